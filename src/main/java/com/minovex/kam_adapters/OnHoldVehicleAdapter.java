/*
 * Binds on-hold vehicle records to RecyclerView rows, each showing a vehicle number and its reason
 * text from one ResponseItem. The ViewHolder caches both TextViews when the row is inflated.
 * onBindViewHolder overwrites their text for each position it is given.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.on_hold_vehicle.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class OnHoldVehicleAdapter extends RecyclerView.Adapter<OnHoldVehicleAdapter.ViewHolder> {
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Overwritten on each bind, so it holds only the item shown last.
     */
    private ResponseItem mListItems;


    public OnHoldVehicleAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;

    }

    @Override
    public OnHoldVehicleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oh_hold_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position must be within mDetailsList, and getItemCount takes its size directly from
        // that list.
        mListItems = mDetailsList.get(position);
        holder.Vehicleno.setText(mListItems.getVehicleno());
        holder.resion.setText(mListItems.getReasons());

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Vehicleno, resion;

        /**
         * Runs once per inflated row layout, so the two lookups are not repeated on rebinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Vehicleno = (TextView) itemView.findViewById(R.id.Vehicleno);
            resion = (TextView) itemView.findViewById(R.id.resion);

        }
    }
}
