package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.get_battery_history_detail_model.GetBatteryHistoryDetailModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

/**
 * Shows a battery's history records one per row, with each record's fields set as text.
 */
public class BatteryHistoryDetailAdapter extends BaseAdapter {
    Context context;
    GetBatteryHistoryDetailModel[] getTyreHistoryDetailModel;

    public BatteryHistoryDetailAdapter(Context context, GetBatteryHistoryDetailModel[] getTyreHistoryDetailModel) {
        this.context = context;
        this.getTyreHistoryDetailModel = getTyreHistoryDetailModel;
    }

    @Override
    public int getCount() {
        return getTyreHistoryDetailModel.length;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every getter result is converted with toString(), so a single null field throws; the
        // catch then logs it, and the row keeps whatever text the earlier fields received, plus
        // any text left over from a recycled view.
        MyHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.adapter_view_battery_history_detail, parent, false);
            holder = new MyHolder();
            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_vehicle_number = (TextView) convertView.findViewById(R.id.tv_vehicle_number);
            holder.tv_battery_location = (TextView) convertView.findViewById(R.id.tv_battery_location);
            holder.tv_battery_issue_date = (TextView) convertView.findViewById(R.id.tv_battery_issue_date);
            holder.tv_battery_remove_date = (TextView) convertView.findViewById(R.id.tv_battery_remove_date);
            holder.tv_battery_status = (TextView) convertView.findViewById(R.id.tv_battery_status);
            holder.tv_cost_per_km = (TextView) convertView.findViewById(R.id.tv_cost_per_km);
            holder.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            holder.tv_action_date = (TextView) convertView.findViewById(R.id.tv_action_date);
            holder.tv_issue_ref_no = (TextView) convertView.findViewById(R.id.tv_issue_ref_no);
            holder.tv_remove_ref_no = (TextView) convertView.findViewById(R.id.tv_remove_ref_no);
            holder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        try {
            // The first column is the 1-based row number rather than a model field, so position 0
            // appears as "1" and position 4 as "5".
            holder.tv_serial_number.setText("" + (position + 1));
            holder.tv_vehicle_number.setText(getTyreHistoryDetailModel[position].getBatteryVehicleNo().toString());
            holder.tv_battery_location.setText(getTyreHistoryDetailModel[position].getBatteryLocation().toString());
            holder.tv_battery_issue_date.setText(getTyreHistoryDetailModel[position].getBatteryIssueDate().toString());
            holder.tv_battery_remove_date.setText(getTyreHistoryDetailModel[position].getBatteryRemoveDate().toString());
            holder.tv_battery_status.setText(getTyreHistoryDetailModel[position].getStatus().toString());
            holder.tv_cost_per_km.setText(getTyreHistoryDetailModel[position].getCostPerKM().toString());
            holder.tv_action.setText(getTyreHistoryDetailModel[position].getActions().toString());
            holder.tv_action_date.setText(getTyreHistoryDetailModel[position].getActionDate().toString());
            holder.tv_issue_ref_no.setText(getTyreHistoryDetailModel[position].getIssueRefrenceNo().toString());
            holder.tv_remove_ref_no.setText(getTyreHistoryDetailModel[position].getRemovalRefrenceNo().toString());
            holder.tv_reason.setText(getTyreHistoryDetailModel[position].getReason().toString());
        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_serial_number, tv_vehicle_number, tv_battery_location, tv_battery_issue_date, tv_battery_remove_date,
                tv_battery_status, tv_cost_per_km, tv_action, tv_action_date, tv_issue_ref_no, tv_remove_ref_no, tv_reason;

    }
}
