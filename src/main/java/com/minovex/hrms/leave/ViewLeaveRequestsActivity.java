/*
 * Fetches the signed-in employee's leave requests for the current year from a web service and
 * shows them in a list. onCreate sets up the toolbar, whose back arrow finishes the activity,
 * binds the adapter to the shared list and then calls makeLeaveRequests. That method starts a
 * WebServiceManager task tagged "LeaveRequests" with apiCallsListener as its callback. The
 * listener passes matching results to LeaveRequestsResult, which parses the JSON, appends one
 * model per row to the list and notifies the adapter.
 */
package com.minovex.hrms.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.hrms_adapters.leave_adapter.ViewLeaveRequestsAdapter;
import com.minovex.hrms_models.ViewLeaveRequestsModel;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewLeaveRequestsActivity extends AppCompatActivity {

    ListView lv_view_leave_request;
    /**
     * Passed to the adapter in onCreate; LeaveRequestsResult appends to this list and then
     * notifies mAdapter instead of building a new adapter.
     */
    ArrayList<ViewLeaveRequestsModel> list = new ArrayList<>();
    ViewLeaveRequestsAdapter mAdapter;
    MinovexSessionManager minovexSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_leave_requests);

        minovexSessionManager = new MinovexSessionManager(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.leave_request));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_view_leave_request = (ListView) findViewById(R.id.lv_view_leave_request);
        lv_view_leave_request.setDivider(null);
        // The adapter is attached before the request starts, so the parse step always has an
        // adapter to notify.
        mAdapter = new ViewLeaveRequestsAdapter(list);
        lv_view_leave_request.setAdapter(mAdapter);

        // Requested once per onCreate; with no network only a toast is shown and the list stays
        // empty.
        makeLeaveRequests();


    }

    private void makeLeaveRequests() {


        if (MinovexUtils.isNetwork(this)) {
            // The query string is built by plain concatenation, so the employee id is sent
            // unencoded; the year is the current one, and page 1 and page size 100 are fixed here,
            // so at most one page of 100 requests is ever asked for.
            String leaveUrl = ServiceUrls.LeaveRequestStatusDetail + "EmpID=" + minovexSessionManager.getEmpId() + "&YearId=" + Calendar.getInstance().get(Calendar.YEAR) + "&Pageindex=1&Pagesize=100&C1=&C2=&C3=&C4=";
            WebServiceManager task = new WebServiceManager(ViewLeaveRequestsActivity.this, leaveUrl, apiCallsListener, "LeaveRequests");
            task.execute();
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }


    }

    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String result, String serviceName) {

            // Only results tagged "LeaveRequests", the tag given to WebServiceManager in
            // makeLeaveRequests, are parsed.
            if (serviceName.equals("LeaveRequests")) {

                Logger.e("LeaveRequests     in interface");

                LeaveRequestsResult(result);

            }
        }

        @Override
        public void onError(String message, String serviceName) {

        }
    };

    private void LeaveRequestsResult(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString returns an empty string for a missing key, so a response without status
            // takes the else branch and shows Message, which may itself be empty.
            String status = jsonObject.optString("status");
            String Message = jsonObject.optString("Message");


            if (status.equals("success")) {
                // Data is read as a string and parsed again, so it may arrive as a JSON array or
                // as a string holding one; anything else throws and is caught below.
                JSONArray jsonArray = new JSONArray(jsonObject.optString("Data"));

                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        ViewLeaveRequestsModel model = new ViewLeaveRequestsModel();


                        // Missing fields become empty strings rather than failing the row; for
                        // example, a row without statusname still appears with an empty status.
                        model.setCid(object.optString("CID"));
                        model.setLeaveType(object.optString("leavetype"));
                        model.setDated(object.optString("dated"));
                        model.setFromdate(object.optString("fromdate"));
                        model.setTodate(object.optString("todate"));
                        model.setTotaldays(object.optString("totdays"));
                        model.setStatus(object.optString("statusname"));

                        list.add(model);
                    }
                    // Called once after the loop rather than once per row.
                    mAdapter.notifyDataSetChanged();


                } else {

                    // A success with an empty Data array shows this toast and leaves the list
                    // unchanged.
                    Toast.makeText(ViewLeaveRequestsActivity.this, "No Record Found!!", Toast.LENGTH_SHORT).show();
                }

            } else {

                Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            // Malformed JSON ends here; rows added before the failure stay in the list, but the
            // adapter is not notified of them.
            Logger.e("JSONException     " + e.toString());
        }

    }
}
