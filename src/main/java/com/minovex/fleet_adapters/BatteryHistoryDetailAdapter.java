/*
 * Lists battery history records, one row per array element, with a 1-based row number and eleven
 * fields from each record. getView inflates the row layout once per new view and keeps its twelve
 * text views in a holder stored as the view tag. On every bind it fills those views from the
 * record at that position through text(). Row ids equal positions, unlike the other adapters here,
 * which return 0.
 */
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

public class BatteryHistoryDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference from the caller; getCount and getView both read it, so it must not be
     * null.
     */
    GetBatteryHistoryDetailModel[] batteryHistory;

    public BatteryHistoryDetailAdapter(Context context, GetBatteryHistoryDetailModel[] batteryHistory) {
        this.context = context;
        this.batteryHistory = batteryHistory;
    }

    @Override
    public int getCount() {
        // Row count equals the array length; an empty array gives an empty list.
        return batteryHistory.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are distinct within one data set but belong
        // to the row slot, not to the record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every getter result is converted with text(), which shows a null field as empty text,
        // so each field of a recycled view is always overwritten with this record's values.
        MyHolder holder;
        // The parent is passed for layout parameters with attachToRoot false, because the list
        // widget attaches the returned row itself.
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

        // Binding is guarded: an exception, such as a null element in batteryHistory, is logged
        // and the row is returned with only the fields set before it, so later fields can still
        // show a recycled row's values.
        try {
            // The row number is 1-based: position 0 shows "1" and position 4 shows "5";
            // concatenating with "" turns the int into text.
            holder.tv_serial_number.setText("" + (position + 1));
            holder.tv_vehicle_number.setText(text(batteryHistory[position].getBatteryVehicleNo()));
            holder.tv_battery_location.setText(text(batteryHistory[position].getBatteryLocation()));
            holder.tv_battery_issue_date.setText(text(batteryHistory[position].getBatteryIssueDate()));
            holder.tv_battery_remove_date.setText(text(batteryHistory[position].getBatteryRemoveDate()));
            holder.tv_battery_status.setText(text(batteryHistory[position].getStatus()));
            holder.tv_cost_per_km.setText(text(batteryHistory[position].getCostPerKM()));
            holder.tv_action.setText(text(batteryHistory[position].getActions()));
            holder.tv_action_date.setText(text(batteryHistory[position].getActionDate()));
            holder.tv_issue_ref_no.setText(text(batteryHistory[position].getIssueRefrenceNo()));
            holder.tv_remove_ref_no.setText(text(batteryHistory[position].getRemovalRefrenceNo()));
            holder.tv_reason.setText(text(batteryHistory[position].getReason()));
        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }

    /**
     * Takes any getter result as Object, so fields of differing types share one conversion; a
     * non-null value is shown in its toString form.
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Kept in the row's tag so rebinding a recycled row skips twelve findViewById lookups.
     */
    class MyHolder {
        TextView tv_serial_number, tv_vehicle_number, tv_battery_location, tv_battery_issue_date, tv_battery_remove_date,
                tv_battery_status, tv_cost_per_km, tv_action, tv_action_date, tv_issue_ref_no, tv_remove_ref_no, tv_reason;

    }
}
