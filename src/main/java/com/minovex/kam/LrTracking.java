/*
 * Runs a search screen for LR tracking records: it queries by LR number and date range, lists the
 * results, exports them as a spreadsheet link and shares a screenshot of the page. onCreate binds
 * the views and listeners, then calls dateLogic, which fills in a default range and sends the
 * first query through lrTracking. RetrofitManager answers through onSuccess or onApiException, and
 * the API_TYPE separates the list query from the export. A list result is stored in mDetailsList
 * and jsArray, and the export button sends jsArray later. The from date sets choosedate and
 * mcurrentDate, and the to-date picker uses them as its minimum and for its 30-day check, so a
 * from date must exist first; dateLogic provides one at launch.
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
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.minovex.kam_adapters.LrTrackingAdapter;
import com.minovex.kam_models.excel_convert.ExcelResponse;
import com.minovex.kam_models.viewlr_tracking.ResponseItem;
import com.minovex.kam_models.viewlr_tracking.ResponseLrTracking;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

/**
 * Acts as its own RequestListener, so every network answer returns to onSuccess or onApiException
 * on this activity.
 */
public class LrTracking extends AppCompatActivity implements RequestListener
{

    EditText fromDate ;
    EditText  toDate;
    EditText    lrno;
    ImageView  submitData;
    /**
     * Holds the chosen from date. dateLogic or the from picker sets it, and datePickerTo reads it
     * to count the days in the range.
     */
    private Calendar mcurrentDate ;

