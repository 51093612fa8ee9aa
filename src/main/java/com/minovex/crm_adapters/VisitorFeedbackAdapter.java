/*
 * Shows one row per visitor feedback entry in the model's data list, with company, person,
 * designation, role and comments, plus a button for that entry's video. getView fills a row from
 * the entry at its position and attaches a fresh click handler. The handler starts
 * ViewVisitorFeedbackVideoActivity with the entry's file name under the extra "video_link", or
 * shows a short toast when the name is empty. The model is kept by reference and read on every
 * bind, so changes to its data appear once the list is redrawn.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minovex.crm.visitor_feedback.ViewVisitorFeedbackVideoActivity;
import com.minovex.crm_models.viewsurvayresponsedetail.ViewSurvayResponseDetailModel;
import com.minovex.logistics.R;

public class VisitorFeedbackAdapter extends BaseAdapter {

    Context context;
    ViewSurvayResponseDetailModel viewSurvayResponseDetailModel;

    public VisitorFeedbackAdapter(Context _context, ViewSurvayResponseDetailModel _viewSurvayResponseDetailModel) {
        context = _context;
        viewSurvayResponseDetailModel = _viewSurvayResponseDetailModel;
    }

    @Override
    public int getCount() {
        // Calls getData() on every count, so the model's data list must not be null when the list
        // is shown.
        return viewSurvayResponseDetailModel.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the feedback entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        MyHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_visitor_feedback, parent, false);
            holder = new MyHolder();
            holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
            holder.tv_person_name = (TextView) convertView.findViewById(R.id.tv_person_name);
            holder.tv_designation = (TextView) convertView.findViewById(R.id.tv_designation);
            holder.tv_role = (TextView) convertView.findViewById(R.id.tv_role);
            holder.tv_comments = (TextView) convertView.findViewById(R.id.tv_comments);
            holder.fab_view_video = (FloatingActionButton) convertView.findViewById(R.id.fab_view_video);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Every field is set on every bind, even for a recycled row, so no text from an earlier
        // position stays visible.
        holder.tv_company_name.setText(viewSurvayResponseDetailModel.getData().get(i).getCompanyName());
        holder.tv_person_name.setText(viewSurvayResponseDetailModel.getData().get(i).getPersonName());
        holder.tv_designation.setText(viewSurvayResponseDetailModel.getData().get(i).getDesignation());
        holder.tv_role.setText(viewSurvayResponseDetailModel.getData().get(i).getRole());
        holder.tv_comments.setText(viewSurvayResponseDetailModel.getData().get(i).getComments());

        // A new listener replaces the old one on every bind; it captures i, so a recycled button
        // opens the video of the row it shows now.
        holder.fab_view_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The file name is read when the button is tapped, not when the row is bound, so
                // it reflects the model's data at that moment.
                if(viewSurvayResponseDetailModel.getData().get(i).getFname().equals("")) {
                    Toast.makeText(context, "No video for this Feedback", Toast.LENGTH_SHORT).show();
                } else {
                    context.startActivity(new Intent(context, ViewVisitorFeedbackVideoActivity.class)
                            .putExtra("video_link", viewSurvayResponseDetailModel.getData().get(i).getFname()));
                }
            }
        });

        return convertView;
    }

    class MyHolder {

        TextView tv_company_name, tv_person_name, tv_designation, tv_role, tv_comments;
        FloatingActionButton fab_view_video;

    }
}
