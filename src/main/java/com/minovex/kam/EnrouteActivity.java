/*
 * Shows an en-route vehicle report that can be filtered by customer, location, date range and
 * vehicle number, with tabs for all, delayed and on-time rows. On start and on each reset, it
 * requests the customer and location spinner lists and runs a default search over a three-day
 * window. Every server reply comes back through onSuccess and is routed by its API_TYPE. A
 * successful search fills mResponse and splits its rows into mDelayVehicle and mOnTimeVehicle,
 * which feed the counters, the tabs and the list. mDetailsList and jsArray, kept from the last
 * non-empty search, drive the Excel export. The visible layout can also be captured and shared as
 * an image.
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
import android.view.animation.Animation;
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.minovex.kam.screenshot.ScreenshotUtils;
import com.minovex.kam_adapters.EnroutViewAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.enroute_model.DataItem;
import com.minovex.kam_models.enroute_model.ResponseEnroute;
import com.minovex.kam_models.excel_convert.ExcelResponse;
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

public class EnrouteActivity extends AppCompatActivity implements RequestListener {
    private EditText mVehicleText;

    EditText fromDate;
    EditText toDate;

    RecyclerView recyclerview;
    TextView noRecond;

    private EnroutViewAdapter mEnrouteAdapter;

    private TextView empCode, empName;
    TextView location, OnTime, delayVehicle, enTotal;

    private ProgressDialog progressDialog;
    private CardView mContrantSearchContanor;

    ImageView cancle, search, submitData, share, file_export;

    private List<CustomerDetailsResponse> mList;
    private SpinnerCustomArrayAdapter adapter;

    /**
     * Data items from the last search that returned rows. It is set to null when a success reply
     * is empty, and the export button checks it before sending anything.
     */
    private List<DataItem> mDetailsList;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The chosen from date as a Date. datePickerTo uses it as the to-picker's minimum, so it must
     * be set by dateLogic or datePickertFrom before that dialog opens.
     */
    private Date choosedate;
    private Date chooseTodate;

    private MinovexSessionManager minovexSessionManager;
    private String mRoleId;
    /**
     * Date strings in dd-MMM-yyyy form, sent as the search range. validate re-reads them from the
     * text fields, so whatever the fields show is what gets sent.
     */
    private String mFromeDate;
    private String mToDate;
    private String mCustmCode;
    /**
     * Customer filter sent with each search. It starts as "All" and is reset to "All" by cancel.
     * resolveCustomerFilter sets it from the spinner choice before a manual search.
     */
    private String mCustomerId = "All";
    /**
     * Location filter sent with each search. It stays "All" until a ResponseItem is selected in
     * the location spinner.
     */
    private String mLocation = "All";
    private String mCustomerName;

    private Calendar newDate;
    private Calendar newToDate;
    private Calendar mTodate;
    /**
     * The from date as a Calendar. datePickerTo subtracts it from the picked to date to enforce
     * the 30-day limit.
     */
    private Calendar mcurrentDate;
    private Date newDateDefault;
    private Date myToDateDefault;
    private Object mValuesFrome;
    private Date newToDateDefault;
    Spinner customersId, fromcity;

    private List<ResponseItem> mLocationList;
    private SpinnerLocationArrayAdapter Locationadapter;
    private String falg;
    /**
     * Payload for the Excel request, rebuilt on each non-empty search.
     */
    private JSONArray jsArray;
    /**
     * Every row from the last non-empty search, flattened across all data items. It stays null
     * until the first such search, which is why the total tab checks it.
     */
    private List<com.minovex.kam_models.enroute_model.ResponseItem> mResponse;
    Object mValues;

    private SpinKitView mProgressbar;
    private ConstraintLayout takescreen;

    /**
     * Split of mResponse by ondateflag, cleared before each success reply is processed. Both are
     * created here, so they are never null.
     */
    private List<com.minovex.kam_models.enroute_model.ResponseItem> mDelayVehicle = new ArrayList<>();
    private List<com.minovex.kam_models.enroute_model.ResponseItem> mOnTimeVehicle = new ArrayList<>();
    /**
     * Trimmed vehicle-number filter. It is empty for the default search and copied from the text
     * field on each manual search.
     */
    private String mVehicle = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroute);

        // The toolbar must become the support action bar before getSupportActionBar is used just
        // below.
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Enroute");

        empCode = findViewById(R.id.epcode);
        empName = findViewById(R.id.emp_name);
        fromcity = findViewById(R.id.location_sp);
        mVehicleText = findViewById(R.id.vehicle_no);
        takescreen = findViewById(R.id.take_screen);
        mProgressbar = findViewById(R.id.spin_kit);
        fromDate = findViewById(R.id.from_date);
        toDate = findViewById(R.id.to_date);
        customersId = findViewById(R.id.customers_id);
        submitData = findViewById(R.id.ivSearc);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        cancle = findViewById(R.id.cancle);
        search = findViewById(R.id.search);
        enTotal = findViewById(R.id.enTotal);
        delayVehicle = findViewById(R.id.delay_vehicle);
        OnTime = findViewById(R.id.on_time);
        location = findViewById(R.id.location);
        share = findViewById(R.id.share);
        file_export = findViewById(R.id.file_export);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mContrantSearchContanor = findViewById(R.id.cardView);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right_animation);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout8);
        constraintLayout.startAnimation(animation);

        // The session supplies the employee code shown in the header, and that code is also sent
        // with the customer-list request.
        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());

        // RoleId comes from the launching intent. If there are no extras, mRoleId stays null and
        // is passed to the customer request as is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRoleId = bundle.getString("RoleId");

        }


        // Both spinner lists are requested before dateLogic starts the default search. The search
        // itself uses the "All" defaults for customer and location, not the spinner values.
        customerDetails();
        locationCityWise();

        customersId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only CustomerDetailsResponse items update the code and name used by
                // resolveCustomerFilter. Any other item type leaves the previous choice in place.
                mValues = parent.getItemAtPosition(position);

                if (mValues instanceof CustomerDetailsResponse) {
                    CustomerDetailsResponse customer_details = (CustomerDetailsResponse) mValues;
                    mCustmCode = customer_details.getCustcd();
                    mCustomerName = customer_details.getCustnm();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dateLogic();

        fromcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mValuesFrome = parent.getItemAtPosition(position);

                // mLocation changes only when a ResponseItem is chosen. Otherwise it keeps its
                // last value, or "All" after a reset.
                if (mValuesFrome instanceof ResponseItem) {
                    ResponseItem location = (ResponseItem) mValuesFrome;
                    mLocation = location.getLocName();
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
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to-picker measures its 30-day range from mcurrentDate and sets its minimum
                // from choosedate. So a from date must exist first; dateLogic supplies one at
                // startup.
                if (mFromeDate != null) {

                    datePickerTo(toDate);

                } else {
                    Toast.makeText(EnrouteActivity.this, getResources().getString(R.string.frmdate), Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Cancel hides the filter card and resets filters, counters, tabs and fields. It then
        // reloads both spinners and runs dateLogic, which refills the default three-day range and
        // immediately issues a new default search.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerId = "All";
                mLocation = "All";

                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                mLocationList = new ArrayList<>();
                mList = new ArrayList<>();
                mOnTimeVehicle.clear();
                mDelayVehicle.clear();
                if (mResponse != null) {
                    mResponse.clear();
                }
                enTotal.setText("0");
                OnTime.setText("0");
                delayVehicle.setText("0");
                fromDate.setText("");
                toDate.setText("");
                mVehicleText.setText("");

                enTotal.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                OnTime.setBackgroundColor(getResources().getColor(R.color.white));
                delayVehicle.setBackgroundColor(getResources().getColor(R.color.white));

                customerDetails();
                locationCityWise();
                dateLogic();


            }
        });


        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate only checks that both date fields are non-empty. resolveCustomerFilter
                // must run before the request so mCustomerId reflects the current spinner choice.
                if (validate()) {
                    resolveCustomerFilter();
                    mVehicle = mVehicleText.getText().toString().trim();
                    enrouteDetails(mCustomerId);
                }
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

        // Each tab highlights itself in colorAccent, turns the other two white, and rebinds the
        // list to its own subset. onSuccess resets the highlight to the total tab after each
        // search.
        enTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delayVehicle.setBackgroundColor(getResources().getColor(R.color.white));
                OnTime.setBackgroundColor(getResources().getColor(R.color.white));
                enTotal.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                if (mResponse != null) {
                    setRecyclerview(mResponse);
                }

            }
        });

        delayVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enTotal.setBackgroundColor(getResources().getColor(R.color.white));
                OnTime.setBackgroundColor(getResources().getColor(R.color.white));
                delayVehicle.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                if (mDelayVehicle != null) {
                    setRecyclerview(mDelayVehicle);
                }
            }
        });
        OnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enTotal.setBackgroundColor(getResources().getColor(R.color.white));
                delayVehicle.setBackgroundColor(getResources().getColor(R.color.white));
                OnTime.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                if (mOnTimeVehicle != null) {
                    setRecyclerview(mOnTimeVehicle);
                }

            }
        });
        // Sharing captures the takescreen layout as it currently appears, including the selected
        // tab and counters.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();

            }
        });
        file_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDetailsList is only set by a search that returned rows, so the export needs one
                // such search first; an empty result with success status clears it.
                if (mDetailsList != null) {
                    excelExport();

                } else {
                    Toast.makeText(EnrouteActivity.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();

                }

            }
        });


    }


    /**
     * Opens at today's date. On selection it stores the date in three forms: mcurrentDate and
     * choosedate for the to-picker, and mFromeDate plus the field text for the request.
     */
    public void datePickertFrom(final EditText edt) {

        Calendar today = Calendar.getInstance();
        int mYear = today.get(Calendar.YEAR); // current year
        int mMonth = today.get(Calendar.MONTH); // current month
        int mDay = today.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // With Locale.US, MMM gives English month abbreviations whatever the device locale
                // is, so the strings sent in the request keep one format.
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(selectedyear, selectedmonth, selectedday);
                choosedate = mcurrentDate.getTime();

                edt.setText(dateFormatter.format(mcurrentDate.getTime()));
                mFromeDate = dateFormatter.format(mcurrentDate.getTime()); // set day as selected

                // A new from date invalidates the chosen to date
                toDate.setText("");

            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select date"); // date picker dialog
        mDatePicker.show();
    }

    private SimpleDateFormat dateFormatter;

    /**
     * The chosen to date is checked against the from date in mcurrentDate. A gap over 30 days
     * raises an alert and empties the field, which makes validate reject the search until another
     * date is picked.
     */
    public void datePickerTo(final EditText edt) {

        mTodate = Calendar.getInstance();
        int mToYear = mTodate.get(Calendar.YEAR); // current year
        int mToMonth = mTodate.get(Calendar.MONTH); // current month
        int mToDay = mTodate.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                newToDate = Calendar.getInstance();
                newToDate.set(selectedyear, selectedmonth, selectedday);
                chooseTodate = newToDate.getTime();
                // mToDate is assigned before the range check, even for a rejected date. validate
                // later overwrites it from the emptied field, so the rejected value is never sent.
                mToDate = dateFormatter.format(newToDate.getTime()); // set day as selected

                // Gap in milliseconds between the two picked dates. Each Calendar carries the
                // current time of day from Calendar.getInstance, so the gap is not always whole
                // days.
                long diff = newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis();

                // 86400000 is the number of milliseconds in one day. Integer division truncates,
                // so a gap of 30 days and a few hours still counts as 30 and is accepted. A to
                // date 35 days after the from date gives 35, which is over 30, so the alert is
                // shown.
                long difference = Math.abs(diff / (86400000));
                if (difference > 30) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(new ContextThemeWrapper(EnrouteActivity.this, R.style.AlertDialogTheme));
                    mBuilder.setTitle(R.string.date_alert);
                    mBuilder.setMessage(R.string.date_message);
                    mBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog mDialog = mBuilder.create();
                    mDialog.show();
                    edt.setText("");

                } else {
                    edt.setText(dateFormatter.format(newToDate.getTime()));
                }
            }
        }, mToYear, mToMonth, mToDay);
        mDatePicker.setTitle("Select date"); // date picker dialog
        // The minimum date stops the dialog from offering a to date before the chosen from date.
        // Math.abs above covers the difference either way.
        mDatePicker.getDatePicker().setMinDate(choosedate.getTime());
        mDatePicker.show();
    }


    /**
     * Copies both field texts into mFromeDate and mToDate and rejects the search if either is
     * empty. It does not check order or range; the pickers handle that.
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

    public void enrouteDetails(String customerId) {
        mProgressbar.setVisibility(View.VISIBLE);
        // Shows the spinner until onSuccess or onApiException hides it. The "ED" argument is
        // passed through as is, together with the customer, date, location and vehicle filters
        // held in fields.
        RetrofitManager.getInstance().requestGetEnrouteResult(this, this, Constants.API_TYPE.URL_GET_INDENT_VS_PLACE_DETAILS, false, "ED", customerId, mFromeDate, mToDate, mLocation, mVehicle);
    }

    public void customerDetails() {
        // Always requests the customer list with "All" as its last argument, whatever customer
        // filter is active.
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
    }

    public void locationCityWise() {
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    public void excelExport() {
        mProgressbar.setVisibility(View.VISIBLE);
        // Sends the jsArray built from the last non-empty search. The export button only calls
        // this when mDetailsList is non-null.
        RetrofitManager.getInstance().requestExcel(this, this, Constants.API_TYPE.URl_EXCEL_EXPORT, false, jsArray);
    }

    /**
     * Reads the body once into a string, then parses it with Gson into the model that matches
     * apiType. Each model's status selects the path: "1" means data, "0" shows the server's
     * message. An IOException while reading the body is only printed, and the UI stays as it was.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {

            String result = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", result);

            if (apiType == Constants.API_TYPE.URL_GET_INDENT_VS_PLACE_DETAILS) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + result.toString());

                // The tab highlight is reset to the total tab before the status is checked, so it
                // changes even when the reply is an error.
                ResponseEnroute enrouteResponse = new Gson().fromJson(result, ResponseEnroute.class);

                enTotal.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                delayVehicle.setBackgroundColor(getResources().getColor(R.color.white));
                OnTime.setBackgroundColor(getResources().getColor(R.color.white));


                // Counters and both subsets are reset before any rows are read, so rows from an
                // earlier search never carry over.
                if (enrouteResponse.getStatus().equals("1")) {
                    mDelayVehicle.clear();
                    mOnTimeVehicle.clear();
                    OnTime.setText(String.valueOf(0));
                    delayVehicle.setText(String.valueOf(0));
                    enTotal.setText(String.valueOf(0));
                    if (enrouteResponse.getData().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = enrouteResponse.getData();
                        // put(Object) adds the whole list as a single element, so the export
                        // payload is a one-element array that wraps all data items.
                        jsArray = new JSONArray();
                        jsArray.put((mDetailsList));

                        // Each pass sets the location label to the item's location and adds the
                        // item's rows to mResponse, so all data items are counted and shown.
                        mResponse = new ArrayList<>();
                        for (DataItem dataItem : mDetailsList) {
                            location.setText(dataItem.getLocation());
                            // Example: two data items with 3 and 4 rows give mResponse 7 rows, so
                            // the total shows 7 and the location label shows the second item's
                            // location.
                            mResponse.addAll(dataItem.getResponse());
                            enTotal.setText(String.valueOf(mResponse.size()));
                        }
                        // Rows whose ondateflag equals "Delay" go to the delay list; any other
                        // value counts as on time. Counters change only when a row is added, and
                        // both were zeroed above, so an empty subset shows 0.
                        for (com.minovex.kam_models.enroute_model.ResponseItem responseItem : mResponse) {
                            if (responseItem.getOndateflag().equals("Delay")) {
                                mDelayVehicle.add(responseItem);
                                delayVehicle.setText(String.valueOf(mDelayVehicle.size()));
                            } else {
                                mOnTimeVehicle.add(responseItem);
                                OnTime.setText(String.valueOf(mOnTimeVehicle.size()));
                            }
                        }
                        setRecyclerview(mResponse);
                    } else {
                        mDetailsList = null;
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Sorry! You don't have any record", Toast.LENGTH_SHORT).show();
                    }
                } else if (enrouteResponse.getStatus().equals("0")) {
                    // A status of "0" falls back to the requested location as the label and zeroes
                    // every counter. The lists and mDetailsList from any earlier search are left
                    // unchanged.
                    mProgressbar.setVisibility(View.GONE);
                    location.setText(mLocation);
                    enTotal.setText(String.valueOf(0));
                    delayVehicle.setText(String.valueOf(0));
                    OnTime.setText(String.valueOf(0));
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), enrouteResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                Logger.e("TAG New Msg        " + response + result.toString());
                CustomerDetailsView detailsView = new Gson().fromJson(result, CustomerDetailsView.class);
                if (detailsView.getStatus().equals("1")) {
                    if (detailsView.getResponse().size() > 0) {
                        mList = detailsView.getResponse();
                        // A new adapter replaces the spinner contents. Its first item gets
                        // selected, which fires the listener that sets mCustmCode and
                        // mCustomerName.
                        adapter = new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, mList);
                        customersId.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                } else if (detailsView.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), detailsView.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg        " + response + result.toString());
                LocationCityWise citywise = new Gson().fromJson(result, LocationCityWise.class);
                // The same pattern fills the location spinner. Setting its adapter selects the
                // first item and so updates mLocation.
                if (citywise.getStatus().equals("1")) {
                    if (citywise.getResponse().size() > 0) {
                        mLocationList = citywise.getResponse();
                        Locationadapter = new SpinnerLocationArrayAdapter(this, R.layout.my_spinner, mLocationList);
                        fromcity.setAdapter(Locationadapter);
                        Locationadapter.notifyDataSetChanged();

                    }

                } else if (citywise.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), citywise.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            } else if (apiType == Constants.API_TYPE.URl_EXCEL_EXPORT) {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + result);

                ExcelResponse excelResponse = new Gson().fromJson(result, ExcelResponse.class);
                if (excelResponse.getStatus().equals("1")) {
                    if (excelResponse.getResults() != null) {
                        String results = excelResponse.getResults();
                        if (results != null) {
                            // Results is treated as a URI and opened with ACTION_VIEW, so the
                            // system picks an app that can handle it.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(results));
                            startActivity(i);
                        } else {
                            Toast.makeText(EnrouteActivity.this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (excelResponse.getStatus().equals("0")) {
                    Toast.makeText(getApplicationContext(), excelResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On an API error the spinner is hidden and no message is shown, so the screen keeps its
     * previous data.
     */
    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE apiType) {
        mProgressbar.setVisibility(View.GONE);

    }

    /**
     * Builds a new layout manager and adapter on each call, so switching tabs fully rebinds the
     * list to the given subset. scheduleLayoutAnimation replays the RecyclerView's layout
     * animation on the next layout pass.
     */
    public void setRecyclerview(List<com.minovex.kam_models.enroute_model.ResponseItem> data) {
        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mEnrouteAdapter = new EnroutViewAdapter(this, data);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mEnrouteAdapter);
        mEnrouteAdapter.notifyDataSetChanged();
        recyclerview.scheduleLayoutAnimation();
    }

    public void dateLogic() {
        this.falg = "Default";
        final SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        // Formatting today and parsing it back drops the time of day, so myDate is midnight today
        // in the device time zone.
        String dd = format.format(new java.util.Date());

        Date myDate = null;

        try {
            myDate = format.parse(dd);

            // Default range starts three days before today
            newDateDefault = new Date(myDate.getTime() - 259200000L);
            mcurrentDate = Calendar.getInstance();
            mcurrentDate.setTime(newDateDefault);
            choosedate = mcurrentDate.getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            String dateString = sdf.format(newDateDefault);

            myToDateDefault = format.parse(dd);
            // 259200000 ms is 3 × 86400000, so mTodate is also set three days back, while the to
            // field itself shows today.
            newToDateDefault = new Date(myToDateDefault.getTime() - 259200000L);
            mTodate = Calendar.getInstance();
            mTodate.setTime(newToDateDefault);

            // The fields are filled first and then read back, so the default strings follow the
            // same dd-MMM-yyyy format the pickers produce.
            fromDate.setText(dateString);
            toDate.setText(dd);
            mFromeDate = fromDate.getText().toString().trim();
            mToDate = toDate.getText().toString().trim();

            // Runs the default search with the current mCustomerId. That is "All" at startup and
            // after cancel, since cancel resets it before calling here.
            enrouteDetails(mCustomerId);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * No customer code gives an empty id; otherwise the code is used. A spinner entry named "All"
     * always gives "All", overriding its code. For example, a customer with code C01 gives C01.
     */
    public void resolveCustomerFilter() {
        if (this.mCustmCode == null || this.mCustmCode.isEmpty() || this.mCustmCode.equals("")) {
            this.mCustomerId = "";
        } else {
            this.mCustomerId = this.mCustmCode;
        }
        if ("All".equals(this.mCustomerName)) {
            this.mCustomerId = this.mCustomerName;
        }
    }


    /**
     * Capturing Screenshot
     */
    private void takeScreenshot() {
        // Captures the takescreen layout as a bitmap. A null bitmap means nothing is stored or
        // shared.
        Bitmap bitmap = ScreenshotUtils.getScreenShot(takescreen);

        // If bitmap is not null
        if (bitmap != null) {
            // Writes the image under a fixed file name in the directory ScreenshotUtils chooses,
            // then hands that file to the share step.
            File file = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", ScreenshotUtils.getMainDirectoryName(this));
            shareScreenshot(file);
        } else {
            // Displaying a toast message on bitmap error
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sharing screenshot to other apps.
     * This method generates Uri from FileProvider and passes to the intent
     *
     * @param file File
     */
    private void shareScreenshot(File file) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared with that authority, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the target app, and the stream extra carries the content
        // URI of the screenshot.
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }

}
