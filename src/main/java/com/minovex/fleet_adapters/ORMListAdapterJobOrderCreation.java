/*
 * Adapter for a job order creation list that inflates a row layout and caches its text fields in a
 * holder. getCount returns zero, so a list using it shows no rows.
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

public class ORMListAdapterJobOrderCreation extends BaseAdapter {

    /**
     * Used only to obtain the LayoutInflater when a row is built.
     */
    Context context;

    public ORMListAdapterJobOrderCreation(Context context) {

        this.context = context;

    }

    @Override
    public int getCount() {
        // A count of zero means the attached list requests no row views from getView.
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder holder;

        // For a new row, the layout is inflated and its ten text views are looked up once, then
        // stored as the view's tag. A recycled view gets the same holder back from the tag.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.list_orm_list_job_order_create, viewGroup, false);
            holder = new MyHolder();
            holder.tv_orm_type = view.findViewById(R.id.tv_orm_type);
            holder.tv_orm_nature = view.findViewById(R.id.tv_orm_nature);
            holder.tv_orm_date = view.findViewById(R.id.tv_orm_date);
            holder.tv_orm_place = view.findViewById(R.id.tv_orm_place);
            holder.tv_orm_status = view.findViewById(R.id.tv_orm_status);
            holder.tv_approximate_amount = view.findViewById(R.id.tv_approximate_amount);
            holder.tv_remarks = view.findViewById(R.id.tv_remarks);
            holder.tv_comments = view.findViewById(R.id.tv_comments);
            holder.tv_verification_date = view.findViewById(R.id.tv_verification_date);
            holder.tv_verifaction_remarks = view.findViewById(R.id.tv_verificatiom_remarks);


            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }

        return view;
    }

    /**
     * Row view cache; each field maps to a view id in the row layout.
     */
    class MyHolder {
        TextView tv_orm_type, tv_orm_nature, tv_orm_date, tv_orm_place, tv_orm_status, tv_approximate_amount,
                tv_verification_date, tv_remarks, tv_comments, tv_verifaction_remarks;
        Button btn_submit;

    }
}
