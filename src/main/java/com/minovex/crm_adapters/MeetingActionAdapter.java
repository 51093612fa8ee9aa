/*
 * Lists the actions taken on a meeting, one row per entry of the model's data list, with the
 * discussion point, action, agenda, target date, assignee and status. Rows are inflated once and
 * then reused through a holder kept in the view's tag, and every bind rewrites all fields for the
 * current position. The floating button on a row opens UpdateMeetingActionTakenActivity, passing
 * that entry's fields as extras.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minovex.crm.meetings.UpdateMeetingActionTakenActivity;
import com.minovex.crm_models.viewmeetingactionmodel.ViewMeetingActionModel;
import com.minovex.logistics.R;

public class MeetingActionAdapter extends BaseAdapter {
    /**
     * Rows are read through getData() on each bind and click, so its list must keep at least
     * getCount() entries while the list is shown.
     */
    ViewMeetingActionModel viewMeetingActionModel;
     Context context;

    public MeetingActionAdapter(Context context, ViewMeetingActionModel viewMeetingActionModel) {
        this.context = context;
        this.viewMeetingActionModel = viewMeetingActionModel;

    }

    @Override
    public int getCount() {
        // An empty data list gives zero rows, and a null list throws here.
        return viewMeetingActionModel.getData().size();
    }

    @Override
    public Object getItem(int position) {

        // The position, not the model entry, is what getItem hands back.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder myHolder;
        // A new row is inflated only when none can be recycled, and its view lookups are done just
        // once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_meeting_action_taken, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = convertView.findViewById(R.id.tv_sr_no);
            myHolder.tv_discussion_point = convertView.findViewById(R.id.tv_discussion_point);
            myHolder.tv_action_item = convertView.findViewById(R.id.tv_action_item);
            myHolder.tv_action_to_be_taken = convertView.findViewById(R.id.tv_action_to_be_taken);
            myHolder.tv_target_date = convertView.findViewById(R.id.tv_target_date);
            myHolder.tv_action_by = convertView.findViewById(R.id.tv_action_by);
            myHolder.tv_target_date = convertView.findViewById(R.id.tv_target_date);
            myHolder.tv_action_status = convertView.findViewById(R.id.tv_action_status);
            myHolder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            myHolder.fab_edit_meeting=convertView.findViewById(R.id.fab_edit_meeting);
            // The holder stored here is fetched back when the list passes this row in again as
            // convertView.
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Shows a one-based serial, e.g. position 2 shows "3".
        myHolder.tv_sr_no.setText((position+1)+"");
        myHolder.tv_discussion_point.setText(viewMeetingActionModel.getData().get(position).getActionDescription());
        myHolder.tv_action_item.setText(viewMeetingActionModel.getData().get(position).getActionItem());
        myHolder.tv_action_to_be_taken.setText(viewMeetingActionModel.getData().get(position).getActionAgenda());
        myHolder.tv_target_date.setText(viewMeetingActionModel.getData().get(position).getTargetDate());
        myHolder.tv_action_by.setText(viewMeetingActionModel.getData().get(position).getEmpname());
        myHolder.tv_action_status.setText(viewMeetingActionModel.getData().get(position).getActionStatus());
        // The listener is replaced on each bind so a reused row's button opens the entry it now
        // shows.
        myHolder.fab_edit_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Extras are built from the entry at the captured position when the click happens.
             // "getFkEmpid" carries getAssigneTo(), and the other keys are named after the getters
             // they carry, so the opened activity must use the same names.
             context.startActivity(new Intent(context, UpdateMeetingActionTakenActivity.class)
                     .putExtra("getActionDescription",viewMeetingActionModel.getData().get(position).getActionDescription())
                     .putExtra("getActionItem",viewMeetingActionModel.getData().get(position).getActionItem())
                     .putExtra("getActionAgenda",viewMeetingActionModel.getData().get(position).getActionAgenda())
                     .putExtra("getTargetDate",viewMeetingActionModel.getData().get(position).getTargetDate())
                     .putExtra("getFkEmpid",viewMeetingActionModel.getData().get(position).getAssigneTo())
                     .putExtra("getEmpname",viewMeetingActionModel.getData().get(position).getEmpname())
                     .putExtra("getFkStatusid",viewMeetingActionModel.getData().get(position).getFkStatusid())
                     .putExtra("getActionStatus",viewMeetingActionModel.getData().get(position).getActionStatus())
                     .putExtra("getPkMinutesId",viewMeetingActionModel.getData().get(position).getPkMinutesId())
                     .putExtra("getFkMeetingId",viewMeetingActionModel.getData().get(position).getFkMeetingId())
                     .putExtra("getFileNameCreater",viewMeetingActionModel.getData().get(position).getFileNameCreater())
                     .putExtra("getFileNameEmp",viewMeetingActionModel.getData().get(position).getFileNameEmp()));
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so that recycling avoids repeated lookups.
     */
    class MyHolder {
        ImageView iv_menu_adapter;
        TextView tv_sr_no, tv_discussion_point, tv_action_item, tv_action_to_be_taken, tv_target_date, tv_action_by, tv_action_status;
        FloatingActionButton fab_edit_meeting;
    }

}
