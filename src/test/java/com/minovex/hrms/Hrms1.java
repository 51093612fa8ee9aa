package com.minovex.hrms;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.minovex.manager.MinovexSessionManager;

import java.util.concurrent.Callable;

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

    /** Runs the main looper until the screen shows what the condition asks (answers come from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) return;
            } catch (RuntimeException notYet) {
                // the screen has not built that part yet
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the screen never showed the answer");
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
