/*
 * Lists issued spare parts from three parallel string lists supplied by the caller: material
 * request numbers, quantities and item names. The row count comes from the request number list,
 * and getView reads all three at the same position. Any exception during binding is logged instead
 * of thrown.
 */
package com.minovex.fleet_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class SparePartIssuedAdapter extends BaseAdapter {
    Context context;
    /**
     * Index i of each of the three lists describes the same issued part. The request number list
     * decides how many rows exist, so the other two must be at least as long.
     */
    ArrayList<String> al_spare_parts_material_request_no = new ArrayList<>();
    ArrayList<String> al_spare_parts_item_quantity = new ArrayList<>();
    ArrayList<String> al_spare_parts_item_name;



    public SparePartIssuedAdapter(Context context, ArrayList<String> al_spare_parts_material_request_no, ArrayList<String> al_spare_parts_item_quantity,ArrayList<String> al_spare_parts_item_name) {
        this.context = context;
        // The lists are stored as given, not copied, so the caller's later edits appear after
        // notifyDataSetChanged.
        this.al_spare_parts_material_request_no = al_spare_parts_material_request_no;
        this.al_spare_parts_item_quantity = al_spare_parts_item_quantity;
        this.al_spare_parts_item_name=al_spare_parts_item_name;
    }


    @Override
    public int getCount() {
        return al_spare_parts_material_request_no.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not list data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder holder;
        // A new row is inflated and its three text views are cached in a holder on the tag;
        // recycled rows reuse that holder.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.lst_fleet_spare_part_issued, viewGroup, false);

            holder = new MyHolder();

            holder.tv_spare_item_name = view.findViewById(R.id.tv_spare_item_name);
            holder.tv_spare_quantity = view.findViewById(R.id.tv_spare_item_quantity);
            holder.tv_spare_material_request_no = view.findViewById(R.id.tv_material_request_no);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }

        // If the item name or quantity list is shorter than the request number list, get throws
        // IndexOutOfBoundsException. The catch logs it, and fields after the failing call keep the
        // recycled view's old text. For example, with three request numbers and two names, row 2
        // fails on the name, so none of its three fields is updated.
        try {


            holder.tv_spare_item_name.setText(al_spare_parts_item_name.get(i));


            holder.tv_spare_quantity.setText(al_spare_parts_item_quantity.get(i));


            holder.tv_spare_material_request_no.setText(al_spare_parts_material_request_no.get(i));
        } catch (Exception e) {

            Logger.e("Exception   "+e.toString());
        }
        return view;
    }

    /**
     * Caches the three text views of a row so recycled views skip findViewById.
     */
    class MyHolder {

        TextView tv_spare_item_name;
        TextView tv_spare_quantity;
        TextView tv_spare_material_request_no;

    }
}
