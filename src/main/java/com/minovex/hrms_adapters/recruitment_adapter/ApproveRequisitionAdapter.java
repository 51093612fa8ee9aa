/*
 * Binds a RealmResults list of BusinessTargetModel to rows built from the approve-requisition
 * layout, one row per result. getView inflates a row or reuses a recycled one, looks up its text
 * views and view button once, and keeps them in a MyHolder tag. On each bind only the 1-based
 * serial number is written. No field of the results is read, so the other views show what the
 * layout provides.
 */
package com.minovex.hrms_adapters.recruitment_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.crm_database.models.business_target_model.BusinessTargetModel;
import com.minovex.logistics.R;

import io.realm.RealmResults;

public class ApproveRequisitionAdapter extends BaseAdapter {

    Context context;
    /**
     * Only its size is used, read afresh on every getCount call.
     */
    RealmResults<BusinessTargetModel> viewBusinessTargett;

    public ApproveRequisitionAdapter(Context context, RealmResults<BusinessTargetModel> viewBusinessTarget) {
        this.context = context;
        this.viewBusinessTargett = viewBusinessTarget;
    }

    @Override
    public int getCount() {
        // No results means no rows.
        return viewBusinessTargett.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not a BusinessTargetModel.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Uses the approve-requisition row layout, with the parent passed for layout params
            // but not attached.
            convertView = inflater.inflate(R.layout.adapter_view_approve_requisition, parent, false);

            holder = new MyHolder();

            // findViewById is generic here, so these assignments need no casts.
            holder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);
            holder.tv_mrf_code = convertView.findViewById(R.id.tv_mrf_code);
            holder.tv_job_opening_for = convertView.findViewById(R.id.tv_job_opening_for);
            holder.tv_employee_code = convertView.findViewById(R.id.tv_employee_code);
            holder.tv_employee_name = convertView.findViewById(R.id.tv_employee_name);
            holder.tv_for_location = convertView.findViewById(R.id.tv_for_location);

            holder.tv_department = convertView.findViewById(R.id.tv_department);
            holder.tv_designation = convertView.findViewById(R.id.tv_designation);
            holder.tv_no_of_positions = convertView.findViewById(R.id.tv_no_of_positions);
            holder.tv_status = convertView.findViewById(R.id.tv_status);

            // The button is looked up and cached, but no listener is set in this adapter.
            holder.btn_view = convertView.findViewById(R.id.btn_view);

            // The tag lets recycled rows reuse these lookups.
            convertView.setTag(holder);

        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // For i = 0 the text is "1": i + 1 is computed before the concatenation.
        holder.tv_serial_number.setText(i + 1 + "");

        return convertView;
    }

    /**
     * Caches one row's eleven text views and its button.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_mrf_code, tv_job_opening_for, tv_employee_code, tv_employee_name,
                tv_for_location, tv_department, tv_designation, tv_no_of_positions, tv_status;
        Button btn_view;
    }
}
