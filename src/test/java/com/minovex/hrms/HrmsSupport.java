package com.minovex.hrms;

import static com.minovex.testsupport.Backend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.minovex.manager.MinovexSessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the HRMS screen tests. */
public final class HrmsSupport {
    private HrmsSupport() {
    }

    /** Logs employee 101 (code E101) of company 5 in, as the login screen would. */
    public static void login() {
        // Company id is set only here. open() leaves it as it was, so screens that send
        // fk_companyId need login() first.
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
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Opens the field's date dialog and picks the date (month from 0). */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        pickDate(year, month, day);
    }

    /** Signs in employee E7 (code EC7) and opens the screen with its starter's extras. */
    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        MinovexSessionManager session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        // This is a different employee from login(). Tests that open screens through here expect
        // EC7 in their requests.
        session.saveLogin(MinovexSessionManager.empId, "E7");
        session.saveLogin(MinovexSessionManager.empCode, "EC7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Null extras leave the intent bare, which is what the one-argument open() passes.
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public static void untilToast(String text) throws Exception {
        // Until a toast shows, toast() gives null and the check stays false.
        waitFor(() -> text.equals(toast()));
    }

    /** The texts of every row of a list, as its adapter draws them. */
    public static String rows(ListView list) {
        StringBuilder all = new StringBuilder();
        // A null adapter ends the loop at once, giving an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            texts(list.getAdapter().getView(i, null, list), all);
        return all.toString();
    }

    public static String texts(View view, StringBuilder all) {
        // Each text ends with '|', so a row showing "Name -> Transport" gives "Name ->
        // Transport|". Buttons and edit fields count too, being TextViews.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        // Children are walked in order, depth first, so the texts come out in layout order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), all);
        return all.toString();
    }

    /** Picks a date in the date picker the screen has just opened and confirms it. */
    public static void pickDate(int year, int month, int day) {
        // Throws ClassCastException if the latest dialog is not a date picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs what the OK click posted, so the field shows the date on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the dialog holding the view with this id to show, and returns it. */
    public static Dialog dialogWith(int id) throws Exception {
        // isShowing guards against an earlier dismissed dialog, which stays the latest until
        // another one is shown.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
        return dialog();
    }

    /** The ASMX-style JSON answer these screens read. */
    public static String ok(String status, String data) {
        // For example, ok("success", "[]") gives {"status":"success","Message":"success
        // msg","Data":[]}.
        return "{\"status\":\"" + status + "\",\"Message\":\"" + status + " msg\",\"Data\":" + data + "}";
    }
}
