/*
 * Shows one row per month-wise item, with its amount, customer code, customer name and
 * from-location; rows only display data and have no click handling.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.customer_month_wise_details.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class CustomerMonthWiseAdapter extends RecyclerView.Adapter<CustomerMonthWiseAdapter.ViewHolder> {
    private ResponseItem mGetsDetails;
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Stores the caller's list by reference, so later changes show only after a notify call, and a
     * null list makes getItemCount throw.
     */
    public CustomerMonthWiseAdapter(Context context, List<ResponseItem> detailsList) {
        this.context = context;
        this.mDetailsList = detailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_view_sales_by_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The field is replaced on each bind and used only within it. All four text views are set
        // every time, so a recycled row keeps nothing from its earlier item.
        mGetsDetails = mDetailsList.get(position);

        holder.tvAmount.setText(mGetsDetails.getAmount());
        holder.cust_code.setText(mGetsDetails.getCustomerCode());
        holder.cust_name.setText(mGetsDetails.getCustomerName());
        holder.location.setText(mGetsDetails.getFromLoc());

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cust_code, cust_name, location, tvAmount;


        /**
         * Finds the four views once per inflated row so that binding does not repeat the lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cust_code = itemView.findViewById(R.id.cust_code);
            cust_name = itemView.findViewById(R.id.cust_name);
            location = itemView.findViewById(R.id.location);
            tvAmount = itemView.findViewById(R.id.amount);
        }
    }
}
