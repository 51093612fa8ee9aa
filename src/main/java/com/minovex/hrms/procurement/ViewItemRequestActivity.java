/*
 * Lists the item requests raised by the logged-in employee. Each onResume posts the employee id to
 * GetItemRequestList. The JSON that returns through onFetchComplete with the matching tag is
 * parsed into ViewItemRequestList. A successful response with data fills the list through
 * ViewItemRequestAdapter, an empty one shows the no-record text, and any other status toasts the
 * server's message.
 */
package com.minovex.hrms.procurement;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.procurement_adapter.ViewItemRequestAdapter;
import com.minovex.hrms_models.viewitemrequestlist.ViewItemRequestList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewItemRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_item_request;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * Holds the most recently parsed list response and is replaced on each reload.
     */
    ViewItemRequestList viewItemRequestList;
    FloatingActionButton fab_create_new_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_item_request);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_request_item));
        toolbar.setNavigationOnClickListener(v -> finish());

        lv_view_item_request = findViewById(R.id.lv_view_item_request);
        lv_view_item_request.setDivider(null);
        tv_no_record = findViewById(R.id.tv_no_record);
        fab_create_new_request = findViewById(R.id.fab_create_new_request);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Back presses and outside touches cannot cancel the progress dialog, so it stays until
        // onAPIRunningState reports that the request has finished.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        fab_create_new_request.setOnClickListener(v -> {
        });

    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // 1: request started, 2 and 3: request finished
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            // Both finish states dismiss the dialog, so it closes after a failed request as well
            // as a successful one.
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {

            // The first 76 and last 9 characters are removed before JSON parsing. For example, a
            // 120-character response keeps indices 76 to 110, which is 35 characters. A response
            // under 85 characters throws and ends in the catch.
            int first = 76;
            int last = response.length() - 9;
            String str = response.substring(first, last);

            Gson gson = new GsonBuilder().create();

            if (tag.equals("URL_GET_ITEM_REQUEST_LIST")) {
                viewItemRequestList = gson.fromJson(str, ViewItemRequestList.class);
                if (viewItemRequestList.getStatus().toString().equals("success")) {
                    // A successful response with no rows shows the no-record text instead of an
                    // empty list; the previous adapter stays on the hidden ListView.
                    if (viewItemRequestList.getData().isEmpty()) {
                        lv_view_item_request.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.VISIBLE);
                    } else {
                        lv_view_item_request.setVisibility(View.VISIBLE);
                        tv_no_record.setVisibility(View.GONE);
                        lv_view_item_request.setAdapter(new ViewItemRequestAdapter(this, viewItemRequestList));
                    }

                } else {
                    // A non-success status leaves the views as they were and only toasts the
                    // server's message.
                    Toast.makeText(this, "" + viewItemRequestList.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Any parse or null failure above is only logged, and the user gets no message.
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only connection errors and server-response errors produce a toast; any other error
        // detail shows nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewItemRequestActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewItemRequestActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * The request runs on every resume, so the list is refreshed whenever the user comes back to
     * this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With no network nothing is requested, and the list keeps its last contents.
        if (MinovexUtils.isNetwork(this)) {
            String event[] = {"fk_empid"};
            String value[] = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(event, value, "URL_GET_ITEM_REQUEST_LIST",
                    "http://hrms.example/WebService/Procurement_Webservice.asmx/GetItemRequestList");
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }
}
