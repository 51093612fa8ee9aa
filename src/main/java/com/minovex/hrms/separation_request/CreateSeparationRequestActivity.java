/*
 * Collects a separation request from the signed-in employee and posts it to the HR web service. On
 * creation it asks the service for the employee's saved details and pre-fills the personal email,
 * phone and notice period fields. The employee then types a reason and picks an expected relieving
 * date. Both calls go through ApiManager, which reports progress to onAPIRunningState and results
 * to onFetchComplete or onFetchFailed. Each result carries the tag string passed as the third
 * argument, so one callback can tell the two requests apart. The submit handler copies the form
 * values into the String fields before makeInsertSeparationRequestXml reads them.
 */
package com.minovex.hrms.separation_request;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.minovex.hrms_models.get_separation_request_detail_model.GetSeparationRequestDetailModel;
import com.minovex.hrms_models.insert_separation_request_model.InsertSeparationRequestModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreateSeparationRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {

    Button btn_submit;

    ProgressDialog progressDialog;
    EditText edt_reason_of_separation, edt_personal_email_id, edt_personal_phone_number;
    TextView tv_expected_date, tv_notice_period;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * Stays empty until a date is picked, and the submit check relies on that to block submission.
     * It holds the year/month/day form that the XML needs, not the label shown in
     * tv_expected_date.
     */
    String expected_date = "";
    String reason = "";
    String email_id = "";
    String phone = "";
    /**
     * Copied from tv_notice_period at submit time, so it carries whatever text the detail call put
     * there, or nothing if that call did not fill it.
     */
    String notice_period = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_separation_request);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.create_separation_request));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Make the toolbar title scroll as a marquee when it is too long
        try {
            // Reads Toolbar's private title view by reflection; if the field is missing or not yet
            // created, the exception is logged and the title keeps its default look.
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView title_toolbar = (TextView) titleField.get(toolbar);
            title_toolbar.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            title_toolbar.setSelected(true);
            title_toolbar.setSingleLine(true);
            title_toolbar.setMarqueeRepeatLimit(-1);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        minovexSessionManager = new MinovexSessionManager(CreateSeparationRequestActivity.this);
        apiManager = new ApiManager(CreateSeparationRequestActivity.this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        edt_reason_of_separation = findViewById(R.id.edt_reason_of_separation);
        tv_expected_date = findViewById(R.id.tv_expected_date);
        edt_personal_email_id = findViewById(R.id.edt_personal_email_id);
        edt_personal_phone_number = findViewById(R.id.edt_personal_phone_number);
        tv_notice_period = findViewById(R.id.tv_notice_period);
        btn_submit = findViewById(R.id.btn_submit);

        // Fires the detail lookup at once, before the click listeners are set; its answer arrives
        // later in onFetchComplete under the tag URL_GET_SEPARATION_REQUEST_DETAIL.
        String[] keys = {"fk_empid"};
        String[] values = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys, values, "URL_GET_SEPARATION_REQUEST_DETAIL", "http://hrms.example/WebService/FFS_WebService.asmx/GetSeparationRequestDetail");

        tv_expected_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The picker opens on today's date.
                    Calendar c = Calendar.getInstance();
                    int y = c.get(Calendar.YEAR);
                    int m = c.get(Calendar.MONTH);
                    int d = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(CreateSeparationRequestActivity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {

                            // DatePicker months are zero-based, so one is added before padding.
                            // Day 5 in month index 2 gives days "05" and months "03", so
                            // expected_date becomes "<year>/03/05" while the label shows the day,
                            // month name and year joined by dashes.
                            String days, months;
                            if (day < 10) {

                                days = "0" + day;
                            } else {

                                days = day + "";
                            }
                            if ((month + 1) < 10) {

                                months = "0" + (month + 1);
                            } else {

                                months = (month + 1) + "";
                            }

                            expected_date = year + "/" + months + "/" + days;

                            tv_expected_date.setText(days + "-" + MinovexUtils.getMonthName((month + 1)) + "-" + year);

                        }
                    }, y, m, d);
                    // The minimum is 10,000 ms before now, so earlier days are greyed out while
                    // today can still be chosen.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();

                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four values are re-read on every tap, so edits made after a failed check are
                // picked up.
                reason = edt_reason_of_separation.getText().toString();
                email_id = edt_personal_email_id.getText().toString();
                phone = edt_personal_phone_number.getText().toString();
                notice_period = tv_notice_period.getText().toString();

                // Checks run in this order and stop at the first empty value. Only an exactly
                // empty string fails, so text made of spaces passes, and the notice period is
                // never checked.
                if (reason.equals("")) {

                    edt_reason_of_separation.requestFocus();
                    Toast.makeText(CreateSeparationRequestActivity.this, "Please Enter reason!!", Toast.LENGTH_SHORT).show();
                } else if (expected_date.equals("")) {

                    Toast.makeText(CreateSeparationRequestActivity.this, "Please Select Expected Date!!", Toast.LENGTH_SHORT).show();
                } else if (email_id.equals("")) {

                    edt_personal_email_id.requestFocus();
                    Toast.makeText(CreateSeparationRequestActivity.this, "Please Enter Personal Email Id!!", Toast.LENGTH_SHORT).show();
                } else if (phone.equals("")) {

                    edt_personal_phone_number.requestFocus();
                    Toast.makeText(CreateSeparationRequestActivity.this, "Please Enter Personal Phone Number!!", Toast.LENGTH_SHORT).show();
                } else {

                    // The whole request travels as one XML string in the xmldoc parameter; its
                    // reply comes back under the tag URL_SUBMIT_SEPARATION_REQUEST.
                    String xml = makeInsertSeparationRequestXml();
                    Logger.e("XML Separation Request      " + xml);

                    String[] keys = {"xmldoc"};
                    String[] values = {xml};
                    apiManager.set_interface_context_post(keys, values, "URL_SUBMIT_SEPARATION_REQUEST", "http://hrms.example/WebService/FFS_WebService.asmx/InsertSeparationRequest");
                }
            }
        });
    }

    @Override
    public void onFetchProgress(int percent) {

    }

    @Override
    public void onAPIRunningState(int state, String data) {
        // Running shows the shared progress dialog; either stop state hides it, so an error does
        // not leave it on screen.
        if (state == KEY_API_IS_RUNNING) {

            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String url) {
        // The fixed cut needs a reply of at least 85 characters (76 taken from the front, 9 from
        // the end). A shorter reply throws, and like bad JSON or a null status it is only logged
        // here, with no message to the user.
        try {

            // Strip the XML wrapper around the JSON payload
            String formattedString = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();

            if (url.equals("URL_GET_SEPARATION_REQUEST_DETAIL")) {

                GetSeparationRequestDetailModel getSeparationRequestDetailModel = gson.fromJson(formattedString, GetSeparationRequestDetailModel.class);
                // The two calls use different success words, "success" here and "Successed" for
                // the insert, and both comparisons are exact and case-sensitive.
                if (getSeparationRequestDetailModel.getStatus().toString().equals("success")) {

                    // Only the first record is used; an empty data list throws and the fields stay
                    // blank.
                    edt_personal_email_id.setText(getSeparationRequestDetailModel.getData().get(0).getPersonalEmail());
                    edt_personal_phone_number.setText(getSeparationRequestDetailModel.getData().get(0).getPersonalContactno());
                    tv_notice_period.setText(getSeparationRequestDetailModel.getData().get(0).getNoticePeriod());
                } else {

                    Toast.makeText(CreateSeparationRequestActivity.this, "" + getSeparationRequestDetailModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (url.equals("URL_SUBMIT_SEPARATION_REQUEST")) {

                InsertSeparationRequestModel insertSeparationRequestModel = gson.fromJson(formattedString, InsertSeparationRequestModel.class);
                if (insertSeparationRequestModel.getStatus().toString().equals("Successed")) {

                    Toast.makeText(CreateSeparationRequestActivity.this, "" + insertSeparationRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Closes the form only on success; on failure the message is shown and the
                    // entered values stay for another try.
                    finish();
                } else {

                    Toast.makeText(CreateSeparationRequestActivity.this, "" + insertSeparationRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String url) {
        // Only these two error details give a toast and any other failure passes silently; the
        // progress dialog is handled separately by onAPIRunningState.
        if (anError.getErrorDetail().equals("connectionError")) {

            MinovexUtils.showToastMessage(CreateSeparationRequestActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            MinovexUtils.showToastMessage(CreateSeparationRequestActivity.this, getString(R.string.server_error));
        }
    }


    /**
     * Must run after the submit handler has filled reason, email_id, phone and notice_period,
     * since it reads those fields rather than the views. The request date is today in yyyy/MM/dd.
     * Both dates get the suffix T00:00:00+05:30, making a midnight timestamp at that offset.
     * Reason, email and phone go through TextUtils.htmlEncode, so characters such as < and &
     * become entities, while the notice period and expected date are inserted as they are. reqType
     * is fixed at R and status at 1.
     */
    public String makeInsertSeparationRequestXml() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        String request_date = formatter.format(new Date()).toString();
        String xml = "<NewDataSet><FFS_Separation_Request_Mst><fk_empid>" + minovexSessionManager.getEmpId() + "</" +
                "fk_empid><fk_finid>" + minovexSessionManager.getFinId() + "</fk_finid><reqdate>" + request_date + "T00:00:00+05:30" +
                "</reqdate><reqType>R</reqType><reqReason>" + TextUtils.htmlEncode(reason) + "</reqReason><eDateofrelieving>" + expected_date + "T00:00:00+05:30" +
                "</eDateofrelieving><noticePeriod>" + notice_period + "</noticePeriod><personalEmailId>" + TextUtils.htmlEncode(email_id) + "</personalEmailId><PersonalPhoneNo>" + TextUtils.htmlEncode(phone) + "</PersonalPhoneNo><status>1</status></FFS_Separation_Request_Mst></NewDataSet>";
        return xml;
    }

}
