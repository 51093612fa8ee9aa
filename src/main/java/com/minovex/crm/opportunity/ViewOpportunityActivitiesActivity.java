/*
 * Lists the logged-in employee's opportunity activities. The local store acts as a cache between
 * the server and the list view. When a network is available, onResume posts the employee id. A
 * successful reply replaces the stored rows and then shows them through showActivities. Without a
 * network, onResume shows the stored rows directly, so the data from the last successful fetch
 * stays visible offline.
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
import com.minovex.crm_adapters.OpportunityActivityAdapter;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_models.viewopportunityactivitieslist.Datum;
import com.minovex.crm_models.viewopportunityactivitieslist.ViewOpportunityActivitiesList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The employee's opportunity activities (RFP milestones), opened from MyActionableFragment. The
 * server's list is kept in the local store, which the screen shows, also when offline.
 */
public class ViewOpportunityActivitiesActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_opportunity_activities;
    TextView tv_no_record;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * Holds the cached activity rows that showActivities reads. Only a successful fetch rewrites
     * them.
     */
    OpportunityDatabase opportunityDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_opportunity_activities);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.opportunity_activities));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_opportunity_activities = findViewById(R.id.lv_view_opportunity_activities);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        opportunityDatabase = new OpportunityDatabase(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check decides the source: with a network, a fresh fetch whose reply fills
        // the list; without one, the cached rows at once.
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"fk_empid"};
            String[] values = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_RFP_LIST", URL_GET_OPPORTUNITY_RFP_LIST);
        } else {
            showActivities();
        }
    }

    /**
     * Shows whatever the store holds. With zero rows, the no-record text is shown with its current
     * content: the layout's text, or a server message set earlier.
     */
    private void showActivities() {
        if (opportunityDatabase.getOpportunityActivitiesCount() > 0) {
            lv_view_opportunity_activities.setAdapter(new OpportunityActivityAdapter(this, opportunityDatabase.viewOpportunityActivities()));
            lv_view_opportunity_activities.setVisibility(View.VISIBLE);
            tv_no_record.setVisibility(View.GONE);
        } else {
            lv_view_opportunity_activities.setVisibility(View.GONE);
            tv_no_record.setVisibility(View.VISIBLE);
        }
    }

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

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Strips 76 leading and 9 trailing characters before parsing. Shorter replies throw,
            // and the catch logs it.
            ViewOpportunityActivitiesList list = new Gson().fromJson(response.substring(76, response.length() - 9), ViewOpportunityActivitiesList.class);
            if (list.getStatus().equals("success")) {
                // The table is cleared before inserting, so rows the server no longer returns are
                // dropped. The store then matches exactly the latest list.
                opportunityDatabase.clearOpportunityActivities();
                for (Datum datum : list.getData()) {
                    opportunityDatabase.addOpportunityActivities(datum.getPk_rfpmilestoneId(), datum.getPkOpportunityId(),
                            datum.getOpportunitycode(), datum.getOpportunityname(), datum.getCompanyName(), datum.getCompanyName(),
                            datum.getDuedate(), datum.getActiondate(), datum.getRemarks(), datum.getFilename(), datum.getRPFEventName(),
                            datum.getFMonthName(), datum.getFDay(), datum.getStatus(), datum.getEmpname());
                }
                // The list is shown from the store rather than from the reply, so the online and
                // offline paths display the same rows.
                showActivities();
            } else {
                // A non-success reply leaves the stored rows as they are but hides the list and
                // shows the server's message.
                lv_view_opportunity_activities.setVisibility(View.GONE);
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(list.getMessage());
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // A failed fetch only toasts. showActivities is not called on this path, so the list keeps
        // whatever it showed before.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
