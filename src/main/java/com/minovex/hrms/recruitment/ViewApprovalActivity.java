/*
 * Shows one staff requisition and records an approver's decision on it. onCreate reads the
 * requisition id from the launching intent and posts a view request. It also wires a status
 * spinner and a submit button, which posts an approval XML built by makeXmlApprove. ApiManager
 * reports back through the ApiFetcher callbacks: onAPIRunningState toggles the shared progress
 * dialog, onFetchFailed turns two error details into toasts, and onFetchComplete branches on the
 * request tag passed with each post. That tag either fills the views from the fetched record or
 * reports the submit result.
 */
package com.minovex.hrms.recruitment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_models.ViewApprovalOfRequisition.ViewApprovalOfRequisitionModel;
import com.minovex.hrms_models.create_mrf_model.CreateMrfModel;
import com.minovex.interfaces.ApiFetcher;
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
 * Implements ApiFetcher so the ApiManager built with this activity can call back into it; the
 * KEY_API_* state constants are used unqualified through the implemented interfaces.
 */
public class ViewApprovalActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ProgressDialog progressDialog;
    ApiManager apiManager;

    TextView tv_location, tv_department, tv_desigantion, tv_grade, tv_job_opening_for,
            tv_no_of_position, tv_func_designation, tv_reason_of_recruitment, tv_reason_of_replacement,
            tv_justification_of_position, tv_position_reports_to, tv_qualification, tv_specialisation,
            tv_exp_from, tv_exp_to, tv_from_ctc, tv_toctc, tv_roles, tv_technical_skills, tv_behavioral_skills,
            tv_additional_qualities;
    Spinner spin_status;
    EditText edt_remarks;
    Button btn_submit;

    /**
     * status_id holds the id of the current spinner choice and starts as an empty string until the
     * spinner reports a selection; xml keeps the last approval document that was submitted.
     */
    String status_id = "", xml = "";
    /**
     * The two lists run in parallel: the id at index i belongs to the label at index i, and index
     * 0 is the "-Select Status-" placeholder whose id "0" the submit check rejects.
     */
    ArrayList<String> al_status_id = new ArrayList<>();
    ArrayList<String> al_status_desc = new ArrayList<>();

    String req_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approval);

        apiManager = new ApiManager(ViewApprovalActivity.this);
        progressDialog = new ProgressDialog(ViewApprovalActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View Requisition");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_location = findViewById(R.id.tv_location);
        tv_department = findViewById(R.id.tv_department);
        tv_desigantion = findViewById(R.id.tv_designation);
        tv_grade = findViewById(R.id.tv_grade);
        tv_job_opening_for = findViewById(R.id.tv_job_opening_for);
        tv_no_of_position = findViewById(R.id.tv_no_of_positions);
        tv_func_designation = findViewById(R.id.tv_functional_designation);
        tv_reason_of_recruitment = findViewById(R.id.tv_Reason_of_recruitment);
        tv_reason_of_replacement = findViewById(R.id.tv_Reason_of_replacement);
        tv_justification_of_position = findViewById(R.id.tv_Justification_of_Position);
        tv_position_reports_to = findViewById(R.id.tv_Position_reports_to);
        tv_qualification = findViewById(R.id.tv_qualification);
        tv_specialisation = findViewById(R.id.tv_specialisation);
        tv_exp_from = findViewById(R.id.tv_experience_from);
        tv_exp_to = findViewById(R.id.tv_experience_to);
        tv_from_ctc = findViewById(R.id.tv_ctc_from);
        tv_toctc = findViewById(R.id.tv_ctc_to);
        tv_roles = findViewById(R.id.tv_roles);
        tv_technical_skills = findViewById(R.id.tv_technical_skills);
        tv_behavioral_skills = findViewById(R.id.tv_behaviouralskills);
        tv_additional_qualities = findViewById(R.id.additional_skills);
        spin_status = findViewById(R.id.spin_status);
        edt_remarks = findViewById(R.id.edt_remarks);
        btn_submit = findViewById(R.id.btn_submit);

        // Ids are added in the same order as their labels, so positions line up: choosing "Hold"
        // at position 2 gives id "2".
        al_status_id.add("0");
        al_status_id.add("1");
        al_status_id.add("2");
        al_status_id.add("3");
        al_status_desc.add("-Select Status-");
        al_status_desc.add("Approved");
        al_status_desc.add("Hold");
        al_status_desc.add("Disapproved");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ViewApprovalActivity.this,
                android.R.layout.simple_spinner_item,
                al_status_desc);
        spin_status.setAdapter(arrayAdapter);

        spin_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Translates the selected position into its status id through the parallel list,
                // so the spinner labels are never sent to the server.
                status_id = al_status_id.get(i);
                Logger.e("status_id           " + status_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // getExtras() must be non-null and carry "getPkReqid"; the resulting req_id feeds both the
        // view request here and the fk_reqid element of the approval XML.
        req_id = getIntent().getExtras().getString("getPkReqid");

        // Keys and values pair up by position, so the employee id goes out as fk_empid and the
        // requisition id as pk_reqid; the tag "VIEW_APPROVE_REQUISITION" is what routes the reply
        // to the view branch of onFetchComplete.
        String[] frm_keys = {"fk_empid", "pk_reqid"};
        String[] frm_values = {new MinovexSessionManager(this).getEmpId(), req_id};
        apiManager.set_interface_context_post(frm_keys, frm_values,
                "VIEW_APPROVE_REQUISITION", "http://hrms.example/WebService/REC_Webservice.asmx/EdiMRF");

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so a missing status is
                // reported before empty remarks; remarks of only spaces are not empty and pass.
                if(status_id.equals("0")){
                    Toast.makeText(ViewApprovalActivity.this, "Please Select Status", Toast.LENGTH_SHORT).show();
                }else if(edt_remarks.getText().toString().isEmpty()){
                    Toast.makeText(ViewApprovalActivity.this, "Please Enter Remarks", Toast.LENGTH_SHORT).show();
                }else{
                    // The whole approval goes as one form field, "xmldoc", tagged so its reply
                    // reaches the submit branch of onFetchComplete.
                    xml = makeXmlApprove();
                    String[] frm_keys = {"xmldoc"};
                    String[] frm_values = {xml};
                    apiManager.set_interface_context_post(frm_keys, frm_values,
                            "URL_APPROVE_REQUISITION_SUBMIT", "http://hrms.example/WebService/REC_Webservice.asmx/ApproveMRFRequest");
                }
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // Separate checks rather than else-if; a running state shows the dialog, and both a normal
        // stop and an error stop dismiss it.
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
        // Any exception from trimming, parsing or filling the views is caught below and only
        // logged, so the user sees no message when the response is malformed.
        try {
            // strip the XML wrapper around the JSON response
            String readableResult = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if(requestType.equals("VIEW_APPROVE_REQUISITION")){
                ViewApprovalOfRequisitionModel viewRequistionModel = gson.fromJson(readableResult, ViewApprovalOfRequisitionModel.class);
                // The view endpoint signals success with "success", whereas the submit branch
                // compares against "Successed".
                if (viewRequistionModel.getStatus().toString().equals("success")) {
                    // Only the first MRF entry is shown; an empty list throws
                    // IndexOutOfBoundsException, which lands in the catch.
                    tv_location.setText(viewRequistionModel.getMRF().get(0).getLocname());
                    tv_department.setText(viewRequistionModel.getMRF().get(0).getDepartment());
                    tv_desigantion.setText(viewRequistionModel.getMRF().get(0).getDesignation());
                    tv_grade.setText(viewRequistionModel.getMRF().get(0).getClassname());
                    tv_job_opening_for.setText(viewRequistionModel.getMRF().get(0).getJobopeningfor());
                    tv_no_of_position.setText(viewRequistionModel.getMRF().get(0).getNoOfPost());
                    tv_func_designation.setText(viewRequistionModel.getMRF().get(0).getFunctionName());
                    tv_reason_of_recruitment.setText(viewRequistionModel.getMRF().get(0).getReasonofRequirementDescription());
                    tv_reason_of_replacement.setText(viewRequistionModel.getMRF().get(0).getReasonofReplacementDescription());
                    tv_justification_of_position.setText(viewRequistionModel.getMRF().get(0).getJustificationofPosition());
                    tv_position_reports_to.setText(viewRequistionModel.getMRF().get(0).getReportingemp());
                    tv_exp_from.setText(viewRequistionModel.getMRF().get(0).getExperienceFrom());
                    tv_exp_to.setText(viewRequistionModel.getMRF().get(0).getExperienceTo());
                    tv_from_ctc.setText(viewRequistionModel.getMRF().get(0).getCTCFrom());
                    tv_toctc.setText(viewRequistionModel.getMRF().get(0).getCTCTo());
                    tv_roles.setText(viewRequistionModel.getMRF().get(0).getRolesResponsibilities());
                    tv_technical_skills.setText(viewRequistionModel.getMRF().get(0).getTechnicalSkills());
                    tv_behavioral_skills.setText(viewRequistionModel.getMRF().get(0).getBehavioralSkills());
                    tv_additional_qualities.setText(viewRequistionModel.getMRF().get(0).getAdditionalQualities());

                    // Joins the qualification names with ", ", for example ["B.Com", "MBA"] gives
                    // "B.Com, MBA". An empty list leaves the empty string, so the view is cleared.
                    String qualification_string = "";
                    if (!viewRequistionModel.getQualification().isEmpty()) {
                        for (int i = 0; i < viewRequistionModel.getQualification().size(); i++) {
                            if (i == 0) {
                                qualification_string = viewRequistionModel.getQualification().get(i).getQualification();
                            } else {
                                qualification_string = qualification_string + ", " + viewRequistionModel.getQualification().get(i).getQualification();
                            }
                        }
                    }
                    tv_qualification.setText(qualification_string);

                    // Uses the same joining rule as qualifications: the first item starts the
                    // string and each later one is appended after ", ".
                    String specialization_string = "";
                    if (!viewRequistionModel.getSpecialization().isEmpty()) {
                        for (int i = 0; i < viewRequistionModel.getSpecialization().size(); i++) {
                            if (i == 0) {
                                specialization_string = viewRequistionModel.getSpecialization().get(i).getSpecialization();
                            } else {
                                specialization_string = specialization_string + ", " + viewRequistionModel.getSpecialization().get(i).getSpecialization();
                            }
                        }
                    }
                    tv_specialisation.setText(specialization_string);
                }else {
                    // Prefixing with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(ViewApprovalActivity.this, ""+viewRequistionModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            else if(requestType.equals("URL_APPROVE_REQUISITION_SUBMIT")){
                // Both outcomes show the server's message and the activity stays open, so the
                // approver can resubmit with the spinner and remarks unchanged.
                CreateMrfModel submitRecruitmentModel = gson.fromJson(readableResult, CreateMrfModel.class);
                if (submitRecruitmentModel.getStatus().toString().equals("Successed")) {
                    Toast.makeText(ViewApprovalActivity.this, ""+submitRecruitmentModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(ViewApprovalActivity.this, ""+submitRecruitmentModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        // Only these two error details produce a toast; any other failure just ends, after
        // onAPIRunningState has already dismissed the dialog.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewApprovalActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewApprovalActivity.this, getString(R.string.server_error));
        }
    }

    /**
     * Builds a one-row NewDataSet. pk_reqtrnid is fixed at 0, and the date is today in yyyy/MM/dd
     * with a fixed midnight time and +05:30 offset. Only the remarks are HTML-encoded: with req_id
     * "15", status "1" and remarks "ok & done", the output contains <fk_reqid>15 </fk_reqid>,
     * <approvelOrder>1 </approvelOrder> and <remarks>ok &amp; done </remarks>. Most values carry a
     * trailing space before their closing tag, but dated does not.
     */
    public String makeXmlApprove(){
        // SimpleDateFormat uses the device's default time zone and locale, so the date is the
        // local calendar day.
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date()).toString();
        String Xmldata = "";
        Xmldata = "<NewDataSet><REC_JobRequisition_Mst_Approval><pk_reqtrnid>0 </pk_reqtrnid><fk_reqid>"+req_id+" </fk_reqid><fk_empId>"+new MinovexSessionManager(this).getEmpId()+" </fk_empId><dated>"+date+"T00:00:00+05:30</dated><approvelOrder>"+status_id+" </approvelOrder><remarks>"+TextUtils.htmlEncode(edt_remarks.getText().toString())+" </remarks><isActive>true </isActive></REC_JobRequisition_Mst_Approval>";
        Xmldata = Xmldata + "</NewDataSet>";
        return Xmldata;
    }
}
