/*
 * Shows one vehicle's position on a Google Map. onCreate reads the latitude, longitude and vehicle
 * number as strings from the intent extras and requests the map from the MapView asynchronously;
 * onMapReady then places a truck marker labelled with the vehicle number and moves the camera. The
 * lifecycle methods forward resume, pause and destroy to the MapView, which needs them to run.
 */
package com.minovex.kam;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class EnroutMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    MapView map_view_enroute;
    GoogleMap mMap;
    String current_lat = "";
    String current_long = "";
    String vehicle_number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrout_map);

        map_view_enroute = (MapView) findViewById(R.id.map_view_enroute);
        // The MapView must receive onCreate with the saved state before its map is requested.
        map_view_enroute.onCreate(savedInstanceState);
        map_view_enroute.getMapAsync(this);

        current_lat = getIntent().getExtras().getString("al_latitude");
        current_long = getIntent().getExtras().getString("al_longitude");
        vehicle_number = getIntent().getExtras().getString("al_vehicle_number");
        Logger.e("current_lat           " + current_lat);
        Logger.e("current_long           " + current_long);
        Logger.e("vehicle_number           " + vehicle_number);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        try {
            // Updates the location and zoom of the MapView
            MapsInitializer.initialize(getApplicationContext());
            // The strings go through Double.parseDouble, so a null or non-numeric value throws and
            // is caught below, leaving no marker and no camera move.
            Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(current_lat), Double.parseDouble(current_long))).title("Vehicle")
                    .draggable(true).snippet("Vehicle No - "+vehicle_number).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_truck)));
            //SouthWest and northeast coordinates of India.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLngBounds(new LatLng(7.20, 67.80), new LatLng(36.50, 93.80)).getCenter(), 6));
            // The camera centres on the middle of these bounds, latitude (7.20+36.50)/2 = 21.85
            // and longitude (67.80+93.80)/2 = 80.80, at zoom 6, not on the vehicle.
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
            // Then animates to zoom level 4 over 2000 ms.
            mMap.animateCamera(CameraUpdateFactory.zoomTo(4), 2000, null);
            // Opens the info window so the vehicle number snippet shows without a tap.
            marker.showInfoWindow();

        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view_enroute.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity's own onPause, mirroring onResume's order.
        map_view_enroute.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        map_view_enroute.onDestroy();
        super.onDestroy();
    }
}
