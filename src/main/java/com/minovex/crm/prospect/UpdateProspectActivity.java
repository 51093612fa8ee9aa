/*
 * Builds an entry form for a prospect together with one opportunity, fills its drop-downs from the
 * local populate tables, checks the inputs and submits them to a CRM web service as an XML
 * document. Spinner picks are stored at once in id/name string fields by onItemSelected, while
 * text fields are read only when Submit is pressed. Picking a region reloads the area list and
 * picking a city reloads the territory list, so those lists depend on the earlier pick. When the
 * network check fails, or the request fails with a connection error, the prospect fields are saved
 * to the local prospect table instead and the screen closes. ApiManager reports back through
 * onAPIRunningState, onFetchComplete and onFetchFailed, which drive the progress dialog and the
 * result.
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
import com.minovex.crm_database.models.populate_models.ProductModel;
import com.minovex.crm_database.models.populate_models.ProspectSourceModel;
import com.minovex.crm_database.models.populate_models.ProspectTypeModel;
import com.minovex.crm_database.models.populate_models.SaleTypeModel;
import com.minovex.crm_database.models.populate_models.StateModel;
import com.minovex.crm_database.models.populate_models.TerritoryModel;
import com.minovex.crm_database.models.populate_models.ZoneModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UpdateProspectActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, ApiFetcher, Apis {

    /**
     * Blocking dialog shown while a request runs; only onAPIRunningState shows or dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Local prospect table; used only when a submission is stored on the device instead of sent.
     */
    ProspectDatabase prospectDatabase;
    /**
     * Source of every drop-down list (customers, zones, areas, cities, territories, products,
     * months and so on).
     */
    PopulateDatabase populateDatabase;
    OpportunityDatabase opportunityDatabase;

    /**
     * Supplies the logged-in employee's code, which preselects Assigned To, and the employee id
     * written into both XML records.
     */
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;

    Spinner sp_customer, sp_prospect_source, sp_region, sp_area, sp_territory, sp_industry_segment, sp_country, sp_state, sp_city, sp_prospect_type;
    Spinner sp_product, sp_opportunity_stage, sp_assigned_to, sp_sale_type, sp_expected_rev_start_month;

    Button btn_submit;
    CheckBox cb_is_send_email, cb_is_send_sms, cb_is_active;

    EditText edt_company_name, edt_prospect_name, edt_designation, edt_mobile_number, edt_alternate_mobile_number, edt_email_id;
    EditText edt_reference_by, edt_address, edt_remarks;
    EditText edt_opportunity_name, edt_opportunity_size, edt_role, edt_budget, edt_expected_quantity, edt_expected_rev_month;

    /**
     * Query results are kept so onItemSelected can turn a spinner position back into a record;
     * each one lines up index for index with the matching al_ name list given to the adapter.
     */
    RealmResults<CustomerModel> viewCustomer;
    RealmResults<ProspectSourceModel> viewProspectSource;
    RealmResults<ZoneModel> viewZone;
    RealmResults<AreaModel> viewArea;
    RealmResults<TerritoryModel> viewTerritory;
    RealmResults<IndustrySegmentModel> viewIndustrySegment;
    RealmResults<CountryModel> viewCountry;
    RealmResults<StateModel> viewState;
    RealmResults<CityModel> viewCity;
    RealmResults<ProspectTypeModel> viewProspectType;
    RealmResults<ProductModel> viewProduct;
    RealmResults<OpportunityStageModel> viewOpportunityStage;
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<SaleTypeModel> viewSaleType;
    RealmResults<MonthModel> viewMonth;

    /**
     * Current selections, filled in by onItemSelected; an empty id means "nothing chosen", and the
     * submit checks test for that.
     */
    String zone_id = "", zone_name = "";
    String prospect_source_id = "", prospect_source_name = "";
    /**
     * Country starts preset rather than empty, so these values are sent even if the country
     * spinner never reports a selection.
     */
    String country_id = "1", country_name = "India";
    String city_id = "", city_name = "";
    String territory_id = "", territory_name = "";
    String prospect_type_id = "", prospect_type_name = "";
    String area_id = "", area_name = "";
    String customer_id = "", customer_name = "";
    String industry_segment_id = "", industry_segment_name = "";
    String state_id = "", state_name = "";
    /**
     * Copied from the edit texts only when Submit is pressed, so they are stale until then.
     */
    String company_name = "", prospect_name = "", designation = "", email_id = "";
    String mobile_number = "", alternate_mobile_number = "";
    String reference_by = "", address = "", remarks = "";
    /**
     * Flags are kept as the literal strings "true"/"false" because they go straight into the XML
     * text and the local row; only the checkbox listeners change them, and only when a box is
     * toggled.
     */
    String is_send_email = "false", is_send_sms = "false", is_active = "true";


    /**
     * Display lists backing the spinner adapters; they are cleared and refilled in place whenever
     * their source is reloaded.
     */
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_prospect_source = new ArrayList<>();
    ArrayList<String> al_zone = new ArrayList<>();
    ArrayList<String> al_area = new ArrayList<>();
    ArrayList<String> al_country = new ArrayList<>();
    ArrayList<String> al_state = new ArrayList<>();
    ArrayList<String> al_city = new ArrayList<>();
    ArrayList<String> al_territory = new ArrayList<>();
    ArrayList<String> al_industry_segment = new ArrayList<>();
    ArrayList<String> al_prospect_type = new ArrayList<>();

    String assigned_to_id = "", assigned_to_name = "";
    String product_id = "", product_name = "";
    String opportunity_stage_id = "";
    /**
     * status_id is written as the opportunity's status; expected_quantity's default is overwritten
     * from its edit text on every submit.
     */
    String status_id = "1", opportunity_name = "", opportunity_size = "", contact_number = "", budget = "", expected_quantity = "1", contact_person = "", role = "";
    String opportunity_stage_name = "";
    String sales_type_id = "", sales_type_name = "";
    String month_id="", month_name="", expected_revenue_month="";
    String status_name = "Open";

    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_opportunity_stage = new ArrayList<>();
    ArrayList<String> al_sales_type = new ArrayList<>();
    ArrayList<String> al_month= new ArrayList<>();


    /**
     * Views and listeners are bound before setSpinners runs, so the first selection each new
     * adapter reports already lands in the id fields; the databases and session manager must also
     * exist before setSpinners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_prospect);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update_prospect));
        // The toolbar's up arrow just closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prospectDatabase = new ProspectDatabase(this);
        populateDatabase = new PopulateDatabase(this);
        opportunityDatabase= new OpportunityDatabase(this);

        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Not cancelable by back press or outside touch, so the user cannot leave the dialog while
        // a request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        edt_company_name=(EditText)findViewById(R.id.edt_company_name);
        edt_prospect_name=(EditText)findViewById(R.id.edt_prospect_name);
        edt_designation=(EditText)findViewById(R.id.edt_designation);
        edt_email_id=(EditText)findViewById(R.id.edt_email_id);
        edt_mobile_number=(EditText)findViewById(R.id.edt_mobile_number);
        edt_alternate_mobile_number=(EditText)findViewById(R.id.edt_alternate_mobile_number);
        edt_reference_by=(EditText)findViewById(R.id.edt_reference_by);
        edt_address=(EditText)findViewById(R.id.edt_address);
        edt_remarks=(EditText)findViewById(R.id.edt_remarks);

        sp_customer=(Spinner)findViewById(R.id.sp_customer);
        sp_prospect_source=(Spinner)findViewById(R.id.sp_prospect_source);
        sp_region=(Spinner)findViewById(R.id.sp_region);
        sp_area=(Spinner)findViewById(R.id.sp_area);
        sp_territory=(Spinner)findViewById(R.id.sp_territory);
        sp_industry_segment=(Spinner)findViewById(R.id.sp_industry_segment);
        sp_country=(Spinner)findViewById(R.id.sp_country);
        sp_state=(Spinner)findViewById(R.id.sp_state);
        sp_city=(Spinner)findViewById(R.id.sp_city);
        sp_prospect_type=(Spinner)findViewById(R.id.sp_prospect_type);

        btn_submit=(Button)findViewById(R.id.btn_submit);

        cb_is_send_email=(CheckBox)findViewById(R.id.cb_is_send_email);
        cb_is_send_sms=(CheckBox)findViewById(R.id.cb_is_send_sms);
        cb_is_active=(CheckBox)findViewById(R.id.cb_is_active);

        // One listener serves every spinner; onItemSelected tells them apart by the parent view's
        // id.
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

        sp_product=(Spinner)findViewById(R.id.sp_product);
        sp_opportunity_stage=(Spinner)findViewById(R.id.sp_opportunity_stage);
        sp_assigned_to=(Spinner)findViewById(R.id.sp_assigned_to);
        sp_sale_type=(Spinner)findViewById(R.id.sp_sale_type);
        sp_expected_rev_start_month=(Spinner)findViewById(R.id.sp_expected_rev_start_month);
        btn_submit=(Button)findViewById(R.id.btn_submit);

        edt_expected_rev_month=(EditText)findViewById(R.id.edt_expected_rev_month);
        edt_budget=(EditText)findViewById(R.id.edt_budget);
        edt_expected_quantity=(EditText)findViewById(R.id.edt_expected_quantity);
        edt_opportunity_name=(EditText)findViewById(R.id.edt_opportunity_name);
        edt_opportunity_size=(EditText)findViewById(R.id.edt_opportunity_size);
        edt_role=(EditText)findViewById(R.id.edt_role);

        sp_product.setOnItemSelectedListener(this);
        sp_opportunity_stage.setOnItemSelectedListener(this);
        sp_assigned_to.setOnItemSelectedListener(this);
        sp_sale_type.setOnItemSelectedListener(this);
        sp_expected_rev_start_month.setOnItemSelectedListener(this);



        // Fills every spinner except area and territory, which stay empty until a region and a
        // city are picked.
        setSpinners();

        // Reads all inputs, then runs the checks in a fixed order; the first failing check shows a
        // toast and nothing is sent, and only when all pass is the data submitted or saved.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                company_name = edt_company_name.getText().toString();
                prospect_name = edt_prospect_name.getText().toString();
                designation = edt_designation.getText().toString();
                email_id = edt_email_id.getText().toString();
                mobile_number = edt_mobile_number.getText().toString();
                alternate_mobile_number = edt_alternate_mobile_number.getText().toString();
                reference_by = edt_reference_by.getText().toString();
                address = edt_address.getText().toString();
                remarks = edt_remarks.getText().toString();

                opportunity_name=edt_opportunity_name.getText().toString();
                opportunity_size=edt_opportunity_size.getText().toString();
                budget=edt_budget.getText().toString();
                expected_quantity=edt_expected_quantity.getText().toString();
                role=edt_role.getText().toString();
                expected_revenue_month=edt_expected_rev_month.getText().toString();

                // Text checks move focus to the offending field; spinner checks further down only
                // show a toast.
                if (company_name.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Company", Toast.LENGTH_SHORT).show();
                    edt_company_name.requestFocus();

                } else if (prospect_name.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Prospect", Toast.LENGTH_SHORT).show();
                    edt_prospect_name.requestFocus();

                } else if (designation.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Designation", Toast.LENGTH_SHORT).show();
                    edt_designation.requestFocus();

                } else if (email_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Email Id", Toast.LENGTH_SHORT).show();
                    edt_email_id.requestFocus();

                } else if (mobile_number.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Mobile", Toast.LENGTH_SHORT).show();
                    edt_mobile_number.requestFocus();

                } else if (prospect_source_id.equals("")) {
                    // Spinner ids are non-empty as soon as a spinner reports a record with a
                    // non-empty id, so these checks fail mainly when a list is empty or the chosen
                    // record carries an empty id.
                    Toast.makeText(UpdateProspectActivity.this, "Please Select Prospect Source", Toast.LENGTH_SHORT).show();

                } else if (industry_segment_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Industry Segment", Toast.LENGTH_SHORT).show();

                } else if (state_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select State", Toast.LENGTH_SHORT).show();

                } else if (city_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select City", Toast.LENGTH_SHORT).show();

                } else if (address.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Enter Address", Toast.LENGTH_SHORT).show();
                    edt_address.requestFocus();

                } else if (prospect_type_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Prospect Type", Toast.LENGTH_SHORT).show();


                } else if (product_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Product", Toast.LENGTH_SHORT).show();

                } else if (opportunity_name.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Opportunity Name", Toast.LENGTH_SHORT).show();
                    edt_opportunity_name.requestFocus();

                } else if (opportunity_size.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Please Enter Opportunity Size", Toast.LENGTH_SHORT).show();
                    edt_opportunity_size.requestFocus();

                } else if (sales_type_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Sales Type", Toast.LENGTH_SHORT).show();

                } else if (month_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Revenue Start Month", Toast.LENGTH_SHORT).show();

                } else if (expected_revenue_month.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Enter Expected Revenue month", Toast.LENGTH_SHORT).show();

                } else if (assigned_to_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Assigned To", Toast.LENGTH_SHORT).show();

                } else if (opportunity_stage_id.equals("")) {
                    Toast.makeText(UpdateProspectActivity.this, "Select Opportunity Stage", Toast.LENGTH_SHORT).show();

                }  else {

                    // Online goes to the web service; offline writes a local row at once without
                    // trying a request.
                    if (MinovexUtils.isNetwork(UpdateProspectActivity.this)) {

                        // Calling Api
                        String xml=makeInsertProspectRequestXML();
                        Logger.e("xml Prospect      " + xml);
                        // Tag names and texts are parallel arrays: the XML is sent as the single
                        // parameter "xmldoc".
                        String[] TagName = {"xmldoc"};
                        String[] TagText = {xml};

                        // The tag string passed here must match the one onFetchComplete compares
                        // against, or the response is ignored.
                        apiManager.set_interface_context_post(TagName, TagText, "URL_INSERT_PROSPECT_REQUEST", "https://hrms.example/WebService/CRM_Webservice.asmx/InsertProspectRequest");


                    } else {

                        // Only prospect fields are passed to the local row; the opportunity inputs
                        // checked above are not part of it.
                        prospectDatabase.addProspectLocal(customer_id, customer_name, company_name, prospect_name, designation, email_id, mobile_number, alternate_mobile_number, prospect_source_id, prospect_source_name, reference_by, zone_id, zone_name, area_id, area_name, industry_segment_id, industry_segment_name, country_id, country_name, state_id, state_name, city_id, city_name, territory_id, territory_name, address, remarks, prospect_type_id, prospect_type_name, is_send_email, is_send_sms, is_active);

                        int pos = prospectDatabase.getProspectLocalCount() - 1;
                        prospectDatabase.viewProspectLocal().get(pos).getProspect_id_local();

                        Toast.makeText(UpdateProspectActivity.this, "Added Successfully!", Toast.LENGTH_SHORT).show();
                        finish();

                    }
                }
            }
        });

        // Each checkbox listener mirrors its box into a string flag; boxes never toggled keep the
        // defaults set on the fields.
        cb_is_send_email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

        cb_is_send_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

        cb_is_active.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
     * Each block queries one table, rebuilds its name list and installs a new adapter; because the
     * lists are cleared first, calling this again does not duplicate entries.
     */
    public void setSpinners() {

        viewCustomer = populateDatabase.viewCustomer();
        al_customer_name.clear();
        for (int i = 0; i < viewCustomer.size(); i++) {
            al_customer_name.add(viewCustomer.get(i).getName());
        }
        sp_customer.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_customer_name));

        viewProspectSource = populateDatabase.viewProspectSource();
        al_prospect_source.clear();
        for (int i = 0; i < viewProspectSource.size(); i++) {
            al_prospect_source.add(viewProspectSource.get(i).getProspect_Source_Name());
        }
        sp_prospect_source.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_prospect_source));

        // Region list; choosing a region is what loads the area spinner in onItemSelected.
        viewZone = populateDatabase.viewZone();
        al_zone.clear();
        for (int i = 0; i < viewZone.size(); i++) {
            al_zone.add(viewZone.get(i).getZoneDescription());
        }
        sp_region.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_zone));

        // Cities are loaded in full here, not filtered by the chosen state.
        viewCity = populateDatabase.viewCity();
        al_city.clear();
        for (int i = 0; i < viewCity.size(); i++) {
            al_city.add(viewCity.get(i).getCityname());
        }
        sp_city.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_city));

        viewCountry = populateDatabase.viewCountries();
        al_country.clear();
        for (int i = 0; i < viewCountry.size(); i++) {
            al_country.add(viewCountry.get(i).getCountryName());
        }
        sp_country.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_country));

        viewState = populateDatabase.viewState();
        al_state.clear();
        for (int i = 0; i < viewState.size(); i++) {
            al_state.add(viewState.get(i).getDescription());
        }
        sp_state.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_state));

        viewIndustrySegment = populateDatabase.viewIndustrySegment();
        al_industry_segment.clear();
        for (int i = 0; i < viewIndustrySegment.size(); i++) {
            al_industry_segment.add(viewIndustrySegment.get(i).getIndSegmentName());
        }
        sp_industry_segment.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_industry_segment));

        viewProspectType = populateDatabase.viewProspectType();
        al_prospect_type.clear();
        for (int i = 0; i < viewProspectType.size(); i++) {
            al_prospect_type.add(viewProspectType.get(i).getProspecttype());
        }
        sp_prospect_type.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_prospect_type));

        // Shows employee codes, not names; onItemSelected maps the position back to the employee
        // id.
        viewAssignedTo = populateDatabase.viewAssignedTo();
        al_assigned_to.clear();
        for (int i = 0; i < viewAssignedTo.size(); i++) {
            al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
        }
        sp_assigned_to.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_assigned_to));
        // Preselects the employee code equal to the logged-in user's trimmed code. If none match,
        // the spinner stays on its first item.
        for(int i=0;i<al_assigned_to.size();i++){
            // The loop does not stop at a match, so if several codes match after trimming, the
            // last one is selected.
            if(al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())){
                sp_assigned_to.setSelection(i);
            }
        }

        viewProduct = populateDatabase.viewProduct();
        al_product_name.clear();
        for (int i = 0; i < viewProduct.size(); i++) {
            al_product_name.add(viewProduct.get(i).getProductName());
        }
        sp_product.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_product_name));

        viewOpportunityStage = populateDatabase.viewOpportunityStage();
        al_opportunity_stage.clear();
        for (int i = 0; i < viewOpportunityStage.size(); i++) {
            al_opportunity_stage.add(viewOpportunityStage.get(i).getDescription());
        }
        sp_opportunity_stage.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_opportunity_stage));

        viewSaleType = populateDatabase.viewSaleType();
        al_sales_type.clear();
        for (int i = 0; i < viewSaleType.size(); i++) {
            al_sales_type.add(viewSaleType.get(i).getDescription());
        }
        sp_sale_type.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_sales_type));

        viewMonth = populateDatabase.viewMonth();
        al_month.clear();
        for (int i = 0; i < viewMonth.size(); i++) {
            al_month.add(viewMonth.get(i).getMonthname());
        }
        sp_expected_rev_start_month.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, al_month));
    }



    /**
     * Position indexes the RealmResults that fed the spinner's adapter, so each list must still
     * match its query in order; area and territory use the most recently reloaded results.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int i=parent.getId();

        switch (i){

            case R.id.sp_customer:
                customer_id = viewCustomer.get(position).getPk_customerId();
                customer_name = viewCustomer.get(position).getName();
                Logger.e("customer_id           " + customer_id + "\n" + "customer_name      " + customer_name);

                // A customer record with an empty id leaves Company free to type; any other
                // customer fills Company with the customer's name and locks it, e.g. picking
                // "Acme" sets the text to "Acme" and disables editing.
                if(customer_id.equals("")){
                    edt_company_name.setText("");
                    edt_company_name.setEnabled(true);
                }else{
                    edt_company_name.setText(customer_name);
                    edt_company_name.setEnabled(false);
                }
                break;

            case R.id.sp_prospect_source:
                prospect_source_id = viewProspectSource.get(position).getPk_prospectId();
                prospect_source_name = viewProspectSource.get(position).getProspect_Source_Name();

                Logger.e("prospect_source_id               " + prospect_source_id + "\n" + "prospect_source_name               " + prospect_source_name);
                break;

            case R.id.sp_region:

                zone_id = viewZone.get(position).getPk_zoneId();
                zone_name = viewZone.get(position).getZoneDescription();

                Logger.e("zone_id               " + zone_id + "\n" + "zone_name               " + zone_name);

                // Reloads areas for the chosen zone and installs a fresh adapter, which makes the
                // area spinner report a selection and so refresh area_id for the new list.
                viewArea = populateDatabase.viewArea(zone_id);
                al_area.clear();
                for (int j = 0; j < viewArea.size(); j++) {
                    al_area.add(viewArea.get(j).getAreaName());
                }
                sp_area.setAdapter(new ArrayAdapter(UpdateProspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_area));
                break;

            case R.id.sp_area:

                // Looks the position up in the area list loaded by the last region pick.
                area_id = viewArea.get(position).getPk_areaId();
                area_name = viewArea.get(position).getAreaName();

                Logger.e("area_id           " + area_id + "\n" + "area_name      " + area_name);

                break;

            case R.id.sp_territory:

                territory_id = viewTerritory.get(position).getPk_locId();
                territory_name = viewTerritory.get(position).getLocName();

                Logger.e("territory_id           " + territory_id + "\n" + "territory_name      " + territory_name);

                break;

            case R.id.sp_industry_segment:

                industry_segment_id = viewIndustrySegment.get(position).getPk_industrysegmentId();
                industry_segment_name = viewIndustrySegment.get(position).getIndSegmentName();

                Logger.e("industry_segment_id           " + industry_segment_id + "\n" + "industry_segment_name      " + industry_segment_name);

                break;

            case R.id.sp_country:

                country_id = viewCountry.get(position).getPk_countryId();
                country_name = viewCountry.get(position).getCountryName();

                Logger.e("country_id           " + country_id + "\n" + "country_name      " + country_name);

                break;

            case R.id.sp_state:

                state_id = viewState.get(position).getPk_stateid();
                state_name = viewState.get(position).getDescription();

                Logger.e("state_id           " + state_id + "\n" + "state_name      " + state_name);

                break;

            case R.id.sp_city:
                city_id = viewCity.get(position).getPk_cityid();
                city_name = viewCity.get(position).getCityname();

                Logger.e("city_id           " + city_id + "\n" + "city_name      " + city_name);

                // Same cascade as region to area: territories are reloaded for the chosen city,
                // and the new adapter's selection updates territory_id.
                viewTerritory = populateDatabase.viewTerritoryByCityId(city_id);
                al_territory.clear();
                for (int j = 0; j < viewTerritory.size(); j++) {
                    al_territory.add(viewTerritory.get(j).getLocName());
                }
                sp_territory.setAdapter(new ArrayAdapter(UpdateProspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_territory));
                break;

            case R.id.sp_prospect_type:

                prospect_type_id = viewProspectType.get(position).getPk_prospecttypeId();
                prospect_type_name = viewProspectType.get(position).getProspecttype();

                Logger.e("prospect_type_id           " + prospect_type_id + "\n" + "prospect_type_name      " + prospect_type_name);

                break;


            case R.id.sp_product:

                product_id = viewProduct.get(position).getPk_productId();
                product_name = viewProduct.get(position).getProductName();

                Logger.e("product_id           " + product_id + "\n" + "product_name      " + product_name);
                break;

            case R.id.sp_assigned_to:

                assigned_to_id = viewAssignedTo.get(position).getPk_empid();
                // The "name" kept for Assigned To is the employee code shown in the spinner.
                assigned_to_name = viewAssignedTo.get(position).getEmpcode();

                Logger.e("assigned_to_id           " + assigned_to_id + "\n" + "assigned_to_name      " + assigned_to_name);
                break;

            case R.id.sp_opportunity_stage:
                opportunity_stage_id = viewOpportunityStage.get(position).getPk_opportunityStageId();
                opportunity_stage_name = viewOpportunityStage.get(position).getDescription();

                Logger.e("opportunity_stage_id           " + opportunity_stage_id + "\n" + "opportunity_stage_name      " + opportunity_stage_name);
                break;

            case R.id.sp_sale_type:
                sales_type_id = viewSaleType.get(position).getPk_OpportunitySaleTypeId();
                sales_type_name = viewSaleType.get(position).getDescription();

                Logger.e("sales_type_id           " + sales_type_id + "\n" + "sales_type_name      " + sales_type_name);
                break;


            case R.id.sp_expected_rev_start_month:
                month_id = viewMonth.get(position).getPk_monthid();
                month_name = viewMonth.get(position).getMonthname();

                Logger.e("month_id           " + month_id + "\n" + "month_name      " + month_name);
                break;

        }
    }

    /**
     * Leaves the previous id and name unchanged when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows the dialog while a request runs and hides it on normal or failed completion; other
     * states are ignored.
     */
    @Override
    public void onAPIRunningState(int state, String tag) {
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
    public void onFetchProgress(int percentProgress) {

    }

    /**
     * Trims the raw reply, parses it as an AddSuspect and, for the insert tag, closes the screen
     * on success or just shows the server message otherwise; any parse or trimming exception is
     * only logged and the screen stays open.
     */
    @Override
    public void onFetchComplete(String results, String tag) {
        try {

            // Drops the first 76 characters and the last 9 before JSON parsing; for a
            // 100-character reply this keeps indices 76 to 90, and a reply shorter than 85
            // characters throws and ends up in the catch.
            results=results.substring(76, results.length() - 9);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            if(tag.equals("URL_INSERT_PROSPECT_REQUEST")) {
                AddSuspect addSuspect = gson.fromJson(results, AddSuspect.class);
                // Success is an exact, case-sensitive match on the status text "Successed"; the
                // toast still shows after finish because it was created with this context.
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    finish();
                    MinovexUtils.showToastMessage(this, addSuspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(this, addSuspect.getMessage());
                }
            }


        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /**
     * A connection error saves the prospect locally and closes, like the offline path in the
     * submit handler; a server error only shows a toast and keeps the form; any other error detail
     * does nothing.
     */
    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {

            prospectDatabase.addProspectLocal(customer_id, customer_name, company_name, prospect_name, designation, email_id, mobile_number, alternate_mobile_number, prospect_source_id, prospect_source_name, reference_by, zone_id, zone_name, area_id, area_name, industry_segment_id, industry_segment_name, country_id, country_name, state_id, state_name, city_id, city_name, territory_id, territory_name, address, remarks, prospect_type_id, prospect_type_name, is_send_email, is_send_sms, is_active);

            int pos = prospectDatabase.getProspectLocalCount() - 1;
            prospectDatabase.viewProspectLocal().get(pos).getProspect_id_local();

            Toast.makeText(this, "Added Successfully!", Toast.LENGTH_SHORT).show();
            finish();

        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            MinovexUtils.showToastMessage(UpdateProspectActivity.this, getString(R.string.server_error));
        }
    }

    // Escapes user-entered text so it stays valid inside the request XML
    private static String escapeXml(String text) {
        // Null is passed through, and concatenating it into the XML writes the text "null"; the
        // fields used here start non-null and are read from edit texts, so they are never null in
        // practice.
        if (text == null) {
            return null;
        }
        // Ampersand is replaced first so the entities added by later replacements are not escaped
        // again; for example "A&B<C" becomes "A&amp;B&lt;C".
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Builds one NewDataSet with a prospect record and an opportunity record; both carry key 0 and
     * both use the logged-in employee, the assigned employee and the chosen product. User-typed
     * text goes through escapeXml, while ids and flags are inserted as they are.
     */
    public String makeInsertProspectRequestXML() {

        // Date and time are formatted separately and joined below as yyyy-MM-ddTHH:mm:ss with a
        // fixed +05:30 suffix, whatever the device's time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time= new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        // The opportunity record reuses prospect inputs: ContactPerson gets the company name,
        // ContactNo the mobile number, opportunityremarks the prospect remarks and
        // fk_opportunitySourceId the prospect source id.
        String xml = "<NewDataSet>" +
                "<CRM_Prospect_Mst>" +
                "<pk_prospectId>0</pk_prospectId>" +
                "<fk_suspectId/>" +
                "<fk_productId>" + product_id + "</fk_productId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_toempid>" + assigned_to_id + "</fk_toempid>" +
                "<fk_prospectSourceId>" + prospect_source_id + "</fk_prospectSourceId>" +
                "<fk_zoneId>" + zone_id + "</fk_zoneId>" +
                "<fk_customerId>" + customer_id + "</fk_customerId>" +
                "<fk_areaId>" + area_id + "</fk_areaId>" +
                "<fk_locId>" + territory_id + "</fk_locId>" +
                "<fk_industrysegmentId>" + industry_segment_id + "</fk_industrysegmentId>" +
                "<fk_countryId>" + country_id + "</fk_countryId>" +
                "<fk_stateId>" + state_id + "</fk_stateId>" +
                "<fk_cityId>" + city_id + "</fk_cityId>" +
                "<fk_prospecttypeId>" + prospect_type_id + "</fk_prospecttypeId>" +
                "<dated>" + date + "T" + time + "+05:30</dated>" +
                "<prospectCodeMax>0</prospectCodeMax>" +
                "<prospectCode>0</prospectCode>" +
                "<prospectName>" + escapeXml(prospect_name) + "</prospectName>" +
                "<companyName>" + escapeXml(company_name) + "</companyName>" +
                "<emailID>" + escapeXml(email_id) + "</emailID>" +
                "<mobileNo>" + escapeXml(mobile_number) + "</mobileNo>" +
                "<alternateNo>" + escapeXml(alternate_mobile_number) + "</alternateNo>" +
                "<referenceBy>" + escapeXml(reference_by) + "</referenceBy>" +
                "<address>" + escapeXml(address) + "</address>" +
                "<remarks>" + escapeXml(remarks) + "</remarks>" +
                "<isSendEmail>" + is_send_email + "</isSendEmail>" +
                "<isSendSMS>" + is_send_sms + "</isSendSMS>" +
                "<isActive>" + is_active + "</isActive>" +
                "<status>1</status>" +
                "</CRM_Prospect_Mst>" +
                "<CRM_Opportunity_Mst>" +
                "<pk_opportunityId>0</pk_opportunityId>" +
                "<fk_prospectId>0</fk_prospectId>" +
                "<opportunitycodeMax> 0 </opportunitycodeMax>" +
                "<opportunitycode> 0 </opportunitycode>" +
                "<fk_productId>" + product_id + " </fk_productId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_toempid>" + assigned_to_id + "</fk_toempid>" +
                "<dated>" + date + "T" + time + "+05:30</dated>" +
                "<opportunityname>" + escapeXml(opportunity_name) + "</opportunityname>" +
                "<opportunityremarks>" + escapeXml(remarks) + "</opportunityremarks>" +
                "<opportunitysize>" + escapeXml(opportunity_size) + "</opportunitysize>" +
                "<opportunitybudget>" + escapeXml(budget) + "</opportunitybudget>" +
                "<opportunityexpectedqty>" + escapeXml(expected_quantity) + "</opportunityexpectedqty>" +
                "<ContactPerson>" + escapeXml(company_name) + "</ContactPerson>" +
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
                "<isActive>true</isActive>" +
                "</CRM_Opportunity_Mst>" +
                "</NewDataSet>";

        return xml;
    }


}
