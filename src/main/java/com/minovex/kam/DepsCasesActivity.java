/*
 * Lists deps cases filtered by customer, deps type, from/to city, a date range and two Y/NO flags,
 * and splits the rows into amendment-pending and operation-status lists. onCreate wires the views
 * and fires requests for deps types, customers, cities and a default three-day case query; each
 * request names this activity as its listener, so every answer comes back through onSuccess, which
 * branches on the API type. Spinner listeners and the date pickers keep the filter state in
 * fields, and submit reads and resolves that state before calling depscase. The fetched rows feed
 * the RecyclerView tabs, an Excel export request and a screenshot share.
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
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.minovex.kam_adapters.DepsAdapter;
import com.minovex.kam_adapters.DepsTypeSpinnerCustomeAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.kam_models.view_deps_type_category_lists.ResponseDepsCategory;
import com.minovex.kam_models.view_deps_type_category_lists.ResponseItem;
import com.minovex.kam_models.viewdeps_case.DataItem;
import com.minovex.kam_models.viewdeps_case.ResponseDepsResult;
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

/**
 * Acts as its own RequestListener, so each RetrofitManager call below passes this and the answer
 * comes back through onSuccess or onApiException with the matching API_TYPE.
 */
public class DepsCasesActivity extends AppCompatActivity implements RequestListener {
    Toolbar tbCommon;
    EditText fromDate, toDate;
    Spinner CustomerId, tocity, detentionType, fromcity;
    ImageView submitData;
    RecyclerView recyclerview;
    TextView noRecond;
    private DepsAdapter mDepsAdapter;
    private SpinnerCustomArrayAdapter adapter;
    private List<CustomerDetailsResponse> mList;
    /**
     * Each holds the raw item last chosen in its spinner. The listeners copy fields out of it only
     * when it has the expected model type.
     */
    private Object mValues, mValuesTocity, mValuesFrome, mValuesDepstype;
    private String mFromeDate, mToDate;
    /**
     * Written together with mDepsCaseSpinner by the deps-type listener. resolveCustomerFilter only
     * tests it for emptiness to decide whether the type filter falls back to "All".
     */
    String mDepsId;
    private String mDepsType, mCustmCode, mCustomerName, mDepsTypeSt;
    private Calendar mTodate, newToDate, mcurrentDate, newDate;
    private Date myToDateDefault, chooseTodate, newDateDefault, newToDateDefault, choosedate;
    private SimpleDateFormat dateFormatter;
    Spinner amentment, oprational;
    ImageView cancle, share;
    private SpinnerLocationArrayAdapter Locationadapter;
    private List<com.minovex.kam_models.location_city_wise.ResponseItem> mLocationList;
    private String mRoleId;
    private MinovexSessionManager minovexSessionManager;
    private List<ResponseItem> mDepsTypeList;
    private TextView empCode, empName;
    private DepsTypeSpinnerCustomeAdapter mDepsTypeSpinnerAdapter;
    /**
     * Filter values sent with the case query. "All" is the default, and the cancel button restores
     * it.
     */
    String mCustomerId = "All";
    private String mFromCity = "All";
    private String mToCity = "All";
    private String mAmetmentdate = "All";
    private String mOperational = "All";
    /**
     * Data items from the last non-empty case answer. It is set to null when the answer is empty,
     * and the export button checks it for null before exporting.
     */
    private List<DataItem> mDetailsList;
    /**
     * Rows whose amendment status is "Pending". It is cleared at the start of every successful
     * case answer, so counts never carry over between queries.
     */
    private ArrayList<com.minovex.kam_models.viewdeps_case.ResponseItem> mPendingList = new ArrayList<>();
    private List<com.minovex.kam_models.viewdeps_case.ResponseItem> mResponse;
    private String mFinalDeps;
    /**
     * Pending rows whose operation status is also "Y", filled in the same pass as mPendingList.
     */
    private ArrayList<com.minovex.kam_models.viewdeps_case.ResponseItem> mOperationStatusList = new ArrayList<>();
    /**
     * Request body for the Excel export, rebuilt from mDetailsList on each non-empty case answer.
     */
    private JSONArray jsArray;
    private CardView mContrantSearchContanor;
    ImageView search, fileexport;
    private ProgressDialog progressDialog;
    private LinearLayoutManager mLinearLayoutManager;
    TextView amendmentPending, operationstatus;
    private ConstraintLayout takescreen;
    /**
     * Deps-type value actually sent to the server. It starts as "All", and resolveCustomerFilter
     * puts "All" back when no deps id was chosen.
     */
    private String mDepsCaseSpinner = "All";
    private SpinKitView mProgressbar;
    TextView tvcustomername,location;
    private String falg;

