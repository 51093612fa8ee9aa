/*
 * Lists the separation requests waiting for the signed-in employee to act on, and sends that
 * employee's decision on one of them. On creation it fetches the pending list; onFetchComplete
 * either hands the parsed model to ViewApproveSeparationRequestAdapter or shows the service
 * message in place of the list. A broadcast with action "ViewApproveSeparationRequestActivity" and
 * a "position" extra picks a row and opens showUpdateDialog with that row's status; it is received
 * only between onStart and onStop. The dialog's choices feed the fields position, status_id and
 * date_of_releiving, which its submit handler reads to post the approval, and a "Successed" reply
 * closes the screen.
 */
package com.minovex.hrms.separation_request;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.separation_request_adapter.ViewApproveSeparationRequestAdapter;
import com.minovex.hrms_models.insert_separation_request_model.InsertSeparationRequestModel;
import com.minovex.hrms_models.pending_separation_request_for_approval_model.PendingSeparationRequestForApprovalModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ViewApproveSeparationRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_approve_separation_request;
    ProgressDialog progressDialog;
    /**
     * Kept from the list call so the receiver and the dialog can look up rows by index. It stays
     * null until that call's reply has been parsed, and the receiver checks for this before use.
     */
    PendingSeparationRequestForApprovalModel pendingSeparationRequestForApprovalModel;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    TextView tv_no_record;
    /**
     * Index of the row chosen by the last accepted broadcast; the dialog's submit handler reads it
     * at send time, not when the dialog opened.
     */
    int position;
    /**
     * Parallel lists: each entry of al_status_desc is shown in the spinner, and the entry at the
     * same index of al_status_id is the code sent. They are shared across dialogs and rebuilt only
     * for statuses 1 and 3.
     */
    ArrayList<String> al_status_id = new ArrayList<>();
    ArrayList<String> al_status_desc = new ArrayList<>();
    /**
     * The code last chosen in the spinner; an empty value means no real choice yet.
     */
    String status_id = "";
    /**
     * Set in day/month/year order by the date picker, and cleared whenever a status that needs no
     * date is chosen.
     */
    String date_of_releiving = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_approve_separation_request);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_separation_request));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Make the toolbar title scroll as a marquee when it is too long
        try {
            // Reflection on Toolbar's private title view; any failure is logged and the title
            // keeps its default look.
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

        lv_approve_separation_request = findViewById(R.id.lv_approve_separation_request);
        lv_approve_separation_request.setDivider(null);
        tv_no_record = findViewById(R.id.tv_no_record);

        minovexSessionManager = new MinovexSessionManager(ViewApproveSeparationRequestActivity.this);
        apiManager = new ApiManager(ViewApproveSeparationRequestActivity.this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // The list request starts as soon as the screen is built; its answer arrives in
        // onFetchComplete under the tag URL_VIEW_APPROVE_SEPARATION_REQUEST.
        String[] keys = {"fk_empid"};
        String[] values = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys, values, "URL_VIEW_APPROVE_SEPARATION_REQUEST", "http://hrms.example/WebService/FFS_WebService.asmx/GetPendingSeparationRequestList");

    }

    @Override
    public void onFetchProgress(int percent) {

    }

    @Override
    public void onAPIRunningState(int state, String data) {
        // Both stop states hide the dialog, so it does not stay up after a failed call.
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
        // The fixed cut needs a reply of at least 85 characters. A shorter reply, bad JSON or a
        // null status throws and is only logged, leaving the list as it was.
        try {

            // Strip the XML wrapper around the JSON payload
            String formattedString = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();

            if (url.equals("URL_VIEW_APPROVE_SEPARATION_REQUEST")) {

                pendingSeparationRequestForApprovalModel = gson.fromJson(formattedString, PendingSeparationRequestForApprovalModel.class);
                // Any status other than the exact "success" hides the list and shows the service
                // message instead, which covers the case of nothing pending.
                if (pendingSeparationRequestForApprovalModel.getStatus().toString().equals("success")) {

                    lv_approve_separation_request.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_approve_separation_request.setAdapter(new ViewApproveSeparationRequestAdapter(ViewApproveSeparationRequestActivity.this, pendingSeparationRequestForApprovalModel));
                } else {

                    lv_approve_separation_request.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(pendingSeparationRequestForApprovalModel.getMessage());
                }
            } else if (url.equals("URL_APPROVE_SEPARATION_REQUEST")) {

                InsertSeparationRequestModel insertSeparationRequestModel = gson.fromJson(formattedString, InsertSeparationRequestModel.class);
                // On "Successed" the screen closes, so the list is not reloaded here. On any other
                // status the message is shown and the list stays, still holding the request just
                // acted on.
                if (insertSeparationRequestModel.getStatus().toString().equals("Successed")) {

                    Toast.makeText(ViewApproveSeparationRequestActivity.this, "" + insertSeparationRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {

                    Toast.makeText(ViewApproveSeparationRequestActivity.this, "" + insertSeparationRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String url) {
        // Only these two error details give a toast; any other failure passes silently.
        if (anError.getErrorDetail().equals("connectionError")) {

            MinovexUtils.showToastMessage(ViewApproveSeparationRequestActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            MinovexUtils.showToastMessage(ViewApproveSeparationRequestActivity.this, getString(R.string.server_error));
        }
    }

    /**
     * Ignores a broadcast with no extras, one that arrives before the list has loaded, a
     * non-numeric position, or a position out of range. With three rows, "2" opens the dialog for
     * the last row, while "3" and "-1" are dropped.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            if (bundle == null || pendingSeparationRequestForApprovalModel == null || pendingSeparationRequestForApprovalModel.getData() == null) {
                return;
            }
            String position_result = bundle.getString("position");
            int requested_position;
            try {
                requested_position = Integer.parseInt(position_result);
            } catch (NumberFormatException e) {
                Logger.e("Exception     " + e);
                return;
            }
            if (requested_position < 0 || requested_position >= pendingSeparationRequestForApprovalModel.getData().size()) {
                return;
            }
            position = requested_position;
            Logger.e("position        " + position);
            showUpdateDialog(pendingSeparationRequestForApprovalModel.getData().get(position).getStatus());
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so broadcasts sent while the screen is stopped
        // are missed rather than queued.
        registerReceiver(broadcastReceiver, new IntentFilter("ViewApproveSeparationRequestActivity"));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Builds a fresh dialog for each chosen row, and the row's status decides the offered next
     * steps. Status "1" offers 2 (Accepted) and 3 (Under Consideration); status "3" offers 4 and 5
     * for the employee's answer to retention. For any other status the lists are not rebuilt and
     * keep what the previous dialog used, or stay empty if there was none. Each rebuilt list
     * starts with a placeholder whose code is empty, so leaving it selected fails the submit
     * check.
     */
    private void showUpdateDialog(String status) {

        final Dialog dialog = new Dialog(ViewApproveSeparationRequestActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_approve_separation_request);

        final Spinner spinner = (Spinner) dialog.findViewById(R.id.sp_sr_status);
        final EditText edt_remarks = (EditText) dialog.findViewById(R.id.edt_remarks);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        final LinearLayout ll_date_of_relieving = (LinearLayout) dialog.findViewById(R.id.ll_date_of_relieving);
        final TextView tv_date_of_relieving = (TextView) dialog.findViewById(R.id.tv_date_of_relieving);

        if (status.equals("1")) {

            al_status_id.clear();
            al_status_desc.clear();

            al_status_id.add("");
            al_status_desc.add("-- Select Status --");

            al_status_id.add("2");
            al_status_desc.add("Accepted");

            al_status_id.add("3");
            al_status_desc.add("Under Consideration");

        } else if (status.equals("3")) {

            al_status_id.clear();
            al_status_desc.clear();

            al_status_id.add("");
            al_status_desc.add("-- Select Status --");

            al_status_id.add("4");
            al_status_desc.add("Retention accepted by Employee");

            al_status_id.add("5");
            al_status_desc.add("Retention not accepted by Employee");
        }

        spinner.setAdapter(new ArrayAdapter(ViewApproveSeparationRequestActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_status_desc));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner index back to its code through the parallel list; codes 2 and 5
                // need a relieving date, so only they show the date row.
                status_id = al_status_id.get(position);

                if (status_id.equals("2") || status_id.equals("5")) {

                    ll_date_of_relieving.setVisibility(View.VISIBLE);
                } else {

                    // Hiding the row also clears the chosen date, so a date picked under 2 or 5 is
                    // not sent after switching to another status.
                    ll_date_of_relieving.setVisibility(View.GONE);
                    date_of_releiving = "";
                    tv_date_of_relieving.setText("");
                    tv_date_of_relieving.setHint("Select Date");
                }
                Logger.e("status_id         " + status_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tv_date_of_relieving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The picker opens on today's date.
                    Calendar c = Calendar.getInstance();
                    int y = c.get(Calendar.YEAR);
                    int m = c.get(Calendar.MONTH);
                    int d = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ViewApproveSeparationRequestActivity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {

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

                            // Months are zero-based, so one is added before padding. Day 5 in
                            // month index 2 gives "05/03/<year>", while the label shows the day,
                            // month name and year joined by dashes.
                            date_of_releiving = days + "/" + months + "/" + year;

                            tv_date_of_relieving.setText(days + "-" + MinovexUtils.getMonthName((month + 1)) + "-" + year);

                        }
                    }, y, m, d);
                    // The minimum is 10,000 ms before now, so only today and later can be picked.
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

                // Checks stop at the first failure: a status must be chosen, remarks must not be
                // empty, and a date is required only for codes 2 and 5.
                String remarks = edt_remarks.getText().toString();

                if (status_id.equals("")) {

                    Toast.makeText(ViewApproveSeparationRequestActivity.this, "Please Select Status", Toast.LENGTH_SHORT).show();
                } else if (remarks.equals("")) {

                    edt_remarks.requestFocus();
                    Toast.makeText(ViewApproveSeparationRequestActivity.this, "Please Enter Remarks", Toast.LENGTH_SHORT).show();

                } else if ((status_id.equals("2") && date_of_releiving.equals("")) || (status_id.equals("5") && date_of_releiving.equals(""))) {

                    Toast.makeText(ViewApproveSeparationRequestActivity.this, "Please select date of relieving", Toast.LENGTH_SHORT).show();
                } else {


                    // The Date value always gets the midnight suffix, so with no date chosen it is
                    // the suffix alone. The request id comes from the row at the stored position.
                    // The dialog closes as soon as the call is queued, and the outcome shows up
                    // later in onFetchComplete under URL_APPROVE_SEPARATION_REQUEST.
                    String[] keys = {"pk_seprequestId", "fk_empid", "Status", "Remarks", "Date"};
                    String[] values = {pendingSeparationRequestForApprovalModel.getData().get(position).getPkSeprequestId(), minovexSessionManager.getEmpId(), status_id, remarks, date_of_releiving + "T00:00:00+05:30"};
                    apiManager.set_interface_context_post(keys, values, "URL_APPROVE_SEPARATION_REQUEST", "http://hrms.example/WebService/FFS_WebService.asmx/ApproveSeparationRequest");

                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }
}
