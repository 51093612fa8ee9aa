/*
 * Backs a list of uploaded bills. getView fills a recycled row from the ViewUploadBillModel at
 * that position and turns the file-path field into an underlined "View Bill" link. Tapping the
 * link chooses a viewer by looking for substrings in the file path. If the path contains "jpg" or
 * "png", DownloadImageTask shows the shared progress dialog, decodes the image off the UI thread
 * and passes the bitmap to showBillImageDialog. If it contains "pdf", the path is opened with a
 * VIEW intent. The single ProgressDialog built in the constructor is shared by every download this
 * adapter starts.
 */
package com.minovex.hrms_adapters.bill_adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovex.hrms_models.ViewUploadBillModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.net.URL;
import java.util.ArrayList;

public class ViewUploadBillAdapter extends BaseAdapter {
    /**
     * Caches the row's TextViews in the view's tag, so findViewById runs only when a row is first
     * inflated and not each time a recycled row is rebound.
     */
    public class MyHolder {
        TextView txtamnt;
        TextView txtbilldate;
        TextView txtdated;
        TextView txtdesc;
        TextView txtfilepath;
        TextView txtremarks;
        TextView txtStatus;
    }

    Context context;
    ArrayList<ViewUploadBillModel> mDataset;
    /**
     * The constructor builds it from the context it is given, so that context must be one that can
     * show dialogs. It is shown in DownloadImageTask.onPreExecute and dismissed in onPostExecute.
     */
    ProgressDialog progressDialog;

    public ViewUploadBillAdapter(Context context, ArrayList<ViewUploadBillModel> mDataset) {
        this.context = context;
        this.mDataset = mDataset;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
    }

    public int getCount() {
        return mDataset.size();
    }

    /**
     * Returns the boxed position rather than the bill model, so callers that need the bill must
     * read mDataset themselves.
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        if (view == null) {
            // Uses the parent for layout parameters but passes attachToRoot false, because the
            // list view attaches the row itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_view_upload_bill, viewGroup, false);
            myHolder = new MyHolder();
            myHolder.txtbilldate = (TextView) view.findViewById(R.id.txtbildate);
            myHolder.txtdated = (TextView) view.findViewById(R.id.txtdated);
            myHolder.txtdesc = (TextView) view.findViewById(R.id.txtdescc);
            myHolder.txtamnt = (TextView) view.findViewById(R.id.txtamt);
            myHolder.txtremarks = (TextView) view.findViewById(R.id.txtremark);
            myHolder.txtfilepath = (TextView) view.findViewById(R.id.txtfilepath);
            myHolder.txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        myHolder.txtbilldate.setText(this.mDataset.get(i).getBillDate());
        myHolder.txtdated.setText(this.mDataset.get(i).getDated());
        // The description may hold HTML markup; fromHtml followed by toString keeps only the plain
        // text, so "<b>Fuel</b>" is shown as "Fuel".
        myHolder.txtdesc.setText(Html.fromHtml(this.mDataset.get(i).getDescription()).toString());
        myHolder.txtamnt.setText(this.mDataset.get(i).getAmount());
        myHolder.txtremarks.setText(this.mDataset.get(i).getRemarks());
        myHolder.txtStatus.setText(this.mDataset.get(i).getStatus());
        // The link label is fixed text and the file path itself is never displayed; the underline
        // spans the whole label, from index 0 to its length.
        SpannableString spannableString = new SpannableString("View Bill");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        myHolder.txtfilepath.setText(spannableString);
        // A new listener is set on every bind, so a recycled row always opens the bill for the
        // position i it now shows, captured as a final.
        myHolder.txtfilepath.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Logger.e("url           "+mDataset.get(i).getFilePath());
                // Matches the substrings anywhere in the path, and the image test runs first, so a
                // path containing both "png" and "pdf" is treated as an image. A path containing
                // none of the three does nothing when tapped.
                if(mDataset.get(i).getFilePath().contains("jpg") || mDataset.get(i).getFilePath().contains("png")) {
                    new DownloadImageTask().execute(new String[]{mDataset.get(i).getFilePath()});
                }else if(mDataset.get(i).getFilePath().contains("pdf")){
                    // The system picks the app for this VIEW intent from the URI's scheme and
                    // type.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mDataset.get(i).getFilePath())));
                }
            }
        });
        return view;
    }

    /**
     * Shows the bitmap centered in a translucent, untitled dialog with a transparent window
     * background; back or a touch outside closes it.
     */
    private void showBillImageDialog(Bitmap bitmap) {
        Dialog dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_for_show_bills);
        ((ImageView) dialog.findViewById(R.id.iv_show_bills)).setImageBitmap(bitmap);
        dialog.show();
    }

    /**
     * doInBackground runs off the UI thread, while onPreExecute and onPostExecute run on it, which
     * is why the dialogs are touched only in those two methods.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap;

        private DownloadImageTask() {
            this.bitmap = null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            try {
                // decodeStream returns null for data it cannot decode. A bad URL or an I/O failure
                // is caught and logged, and bitmap then stays at the null set by the constructor.
                this.bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
            } catch (Exception e) {
                Logger.e("Exception         "+e.toString());
            }
            return this.bitmap;
        }

        protected void onPostExecute(Bitmap bitmap) {
            // The progress dialog is dismissed before the result dialog is shown, whether or not a
            // bitmap was obtained.
            progressDialog.dismiss();
            showBillImageDialog(bitmap);
        }
    }
}
