/*
 * Shows a job sheet's spare-part rows in a list and turns them into a JSON array for the host
 * screen. Each row is one index across many parallel string lists. The row views are filled from
 * the name lists and the free-text lists. The main constructor copies the value lists and the
 * free-text lists into static lists shared by every instance. sparePartsJobAdapterMethod later
 * reads those static lists, so it also works on an instance built with only a SendJsonArray, but
 * it sees only the rows of the most recently built list adapter. Row menus report delete or update
 * choices by broadcast and do not change the lists here.
 */
package com.minovex.fleet_adapters.jobsheet_creation_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SparePartsJobAdapter extends BaseAdapter {
    /**
     * Static copies of the submitted values, one entry per row at the same index in every list.
     * The main constructor clears and refills them, so they hold only the rows of the last adapter
     * built that way.
     */
    static ArrayList<String> al_final_fleet_hub_value = new ArrayList<>();
    static ArrayList<String> al_final_store_value = new ArrayList<>();
    static ArrayList<String> al_final_spare_group_value = new ArrayList<>();
    static ArrayList<String> al_final_material_type_value = new ArrayList<>();
    static ArrayList<String> al_final_item_code_value = new ArrayList<>();
    static ArrayList<String> al_final_name = new ArrayList<>();
    static ArrayList<String> al_final_model = new ArrayList<>();
    static ArrayList<String> al_final_unit_of_measurement = new ArrayList<>();
    static ArrayList<String> al_final_remarks = new ArrayList<>();
    static ArrayList<String> al_final_quantity = new ArrayList<>();


    Context context;
    JSONObject jsonObject;
    ArrayList<String> al_selected_store_name = new ArrayList<>();
    ArrayList<String> al_selected_store_value = new ArrayList<>();
    ArrayList<String> al_selected_spare_group_name = new ArrayList<>();
    ArrayList<String> al_selected_spare_group_value = new ArrayList<>();
    ArrayList<String> al_selected_item_code_name = new ArrayList<>();
    ArrayList<String> al_selected_item_code_value = new ArrayList<>();
    ArrayList<String> al_selected_material_type_name = new ArrayList<>();
    ArrayList<String> al_selected_material_type_value = new ArrayList<>();
    ArrayList<String> al_selected_fleet_hub_value = new ArrayList<>();
    ArrayList<String> al_selected_fleet_hub_name = new ArrayList<>();

    ArrayList<String> al_name = new ArrayList<>();
    ArrayList<String> al_model = new ArrayList<>();
    ArrayList<String> al_unit_of_measurement = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();
    ArrayList<String> al_quantity = new ArrayList<>();
    JSONArray jsonArray = new JSONArray();
    /**
     * Passed unchanged alongside the array to onSendJson; it is fixed at "5" for every send from
     * this class.
     */
    String flag = "5";
    SendJsonArray sendJsonArray;



    /**
     * All lists are parallel and indexed by row. The store value list sets the row count, and
     * every other list must have at least that many entries, or get throws
     * IndexOutOfBoundsException out of the constructor. The context must implement SendJsonArray,
     * or the cast throws ClassCastException.
     */
    public SparePartsJobAdapter(Context context, ArrayList<String> al_selected_store_value, ArrayList<String> al_selected_spare_group_value, ArrayList<String> al_selected_item_code_value, ArrayList<String> al_name, ArrayList<String> al_model, ArrayList<String> al_unit_of_measurement, ArrayList<String> al_selected_material_type_value, ArrayList<String> al_quantity, ArrayList<String>  al_remarks, ArrayList<String> al_selected_store_name, ArrayList<String> al_selected_spare_group_name, ArrayList<String> al_selected_item_code_name, ArrayList<String> al_selected_material_type_name, ArrayList<String> al_selected_fleet_hub_value,ArrayList<String> al_selected_fleet_hub_name) {
        this.context = context;
        this.al_selected_store_value = al_selected_store_value;
        this.al_selected_spare_group_value = al_selected_spare_group_value;
        this.al_selected_item_code_value = al_selected_item_code_value;
        this.al_name = al_name;
        this.al_model = al_model;
        this.al_unit_of_measurement = al_unit_of_measurement;
        this.al_selected_material_type_value = al_selected_material_type_value;
        this.al_quantity = al_quantity;
        this.al_remarks = al_remarks;
        this.al_selected_store_name = al_selected_store_name;
        this.al_selected_spare_group_name = al_selected_spare_group_name;
        this.al_selected_item_code_name = al_selected_item_code_name;
        this.al_selected_material_type_name = al_selected_material_type_name;
        this.al_selected_fleet_hub_name = al_selected_fleet_hub_name;
        this.al_selected_fleet_hub_value = al_selected_fleet_hub_value;
        this.sendJsonArray = (SendJsonArray) context;

        // Clearing first keeps rows from an earlier adapter out: a previous 3-row list followed by
        // a 2-row one leaves exactly 2 entries in each static list.
        al_final_store_value.clear();
        al_final_spare_group_value.clear();
        al_final_material_type_value.clear();
        al_final_item_code_value.clear();
        al_final_name.clear();
        al_final_model.clear();
        al_final_unit_of_measurement.clear();
        al_final_remarks.clear();
        al_final_quantity.clear();
        al_final_fleet_hub_value.clear();
        // Entries are added to the static lists' own ArrayList objects, so rows later added to or
        // removed from the caller's lists do not reach the JSON until a new adapter is built.
        for (int i = 0; i < al_selected_store_value.size(); i++) {
            al_final_store_value.add(al_selected_store_value.get(i).toString());
            al_final_spare_group_value.add(al_selected_spare_group_value.get(i).toString());
            al_final_material_type_value.add(al_selected_material_type_value.get(i).toString());
            al_final_item_code_value.add(al_selected_item_code_value.get(i).toString());
            al_final_name.add(al_name.get(i).toString());
            al_final_model.add(al_model.get(i).toString());
            al_final_unit_of_measurement.add(al_unit_of_measurement.get(i).toString());
            al_final_remarks.add(al_remarks.get(i).toString());
            al_final_quantity.add(al_quantity.get(i).toString());
            al_final_fleet_hub_value.add(al_selected_fleet_hub_value.get(i).toString());
        }
    }

    /**
     * Send-only instance: no context is set and the row lists keep their empty initial values, so
     * as a list adapter it reports zero rows. sparePartsJobAdapterMethod still works from the
     * static lists filled by the other constructor.
     */
    public SparePartsJobAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Builds one JSON object per row from the static lists, using the keys shown as field names,
     * and hands the whole array to the callback. The outer catch covers a JSONException while
     * building. The inner catch logs anything thrown by the callback so it does not propagate to
     * the caller.
     */
    public void sparePartsJobAdapterMethod() {
        try {
            for (int i = 0; i < al_final_store_value.size(); i++) {
                // A fresh object per row is needed; reusing one would put the same object in every
                // array slot, all showing the last row's values.
                jsonObject = new JSONObject();
                jsonObject.put("FleetHub", al_final_fleet_hub_value.get(i));
                jsonObject.put("Store", al_final_store_value.get(i));
                jsonObject.put("SpareGroup", al_final_spare_group_value.get(i));
                jsonObject.put("ItemCode", al_final_item_code_value.get(i));
                jsonObject.put("ItemName", al_final_name.get(i));
                jsonObject.put("Model", al_final_model.get(i));
                jsonObject.put("UnitOfMeasurement", al_final_unit_of_measurement.get(i));
                jsonObject.put("RequestedQty", al_final_quantity.get(i));
                jsonObject.put("Remarks", al_final_remarks.get(i));
                jsonObject.put("MaterialType", al_final_material_type_value.get(i));
                jsonArray.put(jsonObject);
            }

            try {
                Logger.e("jsonArray Spareparts " + jsonArray + flag);
                sendJsonArray.onSendJson(jsonArray, flag);

            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());

            }
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
    }





    @Override
    public int getCount() {
        // Row count follows the store value list, and the display lists read in getView are
        // expected to be at least this long.
        return al_selected_store_value.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as a boxed Integer, not the row's data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        MyHolder holder;

        // Inflates and caches child views only for a new row; recycled rows reuse the holder
        // stored in the tag, which saves repeated findViewById calls.
        if (v == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            v = layoutInflater.inflate(R.layout.list_spare_parts_job, viewGroup, false);
            holder = new MyHolder();
            holder.tv_store_name = (TextView) v.findViewById(R.id.tv_store_name);
            holder.tv_spare_group = (TextView) v.findViewById(R.id.tv_spare_group);
            holder.tv_item_code = (TextView) v.findViewById(R.id.tv_item_code);
            holder.tv_item_name = (TextView) v.findViewById(R.id.tv_item_name);
            holder.tv_model = (TextView) v.findViewById(R.id.tv_model);
            holder.tv_unit_of_measurement = (TextView) v.findViewById(R.id.tv_unit_of_measurement);
            holder.tv_material_type = (TextView) v.findViewById(R.id.tv_material_type);
            holder.tv_quantity = (TextView) v.findViewById(R.id.tv_quantity);
            holder.tv_remarks = (TextView) v.findViewById(R.id.tv_remarks);
            holder.tv_s_number = (TextView) v.findViewById(R.id.tv_s_number);
            holder.ll_menu_spare_parts_item = (LinearLayout) v.findViewById(R.id.ll_menu_spare_parts_item);
            v.setTag(holder);
        } else {
            holder = ((MyHolder) v.getTag());
        }

        // A missing entry in any display list is caught and logged. The remaining views of that
        // row are then left as they were, so a recycled row can show old text.
        try {
            // Integer addition happens before string concatenation, giving a one-based serial:
            // position 0 shows "1", position 4 shows "5".
            holder.tv_s_number.setText(i + 1 + "");
            // The display uses the name lists, while the JSON is built from the matching value
            // lists.
            holder.tv_store_name.setText(al_selected_store_name.get(i));
            holder.tv_spare_group.setText(al_selected_spare_group_name.get(i));
            holder.tv_item_code.setText(al_selected_item_code_name.get(i));
            holder.tv_item_name.setText(al_name.get(i));
            holder.tv_model.setText(al_model.get(i));
            holder.tv_unit_of_measurement.setText(al_unit_of_measurement.get(i));
            holder.tv_material_type.setText(al_selected_material_type_name.get(i));
            holder.tv_quantity.setText(al_quantity.get(i));
            holder.tv_remarks.setText(al_remarks.get(i));

            // The listener is set again on every bind so a recycled view reports its current
            // position, not the one it was first inflated for.
            holder.ll_menu_spare_parts_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopupButtonClick(view, i);
                }
            });
        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return v;
    }

    /**
     * Opens the row menu anchored on the tapped view. Delete or Update is broadcast with action
     * "AddSparePartsFragment", a purpose extra and the row position. This adapter does not edit
     * its own lists, so any change to the rows has to come from whichever receiver handles the
     * broadcast.
     */
    public void onPopupButtonClick(View bt_add_spare_parts, final int position) {
        PopupMenu popup = new PopupMenu(context, bt_add_spare_parts);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_spare_parts, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        context.sendBroadcast(new Intent("AddSparePartsFragment").putExtra("purpose", "Delete").putExtra("position", position));

                        break;
                    case R.id.menu_update:
                        context.sendBroadcast(new Intent("AddSparePartsFragment").putExtra("purpose", "Update").putExtra("position", position));

                        break;
                }
                // Returning true marks every click as handled, including items matched by neither
                // case.
                return true;
            }
        });
        popup.show();//showing popup menu
    }

    /**
     * Holds the looked-up child views of one row layout, stored as the row view's tag between
     * binds.
     */
    class MyHolder {
        TextView tv_store_name, tv_spare_group, tv_item_code, tv_item_name, tv_model, tv_unit_of_measurement, tv_material_type, tv_quantity, tv_remarks, tv_s_number;
        LinearLayout ll_menu_spare_parts_item;
    }
}
