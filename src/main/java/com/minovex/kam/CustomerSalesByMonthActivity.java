/*
 * Shows a month-wise customer sales report for the logged-in employee, filtered by a From/To date
 * range and a customer chosen in a spinner. On creation it requests the customer list for the
 * spinner and, through dateLogic, immediately queries the report for a default range with customer
 * "All". Each request goes through RetrofitManager with this activity as listener, and onSuccess
 * branches on the API type to fill the spinner, fill the RecyclerView and totals, or open an
 * exported spreadsheet link. The date pickers, submit handler, response handler and export button
 * share the date strings, the From calendar, the result list and the export payload through
 * fields. The report area can also be captured and shared as an image.
 */
package com.minovex.kam;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.minovex.kam.screenshot.ScreenshotUtils;
import com.minovex.kam_adapters.CustomerMonthWiseAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_models.customer_month_wise_details.ResponseCustomerMonthWiseDetails;
import com.minovex.kam_models.customer_month_wise_details.ResponseItem;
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
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

/**
 * Implementing RequestListener lets every RetrofitManager call here report back through onSuccess
 * or onApiException, tagged with the API type that identifies which request finished.
 */
public class CustomerSalesByMonthActivity extends AppCompatActivity implements RequestListener {

    Toolbar tbCommon;
    EditText fromDate;
    EditText toDate;
    Spinner customersId;
    ImageView submitData;
    RecyclerView lvViewIndent;
    TextView tvNoRecordFound;
    /**
     * mFromeDate and mToDate are the dd-MMM-yyyy (US locale) strings sent to the month-wise API;
     * validate refreshes them from the text fields before each manual search.
     */
    private String mFromeDate;
    private String mToDate;
    /**
     * The From date as a Calendar; datePickerTo measures the selected range from it, so dateLogic
     * or the From picker must have set it first.
     */
    private Calendar mcurrentDate;
    private SimpleDateFormat dateFormatter;
    private Calendar mTodate;
    /**
     * Starts as "All", so the default query in dateLogic covers every customer until a submit
     * changes it; cancel sets it back.
     */
    private String mCustomerId = "All";
    private MinovexSessionManager minovexSessionManager;
    private LinearLayoutManager mLinearLayoutManager;
    private ProgressDialog progressDialog;
    private CustomerMonthWiseAdapter customermonthWiseAdapter;
    private String mRoleId;
    private SpinKitView mProgressbar;
    /**
     * The From date as a Date, used as the minimum selectable day in the To picker.
     */
    private Date choosedate;
    private Date chooseTodate;
    private String mNoVehicle;
    private String mTotal;
    private Date newDateDefault;
    private Date newToDateDefault;
    private Calendar newDate;
    private Calendar newToDate;
    private Date myToDateDefault;
    private String mCustmCode;
    private String mCustomerName;
    /**
     * Rows of the last query; set to null when a successful query returns no rows, which is what
     * the export button checks.
     */
    private List<ResponseItem> mDetailsList;
    ImageView cancle;
    ImageView search;
    private CardView mContrantSearchContanor;
    TextView total;
    TextView no_vehicle;
    ImageView fileexport;
    private List<CustomerDetailsResponse> mList;
    private String falg;
    /**
     * Export payload built alongside mDetailsList and nulled with it.
     */
    private JSONArray jsArray;
    private SpinnerCustomArrayAdapter adapter;
    private Object mValues;
    private TextView empCode;
    private TextView empName;
    ImageView share;
    private ConstraintLayout takescreen;
    TextView mTotalcountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_sales_by_month);
        tbCommon = (Toolbar) findViewById(R.id.tb_common);
        fromDate = (EditText) findViewById(R.id.from_date);
        toDate = (EditText) findViewById(R.id.to_date);
        customersId = (Spinner) findViewById(R.id.customers_id);
        submitData = (ImageView) findViewById(R.id.ivSearc);
        lvViewIndent = (RecyclerView) findViewById(R.id.lv_view_indent);
        tvNoRecordFound = (TextView) findViewById(R.id.tv_no_record_found);
        cancle = (ImageView) findViewById(R.id.cancle);
        search = (ImageView) findViewById(R.id.search);
        share = (ImageView) findViewById(R.id.share);
        total = (TextView) findViewById(R.id.total);
        no_vehicle = (TextView) findViewById(R.id.no_vehicle);
        fileexport = (ImageView) findViewById(R.id.file_export);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Customer Sales");
        clickListners();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickertFrom(fromDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFromeDate is filled by dateLogic at the end of onCreate and by the From picker,
                // so this toast appears only if the default date setup failed.
                if (mFromeDate != null) {
                    datePickerTo(toDate);
                } else {
                    Toast.makeText(CustomerSalesByMonthActivity.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }
            }
        });

        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate re-reads both text fields, so a To date cleared by the 30-day check
                // stops the query here.
                if (!validate()) return;
                // A null or empty customer code sends "" and any other code is sent as is; an
                // entry whose name is exactly "All" then overrides the id to "All" whatever its
                // code.
                if (mCustmCode == null || mCustmCode.isEmpty() || (mCustmCode.equals(""))) {
                    mCustomerId = "";
                } else {
                    mCustomerId = mCustmCode;
                }

                if ("All".equals(mCustomerName)) {
                    mCustomerId = "All";
                }

                customerDetailsMonthWise(mCustomerId);

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Collapses the search card and returns to the default view: customer id back to
                // "All", totals zeroed, rows cleared, the spinner list reloaded, and dateLogic
                // resetting both dates and re-running the default query.
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                mCustomerId = "All";
                total.setText("0");
                no_vehicle.setText("0");
                // mDetailsList is null after an empty result, hence the guard before clear().
                if (mDetailsList != null) {
                    mDetailsList.clear();
                }
                customerDetails();
                dateLogic();

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);

            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                takeScreenshot();

            }
        });

        fileexport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDetailsList is null when the last successful query had no rows, so export is
                // only sent when there is something to export.
                if (mDetailsList != null) {
                    excelExport();
                } else {
                    Toast.makeText(CustomerSalesByMonthActivity.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }

            }
        });


        try {
            // Reads the Toolbar's private title view through reflection so a long title scrolls as
            // a marquee; a limit of -1 repeats it indefinitely. If the field is absent or
            // inaccessible the exception is logged and the title keeps its normal look.
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView toolbarTitle = (TextView) titleField.get(toolbar);
            toolbarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            toolbarTitle.setSelected(true);
            toolbarTitle.setSingleLine(true);
            toolbarTitle.setMarqueeRepeatLimit(-1);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
        //Session Manager
        mContrantSearchContanor = (CardView) findViewById(R.id.cardView);
        // These lookups must come before customerDetails() and dateLogic() below, which use the
        // session manager for the employee code and the SpinKit progress bar.
        minovexSessionManager = new MinovexSessionManager(this);
        takescreen = (ConstraintLayout) findViewById(R.id.take_screen);
        empCode = (TextView) findViewById(R.id.epcode);
        mProgressbar = (SpinKitView) findViewById(R.id.spin_kit);
        empName = (TextView) findViewById(R.id.emp_name);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // RoleId stays null when the intent has no extras and is passed as is to the customer
            // list request.
            mRoleId = bundle.getString("RoleId");
        }

        customerDetails();


        //Spinner OnActionListener
        customersId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long selectedId) {

                // Only CustomerDetailsResponse items update the code and name read by the submit
                // handler; any other item leaves the previous selection in place.
                mValues = parentView.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse selectedCustomer = (CustomerDetailsResponse) mValues;
                    mCustmCode = selectedCustomer.getCustcd();
                    mCustomerName = selectedCustomer.getCustnm();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        /**
         * Set default value of date
         */

        dateLogic();

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void clickListners() {
    }

    //Validate trip date data
    public boolean validate() {

        // Copies the trimmed field text into the fields that customerDetailsMonthWise sends, then
        // checks From before To, returning false with a toast on the first empty one.
        mFromeDate = fromDate.getText().toString().trim();
        mToDate = toDate.getText().toString().trim();

        if (TextUtils.isEmpty(mFromeDate))
        {
            Toast.makeText(CustomerSalesByMonthActivity.this, "please select From date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(mToDate))
        {
            Toast.makeText(CustomerSalesByMonthActivity.this, "Please select To date", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    //DatePickerFrom dialog
    public void datePickertFrom(final EditText fromDate) {
        // Get Current Date
        Calendar today = Calendar.getInstance();
        // The From picker always opens on today's date, not on the date already shown.
        int mYear = today.get(Calendar.YEAR);
        int mMonth = today.get(Calendar.MONTH);
        int mDay = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mdatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Stores the picked day both as the From calendar and as the To picker's minimum;
                // Calendar.getInstance keeps the current time of day, which feeds into the range
                // check.
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(year, month, day);
                choosedate = mcurrentDate.getTime();
                fromDate.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = dateFormatter.format(mcurrentDate.getTime());
                // The To field is cleared because an earlier To date may now be before the new
                // From date or more than 30 days after it.
                toDate.setText("");

            }
        }, mYear, mMonth, mDay);
        mdatePicker.setTitle("Select date");
        mdatePicker.show();
    }

    //DatePickerTo dialog
    public void datePickerTo(final EditText toDate) {
        // Get Current Date
        mTodate = Calendar.getInstance();
        // The To picker also opens on today, overwriting mTodate with the current date.
        int mYear = mTodate.get(Calendar.YEAR);
        int mMonth = mTodate.get(Calendar.MONTH);
        int mDay = mTodate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mdatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(year, month, day);
                chooseTodate = newToDate.getTime();
                mToDate = dateFormatter.format(newToDate.getTime());
                // Days are the absolute millisecond gap divided by 86,400,000 and truncated, so
                // partial days drop: a To date 35 days after From gives 35 and triggers the alert,
                // while exactly 30 days passes.
                long diffDay = Math.abs(newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis());
                int finaldifferencedays = (int) (diffDay / (1000 * 60 * 60 * 24));
                if (finaldifferencedays > 30) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(CustomerSalesByMonthActivity.this, R.style.AlertDialogTheme));
                    alert.setTitle(R.string.date_alert);
                    alert.setMessage(R.string.date_message);
                    alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                    // mToDate already holds the rejected date, but the cleared field makes
                    // validate fail until a new To date is picked.
                    toDate.setText("");


                } else {

                    toDate.setText(dateFormatter.format(newToDate.getTime()));

                }

            }
        }, mYear, mMonth, mDay);
        mdatePicker.setTitle("Select date");
        // choosedate comes from dateLogic or the From picker, so the To picker cannot go before
        // the From date.
        mdatePicker.getDatePicker().setMinDate(choosedate.getTime());
        mdatePicker.show();
    }

    //API Implementation from Month wise (Call From)Api
    public void customerDetailsMonthWise(String mCustomerId) {
        // The progress bar is hidden again in onSuccess or onApiException.
        mProgressbar.setVisibility(View.VISIBLE);
        // Sends the customer id, the two date strings and the session's employee code; the dates
        // are whatever mFromeDate and mToDate hold at call time.
        RetrofitManager.getInstance().requestGetCustomerMonthWiseResult(this, this, Constants.API_TYPE.URL_STAND_FOR_CUSTOMER_MONTH_WISE, false, mCustomerId, mFromeDate, mToDate, minovexSessionManager.getEmpCode());
    }

    //API Implementation from Customer list
    public void customerDetails() {
        // Loads the customer spinner list for this role and employee, always with the "All"
        // filter.
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    //API Implementation for Excel Convert
    public void excelExport() {
        mProgressbar.setVisibility(View.VISIBLE);
        // Callers check mDetailsList first, and jsArray is set and nulled together with it, so the
        // payload matches the rows on screen.
        RetrofitManager.getInstance().requestExcel(this, this, Constants.API_TYPE.URl_EXCEL_EXPORT, false, jsArray);
    }

    //Response
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE api_type) {
        String responseBody = null;

        try {
            // The body is read once into a string; each branch parses that same string with Gson
            // into the model for its API type.
            responseBody = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseBody);

            if (api_type == Constants.API_TYPE.URL_STAND_FOR_CUSTOMER_MONTH_WISE) {

                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseBody.toString());
                Gson gson = new Gson();
                ResponseCustomerMonthWiseDetails mResponse = gson.fromJson(responseBody, ResponseCustomerMonthWiseDetails.class);
                // Totals are zeroed before parsing, so a previous query's figures never remain
                // after a new response.
                total.setText("0");
                no_vehicle.setText("0");
                if (mResponse.getStatus().equals("1")) {
                    if (mResponse.getResponse().size() > 0) {
                        lvViewIndent.setVisibility(View.VISIBLE);
                        tvNoRecordFound.setVisibility(View.GONE);
                        mDetailsList = mResponse.getResponse();
                        jsArray = new JSONArray();
                        // JSONArray.put(Object) appends the whole list as a single element, so the
                        // export payload is a one-element array wrapping the rows.
                        jsArray.put(mDetailsList);
                        // The displayed total amount and vehicle count come from the first row's
                        // fields only.
                        mTotal = mDetailsList.get(0).getTotalMount();
                        mNoVehicle = mDetailsList.get(0).getNoofVehicle();
                        total.setText(mTotal);
                        no_vehicle.setText(mNoVehicle);
                        // A fresh layout manager and adapter are attached on every successful
                        // query, replacing the previous ones.
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        customermonthWiseAdapter = new CustomerMonthWiseAdapter(this, mDetailsList);
                        lvViewIndent.setLayoutManager(mLinearLayoutManager);
                        lvViewIndent.setAdapter(customermonthWiseAdapter);
                    } else {
                        lvViewIndent.setVisibility(View.GONE);
                        tvNoRecordFound.setVisibility(View.VISIBLE);
                        // Nulling both makes the export button show its "No Record" toast instead
                        // of exporting stale rows.
                        mDetailsList = null;
                        jsArray = null;
                    }

                } else if (mResponse.getStatus().equals("0")) {
                    mProgressbar.setVisibility(View.GONE);
                    total.setText("0");
                    no_vehicle.setText("0");
                    lvViewIndent.setVisibility(View.GONE);
                    tvNoRecordFound.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), mResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (api_type == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {

                Logger.e("TAG New Msg        " + response + responseBody.toString());
                Gson gson = new Gson();
                CustomerDetailsView mResponse = gson.fromJson(responseBody, CustomerDetailsView.class);

                if (mResponse.getStatus().equals("1")) {

                    // The spinner adapter is replaced only when the list is non-empty; an empty
                    // list leaves the previous entries.
                    if (mResponse.getResponse().size() > 0) {
                        mList = mResponse.getResponse();
                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);
                    }

                } else if (mResponse.getStatus().equals("0")) {

                    Toast.makeText(getApplicationContext(), mResponse.getStatusMsg(), Toast.LENGTH_LONG).show();

                }

            }

            //Excel Convert  Result
            else if (api_type == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseBody.toString());
                Gson gson = new Gson();
                ExcelResponse mResponse = gson.fromJson(responseBody, ExcelResponse.class);

                if (mResponse.getStatus().equals("1")) {

                    if (mResponse.getResults() != null) {
                        String results = mResponse.getResults();
                        if (results != null) {
                            // The results string is treated as a URI and opened with ACTION_VIEW,
                            // handing the exported spreadsheet to whichever app handles it.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(results));
                            startActivity(intent);
                        } else {
                            Toast.makeText(this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }

                    }

                } else if (mResponse.getStatus().equals("0")) {

                    Toast.makeText(getApplicationContext(), mResponse.getStatusMsg(), Toast.LENGTH_LONG).show();

                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE api_type) {

        // Only the progress bar is hidden; the list, totals and fields keep their previous state.
        mProgressbar.setVisibility(View.GONE);

    }

    //DeafultCall Api
    public void dateLogic() {

        // Sets the default range and runs the report query. Formatting today and parsing it back
        // yields today's midnight; subtracting 259,200,000 ms (3 × 86,400,000) gives the From date
        // three days earlier, while the To field shows today.
        falg = "Default";

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        Date today = new Date();
        String dateinString = formatter.format(today);
        Date newDate = null;
        try {
            newDate = formatter.parse(dateinString);
            // The From calendar and choosedate are set to the three-days-back date so the To
            // picker's minimum and range check start from it.
            newDateDefault = new Date(newDate.getTime() - 259200000);
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            choosedate = mcurrentDate.getTime();
            SimpleDateFormat srcDf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            String strDate = srcDf.format(newDateDefault);
            myToDateDefault = formatter.parse(dateinString);
            // mTodate is also set to three days before today, not to the To date shown in the
            // field.
            newToDateDefault = new Date(myToDateDefault.getTime() - 259200000);
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);

            fromDate.setText(strDate);
            toDate.setText(dateinString);

            // Reading back from the fields makes the sent strings equal what validate would read.
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();
            // Runs with mCustomerId as it stands, which is "All" at startup and after cancel.
            customerDetailsMonthWise(mCustomerId);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void takeScreenshot() {

        // Captures only the takescreen layout; a null bitmap shows a failure toast and nothing is
        // shared.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);
        if (bitmap != null) {
            File saveFile = ScreenshotUtils.getMainDirectoryName(this);//get the path to save screenshot
            File file = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", saveFile);//save the screenshot to selected path
            shareScreenshot(file);//finally share screenshot if needed
        } else {
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority packageName + ".provider" must match a FileProvider declared for the app,
        // and the content URI lets the receiving app read the stored image.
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
