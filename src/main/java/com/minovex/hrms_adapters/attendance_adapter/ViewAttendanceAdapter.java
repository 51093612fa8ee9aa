/*
 * Lists daily attendance records, one row per ViewAttendanceModel in the list given at
 * construction. getView inflates a row once using the parent's context and caches its eight
 * TextViews in a MyHolder set as the view's tag. On every call, for fresh and recycled rows alike,
 * it writes the record's date, in and out times, work hours, day status, late coming, short
 * attendance and description.
 */
package com.minovex.hrms_adapters.attendance_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.ViewAttendanceModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ViewAttendanceAdapter extends BaseAdapter {

    /**
     * Held by reference. getCount reports its size and getView indexes it by position, so it must
     * not be null.
     */
    private ArrayList<ViewAttendanceModel> mDataset;

    public class MyHolder {
        TextView txtAttendanceDate, txtInTime, txtOutTime, txtWorkingHrs,
                txtDayStatus, txtLateComing, txtShortAttendance, txtDayDescription;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public ViewAttendanceAdapter(ArrayList<ViewAttendanceModel> myDataset){
        mDataset = myDataset;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the model, so getItem yields an Integer.
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {

        final ViewAttendanceAdapter.MyHolder holder;

        if (convertView == null) {

            // Uses the parent's context, which is why the adapter needs no Context field.
            LayoutInflater vi =LayoutInflater.from(parent.getContext());
            convertView = vi.inflate(R.layout.adapter_view_attendance,parent,false);

            holder = new MyHolder();

            holder.txtAttendanceDate = (TextView) convertView.findViewById((R.id.txtAttendanceDate));
            holder.txtInTime = (TextView) convertView.findViewById((R.id.txtInTime));
            holder.txtOutTime = (TextView) convertView.findViewById((R.id.txtOutTime));
            holder.txtWorkingHrs = (TextView) convertView.findViewById((R.id.txtWorkingHrs));
            holder.txtDayStatus = (TextView) convertView.findViewById((R.id.txtDayStatus));
            holder.txtLateComing = (TextView) convertView.findViewById((R.id.txtLateComing));
            holder.txtShortAttendance = (TextView) convertView.findViewById((R.id.txtShortAttendance));
            holder.txtDayDescription = (TextView) convertView.findViewById((R.id.txtDayDescription));

            convertView.setTag(holder);
        }
        else {
            holder = (MyHolder) convertView.getTag() ;
        }


        // Every field is set on every call, so a recycled row keeps nothing from the record it
        // showed before.
        holder.txtAttendanceDate.setText(mDataset.get(position).getDate());
        holder.txtInTime.setText(mDataset.get(position).getInTime());
        holder.txtOutTime.setText(mDataset.get(position).getOutTime());
        holder.txtWorkingHrs.setText(mDataset.get(position).getWorkHour());
        holder.txtDayStatus.setText(mDataset.get(position).getDayStatus());
        holder.txtLateComing.setText(mDataset.get(position).getLateComing());
        holder.txtShortAttendance.setText(mDataset.get(position).getShortAttendance());
        holder.txtDayDescription.setText(mDataset.get(position).getDayDescription());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
