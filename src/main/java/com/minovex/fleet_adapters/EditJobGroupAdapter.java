/*
 * Lists job groups from four parallel string lists and lets each row's edit button announce that
 * row by broadcast. getView sets the four texts, copies the same values into the row's holder and
 * sets a click listener. On a click the listener sends an intent with action "EditOrmActivityJOb",
 * carrying the position as a string and the four values. Any receiver registered for that exact
 * action string gets them. The row count comes from the job group list, so the other three lists
 * must be at least as long.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class EditJobGroupAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> al_job_group = new ArrayList<>();
    ArrayList<String> al_driver_complaint = new ArrayList<>();
    ArrayList<String> al_action = new ArrayList<>();
    ArrayList<String> al_apx_amount = new ArrayList<>();
    ArrayList<String> al_selected_job_grp = new ArrayList<>();

    public EditJobGroupAdapter(Context context, ArrayList<String> al_job_group, ArrayList<String> al_driver_complaint, ArrayList<String> al_action, ArrayList<String> al_apx_amount) {
        this.context = context;
        this.al_job_group = al_job_group;
        this.al_driver_complaint = al_driver_complaint;
        this.al_action = al_action;
        this.al_apx_amount = al_apx_amount;
    }

    @Override
    public int getCount() {
        // Only the job group list sets the count; a shorter companion list makes get throw for the
        // extra rows.
        return al_job_group.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data cannot be fetched through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            // The holder is created before inflation here, which is harmless because its fields
            // are filled only after the layout exists.
            holder = new MyHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.edit_job_group_list, parent, false);
            holder.tv_job_group = (TextView) convertView.findViewById(R.id.tv_job_group);
            holder.tv_driver_complaint = (TextView) convertView.findViewById(R.id.tv_driver_complaint);
            holder.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            holder.tv_apx_amount = (TextView) convertView.findViewById(R.id.tv_Apx_amount);
            holder.btn_edit_job_group = (Button) convertView.findViewById(R.id.btn_edit_job_grp);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        // An index error in any list is logged and skips the listener step, so a recycled row then
        // keeps the listener from its earlier bind.
        try {
            holder.tv_job_group.setText(al_job_group.get(position));
            holder.tv_driver_complaint.setText(al_driver_complaint.get(position));
            holder.tv_action.setText(al_action.get(position));
            holder.tv_apx_amount.setText(al_apx_amount.get(position));

            // The values are also kept on the holder, which belongs to the view and is rewritten
            // on each bind; the listener reads them at click time, so a click sends what was last
            // bound into that row.
            holder.job_group = al_job_group.get(position);
            holder.driver_complaint = al_driver_complaint.get(position);
            holder.action = al_action.get(position);
            holder.apx_amount = al_apx_amount.get(position);

            try {
                holder.btn_edit_job_group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action string must match the receiver's filter exactly, case
                        // included; position goes as decimal text, e.g. row 2 sends "2", so a
                        // receiver must parse it to use it as an index.
                        Intent i = new Intent("EditOrmActivityJOb");
                        context.sendBroadcast(i.putExtra("position", "" + position).
                                putExtra("job_group", holder.job_group).
                                putExtra("driver_complaint", holder.driver_complaint).
                                putExtra("action", holder.action).
                                putExtra("apx_amount", holder.apx_amount));
                    }
                });
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }

        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_job_group, tv_driver_complaint, tv_action, tv_apx_amount;
        Button btn_edit_job_group;
        String job_group, driver_complaint, action, apx_amount;
    }
}
