/*
 * Shows a searchable list of THC records that arrive from the launching screen as sixteen parallel
 * string lists, one per field, and opens ThcFinalisationFormActivity with the tapped record's
 * values. onCreate reads those lists and a set of query parameters from the Intent, binds five of
 * the lists to a ThcDetailsAdapter, and sends each edit of the search box through filterText to
 * that adapter. A swipe-to-refresh posts the stored query parameters through ApiManager, whose
 * results come back through the ApiFetcher callbacks: onAPIRunningState shows or hides the
 * progress dialog and onFetchComplete refills every list and rebuilds the adapter. All sixteen
 * lists must keep the same length and order, because one record is read by a single index across
 * them.
 */
package com.minovex.erp.ath_package;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_adapters.ThcDetailsAdapter;
import com.minovex.erp_models.create_thc_details.CreateThcDetailsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

/**
 * Implements ApiFetcher so the ApiManager built with this activity can report request state and
 * results back to it, and OnRefreshListener so the swipe layout calls onRefresh.
 */
public class ThcdetailsActivity extends AppCompatActivity implements ErpApis, ApiFetcher, SwipeRefreshLayout.OnRefreshListener {
    ListView lst_thc_finalisation_details;
    /**
     * Parallel lists: entry n of every list describes the same THC record. These empty initial
     * lists are replaced in onCreate by the lists carried in the Intent.
     */
    ArrayList<String> al_thc_no = new ArrayList<>();
    ArrayList<String> al_Manual_thc_no = new ArrayList<>();
    ArrayList<String> al_location = new ArrayList<>();
    ArrayList<String> al_Thc_Amount = new ArrayList<>();
    ArrayList<String> al_thc_date = new ArrayList<>();
    ArrayList<String> al_vehicle_no = new ArrayList<>();
    ArrayList<String> al_vendor = new ArrayList<>();
    ArrayList<String> al_thc_contract_amount = new ArrayList<>();
    ArrayList<String> al_loading_point_detection = new ArrayList<>();
    ArrayList<String> al_loading_charges = new ArrayList<>();
    ArrayList<String> al_diesel_amount = new ArrayList<>();
    ArrayList<String> al_munsiana = new ArrayList<>();
    ArrayList<String> al_tds = new ArrayList<>();
    ArrayList<String> al_bth_payable_at = new ArrayList<>();
    ArrayList<String> al_bth = new ArrayList<>();
    ArrayList<String> al_advance = new ArrayList<>();
    /**
     * Query filters read once from the Intent in onCreate and re-sent unchanged on every refresh
     * as THCNo, ManualTHCNo, fromdt, todate, selectiontype, RO and Lo.
     */
    String thc = "";
    String manual_thc = "";
    String checked = "";
    String current_date = "";
    String current_date1 = "";
    String ro_id = "";
    String lo_id = "";
    /**
     * Holds the latest full text of the search box, which is what filterText receives.
     */
    String thc_manual_thc = "";
    TextView thc_no;
    TextView manual_thc_no;
    TextView from_city;
    TextView to_city;
    TextView thc_date;
    TextView vehicle_no;
    TextView vendor;
    TextView loading_charges;
    TextView loading_detention;
    TextView diesel_amount;
    TextView diesel_card_no;
    TextView Bth_branch;
    TextView Bth_amount;
    TextView advance_amount;


    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Replaced after each successful refresh; filterText and the item-click lookup both go through
     * this field, so they always use the current adapter.
     */
    ThcDetailsAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thcdetails);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View ATH Request Details");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lst_thc_finalisation_details = findViewById(R.id.lst_bth_preparing_payment_details);
        swipeRefreshLayout = findViewById(R.id.swipe);
        EditText edt_thc_manual = findViewById(R.id.edt_thc_manual_thc);
        // The activity itself handles the pull gesture through onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        lst_thc_finalisation_details.setDivider(null);

        // These clears only empty the initial lists, since each field is reassigned just below to
        // the list from the Intent; later clear and add calls in onFetchComplete work on those
        // Intent lists.
        al_thc_no.clear();
        al_Manual_thc_no.clear();
        al_location.clear();
        al_Thc_Amount.clear();
        al_thc_date.clear();
        al_vehicle_no.clear();
        al_vendor.clear();
        al_thc_contract_amount.clear();
        al_loading_point_detection.clear();
        al_loading_charges.clear();
        al_diesel_amount.clear();
        al_munsiana.clear();
        al_tds.clear();
        al_bth_payable_at.clear();
        al_bth.clear();
        al_advance.clear();
        al_thc_no = super.getIntent().getStringArrayListExtra("al_thc_no");
        al_Manual_thc_no = super.getIntent().getStringArrayListExtra("al_Manual_thc_no");
        al_location = super.getIntent().getStringArrayListExtra("al_location");
        // The amount list arrives under the key "al_Ath_Amount", not a key matching the field
        // name.
        al_Thc_Amount = super.getIntent().getStringArrayListExtra("al_Ath_Amount");
        al_thc_date = super.getIntent().getStringArrayListExtra("al_thc_date");
        al_vehicle_no = super.getIntent().getStringArrayListExtra("al_vehicle_no");
        al_vendor = super.getIntent().getStringArrayListExtra("al_vendor");
        al_thc_contract_amount = super.getIntent().getStringArrayListExtra("al_thc_contract_amount");
        al_loading_point_detection = super.getIntent().getStringArrayListExtra("al_loading_point_detection");
        al_loading_charges = super.getIntent().getStringArrayListExtra("al_loading_charges");
        al_diesel_amount = super.getIntent().getStringArrayListExtra("al_diesel_amount");
        al_munsiana = super.getIntent().getStringArrayListExtra("al_munsiana");
        al_tds = super.getIntent().getStringArrayListExtra("al_tds");
        al_bth_payable_at = super.getIntent().getStringArrayListExtra("al_bth_payable_at");
        al_bth = super.getIntent().getStringArrayListExtra("al_bth");
        al_advance = super.getIntent().getStringArrayListExtra("al_advance");
        // Single values used only as request parameters in onRefresh.
        thc = super.getIntent().getStringExtra("thc_no");
        manual_thc = super.getIntent().getStringExtra("manual_thc_no");
        current_date = super.getIntent().getStringExtra("current_date");
        current_date1 = super.getIntent().getStringExtra("current_date1");
        checked = super.getIntent().getStringExtra("checked");
        ro_id = super.getIntent().getStringExtra("ro_id");
        lo_id = super.getIntent().getStringExtra("lo_id");
        try {
            // The adapter gets only five lists (THC no, manual THC no, location, vendor, amount);
            // the rest are read only when a row is tapped.
            adapter = new ThcDetailsAdapter(ThcdetailsActivity.this, al_thc_no, al_Manual_thc_no, al_location, al_vendor, al_Thc_Amount);
            lst_thc_finalisation_details.setAdapter(adapter);
            lst_thc_finalisation_details.setDivider(null);
            edt_thc_manual.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        thc_manual_thc = edt_thc_manual.getText().toString();
                        filterText(thc_manual_thc);
                    } catch (Exception e) {
                        Logger.e("Exception e" + e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.e("Exception   "+e.toString());
        }
        lst_thc_finalisation_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The search box narrows only the five lists the adapter shows; k is the row's place in the others,
                // found in the adapter's snapshot of the full THC list.
                int k = adapter.al_thc_no_search.indexOf(al_thc_no.get(i));
                // Fields the adapter shows are taken at the visible row i, the others at the
                // full-list position k. Example: if the search leaves only the fourth record,
                // tapping row i=0 gives k=3. indexOf returns the first match, so two records
                // sharing a THC number both resolve to the earlier one. The amount is sent under
                // both "al_Thc_Amount" and "al_Ath_Amount".
                startActivity(new Intent(ThcdetailsActivity.this, ThcFinalisationFormActivity.class)
                        .putExtra("thc_number", al_thc_no.get(i))
                        .putExtra("Manual_thc_no", al_Manual_thc_no.get(i))
                        .putExtra("al_Thc_Amount", al_Thc_Amount.get(i))
                        .putExtra("al_thc_date", al_thc_date.get(k))
                        .putExtra("al_vehicle_no", al_vehicle_no.get(k))
                        .putExtra("al_vendor", al_vendor.get(i))
                        .putExtra("al_loading_point_detection", al_loading_point_detection.get(k))
                        .putExtra("al_loading_charges", al_loading_charges.get(k))
                        .putExtra("al_diesel_amount", al_diesel_amount.get(k))
                        .putExtra("al_munsiana", al_munsiana.get(k))
                        .putExtra("al_tds", al_tds.get(k))
                        .putExtra("al_Ath_Amount", al_Thc_Amount.get(i))
                        .putExtra("al_bth_payable_at", al_bth_payable_at.get(k))
                        .putExtra("al_bth", al_bth.get(k))
                        .putExtra("al_advance", al_advance.get(k))
                );
            }
        });
    }

    @Override
    public void onRefresh() {
        Logger.e("You are here ");
        // The swipe spinner is stopped at once; while the request runs, progress is shown by the
        // dialog driven from onAPIRunningState.
        swipeRefreshLayout.setRefreshing(false);
        // Keys and values are paired by position, so both arrays must keep the same order and
        // length.
        String keys[] = {"THCNo", "ManualTHCNo","fromdt","todate", "selectiontype", "RO", "Lo"};
        String values[] = {thc, manual_thc, current_date, current_date1, checked, ro_id, lo_id};
        // The tag passed here is the one onFetchComplete checks before parsing the response.
        apiManager.set_interface_context_post_get(keys, values, "URL_GET_MVTHC", "http://uat.erpapi.example/MVTHC/GetMVTHC");
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Both the normal stop and the error stop dismiss the dialog; any other state value is
        // ignored.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        Gson gson = new GsonBuilder().create();
        // Responses carrying any other tag are ignored.
        if (tag.equals("URL_GET_MVTHC")) {
            CreateThcDetailsModel thcDetailsModel = gson.fromJson(response, CreateThcDetailsModel.class);
            // A status other than "1" leaves the lists and the displayed rows untouched, with no
            // message to the user.
            if (thcDetailsModel.getStatus().toString().equals("1")) {
                // Every list is emptied before the refill so rows from the earlier data cannot
                // remain next to new ones.
                al_thc_no.clear();
                al_Manual_thc_no.clear();
                al_location.clear();
                al_Thc_Amount.clear();
                al_thc_date.clear();
                al_vehicle_no.clear();
                al_vendor.clear();
                al_thc_contract_amount.clear();
                al_loading_point_detection.clear();
                al_loading_charges.clear();
                al_diesel_amount.clear();
                al_munsiana.clear();
                al_tds.clear();
                al_bth_payable_at.clear();
                al_bth.clear();
                al_advance.clear();
                // Each response item appends exactly one entry to every list, which keeps all
                // sixteen aligned by index.
                for (int i = 0; i < thcDetailsModel.getResponse().size(); i++) {
                    al_thc_no.add(thcDetailsModel.getResponse().get(i).getTHCNo().toString());
                    al_Manual_thc_no.add(thcDetailsModel.getResponse().get(i).getManualTHCNO().toString());
                    al_location.add(thcDetailsModel.getResponse().get(i).getFromcity().toString());
                    al_vendor.add(thcDetailsModel.getResponse().get(i).getVendorcode().toString());
                    al_Thc_Amount.add(thcDetailsModel.getResponse().get(i).getTHCAmount().toString());
                    al_thc_date.add(thcDetailsModel.getResponse().get(i).getTHCDate().toString());
                    al_vehicle_no.add(thcDetailsModel.getResponse().get(i).getVehicleNo().toString());
                    // The contract amount is filled from the same THCAmount value as
                    // al_Thc_Amount.
                    al_thc_contract_amount.add(thcDetailsModel.getResponse().get(i).getTHCAmount().toString());
                    al_loading_point_detection.add(thcDetailsModel.getResponse().get(i).getLoadingDetention().toString());
                    al_loading_charges.add(thcDetailsModel.getResponse().get(i).getLoadingCharges().toString());
                    al_diesel_amount.add(thcDetailsModel.getResponse().get(i).getDieselAmount().toString());
                    al_munsiana.add(thcDetailsModel.getResponse().get(i).getMunsiana().toString());
                    al_tds.add(thcDetailsModel.getResponse().get(i).getTDSAmt().toString());
                    al_bth_payable_at.add(thcDetailsModel.getResponse().get(i).getBTHBranch().toString());
                    al_advance.add(thcDetailsModel.getResponse().get(i).getAdvance().toString());
                    al_bth.add(thcDetailsModel.getResponse().get(i).getBTH().toString());
                }
                // After notifying the old adapter, a new one is built on the refilled lists and
                // stored in the field; the search box and item clicks reach the adapter only
                // through this field, so both use the new one from here on.
                adapter.notifyDataSetChanged();
                adapter = new ThcDetailsAdapter(ThcdetailsActivity.this, al_thc_no, al_Manual_thc_no, al_location, al_vendor, al_Thc_Amount);
                lst_thc_finalisation_details.setAdapter(adapter);
                lst_thc_finalisation_details.setDivider(null);
            }
        }
    }

    @Override
    public void onFetchFailed(ANError error, String tag) {
        // Only these two error details produce a toast; any other failure shows nothing, and the
        // dialog is dismissed separately through onAPIRunningState.
        if (error.getErrorDetail().equals("connectionError")) {
            Toast.makeText(ThcdetailsActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(ThcdetailsActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }
    /**
     * Passes the search text to the adapter's filterAth, which narrows the rows the list shows;
     * called on every change to the search box.
     */
    public void filterText(String text){
        adapter.filterAth(text);
    }
}
