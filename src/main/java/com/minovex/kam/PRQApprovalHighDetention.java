/*
 * Screen for picking a date range, a customer and from/to cities, with a shareable screenshot of
 * its layout. onCreate binds the views and fires three Retrofit requests: deps type, customer list
 * and city-wise locations. It then fills in default dates synchronously. onSuccess tells replies
 * apart by API type and fills the customer spinner or both city spinners from the Gson-parsed
 * JSON. The date pickers share mcurrentDate and choosedate, so the to-date picker relies on a from
 * date already set by dateLogic or datePickertFrom. Submit checks that both date fields are filled
 * and then turns the chosen customer into mCustomerId.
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

import com.google.gson.Gson;
import com.minovex.kam.screenshot.ScreenshotUtils;
import com.minovex.kam_adapters.DepsAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.location_city_wise.ResponseItem;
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

import retrofit2.Response;

public class PRQApprovalHighDetention extends AppCompatActivity implements RequestListener {
    Toolbar tbCommon;
    EditText fromDate, toDate;
    Spinner CustomerId;
    /**
     * Customer filter sent onward; starts as "All", is reset to "All" by the cancel button and is
     * otherwise set by resolveCustomerFilter.
     */
    String mCustomerId = "All";
    private SpinnerCustomArrayAdapter adapter;
    private SpinnerLocationArrayAdapter Locationadapter;
    Spinner tocity, fromcity;
    ImageView submitData;
    private DepsAdapter mDepsAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView recyclerview;
    TextView noRecond;
    private MinovexSessionManager minovexSessionManager;
    private String mRoleId;
    private List<CustomerDetailsResponse> mList;
    /**
     * End-date Calendar built in datePickerTo; its time in millis is compared with mcurrentDate to
     * measure the span.
     */
    private Calendar newDate;
    private Calendar newToDate;
    private ProgressDialog progressDialog;
    private Object mValues;
    private Object mValuesFrome;
    private Object mValuesTocity;
    /**
     * Start of the selected range; set by dateLogic (midnight, three days back) or by
     * datePickertFrom (chosen day at the current time of day), and read by datePickerTo.
     */
    private Calendar mcurrentDate;
    private SimpleDateFormat dateFormatter;
    private Calendar mTodate;
    private TextView empCode, empName;
    private CardView mContrantSearchContanor;
    private List<ResponseItem> mLocationList;
    private String mFromeDate;
    private String mToDate;
    private Date newDateDefault;
    private Date myToDateDefault;
    private Date newToDateDefault;
    /**
     * Start date used as the to-picker's minimum; dateLogic sets it during onCreate, so it is
     * non-null before the to field can be clicked.
     */
    private Date choosedate;
    private Date chooseTodate;
    /**
     * Code and name of the last selected customer; both stay null until the customer spinner
     * reports a CustomerDetailsResponse item.
     */
    private String mCustmCode;
    private String mCustomerName;
    private String falg;
    /**
     * City filters stay "All" until a city spinner selects a ResponseItem; the cancel button
     * restores "All".
     */
    private String mFromCity = "All";
    private String mToCity = "All";
    private ConstraintLayout takescreen;
    ImageView share,cancle,search;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_r_q_approval_high_detention);
        tbCommon = findViewById(R.id.tb_common);
        fromDate = findViewById(R.id.from_date);
        toDate = findViewById(R.id.to_date);
        CustomerId = findViewById(R.id.customer_id);
        tocity = findViewById(R.id.tocity);
        fromcity = findViewById(R.id.fromcity);
        submitData = findViewById(R.id.ivSearc);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        cancle=findViewById(R.id.cancle);
        search=findViewById(R.id.search);
        share=findViewById(R.id.share);
        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PRQ Approval");
        tbCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mContrantSearchContanor=findViewById(R.id.cardView);
        empCode = findViewById(R.id.epcode);
        empName = findViewById(R.id.emp_name);

        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());
        takescreen=findViewById(R.id.take_screen);

        // RoleId is read before customerDetails runs below, because that request sends mRoleId;
        // without the extra it stays null.
        Bundle extras=getIntent().getExtras();
        if (extras != null){
            mRoleId=extras.getString("RoleId");
        }
        // Only CustomerDetailsResponse items update the customer code and name; any other item
        // leaves the previous values in place.
        CustomerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValues = parent.getItemAtPosition(position);
                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse data = (CustomerDetailsResponse) mValues;
                    mCustmCode = data.getCustcd();
                    mCustomerName=data.getCustnm();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both city spinners get the same adapter in onSuccess, but each listener writes its own
        // field, so the two selections stay independent.
        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesFrome = parent.getItemAtPosition(position);
                if (mValuesFrome instanceof ResponseItem) {
                    ResponseItem mLocationData = (ResponseItem) mValuesFrome;
                    mFromCity = mLocationData.getLocName();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tocity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesTocity = parent.getItemAtPosition(position);
                if (mValuesTocity instanceof ResponseItem) {
                    ResponseItem mLocationData = (ResponseItem) mValuesTocity;
                    mToCity = mLocationData.getLocName();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // The three requests run asynchronously and reply through onSuccess, while dateLogic fills
        // the date fields right away, before any reply arrives.
        DepsType();
        customerDetails();
        locationCityWise();
        dateLogic();



        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickertFrom(fromDate);
            }
        });

        // The to-date picker needs a from date, because it uses choosedate and mcurrentDate;
        // dateLogic sets mFromeDate on start, so the toast appears only while it is still null.
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFromeDate!=null){
                    datePickerTo(toDate);
                }else {
                    Toast.makeText(PRQApprovalHighDetention.this,getResources().getString(R.string.frmdate),Toast.LENGTH_SHORT).show();

                }

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });

        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate re-reads both text fields, so an empty field (for example a to date
                // rejected as too long) stops the submit here.
                if (!validate())
                    return;
                resolveCustomerFilter();
            }
        });

        // Cancel hides the search card, clears the filters and fetches the customer and location
        // lists again, which rebinds the spinners with new adapters, then dateLogic restores the
        // default three-day range.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                mList=new ArrayList<>();
                fromDate.setText("");
                toDate.setText("");
                mCustomerId="All";
                mFromCity="All";
                mToCity="All";

                customerDetails();
                locationCityWise();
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
    }


    /**
     * Opens on today's date; on selection it sets mcurrentDate, choosedate and mFromeDate together
     * and clears the to field, because the old end date may fall outside the new range.
     */
    public void datePickertFrom(EditText textView) {
        final EditText finalTextView = textView;
        Calendar today = Calendar.getInstance();
        int mYear = today.get(Calendar.YEAR);
        int mMonth = today.get(Calendar.MONTH);
        int mDay = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                // Calendar.getInstance() keeps the current time of day, so only year, month and
                // day come from the picker.
                mcurrentDate.set(selectedYear, selectedMonth, selectedDay);
                choosedate=mcurrentDate.getTime();
                finalTextView.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate=dateFormatter.format(mcurrentDate.getTime());
                toDate.setText("");
            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select date");
        mDatePicker.show();
    }

    /**
     * Opens on today with the minimum date set to choosedate; the chosen end date is accepted only
     * if it lies at most 30 whole days from mcurrentDate.
     */
    public void datePickerTo(EditText textView) {
        final EditText finalTextView = textView;
        mTodate = Calendar.getInstance();
        int mYear = mTodate.get(Calendar.YEAR);
        int mMonth = mTodate.get(Calendar.MONTH);
        int mDay = mTodate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(selectedYear, selectedMonth, selectedDay);
                chooseTodate=newToDate.getTime();
                // mToDate is set even when the date is rejected below; validate later overwrites
                // it from the (cleared) text field.
                mToDate=dateFormatter.format(newToDate.getTime());

                // Math.abs makes the order irrelevant, though setMinDate already keeps the end
                // from preceding the start.
                long diff = Math.abs(newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis()); //result in millis

                // 86,400,000 ms per day with integer division, so partial days are dropped; a
                // start on the 1st and an end on the 31st give 30 and pass, while an end on the
                // following 1st gives 31 and is rejected.
                int days = (int) (diff / (24 * 60 * 60 * 1000));

                // the range may span at most 30 days
                if (days>30){
                    ContextThemeWrapper ctw = new ContextThemeWrapper(PRQApprovalHighDetention.this, R.style.AlertDialogTheme);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
                    builder.setTitle(R.string.date_alert);
                    builder.setMessage(R.string.date_message);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Clearing the field makes the next submit fail validation until a valid end
                    // date is picked.
                    finalTextView.setText("");
                }else {
                    finalTextView.setText(dateFormatter.format(newToDate.getTime()));
                }

            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select date");
        // choosedate must be set before this call; dateLogic guarantees it, and datePickertFrom
        // replaces it with the newly chosen start.
        mDatePicker.getDatePicker().setMinDate(choosedate.getTime());
        mDatePicker.show();
    }

    /**
     * Asks for the customer list for this role and employee code with "All" as the last argument;
     * the reply arrives in onSuccess as URL_GET_CUSTOMER_DETAILS.
     */
    public void customerDetails() {
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false,
                mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    /**
     * Reply arrives in onSuccess as URL_LOCATION_CITY_WISE and fills both city spinners.
     */
    public void locationCityWise() {
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    public void DepsType() {
        RetrofitManager.getInstance().requestDepsType(this, this, Constants.API_TYPE.URL_GET_DEPS_TYPE, false);
    }


    /**
     * The body is read into a string once, since an OkHttp response body can be consumed only
     * once; the branches below then parse that string by API type.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE type) {

        String apiRawResponse = null;
        try {
            apiRawResponse = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", apiRawResponse);
            DismissDialog.dismissWithCheck(progressDialog);

            if (type == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + apiRawResponse.toString());
                CustomerDetailsView mCustomerDetailsView = new Gson().fromJson(apiRawResponse, CustomerDetailsView.class);
                // Status "1" with a non-empty list replaces mList and the customer adapter; an
                // empty list keeps the spinner's previous contents, "0" shows the server message,
                // and any other status does nothing.
                if (mCustomerDetailsView.getStatus().equals("1")) {
                    if (mCustomerDetailsView.getResponse().size() > 0) {
                        mList = mCustomerDetailsView.getResponse();
                        adapter = new SpinnerCustomArrayAdapter(PRQApprovalHighDetention.this, R.layout.my_spinner, mList);
                        CustomerId.setAdapter(adapter);
                    }
                } else if (mCustomerDetailsView.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), mCustomerDetailsView.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
                DismissDialog.dismissWithCheck(progressDialog);
            } else if (type == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg        " + response + apiRawResponse.toString());
                LocationCityWise mLocationCityWise = new Gson().fromJson(apiRawResponse, LocationCityWise.class);
                if (mLocationCityWise.getStatus().equals("1")) {
                    // As with customers, the location spinners are rebound only when status is "1"
                    // and the list is non-empty.
                    if (mLocationCityWise.getResponse().size() > 0) {
                        mLocationList = mLocationCityWise.getResponse();
                        mLocationList = mLocationCityWise.getResponse();
                        Locationadapter = new SpinnerLocationArrayAdapter(PRQApprovalHighDetention.this, R.layout.my_spinner, mLocationList);
                        fromcity.setAdapter(Locationadapter);
                        tocity.setAdapter(Locationadapter);
                    }
                } else if (mLocationCityWise.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), mLocationCityWise.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }


        } catch (IOException e) {
            // An IOException while reading the body is only printed, so the spinners keep whatever
            // they showed before.
            e.printStackTrace();
        }


    }

    /**
     * On an API error only the progress dialog is dismissed; the spinners and date fields keep
     * their previous contents.
     */
    @Override
    public void onApiException(APIError error, Response<ResponseBody> rawResponse, Constants.API_TYPE type) {
        DismissDialog.dismissWithCheck(progressDialog);
    }

    /**
     * Copies both trimmed text fields into mFromeDate and mToDate, replacing the picker values,
     * and fails with a toast on the first empty one; it does not check the span or the order of
     * the dates.
     */
    public boolean validate() {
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

    /**
     * Formatting today and parsing it back gives midnight of today, because the pattern holds no
     * time fields.
     */
    public void dateLogic() {
        falg = "Default";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String formatedDate = dateFormat.format(new java.util.Date());
        Date myDate = null;
        try {
            myDate = dateFormat.parse(formatedDate);

            // default range starts three days before today
            newDateDefault = new Date(myDate.getTime() - 259200000L);
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            choosedate=mcurrentDate.getTime();
            String formatedDateFrom = new SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                    .format(newDateDefault);
            myToDateDefault = dateFormat.parse(formatedDate);
            newToDateDefault = new Date(myToDateDefault.getTime() - 259200000L);

            // mTodate also gets the three-days-back instant, though the to field shows today;
            // datePickerTo reassigns mTodate before reading it.
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);

            fromDate.setText(formatedDateFrom);
            toDate.setText(formatedDate);

            // Reading the fields back makes mFromeDate non-null, which enables the to-date picker.
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new vertical layout manager and DepsAdapter on each call, replacing the list's
     * contents, then schedules the RecyclerView's layout animation for the next layout pass.
     */
    public void setRecyclerview(List<com.minovex.kam_models.viewdeps_case.ResponseItem> mresponseItems) {

        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        mLinearLayoutManager = new LinearLayoutManager(PRQApprovalHighDetention.this, RecyclerView.VERTICAL, false);
        mDepsAdapter = new DepsAdapter(PRQApprovalHighDetention.this, mresponseItems);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mDepsAdapter);
        mDepsAdapter.notifyDataSetChanged();
        recyclerview.scheduleLayoutAnimation();
    }

    /**
     * A non-empty customer code becomes mCustomerId, otherwise mCustomerId is an empty string. A
     * customer named "All" overrides both, so name "All" with code "X" gives "All".
     */
    public void resolveCustomerFilter() {


        if (mCustmCode != null && !mCustmCode.isEmpty() && !mCustmCode.equals("")) {
            mCustomerId = mCustmCode;
        } else {
            mCustomerId = "";
        }
        if ("All".equals(mCustomerName)){
            mCustomerId=mCustomerName;
        }


    }

    /**
     * Captures the take_screen layout as a bitmap and stores it under a fixed file name in
     * ScreenshotUtils' directory; a null bitmap shows a toast instead of sharing.
     */
    private void takeScreenshot() {
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);

        if (bitmap != null) {
            File imageFile = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(PRQApprovalHighDetention.this));

            shareScreenshot(imageFile);
        } else {
            Toast.makeText(PRQApprovalHighDetention.this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The authority is the package name plus ".provider", so a FileProvider with that authority
     * must be declared for getUriForFile to resolve the file; the chooser lets the user pick the
     * app that receives the image.
     */
    private void shareScreenshot(File file) {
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
