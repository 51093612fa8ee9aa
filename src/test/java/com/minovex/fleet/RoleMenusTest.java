/*
 * Robolectric tests that take a logged-in user from a main-screen tile to the list of their roles,
 * then into the fleet or ERP menu screen for the picked role, and through the virtual login
 * screen. A Backend rule answers each endpoint with canned JSON and records what the app sent.
 * logIn saves the session fields and a default one-role getrole answer, and a test can replace
 * that answer before the screen asks for it. roles() opens the list, picked() taps its first row
 * and returns the intent it started, and that intent is then used to build the menu screen.
 */
package com.minovex.fleet;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.minovex.erp.ErpHomeFragment;
import com.minovex.erp.ErpMenuActivity;
import com.minovex.erp.bth_package.BTHAdviceFinaliseActivity;
import com.minovex.logistics.MainActivity;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fleet and ERP: the user's roles, a role's menu screen, and virtual login. */
@RunWith(RobolectricTestRunner.class)
public class RoleMenusTest {

    /**
     * Tests register canned answers on this rule by endpoint path and read back the sent fields
     * through form() and requests().
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Kept as a field so the virtual login test can read the current branch back after the screen
     * changes it.
     */
    private MinovexSessionManager session;

    @Before
    public void logIn() {
        session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        // This employee code is what roles() later expects in the getrole userid field.
        session.saveLogin(MinovexSessionManager.empCode, "00001234");
        session.saveLogin(MinovexSessionManager.mainbrcd, "PNQ");
        // The main branch PNQ is what the virtual location request sends, while this current
        // branch is the value virtual login replaces.
        session.saveLogin(MinovexSessionManager.cbrcd, "PNQ:WH");
        // The default answer holds one role, so a list count of one means every role came through.
        backend.answer("MobileApp/getrole", "{\"resultdata\":[{\"Status\":\"1\",\"StatusMsg\":\"\"}],"
                + "\"Response\":[{\"roleid\":\"10\",\"roledesc\":\"Fleet Manager\",\"roleiconpath\":\"http://uat.erpapi.example/icons/fleet.png\"}]}");
    }

    /** The main screen's tile for the part, and the roles it shows. */
    private ListView roles(int tile) throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(tile).performClick();
        // Idling the main looper runs the work the tile click posted before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = host.findViewById(R.id.lv_role_master);
        // The roles arrive asynchronously, so this polls until the adapter holds exactly one row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("00001234", backend.form("MobileApp/getrole").get("userid"));
        return list;
    }

    private Intent picked(ListView list) {
        // getView(0, null, list) builds a fresh row view only to serve as the clicked view, and
        // position 0 picks the first role.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // getNextStartedActivity also removes the intent, so each started screen can be read only
        // once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aFleetRoleOpensItsMenuScreen() throws Exception {
        // The server sends two roles, but roles() still waits for a count of one, so role 999 must
        // be left out of the list.
        backend.answer("MobileApp/getrole", "{\"resultdata\":[{\"Status\":\"1\",\"StatusMsg\":\"\"}],\"Response\":["
                + "{\"roleid\":\"999\",\"roledesc\":\"Not a fleet role\",\"roleiconpath\":\"http://uat.erpapi.example/icons/x.png\"}," // not shown to this user
                + "{\"roleid\":\"10\",\"roledesc\":\"Fleet Manager\",\"roleiconpath\":\"http://uat.erpapi.example/icons/fleet.png\"}]}");
        Intent next = picked(roles(R.id.frameFleet));
        assertTrue(backend.requests("MobileApp/getrole").get(0)[1].startsWith("https://"));
        assertEquals(FleetMenuActivity.class.getName(), next.getComponent().getClassName());
        // The picked role's id travels to the menu screen as the role_id extra.
        assertEquals("10", next.getStringExtra("role_id"));

        // Answered before the screen is built, because the menu is requested while the screen sets
        // up.
        backend.answer("MobileApp/getMenuRoleWise", "{\"Response\":[{\"Srno\":23,\"MenuName\":\"Repair Consume\"}]}");
        FleetMenuActivity menu = Robolectric.buildActivity(FleetMenuActivity.class, next).setup().get();
        ListView drawer = menu.findViewById(R.id.lv_navigation);
        waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getCount() == 1);
        // The role_id extra is sent back to the server as RoleId.
        assertEquals("10", backend.form("MobileApp/getMenuRoleWise").get("RoleId"));
        assertEquals(FleetHomeFragment.class, menu.getSupportFragmentManager().findFragmentById(R.id.container_body).getClass());
        menu.findViewById(R.id.vlogin).performClick();
        assertEquals(VirtualLoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErpRoleOpensItsMenuScreen() throws Exception {
        // Relies on the default getrole answer from logIn, whose single role opens the ERP menu
        // from the transport tile.
        Intent next = picked(roles(R.id.frameTransport));
        assertTrue(backend.requests("MobileApp/getrole").get(0)[1].startsWith("https://"));
        assertEquals(ErpMenuActivity.class.getName(), next.getComponent().getClassName());

        backend.answer("MobileApp/getMenuRoleWise", "{\"Response\":[{\"Srno\":28,\"MenuName\":\"BTH Advice Finalise\"}]}");
        ErpMenuActivity menu = Robolectric.buildActivity(ErpMenuActivity.class, next).setup().get();
        ListView drawer = menu.findViewById(R.id.lv_navigation);
        waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getCount() == 1);
        assertEquals(ErpHomeFragment.class, menu.getSupportFragmentManager().findFragmentById(R.id.container_body).getClass());
        // Tapping the menu entry with Srno 28 must start its own screen,
        // BTHAdviceFinaliseActivity.
        drawer.performItemClick(drawer.getAdapter().getView(0, null, drawer), 0, 0);
        assertEquals(BTHAdviceFinaliseActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void virtualLoginSwitchesTheSessionsBranch() throws Exception {
        // The location list is a bare JSON array, where each Text value becomes one spinner entry.
        backend.answer("MobileApp/VirtualLocationList", "[{\"Text\":\"PNQ:WH\"},{\"Text\":\"BOM:HUB\"}]");
        VirtualLoginActivity login = Robolectric.buildActivity(VirtualLoginActivity.class).setup().get();
        Spinner places = login.findViewById(R.id.sp_virtual_login);
        waitFor(() -> places.getCount() == 2);
        // The request carries the main branch, PNQ, not the current branch PNQ:WH.
        assertEquals("PNQ", backend.form("MobileApp/VirtualLocationList").get("sCBrcd"));
        places.setSelection(1);
        // Idling delivers the selection of BOM:HUB before submit is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.submit).performClick();
        // Submit writes the chosen location into the shared session, where it replaces PNQ:WH.
        assertEquals("BOM:HUB", session.getCbrcd());
    }
}
