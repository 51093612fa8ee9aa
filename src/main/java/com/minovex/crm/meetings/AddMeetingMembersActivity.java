/*
 * Lets the user add one member to an existing meeting. A type spinner chooses Internal, External
 * or Others. A name spinner or a free-text field names the person, and the contact fields are
 * either filled from the server or typed by hand. Choosing a type loads names: local employee
 * records for Internal, or a server list keyed by the meeting's counterpart for External. Choosing
 * a name requests that person's phone and email, and submit posts an XML record of the member.
 * Every request goes through one ApiManager, and onFetchComplete branches on the tag string sent
 * with each request. The listeners, the submit handler and the XML builder share the selected
 * type, the member name and five id fields; each name selection keeps one id and clears the other
 * four.
 */
package com.minovex.crm.meetings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.getcustomermemberdetailmodel.GetCustomerMemberDetailModel;
import com.minovex.crm_models.getemployeememberdetailmodel.GetEmployeeMemberDetailModel;
import com.minovex.crm_models.getprospectmemberdetailmodel.GetProspectMemberDetailModel;
import com.minovex.crm_models.getsuspectmemberdetailmodel.GetSuspectMemberDetailModel;
import com.minovex.crm_models.getvendormemberdetailmodel.GetVendorMemberDetailModel;
import com.minovex.crm_models.populatecustomermemberdetailmodel.PopulateCustomerMemberDetailModel;
import com.minovex.crm_models.populateprospectmemberdetailmodel.PopulateProspectMemberDetailModel;
import com.minovex.crm_models.populatesuspectmemberdetailmodel.PopulateSuspectMemberDetailModel;
import com.minovex.crm_models.populatevendormemberdetailmodel.PopulateVendorMemberDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.util.ArrayList;

public class AddMeetingMembersActivity extends AppCompatActivity implements ApiFetcher, Apis {

