package com.minovex.hrms.leave;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_models.populatecustomer.PopulateCustomer;
import com.minovex.crm_models.populatecustomermemberdetailmodel.PopulateCustomerMemberDetailModel;
import com.minovex.crm_models.populateprospectmemberdetailmodel.PopulateProspectMemberDetailModel;
import com.minovex.crm_models.populateprospectnewmodel.PopulateProspectNewModel;
import com.minovex.crm_models.populatesuspectmemberdetailmodel.PopulateSuspectMemberDetailModel;
import com.minovex.crm_models.populatesuspectmodel.PopulateSuspectModel;
import com.minovex.crm_models.populatevendormemberdetailmodel.PopulateVendorMemberDetailModel;
import com.minovex.crm_models.populatevendormodel.PopulateVendorModel;
import com.minovex.hrms_adapters.leave_adapter.CalculateDaysNewAdapter;
import com.minovex.hrms_models.CalculateDaysModel;
import com.minovex.hrms_models.populatecitymodel.PopulateCityModel;
import com.minovex.hrms_models.populatelocationmodel.PopulateLocationModel;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.MyClickListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;
import com.minovex.urls.ServiceUrls;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leave application screen. CRM lookups go through ApiManager and answer in onFetchComplete. Leave
 * lookups, day calculation and submission go through WebServiceManager and answer in
 * apiCallsListener. Row clicks from the day adapter arrive in onItemClick.
 */
public class ApplyLeaveNewActivity extends AppCompatActivity implements View.OnClickListener, MyClickListener, Apis, ApiFetcher {

    LinearLayout ll_on_duty_show_hide;
    ApiManager apiManager;
    /**
     * Static, so its rows outlive this activity and are shared by every instance of it.
     * ValidateLeaveResult refills it and makeApplyLeaveXML reads it.
     */
    public static ArrayList<CalculateDaysModel> list = new ArrayList<>();
    ArrayList<String> al_od_for = new ArrayList<>();
    ArrayList<String> al_od_for_id = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_contact_name = new ArrayList<>();
    ArrayList<String> al_company_id = new ArrayList<>();
    ArrayList<String> al_contact_id = new ArrayList<>();
    ArrayList<String> al_city_id = new ArrayList<>();
    ArrayList<String> al_city_name = new ArrayList<>();
    Spinner spinLeaveType, sp_od_for, sp_company_name, sp_contact_name, sp_city;
    TextView tv_FromDate, tv_ToDate, tv_message;
    EditText edtContact, edtLeaveTravelPurpose, edtContactDuringLeave;
    Button btnCalculateDays;
    RecyclerView mRecyclerView;
    Button btnApplyLeave;
    CalculateDaysNewAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    String totalDays = "";
    String resultDays = "";
    CalculateDaysModel model;
    String leaveId = "", fromDate = "", toDate = "";
    String[] leaveTypeid, leaveTypeName, leaveTypeNameNew, leaveTypeIdNew;
    String[] halfDaystatuss, halfDayIds;
    String[] halfDayclubs, halfDayclubIds;
    MinovexSessionManager minovexSessionManager;
    ScrollView scrollview;
    MenuItem menuItem;
    Menu menu;

