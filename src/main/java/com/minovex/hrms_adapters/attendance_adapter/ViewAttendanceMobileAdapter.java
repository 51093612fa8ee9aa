/*
 * Lists punch-in and punch-out entries; each row shows the date, the in and out times, and the in
 * and out addresses. The rows come from one of two sources, fixed by the constructor used: a list
 * of AnotheModel objects, or five parallel string lists read at the same position. getView
 * inflates the row once and keeps its TextViews in a MyHolder as the view's tag. It then fills
 * them from whichever source is present.
 */
package com.minovex.hrms_adapters.attendance_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.AnotheModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

/**
 * getCount and getView read data when it is set, and otherwise the string lists.
 */
public class ViewAttendanceMobileAdapter extends BaseAdapter {
    Context context;
    /**
     * The five string lists start empty and are replaced only by the second constructor. They are
     * read together at the same index, so each must hold at least as many entries as al_date.
     */
    ArrayList<String> al_date = new ArrayList<>();
    ArrayList<String> al_p_in_time = new ArrayList<>();
    ArrayList<String> al_p_out_time = new ArrayList<>();
    ArrayList<String> al_p_in_address = new ArrayList<>();
    ArrayList<String> al_p_out_address = new ArrayList<>();
    ArrayList<AnotheModel> data;

    public ViewAttendanceMobileAdapter(Context context, ArrayList<AnotheModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * This constructor leaves data null, so rows are read from the string lists.
     */
    public ViewAttendanceMobileAdapter(Context context, ArrayList<String> al_date, ArrayList<String> al_p_in_time, ArrayList<String> al_p_in_address, ArrayList<String> al_p_out_time, ArrayList<String> al_p_out_address) {
        // The argument order is in time, in address, out time, out address, which differs from the
        // field order, so callers must pass the lists in that order.
        this.context = context;
        this.al_date = al_date;
        this.al_p_in_time = al_p_in_time;
        this.al_p_in_address = al_p_in_address;
        this.al_p_out_time = al_p_out_time;
        this.al_p_out_address = al_p_out_address;
    }

    @Override
    public int getCount() {
        // Uses the date list when built with the string-list constructor, as data is then null.
        return data != null ? data.size() : al_date.size();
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

        final MyHolder holder;

        if (convertView == null) {

            LayoutInflater vi =LayoutInflater.from(context);
            convertView = vi.inflate(R.layout.adapter_view_punch_in_out_list,parent,false);
            holder = new MyHolder();

            holder.tv_date = (TextView) convertView.findViewById((R.id.tv_date));
            holder.tv_in_time = (TextView) convertView.findViewById((R.id.tv_in_time));
            holder.tv_in_address = (TextView) convertView.findViewById((R.id.tv_in_address));
            holder.tv_out_time = (TextView) convertView.findViewById((R.id.tv_out_time));
            holder.tv_out_address = (TextView) convertView.findViewById((R.id.tv_out_address));

            convertView.setTag(holder);
        }
        else {
            holder = (MyHolder) convertView.getTag() ;
        }

        // Returning early here keeps the model getters below from running on a null list.
        if (data == null) {
            holder.tv_date.setText(al_date.get(position));
            holder.tv_in_time.setText(al_p_in_time.get(position));
            holder.tv_out_time.setText(al_p_out_time.get(position));
            holder.tv_in_address.setText(al_p_in_address.get(position));
            holder.tv_out_address.setText(al_p_out_address.get(position));
            return convertView;
        }

        // Each line fetches the entry at position again. Every field is rewritten, so a recycled
        // row shows only this entry.
        holder.tv_date.setText(data.get(position).getdATEIN());
        holder.tv_in_time.setText(data.get(position).gettIMEIN());
        holder.tv_out_time.setText(data.get(position).gettIMEOUT());
        holder.tv_in_address.setText(data.get(position).getmInaddress());
        holder.tv_out_address.setText(data.get(position).getmOutAddress());

        return convertView;

    }

    class MyHolder {
        TextView tv_date,tv_in_time,tv_out_time,tv_in_address,tv_out_address;
    }
}
