/*
 * Shows a filterable list of missed-indent rows and lets the user export it to a spreadsheet or
 * share a screenshot of the screen. Requests go through RetrofitManager with this activity as the
 * RequestListener. Every reply comes back to onSuccess, which branches on the API type to fill the
 * customer spinner, the city spinner, the result list or the export link. The filter state (from
 * date, to date, customer id, from city) lives in fields that the date pickers, spinner listeners
 * and validate write and that missIndentDetails reads. The first result request fires from
 * dateLogic during onCreate, with default dates and "All" filters, before the user touches
 * anything.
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

import androidx.appcompat.app.ActionBar;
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
import com.minovex.kam_adapters.MissIndentAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.location_city_wise.ResponseItem;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.kam_models.view_missindent_model.new_missed_indent.DataItem;
import com.minovex.kam_models.view_missindent_model.new_missed_indent.MissedIndendResponse;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

public class MissIndentActivity extends AppCompatActivity implements RequestListener {

    Toolbar tbCommon;
    EditText fromDate;
    EditText toDate;
    ImageView submitData;
    RecyclerView recyclerview;
    TextView noRecond;
    Spinner customersId;
    Spinner fromcity;
    ImageView cancle;
    ImageView search;
    ImageView share;
    TextView total;
    private LinearLayoutManager mLinearLayoutManager;

    private MissIndentAdapter mMissedIndentAdapter;

    /**
     * Holds the data groups from the last non-empty result; it is null when the last status-"1"
     * reply had no data, which the export button treats as "No Record".
     */
    private List<DataItem> mDetailsList;
    private List<com.minovex.kam_models.view_missindent_model.new_missed_indent.ResponseItem> mResponse;

    /**
     * Calendar of the current from date, set by dateLogic or the from picker; datePickerTo
     * measures the 30-day span from it.
     */
    private Calendar mcurrentDate;
    /**
     * Chosen from date, used as the minimum selectable date in the to-date picker, so a to date
     * can never precede it there.
     */
    private Date choosedate;
    private Calendar newDate;
    private Date newDateDefault;
    private String falg;
    private Date myToDateDefault;
    private Date newToDateDefault;
    private Calendar newToDate;
    private Calendar mTodate;
    private Date chooseTodate;

    private SimpleDateFormat dateFormatter;
    private MinovexSessionManager minovexSessionManager;
    private String mRoleId;

    /**
     * Date strings in dd-MMM-yyyy form that missIndentDetails sends as the range; validate
     * refreshes both from the text fields before a submit.
     */
    private String mToDate;
    private String mFromeDate;
    /**
     * Customer filter sent with the request; "All" until resolveCustomerFilter or the cancel
     * button sets it.
     */
    private String mCustomerId = "All";
    /**
     * Location name sent as the from-city filter; validate rejects the value "Select".
     */
    private String mFromCity = "All";
    private List<CustomerDetailsResponse> mList;
    private CustomerDetailsResponse mListGetting;
    private SpinnerCustomArrayAdapter adapter;
    /**
     * Request body for the Excel export, rebuilt from each non-empty miss-indent reply.
     */
    private JSONArray jsArray;
    private CardView mContrantSearchContanor;
    private TextView epCode;
    private TextView empName;
    /**
     * Code and name of the last selected customer row; both stay null until a
     * CustomerDetailsResponse row is picked.
     */
    private String mCustmCode;
    private Object mValues;
    private String mCustomerName;
    private Object mValuesFrome;
    private List<ResponseItem> mLocationList;
    private SpinnerLocationArrayAdapter Locationadapter;
    private SpinKitView mProgressbar;
    private ConstraintLayout takescreen;
    ImageView fileexport;
    private ProgressDialog progressDialog;

    /**
     * Binds the views, reads the optional "RoleId" extra, and starts the customer, city and
     * default-date requests before wiring the listeners. Replies arrive through onSuccess in any
     * order, since each is matched by API type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_indent);
        tbCommon = (Toolbar) findViewById(R.id.tb_common);
        fromDate = (EditText) findViewById(R.id.from_date);
        toDate = (EditText) findViewById(R.id.to_date);
        submitData = (ImageView) findViewById(R.id.ivSearc);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        noRecond = (TextView) findViewById(R.id.no_recond);
        customersId = (Spinner) findViewById(R.id.customers_id);
        fromcity = (Spinner) findViewById(R.id.fromcity);
        cancle = (ImageView) findViewById(R.id.cancle);
        search = (ImageView) findViewById(R.id.search);
        share = (ImageView) findViewById(R.id.share);
        total = (TextView) findViewById(R.id.total);
        fileexport = (ImageView) findViewById(R.id.file_export);
        setSupportActionBar(tbCommon);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MissIndent");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        minovexSessionManager = new MinovexSessionManager(this);
        mContrantSearchContanor = (CardView) findViewById(R.id.cardView);
        epCode = (TextView) findViewById(R.id.epcode);
        mProgressbar = findViewById(R.id.spin_kit);
        takescreen = findViewById(R.id.take_screen);
        empName = (TextView) findViewById(R.id.emp_name);
        epCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mRoleId = bundle.getString("RoleId");
        }

        customerDetails();
        locationCityWise();
        dateLogic();
        // Only CustomerDetailsResponse rows update the stored code and name; any other item leaves
        // the previous selection in place.
        customersId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                mValues = parent.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    // This local variable hides the field of the same name, so the field itself is
                    // never assigned here.
                    CustomerDetailsResponse mListGetting = (CustomerDetailsResponse) mValues;
                    mCustmCode = mListGetting.getCustcd();
                    mCustomerName = mListGetting.getCustnm();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the chosen location name as the from-city filter; items of other types are
        // ignored.
        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                mValuesFrome = parent.getItemAtPosition(position);
                if (mValuesFrome instanceof ResponseItem) {
                    ResponseItem mResponseItem = (ResponseItem) mValuesFrome;
                    mFromCity = mResponseItem.getLocName();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                datePickertFrom(fromDate);
            }
        });
        // The to picker needs the from date, because it reads choosedate and mcurrentDate for its
        // minimum date and its 30-day check.
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mFromeDate != null) {
                    datePickerTo(toDate);
                } else {
                    Toast.makeText(MissIndentActivity.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Submitting re-reads the text fields in validate, so a to date cleared by the 30-day
        // alert blocks the request with "Please select To date".
        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validate()) {
                    return;
                }
                // resolveCustomerFilter must run before the request because it sets mCustomerId from the
                // spinner selection.
                resolveCustomerFilter();
                missIndentDetails(mCustomerId);
            }
        });
    share.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            takeScreenshot();
        }
    });

        // Export is offered only while mDetailsList is non-null, that is, after a reply that
        // contained data.
        fileexport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailsList != null) {
                    excelExport();
                } else {
                    Toast.makeText(MissIndentActivity.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Resets the filters to "All", collapses the search card, reloads both spinners, and
        // restores the default dates. Through dateLogic, that last step also sends a fresh
        // unfiltered request.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFromCity = "All";
                mCustomerId = "All";
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                if (mList != null) {
                    mList.clear();
                }
                if (mDetailsList != null) {
                    mDetailsList.clear();
                }
                customerDetails();
                locationCityWise();
                dateLogic();
            }
        });

        // Only reveals the filter card and swaps the search icon for the cancel icon; no request
        // is sent.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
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
     * Copies the trimmed text of both date fields into mFromeDate and mToDate, then checks them
     * and the city. The first failing check shows a toast and returns false.
     */
    public boolean validate() {
        mFromeDate = fromDate.getText().toString().trim();
        mToDate = toDate.getText().toString().trim();
        if (TextUtils.isEmpty(mFromeDate)) {
            Toast.makeText(MissIndentActivity.this, "please select From date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mToDate)) {
            Toast.makeText(MissIndentActivity.this, "Please select To date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mFromCity.equals("Select")) {
            Toast.makeText(MissIndentActivity.this, "Please Enter From City", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Opens a date dialog that starts on today. On a pick it fills the field and mFromeDate, and
     * it updates mcurrentDate and choosedate for the to picker.
     */
    public void datePickertFrom(final EditText dateView) {
        Calendar today = Calendar.getInstance();
        int mYear = today.get(Calendar.YEAR);
        int mMonth = today.get(Calendar.MONTH);
        int mDay = today.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(MissIndentActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                // Only the date fields change, so the calendar keeps the current time of day;
                // datePickerTo builds its calendar the same way, so their difference is close to a
                // whole number of days.
                mcurrentDate.set(year, monthOfYear, dayOfMonth);
                choosedate = mcurrentDate.getTime();
                dateView.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = (dateFormatter.format(mcurrentDate.getTime()));
                // Clearing the to date forces a new pick, so the 30-day check always runs against
                // the new from date.
                toDate.setText("");

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.setTitle("Select date");
        datePickerDialog.show();

    }

    /**
     * Opens a date dialog starting on today, with earlier days than the from date disabled. It
     * accepts the pick only when it lies at most 30 days from the from date.
     */
    public void datePickerTo(final EditText dateView) {

        mTodate = Calendar.getInstance();
        int mYear = mTodate.get(Calendar.YEAR);
        int mMonth = mTodate.get(Calendar.MONTH);
        int mDay = mTodate.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(year, monthOfYear, dayOfMonth);
                chooseTodate = newToDate.getTime();
                // mToDate is set even when the range is then rejected; validate later overwrites
                // it from the emptied field, so the rejected value is never sent.
                mToDate = (dateFormatter.format(newToDate.getTime()));

                long diff = newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis();
                // The absolute gap in milliseconds is divided by 86,400,000 and the remainder is
                // truncated. For example, a from date on day 1 and a to date on day 31 give 30
                // days, which is accepted, while day 32 gives 31, which is rejected.
                final int days = (int) (Math.abs(diff) / (1000 * 60 * 60 * 24));
                if (days > 30) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(MissIndentActivity.this, R.style.AlertDialogTheme));
                    //set title
                    dialogBuilder.setTitle(R.string.date_alert);
                    //set message
                    dialogBuilder.setMessage(R.string.date_message);

                    dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    //create alert dialog
                    AlertDialog donedialog = dialogBuilder.create();
                    //show dialog

                    donedialog.show();
                    // A rejected range leaves the to field empty instead of showing the picked
                    // date.
                    toDate.setText("");
                } else {

                    dateView.setText(dateFormatter.format(newToDate.getTime()));
                }

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.setTitle("Select date");
        // choosedate must already be set, either by dateLogic at start-up or by the from picker,
        // before this runs.
        datePickerDialog.getDatePicker().setMinDate(choosedate.getTime());
        datePickerDialog.show();
    }

    /**
     * Shows the spinner and requests the results for the current date strings, the given customer
     * id and mFromCity; onSuccess or onApiException hides the spinner again.
     */
    public void missIndentDetails(String customerId) {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestMissIndentResult(this, this, Constants.API_TYPE.URL_GET_MISSINDENT, false, mFromeDate, mToDate, customerId, mFromCity);
    }

    /**
     * Loads the customer list for the role from the intent extra and the session's employee code.
     * The role may be null when the activity was started without extras.
     */
    public void customerDetails() {
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    public void locationCityWise() {
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    /**
     * Sends jsArray, built from the last non-empty result, to the export endpoint; the reply
     * carries the file link.
     */
    public void excelExport() {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestExcel(this, this, Constants.API_TYPE.URl_EXCEL_EXPORT, false, jsArray);
    }

    /**
     * Reads the body once as a string, parses it with Gson into the model for the API type, and
     * then branches on its status, where "1" means success and "0" shows the server message. Only
     * IOException from reading the body is caught.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            String jsonData = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", jsonData);
            if (apiType == Constants.API_TYPE.URL_GET_MISSINDENT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + jsonData.toString());
                Gson gson = new Gson();
                MissedIndendResponse missedIndendResponse = gson.fromJson(jsonData, MissedIndendResponse.class);
                // The total resets to zero before parsing, so a status-"1" response with an empty
                // data list leaves it at 0 and shows no rows.
                total.setText(String.valueOf(0));
                if (missedIndendResponse.getStatus().equals("1")) {
                    if (missedIndendResponse.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = missedIndendResponse.getData();
                        // jsArray.put adds the whole list as a single element, so the array sent
                        // for export has exactly one entry, and that entry holds every data group.
                        jsArray = new JSONArray();
                        jsArray.put(mDetailsList);
                        // The rows of every DataItem are gathered into mResponse, counted and
                        // shown in the list.
                        mResponse = new ArrayList<>();
                        // The total label is rewritten on every pass, so it ends at the full row
                        // count. For example, groups with 3 and 4 rows show 3 and then 7.
                        for (DataItem item : mDetailsList) {
                            mResponse.addAll(item.getResponse());
                            total.setText(String.valueOf(mResponse.size()));
                        }
                        mLinearLayoutManager = new LinearLayoutManager(MissIndentActivity.this, LinearLayoutManager.VERTICAL, false);
                        mMissedIndentAdapter = new MissIndentAdapter(MissIndentActivity.this, mResponse);
                        recyclerview.setLayoutManager(mLinearLayoutManager);
                        recyclerview.setAdapter(mMissedIndentAdapter);
                        mMissedIndentAdapter.notifyDataSetChanged();
                    } else {
                        // Setting the list to null here disables export until a later reply brings
                        // data.
                        mDetailsList = null;
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                    }

                } else if (missedIndendResponse.getStatus().equals("0")) {
                    // A status-"0" reply hides the list and shows the server's message.
                    mProgressbar.setVisibility(View.GONE);
                    total.setText(String.valueOf(0));
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), missedIndendResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }


            } else if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + jsonData.toString());
                Gson gson = new Gson();
                CustomerDetailsView customerDetailsView = gson.fromJson(jsonData, CustomerDetailsView.class);
                if (customerDetailsView.getStatus().equals("1")) {
                    // Replaces the spinner adapter only when the reply has rows; an empty list
                    // leaves the previous adapter in place.
                    if (customerDetailsView.getResponse().size() > 0) {
                        mList = customerDetailsView.getResponse();
                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);

                    }

                } else if (customerDetailsView.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), customerDetailsView.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg        " + response + jsonData.toString());
                Gson gson = new Gson();
                LocationCityWise locationCityWise = gson.fromJson(jsonData, LocationCityWise.class);
                // The city spinner follows the same rule as the customer spinner: a new adapter
                // only for a non-empty list.
                if (locationCityWise.getStatus().equals("1")) {
                    if (locationCityWise.getResponse().size() > 0) {
                        mLocationList = locationCityWise.getResponse();
                        Locationadapter = new SpinnerLocationArrayAdapter(this, R.layout.my_spinner, mLocationList);
                        fromcity.setAdapter(Locationadapter);
                    }
                } else if (locationCityWise.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), locationCityWise.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + jsonData);
                Gson gson = new Gson();
                ExcelResponse excelResponse = gson.fromJson(jsonData, ExcelResponse.class);
                if (excelResponse.getStatus().equals("1")){
                    String url = null;
                    // A non-null result string is treated as a link and opened with ACTION_VIEW,
                    // so a viewer or browser app handles the download.
                    if (excelResponse.getResults() != null) {
                        url = excelResponse.getResults();

                        if (url != null) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {

                            Toast.makeText(MissIndentActivity.this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (excelResponse.getStatus().equals("0")){
                    Toast.makeText(getApplicationContext(), excelResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures only hide the progress spinner; the list, total and filters keep their previous
     * values and no message is shown.
     */
    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE apiType) {

        mProgressbar.setVisibility(View.GONE);

    }


    /**
     * Sets the default range of three days ago to today and immediately requests results with the
     * current customer and city filters.
     */
    public void dateLogic() {
        falg = "Default";
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        // Formatting today and parsing the text back drops the time of day, so both defaults start
        // at local midnight.
        String date = dateFormat.format(new Date());
        try {
            Date myDate = dateFormat.parse(date);
            // 3 × 86,400,000 = 259,200,000 ms, which fits in an int, moves the from date back
            // exactly three days of milliseconds.
            newDateDefault = new Date(myDate.getTime() - (3 * 86400000));
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            choosedate = mcurrentDate.getTime();
            String fromDateText = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(newDateDefault);
            // mTodate is set to the same date three days back, while the to field shows today's
            // date.
            myToDateDefault = dateFormat.parse(date);
            newToDateDefault = new Date(myToDateDefault.getTime() - (3 * 86400000));
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);
            fromDate.setText(fromDateText);
            toDate.setText(date);

            // The strings are read back from the fields so they match exactly what the user sees
            // when the request runs.
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();
            missIndentDetails(mCustomerId);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the stored spinner selection into the customer id for the request. A blank or missing
     * code gives "", a selected code is used as is, and a row named "All" always gives "All".
     */
    public void resolveCustomerFilter() {

        // mCustmCode stays null until a customer row is selected in the spinner, and a null code
        // is treated like an empty one. The later name check also accepts a null name.
        if (mCustmCode == null || (mCustmCode.isEmpty() || mCustmCode.equals(""))) {
            mCustomerId = "";
        } else {
            mCustomerId = mCustmCode;
        }
        // The name check runs last, so it overrides the code. For example, a row with code "C1"
        // named "All" still sends "All".
        if ("All".equals(mCustomerName)) {
            mCustomerId = mCustomerName;
        }
    }
    /**
     * Captures the takescreen layout as a bitmap, saves it under a fixed file name, and hands the
     * file to the share sheet; if capture fails, only a toast is shown.
     */
    private void takeScreenshot() {
        // takes a screenshot
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);
        // shares the screenshot to other apps
        if (bitmap != null) {
            File file = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(MissIndentActivity.this));
            shareScreenshot(file);
        } else {
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // FileProvider.getUriForFile needs a provider registered under the authority package name
        // plus ".provider", with a path that covers this file; otherwise it throws
        // IllegalArgumentException.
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
