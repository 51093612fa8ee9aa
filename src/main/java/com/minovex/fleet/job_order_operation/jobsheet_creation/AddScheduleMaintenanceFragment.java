/*
 * Lists the schedule-maintenance entries returned for a vehicle's current kilometre reading and
 * hands this tab's rows to a SendJsonArray listener on submit. Unlike the ORM and tyre tabs,
 * nothing is fetched on view creation. The fetch starts only when a broadcast with action
 * "AddTyreFitmentFragment" delivers a current_km_reading extra while the fragment is started.
 * onFetchComplete fills the list and sets static MinovexUtils flags. addScheduleMaintenanceMethod
 * reads scheduleMaintenance to choose between sending an empty array and submitting through a new
 * adapter.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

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

public class AddScheduleMaintenanceFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {
    ApiManager apiManager;
    View vv;
    ListView lv_schedule_maintenance;
    ProgressBar progressBar;
    TextView tv_no_record;
    SendJsonArray sendJsonArray;
    /**
     * Static, so it is shared by every instance; it is replaced on each submit made while the flag
     * is 1.
     */
    static ScheduleMaintenanceAdapter scheduleMaintenanceAdapter;
    MinovexSessionManager minovexSessionManager;
    /**
     * The whole-number reading from the latest broadcast; it stays empty until one arrives.
     */
    String current_km_reading = "";

    /**
     * Used when the framework re-creates the fragment; sendJsonArray is then resolved in
     * onCreateView.
     */
    public AddScheduleMaintenanceFragment() {
    }

    public AddScheduleMaintenanceFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        vv = inflater.inflate(R.layout.fragment_add_schedule_maintenance, container, false);
        lv_schedule_maintenance = vv.findViewById(R.id.lv_schedule_maintenance);
        progressBar = vv.findViewById(R.id.progressBar);
        tv_no_record = vv.findViewById(R.id.tv_no_record);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());
        // A listener passed to the constructor wins over both fallbacks; otherwise a parent
        // fragment that implements SendJsonArray wins over the host activity.
        if (sendJsonArray == null && getParentFragment() instanceof SendJsonArray) {
            sendJsonArray = (SendJsonArray) getParentFragment();
        } else if (sendJsonArray == null && getActivity() instanceof SendJsonArray) {
            sendJsonArray = (SendJsonArray) getActivity();
        }
        return vv;
    }


    public void addScheduleMaintenanceMethod() {
        try {
            // Flag 0 sends an empty array with type "4". Flag 1 builds an adapter around this
            // fragment and calls scheduleMaintenanceAdapterMethod. Any other value sends nothing.
            // A null listener makes the flag-0 branch throw, and the exception is only logged.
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
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == KEY_API_IS_STOPPED) {
            progressBar.setVisibility(View.GONE);
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchComplete(String result, String api_tag) {
        // Blank out JSON nulls before parsing
        try {
            // Only JSON null values become empty strings (text values are kept); a null result is
            // only logged before the parse fails the same way.
            result = MinovexUtils.blankJsonNulls(result);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            Gson gson = new GsonBuilder().create();
            // Replies with other tags are ignored.
            if (api_tag.equals("URL_SCHEDULE_MAINTENANCE")) {
                GetScheduleMaintenanceModel[] getScheduleMaintenanceModel = gson.fromJson(result, GetScheduleMaintenanceModel[].class);
                Logger.e("length " + getScheduleMaintenanceModel.length);
                // An empty reply shows the no-record text and leaves the flags as they were, so a
                // later submit still sends the empty array.
                if (getScheduleMaintenanceModel.length == 0) {
                    lv_schedule_maintenance.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Schedule Maintenance Detail Found!!!");
                } else {
                    lv_schedule_maintenance.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // Marks the tab as loaded; scheduleMaintenance 1 switches
                    // addScheduleMaintenanceMethod to the adapter path.
                    MinovexUtils.scheduleMaintenance = 1;
                    MinovexUtils.scheduleMaintenanceRefreshOrNot = 0;
                    // The list gets its own adapter, separate from the static one used for submit.
                    lv_schedule_maintenance.setAdapter(new ScheduleMaintenanceAdapter(getActivity(), getScheduleMaintenanceModel));
                }

            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError anError, String failed_api_tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty because this tab keys its fetch on the kilometre reading from the broadcast, not
     * on the vehicle number.
     */
    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_no) {

    }

    @Override
    public void onSendJson(JSONArray jsonArray, String type) {
        // Forwards rows and type unchanged.
        sendJsonArray.onSendJson(jsonArray, type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. The action
        // matches the one AddTyreFitmentFragment listens for, so one broadcast refreshes both
        // tabs.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("AddTyreFitmentFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // If the intent has no extras, getExtras() returns null, and the catch below logs
                // it without fetching.
                current_km_reading = intent.getExtras().getString("current_km_reading");
                Logger.e("current_km_reading addschedulemaintenance   " + current_km_reading);

                // Keep only the whole-number part of the reading
                current_km_reading = current_km_reading.split("\\.")[0];
                // The split above turns "12345.67" into "12345" and leaves "12345" as it is. A
                // reading of just "." splits into no parts, so indexing throws and no request is
                // sent.
                Logger.e("current_km_reading addschedulemaintenance   " + current_km_reading);
                // JobOrderNo goes out empty; KmReading carries the truncated reading.
                String key_names[] = new String[]{"JobOrderNo", "KmReading"};
                String values[] = new String[]{"", current_km_reading};

                apiManager.set_interface_context_post_get(key_names, values, "URL_SCHEDULE_MAINTENANCE",
                        "http://fleet-portal.example/api/MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate");
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        }
    };
}
