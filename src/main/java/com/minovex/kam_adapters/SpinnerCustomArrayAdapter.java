/*
 * Supplies spinner rows that show each CustomerDetailsResponse's getCustnm text, using the same
 * layout for the closed spinner and for its drop-down list. Both getView and getDropDownView go
 * through createItemView, which reads the item with ArrayAdapter.getItem from the list passed to
 * the constructor.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.logistics.R;

import java.util.List;

public class SpinnerCustomArrayAdapter extends ArrayAdapter<CustomerDetailsResponse> {


    private final Context mContext;
    private final List<CustomerDetailsResponse> mDepartments;
    private final int mResource;

    private final LayoutInflater mInflater;

    public SpinnerCustomArrayAdapter(Context context, int resource, List<CustomerDetailsResponse> objects) {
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
        // A fresh row is inflated on every call and convertView is never reused. The layout must
        // contain a TextView with id text1, and a null item leaves that view showing the layout's
        // own text.
        final View view = mInflater.inflate(mResource, parent, false);

        CustomerDetailsResponse department = getItem(position);
        TextView name = (TextView) view.findViewById(R.id.text1);
        if (department != null) {
            name.setText(department.getCustnm());
        }
        return view;
    }
}
