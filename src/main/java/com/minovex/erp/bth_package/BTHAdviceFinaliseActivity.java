/*
 * Collects a date range, an optional vendor, and THC and manual THC numbers for the user's branch,
 * then requests matching BTH finalisation rows and opens BTHListFinalizeActivity with them. On
 * creation it reads the branch from the session and requests that branch's vendor list, which
 * fills the vendor autocomplete. Show posts the filter, and onFetchComplete tells the two replies
 * apart by the request tag strings passed to set_interface_context_post_get. A successful finalise
 * reply is split into parallel string lists, one per column. These lists go to the next screen
 * along with the filter values. The date fields written by the pickers are shared state: the Show
 * handler checks them and the result step forwards them.
 */
package com.minovex.erp.bth_package;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_models.Save_Advice_Generation_Model.Response;
import com.minovex.erp_models.Save_Advice_Generation_Model.SaveAdviceGenerationModel;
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

public class BTHAdviceFinaliseActivity extends AppCompatActivity implements ErpApis,ApiFetcher {
ApiManager apiManager;
MinovexSessionManager minovexSessionManager;
/**
 * Both sets of date fields are overwritten with today's date on every picker click, so each picker
 * opens on today rather than on the date picked before.
 */
TextView tv_from_date,tv_to_date;int Mmonth,Myear,Mday;
    int  Mmonth1,Myear1,Mday1;
AutoCompleteTextView tv_vendor_code;
    Button btn_show;
    /**
     * current_date and current_date1 start empty, and the Show handler uses that emptiness to tell
     * whether each date has been picked. After a pick they hold the "dd MMM yyyy" form that is
     * both sent to the server and forwarded to the list screen.
     */
    String  current_date="",current_date1="",cbrcd="",brcd="",vendor_code="",THC_no="",Manual_THC_no="";
    EditText edt_manual_thc, edt_thc;
    String vendor_auto="",vendor_auto1="";
    ProgressDialog progressDialog;

