/*
 * Shows per-customer rows of amounts grouped under seven keys, 30, 60, 90, 120, 180, 360 and 720.
 * Each key has an amount and a daysOs value, and each row also shows the customer's name and code.
 * The adapter only displays the items of the list it is given and has no click handling.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.customer_out_standing.new_model.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class CustomerOutStandingAdapter extends RecyclerView.Adapter<CustomerOutStandingAdapter.ViewHolder> {
    /**
     * Holds the last bound item; it is reassigned on every bind and read only inside it.
     */
    private ResponseItem mGetsDetails;
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Keeps the caller's list by reference, not a copy; a null list fails in getItemCount.
     */
    public CustomerOutStandingAdapter(Context context, List<ResponseItem> detailsList) {
        this.context = context;
        this.mDetailsList = detailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_view_customer_out_standing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        mGetsDetails = mDetailsList.get(position);

        // The 30 pair is shown in tvAmount and tvRangeAs, the only pair whose view names do not
        // carry the key. Every other pair uses the _NNAmount and _NNdaysOs views with matching
        // ids.
        holder.tvAmount.setText(mGetsDetails.getJsonMember30Amount());
        holder.tvRangeAs.setText(mGetsDetails.getJsonMember30daysos());


        holder._60Amount.setText(mGetsDetails.getJsonMember60Amount());
        holder._60daysOs.setText(mGetsDetails.getJsonMember60daysOs());


        holder._90Amount.setText(mGetsDetails.getJsonMember90Amount());
        holder._90daysOs.setText(mGetsDetails.getJsonMember90daysOs());


        holder._120Amount.setText(mGetsDetails.getJsonMember120Amount());
        holder._120daysOs.setText(mGetsDetails.getJsonMember120daysOs());

        holder._180Amount.setText(mGetsDetails.getJsonMember180Amount());
        holder._180daysOs.setText(mGetsDetails.getJsonMember180daysOs());


        holder._360Amount.setText(mGetsDetails.getJsonMember360Amount());
        holder._360daysOs.setText(mGetsDetails.getJsonMember360daysOs());


        holder._720Amount.setText(mGetsDetails.getJsonMember720Amount());
        holder._720daysOs.setText(mGetsDetails.getJsonMember720daysOs());

        // All sixteen views are set on every bind, so a recycled row never shows values from a
        // previous customer.
        holder.customer.setText(mGetsDetails.getCustomerName());
        holder.customer_code.setText(mGetsDetails.getCustomerCode());

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One amount view and one daysOs view per key, in key order, followed by the customer name
         * and code views.
         */
        TextView tvAmount, tvRangeAs, _60Amount, _60daysOs, _90Amount, _90daysOs,
                _120Amount, _120daysOs, _180Amount, _180daysOs, _360Amount, _360daysOs, _720Amount, _720daysOs,
                customer, customer_code;

        /**
         * Each view's id matches its field name except the 30 pair, which uses tv_amount and
         * tv_range_as. The layout must contain all sixteen ids, or findViewById returns null and
         * binding fails.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvRangeAs = itemView.findViewById(R.id.tv_range_as);
            _60Amount = itemView.findViewById(R.id._60Amount);
            _60daysOs = itemView.findViewById(R.id._60daysOs);
            _90Amount = itemView.findViewById(R.id._90Amount);
            _90daysOs = itemView.findViewById(R.id._90daysOs);
            _120Amount = itemView.findViewById(R.id._120Amount);
            _120daysOs = itemView.findViewById(R.id._120daysOs);
            _180Amount = itemView.findViewById(R.id._180Amount);
            _180daysOs = itemView.findViewById(R.id._180daysOs);
            _360Amount = itemView.findViewById(R.id._360Amount);
            _360daysOs = itemView.findViewById(R.id._360daysOs);
            _720Amount = itemView.findViewById(R.id._720Amount);
            _720daysOs = itemView.findViewById(R.id._720daysOs);
            customer = itemView.findViewById(R.id.customer);
            customer_code = itemView.findViewById(R.id.customer_code);
        }
    }
}
