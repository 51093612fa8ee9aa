/*
 * Loads the ORM details for a vehicle, shows them in a list, and hands this tab's rows to a
 * SendJsonArray listener when asked. On view creation the fragment passes itself to the host
 * JobOrderCreationActivity through sendVehicleNumber. getVehicleNumberMethod posts the vehicle
 * number, and onFetchComplete parses the reply into a list adapter. Static flags in MinovexUtils
 * link the steps. A non-empty reply marks the tab as loaded, so later visibility changes skip the
 * fetch and addOrmPendingSettlementMethod submits through a new adapter instead of an empty array.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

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

public class AddOrmPendingSettlementFragment extends Fragment implements ApiFetcher, FleetApis, GetVehicleNumber, SendJsonArray {
    ApiManager apiManager;
    View vv;
    ListView list_view_orm_details;
    /**
     * Holds the last parsed reply; it is replaced on each URL_GET_ORM_DETAIL response.
     */
    GetJobOrmDetail[] getJobOrmDetails;
    ProgressBar progressBar;
    TextView tv_no_record;
    /**
     * The listener that receives submitted rows; onSendJson passes them to it unchanged.
     */
    SendJsonArray sendJsonArray;
    /**
     * The adapter bound to the list view, rebuilt on each non-empty reply.
     */
    ViewORMPendingSettlementAdapter viewORMPendingSettlementAdapter1;
    /**
     * Static, so one instance is shared by every fragment of this class;
     * addOrmPendingSettlementMethod replaces it on each flag-1 submit with an adapter built around
     * this fragment.
     */
    static ViewORMPendingSettlementAdapter viewORMPendingSettlementAdapter;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so
     * sendJsonArray starts null on that path.
     */
    public AddOrmPendingSettlementFragment() {
    }

    /**
     * sendJsonArray is set by this constructor; an instance built with the no-argument one takes
     * the host activity instead in onCreateView when that activity implements SendJsonArray.
     */
    public AddOrmPendingSettlementFragment(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vv = inflater.inflate(R.layout.fragment_add_orm_pending_settlement, container, false);
        list_view_orm_details = vv.findViewById(R.id.list_view_orm_details);

        progressBar = vv.findViewById(R.id.progressBar);
        tv_no_record = vv.findViewById(R.id.tv_no_record);

        // The fragment is passed as the ApiFetcher; onFetchComplete tells replies apart by the tag
        // given with each request.
        apiManager = new ApiManager(this);

        if (sendJsonArray == null && getActivity() instanceof SendJsonArray) {
            sendJsonArray = (SendJsonArray) getActivity();
        }

        // If the host is not JobOrderCreationActivity, the cast throws, the exception is only
        // logged, and sendVehicleNumber is never reached.
        try {
            ((JobOrderCreationActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        return vv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refresh tab data:

            if (vv != null) {
                try {
                    // A non-empty reply in onFetchComplete sets this flag to 0, so once data is
                    // shown, returning to the tab does not refetch; any value other than 0 or 1
                    // also skips the fetch.
                    if (MinovexUtils.addOrmPendingSettlementsRefreshOrNot == 1) {
                        Logger.e("need to refresh checklist");
                        ((JobOrderCreationActivity) getActivity()).sendVehicleNumber(this);
                    } else if (MinovexUtils.addOrmPendingSettlementsRefreshOrNot == 0) {
                        Logger.e("No need to refresh checklist");
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }

        }
    }


    public void addOrmPendingSettlementMethod() {
        try {
            // Flag 0 means no ORM rows were loaded, so an empty array goes out with type "3". Flag
            // 1 builds a fresh adapter around this fragment and calls
            // viewORMPendingSettlementAdapterMethod. Any other value sends nothing.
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

    /**
     * States 1, 2 and 3 toggle the spinner: 1 shows it, 2 and 3 hide it; other states leave it as
     * is.
     */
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
            // Only bare null tokens are replaced; string values are kept as they are. A null
            // result throws here and again in the parse below; both are only logged.
            result = MinovexUtils.blankJsonNulls(result);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            Gson gson = new GsonBuilder().create();
            // Replies with any other tag are ignored.
            if (api_tag.equals("URL_GET_ORM_DETAIL")) {

                getJobOrmDetails = gson.fromJson(result, GetJobOrmDetail[].class);
                // Gson returns null for an empty body, so length throws, the error is only logged,
                // and the views stay as they were.
                if (getJobOrmDetails.length == 0) {
                    list_view_orm_details.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText("No ORM Detail Found!!!");
                } else {
                    list_view_orm_details.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // addOrmPendingSettlementMethod and setUserVisibleHint read these static
                    // flags; an empty reply leaves them untouched.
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
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError anError, String failed_api_tag) {
        // Only these two error details show a message; any other failure shows nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(getActivity(), "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_no) {
        // JobOrderNo goes out as an empty string, so only the vehicle number narrows the request;
        // the tag routes the reply to the URL_GET_ORM_DETAIL branch of onFetchComplete.
        String key_names[] = new String[]{"JobOrderNo", "VehicleNo"};
        String values[] = new String[]{"", vehicle_number};

        apiManager.set_interface_context_post_get(key_names, values, "URL_GET_ORM_DETAIL",
                "http://fleet-portal.example/api/MasterApi/GetJobOrderOnRoadMaintanceDetails");
    }


    @Override
    public void onSendJson(JSONArray jsonArray, String type) {
        // Passes rows and type on exactly as received; unlike the tyre tab, nothing is wrapped.
        sendJsonArray.onSendJson(jsonArray, type);
    }
}
