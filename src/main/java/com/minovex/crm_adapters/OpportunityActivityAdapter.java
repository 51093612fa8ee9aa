/*
 * Lists opportunity activities from a Realm result set, one row per record showing its event,
 * dates, assignee, status and opportunity details, each with a row menu. The edit item opens the
 * update screen with the record's milestone and opportunity ids as extras. The view-file item
 * downloads the record's file as an image in a DownloadImageTask. That task shows the shared
 * progress dialog, decodes the stream off the main thread, then dismisses the dialog and passes
 * the bitmap to showBillImageDialog for display.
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
import com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.io.InputStream;
import java.net.URL;

public class OpportunityActivityAdapter extends BaseAdapter implements Apis
{
    Context context;
    /**
     * Read by index on every bind; the adapter keeps no copy of the records.
     */
    RealmResults<OpportunityActivitiesModel> viewOpportunityActivities;
    /**
     * Shared by each DownloadImageTask; it cannot be cancelled by back or an outside touch, so it
     * stays up until onPostExecute dismisses it.
     */
    ProgressDialog progressDialog;

    public OpportunityActivityAdapter(Context context, RealmResults<OpportunityActivitiesModel> viewOpportunityActivities)
    {
        this.context = context;
        this.viewOpportunityActivities = viewOpportunityActivities;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getCount() {
        return viewOpportunityActivities.size();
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
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        MyHolder holder;

        // Views are inflated and looked up only for new rows; recycled rows reuse the holder kept
        // in the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_opportunity_activities, parent, false);

            holder = new MyHolder();
            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_key_event = (TextView) convertView.findViewById(R.id.tv_key_event);
            holder.tv_due_date = (TextView) convertView.findViewById(R.id.tv_due_date);
            holder.tv_action_date = (TextView) convertView.findViewById(R.id.tv_action_date);
            holder.tv_assigned_to = (TextView) convertView.findViewById(R.id.tv_assigned_to);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_file = (TextView) convertView.findViewById(R.id.tv_file);
            holder.tv_opportunity_code = (TextView) convertView.findViewById(R.id.tv_opportunity_code);
            holder.tv_opportunity_name = (TextView) convertView.findViewById(R.id.tv_opportunity_name);
            holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
            holder.iv_menu_adapter = (ImageView) convertView.findViewById(R.id.iv_menu_adapter);

            convertView.setTag(holder);
        }
        else
        {
            holder = (MyHolder) convertView.getTag();
        }
        // Serial numbers are 1-based, so position 0 shows 1.
        int serial_number = position+1;
        holder.tv_serial_number.setText(""+serial_number);
        holder.tv_key_event.setText(viewOpportunityActivities.get(position).getRPFEventName());
        holder.tv_due_date.setText(viewOpportunityActivities.get(position).getDuedate());
        holder.tv_action_date.setText(viewOpportunityActivities.get(position).getActiondate());
        holder.tv_assigned_to.setText(viewOpportunityActivities.get(position).getEmpname());
        holder.tv_status.setText(viewOpportunityActivities.get(position).getStatus());
        holder.tv_opportunity_code.setText(viewOpportunityActivities.get(position).getOpportunitycode());
        holder.tv_opportunity_name.setText(viewOpportunityActivities.get(position).getOpportunityname());
        holder.tv_company_name.setText(viewOpportunityActivities.get(position).getCompanyName());

        // Set again on each bind so that a recycled row's menu acts on its current position.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, position);
            }
        });

        return convertView;
    }


    class MyHolder {
        TextView tv_serial_number;
        TextView tv_key_event, tv_due_date, tv_action_date, tv_assigned_to, tv_status, tv_file, tv_opportunity_code, tv_opportunity_name, tv_company_name;
        ImageView iv_menu_adapter;
    }

    /**
     * Called from each row's menu icon; the final position is captured by the menu listener below.
     */
    public void onPopupButtonClick(View button, final int position)
    {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(context, button);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_checklist_item, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.menu_edit:
                        // The update screen gets the record's ids under the keys
                        // "rfp_milestone_id" and "opportunity_id" and is started from the
                        // adapter's context.
                        context.startActivity(new Intent(context, UpdateOpportunityRfpActivity.class).putExtra("rfp_milestone_id", viewOpportunityActivities.get(position).getPk_rfpmilestoneId()).putExtra("opportunity_id", viewOpportunityActivities.get(position).getPk_opportunityId()));
                        break;

                    case R.id.menu_view_file:
                        // The URL is a fixed base path with the record's file name appended; the
                        // task runs asynchronously, so the menu returns at once.
                        new DownloadImageTask().execute("http://hrms.example/EmpDocuments/GU-1/CRM/OpportunityMilestone/"+viewOpportunityActivities.get(position).getFilename());
                        break;

                    default:
                        break;
                }
                // Returns true for every item, including ones the switch ignores, so each click
                // counts as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around doInBackground, which runs on a
     * worker thread, so the network read never blocks the UI.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap>
    {
        /**
         * Stays null when opening or decoding fails, and that null is what gets returned.
         */
        Bitmap bitmap = null;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used, matching the single argument passed to execute.
            String url = urls[0];

            try {
                InputStream in = new URL(url).openStream();
                // BitmapFactory returns null when the bytes are not a decodable image, so a
                // non-image file also ends as a null bitmap.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Logger.e("Exception", e.toString());
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap item_img)
        {
            // The progress dialog is dismissed on success and on failure alike, before the image
            // dialog opens.
            progressDialog.dismiss();
            showBillImageDialog(item_img);
        }
    }
    /**
     * Builds a full-screen translucent dialog holding just the image, which a back press or an
     * outside tap closes.
     */
    private void showBillImageDialog(Bitmap bitmap)
    {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent background combined with the translucent theme leaves only the image
        // visible over the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_for_show_bills);

        // The lookup works only after setContentView has inflated the layout, so the order of
        // these steps matters.
        ImageView iv_show_bills = (ImageView)dialog.findViewById(R.id.iv_show_bills);
        // A null bitmap leaves the image view empty while the dialog still opens.
        iv_show_bills.setImageBitmap(bitmap);

        dialog.show();
    }
}
