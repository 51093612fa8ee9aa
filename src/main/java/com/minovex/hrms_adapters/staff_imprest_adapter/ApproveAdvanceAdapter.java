/*
 * Shows each advance request awaiting approval as one list row, with employee id, code and name,
 * status, remarks, request and need dates, amount, purpose and ledger balance. It reads straight
 * from the caller's list, which it keeps by reference. Rows are recycled through a holder stored
 * in each view's tag.
 */
package com.minovex.hrms_adapters.staff_imprest_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.ApproveAdvanceModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ApproveAdvanceAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference. Its size is the row count, and its entries are read by
     * position on every bind.
     */
    private ArrayList<ApproveAdvanceModel> mDataset;

    public ApproveAdvanceAdapter(ArrayList<ApproveAdvanceModel> myDataset) {
        mDataset = myDataset;
    }

    public class MyHolder{
        TextView txtEmpId,txtEmpCode,txtEmpName,txtStatus,txtRemarks,txtRequestDate, txtPurpose, txtAmount,txtNeedDate,tv_ledger_balance;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the model; getItemId mirrors it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyHolder holder;

        // Only a fresh row needs inflating and view lookups. The holder is saved as the tag so
        // later binds skip findViewById.
        if (convertView == null) {
            // The parent's context drives inflation because the adapter stores no context of its
            // own.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.adapter_view_approve_advance_requests,
                    parent, false);
            holder = new MyHolder();

            holder.txtStatus = convertView.findViewById(R.id.txtStatus);
            holder.txtRemarks = convertView.findViewById(R.id.txtRemarks);
            holder.txtRequestDate = convertView.findViewById(R.id.txtRequestDate);
            holder.txtPurpose = convertView.findViewById(R.id.txtPurpose);
            holder.txtAmount = convertView.findViewById(R.id.txtAmount);
            holder.txtNeedDate = convertView.findViewById(R.id.txtNeedDate);
            holder.txtEmpId = convertView.findViewById(R.id.txtEmpId);
            holder.txtEmpCode = convertView.findViewById(R.id.txtEmpCode);
            holder.txtEmpName = convertView.findViewById(R.id.txtEmpName);
            holder.tv_ledger_balance = convertView.findViewById(R.id.tv_ledger_balance);
            convertView.setTag(holder);

        } else {

            holder = (ApproveAdvanceAdapter.MyHolder) convertView.getTag();
        }

        // Each field, including the ledger balance, is set on every bind, so recycled rows never
        // show stale text from an earlier item.
        holder.txtEmpId.setText(mDataset.get(position).getEmpId());
        holder.txtEmpCode.setText(mDataset.get(position).getEmpCode());
        holder.txtEmpName.setText(mDataset.get(position).getEmpName());
        holder.txtStatus.setText(mDataset.get(position).getStatus());
        holder.txtRemarks.setText(mDataset.get(position).getEmpRemarks());
        holder.txtRequestDate.setText(mDataset.get(position).getRequestDate());
        holder.txtNeedDate.setText(mDataset.get(position).getNeedDate());
        holder.txtAmount.setText(mDataset.get(position).getAmount());
        holder.txtPurpose.setText(mDataset.get(position).getAdvancePurpose());
        holder.tv_ledger_balance.setText(mDataset.get(position).getLedger_balance());

        return convertView;
    }
}
