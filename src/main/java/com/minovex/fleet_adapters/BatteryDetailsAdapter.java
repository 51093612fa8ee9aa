/*
 * Shows one list row per battery model, pairing each model's battery serial number with the string
 * at the same index of a separate serial-number list. The list widget sizes the list with getCount
 * and asks getView for each visible row. getView reuses rows through a holder kept in the view
 * tag. It also makes a tap on the row's layout open the battery history screen for that row's
 * battery id. Both sources are read at the same position, so the string list must hold at least as
 * many entries as the model array.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minovex.fleet.job_order_operation.BatteryHistoryDetailActivity;
import com.minovex.fleet_models.battery_details_package.BatteryDetailsModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class BatteryDetailsAdapter extends BaseAdapter {
    Context context;
    /**
     * Read in step with batteryDetailsModels; the empty list it starts with is replaced by the
     * constructor argument.
     */
    ArrayList<String> al_serial_number = new ArrayList<>();
    BatteryDetailsModel[] batteryDetailsModels;

    public BatteryDetailsAdapter(Context context, ArrayList<String> al_serial_number, BatteryDetailsModel[] batteryDetailsModels) {
        this.context = context;
        this.batteryDetailsModels = batteryDetailsModels;
        this.al_serial_number = al_serial_number;
    }

    @Override
    public int getCount() {
        // The row count comes from the model array alone; if the serial list is shorter, getView
        // throws for the extra rows and the catch block only logs it.
        return batteryDetailsModels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the model, so callers get no record
        // from it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        try {
            // Only a new row is inflated and has its three views looked up; a recycled row reads
            // the same holder back from its tag.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.lst_battery_details_adapter, parent, false);
                holder = new MyHolder();
                holder.tv_battery_no = (TextView) convertView.findViewById(R.id.tv_battery_no);
                holder.tv_serial_no = (TextView) convertView.findViewById(R.id.tv_serial_no);
                holder.ll_battery_no = (LinearLayout) convertView.findViewById(R.id.ll_battery_no);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }

            holder.tv_serial_no.setText(al_serial_number.get(position));

            holder.tv_battery_no.setText(batteryDetailsModels[position].getBatterySerialNo());

            // A new listener is set on each bind so a recycled row opens the battery it now shows,
            // not the one it was first built for; position is final so the anonymous class can
            // capture it.
            holder.ll_battery_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The battery id travels under the "battery_id" extra key, which the
                        // opened activity must read under the same name.
                        Intent intent = new Intent(context, BatteryHistoryDetailActivity.class)
                                .putExtra("battery_id", batteryDetailsModels[position].getBatteryId());
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Logger.e("Exception" + e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_battery_no, tv_serial_no;
        LinearLayout ll_battery_no;
    }
}
