/*
 * Tests for the hub geo-fencing screen, run under Robolectric with the Backend rule serving each
 * web answer the test sets. The first test opens the screen from the ERP menu drawer, which is
 * filled from the getMenuRoleWise answer. The second shows that submitting without a customer is
 * refused and that capture adds nothing without location permission. The third grants permission,
 * moves the device with deviceAt between captures, and checks that each distinct spot is listed
 * once in capture order.
 */
package com.minovex.erp;

import static com.minovex.erp.ErpSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static com.minovex.testsupport.FusedLocationStandIn.deviceAt;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeoFencingActivityTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void theErpMenusDrawerOpensIt() throws Exception {
        signIn("DEL");
        // The menu holds a single entry, "Hub Geo-Fencing", which the drawer must map to
        // GeoFencingActivity.
        backend.answer("MobileApp/getMenuRoleWise", "{\"Status\":\"1\",\"Response\":[{\"Srno\":30,\"MenuName\":\"Hub Geo-Fencing\"}]}");
        // The menu screen is started with role R5 in the role_id extra, as its starter passes it.
        ErpMenuActivity menu = Robolectric.buildActivity(ErpMenuActivity.class, new Intent().putExtra("role_id", "R5")).setup().get();
        ListView drawer = menu.findViewById(R.id.lv_navigation);
        // The drawer gets its adapter only after the menu answer is handled, so a click made
        // earlier would find no row.
        waitFor(() -> drawer.getAdapter() != null);
        // Row 0 is the only entry.
        drawer.performItemClick(null, 0, 0);
        assertEquals(GeoFencingActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlaceNeedsItsCustomerAndNoLocationIsTakenWithoutPermission() throws Exception {
        signIn("DEL");
        // No location permission is granted here, so the capture further down must not add a
        // place.
        GeoFencingActivity screen = Robolectric.buildActivity(GeoFencingActivity.class).setup().get();
        assertEquals("Hub Geo-Fencing", screen.getSupportActionBar().getTitle());
        // Submitting before a customer is picked stops at the toast checked next.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Select Customer", toast());
        screen.findViewById(R.id.btn_capture_lat_long).performClick();
        // The place list stays GONE because nothing was captured.
        assertEquals(View.GONE, screen.findViewById(R.id.listLoc).getVisibility());
    }

    @Test
    public void eachCaptureAddsTheDevicesLocationOnce() throws Exception {
        signIn("DEL");
        // Permission is granted before the screen is built so that capture may read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GeoFencingActivity screen = Robolectric.buildActivity(GeoFencingActivity.class).setup().get();
        Button capture = screen.findViewById(R.id.btn_capture_lat_long);
        deviceAt(28.6, 77.2);
        capture.performClick();
        deviceAt(28.7, 77.3);
        capture.performClick();
        // This third capture finds the device still at 28.7,77.3, so it is refused as already
        // mapped.
        capture.performClick();
        assertEquals("Already mapped..!", toast());
        // After the first capture the button reads "Add More".
        assertEquals("Add More", capture.getText().toString());
        ListView places = screen.findViewById(R.id.listLoc);
        assertEquals(2, places.getAdapter().getCount());
        // Places are listed in capture order, each as "lat,long".
        assertEquals("28.6,77.2 28.7,77.3", places.getAdapter().getItem(0) + " " + places.getAdapter().getItem(1));
    }
}
