/*
 * Shows the user's item requests from a ViewItemRequestList response as list rows with serial
 * number, item description, total quantity, remarks and status. getView reuses a row's tagged
 * holder when the list passes in a recycled view, and inflates a new row otherwise.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.viewitemrequestlist.ViewItemRequestList;
import com.minovex.logistics.R;

public class ViewItemRequestAdapter extends BaseAdapter {

    Context context;
    ViewItemRequestList viewItemRequestList;

    public ViewItemRequestAdapter(Context context, ViewItemRequestList viewItemRequestList) {
        this.context = context;
        this.viewItemRequestList = viewItemRequestList;
    }

    @Override
    public int getCount() {
        // An empty data list gives zero rows, so getView is not called.
        return viewItemRequestList.getData().size();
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
            view = inflater.inflate(R.layout.adapter_view_item_request, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = view.findViewById(R.id.tv_sr_no);
            myHolder.tv_description = view.findViewById(R.id.tv_description);
            myHolder.tv_quantity = view.findViewById(R.id.tv_quantity);
            myHolder.tv_units = view.findViewById(R.id.tv_units);
            myHolder.tv_remarks = view.findViewById(R.id.tv_remarks);
            myHolder.tv_item_name = view.findViewById(R.id.tv_item_name);
            myHolder.tv_status = view.findViewById(R.id.tv_status);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        // Position 0 shows "1", and the empty-string prefix makes setText take the text overload
        // rather than treating the number as a resource id.
        myHolder.tv_sr_no.setText("" + (position + 1));
        // All four bound fields are rewritten on every bind, so a recycled row never shows a
        // previous request's values; the request's description goes into the item-name field.
        myHolder.tv_item_name.setText(viewItemRequestList.getData().get(position).getDescription());
        myHolder.tv_quantity.setText(viewItemRequestList.getData().get(position).getTotalQty());
        myHolder.tv_remarks.setText(viewItemRequestList.getData().get(position).getRemarks());
        myHolder.tv_status.setText(viewItemRequestList.getData().get(position).getStatus());

        return view;
    }

    class MyHolder {
        TextView tv_sr_no, tv_description, tv_quantity, tv_units, tv_remarks, tv_item_name, tv_status;
    }
}
