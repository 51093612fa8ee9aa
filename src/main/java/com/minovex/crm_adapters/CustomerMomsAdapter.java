/*
 * Shows the meeting-minute action items of a customer in a list, one row per entry of the model's
 * data list, with the item's discussion point, action, target date, assignee, status and the
 * meeting it belongs to. getCount sizes the list from getData(), and getView inflates or reuses a
 * row, caches its views in a holder kept in the row's tag, then binds the entry at that position.
 * Each row's edit button opens UpdateCustomerMomsActivity with that entry's fields passed as
 * string-keyed extras.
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
import com.minovex.crm.meetings.UpdateCustomerMomsActivity;
import com.minovex.crm_models.viewcustomermomsmodel.ViewCustomerMomsModel;
import com.minovex.logistics.R;

public class CustomerMomsAdapter extends BaseAdapter {

    /**
     * Every read goes through getData(), so the list it returns must still hold getCount() entries
     * when rows are bound or clicked.
     */
    ViewCustomerMomsModel viewCustomerMomsModel;
    /**
     * Used both to inflate rows and to start the edit activity.
     */
    Context context;

    public CustomerMomsAdapter(Context context, ViewCustomerMomsModel viewCustomerMomsModel) {
        this.context = context;
        this.viewCustomerMomsModel = viewCustomerMomsModel;

    }

    @Override
    public int getCount() {
        // Row count is the size of the data list: an empty list shows no rows, and a null list
        // makes this throw a NullPointerException.
        return viewCustomerMomsModel.getData().size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself (boxed as an Integer), not the data entry, so callers of
        // getItem cannot get the model from here.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder myHolder;
        // A null convertView means the list has no row to recycle, so a new one is inflated and
        // its views are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_customer_moms, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = convertView.findViewById(R.id.tv_sr_no);
            myHolder.tv_discussion_point = convertView.findViewById(R.id.tv_discussion_point);
            myHolder.tv_action_item = convertView.findViewById(R.id.tv_action_item);
            myHolder.tv_action_to_be_taken = convertView.findViewById(R.id.tv_action_to_be_taken);
            myHolder.tv_target_date = convertView.findViewById(R.id.tv_target_date);
            myHolder.tv_action_by = convertView.findViewById(R.id.tv_action_by);
            myHolder.tv_target_date = convertView.findViewById(R.id.tv_target_date);
            myHolder.tv_action_status = convertView.findViewById(R.id.tv_action_status);
            myHolder.tv_meeting_type = convertView.findViewById(R.id.tv_meeting_type);
            myHolder.tv_meeting_name = convertView.findViewById(R.id.tv_meeting_name);
            myHolder.tv_meeting_date = convertView.findViewById(R.id.tv_meeting_date);
            myHolder.tv_meeting_with = convertView.findViewById(R.id.tv_meeting_with);
            myHolder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            myHolder.fab_edit_meeting = convertView.findViewById(R.id.fab_edit_meeting);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(myHolder);
        } else {
            // A recycled row still shows the old entry's text until every field below is bound
            // again.
            myHolder = (MyHolder) convertView.getTag();
        }
        // The serial number is one-based: position 0 shows "1" and position 4 shows "5".
        myHolder.tv_sr_no.setText((position + 1) + "");
        myHolder.tv_discussion_point.setText(viewCustomerMomsModel.getData().get(position).getActionDescription());
        myHolder.tv_action_item.setText(viewCustomerMomsModel.getData().get(position).getActionItem());
        myHolder.tv_action_to_be_taken.setText(viewCustomerMomsModel.getData().get(position).getActionAgenda());
        myHolder.tv_target_date.setText(viewCustomerMomsModel.getData().get(position).getTargetDate());
        myHolder.tv_action_by.setText(viewCustomerMomsModel.getData().get(position).getEmpname());
        myHolder.tv_action_status.setText(viewCustomerMomsModel.getData().get(position).getActionStatus());
        myHolder.tv_meeting_type.setText(viewCustomerMomsModel.getData().get(position).getMeetingType());
        myHolder.tv_meeting_name.setText(viewCustomerMomsModel.getData().get(position).getMeetingName());
        myHolder.tv_meeting_date.setText(viewCustomerMomsModel.getData().get(position).getRegistrationDate());
        myHolder.tv_meeting_with.setText(viewCustomerMomsModel.getData().get(position).getMeetingWith());
        // The listener is set on every bind, so a recycled row's button refers to its current
        // position and not the one it was created for.
        myHolder.fab_edit_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read again at click time through the captured position, so if the
                // list changed after binding, the extras come from whatever entry now sits there.
                // Keys match getter names except "getFkEmpid", which carries getAssigneTo(), and
                // the opened activity must read these same keys.
                context.startActivity(new Intent(context, UpdateCustomerMomsActivity.class)
                        .putExtra("getActionDescription", viewCustomerMomsModel.getData().get(position).getActionDescription())
                        .putExtra("getActionItem", viewCustomerMomsModel.getData().get(position).getActionItem())
                        .putExtra("getActionAgenda", viewCustomerMomsModel.getData().get(position).getActionAgenda())
                        .putExtra("getTargetDate", viewCustomerMomsModel.getData().get(position).getTargetDate())
                        .putExtra("getFkEmpid", viewCustomerMomsModel.getData().get(position).getAssigneTo())
                        .putExtra("getEmpname", viewCustomerMomsModel.getData().get(position).getEmpname())
                        .putExtra("getFkStatusid", viewCustomerMomsModel.getData().get(position).getFkStatusid())
                        .putExtra("getActionStatus", viewCustomerMomsModel.getData().get(position).getActionStatus())
                        .putExtra("getPkMinutesId", viewCustomerMomsModel.getData().get(position).getPkMinutesId())
                        .putExtra("getFkMeetingId", viewCustomerMomsModel.getData().get(position).getFkMeetingId())
                        .putExtra("getFileNameCreater", viewCustomerMomsModel.getData().get(position).getFileNameCreater())
                        .putExtra("getFileNameEmp", viewCustomerMomsModel.getData().get(position).getFileNameEmp()));
            }
        });

        return convertView;
    }

    /**
     * Caches one row's views so that binding only sets text and listeners.
     */
    class MyHolder {
        ImageView iv_menu_adapter;
        TextView tv_sr_no, tv_discussion_point, tv_action_item, tv_action_to_be_taken, tv_target_date, tv_action_by, tv_action_status, tv_meeting_type, tv_meeting_name, tv_meeting_date, tv_meeting_with;
        FloatingActionButton fab_edit_meeting;
    }

}
