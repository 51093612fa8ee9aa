/*
 * Shows one tyre's history: onCreate posts the id from the launching intent, and onFetchComplete
 * hands the answer to show. The static show method also serves TyreNumbersActivity, so the parsing
 * and empty-label rules live in one place. The progress dialog follows ApiManager's running state,
 * as in the other fleet screens.
 */
package com.minovex.fleet.vehicle_repair_history;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.TyreHistoryAdapter;
import com.minovex.fleet_models.tyre_history.TyreHistoryModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.FleetApis;

/** The history of one tyre (the extra "Tyre_id" that TyreDetailsAdapter gives). */
public class TyreHistoryActivity extends AppCompatActivity implements ApiFetcher, FleetApis {

    ListView lv_tyre_history;
    TextView tv_no_records_found;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_history);
        getSupportActionBar().setTitle("Tyre History");

        lv_tyre_history = findViewById(R.id.lv_tyre_history);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // The ApiManager is created inline and not kept in a field, because this screen makes only
        // this one request. The id is read from the intent extra "Tyre_id".
        new ApiManager(this).set_interface_context_post_get(new String[]{"TyreId"},
                new String[]{getIntent().getStringExtra("Tyre_id")}, "URL_GET_TYRE_HISTORY", URL_GET_TYRE_HISTORY);
    }

    /** Shows a tyre history answer in the list; used by TyreNumbersActivity too. */
    public static void show(ListView list, TextView empty, String response) {
        // Nothing here catches exceptions. A parse failure or a null result propagates to the
        // caller, and both callers wrap this call in a try block.
        TyreHistoryModel[] models = new Gson().fromJson(response, TyreHistoryModel[].class);
        // The label is set both ways so that a reused list, as in TyreNumbersActivity, doesn't
        // keep a stale label.
        empty.setVisibility(models.length == 0 ? View.VISIBLE : View.GONE);
        // The adapter takes the list's own context, so show works without an activity reference.
        list.setAdapter(new TyreHistoryAdapter(list.getContext(), models));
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
            show(lv_tyre_history, tv_no_records_found, response);
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
