/*
 * Shows a form for logging one follow-up on a suspect, whose id arrives as an intent extra, and
 * either posts it to a web service as an XML document or saves it in the local suspect database.
 * onCreate finds the views and fills the pickers from the local populate database through
 * setSpinners. It also installs listeners that write the chosen employee, type, date and time into
 * string fields that the submit handler reads. On submit, with a network, the XML from
 * makeInsertSuspectFollowUpRequestXML goes through ApiManager, whose callbacks drive the progress
 * dialog and the outcome; without a network, or on a connection error, the record is stored
 * locally. The result intent's "from" extra tells the caller whether the screen was left by back
 * navigation or after a server success.
 */
package com.minovex.crm.suspect;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.FollowUpTypeModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.ShowDialogRefreshMasterDataCRM;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the selection listener for both spinners and as the ApiManager callback target, so
 * request state and replies come back through the overridden methods below.
 */
public class AddSuspectFollowUpActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Apis, ApiFetcher {

    EditText edt_follow_up_comments, edt_meeting_purpose, edt_action_points;
    TextView tv_next_follow_up_date;
    Spinner sp_next_follow_up_by, sp_follow_up_type;
    Button btn_submit;
    MinovexSessionManager minovexSessionManager;
    /**
     * Holds the employee codes in the same order as viewAssignedTo, so index i in this list and
     * row i in the query result describe the same employee.
     */
    ArrayList<String> al_assigned_to = new ArrayList<>();
    AutoCompleteTextView autoCompleteTextView;
    /**
     * Parallel to viewFollowUpType in the same way, holding each type's description at the row's
     * index.
     */
    ArrayList<String> al_follow_up_type_name = new ArrayList<>();
    PopulateDatabase populateDatabase;
    SuspectDatabase suspectDatabase;
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<FollowUpTypeModel> viewFollowUpType;

    ApiManager apiManager;
    ProgressDialog progressDialog;

