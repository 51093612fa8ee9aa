/*
 * Shows each entry of a separation request model's data list as one list row, with request date,
 * expected and actual relieving dates, reason, status and approval remarks. Rows are recycled
 * through a holder kept in the view tag. The row button is shown for only one status code, and
 * tapping it broadcasts the row's position for code outside the adapter.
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

import com.minovex.hrms_models.view_separation_request_model.ViewSeparationRequestModel;
import com.minovex.logistics.R;

public class ViewSeparationRequestAdapter extends BaseAdapter {

    Context context;
    ViewSeparationRequestModel viewSeparationRequestModel;

    public ViewSeparationRequestAdapter(Context context,ViewSeparationRequestModel viewSeparationRequestModel) {
        this.context = context;
        this.viewSeparationRequestModel=viewSeparationRequestModel;
    }

    @Override
    public int getCount() {
        // The row count is read live from the model's data list on every call.
        return viewSeparationRequestModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the request object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyHolder holder;

        // Inflate and cache the view lookups only when no recycled row is passed in; the holder
        // rides in the view's tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_view_separation_request, parent, false);

            holder = new MyHolder();
            holder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);
            holder.tv_date_of_relieving = convertView.findViewById(R.id.tv_date_of_relieving);
            holder.tv_reason = convertView.findViewById(R.id.tv_reason);
            holder.tv_approval_remarks = convertView.findViewById(R.id.tv_approval_remarks);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.tv_expected_date_of_relieving = convertView.findViewById(R.id.tv_expected_date_of_relieving);
            holder.btn_view=convertView.findViewById(R.id.btn_view);
            convertView.setTag(holder);

        } else {

            holder = (MyHolder) convertView.getTag();
        }

        // Serial numbers are one-based: position 2 shows "3".
        holder.tv_serial_number.setText(""+(position+1));
        holder.tv_dated.setText(viewSeparationRequestModel.getData().get(position).getReqdate());
        holder.tv_expected_date_of_relieving.setText(viewSeparationRequestModel.getData().get(position).getEDateofrelieving());
        holder.tv_reason.setText(viewSeparationRequestModel.getData().get(position).getReqReason());
        holder.tv_approval_remarks.setText(viewSeparationRequestModel.getData().get(position).getRemarks());
        holder.tv_status.setText(viewSeparationRequestModel.getData().get(position).getStatusDes());
        holder.tv_date_of_relieving.setText(viewSeparationRequestModel.getData().get(position).getDate_of_relieving());

        // Only status "4" shows the button. The else branch is needed because a recycled row would
        // otherwise keep the visibility left by its previous item.
        if(viewSeparationRequestModel.getData().get(position).getStatus().equals("4")){
            holder.btn_view.setVisibility(View.VISIBLE);
        }else{holder.btn_view.setVisibility(View.INVISIBLE);}

        holder.btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position goes out as a String extra named "position" under the action
                // "ViewSeparationRequestActivity". The listener is recreated on each bind so the
                // captured position is the current one.
                context.sendBroadcast(new Intent("ViewSeparationRequestActivity").putExtra("position",String.valueOf(position)));
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so the lookups happen once per inflated row.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated,tv_expected_date_of_relieving,tv_date_of_relieving,
                tv_reason,tv_status,tv_approval_remarks;
        Button btn_view;
    }
}
