/*
 * onCreate builds a twelve-month list for the current year and shares one selection listener among
 * the customer, location and month spinners. It then sends requests for customers, locations and a
 * first report. onSuccess routes each reply by apiType, either filling a spinner or rebuilding the
 * rows and the per-location averages. The listener only stores mCustmCode, mLocation and mMonth;
 * lvdUvdDetails reads them when the search icon is tapped, and the "By date" button passes the
 * customer, year and month on to the next screen.
 */
package com.minovex.kam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam_adapters.LvdUvdByMonthAdapter;
import com.minovex.kam_adapters.SpinnerCustomArrayAdapter;
import com.minovex.kam_adapters.SpinnerLocationArrayAdapter;
import com.minovex.kam_models.location_city_wise.LocationCityWise;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.kam_models.view_customer_model.CustomerDetailsView;
import com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel.DataItem;
import com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel.ResponseItem;
import com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel.ResponseLvdUvd;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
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
 * LVD/UVD (loading and unloading detention) of a month for a customer and a location, from the ERP's
 * location-wise report; "By date" opens the month's LVD/UVD day by day.
 */
public class LvdUvdByMonthActivity extends AppCompatActivity implements RequestListener {

    Spinner customersId, locationSp, monthSp;
    RecyclerView recyclerview;
    TextView noRecond, location;
    private MinovexSessionManager minovexSessionManager;
    private String mRoleId, mCustmCode = "All", mLocation = "All";
    /**
     * mMonth is 1-based (1 to 12): the spinner is placed at position mMonth - 1, and a pick at
     * position p sets it to p + 1.
     */
    private int mMonth = MinovexUtils.getCurrentMonth() + 1;
    /**
     * The year is fixed when the screen is created, so every month entry and every query stays
     * within that one year.
     */
    private final int mYear = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvd_uvd_by_month);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("LVD/UVD");
        toolbar.setNavigationOnClickListener(v -> finish());
        customersId = findViewById(R.id.customers_id);
        locationSp = findViewById(R.id.location_sp);
        monthSp = findViewById(R.id.month_sp);
        recyclerview = findViewById(R.id.recyclerview);
        noRecond = findViewById(R.id.no_recond);
        location = findViewById(R.id.location);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        minovexSessionManager = new MinovexSessionManager(this);
        mRoleId = getIntent().getStringExtra("RoleId");

        List<String> months = new ArrayList<>();
        // Entries are built from month number 1 to 12, so list position p holds month p + 1, the
        // same rule the listener uses.
        for (int i = 1; i <= 12; i++) months.add(MinovexUtils.getMonthName(i) + " " + mYear);
        monthSp.setAdapter(new ArrayAdapter<>(this, R.layout.my_spinner, R.id.text1, months));
        // The selection is set before the listener is attached; when Android later reports it,
        // mMonth receives the same value back.
        monthSp.setSelection(mMonth - 1);
        AdapterView.OnItemSelectedListener picked = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are told apart by class. Customers and locations are model objects, while
                // the month entries are plain strings, so a month pick falls to the final else
                // branch.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof CustomerDetailsResponse) mCustmCode = ((CustomerDetailsResponse) item).getCustcd();
                else if (item instanceof com.minovex.kam_models.location_city_wise.ResponseItem) mLocation = ((com.minovex.kam_models.location_city_wise.ResponseItem) item).getLocName();
                else mMonth = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        customersId.setOnItemSelectedListener(picked);
        locationSp.setOnItemSelectedListener(picked);
        monthSp.setOnItemSelectedListener(picked);
        findViewById(R.id.ivSearc).setOnClickListener(v -> lvdUvdDetails());
        // All three extras are sent as strings; for example, month 3 is sent as "3".
        findViewById(R.id.by_date).setOnClickListener(v -> startActivity(new Intent(this, LvdUvdByDateActivity.class)
                .putExtra("customer_code", mCustmCode).putExtra("year", String.valueOf(mYear)).putExtra("month", String.valueOf(mMonth))));

        RetrofitManager.getInstance().requestGetCustomerData(this, this, Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS, false, mRoleId, minovexSessionManager.getEmpCode(), "All");
        RetrofitManager.getInstance().requestLocationityWise(this, this, Constants.API_TYPE.URL_LOCATION_CITY_WISE, false);
        lvdUvdDetails();
    }

    /** Asks for the chosen month, from its first to its last day. */
    public void lvdUvdDetails() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        // Calendar months count from 0, hence mMonth - 1. The time of day is kept, but the format
        // drops it.
        day.set(mYear, mMonth - 1, 1);
        String from = format.format(day.getTime());
        // The maximum is taken after the month is set, so it fits that month and year: 31 for
        // month 1, 30 for month 4, and 28 or 29 for month 2.
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The arguments in order are the customer, the first and last day, a fixed "All", the
        // location, the role and the session's employee code; the reply comes to onSuccess.
        RetrofitManager.getInstance().requestGetLvdUvdResult(this, this, Constants.API_TYPE.URL_GET_LVDUVD_DETAILD_LIST, false, mCustmCode,
                from, format.format(day.getTime()), "All", mLocation, mRoleId, minovexSessionManager.getEmpCode());
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            // The body is read once; an IOException is printed and leaves the screen as it was.
            String result = response.body().string();
            if (apiType == Constants.API_TYPE.URL_GET_CUSTOMER_DETAILS) {
                CustomerDetailsView customers = new Gson().fromJson(result, CustomerDetailsView.class);
                // Only status "1" installs the spinner's entries; otherwise the spinner stays
                // empty and its filter keeps "All" or its last value.
                if (customers.getStatus().equals("1"))
                    customersId.setAdapter(new SpinnerCustomArrayAdapter(this, R.layout.my_spinner, customers.getResponse()));
            } else if (apiType == Constants.API_TYPE.URL_LOCATION_CITY_WISE) {
                LocationCityWise locations = new Gson().fromJson(result, LocationCityWise.class);
                if (locations.getStatus().equals("1"))
                    locationSp.setAdapter(new SpinnerLocationArrayAdapter(this, R.layout.my_spinner, locations.getResponse()));
            } else if (apiType == Constants.API_TYPE.URL_GET_LVDUVD_DETAILD_LIST) {
                ResponseLvdUvd lvdUvd = new Gson().fromJson(result, ResponseLvdUvd.class);
                List<ResponseItem> rows = new ArrayList<>();
                StringBuilder averages = new StringBuilder();
                if (lvdUvd.getStatus().equals("1")) {
                    // Each location block adds its rows to one flat list and adds one line for its
                    // average. For example, two blocks, A at 4.5 and B at 2, give "A: 4.5 Hours"
                    // followed by "B: 2 Hours".
                    for (DataItem data : lvdUvd.getData()) {
                        rows.addAll(data.getResponse());
                        averages.append(data.getLocation()).append(": ").append(data.getDataAvg()).append(" Hours\n");
                    }
                }
                // trim drops the newline after the last line, and an empty or failed reply gives
                // an empty label.
                location.setText(averages.toString().trim());
                recyclerview.setAdapter(new LvdUvdByMonthAdapter(this, rows));
                noRecond.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                // The server's StatusMsg is shown only for an empty list and only when it is
                // present; otherwise the default text is written back.
                noRecond.setText(rows.isEmpty() && lvdUvd.getStatusMsg() != null ? lvdUvd.getStatusMsg() : "No record found");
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
