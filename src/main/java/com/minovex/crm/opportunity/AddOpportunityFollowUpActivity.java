/*
 * Collects one follow-up for an opportunity and posts it to the server as an XML string.
 * setSpinners fills the next-follow-up-by and type spinners from the local master tables.
 * Selections reach onItemSelected, which stores the matching row ids in fields. The submit handler
 * checks those fields and the entered comment and date, then sends makeInsertFollowUpXML's output
 * under the key "xmldoc". onFetchComplete toasts the server message and closes the screen when the
 * reply reports success.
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
import com.minovex.crm_database.models.populate_models.FollowUpTypeModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.others.ShowDialogRefreshMasterDataCRM;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Adds a follow-up to one opportunity (OpportunityAdapter starts it with "opportunity_id"); the
 * employee and follow-up type lists come from the local master data.
 */
public class AddOpportunityFollowUpActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Apis, ApiFetcher {

    EditText edt_follow_up_comments;
    TextView tv_next_follow_up_date;
    Spinner sp_next_follow_up_by, sp_follow_up_type;
    Button btn_submit;
    PopulateDatabase populateDatabase;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * These results keep the same order as the spinner entries built from them, so a spinner
     * position indexes straight into them in onItemSelected; filtering or sorting one side alone
     * would break that mapping.
     */
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<FollowUpTypeModel> viewFollowUpType;
    /**
     * The three ids and the date stay empty until the user or a spinner selection sets them.
     * Submit refuses to send while any of them is empty.
     */
    String opportunity_id = "", follow_up_comments = "", follow_up_date = "", next_follow_by_id = "", follow_up_type_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_opportunity_follow_up);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_opportunity_follow_up));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edt_follow_up_comments = findViewById(R.id.edt_follow_up_comments);
        tv_next_follow_up_date = findViewById(R.id.tv_next_follow_up_date);
        sp_next_follow_up_by = findViewById(R.id.sp_next_follow_up_by);
        sp_follow_up_type = findViewById(R.id.sp_follow_up_type);
        btn_submit = findViewById(R.id.btn_submit);
        sp_next_follow_up_by.setOnItemSelectedListener(this);
        sp_follow_up_type.setOnItemSelectedListener(this);

        populateDatabase = new PopulateDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        // Requires extras with "opportunity_id"; without any extras, getExtras() returns null and
        // this line throws.
        opportunity_id = getIntent().getExtras().getString("opportunity_id");
        setSpinners();

        tv_next_follow_up_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddOpportunityFollowUpActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added. Picking the 5th of the
                        // first month gives "year-1-5", with no zero padding.
                        follow_up_date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_next_follow_up_date.setText(follow_up_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // The minimum is the current moment, so days before today cannot be picked; today
                // can still be chosen.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, and only the first failing one is reported, so the
                // user fixes one field per tap.
                follow_up_comments = edt_follow_up_comments.getText().toString();
                if (follow_up_comments.equals("")) {
                    MinovexUtils.showToastMessage(AddOpportunityFollowUpActivity.this, "Enter Follow Up Comment");
                } else if (follow_up_date.equals("")) {
                    MinovexUtils.showToastMessage(AddOpportunityFollowUpActivity.this, "Select Follow Up date");
                } else if (next_follow_by_id.equals("")) {
                    MinovexUtils.showToastMessage(AddOpportunityFollowUpActivity.this, "Select Next Follow Up By");
                } else if (follow_up_type_id.equals("")) {
                    MinovexUtils.showToastMessage(AddOpportunityFollowUpActivity.this, "Select Follow Up Type");
                } else if (MinovexUtils.isNetwork(AddOpportunityFollowUpActivity.this)) {
                    String[] keys = {"xmldoc"};
                    // The XML is built at tap time, so its "dated" stamp is the moment of
                    // submission.
                    String[] values = {makeInsertFollowUpXML()};
                    apiManager.set_interface_context_post(keys, values, "URL_INSERT_OPPORTUNITY_FOLLOW_UP_REQUEST", URL_INSERT_OPPORTUNITY_FOLLOW_UP_REQUEST);
                } else {
                    MinovexUtils.showToastMessage(AddOpportunityFollowUpActivity.this, getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Both master lists must hold rows. If either is empty, no spinner gets an adapter and the
     * refresh dialog is shown. The ids then stay empty, so submit stops at the next-follow-up-by
     * check.
     */
    private void setSpinners() {
        viewAssignedTo = populateDatabase.viewAssignedTo();
        viewFollowUpType = populateDatabase.viewFollowType();
        if (!viewAssignedTo.isEmpty() && !viewFollowUpType.isEmpty()) {
            ArrayList<String> al_assigned_to = new ArrayList<>();
            for (int i = 0; i < viewAssignedTo.size(); i++) {
                // Employee codes are displayed, but selection stores the row's pk_empid.
                al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
            }
            sp_next_follow_up_by.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_assigned_to));
            // Preselects the logged-in employee by trimmed code. The loop has no break, so with
            // duplicate codes the last match wins. With no match, the spinner keeps its first
            // entry.
            for (int i = 0; i < al_assigned_to.size(); i++) {
                if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
                    sp_next_follow_up_by.setSelection(i);
                }
            }
            // The follow-up type spinner is not preselected and starts at its first entry.
            ArrayList<String> al_follow_up_type = new ArrayList<>();
            for (int i = 0; i < viewFollowUpType.size(); i++) {
                al_follow_up_type.add(viewFollowUpType.get(i).getDescription());
            }
            sp_follow_up_type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_follow_up_type));
        } else {
            new ShowDialogRefreshMasterDataCRM(this, this).getRefreshDialog().show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the view id decides which field is updated.
        switch (parent.getId()) {
            case R.id.sp_next_follow_up_by:
                next_follow_by_id = viewAssignedTo.get(position).getPk_empid();
                break;
            case R.id.sp_follow_up_type:
                follow_up_type_id = viewFollowUpType.get(position).getPk_followuptypeId();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // States other than running and the two stopped states leave the dialog as it is.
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
            // Strips 76 leading and 9 trailing characters before parsing. A shorter reply makes
            // substring throw, which is caught and logged.
            AddSuspect addSuspect = new Gson().fromJson(response.substring(76, response.length() - 9), AddSuspect.class);
            MinovexUtils.showToastMessage(this, addSuspect.getMessage());
            // The message is toasted whatever the outcome. Only the exact status text "Successed"
            // closes the screen; otherwise the form keeps its input for another try.
            if (addSuspect.getStatus().toString().equals("Successed")) {
                finish();
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * Builds the single-row XML document from the fields set above. The comment text goes through
     * TextUtils.htmlEncode, so "A&B" is sent as "A&amp;B" and markup in it cannot break the
     * document. The ids and the date are inserted as they are.
     */
    public String makeInsertFollowUpXML() {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // The "dated" value joins the device's local date and time with a fixed "+05:30" suffix
        // that is not taken from the device time zone.
        return "<NewDataSet>" +
                "<CRM_Opportunity_Followup_Mst>" +
                "<pk_opportunityfollowupId>0</pk_opportunityfollowupId>" +
                "<fk_opportunityId>" + opportunity_id + "</fk_opportunityId>" +
                "<fk_empId>" + minovexSessionManager.getEmpId() + "</fk_empId>" +
                "<dated>" + date + "T" + time + "+05:30</dated>" +
                "<followupcomments>" + TextUtils.htmlEncode(follow_up_comments) + "</followupcomments>" +
                "<nextfollowupdate>" + follow_up_date + "</nextfollowupdate>" +
                "<fk_nextfollowempId>" + next_follow_by_id + "</fk_nextfollowempId>" +
                "<fk_followuptypeId>" + follow_up_type_id + "</fk_followuptypeId>" +
                "<isActive>true</isActive>" +
                "</CRM_Opportunity_Followup_Mst>" +
                "</NewDataSet>";
    }
}
