/*
 * Shows the vehicle checklist for a job order inside JobSheetUpdateActivity. When the view is
 * created, and again when the page becomes visible while MinovexUtils.checklistRefreshOrNot is 1,
 * it hands itself to the activity's sendVehicleNumber as the GetVehicleNumber receiver.
 * getVehicleNumberMethod then posts the vehicle and job order numbers under the URL_GET_CHECKLIST
 * tag. onFetchComplete turns the reply into a GetChecklistModel and either shows a no-record
 * message or binds a JobCompletionChecklistAdapter. On a non-empty reply it also sets the shared
 * MinovexUtils flags, which setUserVisibleHint and addChecklistMethod read later.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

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

public class UpdateChecklistFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {

    View rootView;
    /**
     * Static, so every instance of this fragment shares it; addChecklistMethod replaces it on each
     * call. It is a different adapter from the one onFetchComplete binds to lst_checklist.
     */
    static JobCompletionChecklistAdapter jobCompletionChecklistAdapter;
    ListView lst_checklist;
    ProgressBar progressBar;
    ApiManager apiManager;
    /**
     * Empty until getVehicleNumberMethod runs; onFetchComplete passes it to the list adapter.
     */
    String vehicle_number = "";
    String job_sheet_number = "";
    MinovexSessionManager minovexSessionManager;
    TextView tv_no_record;

    public UpdateChecklistFragment() {
        // Required empty public constructor
    }

    SendJsonArray sendJsonArray;

    /**
     * An instance made through the empty constructor takes sendJsonArray from the host in onAttach
     * when the host implements SendJsonArray; otherwise it stays null, so addChecklistMethod and
     * onSendJson would throw, which addChecklistMethod only logs.
     */
    public UpdateChecklistFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the field only when the constructor left it null, so a receiver passed in
        // explicitly takes precedence over the host.
        if (sendJsonArray == null && context instanceof SendJsonArray) {
            sendJsonArray = (SendJsonArray) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_update_checklist, container, false);

        lst_checklist = (ListView) rootView.findViewById(R.id.lst_checklist);
        progressBar = rootView.findViewById(R.id.progressBar);
        tv_no_record = rootView.findViewById(R.id.tv_no_record);
        // ApiManager is given this fragment as the ApiFetcher that receives its callbacks.
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());

        // If the host is not a JobSheetUpdateActivity, the cast throws and is logged here, and no
        // checklist request is made.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }


        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreateView, when rootView, apiManager and the views
        // are still null; the rootView check prevents that case.
        if (isVisibleToUser && rootView != null) {
            try {
                // Only the value 1 triggers a refetch. onFetchComplete resets the flag to 0 after
                // a non-empty load, so later visits keep the current list.
                if (MinovexUtils.checklistRefreshOrNot == 1) {

                    Logger.e("No need to refresh checklist");
                    /*
                        Get Checklist
                     */

                    ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);

                } else if (MinovexUtils.checklistRefreshOrNot == 0) {
                    Logger.e("No need to refresh checklist");
                }
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        }
    }

    /**
     * A checklist flag of 0 means no non-empty checklist has been loaded, so an empty JSONArray is
     * sent with tag "7". A flag of 1 lets a new adapter built on this fragment send the entries.
     * Any other value sends nothing.
     */
    public void addChecklistMethod() {
        try {
            if (MinovexUtils.checklist == 0) {
                JSONArray jsonArray = new JSONArray();
                sendJsonArray.onSendJson(jsonArray, "7");
            } else if (MinovexUtils.checklist == 1) {
                jobCompletionChecklistAdapter = new JobCompletionChecklistAdapter(this);
                jobCompletionChecklistAdapter.jobCompletionChecklistAdapterMethod();
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    /**
     * State 1 shows the spinner; 2 and 3 both hide it.
     */
    @Override
    public void onAPIRunningState(int state, String api_tag) {
        // The three state constants come from FleetApis.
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
            // Only JSON null values become empty strings before parsing; text values are kept.
            api_response = MinovexUtils.blankJsonNulls(api_response);

        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            Gson gson = new GsonBuilder().create();
            // Replies under any other tag are ignored.
            if (api_tag.equals("URL_GET_CHECKLIST")) {

                GetChecklistModel getChecklistModel = gson.fromJson(api_response, GetChecklistModel.class);
                // An empty list leaves both MinovexUtils flags unchanged, so a refresh flag of 1
                // still refetches on the next visible page. A reply without the list throws and is
                // logged, and the views stay as they were.
                if (getChecklistModel.getLsCheckListVehicledetail().isEmpty()) {
                    lst_checklist.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No Checklist Found!!!");
                } else {
                    lst_checklist.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // The order matters here: checklist = 1 routes addChecklistMethod to the
                    // adapter, and a refresh flag of 0 stops setUserVisibleHint from refetching.
                    MinovexUtils.checklist = 1;
                    MinovexUtils.checklistRefreshOrNot = 0;
                    lst_checklist.setAdapter(new JobCompletionChecklistAdapter(getActivity(), getChecklistModel, vehicle_number));
                }

            }


        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String api_tag) {

        // Error details other than these two show no toast.
        if (anError.getErrorDetail().equals("connectionError")) {

            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();

        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_number) {
        // Stored before the request so that onFetchComplete can hand vehicle_number to the list
        // adapter.
        this.vehicle_number = vehicle_number;
        this.job_sheet_number = job_order_number;
        // Names and values pair by index: VehicleNo gets vehicle_number, and JobOrderNo gets
        // job_order_number.
        String[] _name = {"VehicleNo", "JobOrderNo"};
        String[] _value = {vehicle_number, job_order_number};
        String url = "http://app.example/api/MasterApi/GetCheckListVehicleDetail";
        String tag = "URL_GET_CHECKLIST";
        // The tag matches the one onFetchComplete checks.
        apiManager.set_interface_context_post_get(_name, _value, tag, url);
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String json_tag) {
        // Passes JSON from other SendJsonArray sources, such as an adapter built on this fragment,
        // on to the stored receiver unchanged.
        sendJsonArray.onSendJson(jsonArray, json_tag);
    }
}
