/*
 * Binds detention records to RecyclerView rows, one ResponseItem per row, showing detention hours,
 * customer name, from and to locations, and fleet type description. onCreateViewHolder inflates
 * the row layout, and the ViewHolder looks up its six TextViews once. onBindViewHolder writes the
 * item's values into those views for the requested position.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class LvdUvdByMonthAdapter extends RecyclerView.Adapter<LvdUvdByMonthAdapter.ViewHolder> {
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Holds only the item bound most recently; each onBindViewHolder call replaces it.
     */
    private ResponseItem mListItems;


    public LvdUvdByMonthAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;

    }

    @Override
    public LvdUvdByMonthAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lvduvd_new_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        mListItems = mDetailsList.get(position);

     // Appends two spaces and the word Hours to the raw value, so a value of 5 is shown as "5
     // Hours".
     holder.detentionhours.setText(mListItems.getDetentionhour() + "  Hours");
     holder.customername.setText(mListItems.getCUSTNM());
     holder.Consignorname.setText(mListItems.getCUSTNM());
     holder.fromcity.setText(mListItems.getLocation());
     holder.tocity.setText(mListItems.getToLoc());
     holder.flttype.setText(mListItems.getCodeDesc());

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so this size reflects whatever the caller has put in it
        // since construction.
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView detentionhours, customername, Consignorname, flttype, fromcity, tocity;

        public ViewHolder(View itemView) {
            super(itemView);

            customername = (TextView) itemView.findViewById(R.id.customer_name);
            Consignorname = (TextView) itemView.findViewById(R.id.Consignor_name);
            flttype = (TextView) itemView.findViewById(R.id.flt_type);
            fromcity = (TextView) itemView.findViewById(R.id.from_city);
            tocity = (TextView) itemView.findViewById(R.id.to_city);
            detentionhours = (TextView) itemView.findViewById(R.id.detention_hours);


        }
    }
}
