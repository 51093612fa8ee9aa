/*
 * Collects a new sales opportunity on a form whose ten dropdowns are filled from locally stored
 * master lists and whose text boxes the user types into. onCreate wires the views, loads the lists
 * through setSpinners, and attaches a submit handler that checks the required fields in a fixed
 * order. Each dropdown choice becomes an id and name pair in onItemSelected, which reads the row
 * at the same position in the matching query result. On submit with a network, the values are
 * built into an XML document and posted, and the ApiFetcher callbacks then drive the progress
 * dialog and read the reply. Without a network, or when the post fails with a connection error,
 * the same values are saved locally and the screen closes.
 */
package com.minovex.crm.opportunity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.MonthModel;
import com.minovex.crm_database.models.populate_models.OpportunityStageModel;
import com.minovex.crm_database.models.populate_models.OpportunityStatusModel;
import com.minovex.crm_database.models.populate_models.PriorityModel;
import com.minovex.crm_database.models.populate_models.ProbabilityModel;
import com.minovex.crm_database.models.populate_models.ProductModel;
import com.minovex.crm_database.models.populate_models.ProspectSourceModel;
import com.minovex.crm_database.models.populate_models.ProspecttModel;
import com.minovex.crm_database.models.populate_models.SaleTypeModel;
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
import java.util.Date;

/**
 * Acts as the shared selection listener for every spinner and as the callback target passed to
 * ApiManager; the running-state constants compared in onAPIRunningState come in through the
 * implemented interfaces.
 */
public class AddOpportunityActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Apis, ApiFetcher {

    /**
     * All ten spinners share this activity as their listener, and onItemSelected tells them apart
     * by view id.
     */
    Spinner sp_prospect, sp_product, sp_opportunity_source, sp_opportunity_stage, sp_assigned_to, sp_status, sp_expected_rev_start_month, sp_sale_type, sp_priority, sp_probability;
    Button btn_submit;
    PopulateDatabase populateDatabase;
    OpportunityDatabase opportunityDatabase;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Each id and name pair starts empty and is set only by onItemSelected; the submit checks
     * treat an empty id as meaning nothing was chosen.
     */
    String assigned_to_id = "", assigned_to_name = "";
    String product_id = "", product_name = "";
    String prospect_id = "", prospect_name = "";
    String prospect_source_id = "", prospect_source_name = "";
    String opportunity_stage_id = "";
    /**
     * Status starts as "1" with the name "Open", so the request and the local record carry a
     * status even if the status spinner never reports a selection; status is not among the
     * required checks.
     */
    String status_id = "1";
    String opportunity_name = "";
    String opportunity_remarks = "";
    String opportunity_size = "";
    String mobile_number = "";
    String email_id = "";
    /**
     * Budget and expected quantity start at "1", and the submit handler sets them back to "1"
     * whenever their boxes are left empty.
     */
    String budget = "1";
    String expected_quantity = "1";
    String contact_person = "";
    String designation = "";
    String role = "";
    String opportunity_stage_name = "";
    String status_name = "Open";
    String sales_type_id = "";
    String sales_type_name = "";
    String month_id = "";
    String month_name = "";
    String expected_revenue_month = "";
    String priority_id = "";
    String priority_name = "";
    String probability_id = "";
    String probability_name = "";
    EditText edt_opportunity_name, edt_opportunity_remarks, edt_opportunity_size,
            edt_expected_rev_month, edt_contact_person, edt_mobile_number,
            edt_email_id, edt_designation, edt_role, edt_budget, edt_expected_quantity;

    /**
     * Display lists for the spinner adapters; each is filled in the same order as its query result
     * below, so spinner position i refers to element i of that result.
     */
    ArrayList<String> al_prospect_name = new ArrayList<>();
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_prospect_source_name = new ArrayList<>();
    ArrayList<String> al_opportunity_stage = new ArrayList<>();
    ArrayList<String> al_opportunity_status = new ArrayList<>();
    ArrayList<String> al_sales_type = new ArrayList<>();
    ArrayList<String> al_month = new ArrayList<>();
    ArrayList<String> al_priority = new ArrayList<>();
    ArrayList<String> al_probability = new ArrayList<>();

