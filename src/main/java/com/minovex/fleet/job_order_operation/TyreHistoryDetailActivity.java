/*
 * Requests the history of one tyre when the activity is created and lists the result. The
 * ApiFetcher callbacks split the work. The running state drives the progress dialog, a completed
 * answer becomes GetTyreHistoryDetailModel items for TyreHistoryDetailAdapter, and a failure
 * becomes a toast. The ApiManager is created inline and not stored, as only this one request is
 * sent.
 */
package com.minovex.fleet.job_order_operation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.TyreHistoryDetailAdapter;
import com.minovex.fleet_models.get_tyre_history_detail_model.GetTyreHistoryDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

/**
 * The history of one tyre, whose id comes in the extra "tyre_id".
 */
public class TyreHistoryDetailActivity extends AppCompatActivity implements ApiFetcher, FleetApis {

    ListView lv_tyre_history;
    TextView tv_no_records_found;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_history_detail);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tyre History");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        lv_tyre_history = findViewById(R.id.lv_tyre_history);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait!!");
        // Sends the "tyre_id" extra under the "TyreId" key; without the extra the value is null.
        // onFetchComplete ignores the tag, so whatever answer completes is parsed as tyre history.
        new ApiManager(this).set_interface_context_post_get(new String[]{"TyreId"},
                new String[]{getIntent().getStringExtra("tyre_id")}, "URL_GET_TYRE_HISTORY_DETAIL", URL_GET_TYRE_HISTORY);
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Every state value except KEY_API_IS_RUNNING dismisses the dialog.
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // After MinovexUtils.blankJsonNulls, Gson expects a JSON array at the top level. An
            // object or malformed text throws, and the catch only logs it, so the list stays
            // without an adapter.
            GetTyreHistoryDetailModel[] models = new Gson().fromJson(MinovexUtils.blankJsonNulls(response), GetTyreHistoryDetailModel[].class);
            // Zero items, as from "[]", reveal the no-records text instead of setting an adapter.
            if (models.length == 0) {
                tv_no_records_found.setVisibility(View.VISIBLE);
            } else {
                lv_tyre_history.setAdapter(new TyreHistoryDetailAdapter(this, models));
            }
        } catch (Exception e) {
            Logger.e("Exception e" + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a message.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
