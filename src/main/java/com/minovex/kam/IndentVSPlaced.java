/*
 * onCreate binds the views and fills both date boxes. It then shares one selection listener
 * between the customer and location spinners and sends three requests: customers, locations and a
 * first report. Every reply comes back to onSuccess, which tells them apart by apiType and either
 * fills a spinner or rebuilds the list and the totals. The spinners only store mCustmCode and
 * mLocation, and indentVsPlaced reads them with the date boxes on each search, so a new filter
 * takes effect only at the next search.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minovex.kam_adapters.IndentVsPlacedAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.indent_vs_place.NewModel.ResponseItem;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Indents against placements for a customer, a period and a location (the ERP's home dashboard,
 * data type "IP"), with the count of indents and of those placed.
 */
public class IndentVSPlaced extends AppCompatActivity implements RequestListener {

    Spinner customersId, locationSp;
    EditText fromDate, toDate;
    RecyclerView recyclerview;
    TextView noRecond, total;
    private MinovexSessionManager minovexSessionManager;
    /**
     * mCustmCode and mLocation start as "All" and go into every report query. The listener
     * replaces them with the customer code or location name that gets selected.
     */
    private String mRoleId, mCustmCode = "All", mLocation = "All";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_vs_placed);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Indent vs Placed");
        toolbar.setNavigationOnClickListener(v -> finish());
        customersId = findViewById(R.id.customers_id);
        locationSp = findViewById(R.id.location_sp);
        fromDate = findViewById(R.id.from_date);
        toDate = findViewById(R.id.to_date);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        total = findViewById(R.id.total);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        minovexSessionManager = new MinovexSessionManager(this);
        // The RoleId extra from the starting intent is sent with the customer request;
        // getStringExtra gives null when the intent lacks it.
        mRoleId = getIntent().getStringExtra("RoleId");

        // This month so far, in the ERP's dd-MMM-yyyy form
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        // The date boxes are set from one Calendar: to is formatted first with today, then the
        // same Calendar moves to day 1, so on day 15 the boxes read day 01 to day 15. Locale.US
        // keeps the month abbreviation in English whatever the device language.
        Calendar day = Calendar.getInstance();
        toDate.setText(format.format(day.getTime()));
        day.set(Calendar.DAY_OF_MONTH, 1);
        fromDate.setText(format.format(day.getTime()));

        // One listener serves both spinners and tells them apart by the item's class: a
        // CustomerDetailsResponse sets the customer code, and any other item is cast to the
        // location item. Android reports the first entry once an adapter is set, so the "All"
        // defaults give way to the first customer and the first location without a tap.
        AdapterView.OnItemSelectedListener picked = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof CustomerDetailsResponse) mCustmCode = ((CustomerDetailsResponse) item).getCustcd();
                else mLocation = ((com.minovex.kam_models.location_city_wise.ResponseItem) item).getLocName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        customersId.setOnItemSelectedListener(picked);
        locationSp.setOnItemSelectedListener(picked);
        findViewById(R.id.ivSearc).setOnClickListener(v -> indentVsPlaced());

        // The customer request is made with the role, the session's employee code and "All"; its
        // reply fills customersId in onSuccess.
        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
        // The first query runs here with the month-to-date range and whatever mCustmCode and
        // mLocation hold, which is "All" unless a spinner has already reported a selection.
        indentVsPlaced();
    }

    /**
     * Reads both boxes, trimmed, and stops with a toast if either is blank; otherwise it sends the
     * customer, the range and the location, and the reply is handled in onSuccess.
     */
    public void indentVsPlaced() {
        String from = fromDate.getText().toString().trim(), to = toDate.getText().toString().trim();
        if (from.isEmpty() || to.isEmpty()) {
            Toast.makeText(this, "Please select From and To date", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitManager.getInstance().requestGetIndentVsPlaceResult(this, this, Constants.API_TYPE.URL_GET_INDENT_VS_PLACE_DETAILS, false, "IP", mCustmCode, from, to, mLocation);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            // The body is read to a string once, because a response body can be consumed only
            // once. An IOException here is only printed, and the screen keeps its old state.
            String result = response.body().string();
            if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                CustomerDetailsView customers = new Gson().fromJson(result, CustomerDetailsView.class);
                // Any status other than "1" leaves the spinner without an adapter, so its filter
                // keeps its current value.
                if (customers.getStatus().equals("1"))
                    customersId.setAdapter(new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, customers.getResponse()));
            } else if (apiType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                LocationCityWise locations = new Gson().fromJson(result, LocationCityWise.class);
                if (locations.getStatus().equals("1"))
                    locationSp.setAdapter(new SpinnerLocationArrayAdapter(this, R.layout.my_spinner, locations.getResponse()));
            } else if (apiType == Constants.API_TYPE.URL_GET_INDENT_VS_PLACE_DETAILS) {
                // {"Status","StatusMsg","Data":[{"Location","Response":[rows]}]}, as the enroute answer of the same call
                JsonObject answer = JsonParser.parseString(result).getAsJsonObject();
                // The reply is walked as a JSON tree because the rows sit one level down, inside
                // each Data entry; the rows of all entries are flattened into one list.
                List<ResponseItem> rows = new ArrayList<>();
                int placed = 0;
                if (answer.get("Status").getAsString().equals("1")) {
                    for (JsonElement data : answer.getAsJsonArray("Data"))
                        for (JsonElement row : data.getAsJsonObject().getAsJsonArray("Response")) {
                            ResponseItem item = new Gson().fromJson(row, ResponseItem.class);
                            rows.add(item);
                            // A row counts as placed when placementdt is present and not blank.
                            // For example, three rows where one has an empty placementdt show
                            // "Indents: 3   Placed: 2".
                            if (item.getPlacementdt() != null && !item.getPlacementdt().trim().isEmpty()) placed++;
                        }
                }
                // When Status isn't "1" the list stays empty, so the totals read 0 and 0 and the
                // old rows are replaced by an empty list.
                total.setText("Indents: " + rows.size() + "   Placed: " + placed);
                recyclerview.setAdapter(new IndentVsPlacedAdapter(this, rows));
                noRecond.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                if (rows.isEmpty() && answer.has("StatusMsg")) noRecond.setText(answer.get("StatusMsg").getAsString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE apiType) {
        // RetrofitManager has already shown the failure's message.
    }
}
