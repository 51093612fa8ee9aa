/*
 * Shows a completed trip received in the launching Intent and lets the user fetch its POD from the
 * server. onCreate copies every CompleteTripModel field into a text view and keeps the model in
 * the trip field. The button handler then posts the trip's LR number through ApiManager under the
 * tag "URL_TRACKING". The ApiFetcher callbacks below handle what comes back: onAPIRunningState
 * shows and hides the loading dialog, onFetchComplete opens the first returned POD value either as
 * a web link or in ImageViewerActivity, and onFetchFailed turns known error details into toasts.
 */
package com.minovex.kam;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_models.CompleteTripModel;
import com.minovex.kam_models.viewtrackingmodel.ViewTrackingModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.KamApis;

import org.json.JSONObject;

public class GetFullCompleteTripActivity extends AppCompatActivity implements ApiFetcher, KamApis {

    ApiManager apiManager;
    TextView Arvdate, indentDt, Dlvdate, billno, vehicleNo, billdate, lrNo, billamount, LrDate, subdate, PkgWgt, Edd, duedate, consignor, consignee, paydate;
    TextView podpath;
    JSONObject json = null;
    /**
     * progressDialog covers API calls and is created in onCreate; mProgressDialog is created only
     * inside onCreateDialog.
     */
    ProgressDialog progressDialog, mProgressDialog;
    Button pod;
    /**
     * Kept as a field, not a local, because the button listener reads its LR number after onCreate
     * has returned.
     */
    CompleteTripModel trip;
    /**
     * The id that onCreateDialog matches to build the horizontal download dialog.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_full_complete_trip);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("Complete Trip Detail");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Arvdate = findViewById(R.id.ArvDate);
        indentDt = findViewById(R.id.inddatep);
        Dlvdate = findViewById(R.id.dlvDate);
        billno = findViewById(R.id.billNo);
        vehicleNo = findViewById(R.id.vehNo);
        billdate = findViewById(R.id.billDate);
        lrNo = findViewById(R.id.lrno);
        billamount = findViewById(R.id.billAmount);
        LrDate = findViewById(R.id.lrdate);
        subdate = findViewById(R.id.smtDate);
        PkgWgt = findViewById(R.id.pkg_Weight);
        Edd = findViewById(R.id.edd);
        duedate = findViewById(R.id.dueDate);
        consignor = findViewById(R.id.consignor);
        consignee = findViewById(R.id.consignee);
        paydate = findViewById(R.id.pmtDate);
        podpath = findViewById(R.id.PodPath);
        pod = findViewById(R.id.image1);

        // The activity passed here implements ApiFetcher; results for the tag used in the click
        // listener are handled in the callbacks below.
        apiManager = new ApiManager(GetFullCompleteTripActivity.this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        // The "Custcd" extra must be a CompleteTripModel. Every getter result below has toString()
        // called on it, so each field must be non-null for the screen to open.
        trip = (CompleteTripModel) getIntent().getSerializableExtra("Custcd");
        Arvdate.setText(trip.getArrivalDt().toString().trim());
        indentDt.setText(trip.getIndentDt().toString().trim());
        Dlvdate.setText(trip.getDeliveryDt().toString().trim());
        billno.setText(trip.getBILLNO().toString().trim());
        vehicleNo.setText(trip.getVehicleno().toString().trim());
        billdate.setText(trip.getBILLDT().toString().trim());
        lrNo.setText(trip.getLRNO().toString().trim());
        billamount.setText(trip.getBillAmount().toString().trim());
        LrDate.setText(trip.getLRDT().toString().trim());
        subdate.setText(trip.getSubmitteddt().toString().trim());
        PkgWgt.setText(trip.getPKG_WEIGHT().toString().trim());
        Edd.setText(trip.getEDD().toString().trim());
        duedate.setText(trip.getDueDt().toString().trim());
        consignor.setText(trip.getConsignor().toString().trim());
        consignee.setText(trip.getConsignee().toString().trim());
        paydate.setText(trip.getPaymentDt().toString().trim());
        // The POD path is only displayed here; the button does not use it and asks the server for
        // a fresh value instead.
        podpath.setText(trip.getPODPATH().toString().trim());

        pod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys and values are parallel arrays, so index 0 pairs "dockno" with the trimmed
                // LR number.
                String[] key = {"dockno"};
                String[] value = {trip.getLRNO().toString().trim()};
                // "URL_TRACKING" must match the tag checked in onFetchComplete, or the response is
                // silently ignored.
                apiManager.set_interface_context_post(key, value, "URL_TRACKING", "https://uat.erpapi.example/MobileApp/Tracking");
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("Downloading file..");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @Override
    public void onFetchComplete(String response, String TAG) {
        try {
            Gson gson = new GsonBuilder().create();
            // Responses under any other tag fall through without a message.
            if (TAG.equals("URL_TRACKING")) {
                // The response must be a JSON array, and only element 0 is used. An empty array
                // throws here, and a null image value throws at contains(); both reach the catch
                // below and show "No Record Found".
                ViewTrackingModel[] taskArray = gson.fromJson(response, ViewTrackingModel[].class);
                final String PODPATH = taskArray[0].getBase64imgage();
                // A value containing ".pdf" is treated as a link to open; anything else, including
                // plain image data, goes to ImageViewerActivity under "path".
                if(PODPATH.contains(".pdf")) {
                    Uri podUri = Uri.parse(PODPATH.trim());
                    String scheme = podUri.getScheme();
                    if (scheme != null && (scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("http"))) {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, podUri);
                        // CATEGORY_BROWSABLE limits the handlers to apps that accept links opened
                        // from a browser-like context.
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(viewIntent);
                    } else {
                        Toast.makeText(GetFullCompleteTripActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
                    }
                }else {
                    // Unlike the link branch, this passes the value untrimmed.
                    startActivity(new Intent(GetFullCompleteTripActivity.this, ImageViewerActivity.class).putExtra("path", PODPATH));
                }
            }
        } catch (Exception e) {
            // Catching Exception also covers parse errors and a failed startActivity, such as when
            // no app can open the link.
            Logger.e("Exception    " + e.toString());

            Toast.makeText(GetFullCompleteTripActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFetchFailed(ANError error, String TAG) {
        // Only these two details produce a toast; any other failure shows nothing. The loading
        // dialog is dismissed by onAPIRunningState, not here.
        if (error.getErrorDetail().equals("connectionError")){
            Toast.makeText(GetFullCompleteTripActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }else if (error.getErrorDetail().equals("responseFromServerError")){

            Toast.makeText(GetFullCompleteTripActivity.this, "Server Error", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Progress updates are ignored; the indeterminate loading dialog has no progress to show.
     */
    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onAPIRunningState(int state, String TAG) {
        // 1 shows the loading dialog, 2 and 3 hide it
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
}
