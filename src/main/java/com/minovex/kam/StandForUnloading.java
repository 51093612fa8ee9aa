/*
 * Shows the stand-for-unloading detention report. On start it loads the location and customer
 * lists for the filter spinners and requests the report for a default range from three days back
 * to today. Every request goes through RetrofitManager with this activity as listener, and
 * onSuccess routes each reply by its API type to fill spinners, count report rows or open an
 * export link. Rows from all returned items are gathered into one list and split into over-24-hour
 * and at-most-24-hour lists, and the three count labels switch the list between them. The date
 * pickers keep the to date on or after the from date and within 30 days, and the search button
 * validates, resolves the customer filter, then requests again.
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
import com.minovex.kam_adapters.StandForUnloadingAdapter;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.location_city_wise.ResponseItem;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.kam_models.view_stand_for_loading_unloading.new_model.DataItem;
import com.minovex.kam_models.view_stand_for_loading_unloading.new_model.StandForUnloadingResponse;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;
import com.minovex.util.DismissDialog;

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
 * Implements RequestListener so RetrofitManager can hand replies back; every request passes this
 * activity both as context and as listener, so all replies arrive in onSuccess or onApiException.
 */
public class StandForUnloading extends AppCompatActivity implements RequestListener {
    RecyclerView recyclerview;
    ImageView cancle;
    ImageView search, share;
    private TextView empName, empCode;
    TextView detentionTotal, detentionmorethan24, detentionlessthan24, location, noRecond,mTotalcountText;
    ImageView submitData;
    ImageView fileexport;
    EditText fromDate, toDate;
    Spinner fromcity, tocity, customersId;
    /**
     * Last CustomerDetailsResponse picked in the customer spinner; its code and name are copied
     * into mCustmCode and mCustomerName.
     */
    private CustomerDetailsResponse objValue;
    Toolbar tbCommon;
    private CardView mContrantSearchContanor;
    private LinearLayoutManager mLinearLayoutManager;
    private StandForUnloadingAdapter standForUnloadingAdapter;
    /**
     * Data of the last status-1 report reply that had items; set to null when such a reply is
     * empty, which is what the export button checks before exporting.
     */
    private List<DataItem> mDetailsList;
    private List<ResponseItem> mLocationList;
    private String mFromLocation = "All";
    private String mToLocation = "All";
    private List<CustomerDetailsResponse> mList;
    private SpinnerCustomArrayAdapter adapter;
    private SimpleDateFormat dateFormatter;
    /**
     * choosedate and mcurrentDate hold the current from date: the to picker uses choosedate as its
     * minimum and mcurrentDate for the 30-day check, so dateLogic must set both before the to
     * picker can open.
     */
    private Date newDateDefault, choosedate, chooseTodate, myToDateDefault, newToDateDefault;
    private Calendar mcurrentDate, newDate, newToDate, mTodate;
    /**
     * mCustomerId starts as "All" and is sent with every report request; it changes only through
     * resolveCustomerFilter on search.
     */
    private String mFromeDate, mToDate, mCustomerId = "All", mRoleId, mCustomerName, falg;
    private SpinnerLocationArrayAdapter Locationadapter;
    private Object mValues, mValuesFrome, mValuesTocity;
    private ProgressDialog progressDialog;
    private MinovexSessionManager minovexSessionManager;
    private CustomerDetailsResponse mListGetting;
    /**
     * All report rows of the last reply, gathered from every DataItem; this is the list the total
     * label shows.
     */
    private List<com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem> mResponse;
    /**
     * The two bucket lists are created once and cleared before each refill, so onSuccess and the
     * count labels always work on the same instances.
     */
    private List<com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem> mDetentionMoreThan24List = new ArrayList<>();
    private List<com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem> mDetentionLessThan24List = new ArrayList<>();
    /**
     * Empty until a customer is picked; resolveCustomerFilter turns it into the customer filter.
     */
    private String mCustmCode = "";
    private SpinKitView mProgressbar;
    private ConstraintLayout takescreen;
    /**
     * Payload for the Excel export, rebuilt on each report reply that has items.
     */
    private JSONArray jsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stand_for_unloading);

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
        fileexport=findViewById(R.id.file_export);

        setSupportActionBar(tbCommon);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Stand For Unloading");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mContrantSearchContanor = findViewById(R.id.cardView);
        takescreen = findViewById(R.id.take_screen);

        mProgressbar = findViewById(R.id.spin_kit);
        empCode = findViewById(R.id.epcode);
        empName = findViewById(R.id.emp_name);
        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        // Without extras mRoleId stays null and is sent as such with the customer request.
        Bundle bundles = getIntent().getExtras();
        if (bundles != null) {
            mRoleId = (bundles.getString("RoleId"));
        }

        // Three requests start here and their replies arrive independently in onSuccess; dateLogic
        // also fills the date fields and fires the first report search with the default filters.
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
                // dateLogic sets mFromeDate at start, so this guard normally passes; datePickerTo
                // needs the from-date state that comes with it.
                if (mFromeDate != null) {
                    datePickerTo(toDate);
                } else {
                    Toast.makeText(StandForUnloading.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }
            }
        });

        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate copies both field texts into mFromeDate and mToDate, which the request
                // then sends, so it must run before standForUnloading.
                if (!validate()) {
                    return;
                }
                // Sets mCustomerId from the spinner selection before it is passed to the request.
                resolveCustomerFilter();
                falg = "OnSearch";
                standForUnloading(mCustomerId);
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
                // mDetailsList is null after an empty reply or before any reply with items, so the
                // export only runs when jsArray has been built from report data.
                if(mDetailsList!=null){
                    excelExport();
                }else {
                    Toast.makeText(StandForUnloading.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the filter panel resets the lists, counts and fields, then reloads
                // spinners and the default-range report below.
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                if (mResponse != null) {
                    mResponse.clear();
                }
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
                // Re-requests both spinner lists; dateLogic refills the default dates and fires a
                // new search with them.
                locationCityWise();
                customerDetails();
                dateLogic();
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

        detentionTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each count label highlights itself, whitens the other two and rebinds the list
                // to its own rows; the null checks cover the time before the first reply.
                detentionlessthan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionmorethan24.setBackgroundColor(getResources().getColor(R.color.white));
                detentionTotal.setBackground(getResources().getDrawable(R.color.colorAccent));
                if (mResponse != null) {
                    setRecyclerview(mResponse);
                }
            }
        });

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
                // Items that are not CustomerDetailsResponse are ignored, so the previous code and
                // name stay in place.
                mValues = parent.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    objValue = (CustomerDetailsResponse) mValues;
                    mCustmCode = objValue.getCustcd();
                    mCustomerName = objValue.getCustnm();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both location spinners share one adapter, set when the location reply arrives,
                // but each keeps its own selection here.
                mValuesFrome = parent.getItemAtPosition(position);
                if (mValuesFrome instanceof ResponseItem) {
                    ResponseItem responseItem = (ResponseItem) mValuesFrome;
                    // mFromLocation starts as "All" and keeps the last selected name.
                    mFromLocation = responseItem.getLocName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tocity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesTocity = parent.getItemAtPosition(position);
                if (mValuesTocity instanceof ResponseItem) {
                    ResponseItem responseItem = (ResponseItem) mValuesTocity;
                    mToLocation = responseItem.getLocName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Returns false and shows a toast on the first empty field, checking from before to; for
     * example an empty to field with a filled from field gives false and the "Please select To
     * date" message.
     */
    public boolean validate() {
        mFromeDate = fromDate.getText().toString().trim();
        mToDate = toDate.getText().toString().trim();
        boolean inputStatus = true;
        if (TextUtils.isEmpty(mFromeDate)) {
            inputStatus = false;
            Toast.makeText(this, "please select From date", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(mToDate)) {
                inputStatus = false;
                Toast.makeText(this, "Please select To date", Toast.LENGTH_SHORT).show();
            } else {
                inputStatus = true;
            }
        }
        return inputStatus;
    }


    /**
     * Opens on today's date; Calendar.getInstance() keeps the current time of day and set only
     * changes the date, so the chosen from date carries the current clock time.
     */
    public void datePickertFrom(EditText fromDate) {
        Calendar today = Calendar.getInstance();

        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(StandForUnloading.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(selectedyear, selectedmonth, selectedday);
                choosedate = mcurrentDate.getTime();
                fromDate.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = dateFormatter.format(mcurrentDate.getTime());
                // Clearing the to date makes the user pick it again against the new minimum and
                // 30-day limit.
                toDate.setText("");
            }
        }, year, month, day);
        mDatePicker.setTitle("Select date");

        mDatePicker.show();
    }

    /**
     * The picker opens on today, but its minimum is the from date, so earlier days cannot be
     * picked.
     */
    public void datePickerTo(EditText toDate) {
        mTodate = Calendar.getInstance();

        int year = mTodate.get(Calendar.YEAR);
        int month = mTodate.get(Calendar.MONTH);
        int day = mTodate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(StandForUnloading.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(selectedyear, selectedmonth, selectedday);
                chooseTodate = newToDate.getTime();
                // mToDate is assigned before the range check, so it also holds a rejected date;
                // validate re-reads the cleared field and blocks the search in that case.
                mToDate = dateFormatter.format(newToDate.getTime());
                //Check from and to date difference
                int newValue = (int) (Math.abs(newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis()) / (1000 * 60 * 60 * 24));
                if (newValue > 30) {
                    Context context = new ContextThemeWrapper(StandForUnloading.this, R.style.AlertDialogTheme);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.date_alert);
                    builder.setMessage(R.string.date_message);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                    toDate.setText("");
                } else {
                    toDate.setText(dateFormatter.format(newToDate.getTime()));
                }
            }
        }, year, month, day);
        mDatePicker.setTitle("Select date");
        // choosedate must be non-null here; it is set by dateLogic and by the from picker.
        mDatePicker.getDatePicker().setMinDate(choosedate.getTime());
        mDatePicker.show();
    }

    /**
     * "SU" selects the unloading report; the reply is handled in the URL_STAND_FOR_LOADINUNLOADING
     * branch of onSuccess, which also hides the progress spinner.
     */
    public void standForUnloading(String mCustomerId) {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestLoadingUnloadingDetails(this, this, Constants.API_TYPE.URL_STAND_FOR_LOADINUNLOADING, false, "SU", mFromeDate, mToDate, mFromLocation, mToLocation, mCustomerId);
    }

    public void customerDetails() {
        // Asks for customers by role and the session's employee code, with "All" as the last
        // argument.
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    public void locationCityWise() {
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    public void excelExport(){
        mProgressbar.setVisibility(View.VISIBLE);
        // Sends jsArray; the button handler calls this only when mDetailsList is non-null.
        RetrofitManager.getInstance().requestExcel(this,this,Constants.API_TYPE.URl_EXCEL_EXPORT,false,jsArray);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apitype) {
        try {
            // The body is read once into a string and each branch parses that string with Gson;
            // only IOException from reading is caught, so parse or number errors propagate.
            String responseString = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseString);

            if (apitype == Constants.API_TYPE.URL_STAND_FOR_LOADINUNLOADING) {
                // The progress spinner is hidden for any reply of this type; a status other than
                // "1" or "0" changes nothing else.
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseString.toString());
                StandForUnloadingResponse stanResponse = new Gson().fromJson(responseString, StandForUnloadingResponse.class);
                if (stanResponse.getStatus().equals("1")) {
                    // Buckets and labels are reset first, because the loop below only updates a
                    // label when its bucket gains a row.
                    mDetentionMoreThan24List.clear();
                    mDetentionLessThan24List.clear();
                    detentionTotal.setText(String.valueOf(0));
                    detentionmorethan24.setText(String.valueOf(0));
                    detentionlessthan24.setText(String.valueOf(0));
                    if (stanResponse.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = stanResponse.getData();
                        jsArray=new JSONArray();
                        // jsArray gets a single element, the whole DataItem list.
                        jsArray.put(mDetailsList);
                        // Each pass sets the location label and adds the DataItem's rows to
                        // mResponse, so the rows of every item are shown and counted.
                        mResponse = new ArrayList<>();
                        for (DataItem item : mDetailsList) {
                            location.setText(item.getLocation());
                            mResponse.addAll(item.getResponse());
                        }
                        detentionTotal.setText(String.valueOf(mResponse.size()));
                        // mResponse holds the rows of every item. Each row goes into exactly one
                        // bucket, with more than 24 hours in one and 24 or fewer in the other. The
                        // two counts therefore add up to the total. A non-numeric hours value
                        // makes parseInt throw here.
                        for (com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem moreThan24 : mResponse) {
                            int value = Integer.parseInt(moreThan24.getHours());
                            // For hours of 30, 24 and 5, the more-than-24 label ends at 1, the
                            // other at 2, and the total at 3.
                            if (value > 24) {
                                mDetentionMoreThan24List.add(moreThan24);
                                detentionmorethan24.setText(String.valueOf(mDetentionMoreThan24List.size()));
                            } else {
                                mDetentionLessThan24List.add(moreThan24);
                                detentionlessthan24.setText(String.valueOf(mDetentionLessThan24List.size()));
                            }
                        }
                        // The full list is shown after each reply, whatever count label was last
                        // picked.
                        setRecyclerview(mResponse);
                    } else {
                        // Nulling mDetailsList makes the export button show its no-record toast.
                        mDetailsList = null;
                        mResponse = new ArrayList<>();
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Sorry! You don't have any record", Toast.LENGTH_SHORT).show();
                    }
                } else if (stanResponse.getStatus().equals("0")) {
                    mProgressbar.setVisibility(View.GONE);
                    // A status-0 reply shows the from-location filter as the label and zero
                    // counts; the row lists are left as they were.
                    location.setText(mFromLocation);
                    detentionTotal.setText(String.valueOf(0));
                    detentionlessthan24.setText(String.valueOf(0));
                    detentionmorethan24.setText(String.valueOf(0));
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), stanResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apitype == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                CustomerDetailsView cusResponse = new Gson().fromJson(responseString, CustomerDetailsView.class);
                // The customer adapter is replaced only when the list has entries; an empty list
                // keeps the previous spinner contents.
                if (cusResponse.getStatus().equals("1")) {
                    if (cusResponse.getResponse().size() > 0) {
                        mList = cusResponse.getResponse();
                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (cusResponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), cusResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }else if (apitype == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                LocationCityWise locationResponse = new Gson().fromJson(responseString, LocationCityWise.class);
                if (locationResponse.getStatus().equals("1")) {
                    if (locationResponse.getResponse().size() > 0) {
                        mLocationList = locationResponse.getResponse();
                        // One adapter is set on both the from and to spinners, so both show the
                        // same list.
                        Locationadapter=new SpinnerLocationArrayAdapter(this,R.layout.my_spinner,mLocationList);
                        fromcity.setAdapter(Locationadapter);
                        tocity.setAdapter(Locationadapter);
                    }
                } else if (locationResponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), locationResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }else if(apitype== Constants.API_TYPE.URl_EXCEL_EXPORT){
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseString);
                ExcelResponse locationResponse = new Gson().fromJson(responseString, ExcelResponse.class);
                if (locationResponse.getStatus().equals("1")) {
                    if(locationResponse.getResults()!=null){
                        String resInfo=locationResponse.getResults();
                        if(resInfo!=null){
                            // The results string is treated as a link and opened with ACTION_VIEW.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resInfo)));
                        }else {
                            Toast.makeText(StandForUnloading.this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (locationResponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), locationResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE apitype) {
        // API errors only reach this dismissal of progressDialog; no toast or state change happens
        // here.
        DismissDialog.dismissWithCheck(progressDialog);
    }

    /**
     * Builds a new layout manager and adapter around the given list on every call, so switching
     * count labels rebinds the whole view; scheduleLayoutAnimation replays the layout animation on
     * the next layout pass.
     */
    public void setRecyclerview(List<com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem> detentionCountList) {
        AnimationUtils.loadLayoutAnimation(StandForUnloading.this, R.anim.layout_animation);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        standForUnloadingAdapter = new StandForUnloadingAdapter(this, detentionCountList);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(standForUnloadingAdapter);
        standForUnloadingAdapter.notifyDataSetChanged();
        recyclerview.scheduleLayoutAnimation();
    }


    public void dateLogic() {
        // falg marks a default-range load here, and the search button sets it to "OnSearch".
        falg = "Default";
        //******************create default From date into fromDate
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);//dd-MMM-yyyy
        String formattedDate = dateFormatter.format(new Date());// new Date() is the current date
        try {
            // Formatting then parsing with the day-only pattern drops the time of day, leaving
            // midnight of today.
            Date mycurrentDateDefault = dateFormatter.parse(formattedDate);
            // 3 days is 259,200,000 ms, which still fits in an int, so the product does not
            // overflow; the from date becomes midnight three days before today.
            newDateDefault = new Date((mycurrentDateDefault).getTime() - (1000 * 60 * 60 * 24) * 3);
            mcurrentDate = Calendar.getInstance();  // initializing a calendar with the current date.
            mcurrentDate.setTime(newDateDefault);
            // Setting mcurrentDate and choosedate here lets the to picker work before the user
            // picks a from date.
            choosedate = mcurrentDate.getTime();
            String fromDateDefault = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(newDateDefault);

            //********************create default To date into toDate
            myToDateDefault = dateFormatter.parse(formattedDate);
            newToDateDefault = new Date((myToDateDefault).getTime() - (1000 * 60 * 60 * 24) * 3);
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);

            fromDate.setText(fromDateDefault);
            toDate.setText(formattedDate);

            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();

            // The first report search uses these dates together with the current location and
            // customer filters.
            standForUnloading(mCustomerId);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void takeScreenshot() {
        // Captures the takescreen layout as a bitmap; a null bitmap means nothing is saved or
        // shared.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);
        if (bitmap != null) {
            File saveFile = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(saveFile);
        } else {
            Toast.makeText(StandForUnloading.this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest whose paths cover the saved file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // The image goes out as EXTRA_STREAM through a chooser, with a fixed text and an empty
        // subject.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }


    public void resolveCustomerFilter() {
        // A non-empty picked code becomes the filter, and no pick leaves an empty filter; a
        // customer named "All" then overrides both with "All", so a pick with code and name "All"
        // sends "All".
        if (!mCustmCode.isEmpty() && !mCustmCode.equals("")) {
            if (mCustmCode != null) {
                mCustomerId = mCustmCode;
            }
        } else {
            mCustomerId = "";
        }
        if ("All".equals(mCustomerName)) {
            mCustomerId = mCustomerName;
        }
    }

}
