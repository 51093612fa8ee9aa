/*
 * Shows one row per indent item with its indent number, docket number, vehicle number and type,
 * indent generation and placement dates, from and to locations and status. Rows are display-only
 * and have no click handling.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.indent_vs_place.NewModel.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class IndentVsPlacedAdapter extends RecyclerView.Adapter<IndentVsPlacedAdapter.ViewHolder> {
    private ResponseItem mListingDetails;
    private Context context;
    List<ResponseItem> mResponse;

    /**
     * Keeps the caller's list by reference; a null list fails in getItemCount.
     */
    public IndentVsPlacedAdapter(Context context, List<ResponseItem> response) {
        this.context = context;
        this.mResponse = response;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indent_vs_placed_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each of the nine views is written on every bind, so a recycled row shows nothing from
        // its previous item. The field is reassigned here and read only within this call.
        mListingDetails = mResponse.get(position);
        // lrNo shows the docket number, indentGenerationDate the entry date, vehicleType the FTL
        // type and indentno the order id.
        holder.lrNo.setText(mListingDetails.getDockno());
        holder.vehicleNo.setText(mListingDetails.getVehicleno());
        holder.indentGenerationDate.setText(mListingDetails.getEntrydt());
        holder.placedDate.setText(mListingDetails.getPlacementdt());
        holder.fromCity.setText(mListingDetails.getFromLoc());
        holder.toCity.setText(mListingDetails.getToLoc());
        holder.vehicleType.setText(mListingDetails.getFtltype());
        holder.status.setText(mListingDetails.getStatus());
        holder.indentno.setText(mListingDetails.getOrderid());
    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lrNo, indentno, indentGenerationDate, fromCity, toCity, placedDate, vehicleNo, vehicleType, status;

        /**
         * Each id must exist in indent_vs_placed_items, or binding fails on a null view.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            indentGenerationDate = itemView.findViewById(R.id.indent_generation_date);
            fromCity = itemView.findViewById(R.id.from_city);
            toCity = itemView.findViewById(R.id.to_city);
            placedDate = itemView.findViewById(R.id.placed_date);
            vehicleType = itemView.findViewById(R.id.vehicle_type);
            lrNo = itemView.findViewById(R.id.lr_no);
            vehicleNo = itemView.findViewById(R.id.vehicleNo);
            status = itemView.findViewById(R.id.status);
            indentno = itemView.findViewById(R.id.indent_no);
        }
    }
}
