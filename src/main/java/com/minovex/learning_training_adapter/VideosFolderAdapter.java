/*
 * Feeds folder names to a grid, one text cell per name, reusing recycled cells through a holder
 * kept in each view's tag. The list comes from the caller and is read on every getCount and
 * getView call.
 */
package com.minovex.learning_training_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.util.ArrayList;

public class VideosFolderAdapter extends BaseAdapter implements Apis {

    ArrayList<String> al_folder_name = new ArrayList<>();
    MyHolder myHolder;
    Context context;

    public VideosFolderAdapter(Context context, ArrayList<String> al_folder_name){
        this.context = context;
        // Keeps the caller's list instance and drops the initial empty one, so later changes to
        // that list show up after the grid redraws.
        this.al_folder_name = al_folder_name;
    }


    @Override
    public int getCount() {
        return al_folder_name.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the name; callers read names from their own list by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_videos_folder,viewGroup,false);
            myHolder = new MyHolder();

            myHolder.tv_folder_name =  convertView.findViewById(R.id.tv_folder_name);

            convertView.setTag(myHolder);
        }

        else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // Position i shows element i, which keeps the grid in line with an index-based click
        // handler.
        myHolder.tv_folder_name.setText(al_folder_name.get(i));

        return convertView;
    }

    public class MyHolder {
        TextView tv_folder_name;
    }
}
