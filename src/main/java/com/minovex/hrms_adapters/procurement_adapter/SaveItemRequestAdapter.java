/*
 * Lists the items added so far to an item request, one row per entry across three parallel string
 * lists: item description, quantity and remarks. Entries at the same index belong together, and
 * getView fills a cached row from that index in each list.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;

import java.util.ArrayList;

public class SaveItemRequestAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces these initial lists with its arguments, so the adapter reads the
     * caller's own list objects.
     */
    ArrayList<String> al_quantity = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();
    ArrayList<String> alItemAddedDescription = new ArrayList<>();

    public SaveItemRequestAdapter(Context context, ArrayList<String> alItemAddedDescription, ArrayList<String> al_quantity, ArrayList<String> al_remarks) {
        this.context = context;
        this.al_quantity = al_quantity;
        this.al_remarks = al_remarks;
        this.alItemAddedDescription = alItemAddedDescription;
    }

    @Override
    public int getCount() {
        // Only the quantity list sets the count, so the remarks and description lists must hold at
        // least as many entries. Otherwise getView throws IndexOutOfBoundsException; for example,
        // three quantities with two remarks fail when row 2 is drawn.
        return al_quantity.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.adapter_view_save_item_request, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_description = view.findViewById(R.id.tv_description);
            myHolder.tv_remarks = view.findViewById(R.id.tv_remarks);
            myHolder.tv_quantity = view.findViewById(R.id.tv_quantity);
            myHolder.tv_item_name = view.findViewById(R.id.tv_item_name);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }

        myHolder.tv_quantity.setText(al_quantity.get(position));
        myHolder.tv_remarks.setText(al_remarks.get(position));
        myHolder.tv_item_name.setText(alItemAddedDescription.get(position));

        return view;
    }

    class MyHolder {
        TextView tv_description, tv_remarks, tv_quantity, tv_item_name;
    }
}
