/*
 * Shows either the inventory or the transaction history of the session's location, one at a time,
 * in a single ListView. The inventory is loaded on start, and each button calls load with its own
 * tag and URL. Each answer comes back to onFetchComplete, which uses the tag to pick the model
 * type and adapter. Because load clears the list and hides the empty label before posting, old
 * rows never stay next to a pending request.
 */
package com.minovex.fleet.store_management;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.StoreHistoryAdapter;
import com.minovex.fleet_adapters.StoreInventoryAdapter;
import com.minovex.fleet_models.store_inventory.StoreInventoryModel;
import com.minovex.fleet_models.store_transaction_historyy.StoreTransactionHistoryModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;

/** The stores of the user's fleet location: their inventory, or their transaction history. */
public class StoreManagementActivity extends AppCompatActivity implements ApiFetcher {

    ListView lv_store;
    TextView tv_no_records_found;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Filled from the session in onCreate before the first load. Every request posts it as
     * "Location".
     */
    String location = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        getSupportActionBar().setTitle("Store Management");

        lv_store = findViewById(R.id.lv_store);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        Button btn_inventory = findViewById(R.id.btn_inventory);
        Button btn_history = findViewById(R.id.btn_history);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        location = new MinovexSessionManager(this).getCbrcd();

        btn_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load("URL_GET_STORE_INVENTORY", "http://fleet.example/api/MasterApi/GetStoreInventory");
            }
        });
        btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load("URL_GET_STORE_TRANSACTION_HISTORY", "http://fleet.example/api/MasterApi/GetStoreTransactionHistory");
            }
        });
        // This runs after location is set at the line above the listeners, so the first request
        // carries the session value and not the empty default.
        load("URL_GET_STORE_INVENTORY", "http://fleet.example/api/MasterApi/GetStoreInventory");
    }

    /**
     * Any earlier rows and the empty label are removed before the request. The user therefore sees
     * a blank list until the new answer arrives.
     */
    void load(String tag, String url) {
        lv_store.setAdapter(null);
        tv_no_records_found.setVisibility(View.GONE);
        apiManager.set_interface_context_post_get(new String[]{"Location"}, new String[]{location}, tag, url);
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            Gson gson = new Gson();
            int count;
            // Only the inventory tag is tested. Every other tag, which here means the history tag,
            // is parsed as transaction history.
            if (tag.equals("URL_GET_STORE_INVENTORY")) {
                StoreInventoryModel[] models = gson.fromJson(response, StoreInventoryModel[].class);
                count = models.length;
                lv_store.setAdapter(new StoreInventoryAdapter(this, models));
            } else {
                StoreTransactionHistoryModel[] models = gson.fromJson(response, StoreTransactionHistoryModel[].class);
                count = models.length;
                lv_store.setAdapter(new StoreHistoryAdapter(this, models));
            }
            // count is set in whichever branch ran, so the label reflects the list just shown, for
            // example 0 rows makes it VISIBLE and 5 rows makes it GONE.
            tv_no_records_found.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only "connectionError" and "responseFromServerError" produce a toast; any other detail
        // shows nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
