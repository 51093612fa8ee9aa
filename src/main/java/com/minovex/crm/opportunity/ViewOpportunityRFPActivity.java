/*
 * Shows one opportunity's RFP milestones. Each onResume posts the opportunity id, and the reply is
 * drawn by OpportunityRfpAdapter or replaced by the server's message.
 */
package com.minovex.crm.opportunity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.OpportunityRfpAdapter;
import com.minovex.crm_models.viewopportunityrfplist.ViewOpportunityRfpList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The RFP milestones of one opportunity (OpportunityAdapter starts it with "opportunity_id"); the
 * list reloads when an update returns here.
 */
public class ViewOpportunityRFPActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_rfp;
    TextView tv_no_record;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Read from the "opportunity_id" extra in onCreate; sent with each fetch and also handed to
     * the adapter.
     */
    String opportunity_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_opportunity_rfp);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.rfp_milestones));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_rfp = findViewById(R.id.lv_view_rfp);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The starting intent must carry extras; otherwise getExtras() is null and this line
        // throws.
        opportunity_id = getIntent().getExtras().getString("opportunity_id");
    }

    /**
     * Fetching in onResume rather than onCreate is what reloads the list when an update screen
     * returns here; offline, the old list stays and a toast appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"pk_opportunityId"};
            String[] values = {opportunity_id};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_RFP_LIST_BY_OPPORTUNITY_ID", URL_GET_OPPORTUNITY_RFP_LIST_BY_OPPORTUNITY_ID);
        } else {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows the shared dialog while the request runs and dismisses it on either stop state.
     */
    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED || state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * This class posts only one request, so the tag is not checked.
     */
    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // The reply loses its first 76 and last 9 characters before parsing; a reply shorter
            // than 85 characters makes substring throw, which the catch logs without changing the
            // screen.
            ViewOpportunityRfpList viewOpportunityRfpList = new Gson().fromJson(response.substring(76, response.length() - 9), ViewOpportunityRfpList.class);
            if (viewOpportunityRfpList.getStatus().equals("success")) {
                // The adapter gets opportunity_id as well as the parsed list.
                lv_view_rfp.setAdapter(new OpportunityRfpAdapter(this, viewOpportunityRfpList, opportunity_id));
                lv_view_rfp.setVisibility(View.VISIBLE);
                tv_no_record.setVisibility(View.GONE);
            } else {
                // Any status but "success" hides the list and shows the server's message.
                lv_view_rfp.setVisibility(View.GONE);
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(viewOpportunityRfpList.getMessage());
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only connectionError and responseFromServerError produce a toast; other details are
        // ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
