/*
 * Fetches the user's ORM list once in onCreate, posting the session employee code as "UserId", and
 * fills the ListView through ViewOrmAdapter when onFetchComplete gets the answer. A row's details
 * come back by broadcast: the receiver builds an alert dialog from the intent's string extras. The
 * receiver is registered in onCreate before the fetch starts and unregistered in onDestroy, so it
 * lives exactly as long as the activity. ApiManager reports busy and idle states through
 * onAPIRunningState, which shows or hides the one progress dialog.
 */
package com.minovex.fleet.orm;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.ViewOrmAdapter;
import com.minovex.fleet_models.all_orm_list.GetAllOrmListModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;

/**
 * The user's ORM entries; a row's "view" choice (ViewOrmAdapter's broadcast "ViewOrmActivity")
 * shows that entry's details.
 */
public class ViewOrmActivity extends AppCompatActivity implements ApiFetcher {

    ListView lv_orm;
    TextView tv_no_records_found;
    ApiManager apiManager;
    ProgressDialog progressDialog;

    /**
     * Only an intent whose "purpose" is "view" opens a dialog; any other purpose is ignored. A
     * missing extra is joined into the message as the text "null", for example "Vehicle: null".
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the literal means an intent with no "purpose" extra compares false
            // instead of throwing.
            if ("view".equals(intent.getStringExtra("purpose"))) {
                new AlertDialog.Builder(ViewOrmActivity.this)
                        .setTitle("ORM " + intent.getStringExtra("orm_number"))
                        .setMessage("Vehicle: " + intent.getStringExtra("vehicle_number")
                                + "\nDate: " + intent.getStringExtra("orm_date")
                                + "\nType: " + intent.getStringExtra("orm_type")
                                + "\nPlace: " + intent.getStringExtra("orm_place")
                                + "\nNature: " + intent.getStringExtra("orm_nature")
                                + "\nOn road: " + intent.getStringExtra("on_road_date")
                                + "\nApproximate amount: " + intent.getStringExtra("approximate_amount")
                                + "\nStatus: " + intent.getStringExtra("orm_status")
                                + "\nRemarks: " + intent.getStringExtra("remarks")
                                + "\nVerified by: " + intent.getStringExtra("verified_by")
                                + "\nVerification remarks: " + intent.getStringExtra("Verification_remarks"))
                        .setPositiveButton("OK", null).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_orm);
        getSupportActionBar().setTitle("View ORM");

        lv_orm = findViewById(R.id.lv_orm);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Registering before
        // the list is fetched means the receiver exists before any row can send.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("ViewOrmActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);

        apiManager.set_interface_context_post_get(new String[]{"UserId"},
                new String[]{new MinovexSessionManager(this).getEmpCode()},
                "URL_GET_ALL_ORM_LIST", "http://fleet.example/api/MasterApi/GetAllORMList");
    }

    @Override
    protected void onDestroy() {
        // This must pair with the registration in onCreate; without it the receiver would outlive
        // the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // KEY_API_IS_RUNNING comes from ApiFetcher; every other state value dismisses the dialog.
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
            // A parse failure or a null result throws inside this try block. The catch logs it and
            // leaves the list as it was.
            GetAllOrmListModel[] models = new Gson().fromJson(response, GetAllOrmListModel[].class);
            // An empty array still gets an adapter below, so the list is replaced by an empty one.
            if (models.length == 0) {
                tv_no_records_found.setText("No ORM found");
            }
            lv_orm.setAdapter(new ViewOrmAdapter(this, models));
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other detail is silent.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