    private Calendar newDate , newToDate;
    private String mLrNo;
    /**
     * These two strings, formatted as "dd-MMM-yyyy", are the range that lrTracking sends. mToDate
     * becomes empty whenever the from date changes or a to date is rejected.
     */
    private  String mToDate="";
    private  String mFromeDate="";
    private MinovexSessionManager minovexSessionManager;
    private TextView mTotalcountText;
    private RecyclerView recyclerview;
    private LinearLayoutManager mLinearLayoutManager;
    private com.minovex.kam_adapters.LrTrackingAdapter mLrTrakiingAdapter;
    /**
     * Null until a non-empty result arrives, and set back to null by an empty one; the export
     * button checks it.
     */
    private List<ResponseItem> mDetailsList;
    private ProgressDialog progressDialog;
    TextView noRecond;
    private ConstraintLayout mainPage;
    private CardView mContrantSearchContanor ;
    private TextView empCode, empName ;
    /**
     * The from date as a Date; datePickerTo uses it as the earliest date the picker allows.
     */
    private Date choosedate;
    private String falg;
    private Date newDateDefault;
    private Date newToDateDefault;
    private Date  myToDateDefault,chooseTodate;
    private SimpleDateFormat dateFormatter;
    private Calendar mTodate;
    ImageView cancle,search,share,fileexport;
    TextView total;
    private ConstraintLayout takescreen;
    private SpinKitView mProgressbar;
    /**
     * Built from the last non-empty list result and sent unchanged by excelExport.
     */
    private JSONArray jsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lr_tracking);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        fromDate =  (EditText) findViewById(R.id.from_date);
        toDate = (EditText) findViewById(R.id.to_date);
        lrno= (EditText)findViewById(R.id.lrno);
        submitData = (ImageView) findViewById(R.id.ivSearc) ;
        recyclerview    = (RecyclerView) findViewById(R.id.recyclerview);
        noRecond    = (TextView) findViewById(R.id.no_recond);
        mainPage        = (ConstraintLayout) findViewById(R.id.main_page);
        cancle          = (ImageView)       findViewById(R.id.cancle);
        search          = (ImageView )      findViewById(R.id.search);
        share           = (ImageView )      findViewById(R.id.share);
        total           = (TextView ) findViewById(R.id.total);
        fileexport      = (ImageView) findViewById(R.id.file_export);
        setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("LR Tracking");
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        mContrantSearchContanor = (CardView) findViewById(R.id.cardView) ;
        takescreen  = (ConstraintLayout) findViewById(R.id.main_page);
        empCode  = (TextView) findViewById(R.id.epcode);
        empName  = (TextView) findViewById(R.id.emp_name);
        mProgressbar = (SpinKitView) findViewById(R.id.spin_kit);
        minovexSessionManager = new MinovexSessionManager(this);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());
        // Must run before any date listener fires, because it sets choosedate, which datePickerTo
        // needs for setMinDate. It also sends the first query.
        dateLogic();
        fromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                datePickertFrom(fromDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(mFromeDate!=null)
                {
                    datePickerTo(toDate);
                }

                else
                {
                    Toast.makeText(LrTracking.this,getResources().getString(R.string.frmdate),Toast.LENGTH_SHORT).show();
                }

            }
        });

        submitData.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              // Sends whatever LR number is typed, together with the range held in mFromeDate and
              // mToDate, not re-read from the fields.
              lrTracking();
            }
        });

        takescreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the page background hides the soft keyboard.
                closeKeyboard();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing the search card resets the count and empties the current rows, then
                // queries again. The LR number and dates stay as they are, so the same filters are
                // sent.
                mContrantSearchContanor.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                total.setText(String.valueOf(0));
                if (mDetailsList != null) {
                    mDetailsList.clear();
                }
                lrTracking();
            }
        });

        search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only reveals the filter card and swaps the search icon for the cancel icon; no
                // request is made here.
                mContrantSearchContanor.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);

            }
        });

        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                takeScreenshot();
            }
        });

        fileexport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mDetailsList is non-null only after a non-empty result, so an export never goes
                // out before rows have loaded.
                if(mDetailsList!= null)
                {
                    excelExport();
                }
                else
                {
                    Toast.makeText(LrTracking.this, " Sorry! No Record", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void takeScreenshot()
    {
        Bitmap bitmap;
        // Captures the main page layout as a bitmap; a null result means the capture failed and
        // only a toast is shown.
        bitmap = ScreenshotUtils.getScreenShot(takescreen);
        if (bitmap != null)
        {
            File saveFile = ScreenshotUtils.getMainDirectoryName(this);//get the path to save screenshot
            File file = ScreenshotUtils.store(bitmap, "screenshotFullpage.jpg", saveFile);//save the screenshot to selected path
            shareScreenshot(file);//finally share screenshot
        }
        else//If bitmap is null show toast message
            Toast.makeText(this, "Screenshot Take failed", Toast.LENGTH_SHORT).show();
    }

    private void shareScreenshot(File file)
    {
        Uri uri;
        // FileProvider.getUriForFile needs a provider declared with the authority
        // "<package>.provider". It returns a content URI that the receiving app can read in place
        // of a raw file path.
        uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);/*here using fileprovider to share image on particular application*/
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the target app; the subject is empty and the text comes
        // from a string resource.
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow behave like the back button.
        onBackPressed();
        return true;
    }

    /**
     * The dialog opens on today's date. Picking a date stores it in three forms (Calendar, Date
     * and formatted string) and clears the to date.
     */
    public void datePickertFrom(final EditText fromDate)
    {
        int     year;
        int     month;
        int     day;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(LrTracking.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay)
                    {
                        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy",Locale.US);
                        mcurrentDate = Calendar.getInstance();
                        // Calendar.getInstance() starts at the current moment, so only the date
                        // fields change here and the time of day stays at now.
                        mcurrentDate.set(selectedYear, selectedMonth,selectedDay);
                        choosedate = mcurrentDate.getTime();
                        fromDate.setText(dateFormatter.format(mcurrentDate.getTime()));
                        mFromeDate = dateFormatter.format(mcurrentDate.getTime());
                        // Clearing the to date makes the user pick it again against the new
                        // minimum and the 30-day limit.
                        toDate.setText("");
                        mToDate = "";
                    }
                }, year, month, day);
        datePickerDialog.setTitle("Select date");
        datePickerDialog.show();
    }

    public void datePickerTo(final EditText toDate)
    {
        int     year;
        int     month;
        int     day;
        // Used only to open the dialog on today's date.
        mTodate = Calendar.getInstance();
        year = mTodate.get(Calendar.YEAR);
        month = mTodate.get(Calendar.MONTH);
        day = mTodate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(LrTracking.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay)
                    {
                        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        newToDate = Calendar.getInstance();
                        newToDate.set(selectedYear, selectedMonth,selectedDay);
                        chooseTodate = newToDate.getTime();

                        mToDate = dateFormatter.format(newToDate.getTime());

                        int daysBetween;
                        // Takes the absolute gap in milliseconds and divides by 86,400,000 (one
                        // day), truncating. For example, a from date on the 1st and a to date on
                        // the 31st of a 31-day month give 30 days and pass; the 1st of the next
                        // month gives 31 and is rejected.
                        daysBetween = (int) (Math.abs(newToDate.getTimeInMillis() - mcurrentDate.getTimeInMillis()) / (24 * 60 * 60 * 1000));
                        if (daysBetween > 30)
                        {
                            /**
                             **
                             * Set Up Confirmation Dialog
                             **
                             */

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    new ContextThemeWrapper(LrTracking.this, R.style.AlertDialogTheme));
                            // set title
                            alertDialogBuilder.setTitle(R.string.date_alert);
                            // set dialog message
                            alertDialogBuilder
                                    .setMessage(R.string.date_message)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });

                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                            // A rejected to date is wiped from both the field and mToDate, so a
                            // search sent now has an empty end date.
                            toDate.setText("");
                            mToDate = "";
                        }
                        else {
                            // mToDate was already set above; the field is filled in only when the
                            // range passes.
                            toDate.setText(dateFormatter.format(newToDate.getTime()) );
                        }
                    }
                }, year, month, day);
        datePickerDialog.setTitle("Select date");
        // Stops the picker from offering days before the from date. choosedate must be non-null
        // here, which dateLogic or the from picker ensures.
        datePickerDialog.getDatePicker().setMinDate(choosedate.getTime());
        datePickerDialog.show();
    }

    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();
        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the spinner and sends the query. The answer arrives in onSuccess with type
     * URL_GET_LR_TRACKING, which hides the spinner again.
     */
    public void lrTracking()
    {
        mProgressbar.setVisibility(View.VISIBLE);
        // The LR number is trimmed so stray spaces are not sent.
        mLrNo = lrno.getText().toString().trim();
        RetrofitManager.getInstance().requestLrTracking(this,
                this, Constants.API_TYPE.URL_GET_LR_TRACKING, false, mLrNo, mFromeDate, mToDate);

    }

    public void excelExport()
    {
        mProgressbar.setVisibility(View.VISIBLE);
        // Sends jsArray from the last list result; the answer arrives in onSuccess with type
        // URl_EXCEL_EXPORT.
        RetrofitManager.getInstance().requestExcel(this,
                this, Constants.API_TYPE.URl_EXCEL_EXPORT,false, jsArray);

    }

    // **** Dismiss loading progress when we got response. Perform success operations here based on API Request Type ****
    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE type)
    {
        try {
            // string() reads the whole body once. An IOException here skips both branches and is
            // only printed.
            String responseData = response.body().string();
            Logger.e("TAG New Msg        " + response + "");
            Log.e("response_programs", responseData);
            if (type == Constants.API_TYPE.URL_GET_LR_TRACKING)
            {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseData.toString());
                ResponseLrTracking responseLrTracking =  new Gson().fromJson(responseData, ResponseLrTracking.class);
                // The count is reset before the status is checked, so an empty or failed result
                // shows 0.
                total.setText(String.valueOf(0));
                if (responseLrTracking.getStatus().equals("1"))
                {

                    if(responseLrTracking.getResponse().size() > 0)
                    {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = responseLrTracking.getResponse();
                        jsArray = new JSONArray();
                        // JSONArray.put adds the whole list as a single element, and excelExport
                        // sends that array as it is.
                        jsArray.put(mDetailsList);
                        total.setText(String.valueOf(mDetailsList.size()));
                        // A new layout manager and adapter are built for each result, so each
                        // result replaces the previous list entirely.
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        mLrTrakiingAdapter = new LrTrackingAdapter(LrTracking.this, mDetailsList );
                        recyclerview.setLayoutManager(mLinearLayoutManager);
                        recyclerview.setAdapter(mLrTrakiingAdapter);
                        mLrTrakiingAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        // Setting the list to null also makes the export button show its "no
                        // record" toast.
                        mDetailsList = null;
                        recyclerview.setVisibility(View.GONE);
                        noRecond.setVisibility(View.VISIBLE);
                    }
                }
                else if (responseLrTracking.getStatus().equals("0"))
                {
                    total.setText(String.valueOf(0));
                    mProgressbar.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), responseLrTracking.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
            else if (type == Constants.API_TYPE.URl_EXCEL_EXPORT)
            {
                mProgressbar.setVisibility(View.GONE);
                Logger.e("TAG New Msg        " + response + responseData);
                ExcelResponse excelResponse =  new Gson().fromJson(responseData, ExcelResponse.class);
                if (excelResponse.getStatus().equals("1"))
                {
                    if(excelResponse.getResults()!=null)
                    {
                        // results holds a link, which ACTION_VIEW hands to whatever app opens it,
                        // such as a browser.
                        String share_url = excelResponse.getResults();
                        if (share_url != null) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(share_url));
                            startActivity(browserIntent);

                        }else {
                            Toast.makeText(this, "Sorry!No Excel Record!!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                else if (excelResponse.getStatus().equals("0"))
                {

                    // A status of "0" shows the server's message; any other status shows nothing.
                    Toast.makeText(getApplicationContext(), excelResponse.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }

        }  catch (IOException e) {
            e.printStackTrace();
        }

    }

    // **** Dismiss loading progress when got api exception ****
    @Override
    public void onApiException(APIError apiError, Response<ResponseBody> response, Constants.API_TYPE type)
    {
        // Only the spinner is hidden; the current rows and count stay as they were.
        mProgressbar.setVisibility(View.GONE);

    }

   /**
    * Formats today and parses it back to get midnight today, then subtracts 259200000 ms (3 × 24 ×
    * 60 × 60 × 1000, three days) to get the default from date. Example: run on the 10th, the from
    * field shows the 7th and the to field shows the 10th.
    */
   public void dateLogic()
   {
       falg="Default";
       SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
       //set current date into textview
       String d = dateFormatter.format(new Date());

       try
       {
           Date myDate = dateFormatter.parse(d);
           // Subtracting from the parsed value instead of new Date() keeps the default at
           // midnight, so the later day count starts from a day boundary.
           newDateDefault = new Date(myDate.getTime()  - 259200000L);
           mcurrentDate = Calendar.getInstance();
           mcurrentDate.setTime(newDateDefault);
           choosedate = mcurrentDate.getTime();
           String form = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(newDateDefault);

           myToDateDefault = dateFormatter.parse(d);

           // mTodate is also set three days back, while the to field shows today's date d;
           // datePickerTo resets mTodate anyway.
           newToDateDefault = new Date(myToDateDefault.getTime() -  259200000L);
           mTodate = Calendar.getInstance();
           mTodate.setTime(newToDateDefault);

           fromDate.setText(form);
           toDate.setText(d);

           // The strings are read back from the fields, so the first query sends exactly the range
           // on screen.
           mFromeDate = fromDate.getText().toString().trim();
           mToDate = toDate.getText().toString().trim();
           // Sends the first query as soon as the screen opens.
           lrTracking();
       }
       catch (ParseException e)
       {
           e.printStackTrace();
       }



   }

}
