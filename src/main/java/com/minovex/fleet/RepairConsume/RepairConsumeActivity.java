/*
 * Runs a repair-consume entry screen: it fills dropdowns from server lookups, starts further
 * lookups from each pick, and gathers dates, a discount and a payable total from a child screen.
 * onCreate wires the views, derives the branch code from the session and starts three lookups.
 * Each response comes back through onFetchComplete, which routes on the tag given at request time
 * and fills parallel name and id lists. Item-click handlers look a picked name up in those lists
 * to find its id, so a pick works only after the matching response has filled them. One progress
 * dialog is shown and hidden around every request.
 */
package com.minovex.fleet.RepairConsume;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_models.Job_Order_Vehicle_Number.JobOrderVehicleNumber;
import com.minovex.fleet_models.jobsheet_detail_model.JobsheetDetailModel;
import com.minovex.fleet_models.orm_details_repair_consume.ORMDetailsRepairConsumeModel;
import com.minovex.fleet_models.repair_consume_joborder_lis.RepairConsumeJoborderList;
import com.minovex.fleet_models.state_of_supply_list.StateOfSupplyListModel;
import com.minovex.fleet_models.supplier_list_model.SupplierListModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements ApiFetcher so that ApiManager, built with this activity as its context, can report
 * request state, results and failures back through the callback methods at the end of the class.
 */
public class RepairConsumeActivity extends AppCompatActivity implements FleetApis ,ApiFetcher{

    /**
     * The dropdown fields for selection. tv_state_of_supply is also an AutoCompleteTextView, and
     * it is given its suggestions by the state-of-supply response.
     */
    AutoCompleteTextView auto_vehicle_number,auto_jobsheet_number, auto_orm_number, auto_supplier, auto_supplier_state, auto_supplier_address,
            tv_state_of_supply;
    TextView tv_office, tv_doc_date, tv_km_reading, tv_gst_number, tv_vendor_bill_date,tv_amount_payable;
    EditText edt_vendor_bill_number,edt_discount;

    LinearLayout ll_main,ll_item_details,ll_second;
    Button btn_add_item_details;

    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;

    /**
     * vendor_bill_date and doc_date hold the raw month/day/year string built in the date pickers,
     * while current_bill_date and current_doc_date hold the formatted text that is shown. discount
     * starts at "0.0" and is written into edt_discount in onCreate.
     */
    String vendor_bill_date="",current_bill_date="",doc_date="",current_doc_date="",vehicle_number="",vehicle_number_id="",
            jobsheet_number="",orm_number="",orm_number_id="",supplier="",supplier_id="",supplier_state="",supplier_state_id="",
            supplier_address="",supplier_address_id="",cbrcd="",brcd="",discount="0.0",amount="";
    

