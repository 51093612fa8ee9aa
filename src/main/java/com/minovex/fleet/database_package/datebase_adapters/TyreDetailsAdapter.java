/*
 * Supplies rows for a list of tyre records, one per entry in the list given to the constructor.
 * When no recycled view is offered, getView inflates the tyre row layout, looks up its eight text
 * views and its history button, and keeps them in a holder on the view's tag. A recycled view gets
 * its holder back from that tag instead.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.fleet.database_package.modelForJobsheet.TyreDetailsModel;
import com.minovex.logistics.R;

import java.util.List;

public class TyreDetailsAdapter extends BaseAdapter {
    Context context;
    TyreDetailsModel tyreDetailsModel;
    List<TyreDetailsModel> tyreDetailsModelList;

    public TyreDetailsAdapter(Context context, List<TyreDetailsModel> tyreDetailsModelList) {
        this.context = context;
        this.tyreDetailsModelList = tyreDetailsModelList;
    }


    @Override
    public int getCount() {
        return tyreDetailsModelList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, rather than a model; for example,
        // getItem(3) yields 3.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, matching getItem.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder mHolder;
        if (convertView == null) {
            // The inflater comes from the parent's context, and passing parent with false applies
            // the list's layout params without attaching the row here.
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.lst_tyre_details_adapter, parent, false);
            mHolder = new MyHolder();

            mHolder.tv_tyre_no = (TextView) convertView.findViewById(R.id.tv_tyre_no);
            mHolder.tv_serial_no = (TextView) convertView.findViewById(R.id.tv_serial_no);
            mHolder.tv_tyre_location = (TextView) convertView.findViewById(R.id.tv_tyre_location);
            mHolder.tv_tyre_issue_date = (TextView) convertView.findViewById(R.id.tv_tyre_issue_date);
            mHolder.tv_production_month = (TextView) convertView.findViewById(R.id.tv_production_month);
            mHolder.tv_tyre_weight = (TextView) convertView.findViewById(R.id.tv_tyre_weight);
            mHolder.tv_outer_dimension = (TextView) convertView.findViewById(R.id.tv_outer_dimension);
            mHolder.tv_tread_depth = (TextView) convertView.findViewById(R.id.tv_tread_depth);

            mHolder.btn_history = (Button) convertView.findViewById(R.id.btn_history);

            convertView.setTag(mHolder);
        } else {
            // A recycled row must have been created by this method, since its tag is cast straight
            // to MyHolder.
            mHolder = (MyHolder) convertView.getTag();

        }


        return convertView;
    }

    class MyHolder {

        TextView tv_tyre_no, tv_serial_no, tv_tyre_location, tv_tyre_issue_date, tv_outer_dimension, tv_tread_depth;
        /**
         * getView never assigns tv_tyre_Rate or tv_tyre_OEM, so they are null on every holder
         * until code sets them.
         */
        TextView tv_production_month, tv_tyre_weight, tv_tyre_Rate, tv_tyre_OEM;

        Button btn_history;

    }
}
