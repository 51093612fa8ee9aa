/*
 * Shows the PRQs passed in by the launching intent and lets the user assign vehicles to them.
 * onCreate reads the PRQ lists, builds a pickup-location spinner from them and requests the
 * branch's vehicle list. onFetchComplete turns that response into three index-aligned vehicle
 * lists, marks vehicles already assigned to a PRQ with flag N, and only then creates the list
 * adapter. Choosing a spinner entry filters that adapter by pickup location. A submitted JSON
 * comes back through onSendJson, which posts it, and a success status in the submit response
 * closes the screen. Both requests report back through the same callbacks and are told apart by
 * the tag string given to ApiManager.
 */
package com.minovex.fleet.assign_vehicle_to_prq;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.PRQAdapterFleet;
import com.minovex.fleet_models.submit_vehicle_assignment_model.SubmitVehicleAssignmentModel;
import com.minovex.fleet_models.view_vehicle_model.ViewVehicleModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendJsonFromAdapterToActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

import org.json.JSONObject;

public class ViewPrqActivity extends AppCompatActivity implements ApiFetcher, SendJsonFromAdapterToActivity, ErpApis {
    ListView lv_prq;
    Button btn_submit;
    Spinner sp_location;
    /**
     * Built from the context alone in onCreate; the submit button calls sendDataToActivity on this
     * instance.
     */
    PRQAdapterFleet prqAdapter;
    /**
     * Built from the PRQ and vehicle lists once the vehicle response arrives; this is the adapter
     * the list shows and the one filterByPickupLocation uses, and it stays null until then.
     */
    PRQAdapterFleet prqAdapter1;
    ApiManager apiManager;
    ProgressDialog progressDialog;

    /**
     * Per-PRQ lists, replaced in onCreate by the intent extras of the same names and handed to the
     * list adapter together; the last three hold one entry per fetched vehicle and are refilled on
     * each vehicle response.
     */
    ArrayList<String> al_prq_number = new ArrayList<>(),
            al_prq_date = new ArrayList<>(),
            al_branch = new ArrayList<>(),
            al_party_name = new ArrayList<>(),
            al_pickup_location = new ArrayList<>(),
            al_destination_location = new ArrayList<>(),
            al_vehicle_type = new ArrayList<>(),
            al_lane_category = new ArrayList<>(),
            al_target = new ArrayList<>(),
            al_assigned_vehicle = new ArrayList<>(),
            al_prq_ftl_types = new ArrayList<>(),
            al_selected = new ArrayList<>(),
            al_remarks = new ArrayList<>(),
            al_pickup_location_drop_down = new ArrayList<>(),
            al_vehicle_number = new ArrayList<>(),       //fetched from API
            al_flag = new ArrayList<>(),                  //fetched from API
            al_ftl_type = new ArrayList<>();             //fetched from API

    /**
     * Branch code and PRQ date from the intent; both are sent as the vehicle-list query and passed
     * on to the adapter.
     */
    String branch_code = "", dated = "";
    String user_code = "";
    MinovexSessionManager minovexSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_prq);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Assign Vehicle to PRQ");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        sp_location = findViewById(R.id.sp_location);
        lv_prq = findViewById(R.id.lv_prq);
        lv_prq.setDivider(null);

        prqAdapter = new PRQAdapterFleet(this);
        apiManager = new ApiManager(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The user cannot cancel the dialog, so it stays until onAPIRunningState reports that the
        // request has stopped.
        progressDialog.setCancelable(false);


        // The intent must carry these lists; al_pickup_location in particular is iterated below,
        // so a missing extra would make onCreate fail.
        al_prq_number = getIntent().getStringArrayListExtra("al_prq_number");
        al_prq_date = getIntent().getStringArrayListExtra("al_prq_date");
        al_branch = getIntent().getStringArrayListExtra("al_branch");
        al_party_name = getIntent().getStringArrayListExtra("al_party_name");
        al_pickup_location = getIntent().getStringArrayListExtra("al_pickup_location");
        al_destination_location = getIntent().getStringArrayListExtra("al_destination_location");
        al_vehicle_type = getIntent().getStringArrayListExtra("al_vehicle_type");
        al_lane_category = getIntent().getStringArrayListExtra("al_lane_category");
        al_target = getIntent().getStringArrayListExtra("al_target");
        al_assigned_vehicle = getIntent().getStringArrayListExtra("al_assigned_vehicle");
        al_prq_ftl_types = getIntent().getStringArrayListExtra("al_prq_ftl_types");
        al_selected = getIntent().getStringArrayListExtra("al_selected");
        al_remarks = getIntent().getStringArrayListExtra("al_remarks");
        branch_code = getIntent().getExtras().getString("branch_code");
        dated = getIntent().getExtras().getString("prq_date");

        minovexSessionManager = new MinovexSessionManager(this);
        user_code = minovexSessionManager.getEmpCode();


        // The placeholder goes in at index 0, so the spinner starts on it rather than on a real
        // location.
        al_pickup_location_drop_down.add("Select Pickup Location");

        // Adds each pickup location once, uppercased, so case variants collapse; for example Pune,
        // PUNE and Delhi give the entries PUNE and DELHI after the placeholder.
        for (int i = 0; i < al_pickup_location.size(); i++) {
            if (!al_pickup_location_drop_down.contains(al_pickup_location.get(i).toUpperCase()))
                al_pickup_location_drop_down.add(al_pickup_location.get(i).toUpperCase());
        }

        sp_location.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_pickup_location_drop_down));

