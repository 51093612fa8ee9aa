/*
 * Shows a swipe-to-refresh list of BTH finalization rows, first built from parallel string lists
 * passed in the starting Intent and later rebuilt from a server response. onCreate reads those
 * lists and the search parameters from the Intent, builds the adapter and wires a text filter and
 * a row click that opens BthFinalizationActivity for that row's THC number. A swipe calls
 * onRefresh, which posts the saved search parameters under the tag GET_BTH_FINALIZE. ApiManager
 * then reports back through onAPIRunningState, onFetchComplete or onFetchFailed. Every list is
 * indexed in step, so index i in any list belongs to the same row.
 */
package com.minovex.erp.bth_package;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_adapters.BTHFinalaizeAdapter;
import com.minovex.erp_models.Save_Advice_Generation_Model.SaveAdviceGenerationModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

/**
 * Acts as its own ApiFetcher, so the ApiManager built with this activity delivers request state,
 * results and failures to the callbacks below.
 */
public class BTHListFinalizeActivity extends AppCompatActivity implements ApiFetcher, ErpApis, SwipeRefreshLayout.OnRefreshListener
{
    ListView lst_bth_finalize;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;

    /**
     * One list per displayed column; all sixteen must keep the same length and order, because the
     * adapter and the click handler read them by shared position.
     */
    ArrayList<String> al_thc_no=new ArrayList<>();
    ArrayList<String> al_Manual_thc_no=new ArrayList<>();
    ArrayList<String> al_thc_date=new ArrayList<>();
    ArrayList<String> al_vendor=new ArrayList<>();
    ArrayList<String> al_vehicle_no=new ArrayList<>();
    ArrayList<String> al_from_city=new ArrayList<>();
    ArrayList<String> al_to_city=new ArrayList<>();
    ArrayList<String> al_bth_amount=new ArrayList<>();
    ArrayList<String> al_unloading_charges=new ArrayList<>();
    ArrayList<String> al_detention_unloading_point=new ArrayList<>();
    ArrayList<String> al_late_pod_submission_penalty=new ArrayList<>();
    ArrayList<String> al_other_deductions  = new ArrayList<>();
    ArrayList<String> al_late_delivery_penalty=new ArrayList<>();
    ArrayList<String> al_deps_deduction=new ArrayList<>();
    ArrayList<String> al_cash_discount=new ArrayList<>();

