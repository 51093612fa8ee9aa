/*
 * Shows a vehicle's job orders as list rows, each with its number, entry date, type, update date
 * and current status. getCount and getItem read straight from the list given to the constructor,
 * and getItemId uses the position as the id. getView recycles rows through a holder kept in the
 * view's tag, then fills the five text fields from the model at that position. Each bind is also
 * written to the logger with the job order number.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet.database_package.modelForVehicleNumber.OnlyJobOrdersModel;
import com.minovex.fleet.database_package.modelForVehicleNumber.VehicleJobOrderModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.List;

public class JobOrderAdapter extends BaseAdapter {

    private Context context;
    private List<VehicleJobOrderModel> vehicleJobOrderModelList;
    private List<OnlyJobOrdersModel> onlyJobOrdersModelList;
    /**
     * Reassigned by getView to the model being bound, so it reflects only the most recent row.
     */
    VehicleJobOrderModel vehicleJobOrderModel;

    public JobOrderAdapter(Context context, List<VehicleJobOrderModel> vehicleJobOrderModelList) {
        this.context = context;
        this.vehicleJobOrderModelList = vehicleJobOrderModelList;
    }

    @Override
    public int getCount() {
        return vehicleJobOrderModelList.size();
    }

    @Override
    public VehicleJobOrderModel getItem(int position) {
        // Returns the model at the given position.
        return vehicleJobOrderModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list order
        // is unchanged; for example, the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;

        if (convertView == null) {
            mViewHolder = new MyViewHolder();
            // The inflater comes from the parent's context. Passing parent with false lets the row
            // take its layout params from the list, while the list itself attaches the row.
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.activity_list_job_order_number, parent, false);

            mViewHolder.job_order_number = (TextView) convertView.findViewById(R.id.job_order_number);
            mViewHolder.job_order_entry_date = (TextView) convertView.findViewById(R.id.job_order_entry_date);
            mViewHolder.job_order_type = (TextView) convertView.findViewById(R.id.job_order_type);
            mViewHolder.job_order_update_date = (TextView) convertView.findViewById(R.id.job_order_update_date);
            mViewHolder.current_status = (TextView) convertView.findViewById(R.id.current_status);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Each getter's result has toString called on it, so a null field throws
        // NullPointerException. The catch logs it, and the fields not yet set keep the text of the
        // row this view last showed.
        try {
            vehicleJobOrderModel = vehicleJobOrderModelList.get(position);
            Logger.e("offline job order in job_order_adapter " + vehicleJobOrderModel.getJob_order_number());
            mViewHolder.job_order_number.setText(vehicleJobOrderModel.getJob_order_number().toString());
            mViewHolder.job_order_entry_date.setText(vehicleJobOrderModel.getJob_order_entry_date().toString());
            mViewHolder.job_order_type.setText(vehicleJobOrderModel.getJob_order_type().toString());
            mViewHolder.job_order_update_date.setText(vehicleJobOrderModel.getJob_order_update_date().toString());
            mViewHolder.current_status.setText(vehicleJobOrderModel.getJob_order_current_status().toString());
        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }
        return convertView;

    }

    /**
     * Caches the five row text views so that a recycled row needs no further findViewById calls.
     */
    public class MyViewHolder {

        public TextView job_order_number, job_order_type, job_order_entry_date, job_order_update_date, current_status;

    }

}
