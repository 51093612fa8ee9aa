/*
 * Shows the item lines of a purchase order from a GetEditPoItems model as list rows, one per entry
 * of its getData() list. getView inflates or recycles a row, keeps its views in a MyHolder tag,
 * and writes the item's name, description, quantity, unit, rate, amount and remarks as text under
 * a 1-based serial number. It has no click handling.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.geteditpoitems.GetEditPoItems;
import com.minovex.logistics.R;

public class ViewPendingPoItemsAdapter extends BaseAdapter {

    Context context;
    /**
     * Rows are read from this model's getData() by position on every bind.
     */
    GetEditPoItems getEditPoItems;

    public ViewPendingPoItemsAdapter(Context ctx, GetEditPoItems editPoItems) {
        context = ctx;
        getEditPoItems = editPoItems;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so an empty item list shows nothing.
        return getEditPoItems.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the item record.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Rows are inflated only when no recycled view is passed in; the holder set as the tag
        // then serves all later binds of that view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.adapter_view_pending_po_items, parent, false);
            holder = new MyHolder();
            holder.tv_sr_no = (TextView) convertView.findViewById(R.id.tv_sr_no);
            holder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            holder.tv_quantity = (TextView) convertView.findViewById(R.id.tv_quantity);
            holder.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
            holder.tv_rate = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Position 0 is shown as "1": the addition happens before the string concatenation.
        holder.tv_sr_no.setText(position + 1 + "");
        // Every field is rewritten on each bind, so a recycled row shows no text left over from
        // its earlier position.
        holder.tv_item_name.setText(getEditPoItems.getData().get(position).getItemName());
        holder.tv_description.setText(getEditPoItems.getData().get(position).getDescription());
        holder.tv_quantity.setText(getEditPoItems.getData().get(position).getQty());
        holder.tv_units.setText(getEditPoItems.getData().get(position).getUnit());
        holder.tv_rate.setText(getEditPoItems.getData().get(position).getRate());
        holder.tv_amount.setText(getEditPoItems.getData().get(position).getAmount());
        holder.tv_remarks.setText(getEditPoItems.getData().get(position).getRemarks());

        return convertView;
    }

    /**
     * Holds the eight text views of one item row.
     */
    class MyHolder {
        TextView tv_sr_no, tv_item_name, tv_description, tv_quantity,
                tv_units, tv_rate, tv_amount, tv_remarks;
    }
}
