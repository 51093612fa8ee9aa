/*
 * Turns an existing suspect record into a prospect with a first opportunity. With a network it
 * posts one XML document holding both records to a web service; without one it saves both to the
 * local databases. onCreate wires the form, requests the suspect's stored details and fills the
 * spinners from locally cached master data through setSpinners. Spinner choices reach shared id
 * and name fields through onItemSelected, and the submit handler validates them before passing
 * them to makeInsertProspectRequestXML or the local save. Server replies and failures return
 * through the ApiFetcher callbacks, which drive the progress dialog, prefill the form, close the
 * screen on success and fall back to the local save when the insert hits a connection error.
 */
package com.minovex.crm.prospect;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.minovex.crm_database.db_tables.ProspectDatabase;
import com.minovex.crm_database.models.populate_models.AreaModel;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.CityModel;
import com.minovex.crm_database.models.populate_models.CountryModel;
import com.minovex.crm_database.models.populate_models.CustomerModel;
import com.minovex.crm_database.models.populate_models.IndustrySegmentModel;
import com.minovex.crm_database.models.populate_models.MonthModel;
import com.minovex.crm_database.models.populate_models.OpportunityStageModel;
import com.minovex.crm_database.models.populate_models.PriorityModel;
import com.minovex.crm_database.models.populate_models.ProbabilityModel;
import com.minovex.crm_database.models.populate_models.ProductModel;
import com.minovex.crm_database.models.populate_models.ProspectSourceModel;
import com.minovex.crm_database.models.populate_models.ProspectTypeModel;
import com.minovex.crm_database.models.populate_models.SaleTypeModel;
import com.minovex.crm_database.models.populate_models.StateModel;
import com.minovex.crm_database.models.populate_models.TerritoryModel;
import com.minovex.crm_database.models.populate_models.ZoneModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.editsuspectdetail.EditSuspectDetail;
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
 * The activity is its own spinner listener and network callback, so every spinner and both
 * requests route back into the methods below. The Apis interface supplies the request-state
 * constants that onAPIRunningState compares against.
 */
