/*
 * Feeds a list of leave-request records to an AdapterView, one row per entry in the list handed to
 * the constructor. The list widget calls getCount to size itself and calls getView for each
 * visible row. getView inflates the row layout once per new view and caches its seven text fields
 * in a holder stored as the view's tag. On every call it then fills those fields from the record
 * at that position.
 */
package com.minovex.hrms_adapters.leave_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.ViewLeaveRequestsModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ViewLeaveRequestsAdapter extends BaseAdapter {

    /**
     * This is the same list object the caller passed in, not a copy made here, so later changes to
     * it are read on the next getView call.
     */
    private ArrayList<ViewLeaveRequestsModel> mDataset;

    public ViewLeaveRequestsAdapter(ArrayList<ViewLeaveRequestsModel> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the record, so callers wanting the data must index the
        // list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        // A null view means no recycled row is available, so a new one is inflated with
        // attachToRoot false, because the AdapterView attaches the returned row itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.adapter_view_leave_requests, parent, false);
            myHolder = new MyHolder();
            myHolder.txtSNo = (TextView) view.findViewById(R.id.txtSNo);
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
        myHolder.txtSNo.setText(mDataset.get(position).getCid());
        myHolder.txtLeaveType.setText(mDataset.get(position).getLeaveType());
        myHolder.txtDated.setText(mDataset.get(position).getDated());
        myHolder.txtFromDate.setText(mDataset.get(position).getFromdate());
        myHolder.txtToDate.setText(mDataset.get(position).getTodate());
        myHolder.txtTotalDays.setText(mDataset.get(position).getTotaldays());
        myHolder.txtStatus.setText(mDataset.get(position).getStatus());

        return view;
    }

    public class MyHolder {
        TextView txtSNo, txtLeaveType, txtDated, txtFromDate, txtToDate, txtTotalDays, txtStatus;
    }
}
