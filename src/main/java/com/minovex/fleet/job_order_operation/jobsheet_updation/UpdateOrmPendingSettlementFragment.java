/*
 * Shows on-road maintenance details for a job order inside JobSheetUpdateActivity. Loading follows
 * the checklist page's pattern: the activity is asked for the job order and vehicle numbers,
 * getVehicleNumberMethod posts them under URL_GET_ORM_DETAIL, and onFetchComplete fills a
 * ViewORMPendingSettlementAdapter from a GetJobOrmDetail array. A non-empty result sets the
 * MinovexUtils addOrmPendingSettlements flags. Those flags stop refetches on later visits and make
 * addOrmPendingSettlementMethod hand off to an adapter instead of sending an empty array.
 * onSendJson passes JSON on to its own receiver, the parent fragment or the activity, in that
 * order.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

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
import com.minovex.fleet_adapters.jobsheet_creation_adapters.ViewORMPendingSettlementAdapter;
import com.minovex.fleet_models.get_job_orm_detail.GetJobOrmDetail;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import org.json.JSONArray;

public class UpdateOrmPendingSettlementFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {

    View rootView;
    ListView list_view_orm_details;
    ApiManager apiManager;
    TextView tv_no_record;
    ProgressBar progressBar;
    GetJobOrmDetail[] getJobOrmDetails;
    SendJsonArray sendJsonArray;
    /**
     * Static and shared across instances; only addOrmPendingSettlementMethod assigns it. The
     * list's own adapter is viewORMPendingSettlementAdapter1.
     */
    static ViewORMPendingSettlementAdapter viewORMPendingSettlementAdapter;
    ViewORMPendingSettlementAdapter viewORMPendingSettlementAdapter1;

    public UpdateOrmPendingSettlementFragment() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets sendJsonArray; with the empty constructor it stays null and
     * forwarding falls back to the parent fragment or host activity.
     */
    public UpdateOrmPendingSettlementFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_update_orm_pending_settlement, container, false);

        list_view_orm_details = rootView.findViewById(R.id.list_view_orm_details);
        tv_no_record = rootView.findViewById(R.id.tv_no_record);
        progressBar = rootView.findViewById(R.id.progressBar);
        apiManager = new ApiManager(this);

        // A host of any other type makes the cast throw; the exception is logged and no request
        // goes out.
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
        // rootView is still null if the hint arrives before onCreateView, and so are the views and
        // apiManager this path needs.
        if (isVisibleToUser && rootView != null) {
            try {
                // Only the value 1 refetches; onFetchComplete sets 0 after a non-empty load.
                if (MinovexUtils.addOrmPendingSettlementsRefreshOrNot == 1) {

                    Logger.e("No need to refresh checklist");

                    ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);

                } else if (MinovexUtils.addOrmPendingSettlementsRefreshOrNot == 0) {
                    Logger.e("No need to refresh checklist");
                }
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        }
    }

    /**
     * A flag of 0 sends an empty JSONArray with tag "3". A flag of 1 creates an adapter on this
     * fragment to send the entries. This calls the sendJsonArray field directly, so the fallback
     * in onSendJson does not apply here, and a null field is caught and logged.
     */
    public void addOrmPendingSettlementMethod() {
        try {
            if (MinovexUtils.addOrmPendingSettlements == 0) {
                JSONArray jsonArray = new JSONArray();
                sendJsonArray.onSendJson(jsonArray, "3");
            } else if (MinovexUtils.addOrmPendingSettlements == 1) {
                viewORMPendingSettlementAdapter = new ViewORMPendingSettlementAdapter(this);
                viewORMPendingSettlementAdapter.viewORMPendingSettlementAdapterMethod();
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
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

        try {
            Gson gson = new GsonBuilder().create();
            // Replies under any other tag are ignored.
            if (api_tag.equals("URL_GET_ORM_DETAIL")) {
                // Gson returns null for an empty body, and the length check below then throws into
                // the catch, leaving the views unchanged.
                getJobOrmDetails = gson.fromJson(api_response, GetJobOrmDetail[].class);

                // An empty array leaves the flags unchanged, so a refresh flag of 1 still triggers
                // a refetch next time.
                if (getJobOrmDetails.length == 0) {
                    list_view_orm_details.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No ORM Detail Found!!!");
                } else {

                    list_view_orm_details.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // Flag 1 sends addOrmPendingSettlementMethod to the adapter path; refresh flag
                    // 0 stops refetching when the page becomes visible.
                    MinovexUtils.addOrmPendingSettlements = 1;
                    MinovexUtils.addOrmPendingSettlementsRefreshOrNot = 0;
                    viewORMPendingSettlementAdapter1 = new ViewORMPendingSettlementAdapter(getActivity(), getJobOrmDetails);
                    list_view_orm_details.setAdapter(viewORMPendingSettlementAdapter1);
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

            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_number) {
        // Pairs by index: JobOrderNo gets job_order_number, and VehicleNo gets vehicle_number. The
        // field order differs from the checklist request.
        String[] _name = {"JobOrderNo", "VehicleNo"};
        String[] _value = {job_order_number, vehicle_number};
        String url = "http://app.example/api/MasterApi/GetJobOrderOnRoadMaintanceDetails";
        String tag = "URL_GET_ORM_DETAIL";
        // The tag matches the one onFetchComplete checks.
        apiManager.set_interface_context_post_get(_name, _value, tag, url);
    }

    @Override
    public void onSendJson(JSONArray jsonArray, String json_tag) {

        SendJsonArray target = sendJsonArray;
        // The parent fragment is tried before the activity. For example, inside a parent fragment
        // that implements SendJsonArray, the parent receives the JSON even if the activity
        // implements it too.
        if (target == null && getParentFragment() instanceof SendJsonArray) {
            target = (SendJsonArray) getParentFragment();
        } else if (target == null && getActivity() instanceof SendJsonArray) {
            target = (SendJsonArray) getActivity();
        }
        if (target != null) {
            target.onSendJson(jsonArray, json_tag);
        } else {
            // With no receiver, the JSON is dropped and only the tag is logged.
            Logger.e("No receiver for json tag " + json_tag);
        }

    }
}
