/*
 * A form screen for raising a job requisition. On creation it requests the lookup lists for
 * location, department, designation, grade, functional designation and both reason lists. Each
 * response arrives in onFetchComplete, which fills a pair of parallel id and label lists and binds
 * the matching spinner. Spinner selections copy the chosen id into a string field where "" means
 * nothing chosen, and department and grade changes also reload the reports-to employee list.
 * Qualification and specialisation are fetched on tap and picked in dialogs whose results return
 * through onSendData. Submit validates in a fixed order, then posts the XML from
 * makeCreationJobRequisition together with four free-text fields.
 */
package com.minovex.hrms.recruitment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.DialogEducationalQualificationAdapter;
import com.minovex.hrms_adapters.DialogForSpecialisationAdapter;
import com.minovex.hrms_models.ViewDepartment.ViewDepartmentModel;
import com.minovex.hrms_models.ViewDesignation.ViewDesignationModel;
import com.minovex.hrms_models.ViewEducationQualification.ViewEducationQualificationModel;
import com.minovex.hrms_models.ViewFunctionalDesignation.ViewFunctionalDesignationModel;
import com.minovex.hrms_models.ViewGrade.ViewGradeModel;
import com.minovex.hrms_models.ViewLocation.ViewLocationModel;
import com.minovex.hrms_models.ViewPositionReportsTo.ViewPositionReportsToModel;
import com.minovex.hrms_models.ViewReasonOfReplacement.ViewReasonOfReplacementModel;
import com.minovex.hrms_models.ViewReasonOfRequirement.ViewReasonOfRequirementModel;
import com.minovex.hrms_models.ViewSpecialisation.ViewSpecialisationModel;
import com.minovex.hrms_models.create_mrf_model.CreateMrfModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendListToActivityMrf;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serves as the callback target for ApiManager, so every request's running state and response come
 * back here, tagged with the endpoint key string that was passed when the request was made. The
 * KEY_API_* state constants come from the implemented interfaces, and SendListToActivityMrf
 * supplies the onSendData callback used by the picker dialogs.
 */
public class CreateJobRequisitionActivity extends AppCompatActivity implements ApiFetcher, Apis, SendListToActivityMrf {
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    Spinner sp_for_location, sp_department, sp_designation, sp_grade, sp_functional_designation, sp_reason_recruitment,
            sp_reason_replacement, sp_position_reports_to;
    /**
     * Each field holds the id picked in its spinner, copied from the id list at the selected
     * position. The empty string means nothing has been chosen yet, and the submit handler refuses
     * to send while a required one is still empty.
     */
    String location_id = "", department_id = "", designation_id = "", grade_id = "", func_designation_id = "",
            reason_of_recruitment_id = "", reason_of_replacement_id = "", education_id = "", position_reports_to_id = "";
    Button btn_submit;
    TextView tv_educational, tv_specialisation;
    EditText edt_job_opening_for, edt_no_of_positions, edt_exp_from, edt_exp_to, edt_from_ctc, edt_to_ctc, edt_roles_responsibilities,
            edt_technical_skills, edt_behavioral_skills, edt_additional_qualities, edt_justification_of_position;
    LinearLayout ll_reason_of_replacement;

    /**
     * Ids of the specialisations confirmed in the dialog, with their labels at the same index in
     * the next list. onSendData fills both lists, makeCreationJobRequisition reads the ids, and
     * the joined labels are shown in tv_specialisation.
     */
    ArrayList<String> al_specialised_selection = new ArrayList<>();
    ArrayList<String> al_specialised_selection_desc = new ArrayList<>();

    /**
     * Confirmed qualification ids and their labels, index-paired. They are filled by onSendData
     * and read by makeCreationJobRequisition to emit one qualification element per id.
     */
    ArrayList<String> al_qualification_selection = new ArrayList<>();
    ArrayList<String> al_qualification_selection_desc = new ArrayList<>();

    /**
     * Parallel id and label pairs for location, department and designation. The label list backs
     * the spinner, and the id list at the same index gives the value stored on selection. Both
     * lists must always be filled together and in the same order, or a selection would map to the
     * wrong id.
     */
    ArrayList<String> al_pk_locid = new ArrayList<>();
    ArrayList<String> al_locname = new ArrayList<>();
    ArrayList<String> al_pk_deptid = new ArrayList<>();
    ArrayList<String> al_description = new ArrayList<>();
    ArrayList<String> al_pk_desgid = new ArrayList<>();
    ArrayList<String> al_designation = new ArrayList<>();

    /**
     * More parallel pairs: al_pk_classid and al_classname for grade, al_pk_cost_centre_id and
     * al_description2 for functional designation, al_pk_ID and al_Description3 for reason of
     * recruitment, and al_pk_ID1 and al_Description4 for reason of replacement.
     */
    ArrayList<String> al_pk_classid = new ArrayList<>();
    ArrayList<String> al_classname = new ArrayList<>();
    ArrayList<String> al_pk_cost_centre_id = new ArrayList<>();
    ArrayList<String> al_description2 = new ArrayList<>();
    ArrayList<String> al_pk_ID = new ArrayList<>();
    ArrayList<String> al_Description3 = new ArrayList<>();
    ArrayList<String> al_pk_ID1 = new ArrayList<>();
    ArrayList<String> al_Description4 = new ArrayList<>();

