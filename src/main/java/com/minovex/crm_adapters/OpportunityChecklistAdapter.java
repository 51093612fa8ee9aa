/*
 * Shows one opportunity's checklist items, reading every row directly from the model's getData()
 * list, with a popup menu on each row. The view-file item downloads the item's uploaded file as a
 * bitmap on a background task and shows a shared progress dialog while it loads, then displays the
 * bitmap in a translucent dialog. The edit item broadcasts the item's id, name and remarks under
 * action "ViewOpportunityChecklistActivity" for a listening screen to handle.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.crm_models.viewopportunitychecklistlist.ViewOpportunityChecklist;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.io.InputStream;
import java.net.URL;

public class OpportunityChecklistAdapter extends BaseAdapter implements Apis {
    Context context;
    /**
     * The model is held by reference and read on every getCount and getView call, so changes to
     * its data list appear after notifyDataSetChanged.
     */
    ViewOpportunityChecklist viewOpportunityChecklist;
    /**
     * A single progress dialog is created per adapter and reused by every download. Back and
     * outside touches cannot close it, so it stays up until onPostExecute dismisses it.
     */
    ProgressDialog progressDialog;

    public OpportunityChecklistAdapter(Context context, ViewOpportunityChecklist viewOpportunityChecklist) {
        this.context = context;
        this.viewOpportunityChecklist = viewOpportunityChecklist;


        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getCount() {
        return viewOpportunityChecklist.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the checklist item.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder = null;
        // Rows are inflated only when no recycled view is offered; otherwise the holder is taken
        // from the view's tag.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_opportunity_check_list, viewGroup, false);
            holder = new MyHolder();

            holder.tv_serial_number = view.findViewById(R.id.tv_serial_number);
            holder.tv_check_list_item = view.findViewById(R.id.tv_check_list_item);
            holder.tv_remarks = view.findViewById(R.id.tv_remarks);
            holder.iv_menu_adapter = view.findViewById(R.id.iv_menu_adapter);


            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        // The serial number is 1-based: position 0 shows "1".
        holder.tv_serial_number.setText("" + (position + 1));
        holder.tv_check_list_item.setText(viewOpportunityChecklist.getData().get(position).getCheckListItemName());
        holder.tv_remarks.setText(viewOpportunityChecklist.getData().get(position).getRemarks());

        // The listener is rebound on each call so a recycled view acts on its current position.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });
        return view;
    }


    class MyHolder {
        TextView tv_serial_number,
                tv_check_list_item,
                tv_remarks;

        ImageView iv_menu_adapter;
    }

    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_checklist_item, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_view_file:

                        // An empty filename means no file was uploaded, so the user gets a toast
                        // instead of a download. Otherwise the filename is appended to a fixed
                        // base address and fetched.
                        if (viewOpportunityChecklist.getData().get(position).getFilename().equals("")) {

                            Toast.makeText(context, "File not uploaded yet!!", Toast.LENGTH_SHORT).show();

                        } else {

                            new DownloadImageTask().execute("http://hrms.example/EmpDocuments/GU-1/CRM/OpportunityCheckList/"
                                    + viewOpportunityChecklist.getData().get(position).getFilename());
                        }

                        break;

                    case R.id.menu_edit:

                        // The editing itself happens in whichever receiver listens for this
                        // action. The adapter only passes the item's id, name and remarks.
                        context.sendBroadcast(new Intent("ViewOpportunityChecklistActivity")
                                .putExtra("checklist_item_id", viewOpportunityChecklist.getData().get(position).getPkChecklistItemId())
                                .putExtra("checklist_item_name", viewOpportunityChecklist.getData().get(position).getCheckListItemName())
                                .putExtra("remarks", viewOpportunityChecklist.getData().get(position).getRemarks()));

                        break;
                }
                // The click is reported as handled for any menu item.
                return true;
            }
        });

        popup.show();
    }

    /**
     * Shows the image in a dialog with a translucent, titleless theme and a transparent
     * background; back or an outside touch closes it. It is called from onPostExecute, so it runs
     * on the UI thread.
     */
    private void showBillImageDialog(Bitmap bitmap) {

        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_for_show_bills);

        ImageView iv_show_bills = dialog.findViewById(R.id.iv_show_bills);

        iv_show_bills.setImageBitmap(bitmap);

        dialog.show();
    }


    /**
     * Each view-file tap creates a new task, since an AsyncTask instance can execute only once.
     * The bitmap stays null if opening the stream or decoding fails.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            progressDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            String urlDisplay = urls[0];


            try {
                // Runs off the UI thread. BitmapFactory.decodeStream returns null for data it
                // cannot decode, and any exception is logged and leaves the result null.
                InputStream in = new URL(urlDisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {

                Logger.e("Exception         " + e.toString());

            }

            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // The progress dialog is dismissed before the image is shown. After a failed download,
            // result is null and the dialog opens with no image.
            progressDialog.dismiss();
            showBillImageDialog(result);
        }
    }

}
