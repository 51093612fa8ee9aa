/*
 * Sets up a screen for viewing requisitions. It gives the toolbar a back arrow that finishes the
 * activity, and sets up a list without row dividers, a no-record label, and the session and API
 * helpers. As an ApiFetcher it receives callbacks from the ApiManager created with it:
 * running-state changes show or hide the progress dialog. Completed responses are trimmed to their
 * JSON body and matched on their request tag. Failures with two known error details become toasts.
 */
package com.minovex.hrms.recruitment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewRequisitionActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ProgressDialog progressDialog;
    ApiManager apiManager;

    TextView tv_no_record;
    ListView lv_approve_requisition;

    MinovexSessionManager minovexSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_requisition);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_requisition));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lv_approve_requisition = findViewById(R.id.lv_approve_requisition);
        // Passing null removes the separator drawn between list rows.
        lv_approve_requisition.setDivider(null);
        tv_no_record = findViewById(R.id.tv_no_record);

        minovexSessionManager = new MinovexSessionManager(ViewRequisitionActivity.this);
        apiManager = new ApiManager(ViewRequisitionActivity.this);

        progressDialog = new ProgressDialog(ViewRequisitionActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // Each state is checked on its own; a normal stop and an error stop both dismiss the
        // dialog shown while running.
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
    public void onFetchComplete(String response, String requestType) {
        // A response shorter than 85 characters makes the fixed-length trim throw; the catch only
        // logs it, so nothing is shown to the user.
        try {
            // strip the XML wrapper around the JSON response
            String readableResult = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if(requestType.equals("URL_VIEW_APPROVE_SEPARATION_REQUEST")){
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        // Other error details produce no toast, so those failures pass silently apart from the
        // dialog being dismissed.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewRequisitionActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewRequisitionActivity.this, getString(R.string.server_error));
        }
    }
}
