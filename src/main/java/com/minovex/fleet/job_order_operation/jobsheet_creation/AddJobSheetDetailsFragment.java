/*
 * Builds the header of a new job sheet: when the view is created it requests job order types, the
 * vehicles for the session's location and a user list, and it fills driver, battery and last-job
 * details when a vehicle is picked. Typed kilometre readings are turned into a kilometres-run
 * figure that is shown and broadcast on each edit. ApiManager reports back through the ApiFetcher
 * callbacks, and onFetchComplete routes each response by its request code string. Most form values
 * sit in static fields that every instance shares and that keep their values until overwritten,
 * and addJobSheetDetailsMethod reads them to build two JSON arrays for the SendJsonArray callback.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet.job_order_operation.BatteryHistoryDetailActivity;
import com.minovex.fleet_models.Job_Order_Vehicle_Number.JobOrderVehicleNumber;
import com.minovex.fleet_models.get_job_order_type_model.GetJobOrderTypeModel;
import com.minovex.fleet_models.get_vehicle_detail_model.GetVehicleDetailModel;
import com.minovex.fleet_models.verified_by_model.VerifiedByModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.OnDataPass;
import com.minovex.interfaces.SendJsonArray;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The KEY_API_IS_* state constants read in onAPIRunningState are not declared in this class, so
 * they come from the implemented interfaces. ApiManager gets this fragment as its callback target
 * in onCreateView.
 */
public class AddJobSheetDetailsFragment extends Fragment implements ApiFetcher, FleetApis {
    Spinner spin_jobsheet_type;
    /**
     * The three supervisor boxes get separate adapters over the same al_supervisor list, so all
     * three offer the same "value : name" entries.
     */
    AutoCompleteTextView actv_vehicle_no, actv_tyre_supervisor, actv_supervisor, actv_body_supervisor_name;
    TextView tv_driver1_name, tv_driver1_number, tv_driver1_license_expiry, tv_jobsheet_date,
            tv_exp_completion_date, tv_no_of_tyres, tv_driver_code_1, tv_driver_code_2,
            tv_vehicle_model, tv_driver2_mobile_number, tv_driver2_expiry_license, tv_driver2_name,
            tv_previous_reading, tv_vehicle_in_date, tv_exp_vehicle_out_date, tv_Battery_no_2,
            tv_actual_completion_date, tv_kilometer_run, tv_manufacture_month, tv_current_km_reading_gps,
            tv_battery_no, tv_Manufacture_month_2;
    /**
     * btn_battery_history_2 is declared but never looked up in onCreateView, so it stays null and
     * has no listener in this class.
     */
    Button btn_battery_history, btn_battery_history_2;
    ImageView iv_cancel, iv_cancel_v_in_date, iv_cancel_v_out_date, iv_cancel_act_comp_date, iv_cancel_exp_com_date;
    /**
     * Receives the two JSON arrays built in addJobSheetDetailsMethod; it is set only by the
     * one-argument constructor.
     */
    SendJsonArray sendJsonArray;

    /**
     * Fragments re-created by the framework come through this constructor, which leaves
     * sendJsonArray null, so addJobSheetDetailsMethod would then fail with a NullPointerException
     * at its first onSendJson call.
     */
    public AddJobSheetDetailsFragment() {
    }

