/*
 * Builds two variants of a blocking "refresh master data" prompt: a plain AlertDialog builder with
 * an Ok button and a full-screen-style Dialog inflated from a layout. Both close by dismissing
 * themselves and then finishing the stored Activity, so the user leaves the current screen rather
 * than continuing without drop-down data. Neither method shows anything, so the caller must show
 * the result.
 */
package com.minovex.others;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class ShowDialogRefreshMasterDataCRM {

    /**
     * The context is used only to construct dialogs, and the activity only to be finished when the
     * user confirms.
     */
    Context context;
    AlertDialog.Builder alertDialog;
    Dialog dialog;
    Activity activity;

    public ShowDialogRefreshMasterDataCRM(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Returns a fresh builder each call, and the caller must create or show it. If construction
     * throws, the error is only logged and the last stored builder, or null on a first call, is
     * returned.
     */
    public AlertDialog.Builder getRefreshAlertDialog(){
        try {
            alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage("You need to refresh master's data. Please Refresh master's data "+
                    " to get detail of drop-downs.");
            alertDialog.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    });
        }catch (Exception e){
            Logger.e("Exception      "+e.toString());
        }
        return alertDialog;
    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch, so btn_submit in the
     * layout is its only exit. That button must exist in the layout, or the listener setup fails.
     */
    public Dialog getRefreshDialog(){
        dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_refresh_master_data_crm);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button button = (Button)dialog.findViewById(R.id.btn_submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });
        return dialog;
    }
}