    ArrayList<String> al_net_payable_bth=new ArrayList<>();
    /**
     * Search parameters copied from the Intent in onCreate and reused unchanged by every refresh
     * request; thc_manual_thc only holds the latest filter text.
     */
    String current_date="",current_date1="",vendor_auto1="",thc_no="",manual_thc_no="",brcd="",thc_manual_thc="";
    BTHFinalaizeAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;





    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bthlist_finalize);
        Toolbar toolbar=findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bth Finalization");

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        lst_bth_finalize=findViewById(R.id.lst_bth_finalize);
        lst_bth_finalize.setDivider(null);
        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait!!!");
        minovexSessionManager=new MinovexSessionManager(this);
        swipeRefreshLayout=findViewById(R.id.swipe);
        final EditText edt_thc_manual_thc=findViewById(R.id.edt_thc_manual_thc);
        // These clears act on the empty lists from the field initializers; the assignments below
        // then replace each list with the Intent's own instance.
        al_thc_no.clear();
        al_Manual_thc_no.clear();
        al_thc_date.clear();
        al_vendor.clear();
        al_vehicle_no.clear();
        al_from_city.clear();
        al_to_city.clear();
        al_unloading_charges.clear();
        al_detention_unloading_point.clear();
        al_late_pod_submission_penalty.clear();
        al_deps_deduction.clear();
        al_cash_discount.clear();
        al_late_delivery_penalty.clear();
        al_net_payable_bth.clear();
        al_bth_amount.clear();
        al_other_deductions.clear();
        // getStringArrayListExtra returns null for a missing key, and later calls such as clear
        // and get on these lists expect every key to have been supplied.
        al_thc_no=getIntent().getStringArrayListExtra("al_thc_no");
        al_Manual_thc_no=getIntent().getStringArrayListExtra("al_manual_thc_no");
        al_thc_date=getIntent().getStringArrayListExtra("al_thc_date");
        al_vendor=getIntent().getStringArrayListExtra("al_vendor_name");
        al_vehicle_no=getIntent().getStringArrayListExtra("al_vehicle_no");
        al_from_city=getIntent().getStringArrayListExtra("al_from_city");
        al_to_city=getIntent().getStringArrayListExtra("al_to_city");
        al_unloading_charges=getIntent().getStringArrayListExtra("al_unloading_charges");
        // This list is read from the key al_detention_loading_point, so the starting screen must
        // use that exact key.
        al_detention_unloading_point=getIntent().getStringArrayListExtra("al_detention_loading_point");
        al_late_pod_submission_penalty=getIntent().getStringArrayListExtra("al_late_pod_submission_penalty");
        al_late_delivery_penalty=getIntent().getStringArrayListExtra("al_late_delivery_penalty");
        al_deps_deduction=getIntent().getStringArrayListExtra("al_deps_deduction");
        al_cash_discount=getIntent().getStringArrayListExtra("al_cash_discount");
        al_net_payable_bth=getIntent().getStringArrayListExtra("al_net_payable_bth");
        al_bth_amount=getIntent().getStringArrayListExtra("al_bth_amount");
        al_other_deductions=getIntent().getStringArrayListExtra("al_other_deductions");
        // These six strings become the six request values in onRefresh, in the same order as its
        // key array.
        current_date=getIntent().getStringExtra("current_date");
        current_date1=getIntent().getStringExtra("current_date1");
        vendor_auto1=getIntent().getStringExtra("vendor_auto1");
        thc_no=getIntent().getStringExtra("THC_no");
        manual_thc_no=getIntent().getStringExtra("Manual_THC_no");
        brcd=getIntent().getStringExtra("brcd");


        swipeRefreshLayout.setOnRefreshListener(this);


        try
        {
            // The argument order is fixed by the adapter constructor and differs from the field
            // order (bth amount comes before cash discount and deps deduction); the rebuild in
            // onFetchComplete must pass the lists in this same order.
            adapter=new BTHFinalaizeAdapter(this,
                    al_thc_no,
                    al_Manual_thc_no,
                    al_thc_date,
                    al_vendor,
                    al_vehicle_no,
                    al_from_city,
                    al_to_city,
                    al_unloading_charges,
                    al_detention_unloading_point,
                    al_late_pod_submission_penalty,
                    al_late_delivery_penalty,
                    al_bth_amount,
                    al_cash_discount,
                    al_deps_deduction,

                    al_other_deductions,
                    al_net_payable_bth);

            lst_bth_finalize.setAdapter(adapter);
            // The watcher is added only if the adapter was built and set without an exception, so
            // filterText never runs against a null adapter.
            edt_thc_manual_thc.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    try
                    {
                        // Filtering runs as the user types, on the text now in the field.
                        thc_manual_thc=edt_thc_manual_thc.getText().toString();
                        filterText(thc_manual_thc);

                    }
                    catch (Exception e)
                    {
                        // A failure while filtering is only logged, so the list keeps whatever it
                        // showed before.
                        Logger.e("Exception e"+e.toString());
                    }

                }
            });


        }
        catch (Exception e)
        {
            Logger.e("exception"+e.toString());
        }

        // The clicked position i is used directly as an index into al_thc_no, so the row order
        // shown must match that list's order.
        lst_bth_finalize.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                startActivity(new Intent(BTHListFinalizeActivity.this,BthFinalizationActivity.class)
                .putExtra("thcno",al_thc_no.get(i)));
            }
        });

    }
    /**
     * State 1 shows the dialog. States 2 and 3 both dismiss it, so the dialog closes whether the
     * call ends in success or failure.
     */
    @Override
    public void onAPIRunningState(int state, String tag_name) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    /**
     * Progress updates are ignored; the dialog from onAPIRunningState is the only loading
     * indicator.
     */
    @Override
    public void onFetchProgress(int progress)
    {


    }

    @Override
    public void onFetchComplete(String data, String tag_info)
    {
        // Only responses tagged GET_BTH_FINALIZE are handled; any other tag is ignored.
        Gson gson = new GsonBuilder().create();
        if (tag_info.equals("GET_BTH_FINALIZE"))
        {
            SaveAdviceGenerationModel saveAdviceGenerationModel =gson.fromJson(data, SaveAdviceGenerationModel.class);
            // A status of "1" means the response list replaces the current rows; any other status
            // keeps the current rows and shows the server's message.
            if (saveAdviceGenerationModel .getStatus().equals("1"))
            {

                // The lists are cleared in place rather than replaced, so they stay the same
                // objects used by the earlier adapter, and an empty response leaves an empty list.
                al_thc_no.clear();
                al_Manual_thc_no.clear();
                al_thc_date.clear();
                al_vendor.clear();
                al_vehicle_no.clear();
                al_from_city.clear();
                al_to_city.clear();
                al_unloading_charges.clear();
                al_detention_unloading_point.clear();
                al_late_pod_submission_penalty.clear();
                al_late_delivery_penalty.clear();
                al_deps_deduction.clear();
                al_cash_discount.clear();
                al_net_payable_bth.clear();
                al_bth_amount.clear();
                al_other_deductions.clear();


                // Each response row adds one value to every list, which keeps all sixteen lists
                // the same length. For example, three rows give three entries per list, and index
                // 2 is the third row in each.
                for (int i = 0; i < saveAdviceGenerationModel.getResponse().size(); i++)
                {
                    al_thc_no.add(saveAdviceGenerationModel.getResponse().get(i).getDocno());
                    al_Manual_thc_no.add(saveAdviceGenerationModel.getResponse().get(i).getManualthcno());
                    al_thc_date.add(saveAdviceGenerationModel.getResponse().get(i).getThcdt());
                    al_vendor.add(saveAdviceGenerationModel.getResponse().get(i).getVendor());
                    al_vehicle_no.add(saveAdviceGenerationModel.getResponse().get(i).getVehicle());
                    al_from_city.add(saveAdviceGenerationModel.getResponse().get(i).getFromcity());
                    al_to_city.add(saveAdviceGenerationModel.getResponse().get(i).getTocity());
                    // The amount fields are converted with toString, so a row missing any of these
                    // values throws here instead of adding an empty entry.
                    al_unloading_charges.add(saveAdviceGenerationModel.getResponse().get(i).getUnloading().toString());
                    al_detention_unloading_point.add(saveAdviceGenerationModel.getResponse().get(i).getDetentionUnloading().toString());
                    al_late_pod_submission_penalty.add(saveAdviceGenerationModel.getResponse().get(i).getPODSubmissionPenalty().toString());
                    al_late_delivery_penalty.add(saveAdviceGenerationModel.getResponse().get(i).getDeliveryPenalty().toString());
                    al_deps_deduction.add(saveAdviceGenerationModel.getResponse().get(i).getLessDEPSDeduction().toString());
                    al_cash_discount.add(saveAdviceGenerationModel.getResponse().get(i).getLessCashDiscount().toString());
                    // Net payable comes from getNetpayamt, while the bth amount list is filled
                    // from getNetbalamt, not from a field named after it.
                    al_net_payable_bth.add(saveAdviceGenerationModel.getResponse().get(i).getNetpayamt().toString());
                    al_bth_amount.add(saveAdviceGenerationModel.getResponse().get(i).getNetbalamt().toString());
                    al_other_deductions.add(saveAdviceGenerationModel.getResponse().get(i).getOtherDeduction().toString());
                }

                    // A new adapter is built over the refilled lists and set on the list, and
                    // later filtering goes to this newest adapter.
                    adapter=new BTHFinalaizeAdapter(this,
                            al_thc_no,
                            al_Manual_thc_no,
                            al_thc_date,
                            al_vendor,
                            al_vehicle_no,
                            al_from_city,
                            al_to_city,
                            al_unloading_charges,
                            al_detention_unloading_point,
                            al_late_pod_submission_penalty,
                            al_late_delivery_penalty,
                            al_bth_amount,
                            al_cash_discount,
                            al_deps_deduction,
                            al_other_deductions,
                            al_net_payable_bth);

                    lst_bth_finalize.setAdapter(adapter);



            }

            else
            {

                // The server's own status message is shown, so what the user reads on failure
                // depends on the response text.
                Toast.makeText(this, saveAdviceGenerationModel.getStatusMsg(), Toast.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    public void onFetchFailed(ANError anError, String tag_info) {
        // Only the connectionError and responseFromServerError details produce a message; any
        // other error detail fails silently, and the dialog is closed by onAPIRunningState.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRefresh()
    {
        Logger.e("You are refershing ");
        // The swipe spinner is stopped at once, so the progress dialog from onAPIRunningState is
        // the only sign that the request is running.
        swipeRefreshLayout.setRefreshing(false);
        // Keys and values are paired by position, so both arrays must keep the same order and the
        // same count of six.
        String[] keys_set = {
                "Fromdate",
                "Todate",
                "Vendorcode",
                "Dockno",
                "ManualDockNo",
                "BRCD"
        };

        String[] values_set = {
                current_date,
                current_date1,
                vendor_auto1,
                thc_no,
                manual_thc_no,
                brcd,

        };

        // The GET_BTH_FINALIZE tag passed here is what onFetchComplete matches to decide whether
        // to rebuild the list.
        apiManager.set_interface_context_post_get(keys_set, values_set, "GET_BTH_FINALIZE","https://uat.erpapi.example/MVTHC/GetBTHFinalize");

    }

    /**
     * Sends the typed text to whichever adapter is set at that moment, which after a refresh is
     * the one built in onFetchComplete.
     */
    public void filterText(String  text)
    {
        adapter.filterThc(text);
    }

}
