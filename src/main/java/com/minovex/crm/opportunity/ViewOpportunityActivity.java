/*
 * Shows the opportunities of the prospect named by the starting intent and, when a row asks, that
 * opportunity's follow-up history. Each onResume posts the prospect id to the list API. The
 * ApiFetcher callbacks toggle one shared progress dialog and route each reply by its tag string.
 * The history request is posted by the broadcast receiver, which is registered only between
 * onStart and onStop. Its reply arrives through the same onFetchComplete, where it opens a dialog
 * instead of changing the list.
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
import com.minovex.crm_adapters.OpportunityAdapter;
import com.minovex.crm_adapters.OpportunityFollowUpHistoryAdapter;
import com.minovex.crm_models.viewopportunityfollowuphistory.ViewOpportunityFollowUpHistory;
import com.minovex.crm_models.viewopportunitylist.Datum;
import com.minovex.crm_models.viewopportunitylist.ViewOpportunityList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

/**
 * The opportunities of one prospect (ProspectAdapter starts it with "prospect_id"). A row's
 * follow-up history comes back through the broadcast "ViewOpportunityActivity".
 */
public class ViewOpportunityActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_opportunity;
    TextView tv_no_record;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Starts empty and is replaced in onCreate from the "prospect_id" extra; onResume sends it as
     * pk_prospectId, so onCreate must run first.
     */
    String prospect_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_opportunity);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_opportunities));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_opportunity = findViewById(R.id.lv_view_opportunity);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The starting intent must carry extras; getExtras() returns null when none were put, and
        // this line would then throw.
        prospect_id = getIntent().getExtras().getString("prospect_id");
    }

    /**
     * Runs on every return to the foreground, not only once, so the list is fetched again after
     * any screen started from here closes; offline, only a toast appears and the list keeps
     * whatever adapter it already has.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"pk_prospectId"};
            String[] values = {prospect_id};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_LIST_BY_PROSPECT_ID", URL_GET_OPPORTUNITY_LIST_BY_PROSPECT_ID);
        } else {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * The dialog is shown while a request runs and dismissed on either stop state, so the list and
     * history requests share it.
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

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Every reply loses its first 76 and last 9 characters before parsing; a reply shorter
            // than 85 characters makes substring throw, which the catch below only logs, leaving
            // the screen unchanged.
            String json = response.substring(76, response.length() - 9);
            Gson gson = new Gson();
            // The two tags match those passed to set_interface_context_post in onResume and in the
            // receiver; any other tag matches neither branch and does nothing.
            if (tag.equals("URL_GET_OPPORTUNITY_LIST_BY_PROSPECT_ID")) {
                ViewOpportunityList viewOpportunityList = gson.fromJson(json, ViewOpportunityList.class);
                if (viewOpportunityList.getStatus().equals("success")) {
                    // Twelve parallel lists: index i of each holds one field of the i-th Datum, so
                    // all are filled in the same loop to keep their lengths and order equal for
                    // OpportunityAdapter.
                    ArrayList<String> al_dated = new ArrayList<>(), al_assigned_to = new ArrayList<>(), al_opportunity_code = new ArrayList<>(),
                            al_product_name = new ArrayList<>(), al_opportunity_name = new ArrayList<>(), al_stage = new ArrayList<>(),
                            al_company_name = new ArrayList<>(), al_status = new ArrayList<>(), al_next_follow_up_date = new ArrayList<>(),
                            al_last_follow_up_remarks = new ArrayList<>(), al_last_follow_up_date = new ArrayList<>(), al_opportunity_id = new ArrayList<>();
                    for (Datum datum : viewOpportunityList.getData()) {
                        al_dated.add(datum.getDated());
                        al_assigned_to.add(datum.getEmpName());
                        al_opportunity_code.add(datum.getOpportunitycode());
                        al_product_name.add(datum.getProductName());
                        // The opportunity-name column is filled from the prospect name.
                        al_opportunity_name.add(datum.getProspectName());
                        al_stage.add(datum.getStage());
                        al_company_name.add(datum.getCompanyName());
                        al_status.add(datum.getStatus());
                        al_next_follow_up_date.add(datum.getNextFollowUpDate());
                        al_last_follow_up_remarks.add(datum.getCurrentFollowUpRemarks());
                        al_last_follow_up_date.add(datum.getCurrentFollowUpDate());
                        al_opportunity_id.add(datum.getPkOpportunityId());
                    }
                    // The lists are passed by position, so their order here must match the
                    // adapter's constructor; since all are string lists, swapping two compiles and
                    // shows fields under the wrong headings.
                    lv_view_opportunity.setAdapter(new OpportunityAdapter(this, al_dated, al_assigned_to, al_opportunity_code, al_product_name,
                            al_opportunity_name, al_stage, al_company_name, al_status, al_next_follow_up_date, al_last_follow_up_remarks,
                            al_last_follow_up_date, al_opportunity_id));
                    lv_view_opportunity.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                } else {
                    // Any status other than "success" hides the list and shows the server's
                    // message in its place.
                    lv_view_opportunity.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(viewOpportunityList.getMessage());
                }
            }
            if (tag.equals("URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST")) {
                ViewOpportunityFollowUpHistory history = gson.fromJson(json, ViewOpportunityFollowUpHistory.class);
                if (history.getStatus().equals("success")) {
                    // History opens in a dialog over the list; with a null item listener, tapping
                    // an entry runs no code.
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
        // Only these two error details produce a toast, whichever request failed; any other detail
        // is ignored here.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * Expects an "opportunity_id" string extra from a list row and posts it as pk_opportunityId;
     * the reply comes back through onFetchComplete under the history tag.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String[] keys = {"pk_opportunityId"};
            String[] values = {intent.getStringExtra("opportunity_id")};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST", URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so rows can request history only while the
        // screen is visible; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this
        // app.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewOpportunityActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must pair with the registration in onStart: unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }
}
