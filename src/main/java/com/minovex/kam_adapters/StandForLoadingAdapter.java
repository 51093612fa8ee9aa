/*
 * Feeds a RecyclerView with stand-for-loading records, one row per ResponseItem, showing vehicle,
 * hours, route, customer, date and last event. onCreateViewHolder inflates the row, and the
 * ViewHolder constructor resolves its seven TextViews once, so onBindViewHolder only copies the
 * record's fields into them. The list is kept by reference, so its owner must notify the adapter
 * after changing it.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.view_stands_loading.new_model.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class StandForLoadingAdapter extends RecyclerView.Adapter<StandForLoadingAdapter.ViewHolder> {
    private Context context;
    List<ResponseItem> mDetailsList;

    private ResponseItem mGetsDetails;

    public StandForLoadingAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;
    }

    @Override
    public StandForLoadingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.standforloading_item_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StandForLoadingAdapter.ViewHolder holder, int position) {
        // mGetsDetails is a field shared across binds and holds only the most recently bound
        // record. Each bind overwrites it before reading it, so no row depends on an earlier
        // value.
        mGetsDetails = mDetailsList.get(position);
        holder.vehicleNo.setText(mGetsDetails.getVehicle());
        holder.hours.setText(mGetsDetails.getHours());
        holder.toLocation.setText(mGetsDetails.getToLocation());
        holder.fromLocation.setText(mGetsDetails.getFromLocation());
        holder.customerName.setText(mGetsDetails.getCustomer());
        holder.date.setText(mGetsDetails.getDate());
        holder.lastevent.setText(mGetsDetails.getLastevent());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list shows no rows and a null list
        // throws here.
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, customerName, lastevent, vehicleNo, fromLocation, toLocation, hours;

        public ViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            customerName = (TextView) view.findViewById(R.id.customers);
            lastevent = (TextView) view.findViewById(R.id.lastevent);
            vehicleNo = (TextView) view.findViewById(R.id.vehicleNo);
            fromLocation = (TextView) view.findViewById(R.id.from_location);
            toLocation = (TextView) view.findViewById(R.id.to_location);
            hours = (TextView) view.findViewById(R.id.hours);


        }
    }
}
