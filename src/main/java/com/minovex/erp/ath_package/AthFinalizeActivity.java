/*
 * Screen for looking up THC records in one of three ways: by THC number, by manual THC number, or
 * by a from/to date range filtered by RO and LO locations. onCreate wires the views, takes the
 * branch code from the session, and requests a location hierarchy whose reply fills either the RO
 * spinner or the LO spinner. Choosing an RO then requests that RO's LO list. Every network reply
 * arrives in onFetchComplete, which branches on the request name given when the call was started.
 * A successful THC query is unpacked into parallel string lists that are handed to
 * ThcdetailsActivity through the launching Intent.
 */
package com.minovex.erp.ath_package;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_models.create_location_hierarchy.CreateLocationHierarchy;
import com.minovex.erp_models.create_location_hierarchy_list_model.CreateLocationHierarchyListModel;
import com.minovex.erp_models.create_thc_details.CreateThcDetailsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Passing this activity to ApiManager is how the four callbacks below get request state, results
 * and failures for every call started here.
 */
public class AthFinalizeActivity extends AppCompatActivity implements ApiFetcher, ErpApis {

    EditText edt_thc_no,edt_manual_thc;
    Button btn_show;
    TextView tv_from_date,tv_to_date;
    ProgressDialog progressDialog;
    /**
     * Today's day, month and year, refreshed on each tap and used only to open the from-date
     * picker on the current date; the second set does the same for the to-date picker.
     */
    int Mday,Mmonth,Myear;
    int Mday1,Mmonth1,Myear1;
    /**
     * From and to dates in dd MMM yyyy form once picked; an empty string means not chosen yet,
     * which the Show button checks in date-range mode.
     */
    String current_date="",current_date1="";
    String thc_no="";
    String manual_thc_no="";
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    RadioButton rb_thc,rb_manual_thc,rb_from_to_date;
    LinearLayout ll_thc,ll_ro;
    Spinner spin_ro,spin_lo;
    /**
     * Each id list runs parallel to its name list: a spinner shows the names, and the selected
     * position indexes the id list, so both lists must be cleared and filled together.
     */
    ArrayList<String> al_location_ro_id=new ArrayList<>();
    ArrayList<String> al_location_ro_name=new ArrayList<>();
    ArrayList<String> al_location_lo_id=new ArrayList<>();
    ArrayList<String> al_location_lo_name=new ArrayList<>();
    /**
     * Parallel lists for one THC query result, where index i in every list describes the same
     * returned row; each is cleared before a refill so a second query does not append to the
     * first.
     */
    ArrayList<String> al_thc_no=new ArrayList<>();
    ArrayList<String> al_Manual_thc_no=new ArrayList<>();
    ArrayList<String> al_location=new ArrayList<>();
    ArrayList<String> al_customer=new ArrayList<>();
    ArrayList<String> al_Thc_Amount=new ArrayList<>();
    ArrayList<String> al_thc_date=new ArrayList<>();
    ArrayList<String> al_vehicle_no=new ArrayList<>();
    ArrayList<String> al_vendor=new ArrayList<>();
    ArrayList<String> al_advance=new ArrayList<>();
    ArrayList<String> al_bth=new ArrayList<>();
    ArrayList<String> al_ifsc_code=new ArrayList<>();
    ArrayList<String> al_thc_contract_amount=new ArrayList<>();
    ArrayList<String> al_loading_point_detection=new ArrayList<>();
    ArrayList<String> al_loading_charges=new ArrayList<>();
    ArrayList<String> al_diesel_amount=new ArrayList<>();
    ArrayList<String> al_munsiana=new ArrayList<>();
    ArrayList<String> al_tds=new ArrayList<>();
    ArrayList<String> al_bth_payable_at=new ArrayList<>();
    /**
     * Lookup mode sent as selectiontype: "2" is THC number, "1" is manual THC number, "0" is date
     * range, and it stays empty until a radio button is tapped.
     */
    String checked="";
    /**
     * Raw branch value from the session; the part before a colon, if there is one, becomes the
     * branch code used in requests.
     */
    String cbrcd="";
    /**
     * Location filters sent with the THC query; they keep these defaults until a spinner selection
     * replaces them.
     */
    String lo_id="All";
    String ro_id="ALL";
    String brcd="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_athfinalize);
        Toolbar toolbar=findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("ATH Finalisation");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        edt_thc_no=findViewById(R.id.edt_thc_no);
        edt_manual_thc=findViewById(R.id.edt_manual_thc);
        // One ApiManager serves every request on this screen, and one progress dialog is reused
        // for all of them.
        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        minovexSessionManager=new MinovexSessionManager(AthFinalizeActivity.this);
        btn_show=findViewById(R.id.btn_show);
        tv_from_date=findViewById(R.id.tv_from_date);
        tv_to_date=findViewById(R.id.tv_to_date);
        spin_ro=findViewById(R.id.spin_location_ro);
        spin_lo=findViewById(R.id.spin_location_lo);
        rb_thc=findViewById(R.id.rb_thc);
        rb_manual_thc=findViewById(R.id.rb_manual_thc);
        rb_from_to_date=findViewById(R.id.rb_from_to_date);
        ll_ro=findViewById(R.id.ll_ro);
        String branchCode;
        cbrcd=minovexSessionManager.getCbrcd();
        // A colon after the first character splits the value, so X:Y yields X; with no colon, or a
        // colon at index 0, the whole trimmed value is used.
        if(cbrcd.indexOf(":")>0){
            branchCode=cbrcd.split(":")[0];
        }else {
            branchCode=cbrcd.toString().trim();
        }

