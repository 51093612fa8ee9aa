/*
 * Shows role entries as rows with a description and an image, reading both from the
 * RoleHolderModel list given to the constructor. The text is set directly, while Picasso fetches
 * the image from the model's image path and scales it before display.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.minovex.fleet_models.RoleHolderModel;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class RoleMasterAdapter extends BaseAdapter {
    Context context;
    List<String> data1 = new ArrayList<>();
    /**
     * Held by reference; getCount and getView read it on every call, so changes to the caller's
     * list appear once the list is notified, and a null list makes getCount throw.
     */
    ArrayList<RoleHolderModel> list;

    public RoleMasterAdapter(Context context, ArrayList<RoleHolderModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the RoleHolderModel; the row's model is list.get(i).
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder holder;
        // Only a new row is inflated and searched for its two views; a recycled row reuses the
        // holder kept in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_role_master, viewGroup, false);
            holder = new MyHolder();

            holder.fleet_role_des = view.findViewById(R.id.fleet_role_des);
            holder.fleet_image_view = view.findViewById(R.id.fleet_image_view);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }

        holder.fleet_role_des.setText(list.get(i).getRoledesc());

        // Picasso loads the image off the main thread and resizes it to 130 by 130 pixels before
        // setting the ImageView. Because Picasso ties the request to that view, a recycled row's
        // earlier load is replaced by this one.
        Picasso.get()
                .load(list.get(i).getRoleimagepath())
                .resize(130, 130)
                .into(holder.fleet_image_view);

        return view;
    }

    class MyHolder {

        TextView fleet_role_des;
        ImageView fleet_image_view;
    }
}
