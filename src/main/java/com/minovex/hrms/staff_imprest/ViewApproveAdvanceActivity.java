/*
 * Lists pending staff advance requests and lets the user set a status and remarks on one of them.
 * onCreate sets up the toolbar and list, then makePendingAdvancesRequest posts the session's
 * employee code as RM_Id under the task tag GetEmployeeForApproval. onFetchComplete parses that
 * reply into ApproveAdvanceModel rows in list, which the adapter shares. Tapping a row opens
 * showUpdateDialog, whose button calls updateAdvancerequests; that request runs through
 * WebServiceManager, and its reply returns through apiCallsListener as UpdateAdvanceRequests,
 * where a Success status closes the screen. The progress dialog follows onAPIRunningState.
 */
package com.minovex.hrms.staff_imprest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.staff_imprest_adapter.ApproveAdvanceAdapter;
import com.minovex.hrms_models.ApproveAdvanceModel;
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
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewApproveAdvanceActivity extends AppCompatActivity implements ApiFetcher {
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    ListView lv_approve_advance_request;
    ApproveAdvanceAdapter mAdapter;
    /**
     * Backing rows for mAdapter, which is built over this same list instance, so rows are added in
     * place and notifyDataSetChanged redraws them; a successful fetch appends without clearing,
     * and dialog positions index into this list.
     */
    ArrayList<ApproveAdvanceModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approve_advance);

        minovexSessionManager = new MinovexSessionManager(this);

        apiManager = new ApiManager(this);
        // The dialog can't be cancelled by back press or an outside touch, so it stays up until
        // onAPIRunningState reports a stopped state.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar so that these calls configure the toolbar just installed
        // as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_advance));
        // The up arrow only finishes this activity, which returns to the screen that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lv_approve_advance_request = findViewById(R.id.lv_approve_advance_request);
        lv_approve_advance_request.setDivider(null);
        mAdapter = new ApproveAdvanceAdapter(list);
        lv_approve_advance_request.setAdapter(mAdapter);

        // The position is read from list only when Update is pressed in the dialog, not when the
        // dialog opens.
        lv_approve_advance_request.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                showUpdateDialog(position);
            }
        });

        // Runs on every onCreate, so a recreated activity fetches again into its own fresh list.
        makePendingAdvancesRequest();
    }

    /**
     * Builds a titleless alert-styled dialog from dialog_update_advance_status. The dialog is
     * dismissed as soon as the request is started, before any reply arrives.
     */
    private void showUpdateDialog(int position) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_advance_status);
        Spinner spinStatus = dialog.findViewById(R.id.spinStatus);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);
        Button btnUpdate = dialog.findViewById(R.id.btnUpdate);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String requestId = list.get(position).getRequestId();
                // The spinner's display text is sent as the status value, so its entries must be
                // the strings the server accepts.
                String status = spinStatus.getSelectedItem().toString();
                String remarks = edtRemarks.getText().toString();
                updateAdvancerequests(requestId, status, remarks);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The key and value arrays are parallel and must keep the same length and order. With no
     * network only a toast is shown, nothing is fetched, and the list stays empty.
     */
    private void makePendingAdvancesRequest() {
        if (MinovexUtils.isNetwork(this)) {
            String key[] = {"RM_Id"};
            String value[] = {minovexSessionManager.getEmpCode()};
            // The task tag passed here is the one onFetchComplete checks before it parses the
            // reply.
            apiManager.set_interface_context_post(key, value, "GetEmployeeForApproval", ServiceUrls.GetEmployeeForApproval);
        } else
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
    }

    /**
     * Handles WebServiceManager replies and chooses the handler by the task tag given when the
     * request was made; updateAdvancerequests uses UpdateAdvanceRequests.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String result, String task) {
            if (task.equals("AdvanceRequests")) {
                pendingAdvancesResult(result);
            } else if (task.equals("UpdateAdvanceRequests")) {
                UpdateAdvanceResult(result);
            }
        }

        @Override
        public void onError(String error, String task) {

        }
    };

    /**
     * Appends encoded name=value pairs directly to ServiceUrls.UpdateAdvanceRequestStatus, so that
     * base URL must already end where the first parameter begins. Example: remarks "ok & done" is
     * sent as RM_Remarks=ok+%26+done, so the ampersand does not split the query.
     */
    private void updateAdvancerequests(String requestId, String status, String remarks) {
        if (MinovexUtils.isNetwork(this)) {
            String url = ServiceUrls.UpdateAdvanceRequestStatus + "Request_Id=" + encodeQueryValue(requestId) + "&RM_Remarks=" + encodeQueryValue(remarks) + "&Status=" + encodeQueryValue(status);
            new WebServiceManager(this, url, apiCallsListener, "UpdateAdvanceRequests").execute();
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    /**
     * Form-encodes one query value as UTF-8: spaces become + and reserved characters such as & and
     * = become percent escapes. Every Java platform must support UTF-8, so the checked exception
     * cannot occur in practice and is rethrown unchecked rather than declared.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The status is compared case-sensitively with "Success", and only that value closes the
     * screen. Any other value, or a missing key (optString gives ""), leaves the screen open. The
     * server Message is toasted either way, and malformed JSON is only logged.
     */
    private void UpdateAdvanceResult(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            String status = obj.optString("status");
            String message = obj.optString("Message");
            if (status.equals("Success")) {
                // finish() does not stop this method, so the toast below still runs after the
                // close is scheduled.
                finish();
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for the AdvanceRequests task tag and repeats the GetEmployeeForApproval branch of
     * onFetchComplete line for line, so a change to the row fields belongs in both places.
     */
    private void pendingAdvancesResult(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            String status = obj.optString("status");
            String message = obj.optString("Message");
            JSONArray js_arr = new JSONArray();
            // Lower-case "success" is expected here, unlike UpdateAdvanceResult, and the
            // comparison is case-sensitive.
            if (status.equals("success")) {
                // Data is read as text and parsed again, so this works whether the server sends an
                // array or a string holding one. A missing Data key gives "", which throws
                // JSONException and is caught below.
                JSONArray js_data = new JSONArray(obj.optString("Data"));
                if (js_data.length() > 0) {
                    for (int i = 0; i < js_data.length(); i++) {
                        JSONObject js_obj = js_data.getJSONObject(i);
                        ApproveAdvanceModel model = new ApproveAdvanceModel();
                        // Every field uses optString, so a missing key becomes an empty string and
                        // does not throw.
                        model.setRequestId(js_obj.optString("Request_Id"));
                        model.setEmpId(js_obj.optString("Emp_Id"));
                        model.setEmpName(js_obj.optString("empname"));
                        model.setEmpCode(js_obj.optString("Emp_Code"));
                        model.setStatus(js_obj.optString("NeedStatus"));
                        model.setEmpRemarks(js_obj.optString("Emp_Remarks"));
                        model.setRmRemarks(js_obj.optString("RM_Remarks"));
                        model.setRequestDate(js_obj.optString("Advance_Request_Date"));
                        model.setAdvancePurpose(js_obj.optString("Advance_Purpose"));
                        model.setNeedDate(js_obj.optString("Advance_Need_Date"));
                        model.setAmount(js_obj.optString("AdvanceAmount"));
                        model.setLedger_balance(js_obj.optString("Ledger_balance"));
                        list.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    /**
     * A normal stop and an error stop both dismiss the dialog. APITAG is not consulted.
     */
    @Override
    public void onAPIRunningState(int state, String APITAG) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only the GetEmployeeForApproval tag is handled here. Any exception, including one from a
     * reply that is too short, is logged by the outer catch and not thrown.
     */
    @Override
    public void onFetchComplete(String output, String task) {
        try {
            // strip the fixed-length wrapper around the JSON payload
            String response = output.substring(76, output.length() - 9);
            new GsonBuilder().create();
            if (task.equals("GetEmployeeForApproval")) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.optString("status");
                    String message = obj.optString("Message");
                    JSONArray js_arr = new JSONArray();
                    if (status.equals("success")) {
                        JSONArray js_data = new JSONArray(obj.optString("Data"));
                        if (js_data.length() > 0) {
                            for (int i = 0; i < js_data.length(); i++) {
                                JSONObject js_obj = js_data.getJSONObject(i);
                                ApproveAdvanceModel model = new ApproveAdvanceModel();
                                model.setRequestId(js_obj.optString("Request_Id"));
                                model.setEmpId(js_obj.optString("Emp_Id"));
                                model.setEmpName(js_obj.optString("empname"));
                                model.setEmpCode(js_obj.optString("Emp_Code"));
                                model.setStatus(js_obj.optString("NeedStatus"));
                                model.setEmpRemarks(js_obj.optString("Emp_Remarks"));
                                model.setRmRemarks(js_obj.optString("RM_Remarks"));
                                model.setRequestDate(js_obj.optString("Advance_Request_Date"));
                                model.setAdvancePurpose(js_obj.optString("Advance_Purpose"));
                                model.setNeedDate(js_obj.optString("Advance_Need_Date"));
                                model.setAmount(js_obj.optString("AdvanceAmount"));
                                model.setLedger_balance(js_obj.optString("Ledger_balance"));
                                list.add(model);
                            }
                            // The adapter is refreshed once, after every row has been added, not
                            // once per row.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
    }

    /**
     * Only these two error details produce a toast; any other detail shows nothing.
     */
    @Override
    public void onFetchFailed(ANError error, String task) {
        if (error.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }
}
