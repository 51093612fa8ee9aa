/*
 * Runs a form screen that adds a sales suspect. setSpinners fills the customer, assignee, status,
 * city and product pickers from locally stored master data, and choosing a city reloads the
 * territory picker with that city's territories. onItemSelected copies each picked row's id and
 * name into fields, and the submit handler checks these together with the typed text. With a
 * network, the record goes out as an XML dataset through ApiManager, whose callbacks drive the
 * progress dialog and read the reply. With no network, or after a connection error, the record is
 * saved through SuspectDatabase instead.
 */
package com.minovex.crm.suspect;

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
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.CityModel;
import com.minovex.crm_database.models.populate_models.CustomerModel;
import com.minovex.crm_database.models.populate_models.ProductModel;
import com.minovex.crm_database.models.populate_models.SuspectStatusModel;
import com.minovex.crm_database.models.populate_models.TerritoryModel;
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
 * Serves as the listener for all six spinners and passes itself to ApiManager's constructor; the
 * onAPIRunningState, onFetchFailed and onFetchComplete callbacks at the end of the class handle
 * the request that submit starts.
 */
public class AddSuspectActivity extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener,
        ApiFetcher, Apis {


    PopulateDatabase populateDatabase;
    SuspectDatabase suspectDatabase;
    MinovexSessionManager minovexSessionManager;
    /**
     * Cannot be cancelled by the user; only onAPIRunningState shows or dismisses it.
     */
    ProgressDialog progressDialog;
    ApiManager apiManager;


    /*Spinners*/
    Spinner sp_customer, sp_assigned_to, sp_status, sp_city, sp_product, sp_territory;
    Button btn_submit;
    EditText edt_suspect_name, edt_company_name, edt_mobile_number, edt_address, edt_email_id,
            edt_alternate_mobile_number, edt_remarks;

    /*RealmResults*/
    RealmResults<CustomerModel> viewCustomer;
    /**
     * Each RealmResults keeps the same order as the display list built from it, so a spinner
     * position maps straight back to its row in onItemSelected.
     */
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<SuspectStatusModel> viewSuspectStatus;
    RealmResults<CityModel> viewCity;
    RealmResults<TerritoryModel> viewTerritory;
    /**
     * Stays unset until the first city selection loads it, and is replaced on every later city
     * change.
     */
    RealmResults<ProductModel> viewProduct;
    /**
     * Status starts as "1"/"Open" so a record still has a status before the status spinner reports
     * a selection; onItemSelected then takes the picked status's code and description.
     */
    String customer_id = "", customer_name = "", assigned_to_id = "", assigned_to_name = "",
            status_id = "1", status_name = "Open", city_id = "", city_name = "",
            territory_id = "", territory_name = "", product_id = "", product_name = "";
    /*
    * Input Strings
    * */
    String suspect_name = "", company_name = "", mobile_number = "", address = "", email_id = "", alternate_mobile_number = "", remarks = "";


    /*Lists*/
    ArrayList<String> al_customer_name = new ArrayList<>();
    /**
     * Hold only the display strings given to the ArrayAdapters; each is cleared before it is
     * refilled, so reloading does not stack duplicate entries.
     */
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_suspect_status = new ArrayList<>();
    ArrayList<String> al_city_name = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_territory_name = new ArrayList<>();


    /**
     * Sets up the views and the helpers before setSpinners, because setSpinners reads
     * populateDatabase and the session manager. Spinner listeners are attached before the adapters
     * are set, so the first selection each adapter reports is recorded in the id fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_suspect);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_suspect));

        // The toolbar's up arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        edt_suspect_name = findViewById(R.id.edt_suspect_name);
        edt_company_name = findViewById(R.id.edt_company_name);
        edt_mobile_number = findViewById(R.id.edt_mobile_number);
        edt_address = findViewById(R.id.edt_address);
        edt_email_id = findViewById(R.id.edt_email_id);
        edt_alternate_mobile_number = findViewById(R.id.edt_alternate_mobile_number);
        edt_remarks = findViewById(R.id.edt_remarks);
        sp_customer = findViewById(R.id.sp_customer);
        sp_city = findViewById(R.id.sp_city);
        sp_assigned_to = findViewById(R.id.sp_assigned_to);
        sp_territory = findViewById(R.id.sp_territory);
        sp_product = findViewById(R.id.sp_product);
        sp_status = findViewById(R.id.sp_status);
        btn_submit = findViewById(R.id.btn_submit);

        sp_customer.setOnItemSelectedListener(this);
        sp_status.setOnItemSelectedListener(this);
        sp_assigned_to.setOnItemSelectedListener(this);
        sp_city.setOnItemSelectedListener(this);
        sp_territory.setOnItemSelectedListener(this);
        sp_product.setOnItemSelectedListener(this);


        populateDatabase = new PopulateDatabase(this);
        suspectDatabase = new SuspectDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        setSpinners();


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read again at each click and is not trimmed, so input of only spaces
                // counts as filled.
                suspect_name = edt_suspect_name.getText().toString();
                company_name = edt_company_name.getText().toString();
                mobile_number = edt_mobile_number.getText().toString();
                address = edt_address.getText().toString();
                email_id = edt_email_id.getText().toString();
                alternate_mobile_number = edt_alternate_mobile_number.getText().toString();
                remarks = edt_remarks.getText().toString();

                // Checks run in a fixed order and stop at the first failure, showing one toast.
                // Customer, status, email, alternate number and remarks are not required; a
                // spinner whose id is still "" blocks submission.
                if (suspect_name.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Enter Suspect Name", Toast.LENGTH_SHORT).show();
                    edt_suspect_name.requestFocus();

                } else if (product_id.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Select Product", Toast.LENGTH_SHORT).show();

                } else if (company_name.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Enter Company Name", Toast.LENGTH_SHORT).show();
                    edt_company_name.requestFocus();

                } else if (mobile_number.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
                    edt_mobile_number.requestFocus();

                } else if (address.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Enter Address", Toast.LENGTH_SHORT).show();
                    edt_address.requestFocus();

                } else if (city_id.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Select City", Toast.LENGTH_SHORT).show();

                } else if (territory_id.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Select Territory", Toast.LENGTH_SHORT).show();

                } else if (assigned_to_id.equals("")) {
                    Toast.makeText(AddSuspectActivity.this, "Select Assigned To", Toast.LENGTH_SHORT).show();

                } else {
                    // Only the network check chooses between sending now and saving locally.
                    if (MinovexUtils.isNetwork(AddSuspectActivity.this)) {

                        // The whole record travels as one form field named "xmldoc"; the tag
                        // "URL_INSERT_SUSPECT_REQUEST" comes back in the callbacks so
                        // onFetchComplete knows how to read the reply.
                        String xmldoc = makeInsertSuspectRequestXML();
                        String[] params_key = {"xmldoc"};
                        String[] params_value = {xmldoc};

                        apiManager.set_interface_context_post(params_key, params_value, "URL_INSERT_SUSPECT_REQUEST", "https://hrms.crm-host.example/WebService/CRM_Webservice.asmx/InsertSuspectRequest");

                    } else {
                        // Without a network, the record is stored with the flag "true" and the
                        // screen closes at once, without a server call.
                        suspectDatabase.addSuspectLocal(customer_id, customer_name,
                                suspect_name, product_id, product_name, company_name, email_id,
                                mobile_number, alternate_mobile_number, address, city_id, city_name,
                                territory_id, territory_name, assigned_to_id, assigned_to_name, remarks, "true", status_id, status_name);


                        MinovexUtils.showToastMessage(AddSuspectActivity.this, "Added Successfully!");
                        finish();
                    }

                }
            }
        });

    }


    /**
     * Builds one CRM_Suspect_Mst row inside a NewDataSet. The key and both suspect codes are sent
     * as 0, the zone, area, state and country keys as empty tags, and isActive as true. The ids
     * come from the spinner fields and the employee id from the session. A device clock of
     * 14:03:09 gives a dated value ending "T14:03:09+05:30"; the offset is fixed text and is not
     * taken from the device time zone.
     */
    public String makeInsertSuspectRequestXML()

    {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        // user-entered values are escaped so they cannot break the XML document
        return "<NewDataSet><CRM_Suspect_Mst><pk_suspectId>0</pk_suspectId><fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid><fk_productId>" + product_id + "</fk_productId><fk_assignempid>" + assigned_to_id + "</fk_assignempid><suspectCode>0</suspectCode><suspectCodeMax>0</suspectCodeMax><suspectName>" + TextUtils.htmlEncode(suspect_name) + "</suspectName><companyName>" + TextUtils.htmlEncode(company_name) + "</companyName><dated>" + date + "T" + time + "+05:30</dated><emailID>" + TextUtils.htmlEncode(email_id) + "</emailID><mobileNo>" + TextUtils.htmlEncode(mobile_number) + "</mobileNo><alternateNo>" + TextUtils.htmlEncode(alternate_mobile_number) + "</alternateNo><address>" + TextUtils.htmlEncode(address) + "</address><remarks>" + TextUtils.htmlEncode(remarks) + "</remarks><status>" + status_id + "</status><fk_zoneId/><fk_areaId/><fk_locId>" + territory_id + "</fk_locId><fk_stateId/><fk_cityId>" + city_id + "</fk_cityId><fk_countryId/><fk_customerId>" + customer_id + "</fk_customerId><isActive>true</isActive></CRM_Suspect_Mst></NewDataSet>";

    }

    /**
     * Loads five master lists and fills their spinners only when all five hold rows. Territories
     * are not loaded here; each city selection loads them.
     */
    public void setSpinners() {

        viewCustomer = populateDatabase.viewCustomer();
        viewAssignedTo = populateDatabase.viewAssignedTo();
        viewSuspectStatus = populateDatabase.viewSuspectStatus();
        viewCity = populateDatabase.viewCity();
        viewProduct = populateDatabase.viewProduct();

        // When any list is empty, no adapter is set, so the product, city, territory and assignee
        // ids stay "" and the submit checks block saving until the master data is refreshed.
        if (!viewCustomer.isEmpty() && !viewAssignedTo.isEmpty() && !viewSuspectStatus.isEmpty() && !viewCity.isEmpty() && !viewProduct.isEmpty()) {


            //Setting Customer sp
            al_customer_name.clear();
            for (int i = 0; i < viewCustomer.size(); i++) {
                al_customer_name.add(viewCustomer.get(i).getName());

            }
            sp_customer.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_customer_name));

            //Setting Assigned sp
            al_assigned_to.clear();
            for (int i = 0; i < viewAssignedTo.size(); i++) {
                // The assignee spinner shows employee codes, while onItemSelected stores the
                // employee key as the id.
                al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());

            }
            sp_assigned_to.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_assigned_to));

            // Picks the session user in the assignee list by the trimmed emp code, so a user "E1"
            // lands on "E1" and not on "E12".
            for (int i = 0; i < al_assigned_to.size(); i++) {
                // The loop does not stop at a match, so if two rows share the session user's code,
                // the later row is selected.
                if (al_assigned_to.get(i).trim().equals(minovexSessionManager.getEmpCode().trim())) {
                    sp_assigned_to.setSelection(i);

                }
            }

            //Setting Suspect status
            al_suspect_status.clear();
            for (int i = 0; i < viewSuspectStatus.size(); i++) {
                al_suspect_status.add(viewSuspectStatus.get(i).getDescription());

            }
            sp_status.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_suspect_status));

            //Setting City sp
            al_city_name.clear();
            for (int i = 0; i < viewCity.size(); i++) {
                al_city_name.add(viewCity.get(i).getCityname());

            }
            sp_city.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_city_name));


            //Setting Product sp
            al_product_name.clear();
            for (int i = 0; i < viewProduct.size(); i++) {
                al_product_name.add(viewProduct.get(i).getProductName());

            }
            sp_product.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_product_name));

        } else {
            // Shown in place of the pickers when data is missing; the activity itself is passed as
            // both arguments.
            new ShowDialogRefreshMasterDataCRM(AddSuspectActivity.this, this).getRefreshDialog().show();
        }

    }


    /**
     * Dispatches on the spinner's view id and uses position as an index into that spinner's
     * RealmResults, which works because the adapter lists were built from those results in the
     * same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.sp_customer:
                customer_id = viewCustomer.get(position).getPk_customerId();
                customer_name = viewCustomer.get(position).getName();

                Logger.e("customer_id           " + customer_id + "\ncustomer_name      " + customer_name);


                // A customer row with an empty id makes the company name editable again and clears
                // it. Any other customer writes its name into the field and locks it, so the
                // company-name check then passes without typing.
                if (customer_id.equals("")) {
                    edt_company_name.setText("");
                    edt_company_name.setEnabled(true);
                } else {
                    edt_company_name.setText(customer_name);
                    edt_company_name.setEnabled(false);
                }

                break;

            case R.id.sp_assigned_to:
                assigned_to_id = viewAssignedTo.get(position).getPk_empid();
                assigned_to_name = viewAssignedTo.get(position).getEmpcode();

                Logger.e("assigned_to_id           " + assigned_to_id + "\nassigned_to_name      " + assigned_to_name);

                break;

            case R.id.sp_city:
                city_id = viewCity.get(position).getPk_cityid();
                city_name = viewCity.get(position).getCityname();

                Logger.e("city_id           " + city_id + "\ncity_name      " + city_name);

                // Re-querying territories on every city change keeps the territory spinner limited
                // to the selected city; territory_id and territory_name are cleared until the new
                // adapter fires its own selection.
                territory_id = "";
                territory_name = "";
                // For example, picking a city whose key is "7" lists only the territories that
                // viewTerritoryByCityId returns for "7", and the previous territory choice is
                // dropped.
                viewTerritory = populateDatabase.viewTerritoryByCityId(city_id);
                //Setting Territory sp
                al_territory_name.clear();
                for (int i = 0; i < viewTerritory.size(); i++) {
                    al_territory_name.add(viewTerritory.get(i).getLocName());

                }
                sp_territory.setAdapter(new ArrayAdapter(AddSuspectActivity.this, android.R.layout.simple_spinner_dropdown_item, al_territory_name));


                break;

            case R.id.sp_product:
                product_id = viewProduct.get(position).getPk_productId();
                product_name = viewProduct.get(position).getProductName();

                Logger.e("product_id           " + product_id + "\nproduct_name      " + product_name);

                break;

            case R.id.sp_status:
                // Replaces the "1"/"Open" default with the code and description of the chosen
                // status row.
                status_id = viewSuspectStatus.get(position).getCode();
                status_name = viewSuspectStatus.get(position).getDescription();

                break;

            case R.id.sp_territory:
                // Indexes the territory results loaded by the most recent city selection, which is
                // the list the territory adapter was built from.
                territory_id = viewTerritory.get(position).getPk_locId();
                territory_name = viewTerritory.get(position).getLocName();

                Logger.e("territory_id           " + territory_id + "\nterritory_name      " + territory_name);

                break;


        }

    }

    /**
     * Leaves the previously stored ids and names unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Both stop states dismiss the dialog, so it closes whether the request succeeded or failed.
     */
    @Override
    public void onAPIRunningState(int state, String url_tag) {
        // 1 = started, 2 = done, 3 = error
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
     * Branches on the error detail text. A connection error saves locally and closes the screen; a
     * server error only shows a message. Any other detail does nothing here, and the form stays
     * open.
     */
    @Override
    public void onFetchFailed(ANError anError, String url_tag) {

        if (anError.getErrorDetail().equals("connectionError")) {
            // A connection failure during the request saves the suspect locally instead of
            // reporting an error, so the user sees the same success message as when offline. The
            // flag is "" here, unlike the "true" passed from the offline branch; the status is the
            // one the spinner holds.
            suspectDatabase.addSuspectLocal(customer_id, customer_name,
                    suspect_name, product_id, product_name, company_name, email_id,
                    mobile_number, alternate_mobile_number, address, city_id, city_name,
                    territory_id, territory_name, assigned_to_id, assigned_to_name, remarks, "", status_id, status_name);


            MinovexUtils.showToastMessage(AddSuspectActivity.this, "Added Successfully!");
            finish();

        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            // The form stays filled and open, so the user can submit again.
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }

    }

    /**
     * Reads the reply only for the insert tag; a reply with any other tag is ignored.
     */
    @Override
    public void onFetchComplete(String xml, String url_tag) {

        try {
            // The JSON is taken as the text after the first 76 characters and before the last 9. A
            // shorter reply makes substring throw, and the catch below only logs the error, so no
            // message is shown and the screen stays open.
            String json = xml.substring(76, xml.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (url_tag.equals("URL_INSERT_SUSPECT_REQUEST")) {

                AddSuspect addSuspect = gson.fromJson(json, AddSuspect.class);

                // Only the exact status "Successed" closes the screen; any other status shows the
                // server's message and keeps the form open for another try.
                if (addSuspect.getStatus().toString().equals("Successed")) {

                    // finish only schedules the close, so the toast that follows still appears.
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
     * Progress updates are ignored; only onAPIRunningState drives the dialog.
     */
    @Override
    public void onFetchProgress(int progress) {

    }
}