//      Get the API for Vehicle Fetching
        String[] keys_fetch_vehicle = {"branch", "dated"};
        // Keys and values are paired by index, so the order of these two arrays must match.
        String[] values_fetch_vehicle = {branch_code, dated};
        // The tag string is what onFetchComplete compares to tell this response from the submit
        // response.
        apiManager.set_interface_context_post_get(keys_fetch_vehicle, values_fetch_vehicle, "URL_VIEW_VEHICLE_LIST", "https://uat.erpapi.example/MobileApp/FetchListOfVehicle");

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prqAdapter.sendDataToActivity();
            }
        });

        sp_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Android also delivers the spinner's initial selection, so this can run before
                // the vehicle list has arrived.
                String location = adapterView.getItemAtPosition(i).toString();
                filterByPickupLocation(location);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String URL) {
        // 1 = started, 2 = finished, 3 = failed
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
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchComplete(String response, String URL) {
        try {


//          Capturing Data from the View of Vehicle
            Gson gson = new GsonBuilder().create();
            // URL holds the tag given to ApiManager, not an address.
            if (URL.equals("URL_VIEW_VEHICLE_LIST")) {
                ViewVehicleModel viewVehicleModel = gson.fromJson(response, ViewVehicleModel.class);
                // Status is compared as text, so only a value whose string form is exactly 1
                // counts as success.
                if (viewVehicleModel.getStatus().toString().equals("1")) {

                    // The lists are cleared first, so a repeated response replaces the vehicle
                    // lists rather than appending to them.
                    al_vehicle_number.clear();
                    al_ftl_type.clear();
                    al_flag.clear();

                    // The three lists stay index-aligned: entry i of each comes from response item
                    // i.
                    for (int i = 0; i < viewVehicleModel.getResponse().size(); i++) {

                        al_vehicle_number.add(viewVehicleModel.getResponse().get(i).getVehicleNo());
                        al_ftl_type.add(viewVehicleModel.getResponse().get(i).getFtltype());
                        al_flag.add(viewVehicleModel.getResponse().get(i).getFlag());

                    }
//                  FLAG HANDLING
                    for (int i = 0; i < al_vehicle_number.size(); i++) {
                        // Each fetched vehicle is compared, by the text before its first colon,
                        // with every non-empty assigned vehicle, and a match sets its flag to N;
                        // for example an entry V1:T whose prefix V1 appears among the assigned
                        // vehicles gets N, while empty assignments are skipped so they never
                        // match.
                        for (int j = 0; j < al_assigned_vehicle.size(); j++) {
                            if (!al_assigned_vehicle.get(j).equals("")) {
                                if (al_vehicle_number.get(i).split(":")[0].equals(al_assigned_vehicle.get(j))) {
                                    al_flag.set(i, "N");
                                }
                            }
                        }
                    }
                    // The adapter is created only after the flags are set, so it sees the final
                    // flag values.
                    prqAdapter1 = new PRQAdapterFleet(this, al_prq_number, al_prq_date, al_branch, al_party_name, al_pickup_location, al_destination_location, al_vehicle_type, al_lane_category, al_target, al_assigned_vehicle, al_prq_ftl_types, al_vehicle_number, al_ftl_type, al_flag, branch_code, dated, user_code, al_selected, al_remarks);
                    lv_prq.setAdapter(prqAdapter1);
                } else {
                    // A non-success status shows the server message and leaves the current adapter
                    // unchanged.
                    Toast.makeText(this, "" + viewVehicleModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }

//          Submit API Code
            if (URL.equals("URL_SUBMIT_PRQ_VEHICLE")) {
                SubmitVehicleAssignmentModel submitPrqVehicleModel = gson.fromJson(response, SubmitVehicleAssignmentModel.class);
                if (submitPrqVehicleModel.getStatus().toString().equals("1")) {
                    Toast.makeText(this, "" + submitPrqVehicleModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                    // The screen closes only on success, so the user can submit again after a
                    // failure message.
                    finish();
                } else {
                    Toast.makeText(this, "" + submitPrqVehicleModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // A parse failure or null field in either response is logged and shown as a toast
            // instead of crashing.
            Logger.e("Exception     " + e);
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String URL) {
        // Only the two listed error details produce a toast; any other failure passes silently
        // here.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendJson(JSONObject json) {

        Logger.e("final json          " + json);

        // Posted under the submit tag, so the reply is handled by the second branch of
        // onFetchComplete.
        apiManager.set_interface_context_send_json(json, "URL_SUBMIT_PRQ_VEHICLE", "https://uat.erpapi.example/MobileApp/saveassigndata");


    }

    public void filterByPickupLocation(String location) {
        try {
            // The call is wrapped because prqAdapter1 is null until the vehicle list has loaded; a
            // selection made before then is only logged.
            prqAdapter1.filterByPickupLocationFromAdapter(location);
        } catch (Exception e) {
            Logger.e("For Searching     " + e.toString());
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the default back handling.
        finish();
    }

}
