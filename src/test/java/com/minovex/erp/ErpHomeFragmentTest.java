/*
 * Tests the ERP menu screen against a stubbed backend. The show helper signs in and starts
 * ErpMenuActivity with a role id. With a role, the menu is fetched by role, and clicking each
 * entry starts the matching screen. The placeholder role "nothing" makes the screen fetch the
 * employee's own menu instead. The file also checks which constructor lists
 * LastEventRegisterAdapter shows in a row, and that an HTTP 500 produces the server-error toast.
 */
package com.minovex.erp;

import static com.minovex.erp.ErpSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.erp.ath_package.AthFinalizeActivity;
import com.minovex.erp.bth_package.BTHAdviceFinaliseActivity;
import com.minovex.erp.bth_package.BthAdviceGenerationActivity;
import com.minovex.erp_adapters.LastEventRegisterAdapter;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErpHomeFragmentTest {
    @Rule public final Backend backend = new Backend();

    /** The menu in ErpMenuActivity's body, the screen started with the chosen role as ErpRoleFragment starts it. */
    private AppCompatActivity show(String roleId) {
        signIn("DEL");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpMenuActivity.class).putExtra("role_id", roleId);
        return Robolectric.buildActivity(ErpMenuActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheRolesMenuAndOpensEachEntrysScreen() throws Exception {
        // Four entries, Srno 27 to 30. Positions 0 to 3 must start the four screens listed below,
        // in that order.
        backend.answer("MobileApp/getMenuRoleWise", "{\"Status\":\"1\",\"Response\":[{\"Srno\":27,\"MenuName\":\"BTH Advice Generation\"},"
                + "{\"Srno\":28,\"MenuName\":\"BTH Advice Finalise\"},{\"Srno\":29,\"MenuName\":\"ATH Finalisation\"},{\"Srno\":30,\"MenuName\":\"Hub Geo-Fencing\"}]}");
        AppCompatActivity host = show("R5");
        ListView menu = host.findViewById(R.id.lv_menu);
        waitFor(() -> menu.getAdapter() != null);
        // The role from the extra is sent as RoleId, and the screen's title becomes "Transport".
        assertEquals("R5", backend.form("getMenuRoleWise").get("RoleId"));
        assertEquals("Transport", host.getSupportActionBar().getTitle());
        Class<?>[] screens = {BthAdviceGenerationActivity.class, BTHAdviceFinaliseActivity.class, AthFinalizeActivity.class, GeoFencingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.performItemClick(null, i, 0);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Hub Geo-Fencing", rowText(menu, 3, R.id.tv_menu));
    }

    @Test
    public void withoutARoleTheEmployeesOwnMenuIsShown() throws Exception {
        // The employee menu answers with a lower-case "srno" key.
        backend.answer("MobileApp/MobileMenu", "{\"Status\":\"1\",\"Response\":[{\"srno\":29,\"MenuName\":\"ATH Finalisation\"}]}");
        ListView menu = show("nothing").findViewById(R.id.lv_menu);
        waitFor(() -> menu.getAdapter() != null);
        // For role "nothing", the MobileMenu service is called with the employee code EMP9 instead
        // of a role.
        assertEquals("EMP9", backend.form("MobileMenu").get("empcode"));
        assertEquals("ATH Finalisation", rowText(menu, 0, R.id.tv_menu));
    }

    @Test
    public void theLastEventRegisterShowsEachRowsTHCAndTheFieldsAfterIt() {
        List<ArrayList<String>> l = new ArrayList<>();
        // Fourteen one-element lists v0 to v13, passed to the adapter in constructor order.
        for (int i = 0; i < 14; i++) l.add(new ArrayList<>(Collections.singletonList("v" + i)));
        ListView rows = new ListView(RuntimeEnvironment.getApplication());
        rows.setAdapter(new LastEventRegisterAdapter(RuntimeEnvironment.getApplication(), l.get(0), l.get(1), l.get(2), l.get(3), l.get(4),
                l.get(5), l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11), l.get(12), l.get(13)));
        // Row 0 shows argument 10 as the THC number, argument 13 as the vehicle number and
        // argument 0 as the days kept in hold.
        assertEquals("v10", rowText(rows, 0, R.id.tv_THC_No));
        assertEquals("v13", rowText(rows, 0, R.id.tv_vehicle_no));
        assertEquals("v0", rowText(rows, 0, R.id.tv_days_kept_in_hold));
    }

    @Test
    public void aServerFailureIsReported() throws Exception {
        // A 500 from the role menu service makes the screen toast the server_error string.
        backend.status("MobileApp/getMenuRoleWise", 500);
        AppCompatActivity host = show("R5");
        waitFor(() -> toast() != null);
        assertEquals(host.getString(R.string.server_error), toast());
    }
}
