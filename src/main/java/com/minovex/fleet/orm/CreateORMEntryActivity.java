/*
 * Collects one ORM entry with its job groups and requested materials, keeps a local copy and posts
 * it. On create, the branch's vehicle list is requested to feed the vehicle field's suggestions.
 * Each add button appends one entry to every list in its group and rebuilds that group's adapter,
 * so the lists stay index-aligned. save checks the vehicle, type and job groups, writes the
 * details and materials through HelperClassForORM, then sends the same data as one JSON body. A
 * response with status "1" shows the returned ORM number and closes the screen.
 */
package com.minovex.fleet.orm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.fleet.database_package.database_packages_fleet.HelperClassForORM;
import com.minovex.fleet_adapters.JobGroupAdapterEntry;
import com.minovex.fleet_adapters.MaterialRequestAdapterEntry;
import com.minovex.fleet_models.Job_Order_Vehicle_Number.JobOrderVehicleNumber;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A new ORM (on-road maintenance) entry: the vehicle and ORM details, its job groups and the
 * materials requested; a copy is kept in HelperClassForORM and the entry is sent to the server.
 */
public class CreateORMEntryActivity extends AppCompatActivity implements ApiFetcher {

    AutoCompleteTextView auto_vehicle;
    EditText edt_orm_type, edt_orm_place, edt_orm_nature, edt_on_road_date, edt_approximate_amount, edt_remarks,
            edt_job_group, edt_driver_complaint, edt_action, edt_apx_amount,
            edt_store, edt_spare_group, edt_item_name, edt_item_code, edt_model, edt_unit, edt_quantity;
    ListView lv_job_group, lv_material;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;