    Spinner sp_type, sp_name;
    EditText edt_contact_number, edt_email_id, edt_name;
    Button btn_submit;
    /**
     * type mirrors the current type spinner text and steers both listeners, the submit check and
     * the member_Type XML field. meeting_id, meeting_type and common_id come from the launching
     * intent and are not changed afterwards. member_name and the five id fields are written by the
     * listeners and the submit handler and are read only when the XML is built.
     */
    String type = "", meeting_id = "", email = "", phone = "", meeting_type = "", common_id = "",
            member_name = "", customer_id = "", suspect_id = "", prospect_id = "", emp_id = "", vendor_id = "";
    ArrayList<String> al_type = new ArrayList<>();
    ArrayList<String> al_name = new ArrayList<>();
    /**
     * The id and name lists for each external kind are filled side by side from one server reply.
     * Index i in al_customer_id belongs to the name at index i in al_customer_name, so a single
     * name spinner position indexes both lists.
     */
    ArrayList<String> al_customer_id = new ArrayList<>();
    ArrayList<String> al_prospect_id = new ArrayList<>();
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_vendor_id = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_prospect_name = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_vendor_name = new ArrayList<>();
    /**
     * Employee codes shown for Internal, built in the same order as viewAssignedTo so that a
     * spinner position also indexes that query result.
     */
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ApiManager apiManager;
    RealmResults<AssignedToModel> viewAssignedTo;
    MinovexSessionManager minovexSessionManager;
    PopulateDatabase populateDatabase;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meeting_members);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // The action bar exists here only because the toolbar was installed on the previous line.
        // The navigation arrow closes the screen without sending anything.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_meeting_members));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edt_contact_number = findViewById(R.id.edt_contact_number);
        edt_email_id = findViewById(R.id.edt_email_id);
        edt_name = findViewById(R.id.edt_name);
        sp_type = findViewById(R.id.sp_type);
        sp_name = findViewById(R.id.sp_name);
        btn_submit = findViewById(R.id.btn_submit);
        // One dialog is shared by every request and is shown or dismissed from onAPIRunningState.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        populateDatabase = new PopulateDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        // The activity implements ApiFetcher, and the callbacks below handle the running state and
        // the replies of every request sent through this manager.
        apiManager = new ApiManager(this);

        // getExtras() must not be null here. meeting_type decides which External list is
        // requested, and common_id is the key sent with that request.
        meeting_id = getIntent().getExtras().getString("meeting_id");
        meeting_type = getIntent().getExtras().getString("meeting_type");
        common_id = getIntent().getExtras().getString("common_id");

        // Position 0 is a placeholder. The type listener and the submit handler match these exact
        // strings, so renaming one means changing every equals check that uses it.
        al_type.add("Select Type");
        al_type.add("Internal");
        al_type.add("External");
        al_type.add("Others");
        sp_type.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_type));

        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // type is stored before branching so that the name listener and the submit handler
                // see the latest choice.
                type = al_type.get(position);
                Logger.e("type           " + type);

                // When the placeholder is chosen, every selection field is cleared and the name
                // spinner shows a single "Select Name" row. The name listener ignores that row
                // because type is neither Internal nor External.
                if (type.equals("Select Type")) {
                    sp_name.setVisibility(View.VISIBLE);
                    edt_name.setVisibility(View.GONE);
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                    member_name = "";
                    emp_id = "";
                    customer_id = "";
                    suspect_id = "";
                    prospect_id = "";
                    vendor_id = "";
                    edt_name.setText("");
                    al_name.clear();
                    al_name.add("Select Name");
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_name));
                } else if (type.equals("Internal")) {
                    sp_name.setVisibility(View.VISIBLE);
                    edt_name.setVisibility(View.GONE);
                    // Employees come from the local database rather than the server, so this
                    // branch sends no request itself. The detail request is sent by the name
                    // listener once a row is selected.
                    viewAssignedTo = populateDatabase.viewAssignedTo();
                    al_assigned_to.clear();
                    for (int j = 0; j < viewAssignedTo.size(); j++) {
                        al_assigned_to.add(viewAssignedTo.get(j).getEmpcode());
                    }
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_assigned_to));
                    // Preselects the signed-in user's own employee code, trimming both sides
                    // before comparing. The loop does not stop at a match, so if several rows
                    // match, the last one wins.
                    for (int i = 0; i < al_assigned_to.size(); i++) {
                        if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
                            sp_name.setSelection(i);
                        }
                    }
                } else if (type.equals("External")) {
                    sp_name.setVisibility(View.VISIBLE);
                    edt_name.setVisibility(View.GONE);
                    // The name spinner is emptied while the list request is pending, so no name
                    // left from a previous type can be picked. The populate reply handled in
                    // onFetchComplete installs the real list.
                    al_name.clear();
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_name));

                    // Each meeting kind sends common_id under a different parameter name. A
                    // meeting_type other than these four sends nothing, and the name spinner stays
                    // empty.
                    if (meeting_type.equals("Customer")) {
                        String[] name = {"fk_customerId"};
                        String[] value = {common_id};
                        apiManager.set_interface_context_post(name, value, "URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_customer_member_detail_external");
                    } else if (meeting_type.equals("Suspect")) {
                        String[] name = {"pk_suspectId"};
                        String[] value = {common_id};
                        apiManager.set_interface_context_post(name, value, "URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_suspect_member_detail_external");
                    } else if (meeting_type.equals("Vendor")) {
                        String[] name = {"fk_venId"};
                        String[] value = {common_id};
                        apiManager.set_interface_context_post(name, value, "URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_vendor_member_detail_external");
                    } else if (meeting_type.equals("Prospect")) {
                        String[] name = {"pk_prospectId"};
                        String[] value = {common_id};
                        apiManager.set_interface_context_post(name, value, "URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_prospect_member_detail_external");
                    }

                } else if (type.equals("Others")) {
                    // Others takes the name from the free-text field at submit time. Every id and
                    // both contact fields are reset, so the user types phone and email by hand.
                    sp_name.setVisibility(View.GONE);
                    edt_name.setVisibility(View.VISIBLE);
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                    member_name = "";
                    emp_id = "";
                    customer_id = "";
                    suspect_id = "";
                    prospect_id = "";
                    vendor_id = "";
                    edt_name.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // For Internal, position indexes viewAssignedTo directly, which is valid because
                // al_assigned_to was built from it in the same order. The employee's primary key
                // is sent as fk_empId to fetch contact details, and the employee code becomes
                // member_name.
                if (type.equals("Internal")) {
                    emp_id = viewAssignedTo.get(position).getPk_empid();
                    customer_id = "";
                    suspect_id = "";
                    prospect_id = "";
                    vendor_id = "";
                    member_name = viewAssignedTo.get(position).getEmpcode();
                    String[] name = {"fk_empId"};
                    String[] value = {emp_id};
                    apiManager.set_interface_context_post(name, value, "URL_GET_EMPLOYEE_MEMBER_DETAIL",
                            "http://hrms.example/WebService/CRM_Webservice.asmx/m_get_employee_member_detail");
                } else if (type.equals("External")) {
                    // For External, the id and the name come from the parallel lists filled by the
                    // matching populate reply, the other four ids are cleared, and the id is sent
                    // to fetch that contact's phone and email. Example: with Customer and position
                    // 2, customer_id and the request value are both al_customer_id.get(2), and
                    // member_name is al_customer_name.get(2).
                    if (meeting_type.equals("Customer")) {
                        customer_id = al_customer_id.get(position);
                        emp_id = "";
                        suspect_id = "";
                        prospect_id = "";
                        vendor_id = "";
                        member_name = al_customer_name.get(position);
                        String[] name = {"pk_customercontactId"};
                        String[] value = {al_customer_id.get(position)};
                        apiManager.set_interface_context_post(name, value, "URL_GET_CUSTOMER_MEMBER_DETAIL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_get_customer_member_detail");
                    } else if (meeting_type.equals("Suspect")) {
                        suspect_id = al_suspect_id.get(position);
                        customer_id = "";
                        emp_id = "";
                        prospect_id = "";
                        vendor_id = "";
                        member_name = al_suspect_name.get(position);
                        String[] name = {"pk_suspectId"};
                        String[] value = {al_suspect_id.get(position)};
                        apiManager.set_interface_context_post(name, value, "URL_GET_SUSPECT_MEMBER_DETAIL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_get_Suspect_member_detail");
                    } else if (meeting_type.equals("Vendor")) {
                        // Vendor contacts are keyed by pk_addressvenid, and the same id is later
                        // written to fk_addressvenid in the insert XML.
                        vendor_id = al_vendor_id.get(position);
                        customer_id = "";
                        suspect_id = "";
                        prospect_id = "";
                        emp_id = "";
                        member_name = al_vendor_name.get(position);
                        String[] name = {"pk_addressvenid"};
                        String[] value = {al_vendor_id.get(position)};
                        apiManager.set_interface_context_post(name, value, "URL_GET_VENDOR_MEMBER_DETAIL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_get_Vendor_member_detail");
                    } else if (meeting_type.equals("Prospect")) {
                        prospect_id = al_prospect_id.get(position);
                        customer_id = "";
                        suspect_id = "";
                        emp_id = "";
                        vendor_id = "";
                        member_name = al_prospect_name.get(position);
                        String[] name = {"pk_prospectId"};
                        String[] value = {al_prospect_id.get(position)};
                        apiManager.set_interface_context_post(name, value, "URL_GET_PROSPECT_MEMBER_DETAIL",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_get_prospect_member_detail");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // ---------------- button on Click
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact fields are read at submit time, so any edits made after a detail
                // reply filled them are what gets sent.
                phone = edt_contact_number.getText().toString();
                email = edt_email_id.getText().toString();

                // Others has no spinner selection, so the typed name becomes member_name here and
                // all ids are blanked here rather than in a listener.
                if (type.equals("Others")) {
                    member_name = edt_name.getText().toString();
                    customer_id = "";
                    suspect_id = "";
                    prospect_id = "";
                    vendor_id = "";
                    emp_id = "";
                }
                // Checks run in this order and stop at the first failure: phone, then email, then
                // the placeholder type. Only when all pass and a network is available is the XML
                // posted. An empty typed name is not rejected by these checks.
                if (phone.equals("")) {
                    Toast.makeText(AddMeetingMembersActivity.this, "Enter Phone Number", Toast.LENGTH_SHORT).show();
                    edt_contact_number.requestFocus();
                } else if (email.equals("")) {
                    Toast.makeText(AddMeetingMembersActivity.this, "Enter Email", Toast.LENGTH_SHORT).show();
                    edt_email_id.requestFocus();
                } else if (type.equals("Select Type")) {
                    Toast.makeText(AddMeetingMembersActivity.this, "Select Type", Toast.LENGTH_SHORT).show();
                } else {
                    if (MinovexUtils.isNetwork(AddMeetingMembersActivity.this)) {
                        // The whole XML document is sent as the single form field xmldoc, and its
                        // reply is handled under the URL_INSERT_MEETING_MEMBERS tag in
                        // onFetchComplete.
                        String xml = makeInsertMeetingMemberRequestXML();
                        Logger.e("xml Add Meeting Memebers      " + xml);
                        String[] name = {"xmldoc"};
                        String[] value = {xml};
                        apiManager.set_interface_context_post(name, value, "URL_INSERT_MEETING_MEMBERS",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/m_Insert_meeting_member_detail");
                    } else {
                        Toast.makeText(AddMeetingMembersActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String TAG) {
        // The three states are checked independently, so both a normal stop and a stop with error
        // dismiss the dialog that was shown when a request started.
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
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String TAG) {
        try {
            // cut the wrapper around the JSON payload
            String str = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            // Each branch is a separate if matched against the tag passed with the request, and
            // the tags differ, so at most one branch runs per reply. In a populate branch, only a
            // "success" status replaces the pair of lists and the spinner adapter; any other
            // status changes nothing.
            if (TAG.equals("URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL")) {
                PopulateCustomerMemberDetailModel populateCustomerMemberDetailModel = gson.fromJson(str, PopulateCustomerMemberDetailModel.class);
                if (populateCustomerMemberDetailModel.getStatus().toString().equals("success")) {
                    al_customer_id.clear();
                    al_customer_name.clear();
                    for (int j = 0; j < populateCustomerMemberDetailModel.getData().size(); j++) {
                        al_customer_id.add(populateCustomerMemberDetailModel.getData().get(j).getPkCustomercontactId());
                        al_customer_name.add(populateCustomerMemberDetailModel.getData().get(j).getName());
                    }
                    // The spinner displays only the names, while the name listener reads the id at
                    // the same position from al_customer_id.
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name));
                }
            }
            if (TAG.equals("URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL")) {
                PopulateSuspectMemberDetailModel populateSuspectMemberDetailModel = gson.fromJson(str, PopulateSuspectMemberDetailModel.class);
                if (populateSuspectMemberDetailModel.getStatus().toString().equals("success")) {
                    al_suspect_id.clear();
                    al_suspect_name.clear();
                    for (int j = 0; j < populateSuspectMemberDetailModel.getData().size(); j++) {
                        al_suspect_id.add(populateSuspectMemberDetailModel.getData().get(j).getPkSuspectId());
                        al_suspect_name.add(populateSuspectMemberDetailModel.getData().get(j).getSuspectName());
                    }
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_suspect_name));
                }
            }
            if (TAG.equals("URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL")) {
                PopulateVendorMemberDetailModel populateVendorMemberDetailModel = gson.fromJson(str, PopulateVendorMemberDetailModel.class);
                if (populateVendorMemberDetailModel.getStatus().toString().equals("success")) {
                    al_vendor_id.clear();
                    al_vendor_name.clear();
                    for (int j = 0; j < populateVendorMemberDetailModel.getData().size(); j++) {
                        al_vendor_id.add(populateVendorMemberDetailModel.getData().get(j).getPkAddressvenid());
                        al_vendor_name.add(populateVendorMemberDetailModel.getData().get(j).getName());
                    }
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_vendor_name));
                }
            }
            if (TAG.equals("URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL")) {
                PopulateProspectMemberDetailModel populateProspectMemberDetailModel = gson.fromJson(str, PopulateProspectMemberDetailModel.class);
                if (populateProspectMemberDetailModel.getStatus().toString().equals("success")) {
                    al_prospect_id.clear();
                    al_prospect_name.clear();
                    for (int j = 0; j < populateProspectMemberDetailModel.getData().size(); j++) {
                        al_prospect_id.add(populateProspectMemberDetailModel.getData().get(j).getPkProspectId());
                        al_prospect_name.add(populateProspectMemberDetailModel.getData().get(j).getProspectName());
                    }
                    sp_name.setAdapter(new ArrayAdapter(AddMeetingMembersActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_prospect_name));
                }
            }

            // A detail branch copies only the first data row into the contact fields and moves
            // each cursor to the end of its text. A non-success status blanks both fields, so a
            // submit then stops at the phone check instead of sending details from an earlier
            // pick. A success reply with an empty data list throws on get(0), and the catch logs
            // it.
            if (TAG.equals("URL_GET_EMPLOYEE_MEMBER_DETAIL")) {
                GetEmployeeMemberDetailModel getEmployeeMemberDetailModel = gson.fromJson(str, GetEmployeeMemberDetailModel.class);
                if (getEmployeeMemberDetailModel.getStatus().toString().equals("success")) {
                    edt_email_id.setText(getEmployeeMemberDetailModel.getData().get(0).getEmail());
                    edt_contact_number.setText(getEmployeeMemberDetailModel.getData().get(0).getOfficialContactno());
                    edt_email_id.setSelection(edt_email_id.length());
                    edt_contact_number.setSelection(edt_contact_number.length());
                } else {
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                }
            }
            if (TAG.equals("URL_GET_CUSTOMER_MEMBER_DETAIL")) {
                GetCustomerMemberDetailModel getCustomerMemberDetailModel = gson.fromJson(str, GetCustomerMemberDetailModel.class);
                if (getCustomerMemberDetailModel.getStatus().toString().equals("success")) {
                    edt_email_id.setText(getCustomerMemberDetailModel.getData().get(0).getContactEmailId());
                    edt_contact_number.setText(getCustomerMemberDetailModel.getData().get(0).getContactPhone());
                    edt_email_id.setSelection(edt_email_id.length());
                    edt_contact_number.setSelection(edt_contact_number.length());
                } else {
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                }
            }
            if (TAG.equals("URL_GET_SUSPECT_MEMBER_DETAIL")) {
                GetSuspectMemberDetailModel getSuspectMemberDetailModel = gson.fromJson(str, GetSuspectMemberDetailModel.class);
                if (getSuspectMemberDetailModel.getStatus().toString().equals("success")) {
                    edt_email_id.setText(getSuspectMemberDetailModel.getData().get(0).getContactEmailId());
                    edt_contact_number.setText(getSuspectMemberDetailModel.getData().get(0).getContactPhone());
                    edt_email_id.setSelection(edt_email_id.length());
                    edt_contact_number.setSelection(edt_contact_number.length());
                } else {
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                }
            }
            if (TAG.equals("URL_GET_VENDOR_MEMBER_DETAIL")) {
                GetVendorMemberDetailModel getVendorMemberDetailModel = gson.fromJson(str, GetVendorMemberDetailModel.class);
                if (getVendorMemberDetailModel.getStatus().toString().equals("success")) {
                    edt_email_id.setText(getVendorMemberDetailModel.getData().get(0).getContactEmailId());
                    edt_contact_number.setText(getVendorMemberDetailModel.getData().get(0).getContactPhone());
                    edt_email_id.setSelection(edt_email_id.length());
                    edt_contact_number.setSelection(edt_contact_number.length());
                } else {
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                }
            }
            if (TAG.equals("URL_GET_PROSPECT_MEMBER_DETAIL")) {
                GetProspectMemberDetailModel getProspectMemberDetailModel = gson.fromJson(str, GetProspectMemberDetailModel.class);
                if (getProspectMemberDetailModel.getStatus().toString().equals("success")) {
                    edt_email_id.setText(getProspectMemberDetailModel.getData().get(0).getContactEmailId());
                    edt_contact_number.setText(getProspectMemberDetailModel.getData().get(0).getContactPhone());
                    edt_email_id.setSelection(edt_email_id.length());
                    edt_contact_number.setSelection(edt_contact_number.length());
                } else {
                    edt_email_id.setText("");
                    edt_contact_number.setText("");
                }
            }
            // The insert reply is compared with the status text "Successed" rather than "success".
            // On that value the screen closes; in either case the server's message is shown as a
            // toast.
            if (TAG.equals("URL_INSERT_MEETING_MEMBERS")) {
                AddSuspect addSuspect = gson.fromJson(str, AddSuspect.class);
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    finish();
                    MinovexUtils.showToastMessage(AddMeetingMembersActivity.this, addSuspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(AddMeetingMembersActivity.this, addSuspect.getMessage());
                }
            }
        } catch (Exception e) {
            // Any parsing or indexing error in the branches above ends here and is only logged.
            // Nothing in this method touches the progress dialog.
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String TAG) {
        // Only these two error details produce a toast; any other failure passes through this
        // method without a message.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * Builds one CRM_Meeting_Members_Mst row inside NewDataSet. pk_memberId is always 0,
     * pointsRaised is always empty, and every field value passes through escapeXml. Example: an
     * Internal member with emp_id "12", name "A&B" and phone "555" gives <fk_empid>12</fk_empid>,
     * <memberName>A&amp;B</memberName>, <memberContact>555</memberContact> and
     * <member_Type>Internal</member_Type>, with the other four fk fields empty.
     */
    public String makeInsertMeetingMemberRequestXML() {
        String xml = "<NewDataSet>" +
                "<CRM_Meeting_Members_Mst><pk_memberId>0</pk_memberId>" +
                "<fk_meetingId>" + escapeXml(meeting_id) + "</fk_meetingId>" +
                "<fk_empid>" + escapeXml(emp_id) + "</fk_empid>" +
                "<fk_addressvenid>" + escapeXml(vendor_id) + "</fk_addressvenid>" +
                "<fk_prospectId>" + escapeXml(prospect_id) + "</fk_prospectId>" +
                "<fk_customercontactId>" + escapeXml(customer_id) + "</fk_customercontactId>" +
                "<fk_suspectId>" + escapeXml(suspect_id) + "</fk_suspectId>" +
                "<memberName>" + escapeXml(member_name) + "</memberName>" +
                "<memberContact>" + escapeXml(phone) + "</memberContact>" +
                "<memberEmail>" + escapeXml(email) + "</memberEmail>" +
                "<member_Type>" + escapeXml(type) + "</member_Type>" +
                "<pointsRaised></pointsRaised>" +
                "</CRM_Meeting_Members_Mst></NewDataSet>";
        return xml;
    }

    // escapes markup characters so a value cannot alter the XML structure
    private static String escapeXml(String value) {
        // A null value is written as the four letters null, because String.valueOf of a null
        // reference returns that text. The intent extras become null when Bundle.getString finds
        // no such key, so they can reach this case.
        if (value == null) {
            return String.valueOf(value);
        }
        // The ampersand is replaced first so that the entities added by the later replacements are
        // not escaped a second time. For example, "a<b" becomes "a&lt;b", whereas replacing & last
        // would turn it into "a&amp;lt;b".
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }
}