    /**
     * Binds the views and registers the listeners, then issues the four startup requests. Those
     * requests can answer in any order, so the customer, type and city spinners fill in whenever
     * their answers arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deps_cases);

        tbCommon = (Toolbar) findViewById(R.id.tb_common);
        fromDate = (EditText) findViewById(R.id.from_date);
        toDate = (EditText) findViewById(R.id.to_date);
        CustomerId = (Spinner) findViewById(R.id.Customer_id);
        tocity = (Spinner) findViewById(R.id.tocity);
        detentionType = (Spinner) findViewById(R.id.detention_type);
        fromcity = (Spinner) findViewById(R.id.fromcity);
        submitData = (ImageView) findViewById(R.id.ivSearc);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        noRecond = (TextView) findViewById(R.id.no_recond);
        amentment = (Spinner) findViewById(R.id.amentment);
        oprational = (Spinner) findViewById(R.id.oprational);
        cancle = (ImageView) findViewById(R.id.cancle);
        search = (ImageView) findViewById(R.id.search);
        share = (ImageView) findViewById(R.id.share);
        tvcustomername = (TextView) findViewById(R.id.tv_customer_name);
        amendmentPending = (TextView) findViewById(R.id.amendment_Pending);
        operationstatus = (TextView) findViewById(R.id.operation_status);
        fileexport = (ImageView) findViewById(R.id.file_export);
        location=(TextView)findViewById(R.id.location);


        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Deps case");

        // These strings are read back as the selected item in validate() and sent as the amendment
        // and operational filters, so "All", "Y" and "NO" are the literal values the request
        // carries.
        final String[] Ametment = {"All", "Y", "NO"};
        final String[] Oprational = {"All", "Y", "NO"};

        tbCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContrantSearchContanor = (CardView) findViewById(R.id.cardView);
        empCode = (TextView) findViewById(R.id.epcode);
        empName = (TextView) findViewById(R.id.emp_name);
        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        takescreen = (ConstraintLayout) findViewById(R.id.take_screen);
        mProgressbar = (SpinKitView) findViewById(R.id.spin_kit);

        // RoleId is read only from the launching intent. If it is absent, mRoleId stays null and
        // is still passed to the customer request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mRoleId = extras.getString("RoleId");
        }


        // Keeps the chosen customer's code and name. resolveCustomerFilter turns them into
        // mCustomerId only when submit is pressed, so choosing a customer alone sends nothing.
        CustomerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValues = parent.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse entries = (CustomerDetailsResponse) mValues;
                    mCustmCode = entries.getCustcd();
                    mCustomerName = entries.getCustnm();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Stores the location name of the chosen from-city, and depscase sends that name as the
        // from-city filter.
        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesFrome = parent.getItemAtPosition(position);
                if (mValuesFrome instanceof com.minovex.kam_models.location_city_wise.ResponseItem) {
                    com.minovex.kam_models.location_city_wise.ResponseItem entries = (com.minovex.kam_models.location_city_wise.ResponseItem) mValuesFrome;
                    mFromCity = entries.getLocName();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Shares its adapter with fromcity, so both spinners list the same locations. Only the
        // stored name differs.
        tocity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesTocity = parent.getItemAtPosition(position);
                if (mValuesTocity instanceof com.minovex.kam_models.location_city_wise.ResponseItem) {
                    com.minovex.kam_models.location_city_wise.ResponseItem entries = (com.minovex.kam_models.location_city_wise.ResponseItem) mValuesTocity;
                    mToCity = entries.getLocName();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        detentionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesDepstype = parent.getItemAtPosition(position);
                if (mValuesDepstype instanceof ResponseItem) {
                    ResponseItem entries = (ResponseItem) mValuesDepstype;
                    // Expr1 of the selected deps type is stored as the deps id. resolveCustomerFilter()
                    // only checks whether it is empty.
                    mDepsId = mDepsCaseSpinner = entries.getExpr1();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Deps types, customers and cities are requested first, and dateLogic then sends a default
        // case query with all filters still at "All".
        DepsType();
        customerDetails();
        locationCityWise();
        dateLogic();

       /*+ To Bind the amentment data with spinner     */
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(DepsCasesActivity.this, android.R.layout.simple_spinner_item, Ametment);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        amentment.setAdapter(spinnerArrayAdapter);


        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(DepsCasesActivity.this, android.R.layout.simple_spinner_item, Oprational);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        oprational.setAdapter(spinnerArrayAdapter1);


        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickertFrom(fromDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFromeDate is normally already set by dateLogic during onCreate, so the warning
                // toast appears only if that default could not be built.
                if (mFromeDate != null) {
                    datePickerTo(toDate);

                } else {
                    Toast.makeText(DepsCasesActivity.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Captures the take_screen layout and hands the saved image to a share chooser.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });


        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() also copies the current date texts and flag selections into fields,
                // so it must run before the query reads them.
                if (!validate())
                    return;
                // Turns the customer and deps-type selections into the values that depscase sends.
                resolveCustomerFilter();
                depscase(mDepsCaseSpinner, mCustomerId, mFromCity, mToCity);

            }
        });


        // Resets the screen to its startup state: hides the search card, sets the pending tab back
        // as active, zeroes the counters, clears the lists and restores every filter field to
        // "All".
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                operationstatus.setBackgroundColor(getResources().getColor(R.color.white));
                amendmentPending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                if (mResponse != null) {
                    mResponse.clear();
                }
                // Fresh lists replace the old ones here. The spinners keep their current adapters
                // until the customer and city requests below answer and rebuild them.
                mLocationList =new ArrayList<>();
                mList =new ArrayList<>();
                mPendingList.clear();
                if (mDetailsList != null) {
                    mDetailsList.clear();
                }
                tvcustomername.setText("0");
                operationstatus.setText("0");
                amendmentPending.setText("0");
                fromDate.setText("");
                toDate.setText("");
                location.setText("");
                mCustomerId = "All";
                mFromCity = "All";
                mToCity = "All";
                mAmetmentdate = "All";
                mOperational = "All";
                mDepsCaseSpinner = "All";
                // Refetches customers and cities. dateLogic then writes the three-day default
                // range back into the date fields and reruns the case query with the reset
                // filters.
                customerDetails();
                locationCityWise();
                dateLogic();
            }
        });


        // Only shows the search card and swaps the search and cancel icons. No request is made
        // until submit is pressed.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
            }
        });

        // Highlights the pending tab and rebinds the list from the last case answer without any
        // new request.
        amendmentPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationstatus.setBackgroundColor(getResources().getColor(R.color.white));
                amendmentPending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                if (mPendingList != null) {
                    setRecyclerview(mPendingList);
                }
            }
        });

        operationstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        /*+ creating excel file **/
        fileexport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDetailsList is null before any non-empty case answer and after an empty one. In
                // those cases the toast appears instead of an export request.
                if (mDetailsList != null) {
                    excelExport();
                } else {
                    Toast.makeText(DepsCasesActivity.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This listener replaces the empty one set earlier on the same view, because a View keeps
        // a single click listener. Tapping the count shows the operation-status rows and moves the
        // highlight to this tab.
        operationstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amendmentPending.setBackgroundColor(getResources().getColor(R.color.white));
                operationstatus.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                if (mOperationStatusList != null) {
                    setRecyclerview(mOperationStatusList);
                }
            }
        });

    }


    /**
     * Opens a picker at today's date. On selection it stores the day both as text in dd-MMM-yyyy
     * and as mcurrentDate/choosedate, and datePickerTo later reads those two values for its lower
     * bound and its range check.
     */
    public void datePickertFrom(final EditText fromDate) {
        Calendar today = Calendar.getInstance();
        int mYear = today.get(Calendar.YEAR);
        int mMonth = today.get(Calendar.MONTH);
        int mDay = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // Locale.US keeps the month abbreviation in English, whatever the device language
                // is, so the date text has the same form as the dates dateLogic writes.
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(selectedyear, selectedmonth, selectedday);
                choosedate = mcurrentDate.getTime();
                fromDate.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = dateFormatter.format(mcurrentDate.getTime());
                // The old end date is cleared so it can't be left earlier than the new start or
                // more than 30 days away from it.
                toDate.setText("");

            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select date");
        mDatePicker.show();

    }


    /**
     * Opens a picker whose earliest allowed day is the chosen start. A picked end date more than
     * 30 days after the start is rejected with an alert.
     */
    public void datePickerTo(final EditText toDate) {
        mTodate = Calendar.getInstance();
        int mYear = mTodate.get(Calendar.YEAR);
        int mMonth = mTodate.get(Calendar.MONTH);
        int mDay = mTodate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(selectedyear, selectedmonth, selectedday);
                chooseTodate = newToDate.getTime();

                mToDate = dateFormatter.format(newToDate.getTime());
                // Both Calendars take the current time of day from getInstance() and only change
                // the date, so from two picker selections the difference is a whole number of
                // days. When the start comes from dateLogic it is at midnight, so the difference
                // also carries part of a day.
                long diff = Math.abs(newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis());
                // Whole days, truncated. A start 31 days before the end gives 31 and is rejected,
                // and exactly 30 days is accepted.
                int days = (int) (diff / (24 * 60 * 60 * 1000));
                if (days > 30) {
                    ContextThemeWrapper ctw = new ContextThemeWrapper(DepsCasesActivity.this, R.style.AlertDialogTheme);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctw);
                    // set title
                    alertDialogBuilder.setTitle(R.string.date_alert);
                    alertDialogBuilder.setMessage(R.string.date_message);
                    alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // show it
                    alertDialog.show();
                    // mToDate was already assigned above, but validate() reads the end date from
                    // this field again, so the cleared text stops a submit until a valid end is
                    // picked.
                    toDate.setText("");
                } else {
                    toDate.setText(dateFormatter.format(newToDate.getTime()));
                }
            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select date");

        // choosedate comes from dateLogic or the start picker. If neither has run it is null and
        // this line throws, and the toDate click guard on mFromeDate protects against that.
        mDatePicker.getDatePicker().setMinDate(choosedate.getTime());
        mDatePicker.show();
    }

    /**
     * Shows the progress spinner and sends the case query. Only the customer, type and city come
     * in as arguments, while the dates and the two flags are read from fields set by validate() or
     * dateLogic. The spinner is hidden in onSuccess or onApiException.
     */
    public void depscase(String mDepsCaseSpinner, String mCustomerId, String mFromCity, String mToCity) {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestDepsDetails(DepsCasesActivity.this, this, Constants.API_TYPE.URL_GET_DEPS_CASE_DETAILS, false, mCustomerId, mDepsCaseSpinner, mFromCity, mToCity, mFromeDate, mToDate, mAmetmentdate, mOperational);
    }


    /**
     * Asks for the customer list of this role and employee with "All" as the last argument. The
     * answer rebuilds the customer spinner in onSuccess.
     */
    public void customerDetails() {
        RetrofitManager.getInstance().requestGetCustomerData(DepsCasesActivity.this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");

    }


    /**
     * Asks for the city locations that fill both the from and to spinners.
     */
    public void locationCityWise() {
        RetrofitManager.getInstance().requestLocationityWise(DepsCasesActivity.this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    /**
     * Asks for the deps-type list shown in the detention-type spinner.
     */
    public void DepsType() {
        RetrofitManager.getInstance().requestDepsType(DepsCasesActivity.this, this, Constants.API_TYPE.URL_GET_DEPS_TYPE, false);
    }

    /**
     * Sends jsArray from the last non-empty case answer. The server's answer is a link that
     * onSuccess opens in a viewer.
     */
    public void excelExport() {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestExcel(DepsCasesActivity.this, this, Constants.API_TYPE.URl_EXCEL_EXPORT, false, jsArray);

    }


    /**
     * Handles every API answer. The body is read as one string, and the API_TYPE tells the branch
     * how to parse it with Gson. Each branch acts only on status "1" or "0" and ignores any other
     * status value.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE API_TYPE) {
        String responseString;
        Gson gson;
        try {
            // An OkHttp ResponseBody can be read only once, so the string is kept in this local
            // and reused by each branch.
            responseString = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseString);
            if (API_TYPE == Constants.API_TYPE.URL_GET_DEPS_CASE_DETAILS) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseString.toString());
                gson = new Gson();
                ResponseDepsResult depsCases = gson.fromJson(responseString, ResponseDepsResult.class);
                operationstatus.setBackgroundColor(getResources().getColor(R.color.white));
                amendmentPending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                // On status "1" the lists and the three counters are reset first, so an answer
                // with fewer rows than the previous one leaves no stale counts.
                if (depsCases.getStatus().equals("1")) {
                    mPendingList.clear();
                    mOperationStatusList.clear();
                    tvcustomername.setText(String.valueOf(0));
                    amendmentPending.setText(String.valueOf(0));
                    operationstatus.setText(String.valueOf(0));

                    if (depsCases.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = depsCases.getData();
                        // A new array is built for each answer, so the export always matches the
                        // rows just shown.
                        jsArray = new JSONArray();
                        // put adds the whole list as one element, so the export body is an array
                        // of length one that wraps every data item.
                        jsArray.put(mDetailsList);

                        // Each pass overwrites the labels and adds the item's rows to mResponse,
                        // so the rows of every data item are shown and counted below.
                        mResponse = new ArrayList<>();
                        for (DataItem item : mDetailsList) {
                            // These only update the labels and leave the filter fields as they were.
                            location.setText(item.getFromCity()+" To "+item.getToCity());
                            mResponse.addAll(item.getResponse());
                            tvcustomername.setText(item.getPartycode());
                        }

                        // mResponse holds the rows of every data item above. Only items with status
                        // "Pending" are kept. The operation-status list is a subset of the pending
                        // items whose flag is "Y", so its count can never exceed the pending
                        // count.
                        for (com.minovex.kam_models.viewdeps_case.ResponseItem item : mResponse) {
                            // A count label changes only when a row is added, so with no pending
                            // rows both labels keep the "0" set above. For example, 5 rows where 3
                            // are Pending and 2 of those have flag "Y" show 3 and 2.
                            if (item.getAmendmentStatus().equals("Pending")) {
                                mPendingList.add(item);
                                amendmentPending.setText(String.valueOf(mPendingList.size()));
                                if (item.getOperationstatus().equals("Y")) {
                                    mOperationStatusList.add(item);
                                    operationstatus.setText(String.valueOf(mOperationStatusList.size()));
                                }
                            }
                        }
                        // The pending tab is shown by default, which matches the accent highlight
                        // set on amendmentPending above.
                        setRecyclerview(mPendingList);
                    } else {
                        // When the status is "1" but the list is empty, the previous rows are
                        // hidden and a toast is shown.
                        mDetailsList = null;
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Sorry! You don't have any record", Toast.LENGTH_SHORT).show();
                    }
                } else if (depsCases.getStatus().equals("0")) {
                    // Only reached with status "0". mDetailsList and jsArray keep their values
                    // from the previous answer here.
                    mProgressbar.setVisibility(View.GONE);
                    // When nothing is found, the label uses the filter values that were sent.
                    location.setText(mFromCity+"  To  "+mToCity);
                    tvcustomername.setText(mCustomerName);
                    amendmentPending.setText(String.valueOf(0));
                    operationstatus.setText(String.valueOf(0));
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast toast = Toast.makeText(getApplicationContext(), depsCases.getStatusMsg(), Toast.LENGTH_LONG);
                    toast.show();
                }
            } else if (API_TYPE == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                // A new adapter is set only when the list is non-empty. An empty list keeps the
                // previous spinner contents.
                Logger.e("TAG New Msg        " + response + responseString.toString());
                gson = new Gson();
                CustomerDetailsView responseBean = gson.fromJson(responseString, CustomerDetailsView.class);
                if (responseBean.getStatus().equals("1")) {
                    if (responseBean.getResponse().size() > 0) {

                        mList = responseBean.getResponse();

                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        CustomerId.setAdapter(adapter);

                    }
                } else if (responseBean.getStatus().equals("0")) {
                    Toast toast = Toast.makeText(getApplicationContext(), responseBean.getStatusMsg(), Toast.LENGTH_LONG);
                    toast.show();

                }
            } else if (API_TYPE == Constants.API_TYPE.URL_GET_DEPS_TYPE) {
                // DepsTypeSpinnerCustomeAdapter binds each row to the R.id.st view inside
                // deps_type_items_layout.
                Logger.e("TAG New Msg        " + response + responseString.toString());
                gson = new Gson();
                ResponseDepsCategory depsTypes = gson.fromJson(responseString, ResponseDepsCategory.class);

                if (depsTypes.getStatus().equals("1")) {
                    if (depsTypes.getResponse().size() > 0) {
                        mDepsTypeList = depsTypes.getResponse();
                        mDepsTypeSpinnerAdapter = new DepsTypeSpinnerCustomeAdapter(this, R.layout.deps_type_items_layout, R.id.st, mDepsTypeList);
                        detentionType.setAdapter(mDepsTypeSpinnerAdapter);


                    }
                } else if (depsTypes.getStatus().equals("0")) {
                    Toast toast = Toast.makeText(getApplicationContext(), depsTypes.getStatusMsg(), Toast.LENGTH_LONG);
                    toast.show();

                }
            } else if (API_TYPE == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                // One SpinnerLocationArrayAdapter instance is set on both city spinners, so a
                // later answer replaces the choices in both at once.
                Logger.e("TAG New Msg        " + response + responseString.toString());
                gson = new Gson();
                LocationCityWise locations = gson.fromJson(responseString, LocationCityWise.class);

                if (locations.getStatus().equals("1")) {
                    if (locations.getResponse().size() > 0) {
                        mLocationList = locations.getResponse();
                        mLocationList = locations.getResponse();
                        Locationadapter = new SpinnerLocationArrayAdapter(this, R.layout.my_spinner, mLocationList);
                        fromcity.setAdapter(Locationadapter);
                        tocity.setAdapter(Locationadapter);

                    }
                } else if (locations.getStatus().equals("0")) {
                    Toast toast = Toast.makeText(getApplicationContext(), locations.getStatusMsg(), Toast.LENGTH_LONG);
                    toast.show();

                }
            } else

            if (API_TYPE == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                // Status "1" with a non-null result opens it with ACTION_VIEW as a Uri. A result
                // that is not a usable link fails at startActivity, which is outside the
                // IOException catch.
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseString);
                gson = new Gson();
                ExcelResponse excel = gson.fromJson(responseString, ExcelResponse.class);
                if (excel.getStatus().equals("1")) {
                    if (excel.getResults() != null) {
                        String mviewLink = excel.getResults();
                        if (mviewLink != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mviewLink)));
                        } else {
                            Toast.makeText(DepsCasesActivity.this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (excel.getStatus().equals("0")) {
                    Toast toast = Toast.makeText(getApplicationContext(), excel.getStatusMsg(), Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Hides the spinner on any failure, whatever the request type. Lists, labels and filters keep
     * the values they had before the request.
     */
    @Override
    public void onApiException(APIError error, Response<ResponseBody> failureResponse, Constants.API_TYPE API_TYPE) {
        mProgressbar.setVisibility(View.GONE);
    }


    /**
     * Returns false with a toast when either date text is empty, checking the start date first.
     * The date and flag fields are updated even when it returns false.
     */
    public boolean validate() {
        mFromeDate = fromDate.getText().toString().trim();
        mToDate = toDate.getText().toString().trim();
        // getSelectedItem() is one of "All", "Y" or "NO" from the arrays bound in onCreate.
        mAmetmentdate = amentment.getSelectedItem().toString();
        mOperational = oprational.getSelectedItem().toString();
        if (TextUtils.isEmpty(mFromeDate)) {
            Toast.makeText(DepsCasesActivity.this, "please select From date",Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mToDate)) {
            Toast.makeText(DepsCasesActivity.this, "Please select To date", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Builds the default range ending today and starting three days earlier, writes both dates
     * into the fields, and runs the case query at once. It is used at startup and by cancel.
     */
    public void dateLogic() {
        final String dateFormatPattern = "dd-MMM-yyyy";
        String strFromDate, strToDate;
        SimpleDateFormat getDate = null;
        falg = "Default";
        // Formatting today and parsing it back with dd-MMM-yyyy cuts the time of day, so the range
        // starts exactly at midnight.
        getDate = new SimpleDateFormat(dateFormatPattern, Locale.US);
        strToDate = getDate.format(new Date());
        Date date;
        // Default range: from three days ago up to today
        try {
            date = getDate.parse(strToDate);
            // 259200000 ms is 3 × 86,400,000, so the start date is three full days before today's
            // midnight.
            newDateDefault = new Date(date.getTime() - 259200000L);
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            // mcurrentDate and choosedate are the same start values the start picker sets, so
            // datePickerTo works the same on this default range as after a manual pick.
            choosedate = mcurrentDate.getTime();
            strFromDate = new SimpleDateFormat(dateFormatPattern, Locale.US).format(newDateDefault);
            myToDateDefault = getDate.parse(strToDate);
            // mTodate gets the same earlier date, which datePickerTo resets to the current time
            // before it uses it.
            newToDateDefault = new Date(myToDateDefault.getTime() - 259200000L);
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);
            // The fields are written first and then read back into mFromeDate/mToDate, so the text
            // shown and the values sent always match.
            fromDate.setText(strFromDate);
            toDate.setText(strToDate);
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();
            // With the filters still at "All", the startup query returns cases for every customer,
            // type and city in the last three days.
            depscase(mDepsCaseSpinner, mCustomerId, mFromCity, mToCity);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new layout manager and adapter on each call, so switching tabs swaps the whole
     * list. scheduleLayoutAnimation runs the RecyclerView's own layout animation on the next
     * layout.
     */
    public void setRecyclerview(List<com.minovex.kam_models.viewdeps_case.ResponseItem> mDataList) {
        AnimationUtils.loadLayoutAnimation(DepsCasesActivity.this, R.anim.layout_animation);
        //vertical setup
        mLinearLayoutManager = new LinearLayoutManager(DepsCasesActivity.this, LinearLayoutManager.VERTICAL, false);
        // The adapter is given the list object itself. Tabs pass mPendingList or
        // mOperationStatusList, which are cleared and refilled in place by the next case answer.
        mDepsAdapter = new DepsAdapter(DepsCasesActivity.this, mDataList);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mDepsAdapter);
        mDepsAdapter.notifyDataSetChanged();
        recyclerview.scheduleLayoutAnimation();

    }

    /**
     * Turns the spinner selections into request values. A customer code becomes mCustomerId, an
     * empty or missing code becomes "", and a customer named "All" overrides both with "All". With
     * custcd "C1" and custnm "All", for example, the result is "All".
     */
    public void resolveCustomerFilter() {

        // The isEmpty() and equals("") tests check the same thing. The null test comes first so
        // the other calls never run on null.
        if (mCustmCode != null && !mCustmCode.isEmpty() && !mCustmCode.equals("")) {
            mCustomerId = mCustmCode;

        }else {
            mCustomerId = "";
        }
        // The constant is the receiver of equals, so a null mCustomerName just gives false.
        if ("All".equals(mCustomerName)) {
            mCustomerId = mCustomerName;
        }
        // Only the fallback is set here. When a deps id exists, mDepsCaseSpinner keeps the value
        // the deps-type listener gave it.
        if (mDepsId == null || mDepsId.isEmpty() || mDepsId.equals("")) {
            mDepsCaseSpinner = "All";
        }


    }

    /**
     * Captures the take_screen layout as a bitmap, stores it under one fixed file name in the
     * directory that ScreenshotUtils chooses, and shares it. A null bitmap only shows a toast.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);
        if (bitmap != null) {
            File savedFile = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(savedFile);
        } else {
            //Failed to take screenshot!
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wraps the file in a content Uri and sends it with a caption through a share chooser.
     */
    private void shareScreenshot(File file) {
        // The authority must match a FileProvider declared for this package with a path covering
        // the file's directory, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // createChooser makes the system show its app picker every time rather than reusing a
        // default share target.
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }


}