        Logger.e("cbrcd   "+cbrcd);
        Logger.e("brcd   "+branchCode);

        // HQTR shows the RO row, and the reply tagged _1 fills the RO spinner; any other branch
        // hides that row, and the reply tagged _2 fills the LO spinner directly. The third
        // argument is the name onFetchComplete branches on.
        if (branchCode.equalsIgnoreCase("HQTR")){
            ll_ro.setVisibility(View.VISIBLE);
            String keys[] = {"BranchCode"};
            String valu[] = {branchCode};
            apiManager.set_interface_context_post_get(keys, valu, "URL_GET_LOCATION_HIERARCHY_1","https://uat.erpapi.example/MVTHC/GetLocationHirarchy");
        }else {
            ll_ro.setVisibility(View.GONE);
            String keys[]={"BranchCode"};
            String valu[]={branchCode};
            apiManager.set_interface_context_post_get(keys,valu,"URL_GET_LOCATION_HIERARCHY_2","https://uat.erpapi.example/MVTHC/GetLocationHirarchy");
        }



        // Each radio handler records its mode and unchecks the other two, so only the tapped
        // option appears checked and it matches the checked value.
        rb_thc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked="2";
                rb_manual_thc.setChecked(false);
                rb_from_to_date.setChecked(false);
                Log.e("checked two",""+checked);
            }
        });

        rb_manual_thc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked="1";
                rb_thc.setChecked(false);
                rb_from_to_date.setChecked(false);
                Log.e("checked three",""+checked);
            }
        });

        rb_from_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked="0";
                rb_thc.setChecked(false);
                rb_manual_thc.setChecked(false);
                Log.e("checked four",""+checked);
            }
        });

        // Selecting an RO stores its id and requests that RO's LO list, which replaces the LO
        // spinner contents in onFetchComplete.
        spin_ro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from an adapter built on al_location_ro_name, so it is valid
                // for al_location_ro_id only while both lists are filled together.
                ro_id = al_location_ro_id.get(position);
                Logger.e("ro_id         "+ro_id);
                String keys[]={"loccode"};
                String valu[]={ro_id};
                apiManager.set_interface_context_post_get(keys,valu,"URL_GET_LOCATION_HIERARCHY_LIST","https://uat.erpapi.example/MVTHC/GetHirarchyLocationList");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spin_lo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // lo_id keeps its "All" default until an LO item is selected here.
                lo_id = al_location_lo_id.get(position);
                Logger.e("lo_id         "+lo_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Hides the keyboard when the field loses focus, or when it gains focus while it already
        // holds text; an empty field that gains focus keeps the keyboard for typing.
        edt_thc_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if (edt_thc_no.getText().toString().equals("")) {
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_thc_no.getWindowToken(), 0);

                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edt_thc_no.getWindowToken(), 0);

                }
            }
        });

        // Applies the same keyboard rule as the THC number field to the manual THC field.
        edt_manual_thc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if (edt_manual_thc.getText().toString().equals("")) {
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_manual_thc.getWindowToken(), 0);

                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edt_manual_thc.getWindowToken(), 0);

                }
            }
        });

        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are read on every tap, so the request carries whatever is in each
                // box, including the one the chosen mode does not use.
                thc_no=edt_thc_no.getText().toString();
                manual_thc_no=edt_manual_thc.getText().toString();
                // Checks run in order and stop at the first failure: no mode chosen, missing from
                // date, missing to date, then an empty number field for the chosen mode. Only one
                // toast shows per tap.
                if (checked.equals("")){
                    Toast.makeText(AthFinalizeActivity.this, "Please Choose One", Toast.LENGTH_SHORT).show();
                }else if(checked.equals("0") && current_date.equals("")){
                    Toast.makeText(AthFinalizeActivity.this, "Please select from date", Toast.LENGTH_SHORT).show();
                }else if (checked.equals("0") && current_date1.equals("")){
                    Toast.makeText(AthFinalizeActivity.this, "Please select to date", Toast.LENGTH_SHORT).show();
                }else if(checked.equals("1") && edt_manual_thc.getText().toString().equals("")){
                    Toast.makeText(AthFinalizeActivity.this, "Please enter Manual THC Number", Toast.LENGTH_SHORT).show();
                }else if (checked.equals("2") && edt_thc_no.getText().toString().equals("")){
                    Toast.makeText(AthFinalizeActivity.this, "Please enter THC no", Toast.LENGTH_SHORT).show();
                }else{
                    // Keys pair with values by position, so the two arrays must keep the same
                    // order and length; all seven are sent in every mode.
                    String keys[]={"THCNo","ManualTHCNo","fromdt","todate","selectiontype","RO","Lo"};
                    String valu[]={thc_no,manual_thc_no,current_date,current_date1,checked,ro_id,lo_id};
                    apiManager.set_interface_context_post_get(keys,valu,"URL_GET_MVTHC","https://uat.erpapi.example/MVTHC/GetMVTHC");
                }
            }
        });

        tv_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current date on each tap, so the picker opens on today rather than on
                // the previous pick.
                final Calendar c = Calendar.getInstance();
                Mmonth = c.get(Calendar.MONTH);
                Myear = c.get(Calendar.YEAR);
                Mday = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AthFinalizeActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Builds a d/M/y string from the picker, where monthOfYear is zero-based,
                        // so month index 2 becomes 3. The string is then reparsed and reformatted
                        // as dd MMM yyyy, so day 5 becomes 05 followed by the short month name for
                        // the device locale.
                        current_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        SimpleDateFormat simpleDateFormatServer =new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat simpleDateFormatDevice =new SimpleDateFormat("dd MMM yyyy");
                        try {
                            Date date =simpleDateFormatServer.parse(current_date);
                            current_date=simpleDateFormatDevice.format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Logger.e("current_date          "+current_date);
                        // The label shows exactly the string that will be sent as fromdt.
                        tv_from_date.setText(current_date);
                    }
                }, Myear, Mmonth, Mday);
                datePickerDialog.show();
            }
        });


        tv_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                Mmonth1 = c.get(Calendar.MONTH);
                Myear1 = c.get(Calendar.YEAR);
                Mday1 = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AthFinalizeActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Same conversion as the from date, stored in current_date1 and sent as
                        // todate.
                        current_date1 = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        SimpleDateFormat simpleDateFormatServer =new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat simpleDateFormatDevice =new SimpleDateFormat("dd MMM yyyy");
                        try {
                            Date date =simpleDateFormatServer.parse(current_date1);
                            current_date1=simpleDateFormatDevice.format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Logger.e("current_date1          "+current_date1);
                        tv_to_date.setText(current_date1);
                    }
                }, Myear1, Mmonth1, Mday1);
                datePickerDialog.show();
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String apiName) {
        // The dialog shows while a request runs and is dismissed on both a normal stop and an
        // error stop; any other state value is ignored.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();

        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();

        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String result, String apiName) {
        // Any exception while parsing or unpacking, such as malformed JSON or a null field, lands
        // in the catch at the end and is only logged, so the user sees no message and no screen
        // change.
        try {
            Gson gson = new GsonBuilder().create();
            if (apiName.equals("URL_GET_LOCATION_HIERARCHY_1")){
                CreateLocationHierarchy createLocationHierarchy = gson.fromJson(result, CreateLocationHierarchy.class);
                // Every reply uses the same envelope check: status converted to text equal to "1"
                // means the response list is used, and anything else shows the server's status
                // message.
                if (createLocationHierarchy.getStatus().toString().equals("1")) {
                    al_location_ro_id.clear();
                    al_location_ro_name.clear();
                    for (int i=0;i<createLocationHierarchy.getResponse().size();i++){
                        al_location_ro_id.add(createLocationHierarchy.getResponse().get(i).getLoccode());
                        al_location_ro_name.add(createLocationHierarchy.getResponse().get(i).getLocname());
                    }
                    // A new adapter is built on each reply, so the RO spinner always reflects the
                    // latest list.
                    spin_ro.setAdapter(new ArrayAdapter(this,R.layout.spinner_row,R.id.tv_spinner,al_location_ro_name));
                }else {
                    Toast.makeText(this, createLocationHierarchy.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else if (apiName.equals("URL_GET_LOCATION_HIERARCHY_2")){
                CreateLocationHierarchy createLocationHierarchy = gson.fromJson(result, CreateLocationHierarchy.class);
                if (createLocationHierarchy.getStatus().toString().equals("1")) {
                    al_location_lo_id.clear();
                    al_location_lo_name.clear();
                    for (int i=0;i<createLocationHierarchy.getResponse().size();i++){
                        al_location_lo_id.add(createLocationHierarchy.getResponse().get(i).getLoccode());
                        al_location_lo_name.add(createLocationHierarchy.getResponse().get(i).getLocname());
                    }
                    spin_lo.setAdapter(new ArrayAdapter(this,R.layout.spinner_row,R.id.tv_spinner,al_location_lo_name));
                }else {
                    // Prefixing with an empty string shows a null status message as the text null
                    // instead of failing.
                    Toast.makeText(this, ""+createLocationHierarchy.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else if (apiName.equals("URL_GET_LOCATION_HIERARCHY_LIST")){
                CreateLocationHierarchyListModel createLocationHierarchyListModel = gson.fromJson(result, CreateLocationHierarchyListModel.class);
                if (createLocationHierarchyListModel.getStatus().toString().equals("1")) {
                    al_location_lo_id.clear();
                    al_location_lo_name.clear();
                    for (int i=0;i<createLocationHierarchyListModel.getResponse().size();i++){
                        al_location_lo_id.add(createLocationHierarchyListModel.getResponse().get(i).getLoccode());
                        al_location_lo_name.add(createLocationHierarchyListModel.getResponse().get(i).getLocname());
                    }
                    spin_lo.setAdapter(new ArrayAdapter(this,R.layout.spinner_row,R.id.tv_spinner,al_location_lo_name));
                }else {
                    Toast.makeText(this, ""+createLocationHierarchyListModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else if (apiName.equals("URL_GET_MVTHC")){
                CreateThcDetailsModel createThcDetailsModel = gson.fromJson(result, CreateThcDetailsModel.class);
                if (createThcDetailsModel.getStatus().toString().equals("1")){
                    // All lists are cleared first so that index i stays aligned across every one
                    // of them after the loop.
                    al_thc_no.clear();
                    al_Manual_thc_no.clear();
                    al_location.clear();
                    al_customer.clear();
                    al_Thc_Amount.clear();
                    al_thc_date.clear();
                    al_vehicle_no.clear();
                    al_vendor.clear();
                    al_thc_contract_amount.clear();
                    al_loading_point_detection.clear();
                    al_loading_charges.clear();
                    al_diesel_amount.clear();
                    al_munsiana.clear();
                    al_tds.clear();
                    al_bth_payable_at.clear();
                    al_bth.clear();
                    al_advance.clear();
                    // Each row adds one entry to every list. Calling toString on a null field
                    // throws, so one incomplete row stops the loop and no screen opens.
                    for (int i=0; i<createThcDetailsModel.getResponse().size();i++){
                        al_thc_no.add(createThcDetailsModel.getResponse().get(i).getTHCNo().toString());
                        al_Manual_thc_no.add(createThcDetailsModel.getResponse().get(i).getManualTHCNO().toString());
                        al_location.add(createThcDetailsModel.getResponse().get(i).getFromcity().toString());
                        // al_customer and al_vendor both take the vendor code, and al_Thc_Amount
                        // and al_thc_contract_amount both take the THC amount, so each pair holds
                        // identical values.
                        al_customer.add(createThcDetailsModel.getResponse().get(i).getVendorcode().toString());
                        al_Thc_Amount.add(createThcDetailsModel.getResponse().get(i).getTHCAmount().toString());
                        al_thc_date.add(createThcDetailsModel.getResponse().get(i).getTHCDate().toString());
                        al_vehicle_no.add(createThcDetailsModel.getResponse().get(i).getVehicleNo().toString());
                        al_vendor.add(createThcDetailsModel.getResponse().get(i).getVendorcode().toString());
                        al_thc_contract_amount.add(createThcDetailsModel.getResponse().get(i).getTHCAmount().toString());
                        al_loading_point_detection.add(createThcDetailsModel.getResponse().get(i).getLoadingDetention().toString());
                        al_loading_charges.add(createThcDetailsModel.getResponse().get(i).getLoadingCharges().toString());
                        al_diesel_amount.add(createThcDetailsModel.getResponse().get(i).getDieselAmount().toString());
                        al_munsiana.add(createThcDetailsModel.getResponse().get(i).getMunsiana().toString());
                        al_tds.add(createThcDetailsModel.getResponse().get(i).getTDSAmt().toString());
                        al_bth_payable_at.add(createThcDetailsModel.getResponse().get(i).getBTHBranch().toString());
                        al_advance.add(createThcDetailsModel.getResponse().get(i).getAdvance().toString());
                        al_bth.add(createThcDetailsModel.getResponse().get(i).getBTH().toString());
                        Logger.e("al_advance "+al_advance);
                        Logger.e("albth "+al_bth);
                    }
                    // Hands the lists and the query inputs to the details screen. The THC amount
                    // list travels under the key al_Ath_Amount, so the receiver must read that
                    // key.
                    startActivity(new Intent(this, ThcdetailsActivity.class).putStringArrayListExtra("al_thc_no",al_thc_no)
                            .putStringArrayListExtra("al_Manual_thc_no",al_Manual_thc_no)
                            .putStringArrayListExtra("al_location",al_location)
                            .putStringArrayListExtra("al_customer",al_customer)
                            .putStringArrayListExtra("al_Ath_Amount",al_Thc_Amount)
                            .putStringArrayListExtra("al_thc_date",al_thc_date)
                            .putStringArrayListExtra("al_vendor",al_vendor)
                            .putStringArrayListExtra("al_vehicle_no",al_vehicle_no)
                            .putStringArrayListExtra("al_thc_contract_amount",al_thc_contract_amount)
                            .putStringArrayListExtra("al_loading_point_detection",al_loading_point_detection)
                            .putStringArrayListExtra("al_loading_charges",al_loading_charges)
                            .putStringArrayListExtra("al_diesel_amount",al_diesel_amount)
                            .putStringArrayListExtra("al_munsiana",al_munsiana)
                            .putStringArrayListExtra("al_tds",al_tds)
                            .putStringArrayListExtra("al_bth_payable_at",al_bth_payable_at)
                            .putStringArrayListExtra("al_advance",al_advance)
                            .putStringArrayListExtra("al_bth",al_bth)
                            .putExtra("thc_no",thc_no)
                            .putExtra("manual_thc_no",manual_thc_no)
                            .putExtra("current_date",current_date)
                            .putExtra("current_date1",current_date1)
                            .putExtra("checked",checked)
                            .putExtra("ro_id",ro_id)
                            .putExtra("lo_id",lo_id));
                }
                else {
                    Toast.makeText(this, ""+createThcDetailsModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e){
            // Only the exception text is logged; the progress dialog state is left to
            // onAPIRunningState.
            Logger.e("Exception         "+e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String apiName) {
        // Only these two error detail values produce a toast; a failure with any other detail
        // shows nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

}
