/*
 * Binds missed-TAT records to RecyclerView rows, each showing a PRQ number, from and to cities,
 * vehicle number and customer code taken from one ResponseItem. Row views are inflated in
 * onCreateViewHolder, and the ViewHolder caches their five TextViews. onBindViewHolder fills those
 * views for the requested position.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.view_missed_tat.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class MissedTatAdaptar extends RecyclerView.Adapter<MissedTatAdaptar.ViewHolder> {
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Holds only the item from the latest bind; every onBindViewHolder call overwrites it.
     */
    private ResponseItem mListItems;


    public MissedTatAdaptar(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;

    }

    @Override
    public MissedTatAdaptar.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.missed_tat_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        mListItems = mDetailsList.get(position);
        holder.tvPRQNo.setText(mListItems.getPrqno());
        holder.tvFromcity.setText(mListItems.getFromcity());
        holder.tvTocity.setText(mListItems.getTocity());
        holder.tvVehicle.setText(mListItems.getVehicleno());
        holder.tvCustomercode.setText(mListItems.getCustcode());

    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so rows added to the caller's list appear
        // once the RecyclerView is notified.
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

       TextView tvPRQNo, tvVehicle, tvCustomercode, tvFromcity, tvTocity;

        /**
         * The lookups happen here once per created view, so recycled holders are rebound without
         * searching the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvPRQNo = (TextView) itemView.findViewById(R.id.tv_PRQNo);
            tvVehicle = (TextView) itemView.findViewById(R.id.tv_vehicle);
            tvCustomercode = (TextView) itemView.findViewById(R.id.tv_customercode);
            tvFromcity = (TextView) itemView.findViewById(R.id.tv_fromcity);
            tvTocity =(TextView) itemView.findViewById(R.id.tv_tocity);

        }
    }
}
