/*
 * Binds each sales record from a ViewSalesDataModel to a list row of seven text fields. getCount
 * sizes the list from the model's data. getView inflates a row only when no recycled view is
 * offered, caches its TextView lookups in a MyHolder stored as the view's tag, and then fills
 * every field from the record at that position. The model is held by reference, so its data list
 * must not shrink below a position the list still asks for.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.kam_models.view_salesdata_model.Datum;
import com.minovex.kam_models.view_salesdata_model.ViewSalesDataModel;
import com.minovex.logistics.R;

public class SalesDataAdapter extends BaseAdapter {

    Context context;


    ViewSalesDataModel viewSalesDataModel;

    public SalesDataAdapter(Context context, ViewSalesDataModel viewSalesDataModel) {

        this.context = context;

        this.viewSalesDataModel = viewSalesDataModel;
    }

    @Override
    public int getCount() {
        return viewSalesDataModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the Datum at that position, so
        // callers of getItem get back an index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MyHolder holder;

        // A null convertView means no recycled row is available. Otherwise the tag set below
        // carries the holder, so the seven findViewById lookups run once per inflated row rather
        // than on every bind.
        if (convertView == null) {

            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.adapter_view_salesdata, parent, false);

            holder = new MyHolder();

            holder.tv_branchcode = (TextView) convertView.findViewById(R.id.tv_branchcode);
            holder.tv_zone = (TextView) convertView.findViewById(R.id.tv_zone);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_product = (TextView) convertView.findViewById(R.id.tv_product);
            holder.tv_salesdata = (TextView) convertView.findViewById(R.id.tv_salesdata);
            holder.tv_dated = (TextView) convertView.findViewById(R.id.tv_dated);
            holder.tv_customername = (TextView) convertView.findViewById(R.id.tv_customername);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();


        }
        // Every field is rewritten on each bind because a recycled row still shows the previous
        // record's text.
        holder.tv_branchcode.setText(viewSalesDataModel.getData().get(position).getBranchCode());
        holder.tv_zone.setText(viewSalesDataModel.getData().get(position).getZone());
        holder.tv_amount.setText(viewSalesDataModel.getData().get(position).getAmount());
        holder.tv_product.setText(viewSalesDataModel.getData().get(position).getProduct());
        holder.tv_salesdata.setText(viewSalesDataModel.getData().get(position).getSaleDate());
        holder.tv_dated.setText(viewSalesDataModel.getData().get(position).getDated());
        holder.tv_customername.setText(viewSalesDataModel.getData().get(position).getPartyName());
        return convertView;
    }

    public class MyHolder {
        TextView tv_branchcode, tv_zone, tv_amount, tv_product, tv_salesdata, tv_dated, tv_customername;
    }
}
