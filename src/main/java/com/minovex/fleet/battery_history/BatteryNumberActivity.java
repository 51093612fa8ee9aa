/*
 * Lets the user pick a battery by serial number and shows its history. onCreate requests every
 * serial number with its id, and the response fills two index-aligned lists and the autocomplete
 * suggestions. Picking a suggestion looks up the id at the same index and posts it for the
 * history. onFetchComplete shows that history in the list or, when it is empty, shows the
 * no-records message instead. Both responses arrive through the same callback and are told apart
 * by their tag strings.
 */
package com.minovex.fleet.battery_history;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.BatteryHistoryDetailAdapter;
import com.minovex.fleet_models.battery_number.BatteryNumberModel;
import com.minovex.fleet_models.get_battery_history_detail_model.GetBatteryHistoryDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

public class BatteryNumberActivity extends AppCompatActivity implements ApiFetcher, FleetApis {

    AutoCompleteTextView auto_battery;
    ListView list_battery;
    TextView tv_no_records_found;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Set from the chosen suggestion; battery_id is the value sent with the history request.
     */
    String battery_number = "", battery_id = "";
    /**
     * Parallel lists: entry i of al_battery_id is the id of serial number i, which is how a
     * selected serial maps to its id.
     */
    ArrayList<String>
            al_battery_number = new ArrayList(),
            al_battery_id = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_number);
        Toolbar toolbar_battery_number = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar_battery_number);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Battery Details");
        toolbar_battery_number.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait!!");

        auto_battery = findViewById(R.id.auto_battery);
        tv_no_records_found = findViewById(R.id.tv_no_records_found);
        list_battery = findViewById(R.id.list_battery);


        auto_battery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                battery_number = adapterView.getItemAtPosition(position).toString();
                // The index of the typed text in the serial list picks the id; if serial numbers
                // repeat, the id of the first match is used.
                int i = al_battery_number.indexOf(auto_battery.getText().toString());
                battery_id = al_battery_id.get(i);
                // Toggles the soft keyboard's visibility once a battery is picked, before the
                // history request starts.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                String[] key_get_battery_history = {"batteryId"};
                String[] values_get_battery_history = {battery_id};
                // Tagged so that onFetchComplete routes the reply to the history branch.
                apiManager.set_interface_context_post_get(key_get_battery_history, values_get_battery_history, "URL_GET_BATTERY_HISTORY_DETAIL", "https://fleet.example/api/MasterApi/GetBatteryHistory");

            }
        });


        // Plain GET with no parameters; its tag selects the serial-number branch of
        // onFetchComplete.
        apiManager.set_interface_context_get("GET_URL_GET_ALL_BATTERY_DETAILS", "https://fleet.example/api/MasterApi/GetBatterySerialNo ");
    }


    @Override
    public void onAPIRunningState(int state, String URL) {
        // 1 = started, 2 = finished, 3 = failed
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchComplete(String response, String URL) {
        try {
            try
            {
                // Only JSON nulls become empty strings, so the model getters return "" rather
                // than null; text values are kept.
                response = MinovexUtils.blankJsonNulls(response);
            }
            catch (Exception e)
            {
                // If blanking fails, the raw response is still parsed, with its nulls left as they
                // are.
                Logger.e("Exception e" + e.toString());
            }

            Gson gson = new GsonBuilder().create();
            if (URL.equals("GET_URL_GET_ALL_BATTERY_DETAILS")) {
                // The serial-number response is a bare JSON array, parsed straight into model
                // objects.
                BatteryNumberModel batteryNumberModel[] = gson.fromJson(response, BatteryNumberModel[].class);
                // An empty array is only logged, leaving any earlier suggestions and lists as they
                // were.
                if (batteryNumberModel.length == 0) {
                    Logger.e("No details Present ");
                } else {
                    // Both lists are cleared together so their indexes stay aligned with the new
                    // array.
                    al_battery_id.clear();
                    al_battery_number.clear();
                    for (int i = 0; i < batteryNumberModel.length; i++) {
                        al_battery_number.add(batteryNumberModel[i].getBatterySerialNo());
                        al_battery_id.add(batteryNumberModel[i].getBatteryId());
                    }
                    Logger.e("albattery number " + al_battery_number);
                    auto_battery.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_battery_number));
                    // Suggestions appear after the first typed character.
                    auto_battery.setThreshold(1);

                }

            } else if (URL.equals("URL_GET_BATTERY_HISTORY_DETAIL")) {
                // This response is also a bare array; each element becomes one row of the history
                // adapter.
                GetBatteryHistoryDetailModel getBatteryHistoryDetailModel[] = gson.fromJson(response, GetBatteryHistoryDetailModel[].class);
                if (getBatteryHistoryDetailModel.length == 0) {

                    // An empty history reveals the message and clears the list.
                    list_battery.setAdapter(null);
                    tv_no_records_found.setVisibility(View.VISIBLE);
                } else {
                    // The message is hidden again, so a result that follows an earlier empty
                    // search shows only the list.
                    tv_no_records_found.setVisibility(View.GONE);
                    BatteryHistoryDetailAdapter batteryHistoryDetailAdapter = new BatteryHistoryDetailAdapter(this, getBatteryHistoryDetailModel);
                    list_battery.setAdapter(batteryHistoryDetailAdapter);
                    list_battery.setDivider(null);
                }


            }

        } catch (Exception e) {
            // Parse failures are only logged; no message is shown to the user here.
            Logger.e("Exception e" + e.toString());

        }
    }


    @Override
    public void onFetchFailed(ANError anError, String URL) {
        // Only connection and server errors show a toast; other error details are ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
