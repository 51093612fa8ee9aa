/*
 * Runs the job-order entry screen. Seven tab fragments are shown in a pager, and their sections
 * arrive as JSON arrays through onSendJson. The arrival of section "7" triggers header validation
 * and a confirm dialog. Confirming packs the stored arrays, with the entry user and branch, into
 * one JSONObject and hands it to ApiManager under the tag URL_SAVE_JOB_ORDER_DETAIL. The
 * ApiFetcher callbacks then show or dismiss a shared progress dialog; a status of "1" closes the
 * screen and resets the static form state. Validation reads the section "1" array when section "7"
 * arrives, while the Ok handler reads whichever arrays are stored at the moment it is pressed.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_models.save_job_order_creation_model.SaveJobOrderCreationModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
import com.minovex.interfaces.OnDataPass;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the seven job-order tabs, gathers one JSON array from each through onSendJson, checks the
 * job sheet header fields and posts the combined record. Many form values live in static fields on
 * MinovexUtils and AddJobSheetDetailsFragment, which outlive this activity, so every exit path
 * clears them.
 */
public class JobOrderCreationActivity extends AppCompatActivity implements SendJsonArray, OnDataPass, ApiFetcher, FleetApis {

    /**
     * Bound in onCreate and needed again by onResume, which reattaches the adapter on every
     * resume.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    Button btn_submit;
    MinovexSessionManager minovexSessionManager;
    /**
     * Holds the last value passed in through onDataPass; it starts as "" and sendVehicleNumber
     * forwards it.
     */
    String vehicle_number;
    String user_code;
    /**
     * Holds the branch part of cbrcd, sent as BranchCode in the save payload; see the split in
     * onCreate.
     */
    String brcd;
    String  cbrcd;
    ApiManager apiManager;
    /**
     * One progress dialog, shown and dismissed by onAPIRunningState for each request this activity
     * starts.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the callback last handed to sendVehicleNumber.
     */
    GetVehicleNumber getVehicleNumber1;
    /**
     * These seven are created in onCreate with this activity as argument. They are separate
     * objects from the fragments placed in the pager.
     */
    AddJobSheetDetailsFragment addJobSheetDetailsFragment;
    AddDriverComplaintsFragment addDriverComplaintsFragment;
    AddOrmPendingSettlementFragment addOrmPendingSettlementFragment;
    AddScheduleMaintenanceFragment addScheduleMaintenanceFragment;
    AddSparePartsFragment addSparePartsFragment;
    AddTyreFitmentFragment addTyreFitmentFragment;
    AddChecklistFragment addChecklistFragment;
    /**
     * One array per section id, each null until onSendJson stores the matching id. They are read
     * when section "7" arrives and again when the confirm dialog is accepted.
     */
    JSONArray array_jobsheet,array_driver_complaint,array_orm_pending,array_schedule_maintenance,array_spare_parts,array_tyre_fitment,array_checklist,array_preventive_maintenance;
    JobOrderCreationFragmentPagerAdapter jobOrderCreationFragmentPagerAdapter;
    /**
     * Parallel lists owned by the activity and filled through the adapter's addFragment: index i
     * holds the fragment for tab i and its title.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Sets up the toolbar, the session-derived user and branch codes, the pager with its seven
     * tabs, and the submit button. All pages are added before setAdapter, because the pager asks
     * getCount for the list size when it first populates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_order_creation);
        // These start as empty strings. vehicle_number keeps "" until onDataPass runs, so an early
        // sendVehicleNumber forwards "".
        vehicle_number = "";
        user_code="";
        brcd="";
        cbrcd="";
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Job Order Creation");
        // Up navigation clears the same static form state as onBackPressed and the successful
        // save, then calls finish directly. Without the reset, these static values would still
        // hold this form's entries when the screen is opened again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    MinovexUtils.addOrmPendingSettlements = 0;
                    MinovexUtils.scheduleMaintenance = 0;
                    MinovexUtils.tyreFitment = 0;
                    MinovexUtils.checklist = 0;
                    MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    MinovexUtils.checklistRefreshOrNot = 0;
                    AddJobSheetDetailsFragment.vehicle_value = "";
                    AddJobSheetDetailsFragment.driver_value1 = "";
                    AddJobSheetDetailsFragment.driver_value2 = "";
                    AddJobSheetDetailsFragment.driver_name1 = "";
                    AddJobSheetDetailsFragment.driver_name2 = "";
                    AddJobSheetDetailsFragment.driver_mobile1 = "";
                    AddJobSheetDetailsFragment.driver_mobile2 = "";
                    AddJobSheetDetailsFragment.driver_license_expiry1 = "";
                    AddJobSheetDetailsFragment.driver_license_expiry2 = "";
                    AddJobSheetDetailsFragment.vehicle_type_description = "";
                    AddJobSheetDetailsFragment.number_of_tyres = "";
                    AddJobSheetDetailsFragment.job_sheet_date = "";
                    AddJobSheetDetailsFragment.job_sheet_type_value = "";
                    AddJobSheetDetailsFragment.previous_reading = "";
                    AddJobSheetDetailsFragment.current_km_reading_gps = "";
                    AddJobSheetDetailsFragment.current_km_reading = "";
                    AddJobSheetDetailsFragment.add_km_run = "";
                    // km_run is reset to "0" rather than "", unlike the other text fields.
                    AddJobSheetDetailsFragment.km_run = "0";
                    AddJobSheetDetailsFragment.vehicle_in_date = "";
                    AddJobSheetDetailsFragment.expected_completion_date = "";
                    AddJobSheetDetailsFragment.expected_vehicle_out_date = "";
                    AddJobSheetDetailsFragment.actual_completion_date = "";
                    AddJobSheetDetailsFragment.battery_no ="";
                    AddJobSheetDetailsFragment.manufacture_month = "";
                    AddJobSheetDetailsFragment.supervisor_value = "";
                    AddJobSheetDetailsFragment.tyre_supervisor_value = "";
                    AddJobSheetDetailsFragment.body_supervisor_name = "";
                    AddJobSheetDetailsFragment.remarks = "";
                    AddJobSheetDetailsFragment.trip_sheet_no = "";
                    AddJobSheetDetailsFragment.previous_job_sheet_no = "";
                    AddJobSheetDetailsFragment.in_date = "";
                    AddJobSheetDetailsFragment.out_date = "";
                    AddJobSheetDetailsFragment.previous_km_reading = "";
                    AddJobSheetDetailsFragment.completion_remarks = "";
                    AddJobSheetDetailsFragment.emp_code = "";
                    AddJobSheetDetailsFragment.vehicle_model_id = "";
                }catch (Exception e){
                    Logger.e("Exception    " + e.toString());
                }

                // Runs after the try/catch, so the screen closes even if a reset throws and leaves
                // later fields uncleared.
                finish();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        // A limit of 7 keeps every one of the seven pages alive beside the current one, so no
        // tab's view is torn down while the user moves between tabs.
        viewPager.setOffscreenPageLimit(7);
        minovexSessionManager = new MinovexSessionManager(this);
        user_code = minovexSessionManager.getEmpCode();
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        // Example: a stored value "AB12:North" has its colon at index 4, so brcd becomes "AB12". A
        // value without a colon, or with one only at index 0, is used whole after trimming.
        cbrcd   = minovexSessionManager.getCbrcd();
        if(cbrcd.indexOf(":")>0)
            brcd  = cbrcd.split((":"))[0];
        else
            brcd = cbrcd.toString().trim();

        // Uses the activity's support fragment manager; the inner adapter reads mFragmentList and
        // mFragmentTitleList directly.
        jobOrderCreationFragmentPagerAdapter=new JobOrderCreationFragmentPagerAdapter(super.getSupportFragmentManager());
        // The order of these calls fixes pager positions 0 to 6 and the titles TabLayout shows for
        // them.
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddJobSheetDetailsFragment(), "Job Sheet Details");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddDriverComplaintsFragment(), "Driver Complaints");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddOrmPendingSettlementFragment(), "ORM Pending Settlement");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddScheduleMaintenanceFragment(), "Schedule Maintenance Overdue");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddSparePartsFragment(), "Spare Parts");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddTyreFitmentFragment(), "Tyre Fitment");
        jobOrderCreationFragmentPagerAdapter.addFragment(new AddChecklistFragment(), "Job Completion Checklist");

        viewPager.setAdapter(jobOrderCreationFragmentPagerAdapter);
        // Builds one tab per page, taking each title from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Each of these is given the activity. The submit handler reaches these instances, not the
        // ones shown in the pager.
        addJobSheetDetailsFragment = new AddJobSheetDetailsFragment(JobOrderCreationActivity.this);
        addDriverComplaintsFragment = new AddDriverComplaintsFragment(JobOrderCreationActivity.this);
        addOrmPendingSettlementFragment = new AddOrmPendingSettlementFragment(JobOrderCreationActivity.this);
        addScheduleMaintenanceFragment = new AddScheduleMaintenanceFragment(JobOrderCreationActivity.this);
        addSparePartsFragment = new AddSparePartsFragment(JobOrderCreationActivity.this);
        addTyreFitmentFragment = new AddTyreFitmentFragment(JobOrderCreationActivity.this);
        addChecklistFragment = new AddChecklistFragment(JobOrderCreationActivity.this);

        // Submit asks five section fragments to produce their data. The checklist call comes last,
        // and in onSendJson only section "7" leads to validation and the confirm dialog.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    addJobSheetDetailsFragment.addJobSheetDetailsMethod();
                    addOrmPendingSettlementFragment.addOrmPendingSettlementMethod();
                    addScheduleMaintenanceFragment.addScheduleMaintenanceMethod();
                    addTyreFitmentFragment.addTyreFitmentMethod();
                    addChecklistFragment.addChecklistMethod();
                }catch (Exception e){
                    // An exception here is only logged, and every call after the one that threw is
                    // skipped.
                    Logger.e("Exception    " + e.toString());
                }
            }
        });
    }
    /**
     * Receives the chosen vehicle number and raises all four refresh flags to 1. Each exit path,
     * and a successful save, sets them back to 0.
     */
    @Override
    public void onDataPass(String data) {
        vehicle_number = data;
        MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 1;
        MinovexUtils.scheduleMaintenanceRefreshOrNot = 1;
        MinovexUtils.tyreFitmentRefreshOrNot = 1;
        MinovexUtils.checklistRefreshOrNot = 1;
    }

