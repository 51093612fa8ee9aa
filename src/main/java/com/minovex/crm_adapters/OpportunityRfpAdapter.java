/*
 * Shows one opportunity's RFP milestones in a ListView from the model's getData list, binding
 * event name, due and action dates, assignee and status description to each row. Each row's menu
 * icon opens a popup with two actions. View file downloads the milestone's file as an image on a
 * background task under a shared progress dialog, then shows it in a full-screen translucent
 * dialog. Edit starts UpdateOpportunityRfpActivity with the milestone id and the opportunity_id
 * given to the constructor.
 */
package com.minovex.crm_adapters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.crm.opportunity.UpdateOpportunityRfpActivity;
import com.minovex.crm_models.viewopportunityrfplist.ViewOpportunityRfpList;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.io.InputStream;
import java.net.URL;

public class OpportunityRfpAdapter extends BaseAdapter implements Apis {
    Context context;
    ViewOpportunityRfpList viewOpportunityRfpList;
    /**
     * Only passed on to the edit screen; it is not used for display.
     */
    String opportunity_id;
    /**
     * Created once and shared by every download. Back and outside touches cannot cancel it, so it
     * stays up until onPostExecute dismisses it.
     */
    ProgressDialog progressDialog;

    public OpportunityRfpAdapter(Context context, ViewOpportunityRfpList viewOpportunityRfpList, String opportunity_id) {
        this.context = context;
        this.viewOpportunityRfpList = viewOpportunityRfpList;
        this.opportunity_id = opportunity_id;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getCount() {
        return viewOpportunityRfpList.getData().size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_opportunity_rfp, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            myHolder.tv_key_event = convertView.findViewById(R.id.tv_key_event);
            myHolder.tv_due_date = convertView.findViewById(R.id.tv_due_date);
            myHolder.tv_action_date = convertView.findViewById(R.id.tv_action_date);
            myHolder.tv_assigned_to = convertView.findViewById(R.id.tv_assigned_to);
            myHolder.tv_status = convertView.findViewById(R.id.tv_status);
            myHolder.tv_file = convertView.findViewById(R.id.tv_file);
            myHolder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Serial number is position plus one, so the first milestone shows as 1.
        myHolder.tv_serial_number.setText((position + 1) + "");
        myHolder.tv_key_event.setText(viewOpportunityRfpList.getData().get(position).getRPFEventName());
        myHolder.tv_due_date.setText(viewOpportunityRfpList.getData().get(position).getDuedate());
        myHolder.tv_action_date.setText(viewOpportunityRfpList.getData().get(position).getActiondate());
        myHolder.tv_assigned_to.setText(viewOpportunityRfpList.getData().get(position).getEmpname());
        myHolder.tv_status.setText(viewOpportunityRfpList.getData().get(position).getDescription());
        // The listener is replaced on every bind, so a recycled view opens the menu for the row it
        // now shows.
        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, position);
            }
        });
        return convertView;
    }

    /**
     * Uses the checklist item menu. Only the view-file and edit items act; any other item just
     * closes the popup, since true is returned.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_checklist_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_view_file:
                        // Creates a new task per click because an AsyncTask instance can execute
                        // only once. The milestone's file name is appended to a fixed server path.
                        new DownloadImageTask().execute("http://hrms.example/EmpDocuments/GU-1/CRM/OpportunityMilestone/" +
                                viewOpportunityRfpList.getData().get(position).getFilename());
                        break;

                    case R.id.menu_edit:
                        // Passes the milestone's primary key as rfp_milestone_id together with the
                        // opportunity id held by this adapter.
                        context.startActivity(new Intent(context, UpdateOpportunityRfpActivity.class)
                                .putExtra("rfp_milestone_id", viewOpportunityRfpList.getData().get(position).getPkRfpmilestoneId())
                                .putExtra("opportunity_id", opportunity_id));
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Downloads one image. onPreExecute shows the progress dialog on the UI thread, doInBackground
     * fetches and decodes away from it, and onPostExecute hides the dialog and opens the viewer.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        Bitmap bitmap = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            try {
                InputStream in = new URL(urldisplay).openStream();
                // decodeStream gives null when the data is not a decodable image. A network or URL
                // error is logged instead, leaving bitmap null, so null is returned in both cases.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Logger.e("Exception", e.toString());
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            // Dismisses before showing the viewer, so only one dialog is on screen. The viewer
            // opens even when result is null.
            showBillImageDialog(result);
        }
    }

    /**
     * Opens a full-screen translucent dialog with no title, centered on a transparent background.
     * Back or a tap outside closes it.
     */
    private void showBillImageDialog(Bitmap result) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_for_show_bills);
        ImageView iv_show_bills = (ImageView) dialog.findViewById(R.id.iv_show_bills);
        iv_show_bills.setImageBitmap(result);
        dialog.show();
    }

    /**
     * Holds one row's child views so a recycled row can be rebound without finding them again.
     */
    class MyHolder {
        TextView tv_key_event, tv_due_date, tv_action_date, tv_assigned_to, tv_status, tv_serial_number, tv_file;
        ImageView iv_menu_adapter;
    }

}
