/*
 * Hosts a seven-tab pager for editing an existing job order and sends the edited sections to the
 * server as one JSON request. Section data comes in through onSendJson, tagged with a string
 * identifier, and is held in the jsonArray fields. When the checklist section (identifier "7")
 * arrives, the job sheet details are checked and a confirmation dialog is shown. Confirming sends
 * the combined object through ApiManager, and the outcome comes back through onAPIRunningState,
 * onFetchComplete and onFetchFailed. Static form values on UpdateJobSheetDetailsFragment and
 * counters on MinovexUtils are cleared on toolbar up, on back press and after a successful update.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
 * Acts as the callback target both for the section fragments (SendJsonArray, OnDataPass) and for
 * ApiManager (ApiFetcher), which is why it is passed to each fragment and to ApiManager.
 */
public class JobSheetUpdateActivity extends AppCompatActivity implements SendJsonArray, OnDataPass, ApiFetcher, FleetApis {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Page fragments and their tab titles, kept in matching order; the inner adapter reads both
     * lists by position, so index i of each list describes the same tab.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mFragmentTitleList = new ArrayList<>();
    Button btn_submit;
    /**
     * Read from the launching intent in onCreate and handed to whichever GetVehicleNumber callback
     * registers through sendVehicleNumber.
     */
    String vehicle_number = "";
    /**
     * Employee code from the session, sent as EntryBy in the update request.
     */
    String user_code = "";
    /**
     * Branch code sent as BranchCode; onCreate derives it from the raw session value cbrcd.
     */
    String brcd = "";
    String cbrcd = "";
    String job_sheet_number = "";

    JobOrderUpdateFragmentPagerAdapter jobOrderUpdateFragmentPagerAdapter;
    /**
     * Instances built with this activity as their constructor argument; the Submit handler calls
     * their add...Method functions to collect each section.
     */
    UpdateJobSheetDetailsFragment updateJobSheetDetailsFragment;
    UpdateDriverComplaintFragment updateDriverComplaintFragment;
    UpdateScheduleMaintenanceFragment updateScheduleMaintenanceFragment;
    UpdateChecklistFragment updateChecklistFragment;
    UpdateTyreFitmentFragment updateTyreFitmentFragment;
    UpdateOrmPendingSettlementFragment updateOrmPendingSettlementFragment;
    UpdateSparePartsFragment updateSparePartsFragment;

