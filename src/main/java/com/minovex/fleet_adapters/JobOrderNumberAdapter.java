/*
 * Binds job orders to rows of a list view, each row showing number, entry date, type, update date
 * and current status. The data sits in five parallel string lists read at the same position,
 * either handed in directly or built from a list of VehicleJobOrderModel objects. The number list
 * alone sets the row count. getView inflates a row once, caches its TextViews in a MyHolder tag,
 * then refills them on each bind.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet.database_package.modelForVehicleNumber.VehicleJobOrderModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class JobOrderNumberAdapter extends BaseAdapter {

    Context context;

    ArrayList<String> al_job_order_current_status = new ArrayList<>();
    ArrayList<String> al_job_order_number = new ArrayList<>();
    ArrayList<String> al_job_order_entry_date = new ArrayList<>();
    ArrayList<String> al_job_order_type = new ArrayList<>();
    ArrayList<String> al_job_order_update_date = new ArrayList<>();
    List<VehicleJobOrderModel> vehicleJobOrderModelList = new ArrayList<>();

    /**
     * Keeps references to the caller's lists rather than copies, and leaves the model list empty;
     * the other four lists must be at least as long as the number list.
     */
    public JobOrderNumberAdapter(Context context, ArrayList<String> al_job_order_number, ArrayList<String> al_job_order_entry_date, ArrayList<String> al_job_order_type, ArrayList<String> al_job_order_update_date, ArrayList<String> al_job_order_current_status) {
        this.context = context;

        this.al_job_order_entry_date = al_job_order_entry_date;
        this.al_job_order_number = al_job_order_number;
        this.al_job_order_type = al_job_order_type;
        this.al_job_order_update_date = al_job_order_update_date;
        this.al_job_order_current_status = al_job_order_current_status;
    }

    /**
     * Fills the five string lists from the models, one row per job order.
     */
    public JobOrderNumberAdapter(Context context, List<VehicleJobOrderModel> vehicleJobOrderModelList) {
        this.context = context;
        this.vehicleJobOrderModelList = vehicleJobOrderModelList;
        // Each model adds one entry to all five lists, so they always end up the same length here;
        // a null model list makes this loop throw.
        for (VehicleJobOrderModel model : vehicleJobOrderModelList) {
            al_job_order_number.add(model.getJob_order_number());
            al_job_order_entry_date.add(model.getJob_order_entry_date());
            al_job_order_type.add(model.getJob_order_type());
            al_job_order_update_date.add(model.getJob_order_update_date());
            al_job_order_current_status.add(model.getJob_order_current_status());
        }
    }

    @Override
    public int getCount() {
        return al_job_order_number.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than row data, and getItemId below gives 0 for every
        // row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class MyHolder {
        TextView tv_job_order_number, tv_job_order_entry_date, tv_job_order_type, tv_job_order_update_date, tv_current_status;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;

        // Only a null convertView leads to inflation and the five lookups; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_list_job_order_number, parent, false);
            holder = new MyHolder();

            holder.tv_job_order_number = convertView.findViewById(R.id.job_order_number);
            holder.tv_job_order_entry_date = convertView.findViewById(R.id.job_order_entry_date);
            holder.tv_job_order_type = convertView.findViewById(R.id.job_order_type);
            holder.tv_job_order_update_date = convertView.findViewById(R.id.job_order_update_date);
            holder.tv_current_status = convertView.findViewById(R.id.current_status);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // A failing get is only logged, and the fields after it keep the recycled row's text: with
        // three numbers but two types, position 2 sets number and entry date, then
        // al_job_order_type.get(2) throws, so type, update date and status stay unchanged.
        try {
            holder.tv_job_order_number.setText(al_job_order_number.get(position));
            holder.tv_job_order_entry_date.setText(al_job_order_entry_date.get(position));
            holder.tv_job_order_type.setText(al_job_order_type.get(position));
            holder.tv_job_order_update_date.setText(al_job_order_update_date.get(position));
            holder.tv_current_status.setText(al_job_order_current_status.get(position));
        } catch (Exception e) {
            Logger.e("Exception" + e.toString());
        }
        return convertView;
    }
}
