/*
 * Supplies spinner rows that show each location ResponseItem's getLocName text, with the closed
 * spinner and the drop-down list built the same way. getView and getDropDownView both delegate to
 * createItemView, which takes the item from the list handed to the ArrayAdapter constructor.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minovex.kam_models.location_city_wise.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class SpinnerLocationArrayAdapter extends ArrayAdapter<com.minovex.kam_models.location_city_wise.ResponseItem> {


    private final Context mContext;
    private final List<ResponseItem> mDepartments;
    private final int mResource;

    private final LayoutInflater mInflater;

    public SpinnerLocationArrayAdapter (Context context, int resource, List<ResponseItem> objects) {
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        mDepartments = objects;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call, ignoring convertView. mResource must contain a TextView
        // with id text1, and a null item leaves that text as the layout defines it.
        final View view = mInflater.inflate(mResource, parent, false);

        ResponseItem department = getItem(position);
        TextView name = (TextView) view.findViewById(R.id.text1);
        if (department != null) {
            name.setText(department.getLocName());
        }
        return view;
    }
}
