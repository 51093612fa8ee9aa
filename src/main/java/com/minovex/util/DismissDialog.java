/*
 * Dismisses a dialog only when it is showing and its owning activity, if any, is still alive, and
 * swallows any exception the dismiss throws.
 */
package com.minovex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class DismissDialog {
    /**
     * A null or hidden dialog is ignored; the dialog's context is cast to ContextWrapper, so it
     * must be one.
     */
    public static void dismissWithCheck(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // Get the Base Context of the Dialog using ContextWrapper
            Context dialogContext = ((ContextWrapper) dialog.getContext())
                    .getBaseContext();

            if (dialogContext instanceof Activity) {

                // Activity.isDestroyed exists from API 17, so older devices check only
                // isFinishing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Activity activity = (Activity) dialogContext;

                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dismissWithTryCatch(dialog);
                    }
                } else {
                    if (!((Activity) dialogContext).isFinishing()) {
                        dismissWithTryCatch(dialog);
                    }
                }

            } else {
                // Not an activity as the Base Context, Just dismiss the dialog
                dismissWithTryCatch(dialog);
            }
        }
    }

    /**
     * Any exception from dismiss is caught and dropped, so callers never see a failure.
     */
    public static void dismissWithTryCatch(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // Dismiss failures are ignored
        }
    }
}
