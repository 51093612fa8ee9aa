/*
 * Shows monthly sales for a chosen customer. onCreate preselects the first customer in the local
 * CustomerDatabase and asks ApiManager for the customer list. onFetchComplete fills the spinner
 * with names and a parallel list of codes, then selects the stored code. Each spinner selection
 * requests sales data for its code, and the reply is shown through SalesDataAdapter. Tapping a row
 * opens CustomerSalesByDateActivity with the code plus a month and year taken from the row text.
 * onAPIRunningState shows or hides a progress dialog as requests start and stop.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.SalesDataAdapter;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.kam_models.view_salesdata_model.ViewSalesDataModel;
import com.minovex.kam_models.viewcustomermodel.ViewCustomerModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;

public class CustomerSalesActivity extends AppCompatActivity implements ApiFetcher, KamApis {

    Spinner spi_custmor;
    LinearLayout ll_back;
    /**
     * Number of customers asked for in the single request, which always uses page index 0.
     */
    String page_size = "500";
    ListView lv_view_indent;
    MinovexSessionManager minovexSessionManager;
    /**
     * Filled in step with al_customer_name, so the same index refers to one customer in both
     * lists.
     */
    ArrayList<String> al_customer_code = new ArrayList<String>();
    ArrayList<String> al_customer_name = new ArrayList<String>();
    ApiManager apiManager;
    ProgressDialog progressDialog;
    CustomerDatabase customerDatabase;
    /**
     * Starts as the first locally stored customer. It is replaced on each spinner selection and
     * passed on when a row is tapped.
     */
    String custCode = "", cust_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_sales);

        spi_custmor = (Spinner) findViewById(R.id.spi_custmor);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        lv_view_indent = (ListView) findViewById(R.id.lv_view_indent);
        lv_view_indent.setDivider(null);
        lv_view_indent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The row text is split on single spaces, and its second and third words become
                // the month and year. The text needs at least three space-separated words.
                String[] saleDate = ((TextView) row.findViewById(R.id.tv_salesdata)).getText().toString().split(" ");
                startActivity(new Intent(CustomerSalesActivity.this, CustomerSalesByDateActivity.class).putExtra("custCode", custCode).putExtra("month", saleDate[1]).putExtra("year", saleDate[2]));
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        customerDatabase = new CustomerDatabase(CustomerSalesActivity.this);
        // get(0) requires at least one customer in the local database. With an empty table the
        // code and name stay empty and the customer list is still requested.
        if (!customerDatabase.viewCustomer().isEmpty()) {
            custCode = customerDatabase.viewCustomer().get(0).getCUSTCD();
            cust_name = customerDatabase.viewCustomer().get(0).getCUSTNM();
        }

        minovexSessionManager = new MinovexSessionManager(CustomerSalesActivity.this);
        apiManager = new ApiManager(CustomerSalesActivity.this);
        progressDialog = new ProgressDialog(CustomerSalesActivity.this);
        progressDialog.setMessage("Loading...");

        String key[] = {"fk_empid", "fk_companyId", "PageIndex", "PageSize"};
        // The key and value arrays are paired by index, so the two must keep the same order and
        // length.
        String value[] = {minovexSessionManager.getEmpId(), minovexSessionManager.getCompId(), "0", page_size};
        apiManager.set_interface_context_post_get(key, value, "URL_GET_CUSTOMER_LIST",
                "https://crm.example/WebService/CRM_Webservice.asmx/GetCustomerList");

        // Also runs when onFetchComplete calls setSelection. Each load of the customer list
        // therefore triggers a sales request for the matching customer.
        spi_custmor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // al_customer_code and al_customer_name are filled in the same loop, so a position
                // in the displayed names maps to the matching code.
                custCode = al_customer_code.get(position).toString();

                String key_qc[] = {"party_code"};
                String value_qc[] = {custCode};
                apiManager.set_interface_context_post_get(key_qc, value_qc, "URL_CustomerSalesData",
                        "https://crm.example/WebService/CRM_Webservice.asmx/view_crm_sales_data_By_Code");

                Logger.e("code              " + custCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onFetchProgress(int status) {

    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // A stop caused by an error also dismisses the dialog, so it never stays open after a
        // failed request.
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
    public void onFetchComplete(String response, String tag) {
        try {
            Gson gson = new GsonBuilder().create();
            if (tag.equals("URL_GET_CUSTOMER_LIST")) {
                // Keeps the characters from index 76 up to nine before the end. A 100-character
                // body becomes substring(76, 91), which is 15 characters. A body shorter than 85
                // characters throws, and the catch below handles it.
                response = response.substring(76, response.length() - 9);
                // The regex matches a single backslash, so every backslash is removed before Gson
                // parses the text.
                response = response.replaceAll("\\\\", "");

                ViewCustomerModel viewCustomerModel = gson.fromJson(response, ViewCustomerModel.class);
                // Both lists are cleared before refilling, so a repeated reply replaces the
                // entries instead of appending to them.
                al_customer_code.clear();
                al_customer_name.clear();

                for (int i = 0; i < viewCustomerModel.getData().size(); i++) {
                    al_customer_code.add(viewCustomerModel.getData().get(i).getCode());
                    al_customer_name.add(viewCustomerModel.getData().get(i).getName());
                }

                spi_custmor.setAdapter(new ArrayAdapter<String>(CustomerSalesActivity.this, android.R.layout.simple_spinner_dropdown_item, al_customer_name));
                // Selects the index whose code matches custCode. With no match, the spinner keeps
                // its default position. With duplicate codes, the last match wins.
                for (int i = 0; i < al_customer_code.size(); i++) {
                    if (al_customer_code.get(i).equals(custCode)) {
                        spi_custmor.setSelection(i);
                    }
                }
            }
            if (tag.equals("URL_CustomerSalesData")) {
                // Cut the same way as the customer list, but backslashes are kept in this reply.
                response = response.substring(76, response.length() - 9);
                ViewSalesDataModel viewSalesDataModel = gson.fromJson(response, ViewSalesDataModel.class);
                // Only a status of "success" shows the list. Any other status hides the list and
                // toasts the server's message.
                if (viewSalesDataModel.getStatus().toString().equals("success")) {
                    lv_view_indent.setVisibility(View.VISIBLE);
                    SalesDataAdapter requestAdapter = new SalesDataAdapter(CustomerSalesActivity.this, viewSalesDataModel);
                    lv_view_indent.setAdapter(requestAdapter);
                } else {
                    lv_view_indent.setVisibility(View.GONE);
                    Toast.makeText(CustomerSalesActivity.this, "" + viewSalesDataModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any failure while cutting or parsing is only logged, and the screen keeps its
            // previous content.
            Logger.e("Exception         " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details show a toast. Any other failure passes silently.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(CustomerSalesActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(CustomerSalesActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
