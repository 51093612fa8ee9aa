/*
 * Shows rows of order details: order id, from and to locations, pickup state, city and address,
 * FTL type and placement date. The adapter only displays the list it is given and handles no
 * clicks.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.get_missindent_zonal.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class GetMissedIndentZonalAdapter extends RecyclerView.Adapter<GetMissedIndentZonalAdapter.ViewHolder> {
    /**
     * Reassigned on every bind and read only within that bind.
     */
    private ResponseItem mListItems;
    TextView tvPickupTocity;
    TextView tvPickupadress;
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Keeps the caller's list by reference; a null list fails in getItemCount.
     */
    public GetMissedIndentZonalAdapter(Context context, List<ResponseItem> detailsList) {
        this.context = context;
        this.mDetailsList = detailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.missed_indent_zonal_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GetMissedIndentZonalAdapter.ViewHolder holder, int position) {
        mListItems = mDetailsList.get(position);
        // The view named tvPRQNo shows the order id, and tvFtlTypesDesc shows the FTL type.
        holder.tvPRQNo.setText(mListItems.getOrderid());
        holder.tvFromcity.setText(mListItems.getFromLoc());
        holder.tvTocity.setText(mListItems.getToLoc());
        // Pickup state, city and address come from separate getters; the pickup city goes to
        // tvPickupTocity.
        holder.tvPichupSatate.setText(mListItems.getPickupstate());
        holder.tvPickupTocity.setText(mListItems.getPickupcity());
        holder.tvFtlTypesDesc.setText(mListItems.getFtltype());
        holder.tvPlacementDate.setText(mListItems.getPlacementdate());
        holder.tvPickupadress.setText(mListItems.getPickupaddress());
    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The layout must contain every id looked up below, or findViewById returns null and the
         * first bind that uses that view fails.
         */
        TextView tvPRQNo, tvRequestDate, tvPlacementDate, tvFtlTypesDesc, tvFromcity, tvTocity, tvPichupSatate, tvPickupadress, tvPickupTocity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPRQNo = itemView.findViewById(R.id.tv_PRQNo);
            tvRequestDate = itemView.findViewById(R.id.tv_Request_Date);
            tvPlacementDate = itemView.findViewById(R.id.tv_Placement_Date);
            tvFtlTypesDesc = itemView.findViewById(R.id.tv_ftl_typesDesc);
            tvFromcity = itemView.findViewById(R.id.tv_fromcity);
            tvTocity = itemView.findViewById(R.id.tv_tocity);
            tvPichupSatate = itemView.findViewById(R.id.tv_pichup_satate);
            tvPickupadress = itemView.findViewById(R.id.tv_pickupadress);
            tvPickupTocity = itemView.findViewById(R.id.tv_pickup_tocity);

            tvPickupadress = itemView.findViewById(R.id.tv_pickupadress);
            tvPickupTocity = itemView.findViewById(R.id.tv_pickup_tocity);
        }
    }
}
