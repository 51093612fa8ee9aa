/*
 * Collects a date range, an optional vendor and optional THC numbers, asks the server for BTH
 * advice records and opens BthPreparingPaymentActivity with the rows it gets back. onCreate takes
 * the branch code from the session and requests the vendor list. ApiManager reports progress
 * through onAPIRunningState and hands each result to onFetchComplete or onFetchFailed along with
 * the tag the request was sent with. Vendor results fill the autocomplete box. The date pickers
 * and the vendor pick store their choices in fields that the Show button reads later. Both dates
 * must be picked before the advice request is sent.
 */
package com.minovex.erp.bth_package;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_models.BTH_Generation_Model.BTHGenerationModel;
import com.minovex.erp_models.BTH_Generation_Model.Response;
import com.minovex.erp_models.Vendor_Names.VendorNamesModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BthAdviceGenerationActivity extends AppCompatActivity implements ApiFetcher, ErpApis {


    /**
     * Hold today's day, month and year while a picker is open; each picker opens on the current
     * date, not on the date chosen before.
     */
    int Mday, Mmonth, Myear;
    int Mday1, Mmonth1, Myear1;

    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * current_date and current_date1 keep the formatted from and to dates; their empty initial
     * values are what the Show button checks to block the request.
     */
    String current_date = "", current_date1 = "", vendor_code = "", thc_number = "", Manual_THC_no = "";
    String cbrcd = "", brcd = "";
    /**
     * vendor_auto is the full text of the picked dropdown item, and vendor_auto1 is the part sent
     * as Vendorcode.
     */
    String vendor_auto = "", vendor_auto1 = "";

    /**
     * These nine lists run in parallel: index i in each one describes the same advice record, so
     * they must be filled together and in the same order.
     */
    ArrayList<String> al_thc_no = new ArrayList<>();
    ArrayList<String> al_manual_thc = new ArrayList<>();
    ArrayList<String> al_thc_dt = new ArrayList<>();
    ArrayList<String> al_vendor = new ArrayList<>();
    ArrayList<String> al_vendor_code = new ArrayList<>();
    ArrayList<String> al_net_balance_amount = new ArrayList<>();
    ArrayList<String> al_balance_loc = new ArrayList<>();
    ArrayList<String> al_POD = new ArrayList<>();
    ArrayList<String> al_delivery_date = new ArrayList<>();
    /**
     * Vendor names shown as suggestions in the autocomplete box.
     */
    ArrayList<String> al_vendor_auto = new ArrayList<>();

    TextView tv_from_date, tv_to_date;
    AutoCompleteTextView tv_vendor_code;
    Button btn_show;
    EditText edt_thc, edt_manual_thc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bth_advice_generation);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bth Payment");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        minovexSessionManager = new MinovexSessionManager(this);

        // The session value may carry extra text after a colon; only the part before the first
        // colon is used as the branch code.
        cbrcd = minovexSessionManager.getCbrcd();

        int indexx = cbrcd.indexOf(":");
        // For example "AB12:Main" gives brcd "AB12". A colon at index 0 makes indexOf return 0, so
        // that string is kept whole and trimmed instead of being split.
        if (indexx > 0) {
            String[] b = cbrcd.split(":");
            brcd = b[0];
        } else {
            brcd = cbrcd.toString().trim();
        }
        Logger.e("cbrcd   " + cbrcd);
        Logger.e("brcd   " + brcd);
        tv_from_date = findViewById(R.id.tv_from_date);
        tv_to_date = findViewById(R.id.tv_to_date);
        tv_vendor_code = findViewById(R.id.tv_vendor_code);
        edt_thc = findViewById(R.id.thc_no);
        edt_manual_thc = findViewById(R.id.edt_manual_thc_no);
        btn_show = findViewById(R.id.btn_show);

        //////////Get Vendors//////////////
        String[] post_param1 = {"brcd"};
        String[] post_value1 = {brcd};
        // The "URL_GET_VENDOR" tag is how onFetchComplete tells this response apart from the
        // advice response.
        apiManager.set_interface_context_post_get(post_param1, post_value1, "URL_GET_VENDOR",
                "https://uat.erpapi.example/MVTHC/GetAttachedVendor");


        tv_from_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final Calendar calnder = Calendar.getInstance();
                Mmonth = calnder.get(Calendar.MONTH);
                Myear = calnder.get(Calendar.YEAR);
                Mday = calnder.get(Calendar.DAY_OF_MONTH);
                @SuppressLint("SetTextI18n") DatePickerDialog datePicker =
                        new DatePickerDialog(BthAdviceGenerationActivity.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                        // The picker's month is zero-based, hence the +1. For
                                        // example, day 5 with month index 2 builds "5/3/" followed
                                        // by the year.
                                        current_date = (day) + "/" + (month + 1) + "/" + year;
                                        @SuppressLint("SimpleDateFormat")
                                        java.text.SimpleDateFormat originalFormat = new java.text.SimpleDateFormat("dd/MM/yyyy");
                                        @SuppressLint("SimpleDateFormat")
                                        java.text.SimpleDateFormat targetFormat = new java.text.SimpleDateFormat("dd MMM yyyy");
                                        Date date;
                                        {
                                            try {
                                                date = originalFormat.parse(current_date);
                                                String formattedDate = targetFormat.format(date);
                                                current_date = formattedDate;
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        Logger.e("current_date          " + current_date);
                                        tv_from_date.setText(current_date);

                                    }
                                }, Myear, Mmonth, Mday);
                datePicker.show();
            }
        });

        tv_vendor_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Suggestion items come from al_vendor_auto, so this is one of the vendor names
                // sent by the server.
                vendor_auto = parent.getItemAtPosition(position).toString();
                Logger.e("vendor_auto" + vendor_auto);

                // A "~" after the first character splits the item, and the trimmed second piece
                // becomes the code sent. For example "Road Movers ~ V001" gives "V001". Without a
                // "~", the whole trimmed text is sent.
                int k = vendor_auto.indexOf("~");
                if (k > 0) {
                    String[] date = vendor_auto.split("~");
                    vendor_auto1 = date[1].toString().trim();

                    Logger.e("vendor_auto1 " + vendor_auto1);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is toggled only in the "~" case.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    vendor_auto1 = vendor_auto.toString().trim();
                }

            }
        });

        tv_to_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Works like the from-date picker but writes current_date1 and tv_to_date.
                final Calendar calnder1 = Calendar.getInstance();
                Mmonth1 = calnder1.get(Calendar.MONTH);
                Myear1 = calnder1.get(Calendar.YEAR);
                Mday1 = calnder1.get(Calendar.DAY_OF_MONTH);
                @SuppressLint("SetTextI18n") DatePickerDialog datePicker =
                        new DatePickerDialog(BthAdviceGenerationActivity.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                        // Same d/M/yyyy then "dd MMM yyyy" conversion as the from
                                        // date; a parse failure leaves the unpadded text in place.
                                        current_date1 = (day) + "/" + (month + 1) + "/" + year;
                                        @SuppressLint("SimpleDateFormat")
                                        java.text.SimpleDateFormat originalFormat = new java.text.SimpleDateFormat("dd/MM/yyyy");
                                        @SuppressLint("SimpleDateFormat")
                                        java.text.SimpleDateFormat targetFormat = new java.text.SimpleDateFormat("dd MMM yyyy");
                                        Date date;
                                        {
                                            try {
                                                date = originalFormat.parse(current_date1);
                                                String formattedDate1 = targetFormat.format(date);
                                                current_date1 = formattedDate1;
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        Logger.e("current_date1          " + current_date1);
                                        tv_to_date.setText(current_date1);

                                    }
                                }, Myear1, Mmonth1, Mday1);
                datePicker.show();
            }
        });


        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // vendor_code is read from the box, but the request sends vendor_auto1. That value
                // changes only when a dropdown item is picked or the box is emptied, so text typed
                // without picking is not sent.
                vendor_code = tv_vendor_code.getText().toString();
                if (vendor_code.trim().equals("")) {
                    // Clearing the box drops an earlier pick, so the request goes out with an
                    // empty vendor code rather than a stale one.
                    vendor_auto1 = "";
                }
                // Both THC boxes may be empty; empty strings are sent as they are.
                thc_number = edt_thc.getText().toString();
                Manual_THC_no = edt_manual_thc.getText().toString();

                Logger.e("thc number " + thc_number);
                // The request is blocked when either date is still empty.
                if (current_date.equals("") || current_date1.equals("")) {
                    Toast.makeText(BthAdviceGenerationActivity.this, "Please select from date and to date!!", Toast.LENGTH_SHORT).show();
                } else {
                    Logger.e("vendor_auto1 " + vendor_auto1);

                    // Names and values pair by position, so the two arrays must stay the same
                    // length and in the same order.
                    String[] post_param = {"Fromdate", "Todate", "Vendorcode", "Dockno", "ManualDockNo", "BRCD"};
                    String[] post_value = {current_date, current_date1, vendor_auto1, thc_number, Manual_THC_no, brcd};
                    // The "GET_BTH_ADVICE" tag routes the reply to the advice branch of
                    // onFetchComplete. Each press sends a new request.
                    apiManager.set_interface_context_post_get(post_param, post_value, "GET_BTH_ADVICE",
                            "https://uat.erpapi.example/MVTHC/GetBTHAdvice");
                }
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // The same dialog covers both requests. Stopping normally and stopping with an error both
        // dismiss it.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String result, String type) {

        // The type argument is the tag given to set_interface_context_post_get, and it picks which
        // model the JSON is parsed into. Any other tag is ignored.
        Gson gsonBuilder = new GsonBuilder().create();
        if (type.equals("GET_BTH_ADVICE")) {

            BTHGenerationModel bthGenerationModel = gsonBuilder.fromJson(result, BTHGenerationModel.class);
            // Only a status of "1" counts as success; any other value shows the server's own
            // status message.
            if (bthGenerationModel.getStatus().toString().equals("1")) {
                // The lists are fields and live across repeated Show presses, so without clearing
                // them a second result would be appended to the first. al_vendor_auto is not
                // touched here.
                al_thc_no.clear();
                al_POD.clear();
                al_manual_thc.clear();
                al_thc_dt.clear();
                al_delivery_date.clear();
                al_vendor.clear();
                al_net_balance_amount.clear();
                al_vendor_code.clear();
                al_balance_loc.clear();
                for (int i = 0; i < bthGenerationModel.getResponse().size(); i++) {
                    al_thc_no.add(bthGenerationModel.getResponse().get(i).getDocno());
                    al_manual_thc.add(bthGenerationModel.getResponse().get(i).getManualthcno());
                    al_thc_dt.add(bthGenerationModel.getResponse().get(i).getThcdt());
                    al_delivery_date.add(bthGenerationModel.getResponse().get(i).getDelyDate());
                    al_POD.add(bthGenerationModel.getResponse().get(i).getDocumentName());
                    al_vendor.add(bthGenerationModel.getResponse().get(i).getVendorName());
                    al_vendor_code.add(bthGenerationModel.getResponse().get(i).getVendorCode());
                    al_balance_loc.add(bthGenerationModel.getResponse().get(i).getBalLocation());
                    // The net balance is turned into a string with toString so it fits the string
                    // list. Every getter here is read once per record, which keeps the nine lists
                    // the same length.
                    al_net_balance_amount.add(bthGenerationModel.getResponse().get(i).getNetbalamt().toString());
                }

                // The extra names are how the next screen finds each list and filter. The filters
                // are passed too: both dates, the vendor code, both THC numbers and the branch
                // code. Renaming a key here changes what that screen receives under that name.
                Intent intent = new Intent(BthAdviceGenerationActivity.this, BthPreparingPaymentActivity.class);
                intent.putStringArrayListExtra("al_thc_no", al_thc_no);
                intent.putStringArrayListExtra("al_manual_thc", al_manual_thc);
                intent.putStringArrayListExtra("al_thc_dt", al_thc_dt);
                intent.putStringArrayListExtra("al_vendor", al_vendor);
                intent.putStringArrayListExtra("al_net_balance_amount", al_net_balance_amount);
                intent.putStringArrayListExtra("al_balance_loc", al_balance_loc);
                intent.putStringArrayListExtra("al_POD", al_POD);
                intent.putStringArrayListExtra("al_vendor_code", al_vendor_code);
                intent.putStringArrayListExtra("al_delivery_date", al_delivery_date);
                intent.putExtra("current_date", current_date);
                intent.putExtra("current_date1", current_date1);
                intent.putExtra("vendor_auto1", vendor_auto1);
                intent.putExtra("THC_no", thc_number);
                intent.putExtra("Manual_THC_no", Manual_THC_no);
                intent.putExtra("brcd",brcd);
                // The next screen opens even when the response list is empty, carrying empty
                // lists.
                startActivity(intent);

            } else {
                Toast.makeText(this, bthGenerationModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (type.equals("URL_GET_VENDOR")) {
            VendorNamesModel vendorNamesModel = gsonBuilder.fromJson(result, VendorNamesModel.class);
            // On success the suggestion list is rebuilt from scratch, so it holds no duplicates if
            // this branch runs again.
            if (vendorNamesModel.getStatus().equals("1")) {

                al_vendor_auto.clear();
                for (int i = 0; i < vendorNamesModel.getResponse().size(); i++) {
                    al_vendor_auto.add(vendorNamesModel.getResponse().get(i).getVendorname());
                }
                // Each suggestion row uses the spinner_row layout, with the text placed in its
                // tv_spinner view.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.tv_spinner, al_vendor_auto);
                tv_vendor_code.setAdapter(dataAdapter);
                // With a threshold of 1, suggestions appear after the first typed character.
                tv_vendor_code.setThreshold(1);

            } else {
                Toast.makeText(this, "No vendor found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String type) {
        // Only connection errors and server-response errors produce a message. Any other error
        // detail only dismisses the progress dialog through onAPIRunningState and shows nothing.
        if (anError.getErrorDetail().equals(ANConstants.CONNECTION_ERROR)) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals(ANConstants.RESPONSE_FROM_SERVER_ERROR)) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFetchProgress(int i) {

    }
}
