/*
 * Lists outstanding amounts per customer and lets the user narrow the list to one customer, share
 * a screenshot of it or export it to Excel. onCreate requests the customer list for the spinner
 * and the outstanding data for "All". Both replies arrive in onSuccess, which branches on the API
 * type. Choosing a spinner item only records its code and name. The search button turns that
 * choice into mCustomerId through resolveCustomerFilter and then requests the data again. Each
 * non-empty outstanding reply fills mResponse and jsArray, and the export button needs both of
 * them.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.minovex.kam.screenshot.ScreenshotUtils;
import com.minovex.kam_adapters.CustomerOutStandingAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_models.customer_out_standing.new_model.CustomerOutStandingResponse;
import com.minovex.kam_models.customer_out_standing.new_model.DataItem;
import com.minovex.kam_models.customer_out_standing.new_model.ResponseItem;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

public class CustomerOutstandingActivity extends AppCompatActivity implements RequestListener {

    ImageView cancle, search, share, submitData, fileexport;
    /**
     * Filter sent with each outstanding request. It starts as "All", returns to "All" on cancel,
     * and is otherwise set only by resolveCustomerFilter.
     */
    private String mCustomerId = "All";
    private List<CustomerDetailsResponse> mList;
    TextView noRecond;
    /**
     * Flattened rows shown in the list. It stays null until the first non-empty outstanding reply,
     * and the export button checks it. Cancel empties it but does not set it back to null.
     */
    private List<ResponseItem> mResponse;
    private SpinKitView mProgressbar;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomerOutStandingAdapter mCustomerOutStandingAdapter;
    RecyclerView recyclerview;
    private MinovexSessionManager minovexSessionManager;
    /**
     * mCustmCode and mCustomerName hold the last spinner choice. resolveCustomerFilter reads both,
     * and the empty-result branch reads the name for its label.
     */
    private String mCustmCode, mCustomerName, mRoleId;
    private TextView empCode, empName;
    TextView Customername;
    private List<DataItem> mDetailsList;
    Spinner customersId;
    private Object mValues;
    private SpinnerCustomArrayAdapter adapter;
    private ConstraintLayout takescreen;
    private ProgressDialog progressDialog;
    Toolbar tbCommon;
    /**
     * Request body for the Excel export, rebuilt on each non-empty outstanding reply.
     */
    private JSONArray jsArray;
    private CardView mContrantSearchContanor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_outstanding);
        tbCommon = findViewById(R.id.tb_common);
        customersId = findViewById(R.id.customers_id);
        submitData = findViewById(R.id.ivSearc);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        cancle = findViewById(R.id.cancle);
        search = findViewById(R.id.search);
        Customername = findViewById(R.id.Customer_name);
        share = findViewById(R.id.share);
        fileexport = findViewById(R.id.file_export);
        // The listeners only run after onCreate returns, so views assigned further down, such as
        // the search card, are set by the time a click uses them.
        otherClicks();
        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Customer Out Standing");
         tbCommon.setNavigationOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View view)
             {
                 finish();
             }
         });

        empCode = findViewById(R.id.epcode);
        empName = findViewById(R.id.emp_name);
        takescreen = findViewById(R.id.take_screen);
        mProgressbar = findViewById(R.id.spin_kit);
        mContrantSearchContanor = findViewById(R.id.cardView);

        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        Bundle b = getIntent().getExtras();

        if (b != null) {
            mRoleId = b.getString("RoleId");

        }
        // Runs after mRoleId is read from the extras, because the role id is sent with the
        // customer-list request that fills the spinner.
        customerDetails();
        // The listener also fires for the item the spinner selects by itself once an adapter is
        // set. Each selection only stores the code and name and starts no request.
        customersId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                mValues = parent.getItemAtPosition(position);
                // A selected item of any other type leaves the previous code and name unchanged.
                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse data = (CustomerDetailsResponse) mValues;
                    mCustmCode = data.getCustcd();
                    mCustomerName = data.getCustnm();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
        // First load uses the "All" filter, before the user picks anything.
        customerOutStanding(mCustomerId);
    }

    private void otherClicks() {
        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner choice is turned into mCustomerId first, so the request carries the
                // current filter.
                resolveCustomerFilter();
                customerOutStanding(mCustomerId);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns the screen to its start state. It resets the filter, hides the
                // search card, reloads the spinner list (which replaces the adapter) and requests
                // outstanding data for "All" again.
                mCustomerId = "All";
                if (mResponse != null) {
                    mResponse.clear();
                }
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                Customername.setText("All");
                customerDetails();
                customerOutStanding(mCustomerId);
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                takeScreenshot();
            }
        });
        fileexport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export runs only after a non-empty outstanding reply has set mResponse. Before
                // that, a toast is shown instead.
                if (mResponse != null) {
                    excelExport();
                } else {
                    Toast.makeText(CustomerOutstandingActivity.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the spinner view. onSuccess hides it for this API type, and onApiException hides it on
     * failure.
     */
    public void customerOutStanding(String CustId) {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestCustomerOutStanding(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_OUT_STANDING, false, CustId);

    }

    /**
     * Asks for the customer list with the role id, the session employee code and "All". The reply
     * is handled in onSuccess, which fills the spinner.
     */
    public void customerDetails() {

        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(),
                "All");
    }
    /**
     * Sends the last jsArray built from the outstanding data. The progress view is hidden when the
     * export reply or an API error arrives.
     */
    public void excelExport() {

        mProgressbar.setVisibility(View.VISIBLE);

        RetrofitManager.getInstance().requestExcel(this, this, Constants.API_TYPE.URl_EXCEL_EXPORT, false, jsArray);

    }

    @Override
    public void onSuccess(Response<ResponseBody> successResponse, Constants.API_TYPE apiType) {
        try {
            String response = successResponse.body().string();
            Logger.e("TAG New Msg        " + successResponse);
            Log.e("response_programs", response);
            if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_OUT_STANDING) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + successResponse + response.toString());
                CustomerOutStandingResponse mCustomerOutStandingResponse = new Gson().fromJson(response, CustomerOutStandingResponse.class);
                // A status of "1" with an empty data list hides the list and shows the no-record
                // view.
                if (mCustomerOutStandingResponse.getStatus().equals("1")) {
                    if (mCustomerOutStandingResponse.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = mCustomerOutStandingResponse.getData();

                          // JSONArray.put adds the whole list as one element. With three
                          // DataItems, jsArray has length 1 and that element holds all three.
                          jsArray=new JSONArray();
                          jsArray.put(mDetailsList);
                        // Rows of every DataItem are shown together. A single item shows its
                        // name; several items show "All".
                        List<ResponseItem> rows = new ArrayList<>();
                        // Items whose response is null add no rows. With two items holding 2 and 3
                        // rows, rows ends up with 5 entries.
                        for (DataItem mData : mDetailsList) {
                            if (mData.getResponse() != null) {
                                rows.addAll(mData.getResponse());
                            }
                        }
                        mResponse = rows;
                        Customername.setText(mDetailsList.size() == 1 ? mDetailsList.get(0).getCustomerName() : "All");
                        // A new layout manager and adapter are made for every reply instead of
                        // refreshing the old adapter.
                        mLinearLayoutManager = new LinearLayoutManager(CustomerOutstandingActivity.this, RecyclerView.VERTICAL, false);
                        mCustomerOutStandingAdapter = new CustomerOutStandingAdapter(this, mResponse);
                        recyclerview.setLayoutManager(mLinearLayoutManager);
                        recyclerview.setAdapter(mCustomerOutStandingAdapter);
                        mCustomerOutStandingAdapter.notifyDataSetChanged();
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                        // On an empty result, the label shows "All" for the "All" filter and
                        // otherwise the last chosen customer name.
                        Customername.setText("All".equals(mCustomerId) ? "All" : mCustomerName);
                    }
                } else if (mCustomerOutStandingResponse.getStatus().equals("0")) {
                    mProgressbar.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), mCustomerOutStandingResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
            else if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS
            ) {
                Logger.e("TAG New Msg        " + successResponse + response.toString());
                CustomerDetailsView mResponmseModel = new Gson().fromJson(response, CustomerDetailsView.class);
                // Only a non-empty list replaces the spinner adapter. An empty list leaves the
                // previous entries in place.
                if (mResponmseModel.getStatus().equals("1")) {
                    if (mResponmseModel.getResponse().size() > 0) {
                        mList = mResponmseModel.getResponse();
                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);

                    }
                } else if (mResponmseModel.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(),
                            mResponmseModel.getStatusMsg(),
                            Toast.LENGTH_LONG).show();
                }

            }
            else if (apiType == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + successResponse + response);
                // This local ExcelResponse is named mResponse and hides the row-list field within
                // this block, so the rows are untouched.
                ExcelResponse mResponse = new Gson().fromJson(response, ExcelResponse.class);
                if (mResponse.getStatus().equals("1")) {
                    if (mResponse.getResults() != null) {

                        // The results string is treated as a URL and opened with ACTION_VIEW by
                        // whichever app handles it.
                        String url = mResponse.getResults();
                        if (url != null) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {
                            Toast.makeText(this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                else if (mResponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), mResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError apiError, Response<ResponseBody> errorResponse, Constants.API_TYPE apiType) {
        // On failure, only the progress view is hidden and no message is shown.
        mProgressbar.setVisibility(View.GONE);
    }

    /**
     * Picks the filter from the spinner choice. Code "C01" with name "X" gives "C01". No recorded
     * code gives "". A name of "All" gives "All" whatever the code is.
     */
    public void resolveCustomerFilter() {
        if (mCustmCode != null && !mCustmCode.isEmpty() && !mCustmCode.equals("")) {
            mCustomerId = mCustmCode;
        } else {
            mCustomerId = "";
        }
        if ("All".equals(mCustomerName)) {
            mCustomerId = mCustomerName;
        }

    }

    /**
     * Captures the take_screen layout as a bitmap and stores it under a fixed file name in the
     * directory from getMainDirectoryName. The stored file is then shared.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);

        if (bitmap != null) {
            File savedFile = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(CustomerOutstandingActivity.this));
            shareScreenshot(savedFile);
        } else {
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared for this app, or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }
}