    /**
     * Qualification ids and labels from the latest qualification response, plus the employee ids
     * and employee codes behind the reports-to spinner.
     */
    ArrayList<String> al_pk_qualiId = new ArrayList<>();
    ArrayList<String> al_description5 = new ArrayList<>();
    /**
     * One flag string per qualification row, each set to "false" when the list is loaded. These
     * flags are handed to the dialog's list adapter.
     */
    ArrayList<String> al_selected = new ArrayList<>();
    ArrayList<String> al_pk_empid = new ArrayList<>();
    ArrayList<String> al_empcode = new ArrayList<>();

    /**
     * Specialisation ids, labels and per-row "false" flags from the latest specialisation
     * response. They mirror the qualification lists above.
     */
    ArrayList<String> al_pk_specializationId = new ArrayList<>();
    ArrayList<String> al_description_spec = new ArrayList<>();
    ArrayList<String> al_selected_spec = new ArrayList<>();

    /**
     * Kept as fields so onSendData can dismiss the right dialog once a non-empty selection is
     * confirmed. A new dialog is built each time a list response arrives.
     */
    Dialog dialog_qualification, dialog_specialisation;

    /**
     * Adapter whose sendDataToActivity the qualification dialog's submit button calls.
     */
    DialogEducationalQualificationAdapter dialogEducationalQualificationAdapter;

    DialogForSpecialisationAdapter dialogForSpecialisationAdapter;

    /**
     * The most recent parsed responses. They are kept so the dialog builders can hand the full
     * model to their list adapters.
     */
    ViewEducationQualificationModel viewEducationQualificationModel;
    ViewSpecialisationModel viewSpecialisationModel;
    ViewPositionReportsToModel viewPositionReportsToModel;


