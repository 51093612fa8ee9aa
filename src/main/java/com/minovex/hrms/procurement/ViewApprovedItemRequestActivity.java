/*
 * Lists the item requests already approved for the logged-in employee. Each time the screen comes
 * to the front, onResume posts the employee id to GetApprovedItemRequestList. onFetchComplete
 * matches the tag and parses the JSON into ViewPendingItemApproveList. A successful response with
 * data fills the list through ViewApproveItemRequestAdapter, an empty one shows the no-record
 * text, and any other status shows the server's message as a toast.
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.procurement_adapter.ViewApproveItemRequestAdapter;
import com.minovex.hrms_models.viewpendingitemapprovelist.ViewPendingItemApproveList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewApprovedItemRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {
    ListView lv_view_approved_item_request;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * Holds the most recently parsed response and is replaced on each reload.
     */
    ViewPendingItemApproveList viewPendingItemApproveList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_approved_item_request);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.string_approved_request));
        toolbar.setNavigationOnClickListener(v -> finish());

        lv_view_approved_item_request = findViewById(R.id.lv_view_approved_item_request);
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_approved_item_request.setDivider(null);

        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Back presses and outside touches cannot cancel the progress dialog, so it stays up until
        // onAPIRunningState reports that the request has finished.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // 1: request started, 2 and 3: request finished
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            // Both finish states dismiss the dialog, so a failed request does not leave it on
            // screen.
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {

            // The same trimming is used on every screen here: 76 characters come off the front and
            // 9 off the end. For example, a 100-character response keeps only indices 76 to 90,
            // and one under 85 characters throws into the catch.
            int first = 76;
            int last = response.length() - 9;
            String str = response.substring(first, last);

            Gson gson = new GsonBuilder().create();

            if (tag.equals("URL_GET_APPROVED_ITEM_REQUEST_LIST")) {
                viewPendingItemApproveList = gson.fromJson(str, ViewPendingItemApproveList.class);
                if (viewPendingItemApproveList.getStatus().toString().equals("success")) {
                    // A successful response with an empty data list is shown as no records rather
                    // than an empty list; the previous adapter stays on the hidden ListView.
                    if (viewPendingItemApproveList.getData().isEmpty()) {
                        lv_view_approved_item_request.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.VISIBLE);
                    } else {
                        lv_view_approved_item_request.setVisibility(View.VISIBLE);
                        tv_no_record.setVisibility(View.GONE);
                        lv_view_approved_item_request.setAdapter(new ViewApproveItemRequestAdapter(this, viewPendingItemApproveList));
                    }

                } else {
                    // A non-success status leaves the views unchanged and only toasts the server's
                    // message.
                    Toast.makeText(this, "" + viewPendingItemApproveList.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Parse and null failures are only logged, so the user sees no error message.
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only connection errors and server-response errors raise a toast; other error details
        // show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewApprovedItemRequestActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewApprovedItemRequestActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * Fetching here rather than in onCreate reloads the list every time the screen returns to the
     * front, as well as right after it is first created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Without a network nothing is fetched, and the list keeps whatever it last showed.
        if (MinovexUtils.isNetwork(this)) {
            String event[] = {"fk_empid"};
            String value[] = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(event, value, "URL_GET_APPROVED_ITEM_REQUEST_LIST",
                    "http://hrms.example/WebService/Procurement_Webservice.asmx/GetApprovedItemRequestList");
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }
}
