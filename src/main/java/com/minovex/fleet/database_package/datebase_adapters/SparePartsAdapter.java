/*
 * Lists the spare parts issued against a job order, one row per part, showing its material request
 * number, item name and quantity. getCount reads the size of the list given to the constructor.
 * getView inflates a row only when no recycled view is passed, keeps the row's three text views in
 * a holder set as the view's tag, and then fills them from the model at that position. Lookups and
 * bound values are written to the logger along the way.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet.database_package.modelForJobsheet.SparePartsModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.List;

public class SparePartsAdapter extends BaseAdapter {
    Context context;
    List<SparePartsModel> sparePartsModelList;
    /**
     * Set by getView to the model at the current position; it is only used to log that part's job
     * order.
     */
    SparePartsModel sparePartsModel;

    public SparePartsAdapter(Context context, List<SparePartsModel> sparePartsModelList) {
        this.context = context;
        this.sparePartsModelList = sparePartsModelList;
    }

    @Override
    public int getCount() {
        return sparePartsModelList.size();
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
        MyHolder mHolder;
        if (convertView == null) {

            LayoutInflater mInflater = LayoutInflater.from(context);
            // Unlike the parent-based inflaters, this uses the constructor's context. Passing
            // parent with false gives the row the list's layout params without attaching it here.
            convertView = mInflater.inflate(R.layout.lst_fleet_spare_part_issued, parent, false);

            mHolder = new MyHolder();

            mHolder.tv_spare_item_name = (TextView) convertView.findViewById(R.id.tv_spare_item_name);
            mHolder.tv_spare_quantity = (TextView) convertView.findViewById(R.id.tv_spare_item_quantity);
            mHolder.tv_spare_material_request_no = (TextView) convertView.findViewById(R.id.tv_material_request_no);
            // These log the TextView objects themselves, not their text, which shows whether each
            // lookup found a view.
            Logger.e("spare items name=" + mHolder.tv_spare_item_name);
            Logger.e("spare items quantity=" + mHolder.tv_spare_quantity);
            Logger.e("material request number=" + mHolder.tv_spare_material_request_no);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }

        // Each field re-reads the list at the same position, so it binds the same entry as
        // sparePartsModel. Any exception, such as an out-of-range position, is logged, and the row
        // is returned with the text it held before.
        try {
            sparePartsModel = sparePartsModelList.get(position);
            Logger.e("offline job order in job_order_adapter " + sparePartsModel.getJob_order());

            mHolder.tv_spare_material_request_no.setText(sparePartsModelList.get(position).getMrn_no());
            mHolder.tv_spare_item_name.setText(sparePartsModelList.get(position).getSpare_item_name());
            mHolder.tv_spare_quantity.setText(sparePartsModelList.get(position).getSpare_item_quantity());
            Logger.e("tyre number"+sparePartsModelList.get(position).getMrn_no());
        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }
        return convertView;

    }

    /**
     * Holder for the row's three text views, stored in the row's tag so recycled rows reuse them.
     */
    class MyHolder {

        TextView tv_spare_item_name, tv_spare_quantity, tv_spare_material_request_no;
    }
}
