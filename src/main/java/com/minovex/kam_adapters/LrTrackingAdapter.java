/*
 * Binds LR tracking responses to RecyclerView rows, one ResponseItem per row, showing its PRQ
 * number, customer, origin, destination, current event, LR number and LR date. onCreateViewHolder
 * inflates the row layout, and the ViewHolder caches its TextViews once. onBindViewHolder then
 * fills those views for the given position. Tapping the likecycle view in a row opens a web
 * tracking page for that row's LR number through an ACTION_VIEW intent, which is started from the
 * adapter's context.
 */
package com.minovex.kam_adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.viewlr_tracking.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class LrTrackingAdapter extends RecyclerView.Adapter<LrTrackingAdapter.ViewHolder> {
    private Context context;
    List<ResponseItem> responseItems;

    /**
     * A scratch reference shared across binds; it holds only the item bound most recently and is
     * overwritten on every onBindViewHolder call.
     */
    ResponseItem mGetDetailsList;


    public LrTrackingAdapter(Context context, List<ResponseItem> responseItems) {
        this.context = context;
        this.responseItems = responseItems;

    }

    @Override
    public LrTrackingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lrtracking_item_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        mGetDetailsList = responseItems.get(position);

        holder.prqNo.setText(mGetDetailsList.getPRQNo());
        holder.customerName.setText(mGetDetailsList.getCustomer());
        holder.destination.setText(mGetDetailsList.getDestination());
        holder.origen.setText(mGetDetailsList.getOrigin());
        holder.currentStatus.setText(mGetDetailsList.getCurrentEvent());
        // The indentNo view shows the LR number, not a separate indent value.
        holder.indentNo.setText(mGetDetailsList.getLRno());
        holder.lrdate.setText(mGetDetailsList.getLRDate());

    }

    @Override
    public int getItemCount() {
        return responseItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView prqNo, customerName, destination, origen, currentStatus, indentNo, lrdate, likecycle;

        public ViewHolder(View itemView) {
            super(itemView);

            prqNo = itemView.findViewById(R.id.prq_no);
            customerName = itemView.findViewById(R.id.customer_name);
            destination = itemView.findViewById(R.id.destination);
            origen = itemView.findViewById(R.id.origen);
            currentStatus = itemView.findViewById(R.id.current_status);
            indentNo = itemView.findViewById(R.id.indent_no);
            lrdate = itemView.findViewById(R.id.lr_date);
            likecycle = itemView.findViewById(R.id.likecycle);

            // Opens the web tracking page for the LR of the tapped row
            likecycle.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than captured at bind
                            // time, so a recycled holder resolves to the row it currently shows.
                            int position = getAdapterPosition();
                            // Builds a view intent whose dockno query parameter is this row's LR
                            // number. The constructor's context must be an Activity, because it is
                            // cast to one before startActivity, and any other Context type makes
                            // the click throw ClassCastException.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://erp.logistics.example/GUI/View_Track/OPS/DKT_TAB_Tracking.aspx?dockno=" + responseItems.get(position).getLRno() + "&docksf=.&ID=3"));
                            ((Activity) context).startActivity(intent);
                        }
                    }
            );

        }
    }
}
