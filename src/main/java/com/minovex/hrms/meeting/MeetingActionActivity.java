/*
 * Lets an employee browse meeting action items and update one of them. On creation it requests the
 * employee's meetings and an Admin status list, which fill two filter spinners; choosing a meeting
 * or a status requests the matching action items, which MeetingsAdapter shows. Every request goes
 * through ApiManager with a type tag, and onFetchComplete strips a fixed wrapper from the
 * response, parses it with Gson and branches on that tag. A ViewMeetings broadcast, received only
 * between onStart and onStop, loads one action's values and fetches the Employee status list,
 * whose response slides up an edit card; submitting posts the update and, on success, closes the
 * card and reloads the list. The open flag records whether the card is shown, so Back closes the
 * card before leaving the screen.
 */
package com.minovex.hrms.meeting;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.meeting_adapter.MeetingsAdapter;
import com.minovex.hrms_models.editmeeting.EditMeeting;
import com.minovex.hrms_models.getallmeetings.GetAllMeetings;
import com.minovex.hrms_models.getmeetingdetail.GetMeetingDetail;
import com.minovex.hrms_models.getmeetingstatus.GetMeetingStatus;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.Apis;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Passed to ApiManager as the callback target, so results for every request it starts arrive in
 * onAPIRunningState, onFetchComplete and onFetchFailed; the KEY_API_* states compared there come
 * from the implemented interfaces.
 */
public class MeetingActionActivity extends AppCompatActivity implements ApiFetcher, Apis {
    TextView tv_no_record;
    Spinner sp_meeting_name;
    Spinner sp_meeting_status;
    Spinner sp_meeting_status_employee;
    ListView lv_view_meeting_action;
    EditText edt_resolution;
    TextView tv_revised_date;
    FrameLayout fl_dialog;
    CardView card_view;
    Button button_submit;

    /**
     * Hold the last parsed meeting list and action-item detail; getMeetingDetail is handed whole
     * to MeetingsAdapter.
     */
    GetAllMeetings getAllMeetings;
    GetMeetingDetail getMeetingDetail;

    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    Calendar calendar = Calendar.getInstance();

    /**
     * Parallel lists: index i of an id list and index i of its name list describe the same spinner
     * row, so one spinner position indexes both. Each pair is cleared before refilling, so a
     * repeated response does not append duplicates.
     */
    ArrayList<String> al_meeting_id = new ArrayList<>();
    ArrayList<String> al_meeting_name = new ArrayList<>();

    ArrayList<String> al_meeting_status_id_admin = new ArrayList<>();
    ArrayList<String> al_meeting_status_name_admin = new ArrayList<>();

    ArrayList<String> al_meeting_status_id_employee = new ArrayList<>();
    ArrayList<String> al_meeting_status_name_employee = new ArrayList<>();

