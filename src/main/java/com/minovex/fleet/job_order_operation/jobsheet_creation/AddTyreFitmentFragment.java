/*
 * Shows a vehicle's tyre details in a list and submits the tyre-fitment rows, wrapped under
 * objTyreFitmentDetail, to a SendJsonArray listener. On view creation the fragment asks the host
 * JobOrderCreationActivity for the vehicle number and also requests the position list. The
 * position reply fills two parallel name and value lists, then requests the tyre detail; that
 * reply builds the list adapter with those lists and the last kilometre reading. The tyre detail
 * is fetched again when the vehicle number arrives and whenever a broadcast with action
 * "AddTyreFitmentFragment" brings a new current_km_reading. Static MinovexUtils flags, set by a
 * non-empty tyre reply, decide whether tab visibility refetches and whether addTyreFitmentMethod
 * submits an empty array or adapter rows.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_creation_adapters.TyreScheduleListAdapter;
import com.minovex.fleet_models.get_job_tyre_detail_model.GetJobTyreDetailModel;
import com.minovex.fleet_models.get_position_list_model.GetPositionListModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTyreFitmentFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {
    ApiManager apiManager;
    View vv;
    Spinner sp_work_item;
    /**
     * The position names and values run in parallel: index i of each list comes from the same
     * position-list entry, so the two must be filled and cleared together.
     */
    ArrayList<String> al_work_item_name = new ArrayList<>();
    ArrayList<String> al_work_item_value = new ArrayList<>();
    ProgressBar progressBar;
    SendJsonArray sendJsonArray;
    static String work_item_value = "0";
    ListView lv_tyre_details;
    TextView tv_job_sheet_date, tv_job_sheet_km, tv_maintenance_int_days, tv_maintenance_int_alert, tv_due_date,
            tv_overdue_status, tv_no_record;
    /**
     * The raw reading from the latest broadcast, passed to each new list adapter; it stays empty
     * until a broadcast arrives. Unlike the schedule tab, this tab keeps the fractional part.
     */
    String current_km_reading = "";
    /**
     * Set by getVehicleNumberMethod so the position-list reply and the broadcast can refetch tyre
     * details; it stays empty until the host supplies it.
     */
    String vehicle_number = "";
    MinovexSessionManager minovexSessionManager;
    /**
     * Static, so it is shared by every instance; it is rebuilt on each submit made while the flag
     * is 1.
     */
    static TyreScheduleListAdapter tyreScheduleListAdapter;

    public AddTyreFitmentFragment() {
    }

    public AddTyreFitmentFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host activity replaces any listener given to the constructor, and the cast assumes
        // that activity implements SendJsonArray.
        if (context instanceof Activity) {
            sendJsonArray = (SendJsonArray) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vv = inflater.inflate(R.layout.fragment_add_tyre_fitment, container, false);
        sp_work_item = vv.findViewById(R.id.sp_work_item);
        tv_job_sheet_date = vv.findViewById(R.id.tv_job_sheet_date);
        tv_job_sheet_km = vv.findViewById(R.id.tv_job_sheet_km);
        tv_maintenance_int_days = vv.findViewById(R.id.tv_maintenance_int_days);
        tv_maintenance_int_alert = vv.findViewById(R.id.tv_maintenance_int_alert);
        tv_due_date = vv.findViewById(R.id.tv_due_date);
        tv_overdue_status = vv.findViewById(R.id.tv_overdue_status);
        lv_tyre_details = vv.findViewById(R.id.lv_tyre_details);
        tv_no_record = vv.findViewById(R.id.tv_no_record);
        progressBar = vv.findViewById(R.id.progressBar);


        minovexSessionManager = new MinovexSessionManager(getActivity());
        apiManager = new ApiManager(this);

        // If the host is not JobOrderCreationActivity, the cast fails and the exception is only
        // logged; the position-list request below still goes out.
        try {
            ((JobOrderCreationActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        // The position list is requested on every view creation, whether or not a vehicle number
        // is known yet.
        String key_names[] = new String[]{"SearchText"};
        String values[] = new String[]{"%%"};

        apiManager.set_interface_context_post_get(key_names, values, "URL_GET_POSITION_LIST",
                "http://fleet-portal.example/api/MasterApi/GetPositionList");

        return vv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refresh tab data:

            if (vv != null) {
                try {
                    // The fragment refetches only while tyreFitmentRefreshOrNot is 1. A non-empty
                    // tyre reply sets it to 0, so returning to the tab keeps the data already
                    // shown. A null vv means the view is not built yet, and nothing happens.
                    if (MinovexUtils.tyreFitmentRefreshOrNot == 1) {
                        Logger.e("need to refresh checklist");
                        ((JobOrderCreationActivity) getActivity()).sendVehicleNumber(this);
                    } else if (MinovexUtils.tyreFitmentRefreshOrNot == 0) {
                        Logger.e("No need to refresh checklist");
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }

        }
    }


    public void addTyreFitmentMethod() {
        // With no listener set, the method only logs and sends nothing.
        if (sendJsonArray != null) {
            Logger.e("You are here");
            try {
                // Flag 0 (no tyres loaded) sends an empty array with type "6" straight to the
                // listener, so it is not wrapped under objTyreFitmentDetail. Flag 1 builds an
                // adapter around this fragment and calls sendTyreRows. Any other value sends
                // nothing.
                if (MinovexUtils.tyreFitment == 0) {
                    JSONArray jsonArray = new JSONArray();
                    sendJsonArray.onSendJson(jsonArray, "6");
                } else if (MinovexUtils.tyreFitment == 1) {
                    tyreScheduleListAdapter = new TyreScheduleListAdapter(this);
                    tyreScheduleListAdapter.sendTyreRows();
                }
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        } else {
            Logger.e("sendjson array is null");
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
            // Only JSON null values are blanked (text values are kept); a null result is only
            // logged here and the parse below also fails.
            result = MinovexUtils.blankJsonNulls(result);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            Gson gson = new GsonBuilder().create();
            // An empty position reply does nothing: it keeps any earlier lists and skips the tyre
            // request from this path.
            if (api_tag.equals("URL_GET_POSITION_LIST")) {

                GetPositionListModel[] getPositionListModel = gson.fromJson(result, GetPositionListModel[].class);
                if (getPositionListModel.length == 0) {

                } else {
                    // Clearing first stops a repeated reply from appending duplicates and keeps
                    // both lists the same length. For example, entries (A,1) and (B,2) give names
                    // [A,B] and values [1,2].
                    al_work_item_name.clear();
                    al_work_item_value.clear();
                    for (int i = 0; i < getPositionListModel.length; i++) {
                        al_work_item_name.add(getPositionListModel[i].getName());
                        al_work_item_value.add(getPositionListModel[i].getValue());
                    }

                    // Requests tyre details with the stored vehicle number, which is still empty
                    // if the host has not supplied it yet; the reply to this request builds the
                    // adapter with the filled position lists.
                    String key_names[] = new String[]{"VehicleNo"};
                    String values[] = new String[]{vehicle_number};
                    apiManager.set_interface_context_post_get(key_names, values, "URL_GET_JOB_ORDER_TYRE_DETAIL",
                            "http://fleet-portal.example/api/MasterApi/GetJobOrderTyreDetail");

                }

            } else if (api_tag.equals("URL_GET_JOB_ORDER_TYRE_DETAIL")) {
                GetJobTyreDetailModel[] getJobTyreDetailModel = gson.fromJson(result, GetJobTyreDetailModel[].class);
                // An empty reply shows the no-record text and leaves both flags unchanged.
                if (getJobTyreDetailModel.length == 0) {
                    lv_tyre_details.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Tyre Found!!!");

                } else {
                    // Marks the tab as loaded for addTyreFitmentMethod and setUserVisibleHint.
                    MinovexUtils.tyreFitment = 1;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    lv_tyre_details.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    Logger.e("tyre m agyi h");
                    // Each reply gets a new adapter, built with the current reading and the
                    // position lists as they stand at that moment.
                    lv_tyre_details.setAdapter(new TyreScheduleListAdapter(
                            getActivity(), getJobTyreDetailModel, current_km_reading, al_work_item_value, al_work_item_name));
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
        // Any other error detail shows no message.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_no) {
        // Kept for the later refetches triggered by the position reply and the broadcast.
        this.vehicle_number = vehicle_number;

        // Fetches tyre details right away for the supplied vehicle; only VehicleNo is sent.
        String key_names[] = new String[]{"VehicleNo"};
        String values[] = new String[]{vehicle_number};

        apiManager.set_interface_context_post_get(key_names, values, "URL_GET_JOB_ORDER_TYRE_DETAIL",
                "http://fleet-portal.example/api/MasterApi/GetJobOrderTyreDetail");
    }


    @Override
    public void onSendJson(JSONArray jsonArray, String type) {
        // Wraps the rows in one object, so rows [r1, r2] become [{"objTyreFitmentDetail": [r1,
        // r2]}], forwarded with the same type. If a put throws, the error is logged and the outer
        // array is still forwarded, empty.
        JSONArray jsonArrayMain = new JSONArray();
        JSONObject jsonObjectMain = new JSONObject();
        try {
            jsonObjectMain.put("objTyreFitmentDetail", jsonArray);
            jsonArrayMain.put(jsonObjectMain);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }

        sendJsonArray.onSendJson(jsonArrayMain, type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the same action as AddScheduleMaintenanceFragment, so one broadcast refreshes both
        // tabs; RECEIVER_NOT_EXPORTED keeps other apps from delivering it.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("AddTyreFitmentFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Balances the registration in onStart; unregistering a receiver that is not registered
        // throws.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the reading with its fractional part, then refetches tyre details so the next
            // adapter is built with the new reading.
            current_km_reading = intent.getExtras().getString("current_km_reading");

            String key_names[] = new String[]{"VehicleNo"};
            String values[] = new String[]{vehicle_number};

            apiManager.set_interface_context_post_get(key_names, values, "URL_GET_JOB_ORDER_TYRE_DETAIL",
                    "http://fleet-portal.example/api/MasterApi/GetJobOrderTyreDetail");
        }
    };

}
