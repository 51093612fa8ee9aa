/*
 * Loads the tyre fitment rows of one job order and hands them to the host when asked. onCreateView
 * asks the host JobSheetUpdateActivity for the job order number and then requests the position
 * list. Only a non-empty position list leads on to the tyre request, whose rows get an adapter
 * built with the positions and the latest km reading. A broadcast carrying a km reading refetches
 * the rows. addTyreFitmentMethod either sends an empty array or has the adapter send its rows;
 * whatever reaches onSendJson is wrapped under objTyreFitmentDetail before it goes to the host.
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
import com.minovex.fleet_adapters.jobsheet_updation_adapters.UpdateTyreScheduleListAdapter;
import com.minovex.fleet_models.get_position_list_model.GetPositionListModel;
import com.minovex.fleet_models.get_tyre_fitment_model.GetTyreFitmentModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job order update tab, after AddTyreFitmentFragment: the job order's tyre fitment rows with the
 * position list; the rows go to the host under "objTyreFitmentDetail".
 */
public class UpdateTyreFitmentFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {
    ApiManager apiManager;
    View vv;
    /**
     * Position names and values are index-aligned: entry i of each list comes from the same
     * position record.
     */
    ArrayList<String> al_work_item_name = new ArrayList<>();
    ArrayList<String> al_work_item_value = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * Receiver of the finished rows. It is normally the host activity, set in onAttach.
     */
    SendJsonArray sendJsonArray;
    ListView lv_tyre_details;
    TextView tv_no_record;
    /**
     * Set only by the km broadcast and passed into each new row adapter; it stays empty until that
     * broadcast arrives.
     */
    String current_km_reading = "";
    /**
     * Filled only through getVehicleNumberMethod. getTyreFitment sends whatever it holds, which is
     * "" if the host never called back.
     */
    String job_sheet_number = "";

    public UpdateTyreFitmentFragment() {
    }

    public UpdateTyreFitmentFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Attaching to an activity overrides any receiver given to the constructor. The
            // activity must implement SendJsonArray, or this cast throws.
            sendJsonArray = (SendJsonArray) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vv = inflater.inflate(R.layout.fragment_update_tyre_fitment, container, false);
        lv_tyre_details = vv.findViewById(R.id.lv_tyre_details);
        tv_no_record = vv.findViewById(R.id.tv_no_record);
        progressBar = vv.findViewById(R.id.progressBar);
        apiManager = new ApiManager(this);
        // The host is asked to report back through getVehicleNumberMethod. If the host isn't a
        // JobSheetUpdateActivity, the cast fails and is logged, and the job order number stays
        // empty.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        // The row adapter needs the positions, so they are loaded first and the tyre request
        // follows from their response.
        apiManager.set_interface_context_post_get(new String[]{"SearchText"}, new String[]{"%%"}, "URL_GET_POSITION_LIST", URL_GET_POSITION_LIST_FLEET);
        return vv;
    }

    void getTyreFitment() {
        apiManager.set_interface_context_post_get(new String[]{"JobOrderNo"}, new String[]{job_sheet_number}, "URL_GET_JOB_ORDER_TYRE_DETAIL", URL_GET_JOB_ORDER_TYRE_FITMENT);
    }

    public void addTyreFitmentMethod() {
        try {
            // MinovexUtils.tyreFitment is shared static state, set to 1 only when rows are shown.
            // While it is 0, the host gets an empty array with type "6" directly, without the
            // objTyreFitmentDetail wrapper.
            if (MinovexUtils.tyreFitment == 0) {
                sendJsonArray.onSendJson(new JSONArray(), "6");
            } else {
                // Built with this fragment as its argument rather than reusing the list view's
                // adapter.
                new UpdateTyreScheduleListAdapter(this).sendTyreRows();
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        progressBar.setVisibility(state == KEY_API_IS_RUNNING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFetchComplete(String result, String api_tag) {
        try {
            result = MinovexUtils.blankJsonNulls(result);
            Gson gson = new Gson();
            if (api_tag.equals("URL_GET_POSITION_LIST")) {
                GetPositionListModel[] positions = gson.fromJson(result, GetPositionListModel[].class);
                // An empty position list stops here: the lists keep their old values, and this
                // path makes no tyre request.
                if (positions.length != 0) {
                    // Cleared first so that a repeated response doesn't append duplicates.
                    al_work_item_name.clear();
                    al_work_item_value.clear();
                    for (GetPositionListModel position : positions) {
                        al_work_item_name.add(position.getName());
                        al_work_item_value.add(position.getValue());
                    }
                    getTyreFitment();
                }
            } else if (api_tag.equals("URL_GET_JOB_ORDER_TYRE_DETAIL")) {
                GetTyreFitmentModel[] tyres = gson.fromJson(result, GetTyreFitmentModel[].class);
                // Empty rows hide the list and show a message, but leave the shared tyreFitment
                // flag as it was.
                if (tyres.length == 0) {
                    lv_tyre_details.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Tyre Found!!!");
                } else {
                    // Marks rows as present for addTyreFitmentMethod. The shared
                    // tyreFitmentRefreshOrNot flag is reset to 0 at the same time.
                    MinovexUtils.tyreFitment = 1;
                    MinovexUtils.tyreFitmentRefreshOrNot = 0;
                    lv_tyre_details.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_tyre_details.setAdapter(new UpdateTyreScheduleListAdapter(getActivity(), tyres, current_km_reading, al_work_item_value, al_work_item_name));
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

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_no) {
        this.job_sheet_number = job_order_no;
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String type) {
        JSONArray jsonArrayMain = new JSONArray();
        try {
            // The incoming array becomes the value of the single object in a one-element array,
            // e.g. [{"objTyreFitmentDetail": [...]}]. On a JSONException the error is logged, and
            // an empty outer array is still sent with the same type.
            jsonArrayMain.put(new JSONObject().put("objTyreFitmentDetail", jsonArray));
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
        sendJsonArray.onSendJson(jsonArrayMain, type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on the activity only while the fragment is started and removed in onStop, so
        // km broadcasts sent while it is stopped are missed.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("UpdateTyreFitmentFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * The job sheet details tab sends the current km reading; the rows are fetched again with it.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra sets the reading to null; the rows are fetched again
            // either way.
            current_km_reading = intent.getStringExtra("current_km_reading");
            getTyreFitment();
        }
    };
}
