/*
 * Lists one opportunity's checklist and lets the user rewrite an item's remarks. onCreate loads
 * the list once through getChecklist. A broadcast from a row opens an edit dialog whose confirm
 * button posts an XML document to the insert API. A successful insert calls getChecklist again, so
 * the list shows the stored remarks. Both replies come back through onFetchComplete, told apart by
 * tag, while onAPIRunningState drives one shared progress dialog.
 */
package com.minovex.crm.opportunity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.OpportunityChecklistAdapter;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.viewopportunitychecklistlist.ViewOpportunityChecklist;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The checklist of one opportunity (OpportunityAdapter starts it with "opportunity_id"). A row's
 * edit comes back through the broadcast "ViewOpportunityChecklistActivity" and updates its remarks.
 */
public class ViewOpportunityChecklistActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_checklist;
    TextView tv_no_record;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Supplies the employee id written into each checklist update.
     */
    MinovexSessionManager minovexSessionManager;
    /**
     * Set once in onCreate from the extra; used both to fetch the list and as fk_opportunityId in
     * every update.
     */
    String opportunity_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_opportunity_checklist);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.opportunity_checklist));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_checklist = findViewById(R.id.lv_view_checklist);
        tv_no_record = findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        opportunity_id = getIntent().getExtras().getString("opportunity_id");
        // The list is loaded here rather than in onResume, so it is fetched once per creation and
        // afterwards only after a successful update.
        getChecklist();
    }

    /**
     * Posts opportunity_id as pk_opportunityId; offline it only shows a toast and leaves the
     * current list as it is.
     */
    private void getChecklist() {
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"pk_opportunityId"};
            String[] values = {opportunity_id};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_CHECK_LIST_BY_OPPORTUNITY_ID", URL_GET_OPPORTUNITY_CHECK_LIST_BY_OPPORTUNITY_ID);
        } else {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // A new EditText for each broadcast, prefilled with the row's current "remarks" extra.
            final EditText edt_remarks = new EditText(ViewOpportunityChecklistActivity.this);
            edt_remarks.setId(R.id.edt_remarks);
            edt_remarks.setText(intent.getStringExtra("remarks"));
            // The title, the prefilled text and later checklist_item_id all come from extras the
            // row put on the broadcast; the intent is final so the click listener can still read
            // it after onReceive returns.
            new AlertDialog.Builder(ViewOpportunityChecklistActivity.this)
                    .setTitle(intent.getStringExtra("checklist_item_name"))
                    .setView(edt_remarks)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.update_remarks, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String remarks = edt_remarks.getText().toString();
                            // An empty entry only shows a toast; the positive button still closes
                            // the dialog, so the user must open the row again.
                            if (remarks.equals("")) {
                                MinovexUtils.showToastMessage(ViewOpportunityChecklistActivity.this, "Enter Remarks");
                            } else if (MinovexUtils.isNetwork(ViewOpportunityChecklistActivity.this)) {
                                // Remarks pass through TextUtils.htmlEncode so characters such as
                                // < and & stay text inside the remarks element; for remarks "a<b"
                                // the element becomes <remarks>a&lt;b</remarks>. The other values
                                // go in as they are.
                                String xml = "<NewDataSet><CRM_Opportunity_CheckList_Mst>" +
                                        "<fk_opportunityId>" + opportunity_id + "</fk_opportunityId>" +
                                        "<fk_checklistItemId>" + intent.getStringExtra("checklist_item_id") + "</fk_checklistItemId>" +
                                        "<remarks>" + TextUtils.htmlEncode(remarks) + "</remarks>" +
                                        "<fk_empId>" + minovexSessionManager.getEmpId() + "</fk_empId>" +
                                        "</CRM_Opportunity_CheckList_Mst></NewDataSet>";
                                // The whole document travels as the single form value xmldoc.
                                String[] keys = {"xmldoc"};
                                String[] values = {xml};
                                apiManager.set_interface_context_post(keys, values, "URL_INSERT_CHECKLIST", URL_INSERT_CHECKLIST);
                            } else {
                                MinovexUtils.showToastMessage(ViewOpportunityChecklistActivity.this, getString(R.string.no_internet_connection));
                            }
                        }
                    })
                    .show();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Edit requests are received only while the screen is started; RECEIVER_NOT_EXPORTED keeps
        // out broadcasts from other apps.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewOpportunityChecklistActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors the registration in onStart.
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
            // Both replies lose their first 76 and last 9 characters before parsing; a shorter
            // reply throws and is only logged by the catch.
            String json = response.substring(76, response.length() - 9);
            Gson gson = new Gson();
            if (tag.equals("URL_GET_OPPORTUNITY_CHECK_LIST_BY_OPPORTUNITY_ID")) {
                ViewOpportunityChecklist viewOpportunityChecklist = gson.fromJson(json, ViewOpportunityChecklist.class);
                if (viewOpportunityChecklist.getStatus().equals("success")) {
                    lv_view_checklist.setAdapter(new OpportunityChecklistAdapter(this, viewOpportunityChecklist));
                    lv_view_checklist.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                } else {
                    lv_view_checklist.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(viewOpportunityChecklist.getMessage());
                }
            }
            if (tag.equals("URL_INSERT_CHECKLIST")) {
                // The insert reply is parsed with the AddSuspect model; its message is shown as a
                // toast whatever the outcome.
                AddSuspect addSuspect = gson.fromJson(json, AddSuspect.class);
                MinovexUtils.showToastMessage(this, addSuspect.getMessage());
                // Success here is the status text "Successed", not "success" as for the list; only
                // then is the checklist fetched again, so a failed update leaves the old remarks
                // on screen.
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    getChecklist();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast, for either request; any other detail is
        // ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