    /**
     * Wires the views, starts the lookup requests and installs the listeners. Responses are
     * handled in onFetchComplete, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_job_requisition);
        // The toolbar's navigation icon runs the same back handling as the system back button.
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((getString(R.string.create_job_requisition)));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateJobRequisitionActivity.this.onBackPressed();
            }
        });

        sp_for_location = (Spinner) findViewById(R.id.sp_for_location);
        sp_department = (Spinner) findViewById(R.id.sp_department);
        sp_designation = (Spinner) findViewById(R.id.sp_designation);
        sp_grade = (Spinner) findViewById(R.id.sp_grade);
        sp_functional_designation = (Spinner) findViewById(R.id.sp_functional_designation);
        sp_reason_recruitment = (Spinner) findViewById(R.id.sp_reason_recruitment);
        sp_reason_replacement = (Spinner) findViewById(R.id.sp_reason_replacement);
        sp_position_reports_to = (Spinner) findViewById(R.id.sp_position_reports_to);

        tv_educational = (TextView) findViewById(R.id.tv_educational);
        tv_specialisation = (TextView) findViewById(R.id.tv_specialisation);
        edt_job_opening_for = (EditText) findViewById(R.id.edt_job_opening_for);
        edt_no_of_positions = (EditText) findViewById(R.id.edt_no_of_positions);
        edt_exp_from = (EditText) findViewById(R.id.edt_exp_from);
        edt_exp_to = (EditText) findViewById(R.id.edt_exp_to);
        edt_from_ctc = (EditText) findViewById(R.id.edt_from_ctc);
        edt_to_ctc = (EditText) findViewById(R.id.edt_to_ctc);
        edt_roles_responsibilities = (EditText) findViewById(R.id.edt_roles_responsibilities);
        edt_technical_skills = (EditText) findViewById(R.id.edt_technical_skills);
        edt_behavioral_skills = (EditText) findViewById(R.id.edt_behavioral_skills);
        edt_additional_qualities = (EditText) findViewById(R.id.edt_additional_qualities);
        edt_justification_of_position = (EditText) findViewById(R.id.edt_justification_of_position);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        ll_reason_of_replacement = (LinearLayout) findViewById(R.id.ll_reason_of_replacement);
        // The session manager supplies the employee id written into the XML. ApiManager is
        // constructed with this activity, which implements the ApiFetcher callbacks.
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        // One progress dialog is shared by every request. Any stopped state dismisses it, even
        // while other requests started here are still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // Location is the only lookup fetched with a GET and no parameters. Its response is
        // handled under the key "URL_POPULATE_LOCATION".
        apiManager.set_interface_context_get("URL_POPULATE_LOCATION", "http://portal.example/WebService/REC_Webservice.asmx/PopulateLocation");

        // Posted requests take parallel name and value arrays, where index i of the names pairs
        // with index i of the values. Each lookup below sends the single parameter fk_companyId.
        String var_name3[] = new String[]{"fk_companyId"};
        String var_value3[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name3, var_value3, "URL_POPULATE_DEPARTMENT", "http://portal.example/WebService/REC_Webservice.asmx/PopulateDepartment");

        String var_name4[] = new String[]{"fk_companyId"};
        String var_value4[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name4, var_value4, "URL_POPULATE_DESIGNATION", "http://portal.example/WebService/REC_Webservice.asmx/PopulateDesignation");

        String var_name5[] = new String[]{"fk_companyId"};
        String var_value5[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name5, var_value5, "URL_POPULATE_GRADE", "http://portal.example/WebService/REC_Webservice.asmx/PopulateGrade");

        String var_name6[] = new String[]{"fk_companyId"};
        String var_value6[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name6, var_value6, "URL_POPULATE_FUNCTIONAL_DESIGNATION", "http://portal.example/WebService/REC_Webservice.asmx/PopulateFunctionName");

        String var_name7[] = new String[]{"fk_companyId"};
        String var_value7[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name7, var_value7, "URL_POPULATE_REASON_OF_REQUIREMENT", "http://portal.example/WebService/REC_Webservice.asmx/PopulateReasonofRequirement");


        String var_name8[] = new String[]{"fk_companyId"};
        String var_value8[] = new String[]{"GU-1"};
        apiManager.set_interface_context_post(var_name8, var_value8, "URL_POPULATE_REASON_OF_REPLACEMENT", "http://portal.example/WebService/REC_Webservice.asmx/PopulateReasonofReplacement");


        // Tapping fetches the specialisation list fresh every time. The picker dialog is only
        // built once that response arrives, in the "URL_POPULATE_SPECIALISATION" branch of
        // onFetchComplete.
        tv_specialisation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String var_name6[] = new String[]{"fk_companyId"};
                    String var_value6[] = new String[]{"GU-1"};
                    apiManager.set_interface_context_post(var_name6, var_value6, "URL_POPULATE_SPECIALISATION", "http://portal.example/WebService/REC_Webservice.asmx/PopulateSpecialization");
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
        });

        // Same pattern as specialisation: each tap re-requests the qualification list, and the
        // dialog opens from onFetchComplete.
        tv_educational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String var_name6[] = new String[]{"fk_companyId"};
                    String var_value6[] = new String[]{"GU-1"};
                    apiManager.set_interface_context_post(var_name6, var_value6, "URL_POPULATE_QUALIFICATION", "http://portal.example/WebService/REC_Webservice.asmx/PopulateQualification");
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }

            }
        });
        // The position indexes al_pk_locid, which is parallel to the spinner's labels. Binding a
        // new adapter selects the first row, so location_id takes the first location's id as soon
        // as the list loads.
        sp_for_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                location_id = al_pk_locid.get(position);
                Logger.e("location_id           " + location_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A department change reloads the reports-to list because that request takes both
        // fk_deptid and fk_classid. If the grade spinner has not fired yet, grade_id is still ""
        // and is sent as is. A later grade selection repeats the request with both ids.
        sp_department.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                department_id = al_pk_deptid.get(position);
                Logger.e("department_id           " + department_id);
                // Index-paired parameters: fk_deptid takes department_id and fk_classid takes
                // grade_id.
                String var_name6[] = new String[]{"fk_deptid", "fk_classid"};
                String var_value6[] = new String[]{department_id, grade_id};
                apiManager.set_interface_context_post(var_name6, var_value6, "URL_POPULATE_POSITION_REPORTS_TO", "http://portal.example/WebService/REC_Webservice.asmx/PopulateEmployee");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_designation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                designation_id = al_pk_desgid.get(position);
                Logger.e("designation_id           " + designation_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the department listener. Whichever of department or grade changes last triggers
        // the reports-to reload with the current pair of ids.
        sp_grade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                grade_id = al_pk_classid.get(position);
                Logger.e("grade_id           " + grade_id);
                String var_name6[] = new String[]{"fk_deptid", "fk_classid"};
                String var_value6[] = new String[]{department_id, grade_id};
                apiManager.set_interface_context_post(var_name6, var_value6, "URL_POPULATE_POSITION_REPORTS_TO", "http://portal.example/WebService/REC_Webservice.asmx/PopulateEmployee");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Functional designation ids come from the cost-centre id list. The value stored here is
        // sent as fk_cost_centre_id in the XML.
        sp_functional_designation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                func_designation_id = al_pk_cost_centre_id.get(position);
                Logger.e("func_designation_id           " + func_designation_id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The reason-of-recruitment id decides whether the replacement section is shown. Only the
        // id "1" reveals it and makes a replacement reason mandatory at submit.
        sp_reason_recruitment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reason_of_recruitment_id = al_pk_ID.get(position);
                Logger.e("reason_of_recruitment_id           " + reason_of_recruitment_id);
                if (reason_of_recruitment_id.equals("1")) {
                    ll_reason_of_replacement.setVisibility(View.VISIBLE);
                    // The replacement spinner may not have fired a selection of its own, so its
                    // current position is read here. getSelectedItemPosition returns -1 when
                    // nothing is selected, and the range check turns that, or a list not yet
                    // loaded, into "". For example, a three-item list at position 2 gives
                    // al_pk_ID1.get(2), while position -1 gives "".
                    int replacement_position = sp_reason_replacement.getSelectedItemPosition();
                    reason_of_replacement_id = (replacement_position >= 0 && replacement_position < al_pk_ID1.size())
                            ? al_pk_ID1.get(replacement_position) : "";
                } else {
                    // Clearing the id keeps a replacement reason picked earlier from being sent
                    // once the recruitment reason is no longer "1".
                    ll_reason_of_replacement.setVisibility(View.GONE);
                    reason_of_replacement_id = "";
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Stores the replacement id directly. The recruitment-reason listener clears it again
        // whenever a reason other than "1" is picked.
        sp_reason_replacement.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reason_of_replacement_id = al_pk_ID1.get(position);
                Logger.e("reason_of_replacement_id           " + reason_of_replacement_id);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The reports-to list is rebuilt on every department or grade change. Each rebuild binds a
        // new adapter, which selects the first employee again and overwrites
        // position_reports_to_id.
        sp_position_reports_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                position_reports_to_id = al_pk_empid.get(position);
                Logger.e("position_reports_to_id           " + position_reports_to_id);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The checks run in a fixed order. The first failing check shows its toast and nothing
        // further happens. Text fields are compared with "" exactly, so input made only of spaces
        // passes. Qualification and specialisation are not checked; when none are picked, they
        // simply add no rows to the XML.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select For Location!!", Toast.LENGTH_SHORT).show();
                } else if (department_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Department!!", Toast.LENGTH_SHORT).show();
                } else if (designation_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Designation!!", Toast.LENGTH_SHORT).show();
                } else if (grade_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Grade!!", Toast.LENGTH_SHORT).show();
                } else if (edt_job_opening_for.getText().toString().equals("")) {
                    // Only the job-profile field takes focus on failure; the other checks show a
                    // toast alone.
                    edt_job_opening_for.requestFocus();
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please enter job profile!!", Toast.LENGTH_SHORT).show();
                } else if (edt_no_of_positions.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter no. of positions!!", Toast.LENGTH_SHORT).show();
                } else if (func_designation_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Functional Designation!!", Toast.LENGTH_SHORT).show();
                } else if (edt_justification_of_position.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Justification of Position!!", Toast.LENGTH_SHORT).show();
                } else if (position_reports_to_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Position Reports To!!", Toast.LENGTH_SHORT).show();
                } else if (reason_of_recruitment_id.equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select Reason of Recruitment!!", Toast.LENGTH_SHORT).show();
                } else if (edt_exp_from.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Experience from!!", Toast.LENGTH_SHORT).show();
                } else if (edt_exp_to.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Experience To!!", Toast.LENGTH_SHORT).show();
                } else if (edt_from_ctc.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter From Ctc!!", Toast.LENGTH_SHORT).show();
                } else if (edt_to_ctc.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter To Ctc!", Toast.LENGTH_SHORT).show();
                } else if (edt_roles_responsibilities.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Roles!", Toast.LENGTH_SHORT).show();
                } else if (edt_technical_skills.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Technical Skills!", Toast.LENGTH_SHORT).show();
                } else if (edt_behavioral_skills.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Behavioral Skills!", Toast.LENGTH_SHORT).show();
                } else if (edt_additional_qualities.getText().toString().equals("")) {
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Enter Additional Skills!", Toast.LENGTH_SHORT).show();
                } else if (reason_of_recruitment_id.equals("1") && reason_of_replacement_id.equals("")) {
                    // This is the last check. A replacement reason is required only when the
                    // recruitment reason id is "1".
                    Toast.makeText(CreateJobRequisitionActivity.this, "Please Select reason of replacement", Toast.LENGTH_SHORT).show();
                } else {

                    // The XML is built only after every check has passed, so all ids it reads are
                    // non-empty except the replacement id and the qualification and specialisation
                    // lists.
                    String xmlMessage = makeCreationJobRequisition();
                    Logger.e("xml makeCreationJobRequisition      " + xmlMessage);

                    // The four free-text fields go as separate request parameters, and their
                    // matching tags inside xmldoc are left empty. The name and value arrays are
                    // paired by index, so their order must stay aligned.
                    String[] var_name = new String[]{"xmldoc", "RolesResponsibilities", "TechnicalSkills",
                            "BehavioralSkills", "AdditionalQualities"};
                    String[] var_value = new String[]{xmlMessage,
                            edt_roles_responsibilities.getText().toString(),
                            edt_technical_skills.getText().toString(),
                            edt_behavioral_skills.getText().toString(),
                            edt_additional_qualities.getText().toString()};
                    // The server's answer comes back through onFetchComplete under the key
                    // "URL_CREATE_JOB_REQUISITION".
                    apiManager.set_interface_context_post(var_name, var_value, "URL_CREATE_JOB_REQUISITION", "http://portal.example/WebService/REC_Webservice.asmx/InsertMRFRequest");
                }
            }
        });

    }

    /**
     * Maps request states to the shared progress dialog. The running state shows it, and both the
     * normal and the error stop dismiss it.
     */
    @Override
    public void onAPIRunningState(int state, String running_url) {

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

    /**
     * Every response is routed by the endpoint key given when its request was made. There is one
     * branch per lookup, one for each picker list and one for the final submission.
     */
    @Override
    public void onFetchComplete(String json_response, String url_endpoint) {
        // The wrapper is cut by fixed positions, not by parsing. For example, a 200-character
        // response keeps substring(76, 191), which is 115 characters. A response shorter than 85
        // characters throws here, and the catch below only logs it.
        try {
            // strip the fixed XML wrapper around the JSON payload
            json_response = json_response.substring(76, json_response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (url_endpoint.equals("URL_POPULATE_LOCATION")) {
                ViewLocationModel viewLocationModel = gson.fromJson(json_response, ViewLocationModel.class);
                // A status other than "success" leaves the previous lists and the spinner
                // untouched.
                if (viewLocationModel.getStatus().equals("success")) {
                    // Clearing before refilling means a repeated response replaces the entries
                    // instead of appending duplicates that would shift the label-to-id mapping.
                    al_pk_locid.clear();
                    al_locname.clear();
                    if (al_pk_locid.size() == 0 && al_locname.size() == 0) {
                        for (int ij = 0; ij < viewLocationModel.getData().size(); ij++) {
                            al_pk_locid.add(viewLocationModel.getData().get(ij).getPkLocid());
                            al_locname.add(viewLocationModel.getData().get(ij).getLocname());
                        }
                    }
                    // A new adapter is built on each load. Setting it selects the first row, which
                    // runs the spinner's listener and stores the first location id.
                    ArrayAdapter location_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_locname);
                    sp_for_location.setAdapter(location_adapter);

                }


            } else if (url_endpoint.equals("URL_POPULATE_DEPARTMENT")) {
                ViewDepartmentModel viewDepartmentModel = gson.fromJson(json_response, ViewDepartmentModel.class);
                if (viewDepartmentModel.getStatus().equals("success")) {
                    al_pk_deptid.clear();
                    al_description.clear();
                    if (al_pk_deptid.size() == 0 && al_description.size() == 0) {
                        for (int ij = 0; ij < viewDepartmentModel.getData().size(); ij++) {
                            al_pk_deptid.add(viewDepartmentModel.getData().get(ij).getPkDeptid());
                            al_description.add(viewDepartmentModel.getData().get(ij).getDescription());
                        }

                    }
                    ArrayAdapter department_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_description);
                    sp_department.setAdapter(department_adapter);
                }

            } else if (url_endpoint.equals("URL_POPULATE_DESIGNATION")) {
                ViewDesignationModel viewDesignationModel = gson.fromJson(json_response, ViewDesignationModel.class);
                if (viewDesignationModel.getStatus().equals("success")) {
                    al_pk_desgid.clear();
                    al_designation.clear();
                    if (al_pk_desgid.size() == 0 && al_designation.size() == 0) {
                        for (int ij = 0; ij < viewDesignationModel.getData().size(); ij++) {
                            al_pk_desgid.add(viewDesignationModel.getData().get(ij).getPkDesgid());
                            al_designation.add(viewDesignationModel.getData().get(ij).getDesignation());
                        }
                    }
                    ArrayAdapter designation_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_designation);
                    sp_designation.setAdapter(designation_adapter);


                }

            } else if (url_endpoint.equals("URL_POPULATE_GRADE")) {
                ViewGradeModel viewGradeModel = gson.fromJson(json_response, ViewGradeModel.class);
                if (viewGradeModel.getStatus().equals("success")) {
                    al_pk_classid.clear();
                    al_classname.clear();
                    if (al_pk_classid.size() == 0 && al_classname.size() == 0) {
                        for (int ij = 0; ij < viewGradeModel.getData().size(); ij++) {
                            al_pk_classid.add(viewGradeModel.getData().get(ij).getPkClassid());
                            al_classname.add(viewGradeModel.getData().get(ij).getClassname());
                        }
                    }
                }
                // Unlike the other lookups, the grade adapter is set outside the status check. A
                // non-success response therefore re-binds whatever grade labels are already held.
                ArrayAdapter grade_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_classname);
                sp_grade.setAdapter(grade_adapter);
            } else if (url_endpoint.equals("URL_POPULATE_FUNCTIONAL_DESIGNATION")) {
                ViewFunctionalDesignationModel viewFunctionalDesignationModel = gson.fromJson(json_response, ViewFunctionalDesignationModel.class);
                if (viewFunctionalDesignationModel.getStatus().equals("success")) {
                    al_pk_cost_centre_id.clear();
                    al_description2.clear();
                    if (al_pk_cost_centre_id.size() == 0 && al_description2.size() == 0) {
                        for (int ij = 0; ij < viewFunctionalDesignationModel.getData().size(); ij++) {
                            al_pk_cost_centre_id.add(viewFunctionalDesignationModel.getData().get(ij).getPkCostCentreId());
                            al_description2.add(viewFunctionalDesignationModel.getData().get(ij).getDescription());
                        }
                    }
                    ArrayAdapter functional_designation_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_description2);
                    sp_functional_designation.setAdapter(functional_designation_adapter);

                }
            } else if (url_endpoint.equals("URL_POPULATE_REASON_OF_REQUIREMENT")) {
                ViewReasonOfRequirementModel viewReasonOfRequirementModel = gson.fromJson(json_response, ViewReasonOfRequirementModel.class);
                if (viewReasonOfRequirementModel.getStatus().equals("success")) {
                    al_pk_ID.clear();
                    al_Description3.clear();
                    if (al_pk_ID.size() == 0 && al_Description3.size() == 0) {
                        for (int ij = 0; ij < viewReasonOfRequirementModel.getData().size(); ij++) {
                            al_pk_ID.add(viewReasonOfRequirementModel.getData().get(ij).getPkID());
                            al_Description3.add(viewReasonOfRequirementModel.getData().get(ij).getDescription());
                        }
                    }
                    ArrayAdapter reason_of_recruitment_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_Description3);
                    sp_reason_recruitment.setAdapter(reason_of_recruitment_adapter);
                }
            } else if (url_endpoint.equals("URL_POPULATE_REASON_OF_REPLACEMENT")) {
                ViewReasonOfReplacementModel viewReasonOfReplacementModel = gson.fromJson(json_response, ViewReasonOfReplacementModel.class);
                if (viewReasonOfReplacementModel.getStatus().equals("success")) {
                    al_pk_ID1.clear();
                    al_Description4.clear();
                    if (al_pk_ID1.size() == 0 && al_Description4.size() == 0) {
                        for (int ij = 0; ij < viewReasonOfReplacementModel.getData().size(); ij++) {
                            al_pk_ID1.add(viewReasonOfReplacementModel.getData().get(ij).getPkID());
                            al_Description4.add(viewReasonOfReplacementModel.getData().get(ij).getDescription());
                        }
                    }
                    ArrayAdapter reason_of_replacement_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_Description4);
                    sp_reason_replacement.setAdapter(reason_of_replacement_adapter);

                }
            } else if (url_endpoint.equals("URL_POPULATE_QUALIFICATION")) {
                viewEducationQualificationModel = gson.fromJson(json_response, ViewEducationQualificationModel.class);
                if (viewEducationQualificationModel.getStatus().equals("success")) {
                    al_pk_qualiId.clear();
                    al_description5.clear();
                    // Every row's flag starts again at "false", so the dialog opens with nothing
                    // ticked. Previously confirmed picks stay in al_qualification_selection until
                    // onSendData replaces them.
                    al_selected.clear();
                    if (al_pk_qualiId.size() == 0 && al_description5.size() == 0) {
                        for (int ij = 0; ij < viewEducationQualificationModel.getData().size(); ij++) {
                            al_pk_qualiId.add(viewEducationQualificationModel.getData().get(ij).getPkQualiId());
                            al_description5.add(viewEducationQualificationModel.getData().get(ij).getDescription());
                            al_selected.add("false");
                        }
                        // The picker opens only after a success response has filled the lists, so
                        // the adapter sees the current model.
                        customDialogForQualification();
                    }
                }
            } else if (url_endpoint.equals("URL_POPULATE_SPECIALISATION")) {
                viewSpecialisationModel = gson.fromJson(json_response, ViewSpecialisationModel.class);
                if (viewSpecialisationModel.getStatus().equals("success")) {
                    al_pk_specializationId.clear();
                    al_description_spec.clear();
                    al_selected_spec.clear();
                    if (al_pk_specializationId.size() == 0 && al_description_spec.size() == 0) {
                        for (int ij = 0; ij < viewSpecialisationModel.getData().size(); ij++) {
                            al_pk_specializationId.add(viewSpecialisationModel.getData().get(ij).getPkSpecializationId());
                            al_description_spec.add(viewSpecialisationModel.getData().get(ij).getDescription());
                            al_selected_spec.add("false");
                        }
                        customDialogForSubmitspecialisation();
                    }
                }
            } else if (url_endpoint.equals("URL_POPULATE_POSITION_REPORTS_TO")) {
                // The parsed model is kept in a field, like the picker models, although this
                // branch reads only its id and code lists.
                viewPositionReportsToModel = gson.fromJson(json_response, ViewPositionReportsToModel.class);
                if (viewPositionReportsToModel.getStatus().equals("success")) {
                    al_pk_empid.clear();
                    al_empcode.clear();
                    if (al_pk_empid.size() == 0 && al_empcode.size() == 0) {
                        for (int ij = 0; ij < viewPositionReportsToModel.getData().size(); ij++) {
                            al_pk_empid.add(viewPositionReportsToModel.getData().get(ij).getPkEmpid());
                            al_empcode.add(viewPositionReportsToModel.getData().get(ij).getEmpcode());

                        }
                        // The spinner is re-bound only on a success response. Binding it selects
                        // the first employee and stores that employee's id.
                        ArrayAdapter position_reports_to_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, al_empcode);
                        sp_position_reports_to.setAdapter(position_reports_to_adapter);
                    }
                }
            } else if (url_endpoint.equals("URL_CREATE_JOB_REQUISITION")) {
                // The submission response uses the status "Successed" rather than "success". On
                // that status the server message is shown and the screen closes. Any other status
                // shows the message and keeps the form for another attempt. The "" + prefix turns
                // a null message into the text "null" instead of throwing.
                CreateMrfModel createMrfModel = gson.fromJson(json_response, CreateMrfModel.class);
                if (createMrfModel.getStatus().equals("Successed")) {
                    Toast.makeText(this, "" + createMrfModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "" + createMrfModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any failure here is only logged, with no toast or state reset. That includes a short
            // response, malformed JSON or a null status.
            Logger.e("Exception     " + e);
        }

    }

    @Override
    public void onFetchProgress(int percent_downloaded) {

    }

    /**
     * Only the error details "connectionError" and "responseFromServerError" produce a toast; any
     * other failure is silent.
     */
    @Override
    public void onFetchFailed(ANError anError, String url_endpoint) {
        if (anError.getErrorDetail().equals("connectionError"))
            MinovexUtils.showToastMessage(CreateJobRequisitionActivity.this, getString(R.string.no_internet_connection));
        else if (anError.getErrorDetail().equals("responseFromServerError"))
            MinovexUtils.showToastMessage(CreateJobRequisitionActivity.this, getString(R.string.server_error));
    }


    /**
     * Builds a new full-screen, untitled dialog each time a qualification list arrives. It is
     * stored in dialog_qualification so onSendData can dismiss it.
     */
    public void customDialogForQualification() {

        dialog_qualification = new Dialog(this, android.R.style.Theme_Material_Light);
        dialog_qualification.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_qualification.setContentView(R.layout.dialog_for_educational_qualification);

        ListView lv_educational_qualification = (ListView) dialog_qualification.findViewById(R.id.lv_educational_qualification);
        Button btn_submit = (Button) dialog_qualification.findViewById(R.id.btn_submit);
        dialogEducationalQualificationAdapter = new DialogEducationalQualificationAdapter(CreateJobRequisitionActivity.this);
        // The list view gets its own adapter over the latest qualification model and the per-row
        // flag list al_selected.
        lv_educational_qualification.setAdapter(new DialogEducationalQualificationAdapter(CreateJobRequisitionActivity.this, viewEducationQualificationModel, al_selected));


        // The dialog's submit delegates to sendDataToActivity on the field adapter. onSendData
        // with type "Qualification" is this activity's handler for the resulting lists.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEducationalQualificationAdapter.sendDataToActivity();
            }
        });
        dialog_qualification.show();

    }

    /**
     * Specialisation counterpart of customDialogForQualification. It uses its own layout, list and
     * button ids, and results arrive in onSendData with type "specialised".
     */
    public void customDialogForSubmitspecialisation() {

        dialog_specialisation = new Dialog(this, android.R.style.Theme_Material_Light);
        dialog_specialisation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_specialisation.setContentView(R.layout.dialog_for_specialisation);

        ListView lv_specialisation_1 = (ListView) dialog_specialisation.findViewById(R.id.lv_specialisation_1);
        Button btn_submit1 = (Button) dialog_specialisation.findViewById(R.id.btn_submit1);
        dialogForSpecialisationAdapter = new DialogForSpecialisationAdapter(CreateJobRequisitionActivity.this);
        lv_specialisation_1.setAdapter(new DialogForSpecialisationAdapter(CreateJobRequisitionActivity.this, viewSpecialisationModel, al_selected_spec));


        btn_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForSpecialisationAdapter.sendDataToActivity();
            }
        });
        dialog_specialisation.show();

    }


    /**
     * Builds the submission as one XML string. It holds a single master record, then one element
     * per selected qualification, then one per selected specialisation, all inside a root element
     * closed last.
     */
    public String makeCreationJobRequisition() {
        Date currentDate = new Date();
        // The date uses the yyyy/MM/dd pattern in the device's default time zone. A fixed
        // T00:00:00+05:30 is then appended, so the value is always midnight at that offset
        // whatever the device's zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String dated = simpleDateFormat.format(currentDate).toString();

         // Free-text values pass through TextUtils.htmlEncode, so characters such as & and <
         // become entities and cannot break the markup. Spinner ids and the session employee id
         // are inserted as they are. pk_reqid 0, status 1 and isApproved false are constants.
         String xmlMessage = "<NewDataSet> " +
                                           "<REC_JobRequisition_Mst>" +
                                             "<pk_reqid>0</pk_reqid>" +
                                             "<fk_empId>" + minovexSessionManager.getEmpId() + "</fk_empId>" +
                                             "<fk_locid>" + location_id + "</fk_locid>" +
                                             "<fk_deptid>" + department_id + "</fk_deptid>" +
                                             "<fk_desgid>" + designation_id + "</fk_desgid>" +
                                             "<fk_classid>" + grade_id + "</fk_classid>" +
                                             "<fk_cost_centre_id>" + func_designation_id + "</fk_cost_centre_id>" +
                                             "<dated>" + dated + "T00:00:00+05:30</dated>" +
                                             "<Jobopeningfor>" + TextUtils.htmlEncode(edt_job_opening_for.getText().toString()) + "</Jobopeningfor>" +
                                             "<No_of_post>" + TextUtils.htmlEncode(edt_no_of_positions.getText().toString()) + "</No_of_post>" +
                                             "<ReasonofRequirement>" + reason_of_recruitment_id + "</ReasonofRequirement>" +
                                             "<ReasonofReplacement>" + reason_of_replacement_id + "</ReasonofReplacement>" +
                                             "<fk_reportingempId>" + position_reports_to_id + "</fk_reportingempId>" +
                                             "<Experience_From>" + TextUtils.htmlEncode(edt_exp_from.getText().toString()) + "</Experience_From>" +
                                             "<Experience_To>" + TextUtils.htmlEncode(edt_exp_to.getText().toString()) + "</Experience_To>" +
                                             "<RolesResponsibilities></RolesResponsibilities>"+
                                             "<TechnicalSkills></TechnicalSkills>"+
                                             "<BehavioralSkills></BehavioralSkills>"+
                                             "<AdditionalQualities></AdditionalQualities>"+

                                             "<CTC_From>" + TextUtils.htmlEncode(edt_from_ctc.getText().toString()) + "</CTC_From>" +
                                             "<CTC_To>" + TextUtils.htmlEncode(edt_to_ctc.getText().toString()) + "</CTC_To>" +
                                             "<status>1</status>" +
                                             "<isApproved>false</isApproved>" +
                                             "<JustificationofPosition>" + TextUtils.htmlEncode(edt_justification_of_position.getText().toString()) + "</JustificationofPosition>" +
                                          "</REC_JobRequisition_Mst>";
        String qualification_tag = "";
        // Emits one element per confirmed qualification id, with fk_reqid set to the list index.
        // For example, ids 7 and 9 give fk_reqid 0 with fk_qualiId 7, then fk_reqid 1 with
        // fk_qualiId 9. An empty list emits nothing.
        for (int i = 0; i < al_qualification_selection.size(); i++) {
            qualification_tag = qualification_tag + "<REC_JobRequisition_Qualification>" +
                    "<fk_reqid>" + i + "</fk_reqid>" +
                    "<fk_qualiId>" + al_qualification_selection.get(i) + "</fk_qualiId>" +
                    "<isActive>true</isActive>" +
                    "</REC_JobRequisition_Qualification>";
        }
        xmlMessage = xmlMessage + qualification_tag;

        // Same construction for specialisations, with indexes starting again at 0.
        String specialisation_tag = "";
        for (int j = 0; j < al_specialised_selection.size(); j++) {
            specialisation_tag = specialisation_tag + "<REC_JobRequisition_Specialization>" +
                    "<fk_reqid>" + j + "</fk_reqid>" +
                    "<fk_specializationId>" + al_specialised_selection.get(j) + "</fk_specializationId>" +
                    "<isActive>true</isActive>" +
                    "</REC_JobRequisition_Specialization>";

        }
        xmlMessage = xmlMessage + specialisation_tag;

        // Because the string is built by concatenation, the order of these appends defines the
        // document: master record, then qualifications, then specialisations, then the closing
        // root tag.
        xmlMessage = xmlMessage + "</NewDataSet>";

        return xmlMessage;
    }


    /**
     * Receives the picker results. answers and description are parallel, and an empty answer marks
     * a row that was not picked. The type string chooses which selection to replace, and the match
     * is case-sensitive: "specialised" or "Qualification". Any other type changes nothing.
     */
    @Override
    public void onSendData(ArrayList<String> answers, ArrayList<String> description, String type) {
        Logger.e("answers          " + answers);
        Logger.e("description          " + description);


        // Accumulator for the comma-joined labels, used by both branches.
        String qualification_options = "";

        if (type.equals("specialised")) {


            // Cleared first, so a confirmed selection replaces the earlier one instead of adding
            // to it.
            al_specialised_selection.clear();
            al_specialised_selection_desc.clear();
            for (int i = 0; i < answers.size(); i++) {
                // Keeps only non-empty answers, each with the description at the same index. For
                // example, answers ["3","","5"] with descriptions ["A","B","C"] give ids [3,5] and
                // labels [A,C].
                if (!answers.get(i).equals("")) {
                    al_specialised_selection.add(answers.get(i));
                    al_specialised_selection_desc.add(description.get(i));
                }
            }

            Logger.e("al_specialised_selection          " + al_specialised_selection);
            // An empty result shows a toast and leaves the dialog open. The previous selection has
            // already been cleared above, so nothing remains selected.
            if (al_specialised_selection.isEmpty()) {
                Toast.makeText(this, "you did not select any Specialization", Toast.LENGTH_SHORT).show();
            } else {
                dialog_specialisation.dismiss();
                // Joins the labels with ", ", so [A,C] becomes "A, C", which is then shown in
                // tv_specialisation.
                for (int i = 0; i < al_specialised_selection_desc.size(); i++) {
                    if (i == 0) {
                        qualification_options = al_specialised_selection_desc.get(i);
                    } else {
                        qualification_options = qualification_options + ", " + al_specialised_selection_desc.get(i);
                    }
                }
                tv_specialisation.setText(qualification_options);
            }
        } else if (type.equals("Qualification")) {
            // Qualification counterpart of the specialisation branch. It clears, filters the
            // non-empty answers, then either warns or dismisses the dialog and shows the joined
            // labels.
            al_qualification_selection.clear();
            al_qualification_selection_desc.clear();

            for (int i = 0; i < answers.size(); i++) {
                if (!answers.get(i).equals("")) {
                    al_qualification_selection.add(answers.get(i));
                    al_qualification_selection_desc.add(description.get(i));
                }
            }
            Logger.e("al_qualification_selection          " + al_qualification_selection);
            Logger.e("al_qualification_selection_desc          " + al_qualification_selection_desc);

            // As with specialisations, an empty pick keeps the dialog open and leaves no
            // qualifications selected.
            if (al_qualification_selection.isEmpty()) {
                Toast.makeText(this, "You did not select any Qualification", Toast.LENGTH_SHORT).show();
            } else {
                dialog_qualification.dismiss();
                // Builds the same comma-joined label text, shown in tv_educational.
                for (int i = 0; i < al_qualification_selection_desc.size(); i++) {
                    if (i == 0) {
                        qualification_options = al_qualification_selection_desc.get(i);
                        Logger.e("qualification if         " + qualification_options);
                    } else {
                        qualification_options = qualification_options + ", " + al_qualification_selection_desc.get(i);
                        Logger.e("qualification else         " + qualification_options);
                    }
                }
                tv_educational.setText(qualification_options);
            }
        }
    }


}
