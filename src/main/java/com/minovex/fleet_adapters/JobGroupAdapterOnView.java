/*
 * Shows read-only job group rows from four parallel string lists: job group, driver complaints,
 * action and apx amount. The row count comes from the job group list. getView inflates
 * list_job_group_layout only for new rows and keeps its four text views in a holder in the view
 * tag. On every bind it sets them from the lists at the row's position.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class JobGroupAdapterOnView extends BaseAdapter {
    Context context;
    ArrayList<String> al_job_group = new ArrayList<>();
    ArrayList<String> al_driver_complaints = new ArrayList<>();
    ArrayList<String> al_action = new ArrayList<>();
    ArrayList<String> al_apx_amount = new ArrayList<>();

    public JobGroupAdapterOnView(Context context, ArrayList<String> al_job_group, ArrayList<String> al_driver_complaints, ArrayList<String> al_action, ArrayList<String> al_apx_amount) {
        this.context = context;
        this.al_job_group = al_job_group;
        this.al_driver_complaints = al_driver_complaints;
        this.al_action = al_action;
        this.al_apx_amount = al_apx_amount;
    }

    @Override
    public int getCount() {
        // Only the job group list sets the count; the other three must be at least as long, or get
        // throws for the extra rows.
        return al_job_group.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than row data.
        return position;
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
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_job_group_layout, parent, false);
            holder = new MyHolder();
            // These view ids have the same names as the ones JobGroupAdapterEntry looks up, so
            // list_job_group_layout must define all four of them.
            holder.tv_job_group = (TextView) convertView.findViewById(R.id.tv_adapter_job_group);
            holder.tv_driver_complaints = (TextView) convertView.findViewById(R.id.tv_adapter_driver_complaint);
            holder.tv_action = (TextView) convertView.findViewById(R.id.tv_adapter_action);
            holder.tv_apx_amount = (TextView) convertView.findViewById(R.id.tv_adapter_Apx_amount);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        // A failing get is logged and the row is returned with only the texts set before it, so a
        // recycled row can keep earlier values in the rest.
        try{
            holder.tv_job_group.setText(al_job_group.get(position));
            holder.tv_driver_complaints.setText(al_driver_complaints.get(position));
            holder.tv_action.setText(al_action.get(position));
            holder.tv_apx_amount.setText(al_apx_amount.get(position));
        }catch (Exception e){
            Logger.e("Exception   "+e.toString());
        }
        return convertView;
    }

    class MyHolder{
         TextView tv_job_group,tv_driver_complaints,tv_action,tv_apx_amount;
    }
}
