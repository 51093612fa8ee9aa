/*
 * Feeds a list view with one row per error-log entry held in a SearchErrorLogList. The row count
 * comes from the model's data list, and getView fills each row by reading the entry at the same
 * position from that list. The adapter keeps the model reference rather than a copy, so it shows
 * whatever that list holds when rows are drawn. Each inflated row carries a holder of its text
 * views in its tag, so recycled rows skip the lookups.
 */
package com.minovex.logistics_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.logistics_models.searcherrorloglist.SearchErrorLogList;

public class HelpAdapter extends BaseAdapter {

    Context context;
    SearchErrorLogList searchErrorLogList;

    public HelpAdapter(Context context, SearchErrorLogList searchErrorLogList) {
        this.context = context;
        this.searchErrorLogList = searchErrorLogList;
    }

    @Override
    public int getCount() {
        // Assumes getData() returns a non-null list; an empty list gives an empty view.
        return searchErrorLogList.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the log entry, so callers that need the entry must read
        // it from the model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyHolder {
        TextView tv_sr_no;
        TextView tv_error_log_number;
        TextView tv_application_name;
        TextView tv_module_name;
        TextView tv_application_mode;
        TextView tv_error_description;
        TextView tv_error_solution;
        TextView tv_logged_on;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder attached; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.adapter_view_help, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = (TextView) convertView.findViewById(R.id.tv_sr_no);
            myHolder.tv_error_log_number = (TextView) convertView.findViewById(R.id.tv_error_log_number);
            myHolder.tv_application_name = (TextView) convertView.findViewById(R.id.tv_application_name);
            myHolder.tv_module_name = (TextView) convertView.findViewById(R.id.tv_module_name);
            myHolder.tv_application_mode = (TextView) convertView.findViewById(R.id.tv_application_mode);
            myHolder.tv_error_description = (TextView) convertView.findViewById(R.id.tv_error_description);
            myHolder.tv_error_solution = (TextView) convertView.findViewById(R.id.tv_error_solution);
            myHolder.tv_logged_on = (TextView) convertView.findViewById(R.id.tv_logged_on);
            convertView.setTag(myHolder);

        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // The serial number is 1-based, so position 0 shows "1". Concatenating with an empty
        // string passes a String, because setText with a bare int would be read as a resource id.
        myHolder.tv_sr_no.setText("" + (i + 1));
        myHolder.tv_error_log_number.setText(searchErrorLogList.getData().get(i).getERRORDETAILID());
        myHolder.tv_application_name.setText(searchErrorLogList.getData().get(i).getAPPLICATIONNAME());
        myHolder.tv_module_name.setText(searchErrorLogList.getData().get(i).getMODULENAME());
        myHolder.tv_application_mode.setText(searchErrorLogList.getData().get(i).getMODETEXT());
        myHolder.tv_error_description.setText(searchErrorLogList.getData().get(i).getERRORDESC());
        myHolder.tv_error_solution.setText(searchErrorLogList.getData().get(i).getERRORSOLUTION());
        myHolder.tv_logged_on.setText(searchErrorLogList.getData().get(i).getCreatedOn());
        return convertView;
    }
}
