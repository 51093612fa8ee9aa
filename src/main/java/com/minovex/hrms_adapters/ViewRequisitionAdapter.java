/*
 * Binds rows of a requisition layout for a ListView. A row is inflated once when no recycled view
 * is given, and its views are kept in a MyHolder stored as the row's tag. getCount returns 0, so a
 * ListView using this adapter asks for no rows. If getView is called, it fills only the serial
 * number and leaves the other looked-up views as the layout defines them.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.logistics.R;

public class ViewRequisitionAdapter extends BaseAdapter {
    Context context;
    public ViewRequisitionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at zero; the row count does not depend on any data held by the adapter.
        return 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewRequisitionAdapter.MyHolder holder;

        // A null convertView means there is no row to recycle. The new row is inflated with parent
        // given only for layout parameters (attachToRoot false), because the ListView adds the row
        // itself.
        if (convertView == null) {

            LayoutInflater vi = LayoutInflater.from(context);
            convertView = vi.inflate(R.layout.adapter_view_requisition, parent, false);
            holder = new ViewRequisitionAdapter.MyHolder();

            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = (TextView) convertView.findViewById(R.id.tv_dated);
            holder.tv_mrf_code = (TextView) convertView.findViewById(R.id.tv_mrf_code);
            holder.tv_job_opening_for = (TextView) convertView.findViewById(R.id.tv_job_opening_for);
            holder.tv_employee_code = (TextView) convertView.findViewById(R.id.tv_employee_code);
            holder.tv_employee_name = (TextView) convertView.findViewById(R.id.tv_employee_name);
            holder.tv_for_location = (TextView) convertView.findViewById(R.id.tv_for_location);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_designation = (TextView) convertView.findViewById(R.id.tv_designation);
            holder.tv_no_of_positions = (TextView) convertView.findViewById(R.id.tv_no_of_positions);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.btn_view = (Button) convertView.findViewById(R.id.btn_view);

            // store ViewRequisitionAdapter.MyHolder into converview, so that we can use it later.
            convertView.setTag(holder);

        } else {
            // get previous layout variables from converview
            holder = (ViewRequisitionAdapter.MyHolder) convertView.getTag();
        }

        // The zero-based position plus one gives the shown serial, so position 4 shows "5".
        // Concatenating with "" yields text, so setText is not given an int resource id.
        int serial_no = position + 1;
        holder.tv_serial_number.setText("" + serial_no);

        return convertView;
    }

    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_mrf_code, tv_job_opening_for, tv_employee_code, tv_employee_name,
                tv_for_location, tv_department, tv_designation, tv_no_of_positions, tv_status;
        Button btn_view;
    }
}
