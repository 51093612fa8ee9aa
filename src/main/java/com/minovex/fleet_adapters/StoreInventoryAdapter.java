/*
 * Binds store inventory records from an array of models into list rows, one record per position.
 * getView inflates the row layout only when no recycled view is offered, caches seven text fields
 * in a MyHolder kept as the view's tag, and on every call rewrites a one-based serial number plus
 * six model fields. getCount and the row binding both read the same array, which must be non-null.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.store_inventory.StoreInventoryModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class StoreInventoryAdapter extends BaseAdapter {
    Context context;
    StoreInventoryModel[] storeInventoryModels;
    public StoreInventoryAdapter(Context context, StoreInventoryModel[] storeInventoryModels){
        this.context=context;
        this.storeInventoryModels=storeInventoryModels;
    }
    @Override
    public int getCount() {
        return storeInventoryModels.length;
    }

    @Override
    public Object getItem(int position) {
        // Yields the boxed position rather than a model; callers look the record up in the array
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // Inflation and the findViewById lookups happen once per new row; recycled rows reuse the
        // tagged holder.
        if(convertView==null){
            myHolder=new MyHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.list_store_inventory,parent,false);
            myHolder.tv_fleet_location=convertView.findViewById(R.id.tv_fleet_location);
            myHolder.tv_serial_number=convertView.findViewById(R.id.tv_serial);
            myHolder.tv_store_name=convertView.findViewById(R.id.tv_store_name);
            myHolder.tv_item_name=convertView.findViewById(R.id.tv_item_name);
            myHolder.tv_item_status=convertView.findViewById(R.id.tv_item_status);
            myHolder.tv_in_stock_quantity=convertView.findViewById(R.id.tv_in_stock_quantity);
            myHolder.tv_in_transit_quantity=convertView.findViewById(R.id.tv_in_transit_quantity);
            convertView.setTag(myHolder);
        }else{
            myHolder=(MyHolder)convertView.getTag();
        }
        // A thrown exception is logged and otherwise ignored, leaving any fields after the failing
        // one with text from the row's earlier use.
        try{

            myHolder.tv_serial_number.setText(String.valueOf(position+1));
            myHolder.tv_fleet_location.setText(storeInventoryModels[position].getFleetLocation());
            myHolder.tv_store_name.setText(storeInventoryModels[position].getStoreName());
            myHolder.tv_item_name.setText(storeInventoryModels[position].getItemName());
            myHolder.tv_item_status.setText(storeInventoryModels[position].getItemStatus());
            // The in-stock cell is fed from the balance quantity and the in-transit cell from the
            // in-transit balance.
            myHolder.tv_in_stock_quantity.setText(storeInventoryModels[position].getBalanceQuantity());
            myHolder.tv_in_transit_quantity.setText(storeInventoryModels[position].getInTransitBalance());
        }catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }
        return convertView;
    }
    class MyHolder{
        TextView tv_serial_number,tv_fleet_location,tv_store_name,tv_item_name,tv_item_status
                ,tv_in_stock_quantity,tv_in_transit_quantity;
    }
}