    @Override
    public void onSendJson(JSONArray sectionRows, String sectionId) {
        // Stores each incoming section array under its id; ids other than 1 to 7 and 9 store
        // nothing.
        try{
            if(sectionId=="1"){
                array_jobsheet = sectionRows;
                Logger.e("Object from AddJobsheetDetailsFragment    " + array_jobsheet);
            }
            else if(sectionId=="2"){
                array_driver_complaint = sectionRows;
                Logger.e("Object from AddDriverComplaintFragment    " + array_driver_complaint);
            }
            else if(sectionId=="3"){
                array_orm_pending = sectionRows;
                Logger.e("Object from AddORMPendingSettlementFragment     " + array_orm_pending);
            }
            else if(sectionId=="4"){
                array_schedule_maintenance = sectionRows;
                Logger.e("Object from AddScheduleMaintenanceFragment     " + array_schedule_maintenance);
            }
            else if(sectionId=="5"){
                array_spare_parts = sectionRows;
                Logger.e("Object from AddSparePartsFragment    " + array_spare_parts);
            }
            else if(sectionId=="6"){
                array_tyre_fitment = sectionRows;
                Logger.e("Object from AddSparePartsFragment     " + array_tyre_fitment);
            }
            else if(sectionId=="7"){
                array_checklist = sectionRows;
                Logger.e("Object from AddTyreFitmentFragment   " + array_checklist);
            }
            else if(sectionId=="9"){
                array_preventive_maintenance = sectionRows;
                Logger.e("Preventive Maintenance object   " + array_preventive_maintenance);
            }
            // Section "7" is the trigger: the header row at index 0 of the section "1" array is
            // checked field by field, and only a complete header opens the confirm dialog. If
            // section "1" has not been stored yet, array_jobsheet is null and the exception is
            // only logged, with no message to the user.
            if(sectionId.equals("7")){
                JSONObject obj = new JSONObject();

                obj = array_jobsheet.getJSONObject(0);
                // optString gives "" for a missing key as well as for an empty value, so both fail
                // the check. Only the first failing field is reported: JobOrderType "A" with
                // VehicleNo "" shows just "Enter Vehicle Number".
                if(obj.optString("JobOrderType").equals(""))
                    Toast.makeText(this, "Select Job Order Type", Toast.LENGTH_SHORT).show();
                else if(obj.optString("VehicleNo").equals(""))
                    Toast.makeText(this, "Enter Vehicle Number", Toast.LENGTH_SHORT).show();
                else if(obj.optString("KilometerReading").equals(""))
                    Toast.makeText(this, "Enter current kilometer reading", Toast.LENGTH_SHORT).show();
                else if(obj.optString("VehicleInDate").equals(""))
                    Toast.makeText(this, "Select Vehicle In Date", Toast.LENGTH_SHORT).show();
                else if(obj.optString("Supervisor").equals(""))
                    Toast.makeText(this, "Enter Supervisor", Toast.LENGTH_SHORT).show();
                else if(obj.optString("TyreSupervisor").equals(""))
                    Toast.makeText(this, "Enter Tyre Supervisor", Toast.LENGTH_SHORT).show();
                else if(obj.optString("BodySupervisorName").equals(""))
                    Toast.makeText(this, "Enter Body Supervisor", Toast.LENGTH_SHORT).show();
                else {
                    // Reached only when all seven header fields are non-empty.
                    dialogConfirmation();
                }
            }
        }catch(Exception e){
            Logger.e("Exception    " + e.toString());
        }
    }

