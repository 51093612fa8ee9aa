/*
 * Shows a report list for one customer, date and status, and fetches it again whenever any of the
 * three changes. onCreate sets the date label to today, reads a default customer from the local
 * database and requests the customer list. onFetchComplete fills the customer spinner and the
 * search box from that list and reselects the default customer. The customer spinner, the status
 * spinner and the date picker each write all five filter keys into the shared jsonObject and send
 * it to the report endpoint; onFetchComplete turns the reply into a PRQAdapter on the list view.
 */
package com.minovex.kam;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.PRQAdapter;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.kam_models.view_data.ViewData;
import com.minovex.kam_models.viewcustomermodel.ViewCustomerModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PrqActivity extends AppCompatActivity implements ApiFetcher,KamApis {

    Spinner spi_custmor, spi_status;
    ListView lv_prqlist;
    AutoCompleteTextView actv_search;
    LinearLayout ll_cross, ll_back_1;
    CardView cv_toolbar_search;
    TextView tv_date;
    /**
     * page_size is sent as PageSize when customers are fetched. status holds the code sent to the
     * server and status_value the spinner label it came from. date1 holds the chosen date in dd
     * MMM yyyy form, used by both the label and the request.
     */
    String page_size = "500", status_value = "", date1 = "", status = "",cust_code="",cust_name="";
    /**
     * These are set from the current date each time the date label is clicked, so the picker opens
     * on today rather than on the last date chosen.
     */
    private int mYear, mMonth, mDay;
    /**
     * Parallel lists of customer codes and display names. The same index refers to one customer
     * in both, and the spinner adapter is built on the names.
     */
    ArrayList<String> al_customer_code = new ArrayList<>(), al_customer_name = new ArrayList<>();
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    /**
     * One request body is shared by all three filter listeners. Each listener puts the same five
     * keys, so every send carries the latest customer, date and status.
     */
    JSONObject jsonObject;
    CustomerDatabase customerDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prq);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PRQ");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        spi_custmor = findViewById(R.id.spi_custmor);
        spi_status = findViewById(R.id.spi_status);
        lv_prqlist = findViewById(R.id.lv_prqlist);
        tv_date = findViewById(R.id.tv_date);
        lv_prqlist.setDivider(null);
        apiManager = new ApiManager(PrqActivity.this);
        progressDialog = new ProgressDialog(PrqActivity.this);
        progressDialog.setMessage("Loading...");
        minovexSessionManager = new MinovexSessionManager(PrqActivity.this);
        jsonObject = new JSONObject();

        customerDatabase = new CustomerDatabase(PrqActivity.this);
        // Takes the first stored customer as the default. An empty or failing database throws; the
        // exception is logged and cust_code and cust_name stay empty, so no spinner row matches
        // them later.
        try {
            cust_code = customerDatabase.viewCustomer().get(0).getCUSTCD();
            cust_name = customerDatabase.viewCustomer().get(0).getCUSTNM();
        } catch (Exception e) {
            Logger.e("Exception         "+e);
        }

        ll_cross = findViewById(R.id.ll_cross);
        ll_back_1 = findViewById(R.id.ll_back_1);
        actv_search = findViewById(R.id.actv_search);
        cv_toolbar_search = findViewById(R.id.cv_toolbar_search);

        actv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The suggestion holds a display name, so the match is made against
                // al_customer_name. There is no break, so with duplicate names the last match
                // wins. A change in position fires the customer listener, which refetches the
                // report.
                cust_name = adapterView.getItemAtPosition(i).toString().trim();
                Logger.e("cust_name setOnItemClickListener        "+cust_name);
                for (int pos=0;pos<al_customer_name.size();pos++){
                    if (al_customer_name.get(pos).equals(cust_name)){
                        spi_custmor.setSelection(pos);
                    }
                }
            }
        });

        ll_back_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actv_search.setText("");
                cv_toolbar_search.setVisibility(View.GONE);
                cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(PrqActivity.this, R.anim.translate_from_center_to_right));
            }
        });

        ll_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actv_search.setText("");
            }
        });

        // Starts with today's date so the first report request filters on it. The pattern is given
        // without a locale, so it uses the device's default month names.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        date1 = df.format(c).toString();
        tv_date.setText(date1);


        // Asks for page 0 of the customer list with up to 500 rows. The reply arrives in
        // onFetchComplete under the URL_GET_CUSTOMER_LIST tag.
        String[] param_name_array = {"fk_empid", "fk_companyId",
                "PageIndex","PageSize"};
        String[] value_array = {minovexSessionManager.getEmpId(), minovexSessionManager.getCompId(),
                "0",page_size};
        apiManager.set_interface_context_post_get(param_name_array, value_array,
                "URL_GET_CUSTOMER_LIST", "https://hrms.example/WebService/CRM_Webservice.asmx/GetCustomerList");

        // Takes the code at the same index as the chosen name, then sends the report request again
        // with that code.
        spi_custmor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cust_code = al_customer_code.get(i).toString();
                Logger.e("cust_code            "+cust_code);
                try {
                    jsonObject.put("Zone", "All");
                    jsonObject.put("Branch", "All");
                    jsonObject.put("Date", date1);
                    jsonObject.put("Customer", cust_code);
                    jsonObject.put("Status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("object            " + jsonObject);
                apiManager.set_interface_context_send_json(jsonObject, "URL_PrqList", "https://erpapi.example/Report/prq_generation_report");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spi_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the label to the server code: All stays All, Pending becomes U and Assigned
                // becomes A. Any other label keeps the previous status, which starts empty.
                status_value = spi_status.getSelectedItem().toString();
                if (status_value.equals("All")) {
                    status = "All";
                } else if (status_value.equals("Pending")) {
                    status = "U";
                } else if (status_value.equals("Assigned")) {
                    status = "A";
                }
                try {
                    jsonObject.put("Zone", "All");
                    jsonObject.put("Branch", "All");
                    jsonObject.put("Date", date1);
                    jsonObject.put("Customer", cust_code);
                    jsonObject.put("Status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiManager.set_interface_context_send_json(jsonObject, "URL_PrqList", "https://erpapi.example/Report/prq_generation_report");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);//Getting current date
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(PrqActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the plus one. The string has no
                                // zero padding, which the yyyy-MM-dd parser still accepts. The
                                // result is reformatted to dd MMM yyyy to match the form of the
                                // first label.
                                String date_string = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
                                Date date = null;
                                try {
                                    date = inputFormat.parse(date_string);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                date1 = outputFormat.format(date);
                                tv_date.setText("" + date1);
                                try {
                                    jsonObject.put("Zone", "All");
                                    jsonObject.put("Branch", "All");
                                    jsonObject.put("Date", date1);
                                    jsonObject.put("Customer", cust_code);
                                    jsonObject.put("Status", status);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Logger.e("object            " + jsonObject);
                                apiManager.set_interface_context_send_json(jsonObject, "URL_PrqList", "https://erpapi.example/Report/prq_generation_report");
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String s) {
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
    public void onFetchComplete(String s, String s1) {
        try {
            Gson gson = new GsonBuilder().create();
            if (s1.equals("URL_GET_CUSTOMER_LIST")) {
                // Cuts a fixed number of characters from both ends and removes every backslash,
                // then Gson parses the rest as a ViewCustomerModel. A body shorter than the cut
                // makes substring throw into the outer catch.
                s = s.substring(76, s.length() - 9);
                s = s.replaceAll("\\\\", "");
                ViewCustomerModel viewCustomerModel = gson.fromJson(s, ViewCustomerModel.class);
                // Clearing first means a repeated reply replaces the lists rather than adding to
                // them. Names pass through Html.fromHtml so that entities show as text, and both
                // lists keep one index per customer.
                al_customer_code.clear();
                al_customer_name.clear();
                for (int i = 0; i < viewCustomerModel.getData().size(); i++) {
                    al_customer_code.add(viewCustomerModel.getData().get(i).getCode().toString().trim());
                    al_customer_name.add(Html.fromHtml(viewCustomerModel.getData().get(i).getName()).toString().trim());
                }

                ArrayAdapter arrayAdapter = new
                        ArrayAdapter(PrqActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name);
                spi_custmor.setAdapter(arrayAdapter);

                // Reselects the default customer read in onCreate. There is no break, so with
                // duplicate codes the last match wins. A change of selection goes through the
                // customer listener, which sends the report request.
                for (int i = 0; i < al_customer_code.size(); i++) {
                    if (al_customer_code.get(i).equals(cust_code)) {
                        spi_custmor.setSelection(i);
                    }
                }

                //search on spinner value
                try {
                    // A second adapter on the same name list feeds the search box, so suggestions
                    // appear from the first typed character.
                    ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(PrqActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name);
                    actv_search.setThreshold(1);
                    actv_search.setAdapter(arrayAdapter1);
                    actv_search.setTextColor(Color.BLACK);
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
            // Status 1 means rows were returned, and the list is rebuilt with them. Any other
            // status hides the list and shows the server's message.
            if (s1.equals("URL_PrqList")) {
                ViewData viewData = gson.fromJson(s, ViewData.class);
                if (viewData.getStatus().toString().equals("1")) {
                    lv_prqlist.setVisibility(View.VISIBLE);
                    lv_prqlist.setAdapter(new PRQAdapter(PrqActivity.this, viewData));
                } else {
                    lv_prqlist.setVisibility(View.GONE);
                    Toast.makeText(PrqActivity.this, "" + viewData.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(PrqActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

        }
    }


    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reveals the search card, sliding in from the right. ll_back_1 hides it again and clears
        // the text.
        if (item.getItemId() == R.id.menu_search) {
            cv_toolbar_search.setVisibility(View.VISIBLE);
            cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(PrqActivity.this, R.anim.translate_from_right_to_center));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
