/*
 * Lists a customer's meetings from parallel string lists, where the same index in each list
 * describes one meeting, and offers per-row actions from a popup menu. The row's menu icon calls
 * onPopupButtonClick, which opens ViewMemberActionActivity for members or actions, broadcasts an
 * edit request, or opens the meeting's file. Image files are fetched by DownloadImageTask in the
 * background, with a single progress dialog shown while it runs, and are then displayed in a
 * full-screen dialog by showBillImageDialog.
 */
package com.minovex.crm_adapters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.Toast;

import com.minovex.crm.meetings.ViewMemberActionActivity;
import com.minovex.learning_training.DocumentActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.net.URL;
import java.util.ArrayList;

public class MeetingAdapter extends BaseAdapter implements Apis {
    /**
     * Parallel lists indexed by row position; getCount uses only the type list, so each other list
     * must have at least as many entries or binding or a menu action throws
     * IndexOutOfBoundsException.
     */
    ArrayList<String> al_meeting_type, al_meeting_name, al_meeting_date, al_meeting_with, al_location, al_meeting_id,al_meeting_agenda;
    ArrayList<String> al_meeting_file_name=new ArrayList<>();
    ArrayList<String> al_common_id;
    Context context;
    /**
     * A single dialog, created in the constructor, is shown by every image download started from
     * this adapter.
     */
    ProgressDialog progressDialog;

    public MeetingAdapter(Context context, ArrayList<String> al_meeting_type, ArrayList<String> al_meeting_name, ArrayList<String> al_meeting_date, ArrayList<String> al_meeting_with, ArrayList<String> al_location, ArrayList<String> al_meeting_id, ArrayList<String> al_common_id, ArrayList<String> al_meeting_agenda, ArrayList<String> al_meeting_file_name) {
        // These empty lists are replaced by the constructor arguments below, and all lists are
        // stored by reference, so the caller's later changes show on the next bind.
        this.al_meeting_id = new ArrayList<>();
        this.al_common_id = new ArrayList<>();
        this.context = context;
        this.al_meeting_type = al_meeting_type;
        this.al_meeting_name = al_meeting_name;
        this.al_meeting_date = al_meeting_date;
        this.al_meeting_with = al_meeting_with;
        this.al_location = al_location;
        this.al_meeting_id = al_meeting_id;
        this.al_common_id = al_common_id;
        this.al_meeting_agenda=al_meeting_agenda;
        this.al_meeting_file_name=al_meeting_file_name;
        // Created with the adapter's context, so it belongs to whatever screen built the adapter.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
    }