    // 1 = request started, 2 and 3 = request ended
    @Override
    public void onAPIRunningState(int state, String tag) {
        // The three checks are independent. Both end states only dismiss the dialog, and this
        // method shows no error text.
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        if (state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        if (state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    /**
     * Progress values are ignored; the dialog from onAPIRunningState is the only feedback.
     */
    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String data, String tag) {
        // Only JSON null values become empty JSON strings (text values are kept), so the model
        // getters return "" rather than null for null fields. If data is null the exception is
        // logged and the parse below fails into its own catch.
        try{data = MinovexUtils.blankJsonNulls(data);
        } catch(Exception e){
            Logger.e("Exception    " + e.toString());
        }
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Only the save request's tag is handled; a response under any other tag is ignored.
            if (tag.equals("URL_SAVE_JOB_ORDER_DETAIL")) {
                SaveJobOrderCreationModel response = gson.fromJson(data, SaveJobOrderCreationModel.class);
                // A status of "1" means saved: the screen closes, the server message and the
                // returned job order number are shown, and the static form state is cleared.
                // finish only schedules the close, so the toast and the resets below still run in
                // this call.
                if (response.getStatus().toString().equals("1")) {
                    finish();
                    Toast.makeText(this, response.getMessage() + " Job Order No. is " + response.getJobOrderNo(), Toast.LENGTH_SHORT).show();
                    MinovexUtils.addOrmPendingSettlements = 0;
                    MinovexUtils.scheduleMaintenance = 0;
                    MinovexUtils.tyreFitment = 0;
                    MinovexUtils.checklist = 0;
                    MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    MinovexUtils.checklistRefreshOrNot = 0;
                    AddJobSheetDetailsFragment.vehicle_value = "";
                    AddJobSheetDetailsFragment.driver_value1 = "";
                    AddJobSheetDetailsFragment.driver_value2 = "";
                    AddJobSheetDetailsFragment.driver_name1 = "";
                    AddJobSheetDetailsFragment.driver_name2 = "";
                    AddJobSheetDetailsFragment.driver_mobile1 = "";
                    AddJobSheetDetailsFragment.driver_mobile2 = "";
                    AddJobSheetDetailsFragment.driver_license_expiry1 = "";
                    AddJobSheetDetailsFragment.driver_license_expiry2 = "";
                    AddJobSheetDetailsFragment.vehicle_type_description = "";
                    AddJobSheetDetailsFragment.number_of_tyres = "";
                    AddJobSheetDetailsFragment.job_sheet_date = "";
                    AddJobSheetDetailsFragment.job_sheet_type_value = "";
                    AddJobSheetDetailsFragment.previous_reading = "";
                    AddJobSheetDetailsFragment.current_km_reading_gps = "";
                    AddJobSheetDetailsFragment.current_km_reading = "";
                    AddJobSheetDetailsFragment.add_km_run = "";
                    AddJobSheetDetailsFragment.km_run = "0";
                    AddJobSheetDetailsFragment.vehicle_in_date = "";
                    AddJobSheetDetailsFragment.expected_completion_date = "";
                    AddJobSheetDetailsFragment.expected_vehicle_out_date = "";
                    AddJobSheetDetailsFragment.actual_completion_date = "";
                    AddJobSheetDetailsFragment.battery_no ="";
                    AddJobSheetDetailsFragment.manufacture_month = "";
                    AddJobSheetDetailsFragment.supervisor_value = "";
                    AddJobSheetDetailsFragment.tyre_supervisor_value = "";
                    AddJobSheetDetailsFragment.body_supervisor_name = "";
                    AddJobSheetDetailsFragment.remarks = "";
                    AddJobSheetDetailsFragment.trip_sheet_no = "";
                    AddJobSheetDetailsFragment.previous_job_sheet_no = "";
                    AddJobSheetDetailsFragment.in_date = "";
                    AddJobSheetDetailsFragment.out_date = "";
                    AddJobSheetDetailsFragment.previous_km_reading = "";
                    AddJobSheetDetailsFragment.completion_remarks = "";
                    AddJobSheetDetailsFragment.emp_code = "";
                    AddJobSheetDetailsFragment.vehicle_model_id = "";

                }
                else {
                    // Any other status keeps the screen open with its stored arrays and shows the
                    // server message, so the user can correct the form and submit again.
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e) {
            // Parse failures, a null response object and a null status all end here and are only
            // logged.
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a message; any other detail string gives the user
        // no toast.
        if(anError.getErrorDetail().equals("connectionError"))
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        else if(anError.getErrorDetail().equals("responseFromServerError"))
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the callback and answers it at once with the current vehicle_number and an empty
     * second argument. Before onDataPass has run, that number is "".
     */
    public void sendVehicleNumber(GetVehicleNumber getVehicleNumber){
        getVehicleNumber1 = getVehicleNumber;
        getVehicleNumber1.getVehicleNumberMethod(vehicle_number,"");
    }

    @Override
    public void onBackPressed() {
        // Performs the same reset as up navigation, but leaves closing to super.onBackPressed,
        // which runs even if a reset throws.
        try{
            MinovexUtils.addOrmPendingSettlements = 0;
            MinovexUtils.scheduleMaintenance = 0;
            MinovexUtils.tyreFitment = 0;
            MinovexUtils.checklist = 0;
            MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
            MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
            MinovexUtils.tyreFitmentRefreshOrNot = 0;
            MinovexUtils.checklistRefreshOrNot = 0;
            AddJobSheetDetailsFragment.vehicle_value = "";
            AddJobSheetDetailsFragment.driver_value1 = "";
            AddJobSheetDetailsFragment.driver_value2 = "";
            AddJobSheetDetailsFragment.driver_name1 = "";
            AddJobSheetDetailsFragment.driver_name2 = "";
            AddJobSheetDetailsFragment.driver_mobile1 = "";
            AddJobSheetDetailsFragment.driver_mobile2 = "";
            AddJobSheetDetailsFragment.driver_license_expiry1 = "";
            AddJobSheetDetailsFragment.driver_license_expiry2 = "";
            AddJobSheetDetailsFragment.vehicle_type_description = "";
            AddJobSheetDetailsFragment.number_of_tyres = "";
            AddJobSheetDetailsFragment.job_sheet_date = "";
            AddJobSheetDetailsFragment.job_sheet_type_value = "";
            AddJobSheetDetailsFragment.previous_reading = "";
            AddJobSheetDetailsFragment.current_km_reading_gps = "";
            AddJobSheetDetailsFragment.current_km_reading = "";
            AddJobSheetDetailsFragment.add_km_run = "";
            AddJobSheetDetailsFragment.km_run = "0";
            AddJobSheetDetailsFragment.vehicle_in_date = "";
            AddJobSheetDetailsFragment.expected_completion_date = "";
            AddJobSheetDetailsFragment.expected_vehicle_out_date = "";
            AddJobSheetDetailsFragment.actual_completion_date = "";
            AddJobSheetDetailsFragment.battery_no ="";
            AddJobSheetDetailsFragment.manufacture_month = "";
            AddJobSheetDetailsFragment.supervisor_value = "";
            AddJobSheetDetailsFragment.tyre_supervisor_value = "";
            AddJobSheetDetailsFragment.body_supervisor_name = "";
            AddJobSheetDetailsFragment.remarks = "";
            AddJobSheetDetailsFragment.trip_sheet_no = "";
            AddJobSheetDetailsFragment.previous_job_sheet_no = "";
            AddJobSheetDetailsFragment.in_date = "";
            AddJobSheetDetailsFragment.out_date = "";
            AddJobSheetDetailsFragment.previous_km_reading = "";
            AddJobSheetDetailsFragment.completion_remarks = "";
            AddJobSheetDetailsFragment.emp_code = "";
            AddJobSheetDetailsFragment.vehicle_model_id = "";
        }catch (Exception e){
            Logger.e("Exception    " + e.toString());
        }
        super.onBackPressed();
    }

    /**
     * Shows an Ok/Cancel dialog. Ok builds the save payload from the arrays stored at the moment
     * it is pressed.
     */
    public void dialogConfirmation(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Job Order Creation!!!");
        builder.setMessage("Are you sure you want to submit data?");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try{
                    JSONObject obj = new JSONObject();
                    // org.json removes a key when put is given null, so a section that never
                    // reached onSendJson is left out of the payload rather than sent as null.
                    obj.put("objCurrentTripsheet", array_jobsheet);
                    obj.put("objDriverComplaint", array_driver_complaint);
                    obj.put("objOnRoadMaintenance", array_orm_pending);
                    obj.put("objVehicleMaintainanceSchedule", array_schedule_maintenance);
                    obj.put("objMaterialRequirement", array_spare_parts);
                    obj.put("objTyreFitment", array_tyre_fitment);
                    obj.put("objVehicleCheckList", array_checklist);
                    // EntryBy and BranchCode come from the session values read in onCreate.
                    obj.put("EntryBy", user_code);
                    obj.put("BranchCode", brcd);
                    obj.put("objPreventiveMaintenanceOverdue", array_preventive_maintenance);
                    Logger.e("final json     " + obj);

                    // onFetchComplete matches the tag passed here to parse the save result.
                    apiManager.set_interface_context_send_json(obj, "URL_SAVE_JOB_ORDER_DETAIL", "https://fleet-api.example/api/MasterApi/SaveJobOrderDetailEntry");
                }catch (Exception e) {
                    Logger.e("Exception   " + e.toString());
                    // A failure while building the payload is shown to the user as well as logged,
                    // and the request is not made.
                    Toast.makeText(JobOrderCreationActivity.this, "Exception: " + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel only closes the dialog. The stored arrays stay, so pressing submit again can
        // reopen it.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        // Outside taps and the back key cannot dismiss the dialog, so one of the two buttons must
        // be chosen.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Reattaching the same adapter makes the pager drop its current pages and build them again
     * from getItem. getItem returns the same fragment objects held in mFragmentList.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewPager.setAdapter(jobOrderCreationFragmentPagerAdapter);
    }

    /**
     * Serves the fragments and titles collected in the activity's lists. It creates no fragments
     * itself, so getItem returns the instance added at that position.
     */
    class JobOrderCreationFragmentPagerAdapter extends FragmentStatePagerAdapter{

        public JobOrderCreationFragmentPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        /**
         * Must be called before the adapter is attached, as onCreate does for all seven tabs.
         * Later additions would not appear until the pager is told the data set changed.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * POSITION_NONE makes each notifyDataSetChanged treat every page as removed, so all pages
         * are rebuilt from getItem.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
