/*
 * Lists PRQ records from a ViewData response, one row per element of getResponse(). Each row shows
 * the number, date, from and to locations, FTL types, current status, assigned vehicle, assignment
 * date and assigned vehicle location. getView inflates the row layout only when no recycled view
 * is supplied and stores the nine TextViews in a MyHolder attached as the view's tag, then fills
 * every field for the position. Both getCount and getView read the list through viewData on each
 * call, so they always see the ViewData object's current response.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.kam_models.view_data.ViewData;
import com.minovex.logistics.R;

public class PRQAdapter extends BaseAdapter {

    Context context;
    ViewData viewData;


    public PRQAdapter(Context context, ViewData viewData) {
        this.context = context;
        this.viewData = viewData;

    }


    @Override
    public int getCount() {
        // getResponse() must return a list here, because its size is taken directly.
        return viewData.getResponse().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as a boxed Integer, not the record at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        final MyHolder holder;

        if (convertView == null) {
            holder = new MyHolder();
            // Passing the parent with attachToRoot false lets the layout's own params apply while
            // leaving the list to add the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_prq_list, parent, false);

            holder.tv_prqno = (TextView) convertView.findViewById(R.id.tv_prqno);
            holder.tv_prqdate = (TextView) convertView.findViewById(R.id.tv_prqdate);
            holder.tv_from_loc = (TextView) convertView.findViewById(R.id.tv_from_loc);
            holder.tv_to_loc = (TextView) convertView.findViewById(R.id.tv_to_loc);
            holder.tv_ftl_types = (TextView) convertView.findViewById(R.id.tv_ftl_types);
            holder.tv_current_status = (TextView) convertView.findViewById(R.id.tv_current_status);
            holder.tv_assigned_vehicle = (TextView) convertView.findViewById(R.id.tv_assigned_vehicle);
            holder.tv_assign_date = (TextView) convertView.findViewById(R.id.tv_assign_date);
            holder.tv_assign_vehicle_loation = (TextView) convertView.findViewById(R.id.tv_assign_vehicle_loation);

            convertView.setTag(holder);

        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Every field is rewritten on each call, because a recycled view still shows the previous
        // row's values.
        holder.tv_prqno.setText(viewData.getResponse().get(i).getPrqno());
        holder.tv_prqdate.setText(viewData.getResponse().get(i).getPrqdate());
        holder.tv_from_loc.setText(viewData.getResponse().get(i).getFromLoc());
        holder.tv_to_loc.setText(viewData.getResponse().get(i).getToLoc());
        holder.tv_ftl_types.setText(viewData.getResponse().get(i).getFtlTypes());
        holder.tv_current_status.setText(viewData.getResponse().get(i).getCurrentStatus());
        holder.tv_assigned_vehicle.setText(viewData.getResponse().get(i).getAssignedvehicle());
        holder.tv_assign_date.setText(viewData.getResponse().get(i).getAssignDate());
        holder.tv_assign_vehicle_loation.setText(viewData.getResponse().get(i).getAssignvehiclelocation());


        return convertView;
    }

    public class MyHolder {
        TextView tv_prqno, tv_prqdate, tv_from_loc, tv_to_loc, tv_ftl_types, tv_current_status, tv_assigned_vehicle, tv_assign_date, tv_assign_vehicle_loation;

    }
}