    /**
     * Query results are kept as fields because onItemSelected reads the chosen row from them by
     * position after the adapters are set.
     */
    RealmResults<ProspecttModel> viewProspect;
    RealmResults<ProductModel> viewProduct;
    RealmResults<ProspectSourceModel> viewProspectSource;
    RealmResults<OpportunityStageModel> viewOpportunityStage;
    RealmResults<OpportunityStatusModel> viewOpportunityStatus;
    RealmResults<AssignedToModel> viewAssignedTo;

    RealmResults<SaleTypeModel> viewSaleType;
    RealmResults<MonthModel> viewMonth;
    RealmResults<PriorityModel> viewPriority;
    RealmResults<ProbabilityModel> viewProbability;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_opportunity);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was installed on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_opportunities));
        // The back arrow only closes the screen, so anything already typed is discarded.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sp_prospect = findViewById(R.id.sp_prospect);
        sp_product = findViewById(R.id.sp_product);
        sp_opportunity_source = findViewById(R.id.sp_opportunity_source);
        sp_opportunity_stage = findViewById(R.id.sp_opportunity_stage);
        sp_assigned_to = findViewById(R.id.sp_assigned_to);
        sp_status = findViewById(R.id.sp_status);
        sp_expected_rev_start_month = findViewById(R.id.sp_expected_rev_start_month);
        sp_sale_type = findViewById(R.id.sp_sale_type);
        sp_priority = findViewById(R.id.sp_priority);
        sp_probability = findViewById(R.id.sp_probability);
        btn_submit = findViewById(R.id.btn_submit);

        edt_expected_rev_month = findViewById(R.id.edt_expected_rev_month);
        edt_budget = findViewById(R.id.edt_budget);
        edt_contact_person = findViewById(R.id.edt_contact_person);
        edt_designation = findViewById(R.id.edt_designation);
        edt_email_id = findViewById(R.id.edt_email_id);
        edt_expected_quantity = findViewById(R.id.edt_expected_quantity);
        edt_mobile_number = findViewById(R.id.edt_mobile_number);
        edt_opportunity_name = findViewById(R.id.edt_opportunity_name);
        edt_opportunity_size = findViewById(R.id.edt_opportunity_size);
        edt_opportunity_remarks = findViewById(R.id.edt_opportunity_remarks);
        edt_role = findViewById(R.id.edt_role);
        // Listeners are attached before setSpinners sets the adapters, so the first-row selection
        // that a spinner reports once it has data reaches onItemSelected and fills each id with
        // its list's first entry.
        sp_prospect.setOnItemSelectedListener(this);
        sp_product.setOnItemSelectedListener(this);
        sp_opportunity_source.setOnItemSelectedListener(this);
        sp_opportunity_stage.setOnItemSelectedListener(this);
        sp_assigned_to.setOnItemSelectedListener(this);
        sp_status.setOnItemSelectedListener(this);
        sp_sale_type.setOnItemSelectedListener(this);
        sp_expected_rev_start_month.setOnItemSelectedListener(this);
        sp_priority.setOnItemSelectedListener(this);
        sp_probability.setOnItemSelectedListener(this);


        // setSpinners reads populateDatabase and minovexSessionManager, so both must be created
        // before it is called.
        populateDatabase = new PopulateDatabase(this);
        opportunityDatabase = new OpportunityDatabase(this);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        // The user cannot dismiss the dialog; only onAPIRunningState hides it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        setSpinners();

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text boxes are read into fields on every tap, so
                // makeInsertOpportunityRequestXML and onFetchFailed both see the values from the
                // latest submit.
                opportunity_name = edt_opportunity_name.getText().toString();
                opportunity_remarks = edt_opportunity_remarks.getText().toString();
                opportunity_size = edt_opportunity_size.getText().toString();
                expected_revenue_month = edt_expected_rev_month.getText().toString();
                contact_person = edt_contact_person.getText().toString();
                mobile_number = edt_mobile_number.getText().toString();
                email_id = edt_email_id.getText().toString();
                designation = edt_designation.getText().toString();
                role = edt_role.getText().toString();
                // A blank budget box sends "1", while "250" is sent as typed.
                budget = TextUtils.isEmpty(edt_budget.getText()) ? "1" : edt_budget.getText().toString();
                expected_quantity = TextUtils.isEmpty(edt_expected_quantity.getText()) ? "1" : edt_expected_quantity.getText().toString();
                // Checks run in this order and stop at the first failure, so each tap shows only
                // one message; a spinner id is empty only when its list never reported a
                // selection, for instance when setSpinners set no adapters.
                if (prospect_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Prospect", Toast.LENGTH_SHORT).show();
                } else if (product_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Product", Toast.LENGTH_SHORT).show();
                } else if (opportunity_name.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Enter Opportunity Name", Toast.LENGTH_SHORT).show();
                    // Focus moves only for typed fields; a failed spinner check just shows its
                    // message.
                    edt_opportunity_name.requestFocus();
                } else if (opportunity_size.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Please Enter Opportunity Size", Toast.LENGTH_SHORT).show();
                    edt_opportunity_size.requestFocus();
                } else if (sales_type_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Sales Type", Toast.LENGTH_SHORT).show();
                } else if (month_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Revenue Start Month", Toast.LENGTH_SHORT).show();
                } else if (expected_revenue_month.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Enter Expected Revenue month", Toast.LENGTH_SHORT).show();
                } else if (contact_person.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Enter Contact Person Name", Toast.LENGTH_SHORT).show();
                } else if (mobile_number.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Enter Contact Number", Toast.LENGTH_SHORT).show();
                } else if (prospect_source_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Source", Toast.LENGTH_SHORT).show();
                } else if (opportunity_stage_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Opportunity Stage", Toast.LENGTH_SHORT).show();
                } else if (assigned_to_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Assigned To", Toast.LENGTH_SHORT).show();
                } else if (priority_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Priority", Toast.LENGTH_SHORT).show();
                } else if (probability_id.equals("")) {
                    Toast.makeText(AddOpportunityActivity.this, "Select Probability", Toast.LENGTH_SHORT).show();
                } else {
                    // With a network, the request is posted and its outcome is handled later in
                    // onFetchComplete or onFetchFailed, so the screen stays open until then.
                    if (MinovexUtils.isNetwork(AddOpportunityActivity.this)) {
                        String xml = makeInsertOpportunityRequestXML();
                        Logger.e("xml Prospect      " + xml);
                        // The whole XML goes as a single form value under the key "xmldoc"; the
                        // tag passed next is the string that onFetchComplete compares against.
                        String key_names[]={"xmldoc"},valuess[]={xml};
                        apiManager.set_interface_context_post(key_names,valuess,
                                "URL_INSERT_OPPORTUNITY_REQUEST",
                                "http://crm-server.example/WebService/CRM_Webservice.asmx/InsertOpportunityRequest");
                    } else {
                        // On the offline path, the record is stored locally with every id and
                        // name, and success is reported at once with no server reply.
                        opportunityDatabase.addOpportunityLocal(prospect_id, prospect_name, product_name, product_id, opportunity_name,
                                opportunity_remarks, opportunity_size, budget, expected_quantity, contact_person, designation,
                                email_id, mobile_number, role, prospect_source_id, prospect_source_name, opportunity_stage_id,
                                assigned_to_id, assigned_to_name, status_id, opportunity_stage_name, status_name, priority_id,
                                priority_name, probability_id, probability_name, sales_type_id, sales_type_name, month_id,
                                month_name, expected_revenue_month);
                        Toast.makeText(AddOpportunityActivity.this, "Added Successfully!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Loads all ten master lists and fills the spinners only when every one of them has rows; if
     * any is empty, no adapter is set at all and a refresh dialog is shown instead, so a later
     * submit stops at the first check with "Select Prospect".
     */
    public void setSpinners() {
        viewProspect = populateDatabase.viewProspect();
        viewAssignedTo = populateDatabase.viewAssignedTo();
        viewProspectSource = populateDatabase.viewProspectSource();
        viewProduct = populateDatabase.viewProduct();
        viewOpportunityStage = populateDatabase.viewOpportunityStage();
        viewOpportunityStatus = populateDatabase.viewOpportunityStatus();
        viewSaleType = populateDatabase.viewSaleType();
        viewMonth = populateDatabase.viewMonth();
        viewPriority = populateDatabase.viewPriority();
        viewProbability = populateDatabase.viewProbability();
        if (!viewProspect.isEmpty() &&
                !viewAssignedTo.isEmpty() &&
                !viewProspectSource.isEmpty() &&
                !viewProduct.isEmpty() &&
                !viewOpportunityStage.isEmpty() &&
                !viewOpportunityStatus.isEmpty() &&
                !viewSaleType.isEmpty() &&
                !viewMonth.isEmpty() &&
                !viewPriority.isEmpty() &&
                !viewProbability.isEmpty()) {

            // Clearing first keeps the list from holding entries twice if setSpinners runs again.
            al_prospect_name.clear();
            for (int i = 0; i < viewProspect.size(); i++) {
                al_prospect_name.add(viewProspect.get(i).getProspectName());
            }
            sp_prospect.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_prospect_name));

            al_assigned_to.clear();
            for (int i = 0; i < viewAssignedTo.size(); i++) {
                // The assigned-to spinner shows employee codes, and onItemSelected stores the
                // shown code as assigned_to_name.
                al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
            }
            sp_assigned_to.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_assigned_to));

            // Preselects the signed-in user's code by comparing trimmed codes. The loop does not
            // stop at a match, so with duplicate codes the last one wins, and with no match the
            // first row stays selected. For example, codes "A1" and " B2 " with the session code
            // "B2" select position 1.
            for (int i = 0; i < al_assigned_to.size(); i++) {
                if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
                    sp_assigned_to.setSelection(i);
                }
            }

            al_prospect_source_name.clear();
            for (int i = 0; i < viewProspectSource.size(); i++) {
                al_prospect_source_name.add(viewProspectSource.get(i).getProspect_Source_Name());
            }
            sp_opportunity_source.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_prospect_source_name));

            al_product_name.clear();
            for (int i = 0; i < viewProduct.size(); i++) {
                al_product_name.add(viewProduct.get(i).getProductName());
            }
            sp_product.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_product_name));

            // Stage, status, sale type, priority and probability lists all show each row's
            // description text.
            al_opportunity_stage.clear();
            for (int i = 0; i < viewOpportunityStage.size(); i++) {
                al_opportunity_stage.add(viewOpportunityStage.get(i).getDescription());
            }
            sp_opportunity_stage.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_opportunity_stage));

            al_opportunity_status.clear();
            for (int i = 0; i < viewOpportunityStatus.size(); i++) {
                al_opportunity_status.add(viewOpportunityStatus.get(i).getDescription());
            }
            sp_status.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_opportunity_status));

            al_sales_type.clear();
            for (int i = 0; i < viewSaleType.size(); i++) {
                al_sales_type.add(viewSaleType.get(i).getDescription());
            }
            sp_sale_type.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_sales_type));

            al_month.clear();
            for (int i = 0; i < viewMonth.size(); i++) {
                // Months are shown by name, while month_id later takes the row's own id rather
                // than its position.
                al_month.add(viewMonth.get(i).getMonthname());
            }
            sp_expected_rev_start_month.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_month));

            al_priority.clear();
            for (int i = 0; i < viewPriority.size(); i++) {
                al_priority.add(viewPriority.get(i).getDescription());
            }
            sp_priority.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_priority));

            al_probability.clear();
            for (int i = 0; i < viewProbability.size(); i++) {
                al_probability.add(viewProbability.get(i).getDescription());
            }
            sp_probability.setAdapter(new ArrayAdapter(AddOpportunityActivity.this, android.R.layout.simple_spinner_dropdown_item, al_probability));
        } else {
            // Reached when any master list is empty; the spinners get no adapter, so none of them
            // ever reports a selection.
            new ShowDialogRefreshMasterDataCRM(AddOpportunityActivity.this,this).getRefreshDialog().show();
        }
    }

    /**
     * Called for both user picks and programmatic selections such as setSelection. Position i
     * indexes straight into the query result that built that spinner's adapter, so the two must
     * stay in the same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.sp_assigned_to:
                // assigned_to_id is the employee key sent as fk_toempid, while the name is the
                // code shown in the list.
                assigned_to_id = viewAssignedTo.get(i).getPk_empid();
                assigned_to_name = viewAssignedTo.get(i).getEmpcode();
                Logger.e("assigned_to_id           " + assigned_to_id + "\nassigned_to_name      " + assigned_to_name);
                break;
            case R.id.sp_product:
                product_id = viewProduct.get(i).getPk_productId();
                product_name = viewProduct.get(i).getProductName();
                Logger.e("product_id           " + product_id + "\nproduct_name      " + product_name);
                break;
            case R.id.sp_prospect:
                prospect_id = viewProspect.get(i).getPk_prospectId();
                prospect_name = viewProspect.get(i).getProspectName();
                Logger.e("prospect_id           " + prospect_id + "\nprospect_name      " + prospect_name);
                break;
            case R.id.sp_opportunity_source:
                // The source id is read through getPk_prospectId on the source row and is sent as
                // fk_opportunitySourceId.
                prospect_source_id = viewProspectSource.get(i).getPk_prospectId();
                prospect_source_name = viewProspectSource.get(i).getProspect_Source_Name();
                Logger.e("prospect_source_id           " + prospect_source_id + "\nprospect_source_name      " + prospect_source_name);
                break;
            case R.id.sp_opportunity_stage:
                opportunity_stage_id = viewOpportunityStage.get(i).getPk_opportunityStageId();
                opportunity_stage_name = viewOpportunityStage.get(i).getDescription();
                Logger.e("opportunity_stage_id           " + opportunity_stage_id + "\nopportunity_stage_name      " + opportunity_stage_name);
                break;
            case R.id.sp_status:
                // Status takes the row's code rather than a key as status_id, and this replaces
                // the "1" default once the spinner reports.
                status_id = viewOpportunityStatus.get(i).getCode();
                status_name = viewOpportunityStatus.get(i).getDescription();
                Logger.e("status_id           " + status_id + "\nstatus_name      " + status_name);
                break;
            case R.id.sp_expected_rev_start_month:
                month_id = viewMonth.get(i).getPk_monthid();
                month_name = viewMonth.get(i).getMonthname();
                Logger.e("month_id           " + month_id + "\nmonth_name      " + month_name);
                break;
            case R.id.sp_sale_type:
                sales_type_id = viewSaleType.get(i).getPk_OpportunitySaleTypeId();
                sales_type_name = viewSaleType.get(i).getDescription();
                Logger.e("sales_type_id           " + sales_type_id + "\nsales_type_name      " + sales_type_name);
                break;
            case R.id.sp_priority:
                priority_id = viewPriority.get(i).getPk_priorityId();
                priority_name = viewPriority.get(i).getDescription();
                Logger.e("priority_id           " + priority_id + "\npriority_name      " + priority_name);
                break;
            case R.id.sp_probability:
                probability_id = viewProbability.get(i).getPk_probabilityId();
                probability_name = viewProbability.get(i).getDescription();
                Logger.e("probability_id           " + probability_id + "\nprobability_name      " + probability_name);
                break;
        }
    }

    /**
     * Left empty, so each field keeps its last chosen value; nothing here resets it.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Shows the blocking dialog while a call runs and hides it when the call stops, with or
     * without an error; any other state value is ignored.
     */
    @Override
    public void onAPIRunningState(int state, String request_tag) {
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

    /**
     * Drops the first 76 and the last 9 characters of the reply and parses the rest as JSON into
     * AddSuspect. A reply shorter than 85 characters, JSON that fails to parse, or a null status
     * throws and is only logged, so the screen stays open with no message. Only the insert tag is
     * handled.
     */
    @Override
    public void onFetchComplete(String response, String request_tag) {
        try {
            String s = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (request_tag.equals("URL_INSERT_OPPORTUNITY_REQUEST")) {
                AddSuspect addSuspect = gson.fromJson(s, AddSuspect.class);
                // Only the exact text "Successed" counts as success and closes the screen; any
                // other status shows the server's message and leaves the form open for another
                // try.
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    finish();
                    MinovexUtils.showToastMessage(AddOpportunityActivity.this, addSuspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(AddOpportunityActivity.this, addSuspect.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /**
     * A connection error saves the last submitted values locally and closes the screen, like the
     * offline path. A server error only shows a message, and any other error detail gets no
     * handling here.
     */
    @Override
    public void onFetchFailed(ANError anError, String request_tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            opportunityDatabase.addOpportunityLocal(prospect_id, prospect_name, product_name, product_id, opportunity_name,
                    opportunity_remarks, opportunity_size, budget, expected_quantity, contact_person, designation,
                    email_id, mobile_number, role, prospect_source_id, prospect_source_name, opportunity_stage_id,
                    assigned_to_id, assigned_to_name, status_id, opportunity_stage_name, status_name,priority_id,
                    priority_name,probability_id,probability_name,sales_type_id,sales_type_name,month_id,
                    month_name,expected_revenue_month);
            Toast.makeText(AddOpportunityActivity.this, "Added Successfully!", Toast.LENGTH_SHORT).show();
            finish();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(AddOpportunityActivity.this, getString(R.string.server_error));
        }
    }

    // Escapes user-entered text so it cannot break the XML request document
    private static String escapeXml(String value) {
        // Null stays null, and string concatenation in the XML would turn it into the text "null";
        // the values passed in come from getText().toString() or fixed defaults, so they are not
        // null here.
        if (value == null) {
            return null;
        }
        // htmlEncode replaces &, <, > and both quote characters with entities, so "A&B <x>"
        // becomes "A&amp;B &lt;x&gt;".
        return TextUtils.htmlEncode(value);
    }

    /**
     * Builds the request from the current fields. Typed text goes through escapeXml, while the ids
     * picked from the master lists and the session employee id are inserted as they are. The key
     * and code elements are always sent as 0, and isActive is always true.
     */
    public String makeInsertOpportunityRequestXML() {
        // Date and time are formatted in the device's default zone and joined below with "T"; the
        // offset that follows is literal text and does not come from the device's time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
        String xml = "<NewDataSet>" +
                "<CRM_Opportunity_Mst>" +
                "<pk_opportunityId>0</pk_opportunityId>" +
                "<fk_prospectId>" + prospect_id + "</fk_prospectId>" +
                "<opportunitycodeMax> 0 </opportunitycodeMax>" +
                "<opportunitycode> 0 </opportunitycode>" +
                "<fk_productId>" + product_id + " </fk_productId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_toempid>" + assigned_to_id + "</fk_toempid>" +
                "<dated>" + date + "T" + time + "+05:30</dated>" +
                "<opportunityname>" + escapeXml(opportunity_name) + "</opportunityname>" +
                "<opportunityremarks>" + escapeXml(opportunity_remarks) + "</opportunityremarks>" +
                "<opportunitysize>" + escapeXml(opportunity_size) + "</opportunitysize>" +
                "<opportunitybudget>" + escapeXml(budget) + "</opportunitybudget>" +
                "<opportunityexpectedqty>" + escapeXml(expected_quantity) + "</opportunityexpectedqty>" +
                "<ContactPerson>" + escapeXml(contact_person) + "</ContactPerson>" +
                "<ContactNo>" + escapeXml(mobile_number) + "</ContactNo>" +
                "<Emailid>" + escapeXml(email_id) + "</Emailid>" +
                "<Designation>" + escapeXml(designation) + "</Designation>" +
                "<role>" + escapeXml(role) + "</role>" +
                "<fk_opportunityStageId>" + opportunity_stage_id + "</fk_opportunityStageId>" +
                "<fk_opportunitySourceId>" + prospect_source_id + "</fk_opportunitySourceId>" +
                "<status>" + status_id + "</status>" +
                "<fk_OpportunitySaleTypeId>" + sales_type_id + "</fk_OpportunitySaleTypeId>" +
                "<fk_monthId>" + month_id + "</fk_monthId>" +
                "<ExpectedRevinMonths>" + escapeXml(expected_revenue_month) + "</ExpectedRevinMonths>" +
                "<fk_priorityId>" + priority_id + "</fk_priorityId>" +
                "<fk_probabilityId>" + probability_id + "</fk_probabilityId>" +
                "<isActive>true</isActive>" +
                "</CRM_Opportunity_Mst>" +
                "</NewDataSet>";
        return xml;
    }
}
