/*
 * Shows feedback entries from three parallel string lists: row i reads index i of the name,
 * start-date and end-date lists. getCount uses only the name list, so the two date lists must be
 * at least as long or getView throws for the later rows. Rows are recycled through a holder, and
 * each field is given a fixed label prefix.
 */
package com.minovex.hrms_adapters.feedback_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;

import java.util.ArrayList;

public class FeedbackListAdapter extends BaseAdapter {
    ArrayList<String> al_end_date;
    /**
     * These initial empty lists are replaced by the constructor's arguments, so the lists the
     * adapter reads are the caller's own.
     */
    ArrayList<String> al_name = new ArrayList<>();
    ArrayList<String> al_start_date = new ArrayList<>();
    Context context;

    public FeedbackListAdapter(Context context, ArrayList<String> al_name, ArrayList<String> al_start_date, ArrayList<String> al_end_date) {
        this.context = context;
        this.al_name = al_name;
        this.al_start_date = al_start_date;
        this.al_end_date = al_end_date;
    }

    public int getCount() {
        return this.al_name.size();
    }

    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        if (view == null) {
            // Inflates with this.context rather than the parent's context; attachToRoot is false
            // because the list view adds the row itself.
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_view_feedback_list, viewGroup, false);
            myHolder = new MyHolder();
            myHolder.FeedLaunchName = (TextView) view.findViewById(R.id.FeedLaunchName);
            myHolder.FeedLaunchDate = (TextView) view.findViewById(R.id.FeedLaunchDate);
            myHolder.FeedEndDate = (TextView) view.findViewById(R.id.FeedEndDate);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        // For example, a name of "Q1 Survey" is shown as "Name -> Q1 Survey".
        myHolder.FeedLaunchName.setText("Name -> " + this.al_name.get(i));
        myHolder.FeedLaunchDate.setText("Start Date -> " + this.al_start_date.get(i));
        myHolder.FeedEndDate.setText("End Date -> " + this.al_end_date.get(i));
        return view;
    }

    /**
     * Holds the three TextViews in the row's tag so a recycled row skips the findViewById lookups.
     */
    class MyHolder {
        TextView FeedEndDate;
        TextView FeedLaunchDate;
        TextView FeedLaunchName;

        MyHolder() {
        }
    }
}