    @Override
    public int getCount() {
        // The number of rows follows the meeting type list alone.
        return al_meeting_type.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position rather than any meeting data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A row is inflated and its holder built only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_customer_meeting, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = convertView.findViewById(R.id.tv_sr_no);
            myHolder.tv_meeting_type = convertView.findViewById(R.id.tv_meeting_type);
            myHolder.tv_meeting_name = convertView.findViewById(R.id.tv_meeting_name);
            myHolder.tv_meeting_date = convertView.findViewById(R.id.tv_meeting_date);
            myHolder.tv_meeting_with = convertView.findViewById(R.id.tv_meeting_with);
            myHolder.tv_location = convertView.findViewById(R.id.tv_location);
            myHolder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Serial numbers start at 1, so position 0 shows "1".
        myHolder.tv_sr_no.setText((position + 1) + "");
        myHolder.tv_meeting_type.setText(al_meeting_type.get(position));
        myHolder.tv_meeting_name.setText(al_meeting_name.get(position));
        myHolder.tv_meeting_date.setText(al_meeting_date.get(position));
        myHolder.tv_meeting_with.setText(al_meeting_with.get(position));
        myHolder.tv_location.setText(al_location.get(position));
        // The listener is set on every bind, so the popup always uses the row's current position.
        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });

        return convertView;
    }

    class MyHolder {
        ImageView iv_menu_adapter;
        TextView tv_sr_no, tv_meeting_type, tv_meeting_name, tv_meeting_date, tv_meeting_with, tv_location;
    }

    /**
     * Anchors a popup to the tapped icon, and pos indexes the parallel lists for whichever item is
     * chosen.
     */
    public void onPopupButtonClick(View button, final int pos) {
        PopupMenu menu = new PopupMenu(context, button);
        menu.getMenuInflater().inflate(R.menu.menu_meeting_item, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_meeting_members:
                        // The members entry and the action-taken entry open the same activity with
                        // the same extras, and only "from" ("member" or "action") tells them
                        // apart.
                        context.startActivity(new Intent(context, ViewMemberActionActivity.class)
                                .putExtra("meeting_id", al_meeting_id.get(pos))
                                .putExtra("meeting_type", al_meeting_type.get(pos))
                                .putExtra("meeting_name", al_meeting_name.get(pos))
                                .putExtra("meeting_with", al_meeting_with.get(pos))
                                .putExtra("from", "member")
                                .putExtra("common_id", al_common_id.get(pos))
                        );
                        break;
                    case R.id.menu_action_taken:
                        context.startActivity(new Intent(context, ViewMemberActionActivity.class)
                                .putExtra("meeting_id", al_meeting_id.get(pos))
                                .putExtra("meeting_type", al_meeting_type.get(pos))
                                .putExtra("meeting_name", al_meeting_name.get(pos))
                                .putExtra("meeting_with", al_meeting_with.get(pos))
                                .putExtra("from", "action")
                                .putExtra("common_id", al_common_id.get(pos))
                        );
                        break;
                    case R.id.menu_edit_meeting:
                        // Edit starts no activity itself: it broadcasts the action
                        // "ViewMeetingActivity" with the position as a string, e.g. pos 3 sends
                        // "3", which a receiver for that action must parse.
                        context.sendBroadcast(new Intent("ViewMeetingActivity")
                                .putExtra("purpose", "edit")
                                .putExtra("position", pos + "")
                        );
                        break;
                    case R.id.menu_view_file:
                        // Logs the stored file name before the file type is checked.
                        Logger.e("url           "+al_meeting_file_name.get(pos));
                        // Images open in a dialog, PDFs in an external viewer, other files in DocumentActivity
                        if (al_meeting_file_name.get(pos).contains("jpg") || al_meeting_file_name.get(pos).contains("png")) {
                            // Checks are case-sensitive substring matches in this order, so
                            // "a.jpg" and "x.jpg.pdf" both load as images, while "B.JPG" matches
                            // none of them and goes to DocumentActivity.
                            new DownloadImageTask().execute("http://hrms.example/EmpDocuments/GU-1/CRM/CRM_Meeting/" + al_meeting_file_name.get(pos));
                        }
                        else if(al_meeting_file_name.get(pos).contains("pdf")) {
                            // A pdf is handed to any installed app that handles the ACTION_VIEW
                            // intent for that URL.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://hrms.example/EmpDocuments/GU-1/CRM/CRM_Meeting/" + al_meeting_file_name.get(pos))));
                        }
                        else{
                            // An empty name contains none of the extensions, so it arrives in this
                            // branch and only shows the toast.
                            if(al_meeting_file_name.get(pos).equals("")){
                                Toast.makeText(context, "File Not Uploaded", Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // DocumentActivity gets a path relative to the server root, not a
                                // full URL as the other branches use.
                                context.startActivity(new Intent(context, DocumentActivity.class).putExtra("link", "EmpDocuments/GU-1/CRM/CRM_Meeting/" + al_meeting_file_name.get(pos)));
                            }
                        }
                        break;
                }
                // Returning true marks every click as handled, including ids not listed in the
                // switch.
                return true;
            }
        });
        menu.show();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around a background download, so the
     * progress dialog is shown before the fetch and dismissed before the image dialog opens.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The bitmap stays null when the download or the decode fails.
         */
        Bitmap bitmap = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            try {
                // decodeStream returns null for data it cannot decode, and any exception is only
                // logged, so failures reach onPostExecute as a null result.
                bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
            } catch (Exception e) {
                Logger.e("Exception", e.toString());
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            // A null result still opens the dialog, which then shows no image.
            showBillImageDialog(result);
        }
    }

    private void showBillImageDialog(Bitmap bitmap1) {
        // A translucent theme with no title and a transparent window background shows only the
        // image layout, and the back key or a tap outside closes it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_for_show_bills);

        ImageView iv_show_bills = dialog.findViewById(R.id.iv_show_bills);
        iv_show_bills.setImageBitmap(bitmap1);

        dialog.show();
    }

}
