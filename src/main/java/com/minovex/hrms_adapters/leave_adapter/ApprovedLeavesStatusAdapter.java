/*
 * Fills a ListView with leave decisions, one recycled row per model in the given list. getView
 * inflates a row only when none is offered for reuse, caches its seven text views in a MyHolder
 * stored as the view's tag, and on each call writes the model at that position into them.
 */
package com.minovex.hrms_adapters.leave_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.ApprovedLeavesStatusModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

/**
 * One row per leave request already decided on, with the employee and the approval status; the
 * caller's list is kept by reference.
 */
public class ApprovedLeavesStatusAdapter extends BaseAdapter {

    /**
     * Shared with the caller, so the caller must call notifyDataSetChanged after changing the list
     * for the rows to redraw.
     */
    private ArrayList<ApprovedLeavesStatusModel> mDataset;

    public ApprovedLeavesStatusAdapter(ArrayList<ApprovedLeavesStatusModel> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    /**
     * Returns the position itself, not the model, so getItem(2) yields 2; callers that want the
     * row read it from their own list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        // A null view means there is no row to recycle, so one is inflated and its holder
        // attached; a recycled row reuses the holder from its tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_approved_leaves_status, parent, false);
            myHolder = new MyHolder();
            myHolder.txtEmployee = (TextView) view.findViewById(R.id.txtEmployee);
            myHolder.txtLeaveType = (TextView) view.findViewById(R.id.txtLeaveType);
            myHolder.txtDated = (TextView) view.findViewById(R.id.txtDated);
            myHolder.txtFromDate = (TextView) view.findViewById(R.id.txtFromDate);
            myHolder.txtToDate = (TextView) view.findViewById(R.id.txtToDate);
            myHolder.txtTotalDays = (TextView) view.findViewById(R.id.txtTotalDays);
            myHolder.txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        ApprovedLeavesStatusModel model = mDataset.get(position);
        // Joins code and name with " - ", so code E1 and name X show as "E1 - X"; a null part
        // prints as "null".
        myHolder.txtEmployee.setText(model.getEmpCode() + " - " + model.getEmpName());
        myHolder.txtLeaveType.setText(model.getLeaveType());
        myHolder.txtDated.setText(model.getDated());
        myHolder.txtFromDate.setText(model.getFromDate());
        myHolder.txtToDate.setText(model.getToDate());
        myHolder.txtTotalDays.setText(model.getTotDays());
        myHolder.txtStatus.setText(model.getStatus());
        return view;
    }

    public class MyHolder {
        TextView txtEmployee, txtLeaveType, txtDated, txtFromDate, txtToDate, txtTotalDays, txtStatus;
    }
}
