/*
 * Lists the employee's CRM customers and, when a row asks, shows that customer's contacts or
 * addresses in a dialog. Three POST requests share one ApiManager and return through
 * onFetchComplete, which tells them apart by their tag string. The customer list is kept as five
 * parallel lists, one per column, handed to CustomerAdapter, which also filters them as the search
 * text changes. Contact and address requests start from a broadcast that is received only between
 * onStart and onStop.
 */
package com.minovex.crm;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.CustomerAdapter;
import com.minovex.crm_adapters.CustomerAddressAdapter;
import com.minovex.crm_adapters.CustomerDetailAdapter;
import com.minovex.crm_models.populatecustomerdetail.Datum;
import com.minovex.crm_models.populatecustomerdetail.PopulateCustomerDetail;
import com.minovex.crm_models.viewcustomeraddressdetail.ViewCustomerAddressDetail;
import com.minovex.crm_models.viewcustomerdetail.ViewCustomerDetail;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

/**
 * The CRM customer list; a row's menu broadcasts "ViewCustomerActivity" with the customer and
 * whether its contacts or its addresses are wanted, which show in a dialog.
 */
public class ViewCustomerActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_customer;
    EditText edt_search;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    CustomerAdapter customerAdapter;
    /**
     * Parallel lists: index i of each describes the same customer, so they must be appended
     * together.
     */
    ArrayList<String> al_code = new ArrayList<>(), al_name = new ArrayList<>(), al_contact_person = new ArrayList<>(),
            al_mobile = new ArrayList<>(), al_customer_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_customer);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.crm_customer));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_customer = findViewById(R.id.lv_view_customer);
        edt_search = findViewById(R.id.edt_search);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after a successful list answer, so text typed before
                // then filters nothing.
                if (customerAdapter != null) {
                    customerAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Without a network no request is sent and the list stays empty; this screen keeps no
        // local copy.
        if (MinovexUtils.isNetwork(this)) {
            String[] keys = {"fk_empid"};
            String[] values = {new MinovexSessionManager(this).getEmpId()};
            apiManager.set_interface_context_post(keys, values, "URL_GET_CUSTOMER_LIST", URL_GET_CUSTOMER_LIST);
        } else {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Reads the extras "customer_id" and "type"; "address" asks for addresses, and any other value
     * or none asks for contact details.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String[] keys = {"pk_customerId"};
            String[] values = {intent.getStringExtra("customer_id")};
            // The network is checked again on each broadcast, not only at start.
            if (!MinovexUtils.isNetwork(ViewCustomerActivity.this)) {
                MinovexUtils.showToastMessage(ViewCustomerActivity.this, getString(R.string.no_internet_connection));
            } else if ("address".equals(intent.getStringExtra("type"))) {
                apiManager.set_interface_context_post(keys, values, "URL_GET_CUSTOMER_ADDRESS_LIST", URL_GET_CUSTOMER_ADDRESS_LIST);
            } else {
                apiManager.set_interface_context_post(keys, values, "URL_GET_CUSTOMER_DETAIL_LIST", URL_GET_CUSTOMER_DETAIL_LIST);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Not exported, so only broadcasts sent from within this app reach the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewCustomerActivity"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; broadcasts sent while the screen is stopped are
        // not delivered here.
        unregisterReceiver(broadcastReceiver);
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
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String data, String tag) {
        try {
            // Cut once for all three tags: characters 76 up to length minus 9; a reply shorter
            // than 85 characters throws and is logged.
            String json = data.substring(76, data.length() - 9);
            Gson gson = new Gson();
            if (tag.equals("URL_GET_CUSTOMER_LIST")) {
                PopulateCustomerDetail customers = gson.fromJson(json, PopulateCustomerDetail.class);
                if (customers.getStatus().equals("success")) {
                    // Each customer adds one entry to every list, keeping the indexes aligned.
                    for (Datum d : customers.getData()) {
                        al_code.add(d.getCode());
                        al_name.add(d.getName());
                        al_contact_person.add(d.getContactPerson());
                        al_mobile.add(d.getMobile());
                        al_customer_id.add(d.getPkCustomerId());
                    }
                    // The adapter is created only here; from then on the search box can filter.
                    customerAdapter = new CustomerAdapter(this, al_code, al_name, al_contact_person, al_mobile, al_customer_id);
                    lv_view_customer.setAdapter(customerAdapter);
                } else {
                    MinovexUtils.showToastMessage(this, customers.getMessage());
                }
            } else if (tag.equals("URL_GET_CUSTOMER_DETAIL_LIST")) {
                ViewCustomerDetail detail = gson.fromJson(json, ViewCustomerDetail.class);
                if (detail.getStatus().equals("success")) {
                    // The dialog has no click listener; it only displays the contacts held in
                    // detail.
                    new AlertDialog.Builder(this).setTitle(R.string.crm_contact_detail)
                            .setAdapter(new CustomerDetailAdapter(this, detail), null).show();
                } else {
                    MinovexUtils.showToastMessage(this, detail.getMessage());
                }
            } else if (tag.equals("URL_GET_CUSTOMER_ADDRESS_LIST")) {
                ViewCustomerAddressDetail address = gson.fromJson(json, ViewCustomerAddressDetail.class);
                if (address.getStatus().equals("success")) {
                    // Addresses are shown the same way, under the address title.
                    new AlertDialog.Builder(this).setTitle(R.string.crm_address)
                            .setAdapter(new CustomerAddressAdapter(this, address), null).show();
                } else {
                    MinovexUtils.showToastMessage(this, address.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Error details other than these two show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
