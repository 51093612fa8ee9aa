/*
 * Shows either the member list or the actions-taken list for one meeting, picked by the "from"
 * extra. onCreate reads the intent extras, fills the header and sets up the toolbar and the
 * add-member button. onResume posts the meeting id to the matching list endpoint each time the
 * screen becomes visible. The reply arrives in onFetchComplete, which uses the tag to choose the
 * model and adapter and then switches between the list and the no-record text.
 */
package com.minovex.crm.meetings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.minovex.crm_adapters.MeetingActionAdapter;
import com.minovex.crm_adapters.MeetingMemberAdapter;
import com.minovex.crm_models.viewmeetingactionmodel.ViewMeetingActionModel;
import com.minovex.crm_models.viewmeetingmembermodel.ViewMeetingMemberModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * A meeting's members (extra "from" = "member", with an add button) or its actions taken ("action").
 */
public class ViewMemberActionActivity extends AppCompatActivity implements ApiFetcher, Apis {

    TextView tv_meeting_name, tv_meeting_with, tv_no_record;
    ListView lv_view_member_action;
    FloatingActionButton fab_add_member;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    /**
     * meeting_id and from are copied from the launching intent's extras; "member" selects member
     * mode and any other value selects actions-taken mode.
     */
    String meeting_id = "", from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_member_action);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent must carry extras including "from"; a missing bundle or a missing "from"
        // makes onCreate throw a NullPointerException at the first call on it.
        final Bundle extras = getIntent().getExtras();
        meeting_id = extras.getString("meeting_id");
        from = extras.getString("from");
        getSupportActionBar().setTitle(getString(from.equals("member") ? R.string.meeting_members : R.string.action_taken));

        tv_meeting_name = findViewById(R.id.tv_meeting_name);
        tv_meeting_with = findViewById(R.id.tv_meeting_with);
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_member_action = findViewById(R.id.lv_view_member_action);
        fab_add_member = findViewById(R.id.fab_add_member);
        tv_meeting_name.setText(extras.getString("meeting_name"));
        tv_meeting_with.setText(extras.getString("meeting_with"));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);

        // The add button is shown only in member mode, so its click handler can only run there.
        fab_add_member.setVisibility(from.equals("member") ? View.VISIBLE : View.GONE);
        fab_add_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // meeting_type and common_id are passed on unchanged from this screen's own
                // extras, so whoever starts this screen must supply them for the add screen.
                startActivity(new Intent(ViewMemberActionActivity.this, AddMeetingMembersActivity.class)
                        .putExtra("meeting_id", meeting_id)
                        .putExtra("meeting_type", extras.getString("meeting_type"))
                        .putExtra("common_id", extras.getString("common_id")));
            }
        });
    }

    /**
     * Fetching here rather than in onCreate reloads the list whenever the screen comes back, for
     * example after AddMeetingMembersActivity closes, so newly added members appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String[] keys = {"fk_meetingId"};
        String[] values = {meeting_id};
        if (from.equals("member")) {
            apiManager.set_interface_context_post(keys, values, "URL_GET_MEETING_MEMBERS_LIST", URL_GET_MEETING_MEMBERS_LIST);
        } else {
            apiManager.set_interface_context_post(keys, values, "URL_GET_MEETING_ACTION_TAKEN_LIST", URL_GET_MEETING_ACTION_TAKEN_LIST);
        }
    }

    /**
     * Any state other than running dismisses the dialog.
     */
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
            // Drops a fixed 76 characters from the front and 9 from the end before parsing; a
            // 100-character response leaves characters 76 to 90. A response shorter than 85
            // characters makes substring throw, and the catch below logs it.
            String json = response.substring(76, response.length() - 9);
            String status, message;
            // Any tag other than the members tag is parsed as the actions-taken list.
            if (tag.equals("URL_GET_MEETING_MEMBERS_LIST")) {
                ViewMeetingMemberModel members = new Gson().fromJson(json, ViewMeetingMemberModel.class);
                status = members.getStatus();
                message = members.getMessage();
                if (status.equals("success")) {
                    lv_view_member_action.setAdapter(new MeetingMemberAdapter(this, members, meeting_id, lv_view_member_action, tv_no_record));
                }
            } else {
                ViewMeetingActionModel actions = new Gson().fromJson(json, ViewMeetingActionModel.class);
                status = actions.getStatus();
                message = actions.getMessage();
                if (status.equals("success")) {
                    lv_view_member_action.setAdapter(new MeetingActionAdapter(this, actions));
                }
            }
            // On a non-success status no new adapter is set, but the list is hidden and the
            // server's message is shown instead. On success the message text is still set, but the
            // view holding it is hidden.
            lv_view_member_action.setVisibility(status.equals("success") ? View.VISIBLE : View.GONE);
            tv_no_record.setVisibility(status.equals("success") ? View.GONE : View.VISIBLE);
            tv_no_record.setText(message);
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other detail shows nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
