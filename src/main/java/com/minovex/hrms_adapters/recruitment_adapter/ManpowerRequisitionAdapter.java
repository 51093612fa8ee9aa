/*
 * Fills manpower requisition rows from a ViewMRFModel, one for each entry of its getData() list.
 * getView inflates a row or reuses a recycled one, keeps its text views in a MyHolder tag, and
 * then writes the entry's date, code, job opening, location, department, designation, post count
 * and status under a 1-based serial number. The model is held by reference and read by position on
 * each call.
 */
package com.minovex.hrms_adapters.recruitment_adapter;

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
     * Every bind reads getData().get(position), so positions must stay within this list's size.
     */
    ViewMRFModel viewMRFModel;

    public ManpowerRequisitionAdapter(Context context, ViewMRFModel viewMRFModel) {
        this.context = context;
        this.viewMRFModel = viewMRFModel;
    }

    @Override
    public int getCount() {
        // Count is the size of the data list; zero rows when it is empty.
        return viewMRFModel.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the requisition record.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they shift when the list's order changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated only when the list passes no reusable view.
            convertView = inflater.inflate(R.layout.adapter_view_manpower_requisition, parent, false);

            holder = new MyHolder();

            // Nine views are looked up once per inflated row.
            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = (TextView) convertView.findViewById(R.id.tv_dated);
            holder.tv_mrf_code = (TextView) convertView.findViewById(R.id.tv_mrf_code);
            holder.tv_job_opening_for = (TextView) convertView.findViewById(R.id.tv_job_opening_for);
            holder.tv_for_location = (TextView) convertView.findViewById(R.id.tv_for_location);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_designation = (TextView) convertView.findViewById(R.id.tv_designation);
            holder.tv_no_of_positions = (TextView) convertView.findViewById(R.id.tv_no_of_positions);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);


            // Recycled rows read this holder back instead of searching the view tree again.
            convertView.setTag(holder);

        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // The brackets make the sum explicit: position 2 gives 3, then "3".
        holder.tv_serial_number.setText((position + 1) + "");
        holder.tv_dated.setText(viewMRFModel.getData().get(position).getDated());
        // The MRF code view takes the entry code field.
        holder.tv_mrf_code.setText(viewMRFModel.getData().get(position).getEntryCode());
        holder.tv_job_opening_for.setText(viewMRFModel.getData().get(position).getJobopeningfor());
        holder.tv_for_location.setText(viewMRFModel.getData().get(position).getLocation());
        holder.tv_department.setText(viewMRFModel.getData().get(position).getDepartment());
        holder.tv_designation.setText(viewMRFModel.getData().get(position).getDesignation());
        // Like the other fields, this is rewritten on every bind, so recycled rows don't keep old
        // values.
        holder.tv_no_of_positions.setText(viewMRFModel.getData().get(position).getNoOfPost());
        holder.tv_status.setText(viewMRFModel.getData().get(position).getStatus());

        return convertView;
    }

    /**
     * One row's cached text views, shared between the inflate and recycle paths above.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_mrf_code, tv_job_opening_for, tv_exp_from,
                tv_for_location, tv_department, tv_designation, tv_no_of_positions, tv_status;
    }
}
