/*
 * Shows each advance request in a caller-supplied list as one list row, with employee id and code,
 * status, remarks, request and need dates, amount and purpose. The adapter keeps the caller's list
 * by reference, so later changes to that list show up the next time rows are bound. getView
 * recycles rows through a holder stored in the view tag.
 */
package com.minovex.hrms_adapters.staff_imprest_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.AdvanceRequestsModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class AdvanceRequestsAdapter extends BaseAdapter {

    /**
     * Owned by the caller. Every count and row read goes straight to this list, so it must not be
     * null.
     */
    private ArrayList<AdvanceRequestsModel> mDataset;

    public AdvanceRequestsAdapter(ArrayList<AdvanceRequestsModel> myDataset) {
        mDataset = myDataset;
    }

    public class MyHolder{
        TextView txtEmpId,txtEmpCode,txtEmpName,txtStatus,txtRemarks,txtRequestDate, txtPurpose, txtAmount,txtNeedDate;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyHolder holder;

        if (convertView == null) {
            // Inflates with the parent's context, so the adapter needs no context of its own.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.adapter_view_advance_requests,
                    parent, false);
            holder = new MyHolder();

            holder.txtEmpId = convertView.findViewById(R.id.txtEmpId);
            holder.txtEmpCode = convertView.findViewById(R.id.txtEmpCode);
            holder.txtEmpName = convertView.findViewById(R.id.txtEmpName);
            holder.txtStatus = convertView.findViewById(R.id.txtStatus);
            holder.txtRemarks = convertView.findViewById(R.id.txtRemarks);
            holder.txtRequestDate = convertView.findViewById(R.id.txtRequestDate);
            holder.txtPurpose = convertView.findViewById(R.id.txtPurpose);
            holder.txtAmount = convertView.findViewById(R.id.txtAmount);
            holder.txtNeedDate = convertView.findViewById(R.id.txtNeedDate);
            convertView.setTag(holder);

        } else {

            // The tag was set when this row was first inflated, so the cast holds.
            holder = (AdvanceRequestsAdapter.MyHolder) convertView.getTag();
        }

        // The fields set here are rebound on every call because a recycled row still shows its
        // previous item's text.
        holder.txtEmpId.setText(mDataset.get(position).getEmpId());
        holder.txtEmpCode.setText(mDataset.get(position).getEmpCode());
        holder.txtStatus.setText(mDataset.get(position).getStatus());
        holder.txtRemarks.setText(mDataset.get(position).getEmpRemarks());
        holder.txtRequestDate.setText(mDataset.get(position).getRequestDate());
        holder.txtNeedDate.setText(mDataset.get(position).getNeedDate());
        holder.txtAmount.setText(mDataset.get(position).getAmount());
        holder.txtPurpose.setText(mDataset.get(position).getAdvancePurpose());

        return convertView;
    }
}
