/*
 * Lists asset records from a ViewMyAssets response, one row per data entry. getView inflates the
 * asset row once per new view and keeps its eight text fields in a holder set as the view's tag.
 * It then fills the serial number, item name, quantity, store, purchase group and subgroup, item
 * code and asset code for that position.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.hrms_models.viewmyassets.ViewMyAssets;
import com.minovex.logistics.R;

public class ViewMyAssetsAdapter extends BaseAdapter {

    Context context;
    ViewMyAssets viewMyAssets;

    public ViewMyAssetsAdapter(Context context, ViewMyAssets viewMyAssets) {
        this.context = context;
        this.viewMyAssets = viewMyAssets;
    }

    @Override
    public int getCount() {
        // Count and lookups both go through getData(), so the rows shown are whatever that list
        // holds when the AdapterView asks.
        return viewMyAssets.getData().size();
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
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder myHolder;
        // Only a null view triggers inflation, and any non-null view is assumed to carry a
        // MyHolder tag from an earlier call here.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.adapter_view_my_assets, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = view.findViewById(R.id.tv_sr_no);
            myHolder.tv_store_name = view.findViewById(R.id.tv_store_name);
            myHolder.tv_quantity = view.findViewById(R.id.tv_quantity);
            myHolder.tv_purchase_group = view.findViewById(R.id.tv_purchase_group);
            myHolder.tv_purchase_sub_group = view.findViewById(R.id.tv_purchase_sub_group);
            myHolder.tv_item_name = view.findViewById(R.id.tv_item_name);
            myHolder.tv_item_code = view.findViewById(R.id.tv_item_code);
            myHolder.tv_asset_code = view.findViewById(R.id.tv_asset_code);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }

        // Serial numbers count from 1 in list order, so the third asset reads "3"; concatenation
        // picks the CharSequence overload of setText.
        myHolder.tv_sr_no.setText("" + (position + 1));
        myHolder.tv_item_name.setText(viewMyAssets.getData().get(position).getItemName());
        myHolder.tv_quantity.setText(viewMyAssets.getData().get(position).getQty());
        myHolder.tv_store_name.setText(viewMyAssets.getData().get(position).getStoreName());
        myHolder.tv_purchase_group.setText(viewMyAssets.getData().get(position).getPurchaseGroup());
        myHolder.tv_purchase_sub_group.setText(viewMyAssets.getData().get(position).getPurchaseSubGroup());
        myHolder.tv_item_code.setText(viewMyAssets.getData().get(position).getItemCode());
        myHolder.tv_asset_code.setText(viewMyAssets.getData().get(position).getAssetCode());

        return view;
    }

    class MyHolder {
        TextView tv_sr_no, tv_store_name, tv_quantity, tv_purchase_group, tv_purchase_sub_group, tv_item_name, tv_item_code,
                tv_asset_code;
    }
}
