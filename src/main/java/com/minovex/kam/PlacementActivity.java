/*
 * Shows, for one customer picked from a list returned by the customer-list API, that customer's
 * vehicle placements as a list and as map markers. On create, the first locally stored customer
 * seeds custCode and cust_name, and the customer-list request is sent. Its reply fills two
 * parallel lists of codes and names that back the spinner and the search box, and it reselects the
 * stored customer. Each spinner selection requests that customer's placements, whose JSON array is
 * parsed into al_placement, shown in the list view and passed to mapCalling, which draws a
 * warehouse marker and a vehicle marker for each row. Both requests report back through the
 * ApiFetcher callbacks, which tell them apart by their url name.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.androidnetworking.error.ANError;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.PlacementViewAdapter;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.kam_models.PlacementModel;
import com.minovex.kam_models.viewcustomermodel.ViewCustomerModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives ApiManager's callbacks as an ApiFetcher; every request is tagged with a url name that
 * onFetchComplete uses to choose the parser.
 */
public class PlacementActivity extends AppCompatActivity implements ApiFetcher, KamApis {

    Spinner spi_custmor;
    LinearLayout ll_cross,ll_back_1;
    ListView lv_view_indent;
    ApiManager apiManager;
    /**
     * Parallel lists: index i of al_customer_code and al_customer_name describe the same customer
     * and match spinner position i, so both are cleared and filled together.
     */
    ArrayList<String> al_customer_code = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ProgressDialog progressDialog;
    CustomerDatabase customerDatabase;
    MinovexSessionManager minovexSessionManager;
    /**
     * Placement rows of the current customer in server order; list view positions and the marker
     * loop index in mapCalling both index into it.
     */
    List<PlacementModel> al_placement = new ArrayList<>();
    String custCode = "";
    String cust_name = "";
    /**
     * Sent as PageSize with PageIndex 0, so only the first page, requested as up to 500 entries,
     * is loaded.
     */
    String page_size = "500";
    AutoCompleteTextView actv_search;
    CardView cv_toolbar_search;
    MapView mapView;
    GoogleMap mGoogleMap;
    /**
     * Last parsed placement array; mapCalling loops over its length and treats null as no
     * placement data loaded yet.
     */
    JSONArray jsonArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placement);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PRQ Placed");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancellable, so the dialog can't be dismissed by the user; onAPIRunningState alone
        // shows and hides it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        spi_custmor = findViewById(R.id.spi_custmor);
        lv_view_indent = findViewById(R.id.lv_view_indent);
        lv_view_indent.setDivider(null);
        mapView = findViewById(R.id.mapView);
        // MapView needs its lifecycle forwarded by hand; this call pairs with the onResume,
        // onPause and onDestroy overrides below.
        mapView.onCreate(savedInstanceState);
        customerDatabase = new CustomerDatabase(this);
        // The default selection is the first customer in the local database; if the table is
        // empty, get(0) throws, the exception is logged and custCode stays empty, so no spinner
        // entry is reselected later.
        try {
            custCode = customerDatabase.viewCustomer().get(0).getCUSTCD();
            cust_name = customerDatabase.viewCustomer().get(0).getCUSTNM();
        } catch (Exception e) {
            Logger.e("Exception         " + e);
        }
        ll_cross = findViewById(R.id.ll_cross);
        ll_back_1 = findViewById(R.id.ll_back_1);
        actv_search = findViewById(R.id.actv_search);
        cv_toolbar_search = findViewById(R.id.cv_toolbar_search);
        // Picking a suggestion maps the name back to its spinner index, and setting the spinner
        // fires onItemSelected, which loads that customer's placements. If names repeat, the last
        // matching index wins because the loop doesn't stop early.
        actv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                cust_name = adapterView.getItemAtPosition(pos).toString().trim();
                Logger.e("cust_name setOnItemClickListener        " + cust_name);
                for (int i = 0; i < al_customer_name.size(); i++) {
                    if (al_customer_name.get(i).equals(cust_name)) {
                        spi_custmor.setSelection(i);
                    }
                }
            }
        });
        // The back arrow of the search card clears the text and slides the card out to the right.
        ll_back_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actv_search.setText("");
                cv_toolbar_search.setVisibility(View.GONE);
                cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(PlacementActivity.this, R.anim.translate_from_center_to_right));
            }
        });
        ll_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actv_search.setText("");
            }
        });
        // Customer-list request; its reply arrives in onFetchComplete under URL_GET_CUSTOMER_LIST.
        String[] parameters = new String[]{"fk_empid", "fk_companyId", "PageIndex", "PageSize"};
        String[] paramValues = new String[]{minovexSessionManager.getEmpId(), minovexSessionManager.getCompId(), "0", page_size};
        apiManager.set_interface_context_post_get(parameters, paramValues, "URL_GET_CUSTOMER_LIST", "https://hrms.example/WebService/CRM_Webservice.asmx/GetCustomerList");
        // Runs for the spinner's initial selection and each later change, so every selected
        // customer triggers a placement request; the position indexes al_customer_code because
        // both lists were built in the same order.
        spi_custmor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                custCode = al_customer_code.get(i).toString();
                Logger.e("code              " + custCode);
                String[] parameter = new String[]{"CustCd"};
                String[] paramValue = new String[]{custCode};
                apiManager.set_interface_context_post(parameter, paramValue, "URL_PLACEMENT", "https://uat.erpapi.example/Customer/view_customer_PlacementDetail");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the detail screen with the tapped PlacementModel as the Custcd extra; putExtra
        // with an object compiles only if PlacementModel is Serializable or Parcelable.
        lv_view_indent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(PlacementActivity.this, GetFullPlacementActivity.class).putExtra("Custcd", al_placement.get(i)));
            }
        });

    }


    /**
     * Shows the dialog while a request runs and hides it on a normal stop and on an error stop;
     * other states are ignored.
     */
    @Override
    public void onAPIRunningState(int state, String urlName) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * Routes each response by url name; any exception not caught inside, such as a parse or index
     * failure in the customer branch, ends here and is shown as a toast with its message.
     */
    @Override
    public void onFetchComplete(String data, String urlName) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            if (urlName.equals("URL_GET_CUSTOMER_LIST")) {
                // cut the fixed-length wrapper around the JSON and drop the escaping backslashes
                data = data.substring(76, data.length() - 9).replaceAll("\\\\", "");
                // Worked example of the trim above: a 200-character reply keeps characters 76 up
                // to 191, dropping the first 76 and the last 9, and what remains after removing
                // backslashes is parsed as a ViewCustomerModel.
                ViewCustomerModel viewCustomerModel = gson.fromJson(data, ViewCustomerModel.class);
                al_customer_code.clear();
                al_customer_name.clear();
                for (int i = 0; i < viewCustomerModel.getData().size(); i++) {
                    al_customer_code.add(viewCustomerModel.getData().get(i).getCode().toString().trim());
                    // Names go through Html.fromHtml so entities and tags become plain text before
                    // trimming; codes are only trimmed.
                    al_customer_name.add(Html.fromHtml(viewCustomerModel.getData().get(i).getName()).toString().trim());
                }
                spi_custmor.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name));
                // Reselects the customer taken from the local database, which triggers the
                // placement request for it; without a match the spinner keeps its current
                // position.
                for (int i = 0; i < al_customer_code.size(); i++) {
                    if (al_customer_code.get(i).equals(custCode)) {
                        spi_custmor.setSelection(i);
                    }
                }
                try {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name);
                    // A threshold of 1 makes suggestions appear after the first typed character.
                    actv_search.setThreshold(1);
                    actv_search.setAdapter(adapter);
                    actv_search.setTextColor(Color.BLACK);
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
            if (urlName.equals("URL_PLACEMENT")) {
                try {
                    // Expects a bare JSON array; a reply that isn't one throws JSONException,
                    // which hides the list and shows No Record Found, while an empty array shows
                    // an empty list and an empty map.
                    jsonArray = new JSONArray(data);
                    al_placement.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PlacementModel placementModel = new PlacementModel();
                        // getString throws if any of these keys is absent, so one incomplete row
                        // sends the whole response to the catch below and no rows are shown.
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        placementModel.setIndentNo(jsonObj.getString("IndentNo"));
                        placementModel.setIndentDt(jsonObj.getString("IndentDt"));
                        placementModel.setOrigin(jsonObj.getString("Origin"));
                        placementModel.setOriginaddress(jsonObj.getString("Originaddress"));
                        placementModel.setDestination(jsonObj.getString("Destination"));
                        placementModel.setDestinationAddress(jsonObj.getString("destinationAddress"));
                        placementModel.setVehicleType(jsonObj.getString("VehicleType"));
                        placementModel.setPlacementdt(jsonObj.getString("placementdt"));
                        placementModel.setVehicleno(jsonObj.getString("vehicleno"));
                        placementModel.setCurrentStatus(jsonObj.getString("CurrentStatus"));
                        placementModel.setCurrentLat(jsonObj.getString("currentLat"));
                        placementModel.setCurrentLocation(jsonObj.getString("currentLocation"));
                        placementModel.setCurrentLong(jsonObj.getString("currentLong"));
                        placementModel.setOriginLat(jsonObj.getString("originLat"));
                        placementModel.setOriginLong(jsonObj.getString("originLong"));
                        placementModel.setDistance(jsonObj.getString("Distance"));
                        al_placement.add(placementModel);
                    }
                    lv_view_indent.setVisibility(View.VISIBLE);
                    lv_view_indent.setAdapter(new PlacementViewAdapter(al_placement, this));
                    // Redraws the markers for the rows just parsed.
                    mapCalling();

                } catch (JSONException e) {
                    Logger.e("Exception    " + e.toString());
                    lv_view_indent.setVisibility(View.GONE);
                    Toast.makeText(this, "No Record Found", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Logger.e("Exception    " + ex.toString());
            Toast.makeText(this, "json error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String urlName) {
        // Only these two error details produce a message; any other failure detail passes without
        // a toast.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resumes the MapView, initializes the maps library and requests the map asynchronously; the
     * markers are drawn in the callback once the map is ready, after this method has returned.
     */
    public void mapCalling() {
        if (mapView == null) {
            Toast.makeText(this, "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }
        mapView.onResume();
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception ex) {
            Logger.e("JSONException         " + ex);
        }
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
                // Clearing first removes markers of the previous customer, so each call shows only
                // the current rows.
                googleMap.clear();
                if (jsonArray != null) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        try {
                            // Coordinates arrive as strings; a row whose values don't parse as
                            // doubles throws and is skipped by the inner catch, while the other
                            // rows are still drawn.
                            double current_latitude = Double.parseDouble(al_placement.get(j).getCurrentLat());
                            double current_longitude = Double.parseDouble(al_placement.get(j).getCurrentLong());
                            double origin_latitude = Double.parseDouble(al_placement.get(j).getOriginLat());
                            double origin_longitude = Double.parseDouble(al_placement.get(j).getOriginLong());
                            BitmapDrawable bitmapdraw_1 = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_wharehouse);
                            Bitmap b_1 = bitmapdraw_1.getBitmap();
                            // Icons are scaled to 50 by 50 pixels before being used as marker
                            // images.
                            Bitmap smallMarker_1 = Bitmap.createScaledBitmap(b_1, 50, 50, false);

                            Marker mk_warehouse = googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(origin_latitude, origin_longitude))
                                    .title("warehouse").draggable(true).snippet("Origin -" + al_placement.get(j).getOrigin())
                                    .icon(BitmapDescriptorFactory.fromBitmap(smallMarker_1)));
                            BitmapDrawable bitmapdraw_2 = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_truck);
                            Bitmap b_2 = bitmapdraw_2.getBitmap();
                            Bitmap smallMarker_2 = Bitmap.createScaledBitmap(b_2, 50, 50, false);
                            Marker mk_current_location = googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(current_latitude, current_longitude))
                                    .title("vehicle").snippet("Vehicle No -" + al_placement.get(j).getVehicleno())
                                    .icon(BitmapDescriptorFactory.fromBitmap(smallMarker_2))
                                    .draggable(true));
                            // The camera is recentered on the middle of this fixed box for every
                            // row, so the final view doesn't depend on where the markers are;
                            // worked through, the center is latitude (7.2 + 36.5) / 2 = 21.85 and
                            // longitude (67.8 + 93.8) / 2 = 80.8.
                            LatLngBounds BOUNDS_INDIA = new LatLngBounds(
                                    new LatLng(7.200000, 67.8000000), new LatLng(36.500000, 93.80000000));

                            // Jumps to zoom 6, then starts a one-step zoom-in and a 2000 ms
                            // animation to zoom level 4.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(BOUNDS_INDIA.getCenter(), 6));
                            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(4), 2000, null);
                            // A GoogleMap shows one info window at a time, so the warehouse window
                            // opened last is the one left visible, for the last drawn row.
                            mk_current_location.showInfoWindow();
                            mk_warehouse.showInfoWindow();
                        } catch (Exception ex) {
                            Logger.e("JSONException         " + ex);
                        }
                    }
                } else {
                    // With no placement data yet, only the camera is placed on the same box center
                    // at zoom 6.
                    LatLngBounds BOUNDS_INDIA = new LatLngBounds(
                            new LatLng(7.200000, 67.8000000), new LatLng(36.500000, 93.80000000));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(BOUNDS_INDIA.getCenter(), 6));
                }
            }
        });
    }


    /**
     * Forwards the activity lifecycle to the MapView, which needs these calls to draw and to
     * release its resources.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The search action slides the search card in; ll_back_1 hides it again.
        if (item.getItemId() == R.id.menu_search) {
            cv_toolbar_search.setVisibility(View.VISIBLE);
            cv_toolbar_search.startAnimation(AnimationUtils.loadAnimation(PlacementActivity.this, R.anim.translate_from_right_to_center));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
