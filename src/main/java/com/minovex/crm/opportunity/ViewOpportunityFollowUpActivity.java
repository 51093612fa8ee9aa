/*
 * Shows the logged-in employee's opportunity follow-ups from a local Realm-backed store,
 * refreshing that store from the server when the network is available. onResume either posts the
 * employee id to the follow-up API or, offline, draws straight from the store. A successful reply
 * replaces the stored rows and is then drawn through the same showFollowUps, so the list is always
 * built from the store. A row's broadcast either opens AddOpportunityFollowUpActivity or requests
 * the history, whose reply opens a dialog.
 */
package com.minovex.crm.opportunity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.OpportunityFollowUpAdapter;
import com.minovex.crm_adapters.OpportunityFollowUpHistoryAdapter;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.models.opportunity_models.OpportunityFollowUpModel;
import com.minovex.crm_models.viewopportunityfollowuphistory.ViewOpportunityFollowUpHistory;
import com.minovex.crm_models.viewopportunityfollowuplist.Datum;
import com.minovex.crm_models.viewopportunityfollowuplist.ViewOpportunityFollowUpList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The employee's opportunity follow-ups, opened from MyActionableFragment. The server's list is
 * kept in the local store, which the screen shows, also when offline; a row's menu ("ALERT_CHANGE")
 * adds a follow-up or shows its history.
 */
public class ViewOpportunityFollowUpActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_opportunity_follow_up;
    TextView tv_no_record;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * Local store of the last successful follow-up list; read by showFollowUps and rewritten only
     * in onFetchComplete.
     */
    OpportunityDatabase opportunityDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_opportunity_follow_up);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.opportunities_follow_up));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_opportunity_follow_up = findViewById(R.id.lv_opportunity_follow_up);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        opportunityDatabase = new OpportunityDatabase(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
    }

    /**
     * Runs on every return, including after AddOpportunityFollowUpActivity closes, so a new
     * follow-up appears once the server reply arrives; offline, the rows kept from the last
     * successful fetch are shown instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"fk_empid"};
            String[] values = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_FOLLOW_UP_LIST", URL_GET_OPPORTUNITY_FOLLOW_UP_LIST);
        } else {
            showFollowUps();
        }
    }

    /**
     * Rebuilds the adapter from the store on each call; index i of each of the eleven parallel
     * lists holds one field of the i-th stored row, so an empty store yields empty lists, hides
     * the list and shows tv_no_record.
     */
    private void showFollowUps() {
        ArrayList<String> al_opportunity_id = new ArrayList<>(), al_opportunity_code = new ArrayList<>(), al_opportunity_name = new ArrayList<>(),
                al_company_name = new ArrayList<>(), al_dated = new ArrayList<>(), al_product_name = new ArrayList<>(),
                al_last_follow_up_date = new ArrayList<>(), al_last_follow_up_remarks = new ArrayList<>(),
                al_next_follow_up_date = new ArrayList<>(), al_assigned_to = new ArrayList<>(), al_status = new ArrayList<>();
        // Only the fields the adapter shows are read here; addOpportunityFollowUp is also passed
        // prospect id, address, mobile number and territory, which this method does not read.
        RealmResults<OpportunityFollowUpModel> followUps = opportunityDatabase.viewOpportunityFollowUp();
        for (int i = 0; i < followUps.size(); i++) {
            OpportunityFollowUpModel model = followUps.get(i);
            al_opportunity_id.add(model.getPk_opportunityId());
            al_opportunity_code.add(model.getOpportunitycode());
            // The opportunity-name column comes from the prospect name.
            al_opportunity_name.add(model.getProspectName());
            al_company_name.add(model.getCompanyName());
            al_dated.add(model.getDated());
            al_product_name.add(model.getProductName());
            al_last_follow_up_date.add(model.getCurrentFollowUpDate());
            al_last_follow_up_remarks.add(model.getCurrentFollowUpRemarks());
            al_next_follow_up_date.add(model.getNextFollowUpDate());
            al_assigned_to.add(model.getEmpname());
            al_status.add(model.getStatus());
        }
        // The adapter also receives the ListView and tv_no_record themselves, placed among the
        // string lists; keep the argument order matched to its constructor.
        lv_opportunity_follow_up.setAdapter(new OpportunityFollowUpAdapter(this, al_opportunity_id, al_opportunity_code, al_opportunity_name,
                al_company_name, al_dated, al_product_name, al_last_follow_up_date, al_last_follow_up_remarks, al_next_follow_up_date,
                al_assigned_to, lv_opportunity_follow_up, tv_no_record, al_status));
        // Visibility is decided from al_dated, but every list has the same length, so any of them
        // would give the same answer.
        lv_opportunity_follow_up.setVisibility(al_dated.isEmpty() ? View.GONE : View.VISIBLE);
        tv_no_record.setVisibility(al_dated.isEmpty() ? View.VISIBLE : View.GONE);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String opportunity_id = intent.getStringExtra("opportunity_id");
            // The constant comes first in equals, so a missing "purpose" extra, which is null,
            // falls into the history branch rather than throwing.
            if ("add".equals(intent.getStringExtra("purpose"))) {
                // Passes the row's id on as "opportunity_id"; coming back from that screen
                // triggers onResume and a new fetch.
                startActivity(new Intent(ViewOpportunityFollowUpActivity.this, AddOpportunityFollowUpActivity.class)
                        .putExtra("opportunity_id", opportunity_id));
            } else {
                String[] keys = {"pk_opportunityId"};
                String[] values = {opportunity_id};
                apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST", URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Row actions are received only while the screen is started; RECEIVER_NOT_EXPORTED limits
        // them to this app's broadcasts.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ALERT_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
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
            // Every reply drops a fixed 76-character prefix and 9-character suffix before Gson
            // parses it; a reply under 85 characters throws and is only logged.
            String json = response.substring(76, response.length() - 9);
            Gson gson = new Gson();
            if (tag.equals("URL_GET_OPPORTUNITY_FOLLOW_UP_LIST")) {
                ViewOpportunityFollowUpList list = gson.fromJson(json, ViewOpportunityFollowUpList.class);
                if (list.getStatus().equals("success")) {
                    // The store is emptied before the new rows are added, so it holds just the
                    // latest successful reply; clearing after adding would wipe the new rows.
                    opportunityDatabase.clearOpportunityFollowUp();
                    for (Datum datum : list.getData()) {
                        // Fifteen positional string arguments; their order must match the
                        // parameters of addOpportunityFollowUp, since swapping two would store
                        // values under the wrong fields without any error.
                        opportunityDatabase.addOpportunityFollowUp(datum.getPkOpportunityId(), datum.getPkProspectId(), datum.getProspectName(),
                                datum.getCompanyName(), datum.getAddress(), datum.getMobileNo(), datum.getDated(), datum.getTerritoryName(),
                                datum.getProductName(), datum.getEmpname(), datum.getCurrentFollowUpDate(), datum.getNextFollowUpDate(),
                                datum.getCurrentFollowUpRemarks(), datum.getOpportunitycode(), datum.getStatus());
                    }
                    showFollowUps();
                } else {
                    lv_opportunity_follow_up.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(list.getMessage());
                }
            }
            if (tag.equals("URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST")) {
                ViewOpportunityFollowUpHistory history = gson.fromJson(json, ViewOpportunityFollowUpHistory.class);
                if (history.getStatus().equals("success")) {
                    // History is shown in a dialog; the null item listener means tapping an entry
                    // runs no code.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.follow_up_history)
                            .setAdapter(new OpportunityFollowUpHistoryAdapter(this, history), null)
                            .show();
                } else {
                    MinovexUtils.showToastMessage(this, history.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast, and any other detail is ignored; after a
        // failed list fetch nothing is redrawn, so the list keeps what it held before.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
