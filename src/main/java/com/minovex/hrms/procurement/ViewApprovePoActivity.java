/*
 * Lists purchase orders pending approval and lets the user approve or reject one. onCreate posts a
 * pending-PO query for the session employee, and the response fills the list through
 * ViewPendingPoAdapter. A local "ViewPendingPo" broadcast, handled only between onStart and
 * onStop, carries the chosen order id into fk_purchaseorderId and starts a GetEditPO fetch. When
 * that fetch succeeds, the approval dialog opens with the returned status. Submitting the dialog
 * builds an XML approval document from the id, status and remarks, posts it, and on success
 * queries the pending list again; all three responses return through onFetchComplete and are told
 * apart by tag.
 */
package com.minovex.hrms.procurement;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.procurement_adapter.ViewPendingPoAdapter;
import com.minovex.hrms_models.approveitemrequest.ApproveItemRequest;
import com.minovex.hrms_models.editpendingpo.EditPendingPo;
import com.minovex.hrms_models.viewpendingpo.ViewPendingPo;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is the ApiFetcher for its own ApiManager, so each request it starts reports back to
 * the callback methods below; constants such as KEY_API_IS_RUNNING come from Apis.
 */
public class ViewApprovePoActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_approve_po;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    Dialog dialog;
    /**
     * The dialog's submit handler writes status_for_approval and remarks just before
     * makePoApprovalRequestXML reads them, so that method depends on this order of calls.
     */
    String status_for_approval = "", remarks = "";

    //For Receiver
    String fk_purchaseorderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approve_po);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_po));
        toolbar.setNavigationOnClickListener(v -> finish());
        lv_view_approve_po = findViewById(R.id.lv_view_approve_po);
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_approve_po.setDivider(null);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The pending list is loaded here once per creation, not on resume; afterwards it is
        // reloaded only after a successful approval request.
        if (MinovexUtils.isNetwork(this)) {
            String event[] = {"fk_empid", "POID", "vendorName", "fk_categoryId", "fk_itemtypeId", "status"};
            // Only the employee id and the status field carry values; the other filter fields are
            // sent as empty strings.
            String value[] = {minovexSessionManager.getEmpId(), "", "", "", "", "1"};
            // onFetchComplete uses this tag to pick the parser, so it must equal the string
            // checked there.
            apiManager.set_interface_context_post(event, value, "URL_GET_PENDING_PO",
                    "http://hrms.example/WebService/Procurement_Webservice.asmx/GetPendingPO");
        } else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // 1: request started, 2 and 3: request finished
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        // Both finish states dismiss the progress dialog, so it closes whether the request
        // succeeded or failed.
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {

            // The first 76 and last 9 characters are dropped before JSON parsing. For example, a
            // 200-character response gives last = 191 and keeps indices 76 to 190, which is 115
            // characters. A response shorter than 85 characters makes substring throw, and the
            // catch below only logs it.
            int first = 76;
            int last = response.length() - 9;
            String str = response.substring(first, last);

            Gson gson = new GsonBuilder().create();
            if (tag.equals("URL_GET_PENDING_PO")) {
                ViewPendingPo viewPendingPo = gson.fromJson(str, ViewPendingPo.class);
                // Any status other than success hides the list and shows the no-record text,
                // without showing the response message.
                if (viewPendingPo.getStatus().toString().equals("success")) {
                    lv_view_approve_po.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_view_approve_po.setAdapter(new ViewPendingPoAdapter(this, viewPendingPo));
                } else {
                    lv_view_approve_po.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                }

            }
            if (tag.equals("URL_EDIT_PENDING_PO")) {
                EditPendingPo editPendingPo = gson.fromJson(str, EditPendingPo.class);
                if (editPendingPo.getStatus().toString().equals("success")) {
                    // Only the first data row's status is used, and it becomes the status that is
                    // sent if the user picks Approve.
                    showUpdateDialog(editPendingPo.getData().get(0).getStatus().toString());
                } else {
                    Toast.makeText(this, "" + editPendingPo.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }
            if (tag.equals("URL_APPROVE_PO_REQUEST")) {
                ApproveItemRequest approveItemRequest = gson.fromJson(str, ApproveItemRequest.class);
                // This endpoint signals success with the literal Successed, not the success string
                // checked for the two fetches above.
                if (approveItemRequest.getStatus().toString().equals("Successed")) {
                    Toast.makeText(this, "" + approveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();

                    // Posts the same pending-PO query as onCreate, so the handled order can leave
                    // the list; unlike onCreate, it does not check the network first.
                    String event[] = {"fk_empid", "POID", "vendorName", "fk_categoryId", "fk_itemtypeId", "status"};
                    String value[] = {minovexSessionManager.getEmpId(), "", "", "", "", "1"};
                    apiManager.set_interface_context_post(event, value, "URL_GET_PENDING_PO",
                            "http://hrms.example/WebService/Procurement_Webservice.asmx/GetPendingPO");
                } else {
                    Toast.makeText(this, "" + approveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any parse or null failure in the branches above lands here and is only logged, so
            // the screen stays as it was and the user sees no message.
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other error detail shows nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewApprovePoActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewApprovePoActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so broadcasts are handled only while the
        // screen is visible; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewPendingPo"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This must pair with the registration in onStart, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * The sender must attach an fk_purchaseorderId extra, because getExtras() returns null for an
     * intent without extras.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id is kept on the activity because makePoApprovalRequestXML reads it later,
            // after the edit fetch has completed and the dialog has been submitted.
            fk_purchaseorderId = intent.getExtras().getString("fk_purchaseorderId");
            String event[] = {"pk_purchaseorderId"};
            String value[] = {fk_purchaseorderId};
            apiManager.set_interface_context_post(event, value, "URL_EDIT_PENDING_PO",
                    "http://hrms.example/WebService/Procurement_Webservice.asmx/GetEditPO");
        }
    };

    /**
     * poStatus comes from the edit-PO response; the click listener captures it and sends it
     * unchanged when Approve is chosen.
     */
    private void showUpdateDialog(String poStatus) {

        // Each call creates a new Dialog and replaces the field, so the submit handler dismisses
        // whichever dialog was created last.
        dialog = new Dialog(this);
        //Passing Layout
        dialog.setContentView(R.layout.dialog_for_approve_po);
        //seting Title
        dialog.setTitle("Approve PO Request");

        Spinner spinStatus;
        Button btnUpdate;
        EditText edtRemarks;
        spinStatus = (Spinner) dialog.findViewById(R.id.spinStatus);
        edtRemarks = (EditText) dialog.findViewById(R.id.edtRemarks);

        btnUpdate = (Button) dialog.findViewById(R.id.btnUpdate);
        //button Listner
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner text is compared with the placeholder and with Approve; any other
                // selection is treated as a rejection.
                String selectedStatus = spinStatus.getSelectedItem().toString();
                remarks = edtRemarks.getText().toString();
                // Validation runs in a fixed order: status first, then non-empty remarks. A failed
                // check shows a toast and leaves the dialog open.
                if (selectedStatus.equals("-- Please Select Status --")) {
                    Toast.makeText(ViewApprovePoActivity.this, "Please Select Status", Toast.LENGTH_SHORT).show();
                } else if (remarks.equals("")) {
                    Toast.makeText(ViewApprovePoActivity.this, "Please Enter Remarks", Toast.LENGTH_SHORT).show();
                } else if (selectedStatus.equals("Approve")) {
                    status_for_approval = poStatus;
                    String approveRequestXML = makePoApprovalRequestXML();
                    Logger.e("xml Approve PO      " + approveRequestXML);

                    String event[] = {"xmldoc"};
                    String value[] = {approveRequestXML};
                    apiManager.set_interface_context_post(event, value, "URL_APPROVE_PO_REQUEST",
                            "http://hrms.example/WebService/Procurement_Webservice.asmx/InsertPOApprovalRequest");
                    // The dialog closes as soon as the request is posted, before its result is
                    // known; a failed result appears only as a toast from onFetchComplete.
                    dialog.dismiss();
                } else {
                    // Every non-Approve choice sends the fixed value 4 instead of the status from
                    // the edit-PO response.
                    status_for_approval = "4";
                    String approveRequestXML = makePoApprovalRequestXML();
                    Logger.e("xml Approve PO      " + approveRequestXML);

                    String event[] = {"xmldoc"};
                    String value[] = {approveRequestXML};
                    apiManager.set_interface_context_post(event, value, "URL_APPROVE_PO_REQUEST",
                            "http://hrms.example/WebService/Procurement_Webservice.asmx/InsertPOApprovalRequest");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a single approval row as XML. fk_purchaseorderId, status_for_approval and remarks
     * must be set before the call, and only remarks is escaped.
     */
    public String makePoApprovalRequestXML() {
        // Date and time are formatted separately from the device clock and joined with T plus the
        // literal +05:30, giving the shape yyyy-MM-ddTHH:mm:ss+05:30.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        String str = "<NewDataSet>" +
                "<INV_PurchaseOrder_Mst_Approval>" +
                "<pk_poApprovalId>0</pk_poApprovalId>" +
                "<fk_purchaseorderId>" + fk_purchaseorderId + "</fk_purchaseorderId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<dated>" + date + "T" + time + "+05:30</dated>" +
                "<approvalStatus>" + status_for_approval + "</approvalStatus>" +
                "<remarks>" + escapeXml(remarks) + "</remarks>" +
                "</INV_PurchaseOrder_Mst_Approval>" +
                "</NewDataSet>";
        return str;
    }

    // Escapes user text so it cannot break the XML document
    private static String escapeXml(String text) {
        // Null is returned unchanged. In this class remarks is never null, since it starts empty
        // and is set from EditText text.
        if (text == null) {
            return null;
        }
        // Ampersands are replaced first so the & in entities added by later replacements is not
        // escaped again; for example, a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }
}
