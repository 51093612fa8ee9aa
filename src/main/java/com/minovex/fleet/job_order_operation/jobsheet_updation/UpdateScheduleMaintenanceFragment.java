/*
 * Lists scheduled maintenance for a job order at the vehicle's current km reading. Unlike the
 * other pages, getVehicleNumberMethod only stores the job order number. The request goes out when
 * a broadcast with action "UpdateTyreFitmentFragment" brings a current_km_reading extra, and the
 * receiver is registered only between onStart and onStop. onFetchComplete binds a
 * ScheduleMaintenanceAdapter and sets the MinovexUtils scheduleMaintenance flags. Those flags
 * control whether a page becoming visible asks for the job number again and which path
 * addScheduleMaintenanceMethod takes.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_creation_adapters.ScheduleMaintenanceAdapter;
import com.minovex.fleet_models.get_schedule_maintenance_model.GetScheduleMaintenanceModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import org.json.JSONArray;

public class UpdateScheduleMaintenanceFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {

    View rootView;
    ListView lv_schedule_maintenance;
    ApiManager apiManager;
    GetScheduleMaintenanceModel[] getScheduleMaintenanceModel;
    MinovexSessionManager minovexSessionManager;
    ScheduleMaintenanceAdapter scheduleMaintenanceAdapter;
    /**
     * Holds the whole-number part of the last broadcast reading; it is empty before any broadcast
     * arrives.
     */
    String current_km_reading = "";
    TextView tv_no_record;
    ProgressBar progressBar;
    /**
     * Empty until getVehicleNumberMethod runs.
     */
    String job_sheet_number = "";

    public UpdateScheduleMaintenanceFragment() {
        // Required empty public constructor
    }

    SendJsonArray sendJsonArray;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Overwrites any receiver given to the constructor whenever the host is an Activity. The
        // cast requires that activity to implement SendJsonArray, and nothing catches a failure
        // here.
        if (context instanceof Activity) {
            sendJsonArray = (SendJsonArray) context;
        }
    }

    public UpdateScheduleMaintenanceFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_update_schedule_maintenance, container, false);

        tv_no_record = rootView.findViewById(R.id.tv_no_record);
        lv_schedule_maintenance = rootView.findViewById(R.id.lv_schedule_maintenance);
        progressBar = rootView.findViewById(R.id.progressBar);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());


        // This only fills job_sheet_number; the list is requested later by the broadcast receiver.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        return rootView;
    }

    /**
     * A flag of 0 sends an empty JSONArray with tag "4". A flag of 1 lets a new adapter built on
     * this fragment send the entries. Any other value sends nothing.
     */
    public void addScheduleMaintenanceMethod() {
        try {
            if (MinovexUtils.scheduleMaintenance == 0) {
                JSONArray jsonArray = new JSONArray();
                sendJsonArray.onSendJson(jsonArray, "4");
            } else if (MinovexUtils.scheduleMaintenance == 1) {
                scheduleMaintenanceAdapter = new ScheduleMaintenanceAdapter(this);
                scheduleMaintenanceAdapter.scheduleMaintenanceAdapterMethod();
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && rootView != null) {
            try {
                // Unlike the other pages, this page checks scheduleMaintenance rather than its
                // refresh flag. The value 0 asks again for the job order number, and the list
                // itself reloads on the next km broadcast.
                if (MinovexUtils.scheduleMaintenance == 0) {

                    Logger.e("Need to refresh checklist");

                    ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);

                } else if (MinovexUtils.scheduleMaintenance == 1) {
                    Logger.e("No need to refresh checklist");
                }
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        }
    }

    @Override
    public void onAPIRunningState(int state, String api_tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == KEY_API_IS_STOPPED) {
            progressBar.setVisibility(View.GONE);
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String api_response, String api_tag) {
        try {
            // Only JSON null values become empty strings; text values are kept.
            api_response = MinovexUtils.blankJsonNulls(api_response);

        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        // This sits outside the try, so nothing catches an exception thrown from here to the parse
        // below.
        Gson gson = new GsonBuilder().create();
        if (api_tag.equals("URL_SCHEDULE_MAINTENANCE")) {
            try {
                // Gson returns null for an empty body, so the length read throws and lands in the
                // "Length error" catch, leaving the views unchanged.
                getScheduleMaintenanceModel = gson.fromJson(api_response, GetScheduleMaintenanceModel[].class);
                Logger.e("length of schedule maintenance " + getScheduleMaintenanceModel.length);

                // An empty array keeps scheduleMaintenance at its prior value, so a page at 0 asks
                // again for the job order number on its next visible hint.
                if (getScheduleMaintenanceModel.length == 0) {
                    lv_schedule_maintenance.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Schedule Maintenance Detail Found!!!");
                } else {
                    lv_schedule_maintenance.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // Setting 1 stops the visible-hint path from re-requesting the job order
                    // number and routes addScheduleMaintenanceMethod to the adapter.
                    MinovexUtils.scheduleMaintenance = 1;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    lv_schedule_maintenance.setAdapter(new ScheduleMaintenanceAdapter(getActivity(), getScheduleMaintenanceModel));
                }
            } catch (Exception e) {
                Logger.e("Length error " + e.toString());
            }


        }
    }

    /**
     * The receiver exists only while registered between onStart and onStop; broadcasts sent
     * outside that window are never seen.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Bundle bundle = intent.getExtras();
                current_km_reading = bundle.getString("current_km_reading");
                // The split is on a literal dot and keeps the part before it: "12345.67" becomes
                // "12345", and "12345" stays as it is. A missing extra is null, so split throws
                // and no request is sent.
                String[] kmValueArray = current_km_reading.split("\\.");
                current_km_reading = kmValueArray[0];
                String[] _name = {"JobOrderNo", "KmReading"};
                // job_sheet_number is still empty if getVehicleNumberMethod has not run yet, and
                // the empty value is posted as JobOrderNo.
                String[] _value = {job_sheet_number, current_km_reading};
                String url = "http://app.example/api/MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate";
                String tag = "URL_SCHEDULE_MAINTENANCE";
                // The tag matches the one onFetchComplete checks.
                apiManager.set_interface_context_post_get(_name, _value, tag, url);
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        }
    };

    @Override
    public void onFetchFailed(ANError anError, String api_tag) {

        // Error details other than these two show no toast.
        if (anError.getErrorDetail().equals("connectionError")) {

            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();

        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_number) {
        // Only the job order number is kept; the vehicle number is not used by this page.
        this.job_sheet_number = job_order_number;
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String json_tag) {
        sendJsonArray.onSendJson(jsonArray, json_tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("UpdateTyreFitmentFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This balances the registration in onStart, so each start and stop pair registers the
        // receiver once and removes it once.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
