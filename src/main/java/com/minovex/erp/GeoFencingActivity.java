/*
 * Lets the user pick a customer and an address, then collects distinct GPS points from the fused
 * location provider as the vertices of a geo-fence polygon. On creation it checks Play services,
 * builds a location API client and runs a location-settings check whose success callback connects
 * that client. Each tap on the capture button reads the last known location and appends it as a
 * "lat,lng" string unless that exact string is already listed. Changing either spinner clears the
 * collected points. Submit checks the selection and at least four points, then joins them into a
 * colon-separated polygon string.
 */
package com.minovex.erp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.GPSTracker;

import java.util.ArrayList;

public class GeoFencingActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ApiFetcher {
    /**
     * Request code handed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

    /**
     * Built in buildGoogleApiClient but connected only by the settings-check success callback or
     * by the retry in displayLocation's catch block.
     */
    GoogleApiClient mGoogleApiClient;

    Location mLastLocation, mCurrentLoc;
    Button btn_capture_lat_long, btn_submit;
    TextView loctext;
    GPSTracker gpsTracker;
    /**
     * Hold the coordinates of the latest fix read in displayLocation and are overwritten on every
     * successful capture.
     */
    double latitude;
    double longitude;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    Spinner spin_customer, spin_address;

    /**
     * onItemSelected reads this list by spinner position, so the customer spinner's items must be
     * in the same order as al_customer_code.
     */
    ArrayList<String> al_customer_code = new ArrayList<String>();
    ArrayList<String> al_customer_name = new ArrayList<String>();

    ArrayList<String> al_address_id = new ArrayList<String>();
    ArrayList<String> al_address_name = new ArrayList<String>();
    /**
     * An empty string means nothing is selected yet, and the submit handler checks for exactly
     * that value.
     */
    String customer_code = "", address_id = "";
    String brcd = "", user_id = "";
    ListView listLoc;

