package com.minovex.erp;

import static com.minovex.erp.ErpSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.minovex.logistics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoFencingActivityTest {

    @Test
    public void aPlaceNeedsItsCustomerAndNoLocationIsTakenWithoutPermission() throws Exception {
        signIn("DEL");
        GeoFencingActivity screen = Robolectric.buildActivity(GeoFencingActivity.class).setup().get();
        assertEquals("Hub Geo-Fencing", screen.getSupportActionBar().getTitle());
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Select Customer", toast());
        screen.findViewById(R.id.btn_capture_lat_long).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.listLoc).getVisibility());
    }
}
