package com.minovex.testsupport;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services location (play-services-location 17.0.0's
 * FusedLocationApi, class zzq): Robolectric has no Play services, so the last location is the one
 * the device's LocationManager knows (tests set it with deviceAt).
 * Registered in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
public class FusedLocationStandIn {
    /** Puts the device's GPS fix at lat, lng. */
    public static void deviceAt(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // This becomes the GPS provider's last known location, which getLastLocation returns.
        Shadows.shadowOf(device()).simulateLocation(here);
    }

    private static LocationManager device() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    public Location getLastLocation(GoogleApiClient client) {
        // The client is ignored; until deviceAt is called this gives null.
        return device().getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
