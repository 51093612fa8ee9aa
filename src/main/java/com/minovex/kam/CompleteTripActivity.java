/*
 * Lists the completed trips of one customer. On create it reads a default customer code from the
 * local CustomerDatabase and requests the customer list. That reply fills a spinner and a search
 * box, and each spinner selection posts the chosen code to fetch that customer's trips. Replies
 * arrive through the ApiFetcher callbacks and are told apart by the tag string passed with each
 * request. Running-state callbacks show and hide one shared progress dialog, and tapping a trip
 * opens GetFullCompleteTripActivity with that trip's model.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.CompleteTripViewAdapter;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.kam_models.CompleteTripModel;
import com.minovex.kam_models.viewcustomermodel.ViewCustomerModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompleteTripActivity extends AppCompatActivity implements ApiFetcher, KamApis {

    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    Spinner spi_custmor;
    ListView lv_view_indent;
    /**
     * custCode holds the code of the current customer. It starts as the database's first customer
     * and is overwritten on each spinner selection.
     */
    String custCode = "", cust_name = "";
    CustomerDatabase customerDatabase;
    LinearLayout ll_cross, ll_back_1;
    AutoCompleteTextView actv_search;
    CardView cv_toolbar_search;
    /**
     * Sent as PageSize on the customer-list request, with PageIndex fixed at "0".
     */
    String page_size = "500";
    /**
     * Shared by the list adapter and the row-click handler, so list position i is index i here.
     */
    List<CompleteTripModel> al_complete_trip = new ArrayList<>();
    /**
     * Codes and names are filled in the same loop, so index i of each list, and spinner position
     * i, all refer to the same customer.
     */
    ArrayList<String> al_customer_code = new ArrayList<>(), al_customer_name = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_trip);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Complete Trips");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        apiManager = new ApiManager(CompleteTripActivity.this);
        minovexSessionManager = new MinovexSessionManager(CompleteTripActivity.this);
        progressDialog = new ProgressDialog(CompleteTripActivity.this);
        progressDialog.setMessage("Loading...");
        // With cancel disabled the user cannot close the dialog; only onAPIRunningState dismisses
        // it.
        progressDialog.setCancelable(false);
        spi_custmor = findViewById(R.id.spi_custmor);
        lv_view_indent = findViewById(R.id.lv_view_indent);
        // A null divider removes the lines drawn between trip rows.
        lv_view_indent.setDivider(null);
        customerDatabase = new CustomerDatabase(CompleteTripActivity.this);
        // If the database holds no customers, get(0) throws. The catch only logs, so custCode
        // keeps its initial value and no entry matches it later.
        try {
            custCode = customerDatabase.viewCustomer().get(0).getCUSTCD();
            cust_name = customerDatabase.viewCustomer().get(0).getCUSTNM();
        } catch (Exception ex) {
            Logger.e("Exception         " + ex);
        }
        ll_cross = findViewById(R.id.ll_cross);
        ll_back_1 = findViewById(R.id.ll_back_1);
        actv_search = findViewById(R.id.actv_search);
        cv_toolbar_search = findViewById(R.id.cv_toolbar_search);
        // Picking a suggestion moves the spinner to the entry with the same name. A change of
        // selection fires onItemSelected, which loads that customer's trips. The loop does not
        // stop at the first hit, so with repeated names the last match is selected.
        actv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cust_name = parent.getItemAtPosition(position).toString().trim();
                Logger.e("cust_name setOnItemClickListener        " + cust_name);
                for (int i = 0; i < al_customer_name.size(); i++) {
                    if (al_customer_name.get(i).equals(cust_name)) {
                        spi_custmor.setSelection(i);
                    }
                }
            }
        });

        // The back arrow clears the query and slides the search card out to the right.
        ll_back_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actv_search.setText("");
                cv_toolbar_search.setVisibility(View.GONE);
                cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(CompleteTripActivity.this, R.anim.translate_from_center_to_right));
            }
        });

        ll_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actv_search.setText("");
            }
        });
        // Keys and values are parallel arrays holding employee id, company id, page index and page
        // size. The tag "URL_GET_CUSTOMER_LIST" is the string onFetchComplete checks to route the
        // reply.
        String key_customerlist[] = {"fk_empid", "fk_companyId", "PageIndex", "PageSize"};
        String value_customerlist[] = {minovexSessionManager.getEmpId(), minovexSessionManager.getCompId(), "0", page_size};
        apiManager.set_interface_context_post_get(key_customerlist, value_customerlist, "URL_GET_CUSTOMER_LIST", "http://hrms.example/WebService/CRM_Webservice.asmx/GetCustomerList");

        // This fires for user picks, for the search-box pick and for the preselect after the list
        // loads. The position indexes al_customer_code, which lines up with the spinner's name
        // adapter. The chosen code is posted under CustCd with the tag "URL_COMTRIP".
        spi_custmor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                custCode = al_customer_code.get(position).toString();
                String key_comptrip[] = {"CustCd"};
                String value_comptrip[] = {custCode};
                apiManager.set_interface_context_post(key_comptrip, value_comptrip, "URL_COMTRIP", "http://uat.erpapi.example/Customer/customer_Complete_Trip_Detail");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        lv_view_indent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped trip's model object as the "Custcd" extra. putExtra accepts an
                // object like this only if it is Serializable or Parcelable.
                Intent intent = new Intent(CompleteTripActivity.this, GetFullCompleteTripActivity.class).putExtra("Custcd", al_complete_trip.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String url) {
        // Running shows the dialog, while stopped and stopped-with-error dismiss it. The delay
        // state, or any other value, leaves the dialog as it is.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String result, String url) {
        try {
            Gson gson = new GsonBuilder().create();

            // url here carries the tag given with the request, not an address, so each branch
            // matches one request.
            if (url.equals("URL_GET_CUSTOMER_LIST")) {
                // Strip the surrounding XML wrapper and escape characters from the web service reply
                String customerTrim = result.substring(76, result.length() - 9).replaceAll("\\\\", "");
                // A reply shorter than the trimmed span throws before parsing. That throw, like a
                // Gson failure or a null data list, reaches the outer catch and shows "No Record
                // Found".
                ViewCustomerModel viewcustomermodel = gson.fromJson(customerTrim, ViewCustomerModel.class);

                // Both lists are cleared first so a repeated reply does not append duplicate
                // customers.
                al_customer_code.clear();
                al_customer_name.clear();

                for (int i = 0; i < viewcustomermodel.getData().size(); i++) {
                    al_customer_code.add(viewcustomermodel.getData().get(i).getCode().toString().trim());
                    // Html.fromHtml turns HTML entities and tags in names into plain text, so the
                    // spinner and search box show and compare the decoded name.
                    al_customer_name.add(Html.fromHtml(viewcustomermodel.getData().get(i).getName()).toString().trim());
                }
                spi_custmor.setAdapter(new ArrayAdapter<String>(CompleteTripActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name));
                // Preselects the customer whose code equals custCode. If this changes the
                // selection, onItemSelected runs and requests that customer's trips.
                for (int i = 0; i < al_customer_code.size(); i++) {
                    if (al_customer_code.get(i).equals(custCode)) {
                        spi_custmor.setSelection(i);
                    }
                }
                try {
                    ArrayAdapter<String> customerNameAdapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name);
                    // Suggestions appear after one typed character. They come from the same name
                    // list as the spinner, so a picked suggestion equals a spinner entry.
                    actv_search.setThreshold(1);
                    actv_search.setAdapter(customerNameAdapter);
                    actv_search.setTextColor(Color.BLACK);
                } catch (Exception ex) {
                    Logger.e("Exception         " + ex.toString());
                }


            }
            if (url.equals("URL_COMTRIP")) {
                try {
                    // The list is cleared before parsing so it reflects only this reply.
                    al_complete_trip.clear();
                    CompleteTripModel complete_trip;
                    // The reply must be a bare JSON array of trip objects. getString throws
                    // JSONException when any key is missing, which sends control to the catch
                    // below.
                    JSONArray jarray = new JSONArray(result);
                    for (int i = 0; i < jarray.length(); i++) {
                        complete_trip = new CompleteTripModel();
                        JSONObject obj = jarray.getJSONObject(i);
                        complete_trip.setIndentDt(obj.getString("IndentDt"));
                        complete_trip.setLRNO(obj.getString("LRNO"));
                        complete_trip.setLRDT(obj.getString("LRDT"));
                        complete_trip.setPKG_WEIGHT(obj.getString("PKG_WEIGHT"));
                        complete_trip.setVehicleno(obj.getString("VEHICLENO"));
                        complete_trip.setArrivalDt(obj.getString("ArrivalDt"));
                        complete_trip.setEDD(obj.getString("EDD"));
                        complete_trip.setDeliveryDt(obj.getString("DeliveryDt"));
                        complete_trip.setConsignor(obj.getString("Consignor"));
                        complete_trip.setConsignee(obj.getString("Consignee"));
                        complete_trip.setBILLNO(obj.getString("BILLNO"));
                        complete_trip.setBILLDT(obj.getString("BILLDT"));
                        complete_trip.setBillAmount(obj.getString("BillAmount"));
                        complete_trip.setSubmitteddt(obj.getString("Submitteddt"));
                        complete_trip.setDueDt(obj.getString("DueDt"));
                        complete_trip.setPaymentDt(obj.getString("PaymentDt"));
                        complete_trip.setPODPATH(obj.getString("PODPATH"));
                        al_complete_trip.add(complete_trip);
                    }
                    lv_view_indent.setVisibility(View.VISIBLE);
                    CompleteTripViewAdapter complete_trip_adapter = new CompleteTripViewAdapter(al_complete_trip, CompleteTripActivity.this);
                    lv_view_indent.setAdapter(complete_trip_adapter);
                } catch (Exception ex) {
                    Logger.e("Exception    " + ex.toString());
                    Toast.makeText(CompleteTripActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
                    lv_view_indent.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Logger.e("Exception    " + ex.toString());
            Toast.makeText(CompleteTripActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFetchProgress(int status) {

    }

    @Override
    public void onFetchFailed(ANError anError, String url) {
        // Only the "connectionError" and "responseFromServerError" details produce a toast; any
        // other detail passes without a message.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(CompleteTripActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(CompleteTripActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item reveals the search card sliding in from the right; returning true marks
        // the tap as handled.
        if (item.getItemId() == R.id.menu_search) {
            cv_toolbar_search.setVisibility(View.VISIBLE);
            cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(CompleteTripActivity.this, R.anim.translate_from_right_to_center));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
