/*
 * Displays an uploaded bill whose address arrives in the "url" intent extra. A URL containing
 * "pdf" anywhere is downloaded by DownloadPdf into a testthreepdf folder on external storage and
 * then handed to an external viewer through view. Any other URL is decoded by DownloadImageTask
 * into the ImageView. Both tasks show the shared non-cancelable progress dialog before they start
 * and dismiss it when they finish.
 */
package com.minovex.hrms.bills;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.others.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Class to  Show Information of Bill and Document uploaded
 * 1. Show Image
 * 2. Show Document
 */
@SuppressWarnings("ALL")
public class ShowImageOfUploadBillsActivity extends AppCompatActivity {

    ImageView imageUpload;
    ProgressDialog progressDialog;
    /**
     * Last path segment of a PDF URL; DownloadPdf saves the file under this name and view opens
     * the same name afterwards.
     */
    String filename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_upload_view_image);

        imageUpload = (ImageView) findViewById(R.id.imageUpload);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);


        // The launching intent must carry a "url" extra; without extras this line throws before
        // the screen is set up.
        final String url = super.getIntent().getExtras().getString("url");
        Toolbar tb_toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(tb_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("View Bill");
        tb_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The test is a plain substring match, so a URL with "pdf" anywhere in it, not only as the
        // extension, takes the PDF path.
        if (url.contains("pdf")) {
            // For example, ".../bills/scan.pdf" splits on "/" and its last piece, "scan.pdf",
            // becomes the file name.
            String[] file_url = url.split("/");
            filename = file_url[file_url.length - 1];
            new DownloadPdf().execute(url, file_url[file_url.length - 1]);
        } else {
            new DownloadImageTask().execute(url);
        }


    }


    //open the downloaded pdf in an external viewer
    public void view(String filename) {

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app with access to this folder.
        Uri path = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + filename));
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(path, "application/pdf");
        // The read grant lets the viewer open the content URI without needing storage permission
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {

            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application available to image_advance PDF", Toast.LENGTH_SHORT).show();
        }
    }

    //image download service controller
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                // On any failure the bitmap stays null and the image view ends up blank.
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Logger.e("Exception", e.toString());
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            imageUpload.setImageBitmap(result);
        }
    }

    //downloading pdf tasks
    private class DownloadPdf extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {

            String fileUrl = strings[0];
            String fileName = strings[1];

            String extStorageDirectory = Environment
                    .getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            if (!folder.exists()) {
                // mkdir creates only this one folder level, and its result is not checked.
                folder.mkdir();
            }

            File pdfFile = new File(folder, fileName);

            try {
                // An existing file is left in place, and a failure here is only printed; the
                // download is still attempted into pdfFile.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // Runs on the main thread after doInBackground returns, so the viewer starts only once
            // the download call has finished.
            view(filename);
        }
    }
}
