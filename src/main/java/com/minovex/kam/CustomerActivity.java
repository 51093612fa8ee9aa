/*
 * Shows the customers of the signed-in employee in a RecyclerView. onCreate fills the header from
 * the session and from the RoleId extra, then calls loadCustomers. loadCustomers shows a progress
 * dialog and asks RetrofitManager for customer details, using this activity as the listener. The
 * reply comes back through onSuccess or onApiException, and each of them dismisses the dialog. A
 * status of "1" fills the list, and "0" shows the server's message.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam_adapters.CustomerExpAdapter;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;
import com.minovex.util.DismissDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CustomerActivity extends AppCompatActivity implements RequestListener {

    Toolbar tbCommon;
    MinovexSessionManager minovexSessionManager;
    private ProgressDialog progressDialog;
    private List<CustomerDetailsResponse> mList;
    private CustomerExpAdapter recordAdapter;
    private String mRoleId;
    private TextView empCode, empName, mRolesId;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        tbCommon = findViewById(R.id.tb_common);
        recyclerView = findViewById(R.id.recyclerView);
        empCode = findViewById(R.id.epcode);
        empName = findViewById(R.id.emp_name);
        mRolesId = findViewById(R.id.Roles);
        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Customer");
        tbCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        minovexSessionManager = new MinovexSessionManager(CustomerActivity.this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());
        Bundle extras = getIntent().getExtras();
        // When the activity starts without extras, mRoleId stays null and is passed that way to
        // the request.
        if (extras != null) {
            mRoleId = extras.getString("RoleId");
            mRolesId.setText(mRoleId);
        }
        loadCustomers();
    }

    public void loadCustomers() {
        // A new dialog is created on each call. It is kept in a field so either callback can
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // This activity serves as both context and listener. URL_GET_CUSTOMER_DETAILS is the type
        // that onSuccess checks, and role id, employee code and "All" are the request values.
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE type) {
        try {
            // An OkHttp body can be read only once, so its text is kept in responseBody and reused
            // below. string() can throw IOException, which the catch at the end handles.
            String responseBody = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseBody);
            DismissDialog.dismissWithCheck(progressDialog);
            if (type == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + responseBody.toString());
                Gson gson = new Gson();
                CustomerDetailsView customerDetailsView = gson.fromJson(responseBody, CustomerDetailsView.class);
                // Status is compared as a string. A status other than "1" or "0" shows nothing.
                if (customerDetailsView.getStatus().equals("1")) {
                    if (customerDetailsView.getResponse().size() > 0) {
                        mList = customerDetailsView.getResponse();
                        // mList is the parsed list itself, so removing index 0 drops the first
                        // entry before display. A one-item reply therefore shows an empty list.
                        mList.remove(0);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recordAdapter = new CustomerExpAdapter(this, mList);
                        recyclerView.setAdapter(recordAdapter);
                        recordAdapter.notifyDataSetChanged();
                    }
                } else if (customerDetailsView.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), customerDetailsView.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
                DismissDialog.dismissWithCheck(progressDialog);
            }
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE type) {
        // Any API failure only closes the dialog and shows no message.
        DismissDialog.dismissWithCheck(progressDialog);
    }
}