    /**
     * Captured points in "lat,lng" form; the same list backs the ListView adapter, so clearing it
     * also empties what is shown.
     */
    ArrayList<String> listLocations = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_fencing);

        spin_customer = findViewById(R.id.spin_customer);
        spin_address = findViewById(R.id.spin_address);

        // The API client and the GPS settings check are set up only when Play services are usable;
        // otherwise mGoogleApiClient stays null and a later capture records nothing.
        if (checkPlayServices()) {
            buildGoogleApiClient();
            checkGPSStatus();
        }
        gpsTracker = new GPSTracker(GeoFencingActivity.this);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Hub Geo-Fencing");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        minovexSessionManager = new MinovexSessionManager(GeoFencingActivity.this);
        apiManager = new ApiManager(GeoFencingActivity.this);

        progressDialog = new ProgressDialog(GeoFencingActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        btn_capture_lat_long = findViewById(R.id.btn_capture_lat_long);
        btn_submit = findViewById(R.id.btn_submit);
        listLoc = findViewById(R.id.listLoc);
        loctext = findViewById(R.id.loctext);

        // Keeps only the text before the first ':' when the colon is past index 0, for example
        // "B01:Main" gives "B01"; a string with no colon, or one starting with ':', is kept whole
        // after trimming.
        String cbrcd = minovexSessionManager.getCbrcd();
        if (cbrcd.indexOf(":") > 0) {
            String[] cbrcd1 = cbrcd.split(":");
            brcd = cbrcd1[0];
        } else {
            brcd = cbrcd.toString().trim();
        }

        btn_capture_lat_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayLocation();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, so only the first unmet condition is reported by a
                // toast.
                if (customer_code.equals("")) {
                    Toast.makeText(GeoFencingActivity.this, "Please Select Customer", Toast.LENGTH_SHORT).show();
                } else if (address_id.equals("")) {
                    Toast.makeText(GeoFencingActivity.this, "Please Select Address", Toast.LENGTH_SHORT).show();
                } else if (listLocations.size() < 4) {
                    Toast.makeText(GeoFencingActivity.this, "Please Select minimum 4 set of locations.", Toast.LENGTH_SHORT).show();
                } else {
                    // Points are joined as "lat,lng:lat,lng:..." with a ':' after every point, so
                    // the last separator has to be removed by removeLastSeparator before use.
                    String str = "";
                    // With points "12.5,77.1" and "12.6,77.2" the loop builds
                    // "12.5,77.1:12.6,77.2:", and removeLastSeparator turns it into
                    // "12.5,77.1:12.6,77.2".
                    for (int i = 0; i < listLocations.size(); i++) {
                        str = str + listLocations.get(i) + ":";
                    }

                    if (!str.equals("")) {
                        String polygon = removeLastSeparator(str);
                        Logger.e("customer_code         " + customer_code + "address_id   " + address_id + "poly    " + polygon);

                        String[] param_name = new String[]{"custcd", "address_id", "polygon"};
                        String[] param_val = new String[]{customer_code, address_id, polygon};

                    } else {
                        Toast.makeText(GeoFencingActivity.this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        spin_customer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Points captured for a different customer no longer apply, so ClearData discards
                // them after the new code is stored.
                customer_code = al_customer_code.get(position);

                Logger.e("customer_code         " + customer_code);
                String[] param_name = new String[]{"CustCd", "Location"};
                String[] param_val = new String[]{customer_code, brcd};

                ClearData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spin_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new address also invalidates the captured polygon, so the point list is reset
                // the same way as for a customer change.
                address_id = al_address_id.get(position);
                ClearData();

                Logger.e("address_id         " + address_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onFetchComplete(String result, String tag) {
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Only logs; the location is read on demand in displayLocation rather than when the
        // connection is made.
        Logger.e("connected ");
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-recoverable error shows the Play
     * services dialog and returns false, while any other error shows a toast and finishes the
     * activity. An exception is logged and yields the initial false.
     */
    private boolean checkPlayServices() {
        boolean value = false;
        try {
            int resultCode = GooglePlayServicesUtil
                    .isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                    GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "This device is not supported.", Toast.LENGTH_LONG)
                            .show();
                    finish();
                }
                value = false;
                Logger.e("value         " + value);
            } else {
                if (resultCode == ConnectionResult.SUCCESS) {
                    value = true;
                    Logger.e("value         " + value);
                }
            }
            return value;
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
            return value;
        }
    }

    /**
     * Registers this activity for connection and failure callbacks; build() alone does not
     * connect, so the client stays idle until connect() is called.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    private void displayLocation() {

        // Either fine or coarse permission is enough to go on; without both, the method returns
        // silently and the list view is left unchanged.
        if (ActivityCompat.checkSelfPermission(GeoFencingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GeoFencingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted.
            return;
        }
        // getLastLocation can return null when no fix is cached yet, and it throws while
        // mGoogleApiClient is null or not connected; that connect happens after the settings check
        // succeeds, or is started here, and the capture then records nothing.
        try {
            mLastLocation = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
            if (mGoogleApiClient != null && !mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
            return;
        }
        Logger.e("mLastLocation     " + mLastLocation);
        if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
            Boolean flag = true;
            // The duplicate test compares the exact string form of the doubles, so capturing an
            // identical fix again shows "Already mapped..!", while a fix differing in any digit is
            // added as a new point.
            for (int i = 0; i < listLocations.size(); i++) {
                String str = latitude + "," + longitude;
                if (listLocations.get(i).equals(str)) {
                    flag = false;
                }
            }

            if (flag) {
                listLocations.add(latitude + "," + longitude);
                // The button label changes after the first point is added and then stays that way.
                btn_capture_lat_long.setText("Add More");
                Logger.e("lat long          " + latitude + ", " + longitude);
            } else {
                Toast.makeText(GeoFencingActivity.this, "Already mapped..!", Toast.LENGTH_SHORT).show();
            }

        } else {
            Logger.e("Could not get the location. Make sure location is enabled on the device");
        }

        // A new adapter is bound on every call, even when no fix was obtained, so the list and its
        // label become visible after the first tap.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(GeoFencingActivity.this, android.R.layout.simple_list_item_1, listLocations);
        listLoc.setVisibility(View.VISIBLE);
        loctext.setVisibility(View.VISIBLE);
        listLoc.setAdapter(arrayAdapter);
    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

        Logger.e("Connection failed ");
    }

    /**
     * Request code passed to startResolutionForResult when the location settings need the user's
     * approval.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;

    public void checkGPSStatus() {

        // A separate client used only for the settings check, distinct from mGoogleApiClient; the
        // settings call is issued right after connect() without waiting for a connection callback.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();

        // Describes high-accuracy needs with a 10 000 ms interval and a 5 000 ms fastest interval;
        // it is used only to build the settings request, and no updates are requested with it.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Marks location as required, which changes how the resolution dialog is presented to the
        // user.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Only SUCCESS connects mGoogleApiClient; after the resolution dialog or
                // SETTINGS_CHANGE_UNAVAILABLE the client stays unconnected, so the next capture
                // goes through the catch block in displayLocation.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Logger.e("SUCCESS       All location settings are satisfied.");

                        mGoogleApiClient.connect();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Logger.e("RESOLUTION_REQUIRED       " + "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            status.startResolutionForResult(GeoFencingActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                            Logger.e("Exception         " + "PendingIntent unable to execute request.  " + e.toString());
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Logger.e("SETTINGS_CHANGE_UNAVAILABLE       " + "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }


    // Drops the trailing ':' separator from the joined polygon string.
    public String removeLastSeparator(String str) {
        Logger.e("str         " + str);
        // Removes a single trailing ':' only, so "a:b:" becomes "a:b" but "a:b::" becomes "a:b:";
        // null or empty input is returned as is.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ':') {
            str = str.substring(0, str.length() - 1);
            Logger.e("str1         " + str);
        }
        return str;
    }

    /**
     * Empties the point list and binds a fresh adapter so the ListView shows no rows, keeping the
     * list and its label visible.
     */
    private void ClearData() {
        listLocations.clear();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(GeoFencingActivity.this, android.R.layout.simple_list_item_1, listLocations);
        listLoc.setVisibility(View.VISIBLE);
        loctext.setVisibility(View.VISIBLE);
        listLoc.setAdapter(arrayAdapter);
    }

}
