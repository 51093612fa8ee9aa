/*
 * Lets the user pick a customer, then fetches and lists that customer's missed indents. On
 * creation it requests the customer list for the role id passed in the intent. That reply fills
 * the autocomplete box, and tapping a suggestion stores its customer code. Pressing submit sends a
 * second request with that code and the session's employee code. Both replies arrive in the same
 * onSuccess callback, which tells them apart by API type and either binds the customer adapter or
 * shows the indent rows, switching to the no-record text when the server reports status 0.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam_adapters.CustomeAutotextAdapter;
import com.minovex.kam_adapters.GetMissedIndentZonalAdapter;
import com.minovex.kam_models.get_missindent_zonal.ResponseItem;
import com.minovex.kam_models.get_missindent_zonal.ResponseZonalMissedIndent;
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

public class GetMissedIndent extends AppCompatActivity implements RequestListener {
    AutoCompleteTextView customersId;
    Button submitData;
    private ProgressDialog progressDialog;
    private MinovexSessionManager minovexSessionManager;
    /**
     * Customers from the last customer-details reply that had status "1" and at least one row;
     * backs the autocomplete adapter.
     */
    private List<CustomerDetailsResponse> mList;
    private String mRoleId;
    /**
     * Customer code of the last tapped suggestion. It stays null until a suggestion is chosen, so
     * typed text alone never sets it.
     */
    private String mCustmCode;
    /**
     * Last item picked from the suggestion list, kept as a plain Object so its type can be checked
     * before the cast.
     */
    private Object mValues;

    /**
     * Rows from the last missed-indent reply that had status "1" and at least one row.
     */
    private List<ResponseItem> mDetailsList;
    private LinearLayoutManager mLinearLayoutManager;
    private GetMissedIndentZonalAdapter mGetMissedIndentZonalAdapter;
    RecyclerView lvViewIndent;
    AutoCompleteTextView actvSearch;
    EditText edtSearch;
    TextView tvNoRecordFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_missed_indent);
        Toolbar toolbar = findViewById(R.id.tb_common);
        actvSearch = findViewById(R.id.actv_search);
        edtSearch = findViewById(R.id.edt_search);
        customersId = findViewById(R.id.customers_id);
        submitData = findViewById(R.id.submit_data);
        lvViewIndent = findViewById(R.id.lv_view_indent);
        tvNoRecordFound = findViewById(R.id.tv_no_record_found);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar here because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the request until a suggestion has been tapped; the literal "Select" is
                // rejected as well.
                if (mCustmCode == null || mCustmCode.equals("Select")) {
                    Toast.makeText(GetMissedIndent.this, "Please select customer", Toast.LENGTH_SHORT).show();
                } else {
                    getMissIndentZonal(mCustmCode);
                }


            }
        });
        getSupportActionBar().setTitle("Missed indent");
        // The role id comes from the "RoleId" extra, which KAMFragment sends as a string. Without
        // extras it stays null and is still passed to the customer request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRoleId = bundle.getString("RoleId");
        }
        // The session manager must exist before customerDetails runs, because that call reads the
        // employee code from it.
        minovexSessionManager = new MinovexSessionManager(GetMissedIndent.this);
        customerDetails();

        customersId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only CustomerDetailsResponse items update mCustmCode; any other item type leaves
                // the previous code in place.
                mValues = adapterView.getItemAtPosition(i);
                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse customer = (CustomerDetailsResponse) mValues;

                    mCustmCode = customer.getCustcd();
                }

            }

        });
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
       onBackPressed();
        return true;
    }

    /**
     * get missed indent zonal data method
     */
    public void getMissIndentZonal(String custCode) {
        // A new dialog is made for each submit, and onSuccess and onApiException dismiss it. The
        // customer request shows none, so progressDialog is null until the first submit.
        progressDialog = new ProgressDialog(GetMissedIndent.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // Passing this activity as the listener routes the reply to onSuccess with
        // URL_GET_MISSINDENT_ZONAL.
        RetrofitManager.getInstance().requestGetMissIndentZonalResult(GetMissedIndent.this, GetMissedIndent.this, Constants.API_TYPE.URL_GET_MISSINDENT_ZONAL, false, minovexSessionManager.getEmpCode(),custCode);
    }

    /**
     * get customer data method
     */
    public void customerDetails() {
        // The reply comes back to onSuccess tagged URL_GET_NEW_CUSTOMER_DETAILS; mRoleId may still
        // be null here.
        RetrofitManager.getInstance().requestGetNewCustomerData(GetMissedIndent.this, GetMissedIndent.this, Constants.API_TYPE.URL_GET_NEW_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode());
    }

    /**
     * Handles both replies: it reads the body once as a string, dismisses any dialog, then parses
     * the text with Gson into the model for the given API type.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {

        try {
            // The body stream is read only once, so the string is kept and reused for logging and
            // parsing.
            String responseString = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseString);
            DismissDialog.dismissWithCheck(progressDialog);
            if (apiType == Constants.API_TYPE.URL_GET_MISSINDENT_ZONAL) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                ResponseZonalMissedIndent responseModel = new Gson().fromJson(responseString, ResponseZonalMissedIndent.class);
                // The status is compared as a string. "1" with rows shows the list and "0" hides
                // it and shows the server's message. "1" with zero rows, or any other status,
                // leaves the views as they were.
                if (responseModel.getStatus().equals("1")) {
                    if (responseModel.getResponse().size() > 0) {
                        lvViewIndent.setVisibility(View.VISIBLE);
                        tvNoRecordFound.setVisibility(View.GONE);
                        mDetailsList = responseModel.getResponse();
                        // A new layout manager and adapter are built for each reply, so a second
                        // submit replaces the old rows instead of appending to them.
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        mGetMissedIndentZonalAdapter = new GetMissedIndentZonalAdapter(this, mDetailsList);
                        lvViewIndent.setLayoutManager(mLinearLayoutManager);
                        lvViewIndent.setAdapter(mGetMissedIndentZonalAdapter);
                    }

                } else if (responseModel.getStatus().equals("0")) {
                    lvViewIndent.setVisibility(View.GONE);
                    tvNoRecordFound.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), responseModel.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URL_GET_NEW_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                CustomerDetailsView responseModel = new Gson().fromJson(responseString, CustomerDetailsView.class);
                if (responseModel.getStatus().equals("1")) {
                    if (responseModel.getResponse().size() > 0) {
                        mList = responseModel.getResponse();
                        CustomeAutotextAdapter customerDetailsAdapter;
                        customerDetailsAdapter = new CustomeAutotextAdapter(GetMissedIndent.this, R.layout.my_spinner, mList);
                        // With a threshold of 1, suggestions appear after the first typed
                        // character.
                        customersId.setThreshold(1);
                        customersId.setAdapter(customerDetailsAdapter);
                        customersId.setTextColor(Color.BLACK);
                    }
                } else if (responseModel.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), responseModel.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
                DismissDialog.dismissWithCheck(progressDialog);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError e, Response<ResponseBody> response, Constants.API_TYPE apiType) {
        // On an API error only the dialog is closed. No message is shown and the list keeps its
        // previous contents.
        DismissDialog.dismissWithCheck(progressDialog);

    }

}
