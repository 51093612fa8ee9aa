/*
 * Shows missed-TaT rows for a from/to city pair that the user picks from suggestions. On creation
 * the activity fetches the city list and binds it to both autocomplete fields once it arrives.
 * Picking a suggestion stores its location name in mFromCity or mLocationToCity. Submitting sends
 * the employee code with those two names. onSuccess handles both requests and branches on the API
 * type to fill the list or show the no-record text. The progress dialog is shown only for the
 * missed-TaT request, and both callbacks dismiss it.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam_adapters.CustomeLocationcityWiseAutotextAdapter;
import com.minovex.kam_adapters.MissedTatAdaptar;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.view_missed_tat.ResponseItem;
import com.minovex.kam_models.view_missed_tat.ResponseMissedTat;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;
import com.minovex.util.DismissDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MissedTat extends AppCompatActivity implements RequestListener {

    Toolbar tbCommon;
    AutoCompleteTextView tocity, fromcity;
    Button submitData;
    RecyclerView recyclerview;
    TextView noRecond;

    private MinovexSessionManager minovexSessionManager;
    private ProgressDialog progressDialog;
    private CustomeLocationcityWiseAutotextAdapter Locationadapter;
    private List<ResponseItem> mDetailsList;
    private LinearLayoutManager mLinearLayoutManager;
    private MissedTatAdaptar mMissedTatAdapter;
    /**
     * Holds the last item picked in each field, typed as Object because getItemAtPosition returns
     * Object; only a location ResponseItem updates the matching city name.
     */
    private Object mValuesTocity, mValuesFrome;
    private List<com.minovex.kam_models.location_city_wise.ResponseItem> mLocationList;
    /**
     * These are the city names sent with the request. Both stay null until the user picks a
     * suggestion, because typing text without choosing an item never sets them.
     */
    private String mFromCity, mLocationToCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missed_tat);

        tocity = (AutoCompleteTextView) findViewById(R.id.tocity);
        fromcity = (AutoCompleteTextView) findViewById(R.id.fromcity);
        submitData = (Button) findViewById(R.id.submit_data);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        noRecond = (TextView) findViewById(R.id.no_recond);

        tbCommon = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Missed TaT");
        minovexSessionManager = new MinovexSessionManager(MissedTat.this);

        // The city list is requested at startup so the suggestion adapter can be attached; until
        // its response is handled, neither field offers suggestions.
        locationCityWise();
        // Tapping submit requests the missed-TaT rows for the chosen city pair.
        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                missedTatDetails();
            }
        });

        fromcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mValuesFrome = parent.getItemAtPosition(position);

                // The instanceof check skips any item that is not a location ResponseItem, which
                // leaves mFromCity at its previous value.
                if (mValuesFrome instanceof com.minovex.kam_models.location_city_wise.ResponseItem) {
                    com.minovex.kam_models.location_city_wise.ResponseItem location = (com.minovex.kam_models.location_city_wise.ResponseItem) mValuesFrome;
                    mFromCity = (location.getLocName());

                }
            }
        });
        tocity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mValuesTocity = parent.getItemAtPosition(position);

                // Same rule as the from field: a non-location item leaves mLocationToCity
                // unchanged.
                if (mValuesTocity instanceof com.minovex.kam_models.location_city_wise.ResponseItem) {
                    com.minovex.kam_models.location_city_wise.ResponseItem location = (com.minovex.kam_models.location_city_wise.ResponseItem) mValuesTocity;
                    mLocationToCity = (location.getLocName());

                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true reports the event
        // as handled.
        onBackPressed();
        return true;
    }

    public void missedTatDetails() {
        // A new dialog is created on every submit and replaces the field, so the callbacks can
        // dismiss only the latest one.
        progressDialog = new ProgressDialog(MissedTat.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Sends the session's employee code with the two picked names; this activity is passed
        // both as context and as the listener that receives onSuccess or onApiException.
        RetrofitManager.getInstance()
                .requestGetMissedTatZonalResult(this, this, Constants.API_TYPE.URL_MISSED_TAT, false, minovexSessionManager.getEmpCode(), mFromCity, mLocationToCity);
    }

    public void locationCityWise() {
        // No progress dialog is shown for this request, so progressDialog may still be unset when
        // its response reaches onSuccess.
        RetrofitManager.getInstance()
                .requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            // The body is read once into a string, and every later step parses that string.
            String responseString = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseString);
            // The dialog is dismissed before the API type is checked, so it closes for either
            // response.
            DismissDialog.dismissWithCheck(progressDialog);

            if (apiType == Constants.API_TYPE.URL_MISSED_TAT) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                ResponseMissedTat mResponseMissedTat = new Gson().fromJson(responseString, ResponseMissedTat.class);
                // Status "1" with rows shows the list. Status "1" with an empty list changes
                // nothing, so earlier rows or the no-record text stay on screen. Any status other
                // than "1" or "0" is also ignored.
                if (mResponseMissedTat.getStatus().equals("1")) {
                    if (mResponseMissedTat.getResponse().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        noRecond.setVisibility(View.GONE);
                        mDetailsList = mResponseMissedTat.getResponse();
                        // The layout manager and adapter are rebuilt for each successful query
                        // instead of updating the old adapter's data.
                        mLinearLayoutManager = new LinearLayoutManager(MissedTat.this,
                                LinearLayoutManager.VERTICAL, false);
                        mMissedTatAdapter = new MissedTatAdaptar(MissedTat.this, mDetailsList);
                        recyclerview.setLayoutManager(mLinearLayoutManager);
                        recyclerview.setAdapter(mMissedTatAdapter);

                    }
                } else if (mResponseMissedTat.getStatus().equals("0")) {
                    // Status "0" hides the list, shows the no-record text and toasts the server's
                    // message.
                    recyclerview.setVisibility(View.GONE);
                    noRecond.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(),
                            mResponseMissedTat.getStatusMsg(), Toast.LENGTH_LONG).show();

                }
            } else if (apiType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                Logger.e("TAG New Msg" + "        " + response + responseString.toString());
                LocationCityWise locations = new Gson().fromJson(responseString, LocationCityWise.class);

                if (locations.getStatus().equals("1")) {
                    if (locations.getResponse().size() > 0) {
                        mLocationList = locations.getResponse();

                        // One adapter instance serves both fields, so both offer the same city
                        // list; a threshold of 1 makes suggestions appear after one typed
                        // character.
                        Locationadapter = new CustomeLocationcityWiseAutotextAdapter(MissedTat.this, R.layout.containt_spinner, mLocationList);
                        fromcity.setThreshold(1);
                        fromcity.setAdapter(Locationadapter);
                        fromcity.setTextColor(Color.BLACK);
                        tocity.setThreshold(1);
                        tocity.setAdapter(Locationadapter);
                        tocity.setTextColor(Color.BLACK);
                    }
                } else if (locations.getStatus().equals("0")) {

                    // A failed city lookup only shows a toast, and neither field gets an adapter.
                    Toast.makeText(getApplicationContext(), locations.getStatusMsg(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (IOException e) {
            // Only an IOException from reading the body is caught; its stack trace is printed and
            // the screen is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError apiError, Response<ResponseBody> responseBody, Constants.API_TYPE apiType) {
        // On an API error the dialog is closed and nothing else on screen changes.
        DismissDialog.dismissWithCheck(progressDialog);
    }
}
