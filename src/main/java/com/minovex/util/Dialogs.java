/*
 * Shows the app's modal dialogs: one shared indeterminate progress dialog, a one-button message
 * alert and a yes/cancel retry prompt. The progress dialog lives in a static field so a later hide
 * call from anywhere closes the one last shown, and each show first dismisses the previous one.
 */
package com.minovex.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.minovex.logistics.R;
import com.minovex.retrofit.OnRetryCallback;
import com.minovex.retrofit.RetrofitManager;

public class Dialogs {

    /**
     * Only reference to the current progress dialog; replaced on each show, null before the first.
     */
    private static ProgressDialog progressDialog;

    /**
     * mContext must be an Activity, since it is cast without a check; when that activity is
     * finishing nothing is shown and any old dialog stays as it was.
     */
    public static void showProgressDialog(Context mContext, String message) {
        if (!((Activity) mContext).isFinishing()) {
            DismissDialog.dismissWithCheck(progressDialog);
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }
    }

    public static void hideProgressDialog(Context mContext) {
        DismissDialog.dismissWithCheck(progressDialog);
    }


    public static AlertDialog showAlert(Context mContext, String message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        AlertDialog dialog = alert.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        alert.setMessage(message);
        alert.setPositiveButton(mContext.getString(R.string.TAG_OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Clears the shared RetrofitManager.dialog field when the user taps OK.
                RetrofitManager.dialog = null;

            }
        });

        dialog = alert.show();
        return dialog;
    }

    /**
     * Reports the choice through mOnRetryCallback, true for Yes and false for Cancel; with
     * setCancelable(false), back presses and outside taps do not close it.
     */
    public static void showTryAgainDialog(Context mContext, String message, OnRetryCallback mOnRetryCallback) {

        // Held in an array so the click listener can update it
        final long[] mLastClickTime = {0};

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        AlertDialog dialog = alert.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setMessage(message);
        alert.setPositiveButton(mContext.getString(R.string.TAG_YES), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ignores Yes taps within 1000 ms of the last accepted one, e.g. a tap at 5000 ms
                // passes and stores 5000, a tap at 5400 ms is dropped, so OnRetry(true) is not
                // fired twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime[0] < 1000) {
                    return;
                }
                mLastClickTime[0] = SystemClock.elapsedRealtime();

                dialog.dismiss();
                mOnRetryCallback.OnRetry(true);
            }
        });
        alert.setNegativeButton(mContext.getString(R.string.TAG_CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mOnRetryCallback.OnRetry(false);
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
}
