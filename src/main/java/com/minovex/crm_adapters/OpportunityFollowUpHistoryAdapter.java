/*
 * Lists one opportunity's follow-up history entries, reading each row from the list returned by
 * the model's getData. Each row combines record fields into sentences: who marked which follow-up
 * type, the comment, how many days the lead was postponed, and the date.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.minovex.crm_models.viewopportunityfollowuphistory.ViewOpportunityFollowUpHistory;
import com.minovex.logistics.R;

public class OpportunityFollowUpHistoryAdapter extends BaseAdapter {
    Context context;
    ViewOpportunityFollowUpHistory viewOpportunityFollowUpHistory;
    ListView lv_view_suspect;
    TextView tv_no_record;

    public OpportunityFollowUpHistoryAdapter(Context context, ViewOpportunityFollowUpHistory viewOpportunityFollowUpHistory) {
        this.context = context;
        this.viewOpportunityFollowUpHistory = viewOpportunityFollowUpHistory;
    }

    @Override
    public int getCount() {
        // getData is read again on every call rather than copied, so it must not return null while
        // the adapter is attached.
        return viewOpportunityFollowUpHistory.getData().size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder myHolder;
        if (convertView == null) {
            // Reuses the suspect follow-up history row layout. The four views are found once per
            // new row and kept in the holder tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_suspect_follow_up_history_local, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_marked_by = convertView.findViewById(R.id.tv_marked_by);
            myHolder.tv_comment = convertView.findViewById(R.id.tv_comment);
            myHolder.tv_lead_proposed = convertView.findViewById(R.id.tv_lead_proposed);
            myHolder.tv_dated = convertView.findViewById(R.id.tv_dated);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Builds a sentence from two fields. For example, a type of Call and an employee name
        // produce Marked Call by followed by that name.
        myHolder.tv_marked_by.setText("Marked " + viewOpportunityFollowUpHistory.getData().get(position).getFollowupType() + " by " +
                viewOpportunityFollowUpHistory.getData().get(position).getEmpname());
        myHolder.tv_comment.setText(viewOpportunityFollowUpHistory.getData().get(position).getFollowupcomments());
        // afternextfollowup is inserted as is, so a value of 3 shows as Lead was postponed for 3
        // day(s).
        myHolder.tv_lead_proposed.setText("Lead was postponed for " + viewOpportunityFollowUpHistory.getData().get(position).getAfternextfollowup() + " day(s)");
        myHolder.tv_dated.setText(viewOpportunityFollowUpHistory.getData().get(position).getDated());
        return convertView;
    }

    class MyHolder {
        TextView tv_marked_by, tv_comment, tv_lead_proposed, tv_dated;
    }
}
