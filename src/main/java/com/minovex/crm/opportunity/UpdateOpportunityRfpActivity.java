/*
 * Loads one RFP milestone into an edit form and posts the edited version back. onCreate fills the
 * event, status and assignee spinners from the local master tables and only then requests the
 * milestone by id. onFetchComplete handles two tags. The edit reply selects the matching spinner
 * entries and fills the dates and remarks. The update reply toasts the result and closes the
 * screen on success. onItemSelected keeps the three id fields in step with the spinners, and the
 * submit handler builds the XML from those ids and the visible texts.
 */
package com.minovex.crm.opportunity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.RFPEventModel;
import com.minovex.crm_database.models.populate_models.RFPStatusModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.editrfpmilestone.Datum;
import com.minovex.crm_models.editrfpmilestone.EditRfpMilestone;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.others.ShowDialogRefreshMasterDataCRM;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Updates one RFP milestone (OpportunityRfpAdapter and OpportunityActivityAdapter start it with
 * "rfp_milestone_id" and "opportunity_id"): the milestone loads into the form, whose lists come
 * from the local master data, and the edited milestone is sent.
 */
public class UpdateOpportunityRfpActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Apis, ApiFetcher {

    Spinner sp_rfp_event, sp_status, sp_assigned_to;
    TextView tv_due_date, tv_action_date;
    EditText edt_remarks;
    Button btn_submit;
    PopulateDatabase populateDatabase;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * These three results keep the same order as their spinners, so a spinner position indexes the
     * matching row both in onItemSelected and in the selection loops of onFetchComplete.
     */
    RealmResults<RFPEventModel> viewRFPEvent;
    RealmResults<RFPStatusModel> viewRFPStatus;
    RealmResults<AssignedToModel> viewAssignedTo;
    /**
     * The selected ids stay empty until a spinner reports a selection. Submit does not check them,
     * so they are sent as they are.
     */
    String rfp_milestone_id = "", opportunity_id = "", rfp_event_id = "", status_id = "", assigned_to_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_opportunity_rfp);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update_rfp_milestone));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sp_rfp_event = findViewById(R.id.sp_rfp_event);
        sp_status = findViewById(R.id.sp_status);
        sp_assigned_to = findViewById(R.id.sp_assigned_to);
        tv_due_date = findViewById(R.id.tv_due_date);
        tv_action_date = findViewById(R.id.tv_action_date);
        edt_remarks = findViewById(R.id.edt_remarks);
        btn_submit = findViewById(R.id.btn_submit);
        sp_rfp_event.setOnItemSelectedListener(this);
        sp_status.setOnItemSelectedListener(this);
        sp_assigned_to.setOnItemSelectedListener(this);

        populateDatabase = new PopulateDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        // Both extras are required; without any extras, getExtras() returns null and this line
        // throws.
        rfp_milestone_id = getIntent().getExtras().getString("rfp_milestone_id");
        opportunity_id = getIntent().getExtras().getString("opportunity_id");

        viewRFPEvent = populateDatabase.viewRFPEvent();
        viewRFPStatus = populateDatabase.viewRFPStatus();
        viewAssignedTo = populateDatabase.viewAssignedTo();
        // All three master lists must hold rows. Otherwise the refresh dialog is shown, no spinner
        // gets an adapter and no milestone is requested, so the form stays blank.
        if (!viewRFPEvent.isEmpty() && !viewRFPStatus.isEmpty() && !viewAssignedTo.isEmpty()) {
            ArrayList<String> al_event = new ArrayList<>(), al_status = new ArrayList<>(), al_assigned_to = new ArrayList<>();
            for (int i = 0; i < viewRFPEvent.size(); i++) {
                // Each list shows a display value: event name, status description or employee
                // code. The ids are read back by position from the matching result.
                al_event.add(viewRFPEvent.get(i).getRPFEventName());
            }
            for (int i = 0; i < viewRFPStatus.size(); i++) {
                al_status.add(viewRFPStatus.get(i).getDescription());
            }
            for (int i = 0; i < viewAssignedTo.size(); i++) {
                al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
            }
            sp_rfp_event.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_event));
            sp_status.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_status));
            sp_assigned_to.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_assigned_to));
            // The request goes out only after the adapters are set, because the edit reply selects
            // spinner positions that must already exist.
            if (MinovexUtils.isNetwork(this)) {
                String[] keys = {"pk_rfpmilestoneId"};
                String[] values = {rfp_milestone_id};
                apiManager.set_interface_context_post(keys, values, "URL_EDIT_RFP_MILESTONE", URL_EDIT_RFP_MILESTONE);
            } else {
                MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
            }
        } else {
            new ShowDialogRefreshMasterDataCRM(this, this).getRefreshDialog().show();
        }

        // Both date fields use pickDate, which writes the result straight into the tapped
        // TextView. Submit reads the chosen dates back from those texts.
        tv_due_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(tv_due_date);
            }
        });
        tv_action_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(tv_action_date);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two date texts are checked. After a successful load they already hold
                // the server's dates, so a reloaded milestone can be resubmitted without picking
                // again.
                if (tv_due_date.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(UpdateOpportunityRfpActivity.this, "Select Due Date");
                } else if (tv_action_date.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(UpdateOpportunityRfpActivity.this, "Select Action Date");
                } else if (MinovexUtils.isNetwork(UpdateOpportunityRfpActivity.this)) {
                    // Dates are sent as the text shown: the server's original string, or
                    // "year-month-day" from the picker. Only the remarks go through htmlEncode;
                    // the ids are inserted as they are.
                    String xml = "<NewDataSet><CRM_Opportunity_RFPMilestone_Mst>" +
                            "<pk_rfpmilestoneId>" + rfp_milestone_id + "</pk_rfpmilestoneId>" +
                            "<fk_opportunityId>" + opportunity_id + "</fk_opportunityId>" +
                            "<fk_rpfeventId>" + rfp_event_id + "</fk_rpfeventId>" +
                            "<fk_statusId>" + status_id + "</fk_statusId>" +
                            "<duedate>" + tv_due_date.getText() + "</duedate>" +
                            "<actiondate>" + tv_action_date.getText() + "</actiondate>" +
                            "<fk_assigntoempId>" + assigned_to_id + "</fk_assigntoempId>" +
                            "<remarks>" + TextUtils.htmlEncode(edt_remarks.getText().toString()) + "</remarks>" +
                            "<fk_empId>" + minovexSessionManager.getEmpId() + "</fk_empId>" +
                            "</CRM_Opportunity_RFPMilestone_Mst></NewDataSet>";
                    String[] keys = {"xmldoc"};
                    String[] values = {xml};
                    apiManager.set_interface_context_post(keys, values, "URL_UPDATE_RFP_MILESTONE", URL_UPDATE_RFP_MILESTONE);
                } else {
                    MinovexUtils.showToastMessage(UpdateOpportunityRfpActivity.this, getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * No minimum date is set, so past days can be chosen for either field.
     */
    private void pickDate(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The month is 0-based, so 1 is added. The 5th of the first month becomes
                // "year-1-5", with no zero padding.
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sp_rfp_event:
                rfp_event_id = viewRFPEvent.get(position).getPk_rpfeventId();
                break;
            case R.id.sp_status:
                // The status spinner stores the row's code rather than a primary key. The edit
                // reply is matched by code as well, so both places must use the same field.
                status_id = viewRFPStatus.get(position).getCode();
                break;
            case R.id.sp_assigned_to:
                assigned_to_id = viewAssignedTo.get(position).getPk_empid();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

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
            // Strips 76 leading and 9 trailing characters before parsing. A reply shorter than 85
            // characters throws here, and the catch logs it.
            String json = response.substring(76, response.length() - 9);
            Gson gson = new Gson();
            // The two tags are checked separately; a reply with any other tag is parsed but
            // ignored.
            if (tag.equals("URL_EDIT_RFP_MILESTONE")) {
                EditRfpMilestone editRfpMilestone = gson.fromJson(json, EditRfpMilestone.class);
                if (editRfpMilestone.getStatus().equals("success")) {
                    // Only the first data row is used. An empty data list makes get(0) throw,
                    // which is caught and logged, and the form stays blank.
                    Datum datum = editRfpMilestone.getData().get(0);
                    // The loops have no break, so with duplicate ids the last match is selected.
                    // With no match, the spinner keeps its current entry. A changed selection
                    // reaches onItemSelected, which updates the id fields.
                    for (int i = 0; i < viewRFPEvent.size(); i++) {
                        if (viewRFPEvent.get(i).getPk_rpfeventId().equals(datum.getFkRpfeventId())) {
                            sp_rfp_event.setSelection(i);
                        }
                    }
                    for (int i = 0; i < viewRFPStatus.size(); i++) {
                        if (viewRFPStatus.get(i).getCode().equals(datum.getFkStatusId())) {
                            sp_status.setSelection(i);
                        }
                    }
                    for (int i = 0; i < viewAssignedTo.size(); i++) {
                        if (viewAssignedTo.get(i).getPk_empid().equals(datum.getFkAssigntoempId())) {
                            sp_assigned_to.setSelection(i);
                        }
                    }
                    tv_due_date.setText(datum.getDuedate());
                    tv_action_date.setText(datum.getActiondate());
                    edt_remarks.setText(datum.getRemarks());
                } else {
                    MinovexUtils.showToastMessage(this, editRfpMilestone.getMessage());
                }
            }
            if (tag.equals("URL_UPDATE_RFP_MILESTONE")) {
                AddSuspect addSuspect = gson.fromJson(json, AddSuspect.class);
                MinovexUtils.showToastMessage(this, addSuspect.getMessage());
                // The message is always toasted. Only the exact status "Successed" closes the
                // screen; otherwise the edits stay for another try.
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    finish();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other detail shows nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
