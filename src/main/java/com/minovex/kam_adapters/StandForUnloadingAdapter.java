/*
 * Feeds a RecyclerView with stand-for-unloading records from the view_stand_for_loading_unloading
 * model, reusing the standforloading_item_details row layout. onCreateViewHolder inflates a row,
 * and the ViewHolder constructor resolves its seven TextViews once, so onBindViewHolder only
 * copies vehicle, hours, locations, customer, date and last event into them. The list is held by
 * reference, so changes to it need an adapter notification before the RecyclerView shows them.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class StandForUnloadingAdapter extends RecyclerView.Adapter<StandForUnloadingAdapter.ViewHolder> {
    private Context context;
    /**
     * The fully qualified type is the same ResponseItem as the import, which the constructor names
     * by its short form.
     */
    List<com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem> mDetailsList;

    private com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem mGetsDetails;

    public StandForUnloadingAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;
    }

    @Override
    public StandForUnloadingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.standforloading_item_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StandForUnloadingAdapter.ViewHolder holder, int position) {
        // Each bind overwrites the shared mGetsDetails field before reading it, so the field only
        // ever reflects the last bound position.
        mGetsDetails = mDetailsList.get(position);
        holder.vehicleNo.setText(mGetsDetails.getVehicle());
        holder.hours.setText(mGetsDetails.getHours());
        holder.toLocation.setText(mGetsDetails.getToLocation());
        holder.fromLocation.setText(mGetsDetails.getFromLocation());
        holder.customers.setText(mGetsDetails.getCustomer());
        holder.date.setText(mGetsDetails.getDate());
        holder.lastevent.setText(mGetsDetails.getLastevent());
    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, customers, lastevent, vehicleNo, fromLocation, toLocation, hours;

        public ViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            lastevent = (TextView) view.findViewById(R.id.lastevent);
            vehicleNo = (TextView) view.findViewById(R.id.vehicleNo);
            fromLocation = (TextView) view.findViewById(R.id.from_location);
            // These are the same ids StandForLoadingAdapter looks up, because both inflate the
            // same layout.
            customers = (TextView) view.findViewById(R.id.customers);
            toLocation = (TextView) view.findViewById(R.id.to_location);
            hours = (TextView) view.findViewById(R.id.hours);
        }
    }
}
