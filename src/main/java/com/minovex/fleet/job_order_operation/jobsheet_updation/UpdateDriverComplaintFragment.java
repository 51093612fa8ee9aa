/*
 * Builds and edits the list of driver complaints for one job order, kept as eight parallel lists
 * where each index is one row. On view creation it requests the work-group list for the user's
 * branch, then hands itself to the host activity, whose call to getVehicleNumberMethod fetches the
 * job order's existing complaints. Both responses come back through onFetchComplete, which
 * dispatches on the URL tag. The Add and Update buttons write the form into the lists, and Edit or
 * Delete requests arrive as broadcasts carrying a row position. Every change rebuilds the list
 * adapter over the same lists.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_updation_adapters.UpdateDriverComplaintAdapter;
import com.minovex.fleet_models.common_model_class.CommonModelClass;
import com.minovex.fleet_models.view_driver_complaints_model.ViewDriverComplaintsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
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

public class UpdateDriverComplaintFragment extends Fragment implements ApiFetcher, FleetApis, SendJsonArray, GetVehicleNumber {
    Spinner                           sp_work_group;
    TextView                          tv_driver_complaint_date;
    EditText                          edt_driver_complaint, edt_remarks, edt_done_by;
    Button                            btn_add, btn_update;
    NonScrollListView                 lv_driver_complaint_entry;
    /**
     * Static, so one instance is shared by every instance of this fragment; only
     * addDriverComplaintsMethod assigns it.
     */
    static UpdateDriverComplaintAdapter updateDriverComplaintAdapter1;
    UpdateDriverComplaintAdapter      updateDriverComplaintAdapter;
    ApiManager                        apiManager;
    /**
     * Captured once when the fragment is created, so the date picker always opens on that day, not
     * on the last date picked.
     */
    Calendar                          calendar    = Calendar.getInstance();
    ArrayList<String>                 al_work_group_name    = new ArrayList<>();
    ArrayList<String>                 al_work_group_value   = new ArrayList<>();
    /**
     * brcd is the part of cbrcd before the first colon, or all of cbrcd trimmed when there is no
     * colon; it is sent as the Location of the work-group request.
     */
    String                            brcd        = "", cbrcd = "";
    /**
     * An empty string in current_date_driver_complaint, work_group_value or driver_complaints
     * means "not chosen yet"; the Add and Update handlers test exactly these three.
     */
    String                            done_by = "",current_date_driver_complaint = "", work_group_value = "", work_group_name = "", driver_complaints = "", remarks = "";
    /**
     * This list and the seven below are parallel: row i is made of element i of each, so every
     * add, set, remove and clear must touch all eight together or the rows drift apart.
     */
    ArrayList<String>                 al_driver_complaints_date = new ArrayList<>();
    ArrayList<String>                 al_work_group_value_adapter = new ArrayList<>();
    ArrayList<String>                 al_work_group_name_adapter = new ArrayList<>();
    ArrayList<String>                 al_driver_complaints = new ArrayList<>();
    ArrayList<String>                 al_remarks = new ArrayList<>();
    ArrayList<String>                 al_completion_remarks = new ArrayList<>();
    /**
     * Rows loaded from the server get "1" and rows added with the Add button get "2"; Update keeps
     * a row's existing flag.
     */
    ArrayList<String>                 al_flag = new ArrayList<>();
    ArrayList<String>                 al_done_by = new ArrayList<>();
    MinovexSessionManager              minovexSessionManager;
    ProgressBar                       progressBar;
    /**
     * Index of the row being edited, set by an Update broadcast; the Update button writes into
     * this index, so it must be valid before that button is shown.
     */
    int                               position;

    SendJsonArray sendJsonArray;

    /**
     * Takes the callback that onSendJson forwards to; onAttach replaces it when the fragment
     * attaches to an activity.
     */
    public UpdateDriverComplaintFragment(SendJsonArray sendJsonArray1)
    {
        sendJsonArray = sendJsonArray1;
    }

    public UpdateDriverComplaintFragment()
    {

    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof Activity) {
            // The cast requires the host activity to implement SendJsonArray; otherwise it throws
            // ClassCastException during attach.
            sendJsonArray = (SendJsonArray) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_driver_complaint, container, false);
        sp_work_group                                       = view.findViewById(R.id.sp_work_group);
        tv_driver_complaint_date                            = view.findViewById(R.id.tv_driver_complaint_date);
        edt_driver_complaint                                = view.findViewById(R.id.edt_driver_complaint);
        edt_remarks                                         = view.findViewById(R.id.edt_remarks);
        btn_add                                             = view.findViewById(R.id.btn_add);
        btn_update                                          = view.findViewById(R.id.btn_update);
        lv_driver_complaint_entry                           = view.findViewById(R.id.lv_driver_complaint_entry);
        progressBar                                         = view.findViewById(R.id.progressBar);
        edt_done_by                                         = view.findViewById(R.id.edt_done_by);

        apiManager                                          = new ApiManager(UpdateDriverComplaintFragment.this);
        minovexSessionManager                                = new MinovexSessionManager(getContext());
        cbrcd                                               = minovexSessionManager.getCbrcd();
        // indexOf > 0 means a colon at position 0 falls through to the else branch, so the whole
        // string is kept; for "B01:X" the split gives brcd "B01".
        if (cbrcd.indexOf(":") > 0) {
            String[] arr_str = cbrcd.split(":");
            brcd = arr_str[0];
        } else {
            brcd = cbrcd.toString().trim();
        }
        // "%%" is sent as the search text; the response arrives in onFetchComplete under the
        // URL_GET_WORK_GROUP_LIST tag and fills the spinner.
        String[] name_field = {"SearchText", "Location"};
        String[] value_field = {"%%", brcd};
        apiManager.set_interface_context_post_get(name_field, value_field, "URL_GET_WORK_GROUP_LIST", "http://fleet.example/api/MasterApi/GetAllWorksGroup");

        tv_driver_complaint_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog;
                datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence +1; dayOfMonth 5 and monthOfYear
                        // 2 give "5/3/" plus the year, which the formats below turn into "05 Mar"
                        // plus the year, with the month name taken from the default locale.
                        current_date_driver_complaint = (dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year;
                        SimpleDateFormat input_date_format = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat output_date_format = new SimpleDateFormat("dd MMM yyyy");
                        try {
                            Date d = input_date_format.parse(current_date_driver_complaint);
                            current_date_driver_complaint = output_date_format.format(d);
                        } catch (ParseException pe) {
                            // If parsing fails, the field keeps the d/M/yyyy text built above and
                            // that text is shown.
                            pe.printStackTrace();
                        }
                        tv_driver_complaint_date.setText(current_date_driver_complaint);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driver_complaints = edt_driver_complaint.getText().toString();
                remarks = edt_remarks.getText().toString();
                done_by = edt_done_by.getText().toString();
                // Checks run in this order and stop at the first failure; remarks and done-by may
                // be empty.
                if (current_date_driver_complaint.equals(""))
                {
                    Toast.makeText(getContext(), "Select complaint date!!", Toast.LENGTH_SHORT).show();
                }
                else if (work_group_value.equals(""))
                {
                    Toast.makeText(getContext(), "Select work group", Toast.LENGTH_SHORT).show();
                }
                else if (driver_complaints.equals(""))
                {
                    Toast.makeText(getContext(), "Enter driver complaint", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    al_driver_complaints_date.add(current_date_driver_complaint);
                    al_work_group_name_adapter.add(work_group_name);
                    al_work_group_value_adapter.add(work_group_value);
                    al_driver_complaints.add(driver_complaints);
                    al_done_by.add(done_by.trim());
                    al_remarks.add(remarks);
                    al_completion_remarks.add("");
                    // Marks the row as entered on this screen rather than loaded from the server.
                    al_flag.add("2");

                    updateDriverComplaintAdapter = new UpdateDriverComplaintAdapter(getActivity(), al_driver_complaints_date, al_work_group_name_adapter, al_work_group_value_adapter, al_driver_complaints, al_remarks, al_completion_remarks, al_flag, al_done_by);
                    lv_driver_complaint_entry.setAdapter(updateDriverComplaintAdapter);
                    // Runs after the new row is in all eight lists and the adapter is set.
                    addDriverComplaintsMethod();
                    // Date, complaint and remarks are cleared for the next entry, but done-by and
                    // the chosen work group are left as they were.
                    current_date_driver_complaint = "";
                    tv_driver_complaint_date.setText(current_date_driver_complaint);
                    tv_driver_complaint_date.setHint("Select Date");
                    driver_complaints = "";
                    edt_driver_complaint.setText(driver_complaints);
                    remarks = "";
                    edt_remarks.setText(remarks);
                    // Setting a fresh adapter returns the spinner to its first entry.
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                }
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Add, this handler trims the inputs before the empty checks.
                driver_complaints = edt_driver_complaint.getText().toString().trim();
                remarks = edt_remarks.getText().toString().trim();
                done_by = edt_done_by.getText().toString().trim();
                if (current_date_driver_complaint.equals(""))
                {
                    Toast.makeText(getContext(), "Select complaint date!!", Toast.LENGTH_SHORT).show();
                }
                else if (work_group_value.equals(""))
                {
                    Toast.makeText(getContext(), "Select work group", Toast.LENGTH_SHORT).show();
                }
                else if (driver_complaints.equals(""))
                {
                    Toast.makeText(getContext(), "Enter driver complaint", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    al_driver_complaints_date.set(position, current_date_driver_complaint.trim());
                    al_work_group_name_adapter.set(position, work_group_name.trim());
                    al_work_group_value_adapter.set(position, work_group_value.trim());
                    al_driver_complaints.set(position, driver_complaints.trim());
                    al_remarks.set(position, remarks.trim());
                    // Completion remark and flag are written back unchanged, so editing a row
                    // never turns a server row ("1") into a local one or the reverse.
                    al_completion_remarks.set(position, al_completion_remarks.get(position));
                    al_flag.set(position, al_flag.get(position));
                    al_done_by.set(position, done_by.trim());

                    updateDriverComplaintAdapter = new UpdateDriverComplaintAdapter(getActivity(), al_driver_complaints_date, al_work_group_name_adapter, al_work_group_value_adapter, al_driver_complaints, al_remarks, al_completion_remarks, al_flag, al_done_by);
                    lv_driver_complaint_entry.setAdapter(updateDriverComplaintAdapter);
                    current_date_driver_complaint = "";
                    tv_driver_complaint_date.setText(current_date_driver_complaint);
                    tv_driver_complaint_date.setHint("Select Date");
                    driver_complaints = "";
                    edt_driver_complaint.setText(driver_complaints);
                    remarks = "";
                    edt_remarks.setText(remarks);
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                    // Returns the form to add mode; an Update broadcast is what switched it to
                    // update mode.
                    btn_add.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Updated !!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        sp_work_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Name and value are looked up by the same index, which holds only because
                // onFetchComplete fills both lists in one loop.
                work_group_name = al_work_group_name.get(position);
                work_group_value = al_work_group_value.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The cast requires the host to be JobSheetUpdateActivity; if it is not, the exception is
        // only logged and the existing complaints are never requested. The fragment is passed as a
        // GetVehicleNumber, whose getVehicleNumberMethod starts the complaint request.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }
        return view;
    }

    public void addDriverComplaintsMethod()
    {
        try {
            // Builds the shared static adapter from this fragment, which also implements
            // SendJsonArray, then calls its complaintEntryAdapterMethod; any exception is logged
            // and the list shown on screen is unaffected.
            updateDriverComplaintAdapter1 = new UpdateDriverComplaintAdapter(UpdateDriverComplaintFragment.this);
            updateDriverComplaintAdapter1.complaintEntryAdapterMethod();
        } catch (Exception e)
        {
            Logger.e("Exception    " + e.toString());
        }
    }


    @Override
    public void onAPIRunningState(int state, String url_Tag) {
        // State 1 shows the bar; 2 and 3 both hide it.
        if (state == KEY_API_IS_RUNNING)
        {
            // isShown checks keep repeated callbacks from setting the same visibility again.
            if (!progressBar.isShown()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        else if (state == KEY_API_IS_STOPPED)
        {
            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
            }
        }
        else if (state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFetchComplete(String json, String url_Tag) {
        try
        {
            // Every JSON null value becomes an empty string before parsing, so model getters such
            // as getCompletionRemark() return "" instead of null; text values are kept.
            json = MinovexUtils.blankJsonNulls(json);
        }
        catch (Exception exc)
        {
            Logger.e("Exception    "+ exc.toString());
        }
        // A parse error or a missing field is caught below and only logged, so the lists keep
        // whatever they held before.
        try {
            Gson gson = new GsonBuilder().create();
            if (url_Tag.equals("URL_GET_WORK_GROUP_LIST")) {
                CommonModelClass[] commonModelClass = gson.fromJson(json, CommonModelClass[].class);
                // An empty work-group array keeps the previous spinner contents and only shows a
                // toast.
                if(commonModelClass.length == 0)
                {
                    Toast.makeText(getContext(), "No Record Found!!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Both lists are cleared before refilling so they stay the same length and
                    // match the spinner's positions.
                    al_work_group_name.clear();
                    al_work_group_value.clear();
                    for (int i = 0; i < commonModelClass.length; i++)
                    {
                        al_work_group_name.add(commonModelClass[i].getName());
                        al_work_group_value.add(commonModelClass[i].getValue());
                    }
                    sp_work_group.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_work_group_name));
                }
            }
            else if(url_Tag.equals("URL_GET_JOB_ORDER_DRIVER_COMPLAINTS")){
                ViewDriverComplaintsModel[] complaints = gson.fromJson(json, ViewDriverComplaintsModel[].class);
                // An empty complaint array leaves the current rows, including ones added locally,
                // untouched.
                if(complaints.length != 0)
                {
                    // A non-empty response replaces every row, so rows added with the Add button
                    // before the response arrives are dropped.
                    al_driver_complaints_date.clear();
                    al_work_group_name_adapter.clear();
                    al_work_group_value_adapter.clear();
                    al_driver_complaints.clear();
                    al_remarks.clear();
                    al_completion_remarks.clear();
                    al_flag.clear();
                    al_done_by.clear();
                    for (int i = 0; i < complaints.length; i++)
                    {
                        al_driver_complaints_date.add(complaints[i].getDriverComplaintDateTime());
                        al_work_group_name_adapter.add(complaints[i].getWorkGroupDesc());
                        al_work_group_value_adapter.add(complaints[i].getWorkGroupCode());
                        al_driver_complaints.add(complaints[i].getComplaint());
                        al_remarks.add(complaints[i].getDCRemarks());
                        // Relies on the null blanking above; a null here would throw mid-loop, and
                        // the catch would leave the lists partly filled with the adapter not
                        // rebuilt.
                        al_completion_remarks.add(complaints[i].getCompletionRemark().toString());
                        al_done_by.add(complaints[i].getDoneBy().toString());
                        // Server rows are flagged "1" to set them apart from the "2" given to rows
                        // added locally.
                        al_flag.add("1");
                    }
                    updateDriverComplaintAdapter = new UpdateDriverComplaintAdapter(getActivity(), al_driver_complaints_date, al_work_group_name_adapter, al_work_group_value_adapter, al_driver_complaints, al_remarks, al_completion_remarks, al_flag,al_done_by);
                    lv_driver_complaint_entry.setAdapter(updateDriverComplaintAdapter);
                }
            }
        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError anError, String url_Tag) {
        // Only these two error details show a toast; any other failure is silent and the progress
        // bar is handled by onAPIRunningState.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String url_Tag) {
        // Passes the array and tag on unchanged to the callback from the constructor or from
        // onAttach.
        sendJsonArray.onSendJson(jsonArray,url_Tag);
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_no, String jobOrderNo) {
        String[] name_field = {"JobOrderNo"};
        String[] value_field = {jobOrderNo};
        // Only the job order number is sent; the response is parsed in onFetchComplete under the
        // URL_GET_JOB_ORDER_DRIVER_COMPLAINTS tag.
        apiManager.set_interface_context_post_get(name_field, value_field, "URL_GET_JOB_ORDER_DRIVER_COMPLAINTS", "http://fleet.example/api/MasterApi/GetJobOrderDriverComplaint");
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Expects a "purpose" string and an int "position"; a missing extras bundle, a missing
            // purpose, or a position outside the current rows (the default is -1) ends the call
            // with nothing changed.
            if (intent.getExtras() == null) {
                return;
            }
            String purpose = intent.getExtras().getString("purpose");
            int received_position = intent.getExtras().getInt("position", -1);
            if (purpose == null || received_position < 0 || received_position >= al_driver_complaints_date.size()) {
                return;
            }
            // Keeps the previous edit index so Delete can work out where the row being edited
            // moved to.
            int edit_position = position;
            position = received_position;
            if (purpose.equals("Update"))
            {
                // Copies the row into the form fields and the matching form state, so the later
                // Update click writes back to this same index.
                current_date_driver_complaint = al_driver_complaints_date.get(position);
                driver_complaints = al_driver_complaints.get(position);
                remarks = al_remarks.get(position);
                work_group_value = al_work_group_value_adapter.get(position);
                work_group_name = al_work_group_name_adapter.get(position);
                done_by = al_done_by.get(position);
                tv_driver_complaint_date.setText(current_date_driver_complaint);
                edt_remarks.setText(remarks);
                edt_driver_complaint.setText(driver_complaints);
                edt_done_by.setText(done_by);
                // Selects the spinner entry whose value matches the row; the loop does not stop,
                // so with duplicate values the last match is selected, and with no match the
                // spinner stays where it was.
                for (int i = 0; i< al_work_group_value.size(); i++)
                {
                    if (al_work_group_value.get(i).equals(work_group_value))
                    {
                        sp_work_group.setSelection(i);
                    }
                }
                btn_add.setVisibility(View.GONE);
                btn_update.setVisibility(View.VISIBLE);
            }
            else if (purpose.equals("Delete"))
            {
                // Removes the same index from all eight lists to keep them parallel.
                al_driver_complaints_date.remove(position);
                al_driver_complaints.remove(position);
                al_remarks.remove(position);
                al_work_group_name_adapter.remove(position);
                al_work_group_value_adapter.remove(position);
                al_completion_remarks.remove(position);
                al_flag.remove(position);
                al_done_by.remove(position);
                // Keeps position on the same row after the shift: editing row 3 and deleting row 1
                // gives 2, deleting row 5 leaves 3.
                position = received_position < edit_position ? edit_position - 1 : edit_position;
                // Deleting the row being edited has no row left to update, so the form goes back
                // to add mode.
                if (received_position == edit_position) {
                    btn_add.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.GONE);
                }
                updateDriverComplaintAdapter = new UpdateDriverComplaintAdapter(getActivity(), al_driver_complaints_date, al_work_group_name_adapter, al_work_group_value_adapter, al_driver_complaints, al_remarks, al_completion_remarks, al_flag, al_done_by);
                lv_driver_complaint_entry.setAdapter(updateDriverComplaintAdapter);
                addDriverComplaintsMethod();
                Toast.makeText(getActivity(), "Deleted !!!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is live only between onStart and onStop; it is not exported, so only
        // broadcasts with the action "UpdateDriverComplaintFragment" sent from this app reach it.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("UpdateDriverComplaintFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must match the registration in onStart: unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