    /**
     * meeting_id starts at "0", the same id given to the "Select Meeting" placeholder row.
     * status_name starts at "Select Status", which the detail requests send as an empty status
     * filter.
     */
    String meeting_id = "0";
    String meeting_name = "";
    String status_id = "";
    String status_name = "Select Status";
    /**
     * action_status, revised_date, resolution and action_id are filled from the ViewMeetings
     * broadcast; action_id stays empty until one arrives.
     */
    String action_status = "";
    String status_id_employee = "";
    String status_name_employee = "";
    String revised_date = "";
    String resolution = "";
    String action_id = "";
    /**
     * True while the edit card is shown; onBackPressed reads it to close the card instead of
     * finishing.
     */
    boolean open = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_action);

        // The session manager supplies the employee code and id sent with the requests below;
        // ApiManager is given this activity as its context.
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.meeting_action));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_no_record = findViewById(R.id.tv_no_record);
        sp_meeting_name = findViewById(R.id.sp_meeting_name);
        sp_meeting_status = findViewById(R.id.sp_meeting_status);
        lv_view_meeting_action = findViewById(R.id.lv_view_meeting_action);
        lv_view_meeting_action.setDivider(null);

        tv_revised_date = findViewById(R.id.tv_revised_date);
        edt_resolution = findViewById(R.id.edt_resolution);
        sp_meeting_status_employee = findViewById(R.id.sp_meeting_status_employee);
        button_submit = findViewById(R.id.button_submit);
        fl_dialog = findViewById(R.id.fl_dialog);
        card_view = findViewById(R.id.card_view);


        // Two requests start here, and their responses may return in either order: the meetings
        // for the signed-in employee code and the status list of type Admin.
        String[] meeting_key = new String[]{"empcode"};
        String[] meeting_value = new String[]{minovexSessionManager.getEmpCode().trim()};
        apiManager.set_interface_context_post(meeting_key, meeting_value, "URL_GET_MEETINGS",
                "http://portal.example/WebService/MeetingManagement.asmx/ddl_for_meeting");

        String[] status_key = new String[]{"type"};
        String[] status_value = new String[]{"Admin"};
        apiManager.set_interface_context_post(status_key, status_value, "URL_GET_MEETINGS_STATUS_ADMIN",
                "http://portal.example/WebService/MeetingManagement.asmx/ddl_for_meeting_action_status");

        sp_meeting_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the parallel id and name lists built in onFetchComplete;
                // position 0 is the placeholder with id "0".
                meeting_id = al_meeting_id.get(position).toString();
                meeting_name = al_meeting_name.get(position).toString();

                // Requests the chosen meeting's action items, filtered by whichever status is
                // selected at this moment; "Select Status" is sent as an empty status. action_item
                // and searchempcode are sent empty.
                String[] key = new String[]{"empcode", "action_item", "status", "meeting_id", "searchempcode"};
                String[] value = new String[]{minovexSessionManager.getEmpCode().trim(), "", status_name.equals("Select Status") ? "" : status_name, meeting_id, ""};
                apiManager.set_interface_context_post(key, value, "URL_GET_MEETINGS_DETAIL",
                        "http://portal.example/WebService/MeetingManagement.asmx/get_meeting_minutes_of_employee");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_meeting_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No placeholder is prepended to the status lists, so every row here came from the
                // server.
                status_id = al_meeting_status_id_admin.get(position);
                status_name = al_meeting_status_name_admin.get(position);

                // Both branches send the same request shape with the current meeting_id; only the
                // status value differs, empty for "Select Status" and the status name otherwise.
                if (status_name.equals("Select Status")) {
                    String[] key = new String[]{"empcode", "action_item", "status", "meeting_id", "searchempcode"};
                    String[] value = new String[]{minovexSessionManager.getEmpCode().trim(), "", "", meeting_id, ""};
                    apiManager.set_interface_context_post(key, value, "URL_GET_MEETINGS_DETAIL",
                            "http://portal.example/WebService/MeetingManagement.asmx/get_meeting_minutes_of_employee");

                } else {
                    String[] key = new String[]{"empcode", "action_item", "status", "meeting_id", "searchempcode"};
                    String[] value = new String[]{minovexSessionManager.getEmpCode().trim(), "", status_name, meeting_id, ""};
                    apiManager.set_interface_context_post(key, value, "URL_GET_MEETINGS_DETAIL",
                            "http://portal.example/WebService/MeetingManagement.asmx/get_meeting_minutes_of_employee");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_meeting_status_employee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; button_submit later sends the name, not the id, as
                // action_status.
                status_id_employee = al_meeting_status_id_employee.get(position).toString();
                status_name_employee = al_meeting_status_name_employee.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tv_revised_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the day held by calendar, which is captured once when the
                // activity is created.
                DatePickerDialog datePickerDialog = new DatePickerDialog(MeetingActionActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so the +1 and -1 cancel and
                        // getMonths() is indexed by the picker's own month. Day 7 with month index
                        // 2 gives "7-Mar-" plus the year in an English default locale, since month
                        // names follow the default locale.
                        monthOfYear = monthOfYear + 1;
                        String month_name = new DateFormatSymbols().getMonths()[monthOfYear - 1];
                        String date = dayOfMonth + "-" + month_name.substring(0, 3) + "-" + year;
                        tv_revised_date.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // A minimum of the current time keeps days before today out of reach.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });
        // Tapping the overlay closes the edit card without submitting: the card slides down and
        // the overlay is hidden only when the animation ends. The same close sequence follows a
        // successful update and runs in onBackPressed.
        fl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open = false;
                Animation animation = AnimationUtils.loadAnimation(MeetingActionActivity.this, R.anim.center_to_down);
                card_view.startAnimation(animation);
                card_view.setVisibility(View.GONE);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fl_dialog.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current field text, so a date or resolution filled from the broadcast
                // is sent unchanged unless the user edited it.
                revised_date = tv_revised_date.getText().toString();
                resolution = edt_resolution.getText().toString();

                String[] key = new String[]{"action_id", "action_status", "resolution", "revised_date", "filename", "filepath", "user_id"};
                // filename and filepath are sent empty, and user_id comes from getEmpId1 rather
                // than the employee code used by the read requests.
                String[] value = new String[]{action_id, status_name_employee, resolution, revised_date, "", "", minovexSessionManager.getEmpId1().trim()};
                apiManager.set_interface_context_post(key, value, "URL_UPDATE_MEETING",
                        "http://portal.example/WebService/MeetingManagement.asmx/Update_meeting_minutes_of_employee");
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String message) {
        // Each state is compared on its own; a running request shows the shared dialog, and a
        // normal or error stop dismisses it.
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        if (state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        if (state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int bytes) {

    }

    @Override
    public void onFetchComplete(String response, String type) {
        // The fixed offsets need a response of at least 85 characters (76 + 9); a shorter one
        // throws inside this try and is only logged, as is any parse or null error in the branches
        // below, leaving the screen unchanged.
        try {
            // strip the fixed-length wrapper around the JSON payload
            String jsonnew = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();

            // Each branch tests one of the type tags this activity passes to
            // set_interface_context_post; the checks are separate ifs, but the tags differ, so at
            // most one branch matches.
            if (type.equals("URL_GET_MEETINGS")) {
                al_meeting_id.clear();
                al_meeting_name.clear();

                getAllMeetings = gson.fromJson(jsonnew, GetAllMeetings.class);
                // Both outcomes rebuild the spinner with "Select Meeting" and id "0" at position
                // 0, so after a failure the spinner holds only that placeholder.
                if (getAllMeetings.getStatus().toString().equals("success")) {
                    al_meeting_id.add("0");
                    al_meeting_name.add("Select Meeting");
                    for (int i = 0; i < getAllMeetings.getData().size(); i++) {
                        al_meeting_id.add(getAllMeetings.getData().get(i).getMeetingID());
                        al_meeting_name.add(getAllMeetings.getData().get(i).getMeetingName());
                    }
                    // Installing a new adapter normally makes the spinner report its first row,
                    // which sends a detail request for meeting id "0".
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_meeting_name);
                    sp_meeting_name.setAdapter(adapter);

                } else {
                    al_meeting_id.add("0");
                    al_meeting_name.add("Select Meeting");
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_meeting_name);
                    sp_meeting_name.setAdapter(adapter);
                }
            }

            if (type.equals("URL_GET_MEETINGS_STATUS_ADMIN")) {
                al_meeting_status_id_admin.clear();
                al_meeting_status_name_admin.clear();

                GetMeetingStatus getMeetingStatus = gson.fromJson(jsonnew, GetMeetingStatus.class);
                // On failure the lists stay empty after the clear and only the server message is
                // shown.
                if (getMeetingStatus.getStatus().toString().equals("success")) {

                    for (int i = 0; i < getMeetingStatus.getData().size(); i++) {
                        al_meeting_status_id_admin.add(getMeetingStatus.getData().get(i).getId());
                        al_meeting_status_name_admin.add(getMeetingStatus.getData().get(i).getMeetingStatus());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_meeting_status_name_admin);
                    sp_meeting_status.setAdapter(adapter);

                } else {
                    Toast.makeText(this, "" + getMeetingStatus.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // This response is what opens the edit card: it follows a ViewMeetings broadcast,
            // fills the employee status spinner and slides the card up.
            if (type.equals("URL_GET_MEETINGS_STATUS_EMPLOYEE")) {
                al_meeting_status_id_employee.clear();
                al_meeting_status_name_employee.clear();

                GetMeetingStatus getMeetingStatus = gson.fromJson(jsonnew, GetMeetingStatus.class);
                if (getMeetingStatus.getStatus().toString().equals("success")) {

                    for (int i = 0; i < getMeetingStatus.getData().size(); i++) {
                        al_meeting_status_id_employee.add(getMeetingStatus.getData().get(i).getId());
                        al_meeting_status_name_employee.add(getMeetingStatus.getData().get(i).getMeetingStatus());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_meeting_status_name_employee);
                    sp_meeting_status_employee.setAdapter(adapter);

                    // Selects rows whose name contains the broadcast action_status; each later
                    // match overrides the earlier one, so the last match wins, and an empty
                    // action_status matches every row and selects the last.
                    for (int i = 0; i < al_meeting_status_name_employee.size(); i++) {
                        if (al_meeting_status_name_employee.get(i).contains(action_status)) {
                            sp_meeting_status_employee.setSelection(i);
                        }
                    }

                    // The overlay is shown before the card animates in over it, and open is set so
                    // Back closes the card.
                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.down_to_center);
                    card_view.startAnimation(animation);
                    open = true;
                } else {
                    Toast.makeText(this, "" + getMeetingStatus.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // Success shows the list with a fresh MeetingsAdapter over the whole parsed detail;
            // any other status hides the list and shows the no-record text.
            if (type.equals("URL_GET_MEETINGS_DETAIL")) {
                getMeetingDetail = gson.fromJson(jsonnew, GetMeetingDetail.class);
                if (getMeetingDetail.getStatus().toString().equals("success")) {
                    lv_view_meeting_action.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    lv_view_meeting_action.setAdapter(new MeetingsAdapter(this, getMeetingDetail));
                } else {
                    lv_view_meeting_action.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                }
            }

            if (type.equals("URL_UPDATE_MEETING")) {
                EditMeeting editMeeting = gson.fromJson(jsonnew, EditMeeting.class);

                // This branch requires exactly "Success"; equals is case sensitive.
                if (editMeeting.getStatus().toString().equals("Success")) {
                    Toast.makeText(this, "" + editMeeting.getMessage(), Toast.LENGTH_SHORT).show();
                    open = false;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.center_to_down);
                    card_view.startAnimation(animation);
                    card_view.setVisibility(View.GONE);
                    // The list reload waits for the close animation to end, then reuses the
                    // current meeting_id and status filter so the list shows the updated action
                    // item.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            fl_dialog.setVisibility(View.GONE);

                            String[] key = new String[]{"empcode", "action_item", "status", "meeting_id", "searchempcode"};
                            String[] value = new String[]{minovexSessionManager.getEmpCode().trim(), "", status_name.equals("Select Status") ? "" : status_name, meeting_id, ""};
                            apiManager.set_interface_context_post(key, value, "URL_GET_MEETINGS_DETAIL",
                                    "http://portal.example/WebService/MeetingManagement.asmx/get_meeting_minutes_of_employee");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    Toast.makeText(this, "" + editMeeting.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String type) {
        // Only these two error details produce a toast; any other failure shows nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(MeetingActionActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(MeetingActionActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects extras revised_date, resolution, action_status and action_id. It prefills the edit
     * fields and requests the Employee status list; the card opens only when that response
     * arrives.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            revised_date = intent.getExtras().getString("revised_date");
            resolution = intent.getExtras().getString("resolution");
            action_status = intent.getExtras().getString("action_status");
            action_id = intent.getExtras().getString("action_id");

            tv_revised_date.setText(revised_date);
            edt_resolution.setText(resolution);

            String[] key = new String[]{"type"};
            String[] value = new String[]{"Employee"};
            apiManager.set_interface_context_post(key, value, "URL_GET_MEETINGS_STATUS_EMPLOYEE",
                    "http://portal.example/WebService/MeetingManagement.asmx/ddl_for_meeting_action_status");
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Not exported, so only broadcasts from this app with action ViewMeetings arrive, and only
        // while the screen is started; onStop unregisters the same instance.
        IntentFilter intentFilter = new IntentFilter("ViewMeetings");
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // An open edit card is closed with the same slide-down sequence as tapping the overlay;
        // only with no card open does Back leave the screen.
        if (open) {
            open = false;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.center_to_down);
            card_view.startAnimation(animation);
            card_view.setVisibility(View.GONE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fl_dialog.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