    String od_for_id = "", od_for = "";
    String company_id = "", company_name = "";
    String contact_id = "", contact_name = "";
    String city_id = "", city_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave_new);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.apply_leave));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The session supplies the employee, company and financial-year ids sent with every
        // request.
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        // Initialiazing widgets
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        spinLeaveType = findViewById(R.id.spinLeaveType);
        sp_od_for = findViewById(R.id.sp_od_for);
        sp_company_name = findViewById(R.id.sp_company_name);
        sp_contact_name = findViewById(R.id.sp_contact_name);
        sp_city = findViewById(R.id.sp_city);
        tv_FromDate = findViewById(R.id.tv_FromDate);
        tv_ToDate = findViewById(R.id.tv_ToDate);
        tv_message = findViewById(R.id.tv_message);
        edtContact = (EditText) findViewById(R.id.edtContact);
        edtLeaveTravelPurpose = (EditText) findViewById(R.id.edtLeaveTravelPurpose);
        edtContactDuringLeave = (EditText) findViewById(R.id.edtContactDuringLeave);
        btnCalculateDays = (Button) findViewById(R.id.btnCalculateDays);
        btnApplyLeave = (Button) findViewById(R.id.btnApplyLeave);
        ll_on_duty_show_hide = (LinearLayout) findViewById(R.id.ll_on_duty_show_hide);

        // Initializing RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.attendance_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Setting Button onClick Listener
        btnCalculateDays.setOnClickListener(this);
        btnApplyLeave.setOnClickListener(this);

        // Making Leave Type Request
        makeLeaveTypeRequest();
        makeLeaveTypeRequestNew();

        // Making Half Day Type Request
        makeHalfDayTypeRequest();

        // Making Half Day Club Request
        makeHalfDayClubRequest();

        tv_FromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);

                    // Launch Date Picker Dialog
                    android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(
                            ApplyLeaveNewActivity.this,
                            new android.app.DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // Display Selected date in textbox
                                    String dayOfMonth2;
                                    if (dayOfMonth < 10) {
                                        dayOfMonth2 = "0" + dayOfMonth;
                                    } else {
                                        dayOfMonth2 = "" + dayOfMonth;
                                    }
                                    // The view shows the day, MinovexUtils.getMonthName and the
                                    // year, and that text goes into the Calculate Days URL.
                                    // fromDate keeps yyyy/MM/dd for the XML. monthOfYear is
                                    // 0-based, so year Y, monthOfYear 2 and dayOfMonth 5 give
                                    // "Y/03/05".
                                    tv_FromDate.setText("" + dayOfMonth2 + "-" + MinovexUtils.getMonthName(monthOfYear + 1) + "-" + year);
                                    String month;
                                    if ((monthOfYear + 1) < 10) {
                                        month = "0" + (monthOfYear + 1);
                                    } else {
                                        month = "" + (monthOfYear + 1);
                                    }
                                    fromDate = year + "/" + month + "/" + dayOfMonth2;
                                }
                            }, mYear, mMonth, mDay);

                    // The minimum sits ten seconds before now, so earlier days cannot be picked
                    // while today remains selectable.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
        });

        tv_ToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);

                    // Launch Date Picker Dialog
                    android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(
                            ApplyLeaveNewActivity.this,
                            new android.app.DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // Display Selected date in textbox

                                    String dayOfMonth2;
                                    if (dayOfMonth < 10) {
                                        dayOfMonth2 = "0" + dayOfMonth;
                                    } else {
                                        dayOfMonth2 = "" + dayOfMonth;
                                    }
                                    tv_ToDate.setText("" + dayOfMonth2 + "-" + MinovexUtils.getMonthName(monthOfYear + 1) + "-" + year);
                                    String month;
                                    if ((monthOfYear + 1) < 10) {
                                        month = "0" + (monthOfYear + 1);
                                    } else {
                                        month = "" + (monthOfYear + 1);
                                    }
                                    toDate = year + "/" + month + "/" + dayOfMonth2;
                                }
                            }, mYear, mMonth, mDay);

                    // Same minimum as the From picker.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
        });

        spinLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // leaveTypeid and leaveTypeName are filled in the same order by LeaveTypeResult,
                // so the spinner position doubles as an index into the ids. Setting the adapter
                // selects position 0, so leaveId takes the first id without any user action.
                leaveId = leaveTypeid[i];
                Logger.e("leaveId           " + leaveId);

                // These three leave ids show the OD section. validateLeaveRequest checks the same
                // three, so change both places together.
                if (leaveId.equals("27") || leaveId.equals("37") || leaveId.equals("45")) {
                    ll_on_duty_show_hide.setVisibility(View.VISIBLE);

                    al_od_for.clear();
                    al_od_for_id.clear();
                    // The labels and ids are parallel lists: index i of al_od_for maps to index i
                    // of al_od_for_id. The placeholder has id "" so validation can tell that
                    // nothing was chosen.
                    al_od_for.add("Select OD For");
                    al_od_for.add("Events");
                    al_od_for.add("Suspect");
                    al_od_for.add("Prospect");
                    al_od_for.add("Customer");
                    al_od_for.add("Interoffice");
                    al_od_for.add("Vendor");
                    al_od_for.add("Market Intel");
                    al_od_for_id.add("");
                    al_od_for_id.add("1");
                    al_od_for_id.add("2");
                    al_od_for_id.add("3");
                    al_od_for_id.add("4");
                    al_od_for_id.add("5");
                    al_od_for_id.add("6");
                    al_od_for_id.add("7");
                    sp_od_for.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_od_for));
                } else {
                    ll_on_duty_show_hide.setVisibility(View.GONE);

                    // Clearing every OD field makes the submitted XML carry empty OD, company,
                    // contact and city values for other leave types.
                    od_for = "";
                    od_for_id = "";
                    company_id = "";
                    company_name = "";
                    contact_id = "";
                    contact_name = "";
                    city_id = "";
                    city_name = "";
                    Logger.e("od_for        " + od_for + "\nod_for_id        " + od_for_id + "\ncompany_id        " + company_id + "\ncompany_name        " + company_name + "\ncontact_id        " + contact_id + "\ncontact_name       "
                            + contact_name + "\ncity_id        " + city_id + "\ncity_name        " + city_name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_od_for.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                od_for = al_od_for.get(i);
                od_for_id = al_od_for_id.get(i);
                Logger.e("od_for_id           " + od_for_id + "\nod_for           " + od_for);
                // The branches compare the visible labels, so renaming a label in the list above
                // changes which branch runs.
                if (od_for.equals("Select OD For")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    // Resetting the company list to its placeholder fires the company listener
                    // with an empty id, which in turn resets the contact list.
                    al_company_id.clear();
                    al_company_name.clear();
                    al_company_id.add("");
                    al_company_name.add("Select Company Name");
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else if (od_for.equals("Events")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    al_company_id.clear();
                    al_company_name.clear();
                    al_company_id.add("");
                    al_company_name.add("Select Company Name");
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else if (od_for.equals("Customer")) {
                    // Customer, Suspect, Prospect and Vendor load both a company list and a city
                    // list. Replies arrive in onFetchComplete under the tag passed as the third
                    // argument.
                    String[] requestKeyAddress = {"fk_companyId"};
                    String[] requestValues = {minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(requestKeyAddress, requestValues, "URL_POPULATE_CUSTOMER", "http://hrms.example/WebService/CRM_Webservice.asmx/PopulateCustomer");
                    populateCity();
                } else if (od_for.equals("Suspect")) {
                    String[] requestKeyAddress = {"fk_companyId"};
                    String[] requestValues = {minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(requestKeyAddress, requestValues, "URL_POPULATE_SUSPECT", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_suspect_detail");
                    populateCity();
                } else if (od_for.equals("Prospect")) {
                    String[] requestKeyAddress = {"fk_companyId"};
                    String[] requestValues = {minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(requestKeyAddress, requestValues, "URL_POPULATE_PROSPECT_NEW", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_prospect_detail");
                    populateCity();
                } else if (od_for.equals("Interoffice")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    // Interoffice needs no city, so the city list is reset to its placeholder
                    // while the locations load into the company spinner.
                    String[] requestKeyAddress = {"fk_companyId"};
                    String[] requestValues = {minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(requestKeyAddress, requestValues, "URL_POPULATE_LOCATION", ServiceUrls.URL_POPULATE_LOCATION);
                } else if (od_for.equals("Vendor")) {
                    String[] requestKeyAddress = {"fk_companyId"};
                    String[] requestValues = {minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(requestKeyAddress, requestValues, "URL_POPULATE_VENDOR", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_vendor_detail");
                    populateCity();
                } else if (od_for.equals("Market Intel")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    al_company_id.clear();
                    al_company_name.clear();
                    al_company_id.add("");
                    al_company_name.add("Select Company Name");
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_company_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                company_id = al_company_id.get(i);
                company_name = al_company_name.get(i);
                Logger.e("company_id           " + company_id + "\ncompany_name           " + company_name);

                // An empty id, the placeholder, always resets the contacts, whatever OD type is
                // chosen.
                if (company_id.equals("")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                } else if (od_for.equals("Events")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                } else if (od_for.equals("Customer")) {
                    // Each OD type sends the selected id under its own key, and the tag picks the
                    // matching branch in onFetchComplete.
                    String[] requestKeyCivil3 = {"fk_customerId"};
                    String[] requestValuesCivil3 = {company_id};
                    apiManager.set_interface_context_post(requestKeyCivil3, requestValuesCivil3, "URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_customer_member_detail_external");
                } else if (od_for.equals("Suspect")) {
                    String[] requestKeyCivil3 = {"pk_suspectId"};
                    String[] requestValuesCivil3 = {company_id};
                    apiManager.set_interface_context_post(requestKeyCivil3, requestValuesCivil3, "URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_suspect_member_detail_external");
                } else if (od_for.equals("Prospect")) {
                    String[] requestKeyCivil3 = {"pk_prospectId"};
                    String[] requestValuesCivil3 = {company_id};
                    apiManager.set_interface_context_post(requestKeyCivil3, requestValuesCivil3, "URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_prospect_member_detail_external");
                } else if (od_for.equals("Interoffice")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                } else if (od_for.equals("Vendor")) {
                    String[] requestKeyCivil3 = {"fk_venId"};
                    String[] requestValuesCivil3 = {company_id};
                    apiManager.set_interface_context_post(requestKeyCivil3, requestValuesCivil3, "URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL", "http://hrms.example/WebService/CRM_Webservice.asmx/m_populate_vendor_member_detail_external");
                } else if (od_for.equals("Market Intel")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_contact_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                contact_id = al_contact_id.get(i);
                contact_name = al_contact_name.get(i);
                Logger.e("contact_id           " + contact_id + "\ncontact_name           " + contact_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                city_id = al_city_id.get(i);
                city_name = al_city_name.get(i);
                Logger.e("city_id           " + city_id + "\ncity_name           " + city_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the city list for the session company. The reply is handled under "URL_POPULATE_CITY".
     */
    private void populateCity() {
        String[] requestKeyCity = {"fk_companyId"};
        String[] requestValuesCity = {minovexSessionManager.getCompId()};
        apiManager.set_interface_context_post(requestKeyCity, requestValuesCity, "URL_POPULATE_CITY", ServiceUrls.URL_POPULATE_CITY);
    }

    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String onTaskDone, String TAG) {
            // Tags must equal the strings passed to WebServiceManager in the request methods. An
            // unknown tag is ignored.
            if (TAG.equals("TypeLeaveActivity"))
                LeaveTypeResult(onTaskDone);
            else if (TAG.equals("GetHalfDayStatus"))
                HalfDayTypeResult(onTaskDone);
            else if (TAG.equals("GetHalfDayClub"))
                HalfDayClubResult(onTaskDone);
            else if (TAG.equals("ValidateLeave"))
                ValidateLeaveResult(onTaskDone);
            else if (TAG.equals("ApplyLeave"))
                ApplyLeaveResult(onTaskDone);
            else if (TAG.equals("LeaveTypeNew"))
                LeaveTypeResultNew(onTaskDone);
        }

        @Override
        public void onError(String error, String TAG) {
            // Only the apply request reports failures. A failed lookup leaves its arrays as they
            // were, null on first load.
            if (TAG.equals("ApplyLeave"))
                Toast.makeText(ApplyLeaveNewActivity.this, "Error", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Leave types for the spinner. makeLeaveTypeRequestNew loads a second list used for the
     * per-day rows. All four requests start together from onCreate, and their replies are handled
     * by tag.
     */
    private void makeLeaveTypeRequest() {
        String url = ServiceUrls.LeaveType + "EmpID=" + minovexSessionManager.getEmpId() + "&CompanyId=" + minovexSessionManager.getCompId();
        new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "TypeLeaveActivity").execute();
    }

    private void makeLeaveTypeRequestNew() {
        String url = ServiceUrls.LeaveTypeNew + "company_code=" + minovexSessionManager.getCompId();
        new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "LeaveTypeNew").execute();
    }

    private void makeHalfDayTypeRequest() {
        String url = ServiceUrls.GetHalfDayStatus;
        new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "GetHalfDayStatus").execute();
    }

    private void makeHalfDayClubRequest() {
        String url = ServiceUrls.GetHalfDayClub;
        new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "GetHalfDayClub").execute();
    }

    private void validateLeaveRequest() {
        try {
            // The checks run in order and stop at the first failure, so each press shows only one
            // message.
            if (leaveId.equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Select Leave Type");
            } else if (fromDate.equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Select From Date");
            } else if (toDate.equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Select To Date");
            } else if (edtContact.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Enter Contact Number");
                edtContact.requestFocus();
            } else if (edtContactDuringLeave.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Enter Contact During Leave");
                edtContactDuringLeave.requestFocus();
            } else if (edtLeaveTravelPurpose.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Please Enter Leave Travel Purpose");
                edtLeaveTravelPurpose.requestFocus();
            } else if (edtContact.getText().toString().length() > 10 || edtContact.getText().toString().length() < 10) {
                MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, "Contact Number should be of 10 digits");
                edtContact.requestFocus();
            } else if (leaveId.equals("27") && od_for_id.equals("") || leaveId.equals("37") && od_for_id.equals("") || leaveId.equals("45") && od_for_id.equals("")) {
                Toast.makeText(this, "Please Select OD For", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Suspect") && company_id.equals("")) {
                Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Prospect") && company_id.equals("")) {
                Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Customer") && company_id.equals("")) {
                Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Vendor") && company_id.equals("")) {
                Toast.makeText(this, "Please Select Vendor Name", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Interoffice") && company_id.equals("")) {
                // Locations load into the company lists in onFetchComplete, so company_id holds
                // the chosen location id.
                Toast.makeText(this, "Please Select Location", Toast.LENGTH_SHORT).show();
            } else if (od_for.equals("Suspect") && !company_id.equals("") && contact_id.equals("") ||
                    od_for.equals("Prospect") && !company_id.equals("") && contact_id.equals("") ||
                    od_for.equals("Customer") && !company_id.equals("") && contact_id.equals("")) {
                // A contact is required only for Suspect, Prospect and Customer. Vendor and the
                // other types may go without one.
                Toast.makeText(this, "Please Select Contact Name", Toast.LENGTH_SHORT).show();
            } else if ((od_for.equals("Customer") && city_id.equals("")) ||
                    (od_for.equals("Prospect") && city_id.equals("")) ||
                    (od_for.equals("Suspect") && city_id.equals("")) ||
                    (od_for.equals("Vendor") && city_id.equals(""))) {
                // A city is required for the four types that load a city list. Events, Interoffice
                // and Market Intel skip this check.
                Toast.makeText(this, "Please Select City", Toast.LENGTH_SHORT).show();
            } else {
                // The display texts of the date views are sent, not the yyyy/MM/dd values kept for
                // the XML. C1 to C4 are sent empty.
                String url = ServiceUrls.CalculateDays + "EmpID=" + minovexSessionManager.getEmpId() + "&leaveId=" + leaveId + "&fromadte=" + tv_FromDate.getText().toString() + "&todate=" + tv_ToDate.getText().toString() + "&C1=&C2=&C3=&C4=";
                new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "ValidateLeave").execute();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    public void applyLeave() {
        try {
            String url = ServiceUrls.InsertLeaveRequest;
            // The XML is URL-encoded because it travels as the form field "xml" in a POST body.
            String xml = URLEncoder.encode(makeApplyLeaveXML(), "UTF-8");
            String body = "xml=" + xml + "&C1=&C2=&C3=&C4=";
            Logger.e("xml           " + makeApplyLeaveXML());
            new WebServiceManager(ApplyLeaveNewActivity.this, url, apiCallsListener, "ApplyLeave", "POST", body).execute();
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    private void LeaveTypeResult(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            if (jsonObject.optString("status").equals("success")) {
                // Data holds a JSON array inside a string, so it is parsed a second time. A
                // missing Data gives "" from optString, and new JSONArray("") throws a
                // JSONException that is caught below.
                JSONArray dataArray = new JSONArray(jsonObject.optString("Data"));
                // An empty array leaves both leave-type arrays as they were, and the adapter is
                // set from leaveTypeName only once it exists.
                if (dataArray.length() > 0) {
                    leaveTypeName = new String[dataArray.length()];
                    leaveTypeid = new String[dataArray.length()];

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject values = dataArray.getJSONObject(i);
                        String gradename = values.optString("leavetype");
                        String gradeid = values.optString("pk_leaveid");
                        leaveTypeName[i] = gradename;
                        leaveTypeid[i] = gradeid;
                    }
                }
                if (leaveTypeName != null)
                    spinLeaveType.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, leaveTypeName));
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    /**
     * Fills the second leave-type arrays used by ValidateLeaveResult and the adapter. Nothing here
     * touches the spinner.
     */
    private void LeaveTypeResultNew(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            if (jsonObject.optString("status").equals("success")) {
                JSONArray dataArray = new JSONArray(jsonObject.optString("Data"));
                if (dataArray.length() > 0) {
                    leaveTypeNameNew = new String[dataArray.length()];
                    leaveTypeIdNew = new String[dataArray.length()];

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject values = dataArray.getJSONObject(i);
                        String gradename = values.optString("leavetype");
                        String gradeid = values.optString("pk_leaveid");
                        leaveTypeNameNew[i] = gradename;
                        leaveTypeIdNew[i] = gradeid;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    private void HalfDayTypeResult(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            if (jsonObject.optString("status").equals("success")) {
                JSONArray dataArray = new JSONArray(jsonObject.optString("Data"));
                if (dataArray.length() > 0) {
                    halfDaystatuss = new String[dataArray.length()];
                    halfDayIds = new String[dataArray.length()];

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject values = dataArray.getJSONObject(i);
                        String gradename = values.optString("halfdaystatus");
                        String gradeid = values.optString("pk_halfdayid");
                        halfDaystatuss[i] = gradename;
                        halfDayIds[i] = gradeid;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    /**
     * The ids come from pk_halfdayid here as well. halfDayclubIds feeds the halfdayclub element in
     * the XML.
     */
    private void HalfDayClubResult(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            if (jsonObject.optString("status").equals("success")) {
                JSONArray dataArray = new JSONArray(jsonObject.optString("Data"));
                if (dataArray.length() > 0) {
                    halfDayclubIds = new String[dataArray.length()];
                    halfDayclubs = new String[dataArray.length()];

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject values = dataArray.getJSONObject(i);
                        String gradename = values.optString("halfdayclub");
                        String gradeid = values.optString("pk_halfdayid");
                        halfDayclubs[i] = gradename;
                        halfDayclubIds[i] = gradeid;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    private void ValidateLeaveResult(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("Message");
            totalDays = jsonObject.optString("Days");
            // resultDays keeps the server's Days value unchanged. Only totalDays is adjusted for
            // half days and later row clicks.
            resultDays = jsonObject.optString("Days");
            if (status.equals("success")) {
                // A successful calculation swaps the form for the day list and the Apply button.
                // Nothing in this class swaps it back.
                mRecyclerView.setVisibility(View.VISIBLE);
                btnApplyLeave.setVisibility(View.VISIBLE);
                scrollview.setVisibility(View.GONE);
                btnCalculateDays.setVisibility(View.GONE);
                try {
                    if (message.equals("")) {
                        tv_message.setVisibility(View.GONE);
                    } else {
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(message);
                    }
                } catch (Exception e) {
                    Logger.e("Exception     " + e.toString());
                }
                JSONArray dataArray = new JSONArray(jsonObject.optString("Data"));
                if (dataArray.length() > 0) {
                    // The list is cleared only when rows arrive, so an empty Data array leaves the
                    // previous rows in place.
                    list.clear();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject values = dataArray.getJSONObject(i);
                        model = new CalculateDaysModel();
                        model.setCid(values.optString("CID"));
                        model.setLeaveDate(values.optString("dates"));
                        model.setWeekOff(values.optString("weekoff"));
                        if (values.optString("ishalfday").equals("1")) {
                            model.setHalfDay("true");
                            model.setHalfDayNew("true");
                            // Each half-day row takes 0.5 off the server's Days count, and Double
                            // plus "" yields text such as "2.5". Example: Days "3" with one
                            // half-day row gives totalDays "2.5", while resultDays stays "3".
                            totalDays = Double.parseDouble(totalDays) - 0.5 + "";
                        } else {
                            model.setHalfDay("false");
                            model.setHalfDayNew("false");
                        }
                        model.setHalfDayType(values.optString(""));
                        model.setHalfDayClub(values.optString(""));
                        // Every row starts at position 0 in the half-day status and club lists.
                        // makeApplyLeaveXML uses these positions as indexes into halfDayIds and
                        // halfDayclubIds.
                        model.setHalfTypePosition("0");
                        model.setHalfClubTypePosition("0");
                        model.setRemarks("");
                        try {
                            // For a leaveid of "0" the row position is looked up by its lwp value
                            // instead. indexOf gives -1 when the id is not in leaveTypeIdNew. A
                            // null leaveTypeIdNew throws here, which is caught below and leaves
                            // the position unset.
                            if (values.optString("leaveid").equals("0")) {
                                Logger.e("if        " + Arrays.asList(leaveTypeIdNew).indexOf(values.optString("lwp")));
                                model.setLeaveTypePosition(Arrays.asList(leaveTypeIdNew).indexOf(values.optString("lwp")) + "");
                            } else {
                                Logger.e("else        " + Arrays.asList(leaveTypeIdNew).indexOf(values.optString("leaveid")));
                                model.setLeaveTypePosition(Arrays.asList(leaveTypeIdNew).indexOf(values.optString("leaveid")) + "");
                            }
                        } catch (Exception e) {
                            Logger.e("Exception     " + e.toString());
                        }
                        model.setLeaveType(values.optString("leaveid"));
                        model.setLeaveTypeNew(values.optString("leaveid"));
                        model.setLeaveWithoutpay(values.optString("lwp"));

                        // menu is assigned in onCreateOptionsMenu, so the options menu must exist
                        // before this response arrives. The title is rewritten on every row, so
                        // after the loop it shows the total with all half days taken off.
                        menuItem = menu.findItem(R.id.menu_total_days);
                        try {
                            // Totals above 1 get "Day's" and others get "Day", for example "1.0
                            // Day" and "1.5 Day's".
                            if (Double.parseDouble(totalDays) > 1) {
                                menuItem.setTitle(totalDays + " Day's");
                            } else {
                                menuItem.setTitle(totalDays + " Day");
                            }
                        } catch (Exception e) {
                            Logger.e("Exception             " + e.toString());
                        }
                        list.add(model);
                    }
                }

                // The adapter receives the second leave-type lists plus the half-day status and
                // club names. All four requests started in onCreate must therefore have finished
                // before Calculate Days is pressed.
                mAdapter = new CalculateDaysNewAdapter(ApplyLeaveNewActivity.this, list, leaveTypeNameNew, halfDaystatuss, halfDayclubs, leaveTypeIdNew);
                mAdapter.setOnItemClickListener(ApplyLeaveNewActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                Toast.makeText(ApplyLeaveNewActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    private void ApplyLeaveResult(String onTaskDone) {
        try {
            JSONObject jsonObject = new JSONObject(onTaskDone);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("Message");
            // The status is matched against "Success" with a capital S, unlike the lowercase
            // "success" in the other handlers. Any other status shows the server message and keeps
            // the form open.
            if (status.equals("Success")) {
                finish();
                Toast.makeText(ApplyLeaveNewActivity.this, message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ApplyLeaveNewActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCalculateDays:
                validateLeaveRequest();
                break;
            case R.id.btnApplyLeave:
                applyLeave();
                break;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        try {
            if (list.get(position).getHalfDay().equals("true")) {
                // A one-day list has no neighbours, so only the half day itself counts.
                if (list.size() == 1) {
                    totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                } else {
                    // The neighbour checks look up to two rows away. When position plus or minus 2
                    // falls outside the list, that row counts as not half day, so the week off is
                    // released with the half day, as CalculateDaysNewAdapter.checkForSunday does.
                    if (position == 0 && list.get(position + 1).getWeekOff().equals("17")) {
                        if (position + 2 < list.size() && list.get(position + 2).getHalfDay().equals("true"))
                            totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                        else {
                            totalDays = String.valueOf(Double.valueOf(totalDays) - 1.5);
                        }
                    } else if (position == 0 && !list.get(position + 1).getWeekOff().equals("17")) {
                        totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                    } else if (position == (list.size() - 1) && list.get(position - 1).getWeekOff().equals("17")) {
                        if (position - 2 >= 0 && list.get(position - 2).getHalfDay().equals("true"))
                            totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                        else {
                            totalDays = String.valueOf(Double.valueOf(totalDays) - 1.5);
                        }
                    } else if (position == (list.size() - 1) && !list.get(position - 1).getWeekOff().equals("17")) {
                        totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                    } else {
                        // Middle rows test the previous row first. When it has weekOff "17", the
                        // next row is never checked, even if it also has weekOff "17".
                        if (list.get(position - 1).getWeekOff().equals("17")) {
                            if (position - 2 >= 0 && list.get(position - 2).getHalfDay().equals("true"))
                                totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                            else {
                                totalDays = String.valueOf(Double.valueOf(totalDays) - 1.5);
                            }
                        } else if (list.get(position + 1).getWeekOff().equals("17")) {
                            if (position + 2 < list.size() && list.get(position + 2).getHalfDay().equals("true"))
                                totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                            else {
                                totalDays = String.valueOf(Double.valueOf(totalDays) - 1.5);
                            }
                        } else
                            totalDays = String.valueOf(Double.valueOf(totalDays) - 0.5);
                    }
                }
            } else if (list.get(position).getHalfDay().equals("false")) {
                // This branch mirrors the "true" branch, adding each step back instead of
                // subtracting it. Change both together so the amounts removed and restored match.
                if (list.size() == 1) {
                    totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                } else {
                    if (position == 0 && list.get(position + 1).getWeekOff().equals("17")) {
                        if (position + 2 < list.size() && list.get(position + 2).getHalfDay().equals("true"))
                            totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                        else {
                            totalDays = String.valueOf(Double.valueOf(totalDays) + 1.5);
                        }
                    } else if (position == 0 && !list.get(position + 1).getWeekOff().equals("17")) {
                        totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                    } else if (position == (list.size() - 1) && list.get(position - 1).getWeekOff().equals("17")) {
                        if (position - 2 >= 0 && list.get(position - 2).getHalfDay().equals("true"))
                            totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                        else {
                            totalDays = String.valueOf(Double.valueOf(totalDays) + 1.5);
                        }
                    } else if (position == (list.size() - 1) && !list.get(position - 1).getWeekOff().equals("17")) {
                        totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                    } else {
                        if (list.get(position - 1).getWeekOff().equals("17")) {
                            if (position - 2 >= 0 && list.get(position - 2).getHalfDay().equals("true"))
                                totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                            else {
                                totalDays = String.valueOf(Double.valueOf(totalDays) + 1.5);
                            }
                        } else if (list.get(position + 1).getWeekOff().equals("17")) {
                            if (position + 2 < list.size() && list.get(position + 2).getHalfDay().equals("true"))
                                totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                            else {
                                totalDays = String.valueOf(Double.valueOf(totalDays) + 1.5);
                            }
                        } else
                            totalDays = String.valueOf(Double.valueOf(totalDays) + 0.5);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("Exception             " + e.toString());
        }
        try {
            Logger.e("totalDays     " + totalDays);

            try {
                if (Double.parseDouble(totalDays) > 1) {
                    menuItem.setTitle(totalDays + " Day's");
                } else {
                    menuItem.setTitle(totalDays + " Day");
                }
            } catch (Exception e) {
                Logger.e("Exception             " + e.toString());
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    /**
     * Builds the NewDataSet XML: one SAL_Leave_Apply header with the form values, then one
     * SAL_Leave_Apply_Details element per row of list. Every date carries the fixed suffix
     * "T00:00:00+05:30", midnight at that offset whatever the device zone.
     */
    public String makeApplyLeaveXML() {
        String apply_leave_header = "<NewDataSet>";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String presentDate = simpleDateFormat.format(new Date()).toString();

        String apply_leave_xml = "<SAL_Leave_Apply>" +
                "<pk_leaveappid>0</pk_leaveappid>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_finid>" + minovexSessionManager.getFinId() + "</fk_finid>" +
                "<fk_leaveid>" + leaveTypeid[spinLeaveType.getSelectedItemPosition()] + "</fk_leaveid>" +
                "<dated>" + presentDate + "T00:00:00+05:30" + "</dated>" +
                "<fromdate>" + fromDate + "T00:00:00+05:30" + "</fromdate>" +
                "<todate>" + toDate + "T00:00:00+05:30" + "</todate>" +
                "<totdays>" + totalDays + "</totdays>" +
                "<contactno>" + TextUtils.htmlEncode(edtContact.getText().toString()) + "</contactno>" +
                "<contactduringleave>" + TextUtils.htmlEncode(edtContactDuringLeave.getText().toString()) + "</contactduringleave>" +
                "<status>P</status>" +
                "<remarks>" + TextUtils.htmlEncode(edtLeaveTravelPurpose.getText().toString()) + "</remarks>" +
                "<costhead />" +
                "<eligibility />" +
                "<DepartTktClass />" +
                "<FromLoc />" +
                "<ToLoc />" +
                "<ReturnTktClass />" +
                "<FromLoc1 />" +
                "<ToLoc1 />" +
                "<eligible>true</eligible>" +
                "<advance>0</advance>" +
                "<remarks1 />" +
                "<otherdetails />" +
                "<fk_customerId>" + company_id + "</fk_customerId>" +
                "<Companyname>" + TextUtils.htmlEncode(company_name) + "</Companyname>" +
                "<fk_customercontactId>" + contact_id + "</fk_customercontactId>" +
                "<Contactname>" + TextUtils.htmlEncode(contact_name) + "</Contactname>" +
                "<odFor>" + od_for_id + "</odFor>" +
                "<fk_city_od>" + city_id + "</fk_city_od>" +
                "</SAL_Leave_Apply>";

        for (int i = 0; i < list.size(); i++) {
            Calendar cal = Calendar.getInstance();
            // new Date(String) parses getLeaveDate by the Date.parse rules in the device time
            // zone. The parts are then padded back into yyyy/MM/dd.
            cal.setTime(new Date(list.get(i).getLeaveDate()));
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            int monthNumber = cal.get(Calendar.MONTH) + 1;
            String month, date;
            if ((monthNumber) < 10) {
                month = "0" + monthNumber;
            } else {
                month = "" + monthNumber;
            }
            if (dayOfMonth < 10) {
                date = "0" + dayOfMonth;
            } else {
                date = "" + dayOfMonth;
            }
            String leaveDated = cal.get(Calendar.YEAR) + "/" + month + "/" + date;
            // A leave type of "0" is sent as "16"
            String leaveType = list.get(i).getLeaveType().equals("0") ? "16" : list.get(i).getLeaveType();

            // fk_leaveappid is the 0-based row index and sno the 1-based one. halfdaystatus and
            // halfdayclub are looked up by the positions stored on each row, which start at "0".
            apply_leave_xml = apply_leave_xml + ("<SAL_Leave_Apply_Details>" +
                    "<fk_leaveappid>" + i + "</fk_leaveappid>" +
                    "<sno>" + (i + 1) + "</sno>" +
                    "<fk_leaveid>" + leaveType + "</fk_leaveid>" +
                    "<dated>" + leaveDated + "T00:00:00+05:30" + "</dated>" +
                    "<clubcase>N</clubcase>" +
                    "<covercase>N</covercase>" +
                    "<ishalfday>" + list.get(i).getHalfDay() + "</ishalfday>" +
                    "<halfdaystatus>" + halfDayIds[Integer.valueOf(list.get(i).getHalfTypePosition())] + "</halfdaystatus>" +
                    "<remarks />" +
                    "<halfdayclub>" + halfDayclubIds[Integer.valueOf(list.get(i).getHalfClubTypePosition())] + "</halfdayclub>" +
                    "</SAL_Leave_Apply_Details>");
        }

        String apply_leave_footer = "</NewDataSet>";
        String finalString = apply_leave_header + apply_leave_xml + apply_leave_footer;
        return finalString;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply_leave, menu);
        // Kept for ValidateLeaveResult and onItemClick, which set the total-days title on it.
        this.menu = menu;
        return true;
    }

    @Override
    public void onAPIRunningState(int state, String apiType) {

    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String array, String API_TYPE) {
        PopulateSuspectModel populateSuspectModel;
        PopulateProspectNewModel populateProspectNewModel;
        PopulateCustomer populateCustomer;
        PopulateCityModel populateCityModel;

        PopulateSuspectMemberDetailModel populateSuspectMemberDetailModel;
        PopulateProspectMemberDetailModel populateProspectMemberDetailModel;
        PopulateCustomerMemberDetailModel populateCustomerMemberDetailModel;
        PopulateVendorModel populateVendorModel;
        PopulateVendorMemberDetailModel populateVendorMemberDetailModel;

        PopulateLocationModel populateLocationModel;

        try {
            // Strip the SOAP/XML wrapper around the JSON payload
            array = array.substring(76, array.length() - 9);
            Gson gson = new GsonBuilder().create();

            // The company lists are cleared before the status check, so a non-success reply leaves
            // them empty. The contact and city lists below are cleared only on success and keep
            // their old entries otherwise.
            if (API_TYPE.equals("URL_POPULATE_SUSPECT")) {
                al_company_name.clear();
                al_company_id.clear();
                populateSuspectModel = gson.fromJson(array, PopulateSuspectModel.class);
                if (populateSuspectModel.getStatus().toString().equals("success")) {
                    for (int i = 0; i < populateSuspectModel.getData().size(); i++) {
                        al_company_id.add(populateSuspectModel.getData().get(i).getPkSuspectId());
                        al_company_name.add(populateSuspectModel.getData().get(i).getCompanyName());
                    }
                    // Server lists have no empty-id first row, unlike the placeholder lists built
                    // in the listeners. The first entry therefore becomes the selection, and its
                    // id drives the contact request.
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {
                    Logger.e("else          " + populateSuspectModel.getMessage());
                }
            } else if (API_TYPE.equals("URL_POPULATE_PROSPECT_NEW")) {
                al_company_name.clear();
                al_company_id.clear();
                populateProspectNewModel = gson.fromJson(array, PopulateProspectNewModel.class);
                if (populateProspectNewModel.getStatus().toString().equals("success")) {
                    for (int i = 0; i < populateProspectNewModel.getData().size(); i++) {
                        al_company_id.add(populateProspectNewModel.getData().get(i).getPkProspectId());
                        al_company_name.add(populateProspectNewModel.getData().get(i).getCompanyName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {
                    Logger.e("else          " + populateProspectNewModel.getMessage());
                }
            } else if (API_TYPE.equals("URL_POPULATE_CUSTOMER")) {
                al_company_name.clear();
                al_company_id.clear();
                populateCustomer = gson.fromJson(array, PopulateCustomer.class);
                if (populateCustomer.getStatus().toString().equals("success")) {
                    for (int i = 0; i < populateCustomer.getData().size(); i++) {
                        al_company_id.add(populateCustomer.getData().get(i).getPkCustomerId());
                        al_company_name.add(populateCustomer.getData().get(i).getName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {
                    Logger.e("else          " + populateCustomer.getMessage());
                }
            } else if (API_TYPE.equals("URL_POPULATE_VENDOR")) {
                al_company_name.clear();
                al_company_id.clear();
                populateVendorModel = gson.fromJson(array, PopulateVendorModel.class);
                if (populateVendorModel.getStatus().toString().equals("success")) {
                    for (int i = 0; i < populateVendorModel.getData().size(); i++) {
                        al_company_id.add(populateVendorModel.getData().get(i).getPkVenId());
                        al_company_name.add(populateVendorModel.getData().get(i).getName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {
                    Logger.e("else          " + populateVendorModel.getMessage());
                }
            }

            if (API_TYPE.equals("URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL")) {
                populateCustomerMemberDetailModel = gson.fromJson(array, PopulateCustomerMemberDetailModel.class);
                if (populateCustomerMemberDetailModel.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i = 0; i < populateCustomerMemberDetailModel.getData().size(); i++) {
                        al_contact_id.add(populateCustomerMemberDetailModel.getData().get(i).getPkCustomercontactId());
                        al_contact_name.add(populateCustomerMemberDetailModel.getData().get(i).getName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (API_TYPE.equals("URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL")) {
                populateSuspectMemberDetailModel = gson.fromJson(array, PopulateSuspectMemberDetailModel.class);
                if (populateSuspectMemberDetailModel.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i = 0; i < populateSuspectMemberDetailModel.getData().size(); i++) {
                        al_contact_id.add(populateSuspectMemberDetailModel.getData().get(i).getPkSuspectId());
                        al_contact_name.add(populateSuspectMemberDetailModel.getData().get(i).getSuspectName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (API_TYPE.equals("URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL")) {
                populateProspectMemberDetailModel = gson.fromJson(array, PopulateProspectMemberDetailModel.class);
                if (populateProspectMemberDetailModel.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i = 0; i < populateProspectMemberDetailModel.getData().size(); i++) {
                        al_contact_id.add(populateProspectMemberDetailModel.getData().get(i).getPkProspectId());
                        al_contact_name.add(populateProspectMemberDetailModel.getData().get(i).getProspectName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (API_TYPE.equals("URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL")) {
                populateVendorMemberDetailModel = gson.fromJson(array, PopulateVendorMemberDetailModel.class);
                if (populateVendorMemberDetailModel.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i = 0; i < populateVendorMemberDetailModel.getData().size(); i++) {
                        al_contact_id.add(populateVendorMemberDetailModel.getData().get(i).getPkAddressvenid());
                        al_contact_name.add(populateVendorMemberDetailModel.getData().get(i).getName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (API_TYPE.equals("URL_POPULATE_CITY")) {
                populateCityModel = gson.fromJson(array, PopulateCityModel.class);
                if (populateCityModel.getStatus().toString().equals("success")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    for (int i = 0; i < populateCityModel.getData().size(); i++) {
                        al_city_id.add(populateCityModel.getData().get(i).getPkCityid());
                        al_city_name.add(populateCityModel.getData().get(i).getCityname());
                    }
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));
                }
            }

            if (API_TYPE.equals("URL_POPULATE_LOCATION")) {
                populateLocationModel = gson.fromJson(array, PopulateLocationModel.class);
                if (populateLocationModel.getStatus().toString().equals("success")) {
                    al_company_id.clear();
                    al_company_name.clear();
                    for (int i = 0; i < populateLocationModel.getData().size(); i++) {
                        al_company_id.add(populateLocationModel.getData().get(i).getPkLocid());
                        al_company_name.add(populateLocationModel.getData().get(i).getLocname());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveNewActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                }
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError array, String API_TYPE) {
        // Only these two error details show a message. Other failures pass without notice.
        if (array.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, getString(R.string.no_internet_connection));
        } else if (array.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ApplyLeaveNewActivity.this, getString(R.string.server_error));
        }
    }
}
