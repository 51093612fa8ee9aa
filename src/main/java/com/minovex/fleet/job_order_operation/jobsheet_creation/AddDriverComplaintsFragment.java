/*
 * Collects a list of driver complaints for a job sheet. The user picks a date, a work group from a
 * server-loaded spinner, and enters the complaint, remarks and who did it. Add and Update buttons
 * write each entry into six parallel lists that share indexes, and the list view is rebuilt from
 * them. A broadcast receiver, live only between onStart and onStop, receives "Update" or "Delete"
 * requests for a row index. Update loads that row into the form and stores its index in the field
 * position. The update button then writes to that index. JSON arrays reaching onSendJson are
 * passed on to the host's SendJsonArray.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_creation_adapters.ComplaintEntryAdapter;
import com.minovex.fleet_models.common_model_class.CommonModelClass;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.others.NonScrollListView;
import com.minovex.urls.FleetApis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddDriverComplaintsFragment extends Fragment implements ApiFetcher, FleetApis, SendJsonArray {

    /**
     * Callback that onSendJson forwards to. It can come from the constructor, but onAttach
     * replaces it whenever the fragment is attached to an Activity.
     */
    SendJsonArray sendJsonArray;
    /**
     * Static, so every instance of this fragment shares it. addDriverComplaintsMethod replaces it
     * after each add, update or delete.
     */
    static ComplaintEntryAdapter sharedComplaintEntryAdapter;
    Spinner sp_work_group;
    TextView tv_driver_complaint_date;
    EditText edt_driver_complaint, edt_done_by, edt_remarks;
    Button btn_add, btn_update;
    NonScrollListView lv_driver_complaint_entry;
    ComplaintEntryAdapter complaintEntryAdapter;
    ProgressBar progressBar;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * Read once when the fragment is created, so the date picker always opens on that day, not on
     * the last date picked.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Parallel to al_work_group_value: index i of both lists describes spinner item i. Both are
     * filled together in onFetchComplete.
     */
    ArrayList<String> al_work_group_name = new ArrayList<>();
    ArrayList<String> al_work_group_value = new ArrayList<>();
    /**
     * brcd is the part of the session's cbrcd before the first colon, or all of cbrcd when it has
     * none. It is sent as the Location of the work group request.
     */
    String brcd = "", cbrcd = "";
    /**
     * Current form state. Add and Update validate it, store it, then reset it to "".
     */
    String current_date_driver_complaint = "", work_group_value = "", work_group_name = "", driver_complaints = "", remarks = "", done_by = "";
    /**
     * These six lists must always have the same length and row order. Add appends to all six,
     * Update sets the same index in all six, and Delete removes the same index from all six. The
     * adapter reads row i across them.
     */
    ArrayList<String> al_driver_complaints_date = new ArrayList<>();
    ArrayList<String> al_work_group_value_adapter = new ArrayList<>();
    ArrayList<String> al_work_group_name_adapter = new ArrayList<>();
    ArrayList<String> al_driver_complaints = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();
    ArrayList<String> al_done_by = new ArrayList<>();

    public AddDriverComplaintsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes the listener directly. Android recreates fragments with the no-argument constructor,
     * so onAttach must also be able to supply the listener.
     */
    public AddDriverComplaintsFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The host Activity must implement SendJsonArray, or this cast throws
            // ClassCastException.
            sendJsonArray = (SendJsonArray) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_add_driver_complaints, container, false);

        sp_work_group = v.findViewById(R.id.sp_work_group);
        tv_driver_complaint_date = v.findViewById(R.id.tv_driver_complaint_date);
        edt_driver_complaint = v.findViewById(R.id.edt_driver_complaint);
        edt_done_by = v.findViewById(R.id.edt_done_by);
        edt_remarks = v.findViewById(R.id.edt_remarks);
        btn_add = v.findViewById(R.id.btn_add);
        btn_update = v.findViewById(R.id.btn_update);
        lv_driver_complaint_entry = v.findViewById(R.id.lv_driver_complaint_entry);
        progressBar = v.findViewById(R.id.progressBar);

        apiManager = new ApiManager(this);
        /**
         * Start
         * Get Session Details
         */
        minovexSessionManager = new MinovexSessionManager(getContext());
        cbrcd = minovexSessionManager.getCbrcd();
        // indexOf(":") > 0 requires the colon after the first character. For "A1:B2", brcd becomes
        // "A1". A value that starts with ":" is kept whole and trimmed.
        if (cbrcd.indexOf(":") > 0) {
            brcd = cbrcd.split(":")[0];
        } else {
            brcd = cbrcd.toString().trim();
        }
        /**
         * End
         * Get Session Details
         */

        /**
         * Start
         * apiManager
         * URL_GET_WORK_GROUP_LIST
         */
        String[] requestKey = {"SearchText", "Location"};
        // Location comes from the session branch code parsed above, so this request must run after
        // brcd is set.
        String[] requestParams = {"%%", brcd};
        // Starts the work group fetch. The result comes back through onAPIRunningState and then
        // onFetchComplete or onFetchFailed, tagged "URL_GET_WORK_GROUP_LIST".
        apiManager.set_interface_context_post_get(requestKey, requestParams,
                "URL_GET_WORK_GROUP_LIST", "http://fleet.example/api/MasterApi/GetAllWorksGroup");
        /**
         * End
         * apiManager
         * URL_GET_WORK_GROUP_LIST
         */
        /**
         * Start
         * Select Driver Complaint Date
         */
        tv_driver_complaint_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based, so 1 is added. For day 5 and month
                                // index 2 this builds "5/3/" plus the year.
                                current_date_driver_complaint = "" + dayOfMonth + "/"
                                        + (monthOfYear + 1) + "/" + year;

                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                // Converts the picked date to a day-month-abbreviation-year form.
                                // For example "5/3/…" becomes "05-Mar-…", with the month name
                                // taken from the default locale. If parsing fails, the unformatted
                                // d/M/yyyy text is kept.
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");

                                try {
                                    Date date = inputFormat.parse(current_date_driver_complaint);
                                    current_date_driver_complaint = outputFormat.format(date);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tv_driver_complaint_date.setText(current_date_driver_complaint);
                            }
                        }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        /**
         * End
         * Select Driver Complaint Date
         */
        /**
         * Start
         * Add Driver Complaint
         */
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driver_complaints = edt_driver_complaint.getText().toString().trim();
                remarks = edt_remarks.getText().toString().trim();
                // Unlike the other two fields, this one is not trimmed here. It is trimmed when
                // stored below.
                done_by = edt_done_by.getText().toString();

                // Checks run in order: date, then work group, then complaint. Only the first
                // missing one is reported, and nothing is stored. Remarks and done-by may be
                // empty.
                if (current_date_driver_complaint.equals("")) {
                    Toast.makeText(getContext(), "Select complaint date!!", Toast.LENGTH_SHORT).show();
                } else if (work_group_value.equals("")) {
                    Toast.makeText(getContext(), "Select work group", Toast.LENGTH_SHORT).show();
                } else if (driver_complaints.equals("")) {
                    Toast.makeText(getContext(), "Enter driver complaint", Toast.LENGTH_SHORT).show();
                } else {
                    al_driver_complaints_date.add(current_date_driver_complaint.trim());
                    al_work_group_name_adapter.add(work_group_name.trim());
                    al_work_group_value_adapter.add(work_group_value.trim());
                    al_driver_complaints.add(driver_complaints.trim());
                    al_remarks.add(remarks.trim());
                    al_done_by.add(done_by.trim());

                    // Both branches do the same thing. Either way a new adapter is built over the
                    // same six lists, so the list view shows every stored row.
                    if (al_driver_complaints_date.size() == 1) {
                        complaintEntryAdapter = new ComplaintEntryAdapter(getActivity(),
                                al_driver_complaints_date, al_work_group_name_adapter,
                                al_work_group_value_adapter, al_driver_complaints, al_remarks,
                                al_done_by);
                        lv_driver_complaint_entry.setAdapter(complaintEntryAdapter);
                        addDriverComplaintsMethod();

                    } else {
                        complaintEntryAdapter = new ComplaintEntryAdapter(getActivity(),
                                al_driver_complaints_date, al_work_group_name_adapter,
                                al_work_group_value_adapter, al_driver_complaints, al_remarks,
                                al_done_by);
                        lv_driver_complaint_entry.setAdapter(complaintEntryAdapter);
                        addDriverComplaintsMethod();
                    }
                    // Clears the form for the next entry. work_group_name and work_group_value are
                    // not cleared here. They keep the last spinner choice until the spinner
                    // listener reports another one.
                    current_date_driver_complaint = "";
                    tv_driver_complaint_date.setText(current_date_driver_complaint);
                    tv_driver_complaint_date.setHint("Select Date");
                    driver_complaints = "";
                    edt_driver_complaint.setText(driver_complaints);

                    remarks = "";
                    edt_remarks.setText(remarks);
                    done_by = "";
                    edt_done_by.setText(done_by);
                    // Giving the spinner a fresh adapter over the loaded names resets it to its
                    // first item.
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                }
            }
        });
        /**
         * End
         * Add Driver Complaint
         */
        /**
         * Start
         * Update Driver Complaint
         */
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driver_complaints = edt_driver_complaint.getText().toString().trim();
                remarks = edt_remarks.getText().toString().trim();
                done_by = edt_done_by.getText().toString();

                // Uses the same validation as Add. Only the stored row differs.
                if (current_date_driver_complaint.equals("")) {
                    Toast.makeText(getContext(), "Select complaint date!!", Toast.LENGTH_SHORT).show();
                } else if (work_group_value.equals("")) {
                    Toast.makeText(getContext(), "Select work group", Toast.LENGTH_SHORT).show();
                } else if (driver_complaints.equals("")) {
                    Toast.makeText(getContext(), "Enter driver complaint", Toast.LENGTH_SHORT).show();
                } else {
                    // position is the row index set by the last "Update" broadcast. It defaults to
                    // 0 and is shifted by deletions in the receiver.
                    al_driver_complaints_date.set(position, current_date_driver_complaint.trim());
                    al_work_group_name_adapter.set(position, work_group_name.trim());
                    al_work_group_value_adapter.set(position, work_group_value.trim());
                    al_driver_complaints.set(position, driver_complaints.trim());
                    al_remarks.set(position, remarks.trim());
                    al_done_by.set(position, done_by.trim());

                    if (al_driver_complaints_date.size() == 1) {
                        complaintEntryAdapter = new ComplaintEntryAdapter(getActivity(),
                                al_driver_complaints_date, al_work_group_name_adapter,
                                al_work_group_value_adapter, al_driver_complaints, al_remarks,
                                al_done_by);
                        lv_driver_complaint_entry.setAdapter(complaintEntryAdapter);
                        addDriverComplaintsMethod();

                    } else {
                        complaintEntryAdapter = new ComplaintEntryAdapter(getActivity(),
                                al_driver_complaints_date, al_work_group_name_adapter,
                                al_work_group_value_adapter, al_driver_complaints, al_remarks,
                                al_done_by);
                        lv_driver_complaint_entry.setAdapter(complaintEntryAdapter);
                        addDriverComplaintsMethod();
                    }
                    current_date_driver_complaint = "";
                    tv_driver_complaint_date.setText(current_date_driver_complaint);
                    tv_driver_complaint_date.setHint("Select Date");
                    driver_complaints = "";
                    edt_driver_complaint.setText(driver_complaints);
                    remarks = "";
                    edt_remarks.setText(remarks);
                    done_by = "";
                    edt_done_by.setText(done_by);
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                    // Switches the form back to add mode after saving the edited row.
                    btn_add.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Updated !!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /**
         * End
         * Update Driver Complaint
         */
        /**
         * Start
         * Select Work Group
         */
        sp_work_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the spinner index parameter, not the field of the same name, so
                // the edited row index is not changed. Both lookups depend on the two work group
                // lists staying parallel.
                work_group_name = al_work_group_name.get(position);
                work_group_value = al_work_group_value.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /**
         * End
         * Select Work Group
         */

        return v;
    }

    /**
     * Builds a second ComplaintEntryAdapter through its constructor that takes this fragment, then
     * calls complaintEntryAdapterMethod on it. The result goes into the shared static field. Any
     * exception is only logged, so the add, update or delete that called it still completes.
     */
    public void addDriverComplaintsMethod() {
        try {
            sharedComplaintEntryAdapter = new ComplaintEntryAdapter(this);
            sharedComplaintEntryAdapter.complaintEntryAdapterMethod();
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {

        // Shows the progress bar while a request runs and hides it when the request stops, with or
        // without an error. The isShown checks skip redundant visibility changes.
        if (state == KEY_API_IS_RUNNING) {
            if (!progressBar.isShown())
                progressBar.setVisibility(View.VISIBLE);

        } else if (state == KEY_API_IS_STOPPED) {
            if (progressBar.isShown())
                progressBar.setVisibility(View.GONE);

        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            if (progressBar.isShown())
                progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String TAG) {
        try {
            // Only JSON null values become "" before parsing; string values are kept. This keeps
            // Gson from producing null fields.
            response = MinovexUtils.blankJsonNulls(response);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            /** Navigating URLs */
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            // Only the work group response is handled here. Any other tag is ignored.
            if (TAG.equals("URL_GET_WORK_GROUP_LIST")) {
                CommonModelClass[] commonModelClasses = gson.fromJson(response, CommonModelClass[].class);
                // An empty array leaves the previous spinner lists and adapter as they were and
                // only shows a toast.
                if (commonModelClasses.length == 0) {
                    Toast.makeText(getContext(), "No Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    // Both lists are cleared and refilled together, keeping index i of names and
                    // values on the same record.
                    al_work_group_name.clear();
                    al_work_group_value.clear();
                    for (int i = 0; i < commonModelClasses.length; i++) {
                        al_work_group_name.add(commonModelClasses[i].getName());
                        al_work_group_value.add(commonModelClasses[i].getValue());
                    }
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                }
            }
        } catch (Exception e) {
            // A malformed response or parse failure is only logged, so the spinner keeps whatever
            // it showed before.
            Logger.e("Exception    " + e.toString());
        }
    }


    @Override
    public void onFetchFailed(ANError anError, String TAG) {
        // Only these two error details produce a message. Any other failure is silently ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendJson(JSONArray response, String tag) {
        // Passes the array and tag through unchanged to the listener set in the constructor or in
        // onAttach.
        sendJsonArray.onSendJson(response, tag);
    }

    /**
     * Receives in-app broadcasts with action "AddDriverComplaintsFragment" carrying a "purpose"
     * and a row "position".
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            String purpose = extras.getString("purpose");
            int requestedPosition = extras.getInt("position", -1);
            // Drops broadcasts without a purpose or with an index outside the stored rows, so the
            // get and remove calls below cannot go out of range.
            if (purpose == null || requestedPosition < 0
                    || requestedPosition >= al_driver_complaints_date.size()) {
                return;
            }
            if (purpose.equals("Update")) {
                // Remembers which row the Update button will overwrite.
                position = requestedPosition;
                current_date_driver_complaint = al_driver_complaints_date.get(position);
                driver_complaints = al_driver_complaints.get(position);
                remarks = al_remarks.get(position);
                done_by = al_done_by.get(position);
                edt_done_by.setText(done_by);
                work_group_value = al_work_group_value_adapter.get(position);
                work_group_name = al_work_group_name_adapter.get(position);

                tv_driver_complaint_date.setText(current_date_driver_complaint);
                edt_remarks.setText(remarks);
                edt_driver_complaint.setText(driver_complaints);
                // Finds the spinner item whose value matches the row's work group. If several
                // values match, the last match is selected. If none match, the spinner stays where
                // it was.
                for (int i = 0; i < al_work_group_value.size(); i++) {
                    if (al_work_group_value.get(i).equals(work_group_value)) {
                        sp_work_group.setSelection(i);
                    }
                }
                // Switches the form into edit mode: only the Update button is visible.
                btn_add.setVisibility(View.GONE);
                btn_update.setVisibility(View.VISIBLE);

            } else if (purpose.equals("Delete")) {
                // Removes the same index from all six lists so the rows stay aligned.
                al_driver_complaints_date.remove(requestedPosition);
                al_driver_complaints.remove(requestedPosition);
                al_remarks.remove(requestedPosition);
                al_work_group_name_adapter.remove(requestedPosition);
                al_work_group_value_adapter.remove(requestedPosition);
                al_done_by.remove(requestedPosition);
                // Keeps position pointing at the row being edited. For example, when row 3 is
                // being edited and row 1 is deleted, position becomes 2. Deleting the edited row
                // returns the form to add mode, with its fields still filled in. Deleting a later
                // row leaves position unchanged.
                if (requestedPosition < position) {
                    position--;
                } else if (requestedPosition == position) {
                    btn_add.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.GONE);
                }
                complaintEntryAdapter = new ComplaintEntryAdapter(getActivity(),
                        al_driver_complaints_date, al_work_group_name_adapter,
                        al_work_group_value_adapter, al_driver_complaints, al_remarks,
                        al_done_by);
                lv_driver_complaint_entry.setAdapter(complaintEntryAdapter);
                addDriverComplaintsMethod();
                Toast.makeText(getActivity(), "Deleted !!!", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Index of the row being edited. It is shared by the receiver, which sets and shifts it, and
     * the Update button, which writes to it.
     */
    int position;

    @Override
    public void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Registering in
        // onStart means rows can be edited or deleted only while the fragment is started.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver,
                new IntentFilter("AddDriverComplaintsFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so these two calls must stay matched.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
