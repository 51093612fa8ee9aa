/*
 * Inflates the material requirement entry row layout and caches its ten text views in a holder
 * kept as the view's tag. getCount reports zero rows, so a list using this adapter shows no rows.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;

public class MaterialRequirementEntryAdapter extends BaseAdapter {

    /**
     * Used to get the LayoutInflater for row views.
     */
    Context context;

    public MaterialRequirementEntryAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getCount() {
        // With a count of zero, the attached list treats the adapter as empty and asks for no
        // positions.
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder holder;

        // A new row is inflated against the parent with attachToRoot false, so the list adds the
        // view itself. The holder stored as the tag lets a recycled view skip the lookups.
        if (view == null) {
            holder = new MyHolder();

            view = LayoutInflater.from(context).inflate(R.layout.list_material_requirement_entry_module, viewGroup, false);

            holder.tv_fleet_hub = view.findViewById(R.id.tv_fleet_hub);
            holder.tv_select_store = view.findViewById(R.id.tv_select_store);
            holder.tv_spare_group = view.findViewById(R.id.tv_spare_group);
            holder.tv_item_code = view.findViewById(R.id.tv_item_code);
            holder.tv_item_name = view.findViewById(R.id.tv_item_name);
            holder.tv_model = view.findViewById(R.id.tv_model);
            holder.tv_unit_of_measurement = view.findViewById(R.id.tv_unit_of_measurement);
            holder.tv_material_type = view.findViewById(R.id.tv_material_type);
            holder.tv_quantity = view.findViewById(R.id.tv_quantity);
            holder.tv_remarks = view.findViewById(R.id.tv_remarks);


            view.setTag(holder);

        } else {
            holder = (MyHolder) view.getTag();
        }


        return view;
    }


    /**
     * Holds the row's text views so they are looked up only once per inflated view.
     */
    class MyHolder {
        TextView tv_fleet_hub, tv_select_store, tv_spare_group, tv_item_code, tv_item_name,
                tv_model, tv_unit_of_measurement, tv_material_type, tv_quantity, tv_remarks;

    }
}
