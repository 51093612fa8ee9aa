/*
 * Loads the vehicle numbers of the session location on start and offers them as auto-complete
 * suggestions. Choosing a vehicle posts its number to fetch that vehicle's tyres. onFetchComplete
 * tells the two answers apart by tag: the vehicle list fills the suggestions, and the tyre answer
 * is split into fifteen parallel column lists for TyreDetailsAdapter. An answer with any other tag
 * is ignored.
 */
package com.minovex.fleet.vehicle_repair_history;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet_adapters.TyreDetailsAdapter;
import com.minovex.fleet_models.Job_Order_Vehicle_Number.JobOrderVehicleNumber;
import com.minovex.fleet_models.View_Tyre_Detail.ViewTyreDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;

import java.util.ArrayList;

/** Fleet maintenance: a vehicle's tyres; a tyre opens its history (TyreHistoryActivity). */
public class FleetMaintenanceActivity extends AppCompatActivity implements ApiFetcher {

    AutoCompleteTextView auto_vehicle;
    ListView lv_tyre_details;
    TextView tv_no_records_found;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    ArrayList<String> al_vehicle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_maintenance);
        getSupportActionBar().setTitle("Fleet Maintenance");

        auto_vehicle = findViewById(R.id.auto_vehicle);
        lv_tyre_details = findViewById(R.id.lv_tyre_details);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        auto_vehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The selected suggestion text is posted unchanged as "VehicleNo". No separate id
                // list is kept for vehicles.
                apiManager.set_interface_context_post_get(new String[]{"VehicleNo"}, new String[]{adapterView.getItemAtPosition(position).toString()},
                        "URL_GET_VEHICLE_TYRE_DETAILS", "http://fleet.example/api/MasterApi/GetVehicleTyreDetails");
            }
        });
        // The vehicle list is requested with a fixed SearchText of "%%" and the session's getCbrcd
        // value as "Location".
        apiManager.set_interface_context_post_get(new String[]{"SearchText", "Location"},
                new String[]{"%%", new MinovexSessionManager(this).getCbrcd()},
                "GET_URL_GETJOBORDER_VEHICLE_LIST", "http://fleet.example/api/MasterApi/GetJobOrderVehicleListByLocation");
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            Gson gson = new Gson();
            if (tag.equals("GET_URL_GETJOBORDER_VEHICLE_LIST")) {
                al_vehicle.clear();
                // Only each entry's getValue is kept; its name is not used here.
                for (JobOrderVehicleNumber vehicle : gson.fromJson(response, JobOrderVehicleNumber[].class)) {
                    al_vehicle.add(vehicle.getValue());
                }
                auto_vehicle.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_vehicle));
                // A threshold of 1 shows suggestions after one typed character.
                auto_vehicle.setThreshold(1);
            } else if (tag.equals("URL_GET_VEHICLE_TYRE_DETAILS")) {
                ViewTyreDetailModel[] tyres = gson.fromJson(response, ViewTyreDetailModel[].class);
                // These fifteen lists are parallel: index i of every list describes tyres[i], so
                // they must be filled together in this loop.
                ArrayList<String> serial = new ArrayList<>(), id = new ArrayList<>(), no = new ArrayList<>(), oem = new ArrayList<>(),
                        rate = new ArrayList<>(), location = new ArrayList<>(), issue = new ArrayList<>(), month = new ArrayList<>(),
                        weight = new ArrayList<>(), dimension = new ArrayList<>(), depth = new ArrayList<>(), km = new ArrayList<>(),
                        category = new ArrayList<>(), distance = new ArrayList<>(), cost = new ArrayList<>();
                for (int i = 0; i < tyres.length; i++) {
                    // The serial number is 1-based, for example three tyres give "1", "2", "3".
                    serial.add("" + (i + 1));
                    id.add(tyres[i].getTYRE_ID());
                    no.add(tyres[i].getTyreNo());
                    oem.add(tyres[i].getTyreOEM());
                    rate.add(tyres[i].getTyreRate());
                    location.add(tyres[i].getTyreLocation());
                    issue.add(tyres[i].getTyreIssueDate());
                    month.add(tyres[i].getProductionMonth());
                    weight.add(tyres[i].getTyreWeight());
                    dimension.add(tyres[i].getOuterDimension());
                    depth.add(tyres[i].getTreadDepth());
                    km.add(tyres[i].getTYRE_TOTKM_RUN());
                    category.add(tyres[i].getTYRE_CATEGORY());
                    distance.add(tyres[i].getDist_Covered());
                    cost.add(tyres[i].getCostPerKM());
                }
                // An empty answer shows the label and still sets an adapter over empty lists,
                // which clears any earlier vehicle's rows.
                tv_no_records_found.setVisibility(tyres.length == 0 ? View.VISIBLE : View.GONE);
                // The lists are passed by position and all have the same type, so changing their
                // order here or in the adapter's constructor would swap columns without a compile
                // error.
                lv_tyre_details.setAdapter(new TyreDetailsAdapter(this, serial, id, no, oem, rate, location, issue, month,
                        weight, dimension, depth, km, category, distance, cost));
            }
        } catch (Exception e) {
            // A parse failure in either branch is only logged, and the list and suggestions keep
            // their earlier content.
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