    /**
     * Each name list below has an id list beside it that is filled in the same loop, so index i in
     * the names always matches index i in the ids. al_vehicle_number has no id list because
     * vehicles are sent to the server by their number alone.
     */
    ArrayList<String> al_vehicle_number = new ArrayList<>();
    ArrayList<String> al_jobsheet_number = new ArrayList<>();
    ArrayList<String> al_jobsheet_number_id = new ArrayList<>();
    ArrayList<String> al_orm_number = new ArrayList<>();
    ArrayList<String> al_orm_number_id = new ArrayList<>();
    ArrayList<String> al_supplier = new ArrayList<>();
    ArrayList<String> al_supplier_id = new ArrayList<>();
    ArrayList<String> al_supplier_state = new ArrayList<>();
    ArrayList<String> al_supplier_state_id = new ArrayList<>();
    ArrayList<String> al_supplier_address = new ArrayList<>();
    ArrayList<String> al_supplier_address_id = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_consume);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Repair Consume");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // ApiManager is given this activity, so the results of its requests arrive in
        // onFetchComplete and onFetchFailed further down.
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait!!");

        tv_office = findViewById(R.id.tv_office);
        tv_doc_date = findViewById(R.id.tv_doc_date);
        tv_km_reading = findViewById(R.id.tv_km_reading);
        tv_gst_number = findViewById(R.id.tv_gst_number);
        tv_state_of_supply = findViewById(R.id.tv_state_supply);
        tv_vendor_bill_date = findViewById(R.id.tv_vendor_bill_date);
        auto_vehicle_number = findViewById(R.id.tv_vehicle_number);
        auto_jobsheet_number = findViewById(R.id.tv_jobsheet_number);
        auto_orm_number = findViewById(R.id.tv_orm_number);
        auto_supplier = findViewById(R.id.tv_supplier);
        auto_supplier_state = findViewById(R.id.tv_supplier_state);
        auto_supplier_address = findViewById(R.id.tv_supplier_address);
        tv_amount_payable=findViewById(R.id.tv_payable);
        edt_vendor_bill_number = findViewById(R.id.edt_vendor_bill_number);
        edt_discount = findViewById(R.id.edt_discount);
        ll_main=findViewById(R.id.ll_main);
        ll_second=findViewById(R.id.ll_second);
        btn_add_item_details=findViewById(R.id.btn_add_item_details);




        //toggle the soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard between shown and hidden rather than forcing one
        // state. The same call in the item-click handlers below therefore flips whatever state the
        // keyboard is in at that moment.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        cbrcd = minovexSessionManager.getCbrcd();

        // Only the part before the first colon is kept as brcd. For example, a session value
        // "AB:CD" gives "AB". A colon at index 0 fails the > 0 test, so in that case the whole
        // trimmed value is used unsplit.
        if (cbrcd.indexOf(":") > 0) {
            String[] cbapcd_arr = cbrcd.split(":");
            brcd = cbapcd_arr[0];
        } else {
            brcd = cbrcd.trim();
        }

        try
        {
            // The branch code doubles as the office label and as the Location parameter of the
            // vehicle lookup below.
            tv_office.setText(brcd);
            edt_discount.setText(""+discount);
        }catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }

        tv_state_of_supply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        btn_add_item_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current discount text goes to the item screen as the "discount" extra.
                // Request code 0 here is the value onActivityResult checks before it reads the
                // total.
                Intent intent=new Intent(RepairConsumeActivity.this,AddItemDetailsActivity.class);
                intent.putExtra("discount",edt_discount.getText().toString());
                startActivityForResult(intent,0);


            }
        });

        // These three lookups start at once and finish in any order. Each tag string must match a
        // branch in onFetchComplete exactly, or its response is ignored.
        String[] param_name = {"SearchText", "Location"};
        String[] param_value = {"%%", brcd};

        apiManager.set_interface_context_post_get(param_name, param_value, "GET_URL_GETJOBORDER_VEHICLE_LIST", "http://fleet.example/api/MasterApi/GetJobOrderVehicleListByLocation");

        String[] param_name2 = {"SearchText"};
        String[] param_value2 = {"%%"};

        apiManager.set_interface_context_post_get(param_name2, param_value2, "URL_GET_REPAIR_CONSUME_SUPPLIER_LIST", "http://fleet.example/api/MasterApi/GetRepairConsumeSupplierList");

        String[] param_name3 = {"SearchText"};
        String[] param_value3 = {"%%"};

        apiManager.set_interface_context_post_get(param_name3, param_value3, "URL_GET_REPAIR_CONSUME_STATE_OF_SUPPLY_LIST", "http://fleet.example/api/MasterApi/GetRepairConsumeStateofSupplyList");



        auto_vehicle_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing a vehicle starts both the job sheet list and the ORM details lookups
                // for it. Their responses later replace the jobsheet and ORM dropdown contents.
                vehicle_number = adapterView.getItemAtPosition(position).toString();

                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                String[] param_name4 = {"SearchText", "VehicleNo"};
                String[] param_value4 = {"%%", vehicle_number};

                apiManager.set_interface_context_post_get(param_name4, param_value4, "URL_GET_REPAIR_CONSUME_JOBLIST", "http://fleet.example/api/MasterApi/GetRepairConsumeJobSheetList");

                String[] param_name5 = {"SearchText", "VehicleNo"};
                String[] param_value5 = {"%%", vehicle_number};

                apiManager.set_interface_context_post_get(param_name5, param_value5, "URL_GET_REPAIR_CONSUME_ORM_DETAILS", "http://fleet.example/api/MasterApi/GetORMDetails");

            }
        });

        auto_jobsheet_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The job sheet is sent to the server by its displayed name. The detail response
                // then sets the km reading.
                jobsheet_number = adapterView.getItemAtPosition(position).toString();


                int index_jobsheet_number = al_jobsheet_number.indexOf(auto_jobsheet_number.getText().toString());

                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                String[] param_name6 = {"JobSheetNo"};
                String[] param_value6 = {jobsheet_number};
                apiManager.set_interface_context_post_get(param_name6, param_value6, "URL_GET_JOBSHEET_DETAIL", "http://fleet.example/api/MasterApi/GetJobSheetDetail");

            }
        });

        auto_orm_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                orm_number = adapterView.getItemAtPosition(position).toString();
                // The id is found by looking up the picked text in al_orm_number, so it stays
                // correct when typing narrows the dropdown list.
                int index_orm_number = al_orm_number.indexOf(orm_number);
                orm_number_id = al_orm_number_id.get(index_orm_number);

                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            }
        });

        auto_supplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The id is found through the field's current text, which matches the item that
                // was just picked. The state lookup that follows is sent the supplier name, not
                // the id.
                supplier = adapterView.getItemAtPosition(position).toString();

                int index_supplier = al_supplier.indexOf(auto_supplier.getText().toString());
                supplier_id = al_supplier_id.get(index_supplier);


                String[] param_name7 = {"SearchText", "Supplier"};
                String[] param_value7 = {"%%", supplier};

                apiManager.set_interface_context_post_get(param_name7, param_value7, "URL_GET_SUPPLIER_STATE", "http://fleet.example/api/MasterApi/GetSupplierState");
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        auto_supplier_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // This indexes al_supplier_state, which the state-of-supply response fills. The
                // address request then pairs this state id with the supplier_id set by the earlier
                // supplier pick.
                supplier_state = adapterView.getItemAtPosition(position).toString();

                int index_supplier_state = al_supplier_state.indexOf(auto_supplier_state.getText().toString());
                supplier_state_id = al_supplier_state_id.get(index_supplier_state);

                String[] param_name8 = {"supplierID", "StateID"};
                String[] param_value8 = {supplier_id, supplier_state_id};

                apiManager.set_interface_context_post_get(param_name8, param_value8, "URL_GET_SUPPLIER_ADDRESS_BY_STATE", "http://fleet.example/api/MasterApi2/GetSupplierAddressByState");
            }

        });

        auto_supplier_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The id is found through the position of the shown address text in the name list.
                supplier_address = adapterView.getItemAtPosition(position).toString();

                int index_supplier_address = al_supplier_address.indexOf(auto_supplier_address.getText().toString());
                supplier_address_id = al_supplier_address_id.get(index_supplier_address);
            }
        });

        tv_vendor_bill_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // DatePickerDialog opens on today's date. Its listener reuses the names year,
                // month and day, which shadow the locals above inside onDateSet.
                DatePickerDialog dialog = new DatePickerDialog(RepairConsumeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The month from the picker counts from zero, so 1 is added. Picking the
                        // 5th of March gives month 2 and a string beginning "3/5/", which the
                        // formatter below shows as "05 Mar" and then the year, in an English
                        // locale.
                        vendor_bill_date = (month + 1) + "/" + day + "/" + year;
                        Logger.e("on road date " + vendor_bill_date);
                        // Parsing the M/d string straight back lets SimpleDateFormat reformat it
                        // as "dd MMM yyyy". Single-digit months and days still parse under the
                        // MM/dd pattern.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");
                        Date date = null;
                        try {
                            date = sdf.parse(vendor_bill_date);
                            current_bill_date = sdf1.format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // If parsing failed, current_bill_date keeps whatever value it held
                        // before, so the label shows the earlier date or stays blank.
                        tv_vendor_bill_date.setText(current_bill_date);


                    }
                }, year, month, day);
                // Dates after the present moment cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        tv_doc_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(RepairConsumeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Same conversion as the vendor bill date: the zero-based month plus 1,
                        // built as M/d/yyyy, then shown as "dd MMM yyyy".
                        doc_date = (month + 1) + "/" + day + "/" + year;
                        Logger.e("on road date " + doc_date);
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");
                        Date date = null;
                        try {
                            date = sdf.parse(doc_date);
                            current_doc_date = sdf1.format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_doc_date.setText(current_doc_date);


                    }
                }, year, month, day);
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });






    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.e("requestcode :"+requestCode+"resultcode :"+resultCode+"data :"+data);
        // Code 0 is the code used when the item details screen was started.
        if(requestCode==0)
        {
            // The total is read only on RESULT_CANCELED, that is when the item screen finishes
            // without setting RESULT_OK.
            if(resultCode==RESULT_CANCELED)
            {
                try
                {
                    // If data is null, this line throws. The catch below logs the exception and
                    // the payable total stays as it was.
                    if (data.getExtras()!=null)
                    {
                        // The total comes back as a string under "total_amount" and is shown
                        // exactly as received, with no parsing.
                        amount=data.getExtras().getString("total_amount");
                        tv_amount_payable.setText(amount);
                        Logger.e("amount "+amount);
                    }
                }catch (Exception e)
                {
                    Logger.e("Exception e"+e.toString());
                }
            }
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Both the stopped states close the progress dialog.
        if (state == KEY_API_IS_RUNNING) {

            // Every request shares one dialog, so calls to show and dismiss follow whichever
            // request changes state last.
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {

            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {

            progressDialog.dismiss();
        }

    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try
        {
            // Only JSON null values become "" before parsing; text values are kept. Empty-string
            // fields then reach the models instead of JSON nulls.
            response=MinovexUtils.blankJsonNulls(response);
        }catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }

        // The branches below match the tag of the request that produced the response. The two
        // branches at the end, for supplier address and supplier state, leave the response unused.
        Gson gson = new GsonBuilder().create();
        if (tag.equals("GET_URL_GETJOBORDER_VEHICLE_LIST")) {
            JobOrderVehicleNumber[] jobOrderVehicleNumbers = gson.fromJson(response, JobOrderVehicleNumber[].class);
            // An empty array only shows a toast. The lists and adapter from any earlier response
            // are kept, because clear runs only when there is data.
            if (jobOrderVehicleNumbers.length == 0) {
                Toast.makeText(RepairConsumeActivity.this, "No Vehicle avialable!!", Toast.LENGTH_SHORT).show();
            } else {
                al_vehicle_number.clear();
                for (int i = 0; i < jobOrderVehicleNumbers.length; i++) {
                    // Only getValue is taken for each vehicle, and that text is what the vehicle
                    // pick later sends as VehicleNo.
                    al_vehicle_number.add(jobOrderVehicleNumbers[i].getValue());
                }

                // A fresh adapter is bound on each response. setThreshold(1) shows suggestions
                // once a single character has been typed.
                ArrayAdapter arrayAdapter = new ArrayAdapter(RepairConsumeActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_vehicle_number);
                auto_vehicle_number.setAdapter(arrayAdapter);
                auto_vehicle_number.setThreshold(1);
            }

        } else if (tag.equals("URL_GET_JOBSHEET_DETAIL")) {
            JobsheetDetailModel jobsheetDetailModels = gson.fromJson(response, JobsheetDetailModel.class);

            if (jobsheetDetailModels.getLsRepairConsumeJobSheetdetail().size() != 0) {
                // Only the first detail row is used, and its KMReading is shown as text without
                // being converted.
                tv_km_reading.setText(jobsheetDetailModels.getLsRepairConsumeJobSheetdetail().get(0).getKMReading());

            } else {
                Toast.makeText(RepairConsumeActivity.this, "No jobsheet detail present!!", Toast.LENGTH_SHORT).show();
            }
        } else if (tag.equals("URL_GET_REPAIR_CONSUME_JOBLIST")) {
            RepairConsumeJoborderList[] repairConsumeJoborderLists = gson.fromJson(response, RepairConsumeJoborderList[].class);
            if (repairConsumeJoborderLists.length == 0) {
                Toast.makeText(RepairConsumeActivity.this, "No Joborder avialable!!", Toast.LENGTH_SHORT).show();
            } else {
                // Both lists are cleared together before refilling, so the name and id indexes
                // stay aligned across repeated vehicle picks.
                al_jobsheet_number.clear();
                al_jobsheet_number_id.clear();
                for (int i = 0; i < repairConsumeJoborderLists.length; i++) {
                    al_jobsheet_number.add(repairConsumeJoborderLists[i].getName());
                    al_jobsheet_number_id.add(repairConsumeJoborderLists[i].getValue());

                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(RepairConsumeActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_jobsheet_number);
                auto_jobsheet_number.setAdapter(arrayAdapter);
                auto_jobsheet_number.setThreshold(1);
            }

        } else if (tag.equals("URL_GET_REPAIR_CONSUME_SUPPLIER_LIST")) {
            SupplierListModel[] supplierListModels = gson.fromJson(response, SupplierListModel[].class);
            if (supplierListModels.length == 0) {
                Toast.makeText(RepairConsumeActivity.this, "No supplier avialable!!", Toast.LENGTH_SHORT).show();
            } else {
                al_supplier.clear();
                al_supplier_id.clear();
                for (int i = 0; i < supplierListModels.length; i++) {
                    al_supplier.add(supplierListModels[i].getName());
                    al_supplier_id.add(supplierListModels[i].getValue());
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(RepairConsumeActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_supplier);
                auto_supplier.setAdapter(arrayAdapter);
                auto_supplier.setThreshold(1);
            }
        } else if (tag.equals("URL_GET_REPAIR_CONSUME_STATE_OF_SUPPLY_LIST")) {
            StateOfSupplyListModel stateOfSupplyListModels[] = gson.fromJson(response, StateOfSupplyListModel[].class);
            if (stateOfSupplyListModels.length == 0) {
                Toast.makeText(RepairConsumeActivity.this, "No state avialable!!", Toast.LENGTH_SHORT).show();
            } else {
                // This fills al_supplier_state and its ids, which the supplier-state pick handler
                // reads, but binds the adapter to tv_state_of_supply.
                al_supplier_state.clear();
                al_supplier_state_id.clear();
                for (int i = 0; i < stateOfSupplyListModels.length; i++) {
                    al_supplier_state.add(stateOfSupplyListModels[i].getName());
                    al_supplier_state_id.add(stateOfSupplyListModels[i].getValue());
                }

                Logger.e("al supplier state " + al_supplier_state);
                Logger.e("al supplier state id " + al_supplier_state_id);

                ArrayAdapter arrayAdapter = new ArrayAdapter(RepairConsumeActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_supplier_state);
                tv_state_of_supply.setAdapter(arrayAdapter);
                tv_state_of_supply.setThreshold(1);
            }

        } else if (tag.equals("URL_GET_REPAIR_CONSUME_ORM_DETAILS")) {
            ORMDetailsRepairConsumeModel[] ormDetailsRepairConsumeModels = gson.fromJson(response, ORMDetailsRepairConsumeModel[].class);
            if (ormDetailsRepairConsumeModels.length == 0) {
                Toast.makeText(RepairConsumeActivity.this, "No ORM Details avialable!!", Toast.LENGTH_SHORT).show();
            } else {
                // These lists are what the ORM pick handler searches to find orm_number_id.
                al_orm_number.clear();
                al_orm_number_id.clear();
                for (int i = 0; i < ormDetailsRepairConsumeModels.length; i++) {
                    al_orm_number.add(ormDetailsRepairConsumeModels[i].getName());
                    al_orm_number_id.add(ormDetailsRepairConsumeModels[i].getValue());
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(RepairConsumeActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_orm_number);
                auto_orm_number.setAdapter(arrayAdapter);
                auto_orm_number.setThreshold(1);
            }
        } else if (tag.equals("URL_GET_SUPPLIER_ADDRESS_BY_STATE"))
        {

        }
        else if (tag.equals("URL_GET_SUPPLIER_STATE"))
        {

        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only the two error details "connectionError" and "responseFromServerError" produce a
        // toast. Any other failure is passed over without a message.
        if(anError.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(RepairConsumeActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if(anError.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(RepairConsumeActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Download speed reports are ignored. The progress dialog is driven only by onAPIRunningState.
     */
    @Override
    public void onFetchProgress(int downloadedBytesPerSecond) {

    }
}
