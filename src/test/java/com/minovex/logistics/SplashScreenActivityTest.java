/*
 * Tests the splash's version check and where each outcome leads. start() answers the version
 * endpoint with a version code, an expiry date and a current date, builds the activity and waits
 * until that answer has been handled. nextScreen polls for the activity the splash routes to on
 * its background thread. The cases are: an optional update the user cancels, leading to Login; an
 * expired version with no way out; the version "48", which opens Login, or MainActivity once a
 * session is stored; and a refused check, which only shows a toast.
 */
package com.minovex.logistics;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.app.AlertDialog;

import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash's version and expiry check, and where each of its outcomes leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static final String VERSION = "EmployeeService.asmx/Get_MyMinovex_App_Version_detail";

    @Rule
    public final Backend backend = new Backend();

    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // The Realm data of a file lives as long as the process, so it is dropped here so that
        // every test starts with an empty database.
        Realm.deleteRealmFile(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    private SplashScreenActivity start(String versionCode, String expiry, String today) throws Exception {
        // One Data row is built from the three arguments; an empty expiry and date are passed as
        // empty strings.
        backend.answer(VERSION, "{\"status\":\"success\",\"Message\":\"\",\"Data\":[{\"versionCode\":\"" + versionCode
                + "\",\"expiredDate\":\"" + expiry + "\",\"currecntDate\":\"" + today + "\"}]}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Both conditions are needed: the request alone does not mean its answer was handled, and
        // the hidden progress bar marks that it was.
        waitFor(() -> !backend.requests(VERSION).isEmpty() && splash.progressBar.getVisibility() != View.VISIBLE);
        return splash;
    }

    /** The splash routes on a background thread after two seconds. */
    private Intent nextScreen(SplashScreenActivity splash) throws Exception {
        // getNextStartedActivity takes the intent off Robolectric's queue, so the one found inside
        // the lambda is kept in this one-element array, since a lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void anOptionalUpdateCanBeCancelledAndGoesOnToLogin() throws Exception {
        // The version "200" differs from "48" and the expiry in 2099 is after today's date, so the
        // update is offered with a cancel button.
        SplashScreenActivity splash = start("200", "31 Dec 2099", "14 Dec 2026");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void anExpiredVersionForcesTheUpdate() throws Exception {
        // The expiry is before today's date, so the dialog hides the negative button and the
        // update cannot be skipped.
        SplashScreenActivity splash = start("200", "01 Jan 2020", "14 Dec 2026");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Sleeps past the two-second routing delay and then runs whatever was posted, to show that
        // the splash never moves on.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theMatchingVersionOpensLoginOrWithAWholeSessionTheMainScreen() throws Exception {
        // The same version with empty dates and no stored session leads to Login.
        assertEquals(LoginActivity.class.getName(), nextScreen(start("48", "", "")).getComponent().getClassName());

        MinovexSessionManager session = new MinovexSessionManager(app);
        // The login flag plus the eight saved values below form the stored session that makes the
        // splash open MainActivity.
        session.createLogin();
        String[][] whole = {{MinovexSessionManager.empId1, "E101"}, {MinovexSessionManager.menuText, "25"},
                {MinovexSessionManager.subMenuText, "1"}, {MinovexSessionManager.password, "secret"},
                {MinovexSessionManager.companyCode, "MINOVEX"}, {MinovexSessionManager.cbrcd, "PNQ"},
                {MinovexSessionManager.needToLogoutOrLogin, "1"}, {MinovexSessionManager.mainbrcd, "PNQ"}};
        for (String[] pair : whole) {
            session.saveLogin(pair[0], pair[1]);
        }
        // A second splash in the same test; nextScreen reads only this new activity's started
        // intents, so the first one's route does not interfere.
        assertEquals(MainActivity.class.getName(), nextScreen(start("48", "", "")).getComponent().getClassName());
    }

    @Test
    public void aRefusedCheckShowsTheServersMessageAndStays() throws Exception {
        backend.answer(VERSION, "{\"status\":\"fail\",\"Message\":\"Service under maintenance\",\"Data\":[]}");
        // Built directly rather than through start(); the test waits on the toast carrying the
        // server's Message instead.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> "Service under maintenance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