    /**
     * Section payloads set by onSendJson for identifiers "1" to "9"; dialogConfirmation places
     * each under a fixed request key, for example jsonArray1 as objCurrentTripsheet and jsonArray7
     * as objVehicleCheckList.
     */
    JSONArray jsonArray1, jsonArray2, jsonArray3, jsonArray4, jsonArray5, jsonArray6, jsonArray7, jsonArray8, jsonArray9, jsonArray10;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * One dialog is shared by every API call: it is shown while a call runs and dismissed when the
     * call stops, with or without error.
     */
    ProgressDialog progressDialog;
    /**
     * Callback most recently registered through sendVehicleNumber.
     */
    GetVehicleNumber getVehicleNumber1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_sheet_update);

        Toolbar tb_common=findViewById(R.id.tb_common);
        setSupportActionBar(tb_common);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Job Order Update");

        // Up navigation clears the shared form state and finishes with RESULT_CANCELED, so the
        // launching screen can tell a cancelled edit from a successful one, which finishes with
        // RESULT_OK.
        tb_common.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields are static, so they outlive this activity; without clearing them,
                // the next job sheet opened would start with this one's values. km_run is the only
                // one reset to "0" rather than an empty string.
                try {
                    MinovexUtils.addOrmPendingSettlements = 0;
                    MinovexUtils.scheduleMaintenance = 0;
                    MinovexUtils.tyreFitment = 0;
                    MinovexUtils.checklist = 0;
                    MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    MinovexUtils.checklistRefreshOrNot = 0;
                    UpdateJobSheetDetailsFragment.vehicle_value = "";
                    UpdateJobSheetDetailsFragment.driver_value1 = "";
                    UpdateJobSheetDetailsFragment.driver_value2 = "";
                    UpdateJobSheetDetailsFragment.driver_name1 = "";
                    UpdateJobSheetDetailsFragment.driver_name2 = "";
                    UpdateJobSheetDetailsFragment.driver_mobile1 = "";
                    UpdateJobSheetDetailsFragment.driver_mobile2 = "";
                    UpdateJobSheetDetailsFragment.driver_license_expiry1 = "";
                    UpdateJobSheetDetailsFragment.driver_license_expiry2 = "";
                    UpdateJobSheetDetailsFragment.vehicle_type_description = "";
                    UpdateJobSheetDetailsFragment.number_of_tyres = "";
                    UpdateJobSheetDetailsFragment.job_sheet_date = "";
                    UpdateJobSheetDetailsFragment.job_sheet_type_value = "";
                    UpdateJobSheetDetailsFragment.previous_reading = "";
                    UpdateJobSheetDetailsFragment.current_km_reading_gps = "";
                    UpdateJobSheetDetailsFragment.current_km_reading = "";
                    UpdateJobSheetDetailsFragment.add_km_run = "";
                    UpdateJobSheetDetailsFragment.km_run = "0";
                    UpdateJobSheetDetailsFragment.vehicle_in_date = "";
                    UpdateJobSheetDetailsFragment.expected_completion_date = "";
                    UpdateJobSheetDetailsFragment.expected_vehicle_out_date = "";
                    UpdateJobSheetDetailsFragment.actual_completion_date = "";
                    UpdateJobSheetDetailsFragment.battery_no = "";
                    UpdateJobSheetDetailsFragment.manufacture_month = "";
                    UpdateJobSheetDetailsFragment.supervisor_value = "";
                    UpdateJobSheetDetailsFragment.tyre_supervisor_value = "";
                    UpdateJobSheetDetailsFragment.body_supervisor_name = "";
                    UpdateJobSheetDetailsFragment.remarks = "";
                    UpdateJobSheetDetailsFragment.trip_sheet_no = "";
                    UpdateJobSheetDetailsFragment.previous_job_sheet_no = "";
                    UpdateJobSheetDetailsFragment.in_date = "";
                    UpdateJobSheetDetailsFragment.out_date = "";
                    UpdateJobSheetDetailsFragment.previous_km_reading = "";
                    UpdateJobSheetDetailsFragment.completion_remarks = "";
                    UpdateJobSheetDetailsFragment.emp_code = "";
                    UpdateJobSheetDetailsFragment.vehicle_model_id = "";

                }catch (Exception e){
                    Logger.e("Exception    " + e.toString());
                }
                Intent dataIntent = new Intent();
                setResult(RESULT_CANCELED, dataIntent);
                JobSheetUpdateActivity.this.finish();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        // There are seven pages, so a limit of seven keeps every other page's fragment alive while
        // one tab is showing. Their views and entered values are not torn down when the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(7);
        minovexSessionManager = new MinovexSessionManager(this);
        user_code = minovexSessionManager.getEmpCode();
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");

            // The session may hold the branch code with a suffix after a colon; only the part
            // before the first colon is used as brcd.
            cbrcd = minovexSessionManager.getCbrcd();

            // indexOf > 0 needs a colon after at least one character. For "B01:HQ", brcd becomes
            // "B01". A value that starts with a colon, such as ":HQ", or has no colon at all is
            // kept whole after trimming.
            if (cbrcd.indexOf(":") > 0) {
                String[] numbers = cbrcd.split(":");
                brcd = numbers[0];
            } else {
                brcd = cbrcd.toString().trim();
            }

        // Every page is added before setAdapter at the end of this block, because addFragment only
        // appends to the lists and never notifies the adapter of a change.
        jobOrderUpdateFragmentPagerAdapter = new JobOrderUpdateFragmentPagerAdapter(getSupportFragmentManager());
        UpdateJobSheetDetailsFragment updateJobSheetDetailsFragment = new UpdateJobSheetDetailsFragment();
        UpdateDriverComplaintFragment updateDriverComplaintFragment = new UpdateDriverComplaintFragment();
        UpdateOrmPendingSettlementFragment updateOrmPendingSettlementFragment = new UpdateOrmPendingSettlementFragment();
        UpdateScheduleMaintenanceFragment updateScheduleMaintenanceFragment = new UpdateScheduleMaintenanceFragment();
        UpdateSparePartsFragment updateSparePartsFragment = new UpdateSparePartsFragment();
        UpdateTyreFitmentFragment updateTyreFitmentFragment = new UpdateTyreFitmentFragment();
        UpdateChecklistFragment updateChecklistFragment = new UpdateChecklistFragment();

        //add fragment
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateJobSheetDetailsFragment, "Job Sheet Details");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateDriverComplaintFragment, "Driver Complaints");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateOrmPendingSettlementFragment, "ORM Pending Settlement");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateScheduleMaintenanceFragment, "Schedule Maintenance Overdue");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateSparePartsFragment, "Spare Parts");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateTyreFitmentFragment, "Tyre Fitment");
        jobOrderUpdateFragmentPagerAdapter.addFragment(updateChecklistFragment, "Job Completion Checklist");


        // Tab titles come from getPageTitle, so the tab strip follows the order in which the pages
        // were added above.
        viewPager.setAdapter(jobOrderUpdateFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // These are the instances the Submit button works through; each receives this activity
        // through its constructor.
        this.updateJobSheetDetailsFragment = new UpdateJobSheetDetailsFragment(this);
        this.updateDriverComplaintFragment = new UpdateDriverComplaintFragment(this);
        this.updateOrmPendingSettlementFragment = new UpdateOrmPendingSettlementFragment(this);
        this.updateScheduleMaintenanceFragment = new UpdateScheduleMaintenanceFragment(this);
        this.updateSparePartsFragment = new UpdateSparePartsFragment(this);
        this.updateTyreFitmentFragment = new UpdateTyreFitmentFragment(this);
        this.updateChecklistFragment = new UpdateChecklistFragment(this);

        try {
            // getExtras() returns null when the intent carries no extras, so the getString call
            // throws and the catch logs it, leaving both numbers at their empty defaults. A
            // missing key alone makes getString return null instead.
            job_sheet_number = super.getIntent().getExtras().getString("job_sheet_number");
            vehicle_number = super.getIntent().getExtras().getString("getVehicleNo");
            Logger.e("activity   " + vehicle_number + "    " + job_sheet_number);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        // Submit asks the seven sections, in tab order, to assemble their data. Nothing is sent
        // here; the request is built only after onSendJson receives identifier "7" and the user
        // confirms the dialog.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JobSheetUpdateActivity.this.updateJobSheetDetailsFragment.addJobSheetDetailsMethod();
                    JobSheetUpdateActivity.this.updateDriverComplaintFragment.addDriverComplaintsMethod();
                    JobSheetUpdateActivity.this.updateOrmPendingSettlementFragment.addOrmPendingSettlementMethod();
                    JobSheetUpdateActivity.this.updateScheduleMaintenanceFragment.addScheduleMaintenanceMethod();
                    JobSheetUpdateActivity.this.updateSparePartsFragment.addSparePartsMethod();
                    JobSheetUpdateActivity.this.updateTyreFitmentFragment.addTyreFitmentMethod();
                    JobSheetUpdateActivity.this.updateChecklistFragment.addChecklistMethod();
                }catch (Exception e){
                    Logger.e("Exception    " + e.toString());

                }
            }
        });
    }

    /**
     * Keeps the progress dialog in step with ApiManager. The identifier is not checked, so every
     * call made through apiManager drives the same dialog.
     */
    @Override
    public void onAPIRunningState (int state, String identifier){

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
     * Progress values are ignored; only the running-state callbacks change what the user sees
     * while a call is in flight.
     */
    @Override
    public void onFetchProgress ( int progress){

    }

    /**
     * Acts only on the response whose APIID matches the identifier passed in dialogConfirmation;
     * replies with other IDs have no effect.
     */
    @Override
    public void onFetchComplete (String result, String APIID){
        try {
            // Every JSON null value becomes an empty JSON string, so the model getters below
            // return "" rather than null for those fields; text values are kept.
            result = MinovexUtils.blankJsonNulls(result);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            Gson gson = new GsonBuilder().create();

            if (APIID.equals("URL_GET_UPDATE_JOB_ORDER")) {

                SaveJobOrderCreationModel saveJobOrderCreationModel = gson.fromJson(result, SaveJobOrderCreationModel.class);
                String status = saveJobOrderCreationModel.getStatus();
                // A status of "1" means success: the activity returns RESULT_OK, shows the server
                // message with the job order number, and clears the shared static state in the
                // same way as the exit paths. Any other status only shows the server message and
                // leaves the form open for another attempt. A null status throws on toString, and
                // the outer catch logs it.
                if (status.toString().equals("1")) {
                    Intent dataIntent = new Intent();
                    setResult(RESULT_OK, dataIntent);
                    // finish() only schedules the activity to close, so the toast and the resets
                    // below still run in this call.
                    this.finish();

                    Toast.makeText(JobSheetUpdateActivity.this, saveJobOrderCreationModel.getMessage() + " Job Order No. is " + saveJobOrderCreationModel.getJobOrderNo(), Toast.LENGTH_SHORT).show();

                    MinovexUtils.addOrmPendingSettlements = 0;
                    MinovexUtils.scheduleMaintenance = 0;
                    MinovexUtils.tyreFitment = 0;
                    MinovexUtils.checklist = 0;
                    MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    MinovexUtils.checklistRefreshOrNot = 0;
                    UpdateJobSheetDetailsFragment.vehicle_value = "";
                    UpdateJobSheetDetailsFragment.driver_value1 = "";
                    UpdateJobSheetDetailsFragment.driver_value2 = "";
                    UpdateJobSheetDetailsFragment.driver_name1 = "";
                    UpdateJobSheetDetailsFragment.driver_name2 = "";
                    UpdateJobSheetDetailsFragment.driver_mobile1 = "";
                    UpdateJobSheetDetailsFragment.driver_mobile2 = "";
                    UpdateJobSheetDetailsFragment.driver_license_expiry1 = "";
                    UpdateJobSheetDetailsFragment.driver_license_expiry2 = "";
                    UpdateJobSheetDetailsFragment.vehicle_type_description = "";
                    UpdateJobSheetDetailsFragment.number_of_tyres = "";
                    UpdateJobSheetDetailsFragment.job_sheet_date = "";
                    UpdateJobSheetDetailsFragment.job_sheet_type_value = "";
                    UpdateJobSheetDetailsFragment.previous_reading = "";
                    UpdateJobSheetDetailsFragment.current_km_reading_gps = "";
                    UpdateJobSheetDetailsFragment.current_km_reading = "";
                    UpdateJobSheetDetailsFragment.add_km_run = "";
                    UpdateJobSheetDetailsFragment.km_run = "0";
                    UpdateJobSheetDetailsFragment.vehicle_in_date = "";
                    UpdateJobSheetDetailsFragment.expected_completion_date = "";
                    UpdateJobSheetDetailsFragment.expected_vehicle_out_date = "";
                    UpdateJobSheetDetailsFragment.actual_completion_date = "";
                    UpdateJobSheetDetailsFragment.battery_no = "";
                    UpdateJobSheetDetailsFragment.manufacture_month = "";
                    UpdateJobSheetDetailsFragment.supervisor_value = "";
                    UpdateJobSheetDetailsFragment.tyre_supervisor_value = "";
                    UpdateJobSheetDetailsFragment.body_supervisor_name = "";
                    UpdateJobSheetDetailsFragment.remarks = "";
                    UpdateJobSheetDetailsFragment.trip_sheet_no = "";
                    UpdateJobSheetDetailsFragment.previous_job_sheet_no = "";
                    UpdateJobSheetDetailsFragment.in_date = "";
                    UpdateJobSheetDetailsFragment.out_date = "";
                    UpdateJobSheetDetailsFragment.previous_km_reading = "";
                    UpdateJobSheetDetailsFragment.completion_remarks = "";
                    UpdateJobSheetDetailsFragment.emp_code = "";
                    UpdateJobSheetDetailsFragment.vehicle_model_id = "";

                } else {
                    Toast.makeText(JobSheetUpdateActivity.this, saveJobOrderCreationModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    /**
     * Only the connectionError and responseFromServerError details produce a message; any other
     * error detail ends here with no user feedback.
     */
    @Override
    public void onFetchFailed (ANError error, String APIID){
        if (error.getErrorDetail().equals("connectionError")) {
            Toast.makeText(JobSheetUpdateActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(JobSheetUpdateActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Required by OnDataPass; strings passed in are ignored.
     */
    @Override
    public void onDataPass (String s){

    }

    /**
     * Routes each incoming array to jsonArray1 through jsonArray9 by its identifier, so a later
     * call with the same identifier replaces the earlier array. The validation on "7" reads
     * jsonArray1. If the details array has not been stored, or is empty, getJSONObject throws, and
     * the catch only logs it without showing the dialog.
     */
    @Override
    public void onSendJson (JSONArray jsonArray, String identifier){
        try {
            if (identifier == "1") {
                jsonArray1 = jsonArray;
            } else if (identifier == "2") {
                jsonArray2 = jsonArray;
            } else if (identifier == "3") {
                jsonArray3 = jsonArray;
            } else if (identifier == "4") {
                jsonArray4 = jsonArray;
            } else if (identifier == "5") {
                jsonArray5 = jsonArray;
            } else if (identifier == "6") {
                jsonArray6 = jsonArray;
            } else if (identifier == "7") {
                jsonArray7 = jsonArray;
            }

            // The checklist is the last section sent on submit; validate the job sheet details before confirming
            if (identifier.equals("7")) {

                JSONObject finalJson = new JSONObject();


                // Only the first object of the details array is checked. The checks run in a fixed
                // order and stop at the first empty field, so the user sees one message per press.
                // optString returns an empty string for a missing key, so an absent field counts
                // as unfilled.
                JSONObject json = jsonArray1.getJSONObject(0);
                if (json.optString("JobOrderType").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Select Job Order Type", Toast.LENGTH_SHORT).show();
                } else if (json.optString("KilometerReading").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Enter current kilometer reading", Toast.LENGTH_SHORT).show();
                } else if (json.optString("VehicleInDate").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Select Vehicle In Date", Toast.LENGTH_SHORT).show();
                } else if (json.optString("Supervisor").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Enter Supervisor", Toast.LENGTH_SHORT).show();
                } else if (json.optString("TyreSupervisor").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Enter Tyre Supervisor", Toast.LENGTH_SHORT).show();
                } else if (json.optString("BodySupervisorName").equals("")) {
                    Toast.makeText(JobSheetUpdateActivity.this, "Enter Body Supervisor", Toast.LENGTH_SHORT).show();
                }else {
                    // The request is sent only after the user confirms in this dialog, and only
                    // when every check above passed.
                    dialogConfirmation();
                }

            } else if (identifier == "8") {
                jsonArray8 = jsonArray;
            } else if (identifier == "9") {
                jsonArray9 = jsonArray;
            }

        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    /**
     * Registers the callback and pushes the vehicle and job sheet numbers to it at once. A caller
     * therefore receives the values read in onCreate, or the empty defaults or null if the intent
     * lacked them.
     */
    public void sendVehicleNumber (GetVehicleNumber getVehicleNumber1){
        this.getVehicleNumber1 = getVehicleNumber1;
        getVehicleNumber1.getVehicleNumberMethod(vehicle_number, job_sheet_number);
    }

    /**
     * Clears the same static form state as the toolbar's up handler, then lets the default back
     * handling finish the activity. No result is set here, so the activity's default result
     * applies.
     */
    @Override
    public void onBackPressed () {

        try {
            MinovexUtils.addOrmPendingSettlements = 0;
            MinovexUtils.scheduleMaintenance = 0;
            MinovexUtils.tyreFitment = 0;
            MinovexUtils.checklist = 0;
            MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
            MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
            MinovexUtils.tyreFitmentRefreshOrNot = 0;
            MinovexUtils.checklistRefreshOrNot = 0;
            UpdateJobSheetDetailsFragment.vehicle_value = "";
            UpdateJobSheetDetailsFragment.driver_value1 = "";
            UpdateJobSheetDetailsFragment.driver_value2 = "";
            UpdateJobSheetDetailsFragment.driver_name1 = "";
            UpdateJobSheetDetailsFragment.driver_name2 = "";
            UpdateJobSheetDetailsFragment.driver_mobile1 = "";
            UpdateJobSheetDetailsFragment.driver_mobile2 = "";
            UpdateJobSheetDetailsFragment.driver_license_expiry1 = "";
            UpdateJobSheetDetailsFragment.driver_license_expiry2 = "";
            UpdateJobSheetDetailsFragment.vehicle_type_description = "";
            UpdateJobSheetDetailsFragment.number_of_tyres = "";
            UpdateJobSheetDetailsFragment.job_sheet_date = "";
            UpdateJobSheetDetailsFragment.job_sheet_type_value = "";
            UpdateJobSheetDetailsFragment.previous_reading = "";
            UpdateJobSheetDetailsFragment.current_km_reading_gps = "";
            UpdateJobSheetDetailsFragment.current_km_reading = "";
            UpdateJobSheetDetailsFragment.add_km_run = "";
            UpdateJobSheetDetailsFragment.km_run = "0";
            UpdateJobSheetDetailsFragment.vehicle_in_date = "";
            UpdateJobSheetDetailsFragment.expected_completion_date = "";
            UpdateJobSheetDetailsFragment.expected_vehicle_out_date = "";
            UpdateJobSheetDetailsFragment.actual_completion_date = "";
            UpdateJobSheetDetailsFragment.battery_no = "";
            UpdateJobSheetDetailsFragment.manufacture_month = "";
            UpdateJobSheetDetailsFragment.supervisor_value = "";
            UpdateJobSheetDetailsFragment.tyre_supervisor_value = "";
            UpdateJobSheetDetailsFragment.body_supervisor_name = "";
            UpdateJobSheetDetailsFragment.remarks = "";
            UpdateJobSheetDetailsFragment.trip_sheet_no = "";
            UpdateJobSheetDetailsFragment.previous_job_sheet_no = "";
            UpdateJobSheetDetailsFragment.in_date = "";
            UpdateJobSheetDetailsFragment.out_date = "";
            UpdateJobSheetDetailsFragment.previous_km_reading = "";
            UpdateJobSheetDetailsFragment.completion_remarks = "";
            UpdateJobSheetDetailsFragment.emp_code = "";
            UpdateJobSheetDetailsFragment.vehicle_model_id = "";

        }catch (Exception e){
            Logger.e("Exception    " + e.toString());
        }

        super.onBackPressed();
    }

    /**
     * Serves pages straight from the activity's two lists by position, and getCount is the list
     * size, so the seven pages added in onCreate give seven tabs. FragmentStatePagerAdapter can
     * save and destroy pages outside the offscreen limit; the limit set in onCreate covers all
     * seven pages.
     */
    class JobOrderUpdateFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public JobOrderUpdateFragmentPagerAdapter (FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem ( int position){
            return mFragmentList.get(position);
        }

        @Override
        public int getCount () {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, keeping each title at the same index as its page.
         */
        public void addFragment (Fragment fragment, String title){
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle ( int position){
            return mFragmentTitleList.get(position);
        }


    }

    /**
     * Asks for confirmation, then wraps the stored section arrays into one object under the
     * server's field names, adds EntryBy and BranchCode, and hands it to ApiManager with the
     * identifier that onFetchComplete checks for. With setCancelable(false), neither the back key
     * nor a tap outside closes the dialog, so the user must choose Ok or Cancel.
     */
    public void dialogConfirmation () {

        AlertDialog.Builder alert = new AlertDialog.Builder(JobSheetUpdateActivity.this);

        alert.setTitle("Job Order Update!!!");
        alert.setMessage("Are you sure you want to submit data?");
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick (DialogInterface dialog, int whichButton){

                try {

                    // JSONObject.put with a null value removes the key instead of storing null, so
                    // a section that never arrived is left out of the request rather than sent as
                    // null.
                    JSONObject mainObject = new JSONObject();
                    mainObject.put("objCurrentTripsheet", jsonArray1);
                    mainObject.put("objDriverComplaint", jsonArray2);
                    mainObject.put("objOnRoadMaintenance", jsonArray3);
                    mainObject.put("objVehicleMaintainanceSchedule", jsonArray4);
                    mainObject.put("objMaterialRequirement", jsonArray5);
                    mainObject.put("objTyreFitment", jsonArray6);
                    mainObject.put("objVehicleCheckList", jsonArray7);
                    mainObject.put("objMaterialReceived", jsonArray8);
                    mainObject.put("objMaterialConsumed", jsonArray9);
                    mainObject.put("objPreventiveMaintenanceOverdue", jsonArray10);
                    // EntryBy and BranchCode come from the session values read in onCreate, not
                    // from any section.
                    mainObject.put("EntryBy", user_code);
                    mainObject.put("BranchCode", brcd);

                    Logger.e( "final json     " + mainObject );

                    // The identifier given here is the APIID that onFetchComplete compares against
                    // to treat the reply as this update's result.
                    apiManager.set_interface_context_send_json(mainObject, "URL_GET_UPDATE_JOB_ORDER", "http://api.example/api/MasterApi/JobOrderUpdate");

                } catch (Exception e) {
                    Logger.e("Exception   " + e.toString());
                    // Failures while building or sending the request are shown to the user as well
                    // as logged.
                    Toast.makeText(JobSheetUpdateActivity.this, "Exception: " + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel only closes the dialog; the stored section arrays stay in place until the next
        // onSendJson calls replace them.
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick (DialogInterface dialog, int whichButton){
                // Canceled.

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

}
