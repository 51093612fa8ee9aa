/*
 * Shows the material requests for the signed-in employee and records an approve or reject decision
 * for each item. The request list is loaded by employee code and filtered by the status spinner.
 * Picking a row arrives as a broadcast that stores the job order and request numbers and loads
 * that request's items. Submit asks a new VehicleHistoryApprovalAdapter to pass the edited values
 * back through onSendData, which checks every item, builds one JSON body and posts it. A
 * successful save clears the selection and reloads the list.
 */
package com.minovex.fleet.material_request_approval;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.MaterialRequestAdapterMain;
import com.minovex.fleet_adapters.VehicleHistoryApprovalAdapter;
import com.minovex.fleet_models.Material_Request_Approval.MaterialRequestApprovalModel;
import com.minovex.fleet_models.material_issue_item_details.MaterialIssueItemDetail;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendListToActivityFromAdapterThird;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The material requests waiting for approval, filtered by status; a row's action
 * (MaterialRequestAdapterMain's broadcast "MaterialRequestApprovalListActivity") loads its items,
 * each approved or rejected, and the decision is submitted.
 */
public class MaterialRequestApprovalListActivity extends AppCompatActivity implements ApiFetcher, SendListToActivityFromAdapterThird {

    Spinner sp_status;
    ListView lv_material_request, lv_approval;
    TextView tv_selected_request;
    Button btn_submit;
    MaterialRequestAdapterMain adapterMain;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * The request chosen by the last broadcast. Both numbers are sent again in the save body, so
     * they tie the posted decisions to the items that were loaded for them.
     */
    String job_order_no = "", mrn_no = "";

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras become null and are shown and sent as null.
            job_order_no = intent.getStringExtra("Job_Order_number");
            mrn_no = intent.getStringExtra("mrn_no");
            tv_selected_request.setText(job_order_no + " / " + mrn_no);
            // The previous request's items and the submit button are cleared at once, so nothing
            // from the old request stays on screen while the new items load.
            lv_approval.setAdapter(null);
            btn_submit.setVisibility(View.GONE);
            apiManager.set_interface_context_post_get(new String[]{"JobOrderNo", "MaterialRequestNo"}, new String[]{job_order_no, mrn_no},
                    "URL_GET_MATERIAL_ISSUE_ITEM_DETAILS", "http://fleet.example/api/MasterApi/GetMaterialIssueItemDetails");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_request_approval_list);
        getSupportActionBar().setTitle("Material Request Approval");

        sp_status = findViewById(R.id.sp_status);
        lv_material_request = findViewById(R.id.lv_material_request);
        lv_approval = findViewById(R.id.lv_approval);
        tv_selected_request = findViewById(R.id.tv_selected_request);
        btn_submit = findViewById(R.id.btn_submit);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        // The selected text is handed unchanged to the request adapter's filter.
        sp_status.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_row_fleet, R.id.tv_spinner, new String[]{"All", "Pending", "Approved", "Reject"}));
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection also fires when the spinner is first laid out, before any list exists.
                // The null check covers that case, and onFetchComplete applies the current choice
                // once the list arrives.
                if (adapterMain != null) {
                    adapterMain.filter(sp_status.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows keep their edits in the adapter's shared lists; this instance hands them over.
                lv_approval.clearFocus();
                new VehicleHistoryApprovalAdapter(MaterialRequestApprovalListActivity.this).sendDataToActivity();
            }
        });

        ContextCompat.registerReceiver(this, receiver, new IntentFilter("MaterialRequestApprovalListActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
        loadRequests();
    }

    void loadRequests() {
        // Requests are loaded by the session's employee code. This is called again after every
        // successful save.
        apiManager.set_interface_context_post_get(new String[]{"UserId"}, new String[]{minovexSessionManager.getEmpCode()},
                "URL_GET_MATERIAL_REQUEST_APPROVAL_LIST", "http://fleet.example/api/MasterApi/GetMaterialRequestApprovalList");
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onSendData(ArrayList<String> alItemName, ArrayList<String> alModel, ArrayList<String> alStore, ArrayList<String> alAvailableQuantity,
                           ArrayList<String> alQuantityApproved, ArrayList<String> alSelectApproval, ArrayList<String> alRemarks, ArrayList<String> alRequestedQuantity) {
        try {
            JSONArray items = new JSONArray();
            // The lists are parallel and indexed by item name, so entry i of every list belongs to
            // the same row. Each list must be at least as long as alItemName; otherwise the index
            // error is caught and logged, and nothing is sent.
            for (int i = 0; i < alItemName.size(); i++) {
                // Each item must be exactly "Approved" or "Reject", and the first item without one
                // stops the whole submission with a toast. Example: with three items and the
                // second still unset, the first passes, the second raises the toast, and no
                // request is made.
                if (!alSelectApproval.get(i).equals("Approved") && !alSelectApproval.get(i).equals("Reject")) {
                    Toast.makeText(this, "Please select approval for " + alItemName.get(i), Toast.LENGTH_SHORT).show();
                    return;
                }
                items.put(new JSONObject().put("ItemName", alItemName.get(i)).put("Model", alModel.get(i)).put("Store", alStore.get(i))
                        .put("RequestedQty", alRequestedQuantity.get(i)).put("ApproveQty", alQuantityApproved.get(i))
                        .put("ApproveReject", alSelectApproval.get(i)).put("Remarks", alRemarks.get(i)));
            }
            // ApproveRejectBy is the same employee code that was used to load the list.
            JSONObject obj = new JSONObject().put("JobOrderNo", job_order_no).put("MaterialRequestNo", mrn_no)
                    .put("ApproveRejectBy", minovexSessionManager.getEmpCode()).put("Items", items);
            apiManager.set_interface_context_send_json(obj, "URL_SAVE_MATERIAL_REQUEST_APPROVAL", "http://fleet.example/api/MasterApi/SaveMaterialRequestApproval");
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            Gson gson = new Gson();
            if (tag.equals("URL_GET_MATERIAL_REQUEST_APPROVAL_LIST")) {
                MaterialRequestApprovalModel[] models = gson.fromJson(response, MaterialRequestApprovalModel[].class);
                // An empty result still replaces the adapter, which clears any rows from an
                // earlier load.
                if (models.length == 0) {
                    Toast.makeText(this, "No material request found", Toast.LENGTH_SHORT).show();
                }
                adapterMain = new MaterialRequestAdapterMain(this, models);
                lv_material_request.setAdapter(adapterMain);
                // Reapplies the spinner's current status so that a reload keeps the chosen filter.
                adapterMain.filter(sp_status.getSelectedItem().toString());
            } else if (tag.equals("URL_GET_MATERIAL_ISSUE_ITEM_DETAILS")) {
                MaterialIssueItemDetail[] items = gson.fromJson(response, MaterialIssueItemDetail[].class);
                lv_approval.setAdapter(new VehicleHistoryApprovalAdapter(this, items));
                // Submit is shown only when the selected request has items.
                btn_submit.setVisibility(items.length == 0 ? View.GONE : View.VISIBLE);
            } else if (tag.equals("URL_SAVE_MATERIAL_REQUEST_APPROVAL")) {
                JSONObject answer = new JSONObject(response);
                // The server message is shown whatever the status. On any status other than "1",
                // the selection and items stay so the user can submit again.
                Toast.makeText(this, answer.optString("Message"), Toast.LENGTH_SHORT).show();
                if (answer.optString("Status").equals("1")) {
                    lv_approval.setAdapter(null);
                    btn_submit.setVisibility(View.GONE);
                    tv_selected_request.setText("");
                    loadRequests();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
