/*
 * Shows and edits the header of an existing job sheet for one vehicle: dates, job type, drivers,
 * supervisors, kilometre readings and battery numbers. onCreateView binds the views and registers
 * the fragment with the host activity. It also asks ApiManager for the branch's user and driver
 * lists. Once the host calls getVehicleNumberMethod, the trip sheet details are requested;
 * onFetchComplete dispatches on the request tag to fill static fields and views, then requests the
 * job order types. Pickers, autocompletes, the spinner and the two kilometre watchers update the
 * static fields, which addJobSheetDetailsMethod packs into one JSON object for the SendJsonArray
 * callback.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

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
import com.minovex.fleet_models.get_current_trip_sheet_detail_model.GetCurrentTripSheetDetailModel;
import com.minovex.fleet_models.get_job_order_type_model.GetJobOrderTypeModel;
import com.minovex.fleet_models.verified_by_model.VerifiedByModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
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
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives ApiManager results through the ApiFetcher callbacks, using the request tag passed with
 * each call to tell responses apart. Receives the vehicle and job order numbers through
 * getVehicleNumberMethod. Form values live in static fields, so they are shared by every instance
 * and outlive the view, while each onCreateView rebinds the widgets.
 */
public class UpdateJobSheetDetailsFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber {

    Spinner spin_jobsheet_type;
    AutoCompleteTextView actv_supervisor, actv_tyre_supervisor, actv_body_supervisor_name;
    TextView tv_vehicle_number, tv_driver_code_1, tv_driver_code_2, tv_jobsheet_date, tv_vehicle_model, tv_no_of_tyres, tv_driver1_name, tv_driver2_name, tv_driver1_number,
            tv_driver2_mobile_number, tv_driver1_license_expiry, tv_driver2_expiry_license, tv_previous_reading, tv_current_km_reading_gps, tv_vehicle_in_date,
            tv_exp_completion_date, tv_exp_vehicle_out_date, tv_actual_completion_date, tv_battery_no, tv_kilometer_run,
            tv_manufacture_month, tv_trip_sheet_number, tv_previous_job_sheet_no, tv_in_date, tv_out_date, tv_previous_km_reading, tv_completion_remarks, tv_job_sheet_number,
            tv_Battery_no_2, tv_Manufacture_month_2;
    ImageView iv_cancel, iv_cancel_v_in_date, iv_cancel_v_out_date, iv_cancel_act_comp_date, iv_cancel_exp_com_date;
    ProgressBar progressBar;
    /**
     * Static, so the edit text from the latest onCreateView is the one the kilometre watchers and
     * addJobSheetDetailsMethod read.
     */
    static EditText edt_current_km_reading;
    static EditText edt_remarks;
    static EditText edit_add_km_run;
    Button btn_battery_history;
    /**
     * Form values sent by addJobSheetDetailsMethod. They are filled from the server in
     * onFetchComplete, then changed by pickers, autocompletes and watchers. km_run starts as "0"
     * and holds the kilometres-run figure as text, such as "320.0".
     */
    static String current_km_reading = "", add_km_run = "", km_run = "0", expected_completion_date = "", supervisor_value = "", expected_vehicle_out_date = "",
            previous_job_sheet_no = "", tyre_supervisor_value = "", actual_completion_date = "", body_supervisor_name = "", battery_no = "", vehicle_in_date = "",
            manufacture_month = "", remarks = "", completion_remarks = "", out_date = "", in_date = "", previous_km_reading = "";
    /**
     * GPS reading as received from the server, or "0.00" when blank; addJobSheetDetailsMethod
     * turns it into a whole-number string before sending.
     */
    static String current_km_reading_gps = "";
    /**
     * Baseline that the kilometre watchers subtract from the current reading; while it is not a
     * number, their parse fails and km_run keeps its old value.
     */
    static String previous_reading = "";
    /**
     * Second battery, taken from the part after '/' in the server's battery number;
     * manufacture_month_2 is only ever set to empty here.
     */
    static String battery_no_2 = "", manufacture_month_2 = "";
    /**
     * cbrcd comes from the session; brcd is its part before the first ':' and is sent as the
     * Location of both list requests.
     */
    String cbrcd = "", brcd = "";
    MinovexSessionManager minovexSessionManager;
    ApiManager apimanager;
    /**
     * Parallel to al_job_order_type_desc: index i of both lists belongs to the same job order
     * type, so a spinner position can index this list.
     */
    ArrayList<String> al_job_order_type_id = new ArrayList<>();
    ArrayList<String> al_job_order_type_desc = new ArrayList<>();
    /**
     * vehicle_value stays empty until getVehicleNumberMethod runs; the battery click handlers
     * refuse to open the history screen while it is empty.
     */
    static String vehicle_value = "", job_sheet_number = "";
    ArrayList<String> al_vehicle_number = new ArrayList<>();
    /**
     * Entries have the form "code : name", which the supervisor item listeners split on ':' to
     * keep the code.
     */
    ArrayList<String> al_supervisor = new ArrayList<>();
    ArrayList<String> al_driver = new ArrayList<>();
    static String job_sheet_date = "", job_sheet_type_value = "", vehicle_type_description = "", vehicle_model_id = "", number_of_tyres = "", driver_value1 = "", driver_name1 = "", driver_mobile1 = "", driver_license_expiry1 = "";
    static String driver_value2 = "", driver_name2 = "", driver_mobile2 = "", driver_license_expiry2 = "", emp_code = "", trip_sheet_no = "";
    /**
     * Taken once when the fragment is created, so every date picker opens on that day, not on a
     * date already chosen.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Receives the built JSON array in addJobSheetDetailsMethod; it is set only by the
     * one-argument constructor.
     */
    SendJsonArray sendJsonArray;

