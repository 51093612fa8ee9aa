/*
 * Feeds a list widget with one row per RoleHolderModel, showing the model's role description in a
 * single title TextView. getCount takes its size from the supplied list. getView inflates the row
 * layout only when no recycled view is supplied, keeps the TextView in a MyHolder stored as the
 * view's tag, and rewrites the text for each position.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.RoleHolderModel;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class KAMAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference, so rows follow whatever the caller's list contains whenever the widget
     * next asks for them.
     */
    ArrayList<RoleHolderModel> menus;
    public KAMAdapter(Context context, ArrayList<RoleHolderModel> menus) {
        this.context = context;
        this.menus = menus;

    }


    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than the model at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        final MyHolder holder;

        // A null convertView means there is no row to reuse, so the layout is inflated and the
        // TextView is looked up once; otherwise the holder saved in the tag avoids another
        // findViewById.
        if (convertView == null) {
            holder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_kam, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);

        } else {
            holder = (MyHolder) convertView.getTag();
        }

        holder.title.setText(menus.get(i).getRoledesc());


        return convertView;
    }

    public class MyHolder {

        TextView title;

    }
}
