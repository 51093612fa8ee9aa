/*
 * Shows manpower requisition records in a ListView, one row per entry of the model's data list.
 * Each row gives the serial number, date, code, opening, location, department, designation, post
 * count and status. getCount reports the size of that list. getView inflates a row layout once,
 * caches its TextViews in a MyHolder kept as the view's tag, and refills them from the model on
 * every call, including when a row is recycled.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.ViewMRF.ViewMRFModel;
import com.minovex.logistics.R;

public class ManpowerRequisitionAdapter extends BaseAdapter {
    Context context;
    /**
     * The adapter keeps this reference and calls getData() afresh on each getCount and getView
     * call rather than copying the list.
     */
    ViewMRFModel viewMRFModel;

    public ManpowerRequisitionAdapter(Context context, ViewMRFModel viewMRFModel) {
        this.context = context;
        this.viewMRFModel = viewMRFModel;
    }

    @Override
    public int getCount() {
        return viewMRFModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record, so callers of getItem receive an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MyHolder holder;

        // A null convertView means there is no recycled row to reuse, so a new row is inflated and
        // its views are looked up once. Otherwise the holder attached earlier saves the repeated
        // findViewById calls.
        if (convertView == null) {

            LayoutInflater vi = LayoutInflater.from(context);
            convertView = vi.inflate(R.layout.adapter_view_manpower_requisition, parent, false);
            holder = new MyHolder();

            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = (TextView)convertView.findViewById(R.id.tv_dated);
            holder.tv_mrf_code = (TextView)convertView.findViewById(R.id.tv_mrf_code);
            holder.tv_job_opening_for = (TextView)convertView.findViewById(R.id.tv_job_opening_for);
            holder.tv_for_location = (TextView) convertView.findViewById(R.id.tv_for_location);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_designation = (TextView) convertView.findViewById(R.id.tv_designation);
            holder.tv_no_of_positions = (TextView) convertView.findViewById(R.id.tv_no_of_positions);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);

            // store MyHolder into converview, so that we can use it later.
            convertView.setTag(holder);

        } else {
            // get previous layout varibales from converview
            holder = (MyHolder) convertView.getTag();
        }

        // Positions are zero-based, so position 0 shows serial 1. Prefixing "" makes the value a
        // String, so setText does not treat the int as a resource id.
        int serial_no = position + 1;
        holder.tv_serial_number.setText("" + serial_no);
        holder.tv_dated.setText(viewMRFModel.getData().get(position).getDated());
        holder.tv_mrf_code.setText(viewMRFModel.getData().get(position).getEntryCode());
        holder.tv_job_opening_for.setText(viewMRFModel.getData().get(position).getJobopeningfor());
        holder.tv_for_location.setText(viewMRFModel.getData().get(position).getLocation());
        holder.tv_department.setText(viewMRFModel.getData().get(position).getDepartment());
        holder.tv_designation.setText(viewMRFModel.getData().get(position).getDesignation());
        holder.tv_no_of_positions.setText(viewMRFModel.getData().get(position).getNoOfPost());
        holder.tv_status.setText(viewMRFModel.getData().get(position).getStatus());

        return convertView;

    }

    class MyHolder {
        TextView tv_serial_number,tv_dated, tv_mrf_code, tv_job_opening_for, tv_for_location, tv_department,
                tv_designation, tv_exp_from, tv_no_of_positions,tv_status;
    }
}
