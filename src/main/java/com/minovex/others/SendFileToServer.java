/*
 * Runs one FTP upload as an AsyncTask. The constructor records the file and target folder and
 * builds a wait dialog. onPreExecute shows the dialog, doInBackground uploads on a worker thread,
 * and onPostExecute dismisses the dialog and calls the listener on the main thread. The result is
 * the FTP store's own success flag, and any exception counts as failure.
 */
package com.minovex.others;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.minovex.interfaces.ApiCallsListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Uploads a picked file by FTP to the HRMS site's EmpDocuments/GU-1/&lt;folder&gt; (where the screens
 * later read it over HTTP), then reports to the listener: onTaskDone(tag, fileName) or onError.
 */
public class SendFileToServer extends AsyncTask<Void, Void, Boolean> {

    Context context;
    ApiCallsListener apiCallsListener;
    String fileName, filePath, tag, folder;
    ProgressDialog progressDialog;

    public SendFileToServer(Context context, ApiCallsListener apiCallsListener, String fileName, String filePath, String tag, String folder) {
        this.context = context;
        this.apiCallsListener = apiCallsListener;
        this.fileName = fileName;
        this.filePath = filePath;
        this.tag = tag;
        this.folder = folder;
        // Built here so that onPreExecute and onPostExecute show and dismiss the same instance.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.string_please_wait));
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        FTPClient ftpClient = new FTPClient();
        // The local file is opened before connecting, so a bad filePath fails before any network
        // work, and the stream is closed however the block ends.
        try (InputStream inputStream = new FileInputStream(filePath)) {
            ftpClient.connect("hrms.example");
            ftpClient.login("YOUR_FTP_USER", "YOUR_FTP_PASSWORD");
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            // Walks down the path one segment at a time: it creates each folder, ignoring the
            // result so an existing one is fine, then enters it. Folder "A/B" gives EmpDocuments,
            // GU-1, A, B. An empty folder stops at GU-1, because split drops the trailing empty
            // segment.
            for (String dir : ("EmpDocuments/GU-1/" + folder).split("/")) {
                ftpClient.makeDirectory(dir);
                ftpClient.changeWorkingDirectory(dir);
            }
            boolean done = ftpClient.storeFile(fileName, inputStream);
            ftpClient.logout();
            ftpClient.disconnect();
            return done;
        } catch (Exception e) {
            Logger.e("Exception        " + e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        progressDialog.dismiss();
        if (done) {
            apiCallsListener.onTaskDone(tag, fileName);
        } else {
            apiCallsListener.onError("File Uploading Not Successful", tag);
        }
    }
}
