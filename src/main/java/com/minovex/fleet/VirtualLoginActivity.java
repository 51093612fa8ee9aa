/*
 * Lets the user pick a virtual location and store it as the session's current branch code. On
 * creation it reads the main and current branch codes from the session, drops anything after a
 * colon in the current code, and posts both codes to the virtual-location endpoint through
 * ApiManager. ApiManager answers through the ApiFetcher callbacks below. A successful response
 * fills the spinner with each entry's "Text" field, picking an entry replaces cbrcd, and the
 * submit button saves cbrcd to the session and closes the screen.
 */
package com.minovex.fleet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VirtualLoginActivity extends AppCompatActivity implements ApiFetcher, ErpApis {
    Spinner sp_virtual_login;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ArrayList<String> al_text = new ArrayList<>();
    Button vlog;

    /**
     * Starts as the session value and is replaced by each spinner pick; the submit button saves
     * whatever it holds at that moment.
     */
    String cbrcd = "";
    String mainbrcd = "";
    String brcd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_login);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Virtual Login");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sp_virtual_login = findViewById(R.id.sp_virtual_login);
        vlog = findViewById(R.id.submit);

        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        mainbrcd = minovexSessionManager.getMainbrcd();
        cbrcd = minovexSessionManager.getCbrcd();

        Logger.e("mainbrcd   "+ mainbrcd);
        Logger.e("cbrcd   "+ cbrcd);

        // The colon must sit after the first character: "B12:X" gives brcd "B12", while ":X" takes
        // the else branch and stays ":X". Only the else branch trims whitespace.
        if(cbrcd.indexOf(":") > 0) {
            String parts[] = cbrcd.split(":");
            brcd = parts[0];
            String locachar = parts[1];

        }
        else {
            brcd = cbrcd.trim();
        }

        Logger.e("brcd   "+brcd);

        vlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the selected location text rather than the colon-stripped brcd.
                minovexSessionManager.saveLogin(MinovexSessionManager.cbrcd, cbrcd);
                finish();
            }
        });

        String[] keys = {"sMainBrcd", "sCBrcd"};
        String[] vals = {mainbrcd, brcd};
        // The tag passed here is what onFetchComplete matches to route the response, and keys are
        // paired with vals by index.
        apiManager.set_interface_context_post_get(keys, vals, "URL_VIRTUAL_LOGIN", "http://uat.erpapi.example/MobileApp/VirtualLocationList");

        sp_virtual_login.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The index maps straight into al_text because the adapter is backed by that same
                // list in the same order.
                cbrcd = al_text.get(i);
                Logger.e("cbrcd   " + cbrcd);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String tag) {

    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String serviceTag) {
        try {
            if (serviceTag.equals("URL_VIRTUAL_LOGIN")) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Cleared before refilling so that a repeated response replaces the entries
                    // instead of appending duplicates.
                    al_text.clear();
                    for(int k=0; k<jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        // getString throws if an entry has no "Text" key, which skips the adapter
                        // update and leaves the spinner as it was.
                        String s_text = jsonObject.getString("Text");
                        al_text.add(s_text);
                    }

                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_text);
                    sp_virtual_login.setAdapter(arrayAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        catch (Exception e) {
            Logger.e("Exception     "+e);
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String serviceTag) {
        // Only these two error details show a toast; any other failure passes silently.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }

    }
}
