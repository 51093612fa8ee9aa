/*
 * Shows driver rows, each pairing a name and a code taken from two parallel string lists at the
 * same index. The row count comes from the name list. getView reuses rows through a holder kept in
 * the view tag and sets both text views on every bind.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class DriverAdapter extends BaseAdapter {
    Context context;
    /**
     * Replaced by the constructor argument; it must have at least as many entries as the name
     * list.
     */
    ArrayList<String> al_lst_driver_code = new ArrayList<>();
    ArrayList<String> al_lst_driver_name;

    public DriverAdapter(Context context, ArrayList<String> al_lst_driver_code, ArrayList<String> al_lst_driver_name) {
        this.context = context;
        this.al_lst_driver_code = al_lst_driver_code;
        this.al_lst_driver_name = al_lst_driver_name;
    }

    @Override
    public int getCount() {
        // If the code list is shorter, get throws for the trailing rows; the catch block logs it
        // after the name has already been set.
        return al_lst_driver_name.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Inflation and view lookup happen only for new rows; reused rows read the holder from the
        // tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.lst_driver_adapter, parent, false);
            holder = new MyHolder();
            holder.tv_driver_name = (TextView) convertView.findViewById(R.id.tv_driver_name_adapter);
            holder.tv_driver_code = (TextView) convertView.findViewById(R.id.tv_driver_code_adapter);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        try{
            holder.tv_driver_name.setText(al_lst_driver_name.get(position));
            holder.tv_driver_code.setText(al_lst_driver_code.get(position));

        }catch (Exception e){
            Logger.e("Exception   "+e.toString());
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_driver_name, tv_driver_code;
    }

}
