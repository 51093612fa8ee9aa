/*
 * Reads one last known fix from the enabled location providers, once, at construction, and keeps
 * it in location; no fresh updates are requested.
 */
package com.minovex.others;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.minovex.logger.Logger;

/** The device's current location, read from Android's location service when it is made. */
public class GPSTracker {
    Location location;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Each provider that has a fix overwrites the one before, so location ends as the last
            // non-null fix in provider order. It stays null when no provider has one or the
            // permission is refused.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            Logger.e("SecurityException    " + e.toString());
        }
    }
}
