/*
 * Takes the device's last known position and posts it, with the session's employee code, to the
 * hourly-location service. The class acts as its own ApiFetcher, so the answer comes back to the
 * callbacks below.
 */
package com.minovex.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.urls.ServiceUrls;

/**
 * Sends the employee's last known position to the hourly-location service, tagged with the punch
 * type ("I" in, "O" out). The answer is only logged.
 */
public class SendHourlyLocationManager implements ApiFetcher {

    private final Context context;
    private final MinovexSessionManager session;

    public SendHourlyLocationManager(Context context) {
        this.context = context;
        session = new MinovexSessionManager(context);
    }

    public void updateHourlyLocationNew(String type) {
        // Empty strings are sent when location permission is missing or no fix is cached, so the
        // request still goes out with blank Lat and Long.
        String lat = "", lon = "";
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                // Tries GPS first, then the network provider. Both return only a cached fix, which
                // may be old, and neither starts a new lookup.
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                lat = "" + location.getLatitude();
                lon = "" + location.getLongitude();
            }
        }
        // ApiManager's form POST pairs keys and values by index, so both arrays must keep the same
        // order and length.
        String[] keys = {"Empcode", "Lat", "Long", "I_TYPE"};
        String[] values = {session.getEmpCode(), lat, lon, type};
        // A new ApiManager is made for each call, and its callbacks reach this object on the main
        // thread.
        new ApiManager(this).set_interface_context_post(keys, values, "HourlyLocation", ServiceUrls.Ws_Insert_VIL_Sal_Emp_HourlyLocation1);
    }

    @Override
    public void onFetchComplete(String result, String tag) {
        Logger.d("HourlyLocation " + result);
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        Logger.e("HourlyLocation " + anError.getErrorDetail());
    }

    /**
     * Progress and running-state changes are ignored; only the final answer or error is logged.
     */
    @Override
    public void onFetchProgress(int status) {
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
    }
}