public class ConvertSuspectToProspectActivity extends AppCompatActivity
    implements AdapterView.OnItemSelectedListener, ApiFetcher, Apis {
  /**
   * Free-text inputs. Their contents are copied into the matching String fields only when submit
   * is tapped, so those fields hold older values until then.
   */
  EditText edt_company_name,
      edt_prospect_name,
      edt_designation,
      edt_email_id,
      edt_mobile_number,
      edt_alternate_mobile_number,
      edt_reference_by,
      edt_address,
      edt_remarks,
      edt_expected_rev_month,
      edt_budget,
      edt_expected_quantity,
      edt_opportunity_name,
      edt_opportunity_size,
      edt_role;
  /**
   * Each spinner's display list is built in the same order as its RealmResults. This lets
   * onItemSelected read the chosen record by position straight from the results.
   */
  Spinner sp_customer,
      sp_prospect_source,
      sp_region,
      sp_area,
      sp_territory,
      sp_industry_segment,
      sp_country,
      sp_state,
      sp_city,
      sp_prospect_type,
      sp_product,
      sp_opportunity_stage,
      sp_assigned_to,
      sp_sale_type,
      sp_expected_rev_start_month,
      sp_priority,
      sp_probability;
  Button btn_submit;
  CheckBox cb_is_send_email, cb_is_send_sms, cb_is_active;
  /**
   * Non-cancelable dialog shown while a request runs. It blocks touches, including outside taps,
   * until a stop or error state dismisses it.
   */
  ProgressDialog progressDialog;
  MinovexSessionManager minovexSessionManager;
  ProspectDatabase prospectDatabase;
  OpportunityDatabase opportunityDatabase;
  PopulateDatabase populateDatabase;
  ApiManager apiManager;
  /**
   * Region, country, area and territory start with preset ids and names, so a prospect can still
   * be built if those spinners never report a selection. Any reported selection replaces them.
   */
  String zone_id = "1";
  String zone_name = "dummy";
  /**
   * An empty string marks a choice or entry not yet made. The submit handler tests each required
   * one against "" and stops at the first that is still empty.
   */
  String prospect_source_id = "";
  String prospect_source_name = "";
  String country_id = "1";
  String country_name = "India";
  String city_id = "";
  String city_name = "";
  String territory_id = "GU-11";
  String territory_name = "dummy";
  String prospect_type_id = "";
  String prospect_type_name = "";
  String area_id = "5";
  String area_name = "dummy";
  String customer_id = "";
  String customer_name = "";
  String industry_segment_id = "";
  String industry_segment_name = "";
  String state_id = "";
  String state_name = "";
  String company_name = "";
  String prospect_name = "";
  String designation = "";
  String email_id = "";
  String mobile_number = "";
  String alternate_mobile_number = "";
  String reference_by = "";
  String address = "";
  String remarks = "";
  /**
   * These flags are kept as the text "true" or "false" because they are written verbatim into the
   * XML and the local record.
   */
  String is_send_email = "false";
  String is_send_sms = "false";
  String is_active = "true";
  /**
   * Suspect id read from the launching intent. It keys the detail request and becomes fk_suspectId
   * in the insert XML.
   */
  String suspect_id = "";
  /**
   * Display lists for the spinners. The customer, state and city lists each have a parallel id
   * list, so ids returned by the server can be mapped back to spinner positions.
   */
  ArrayList<String> al_customer_name = new ArrayList<>();
  ArrayList<String> al_customer_id = new ArrayList<>();
  ArrayList<String> al_prospect_source = new ArrayList<>();
  ArrayList<String> al_zone = new ArrayList<>();
  ArrayList<String> al_area = new ArrayList<>();
  ArrayList<String> al_country = new ArrayList<>();
  ArrayList<String> al_state = new ArrayList<>();
  ArrayList<String> al_state_id = new ArrayList<>();
  ArrayList<String> al_city = new ArrayList<>();
  ArrayList<String> al_city_id = new ArrayList<>();
  ArrayList<String> al_territory = new ArrayList<>();
  ArrayList<String> al_industry_segment = new ArrayList<>();
  ArrayList<String> al_prospect_type = new ArrayList<>();
  /**
   * Master-data query results that back the onItemSelected lookups, so each must keep the order of
   * the list given to its spinner. Area and territory results are reloaded whenever the region or
   * city changes.
   */
  RealmResults<CustomerModel> viewCustomer;
  RealmResults<ProspectSourceModel> viewProspectSource;
  RealmResults<CityModel> viewCity;
  RealmResults<CountryModel> viewCountry;
  RealmResults<StateModel> viewState;
  RealmResults<ZoneModel> viewZone;
  RealmResults<AreaModel> viewArea;
  RealmResults<TerritoryModel> viewTerritory;
  RealmResults<IndustrySegmentModel> viewIndustrySegment;
  RealmResults<ProspectTypeModel> viewProspectType;
  RealmResults<AssignedToModel> viewAssignedTo;
  RealmResults<ProductModel> viewProduct;
  RealmResults<OpportunityStageModel> viewOpportunityStage;
  RealmResults<SaleTypeModel> viewSaleType;
  RealmResults<MonthModel> viewMonth;
  RealmResults<PriorityModel> viewPriority;
  RealmResults<ProbabilityModel> viewProbability;
  /**
   * Opportunity fields. The ids start empty and must be chosen before submit, while status is
   * preset to id "1" with name "Open" and nothing in this class changes it.
   */
  String assigned_to_id = "";
  String assigned_to_name = "";
  String product_id = "";
  String product_name = "";
  String opportunity_stage_id = "";
  String status_id = "1";
  String opportunity_name = "";
  String opportunity_size = "";
  String contact_number = "";
  /**
   * Budget and quantity fall back to "1" when their boxes are left empty at submit.
   */
  String budget = "1";
  String expected_quantity = "1";
  String contact_person = "";
  String role = "";
  String opportunity_stage_name = "";
  String sales_type_id = "";
  String sales_type_name = "";
  String month_id = "";
  String month_name = "";
  String expected_revenue_month = "";
  String status_name = "Open";
  String priority_name = "";
  String probability_id = "";
  String probability_name = "";
  String priority_id = "";
  ArrayList<String> al_assigned_to = new ArrayList<>();
  ArrayList<String> al_product_name = new ArrayList<>();
  ArrayList<String> al_opportunity_stage = new ArrayList<>();
  ArrayList<String> al_sales_type = new ArrayList<>();
  ArrayList<String> al_month = new ArrayList<>();
  ArrayList<String> al_priority = new ArrayList<>();
  ArrayList<String> al_probability = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_convert_suspect_to_prospect);
    // The toolbar is installed as the action bar just before getSupportActionBar is used, so that
    // call has an action bar to return.
    Toolbar toolbar = findViewById(R.id.tb_common);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(getString(R.string.convert_suspect_to_prospect));
    // The back arrow closes the screen without saving anything typed so far.
    toolbar.setNavigationOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
    // Databases, session, API manager and dialog are created first, because setSpinners, the
    // submit handler and the network callbacks all depend on them.
    prospectDatabase = new ProspectDatabase(this);
    populateDatabase = new PopulateDatabase(this);
    opportunityDatabase = new OpportunityDatabase(this);
    minovexSessionManager = new MinovexSessionManager(this);
    apiManager = new ApiManager(this);
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(getString(R.string.string_please_wait));
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    edt_company_name = findViewById(R.id.edt_company_name);
    edt_prospect_name = findViewById(R.id.edt_prospect_name);
    edt_designation = findViewById(R.id.edt_designation);
    edt_email_id = findViewById(R.id.edt_email_id);
    edt_mobile_number = findViewById(R.id.edt_mobile_number);
    edt_alternate_mobile_number = findViewById(R.id.edt_alternate_mobile_number);
    edt_reference_by = findViewById(R.id.edt_reference_by);
    edt_address = findViewById(R.id.edt_address);
    edt_remarks = findViewById(R.id.edt_remarks);
    sp_customer = findViewById(R.id.sp_customer);
    sp_prospect_source = findViewById(R.id.sp_prospect_source);
    sp_region = findViewById(R.id.sp_region);
    sp_area = findViewById(R.id.sp_area);
    sp_territory = findViewById(R.id.sp_territory);
    sp_industry_segment = findViewById(R.id.sp_industry_segment);
    sp_country = findViewById(R.id.sp_country);
    sp_state = findViewById(R.id.sp_state);
    sp_city = findViewById(R.id.sp_city);
    sp_prospect_type = findViewById(R.id.sp_prospect_type);
    btn_submit = findViewById(R.id.btn_submit);
    cb_is_send_email = findViewById(R.id.cb_is_send_email);
    cb_is_send_sms = findViewById(R.id.cb_is_send_sms);
    cb_is_active = findViewById(R.id.cb_is_active);
    // Registering this activity on every spinner funnels all selections into the single switch in
    // onItemSelected.
    sp_customer.setOnItemSelectedListener(this);
    sp_prospect_source.setOnItemSelectedListener(this);
    sp_region.setOnItemSelectedListener(this);
    sp_area.setOnItemSelectedListener(this);
    sp_territory.setOnItemSelectedListener(this);
    sp_industry_segment.setOnItemSelectedListener(this);
    sp_country.setOnItemSelectedListener(this);
    sp_state.setOnItemSelectedListener(this);
    sp_city.setOnItemSelectedListener(this);
    sp_prospect_type.setOnItemSelectedListener(this);
    sp_product = findViewById(R.id.sp_product);
    sp_opportunity_stage = findViewById(R.id.sp_opportunity_stage);
    sp_assigned_to = findViewById(R.id.sp_assigned_to);
    sp_sale_type = findViewById(R.id.sp_sale_type);
    sp_expected_rev_start_month = findViewById(R.id.sp_expected_rev_start_month);
    sp_priority = findViewById(R.id.sp_priority);
    sp_probability = findViewById(R.id.sp_probability);
    btn_submit = findViewById(R.id.btn_submit);
    edt_expected_rev_month = findViewById(R.id.edt_expected_rev_month);
    edt_budget = findViewById(R.id.edt_budget);
    edt_expected_quantity = findViewById(R.id.edt_expected_quantity);
    edt_opportunity_name = findViewById(R.id.edt_opportunity_name);
    edt_opportunity_size = findViewById(R.id.edt_opportunity_size);
    edt_role = findViewById(R.id.edt_role);
    sp_product.setOnItemSelectedListener(this);
    sp_opportunity_stage.setOnItemSelectedListener(this);
    sp_assigned_to.setOnItemSelectedListener(this);
    sp_sale_type.setOnItemSelectedListener(this);
    sp_expected_rev_start_month.setOnItemSelectedListener(this);
    sp_priority.setOnItemSelectedListener(this);
    sp_probability.setOnItemSelectedListener(this);
    // The launching intent is expected to carry extras with a "suspect_id" string. It is the only
    // value this screen reads from its caller.
    Bundle extras = getIntent().getExtras();
    suspect_id = extras.getString("suspect_id");
    // With a network, the suspect's stored details are requested by posting pk_suspectId. The
    // reply arrives in onFetchComplete under the name URL_EDIT_SUSPECT_REQUEST and prefills the
    // form. Offline, only a toast is shown and the text boxes start empty.
    if (MinovexUtils.isNetwork(ConvertSuspectToProspectActivity.this)) {
      String[] name = new String[] {"pk_suspectId"};
      String[] value = new String[] {suspect_id};
      apiManager.set_interface_context_post(
          name,
          value,
          "URL_EDIT_SUSPECT_REQUEST",
          "http://hrms.crm-server.example/WebService/CRM_Webservice.asmx/EditSuspectRequest");
    } else {
      MinovexUtils.showToastMessage(
          ConvertSuspectToProspectActivity.this,
          getString(R.string.no_internet_connection));
    }
    // The reply to the request above is matched against the id lists that setSpinners builds here,
    // so those lists must be filled before the reply is handled.
    setSpinners();
    btn_submit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Every text box is read at click time into its field. Both the XML builder and the
            // local save therefore use what is on screen now, including any user edits to
            // prefilled values.
            company_name = edt_company_name.getText().toString();
            prospect_name = edt_prospect_name.getText().toString();
            designation = edt_designation.getText().toString();
            email_id = edt_email_id.getText().toString();
            mobile_number = edt_mobile_number.getText().toString();
            alternate_mobile_number = edt_alternate_mobile_number.getText().toString();
            reference_by = edt_reference_by.getText().toString();
            address = edt_address.getText().toString();
            remarks = edt_remarks.getText().toString();
            opportunity_name = edt_opportunity_name.getText().toString();
            opportunity_size = edt_opportunity_size.getText().toString();
            role = edt_role.getText().toString();
            // An empty box becomes "1". For example, an empty budget box and "25" in quantity give
            // budget "1" and expected_quantity "25".
            budget = edt_budget.getText().toString().isEmpty() ? "1" : edt_budget.getText().toString();
            expected_quantity = edt_expected_quantity.getText().toString().isEmpty() ? "1" : edt_expected_quantity.getText().toString();
            expected_revenue_month = edt_expected_rev_month.getText().toString();
            // Checks run in a fixed order and only the first failure is reported. Text checks also
            // move focus to the box; spinner checks only show a toast. A spinner id stays empty
            // only if no selection was ever reported for it, for example when setSpinners skipped
            // the adapters because master data was missing.
            if (company_name.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Company", Toast.LENGTH_SHORT)
                  .show();
              edt_company_name.requestFocus();
            } else if (prospect_name.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Prospect", Toast.LENGTH_SHORT)
                  .show();
              edt_prospect_name.requestFocus();
            } else if (designation.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Designation", Toast.LENGTH_SHORT)
                  .show();
              edt_designation.requestFocus();
            } else if (email_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Email Id", Toast.LENGTH_SHORT)
                  .show();
              edt_email_id.requestFocus();
            } else if (mobile_number.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Mobile", Toast.LENGTH_SHORT)
                  .show();
              edt_mobile_number.requestFocus();
            } else if (prospect_source_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this,
                      "Please Select Prospect Source",
                      Toast.LENGTH_SHORT)
                  .show();
            } else if (industry_segment_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Industry Segment", Toast.LENGTH_SHORT)
                  .show();
            } else if (state_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select State", Toast.LENGTH_SHORT).show();
            } else if (city_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select City", Toast.LENGTH_SHORT).show();
            } else if (address.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Enter Address", Toast.LENGTH_SHORT).show();
              edt_address.requestFocus();
            } else if (prospect_type_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Prospect Type", Toast.LENGTH_SHORT)
                  .show();
            } else if (product_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Product", Toast.LENGTH_SHORT).show();
            } else if (opportunity_name.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Opportunity Name", Toast.LENGTH_SHORT)
                  .show();
              edt_opportunity_name.requestFocus();
            } else if (opportunity_size.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Please Enter Opportunity Size", Toast.LENGTH_SHORT)
                  .show();
              edt_opportunity_size.requestFocus();
            } else if (sales_type_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Sales Type", Toast.LENGTH_SHORT).show();
            } else if (month_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Revenue Start Month", Toast.LENGTH_SHORT)
                  .show();
            } else if (expected_revenue_month.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Enter Expected Revenue month", Toast.LENGTH_SHORT)
                  .show();
            } else if (assigned_to_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Assigned To", Toast.LENGTH_SHORT).show();
            } else if (opportunity_stage_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this,
                      "Select Opportunity Stage",
                      Toast.LENGTH_SHORT)
                  .show();
            } else if (priority_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Priority", Toast.LENGTH_SHORT).show();
            } else if (probability_id.equals("")) {
              Toast.makeText(ConvertSuspectToProspectActivity.this, "Select Probability", Toast.LENGTH_SHORT).show();
            } else {
              // Online, one XML document holding both the prospect and the opportunity is posted
              // as the xmldoc value. The outcome arrives later in onFetchComplete or
              // onFetchFailed, and the screen stays open until then.
              if (MinovexUtils.isNetwork(ConvertSuspectToProspectActivity.this)) {
                String xml = makeInsertProspectRequestXML();
                Logger.e("xml Prospect      " + xml);
                String[] xmldoc = new String[] {"xmldoc"};
                String[] xml_ = new String[] {xml};
                apiManager.set_interface_context_post(
                    xmldoc,
                    xml_,
                    "URL_INSERT_PROSPECT_REQUEST",
                    "https://hrms.crm-server.example/WebService/CRM_Webservice.asmx/InsertProspectRequest");
              } else {
                // Offline, the prospect is saved first because the opportunity row needs the local
                // id that this insert creates.
                prospectDatabase.addProspectLocal(
                    customer_id,
                    customer_name,
                    company_name,
                    prospect_name,
                    designation,
                    email_id,
                    mobile_number,
                    alternate_mobile_number,
                    prospect_source_id,
                    prospect_source_name,
                    reference_by,
                    zone_id,
                    zone_name,
                    area_id,
                    area_name,
                    industry_segment_id,
                    industry_segment_name,
                    country_id,
                    country_name,
                    state_id,
                    state_name,
                    city_id,
                    city_name,
                    territory_id,
                    territory_name,
                    address,
                    remarks,
                    prospect_type_id,
                    prospect_type_name,
                    is_send_email,
                    is_send_sms,
                    is_active);
                // The last row of viewProspectLocal is taken as the one just added. With three
                // local prospects the count is 3 and index 2 is read. This relies on that list
                // returning rows in insertion order.
                int index = prospectDatabase.getProspectLocalCount() - 1;
                String prospectIdLocal =
                    prospectDatabase
                        .viewProspectLocal()
                        .get(index)
                        .getProspect_id_local();
                // The opportunity is tied to the new prospect through prospectIdLocal. It reuses
                // the prospect's source, designation, email and remarks.
                opportunityDatabase.addOpportunityLocal(
                    prospectIdLocal,
                    prospect_name,
                    product_name,
                    product_id,
                    opportunity_name,
                    remarks,
                    opportunity_size,
                    budget,
                    expected_quantity,
                    contact_person,
                    designation,
                    email_id,
                    contact_number,
                    role,
                    prospect_source_id,
                    prospect_source_name,
                    opportunity_stage_id,
                    assigned_to_id,
                    assigned_to_name,
                    status_id,
                    opportunity_stage_name,
                    status_name,
                    priority_id,
                    priority_name,
                    probability_id,
                    probability_name,
                    sales_type_id,
                    sales_type_name,
                    month_id,
                    month_name,
                    expected_revenue_month);
                // After the local save the screen closes at once, with no server round-trip.
                Toast.makeText(ConvertSuspectToProspectActivity.this, "Added Successfully!", Toast.LENGTH_SHORT)
                    .show();
                finish();
              }
            }
          }
        });
    // Each checkbox listener mirrors its checked state into a "true" or "false" string, which the
    // XML builder and the local save read later. A field keeps its initial value until its box is
    // first toggled.
    cb_is_send_email.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cb_is_send_email.isChecked()) {
              is_send_email = "true";
            } else {
              is_send_email = "false";
            }
            Logger.e("is_send_email     " + is_send_email);
          }
        });
    // Same mirroring for the SMS flag.
    cb_is_send_sms.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cb_is_send_sms.isChecked()) {
              is_send_sms = "true";
            } else {
              is_send_sms = "false";
            }
            Logger.e("is_send_sms     " + is_send_sms);
          }
        });
    // Same mirroring for the active flag, which starts as "true".
    cb_is_active.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cb_is_active.isChecked()) {
              is_active = "true";
            } else {
              is_active = "false";
            }
            Logger.e("is_active     " + is_active);
          }
        });
  }

  /**
   * Loads all fifteen master-data tables from the local populate database. Only if every table has
   * rows does it build each spinner's display list from them. If any table is empty it shows the
   * refresh dialog instead and leaves every spinner without an adapter. Area and territory are not
   * loaded here; they follow the region and city choices in onItemSelected.
   */
  public void setSpinners() {
    viewCustomer = populateDatabase.viewCustomer();
    viewProspectSource = populateDatabase.viewProspectSource();
    viewZone = populateDatabase.viewZone();
    viewCity = populateDatabase.viewCity();
    viewCountry = populateDatabase.viewCountries();
    viewState = populateDatabase.viewState();
    viewIndustrySegment = populateDatabase.viewIndustrySegment();
    viewProspectType = populateDatabase.viewProspectType();
    viewAssignedTo = populateDatabase.viewAssignedTo();
    viewProduct = populateDatabase.viewProduct();
    viewOpportunityStage = populateDatabase.viewOpportunityStage();
    viewSaleType = populateDatabase.viewSaleType();
    viewMonth = populateDatabase.viewMonth();
    viewPriority = populateDatabase.viewPriority();
    viewProbability = populateDatabase.viewProbability();
    // One empty table blocks every spinner, not just its own. Since this class calls setSpinners
    // only from onCreate, the required-choice checks on submit cannot pass on this screen instance
    // until then.
    if (viewCustomer.isEmpty()
        || viewProspectSource.isEmpty()
        || viewZone.isEmpty()
        || viewCity.isEmpty()
        || viewCountry.isEmpty()
        || viewState.isEmpty()
        || viewIndustrySegment.isEmpty()
        || viewProspectType.isEmpty()
        || viewAssignedTo.isEmpty()
        || viewProduct.isEmpty()
        || viewOpportunityStage.isEmpty()
        || viewSaleType.isEmpty()
        || viewMonth.isEmpty()
        || viewPriority.isEmpty()
        || viewProbability.isEmpty()) {
      new ShowDialogRefreshMasterDataCRM(
          ConvertSuspectToProspectActivity.this,
          ConvertSuspectToProspectActivity.this)
          .getRefreshDialog()
          .show();
    } else {
      // Names feed the spinner, while ids go into a parallel list so a customer id from the server
      // can be turned back into a spinner position.
      al_customer_name.clear();
      for (int i = 0; i < viewCustomer.size(); i++) {
        al_customer_name.add(viewCustomer.get(i).getName());
        al_customer_id.add(viewCustomer.get(i).getPk_customerId());
      }
      // Once a spinner with items is laid out, it reports its first entry to onItemSelected. This
      // is how each spinner's id field gets a value without any user action.
      sp_customer.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_customer_name));
      al_prospect_source.clear();
      for (int i = 0; i < viewProspectSource.size(); i++) {
        al_prospect_source.add(viewProspectSource.get(i).getProspect_Source_Name());
      }
      sp_prospect_source.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_prospect_source));
      // Zones fill the region spinner. Choosing one loads that zone's areas in onItemSelected.
      al_zone.clear();
      for (int i = 0; i < viewZone.size(); i++) {
        al_zone.add(viewZone.get(i).getZoneDescription());
      }
      sp_region.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_zone));
      // City names and ids are kept parallel for the same server lookup as customers. Choosing a
      // city reloads its territories.
      al_city.clear();
      for (int i = 0; i < viewCity.size(); i++) {
        al_city.add(viewCity.get(i).getCityname());
        al_city_id.add(viewCity.get(i).getPk_cityid());
      }
      sp_city.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_city));
      // No parallel id list is kept for countries, so the country spinner is not moved by server
      // data.
      al_country.clear();
      for (int i = 0; i < viewCountry.size(); i++) {
        al_country.add(viewCountry.get(i).getCountryName());
      }
      sp_country.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_country));
      // State names and ids are kept parallel so the state id in the suspect reply can select the
      // right entry.
      al_state.clear();
      for (int i = 0; i < viewState.size(); i++) {
        al_state.add(viewState.get(i).getDescription());
        al_state_id.add(viewState.get(i).getPk_stateid());
      }
      sp_state.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_state));
      al_industry_segment.clear();
      for (int i = 0; i < viewIndustrySegment.size(); i++) {
        al_industry_segment.add(viewIndustrySegment.get(i).getIndSegmentName());
      }
      sp_industry_segment.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_industry_segment));
      al_prospect_type.clear();
      for (int i = 0; i < viewProspectType.size(); i++) {
        al_prospect_type.add(viewProspectType.get(i).getProspecttype());
      }
      sp_prospect_type.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_prospect_type));
      // The assigned-to spinner shows employee codes. The loop below preselects the code equal to
      // the logged-in user's code after trimming both sides. If several match, the last one wins,
      // because each match calls setSelection again.
      al_assigned_to.clear();
      for (int i = 0; i < viewAssignedTo.size(); i++) {
        al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
      }
      sp_assigned_to.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_assigned_to));
      for (int i = 0; i < al_assigned_to.size(); i++) {
        if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
          sp_assigned_to.setSelection(i);
        }
      }
      // The product, stage, sale type, month, priority and probability lists are display-only.
      // Their ids are read from the RealmResults in onItemSelected.
      al_product_name.clear();
      for (int i = 0; i < viewProduct.size(); i++) {
        al_product_name.add(viewProduct.get(i).getProductName());
      }
      sp_product.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_product_name));
      al_opportunity_stage.clear();
      for (int i = 0; i < viewOpportunityStage.size(); i++) {
        al_opportunity_stage.add(viewOpportunityStage.get(i).getDescription());
      }
      sp_opportunity_stage.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_opportunity_stage));
      al_sales_type.clear();
      for (int i = 0; i < viewSaleType.size(); i++) {
        al_sales_type.add(viewSaleType.get(i).getDescription());
      }
      sp_sale_type.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_sales_type));
      al_month.clear();
      for (int i = 0; i < viewMonth.size(); i++) {
        al_month.add(viewMonth.get(i).getMonthname());
      }
      sp_expected_rev_start_month.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_month));
      al_priority.clear();
      for (int i = 0; i < viewPriority.size(); i++) {
        al_priority.add(viewPriority.get(i).getDescription());
      }
      sp_priority.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_priority));
      // Probability is the last list filled. Every required spinner now has an adapter, so each
      // will report an initial choice.
      al_probability.clear();
      for (int i = 0; i < viewProbability.size(); i++) {
        al_probability.add(viewProbability.get(i).getDescription());
      }
      sp_probability.setAdapter(
          new ArrayAdapter(
              ConvertSuspectToProspectActivity.this,
              android.R.layout.simple_spinner_dropdown_item,
              al_probability));
    }
  }

  /**
   * Identifies the spinner by its view id and copies the id and name of the record at pos from the
   * matching RealmResults into the fields that submit validates and serializes. Region and city
   * selections also rebuild the dependent area and territory spinners. Positions always refer to
   * the current results, because each adapter list was built from those results in order.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    switch (parent.getId()) {
      case R.id.sp_customer:
        customer_id = viewCustomer.get(pos).getPk_customerId();
        customer_name = viewCustomer.get(pos).getName();
        Logger.e("customer_id           " + customer_id + "\ncustomer_name      " + customer_name);
        // A customer whose id is the empty string frees the company box for typing. Any other
        // customer fills the box with the customer's name and locks it, so the submitted company
        // name then equals the customer name.
        if (customer_id.equals("")) {
          edt_company_name.setText("");
          edt_company_name.setEnabled(true);
        } else {
          edt_company_name.setText(customer_name);
          edt_company_name.setEnabled(false);
        }
        break;
      case R.id.sp_prospect_source:
        prospect_source_id = viewProspectSource.get(pos).getPk_prospectId();
        prospect_source_name = viewProspectSource.get(pos).getProspect_Source_Name();
        Logger.e(
            "prospect_source_id               "
                + prospect_source_id
                + "\nprospect_source_name               "
                + prospect_source_name);
        break;
      // The chosen country replaces the preset country id and name. Nothing else depends on it.
      case R.id.sp_country:
        country_id = viewCountry.get(pos).getPk_countryId();
        country_name = viewCountry.get(pos).getCountryName();
        Logger.e("country_id           " + country_id + "\ncountry_name      " + country_name);
        break;
      case R.id.sp_state:
        state_id = viewState.get(pos).getPk_stateid();
        state_name = viewState.get(pos).getDescription();
        Logger.e("state_id           " + state_id + "\nstate_name      " + state_name);
        break;
      // The chosen city replaces city_id, which also decides the territory list below.
      case R.id.sp_city:
        city_id = viewCity.get(pos).getPk_cityid();
        city_name = viewCity.get(pos).getCityname();
        Logger.e("city_id           " + city_id + "\ncity_name      " + city_name);
        // Territories are reloaded for the chosen city and given a new adapter, which reports its
        // own first item and so replaces territory_id. If the city has no territories, the adapter
        // is empty, nothing is reported and territory_id keeps its previous value, initially
        // "GU-11".
        viewTerritory = populateDatabase.viewTerritoryByCityId(city_id);
        al_territory.clear();
        for (int i = 0; i < viewTerritory.size(); i++) {
          al_territory.add(viewTerritory.get(i).getLocName());
        }
        sp_territory.setAdapter(
            new ArrayAdapter(
                ConvertSuspectToProspectActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                al_territory));
        break;
      case R.id.sp_region:
        zone_id = viewZone.get(pos).getPk_zoneId();
        zone_name = viewZone.get(pos).getZoneDescription();
        Logger.e("zone_id               " + zone_id + "\nzone_name               " + zone_name);
        // Areas follow the same pattern for the chosen zone. When a zone has no areas, area_id
        // keeps its previous value.
        viewArea = populateDatabase.viewArea(zone_id);
        al_area.clear();
        for (int i = 0; i < viewArea.size(); i++) {
          al_area.add(viewArea.get(i).getAreaName());
        }
        sp_area.setAdapter(
            new ArrayAdapter(
                ConvertSuspectToProspectActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                al_area));
        break;
      case R.id.sp_area:
        // viewArea is set only after a region selection, and the area spinner has no adapter
        // before then, so this case cannot run before the region case.
        area_id = viewArea.get(pos).getPk_areaId();
        area_name = viewArea.get(pos).getAreaName();
        Logger.e("area_id           " + area_id + "\narea_name      " + area_name);
        break;
      case R.id.sp_territory:
        // viewTerritory is likewise set only by the city case that gives this spinner its adapter.
        territory_id = viewTerritory.get(pos).getPk_locId();
        territory_name = viewTerritory.get(pos).getLocName();
        Logger.e("territory_id           " + territory_id + "\nterritory_name      " + territory_name);
        break;
      case R.id.sp_industry_segment:
        industry_segment_id = viewIndustrySegment.get(pos).getPk_industrysegmentId();
        industry_segment_name = viewIndustrySegment.get(pos).getIndSegmentName();
        Logger.e(
            "industry_segment_id           "
                + industry_segment_id
                + "\nindustry_segment_name      "
                + industry_segment_name);
        break;
      case R.id.sp_prospect_type:
        prospect_type_id = viewProspectType.get(pos).getPk_prospecttypeId();
        prospect_type_name = viewProspectType.get(pos).getProspecttype();
        Logger.e(
            "prospect_type_id           "
                + prospect_type_id
                + "\nprospect_type_name      "
                + prospect_type_name);
        break;
      case R.id.sp_assigned_to:
        // Stores the employee primary key as the id and the employee code as the name. The id is
        // sent as fk_toempid.
        assigned_to_id = viewAssignedTo.get(pos).getPk_empid();
        assigned_to_name = viewAssignedTo.get(pos).getEmpcode();
        Logger.e(
            "assigned_to_id           "
                + assigned_to_id
                + "\nassigned_to_name      "
                + assigned_to_name);
        break;
      case R.id.sp_product:
        product_id = viewProduct.get(pos).getPk_productId();
        product_name = viewProduct.get(pos).getProductName();
        Logger.e("product_id           " + product_id + "\nproduct_name      " + product_name);
        break;
      case R.id.sp_opportunity_stage:
        opportunity_stage_id = viewOpportunityStage.get(pos).getPk_opportunityStageId();
        opportunity_stage_name = viewOpportunityStage.get(pos).getDescription();
        Logger.e(
            "opportunity_stage_id           "
                + opportunity_stage_id
                + "\nopportunity_stage_name      "
                + opportunity_stage_name);
        break;
      case R.id.sp_sale_type:
        sales_type_id = viewSaleType.get(pos).getPk_OpportunitySaleTypeId();
        sales_type_name = viewSaleType.get(pos).getDescription();
        Logger.e(
            "sales_type_id           "
                + sales_type_id
                + "\nsales_type_name      "
                + sales_type_name);
        break;
      case R.id.sp_expected_rev_start_month:
        // The month here is the expected revenue start month. The separate expected-month count
        // comes from a text box.
        month_id = viewMonth.get(pos).getPk_monthid();
        month_name = viewMonth.get(pos).getMonthname();
        Logger.e("month_id           " + month_id + "\nmonth_name      " + month_name);
        break;
      case R.id.sp_priority:
        priority_id = viewPriority.get(pos).getPk_priorityId();
        priority_name = viewPriority.get(pos).getDescription();
        Logger.e("priority_id           " + priority_id + "\npriority_name      " + priority_name);
        break;
      case R.id.sp_probability:
        probability_id = viewProbability.get(pos).getPk_probabilityId();
        probability_name = viewProbability.get(pos).getDescription();
        Logger.e(
            "probability_id           "
                + probability_id
                + "\nprobability_name      "
                + probability_name);
        break;
      default:
        break;
    }
  }

  /**
   * Left empty, so an emptied spinner does not reset its id field; the last reported choice stays
   * in effect.
   */
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}

  /**
   * Shows the blocking dialog when a request starts and dismisses it on a normal or error stop.
   * Any other state value is ignored.
   */
  @Override
  public void onAPIRunningState(int state, String message) {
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
   * Cuts a fixed number of characters from both ends of the raw reply, parses the rest with Gson,
   * and then branches on the request that produced it. Any exception is caught and only logged, so
   * the user sees no message. This includes a reply shorter than 85 characters, a missing status,
   * or an empty data list.
   */
  @Override
  public void onFetchComplete(String data, String apiName) {
    try {
      // The first 76 and last 9 characters are dropped. For a 100-character reply, characters 76
      // through 90 (15 characters) are parsed as JSON.
      String json = data.substring(76, data.length() - 9);
      Gson _gson = new GsonBuilder().create();
      // The insert reply counts as success only when its status text equals "Successed" exactly.
      // On success the screen closes and the server's message is toasted; otherwise the message is
      // toasted and the form stays open for another try.
      if (apiName.equals("URL_INSERT_PROSPECT_REQUEST")) {
        AddSuspect _AddSuspect = _gson.fromJson(json, AddSuspect.class);
        if (_AddSuspect.getStatus().toString().equals("Successed")) {
          finish();
          MinovexUtils.showToastMessage(
              ConvertSuspectToProspectActivity.this,
              _AddSuspect.getMessage());
        } else {
          MinovexUtils.showToastMessage(
              ConvertSuspectToProspectActivity.this,
              _AddSuspect.getMessage());
        }
      }
      // The detail reply is checked against the literal "success", and only the first entry of its
      // data list is read.
      if (apiName.equals("URL_EDIT_SUSPECT_REQUEST")) {
        EditSuspectDetail _EditSuspectDetail = _gson.fromJson(json, EditSuspectDetail.class);
        if (_EditSuspectDetail.getStatus().toString().equals("success")) {
          // Prefilled values are only shown here. Submit reads the boxes again, so user edits take
          // precedence.
          company_name = _EditSuspectDetail.getData().get(0).getCompanyName();
          email_id = _EditSuspectDetail.getData().get(0).getEmailID();
          mobile_number = _EditSuspectDetail.getData().get(0).getMobileNo();
          remarks = _EditSuspectDetail.getData().get(0).getRemarks();
          address = _EditSuspectDetail.getData().get(0).getAddress();
          edt_company_name.setText(company_name);
          edt_email_id.setText(email_id);
          edt_mobile_number.setText(mobile_number);
          edt_remarks.setText(remarks);
          edt_address.setText(address);
          // The three ids are stored directly, and each is then looked up in its parallel id list
          // to move the spinner. A matching selection triggers onItemSelected, which rewrites the
          // same ids from master data. For the customer, it may also overwrite and lock the
          // company box with the customer's name. An id with no match leaves its spinner where it
          // was.
          customer_id = _EditSuspectDetail.getData().get(0).getFkCustomerId();
          state_id = _EditSuspectDetail.getData().get(0).getFkStateId();
          city_id = _EditSuspectDetail.getData().get(0).getFkCityId();
          for (int i = 0; i < al_state_id.size(); i++) {
            if (al_state_id.get(i).equals(state_id)) {
              sp_state.setSelection(i);
            }
          }
          for (int i = 0; i < al_customer_id.size(); i++) {
            if (al_customer_id.get(i).equals(customer_id)) {
              sp_customer.setSelection(i);
            }
          }
          // Selecting the city this way also reloads that city's territories through
          // onItemSelected, which replaces territory_id with the first territory.
          for (int i = 0; i < al_city_id.size(); i++) {
            if (al_city_id.get(i).equals(city_id)) {
              sp_city.setSelection(i);
            }
          }

        } else {
          MinovexUtils.showToastMessage(
              ConvertSuspectToProspectActivity.this,
              _EditSuspectDetail.getMessage());
        }
      }
    } catch (Exception e) {
      Logger.e("Exception     " + e);
    }
  }

  @Override
  public void onFetchProgress(int progress) {}

  /**
   * Only an insert that failed with a "connectionError" detail falls back to the local save used
   * by the offline submit path, so the entry is kept on the device. A "responseFromServerError"
   * detail from either request shows the server-error toast. Other failures are not reported here.
   */
  @Override
  public void onFetchFailed(ANError anError, String apiName) {
    if (apiName.equals("URL_INSERT_PROSPECT_REQUEST")
        && anError.getErrorDetail().equals("connectionError")) {
      prospectDatabase.addProspectLocal(
          customer_id,
          customer_name,
          company_name,
          prospect_name,
          designation,
          email_id,
          mobile_number,
          alternate_mobile_number,
          prospect_source_id,
          prospect_source_name,
          reference_by,
          zone_id,
          zone_name,
          area_id,
          area_name,
          industry_segment_id,
          industry_segment_name,
          country_id,
          country_name,
          state_id,
          state_name,
          city_id,
          city_name,
          territory_id,
          territory_name,
          address,
          remarks,
          prospect_type_id,
          prospect_type_name,
          is_send_email,
          is_send_sms,
          is_active);
      // As in the offline path, the last local prospect is taken as the one just inserted. With
      // five rows, index 4 is read.
      int index = prospectDatabase.getProspectLocalCount() - 1;
      String prospectIdLocal =
          prospectDatabase
              .viewProspectLocal()
              .get(index)
              .getProspect_id_local();
      opportunityDatabase.addOpportunityLocal(
          prospectIdLocal,
          prospect_name,
          product_name,
          product_id,
          opportunity_name,
          remarks,
          opportunity_size,
          budget,
          expected_quantity,
          contact_person,
          designation,
          email_id,
          contact_number,
          role,
          prospect_source_id,
          prospect_source_name,
          opportunity_stage_id,
          assigned_to_id,
          assigned_to_name,
          status_id,
          opportunity_stage_name,
          status_name,
          priority_id,
          priority_name,
          probability_id,
          probability_name,
          sales_type_id,
          sales_type_name,
          month_id,
          month_name,
          expected_revenue_month);
      // Success is reported and the screen closes even though the data reached only the local
      // store.
      Toast.makeText(ConvertSuspectToProspectActivity.this, "Added Successfully!", Toast.LENGTH_SHORT).show();
      finish();
    } else if (anError.getErrorDetail().equals("responseFromServerError")) {
      MinovexUtils.showToastMessage(
          ConvertSuspectToProspectActivity.this,
          getString(R.string.server_error));
    }
  }

  // Escapes XML markup characters in user-entered text; null is passed through unchanged.
  private static String escapeXml(String value) {
    // Null is returned unchanged. When concatenated into the XML, it appears as the text "null".
    if (value == null) {
      return null;
    }
    // Ampersands are replaced first, so the ampersands added by the later replacements are not
    // escaped again. For example, "A<B & C" becomes "A&lt;B &amp; C". Quotes are left as they are,
    // which element text allows.
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * Builds a NewDataSet document with one prospect row and one opportunity row from the current
   * fields by string concatenation. Free-text values pass through escapeXml, while ids, flags and
   * the session employee id are inserted unchanged. Primary keys, codes and the opportunity's
   * prospect link are sent as 0, so the link between the two rows is only their shared document.
   */
  public String makeInsertProspectRequestXML() {
    // Date and time are formatted separately in the device's default time zone. They are joined as
    // yyyy-MM-ddTHH:mm:ss followed by the fixed "+05:30" offset text.
    SimpleDateFormat sdf_yyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");
    String CurrentDate_yyyy_mm_dd = sdf_yyyy_mm_dd.format(new Date()).toString();
    SimpleDateFormat sdf_time = new SimpleDateFormat("HH:mm:ss");
    String CurrentDate_time = sdf_time.format(new Date()).toString();
    // In the opportunity row, ContactPerson takes the company name and ContactNo takes the mobile
    // number. Remarks fill both rows, the prospect source doubles as the opportunity source, and
    // isActive is always written as true. Both rows carry the session employee as fk_empid and the
    // chosen assignee as fk_toempid.
    String xml =
        "<NewDataSet><CRM_Prospect_Mst><pk_prospectId>0</pk_prospectId><fk_suspectId>"
            + suspect_id
            + "</fk_suspectId><fk_productId>"
            + product_id
            + "</fk_productId><fk_empid>"
            + minovexSessionManager.getEmpId()
            + "</fk_empid><fk_toempid>"
            + assigned_to_id
            + "</fk_toempid><fk_prospectSourceId>"
            + prospect_source_id
            + "</fk_prospectSourceId><fk_zoneId>"
            + zone_id
            + "</fk_zoneId><fk_customerId>"
            + customer_id
            + "</fk_customerId><fk_areaId>"
            + area_id
            + "</fk_areaId><fk_locId>"
            + territory_id
            + "</fk_locId><fk_industrysegmentId>"
            + industry_segment_id
            + "</fk_industrysegmentId><fk_countryId>"
            + country_id
            + "</fk_countryId><fk_stateId>"
            + state_id
            + "</fk_stateId><fk_cityId>"
            + city_id
            + "</fk_cityId><fk_prospecttypeId>"
            + prospect_type_id
            + "</fk_prospecttypeId><dated>"
            + CurrentDate_yyyy_mm_dd
            + "T"
            + CurrentDate_time
            + "+05:30</dated><prospectCodeMax>0</prospectCodeMax><prospectCode>0</prospectCode><prospectName>"
            + escapeXml(prospect_name)
            + "</prospectName><companyName>"
            + escapeXml(company_name)
            + "</companyName><emailID>"
            + escapeXml(email_id)
            + "</emailID><mobileNo>"
            + escapeXml(mobile_number)
            + "</mobileNo><alternateNo>"
            + escapeXml(alternate_mobile_number)
            + "</alternateNo><referenceBy>"
            + escapeXml(reference_by)
            + "</referenceBy><address>"
            + escapeXml(address)
            + "</address><remarks>"
            + escapeXml(remarks)
            + "</remarks><isSendEmail>"
            + is_send_email
            + "</isSendEmail><isSendSMS>"
            + is_send_sms
            + "</isSendSMS><isActive>"
            + is_active
            + "</isActive><status>1</status></CRM_Prospect_Mst><CRM_Opportunity_Mst><pk_opportunityId>0</pk_opportunityId><fk_prospectId>0</fk_prospectId><opportunitycodeMax> 0 </opportunitycodeMax><opportunitycode> 0 </opportunitycode><fk_productId>"
            + product_id
            + " </fk_productId><fk_empid>"
            + minovexSessionManager.getEmpId()
            + "</fk_empid><fk_toempid>"
            + assigned_to_id
            + "</fk_toempid><dated>"
            + CurrentDate_yyyy_mm_dd
            + "T"
            + CurrentDate_time
            + "+05:30</dated><opportunityname>"
            + escapeXml(opportunity_name)
            + "</opportunityname><opportunityremarks>"
            + escapeXml(remarks)
            + "</opportunityremarks><opportunitysize>"
            + escapeXml(opportunity_size)
            + "</opportunitysize><opportunitybudget>"
            + escapeXml(budget)
            + "</opportunitybudget><opportunityexpectedqty>"
            + escapeXml(expected_quantity)
            + "</opportunityexpectedqty><ContactPerson>"
            + escapeXml(company_name)
            + "</ContactPerson><ContactNo>"
            + escapeXml(mobile_number)
            + "</ContactNo><Emailid>"
            + escapeXml(email_id)
            + "</Emailid><Designation>"
            + escapeXml(designation)
            + "</Designation><role>"
            + escapeXml(role)
            + "</role><fk_opportunityStageId>"
            + opportunity_stage_id
            + "</fk_opportunityStageId><fk_opportunitySourceId>"
            + prospect_source_id
            + "</fk_opportunitySourceId><status>"
            + status_id
            + "</status><fk_OpportunitySaleTypeId>"
            + sales_type_id
            + "</fk_OpportunitySaleTypeId><fk_monthId>"
            + month_id
            + "</fk_monthId><ExpectedRevinMonths>"
            + escapeXml(expected_revenue_month)
            + "</ExpectedRevinMonths><fk_priorityId>"
            + priority_id
            + "</fk_priorityId><fk_probabilityId>"
            + probability_id
            + "</fk_probabilityId><isActive>true</isActive></CRM_Opportunity_Mst></NewDataSet>";
    // The caller logs this string and sends it as the single xmldoc form value.
    return xml;
  }
}
