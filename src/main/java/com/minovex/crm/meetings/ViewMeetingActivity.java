/*
 * Shows the employee's meetings and sends add and edit to their own screens, reloading when one of
 * them reports a change. The parsed answer is kept in viewMeetingModel and also split into nine
 * parallel lists for MeetingAdapter. An edit broadcast carries only a row position, which indexes
 * viewMeetingModel's data to fill the update screen's extras. The receiver is registered only
 * between onStart and onStop, and a reload happens only when a child screen returns RESULT_OK with
 * "from" set to "other".
 */
package com.minovex.crm.meetings;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.minovex.crm_adapters.MeetingAdapter;
import com.minovex.crm_models.viewmeetingmodel.Datum;
import com.minovex.crm_models.viewmeetingmodel.ViewMeetingModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

/**
 * The CRM meeting list (MeetingAdapter's rows); a row's "edit" comes back as the broadcast
 * "ViewMeetingActivity" and opens UpdateMeetingActivity, the add button AddMeetingActivity.
 */
public class ViewMeetingActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_meeting;
    TextView tv_no_record;
    FloatingActionButton fab_add_meeting;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Last parsed answer, replaced by every response including failed ones; the edit broadcast
     * reads rows from it.
     */
    ViewMeetingModel viewMeetingModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_meeting);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.meetings));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_meeting = findViewById(R.id.lv_view_meeting);
        tv_no_record = findViewById(R.id.tv_no_record);
        fab_add_meeting = findViewById(R.id.fab_add_meeting);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);

        fab_add_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks the add screen, though onActivityResult does not check
                // request codes.
                startActivityForResult(new Intent(ViewMeetingActivity.this, AddMeetingActivity.class), 1);
            }
        });
        getMeetings();
    }

    /**
     * Posts the employee id; called at start and after a child screen reports a change.
     */
    void getMeetings() {
        String[] keys = {"fk_empid"};
        String[] values = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys, values, "URL_GET_MEETING_LIST", URL_GET_MEETING_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from both add (1) and update (2) reach this check; a cancelled screen, or one
        // without "from" equal to "other", leaves the list as it is.
        if (resultCode == RESULT_OK && data != null && "other".equals(data.getStringExtra("from"))) {
            getMeetings();
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "edit" purpose is handled; other purposes are ignored.
            if ("edit".equals(intent.getStringExtra("purpose"))) {
                // "position" arrives as a string and is parsed to a row index of the list shown;
                // for example, "2" picks the third meeting.
                Datum meeting = viewMeetingModel.getData().get(Integer.parseInt(intent.getStringExtra("position")));
                // Copies the chosen meeting's fields as extras under fixed keys and opens the
                // update screen with request code 2.
                startActivityForResult(new Intent(ViewMeetingActivity.this, UpdateMeetingActivity.class)
                        .putExtra("meeting_id", meeting.getPkMeetingId())
                        .putExtra("meeting_type", meeting.getMeetingType())
                        .putExtra("common_id", meeting.getCommonId())
                        .putExtra("meeting_with", meeting.getMeetingWith())
                        .putExtra("meeting_name", meeting.getMeetingName())
                        .putExtra("meeting_date", meeting.getMeetingDate())
                        .putExtra("meeting_agenda", meeting.getMeetingAgenda())
                        .putExtra("location", meeting.getMeetingAddress())
                        .putExtra("meeting_file_name", meeting.getMeeting_File_Name()), 2);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Not exported, so only this app's broadcasts with the action "ViewMeetingActivity"
        // arrive.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewMeetingActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Characters 76 up to length minus 9 form the JSON; a reply shorter than 85 characters
            // throws and is logged.
            viewMeetingModel = new Gson().fromJson(response.substring(76, response.length() - 9), ViewMeetingModel.class);
            if (viewMeetingModel.getStatus().equals("success")) {
                // The nine lists are filled in one loop, so index i of each is the same meeting as
                // data row i.
                ArrayList<String> type = new ArrayList<>(), name = new ArrayList<>(), date = new ArrayList<>(), with = new ArrayList<>(),
                        location = new ArrayList<>(), id = new ArrayList<>(), common_id = new ArrayList<>(), agenda = new ArrayList<>(),
                        file_name = new ArrayList<>();
                for (Datum meeting : viewMeetingModel.getData()) {
                    type.add(meeting.getMeetingType());
                    name.add(meeting.getMeetingName());
                    date.add(meeting.getMeetingDate());
                    with.add(meeting.getMeetingWith());
                    location.add(meeting.getMeetingAddress());
                    id.add(meeting.getPkMeetingId());
                    common_id.add(meeting.getCommonId());
                    agenda.add(meeting.getMeetingAgenda());
                    file_name.add(meeting.getMeeting_File_Name());
                }
                // Rows follow the order of getData(), which keeps broadcast positions in line with
                // viewMeetingModel.
                lv_view_meeting.setAdapter(new MeetingAdapter(this, type, name, date, with, location, id, common_id, agenda, file_name));
                lv_view_meeting.setVisibility(View.VISIBLE);
                tv_no_record.setVisibility(View.GONE);
            } else {
                // The server's message replaces the list when the answer is not a success.
                lv_view_meeting.setVisibility(View.GONE);
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(viewMeetingModel.getMessage());
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Error details other than these two show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
