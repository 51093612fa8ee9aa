/*
 * Lists material receive entries, one row per position across ten parallel string lists: fleet
 * hub, store, spare group, item code and name, model, unit, material type, quantity and remarks.
 * The row count comes from the remarks list. Binding has no try block, so every list must be at
 * least that long or getView throws. Each row also carries an edit button, found with its
 * TextViews and given a listener on each bind.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.logistics.R;

import java.util.ArrayList;

public class MaterialReceiveEntryAdapter extends BaseAdapter{
    Context context;

    ArrayList<String> al_fleet_hub = new ArrayList<>();
    ArrayList<String> al_select_store = new ArrayList<>();
    ArrayList<String> al_spare_group = new ArrayList<>();
    ArrayList<String> al_item_code = new ArrayList<>();
    ArrayList<String> al_item_name = new ArrayList<>();
    ArrayList<String> al_model = new ArrayList<>();
    ArrayList<String> al_unit_of_measurement = new ArrayList<>();
    ArrayList<String> al_material_type = new ArrayList<>();
    ArrayList<String> al_quantity = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();

    /**
     * Stores the ten lists by reference; the argument order (code before name, unit before
     * material type, model before unit) differs from the assignment order, but each argument lands
     * in its matching field.
     */
    public MaterialReceiveEntryAdapter(Context context,ArrayList<String> al_fleet_hub,ArrayList<String> al_select_store, ArrayList<String> al_spare_group, ArrayList<String> al_item_code, ArrayList<String> al_item_name, ArrayList<String> al_model, ArrayList<String> al_unit_of_measurement, ArrayList<String> al_material_type, ArrayList<String> al_quantity, ArrayList<String> al_remarks){
        this.context=context;
        this.al_fleet_hub=al_fleet_hub;
        this.al_select_store=al_select_store;
        this.al_spare_group = al_spare_group;
        this.al_item_code = al_item_code;
        this.al_item_name = al_item_name;
        this.al_unit_of_measurement = al_unit_of_measurement;
        this.al_material_type = al_material_type;
        this.al_model = al_model;
        this.al_quantity = al_quantity;
        this.al_remarks = al_remarks;
    }

    @Override
    public int getCount() {
        // The remarks list sets the row count, so the nine other lists need at least as many
        // entries.
        return al_remarks.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    class MyHolder{
        TextView tv_fleet_hub,tv_select_store,tv_spare_group,tv_item_code,tv_item_name,tv_model,tv_unit_of_measurement,tv_material_type,tv_quantity,tv_remarks;
        Button btn_edit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // On first use the holder is created, the layout inflated, and ten TextViews plus the edit
        // button are looked up once and kept in the tag.
        if(convertView==null){

            holder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_material_receive_entry_module,parent,false);
            holder.tv_fleet_hub=convertView.findViewById(R.id.tv_fleet_hub);
            holder.tv_select_store=convertView.findViewById(R.id.tv_select_store);
            holder.tv_spare_group=convertView.findViewById(R.id.tv_spare_group);
            holder.tv_item_code=convertView.findViewById(R.id.tv_item_code);
            holder.tv_item_name=convertView.findViewById(R.id.tv_item_name);
            holder.tv_model=convertView.findViewById(R.id.tv_model);
            holder.tv_unit_of_measurement=convertView.findViewById(R.id.tv_unit_of_measurement);
            holder.tv_material_type=convertView.findViewById(R.id.tv_material_type);
            holder.tv_quantity=convertView.findViewById(R.id.tv_quantity);
            holder.tv_remarks=convertView.findViewById(R.id.tv_remarks);
            holder.btn_edit=convertView.findViewById(R.id.btn_edit);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder)convertView.getTag();

        }

        // Nothing here catches IndexOutOfBoundsException: with three remarks and two fleet hubs,
        // binding position 2 throws at this first get and the row is not returned.
        holder.tv_fleet_hub.setText(al_fleet_hub.get(position));
        holder.tv_select_store.setText(al_select_store.get(position));
        holder.tv_spare_group.setText(al_spare_group.get(position));
        holder.tv_item_code.setText(al_item_code.get(position));
        holder.tv_item_name.setText(al_item_name.get(position));
        holder.tv_model.setText(al_model.get(position));
        // The material type list is written to its TextView on every bind, so that field never
        // keeps what the layout or a recycled row put there.
        holder.tv_material_type.setText(al_material_type.get(position));
        holder.tv_unit_of_measurement.setText(al_unit_of_measurement.get(position));
        holder.tv_quantity.setText(al_quantity.get(position));
        holder.tv_remarks.setText(al_remarks.get(position));

        // setOnClickListener replaces any earlier listener, so a recycled button never keeps the
        // listener from the row it showed before.
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return convertView;
    }
}
