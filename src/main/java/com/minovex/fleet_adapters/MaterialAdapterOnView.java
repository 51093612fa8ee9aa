/*
 * Shows material request lines in a list view, one row per position across eight parallel string
 * lists: store, spare group, item name, item code, model, manufacturer, unit of measurement and
 * quantity. The constructor stores the caller's lists as given, and getCount takes the row count
 * from the store list. getView inflates a row once, keeps its TextViews in a MyHolder tag, then
 * fills them by position.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class MaterialAdapterOnView extends BaseAdapter {


    Context context;
    ArrayList<String> al_select_store = new ArrayList<>();
    ArrayList<String> al_spare_group = new ArrayList<>();
    ArrayList<String> al_item_name = new ArrayList<>();
    ArrayList<String> al_item_code = new ArrayList<>();
    ArrayList<String> al_model = new ArrayList<>();
    ArrayList<String> al_manufacturer = new ArrayList<>();
    ArrayList<String> al_unit_of_measurement = new ArrayList<>();
    ArrayList<String> al_quantity = new ArrayList<>();



    /**
     * Takes references to the lists, not copies, so each must stay at least as long as
     * al_select_store; the arguments pass model before manufacturer.
     */
    public MaterialAdapterOnView(Context context,ArrayList<String> al_select_store,ArrayList<String> al_spare_group,ArrayList<String> al_item_name,ArrayList<String> al_item_code,ArrayList<String> al_model, ArrayList<String> al_manufacturer,ArrayList<String> al_unit_of_measurement,ArrayList<String> al_quantity){
        this.context=context;
        this.al_select_store=al_select_store;
        this.al_spare_group=al_spare_group;
        this.al_item_name=al_item_name;
        this.al_item_code=al_item_code;
        this.al_model=al_model;
        this.al_manufacturer=al_manufacturer;
        this.al_unit_of_measurement=al_unit_of_measurement;
        this.al_quantity=al_quantity;

    }

    @Override
    public int getCount() {
        // Only the store list sets the row count, and the others are read at every position up to
        // it.
        return  al_select_store.size() ;

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    class MyHolder {
        /**
         * Caches one row's TextViews so a recycled row skips the findViewById lookups.
         */
        TextView tv_select_store, tv_spare_group, tv_item_name, tv_item_code, tv_manufacturer, tv_model, tv_unit_of_measurement, tv_quantity;

    }
        @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        MyHolder holder;

        // A null convertView means no row to reuse, so the layout is inflated and its eight
        // TextViews found and stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.material_request_on_view_list, parent, false);
            holder = new MyHolder();
            holder.tv_select_store = convertView.findViewById(R.id.tv_adapter_slect_store);
            holder.tv_spare_group = convertView.findViewById(R.id.tv_adapter_selecct_spare_group);
            holder.tv_item_name = convertView.findViewById(R.id.tv_adapter_item_name);
            holder.tv_item_code = convertView.findViewById(R.id.tv_adapter_item_code);
            holder.tv_manufacturer = convertView.findViewById(R.id.tv_adapter_manufacturer);
            holder.tv_model = convertView.findViewById(R.id.tv_adapter_model);
            holder.tv_unit_of_measurement = convertView.findViewById(R.id.tv_adapter_unit_of_measurement);
            holder.tv_quantity = convertView.findViewById(R.id.tv_adapter_quantity);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Fields are set in order and a failing get is only logged, so a missing manufacturer at
        // some position also leaves model, unit and quantity with the recycled row's text.
        try {
            holder.tv_select_store.setText(al_select_store.get(position));
            holder.tv_spare_group.setText(al_spare_group.get(position));
            holder.tv_item_name.setText(al_item_name.get(position));
            holder.tv_item_code.setText(al_item_code.get(position));
            holder.tv_manufacturer.setText(al_manufacturer.get(position));
            holder.tv_model.setText(al_model.get(position));
            holder.tv_unit_of_measurement.setText(al_unit_of_measurement.get(position));
            holder.tv_quantity.setText(al_quantity.get(position));

        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }
}
