/*
 * Shows a suspect's follow-up history as a list, one row per element of the history object's
 * getData list. Each getView call reads that element again and writes four texts: who marked which
 * follow-up type, the comment, how many days the lead was put off, and the date.
 */
package com.minovex.crm_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.crm_models.viewsuspectfollowuphistorylist.ViewSuspectFollowupHistoryList;
import com.minovex.logistics.R;

public class SuspectFollowUpHistoryAdapter extends BaseAdapter {
    Context context;
    ViewSuspectFollowupHistoryList viewSuspectFollowupHistoryList;

    /**
     * Keeps the history object itself, and rows are read from its getData list when drawn, so
     * changes to that list appear once the list is redrawn.
     */
    public SuspectFollowUpHistoryAdapter(Context context, ViewSuspectFollowupHistoryList viewSuspectFollowupHistoryList) {
        this.context = context;
        this.viewSuspectFollowupHistoryList = viewSuspectFollowupHistoryList;
    }

    @Override
    public int getCount() {
        // The row count is the size of getData, the same list that getView indexes by position.
        return viewSuspectFollowupHistoryList.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("CutPasteId")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder holder;
        // Holder pattern: views are looked up once per inflated row and kept in the tag for reuse.
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.adapter_view_suspect_follow_up_history_local, parent, false);
            holder = new MyHolder();

            holder.tv_marked_by = convertView.findViewById(R.id.tv_marked_by);
            holder.tv_comment = convertView.findViewById(R.id.tv_comment);
            holder.tv_lead_proposed = convertView.findViewById(R.id.tv_lead_proposed);
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Builds the row text from two fields: a follow-up type of Call marked by employee E reads
        // "Marked Call by E". Likewise, a getAfternextfollowup value of 3 below gives "Lead was
        // postponed for 3 day(s)".
        holder.tv_marked_by.setText("Marked "+viewSuspectFollowupHistoryList.getData().get(position).getFollowupType()
                +" by "+viewSuspectFollowupHistoryList.getData().get(position).getEmpname());

        holder.tv_comment.setText(viewSuspectFollowupHistoryList.getData().get(position).getFollowupcomments());

        holder.tv_lead_proposed.setText("Lead was postponed for "+viewSuspectFollowupHistoryList.getData().get(position).getAfternextfollowup()+" day(s)");
        holder.tv_dated.setText(viewSuspectFollowupHistoryList.getData().get(position).getDated());

        return convertView;
    }

    class MyHolder {
        TextView tv_marked_by, tv_comment, tv_lead_proposed, tv_dated;
    }
}