    /**
     * The caller supplies the sink that addJobSheetDetailsMethod hands its finished arrays to.
     */
    public AddJobSheetDetailsFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    ProgressBar progressBar;
    /**
     * These views are held in static fields, so each onCreateView replaces the references that any
     * other instance was using.
     */
    static EditText edt_current_km_reading, edt_remarks, edit_add_km_run;
    ApiManager apimanager;
    MinovexSessionManager minovexSessionManager;
    /**
     * cbrcd is read from the session in onCreateView, and brcd is derived from it there and sent
     * as the Location of both list requests.
     */
    String cbrcd = "";
    String brcd = "";
    /**
     * emp_code is filled from the session in onCreateView and written as EntryBy in both arrays
     * built by addJobSheetDetailsMethod.
     */
    static String emp_code = "";
    /**
     * Set from the vehicle detail response and subtracted in both km watchers; while it is still
     * empty, Double.parseDouble throws, the watchers log it and km_run keeps its earlier value.
     */
    static String previous_reading = "";
    static String vehicle_type_description = "";
    /**
     * A response value shaped like "A/B" is split in onFetchComplete into battery_no "A" and
     * battery_no_2 "B"; otherwise battery_no_2 stays empty.
     */
    static String battery_no = "", battery_no_2 = "";
    static String manufacture_month = "", manufacture_month_2 = "";
    static String current_km_reading_gps = "";
    /**
     * Starts as "0" only once per process because the field is static; after that it holds the
     * last value a watcher computed, written as the text of a double such as "350.0".
     */
    static String km_run = "0";
    /**
     * Captured once when the fragment is created and never moved, so every date picker opens on
     * that day rather than on a date chosen earlier.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Each date holds either "" (cleared or never picked) or the picker result reformatted with
     * the dd-MMM-yyyy pattern.
     */
    static String job_sheet_date = "", expected_completion_date = "", expected_vehicle_out_date = "", actual_completion_date = "", vehicle_in_date = "";
    static String current_km_reading = "", add_km_run = "", remarks = "";
    /**
     * job_sheet_type_value comes from the spinner; the vehicle, model, tyre and both drivers'
     * values come from the first record of the vehicle detail response.
     */
    static String job_sheet_type_value = "", vehicle_value = "", vehicle_model_id = "", number_of_tyres = "", driver_value1 = "", driver_name1 = "", driver_mobile1 = "", driver_license_expiry1 = "", driver_value2 = "", driver_name2 = "", driver_mobile2 = "", driver_license_expiry2 = "";
    /**
     * These last-job values are shown read-only and sent back under the Last* keys;
     * previous_km_reading goes through Integer.parseInt when the array is built.
     */
    static String previous_job_sheet_no = "", in_date = "", out_date = "", previous_km_reading = "";
    /**
     * The three supervisor values come from item picks in the autocomplete boxes, and
     * trip_sheet_no and completion_remarks come from the vehicle detail response.
     */
    static String trip_sheet_no = "", completion_remarks = "", supervisor_value = "", tyre_supervisor_value = "", body_supervisor_name = "";
    TextView tv_trip_sheet_number, tv_previous_job_sheet_no, tv_in_date, tv_out_date, tv_previous_km_reading, tv_completion_remarks;
    /**
     * overdueKm feeds the second array's OverDueStatusKM, and IsJobOpen equal to "Y" makes
     * onFetchComplete blank the detail views instead of filling them.
     */
    String overdueKm = "", IsJobOpen = "";
    /**
     * al_job_order_type_id and al_job_order_type_desc are filled in the same loop, so position i
     * of the spinner, which shows the descriptions, matches the id at position i.
     */
    ArrayList<String> al_job_order_type_id = new ArrayList<>();
    ArrayList<String> al_job_order_type_desc = new ArrayList<>();
    ArrayList<String> vehicle_array = new ArrayList<>();
    ArrayList<String> al_vehicle_number = new ArrayList<>();
    /**
     * Entries are built as value + " : " + name; the item click handlers split on ":" to get one
     * side back.
     */
    ArrayList<String> al_supervisor = new ArrayList<>();
    ArrayList<String> al_driver = new ArrayList<>();
    /**
     * Host activity callback that receives the picked vehicle number.
     */
    OnDataPass dataPasser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement OnDataPass; if it does not, this cast throws
        // ClassCastException while attaching.
        dataPasser = (OnDataPass) context;

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_add_job_sheet_details, container, false);

        spin_jobsheet_type = (Spinner) view.findViewById(R.id.spin_jobsheet_type);
        actv_vehicle_no = (AutoCompleteTextView) view.findViewById(R.id.actv_vehicle_no);
        actv_tyre_supervisor = (AutoCompleteTextView) view.findViewById(R.id.actv_tyre_supervisor);
        actv_supervisor = (AutoCompleteTextView) view.findViewById(R.id.actv_supervisor);
        tv_driver_code_1 = (TextView) view.findViewById(R.id.tv_driver_code_1);
        tv_driver_code_2 = (TextView) view.findViewById(R.id.tv_driver_code_2);
        tv_jobsheet_date = (TextView) view.findViewById(R.id.tv_jobsheet_date);
        tv_vehicle_model = (TextView) view.findViewById(R.id.tv_vehicle_model);
        tv_no_of_tyres = (TextView) view.findViewById(R.id.tv_no_of_tyres);
        tv_driver1_name = (TextView) view.findViewById(R.id.tv_driver1_name);
        tv_driver1_license_expiry = (TextView) view.findViewById(R.id.tv_driver1_license_expiry);
        tv_driver1_number = (TextView) view.findViewById(R.id.tv_driver1_mobile_number);
        tv_driver2_name = (TextView) view.findViewById(R.id.tv_driver2_name);
        tv_driver2_expiry_license = (TextView) view.findViewById(R.id.tv_driver2_license_expiry);
        tv_driver2_mobile_number = (TextView) view.findViewById(R.id.tv_driver2_mobile_no);
        tv_previous_reading = (TextView) view.findViewById(R.id.tv_previous_reading);
        tv_current_km_reading_gps = (TextView) view.findViewById(R.id.tv_current_km_reading_gps);
        tv_vehicle_in_date = (TextView) view.findViewById(R.id.tv_vehicleIn_date);
        tv_exp_completion_date = (TextView) view.findViewById(R.id.tv_Exp_Completion_Date);
        tv_exp_vehicle_out_date = (TextView) view.findViewById(R.id.tv_Exp_Vehicle_Out_Date);
        tv_actual_completion_date = (TextView) view.findViewById(R.id.tv_actual_completion_date);
        tv_battery_no = (TextView) view.findViewById(R.id.tv_Battery_no);
        tv_kilometer_run = (TextView) view.findViewById(R.id.tv_Kilometer_Run);
        tv_manufacture_month = (TextView) view.findViewById(R.id.tv_Manufacture_month);
        tv_trip_sheet_number = (TextView) view.findViewById(R.id.tv_trip_sheet_number);
        tv_previous_job_sheet_no = (TextView) view.findViewById(R.id.tv_previous_job_sheet_no);
        tv_in_date = (TextView) view.findViewById(R.id.tv_in_date);
        tv_out_date = (TextView) view.findViewById(R.id.tv_out_date);
        tv_previous_km_reading = (TextView) view.findViewById(R.id.tv_previous_km_reading);
        tv_completion_remarks = (TextView) view.findViewById(R.id.tv_completion_remarks);
        tv_Battery_no_2 = (TextView) view.findViewById(R.id.tv_Battery_no_2);
        tv_Manufacture_month_2 = (TextView) view.findViewById(R.id.tv_Manufacture_month_2);
        iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        iv_cancel_v_in_date = (ImageView) view.findViewById(R.id.iv_cancel_v_in_date);
        iv_cancel_v_out_date = (ImageView) view.findViewById(R.id.iv_cancel_v_out_date);
        iv_cancel_act_comp_date = (ImageView) view.findViewById(R.id.iv_cancel_act_comp_date);
        iv_cancel_exp_com_date = (ImageView) view.findViewById(R.id.iv_cancel_exp_com_date);
        btn_battery_history = (Button) view.findViewById(R.id.btn_battery_history);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        edt_current_km_reading = (EditText) view.findViewById(R.id.edt_current_km_reading);
        edit_add_km_run = (EditText) view.findViewById(R.id.edt_add_run_km);
        edt_remarks = (EditText) view.findViewById(R.id.edt_remarks);
        actv_body_supervisor_name = (AutoCompleteTextView) view.findViewById(R.id.actv_body_supervisor_name);

        // Both managers are built before the requests below, which go through apimanager and need
        // the location value taken from the session.
        minovexSessionManager = new MinovexSessionManager(getActivity());
        apimanager = new ApiManager(this);
        cbrcd = minovexSessionManager.getCbrcd();
        // Only text before the first colon is kept, so "AB:CD" gives "AB". A value with no colon,
        // or with one at index 0 such as ":X", fails the > 0 test and is kept whole after
        // trimming.
        if (cbrcd.indexOf(":") > 0) {
            brcd = cbrcd.split(":")[0];
        } else {
            brcd = cbrcd.toString().trim();
        }
        // These texts are set before the TextWatchers are added further down, so they do not
        // trigger a km calculation or a broadcast.
        tv_kilometer_run.setText(km_run);
        edit_add_km_run.setText("0");
        edt_current_km_reading.setText("0");
        emp_code = minovexSessionManager.getEmpCode();

        String[] job_order_type_keys = {"codeType"};
        String[] job_order_type_values = {"JobOrdTyp"};
        // The first of three requests sent as soon as the view exists; each response comes back to
        // onFetchComplete with the request code given here, which selects the branch that parses
        // it.
        apimanager.set_interface_context_post_get(job_order_type_keys, job_order_type_values,
                "URL_GET_JOB_ORDER_TYPE_MODEL", "http://fleet.example/api/MasterApi/GetActiveGeneralMasterCodeEntries");

        String[] vehicle_list_keys = {"SearchText", "Location"};
        // The vehicle list is limited to the location value brcd derived above, and the user list
        // request further down sends the same pair.
        String[] vehicle_list_values = {"%%", brcd};
        apimanager.set_interface_context_post_get(vehicle_list_keys, vehicle_list_values,
                "GET_URL_GETJOBORDER_VEHICLE_LIST", "http://fleet.example/api/MasterApi/GetJobOrderVehicleListByLocation");

        String[] verified_by_keys = { "SearchText", "Location" };
        String[] verified_by_values = {"%%",brcd};
        // Its result fills al_supervisor, which backs the supervisor, tyre supervisor and body
        // supervisor boxes.
        apimanager.set_interface_context_post_get(verified_by_keys, verified_by_values, "GET_URL_GETVERIFIED_BY_LIST", "http://fleet.example/api/MasterApi/GetUserListByLocation" );


        // Each cancel icon empties both its static date and the view and restores the hint, so a
        // cleared date is sent as "" by addJobSheetDetailsMethod.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                job_sheet_date = "";
                tv_jobsheet_date.setText(job_sheet_date);
                tv_jobsheet_date.setHint("Select Date");
            }
        });

        iv_cancel_exp_com_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expected_completion_date = "";
                tv_exp_completion_date.setText(expected_completion_date);
                tv_exp_completion_date.setHint("Select Date");

            }
        });

        iv_cancel_act_comp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actual_completion_date = "";
                tv_actual_completion_date.setText(actual_completion_date);
                tv_actual_completion_date.setHint("Select Date");
            }
        });

        iv_cancel_v_in_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vehicle_in_date = "";
                // Logged after clearing, so the log line always shows an empty value.
                Logger.e("vehicle_in_date    " + vehicle_in_date);
                tv_vehicle_in_date.setText(vehicle_in_date);
                tv_vehicle_in_date.setHint("Select Date");
            }
        });

        iv_cancel_v_out_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expected_vehicle_out_date = "";
                Logger.e("expected_vehicle_out_date    " + expected_vehicle_out_date);
                tv_exp_vehicle_out_date.setText(expected_vehicle_out_date);
                tv_exp_vehicle_out_date.setHint("Select Date");
            }
        });


        tv_vehicle_in_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's month index starts at 0, which is why one is added below; the
                // result goes to the static field first and is only then written to the view.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Day 5 with month index 2 gives "5/3/" plus the year. Parsing with
                        // dd/MM/yyyy accepts the unpadded numbers, and the output pattern pads the
                        // day to two digits and uses the short month name of the default locale.
                        vehicle_in_date = dayOfMonth + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat sdf_in = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf_out = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            vehicle_in_date = sdf_out.format(sdf_in.parse(vehicle_in_date));
                        } catch (ParseException e) {
                            // If parsing fails, the unformatted d/M/yyyy text stays in the field
                            // and is still shown and sent.
                            e.printStackTrace();
                        }
                        tv_vehicle_in_date.setText(vehicle_in_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tv_jobsheet_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker pattern as the vehicle-in date, writing to job_sheet_date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        job_sheet_date = dayOfMonth + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat sdf_in = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf_out = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            job_sheet_date = sdf_out.format(sdf_in.parse(job_sheet_date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_jobsheet_date.setText(job_sheet_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tv_exp_completion_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern, writing to expected_completion_date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        expected_completion_date = dayOfMonth + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat sdf_in = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf_out = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            expected_completion_date = sdf_out.format(sdf_in.parse(expected_completion_date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_exp_completion_date.setText(expected_completion_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tv_exp_vehicle_out_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern; the value is sent under the OutDate key.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        expected_vehicle_out_date = dayOfMonth + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat sdf_in = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf_out = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            expected_vehicle_out_date = sdf_out.format(sdf_in.parse(expected_vehicle_out_date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_exp_vehicle_out_date.setText(expected_vehicle_out_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tv_actual_completion_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern, writing to actual_completion_date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        actual_completion_date = dayOfMonth + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat sdf_in = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf_out = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            actual_completion_date = sdf_out.format(sdf_in.parse(actual_completion_date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_actual_completion_date.setText(actual_completion_date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // vehicle_value is set only by picking an item here; typing a number without picking one
        // leaves the earlier value, which the battery buttons and the built array still use.
        actv_vehicle_no.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vehicle_value = adapterView.getItemAtPosition(i).toString();
                String[] vehicle_detail_keys = {"VehicleNo"};
                String[] vehicle_detail_values = {vehicle_value};
                // The detail response fills drivers, batteries and last-job data in
                // onFetchComplete; until it arrives, the static fields still hold values from any
                // earlier vehicle.
                apimanager.set_interface_context_post_get(vehicle_detail_keys, vehicle_detail_values, "URL_GET_JOB_ORDER_VEHICLE_DETAIL", "http://fleet.example/api/MasterApi/GetJobOrderVehicleDetail");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state rather than asking for a
                // fixed one.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // The host is told the vehicle number right away, before the detail request has
                // answered.
                dataPasser.onDataPass(vehicle_value);
            }
        });

        actv_body_supervisor_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the text after the first colon, so "V1 : N1" gives "N1"; if the name
                // itself has a colon, only the part up to it is kept.
                body_supervisor_name = adapterView.getItemAtPosition(i).toString().split(":")[1].trim();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        actv_supervisor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the part before the colon, so "V1 : N1" gives "V1"; the tyre supervisor
                // box below does the same.
                supervisor_value = adapterView.getItemAtPosition(i).toString().split(":")[0].trim();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        actv_tyre_supervisor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tyre_supervisor_value = adapterView.getItemAtPosition(i).toString().split(":")[0].trim();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        spin_jobsheet_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Works because the id list and the spinner's description list share positions;
                // the spinner has no adapter until the job order type response arrives.
                job_sheet_type_value = al_job_order_type_id.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Both readings are recomputed whichever field changed, so the two watchers give the same
        // result for the same inputs.
        edt_current_km_reading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty field counts as 0. With previous reading 1200 and both fields
                    // empty, the run is 0 - 1200 + 0 = -1200.0.
                    if (edt_current_km_reading.getText().toString().equals("") && edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        kilometer_run = 0 - Double.parseDouble(previous_reading) + 0;
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else if (edt_current_km_reading.getText().toString().equals("")
                            && !edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        // With current empty, previous 1200 and added run 50, the result is
                        // -1150.0.
                        kilometer_run = 0 - Double.parseDouble(previous_reading)
                                + Double.parseDouble(edit_add_km_run.getText().toString());
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else if (!edt_current_km_reading.getText().toString().equals("")
                            && edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        // With current 1500, previous 1200 and added run empty, the result is
                        // 300.0.
                        kilometer_run = Double.parseDouble(edt_current_km_reading.getText().toString()) - Double.parseDouble(previous_reading) + 0;
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else {
                        double kilometer_run = 0;
                        // With current 1500, previous 1200 and added run 50, 1500 - 1200 + 50
                        // gives 350.0, stored as "350.0".
                        kilometer_run = Double.parseDouble(edt_current_km_reading.getText().toString()) - Double.parseDouble(previous_reading)
                                + Double.parseDouble(edit_add_km_run.getText().toString());
                        Logger.e("kilometer_run    " + kilometer_run);
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
                try {
                    // Sent even when the calculation above failed. The extra named
                    // current_km_reading carries km_run, the computed run, not the typed reading,
                    // and getActivity() is null once the fragment is detached, which the catch
                    // absorbs.
                    Intent a = new Intent("AddTyreFitmentFragment").putExtra("current_km_reading", km_run);
                    getActivity().sendBroadcast(a);
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });


        // Same calculation and broadcast as the current reading watcher, run when the added
        // kilometres change.
        edit_add_km_run.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (edt_current_km_reading.getText().toString().equals("")
                            && edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        kilometer_run = 0 - Double.parseDouble(previous_reading) + 0;
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else if (edt_current_km_reading.getText().toString().equals("")
                            && !edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        kilometer_run = 0 - Double.parseDouble(previous_reading)
                                + Double.parseDouble(edit_add_km_run.getText().toString());
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else if (!edt_current_km_reading.getText().toString().equals("")
                            && edit_add_km_run.getText().toString().equals("")) {
                        double kilometer_run = 0;
                        kilometer_run = Double.parseDouble(edt_current_km_reading.getText().toString()) - Double.parseDouble(previous_reading) + 0;
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    } else {
                        double kilometer_run = 0;
                        kilometer_run = Double.parseDouble(edt_current_km_reading.getText().toString()) - Double.parseDouble(previous_reading)
                                + Double.parseDouble(edit_add_km_run.getText().toString());
                        Logger.e("kilometer_run    " + kilometer_run);
                        km_run = kilometer_run + "";
                        Logger.e("km_run    " + km_run);
                        tv_kilometer_run.setText(km_run);
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
                try {
                    Intent a = new Intent("AddTyreFitmentFragment").putExtra("current_km_reading", km_run);
                    getActivity().sendBroadcast(a);
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });

        // The check is on vehicle_value, not battery_no, so once a vehicle has been picked the
        // history opens even when its battery number is empty.
        btn_battery_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getContext(), BatteryHistoryDetailActivity.class);
                    // Only the first battery number is passed; the second one is opened from
                    // tv_Battery_no_2 below.
                    i.putExtra("battery_id", battery_no);
                    startActivity(i);
                }
            }
        });

        tv_battery_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getContext(), BatteryHistoryDetailActivity.class);
                    i.putExtra("battery_id", battery_no);
                    startActivity(i);
                }
            }
        });

        tv_Battery_no_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getContext(), BatteryHistoryDetailActivity.class);
                    // Uses the part after "/" that onFetchComplete split off; it is "" when the
                    // vehicle has one battery.
                    i.putExtra("battery_id", battery_no_2);
                    startActivity(i);
                }
            }
        });

        return view;
    }

    /**
     * Builds the job sheet header from the static fields and the three edit texts, then makes two
     * onSendJson calls tagged "1" and "9". The vehicle detail response has to have filled
     * previous_km_reading and the two readings with number text first, because they go through
     * Integer.parseInt below.
     */
    public void addJobSheetDetailsMethod() {
        try {
            // Read when this method runs rather than from watchers, so whatever is typed at that
            // moment is sent.
            current_km_reading = edt_current_km_reading.getText().toString();
            add_km_run = edit_add_km_run.getText().toString();
            remarks = edt_remarks.getText().toString();
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        // Readings are sent as whole kilometres
        try {
            // intValue drops the fraction, so "1234.56" becomes "1234" and "0.00" becomes "0",
            // which the later Integer.parseInt can read. Non-numeric text is logged and left
            // unchanged.
            if (!current_km_reading_gps.equals("")) {
                double a = Double.parseDouble(current_km_reading_gps);
                current_km_reading_gps = Double.valueOf(a).intValue()+"";
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            // Same truncation. previous_reading is static, so the watchers see the whole-number
            // value from now on.
            if (!previous_reading.equals("")) {
                double a = Double.parseDouble(previous_reading);
                previous_reading = Double.valueOf(a).intValue()+"";
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        // The first array holds a single object carrying the whole header.
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            json.put("JobOrderDateTime", job_sheet_date);
            json.put("JobOrderType", job_sheet_type_value);
            json.put("VehicleNo", vehicle_value);
            json.put("VehicleModel", vehicle_model_id);
            json.put("TotalNoOfTyres", number_of_tyres);
            json.put("DriverCode", driver_value1);
            json.put("DriverName", driver_name1);
            json.put("DriverMobileNo", driver_mobile1);
            json.put("DriverExpiryDate", driver_license_expiry1);
            json.put("DriverCode2", driver_value2);
            json.put("DriverName2", driver_name2);
            json.put("DriverMobileNo2", driver_mobile2);
            json.put("DriverExpiryDate2", driver_license_expiry2);
            json.put("VehicleInDate", vehicle_in_date);
            json.put("KilometerReading", current_km_reading);
            json.put("AddKilometerRun", add_km_run);
            json.put("KilometerRun", km_run);
            json.put("ExpectedCompletionDate", expected_completion_date);
            json.put("Supervisor", supervisor_value);
            json.put("OutDate", expected_vehicle_out_date);
            // PreviousJobOrderNo is always sent empty, while the previous job number goes under
            // LastJobOrderNo.
            json.put("PreviousJobOrderNo", "");
            json.put("TyreSupervisor", tyre_supervisor_value);
            json.put("ActualCompletionDate", actual_completion_date);
            json.put("BodySupervisorName", body_supervisor_name);
            // The first battery number is sent twice, as BatteryNo and BatterySerialNo, and the
            // manufacture month likewise as BatteryExprDate and BatteryManufactureMonth.
            json.put("BatteryNo", battery_no);
            json.put("BatteryExprDate", manufacture_month);
            json.put("Remark", remarks);
            json.put("LastJobOrderNo", previous_job_sheet_no);
            json.put("LastInDate", in_date);
            json.put("LastOutDate", out_date);
            // These Integer.parseInt calls need whole-number text. The two readings are truncated
            // above, but previous_km_reading is used as received, and a NumberFormatException is
            // not caught by the JSONException handler, so it leaves the method before either
            // onSendJson call.
            json.put("LastKmReading", Integer.parseInt(previous_km_reading));
            json.put("LastCompletionRemark", completion_remarks);
            json.put("KilometerReadingGPS", Integer.parseInt(current_km_reading_gps));
            json.put("BatterySerialNo", battery_no);
            json.put("BatteryManufactureMonth", manufacture_month);
            json.put("PreviousReading", Integer.parseInt(previous_reading));
            json.put("TripSheetNo", trip_sheet_no);
            json.put("EntryBy", emp_code);
            jsonArray.put(json);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
        // Handed on immediately, before the second array is built.
        sendJsonArray.onSendJson(jsonArray, "1");

        // The second array pairs the last job number with the due-km value from the vehicle detail
        // response and the entering employee.
        JSONArray jsonArray_1 = new JSONArray();
        JSONObject json_1 = new JSONObject();
        try {
            json_1.put("LastJobOrderNo", previous_job_sheet_no);
            json_1.put("OverDueStatusKM", overdueKm);
            json_1.put("EntryBy", emp_code);
            jsonArray_1.put(json_1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a separate call after the header array.
        sendJsonArray.onSendJson(jsonArray_1, "9");
    }

    /**
     * Shows the progress bar while any of the three requests or the vehicle detail request is
     * running, and hides it on normal or error stop; other state values leave it as it is.
     */
    @Override
    public void onAPIRunningState(int state, String REQUEST_CODE) {
        if (state == KEY_API_IS_RUNNING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == KEY_API_IS_STOPPED) {
            progressBar.setVisibility(View.GONE);
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchComplete(String result, String REQUEST_CODE) {
        // Turn every null in the response into an empty string before parsing
        try {
            // Only JSON null values change: {"a":null} becomes {"a":""}; text values are kept.
            result = MinovexUtils.blankJsonNulls(result);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        // One Gson instance serves all branches; any parse or null error in a branch ends in the
        // catch at the bottom, which only logs it.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // An empty type list leaves both parallel lists and the spinner's adapter as they
            // were.
            if (REQUEST_CODE.equals("URL_GET_JOB_ORDER_TYPE_MODEL")) {
                GetJobOrderTypeModel getJobOrderTypeModel[] = gson.fromJson(result, GetJobOrderTypeModel[].class);
                if (getJobOrderTypeModel.length != 0) {
                    al_job_order_type_desc.clear();
                    al_job_order_type_id.clear();
                    // Ids and descriptions go in side by side, which keeps spinner positions
                    // aligned with al_job_order_type_id.
                    for (int i = 0; i < getJobOrderTypeModel.length; i++) {
                        al_job_order_type_id.add(getJobOrderTypeModel[i].getCodeId());
                        al_job_order_type_desc.add(getJobOrderTypeModel[i].getCodeDesc());
                    }
                    spin_jobsheet_type.setAdapter(new ArrayAdapter<String>
                            (getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_job_order_type_desc));
                }
            } else if (REQUEST_CODE.equals("GET_URL_GETJOBORDER_VEHICLE_LIST")) {
                JobOrderVehicleNumber jobOrderVehicleNumber[] = gson.fromJson(result, JobOrderVehicleNumber[].class);
                // An empty vehicle list only shows a toast; any earlier list and adapter stay in
                // place.
                if (jobOrderVehicleNumber.length == 0) {
                    Toast.makeText(getActivity(), "No Vehicle Available!!", Toast.LENGTH_SHORT).show();
                } else {
                    al_vehicle_number.clear();
                    for (int i = 0; i < jobOrderVehicleNumber.length; i++) {
                        al_vehicle_number.add(jobOrderVehicleNumber[i].getValue());
                    }
                    actv_vehicle_no.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_vehicle_number));
                    // A threshold of 1 starts suggestions from the first typed character.
                    actv_vehicle_no.setThreshold(1);
                }
            } else if (REQUEST_CODE.equals("GET_URL_GETVERIFIED_BY_LIST")) {
                VerifiedByModel verifiedByModel[] = gson.fromJson(result,VerifiedByModel[].class);
                if(verifiedByModel.length == 0){
                    Toast.makeText(getActivity(), "No Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    al_supervisor.clear();
                    for(int i=0;i<verifiedByModel.length;i++){
                        // The " : " separator here is what the supervisor pick handlers split on
                        // to recover the value or the name.
                        al_supervisor.add(verifiedByModel[i].getValue() + " : " + verifiedByModel[i].getName());
                    }
                    actv_supervisor.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner,al_supervisor));
                    actv_supervisor.setThreshold(1);
                    // The three adapters are separate objects over the same list, so the three
                    // boxes offer the same entries.
                    actv_tyre_supervisor.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner,al_supervisor));
                    actv_tyre_supervisor.setThreshold(1);
                    actv_body_supervisor_name.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner,al_supervisor));
                    actv_body_supervisor_name.setThreshold(1);
                }
            } else if (REQUEST_CODE.equals("URL_GET_JOB_ORDER_VEHICLE_DETAIL")) {
                // Only the first record of the detail list is used; any further records are
                // ignored.
                GetVehicleDetailModel getVehicleDetailModel = gson.fromJson(result, GetVehicleDetailModel.class);
                if (getVehicleDetailModel.getLsJobOrderVehicledetail().isEmpty()) {
                    Toast.makeText(getActivity(), "No Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    // toString on each getter result throws NullPointerException for a missing
                    // value, and the outer catch then leaves some static fields updated and the
                    // rest from the previous vehicle.
                    vehicle_type_description = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getVehicleTypeDescription().toString();
                    number_of_tyres = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getNumberOfTyres().toString();
                    battery_no = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getBatteryNo().toString();
                    manufacture_month = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getBatteryExprDate().toString();
                    // Both second-battery fields are reset before the split so that a single
                    // battery does not keep the previous vehicle's second one; manufacture_month_2
                    // is not filled from the response.
                    battery_no_2 = "";
                    manufacture_month_2 = "";
                    // Two batteries come as "first/second"
                    try {
                        // indexOf must be above 0, so "A/B" splits but "/B" does not. "A/B/C"
                        // keeps "A" and "B" and drops "C", and "A/" makes index 1 throw, which the
                        // catch logs after battery_no is already "A".
                        if (battery_no.indexOf("/") > 0) {
                            String[] battery_nos = battery_no.split("/");
                            battery_no = battery_nos[0];
                            battery_no_2 = battery_nos[1];
                        } else {
                            battery_no = battery_no.toString().trim();
                        }
                    }catch (Exception e){
                        Logger.e("Exception         "+ e.toString());
                    }
                    // These two are also the values addJobSheetDetailsMethod truncates to whole
                    // kilometres before sending.
                    previous_reading = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getLastJobOrderKMReading().toString();
                    current_km_reading_gps = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getLastTripsheetKMReading().toString();

                    // Checked further down to decide whether the details are shown at all.
                    IsJobOpen = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getIsJobOpen().toString();
                    previous_job_sheet_no = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getLastJobOrderNo().toString();
                    in_date = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getVehicleInDate().toString();
                    out_date = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getOutDate().toString();

                    previous_km_reading = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getKilometerReading().toString();
                    trip_sheet_no = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getCurrentTripsheetNo().toString();
                    completion_remarks = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getCompletionRemark().toString();

                    vehicle_model_id = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getVehicleTypeId().toString();
                    driver_value1 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverCode().toString();
                    driver_name1 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverName().toString();
                    driver_mobile1 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverMobileNo().toString();
                    driver_license_expiry1 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverLicenseExpiryDate().toString();
                    driver_value2 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverCode2().toString();
                    driver_name2 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverName2().toString();
                    driver_mobile2 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverMobileNo2().toString();
                    driver_license_expiry2 = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDriverLicenseExpiryDate2().toString();

                    // Used only in the second array that addJobSheetDetailsMethod sends.
                    overdueKm = getVehicleDetailModel.getLsJobOrderVehicledetail().get(0).getDueKM().toString();

                    // Only the views are blanked here; the static fields keep the values just read
                    // and vehicle_value stays set, so a later addJobSheetDetailsMethod would still
                    // send this vehicle's data.
                    if (IsJobOpen.equals("Y")) {
                        Toast.makeText(getContext(), "Job already Opened", Toast.LENGTH_SHORT).show();
                        tv_vehicle_model.setText("");
                        tv_no_of_tyres.setText("");
                        tv_battery_no.setText("");
                        tv_manufacture_month.setText("");
                        tv_Battery_no_2.setText("");
                        tv_Manufacture_month_2.setText("");
                        tv_trip_sheet_number.setText("");
                        tv_previous_job_sheet_no.setText("");
                        tv_in_date.setText("");
                        tv_out_date.setText("");
                        tv_previous_km_reading.setText("");
                        tv_completion_remarks.setText("");
                        tv_driver_code_1.setText("");
                        tv_driver1_name.setText("");
                        tv_driver1_number.setText("");
                        tv_driver1_license_expiry.setText("");
                        tv_driver_code_2.setText("");
                        tv_driver2_name.setText("");
                        tv_driver2_mobile_number.setText("");
                        tv_driver2_expiry_license.setText("");
                        // The readings show "0.00" here, but previous_reading and
                        // current_km_reading_gps keep the received values, which the km watchers
                        // then use.
                        tv_previous_reading.setText("0.00");
                        tv_current_km_reading_gps.setText("0.00");
                    } else {
                        tv_vehicle_model.setText(vehicle_type_description);
                        tv_no_of_tyres.setText(number_of_tyres);
                        try {
                            // The underline marks the battery numbers as clickable; the click
                            // listeners set up in onCreateView open the battery history.
                            SpannableString text = new SpannableString(battery_no);
                            text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                            tv_battery_no.setText(text);
                        }catch (Exception e){
                            Logger.e("Exception         "+ e.toString());
                        }
                        tv_manufacture_month.setText(manufacture_month);
                        try {
                            SpannableString text2 = new SpannableString(battery_no_2);
                            text2.setSpan(new UnderlineSpan(), 0, text2.length(), 0);
                            tv_Battery_no_2.setText(text2);
                        }catch (Exception e){
                            Logger.e("Exception         "+ e.toString());
                        }
                        tv_Manufacture_month_2.setText(manufacture_month_2);
                        tv_trip_sheet_number.setText(trip_sheet_no);
                        tv_previous_job_sheet_no.setText(previous_job_sheet_no);
                        tv_in_date.setText(in_date);
                        tv_out_date.setText(out_date);
                        tv_previous_km_reading.setText(previous_km_reading);
                        tv_completion_remarks.setText(completion_remarks);
                        tv_driver_code_1.setText(driver_value1);
                        tv_driver1_name.setText(driver_name1);
                        tv_driver1_number.setText(driver_mobile1);
                        tv_driver1_license_expiry.setText(driver_license_expiry1);
                        tv_driver_code_2.setText(driver_value2);
                        tv_driver2_name.setText(driver_name2);
                        tv_driver2_mobile_number.setText(driver_mobile2);
                        tv_driver2_expiry_license.setText(driver_license_expiry2);

                        // An empty reading becomes "0.00" in the field as well as the view, so the
                        // km watchers can parse it and addJobSheetDetailsMethod truncates it to
                        // "0".
                        if (previous_reading.equals("")) {
                            previous_reading = "0.00";
                            tv_previous_reading.setText("0.00");
                        } else {
                            tv_previous_reading.setText(previous_reading);
                        }
                        // Same default for the GPS reading, which Integer.parseInt later needs as
                        // number text.
                        if (current_km_reading_gps.equals("")) {
                            current_km_reading_gps = "0.00";
                            tv_current_km_reading_gps.setText("0.00");
                        } else {
                            tv_current_km_reading_gps.setText(current_km_reading_gps);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure in any branch is only logged, with no toast, so the form just keeps its
            // earlier contents.
            Logger.e("Exception    " + e.toString());
        }
    }

    /**
     * Only two error detail strings produce a toast; any other failure ends silently, and the
     * progress bar is handled separately by onAPIRunningState.
     */
    @Override
    public void onFetchFailed(ANError anError, String REQUEST_TAG) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Progress updates are ignored; the progress bar is driven only by onAPIRunningState.
     */
    @Override
    public void onFetchProgress(int progress) {
    }
}
