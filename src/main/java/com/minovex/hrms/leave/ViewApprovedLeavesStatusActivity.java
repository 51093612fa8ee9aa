/*
 * Shows the signed-in user's leave-approval records for the current calendar year in a list.
 * onCreate binds an adapter to the shared list field and then requests one page of up to 100
 * records. The listener passes the response to LeaveRequestsResult, which appends one model per
 * Data entry and then notifies the adapter.
 */
package com.minovex.hrms.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.hrms_adapters.leave_adapter.ApprovedLeavesStatusAdapter;
import com.minovex.hrms_models.ApprovedLeavesStatusModel;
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

public class ViewApprovedLeavesStatusActivity extends AppCompatActivity {

    ListView lv_view_approved_leave_request;
    MinovexSessionManager minovexSessionManager;
    ApprovedLeavesStatusAdapter mAdapter;
    /**
     * The adapter is built on this same list, so appended entries appear once notifyDataSetChanged
     * is called.
     */
    ArrayList<ApprovedLeavesStatusModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approved_leaves_status);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.string_approved_leave));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        minovexSessionManager = new MinovexSessionManager(this);

        lv_view_approved_leave_request = (ListView) findViewById(R.id.lv_view_approved_leave_request);
        lv_view_approved_leave_request.setDivider(null);
        mAdapter = new ApprovedLeavesStatusAdapter(list);
        lv_view_approved_leave_request.setAdapter(mAdapter);

        makeLeaveRequests();
    }

    /**
     * Only the "LeaveRequests" tag is handled, and onError does nothing, so a failed call leaves
     * the list empty with no message.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String data, String requestType) {
            if (requestType.equals("LeaveRequests")) {
                LeaveRequestsResult(data);
            }
        }

        @Override
        public void onError(String error, String cameFrom) {

        }
    };

    private void makeLeaveRequests() {
        if (MinovexUtils.isNetwork(this)) {
            String url = ServiceUrls.getEmployeeLeaveApproveStatusDetail;
            // The year comes from the device calendar, and Pageindex=1 with Pagesize=100 requests
            // only the first 100 records.
            url += "EmpID=" + minovexSessionManager.getEmpId() + "&YearId=" + Calendar.getInstance().get(Calendar.YEAR) + "&Pageindex=1&Pagesize=100&C1=&C2=&C3=&C4=";

            new WebServiceManager(ViewApprovedLeavesStatusActivity.this, url, apiCallsListener, "LeaveRequests").execute();
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }


    private void LeaveRequestsResult(String result) {
        try {
            JSONObject mainObject = new JSONObject(result);
            String status = mainObject.optString("status");
            String message = mainObject.optString("Message");
            JSONArray mainArray = new JSONArray();

            // Any status other than "success" shows the server's Message instead of loading rows.
            if (status.equals("success")) {
                JSONArray jsonArray = new JSONArray(mainObject.optString("Data"));
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        ApprovedLeavesStatusModel model = new ApprovedLeavesStatusModel();

                        String approveId = object.optString("pk_approveid");
                        String leaveAppid = object.optString("pk_leaveappid");
                        String empCode = object.optString("empcode");
                        String EmpName = object.optString("empname");
                        String leaveType = object.optString("leavetype");
                        String dated = object.optString("dated");
                        String fromDate = object.optString("fromdate");
                        String toDate = object.optString("todate");
                        String totdays = object.optString("totdays");
                        // Each row's "statusname" is stored as the model's status; it is separate
                        // from the response-level status checked above.
                        String status1 = object.optString("statusname");

                        model.setApproveId(approveId);
                        model.setLeaveAppid(leaveAppid);
                        model.setEmpCode(empCode);
                        model.setEmpName(EmpName);
                        model.setLeaveType(leaveType);
                        model.setDated(dated);
                        model.setFromDate(fromDate);
                        model.setToDate(toDate);
                        model.setTotDays(totdays);
                        model.setStatus(status1);

                        // Rows are appended in server order, and the adapter is notified once
                        // after the loop.
                        list.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty Data array with a "success" status shows this toast, and the list
                    // stays empty.
                    Toast.makeText(this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

}
