/*
 * Feeds driver records to a list widget, one row per record, showing the driver's name and code.
 * getCount takes its size from the list given to the constructor. getView inflates a row only when
 * no recycled view is offered, keeps the row's two text views in a holder stored as the view's
 * tag, and then writes the record at that position into them.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet.database_package.modelForJobsheet.DriverDetailsModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.List;

public class DriverDetailsAdapter extends BaseAdapter {
    Context context;
    /**
     * Set by getView to the record being bound, so it only ever holds the row drawn most recently.
     */
    DriverDetailsModel driverDetailsModel;
    List<DriverDetailsModel> driverDetailsModelList;

    public DriverDetailsAdapter(Context context, List<DriverDetailsModel> driverDetailsModels) {
        this.context = context;
        this.driverDetailsModelList = driverDetailsModels;
    }

    @Override
    public int getCount() {
        return driverDetailsModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means no recycled row is available, so one is inflated and its views
        // are looked up; otherwise the holder in the tag is reused and findViewById is skipped.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lst_driver_adapter, null, false);

            myHolder.tv_driver_name = (TextView) convertView.findViewById(R.id.tv_driver_name_adapter);
            myHolder.tv_driver_code = (TextView) convertView.findViewById(R.id.tv_driver_code_adapter);

            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Any failure while binding, such as a position past the end of the list, is logged, and
        // the row is returned with whatever text it already showed.
        try {
            driverDetailsModel = driverDetailsModelList.get(position);
            myHolder.tv_driver_name.setText(driverDetailsModel.getDriver_name());
            myHolder.tv_driver_code.setText(driverDetailsModel.getDriver_code());
        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }
        return convertView;
    }

    class MyHolder {

        TextView tv_driver_name, tv_driver_code;

    }
}
