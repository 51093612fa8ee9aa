/*
 * Loads a customer's sales records from a web service by party code, keeps those whose date text
 * contains the chosen month and year, and lists one total per day. onCreate reads the customer,
 * month and year extras and starts the request through ApiManager, with the activity itself as the
 * callback. onAPIRunningState shows and hides the progress dialog, and onFetchComplete parses the
 * reply into parallel date and amount lists. showDailyTotalsOfMonth then filters those lists and
 * folds the amounts into per-day totals for SalesDataByDateAdapter. Failures only show a toast or
 * write to the log.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.SalesDataByDateAdapter;
import com.minovex.kam_models.view_salesdata_model.ViewSalesDataModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;

public class CustomerSalesByDateActivity extends AppCompatActivity implements ApiFetcher, KamApis{

    ListView lv_sales_by_date;
    /**
     * al_full_date and al_amount are parallel lists: index i of each holds the date and amount of
     * the same record.
     */
    ArrayList<String> al_full_date = new ArrayList<String>();
    ArrayList<String> al_amount = new ArrayList<String>();


    ArrayList<String> al_new_date = new ArrayList<String>();         //According to the month selection
    ArrayList<String> al_new_amount = new ArrayList<String>();         //According to the month selection

    /**
     * Holds one entry per day; al_total_amount at index i holds the sum for the day at index i of
     * al_date.
     */
    ArrayList<String> al_date = new ArrayList<String>();           //send to adapter
    ArrayList<String> al_total_amount = new ArrayList<String>();           //send to adapter

    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;

    ViewSalesDataModel viewSalesDataModel;

    String custCode = "";
    String month = "";
    String year = "";


    Integer lastAmount;
    /**
     * runningTotal is the sum for the day being built. It persists between calls and is reset only
     * when a new day starts.
     */
    Integer runningTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_sales_by_date);

        Toolbar toolbar_commom = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar_commom);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Customer Sales By Date");

        toolbar_commom.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_sales_by_date = (ListView) findViewById(R.id.lv_sales_by_date);
        lv_sales_by_date.setDivider(null);

        // If getExtras() returns null this line throws, so whoever starts this activity must
        // supply all three extras.
        custCode = super.getIntent().getExtras().getString("custCode");
        month = super.getIntent().getExtras().getString("month");
        year = super.getIntent().getExtras().getString("year");

        Logger.e("month              " + month);
        Logger.e("year              " + year);

        minovexSessionManager = new MinovexSessionManager(CustomerSalesByDateActivity.this);
        apiManager = new ApiManager(CustomerSalesByDateActivity.this);

        progressDialog = new ProgressDialog(CustomerSalesByDateActivity.this);
        progressDialog.setMessage("Loading...");

        String keys[] = {"party_code"};
        String values[] = {custCode};

        // The tag "URL_CustomerSalesData" is the value onFetchComplete compares url against to
        // choose how to handle the reply.
        apiManager.set_interface_context_post_get(keys,values, "URL_CustomerSalesData",
                "http://hrms.example/WebService/CRM_Webservice.asmx/view_crm_sales_data_By_Code");
    }

    @Override
    public void onAPIRunningState(int state, String url) {

        // Both stopped states dismiss the dialog, so it closes whether or not the call succeeded.
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String data, String url) {

        try
        {
            final Gson gson = new GsonBuilder().create();
            // strip the XML envelope around the JSON payload
            String result = data.substring(76, data.length() - 9);

            if(url.equals("URL_CustomerSalesData"))
            {
                viewSalesDataModel = gson.fromJson(result, ViewSalesDataModel.class);

                if(viewSalesDataModel.getStatus().toString().equals("success"))
                {
                    // Clearing first keeps a repeated fetch from appending to the old records.
                    al_amount.clear();
                    al_full_date.clear();

                    for (int i = 0; i < viewSalesDataModel.getData().size(); i++)
                    {
                        al_full_date.add(viewSalesDataModel.getData().get(i).getSaleDate());
                        al_amount.add(viewSalesDataModel.getData().get(i).getAmount());
                    }

                    showDailyTotalsOfMonth();
                }
                else
                {
                    lv_sales_by_date.setVisibility(View.GONE);
                    Toast.makeText(CustomerSalesByDateActivity.this, "" + viewSalesDataModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception         " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String url) {

        // Any other error detail shows no message.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(CustomerSalesByDateActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(CustomerSalesByDateActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDailyTotalsOfMonth()
    {
        try
        {
            al_new_amount.clear();
            al_new_date.clear();

            for (int i = 0; i < al_full_date.size(); i++)
            {
                // This is a plain substring match, so month and year may be found anywhere in the
                // date text, not just in fixed positions.
                if (al_full_date.get(i).contains(month) && al_full_date.get(i).contains(year))
                {
                    al_new_amount.add(al_amount.get(i));
                    al_new_date.add(al_full_date.get(i));
                }
            }

            al_total_amount.clear();
            al_date.clear();

            for (int i = 0; i < al_new_date.size(); i++)
            {
                String date = al_new_date.get(i);
                String amount = al_new_amount.get(i);

                // The day key is the text before the first space, so any time part is dropped.
                String dayDate = date.split(" ")[0];

                // A repeated day adds its amount to the last row, not to the row where the day was
                // found, so records for one day are expected to arrive together. For example, day
                // A 100 then day A 50 gives one row A with 150. A following day B 30 resets the
                // total and adds row B with 30.
                if (al_date.contains(dayDate) && !al_date.isEmpty())
                {
                    // parseInt throws on an amount that is not an integer. The catch then exits
                    // without setting a new adapter.
                    lastAmount = Integer.parseInt(al_new_amount.get(i));
                    runningTotal = runningTotal + lastAmount;

                    int lastItem = al_date.size() - 1;
                    al_total_amount.set(lastItem, String.valueOf(runningTotal).trim());
                }
                else
                {
                    runningTotal = 0;
                    runningTotal = runningTotal + Integer.parseInt(amount);

                    al_date.add(dayDate);
                    al_total_amount.add(String.valueOf(runningTotal));
                }
            }
            // When no record matches, the ListView is hidden instead of showing an empty adapter.
            if (al_new_date.isEmpty())
            {
                lv_sales_by_date.setVisibility(View.GONE);
            }
            else
            {
                lv_sales_by_date.setVisibility(View.VISIBLE);
                lv_sales_by_date.setAdapter(new SalesDataByDateAdapter(CustomerSalesByDateActivity.this, al_date, al_total_amount, month, year));
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception     " + e);
        }
    }
}
