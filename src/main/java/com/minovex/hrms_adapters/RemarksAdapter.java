/*
 * Shows a single-choice list of remark strings. Each row is marked with a selected or not-selected
 * icon according to the matching "1" or "0" entry in alSelected. Tapping a row's not-selected icon
 * resets every flag to "0", sets the tapped one to "1", stores that remark in the static
 * remarks_name and redraws the list. Because remarks_name is static, all instances share it: an
 * instance built with the list constructor records the choice, and one built with the callback
 * constructor passes it on through sendDataToActivity.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovex.interfaces.SendStringToActivityFromAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class RemarksAdapter extends BaseAdapter {

    ArrayList<String> categories = new ArrayList<>();
    Context context;
    /**
     * Static, so it holds the last remark clicked in any instance and keeps it until the next
     * click replaces it.
     */
    public static String remarks_name = "";
    int pos;
    /**
     * Holds one flag per category at the same index. The caller's list is stored, not copied, so
     * the click handler's changes show up in the list that was passed in.
     */
    ArrayList<String> alSelected = new ArrayList<>();
    SendStringToActivityFromAdapter sendStringToActivityFromAdapter;

    public RemarksAdapter(Context context, ArrayList<String> categories, ArrayList<String> alSelected) {
        this.context = context;
        this.categories = categories;
        this.alSelected = alSelected;
    }

    /**
     * This constructor leaves context null and categories empty, so an instance built this way
     * shows no rows and is only useful for sendDataToActivity().
     */
    public RemarksAdapter(SendStringToActivityFromAdapter sendStringToActivityFromAdapter) {
        this.sendStringToActivityFromAdapter = sendStringToActivityFromAdapter;
    }

    /**
     * Needs the callback constructor, because the other constructor leaves the callback null. It
     * sends whichever remark was last clicked.
     */
    public void sendDataToActivity(){
        sendStringToActivityFromAdapter.onSendData(remarks_name);
    }
    @Override
    public int getCount() {
        return categories.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        final MyHolder holder;
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            convertView = vi.inflate(R.layout.adapter_view_remarks, parent, false);
            holder = new MyHolder();

            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.iv_not_selected = (ImageView) convertView.findViewById(R.id.iv_not_selected);
            holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

            // store MyHolder into converview, so that we can use it later.
            convertView.setTag(holder);

        } else {
            // get previous layout varibales from converview
            holder = (MyHolder) convertView.getTag();
        }

        holder.tv_status.setText(categories.get(position));
        // The position is stored on the icons because the holder and its views are reused for
        // other rows. The click handler reads the tag back to learn which row was tapped.
        holder.iv_not_selected.setTag(position);
        holder.iv_selected.setTag(position);

        // Only the values "1" and "0" change which icon is visible.
        if(alSelected.get(position).equals("1")){
            holder.iv_not_selected.setVisibility(View.GONE);
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else if(alSelected.get(position).equals("0")){
            holder.iv_not_selected.setVisibility(View.VISIBLE);
            holder.iv_selected.setVisibility(View.GONE);
        }

        holder.iv_not_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = (Integer) v.getTag();
                remarks_name = categories.get(pos);
                Logger.e("remarks_name from adapter            " + remarks_name);
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected. For example, flags 1,0,0 and a tap on row 2 give 0,0,1.
                for(int i = 0; i< alSelected.size(); i++){
                    alSelected.set(i,"0");
                }
                alSelected.set(pos,"1");
                notifyDataSetChanged();
            }
        });
        return convertView;

    }

    static class MyHolder {
        TextView tv_status;
        ImageView iv_not_selected, iv_selected;
    }
}
