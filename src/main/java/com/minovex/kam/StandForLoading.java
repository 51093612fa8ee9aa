/*
 * Shows a stand-for-loading report. The user picks a date range, a from and to location and a
 * customer, and the screen lists the matching rows with a total and a split by hours: above 24, or
 * 24 and under. onCreate binds the views and sends the location, customer and default-date
 * requests. Every reply comes back through onSuccess, which branches on the request type to fill
 * the spinners, build the report or open an exported sheet. Filter choices sit in fields set by
 * the spinner and date-picker listeners and are read when a search is sent. The progress spinner
 * shown before a report or export request is hidden in onSuccess or onApiException.
 */
package com.minovex.kam;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_adapters.StandForLoadingAdapter;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.location_city_wise.ResponseItem;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.kam_models.view_stands_loading.new_model.DataItem;
import com.minovex.kam_models.view_stands_loading.new_model.StandForLoadingResponse;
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
 * Acts as both the screen and the callback for its own network requests: each request passes this
 * as the RequestListener, and the reply is routed by the API_TYPE it was sent with.
 */
public class StandForLoading extends AppCompatActivity implements RequestListener {
    RecyclerView recyclerview;
    Toolbar tbCommon;
    EditText fromDate, toDate;
    ImageView submitData;
    private Calendar newDate, mTodate;
    private Calendar newToDate;
    /**
     * Holds the chosen from date, set by dateLogic or the from picker; the to picker measures its
     * 30-day limit from it, so it must be set before that picker runs.
     */
    private Calendar mcurrentDate;
    private SimpleDateFormat dateFormatter;
    private String mFromeDate;
    private String mToDate;
    Spinner fromcity;
    Spinner tocity;
    ImageView cancle;
    ImageView search;
    ImageView share;
    /**
     * The from date as a Date; it becomes the earliest selectable day of the to picker.
     */
    private Date choosedate;
    private Date chooseTodate;
    TextView detentionTotal, detentionmorethan24, detentionlessthan24;
    TextView mTotalcountText;
    private Date newDateDefault, newToDateDefault;
    private Date myToDateDefault;
    TextView location;
    private MinovexSessionManager minovexSessionManager;
    /**
     * Location and customer filters start as "All" and are sent as is until a spinner selection or
     * resolveCustomerFilter replaces them; cancel puts them back to "All".
     */
    private String mFromLocation = "All";
    private String mToLocation = "All";
    private TextView empCode, empName;
    private String falg;
    /**
     * Data items of the last non-empty report; null before the first one and after an empty
     * report, which makes the export button show a toast instead of sending.
     */
    private List<DataItem> mDetailsList;
    /**
     * Rebuilt from mDetailsList on each non-empty report and handed to requestExcel by
     * excelExport.
     */
    private JSONArray jsArray;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * All rows of every data item in the last report, flattened into one list and shown under the
     * total tab.
     */
    private List<com.minovex.kam_models.view_stands_loading.new_model.ResponseItem> mResponse;
    /**
     * Rows split by hours and refilled on each non-empty report; both lists are created at
     * declaration so the tab handlers can pass them before any reply arrives.
     */
    private List<com.minovex.kam_models.view_stands_loading.new_model.ResponseItem> mDetentionMoreThan24List = new ArrayList<>();
    private List<com.minovex.kam_models.view_stands_loading.new_model.ResponseItem> mDetentionLessThan24List = new ArrayList<>();
    TextView noRecond;
    private SpinnerLocationArrayAdapter Locationadapter;
    private StandForLoadingAdapter standForloadingAdapter;
    private SpinnerCustomArrayAdapter adapter;
    private List<ResponseItem> mLocationList;
    private List<CustomerDetailsResponse> mList;
    private CardView mContrantSearchContanor;
    private String mRoleId;
    private String mCustomerId = "All";
    private Object mValues, mValuesFrome, mValuesTocity;
    private CustomerDetailsResponse objValue;
    private CustomerDetailsResponse mListGetting;
    private String mCustomerName;
    /**
     * Customer code of the current spinner selection, empty until a customer is chosen;
     * resolveCustomerFilter turns it into mCustomerId.
     */
    private String mCustmCode = "";
    private SpinKitView mProgressbar;
    ImageView fileexport;
    private ConstraintLayout takescreen;
    private ProgressDialog progressDialog;
    Spinner customersId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stand_for_loading);
        tbCommon = findViewById(R.id.tb_common);
        fromDate = findViewById(R.id.from_date);
        toDate = findViewById(R.id.to_date);
        submitData = findViewById(R.id.ivSearc);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        fromcity = findViewById(R.id.fromcity);
        tocity = findViewById(R.id.tocity);
        cancle = findViewById(R.id.cancle);
        search = findViewById(R.id.search);
        share = findViewById(R.id.share);
        detentionTotal = findViewById(R.id.detentionTotal);
        detentionmorethan24 = findViewById(R.id.detentionmore_than_24);
        detentionlessthan24 = findViewById(R.id.detention_less_than_24);
        location = findViewById(R.id.location);
        customersId = findViewById(R.id.customer);
        fileexport = findViewById(R.id.file_export);
        // The toolbar must be installed first, or getSupportActionBar returns null and setTitle
        // below would throw.
        setSupportActionBar(tbCommon);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Stand For loading");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        mContrantSearchContanor = findViewById(R.id.cardView);
        takescreen = findViewById(R.id.take_screen);
        empCode = findViewById(R.id.epcode);
        mProgressbar = findViewById(R.id.spin_kit);
        empName = findViewById(R.id.emp_name);
        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());
        // RoleId is read before the requests below because customerDetails sends mRoleId; without
        // the extra it stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRoleId = bundle.getString("RoleId");
        }
        // Three requests go out at once, and their replies may come back in any order, each
        // handled by its own branch in onSuccess; dateLogic fills the default range and sends the
        // first report request.
        locationCityWise();
        customerDetails();
        dateLogic();


        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickertFrom(fromDate);
            }
        });
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to picker needs a from date, because it measures the range from mcurrentDate
                // and takes its minimum from choosedate; dateLogic fills mFromeDate at start, so
                // this toast shows only while it is null.
                if (mFromeDate != null) {
                    datePickerTo(toDate);
                } else {
                    Toast.makeText(StandForLoading.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }
            }
        });

        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate re-reads both date fields into mFromeDate and mToDate, so the request
                // uses exactly what the fields show.
                boolean validate = validate();
                if (validate == false) {
                    return;
                }
                // The customer filter is resolved only on an explicit search; the default search
                // from dateLogic sends whatever mCustomerId already holds.
                resolveCustomerFilter();
                // Marks the search as started by the user; dateLogic sets "Default" instead.
                falg = "OnSearch";
                standForLoading(mCustomerId);


            }
        });

        // Take Screenshot
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });

        // details excel file
        fileexport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDetailsList is null until a non-empty report arrives and again after an empty
                // one.
                if (mDetailsList != null) {
                    excelExport();
                } else {
                    Toast.makeText(StandForLoading.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //cancel
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the filter card and resets every filter, count and list, then reloads both
                // spinners and reruns dateLogic, which sends a fresh default-range search with the
                // "All" filters.
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                if (mResponse != null) {
                    mResponse.clear();
                }

                // New empty lists replace the spinner sources, but the spinners keep their current
                // adapters until the location and customer replies set new ones.
                mLocationList = new ArrayList<>();
                mList = new ArrayList<>();
                mDetentionLessThan24List.clear();
                mDetentionMoreThan24List.clear();
                if (mDetailsList != null) {
                    mDetailsList.clear();
                }
                detentionTotal.setText("0");
                detentionmorethan24.setText("0");
                detentionlessthan24.setText("0");
                fromDate.setText("");
                toDate.setText("");
                location.setText("");
                mCustomerId = "All";
                mFromLocation = "All";
                mToLocation = "All";
                locationCityWise();
                customerDetails();
                dateLogic();
            }
        });
        //search
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
            }
        });
        //TotalCount
        detentionTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three count views act as tabs: the tapped one is highlighted and its list
                // goes to setRecyclerview, which builds a new adapter over it.
                detentionlessthan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionmorethan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionTotal.setBackground(getResources().getDrawable(R.color.colorAccent));
                // mResponse stays null until the first report reply, so tapping the total before
                // then changes only the colours.
                if (mResponse != null) {
                    setRecyclerview(mResponse);
                }

            }
        });
        //morethan24Hours
        detentionmorethan24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detentionlessthan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionmorethan24.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                detentionTotal.setBackground(getResources().getDrawable(R.color.white));
                if (mDetentionMoreThan24List != null) {
                    setRecyclerview(mDetentionMoreThan24List);
                }

            }
        });
        //lessthan24Hhours
        detentionlessthan24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detentionlessthan24.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                detentionmorethan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionTotal.setBackground(getResources().getDrawable(R.color.white));
                if (mDetentionLessThan24List != null) {
                    setRecyclerview(mDetentionLessThan24List);
                }
            }
        });

        customersId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a CustomerDetailsResponse item updates the code and name; any other item
                // leaves the previous selection in place.
                mValues = parent.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    objValue = (CustomerDetailsResponse) mValues;
                    mCustmCode = objValue.getCustcd();
                    mCustomerName = (objValue.getCustnm());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The from and to spinners share one adapter but keep separate selections; the
                // location name, not an id, becomes the filter sent with the search.
                mValuesFrome = parent.getItemAtPosition(position);
                if (mValuesFrome instanceof ResponseItem) {
                    ResponseItem objResponseItem = (ResponseItem) mValuesFrome;
                    mFromLocation = objResponseItem.getLocName();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tocity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the from spinner, an item that is not a ResponseItem leaves the previous
                // to location in place.
                mValuesTocity = parent.getItemAtPosition(position);
                if (mValuesTocity instanceof ResponseItem) {
                    ResponseItem objLocationItem = (ResponseItem) mValuesTocity;
                    mToLocation = objLocationItem.getLocName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button, and returning true marks the event
        // as handled.
        onBackPressed();
        return true;
    }

    public boolean validate() {
        // Checks the from date first and returns false with a toast on the first empty field; on
        // success both trimmed texts are left in mFromeDate and mToDate for the request.
        mFromeDate = fromDate.getText().toString().trim();
        mToDate = toDate.getText().toString().trim();
        if (TextUtils.isEmpty(mFromeDate)) {
            Toast.makeText(this, "please select From date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mToDate)) {
            Toast.makeText(this, "Please select To date", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void datePickertFrom(final EditText fromDate) {
        //Get Current Date
        Calendar today = Calendar.getInstance();
        // The dialog opens on today, not on the from date already shown in the field.
        int mSyear = today.get(Calendar.YEAR);
        int mSmonth = today.get(Calendar.MONTH);
        int mSday = today.get(Calendar.DAY_OF_MONTH);

        // Open Datepicker
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The Calendar keeps the current time of day and only its date changes; a new from
                // date clears the to field, so the range is always picked in order.
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(year, monthOfYear, dayOfMonth);
                choosedate = mcurrentDate.getTime();
                fromDate.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = dateFormatter.format(mcurrentDate.getTime());
                toDate.setText("");
            }
        }, mSyear, mSmonth, mSday
        );
        datePicker.setTitle("Select date");
        datePicker.show();
    }

    public void datePickerTo(final EditText toDate) {
        //Get Current Date
        mTodate = Calendar.getInstance();
        // mTodate is reset to now here and only sets the dialog's starting day.
        int mSyear = mTodate.get(Calendar.YEAR);
        int mSmonth = mTodate.get(Calendar.MONTH);
        int mSday = mTodate.get(Calendar.DAY_OF_MONTH);
        // Open Datepicker
        DatePickerDialog datePicker2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(year, monthOfYear, dayOfMonth);
                chooseTodate = newToDate.getTime();
                mToDate = dateFormatter.format(newToDate.getTime());
                // The span is measured from mcurrentDate and cut to whole days by integer
                // division, and abs keeps only its size. For example, a to date 31 days after the
                // from date gives 31, which shows the alert and clears the field, while 30 is
                // accepted. Each Calendar carries a time of day, so a gap of 30 days and some
                // hours still yields 30.
                long diff = newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis();
                long days = diff / (24 * 60 * 60 * 1000);
                days = Math.abs(days);
                if (days > 30) {
                    Context con = new ContextThemeWrapper(StandForLoading.this, R.style.AlertDialogTheme);
                    AlertDialog.Builder builder = new AlertDialog.Builder(con);
                    builder.setTitle(R.string.date_alert);
                    builder.setMessage(R.string.date_message);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    toDate.setText("");
                } else {
                    toDate.setText(dateFormatter.format(newToDate.getTime()));
                }
            }
        }, mSyear, mSmonth, mSday
        );
        datePicker2.setTitle("Select date");
        // The to picker cannot go before the from date; choosedate comes from dateLogic or the
        // from picker and must be set before this dialog opens.
        datePicker2.getDatePicker().setMinDate(choosedate.getTime());
        datePicker2.show();
    }

    //Api Request
    public void standForLoading(String mCustomerId) {
        // The parameter hides the field of the same name, and callers pass mCustomerId; the
        // spinner shown here is hidden by the report branch of onSuccess or by onApiException.
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestLoadingUnloadingDetails(this, this, Constants.API_TYPE.URL_STAND_FOR_LOADINUNLOADING,
                false, "SD", mFromeDate, mToDate, mFromLocation, mToLocation, mCustomerId);
    }

    //get customer  spinner Details Api
    public void customerDetails() {
        // Requests the customer list with the role from the intent, the employee code from the
        // session and "All".
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS,
                false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }


    // locationCityWise
    public void locationCityWise() {
        // The reply fills both location spinners.
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE,
                false);
    }

    //excel export method
    public void excelExport() {
        // Sends the jsArray built from the last non-empty report; the reply carries a file address
        // that onSuccess opens.
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestExcel(this, this, Constants.API_TYPE.URl_EXCEL_EXPORT,
                false, jsArray);
    }

    //Api Reposonce
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE requestType) {
        try {
            // The body is read once as a string; an IOException here ends the call with a printed
            // trace and no change to the screen, so a spinner already shown stays visible.
            String jsonResponse = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", jsonResponse);
            // Branches on the type each request was sent with; a status other than "1" or "0"
            // takes neither inner branch.
            if (requestType == Constants.API_TYPE.URL_STAND_FOR_LOADINUNLOADING) {
                // Hidden first, so every status path of the report reply clears it.
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + jsonResponse.toString());
                Gson gson = new Gson();
                StandForLoadingResponse standfromloadingmodel = gson.fromJson(jsonResponse, StandForLoadingResponse.class);
                // The total tab is highlighted on each reply, matching the full list shown by
                // setRecyclerview(mResponse) below.
                detentionTotal.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                detentionmorethan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionlessthan24.setBackgroundColor(getResources().getColor(R.color.white));
                if (standfromloadingmodel.getStatus().equals("1")) {
                    // Lists and counts are reset before refilling, so a second search does not add
                    // to the first.
                    mDetentionMoreThan24List.clear();
                    mDetentionLessThan24List.clear();
                    detentionTotal.setText(String.valueOf(0));
                    detentionmorethan24.setText(String.valueOf(0));
                    detentionlessthan24.setText((String.valueOf(0)));
                    // An empty data list with status "1" hides the earlier rows and shows a toast.
                    if (standfromloadingmodel.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = standfromloadingmodel.getData();
                        jsArray = new JSONArray();
                        // put adds the list as a single element, so the array used on export holds
                        // one entry that wraps all data items.
                        jsArray.put(mDetailsList);
                        // When several items come back, each pass overwrites the location. The rows
                        // of every item are gathered into mResponse and split into the counts
                        // below.
                        mResponse = new ArrayList<>();
                        for (DataItem item : mDetailsList) {
                            location.setText(item.getLocation());
                            mResponse.addAll(item.getResponse());
                            // Set on each pass, it ends at the number of rows gathered from all
                            // items.
                            detentionTotal.setText(String.valueOf(mResponse.size()));
                        }
                        // get  more   Hourly And less hourly details
                        for (com.minovex.kam_models.view_stands_loading.new_model.ResponseItem objRespomemore24 : mResponse) {
                            // Hours is parsed as an int, and only values above 24 count as "more".
                            // For example, "25" goes to the more list and "24" to the less list. A
                            // value that does not parse throws NumberFormatException, which the
                            // IOException catch does not take.
                            if (Integer.parseInt(objRespomemore24.getHours()) > 24) {
                                mDetentionMoreThan24List.add(objRespomemore24);
                                detentionmorethan24.setText(String.valueOf(mDetentionMoreThan24List.size()));
                            } else {
                                mDetentionLessThan24List.add(objRespomemore24);
                                detentionlessthan24.setText(String.valueOf(mDetentionLessThan24List.size()));
                            }
                        }
                        // Shows all rows, matching the highlighted total tab.
                        setRecyclerview(mResponse);
                    } else {
                        // Null blocks the export, and the empty mResponse lets the total tab show
                        // an empty list.
                        mDetailsList = null;
                        mResponse = new ArrayList<>();
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                        Toast.makeText(StandForLoading.this, "Sorry! You don't have any record", Toast.LENGTH_SHORT).show();
                    }
                } else if (standfromloadingmodel.getStatus().equals("0")) {
                    mProgressbar.setVisibility(View.GONE);
                    // With status "0" no data item supplies a location, so the label shows the
                    // chosen from location, and the server's message is shown as a toast.
                    location.setText(mFromLocation);
                    detentionTotal.setText(String.valueOf(0));
                    detentionlessthan24.setText(String.valueOf(0));
                    detentionmorethan24.setText(String.valueOf(0));
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), standfromloadingmodel.getStatusMsg(), Toast.LENGTH_LONG).show();
                }

                //get CustomerName api Responce
            } else if (requestType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + jsonResponse.toString());
                Gson gson = new Gson();
                CustomerDetailsView objCutmView = gson.fromJson(jsonResponse, CustomerDetailsView.class);
                // With status "1" but an empty list, the spinner keeps its previous adapter and
                // selection.
                if (objCutmView.getStatus().equals("1")) {
                    if (objCutmView.getResponse().size() > 0) {
                        mList = objCutmView.getResponse();
                        // A new adapter is built on each reply and replaces the previous one on
                        // the spinner.
                        adapter = new SpinnerCustomArrayAdapter(StandForLoading.this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (objCutmView.getStatus().equals("0")) {
                    // Status "0" only shows the server's message; the spinner is left as it was.
                    Toast.makeText(getApplicationContext(), objCutmView.getStatusMsg(), Toast.LENGTH_LONG).show();
                }

                //get Location Name
            } else if (requestType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg        " + response + jsonResponse.toString());
                Gson gson = new Gson();
                LocationCityWise objLocationCity = gson.fromJson(jsonResponse, LocationCityWise.class);
                if (objLocationCity.getStatus().equals("1")) {
                    if (objLocationCity.getResponse().size() > 0) {
                        mLocationList = objLocationCity.getResponse();
                        // One adapter instance backs both location spinners.
                        Locationadapter = new SpinnerLocationArrayAdapter(StandForLoading.this, R.layout.my_spinner, mLocationList);
                        fromcity.setAdapter(Locationadapter);
                        tocity.setAdapter(Locationadapter);
                    }
                } else if (objLocationCity.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), objLocationCity.getStatusMsg(), Toast.LENGTH_LONG).show();
                }

                //excel post api method  request responce
            } else if (requestType == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + jsonResponse.toString());
                Gson gson = new Gson();
                ExcelResponse exceldetentioncustomerresponse = gson.fromJson(jsonResponse, ExcelResponse.class);
                if (exceldetentioncustomerresponse.getStatus().equals("1")) {
                    // The results string is taken as a URL and opened with ACTION_VIEW, so the
                    // system picks an app to show the sheet; if no app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    if (exceldetentioncustomerresponse.getResults() != null) {
                        String excelFileUrl = exceldetentioncustomerresponse.getResults();
                        if (excelFileUrl != null) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(excelFileUrl));
                            startActivity(i);
                        } else {
                            Toast.makeText(StandForLoading.this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (exceldetentioncustomerresponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), exceldetentioncustomerresponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE requestType) {
        // Only the spinner is hidden; the user gets no message, and the screen keeps its earlier
        // rows and counts.
        mProgressbar.setVisibility(View.GONE);

    }

    //recyclerview set
    public void setRecyclerview(List<com.minovex.kam_models.view_stands_loading.new_model.ResponseItem> standforloadingresponse) {
        //recyclerview animation
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        int orientation = RecyclerView.VERTICAL;
        // A new layout manager and adapter are built on every call, so switching tabs replaces the
        // shown rows rather than updating the old adapter.
        mLinearLayoutManager = new LinearLayoutManager(this, orientation, false);
        standForloadingAdapter = new StandForLoadingAdapter(this, standforloadingresponse);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(standForloadingAdapter);
        standForloadingAdapter.notifyDataSetChanged();
        // Replays the layout animation so the new rows animate in.
        recyclerview.scheduleLayoutAnimation();

    }

    //Date Logic
    public void dateLogic() {
        falg = "Default";
        // Formatting today and parsing it back drops the time of day, which leaves midnight today.
        SimpleDateFormat dteFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String mCurrentDate = dteFormat.format(new Date());
        Date istDate = null;
        try {
            istDate = dteFormat.parse(mCurrentDate);
            // three days in milliseconds
            newDateDefault = new Date(istDate.getTime() - 259200000L);
            //date set
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            // The from date becomes the earliest day the to picker allows, three days before
            // today.
            choosedate = mcurrentDate.getTime();
            myToDateDefault = dteFormat.parse(mCurrentDate);
            // Set three days back like the from date, it only seeds mTodate; the to field itself
            // shows today.
            newToDateDefault = new Date(myToDateDefault.getTime() - 259200000L);
            //date set
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);
            String ytimeDate = (new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(newDateDefault));
            fromDate.setText(ytimeDate);
            // The default range spans four calendar days, from three days ago through today.
            toDate.setText(mCurrentDate);
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();
            // Sends the default report with the current filters, and the reply lands in onSuccess;
            // on a ParseException no request is sent and the fields stay as they were.
            standForLoading(mCustomerId);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //Screenshot take method
    private void takeScreenshot() {
        // Captures only the take_screen container, so views outside it do not appear in the image.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);
        if (bitmap != null) {
            File saveFile = ScreenshotUtils.getMainDirectoryName(this);
            // The same file name is passed for every capture.
            File file = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", saveFile);
            shareScreenshot(file);
        } else {
            Toast.makeText(StandForLoading.this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    //ShareScreenshot
    private void shareScreenshot(File file) {
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority is declared or the file lies
        // outside its configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // A chooser lets the user pick the target app; the image goes as EXTRA_STREAM along with a
        // sharing text from resources.
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }

    //Resolve the customer id filter from the selected customer
    public void resolveCustomerFilter() {
        // A non-empty selected code becomes the filter; otherwise an empty string is sent as the
        // customer id.
        if (!mCustmCode.isEmpty() && !mCustmCode.equals("") && mCustmCode != null) {
            mCustomerId = mCustmCode;
        } else {
            mCustomerId = "";
        }
        // A selected name of "All" overrides the code, so choosing the "All" row sends "All"
        // whatever code that row holds; with no selection yet, mCustomerName is null and the code
        // rule above decides alone.
        if ("All".equals(mCustomerName)) {
            mCustomerId = mCustomerName;
        }
    }
}
