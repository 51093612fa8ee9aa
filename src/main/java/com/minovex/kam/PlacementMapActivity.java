/*
 * Displays a Google map with two markers, the origin warehouse and the vehicle's current position,
 * built from coordinates passed as string extras in the launching intent. onCreate reads the
 * extras and requests the map asynchronously, and onMapReady later parses them, adds the markers
 * and moves the camera. The lifecycle overrides forward each activity event to the MapView.
 */
package com.minovex.kam;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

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

public class PlacementMapActivity extends FragmentActivity implements OnMapReadyCallback{

    GoogleMap mGoogleMap;
    MapView map_view_placement;
    /**
     * Decimal degrees kept as text and only parsed to double when the map is ready.
     */
    String current_lat = "",current_long = "";
    String origin_lat = "",origin_long = "";
    String origin = "";
    String vehicle_number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placement_map);
        map_view_placement = (MapView)findViewById(R.id.mapView);
        // MapView needs its own onCreate before getMapAsync and needs the lifecycle calls
        // forwarded below.
        map_view_placement.onCreate(savedInstanceState);
        map_view_placement.getMapAsync(this);
        // Assumes the intent has extras; getString yields null for a missing key, which later
        // makes parseDouble throw inside onMapReady.
        origin_lat = super.getIntent().getExtras().getString("al_origin_latitude");
        origin_long = super.getIntent().getExtras().getString("al_origin_longitude");
        current_lat = super.getIntent().getExtras().getString("al_current_latitude");
        current_long = super.getIntent().getExtras().getString("al_current_longitude");
        origin = super.getIntent().getExtras().getString("al_origin");
        vehicle_number = super.getIntent().getExtras().getString("al_vehicle_number");
        Logger.e("origin_lat        "+origin_lat);
        Logger.e("origin_long       "+origin_long);
        Logger.e("current_lat       "+current_lat);
        Logger.e("current_long      "+current_long);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view_placement.onResume();
    }

    @Override
    protected void onPause() {
        // Pausing the map before the activity mirrors onResume, where the activity resumes first.
        map_view_placement.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        map_view_placement.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        try {
            MapsInitializer.initialize(getApplicationContext());
            // Any null or non-numeric coordinate throws here or on the next marker, and the catch
            // below skips every later step.
            Marker mk_warehouse = googleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(origin_lat),Double.parseDouble(origin_long)))
                    .title("Warehouse").draggable(true).snippet("Origin - "+origin)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_wharehouse)));
            Marker mk_current_location = googleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(current_lat),Double.parseDouble(current_long)))
                    .title("Vehicle").draggable(true).snippet("Vehicle No - "+vehicle_number)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_truck)));
            // Box around India; its centre is ((7.2+36.5)/2, (67.8+93.8)/2) = (21.85, 80.8). The
            // markers are not used to frame the view.
            LatLngBounds BOUNDS_INDIA = new LatLngBounds(
                    new LatLng(7.200000, 67.8000000), new LatLng(36.500000, 93.80000000));

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(BOUNDS_INDIA.getCenter(), 6));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
            // Animates to zoom level 4 over 2000 ms.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(4), 2000, null);
            mk_current_location.showInfoWindow();
            // Google Maps shows one info window at a time, so the warehouse window, opened last,
            // is the one left visible.
            mk_warehouse.showInfoWindow();
        }catch (Exception e){
            // Logs the failure only; any marker added before it stays on the map.
            Logger.e("Exception     "+e.toString());
        }
    }
}
