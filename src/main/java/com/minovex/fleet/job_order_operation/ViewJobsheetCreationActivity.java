/*
 * Lists the job sheets of the session's branch and opens one for updating. onCreate derives the
 * branch code, wires the search box to the adapter's filter, registers a local receiver and
 * requests the list. Each response builds a fresh ViewJobSheetAdapter. Row actions arrive as
 * broadcasts and start JobSheetUpdateActivity for a result; an OK result repeats the same request,
 * so the list is rebuilt after each saved update.
 */
package com.minovex.fleet.job_order_operation;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet.job_order_operation.jobsheet_updation.JobSheetUpdateActivity;
import com.minovex.fleet_adapters.ViewJobSheetAdapter;
import com.minovex.fleet_models.get_job_order_list_model.GetJobOrderListModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

/**
 * The branch's job sheets (the fleet menu's "view job sheets"); a row's "Update" opens the job
 * sheet in JobSheetUpdateActivity, and a saved update reloads the list.
 */
public class ViewJobsheetCreationActivity extends AppCompatActivity implements ApiFetcher, FleetApis {

    ListView lv_job_sheet;
    EditText edt_search;
    TextView tv_no_record;
    ViewJobSheetAdapter viewJobSheetAdapter;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Branch code sent as the Location of every list request. It is set once in onCreate and
     * reused for each reload.
     */
    String brcd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_jobsheet_creation);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View Job Sheets");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lv_job_sheet = findViewById(R.id.lv_job_sheet);
        edt_search = findViewById(R.id.edt_search);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        String cbrcd = new MinovexSessionManager(this).getCbrcd();
        // The session value may hold a code and a name joined by a colon, so "HQ01:Head Office"
        // gives "HQ01". With no colon, or a colon at index 0, the whole value is just trimmed; the
        // split result itself isn't trimmed.
        brcd = cbrcd.indexOf(":") > 0 ? cbrcd.split(":")[0] : cbrcd.trim();
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only after the first response, so text typed before then
                // filters nothing.
                if (viewJobSheetAdapter != null)
                    viewJobSheetAdapter.filterJobOrder(s.toString().trim());
            }
        });
        // Not exported, so only this app's broadcasts with this action reach the receiver. It
        // stays registered until onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewJobsheetCreationActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
        getJobOrders();
    }

    void getJobOrders() {
        // The search text is always "%%" and the location is the branch code.
        apiManager.set_interface_context_post_get(new String[]{"SearchText", "Location"}, new String[]{"%%", brcd}, "URL_GET_JOB_ORDER_LIST", URL_GET_JOB_ORDER_LIST);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose type extra is "Update" act; others are ignored. The vehicle
            // number extra is forwarded under the different key "getVehicleNo".
            if ("Update".equals(intent.getStringExtra("type"))) {
                startActivityForResult(new Intent(ViewJobsheetCreationActivity.this, JobSheetUpdateActivity.class)
                        .putExtra("job_sheet_number", intent.getStringExtra("job_sheet_number"))
                        .putExtra("getVehicleNo", intent.getStringExtra("get_vehicle_number")), 1);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child returning RESULT_OK, such as the job sheet
        // update started with request code 1, triggers a full reload. A cancel leaves the list as
        // it is.
        if (resultCode == RESULT_OK)
            getJobOrders();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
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
            // The response goes through MinovexUtils.blankJsonNulls before Gson reads it as a
            // top-level array. A parse failure or a null result is logged, and the current list
            // stays.
            GetJobOrderListModel[] models = new Gson().fromJson(MinovexUtils.blankJsonNulls(response), GetJobOrderListModel[].class);
            tv_no_record.setVisibility(models.length == 0 ? View.VISIBLE : View.GONE);
            // A new adapter is built for each response and replaces the old one; from then on the
            // search box filters the new adapter.
            viewJobSheetAdapter = new ViewJobSheetAdapter(this, models);
            lv_job_sheet.setAdapter(viewJobSheetAdapter);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other failure is silent.
        if (anError.getErrorDetail().equals("connectionError"))
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        else if (anError.getErrorDetail().equals("responseFromServerError"))
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
    }
}
