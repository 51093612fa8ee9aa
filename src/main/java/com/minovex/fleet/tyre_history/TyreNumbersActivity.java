/*
 * Fetches every tyre number with a GET on start and offers them as auto-complete suggestions.
 * Picking a suggestion posts the matching tyre id to the tyre history API. Both answers return to
 * onFetchComplete and are told apart by tag. The number list builds the suggestions, and any other
 * tag is handed to TyreHistoryActivity.show, which fills the list and the empty label.
 */
package com.minovex.fleet.tyre_history;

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
import com.minovex.fleet.vehicle_repair_history.TyreHistoryActivity;
import com.minovex.fleet_models.View_Tyre_Detail.ViewTyreDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

/** Looks up a tyre by its number and lists its history, as BatteryNumberActivity does for batteries. */
public class TyreNumbersActivity extends AppCompatActivity implements ApiFetcher, FleetApis {

    AutoCompleteTextView auto_tyre;
    ListView list_tyre;
    TextView tv_no_records_found;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * These are parallel lists: index i of al_tyre_id is the id of the tyre whose number sits at
     * index i of al_tyre_number. The lookup on selection depends on that.
     */
    ArrayList<String> al_tyre_number = new ArrayList<>(), al_tyre_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_numbers);
        getSupportActionBar().setTitle("Tyre Details");

        auto_tyre = findViewById(R.id.auto_tyre);
        list_tyre = findViewById(R.id.list_tyre);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        auto_tyre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The id is found through the chosen text's position in al_tyre_number. If two
                // tyres share a number, indexOf returns the first, so that tyre's id is sent.
                String tyre_id = al_tyre_id.get(al_tyre_number.indexOf(adapterView.getItemAtPosition(position).toString()));
                // URL_GET_TYRE_HISTORY here is the constant inherited from FleetApis; the tag
                // string has the same spelling.
                apiManager.set_interface_context_post_get(new String[]{"TyreId"}, new String[]{tyre_id}, "URL_GET_TYRE_HISTORY", URL_GET_TYRE_HISTORY);
            }
        });
        apiManager.set_interface_context_get("URL_GET_TYRE_NUMBERS", "http://fleet.example/api/MasterApi/GetTyreSerialNo");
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
            if (tag.equals("URL_GET_TYRE_NUMBERS")) {
                // Both lists are cleared together before refilling, so a repeated number answer
                // keeps them aligned and without duplicates.
                al_tyre_number.clear();
                al_tyre_id.clear();
                for (ViewTyreDetailModel tyre : new Gson().fromJson(response, ViewTyreDetailModel[].class)) {
                    al_tyre_number.add(tyre.getTyreNo());
                    al_tyre_id.add(tyre.getTYRE_ID());
                }
                auto_tyre.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_tyre_number));
                // A threshold of 1 shows suggestions as soon as one character is typed.
                auto_tyre.setThreshold(1);
            } else {
                // show throws on a parse failure, and the surrounding catch logs it.
                TyreHistoryActivity.show(list_tyre, tv_no_records_found, response);
            }
        } catch (Exception e) {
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
