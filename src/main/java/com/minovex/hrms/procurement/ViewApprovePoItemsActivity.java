/*
 * Shows the line items of a single purchase order. The order id arrives as the purchase_order_id
 * intent extra and is posted once from onCreate to the GetEditPOItem service. The JSON response
 * comes back through onFetchComplete, where the tag is matched. It either fills the list through
 * ViewPendingPoItemsAdapter or shows the no-record text.
 */
package com.minovex.hrms.procurement;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.procurement_adapter.ViewPendingPoItemsAdapter;
import com.minovex.hrms_models.geteditpoitems.GetEditPoItems;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewApprovePoItemsActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_approve_po_items;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    Dialog dialog;
    String status_for_approval = "", remarks = "";

    String fk_purchaseorderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approve_po_items);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.string_approve_po_item));
        toolbar.setNavigationOnClickListener(v -> finish());
        lv_view_approve_po_items = findViewById(R.id.lv_view_approve_po_items);
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_approve_po_items.setDivider(null);
        Intent intent = super.getIntent();
        // The starting screen must always set this extra, because getExtras() returns null for an
        // intent without extras.
        String purchaseorderId = intent.getExtras().getString("purchase_order_id");
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Items are loaded only here, once per creation, so returning to the screen does not
        // refresh them.
        if (MinovexUtils.isNetwork(this)) {
            String event[] = {"pk_purchaseorderId"};
            String value[] = {purchaseorderId};
            // This tag must equal the one tested in onFetchComplete, or the response is ignored.
            apiManager.set_interface_context_post(event, value, "URL_GET_PENDING_PO_ITEMS",
                    "http://hrms.example/WebService/Procurement_Webservice.asmx/GetEditPOItem");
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
        if (state == KEY_API_IS_STOPPED) {
            // Both finish states dismiss the progress dialog, so it closes after success and after
            // failure alike.
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {

            // The first 76 and last 9 characters are stripped before JSON parsing. For example, a
            // 150-character response keeps indices 76 to 140, which is 65 characters. A response
            // under 85 characters makes substring throw into the catch below.
            int first = 76;
            int last = response.length() - 9;
            String str = response.substring(first, last);

            Gson gson = new GsonBuilder().create();
            if (tag.equals("URL_GET_PENDING_PO_ITEMS")) {
                GetEditPoItems getEditPoItems = gson.fromJson(str, GetEditPoItems.class);
                // A non-success status shows the no-record text, and no message from the response
                // is displayed.
                if (getEditPoItems.getStatus().toString().equals("success")) {
                    lv_view_approve_po_items.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_view_approve_po_items.setAdapter(new ViewPendingPoItemsAdapter(this, getEditPoItems));
                } else {
                    lv_view_approve_po_items.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            // Parse failures are only logged, so the list and no-record views stay as they were.
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only connection errors and server-response errors raise a toast; other error details are
        // ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewApprovePoItemsActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewApprovePoItemsActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }
}
