/*
 * Shows meeting action items from a GetMeetingDetail response as list rows and lets the user start
 * an edit of any row whose status is not "Closed". getView builds or recycles a row, fills
 * fourteen text fields from the item at that position, shows or hides the edit button by status,
 * and rebinds its click listener. Tapping the button sends an app-local broadcast carrying that
 * item's fields. Whatever receiver is registered for that action carries out the edit.
 */
package com.minovex.hrms_adapters.meeting_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minovex.hrms_models.getmeetingdetail.GetMeetingDetail;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class MeetingsAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to send the edit broadcast, so it must stay valid for as long
     * as the list can be tapped.
     */
    Context context;
    GetMeetingDetail getMeetingDetail;
    ArrayList<String> al_meeting_status_id = new ArrayList<>();
    ArrayList<String> al_meeting_status_name = new ArrayList<>();

    public MeetingsAdapter(Context context, GetMeetingDetail getMeetingDetail) {
        this.context = context;
        this.getMeetingDetail = getMeetingDetail;

    }

    @Override
    public int getCount() {
        // The row count follows getData() each time, so the adapter sees whatever list the
        // response object returns at call time.
        return getMeetingDetail.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        // Inflating the row and looking up its fifteen views happens only for a fresh row.
        // Recycled rows return the holder stored in their tag, which assumes every recycled view
        // came from this method.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.adapter_view_meeting_action, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = view.findViewById(R.id.tv_sr_no);
            myHolder.tv_reg_date = view.findViewById(R.id.tv_reg_date);
            myHolder.tv_target_date = view.findViewById(R.id.tv_target_date);
            myHolder.tv_revised_date = view.findViewById(R.id.tv_revised_date);
            myHolder.tv_actual_date = view.findViewById(R.id.tv_actual_date);
            myHolder.tv_meeting_group = view.findViewById(R.id.tv_meeting_group);
            myHolder.tv_meeting_name = view.findViewById(R.id.tv_meeting_name);
            myHolder.tv_action_item = view.findViewById(R.id.tv_action_item);
            myHolder.tv_discussion_highlight = view.findViewById(R.id.tv_discussion_highlight);
            myHolder.tv_action_to_be_taken = view.findViewById(R.id.tv_action_to_be_taken);
            myHolder.tv_action_by = view.findViewById(R.id.tv_action_by);
            myHolder.tv_resolution = view.findViewById(R.id.tv_resolution);
            myHolder.tv_status = view.findViewById(R.id.tv_status);
            myHolder.tv_priority = view.findViewById(R.id.tv_priority);
            myHolder.fab_edit_meeting = view.findViewById(R.id.fab_edit_meeting);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }

        // String concatenation makes this the CharSequence overload, since passing the int alone
        // would be read as a string resource id; position 0 shows "1".
        myHolder.tv_sr_no.setText("" + (position + 1));
        myHolder.tv_reg_date.setText(getMeetingDetail.getData().get(position).getRegistrationDate());
        myHolder.tv_target_date.setText(getMeetingDetail.getData().get(position).getPlanningDate());
        myHolder.tv_revised_date.setText(getMeetingDetail.getData().get(position).getRevisedDate());
        myHolder.tv_actual_date.setText(getMeetingDetail.getData().get(position).getActualDate());
        myHolder.tv_meeting_group.setText(getMeetingDetail.getData().get(position).getMeetingGroup());
        myHolder.tv_meeting_name.setText(getMeetingDetail.getData().get(position).getMeetingName());
        myHolder.tv_action_item.setText(getMeetingDetail.getData().get(position).getActionAgenda());
        myHolder.tv_discussion_highlight.setText(getMeetingDetail.getData().get(position).getActionDescription());
        myHolder.tv_action_to_be_taken.setText(getMeetingDetail.getData().get(position).getActionItem());
        myHolder.tv_action_by.setText(getMeetingDetail.getData().get(position).getEmpname());
        myHolder.tv_resolution.setText(getMeetingDetail.getData().get(position).getResolution());
        myHolder.tv_status.setText(getMeetingDetail.getData().get(position).getActionStatus());
        myHolder.tv_priority.setText(getMeetingDetail.getData().get(position).getPriority());

        // Both branches are needed because rows are recycled: a view that hid the button for a
        // closed item must show it again when rebound to an open one. The match is exact and
        // case-sensitive, so a status of "closed" keeps the button visible.
        if (getMeetingDetail.getData().get(position).getActionStatus().equals("Closed")) {
            myHolder.fab_edit_meeting.setVisibility(View.GONE);
        } else {
            myHolder.fab_edit_meeting.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind, so a recycled view's button always
        // refers to the current position rather than the row it showed before.
        myHolder.fab_edit_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any receiver in this app registered for the "ViewMeetings" action gets the revised
                // date, resolution, status and action id of the row that was tapped. The data is read
                // at tap time, not at bind time.
                context.sendBroadcast(new Intent("ViewMeetings").setPackage(context.getPackageName()).putExtra("revised_date",
                        getMeetingDetail.getData().get(position).getRevisedDate()).putExtra("resolution",
                        getMeetingDetail.getData().get(position).getResolution()).putExtra("action_status",
                        getMeetingDetail.getData().get(position).getActionStatus()).putExtra("action_id",
                        getMeetingDetail.getData().get(position).getActionId()));
            }
        });

        return view;
    }

    class MyHolder {
        TextView tv_sr_no, tv_reg_date, tv_target_date, tv_revised_date, tv_actual_date, tv_discussion_highlight,
                tv_meeting_group, tv_meeting_name, tv_action_item, tv_action_to_be_taken, tv_action_by, tv_resolution,
                tv_status, tv_priority;
        FloatingActionButton fab_edit_meeting;
    }
}
