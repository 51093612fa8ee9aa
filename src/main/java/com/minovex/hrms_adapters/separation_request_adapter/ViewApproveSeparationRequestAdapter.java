/*
 * Shows each entry of a pending separation request model's data list as one list row, with request
 * and relieving dates, employee code and name, reason, status, remarks and notice period. The data
 * list is read through the model on every call, so the row count and row contents follow whatever
 * the list holds at that moment. Rows are recycled through a holder kept in each view's tag. A
 * row's button is shown only for some status codes, and tapping it broadcasts the row position for
 * code outside the adapter to act on.
 */
package com.minovex.hrms_adapters.separation_request_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.hrms_models.pending_separation_request_for_approval_model.PendingSeparationRequestForApprovalModel;
import com.minovex.logistics.R;

public class ViewApproveSeparationRequestAdapter extends BaseAdapter {

    Context context;
    PendingSeparationRequestForApprovalModel pendingSeparationRequestForApprovalModel;

    public ViewApproveSeparationRequestAdapter(Context context,PendingSeparationRequestForApprovalModel pendingSeparationRequestForApprovalModel) {
        this.context = context;
        this.pendingSeparationRequestForApprovalModel=pendingSeparationRequestForApprovalModel;
    }

    @Override
    public int getCount() {
        // Reads the model's data list on each call, so getData() must not return null.
        return pendingSeparationRequestForApprovalModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the request, so callers index getData() themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyHolder holder;

        // No recycled row is available, so inflate the layout and look up its views once, caching
        // them in a holder set as the view's tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_approve_separation_request, parent, false);

            holder = new MyHolder();
            holder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);
            holder.tv_employee_code = convertView.findViewById(R.id.tv_employee_code);
            holder.tv_employee_name = convertView.findViewById(R.id.tv_employee_name);
            holder.tv_date_of_relieving = convertView.findViewById(R.id.tv_date_of_relieving);
            holder.tv_reason = convertView.findViewById(R.id.tv_reason);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.tv_approval_remarks = convertView.findViewById(R.id.tv_approval_remarks);
            holder.tv_expected_date_of_relieving = convertView.findViewById(R.id.tv_expected_date_of_relieving);
            holder.tv_notice_period = convertView.findViewById(R.id.tv_notice_period);
            holder.btn_view=convertView.findViewById(R.id.btn_view);
            convertView.setTag(holder);

        } else {

            holder = (MyHolder) convertView.getTag();
        }

        // Serial numbers are one-based: position 0 shows "1".
        holder.tv_serial_number.setText(""+(position+1));
        holder.tv_dated.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getReqdate());
        holder.tv_employee_code.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getEmpcode());
        holder.tv_employee_name.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getEmpname());
        holder.tv_expected_date_of_relieving.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getEDateofrelieving());
        holder.tv_reason.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getReqReason());
        holder.tv_status.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getStatusDes());
        holder.tv_approval_remarks.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getRemarks());
        holder.tv_notice_period.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getNoticePeriod());
        holder.tv_date_of_relieving.setText(pendingSeparationRequestForApprovalModel.getData().get(position).getDate_of_relieving());

        // Only status "1" or "3" shows the button. Both branches set visibility because a recycled
        // row keeps the state from the item it showed before, and INVISIBLE keeps the button's
        // space in the row.
        if(pendingSeparationRequestForApprovalModel.getData().get(position).getStatus().equals("1")||pendingSeparationRequestForApprovalModel.getData().get(position).getStatus().equals("3")){
            holder.btn_view.setVisibility(View.VISIBLE);
        }else{holder.btn_view.setVisibility(View.INVISIBLE);}

        // The listener is rebound on each call so the captured position matches the item now
        // shown, not one the recycled row held earlier.
        holder.btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is sent as a String extra named "position", so a receiver reads it
                // with getStringExtra and parses it.
                context.sendBroadcast(new Intent("ViewApproveSeparationRequestActivity").putExtra("position",String.valueOf(position)));
            }
        });

        return convertView;
    }

    class MyHolder {
        TextView tv_serial_number, tv_dated,tv_employee_code,tv_employee_name,tv_expected_date_of_relieving,tv_date_of_relieving,
                tv_reason,tv_status,tv_approval_remarks,tv_notice_period;
        Button btn_view;
    }
}