    /**
     * Used when the framework re-creates the fragment; sendJsonArray is not set on this path.
     */
    public UpdateJobSheetDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the callback that addJobSheetDetailsMethod hands the finished job sheet array to.
     */
    public UpdateJobSheetDetailsFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Only calls the superclass; the host activity is reached later through getActivity in
     * onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_update_job_sheet_details, container, false);

        //Spinner

        spin_jobsheet_type = (Spinner) view.findViewById(R.id.spin_jobsheet_type);

        //TextView
        tv_vehicle_number = (TextView) view.findViewById(R.id.tv_vehicle_number);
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
        tv_job_sheet_number = (TextView) view.findViewById(R.id.tv_job_sheet_number);
        iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        iv_cancel_v_in_date = (ImageView) view.findViewById(R.id.iv_cancel_v_in_date);
        iv_cancel_v_out_date = (ImageView) view.findViewById(R.id.iv_cancel_v_out_date);
        iv_cancel_act_comp_date = (ImageView) view.findViewById(R.id.iv_cancel_act_comp_date);
        iv_cancel_exp_com_date = (ImageView) view.findViewById(R.id.iv_cancel_exp_com_date);
        btn_battery_history = (Button) view.findViewById(R.id.btn_battery_history);
        tv_Battery_no_2 = (TextView) view.findViewById(R.id.tv_Battery_no_2);
        tv_Manufacture_month_2 = (TextView) view.findViewById(R.id.tv_Manufacture_month_2);

        //ProgressBar
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        //EditText
        edt_current_km_reading = (EditText) view.findViewById(R.id.edt_current_km_reading);
        edit_add_km_run = (EditText) view.findViewById(R.id.edt_add_run_km);
        edt_remarks = (EditText) view.findViewById(R.id.edt_remarks);
        actv_body_supervisor_name = (AutoCompleteTextView) view.findViewById(R.id.actv_body_supervisor_name);

        minovexSessionManager = new MinovexSessionManager(getActivity());
        // Binds ApiManager to this fragment, so every request made below reports back through
        // onAPIRunningState, onFetchComplete and onFetchFailed.
        apimanager = new ApiManager(this);


        // Registers this fragment with the host so it can call getVehicleNumberMethod. If the host
        // is not a JobSheetUpdateActivity, the cast throws ClassCastException, which is only
        // logged, and registration is skipped.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        cbrcd = minovexSessionManager.getCbrcd();

        // A colon past the first character marks a combined value: "BR01:Extra" gives brcd "BR01".
        // A string with no colon, or one whose only colon is at index 0, is kept whole after
        // trimming.
        if (cbrcd.indexOf(":") > 0) {
            String existingBRRecord[] = cbrcd.split(":");
            brcd = existingBRRecord[0];
        } else {
            brcd = cbrcd.toString().trim();
        }

        // Sent as EntryBy in the job sheet JSON.
        emp_code = minovexSessionManager.getEmpCode();


        // Asks for the users of this branch with search text "%%". The reply, tagged
        // GET_URL_GETVERIFIED_BY_LIST, fills the three supervisor autocompletes in
        // onFetchComplete.
        apimanager.set_interface_context_post_get(new String[]{"SearchText", "Location"}, new String[]{"%%", brcd}, "GET_URL_GETVERIFIED_BY_LIST",
                "http://transport-portal.example/api/MasterApi/GetUserListByLocation");


        //GETDRIVERBYLOCATION
        apimanager.set_interface_context_post_get(new String[]{"SearchText", "Location"}, new String[]{"%%", brcd}, "URL_GET_DRIVER_BY_LOCATION",
                "http://transport-portal.example/api/MasterApi/GetDriverListByLocation");

        // Each cancel icon empties both the static value and its text view, so
        // addJobSheetDetailsMethod sends an empty string for that date; the hint shows again once
        // the text is empty.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                job_sheet_date = "";
                tv_jobsheet_date.setText(job_sheet_date);
                tv_jobsheet_date.setHint("Select Date");
            }
        });

        // Clears the expected completion date, which is sent as ExpectedCompletionDate.
        iv_cancel_exp_com_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expected_completion_date = "";
                tv_exp_completion_date.setText(expected_completion_date);
                tv_exp_completion_date.setHint("Select Date");
            }
        });

        // Clears the actual completion date, which is sent as ActualCompletionDate.
        iv_cancel_act_comp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actual_completion_date = "";
                tv_actual_completion_date.setText(actual_completion_date);
                tv_actual_completion_date.setHint("Select Date");
            }
        });

        // Clears the vehicle in date, which is sent as VehicleInDate.
        iv_cancel_v_in_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicle_in_date = "";
                Logger.e("vehicle_in_date    " + vehicle_in_date);
                tv_vehicle_in_date.setText(vehicle_in_date);
                tv_vehicle_in_date.setHint("Select Date");
            }
        });

        // Clears the expected out date, which is sent under the OutDate key.
        iv_cancel_v_out_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expected_vehicle_out_date = "";
                Logger.e("expected_vehicle_out_date    " + expected_vehicle_out_date);
                tv_exp_vehicle_out_date.setText(expected_vehicle_out_date);
                tv_exp_vehicle_out_date.setHint("Select Date");
            }
        });

        // Picks the vehicle in date; the four date handlers below follow the same steps for their
        // own field.
        tv_vehicle_in_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months start at zero, hence month + 1: day 5 of the third
                        // month in year Y gives month 2 and the text "5/3/Y".
                        vehicle_in_date = dayOfMonth + "/" + (month + 1) + "/" + year;

                        // dd/MM/yyyy also parses one-digit days and months, so "5/3/Y" is read
                        // correctly and written again as "05 Mar Y", with the month name taken
                        // from the default locale.
                        SimpleDateFormat date_format1 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat date_format2 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = date_format1.parse(vehicle_in_date);
                            vehicle_in_date = date_format2.format(d1);
                        } catch (ParseException e) {
                            // On a parse failure, the raw d/M/yyyy text stays in the field and is
                            // what gets shown and sent.
                            e.printStackTrace();
                        }

                        tv_vehicle_in_date.setText(vehicle_in_date);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The dialog opens on the date held by calendar; onDateSet runs only when the user
                // confirms a date.
                datePickerDialog.show();
            }
        });

        // Picks the job sheet date, sent as JobOrderDateTime, in the same "dd MMM yyyy" form.
        tv_jobsheet_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        job_sheet_date = dayOfMonth + "/" + (month + 1) + "/" + year;

                        SimpleDateFormat date_format1 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat date_format2 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = date_format1.parse(job_sheet_date);
                            job_sheet_date = date_format2.format(d1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        tv_jobsheet_date.setText(job_sheet_date);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Picks the expected completion date, formatted the same way.
        tv_exp_completion_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        expected_completion_date = dayOfMonth + "/" + (month + 1) + "/" + year;

                        SimpleDateFormat date_format1 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat date_format2 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = date_format1.parse(expected_completion_date);
                            expected_completion_date = date_format2.format(d1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        tv_exp_completion_date.setText(expected_completion_date);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Picks the expected vehicle out date, formatted the same way and sent under OutDate.
        tv_exp_vehicle_out_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        expected_vehicle_out_date = dayOfMonth + "/" + (month + 1) + "/" + year;

                        SimpleDateFormat date_format1 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat date_format2 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = date_format1.parse(expected_vehicle_out_date);
                            expected_vehicle_out_date = date_format2.format(d1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_exp_vehicle_out_date.setText(expected_vehicle_out_date);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Picks the actual completion date, formatted the same way.
        tv_actual_completion_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        actual_completion_date = dayOfMonth + "/" + (month + 1) + "/" + year;

                        SimpleDateFormat date_format1 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat date_format2 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = date_format1.parse(actual_completion_date);
                            actual_completion_date = date_format2.format(d1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        tv_actual_completion_date.setText(actual_completion_date);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Each supervisor list shares the "code : name" entries, so only the code is kept here.
        actv_supervisor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "CODE : Name" splits on ':' to "CODE " and trims to "CODE". A list entry with no
                // ':' is kept whole.
                supervisor_value = parent.getItemAtPosition(position).toString().split(":")[0].trim();
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current visibility instead of setting a
                // fixed state.
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        actv_body_supervisor_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the code part, although onFetchComplete loads this field from
                // BodySupervisorName and shows it without a code prefix.
                body_supervisor_name = parent.getItemAtPosition(position).toString().split(":")[0].trim();
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        actv_tyre_supervisor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same split as the main supervisor; the code is sent as TyreSupervisor.
                tyre_supervisor_value = parent.getItemAtPosition(position).toString().split(":")[0].trim();
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        spin_jobsheet_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions match al_job_order_type_id because the spinner adapter is built from
                // al_job_order_type_desc, filled in the same loop and order.
                job_sheet_type_value = al_job_order_type_id.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Recalculates kilometres run whenever the current reading changes, also when
        // onFetchComplete sets the field with setText.
        edt_current_km_reading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // The four branches differ only in which edit texts are empty; an empty field
                    // counts as 0. The result is current minus previous_reading plus added
                    // kilometres.
                    if (edt_current_km_reading.getText().toString().equals("") && edit_add_km_run.getText().toString().equals("")) {
                        double current_km_reading = 0.0;
                        // Throws when previous_reading is not a number, for example while it is
                        // still empty; the catch below then leaves km_run and the view unchanged.
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = 0.0;
                        // Example: current 1500, previous 1200, added 20 gives 320.0, shown as
                        // "320.0". With both fields empty and previous 1200, the result is
                        // -1200.0.
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else if (edt_current_km_reading.getText().toString().equals("") && !edit_add_km_run.getText().toString().equals("")) {
                        double current_km_reading = 0.0;
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = Double.parseDouble(edit_add_km_run.getText().toString());
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else if (!edt_current_km_reading.getText().toString().equals("") && edit_add_km_run.getText().toString().equals("")) {
                        // A non-numeric entry such as "." throws NumberFormatException here, which
                        // is caught below.
                        double current_km_reading = Double.parseDouble(edt_current_km_reading.getText().toString());
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = 0.0;
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else {
                        double current_km_reading = Double.parseDouble(edt_current_km_reading.getText().toString());
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = Double.parseDouble(edit_add_km_run.getText().toString());
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        Logger.e("kilometer_run    " + km_run_);
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }


                try {
                    // Sent after every edit, even when the calculation failed, so listeners for
                    // this action get the last good km_run. The extra is named current_km_reading
                    // but holds the kilometres-run text. If the fragment is detached, getActivity
                    // returns null and the exception is logged.
                    getActivity().sendBroadcast(new Intent("UpdateTyreFitmentFragment").putExtra("current_km_reading", km_run));
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });

        // Mirrors the current-reading watcher, so a change in either field recalculates km_run
        // with the same formula and broadcast.
        edit_add_km_run.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Reads both edit texts, not just the one that changed, so the result does not
                    // depend on which field was edited.
                    if (edt_current_km_reading.getText().toString().equals("") && edit_add_km_run.getText().toString().equals("")) {
                        double current_km_reading = 0.0;
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = 0.0;
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else if (edt_current_km_reading.getText().toString().equals("") && !edit_add_km_run.getText().toString().equals("")) {
                        double current_km_reading = 0.0;
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = Double.parseDouble(edit_add_km_run.getText().toString());
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else if (!edt_current_km_reading.getText().toString().equals("") && edit_add_km_run.getText().toString().equals("")) {
                        double current_km_reading = Double.parseDouble(edt_current_km_reading.getText().toString());
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = 0.0;
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    } else {
                        double current_km_reading = Double.parseDouble(edt_current_km_reading.getText().toString());
                        double km_run = Double.parseDouble(previous_reading);
                        double add_km_run = Double.parseDouble(edit_add_km_run.getText().toString());
                        // Example: current 800, previous 750, added 5 gives 55.0.
                        double km_run_ = current_km_reading - km_run + add_km_run;
                        Logger.e("kilometer_run    " + km_run_);
                        UpdateJobSheetDetailsFragment.km_run = "" + km_run_;
                        Logger.e("km_run    " + UpdateJobSheetDetailsFragment.km_run);
                        tv_kilometer_run.setText(UpdateJobSheetDetailsFragment.km_run);
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }

                try {
                    // Same broadcast as the current-reading watcher, sent even when parsing
                    // failed.
                    getActivity().sendBroadcast(new Intent("UpdateTyreFitmentFragment").putExtra("current_km_reading", km_run));
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });

        // Opens the battery history for the first battery. vehicle_value must be set first; that
        // happens only through getVehicleNumberMethod.
        btn_battery_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    // battery_no holds only the part before '/', so the history opened is that of
                    // the first battery.
                    startActivity(new Intent(getContext(), BatteryHistoryDetailActivity.class).putExtra("battery_id", battery_no));
                }
            }
        });

        // Tapping the underlined first battery number opens the same history screen as the button.
        tv_battery_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getContext(), BatteryHistoryDetailActivity.class)
                            .putExtra("battery_id", battery_no));
                }
            }
        });

        // Opens the history of the second battery, which may be an empty string when the server's
        // number had no '/'.
        tv_Battery_no_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vehicle_value.equals("")) {
                    Toast.makeText(getActivity(), "Please enter vehicle number !!!", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getContext(), BatteryHistoryDetailActivity.class)
                            .putExtra("battery_id", battery_no_2));
                }
            }
        });


        return view;
    }


    /**
     * Collects the form into one JSONObject inside a JSONArray and passes it to sendJsonArray. The
     * three edit texts are read fresh; every other value comes from the static fields set by
     * pickers, listeners and the last details response.
     */
    public void addJobSheetDetailsMethod() {

        try {
            // If the views were never created, this throws; the exception is logged and the values
            // loaded from the server are sent instead.
            current_km_reading = edt_current_km_reading.getText().toString();
            add_km_run = edit_add_km_run.getText().toString();
            remarks = edt_remarks.getText().toString();
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }


        try {
            // Drops the fraction by an int cast, which truncates: "1234.56" becomes "1234" and the
            // default "0.00" becomes "0". Text that does not parse is logged and sent unchanged.
            double km_reading = Double.parseDouble(current_km_reading_gps);
            current_km_reading_gps = "" + (int) km_reading;
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }


        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            // job_sheet_number is first set by getVehicleNumberMethod and then replaced by
            // JobOrderNo from the details response.
            jsonObject.put("JobOrderNo", job_sheet_number);
            jsonObject.put("JobOrderDateTime", job_sheet_date);
            jsonObject.put("JobOrderType", job_sheet_type_value);
            jsonObject.put("VehicleNo", vehicle_value);
            jsonObject.put("VehicleModel", vehicle_model_id);
            jsonObject.put("TotalNoOfTyres", number_of_tyres);
            jsonObject.put("DriverCode", driver_value1);
            jsonObject.put("DriverName", driver_name1);
            jsonObject.put("DriverMobileNo", driver_mobile1);
            jsonObject.put("DriverExpiryDate", driver_license_expiry1);
            jsonObject.put("DriverCode2", driver_value2);
            jsonObject.put("DriverName2", driver_name2);
            jsonObject.put("DriverMobileNo2", driver_mobile2);
            jsonObject.put("DriverExpiryDate2", driver_license_expiry2);
            jsonObject.put("VehicleInDate", vehicle_in_date);
            jsonObject.put("KilometerReading", current_km_reading);
            jsonObject.put("AddKilometerRun", add_km_run);
            // The static km_run, last written by a kilometre watcher or by the details response.
            jsonObject.put("KilometerRun", km_run);
            jsonObject.put("ExpectedCompletionDate", expected_completion_date);
            jsonObject.put("Supervisor", supervisor_value);
            jsonObject.put("OutDate", expected_vehicle_out_date);
            // PreviousJobOrderNo is always empty; the previous job sheet number goes under
            // LastJobOrderNo below.
            jsonObject.put("PreviousJobOrderNo", "");
            jsonObject.put("TyreSupervisor", tyre_supervisor_value);
            jsonObject.put("ActualCompletionDate", actual_completion_date);
            jsonObject.put("BodySupervisorName", body_supervisor_name);
            // The first battery's number and month are each sent under two keys: BatteryNo and
            // BatterySerialNo, BatteryExprDate and BatteryManufactureMonth.
            jsonObject.put("BatteryNo", battery_no);
            jsonObject.put("BatteryExprDate", manufacture_month);
            jsonObject.put("Remark", remarks);
            jsonObject.put("LastJobOrderNo", previous_job_sheet_no);
            jsonObject.put("LastInDate", in_date);
            jsonObject.put("LastOutDate", out_date);
            jsonObject.put("LastKmReading", previous_km_reading);
            jsonObject.put("LastCompletionRemark", completion_remarks);
            jsonObject.put("KilometerReadingGPS", current_km_reading_gps);
            jsonObject.put("BatterySerialNo", battery_no);
            jsonObject.put("BatteryManufactureMonth", manufacture_month);
            jsonObject.put("EntryBy", emp_code);

            // Added only after every put succeeds; a JSONException leaves the array empty, and
            // that empty array is still passed on below.
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }


        JSONObject object = new JSONObject();

        try {
            object.put("objCurrentTripsheet", jsonArray);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        // Hands the one-object array to the callback with tag "1"; what happens next is up to the
        // SendJsonArray implementation.
        sendJsonArray.onSendJson(jsonArray, "1");


    }

    /**
     * Shows the progress bar while any request runs and hides it when a request stops, with or
     * without error; other state values are ignored.
     */
    @Override
    public void onAPIRunningState(int state, String from) {

        if (state == KEY_API_IS_RUNNING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == KEY_API_IS_STOPPED) {
            progressBar.setVisibility(View.GONE);
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Progress updates are not shown.
     */
    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * Responses are told apart by the tag passed with each request. Job order types are requested
     * only at the end of the details branch, so job_sheet_type_value is already known when they
     * arrive.
     */
    @Override
    public void onFetchComplete(String response, String from) {

        try {
            // Every JSON null value becomes an empty JSON string, so the model getters below
            // return "" instead of null. Text values that contain "null" are left as they are.
            response = MinovexUtils.blankJsonNulls(response);
            Logger.e("response    " + response);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        try {

            // Each branch maps the whole response onto model classes with a default Gson; any
            // exception, including from a getter's toString, ends the branch at the outer catch.
            Gson gson = new GsonBuilder().create();

            // Replies tagged URL_GET_JOB_ORDER_TYPE_MODEL hold the job order type codes and
            // descriptions.
            if (from.equals("URL_GET_JOB_ORDER_TYPE_MODEL")) {

                GetJobOrderTypeModel[] getJobOrderTypeModel = gson.fromJson(response, GetJobOrderTypeModel[].class);


                // An empty array leaves the old lists and spinner adapter as they were.
                if (getJobOrderTypeModel.length != 0) {
                    al_job_order_type_desc.clear();
                    al_job_order_type_id.clear();

                    for (int i = 0; i < getJobOrderTypeModel.length; i++) {
                        al_job_order_type_id.add(getJobOrderTypeModel[i].getCodeId());
                        al_job_order_type_desc.add(getJobOrderTypeModel[i].getCodeDesc());
                    }

                    // The adapter shows descriptions, while selection handling maps positions back
                    // to ids through the parallel list.
                    spin_jobsheet_type.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_job_order_type_desc));

                    // Selects the type saved on the job sheet; if several ids match, the last one
                    // wins, and with no match the spinner stays on its default position.
                    for (int i = 0; i < al_job_order_type_id.size(); i++) {
                        if (al_job_order_type_id.get(i).equals(job_sheet_type_value)) {
                            spin_jobsheet_type.setSelection(i);
                        }
                    }
                }


            } else if (from.equals("GET_URL_GETVERIFIED_BY_LIST")) {

                VerifiedByModel[] verifiedByModel = gson.fromJson(response, VerifiedByModel[].class);

                // With no users, only a toast is shown and the supervisor suggestions from any
                // earlier load stay.
                if (verifiedByModel.length == 0) {
                    Toast.makeText(getActivity(), "No Record Found!!", Toast.LENGTH_SHORT).show();
                } else {

                    al_supervisor.clear();

                    for (int i = 0; i < verifiedByModel.length; i++) {
                        // Builds "value : name" entries, the format the item listeners split on
                        // ':'.
                        al_supervisor.add(verifiedByModel[i].getValue() + " : " + verifiedByModel[i].getName());
                    }

                    // The same list backs all three autocompletes; threshold 1 shows suggestions
                    // after one typed character.
                    actv_supervisor.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_supervisor));
                    actv_supervisor.setThreshold(1);

                    actv_tyre_supervisor.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_supervisor));
                    actv_tyre_supervisor.setThreshold(1);

                    actv_body_supervisor_name.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_supervisor));
                    actv_body_supervisor_name.setThreshold(1);
                }
            } else if (from.equals("URL_GET_JOB_ORDER_CURRENT_TRIP_SHEET_DETAIL")) {

                // Holds every saved field of the job sheet. The getters are read in order, so a
                // failure part-way leaves later static fields with their earlier values.
                GetCurrentTripSheetDetailModel getCurrentTripSheetDetailModel = gson.fromJson(response, GetCurrentTripSheetDetailModel.class);


                battery_no = getCurrentTripSheetDetailModel.getBatteryNo().toString();
                manufacture_month = getCurrentTripSheetDetailModel.getBatteryExprDate().toString();

                battery_no_2 = "";
                try {
                    // A combined number "A/B" is split into two batteries. Without a '/', parts[1]
                    // throws, which is caught, and battery_no_2 stays empty.
                    String[] parts = battery_no.split("/");
                    // With "A/B/C", only A and B are kept.
                    battery_no = parts[0];
                    battery_no_2 = parts[1];
                } catch (Exception e) {
                    Logger.e("Exception e" + e.toString());
                }

                manufacture_month_2 = "";


                // May be empty here; the "0.00" default is applied only after the edit texts are
                // set further down.
                previous_reading = getCurrentTripSheetDetailModel.getPreviousReading().toString();

                current_km_reading_gps = getCurrentTripSheetDetailModel.getKilometerReadingGPS().toString();

                trip_sheet_no = getCurrentTripSheetDetailModel.getTripSheetNo().toString();

                previous_job_sheet_no = getCurrentTripSheetDetailModel.getLastJobOrderNo().toString();
                in_date = getCurrentTripSheetDetailModel.getLastInDate().toString();
                out_date = getCurrentTripSheetDetailModel.getLastOutDate().toString();
                previous_km_reading = getCurrentTripSheetDetailModel.getLastKmReading().toString();
                completion_remarks = getCurrentTripSheetDetailModel.getLastCompletionRemark().toString();

                Logger.e("previous reading " + previous_reading);


                vehicle_type_description = getCurrentTripSheetDetailModel.getVehicleModel().toString();

                job_sheet_number = getCurrentTripSheetDetailModel.getJobOrderNo().toString();
                job_sheet_date = getCurrentTripSheetDetailModel.getJobOrderDateTime().toString();
                job_sheet_type_value = getCurrentTripSheetDetailModel.getJobOrderType().toString();
                number_of_tyres = getCurrentTripSheetDetailModel.getTotalNoOfTyres().toString();
                driver_value1 = getCurrentTripSheetDetailModel.getDriverCode().toString();
                driver_value2 = getCurrentTripSheetDetailModel.getDriverCode2().toString();

                Logger.e("driver code " + driver_value1);

                driver_name1 = getCurrentTripSheetDetailModel.getDriverName().toString();
                driver_name2 = getCurrentTripSheetDetailModel.getDriverName2().toString();
                driver_mobile1 = getCurrentTripSheetDetailModel.getDriverMobileNo().toString();
                driver_mobile2 = getCurrentTripSheetDetailModel.getDriverMobileNo2().toString();
                driver_license_expiry1 = getCurrentTripSheetDetailModel.getDriverExpiryDate().toString();
                driver_license_expiry2 = getCurrentTripSheetDetailModel.getDriverExpiryDate2().toString();
                current_km_reading = getCurrentTripSheetDetailModel.getKilometerReading().toString();
                add_km_run = getCurrentTripSheetDetailModel.getAddKilometerRun().toString();
                // The server's kilometres run, which the watchers may recalculate when the edit
                // texts are set below.
                km_run = getCurrentTripSheetDetailModel.getKilometerRun().toString();
                remarks = getCurrentTripSheetDetailModel.getRemark().toString();
                supervisor_value = getCurrentTripSheetDetailModel.getSupervisorId().toString();
                tyre_supervisor_value = getCurrentTripSheetDetailModel.getTyreSupervisorId().toString();
                body_supervisor_name = getCurrentTripSheetDetailModel.getBodySupervisorName().toString();
                vehicle_in_date = getCurrentTripSheetDetailModel.getVehicleInDate().toString();
                expected_completion_date = getCurrentTripSheetDetailModel.getExpectedCompletionDate().toString();
                // Only the out date is trimmed before display and storage.
                expected_vehicle_out_date = getCurrentTripSheetDetailModel.getOutDate().toString().trim();
                actual_completion_date = getCurrentTripSheetDetailModel.getActualCompletionDate().toString();


                tv_vehicle_in_date.setText(vehicle_in_date);
                tv_exp_completion_date.setText(expected_completion_date);
                tv_exp_vehicle_out_date.setText(expected_vehicle_out_date);
                tv_actual_completion_date.setText(actual_completion_date);
                tv_job_sheet_number.setText(job_sheet_number);
                tv_jobsheet_date.setText(job_sheet_date);
                tv_no_of_tyres.setText(number_of_tyres);

                try {
                    // Underlined so the tappable battery number looks like a link.
                    SpannableString spanString = new SpannableString(battery_no);
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                    tv_battery_no.setText(spanString);
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }


                tv_manufacture_month.setText(manufacture_month);

                try {
                    SpannableString spanString = new SpannableString(battery_no_2);
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                    tv_Battery_no_2.setText(spanString);
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }


                tv_Manufacture_month_2.setText(manufacture_month_2);
                tv_driver_code_1.setText(driver_value1);
                tv_driver_code_2.setText(driver_value2);
                tv_driver1_name.setText(driver_name1);
                tv_driver2_name.setText(driver_name2);
                tv_driver1_number.setText(driver_mobile1);
                tv_driver2_mobile_number.setText(driver_mobile2);
                tv_driver1_license_expiry.setText(driver_license_expiry1);
                tv_driver2_expiry_license.setText(driver_license_expiry2);

                // setText runs the kilometre watchers, which recalculate km_run from these values
                // and previous_reading. If that parse fails, for example because previous_reading
                // is still empty, km_run keeps the server value.
                edt_current_km_reading.setText(current_km_reading);
                edit_add_km_run.setText(add_km_run);
                // km_run here is whatever the watchers left after the two setText calls above, not
                // necessarily the server value read earlier.
                tv_kilometer_run.setText(km_run);
                edt_remarks.setText(remarks);
                // Shows "code : name" like the list entries, while supervisor_value keeps only the
                // code until the user picks another entry.
                actv_supervisor.setText(supervisor_value + " : " + getCurrentTripSheetDetailModel.getSupervisor().toString());
                actv_tyre_supervisor.setText(tyre_supervisor_value + " : " + getCurrentTripSheetDetailModel.getTyreSupervisor().toString());
                // Shows the stored body supervisor value as it is, with no name appended.
                actv_body_supervisor_name.setText(body_supervisor_name);

                Logger.e("You are here");


                tv_vehicle_model.setText(vehicle_type_description);
                tv_no_of_tyres.setText(number_of_tyres);
                // Setting the plain string replaces the underlined text set above.
                tv_battery_no.setText(battery_no);
                tv_manufacture_month.setText(manufacture_month);


                tv_previous_job_sheet_no.setText(previous_job_sheet_no);
                tv_trip_sheet_number.setText(trip_sheet_no);
                tv_in_date.setText(in_date);
                tv_out_date.setText(out_date);
                tv_previous_km_reading.setText(previous_km_reading);
                tv_completion_remarks.setText(completion_remarks);

                // An empty previous reading becomes "0.00" in both the field and the view, so
                // later watcher runs can parse it.
                if (previous_reading.equals("")) {
                    previous_reading = "0.00";
                    tv_previous_reading.setText("0.00");
                } else {
                    tv_previous_reading.setText(previous_reading);

                }

                // An empty GPS reading becomes "0.00", which addJobSheetDetailsMethod sends as
                // "0". After these defaults, the branch asks for the job order types with code
                // type JobOrdTyp.
                if (current_km_reading_gps.equals("")) {
                    current_km_reading_gps = "0.00";
                    tv_current_km_reading_gps.setText("0.00");
                } else {
                    tv_current_km_reading_gps.setText(current_km_reading_gps);
                }

                //GETJOBORDERJOBTYPEMODEL
                apimanager.set_interface_context_post_get(new String[]{"codeType"}, new String[]{"JobOrdTyp"},
                        "URL_GET_JOB_ORDER_TYPE_MODEL", "http://transport-portal.example/api/MasterApi/GetActiveGeneralMasterCodeEntries");
            }

        } catch (Exception e) {
            // Covers any failure in the branches above, including failed casts of the response to
            // a model.
            Logger.e("Exception    " + e.toString());
        }
    }

    /**
     * Only the "connectionError" and "responseFromServerError" details produce a toast; any other
     * failure is silent here.
     */
    @Override
    public void onFetchFailed(ANError anError, String from) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the host once the vehicle and job order are known: it stores both, shows the
     * vehicle number and requests that job order's current trip sheet details, handled in
     * onFetchComplete.
     */
    @Override
    public void getVehicleNumberMethod(String vehicle_no, String job_order_no) {
        vehicle_value = vehicle_no;
        job_sheet_number = job_order_no;
        tv_vehicle_number.setText(vehicle_no);
        //GETJOBORDERCURRENTTRIPSHEETDETAIL
        apimanager.set_interface_context_post_get(new String[]{"JobOrderNo"}, new String[]{job_order_no},
                "URL_GET_JOB_ORDER_CURRENT_TRIP_SHEET_DETAIL", "http://transport-portal.example/api/MasterApi/GetJobOrderCurrentTripsheetDetails");
    }
}
