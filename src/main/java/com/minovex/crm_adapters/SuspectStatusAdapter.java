/*
 * Shows a list of status labels, each row with a selected or an unselected icon, and keeps at most
 * one row marked once a user taps. Tapping a row's unselected icon sets that row alone to "1" in
 * the selection list, stores its label in the static remarks_name and redraws the list. A separate
 * instance built with the callback constructor later hands remarks_name to the activity through
 * sendDataToActivity, so that call only sees a label after some row has been tapped.
 */
package com.minovex.crm_adapters;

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

public class SuspectStatusAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> al_suspect_status = new ArrayList<>();
    /**
     * Holds "1" for the picked row and "0" for the others, one entry per label; it is the caller's
     * own list, not a copy, so the caller sees every change a tap makes.
     */
    ArrayList<String> alSelected = new ArrayList<>();
    ArrayList<String> al_suspect_status_id;
    /**
     * Row index of the last tap, read back from the tapped icon's tag.
     */
    int pos;
    /**
     * Static, so the last label picked is shared by every instance of this adapter and outlives
     * any one of them. sendDataToActivity() sends this shared value.
     */
    public static String remarks_name = "";
    SendStringToActivityFromAdapter sendStringToActivityFromAdapter;

    public SuspectStatusAdapter(Context _context, ArrayList<String> _al_suspect_status, ArrayList<String> _al_selected, ArrayList<String> _al_suspect_status_id) {

        context = _context;
        al_suspect_status = _al_suspect_status;
        alSelected = _al_selected;
        al_suspect_status_id = _al_suspect_status_id;

    }

    /**
     * This constructor leaves context and both label lists unset. An instance built this way can
     * only use sendDataToActivity(); getCount or getView would throw NullPointerException.
     */
    public SuspectStatusAdapter(SendStringToActivityFromAdapter _sendStringToInterface) {
        al_suspect_status_id = new ArrayList<>();
        this.sendStringToActivityFromAdapter = _sendStringToInterface;
    }

    public void sendDataToActivity() {
        sendStringToActivityFromAdapter.onSendData(remarks_name);
    }

    @Override
    public int getCount() {
        // The row count comes from the labels, so alSelected needs at least as many entries or
        // getView throws IndexOutOfBoundsException.
        return al_suspect_status.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the label; callers read labels from their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuspectStatusAdapter.MyHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_remarks, parent, false);
            holder = new SuspectStatusAdapter.MyHolder();
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.iv_not_selected = (ImageView) convertView.findViewById(R.id.iv_not_selected);
            holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

            convertView.setTag(holder);
        } else {
            holder = (SuspectStatusAdapter.MyHolder) convertView.getTag();
        }

        holder.tv_status.setText(al_suspect_status.get(position));

        // The position goes into the icons' tags because a recycled row's views are reused for
        // other positions; the click handler reads the tag, so it gets the row the view shows now.
        holder.iv_not_selected.setTag(position);
        holder.iv_selected.setTag(position);

        // A value other than "1" or "0" changes neither icon, so a recycled row keeps the
        // visibility it last had.
        if (alSelected.get(position).equals("1")) {
            holder.iv_not_selected.setVisibility(View.GONE);
            holder.iv_selected.setVisibility(View.VISIBLE);

        } else if (alSelected.get(position).equals("0")) {
            holder.iv_not_selected.setVisibility(View.VISIBLE);
            holder.iv_selected.setVisibility(View.GONE);
        }

        // Only the unselected icon gets a listener, so tapping the icon of the row already picked
        // does nothing.
        holder.iv_not_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = (int) view.getTag();

                remarks_name = al_suspect_status.get(pos);
                Logger.e("remarks_name from adapter            " + remarks_name);
                // Clearing every entry before setting one keeps a single pick: with three rows and
                // a tap on index 1, the list becomes "0","1","0".
                for (int i = 0; i < alSelected.size(); i++) {
                    alSelected.set(i, "0");
                }
                alSelected.set(pos, "1");
                // Redraws all rows, so the previous pick shows its unselected icon again.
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
