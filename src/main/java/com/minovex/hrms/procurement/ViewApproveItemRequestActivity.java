/*
 * Lists the item requests pending approval for the signed-in employee and lets them approve or
 * reject one. onResume posts the pending-list request. Tapping a row stores its id and fetches
 * that request's details, whose current status opens an approve or reject dialog. The dialog posts
 * the new status with remarks, and a successful approval reloads the pending list. All replies
 * arrive in onFetchComplete and are routed by the tag string given with each request, while
 * item_request_id and status carry state from the row tap through to the dialog.
 */
package com.minovex.hrms.procurement;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.procurement_adapter.ViewApproveItemRequestAdapter;
import com.minovex.hrms_models.approveitemrequest.ApproveItemRequest;
import com.minovex.hrms_models.edititemrequest.EditItemRequest;
import com.minovex.hrms_models.viewpendingitemapprovelist.ViewPendingItemApproveList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewApproveItemRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_approve_item_request;
    /**
     * Holds the last pending list received; row positions in the list view index into its data,
     * because the adapter is built from this same object.
     */
    ViewPendingItemApproveList viewPendingItemApproveList;
    /**
     * status holds the request's current numeric status from the detail reply and is overwritten
     * with the new value when the dialog submits.
     */
    String status = "", item_request_id = "";
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    Dialog dialog;
    TextView tv_no_record;
    EditItemRequest editItemRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approve_item_request);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_item_request));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_view_approve_item_request = findViewById(R.id.lv_view_approve_item_request);
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_approve_item_request.setDivider(null);

        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        lv_view_approve_item_request.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Remembers the tapped request's id for the later approve call, then asks the
                // server for that request's details.
                item_request_id = viewPendingItemApproveList.getData().get(position).getPkItemreqId();
                String key[] = {"pk_itemreqId"};
                String value[] = {item_request_id};
                apiManager.set_interface_context_post(key, value, "URL_EDIT_ITEM_REQUEST",
                        "http://hrms.portal.example/WebService/Procurement_Webservice.asmx/EdiItemRequest");
            }
        });
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onAPIRunningState(int state, String Api) {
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

    @Override
    public void onFetchComplete(String response, String Api) {
        try {
            // Keeps only the characters from index 76 up to nine before the end and parses them as
            // JSON; a reply that is too short throws, and the exception is only logged.
            String responsed = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (Api.equals("URL_GET_PENDING_ITEM_REQUEST_LIST")) {
                viewPendingItemApproveList = gson.fromJson(responsed, ViewPendingItemApproveList.class);
                // The list reply signals success with lowercase success, unlike the Successed used
                // by the approve reply; any other status hides the list and shows the no-record
                // label.
                if (viewPendingItemApproveList.getStatus().toString().equals("success")) {
                    lv_view_approve_item_request.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_view_approve_item_request.setAdapter(new ViewApproveItemRequestAdapter(this, viewPendingItemApproveList));
                } else {
                    lv_view_approve_item_request.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                }
            }
            if (Api.equals("URL_EDIT_ITEM_REQUEST")) {
                editItemRequest = gson.fromJson(responsed, EditItemRequest.class);
                // Only the first detail row's status is used; an empty data list opens no dialog.
                if (!editItemRequest.getData().isEmpty()) {
                    status = editItemRequest.getData().get(0).getStatus().toString();
                    showUpdateDialog();
                }
            }
            if (Api.equals("URL_APPROVE_ITEM_REQUEST")) {
                ApproveItemRequest approveItemRequest = gson.fromJson(responsed, ApproveItemRequest.class);
                // After a successful approval, the pending list is fetched again so the screen
                // shows the server's current pending requests.
                if (approveItemRequest.getStatus().toString().equals("Successed")) {
                    Toast.makeText(ViewApproveItemRequestActivity.this, "" + approveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();
                    String key[] = {"fk_empid"};
                    String value[] = {minovexSessionManager.getEmpId()};
                    apiManager.set_interface_context_post(key, value, "URL_GET_PENDING_ITEM_REQUEST_LIST",
                            "http://hrms.portal.example/WebService/Procurement_Webservice.asmx/GetPendingItemRequestList");
                } else {
                    Toast.makeText(ViewApproveItemRequestActivity.this, "" + approveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String Api) {
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list loads on first show and is refreshed after returning
        // from the approved-requests screen.
        if (MinovexUtils.isNetwork(this)) {
            String key[] = {"fk_empid"};
            String value[] = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(key, value, "URL_GET_PENDING_ITEM_REQUEST_LIST",
                    "http://hrms.portal.example/WebService/Procurement_Webservice.asmx/GetPendingItemRequestList");
        } else {
            // Without a network, any list already shown stays on screen unchanged.
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    private void showUpdateDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_update_advance_status);
        dialog.setTitle("Approve Item Request");
        final Spinner spinStatus = dialog.findViewById(R.id.spinStatus);
        final EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);
        Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approve moves the status one step up, e.g. "2" becomes "3", and any other choice
                // sends 5; for Approve, status must hold an integer string.
                if (spinStatus.getSelectedItem().toString().equals("Approve")) {
                    status = Integer.parseInt(status) + 1 + "";
                } else {
                    status = "5"; //reject
                }
                String remarks = edtRemarks.getText().toString();
                String key[] = {"pk_itemreqId", "fk_empId", "status", "Remarks"};
                String value[] = {item_request_id, minovexSessionManager.getEmpId(), status, remarks};
                apiManager.set_interface_context_post(key, value, "URL_APPROVE_ITEM_REQUEST",
                        "http://hrms.portal.example/WebService/Procurement_Webservice.asmx/ApproveItemRequest");
                // The dialog closes as soon as the request is posted; the result arrives later in
                // onFetchComplete.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_approved_item_requests, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This menu item opens the approved-requests screen, and every selection, matched or not,
        // is reported as handled by returning true.
        if (id == R.id.menu_approved_request) {
            Intent intent = new Intent(ViewApproveItemRequestActivity.this, ViewApprovedItemRequestActivity.class);
            startActivity(intent);
        }

        return true;
    }
}
