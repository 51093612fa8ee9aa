/*
 * Binds missed-indent records to RecyclerView rows, one ResponseItem per position, showing the PRQ
 * number, from and to cities, reason, request date, FTL type description and placement date.
 * onCreateViewHolder inflates the row layout. The ViewHolder resolves every TextView once per
 * inflated view, along with a CardView and a LinearLayout. onBindViewHolder then copies the item's
 * fields into those TextViews.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.view_missindent_model.new_missed_indent.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class MissIndentAdapter extends RecyclerView.Adapter<MissIndentAdapter.ViewHolder> {
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Shared by all binds and overwritten on each one, so it refers only to the last position
     * bound.
     */
    private ResponseItem mListItems;


    public MissIndentAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;

    }

    @Override
    public MissIndentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_missindent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position comes from the RecyclerView and must lie within the list. The list is read
        // directly, so a change to it needs a matching notify call before the next bind.
        mListItems = mDetailsList.get(position);
        holder.tvPRQNo.setText(mListItems.getPRQNo());
        holder.tvFromcity.setText(mListItems.getFromCity());
        holder.tvTocity.setText(mListItems.getToCity());
        holder.tvReason.setText(mListItems.getReason());
        holder.tvRequestDate.setText(mListItems.getRequestDate());
        holder.tvFtlTypesDesc.setText(mListItems.getFtlTypesDesc());
        holder.tvPlacementDate.setText(mListItems.getPlacementDate());

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvPRQNo, tvRequestDate, tvPlacementDate, tvFtlTypesDesc, tvFromcity, tvTocity, tvReason;
        CardView cardView;
        LinearLayout activityPrq;

        /**
         * Runs once per inflated row, and the views are cached here so that rebinding a recycled
         * holder needs no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvPRQNo=(TextView) itemView.findViewById(R.id.tv_PRQNo);
            tvRequestDate=(TextView) itemView.findViewById(R.id.tv_Request_Date);
            tvPlacementDate=(TextView) itemView.findViewById(R.id.tv_Placement_Date);
            tvFtlTypesDesc=(TextView) itemView.findViewById(R.id.tv_ftl_typesDesc);
            tvFromcity=(TextView) itemView.findViewById(R.id.tv_fromcity);
            tvTocity=(TextView) itemView.findViewById(R.id.tv_tocity);
            tvReason=(TextView) itemView.findViewById(R.id.tv_reason);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            activityPrq = (LinearLayout) itemView.findViewById(R.id.activity_prq);

        }
    }
}
