/*
 * Shows the employee's business targets from BusinessTargetDatabase at once, then posts the
 * employee id and, on a successful answer, rewrites the store and rebuilds the list from it. Both
 * list adapters are built from the store, not from the reply itself. A failed answer leaves the
 * stored targets in place and shows the server's message only when the list is empty.
 */
package com.minovex.crm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.BusinessTargetAdapter;
import com.minovex.crm_database.db_tables.BusinessTargetDatabase;
import com.minovex.crm_models.viewbusinesstarget.Datum;
import com.minovex.crm_models.viewbusinesstarget.ViewBusinessTarget;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The employee's business targets: shown from the local store at once, then replaced there by the
 * server's list.
 */
public class ViewBusinessTargetActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_business_target;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    BusinessTargetDatabase businessTargetDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_business_target);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.business_targets));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_business_target = findViewById(R.id.lv_view_business_target);
        tv_no_record = findViewById(R.id.tv_no_record);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        businessTargetDatabase = new BusinessTargetDatabase(this);
        // Lists the stored targets before the request, so the screen has content without a
        // network.
        lv_view_business_target.setAdapter(new BusinessTargetAdapter(this, businessTargetDatabase.viewBusinessTarget()));

        // keys and values are matched by index to form the POST fields.
        String[] keys = {"fk_empid"};
        String[] values = {new MinovexSessionManager(this).getEmpId()};
        // The tag string comes back in the callbacks; this screen sends one request, so the
        // callbacks do not check it.
        apiManager.set_interface_context_post(keys, values, "URL_GET_BUSINESS_TARGET", URL_GET_BUSINESS_TARGET);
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
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Characters 76 up to length minus 9 form the JSON; a reply shorter than 85 characters
            // throws into the catch.
            ViewBusinessTarget targets = new Gson().fromJson(response.substring(76, response.length() - 9), ViewBusinessTarget.class);
            if (targets.getStatus().equals("success")) {
                // Clearing before adding makes the store a copy of the server's list, dropping
                // targets the server no longer returns.
                businessTargetDatabase.clearBusinessTarget();
                for (Datum t : targets.getData()) {
                    businessTargetDatabase.addBusinessTarget(t.getPkBusinesstargetId(), t.getDated(), t.getMonthDes(), t.getYearDes(),
                            t.getTerritoryName(), t.getDescription(), t.getBusinesstype(), t.getEmpname(), t.getTargetcost(), t.getTargetfor());
                }
                // A new adapter reads the store again, so the list matches what was just written.
                lv_view_business_target.setAdapter(new BusinessTargetAdapter(this, businessTargetDatabase.viewBusinessTarget()));
            } else if (lv_view_business_target.getCount() == 0) {
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(targets.getMessage());
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Error details other than these two show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
