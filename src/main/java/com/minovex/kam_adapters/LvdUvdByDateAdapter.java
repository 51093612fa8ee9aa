/*
 * Shows one row per entry of three parallel string lists, where the date, LVD value and UVD value
 * at the same index form a row. getView inflates the row layout only when no recycled view is
 * supplied and caches the three TextViews in a MyHolder tag. It then fills those views for the
 * position.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;

import java.util.ArrayList;

public class LvdUvdByDateAdapter extends BaseAdapter {


ArrayList<String>al_lvd=new ArrayList<String>();
ArrayList<String> al_date=new ArrayList<>();
ArrayList<String> al_uvd=new ArrayList<>();

Context context;

    /**
     * The row count comes from the date list, so the LVD and UVD lists must hold at least as many
     * entries, or getView throws IndexOutOfBoundsException.
     */
    public LvdUvdByDateAdapter(Context context,ArrayList<String> al_datea,ArrayList<String> al_lvda,ArrayList<String> al_uvda) {
        this.context = context;
        this.al_date=al_datea;
        this.al_lvd=al_lvda;
        this.al_uvd=al_uvda;

    }


    @Override
    public int getCount() {
        return al_date.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final MyHolder holder;

        if (convertView == null) {
            holder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_lvd_uvd_by_date, parent, false);
            holder.tv_date=(TextView)convertView.findViewById(R.id.tv_date);
            holder.tv_lvd=(TextView)convertView.findViewById(R.id.tv_lvd);
            holder.tv_uvd=(TextView)convertView.findViewById(R.id.tv_uvd);
            convertView.setTag(holder);

        } else {
            holder = (MyHolder) convertView.getTag();
        }

        String date_append=al_date.get(i);
        // Only the first space becomes a line break: "a b c" is shown as "a" with "b c" on a
        // second line, and a value with no space is unchanged.
        String change_date_append=date_append.replaceFirst(" ","\n");

        holder.tv_date.setText(change_date_append);
        holder.tv_lvd.setText(al_lvd.get(i));
        holder.tv_uvd.setText(al_uvd.get(i));


        return convertView;
    }
    class MyHolder {
            TextView tv_date,tv_lvd,tv_uvd;

    }

}
