/*
 * Shows requisition rows from ViewApprovedMRFModel.getData() in a recycled row layout filled
 * through a holder, and opens ViewApprovalActivity for the row whose view button is tapped. The
 * model is held by reference, so the caller must call notifyDataSetChanged after changing its
 * data. getItem and getItemId both return the position itself, not the row object.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.hrms.recruitment.ViewApprovalActivity;
import com.minovex.hrms_models.ViewApprovedMRF.ViewApprovedMRFModel;
import com.minovex.logistics.R;

public class ApproveRequisitionAdapter extends BaseAdapter {
    ViewApprovedMRFModel viewApprovedMRFModel;
    Context context;

    public ApproveRequisitionAdapter(Context context, ViewApprovedMRFModel viewApprovedMRFModel) {
        this.context = context;
        this.viewApprovedMRFModel = viewApprovedMRFModel;
    }

    @Override
    public int getCount() {
        // getData() must not be null, because the count is read on every layout pass.
        return viewApprovedMRFModel.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder = null;
        // A row is inflated only when ListView supplies no recycled view. Its child lookups are
        // cached in the tag so later binds skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_approve_requisition, viewGroup, false);
            holder = new MyHolder();
            holder.tv_serial_number = (TextView) view.findViewById(R.id.tv_serial_number);
            holder.tv_dated = (TextView) view.findViewById(R.id.tv_dated);
            holder.tv_mrf_code = (TextView) view.findViewById(R.id.tv_mrf_code);
            holder.tv_job_opening_for = (TextView) view.findViewById(R.id.tv_job_opening_for);
            holder.tv_employee_code = (TextView) view.findViewById(R.id.tv_employee_code);
            holder.tv_employee_name = (TextView) view.findViewById(R.id.tv_employee_name);
            holder.tv_for_location = (TextView) view.findViewById(R.id.tv_for_location);
            holder.tv_department = (TextView) view.findViewById(R.id.tv_department);
            holder.tv_designation = (TextView) view.findViewById(R.id.tv_designation);
            holder.tv_no_of_positions = (TextView) view.findViewById(R.id.tv_no_of_positions);
            holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            holder.btn_view = (Button) view.findViewById(R.id.btn_view);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        // Serial numbers start at 1: position 0 shows 1 and position 4 shows 5.
        holder.tv_serial_number.setText("" + (position + 1));
        holder.tv_dated.setText(viewApprovedMRFModel.getData().get(position).getDated());
        holder.tv_mrf_code.setText(viewApprovedMRFModel.getData().get(position).getEntryCode());
        holder.tv_job_opening_for.setText(viewApprovedMRFModel.getData().get(position).getJobopeningfor());
        holder.tv_for_location.setText(viewApprovedMRFModel.getData().get(position).getLocation());
        holder.tv_department.setText(viewApprovedMRFModel.getData().get(position).getDepartment());
        holder.tv_designation.setText(viewApprovedMRFModel.getData().get(position).getDesignation());
        holder.tv_employee_code.setText(viewApprovedMRFModel.getData().get(position).getEmpcode());
        holder.tv_employee_name.setText(viewApprovedMRFModel.getData().get(position).getEmpname());
        holder.tv_no_of_positions.setText(viewApprovedMRFModel.getData().get(position).getNoOfPost());

        holder.tv_status.setText(viewApprovedMRFModel.getData().get(position).getStatus());
        // A new listener is set on every bind so that a recycled button opens the row it now
        // shows, not the row it was first built for.
        holder.btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's getPkReqid value is sent under the extra key "getPkReqid". Starting an
                // activity this way needs a context that can launch activities, such as an
                // activity context.
                context.startActivity(new Intent(context, ViewApprovalActivity.class).putExtra("getPkReqid", viewApprovedMRFModel.getData().get(position).getPkReqid()));
            }
        });
        return view;
    }

    /**
     * Per-row cache of child views, stored as the row view's tag.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_mrf_code, tv_job_opening_for, tv_employee_code, tv_employee_name, tv_for_location, tv_department, tv_designation, tv_no_of_positions, tv_status;
        Button btn_view;
    }
}
