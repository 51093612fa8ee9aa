/*
 * Tests the main screen's home tiles, the CRM access rule, the forced update driven by the store
 * page's version, the options menu and logout. Before each test the Realm file is deleted and a
 * logged-in session with employee code E101 is stored. Tiles are checked through two helpers:
 * afterTile for tiles that swap the fragment in container_body, and started for tiles that launch
 * an activity.
 */
package com.minovex.logistics;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.minovex.crm.CRMFragment;
import com.minovex.erp.ErpRoleFragment;
import com.minovex.fleet.FleetRoleFragment;
import com.minovex.hrms.HrmsFragment;
import com.minovex.kam.RolesMenu;
import com.minovex.learning_training.TrainingActivity;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;
import com.minovex.util.Constants;

import io.realm.Realm;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the home tiles, the CRM rule, the store's forced update, the options menu and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * The test's login session, read back after logout.
     */
    private MinovexSessionManager session;

    @Before
    public void logIn() {
        // Deletes the Realm database file so data from an earlier test does not carry over.
        Realm.deleteRealmFile(RuntimeEnvironment.getApplication());
        session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        session.createLogin();
        session.saveLogin(MinovexSessionManager.empCode, "E101");
    }

    /**
     * Clicks a tile, drains the main looper so the fragment transaction commits, then returns what
     * container_body shows.
     */
    private Fragment afterTile(MainActivity main, int tile) {
        main.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /**
     * Clicks a tile and returns the class name of the activity it started.
     */
    private String started(MainActivity main, int tile) {
        main.findViewById(tile).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyTileOpensItsPart() {
        // Menu codes 3 and 25; the CRM tile opens here, unlike with the codes of the next test.
        session.saveLogin(MinovexSessionManager.menuText, "3,25");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is shown on start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof HomeFragment);
        // parts, tiles and asksRoles are parallel by index, in the order HRMS, Fleet, Transport,
        // CRM, KAM and My actionable.
        Class<?>[][] parts = {{HrmsFragment.class}, {FleetRoleFragment.class}, {ErpRoleFragment.class}, {CRMFragment.class},
                {RolesMenu.class}, {MyActionableFragment.class}};
        int[] tiles = {R.id.frameHrms, R.id.frameFleet, R.id.frameTransport, R.id.frameCRM, R.id.fl_kam, R.id.fl_my_actionable};
        // True for Fleet, Transport and KAM, which request a role list when opened.
        boolean[] asksRoles = {false, true, true, false, true, false};
        for (int i = 0; i < tiles.length; i++) {
            int shown = ShadowToast.shownToastCount();
            assertTrue(parts[i][0].isInstance(afterTile(main, tiles[i])));
            if (asksRoles[i]) waitFor(() -> ShadowToast.shownToastCount() > shown); // the role list's answer (none here) before leaving
            // Pops the tile's fragment so the next tile starts from home.
            main.getSupportFragmentManager().popBackStackImmediate();
        }
        // Back on home, the toolbar shows the app name again.
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        // Learning and Help start activities instead of swapping fragments.
        assertEquals(TrainingActivity.class.getName(), started(main, R.id.frameLearning));
        assertEquals(HelpActivity.class.getName(), started(main, R.id.frameHelp));
    }

    @Test
    public void crmIsRefusedWithoutItsMenu() {
        session.saveLogin(MinovexSessionManager.menuText, "3,125,250"); // codes that only hold its digits
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The refused tile leaves HomeFragment in place and toasts the refusal.
        assertTrue(afterTile(main, R.id.frameCRM) instanceof HomeFragment);
        assertEquals("You are not authorized to access CRM", ShadowToast.getTextOfLatestToast());
    }

    /** A dialog shown on this main screen (store checks of earlier tests' screens may still answer), other than `seen`. */
    private static AlertDialog updateDialog(MainActivity main, Dialog seen) {
        // Looks through every dialog Robolectric recorded, including those of other activities.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The dialog's context may be a wrapper around the activity, so it is unwrapped until
            // it reaches main or a non-wrapper.
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != main) c = ((ContextWrapper) c).getBaseContext();
            // Returns the first dialog that belongs to main, is not seen and is still showing;
            // null if there is none.
            if (c == main && d != seen && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void aNewerStoreVersionForcesTheUpdate() throws Exception {
        // The store page carries version 7.7.0 in its script data, which the screen treats as
        // newer and answers with the update dialog.
        backend.answer("store/apps/details", "<script>AF_initDataCallback({data:[[[\"7.7.0\"]]]});</script>");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> updateDialog(main, null) != null);
        AlertDialog update = updateDialog(main, null);
        assertEquals(main.getString(R.string.update_message), shadowOf(update).getMessage().toString());
        // The store request names the app's package in its id query parameter.
        assertEquals("com.minovex.logistics", Uri.parse(backend.requests("store/apps/details").get(0)[1]).getQueryParameter("id"));
        // The positive button opens the market URI for the package.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.minovex.logistics", shadowOf(main).getNextStartedActivity().getDataString());

        // Pausing and resuming checks the store again. The fresh dialog is told apart from the
        // first by passing the first as seen.
        controller.pause().resume();
        waitFor(() -> updateDialog(main, update) != null);
        // The negative button of the forced update finishes the activity.
        updateDialog(main, update).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // Counts finished tasks of AsyncTask's shared pool, to learn when the store check started
        // below has run.
        ThreadPoolExecutor checks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = checks.getCompletedTaskCount();
        controller.pause().resume().pause().stop().destroy(); // the store answers when the screen is gone
        // Waits until at least one more task completes, so that check ends inside this test.
        waitFor(() -> checks.getCompletedTaskCount() > done);
    }

    @Test
    public void theOptionsMenuOpensTheAccountScreensAndLogsOut() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The flag is set while the screen is active; the pause at the end clears it.
        assertTrue(Constants.MAIN_ACTIVITY);
        // items and screens are parallel: each menu item must start the screen at the same index.
        int[] items = {R.id.action_change_password, R.id.action_suggestion, R.id.action_mobile_communication};
        Class<?>[] screens = {ChangePasswordActivity.class, SuggestionActivity.class, MobileCommunicationActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Logout starts LoginActivity, clears the session's login and finishes the screen.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session.isLoggedIn());
        assertTrue(main.isFinishing());
        controller.pause();
        assertFalse(Constants.MAIN_ACTIVITY);
    }
}
