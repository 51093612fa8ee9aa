/*
 * Collects a leave request, asks the server to split the chosen date range into per-day rows, lets
 * the user adjust those rows, and submits the whole request as form-encoded XML. At start it
 * fetches the leave types and two half-day lookup lists through WebServiceManager, and those
 * replies come back to apiCallsListener keyed by a task name. For three leave type ids an on-duty
 * section appears, with linked spinners for purpose, company or location, contact and city. Those
 * spinners are filled by posts through apiManager, whose replies are handled in onFetchComplete by
 * request name. The Calculate button validates the form and requests the day breakdown, which
 * fills the static list and shows the rows and the Apply button; Apply turns the form fields and
 * rows into XML. Spinner choices are kept as parallel name and id lists read at the same position,
 * and each chosen id sits in a string field that means "not chosen" while it is empty.
 */
package com.minovex.hrms.leave;

import android.app.DatePickerDialog;
import android.os.Bundle;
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
import com.minovex.hrms_adapters.leave_adapter.CalculateDaysAdapter;
import com.minovex.hrms_models.CalculateDaysModel;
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

public class ApplyLeaveActivity extends AppCompatActivity implements View.OnClickListener,MyClickListener, Apis, ApiFetcher{
    Spinner spinLeaveType,sp_od_for,sp_company_name,sp_contact_name,sp_city;
    EditText edtContact,edtContactDuringLeave,edtLeaveTravelPurpose;
    Button btnCalculateDays,btnApplyLeave;
    MinovexSessionManager minovexSessionManager;
    /**
     * Each name list is paired by index with the id list of the same purpose. A spinner position
     * reads the name from one list and the id from the other, so the two must always be cleared
     * and filled together or the positions drift apart.
     */
    ArrayList<String>  al_od_for=new ArrayList<String>();
    ArrayList<String>  al_od_for_id=new ArrayList<String>();
    ArrayList<String>  al_company_name=new ArrayList<String>();
    ArrayList<String>  al_contact_name=new ArrayList<String>();
    ArrayList<String>  al_company_id=new ArrayList<String>();
    ArrayList<String>  al_contact_id=new ArrayList<String>();
    ArrayList<String>  al_city_id=new ArrayList<String>();
    ArrayList<String>  al_city_name=new ArrayList<String>();
    /**
     * Parallel arrays filled from the three lookup replies. They stay null until a reply with at
     * least one row arrives. The row adapter and the submitted XML both index into them by
     * position.
     */
    String[] leaveTypeName,halfDaystatuss,leaveTypeid,halfDayIds,halfDayclubs,halfDayclubIds;
    TextView tv_FromDate,tv_ToDate,tv_message;
    /**
     * Chosen values as they are sent to the server. fromDate and toDate hold yyyy/MM/dd text while
     * the date TextViews show day, month name and year. totalDays is the day count after half-day
     * deductions, and resultDays keeps the unadjusted count from the last calculation.
     */
    String totalDays="",resultDays="",leaveId = "",fromDate="",toDate="",
            od_for_id="",od_for="",company_id="",company_name="",contact_id="",contact_name="",city_id="",city_name="";
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    CalculateDaysAdapter mAdapter;
    /**
     * Per-day rows from the last calculation. Because the list is static, every instance of this
     * activity shares it, and it keeps its contents after the activity finishes.
     */
    public static ArrayList<CalculateDaysModel> list = new ArrayList<>();
    ApiManager apiManager;
    /**
     * Set in onCreateOptionsMenu and read when the title of the total-days item is updated.
     */
    Menu menu;
    MenuItem menuItem;
    ScrollView scrollview;
    LinearLayout ll_on_duty_show_hide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.apply_leave));

        // Up navigation closes the screen without saving or submitting anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        minovexSessionManager=new MinovexSessionManager(this);
        apiManager=new ApiManager(this);
        scrollview=(ScrollView)findViewById(R.id.scrollview);
        spinLeaveType=(Spinner)findViewById(R.id.spinLeaveType);
        sp_od_for=(Spinner)findViewById(R.id.sp_od_for);
        sp_company_name=(Spinner)findViewById(R.id.sp_company_name);
        sp_contact_name=(Spinner)findViewById(R.id.sp_contact_name);
        sp_city=(Spinner)findViewById(R.id.sp_city);
        tv_FromDate=(TextView)findViewById(R.id.tv_FromDate);
        tv_ToDate=(TextView)findViewById(R.id.tv_ToDate);
        tv_message=(TextView)findViewById(R.id.tv_message);
        edtContact=(EditText)findViewById(R.id.edtContact);
        edtLeaveTravelPurpose=(EditText)findViewById(R.id.edtLeaveTravelPurpose);
        edtContactDuringLeave=(EditText)findViewById(R.id.edtContactDuringLeave);
        btnCalculateDays=(Button)findViewById(R.id.btnCalculateDays);
        btnApplyLeave=(Button)findViewById(R.id.btnApplyLeave);
        ll_on_duty_show_hide=(LinearLayout)findViewById(R.id.ll_on_duty_show_hide);
        // The per-day rows appear in this vertical list only after a successful calculation; until
        // then nothing is bound to it.
        mRecyclerView = (RecyclerView) findViewById(R.id.attendance_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        btnCalculateDays.setOnClickListener(this);
        btnApplyLeave.setOnClickListener(this);


        // The three lookups run independently and may finish in any order, and each reply is
        // routed by its task name. The leave type spinner has no adapter until its reply arrives,
        // so its selection listener cannot fire before leaveTypeid is filled.
        makeLeaveTypeRequest();
        makeHalfDayTypeRequest();
        makeHalfDayClubRequest();


        tv_FromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both pickers open on today's date taken from the device calendar.
                    Calendar calendar = Calendar.getInstance();
                    final int year = calendar.get(Calendar.YEAR);
                    final int month = calendar.get(Calendar.MONTH);
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyLeaveActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    String day="";
                                    String month="";

                                    // Day and month are padded to two digits. Picking day 5 in the
                                    // third month stores "05" and "03", so fromDate becomes
                                    // year/03/05, while the TextView shows 05, the month name and
                                    // the year joined by dashes.
                                    if (dayOfMonth<10)
                                    {
                                        day="0"+dayOfMonth;
                                    }
                                    else
                                    {
                                        day=""+dayOfMonth;
                                    }
                                    // monthOfYear is zero-based, so 1 is added before the month
                                    // name lookup and again before padding the stored month.
                                    tv_FromDate.setText(day + "-" + MinovexUtils.getMonthName((monthOfYear + 1)) + "-" + year);
                                    if ((monthOfYear+1)<10)
                                    {
                                        month="0"+(monthOfYear+1);
                                    }
                                    else
                                    {
                                        month=""+(monthOfYear+1);
                                    }
                                    fromDate= year + "/"+ month + "/" + day;
                                }
                            }, year, month, day);

                    // The earliest selectable date is set ten seconds before now, which blocks
                    // past days but keeps today selectable. Nothing on this screen compares the
                    // from date with the to date.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();

                }
                catch (Exception e)
                {
                    Logger.e("Exception         "+e.toString());
                }
            }
        });
        // Works the same as the from-date picker, but writes tv_ToDate and toDate.
        tv_ToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    final int year = calendar.get(Calendar.YEAR);
                    final int month = calendar.get(Calendar.MONTH);
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyLeaveActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    String day="";
                                    String month="";
                                    if (dayOfMonth<10)
                                    {
                                        day="0"+dayOfMonth;
                                    }
                                    else
                                    {
                                        day=""+dayOfMonth;
                                    }
                                    tv_ToDate.setText(day + "-" + MinovexUtils.getMonthName((monthOfYear + 1)) + "-" + year);
                                    if ((monthOfYear+1)<10)
                                    {
                                        month="0"+(monthOfYear+1);
                                    }
                                    else
                                    {
                                        month=""+(monthOfYear+1);
                                    }
                                    toDate= year + "/"+ month + "/" + day;
                                }
                            }, year, month, day);

                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();

                }
                catch (Exception e)
                {
                    Logger.e("Exception         "+e.toString());
                }
            }
        });
        spinLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes leaveTypeid, which LeaveTypeResult filled in the same order
                // as the names shown in this spinner.
                leaveId = leaveTypeid[position];
                Logger.e("leaveId           "+leaveId);


                // Only these three leave type ids show the on-duty section. The purpose list is
                // rebuilt each time: index 0 is a placeholder with an empty id, and the seven
                // purposes follow with ids "1" to "7" by position.
                if (leaveId.equals("27") || leaveId.equals("37") || leaveId.equals("45")) {
                    ll_on_duty_show_hide.setVisibility(View.VISIBLE);
                    al_od_for.clear();
                    al_od_for_id.clear();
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

                    // A new adapter is set on every qualifying selection, so changing the leave
                    // type starts the purpose spinner over.
                    sp_od_for.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_od_for));
                }
                else
                {
                    // Any other leave type hides the section and blanks every on-duty value.
                    // Earlier choices are then neither validated nor written into the submitted
                    // XML; those XML elements are sent empty.
                    ll_on_duty_show_hide.setVisibility(View.GONE);
                    od_for="";
                    od_for_id="";
                    company_id="";
                    company_name="";
                    contact_id="";
                    contact_name="";
                    city_id="";
                    city_name="";
                    Logger.e("od_for        "+od_for+"\nod_for_id        "+od_for_id+"\ncompany_id        "+company_id+"\ncompany_name        "+company_name+"" +
                            "\ncontact_id        "+contact_id+"\ncontact_name       "+contact_name+"\ncity_id        "+city_id+"\ncity_name        "+city_name);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_od_for.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The purpose name chooses the branch below. od_for_id is what the validation
                // checks and what the XML sends.
                od_for=al_od_for.get(position);
                od_for_id=al_od_for_id.get(position);

                Logger.e("od_for_id           "+od_for_id+"\nod_for           "+od_for);

                // The placeholder and Events need no server list, so the city and company spinners
                // are reset to a single placeholder entry with an empty id.
                if (od_for.equals("Select OD For")){
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    al_company_id.clear();
                    al_company_name.clear();
                    al_company_id.add("");
                    al_company_name.add("Select Company Name");
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                }
                else if (od_for.equals("Events")){
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    al_company_id.clear();
                    al_company_name.clear();
                    al_company_id.add("");
                    al_company_name.add("Select Company Name");
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                }
                else if (od_for.equals("Customer")){
                    // Customer, Suspect, Prospect and Vendor each post the session company id to
                    // their own list endpoint and also request the city list. Both replies arrive
                    // in onFetchComplete under the request name given here.
                    String[] name = new String[]{"fk_companyId"};
                    String[] value = new String[]{minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_CUSTOMER", "http://crm.example/WebService/CRM_Webservice.asmx/PopulateCustomer");
                    populateCity();
                }
                else if (od_for.equals("Suspect")){
                    String[] name = new String[]{"fk_companyId"};
                    String[] value = new String[]{minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_SUSPECT", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_suspect_detail");
                    populateCity();
                }
                else if (od_for.equals("Prospect")){
                    String[] name = new String[]{"fk_companyId"};
                    String[] value = new String[]{minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_PROSPECT_NEW", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_prospect_detail");
                    populateCity();
                }
                else if (od_for.equals("Interoffice")){
                    // Interoffice needs no city, so the city spinner gets only its placeholder,
                    // and the location list is loaded into the company spinner instead.
                    al_city_id.clear();
                    al_city_name.clear();
                    al_city_id.add("");
                    al_city_name.add("-- Select City --");
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));

                    String[] name = new String[]{"fk_companyId"};
                    String[] value = new String[]{minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_LOCATION", ServiceUrls.URL_POPULATE_LOCATION);
                }
                else if (od_for.equals("Vendor")){
                    String[] name = new String[]{"fk_companyId"};
                    String[] value = new String[]{minovexSessionManager.getCompId()};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_VENDOR", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_vendor_detail");
                    populateCity();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_company_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Depending on the current purpose, company_id holds a customer, suspect, prospect
                // or vendor id, or a location id for Interoffice.
                company_id=al_company_id.get(position);
                company_name=al_company_name.get(position);

                Logger.e("company_id           "+company_id+"\ncompany_name           "+company_name);

                // An empty id (the placeholder), Events and Interoffice all reset the contact
                // spinner to its placeholder. The other purposes request that company's contacts,
                // and each endpoint takes the selected id under its own parameter name.
                if (company_id.equals("")){
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
                else if (od_for.equals("Events")){
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
                else if (od_for.equals("Customer")){
                    String[] name = new String[]{"fk_customerId"};
                    String[] value = new String[]{company_id};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_customer_member_detail_external");
                }
                else if (od_for.equals("Suspect")){
                    String[] name = new String[]{"pk_suspectId"};
                    String[] value = new String[]{company_id};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_suspect_member_detail_external");
                }
                else if (od_for.equals("Prospect")){
                    String[] name = new String[]{"pk_prospectId"};
                    String[] value = new String[]{company_id};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_prospect_member_detail_external");
                }
                else if (od_for.equals("Interoffice")){
                    al_contact_id.clear();
                    al_contact_name.clear();
                    al_contact_id.add("");
                    al_contact_name.add("Select Contact Name");
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
                else if (od_for.equals("Vendor")){
                    String[] name = new String[]{"fk_venId"};
                    String[] value = new String[]{company_id};
                    apiManager.set_interface_context_post(name, value, "URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL", "http://crm.example/WebService/CRM_Webservice.asmx/m_populate_vendor_member_detail_external");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_contact_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The contact list is either a placeholder list or a server list; in both cases
                // the id and name at the same position are stored together.
                contact_id=al_contact_id.get(position);
                contact_name=al_contact_name.get(position);
                Logger.e("contact_id           "+contact_id+"\ncontact_name           "+contact_name);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The city id sent in the XML and checked by validation comes from this selection;
                // the placeholder gives an empty id.
                city_id=al_city_id.get(position);
                city_name=al_city_name.get(position);

                Logger.e("city_id           "+city_id+"\ncity_name           "+city_name);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    private void populateCity()
    {
        // Requests the city list for the session company. The reply fills al_city_id and
        // al_city_name in onFetchComplete under URL_POPULATE_CITY.
        String[] name = new String[]{"fk_companyId"};
        String[] value = new String[]{minovexSessionManager.getCompId()};
        apiManager.set_interface_context_post(name, value, "URL_POPULATE_CITY", ServiceUrls.URL_POPULATE_CITY);
    }
    private void makeLeaveTypeRequest() {
        // Leave types are requested for the employee and company stored in the session, as a query
        // appended to the base URL.
        String Url = ServiceUrls.LeaveType + "EmpID=" + minovexSessionManager.getEmpId() + "&CompanyId=" + minovexSessionManager.getCompId();

        // Execute the async task.
        new WebServiceManager(this, Url, apiCallsListener, "TypeLeaveActivity").execute();
    }
    private void makeHalfDayTypeRequest() {
        // Neither half-day lookup takes parameters. Their arrays are only read after days are
        // calculated, by the row adapter and by makeApplyLeaveXML.
        String Url = ServiceUrls.GetHalfDayStatus;

        // Execute the async task.
        new WebServiceManager(this, Url, apiCallsListener, "GetHalfDayStatus").execute();
    }
    private void makeHalfDayClubRequest() {
        String Url = ServiceUrls.GetHalfDayClub;

        // Execute the async task.
        new WebServiceManager(this, Url, apiCallsListener, "GetHalfDayClub").execute();
    }
    private void validateLeaveRequest()
    {
        try {
            // Checks run in a fixed order and stop at the first failure, so the user sees one
            // message at a time. The day calculation is requested only when every check passes.
            if (leaveId.equals("")) {
                MinovexUtils.showToastMessage(this, "Please Select Leave Type");
            }else if (fromDate.equals("")) {
                MinovexUtils.showToastMessage(this, "Please Select From Date");
            } else if (toDate.equals("")) {
                MinovexUtils.showToastMessage(this, "Please Select To Date");
            } else if (edtContact.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(this, "Please Enter Contact Number");
                edtContact.requestFocus();
            }
            else if (edtContactDuringLeave.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(this, "Please Enter Contact During Leave");
                edtContactDuringLeave.requestFocus();
            }
            else if (edtLeaveTravelPurpose.getText().toString().equals("")) {
                MinovexUtils.showToastMessage(this, "Please Enter Leave Travel Purpose");
                edtLeaveTravelPurpose.requestFocus();
            }
            else  if (edtContact.getText().toString().length()<= 10 && edtContact.getText().toString().length() >= 10)
            {
                // For the three on-duty leave types a purpose must be chosen. && binds tighter
                // than ||, so each leave id is paired with its own empty-purpose test.
                if (leaveId.equals("27") &&  od_for_id.equals("") || leaveId.equals("37") &&  od_for_id.equals("") || leaveId.equals("45") &&  od_for_id.equals("")) {
                    Toast.makeText(this, "Please Select OD For", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Suspect") && company_id.equals("")){
                    Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Prospect") && company_id.equals("")){
                    Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Customer") && company_id.equals("")){
                    Toast.makeText(this, "Please Select Company Name", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Vendor") && company_id.equals("")){
                    Toast.makeText(this, "Please Select Vendor Name", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Interoffice") && company_id.equals("")){
                    Toast.makeText(this, "Please Select Location", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Suspect") && !company_id.equals("") && contact_id.equals("") || od_for.equals("Prospect") && !company_id.equals("") && contact_id.equals("") || od_for.equals("Customer") && !company_id.equals("") && contact_id.equals("")){
                    Toast.makeText(this, "Please Select Contact Name", Toast.LENGTH_SHORT).show();
                }
                else if (od_for.equals("Customer") && city_id.equals("") || od_for.equals("Prospect") && city_id.equals("") || od_for.equals("Suspect") && city_id.equals("") || od_for.equals("Vendor") && city_id.equals("")){
                    Toast.makeText(this, "Please Select City", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The calculation query sends the dates as shown in the TextViews rather than
                    // the yyyy/MM/dd fields. The reply is routed to ValidateLeaveResult through
                    // the ValidateLeave task.
                    String Url = ServiceUrls.CalculateDays + "EmpID=" + minovexSessionManager.getEmpId() + "&leaveId=" + leaveId + "&fromadte=" + tv_FromDate.getText().toString() + "&todate="
                            + tv_ToDate.getText().toString() + "&C1=&C2=&C3=&C4=";

                    new WebServiceManager(this, Url, apiCallsListener, "ValidateLeave").execute();
                }
            }
            else
            {
                MinovexUtils.showToastMessage(this,"Contact Number should be of 10 digits");
                edtContact.requestFocus();
            }
        }
        catch (Exception e)
        {
            // An unexpected exception is only logged, so the user gets no message and nothing is
            // sent.
            Logger.e("Exception         "+e.toString());
        }
    }

    public void applyLeave()
    {
        try
        {
            /*
            Create URL
            */
            String Url = ServiceUrls.InsertLeaveRequest;

            // The XML goes as one form field, URL-encoded as UTF-8 so characters such as & and =
            // inside it do not split the body. The four empty fields follow, as in the calculation
            // query.
            String Body="xml="+URLEncoder.encode(makeApplyLeaveXML(),"UTF-8")+"&C1=&C2=&C3=&C4=";
            // Builds the XML a second time only for the log; both calls read the same fields and
            // rows.
            Logger.e("xml           "+makeApplyLeaveXML());

            // Posted through WebServiceManager; the reply comes back as the ApplyLeave task and is
            // handled by ApplyLeaveResult.
            new WebServiceManager(this, Url, apiCallsListener, "ApplyLeave","POST",Body).execute();
        } catch (Exception e) {
            Logger.e("Exception         "+e.toString());
        }
    }

    private void LeaveTypeResult(String response)
    {
        try {
            // Replies have a status field and a Data field. Data is read as text and parsed again,
            // which works whether the server sends the array itself or a string holding it.
            JSONObject mainObj=new JSONObject(response);
            String status=mainObj.optString("status");
            if (status.equals("success"))
            {
                JSONArray array=new JSONArray(mainObj.optString("Data"));
                // An empty array leaves both arrays as they were, which is null on the first
                // reply, and the null check then skips setting the adapter.
                if (array.length()>0)
                {
                    leaveTypeName =new String[array.length()];
                    leaveTypeid =new String[array.length()];

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String leaveType=obj.optString("leavetype");
                        String id=obj.optString("pk_leaveid");

                        leaveTypeName[i]=leaveType;
                        leaveTypeid[i]=id;
                    }
                }
                if (leaveTypeName != null)
                    spinLeaveType.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, leaveTypeName));

            }

        }
        catch (JSONException e)
        {
            Logger.e("JSONException     "+e.toString());
        }

    }
    private void HalfDayTypeResult(String response)
    {
        try {
            JSONObject mainObj=new JSONObject(response);
            String status=mainObj.optString("status");

            if (status.equals("success"))
            {
                JSONArray array=new JSONArray(mainObj.optString("Data"));

                // halfDaystatuss holds the names the row adapter shows and halfDayIds the ids
                // makeApplyLeaveXML sends. They are matched through a row's half-day position.
                if (array.length()>0)
                {
                    halfDayIds =new String[array.length()];
                    halfDaystatuss =new String[array.length()];
                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String status1=obj.optString("halfdaystatus");
                        String id=obj.optString("pk_halfdayid");

                        halfDaystatuss[i]=status1;
                        halfDayIds[i]=id;
                    }
                }

            }

        }
        catch (JSONException e)
        {
            Logger.e("JSONException     "+e.toString());
        }

    }
    private void HalfDayClubResult(String response)
    {
        try {
            JSONObject mainObj=new JSONObject(response);
            String status=mainObj.optString("status");

            if (status.equals("success"))
            {
                JSONArray array=new JSONArray(mainObj.optString("Data"));

                if (array.length()>0)
                {
                    // Same shape as the half-day status list. Both arrays are read by each row's
                    // club position, names by the adapter and ids by the XML builder.
                    halfDayclubIds =new String[array.length()];
                    halfDayclubs =new String[array.length()];

                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String clubstatus=obj.optString("halfdayclub");
                        String id=obj.optString("pk_halfdayid");

                        halfDayclubs[i]=clubstatus;
                        halfDayclubIds[i]=id;
                    }
                }

            }

        }
        catch (JSONException e)
        {
            Logger.e("JSONException     "+e.toString());
        }

    }
    private void ValidateLeaveResult(String response)
    {
        try {
            JSONObject mainObj=new JSONObject(response);

            String status=mainObj.optString("status");
            String message=mainObj.optString("Message");
            // Both fields start from the server's Days value. totalDays is then lowered for half
            // days, while resultDays keeps the server figure so onItemClick can recompute from it.
            totalDays=mainObj.optString("Days");
            resultDays=mainObj.optString("Days");
            if (status.equals("success")) {

                // On success the form is hidden and the row list and Apply button are shown.
                // Nothing on this screen shows the form again.
                mRecyclerView.setVisibility(View.VISIBLE);
                btnApplyLeave.setVisibility(View.VISIBLE);
                scrollview.setVisibility(View.GONE);
                btnCalculateDays.setVisibility(View.GONE);

                try 
                {
                    if (message.equals(""))
                    {
                        tv_message.setVisibility(View.GONE);
                    }
                    else
                    {
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(message);
                    }
                }
                catch (Exception e)
                {
                    Logger.e("Exception     "+e.toString());
                }

                JSONArray array=new JSONArray(mainObj.optString("Data"));

                // The rows are replaced only when Data has entries. An empty Data keeps the
                // previous rows in list, and they are passed to the new adapter below.
                if (array.length()>0)
                {
                    list.clear();
                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);

                        CalculateDaysModel model =new CalculateDaysModel();
                        model.setCid(obj.optString("CID"));
                        model.setLeaveDate(obj.optString("dates"));
                        model.setWeekOff(obj.optString("weekoff"));

                        // Each row flagged as a half day lowers totalDays by 0.5. With Days "3",
                        // one such row gives "2.5" and two give "2.0".
                        if (obj.optString("ishalfday").equals("1"))
                        {
                            model.setHalfDay("true");
                            totalDays=String.valueOf(Double.parseDouble(totalDays)-0.5);
                        }
                        else
                        {
                            model.setHalfDay("false");
                        }
                        
                        
                        model.setHalfDayType(obj.optString(""));
                        model.setHalfDayClub(obj.optString(""));
                        // Positions start at 0, so until the user changes them, each row sends the
                        // first half-day status id and the first club id.
                        model.setHalfTypePosition("0");
                        model.setHalfClubTypePosition("0");
                        model.setRemarks("");
                       
                        
                        try {
                            // The position is looked up in leaveTypeid; indexOf gives -1 when the
                            // id is not among the loaded leave types.
                            if (obj.optString("leaveid").equals("0"))
                            {
                                /**Setting Leave Without Pay When json object leaveid gives 0*/
                                model.setLeaveTypePosition("" +
                                        Arrays.asList(leaveTypeid).indexOf(obj.optString("lwp")));
                            }
                            else
                            {
                                model.setLeaveTypePosition("" + Arrays.asList(leaveTypeid).indexOf(obj.optString("leaveid")));
                            }
                        }
                        catch (Exception e)
                        {
                            Logger.e("Exception     "+e.toString());
                        }

                        // The raw leave id is kept as well, and makeApplyLeaveXML sends this id
                        // rather than the position.
                        model.setLeaveType(obj.optString("leaveid"));
                        model.setLeaveWithoutpay(obj.optString("lwp"));

                        // The title is rewritten on every row, so the last write reflects all
                        // half-day deductions. Values above 1 get the plural label: "2.5" shows as
                        // 2.5 Day's and "1.0" as 1.0 Day.
                        menuItem = menu.findItem(R.id.menu_total_days);
                        try
                        {
                            if (Double.parseDouble(totalDays)>1)
                            {
                                menuItem.setTitle(totalDays+ " Day's");
                            }
                            else
                            {
                                menuItem.setTitle(totalDays+ " Day");
                            }
                        }
                        catch (Exception e)
                        {
                            Logger.e("Exception             "+e.toString());
                        }
                        
                        list.add(model);
                    }
                }

                // The adapter receives the loaded name arrays for its choices, and this activity
                // as click listener so that onItemClick can recompute the total.
                mAdapter = new CalculateDaysAdapter(this, list,leaveTypeName, halfDaystatuss, halfDayclubs);
                mAdapter.setOnItemClickListener(this);
                mRecyclerView.setAdapter(mAdapter);
            }else{
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }

        }
        catch (JSONException e)
        {
            Logger.e("JSONException     "+e.toString());
        }
    }
    private void ApplyLeaveResult(String response)
    {
        try {
            JSONObject mainObj=new JSONObject(response);

            String status=mainObj.optString("status");
            String message=mainObj.optString("Message");

            // Success is matched with a capital S here, while the other replies are compared with
            // lowercase success. Only this exact spelling closes the screen.
            if (status.equals("Success"))
            {
                ApplyLeaveActivity.this.finish();
                Toast.makeText(ApplyLeaveActivity.this, message, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(ApplyLeaveActivity.this, message, Toast.LENGTH_SHORT).show();
            }

        }
        catch (JSONException e)
        {
            Logger.e("JSONException     "+e.toString());
        }
    }
    ApiCallsListener apiCallsListener=new ApiCallsListener() {
        @Override
        public void onTaskDone(String response, String task) {
            // Routes each WebServiceManager reply by the task name given with its request; a task
            // name not listed here is ignored.
            if(task.equals("TypeLeaveActivity"))
            {
                LeaveTypeResult(response);
            }
            else if(task.equals("GetHalfDayStatus"))
            {
                HalfDayTypeResult(response);
            }
            else if(task.equals("GetHalfDayClub"))
            {
                HalfDayClubResult(response);
            }
            else if(task.equals("ValidateLeave"))
            {
                ValidateLeaveResult(response);
            }
            else if(task.equals("ApplyLeave"))
            {
                ApplyLeaveResult(response);
            }
        }

        @Override
        public void onError(String error, String task) {
            // Only a failed submission shows a message. Failures of the lookups and of the day
            // calculation pass without notice.
            if(task.equals("ApplyLeave"))
            {
                Toast.makeText(ApplyLeaveActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    public void onClick(View v) {
         // Both buttons share this handler and are told apart by view id.
         switch (v.getId())
         {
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

        /*
        * Checking of half days for
        * minus total days of leave...
        * */
        try
        {
            // Only the first and last rows are checked for half days, so count runs from 0 to 2,
            // and middle rows do not change the total here.
            int count = 0;

            try {
                if(list.get(0).getHalfDay().equals("true")){
                    count++;
                }
            } catch (Exception e) {
                Logger.e("Exception             "+e.toString());
            }
            try
            {
                // With a single row, that row is both first and last; the size check keeps it from
                // being counted twice.
                int size=list.size();

                if (size>=2)
                {
                    if(list.get(size-1).getHalfDay().equals("true")){
                        count++;
                    }
                }
            }
            catch (Exception e)
            {
                Logger.e("Exception             "+e.toString());
            }


            Logger.e("count     "+count);
            // The total is rebuilt from the unadjusted server count. With Days "4", two half-day
            // ends give "3.0", none gives "4" and one gives "3.5".
            if(count==2){
                totalDays =""+(double)((Integer.valueOf(resultDays).intValue())-1);
            }else if(count==0){
                totalDays =""+Integer.valueOf(resultDays).intValue();
            }else if(count==1){
                totalDays =""+(Integer.valueOf(resultDays).intValue()-0.5);
            }
            Logger.e("totalDays     "+totalDays);

            try
            {
                // Same label rule as in ValidateLeaveResult; menuItem was found there when the
                // rows were built.
                if (Double.parseDouble(totalDays)>1)
                {
                    menuItem.setTitle(totalDays+ " Day's");
                }
                else
                {
                    menuItem.setTitle(totalDays+ " Day");
                }
            }
            catch (Exception e)
            {
                Logger.e("Exception             "+e.toString());
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception             "+e.toString());
        }

    }
    /*Method to make Apply Leave Request XML*/
    public String makeApplyLeaveXML()
    {

        // Today's date in yyyy/MM/dd becomes the application date. Every date field gets a fixed
        // midnight time with a +05:30 offset appended.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date now = new Date();
        String strDate = format.format(now);
        /*Created Variable To Store Formatted xml*/
        String xml="";
                // The header record carries id 0, status P and the form values. The leave id is
                // read from the spinner's current position, not from leaveId. Free text and names
                // go through escapeXml, while ids, dates and the day count are inserted as they
                // are.
                xml+="<NewDataSet> " +

                " <SAL_Leave_Apply>" +
                "    <pk_leaveappid>0</pk_leaveappid>" +
                "    <fk_empid>"+minovexSessionManager.getEmpId()+"</fk_empid>" +
                "    <fk_finid>"+minovexSessionManager.getFinId()+"</fk_finid>" +
                "    <fk_leaveid>"+leaveTypeid[spinLeaveType.getSelectedItemPosition()]+"</fk_leaveid>" +
                "    <dated>"+strDate+"T00:00:00+05:30</dated>" +
                "    <fromdate>"+fromDate+"T00:00:00+05:30</fromdate>" +
                "    <todate>"+toDate+"T00:00:00+05:30</todate>" +
                "    <totdays>"+totalDays+"</totdays>" +
                "    <contactno>"+escapeXml(edtContact.getText().toString())+"</contactno>" +
                "    <contactduringleave>"+escapeXml(edtContactDuringLeave.getText().toString())+"</contactduringleave>" +
                "    <status>P</status>" +
                "    <remarks>"+escapeXml(edtLeaveTravelPurpose.getText().toString())+"</remarks>" +
                "    <costhead />" +
                "    <eligibility />" +
                "    <DepartTktClass />" +
                "    <FromLoc />" +
                "    <ToLoc />" +
                "    <ReturnTktClass />" +
                "    <FromLoc1 />" +
                "    <ToLoc1 />" +
                "    <eligible>true</eligible>" +
                "    <advance>0</advance>" +
                "    <remarks1 />" +
                "    <otherdetails />" +
                "    <fk_customerId>"+company_id+"</fk_customerId>" +
                "    <Companyname>"+escapeXml(company_name)+"</Companyname>" +
                "    <fk_customercontactId>"+contact_id+"</fk_customercontactId>" +
                "    <Contactname>"+escapeXml(contact_name)+"</Contactname>" +
                "    <odFor>"+od_for_id+"</odFor>" +
                "    <fk_city_od>"+city_id+"</fk_city_od>" +
                "  </SAL_Leave_Apply>";
                // One detail record follows for each calculated row; fk_leaveappid is the row
                // index and sno is the index plus one.
                for (int i=0;i<list.size();i++)
                {
                    // The row date text from the server is parsed with the Date string constructor
                    // and then reformatted with zero padding to yyyy/MM/dd, the same shape as
                    // fromDate and toDate.
                    Date itemDate = new Date(list.get(i).getLeaveDate());
                    Calendar item = Calendar.getInstance();
                    item.setTime(itemDate);
                    int day = item.get(Calendar.DATE);
                    int month=item.get(Calendar.MONTH)+1;
                    String year=item.get(Calendar.YEAR)+"";
                    String Day="";
                    String Month="";

                    if (day<10)
                    {
                        Day="0"+day;
                    }
                    else
                    {
                        Day=""+day;
                    }
                    if (month<10)
                    {
                        Month="0"+month;
                    }
                    else
                    {
                        Month=""+month;
                    }
                    String dates=year+"/"+Month+"/"+Day;

                    String leaveType=list.get(i).getLeaveType();
                    // A row leave id of "0" is sent as "16"; any other id is sent unchanged.
                    if (leaveType.equals("0"))
                    {
                        leaveType="16";
                    }
                    // The half-day status and club ids come from the lookup arrays at each row's
                    // stored positions, so both lookups must have loaded before submitting.
                    xml+="<SAL_Leave_Apply_Details>\n" +
                            "    <fk_leaveappid>"+i+"</fk_leaveappid>\n" +
                            "    <sno>"+(i+1)+"</sno>\n" +
                            "    <fk_leaveid>"+leaveType+"</fk_leaveid>\n" +
                            "    <dated>"+dates+"T00:00:00+05:30</dated>\n" +
                            "    <clubcase>N</clubcase>\n" +
                            "    <covercase>N</covercase>\n" +
                            "    <ishalfday>"+list.get(i).getHalfDay()+"</ishalfday>\n" +
                            "    <halfdaystatus>"+halfDayIds[Integer.valueOf(list.get(i).getHalfTypePosition())]+"</halfdaystatus>\n" +
                            "    <remarks />\n" +
                            "    <halfdayclub>"+halfDayclubIds[Integer.valueOf(list.get(i).getHalfClubTypePosition())]+"</halfdayclub>\n" +
                            "  </SAL_Leave_Apply_Details>\n";
                }
            // Closes the root element after the header and all detail records.
            xml+="</NewDataSet>";

        return xml;
    }

    /*Escapes text so it can be placed inside an XML element*/
    private static String escapeXml(String text)
    {
        // A null input returns null, and string concatenation would then write the text null into
        // the XML.
        if (text == null)
        {
            return null;
        }
        // "&" is replaced first, so the ampersands inside entities added by the later replacements
        // are not escaped a second time. Example: a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_apply_leave, menu);
        // Keeping the menu lets ValidateLeaveResult find the total-days item later; until this
        // runs, menu is null.
        this.menu = menu;
        return true;
    }

    @Override
    public void onFetchComplete(String output, String requestID) {
        // Handles every apiManager reply, chosen by request name. If a reply is shorter than the
        // two offsets together, substring throws; that, like a parse failure or a null field, is
        // only logged by the outer catch.
        try {
            // Strip the XML wrapper around the JSON payload
            String jsonOutput = output.substring(76,output.length()-9);
            Gson gson = new GsonBuilder().create();

            // Company lists are cleared before the status is checked. Server lists add no
            // placeholder, so position 0 is the first real entry.
            if (requestID.equals("URL_POPULATE_SUSPECT")){
                al_company_name.clear();
                al_company_id.clear();
                com.minovex.crm_models.populatesuspectmodel.PopulateSuspectModel suspect = gson.fromJson(jsonOutput, com.minovex.crm_models.populatesuspectmodel.PopulateSuspectModel.class);
                if (suspect.getStatus().toString().equals("success")) {
                    for (int i=0;i<suspect.getData().size();i++) {

                        // Suspect ids and company names fill the company spinner. The prospect,
                        // customer and vendor branches below do the same with their own id and
                        // name getters.
                        al_company_id.add(suspect.getData().get(i).getPkSuspectId());
                        al_company_name.add(suspect.getData().get(i).getCompanyName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {

                    Logger.e("else          " + suspect.getMessage());
                }
            }else if (requestID.equals("URL_POPULATE_PROSPECT_NEW")){
                al_company_name.clear();
                al_company_id.clear();
                com.minovex.crm_models.populateprospectnewmodel.PopulateProspectNewModel prospect = gson.fromJson(jsonOutput, com.minovex.crm_models.populateprospectnewmodel.PopulateProspectNewModel.class);
                if (prospect.getStatus().toString().equals("success")) {
                    for (int i=0;i<prospect.getData().size();i++) {

                        al_company_id.add(prospect.getData().get(i).getPkProspectId());
                        al_company_name.add(prospect.getData().get(i).getCompanyName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {

                    Logger.e("else          " + prospect.getMessage());
                }
            }else if (requestID.equals("URL_POPULATE_CUSTOMER")){
                al_company_name.clear();
                al_company_id.clear();
                com.minovex.crm_models.populatecustomer.PopulateCustomer customer = gson.fromJson(jsonOutput, com.minovex.crm_models.populatecustomer.PopulateCustomer.class);
                if (customer.getStatus().toString().equals("success")) {
                    for (int i=0;i<customer.getData().size();i++) {

                        al_company_id.add(customer.getData().get(i).getPkCustomerId());
                        al_company_name.add(customer.getData().get(i).getName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {

                    Logger.e("else          " + customer.getMessage());
                }
            }else if (requestID.equals("URL_POPULATE_VENDOR")){
                al_company_name.clear();
                al_company_id.clear();
                com.minovex.crm_models.populatevendormodel.PopulateVendorModel vendor= gson.fromJson(jsonOutput, com.minovex.crm_models.populatevendormodel.PopulateVendorModel.class);
                if (vendor.getStatus().toString().equals("success")) {
                    for (int i=0;i<vendor.getData().size();i++) {

                        al_company_id.add(vendor.getData().get(i).getPkVenId());
                        al_company_name.add(vendor.getData().get(i).getName());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                } else {

                    Logger.e("else          " + vendor.getMessage());
                }
            }

            // Contact lists are cleared only once the status is success, so a failed reply keeps
            // the previous contacts.
            if (requestID.equals("URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL")){
                com.minovex.crm_models.populatecustomermemberdetailmodel.PopulateCustomerMemberDetailModel p_cus_member = gson.fromJson(jsonOutput, com.minovex.crm_models.populatecustomermemberdetailmodel.PopulateCustomerMemberDetailModel.class);
                if (p_cus_member.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i=0;i<p_cus_member.getData().size();i++) {

                        al_contact_id.add(p_cus_member.getData().get(i).getPkCustomercontactId());
                        al_contact_name.add(p_cus_member.getData().get(i).getName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (requestID.equals("URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL")){
                com.minovex.crm_models.populatesuspectmemberdetailmodel.PopulateSuspectMemberDetailModel p_sus_member = gson.fromJson(jsonOutput, com.minovex.crm_models.populatesuspectmemberdetailmodel.PopulateSuspectMemberDetailModel.class);
                if (p_sus_member.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i=0;i<p_sus_member.getData().size();i++) {

                        al_contact_id.add(p_sus_member.getData().get(i).getPkSuspectId());
                        al_contact_name.add(p_sus_member.getData().get(i).getSuspectName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (requestID.equals("URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL")){
                com.minovex.crm_models.populateprospectmemberdetailmodel.PopulateProspectMemberDetailModel p_pro_member = gson.fromJson(jsonOutput, com.minovex.crm_models.populateprospectmemberdetailmodel.PopulateProspectMemberDetailModel.class);
                if (p_pro_member.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i=0;i<p_pro_member.getData().size();i++) {

                        al_contact_id.add(p_pro_member.getData().get(i).getPkProspectId());
                        al_contact_name.add(p_pro_member.getData().get(i).getProspectName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            if (requestID.equals("URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL")){
                com.minovex.crm_models.populatevendormemberdetailmodel.PopulateVendorMemberDetailModel p_venmember = gson.fromJson(jsonOutput, com.minovex.crm_models.populatevendormemberdetailmodel.PopulateVendorMemberDetailModel.class);
                if (p_venmember.getStatus().toString().equals("success")) {
                    al_contact_id.clear();
                    al_contact_name.clear();
                    for (int i=0;i<p_venmember.getData().size();i++) {

                        al_contact_id.add(p_venmember.getData().get(i).getPkAddressvenid());
                        al_contact_name.add(p_venmember.getData().get(i).getName());
                    }
                    sp_contact_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_contact_name));
                }
            }

            // City replies follow the same pattern and fill the city spinner used by the Customer,
            // Suspect, Prospect and Vendor purposes.
            if (requestID.equals("URL_POPULATE_CITY")){
                com.minovex.hrms_models.populatecitymodel.PopulateCityModel city = gson.fromJson(jsonOutput, com.minovex.hrms_models.populatecitymodel.PopulateCityModel.class);
                if (city.getStatus().toString().equals("success")) {
                    al_city_id.clear();
                    al_city_name.clear();
                    for (int i=0;i<city.getData().size();i++) {

                        al_city_id.add(city.getData().get(i).getPkCityid());
                        al_city_name.add(city.getData().get(i).getCityname());
                    }
                    sp_city.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_city_name));
                }
            }

            // Locations go into the company lists, so for Interoffice company_id ends up holding a
            // location id, and the XML sends it in fk_customerId.
            if (requestID.equals("URL_POPULATE_LOCATION")){
                com.minovex.hrms_models.populatelocationmodel.PopulateLocationModel loc = gson.fromJson(jsonOutput, com.minovex.hrms_models.populatelocationmodel.PopulateLocationModel.class);
                if (loc.getStatus().toString().equals("success")) {
                    al_company_id.clear();
                    al_company_name.clear();
                    for (int i=0;i<loc.getData().size();i++) {

                        al_company_id.add(loc.getData().get(i).getPkLocid());
                        al_company_name.add(loc.getData().get(i).getLocname());
                    }
                    sp_company_name.setAdapter(new ArrayAdapter(ApplyLeaveActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_company_name));
                }
            }
        }catch (Exception e){
            Logger.e("Exception         "+e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String requestID) {
        // Only these two error details produce a message; any other failure is ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ApplyLeaveActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ApplyLeaveActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onAPIRunningState(int state, String s) {

    }
}