    /**
     * Parallel lists: the four job group lists grow together on each add, as do the seven material
     * lists, so index i names the same row across the siblings. al_vehicle holds only the
     * suggestions from the server.
     */
    ArrayList<String> al_vehicle = new ArrayList<>(),
            al_job_group = new ArrayList<>(), al_driver_complaint = new ArrayList<>(), al_action = new ArrayList<>(), al_apx_amount = new ArrayList<>(),
            al_store = new ArrayList<>(), al_spare_group = new ArrayList<>(), al_item_name = new ArrayList<>(), al_item_code = new ArrayList<>(),
            al_model = new ArrayList<>(), al_unit = new ArrayList<>(), al_quantity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_orm_entry);
        getSupportActionBar().setTitle("Create ORM");

        auto_vehicle = findViewById(R.id.auto_vehicle);
        edt_orm_type = findViewById(R.id.edt_orm_type);
        edt_orm_place = findViewById(R.id.edt_orm_place);
        edt_orm_nature = findViewById(R.id.edt_orm_nature);
        edt_on_road_date = findViewById(R.id.edt_on_road_date);
        edt_approximate_amount = findViewById(R.id.edt_approximate_amount);
        edt_remarks = findViewById(R.id.edt_remarks);
        edt_job_group = findViewById(R.id.edt_job_group);
        edt_driver_complaint = findViewById(R.id.edt_driver_complaint);
        edt_action = findViewById(R.id.edt_action);
        edt_apx_amount = findViewById(R.id.edt_apx_amount);
        edt_store = findViewById(R.id.edt_store);
        edt_spare_group = findViewById(R.id.edt_spare_group);
        edt_item_name = findViewById(R.id.edt_item_name);
        edt_item_code = findViewById(R.id.edt_item_code);
        edt_model = findViewById(R.id.edt_model);
        edt_unit = findViewById(R.id.edt_unit);
        edt_quantity = findViewById(R.id.edt_quantity);
        lv_job_group = findViewById(R.id.lv_job_group);
        lv_material = findViewById(R.id.lv_material);
        Button btn_add_job_group = findViewById(R.id.btn_add_job_group);
        Button btn_add_material = findViewById(R.id.btn_add_material);
        Button btn_save = findViewById(R.id.btn_save);

        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        btn_add_job_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the job group is required; complaint, action and amount may be blank.
                if (edt_job_group.getText().toString().equals("")) {
                    Toast.makeText(CreateORMEntryActivity.this, "Please enter job group", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The inputs aren't cleared after an add, so pressing the button again appends the
                // same values as another row.
                al_job_group.add(edt_job_group.getText().toString());
                al_driver_complaint.add(edt_driver_complaint.getText().toString());
                al_action.add(edt_action.getText().toString());
                al_apx_amount.add(edt_apx_amount.getText().toString());
                // The adapter is rebuilt over the same lists after every add.
                lv_job_group.setAdapter(new JobGroupAdapterEntry(CreateORMEntryActivity.this, al_job_group, al_driver_complaint, al_action, al_apx_amount));
            }
        });

        btn_add_material.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item code and quantity are required; store, group, name, model and unit may be
                // blank. No field is checked for format, so any text in quantity is accepted.
                if (edt_item_code.getText().toString().equals("") || edt_quantity.getText().toString().equals("")) {
                    Toast.makeText(CreateORMEntryActivity.this, "Please enter item code and quantity", Toast.LENGTH_SHORT).show();
                    return;
                }
                al_store.add(edt_store.getText().toString());
                al_spare_group.add(edt_spare_group.getText().toString());
                al_item_name.add(edt_item_name.getText().toString());
                al_item_code.add(edt_item_code.getText().toString());
                al_model.add(edt_model.getText().toString());
                al_unit.add(edt_unit.getText().toString());
                al_quantity.add(edt_quantity.getText().toString());
                lv_material.setAdapter(new MaterialRequestAdapterEntry(CreateORMEntryActivity.this, al_store, al_spare_group, al_item_name, al_item_code, al_model, al_unit, al_quantity));
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The session's cbrcd is sent unchanged as the location, with "%%" as the search text.
        apiManager.set_interface_context_post_get(new String[]{"SearchText", "Location"},
                new String[]{"%%", minovexSessionManager.getCbrcd()},
                "GET_URL_GETJOBORDER_VEHICLE_LIST", "http://fleet.example/api/MasterApi/GetJobOrderVehicleListByLocation");
    }

    void save() {
        String vehicle = auto_vehicle.getText().toString();
        // The typed text must equal one of the loaded vehicle values exactly. Until the list
        // arrives nothing passes, and partial text is refused.
        if (!al_vehicle.contains(vehicle)) {
            Toast.makeText(this, "Please select vehicle", Toast.LENGTH_SHORT).show();
        } else if (edt_orm_type.getText().toString().equals("")) {
            Toast.makeText(this, "Please enter ORM type", Toast.LENGTH_SHORT).show();
        } else if (al_job_group.size() == 0) {
            Toast.makeText(this, "Please add job group", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The local copy is written before the request is sent and whatever its outcome.
                // Each press of save that passes the checks writes another copy.
                HelperClassForORM helper = new HelperClassForORM(this);
                // Blank strings fill the detail columns this screen doesn't collect. Job groups
                // aren't stored locally; only the details and materials are.
                helper.insertORMDetails(vehicle, minovexSessionManager.getCbrcd(), "", "", "", "", "",
                        edt_orm_type.getText().toString(), edt_orm_place.getText().toString(), "",
                        edt_orm_nature.getText().toString(), edt_remarks.getText().toString(), "", "", "", "",
                        "", edt_on_road_date.getText().toString(), edt_approximate_amount.getText().toString());

                JSONObject obj = new JSONObject();
                obj.put("VehicleNo", vehicle);
                obj.put("OnRoadMaintenanceType", edt_orm_type.getText().toString());
                obj.put("OnRoadMaintenancePlace", edt_orm_place.getText().toString());
                obj.put("OnRoadMaintenanceNature", edt_orm_nature.getText().toString());
                obj.put("OnRoadMaintenanceDateTime", edt_on_road_date.getText().toString());
                obj.put("ApproximateAmount", edt_approximate_amount.getText().toString());
                obj.put("Remarks", edt_remarks.getText().toString());
                obj.put("EntryBy", minovexSessionManager.getEmpCode());
                JSONArray jobs = new JSONArray();
                for (int i = 0; i < al_job_group.size(); i++) {
                    jobs.put(new JSONObject().put("JobGroup", al_job_group.get(i)).put("DriverComplaint", al_driver_complaint.get(i))
                            .put("Action", al_action.get(i)).put("ApproximateAmount", al_apx_amount.get(i)));
                }
                obj.put("JobGroups", jobs);
                JSONArray materials = new JSONArray();
                for (int i = 0; i < al_item_code.size(); i++) {
                    // Materials get serial numbers from 1 in the order they were added, so the
                    // third row is stored as "3".
                    helper.insertMaterialRequired("" + (i + 1), "", al_store.get(i), al_spare_group.get(i), al_item_code.get(i),
                            al_model.get(i), al_unit.get(i), al_quantity.get(i), "");
                    materials.put(new JSONObject().put("Store", al_store.get(i)).put("SpareGroup", al_spare_group.get(i))
                            .put("ItemName", al_item_name.get(i)).put("ItemCode", al_item_code.get(i)).put("Model", al_model.get(i))
                            .put("UOM", al_unit.get(i)).put("Quantity", al_quantity.get(i)));
                }
                obj.put("Materials", materials);
                apiManager.set_interface_context_send_json(obj, "URL_SAVE_ORM_ENTRY", "http://fleet.example/api/MasterApi/SaveORMDetailEntry");
            } catch (Exception e) {
                // An exception while building the body is logged and nothing is posted, but rows
                // already inserted locally stay.
                Logger.e("Exception " + e);
            }
        }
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
            if (tag.equals("GET_URL_GETJOBORDER_VEHICLE_LIST")) {
                JobOrderVehicleNumber[] vehicles = new Gson().fromJson(response, JobOrderVehicleNumber[].class);
                al_vehicle.clear();
                for (JobOrderVehicleNumber vehicle : vehicles) {
                    // Only each record's value is kept. The list is cleared first so that a
                    // repeated response doesn't duplicate suggestions.
                    al_vehicle.add(vehicle.getValue());
                }
                auto_vehicle.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_vehicle));
                // Suggestions appear after one typed character.
                auto_vehicle.setThreshold(1);
            } else if (tag.equals("URL_SAVE_ORM_ENTRY")) {
                JSONObject answer = new JSONObject(response);
                // Only status "1" closes the screen. Otherwise the message is shown and the entry
                // stays for another try, which writes another local copy.
                if (answer.optString("Status").equals("1")) {
                    Toast.makeText(this, answer.optString("Message") + " ORM No. is " + answer.optString("ORMNo"), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, answer.optString("Message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other failure is silent.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
