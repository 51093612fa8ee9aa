/*
 * Lets the signed-in user pick one pending leave application, see its details, choose an approval
 * status and submit the decision. onCreate asks for the list of applications. Once the employee
 * spinner has an entry selected, onItemSelected sends two requests: one for the details, through
 * ApiManager and answered in onFetchComplete, and one for the status options, through
 * WebServiceManager and answered via apiCallsListener. The result handlers fill parallel arrays
 * that are indexed by spinner position, and the request builders read those arrays, so each
 * request only works after the matching result has arrived. Submitting sends the decision as URL
 * parameters and closes the screen when the server reports success.
 */
package com.minovex.hrms.leave;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiFetcher to receive ApiManager callbacks and OnItemSelectedListener for both
 * spinners.
 */
public class ApproveLeaveActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, ApiFetcher {

    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    ApiManager apiManager;

    Spinner spinEmployees, spinStatus;
    EditText edtEmpName, edtLocation, edtDepartment, edtDesignation, edtGrade, edtFromDate, edtToDate,
            edtLeaveType, edtTotalDays, edtContactNo, edtLeaveTravelPurpose, edtReasonForDisapproval;
    // Static so that FromDatePickerFragment can write the picked date
    static EditText edtDated;
    Button btnApproveLeave;

    TextView txtDisapproval;
    /**
     * The three employee arrays share one index per Data entry, so spinner position 2 maps to
     * empCodes[2], empIds[2] and leaveAppIds[2]; the two status arrays are paired the same way.
     * All stay null until their first successful response arrives.
     */
    String[] empCodes, empIds, leaveAppIds, approvalStatusIds, approvalStatusNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_leave);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_leave));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        spinEmployees = (Spinner) findViewById(R.id.spinEmployees);
        txtDisapproval = (TextView) findViewById(R.id.txtDisapproval);
        edtEmpName = (EditText) findViewById(R.id.edtEmpName);
        edtReasonForDisapproval = (EditText) findViewById(R.id.edtReasonForDisapproval);
        edtLocation = (EditText) findViewById(R.id.edtLocation);
        edtDepartment = (EditText) findViewById(R.id.edtDepartment);
        edtDesignation = (EditText) findViewById(R.id.edtDesignation);
        edtGrade = (EditText) findViewById(R.id.edtGrade);
        edtFromDate = (EditText) findViewById(R.id.edtFromDate);
        edtToDate = (EditText) findViewById(R.id.edtToDate);
        edtLeaveType = (EditText) findViewById(R.id.edtLeaveType);
        edtTotalDays = (EditText) findViewById(R.id.edtTotalDays);
        edtContactNo = (EditText) findViewById(R.id.edtContactNo);
        edtLeaveTravelPurpose = (EditText) findViewById(R.id.edtLeaveTravelPurpose);
        // The static field is reassigned on every onCreate, so the date fragment writes into the
        // most recently created view.
        edtDated = (EditText) findViewById(R.id.edtDated);
        spinStatus = (Spinner) findViewById(R.id.spinStatus);
        btnApproveLeave = (Button) findViewById(R.id.btnApproveLeave);

        // The response arrives asynchronously; when employeesResult later sets the adapter, the
        // spinner reports its first item as selected, which starts the detail and status requests.
        getEmployeesRequest();

        spinEmployees.setOnItemSelectedListener(this);
        spinStatus.setOnItemSelectedListener(this);

        edtDated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new FromDatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "FromDatePickerFragment");

            }
        });

        btnApproveLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApproveLeaveRequest();
            }
        });
    }

    /**
     * Routes WebServiceManager responses by the tag string passed when each request was made, so
     * each tag here must match its request exactly.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String data, String requestType) {
            if (requestType.equals("EmployeesRequest")) {
                employeesResult(data);
            } else if (requestType.equals("EmployeeDtlRequest")) {
                // Employee details are handled in onFetchComplete
            } else if (requestType.equals("ApprovalRequest")) {
                ApprovalStatusResult(data);
            } else if (requestType.equals("ApproveLeaveRequest")) {
                ApproveLeaveResult(data);
            }
        }

        @Override
        public void onError(String error, String cameFrom) {
            // The same generic toast is shown whichever request failed; the error text is not
            // displayed.
            Toast.makeText(ApproveLeaveActivity.this, "Error", Toast.LENGTH_SHORT).show();
        }
    };

    //Shows the progress dialog while an api call is running
    @Override
    public void onAPIRunningState(int state, String tag_string_req) {
        // The state constants are used unqualified because they come from the ApiFetcher
        // interface; both stopped states dismiss the dialog.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    //Called when api call complete
    @Override
    public void onFetchComplete(String response, String requestType) {

        try {
            // Drops a fixed 76 leading and 9 trailing characters from the raw response before JSON
            // parsing. A response shorter than 85 characters makes substring throw, and the outer
            // catch only logs it.
            String dtkey2 = response.substring(76, response.length() - 9);

            // Only the detail request is sent through ApiManager, so other tags reach here and are
            // ignored.
            if (requestType.equals("getEmployeeDetailsForApproval")) {
                try {
                    JSONObject mainObject = new JSONObject(dtkey2);
                    String status = mainObject.optString("status");
                    JSONArray mainArray = new JSONArray();

                    if (status.equals("success")) {
                        JSONArray jsonArray = new JSONArray(mainObject.optString("Data"));
                        if (jsonArray.length() > 0) {
                            // Each entry overwrites the same fields, so with several entries the
                            // last one is what stays on screen.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String empCode = object.optString("empcode");
                                String empName = object.optString("empname");
                                String locname = object.optString("locname");
                                String department = object.optString("department");
                                String designation = object.optString("designation");
                                String classname = object.optString("classname");
                                String fromdate = object.optString("fromdate");
                                String todate = object.optString("todate");
                                String leavetype = object.optString("leavetype");
                                String totdays = object.optString("totdays");
                                String contactno = object.optString("contactno");
                                String dated = object.optString("dated");
                                String LeaveReason = object.optString("LeaveReason");

                                edtEmpName.setText(empCode + " - " + empName);
                                edtLocation.setText(locname);
                                edtDepartment.setText(department);
                                edtDesignation.setText(designation);
                                edtGrade.setText(classname);
                                edtFromDate.setText(fromdate);
                                edtToDate.setText(todate);
                                edtLeaveType.setText(leavetype);
                                edtTotalDays.setText(totdays);
                                edtContactNo.setText(contactno);
                                edtDated.setText(dated);
                                edtLeaveTravelPurpose.setText(LeaveReason);

                                // The server's "dated" value set just above is replaced with
                                // today's date as year/month/day without zero padding;
                                // Calendar.MONTH is zero-based, so month index 2 is shown as 3.
                                Calendar c = Calendar.getInstance();
                                int mYear = c.get(Calendar.YEAR);
                                int mMonth = c.get(Calendar.MONTH);
                                int mDay = c.get(Calendar.DAY_OF_MONTH);
                                edtDated.setText(mYear + "/" + (mMonth + 1) + "/" + mDay);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Logger.e("Exception   " + e.toString());
                }

            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    //called if api call failed
    @Override
    public void onFetchFailed(ANError anError, String requestType) {
        // Only these two error details produce a message; any other failure is silent.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    private void getEmployeesRequest() {
        if (MinovexUtils.isNetwork(ApproveLeaveActivity.this)) {
            String url = ServiceUrls.getEmployeesForApproval;
            // The parameters are concatenated directly onto the base URL, and empty values are
            // still sent as "name=" pairs.
            url += "EmpID=" + minovexSessionManager.getEmpId() + "&YearId=&fromdate=&todate=&C1=&C2=&C3=&C4=";

            new WebServiceManager(ApproveLeaveActivity.this, url, apiCallsListener, "EmployeesRequest").execute();
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    private void getEmployeeDtlRequest() {
        if (MinovexUtils.isNetwork(ApproveLeaveActivity.this)) {
            String keys[] = {"EmpID", "LeaveEmpId", "leaveappId", "C1", "C2", "C3", "C4"};
            // Reads the arrays at the employee spinner's current position, so employeesResult must
            // have filled them first; the keys and values are paired by index.
            String values[] = {minovexSessionManager.getEmpId(), empIds[spinEmployees.getSelectedItemPosition()],
                    leaveAppIds[spinEmployees.getSelectedItemPosition()], "", "", "", ""};
            // The result comes back through onFetchComplete under the
            // "getEmployeeDetailsForApproval" tag, not through apiCallsListener.
            apiManager.set_interface_context_post(keys, values, "getEmployeeDetailsForApproval", ServiceUrls.getEmployeeDetailsForApproval);

        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    private void getApprovalStatusRequest() {
        if (MinovexUtils.isNetwork(ApproveLeaveActivity.this)) {
            String url = ServiceUrls.GetApprovalStatus;
            url += "EmpID=" + minovexSessionManager.getEmpId() + "&LeaveEmpId=" + empIds[spinEmployees.getSelectedItemPosition()] +
                    "&leaveappId=" + leaveAppIds[spinEmployees.getSelectedItemPosition()] + "&C1=&C2=&C3=&C4=";

            new WebServiceManager(ApproveLeaveActivity.this, url, apiCallsListener, "ApprovalRequest").execute();
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    private void ApproveLeaveRequest() {

        // Blocks submission when there is no selection or when the selected label equals the
        // placeholder text; the placeholder matters only if the server's status list contains that
        // label.
        if (spinStatus.getSelectedItem() == null || spinStatus.getSelectedItem().toString().equals("--Select Status--")) {
            Toast.makeText(ApproveLeaveActivity.this, "Please Select Status", Toast.LENGTH_SHORT).show();
        } else {
            if (MinovexUtils.isNetwork(ApproveLeaveActivity.this)) {
                String url = ServiceUrls.ApproveLeave;
                // The status id is taken from the same position as the visible status name. The
                // reason is URL-encoded because it is free text, so "not fit" becomes "not+fit".
                // It is sent even when its field is hidden.
                url += "EmpID=" + minovexSessionManager.getEmpId() + "&LeaveEmpId=" + empIds[spinEmployees.getSelectedItemPosition()] +
                        "&leaveappId=" + leaveAppIds[spinEmployees.getSelectedItemPosition()] + "&date=" + edtDated.getText().toString() +
                        "&ApprovalStatusId=" + approvalStatusIds[spinStatus.getSelectedItemPosition()] + "&Reason_for_Disapproval=" + encodeParam(edtReasonForDisapproval.getText().toString()) + "" +
                        "&Substitute_staffID=&NextapprovedID=&C4=";

                // The server's answer is handled by ApproveLeaveResult through the
                // "ApproveLeaveRequest" tag.
                new WebServiceManager(ApproveLeaveActivity.this, url, apiCallsListener, "ApproveLeaveRequest").execute();
            } else {
                MinovexUtils.showToastMessage(this, "Please Check your Internet");
            }
        }
    }

    /**
     * UTF-8 is always supported by Java, so the fallback to the raw value is not reached in
     * practice.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * On "success" with an empty Data array it sets empty arrays, so the spinner shows nothing and
     * onItemSelected sends no follow-up requests. Any other status leaves the arrays and the
     * adapter unchanged.
     */
    private void employeesResult(String result) {
        try {
            JSONObject mainObject = new JSONObject(result);
            String status = mainObject.optString("status");
            JSONArray mainArray = new JSONArray();

            if (status.equals("success")) {
                JSONArray jsonArray = new JSONArray(mainObject.optString("Data"));
                if (jsonArray.length() > 0) {
                    empCodes = new String[jsonArray.length()];
                    empIds = new String[jsonArray.length()];
                    leaveAppIds = new String[jsonArray.length()];

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String empCode = object.optString("empcode");
                        String empId = object.optString("pk_empid");
                        String leaveAppId = object.optString("pk_leaveappid");

                        empCodes[i] = empCode;
                        empIds[i] = empId;
                        leaveAppIds[i] = leaveAppId;
                    }
                } else {
                    empCodes = new String[0];
                    empIds = new String[0];
                    leaveAppIds = new String[0];
                }
                // The spinner shows employee codes; positions line up with empIds and leaveAppIds
                // for the later requests.
                spinEmployees.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.tv_spinner, empCodes));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same detail payload as the detail branch of onFetchComplete, but from a string
     * used as-is without stripping any characters first.
     */
    private void EmployeeDetailResult(String result) {
        try {

            JSONObject mainObject = new JSONObject(result);
            String status = mainObject.optString("status");
            JSONArray mainArray = new JSONArray();

            if (status.equals("success")) {
                JSONArray jsonArray = new JSONArray(mainObject.optString("Data"));

                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String empCode = object.optString("empcode");
                        String empName = object.optString("empname");
                        String locname = object.optString("locname");
                        String department = object.optString("department");
                        String designation = object.optString("designation");
                        String classname = object.optString("classname");
                        String fromdate = object.optString("fromdate");
                        String todate = object.optString("todate");
                        String leavetype = object.optString("leavetype");
                        String totdays = object.optString("totdays");
                        String contactno = object.optString("contactno");
                        String dated = object.optString("dated");
                        String LeaveReason = object.optString("LeaveReason");

                        edtEmpName.setText(empCode + " - " + empName);
                        edtLocation.setText(locname);
                        edtDepartment.setText(department);
                        edtDesignation.setText(designation);
                        edtGrade.setText(classname);
                        edtFromDate.setText(fromdate);
                        edtToDate.setText(todate);
                        edtLeaveType.setText(leavetype);
                        edtTotalDays.setText(totdays);
                        edtContactNo.setText(contactno);
                        edtDated.setText(dated);
                        edtLeaveTravelPurpose.setText(LeaveReason);

                        Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        edtDated.setText(mYear + "/" + (mMonth + 1) + "/" + mDay);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("Exception   " + e.toString());
        }
    }

    /**
     * Builds the status options: names are shown in spinStatus and the ids are sent on submit, so
     * picking position 1 sends approvalStatusIds[1].
     */
    private void ApprovalStatusResult(String result) {
        try {
            JSONObject mainObject = new JSONObject(result);
            String status = mainObject.optString("status");
            JSONArray mainArray = new JSONArray();

            if (status.equals("success")) {
                JSONArray jsonArray = new JSONArray(mainObject.optString("Data"));
                if (jsonArray.length() > 0) {
                    approvalStatusIds = new String[jsonArray.length()];
                    approvalStatusNames = new String[jsonArray.length()];

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String des = object.optString("Des");
                        String desId = object.optString("Des_id");

                        approvalStatusIds[i] = desId;
                        approvalStatusNames[i] = des;
                    }
                } else {
                    approvalStatusIds = new String[0];
                    approvalStatusNames = new String[0];
                }
                spinStatus.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.tv_spinner, approvalStatusNames));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ApproveLeaveResult(String result) {
        try {
            JSONObject mainObject = new JSONObject(result);
            String status = mainObject.optString("status");
            String message = mainObject.optString("Message");

            // equals is case-sensitive, so only the exact value "Success" closes the screen; both
            // outcomes show the server's Message.
            if (status.equals("Success")) {
                Toast.makeText(ApproveLeaveActivity.this, message, Toast.LENGTH_SHORT).show();
                finish();

            } else {
                Toast.makeText(ApproveLeaveActivity.this, message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Any exception here, such as a null selected item, is caught and ignored.
        try {
            Spinner mSpinner = (Spinner) adapterView;
            // Both spinners share this listener and are told apart by view id.
            if (mSpinner.getId() == R.id.spinEmployees) {

                if (empCodes != null && empCodes.length > 0) {

                    // The two requests are sent back to back, and their results can arrive in
                    // either order.
                    getEmployeeDtlRequest();
                    getApprovalStatusRequest();
                }
            } else if (mSpinner.getId() == R.id.spinStatus) {
                String val = mSpinner.getSelectedItem().toString();
                // The reason field is shown and enabled only when the label is exactly
                // "Disapproved"; otherwise it is hidden, but any text already typed is kept.
                if (val.equals("Disapproved")) {
                    txtDisapproval.setVisibility(View.VISIBLE);
                    edtReasonForDisapproval.setVisibility(View.VISIBLE);
                    edtReasonForDisapproval.setEnabled(true);
                } else {
                    txtDisapproval.setVisibility(View.GONE);
                    edtReasonForDisapproval.setVisibility(View.GONE);
                    edtReasonForDisapproval.setEnabled(false);
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_approved_leaves, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones it does not handle, so none falls through to
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_approved_leaves) {
            Intent i = new Intent(ApproveLeaveActivity.this, ViewApprovedLeavesStatusActivity.class);
            startActivity(i);
            return true;
        }

        return true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * A public static nested class can be re-created by the fragment manager on its own; it holds
     * no activity reference and writes the result through the static edtDated.
     */
    public static class FromDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            Calendar c = Calendar.getInstance();

            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // The picker opens on today's date and reports back to onDateSet on this fragment.
            return new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);

        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, so adding 1 turns index 11 into 12; values are not
            // zero-padded.
            edtDated.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
        }
    }

}
