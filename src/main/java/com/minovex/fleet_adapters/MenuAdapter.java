/*
 * Binds a list of NavDrawerItem entries to a menu list, showing each item's menu name in one text
 * view per row. The adapter reads the list it was given on every call, so rows follow that list's
 * contents.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.NavDrawerItem;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {
    Context context;

    /**
     * The empty list here is replaced by the constructor's argument. The adapter keeps that
     * reference without copying, so the caller's later changes appear after notifyDataSetChanged,
     * and a null argument makes getCount throw.
     */
    List<NavDrawerItem> data1 = new ArrayList<>();

    public MenuAdapter(Context context, List<NavDrawerItem> data) {
        this.context = context;
        this.data1 = data;

    }

    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the NavDrawerItem; look the item up in data1.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder holder;
        // Inflation and findViewById happen only for new rows; recycled rows take the holder from
        // their tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_erp_menu, viewGroup, false);
            holder = new MyHolder();


            holder.tv_menu = (TextView) view.findViewById(R.id.tv_menu);

            view.setTag(holder);
        } else {

            holder = (MyHolder) view.getTag();
        }

        // Set on every bind because a recycled row still shows the text of the row it came from.
        holder.tv_menu.setText((data1.get(i).getMenuName()));


        return view;
    }


    public class MyHolder {
        TextView tv_menu;

    }
}
