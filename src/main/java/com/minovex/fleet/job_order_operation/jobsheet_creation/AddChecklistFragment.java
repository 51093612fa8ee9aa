/*
 * Loads the checklist for a vehicle and passes checklist JSON on to a listener. When the view is
 * created it asks the hosting JobOrderCreationActivity for the vehicle number, which comes back
 * through getVehicleNumberMethod; that method posts a URL_GET_CHECKLIST request, and
 * onFetchComplete parses the reply with Gson and fills the list or shows a no-record message. The
 * static flags MinovexUtils.checklist and checklistRefreshOrNot are shared state: a non-empty load
 * sets them to 1 and 0. addChecklistMethod reads checklist to choose between sending an empty
 * array and building a new adapter.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_creation_adapters.JobCompletionChecklistAdapter;
import com.minovex.fleet_models.get_checklist_model.GetChecklistModel;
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

public class AddChecklistFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {

    View vv;
    ListView lst_checklist;
    TextView tv_no_record;
    ProgressBar progressBar;
    ApiManager apiManager;

    MinovexSessionManager minovexSessionManager;
    /**
     * Static, so every instance shares it; only addChecklistMethod assigns it.
     */
    static JobCompletionChecklistAdapter jobCompletionChecklistAdapter;
    /**
     * Empty until getVehicleNumberMethod runs; that value is then handed to the list adapter.
     */
    String vehicle_number = "";

    SendJsonArray sendJsonArray;

    public AddChecklistFragment() {
    }

    public AddChecklistFragment(SendJsonArray sendJsonArrayy) {
        this.sendJsonArray = sendJsonArrayy;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given to the constructor wins; otherwise the parent fragment is tried before
        // the activity context, and if neither implements SendJsonArray the field stays null.
        if (sendJsonArray == null) {
            if (getParentFragment() instanceof SendJsonArray) {
                sendJsonArray = (SendJsonArray) getParentFragment();
            } else if (context instanceof SendJsonArray) {
                sendJsonArray = (SendJsonArray) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        vv = inflater.inflate(R.layout.fragment_add_checklist, container, false);

        lst_checklist = vv.findViewById(R.id.lst_checklist);

        progressBar = vv.findViewById(R.id.progressBar);
        tv_no_record = vv.findViewById(R.id.tv_no_record);

        // Passing this as the ApiFetcher routes the running state, completion and failure
        // callbacks back to this fragment.
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());

        // The cast requires the host to be JobOrderCreationActivity; any exception, including a
        // failed cast, is only logged, and no checklist request is made.
        try {
          ((JobOrderCreationActivity)getActivity()).sendVehicleNumber(this);

        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }

        return vv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // The vv check skips the calls made before onCreateView has run.
            if (vv != null && isVisibleToUser) {
                // A value of 1 fetches again by asking the activity for the vehicle number; 0 only
                // logs, and any other value does nothing.
                if (MinovexUtils.checklistRefreshOrNot == 1) {
                    Logger.e("No need to refresh checklist");
                    ((JobOrderCreationActivity) getActivity()).sendVehicleNumber(this);
                }else if (MinovexUtils.checklistRefreshOrNot == 0) {
                    Logger.e("No need to refresh checklist");
                }
            }

        }catch (Exception e){
            Logger.e("Exception    "+e.toString());
        }

    }

    public void addChecklistMethod() {

        try {

            // With no checklist loaded (0), an empty array is sent under section id "7"; with 1, a
            // new adapter built on this fragment takes over through
            // jobCompletionChecklistAdapterMethod.
            if (MinovexUtils.checklist == 0) {
                JSONArray jsonArray = new JSONArray();
                sendJsonArray.onSendJson(jsonArray, "7");
            } else if (MinovexUtils.checklist == 1) {
                jobCompletionChecklistAdapter = new JobCompletionChecklistAdapter(this);
                jobCompletionChecklistAdapter.jobCompletionChecklistAdapterMethod();
            }


        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }

    }


    @Override
    public void onAPIRunningState(int state, String tag) {

        // Both stopped states hide the progress bar, so an error clears it the same way a success
        // does.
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
    public void onFetchComplete(String response, String tag) {

        // JSON nulls are turned into empty strings before parsing
        try {
            // If blanking fails, the raw response is still parsed below.
            response = MinovexUtils.blankJsonNulls(response);
        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }

        try {

            final Gson gson = new GsonBuilder().create();

            // Any other tag is ignored.
            if (tag.equals("URL_GET_CHECKLIST")) {

                final GetChecklistModel getChecklistModel = gson.fromJson(response, GetChecklistModel.class);

                // An empty list leaves both MinovexUtils flags unchanged.
                if (getChecklistModel.getLsCheckListVehicledetail().isEmpty()) {

                    lst_checklist.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Checklist Found!!!");

                } else {

                    lst_checklist.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);

                    // Marks the checklist as loaded and turns off fetching again the next time the
                    // fragment becomes visible.
                    MinovexUtils.checklist = 1;
                    MinovexUtils.checklistRefreshOrNot = 0;

                    lst_checklist.setAdapter(new JobCompletionChecklistAdapter(getActivity(), getChecklistModel,vehicle_number));
                }
            }

        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {

        // Error details other than these two show no message.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number1,String joborder_number) {

        this.vehicle_number = vehicle_number1;

        String[] paramNames = {"VehicleNo", "JobOrderNo"};
        // JobOrderNo is sent as an empty string, so the request depends only on the vehicle
        // number.
        String[] paramValues = {vehicle_number1, ""};

        apiManager.set_interface_context_post_get(paramNames, paramValues, "URL_GET_CHECKLIST",
                "http://fleet-backend.example/api/MasterApi/GetCheckListVehicleDetail");
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String sectionId) {
        // Relays to the listener found by the constructor or by onAttach.
        sendJsonArray.onSendJson(jsonArray,sectionId);
    }
}