    /**
     * These lists run in parallel: index i in each one holds a field of the same response row.
     * They are cleared and refilled together in onFetchComplete, so their sizes always match after
     * a successful reply.
     */
    ArrayList<String> al_thc_no = new ArrayList<>();
    ArrayList<String> al_thc_date = new ArrayList<>();
    ArrayList<String> al_manual_thc_no = new ArrayList<>();
    ArrayList<String> al_vehicle_no = new ArrayList<>();
    ArrayList<String> al_from_city = new ArrayList<>();
    ArrayList<String> al_to_city = new ArrayList<>();
    ArrayList<String> al_vendor_name = new ArrayList<>();
    ArrayList<String>al_bth_amount=new ArrayList<>();
    ArrayList<String> al_unloading_charges = new ArrayList<>();
    ArrayList<String> al_detention_loading_point = new ArrayList<>();
    ArrayList<String> al_late_pod_submission_penalty = new ArrayList<>();
    ArrayList<String> al_late_delivery_penalty = new ArrayList<>();
    ArrayList<String> al_deps_deduction = new ArrayList<>();
    ArrayList<String> al_cash_discount = new ArrayList<>();
    ArrayList<String>al_net_payable_bth=new ArrayList<>();
    /**
     * al_vendor_auto is separate from the result lists and backs the vendor autocomplete adapter.
     * Only the vendor reply rewrites it.
     */
    ArrayList<String>al_vendor_auto=new ArrayList<>();
    ArrayList<String>al_other_deductions=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bthavice_finalise);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bth Finalization");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        minovexSessionManager=new MinovexSessionManager(BTHAdviceFinaliseActivity.this);
        apiManager=new ApiManager(BTHAdviceFinaliseActivity.this);
        progressDialog =new ProgressDialog(BTHAdviceFinaliseActivity.this);

        tv_from_date =(TextView)findViewById(R.id.tv_from_date);
        tv_to_date=(TextView)findViewById(R.id.tv_to_date);
        tv_vendor_code=(AutoCompleteTextView)findViewById(R.id.tv_vendor_code);
        edt_thc=(EditText)findViewById(R.id.edt_thc);
        edt_manual_thc=(EditText) findViewById(R.id.edt_manual_thc);
        btn_show=(Button)findViewById(R.id.btn_show);
        // the branch code is the part before ':' when present
        cbrcd=minovexSessionManager.getCbrcd();
        // indexOf must be greater than zero, so a colon at position 0 falls to the else branch and
        // the whole trimmed value, colon included, becomes brcd. For a value such as "AB:XYZ" the
        // split branch gives "AB", untrimmed.
        if(cbrcd.indexOf(":") >0) {
            brcd = cbrcd.split(":")[0];
        }
        else
        {
            brcd=cbrcd.toString().trim();
        }
        Logger.e("cbrcd   "+cbrcd);
        Logger.e("brcd   "+brcd);

        String params_post[] = {"brcd"};
        String params_post_values[] = {brcd};
        // This vendor request is sent once per onCreate. Its tag "URL_GET_VENDOR" must match the
        // string tested in onFetchComplete, or the reply is silently ignored.
        apiManager.set_interface_context_post_get(params_post, params_post_values,
                "URL_GET_VENDOR", "http://erp-api.example/MVTHC/GetAttachedVendor");
        tv_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar mcurrentDate = Calendar.getInstance();

                Mmonth = mcurrentDate.get(Calendar.MONTH);
                Myear = mcurrentDate.get(Calendar.YEAR);
                Mday = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(BTHAdviceFinaliseActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        // The picker's month is zero-based, hence the +1. For example, day 5 of
                        // month index 2 builds "5/3/" plus the year, and the reformat below turns
                        // it into "05 Mar" plus the year (month name as given by the default
                        // locale).
                        current_date = (selectedday) + "/" + (selectedmonth + 1) + "/" + selectedyear;
                        SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");

                        // The parse and format round trip pads the day and names the month. If
                        // parsing failed, current_date would keep the unpadded d/M/yyyy text built
                        // above.
                        try {
                            Date d1 = sdf0.parse(current_date);
                            current_date = sdf1.format(d1);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                        Logger.e("current_date          " + current_date);
                        tv_from_date.setText(current_date);
                    }
                }, Myear, Mmonth, Mday);
                mDatePicker.show();


            }
        });
        tv_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // This mirrors the from-date picker but writes current_date1 and tv_to_date. The
                // pickers do not check that the to date falls on or after the from date.
                Calendar mcurrentDate1 = Calendar.getInstance();

                Mmonth1 = mcurrentDate1.get(Calendar.MONTH);
                Myear1 = mcurrentDate1.get(Calendar.YEAR);
                Mday1 = mcurrentDate1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker1 = new DatePickerDialog(
                        BTHAdviceFinaliseActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {

                        current_date1 = (selectedday) + "/"
                                + (selectedmonth + 1) + "/" + selectedyear;


                        SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");

                        try {
                            Date d1 = sdf0.parse(current_date1);
                            current_date1 = sdf1.format(d1);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                        Logger.e("current_date1          " + current_date1);
                        tv_to_date.setText(current_date1);
                    }
                }, Myear1, Mmonth1, Mday1);
                mDatePicker1.show();


            }
        });
        tv_vendor_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For an item such as "A ~ B", splitting on "~" and trimming the second part gives
                // "B". If there is no "~", or it sits at index 0, the whole trimmed item is kept.
                vendor_auto = parent.getItemAtPosition(position).toString();
                if (vendor_auto.indexOf("~") > 0) {
                    String mvarlist[] = vendor_auto.split("~");
                    vendor_auto1= mvarlist[1].trim();

                } else {
                    vendor_auto1= vendor_auto.trim();

                }
                InputMethodManager imm = (InputMethodManager) getSystemService(BTHAdviceFinaliseActivity.this.INPUT_METHOD_SERVICE);
                // toggleSoftInput with HIDE_IMPLICIT_ONLY is used to close the keyboard opened
                // while typing in the vendor field.
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            }
        });
        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vendor_code=tv_vendor_code.getText().toString();
                // This recomputes vendor_auto1 from the field's current text and replaces whatever
                // onItemClick stored, so typed text counts as well as picked suggestions. The -1
                // limit keeps trailing empty parts: "A~" yields "" rather than a one-element
                // array. An empty field sends an empty vendor.
                vendor_auto1 = vendor_code.indexOf("~") > 0 ? vendor_code.split("~", -1)[1].trim() : vendor_code.trim();

                // Both THC values are sent exactly as typed, without trimming, and may be empty.
                THC_no=edt_thc.getText().toString();
                Manual_THC_no=edt_manual_thc.getText().toString();
                // The request is blocked when either date is still empty.
                if(current_date.equals("") || current_date1.equals("") )
                {
                    Toast.makeText(BTHAdviceFinaliseActivity.this, "Please select from date and to date", Toast.LENGTH_SHORT).show();
                }
                else {

                    String params_post[] = {"Fromdate", "Todate", "Vendorcode", "Dockno", "ManualDockNo", "BRCD"};
                    // The vendor value sent is vendor_auto1, taken from the current text of the
                    // vendor field when Show is pressed.
                    String params_post_values[] = {current_date,current_date1,vendor_auto1,THC_no,Manual_THC_no,brcd};
                    // The tag "GET_BTH_FINALIZE" is what onFetchComplete matches to route this
                    // reply to the result-list branch.
                    apiManager.set_interface_context_post_get(params_post, params_post_values,
                        "GET_BTH_FINALIZE", "http://erp-api.example/MVTHC/GetBTHFinalize");
                    Logger.e("Vendor auto "+vendor_auto1+" brcd"+brcd);
                }
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String requestTag) {
        // One ProgressDialog serves both requests. It is dismissed whether the call stops normally
        // or with an error, so it does not stay on screen after a failure.
        if (state == KEY_API_IS_RUNNING) {

            progressDialog.show();

        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();

        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();

        }

    }

    @Override
    public void onFetchComplete(String data, String requestTag) {
        Gson gson=new GsonBuilder().create();

        if(requestTag.equals("GET_BTH_FINALIZE"))
        {

            // The finalise reply is parsed into SaveAdviceGenerationModel, and only the status
            // string "1" counts as success.
            SaveAdviceGenerationModel saveAdviceGenerationModel=gson.fromJson(data,SaveAdviceGenerationModel.class);
            if(saveAdviceGenerationModel.getStatus().equals("1")) {

                // Clearing first stops a second Show press from appending rows onto the previous
                // result.
                al_thc_no.clear();
                al_manual_thc_no.clear();
                al_thc_date.clear();
                al_vendor_name.clear();
                al_vehicle_no.clear();
                al_from_city.clear();
                al_to_city.clear();
                al_unloading_charges.clear();
                al_detention_loading_point.clear();
                al_late_pod_submission_penalty.clear();
                al_late_delivery_penalty.clear();
                al_deps_deduction.clear();
                al_cash_discount.clear();
                al_net_payable_bth.clear();
                al_bth_amount.clear();
                al_other_deductions.clear();

                // Each response row adds exactly one entry to every list, which keeps the indices
                // aligned. The amount fields are converted with toString before being stored. A
                // successful reply with zero rows still opens the list screen, with every list
                // empty.
                for(int i = 0; i<saveAdviceGenerationModel.getResponse().size(); i++) {

                    al_thc_no.add(saveAdviceGenerationModel.getResponse().get(i).getDocno());
                    al_manual_thc_no.add(saveAdviceGenerationModel.getResponse().get(i).getManualthcno());
                    al_thc_date.add(saveAdviceGenerationModel.getResponse().get(i).getThcdt());
                    al_vendor_name.add(saveAdviceGenerationModel.getResponse().get(i).getVendor());
                    al_vehicle_no.add(saveAdviceGenerationModel.getResponse().get(i).getVehicle());
                    al_from_city.add(saveAdviceGenerationModel.getResponse().get(i).getFromcity());
                    al_to_city.add(saveAdviceGenerationModel.getResponse().get(i).getTocity());
                    al_unloading_charges.add(saveAdviceGenerationModel.getResponse().get(i).getUnloading().toString());
                    al_detention_loading_point.add(saveAdviceGenerationModel.getResponse().get(i).getDetentionUnloading().toString());
                    al_late_pod_submission_penalty.add(saveAdviceGenerationModel.getResponse().get(i).getPODSubmissionPenalty().toString());
                    al_late_delivery_penalty.add(saveAdviceGenerationModel.getResponse().get(i).getDeliveryPenalty().toString());
                    al_deps_deduction.add(saveAdviceGenerationModel.getResponse().get(i).getLessDEPSDeduction().toString());
                    al_cash_discount.add(saveAdviceGenerationModel.getResponse().get(i).getLessCashDiscount().toString());
                    al_net_payable_bth.add(saveAdviceGenerationModel.getResponse().get(i).getNetpayamt().toString());
                    // al_bth_amount takes getNetbalamt, while al_net_payable_bth above takes
                    // getNetpayamt. The receiving screen gets them under those two keys.
                    al_bth_amount.add(saveAdviceGenerationModel.getResponse().get(i).getNetbalamt().toString());
                    al_other_deductions.add(saveAdviceGenerationModel.getResponse().get(i).getOtherDeduction().toString());

                }
                // Besides the row lists, the filter values (dates, vendor_auto1, THC numbers and
                // brcd) are forwarded under the key strings shown. A reader of this Intent has to
                // use the same strings.
                startActivity(new Intent(BTHAdviceFinaliseActivity.this, BTHListFinalizeActivity.class)
                        .putStringArrayListExtra("al_thc_no",al_thc_no)
                        .putStringArrayListExtra("al_manual_thc_no",al_manual_thc_no)
                        .putStringArrayListExtra("al_thc_date",al_thc_date)
                        .putStringArrayListExtra("al_vendor_name",al_vendor_name)
                        .putStringArrayListExtra("al_vehicle_no",al_vehicle_no)
                        .putStringArrayListExtra("al_from_city",al_from_city)
                        .putStringArrayListExtra("al_to_city",al_to_city)
                        .putStringArrayListExtra("al_unloading_charges",al_unloading_charges)
                        .putStringArrayListExtra("al_detention_loading_point",al_detention_loading_point)
                        .putStringArrayListExtra("al_late_pod_submission_penalty",al_late_pod_submission_penalty)
                        .putStringArrayListExtra("al_late_delivery_penalty",al_late_delivery_penalty)
                        .putStringArrayListExtra("al_deps_deduction",al_deps_deduction)
                        .putStringArrayListExtra("al_cash_discount",al_cash_discount)
                        .putStringArrayListExtra("al_other_deductions",al_other_deductions)
                        .putStringArrayListExtra("al_net_payable_bth",al_net_payable_bth)
                        .putStringArrayListExtra("al_bth_amount",al_bth_amount)
                        .putExtra("current_date",current_date)
                        .putExtra("current_date1",current_date1)
                        .putExtra("vendor_auto1",vendor_auto1)
                        .putExtra("THC_no",THC_no)
                        .putExtra("Manual_THC_no",Manual_THC_no)
                        .putExtra("brcd",brcd));

            }
            else
            {
                // Any status other than "1" shows the server's message and stays on this screen.
                // The previous result lists are left as they were.
                Toast.makeText(this, saveAdviceGenerationModel.getStatusMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if(requestTag.equals("URL_GET_VENDOR"))
        {
            try {

                // Parsing and adapter setup sit inside the try block, so any exception here is
                // only logged and the vendor field simply offers no suggestions.
                VendorNamesModel vendorNamesModel = gson.fromJson(data, VendorNamesModel.class);


                if (vendorNamesModel.getStatus().equals("1")) {


                    al_vendor_auto.clear();

                    for (int i = 0; i < vendorNamesModel.getResponse().size(); i++) {
                        al_vendor_auto.add(vendorNamesModel.getResponse().get(i).getVendorname());
                    }

                    ArrayAdapter<String> adapter_vendor_names =
                            new ArrayAdapter<String>(BTHAdviceFinaliseActivity.this, R.layout.spinner_row
                                    , R.id.tv_spinner, al_vendor_auto);
                    // The adapter is built on al_vendor_auto with the spinner_row layout, and each
                    // name is shown in its tv_spinner view.
                    tv_vendor_code.setAdapter(adapter_vendor_names);
                    // With a threshold of 1, suggestions appear after the first typed character.
                    tv_vendor_code.setThreshold(1);


                }   else {
                    Toast.makeText(this, vendorNamesModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e)
            {
                Logger.e("Exception e "+e.toString());
            }

        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only the "connectionError" and "responseFromServerError" details produce a message. Any
        // other error detail, for either request, ends with no user-visible feedback from this
        // method.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }   else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }
}
