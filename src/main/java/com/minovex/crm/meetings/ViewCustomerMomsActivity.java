/*
 * Loads the employee's customer MOMs each time the screen resumes and shows them through
 * CustomerMomsAdapter, or shows the server's message when the answer is not a success. Fetching in
 * onResume, not onCreate, makes the first load and every reload after another screen closes the
 * same path. Nothing is stored locally; the adapter receives the parsed model directly.
 */
package com.minovex.crm.meetings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.CustomerMomsAdapter;
import com.minovex.crm_models.viewcustomermomsmodel.ViewCustomerMomsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The employee's customer MOMs (My actionable); a row's edit opens UpdateCustomerMomsActivity and
 * the list reloads on return.
 */
public class ViewCustomerMomsActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_customer_moms;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    /**
     * Kept as a field because onResume reads the employee id on every resume.
     */
    MinovexSessionManager minovexSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_customer_moms);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.customer_moms));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_customer_moms = findViewById(R.id.lv_view_customer_moms);
        tv_no_record = findViewById(R.id.tv_no_record);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so changes made elsewhere appear without a separate
        // refresh call.
        super.onResume();
        String[] keys = {"fk_empid"};
        String[] values = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys, values, "URL_GET_CUSTOMER_MOMS", URL_GET_CUSTOMER_MOMS);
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
            // Characters 76 up to length minus 9 form the JSON; a shorter reply throws and is
            // logged, leaving the previous list on screen.
            ViewCustomerMomsModel moms = new Gson().fromJson(response.substring(76, response.length() - 9), ViewCustomerMomsModel.class);
            if (moms.getStatus().equals("success")) {
                lv_view_customer_moms.setAdapter(new CustomerMomsAdapter(this, moms));
                // Both views are set each time because a later answer may switch from the message
                // back to the list.
                lv_view_customer_moms.setVisibility(View.VISIBLE);
                tv_no_record.setVisibility(View.GONE);
            } else {
                // The list is hidden but keeps its old adapter until a later success replaces it.
                lv_view_customer_moms.setVisibility(View.GONE);
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(moms.getMessage());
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