    /**
     * An empty string means "not chosen yet"; the submit handler checks the date, employee id and
     * type id against "" to decide what to ask for.
     */
    String suspect_id = "",
            follow_up_comments = "",
            meeting_purpose = "",
            action_points = "",
            follow_up_date = "",
            next_follow_by_id = "",
            next_follow_by_name = "",
            follow_up_type_name = "",
            follow_up_time = "",
            follow_up_type_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_suspect_follow_up);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_suspect_follow_ups));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the exit as "back" so the caller can tell it apart from the "other" result
                // sent after a server success.
                Intent intent = new Intent();
                intent.putExtra("from", "back");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        populateDatabase = new PopulateDatabase(AddSuspectFollowUpActivity.this);
        suspectDatabase = new SuspectDatabase(AddSuspectFollowUpActivity.this);
        edt_follow_up_comments = findViewById(R.id.edt_follow_up_comments);
        edt_meeting_purpose = findViewById(R.id.edt_meeting_purpose);
        edt_action_points = findViewById(R.id.edt_action_points);
        tv_next_follow_up_date = findViewById(R.id.tv_next_follow_up_date);
        sp_next_follow_up_by = findViewById(R.id.sp_next_follow_up_by);
        sp_follow_up_type = findViewById(R.id.sp_follow_up_type);
        btn_submit = findViewById(R.id.btn_submit);
        sp_next_follow_up_by.setOnItemSelectedListener(this);
        sp_follow_up_type.setOnItemSelectedListener(this);

        minovexSessionManager = new MinovexSessionManager(AddSuspectFollowUpActivity.this);
        apiManager = new ApiManager(AddSuspectFollowUpActivity.this);
        progressDialog = new ProgressDialog(AddSuspectFollowUpActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        // Runs before the listeners and extras are read; if the master data is empty it shows a
        // refresh dialog instead of filling the pickers.
        setSpinners();

        // Requires the launching intent to carry extras; getExtras() returns null when there are
        // none, and this line would then throw.
        suspect_id = super.getIntent().getExtras().getString("suspect_id");

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The suggestion list is built from every assigned-to row starting at index 0;
                // a position in the filtered list is mapped back to that full list by the picked code.
                int index = al_assigned_to.indexOf((String) autoCompleteTextView.getAdapter().getItem(position));
                // The item comes from the adapter built on al_assigned_to, so indexOf finds it; if
                // two rows share a code, the first row's id and code are taken.
                next_follow_by_id = viewAssignedTo.get(index).getPk_empid();
                next_follow_by_name = viewAssignedTo.get(index).getEmpcode();
                Logger.e("next_follow_by_id           " + next_follow_by_id + "\n" +
                                "next_follow_by_name      " + next_follow_by_name);
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields are read only at submit time, so the stored values always match
                // what is on screen when the button is pressed.
                follow_up_comments = edt_follow_up_comments.getText().toString();
                meeting_purpose = edt_meeting_purpose.getText().toString();
                action_points = edt_action_points.getText().toString();


                // Checks run in order and stop at the first missing value, showing one toast per
                // press.
                if (follow_up_comments.equals("")) {
                    MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Enter Follow Up Comment");
                } else if (follow_up_date.equals("")) {
                    MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Select Follow Up date");
                } else if (next_follow_by_id.equals("")) {
                    MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Select Next Follow Up By");
                } else if (follow_up_type_id.equals("")) {
                    MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Select Follow Up Type");
                } else if (MinovexUtils.isNetwork(AddSuspectFollowUpActivity.this)) {
                    // The request result arrives asynchronously in onFetchComplete or
                    // onFetchFailed, which decide whether the screen closes.
                    String xml_to_sent = makeInsertSuspectFollowUpRequestXML();
                    MinovexUtils.printLogger("xml", xml_to_sent);

                    String[] key = {"xmldoc"};
                    String[] value = {xml_to_sent};

                    // This tag string must match the case label in onFetchComplete, or a
                    // successful reply is parsed but ignored.
                    apiManager.set_interface_context_post(key, value, "URL_INSERT_SUSPECT_FOLLOW_UP_REQUEST",
                            "https://hrms.example/WebService/CRM_Webservice.asmx/InsertSuspectFollowUpRequest");
                } else {
                    // The offline save finishes without calling setResult, so the caller receives
                    // the default cancelled result rather than a "from" extra.
                    suspectDatabase.addSuspectFollowUpHistoryLocal(suspect_id, follow_up_comments, follow_up_date,
                            next_follow_by_id, next_follow_by_name, follow_up_type_id, meeting_purpose, action_points);
                    MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Added Successfully!");
                    finish();
                }
            }
        });

        tv_next_follow_up_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date dialog opens on today's date, taken from the device clock.
                final Calendar calendar = Calendar.getInstance();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DATE);

                final DatePickerDialog datePickerDialog = new DatePickerDialog(AddSuspectFollowUpActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();
                        final int h = calendar.get(Calendar.HOUR_OF_DAY);
                        final int min = calendar.get(Calendar.MINUTE);
                        // DatePicker months are zero-based, so month 2 is stored as 3, and no zero
                        // padding is added: the third month's fifth day gives "-3-5". The date is
                        // stored here, before the time dialog, so cancelling that dialog leaves a
                        // date with an empty follow_up_time.
                        follow_up_date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        TimePickerDialog timePickerDialog = new TimePickerDialog(AddSuspectFollowUpActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                // Hour 9 and minute 5 give "9:5"; hourOfDay is 0 to 23 even though
                                // the dialog shows a 12-hour clock.
                                follow_up_time = hourOfDay + ":" + minute;
                                tv_next_follow_up_date.setText(follow_up_date + " " + follow_up_time);
                            }
                        }, h, min, false);
                        timePickerDialog.show();
                    }
                }, y, m, d);
                // Days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

    }

    private void setSpinners() {

        // Both lookups must return rows; if either is empty, nothing is filled and the refresh
        // dialog is shown instead.
        viewAssignedTo = populateDatabase.viewAssignedTo();
        viewFollowUpType = populateDatabase.viewFollowType();


        if (!viewAssignedTo.isEmpty() && !viewFollowUpType.isEmpty()) {

            // Clearing first keeps a repeated call from appending the codes a second time.
            al_assigned_to.clear();
            for (int i = 0; i < viewAssignedTo.size(); i++) {
                al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (this, android.R.layout.select_dialog_item, al_assigned_to);

            autoCompleteTextView.setThreshold(1);//will start working from first character
            autoCompleteTextView.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
            autoCompleteTextView.setTextColor(Color.BLACK);

            for (int i = 0; i < al_assigned_to.size(); i++) {
                // The code equal to the session's employee code gets selected.
                if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
                    // The loop does not break, so if several codes match, the last match is the
                    // one selected.
                    sp_next_follow_up_by.setSelection(i);
                }
            }

            al_follow_up_type_name.clear();

            for (int i = 0; i < viewFollowUpType.size(); i++) {
                al_follow_up_type_name.add(viewFollowUpType.get(i).getDescription());
            }


            // Setting the adapter makes the Spinner report position 0 as selected once it is laid
            // out, so follow_up_type_id is normally filled with the first type without any user
            // action.
            sp_follow_up_type.setAdapter(new ArrayAdapter<>(AddSuspectFollowUpActivity.this, android.R.layout.simple_spinner_dropdown_item, al_follow_up_type_name));

        } else {

            ShowDialogRefreshMasterDataCRM refreshMasterData = new ShowDialogRefreshMasterDataCRM(AddSuspectFollowUpActivity.this, AddSuspectFollowUpActivity.this);
            refreshMasterData.getRefreshDialog().show();

        }


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the view id decides which pair of fields gets
        // updated.
        switch (parent.getId()) {

            case R.id.sp_next_follow_up_by:
                // Position indexes viewAssignedTo directly, relying on the row order that
                // setSpinners used.
                next_follow_by_id = viewAssignedTo.get(position).getPk_empid();
                next_follow_by_name = viewAssignedTo.get(position).getEmpcode();
                Logger.e("next_follow_by_id           " + next_follow_by_id + "\n" +
                                "next_follow_by_name      " + next_follow_by_name);
                break;
            case R.id.sp_follow_up_type:
                // The position indexes viewFollowUpType, matching al_follow_up_type_name, which was
                // filled from that result in the same order.
                follow_up_type_id = viewFollowUpType.get(position).getPk_followuptypeId();
                follow_up_type_name = viewFollowUpType.get(position).getDescription();
                Logger.e("follow_up_type_id           " + follow_up_type_id + "\n" +
                        "follow_up_type_name         " + follow_up_type_name);

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onAPIRunningState(int state, String tag) {

        // The state constants come from the Apis interface; both stop states close the dialog, so
        // it never stays up after a request ends.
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
    public void onFetchProgress(int percentage) {

    }

    @Override
    public void onFetchComplete(String data, String requestTag) {

        try {
            // A fixed 76-character head and 9-character tail are cut off the raw reply before JSON
            // parsing; a reply shorter than 85 characters throws here and is only logged below.
            int prefix_length = 76;
            int suffix_length = 9;
            String json = data.substring(prefix_length, data.length() - suffix_length);
            Gson gson = new GsonBuilder().create();

            switch (requestTag) {
                case "URL_INSERT_SUSPECT_FOLLOW_UP_REQUEST":

                    AddSuspect addSuspect = gson.fromJson(json, AddSuspect.class);
                    // Only the exact status "Successed" closes the screen; any other status keeps
                    // the form open with the server's message, and a null status throws and is
                    // caught below.
                    if (addSuspect.getStatus().toString().equals("Successed")) {
                        Intent intent = new Intent();
                        // "other" tells the caller the follow-up was accepted by the server,
                        // unlike the "back" exit.
                        intent.putExtra("from", "other");
                        setResult(RESULT_OK, intent);
                        finish();
                        MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, addSuspect.getMessage());
                    } else {
                        MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, addSuspect.getMessage());

                    }
                    break;
            }


        } catch (Exception e) {
            // Any parse or lookup failure is only logged, so the user gets no toast and the form
            // stays open.
            Logger.e("Exception     " + e);
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String requestTag) {
        // A connection error falls back to the same local save as the offline branch; error
        // details other than the two named ones get no feedback.
        if (anError.getErrorDetail().equals("connectionError")) {
            suspectDatabase.addSuspectFollowUpHistoryLocal(suspect_id, follow_up_comments, follow_up_date,
                    next_follow_by_id, next_follow_by_name, follow_up_type_id, meeting_purpose, action_points);
            MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, "Added Successfully!");
            finish();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(AddSuspectFollowUpActivity.this, getString(R.string.server_error));
        }
    }

    // Escapes XML special characters so user text cannot alter the request document
    private static String escapeXml(String value) {
        // Null passes through unchanged; string concatenation would then write the text "null"
        // into the element.
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first so the entities added by the later replacements are not
        // escaped a second time.
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    public String makeInsertSuspectFollowUpRequestXML() {

        // The record's "dated" value comes from the device clock at the moment the XML is built,
        // not from the picked follow-up date.
        String getCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String getCurrentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        // Only the three free-text fields go through escapeXml; ids, dates and times are inserted
        // as they are.
        return "<NewDataSet>" +
                "<CRM_Suspect_Followup_Mst>" +
                "<pk_suspectfollowupId>" + 0 + "</pk_suspectfollowupId>" +
                "<fk_suspectId>" + suspect_id + "</fk_suspectId>" +
                "<fk_empId>" + minovexSessionManager.getEmpId() + "</fk_empId>" +
                "<dated>" + getCurrentDate + " T" + getCurrentTime + "+05:30" + "</dated>" +
                "<followupcomments>" + escapeXml(follow_up_comments) + "</followupcomments>" +
                "<nextfollowupdate>" + follow_up_date + " T" + follow_up_time + "+05:30" + "</nextfollowupdate>" +
                "<fk_nextfollowempId>" + next_follow_by_id + "</fk_nextfollowempId>" +
                "<fk_followuptypeId>" + follow_up_type_id + "</fk_followuptypeId>" +
                "<meetingpurpose>" + escapeXml(meeting_purpose) + "</meetingpurpose>" +
                "<actionpoint>" + escapeXml(action_points) + "</actionpoint>" +
                "<isActive>" + true + "</isActive>" +
                "</CRM_Suspect_Followup_Mst>" +
                "</NewDataSet>";
    }

    @Override
    public void onBackPressed() {
        // Sends the same "back" result as the toolbar's up arrow, so both ways of leaving look
        // alike to the caller.
        Intent intent = new Intent();
        intent.putExtra("from", "back");
        setResult(RESULT_OK, intent);
        finish();
    }
}
