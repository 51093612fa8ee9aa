/*
 * Lists vehicles on hold for the logged-in employee. onCreate sets up the toolbar and at once
 * requests the list with the session's employee code while a progress dialog is shown. onSuccess
 * parses the reply and either fills the recycler view and shows the table layout, or hides the
 * table and shows the no-record text. onApiException only closes the dialog.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam_adapters.OnHoldVehicleAdapter;
import com.minovex.kam_models.on_hold_vehicle.ResponseItem;
import com.minovex.kam_models.on_hold_vehicle.ResponseOnHoldVehicle;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;
import com.minovex.util.DismissDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class OnHoldVehicle extends AppCompatActivity implements RequestListener {

    Toolbar tbCommon;
    TextView norecord;
    RecyclerView recyclerview;
    /**
     * This table layout's visibility, not the recycler view's, is switched between the results
     * state and the no-record state.
     */
    TableLayout tl;

    private MinovexSessionManager minovexSessionManager;
    private ProgressDialog progressDialog;
    private List<ResponseItem> mDetailsList;
    private LinearLayoutManager mLinearLayoutManager;
    private OnHoldVehicleAdapter OnHoldAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_hold_vehicle);

        tbCommon = (Toolbar) findViewById(R.id.tb_common);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        norecord = (TextView) findViewById(R.id.norecord);
        tl = (TableLayout) findViewById(R.id.tl);
        setSupportActionBar(tbCommon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("On Hold Vehicle");
        minovexSessionManager = new MinovexSessionManager(OnHoldVehicle.this);

        // The request runs on each creation without user input, so recreating the activity
        // requests the list again.
        onHoldVehicleDetails();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button and reports the event as handled.
        onBackPressed();
        return true;
    }

    public void onHoldVehicleDetails() {
        // The dialog is created before the request so either callback has one to dismiss.
        progressDialog = new ProgressDialog(OnHoldVehicle.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        RetrofitManager.getInstance()
                .requestOnHoldVehicleResult(this, this, Constants.API_TYPE.URL_ON_HOLD_VEHICLE, false, minovexSessionManager.getEmpCode());
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            // The body is read once into a string that is logged and then parsed.
            String responseString = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseString);
            DismissDialog.dismissWithCheck(progressDialog);

            if (apiType == Constants.API_TYPE.URL_ON_HOLD_VEHICLE) {
                Logger.e("TAG New Msg        " + response + responseString.toString());
                ResponseOnHoldVehicle mResponseOnHoldVehicle = new Gson().fromJson(responseString, ResponseOnHoldVehicle.class);
                // Status "1" with rows shows the table. Status "1" with an empty list changes
                // nothing. Any status other than "1" or "0" is ignored too.
                if (mResponseOnHoldVehicle.getStatus().equals("1")) {
                    if (mResponseOnHoldVehicle.getResponse().size() > 0) {
                        tl.setVisibility(View.VISIBLE);
                        norecord.setVisibility(View.GONE);
                        mDetailsList = mResponseOnHoldVehicle.getResponse();
                        mLinearLayoutManager = new LinearLayoutManager(OnHoldVehicle.this,
                                LinearLayoutManager.VERTICAL, false);
                        // A new layout manager and adapter are built for each successful response.
                        OnHoldAdapter = new OnHoldVehicleAdapter(OnHoldVehicle.this, mDetailsList);
                        recyclerview.setLayoutManager(mLinearLayoutManager);
                        recyclerview.setAdapter(OnHoldAdapter);

                    }
                } else if (mResponseOnHoldVehicle.getStatus().equals("0")) {
                    // Status "0" hides the table, shows the no-record text and toasts the server's
                    // message.
                    tl.setVisibility(View.GONE);
                    norecord.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), mResponseOnHoldVehicle.getStatusMsg(), Toast.LENGTH_LONG).show();

                }
                // This is the same dismissal as the one above, run again after the views are
                // updated for this response type.
                DismissDialog.dismissWithCheck(progressDialog);
            }
        } catch (IOException e) {
            // Only an IOException from reading the body is caught; its stack trace is printed and
            // the screen keeps its current state.
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError apiError, Response<ResponseBody> responseBody, Constants.API_TYPE apiType) {
        // On an API error only the dialog is closed, and neither the table nor the no-record text
        // changes.
        DismissDialog.dismissWithCheck(progressDialog);
    }
}
