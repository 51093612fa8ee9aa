/*
 * Displays pending item requests awaiting approval, taken from a ViewPendingItemApproveList
 * response, as list rows. Each getView call either inflates the row layout and caches its twelve
 * text fields in a tagged holder, or reuses a recycled row's holder. It then writes a running
 * serial number and eleven fields of the request at that position. The adapter only reads the
 * response and sets no click handling on its rows.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.viewpendingitemapprovelist.ViewPendingItemApproveList;
import com.minovex.logistics.R;

public class ViewApproveItemRequestAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference, and getCount and getView both call getData() on it, so both must see the
     * same list for positions to stay in range.
     */
    ViewPendingItemApproveList viewPendingItemApproveList;

    public ViewApproveItemRequestAdapter(Context context, ViewPendingItemApproveList viewPendingItemApproveList) {
        this.context = context;
        this.viewPendingItemApproveList = viewPendingItemApproveList;
    }

    @Override
    public int getCount() {
        return viewPendingItemApproveList.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the request, so an item-click handler has to look the request
        // up itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        // attachToRoot is false because the AdapterView adds the returned row; the parent is
        // passed only so the layout's root parameters are resolved.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.adapter_view_approve_item_request, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = view.findViewById(R.id.tv_sr_no);
            myHolder.tv_description = view.findViewById(R.id.tv_description);
            myHolder.tv_quantity = view.findViewById(R.id.tv_quantity);
            myHolder.tv_dated = view.findViewById(R.id.tv_dated);
            myHolder.tv_purchase_group = view.findViewById(R.id.tv_purchase_group);
            myHolder.tv_purchase_sub_group = view.findViewById(R.id.tv_purchase_sub_group);
            myHolder.tv_status = view.findViewById(R.id.tv_status);
            myHolder.tv_department = view.findViewById(R.id.tv_department);
            myHolder.tv_employee_code = view.findViewById(R.id.tv_employee_code);
            myHolder.tv_employee_name = view.findViewById(R.id.tv_employee_name);
            myHolder.tv_request_number = view.findViewById(R.id.tv_request_number);
            myHolder.tv_remarks = view.findViewById(R.id.tv_remarks);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        // Serial numbers start at 1 and follow list order, not the request number, so position 4
        // reads "5". Concatenation selects setText(CharSequence) instead of the resource-id
        // overload.
        myHolder.tv_sr_no.setText("" + (position + 1));
        // Every field is written on each bind, including for recycled rows, so no text from an
        // earlier request can remain.
        myHolder.tv_description.setText(viewPendingItemApproveList.getData().get(position).getDescription());
        myHolder.tv_quantity.setText(viewPendingItemApproveList.getData().get(position).getTotalQty());
        myHolder.tv_dated.setText(viewPendingItemApproveList.getData().get(position).getDated());
        myHolder.tv_purchase_group.setText(viewPendingItemApproveList.getData().get(position).getPurchaseGroup());
        myHolder.tv_purchase_sub_group.setText(viewPendingItemApproveList.getData().get(position).getPurchaseSubGroup());
        myHolder.tv_status.setText(viewPendingItemApproveList.getData().get(position).getStatus());
        myHolder.tv_department.setText(viewPendingItemApproveList.getData().get(position).getDepartment());
        myHolder.tv_employee_code.setText(viewPendingItemApproveList.getData().get(position).getEmpcode());
        myHolder.tv_employee_name.setText(viewPendingItemApproveList.getData().get(position).getEmpname());
        myHolder.tv_request_number.setText(viewPendingItemApproveList.getData().get(position).getRequestNo());
        myHolder.tv_remarks.setText(viewPendingItemApproveList.getData().get(position).getRemarks());

        return view;
    }

    class MyHolder {
        TextView tv_sr_no, tv_description, tv_quantity, tv_dated, tv_purchase_group, tv_purchase_sub_group,
                tv_status, tv_department, tv_employee_code, tv_employee_name, tv_request_number, tv_remarks;

    }
}
