package com.minovex.hrms;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.minovex.manager.MinovexSessionManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the HRMS 1 screen tests. */
public final class Hrms1 {

    /** Logs employee 101 (code E101) of company 5 in, as the login screen would. */
    public static void login() {
        MinovexSessionManager session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        session.saveLogin(MinovexSessionManager.empId, "101");
        session.saveLogin(MinovexSessionManager.empCode, "E101");
        session.saveLogin(MinovexSessionManager.compId, "5");
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text a list row shows in one of its views. */
    public static String row(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Opens the field's date dialog and picks the date (month from 0). */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
