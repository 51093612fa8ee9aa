/*
 * Loads the finalisation detail for the THC number from the "thcno" extra as soon as the activity
 * is created, and sends the finalisation when the button is tapped. Both answers arrive in
 * onFetchComplete, which branches on the tag. The detail answer fills thirteen text views and
 * stores net_payable; the save answer shows its message and closes the screen on status "1".
 * net_payable is the only link between the two steps, so the save sends whatever the detail answer
 * last set.
 */
package com.minovex.erp.bth_package;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.erp_models.Save_Advice_Generation_Final_Model.SaveAdviceGenerationFinalModel;
import com.minovex.erp_models.View_BTH_Detail_Finalisation.Response;
import com.minovex.erp_models.View_BTH_Detail_Finalisation.ViewBTHDetailFinalisationModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import org.json.JSONObject;

/**
 * Finalises the BTH advice of one THC ("thcno", from BTHListFinalizeActivity): shows its amounts
 * and sends the finalisation.
 */
public class BthFinalizationActivity extends AppCompatActivity implements ApiFetcher, ErpApis {

    /** Time stamp of the last approval capture; BthCalculationActivity names its files with it. */
    public static long seconds;

    /**
     * Text view ids in the same order as the values array built in onFetchComplete. Element i of
     * the values is written into view i, so both lists must change together; each has 13 entries.
     */
    static final int[] FIELDS = {R.id.tv_thc_no, R.id.tv_thc_date, R.id.tv_vehicle_no, R.id.tv_vendor,
            R.id.tv_bth_amount, R.id.tv_unloading, R.id.tv_detention_unloading, R.id.tv_late_pod_penalty,
            R.id.tv_late_delivery_penalty, R.id.tv_deps_deduction, R.id.tv_cash_discount,
            R.id.tv_other_deductions, R.id.tv_net_payable_bth};

    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * net_payable stays "" until a detail answer with status "1" arrives, so a tap before then
     * sends an empty NetPayableBTH.
     */
    String thcno = "", net_payable = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bth_finalization);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bth Finalization");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        // A missing extra gives null here, and that null is passed to the detail request.
        thcno = getIntent().getStringExtra("thcno");

        apiManager.set_interface_context_post_get(new String[]{"thcno"}, new String[]{thcno},
                "URL_GET_BTH_FINALIZE_DETAIL", URL_GET_BTH_FINALIZE_DETAIL);

        ((Button) findViewById(R.id.btn_finalize_bth)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jsonBody = new JSONObject();
                    // The body keys are upper case and differ from the lowercase "thcno" parameter
                    // of the detail request.
                    jsonBody.put("THCNO", thcno);
                    jsonBody.put("NetPayableBTH", net_payable);
                    // EntryBy is read from the session at tap time, not at creation.
                    jsonBody.put("EntryBy", new MinovexSessionManager(BthFinalizationActivity.this).getEmpCode());
                    apiManager.set_interface_context_send_json(jsonBody, "URL_SAVE_BTH_FINALIZE", URL_SAVE_BTH_FINALIZE);
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }
            }
        });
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
    public void onFetchComplete(String result, String tag) {
        try {
            Gson gson = new Gson();
            if (tag.equals("URL_GET_BTH_FINALIZE_DETAIL")) {
                ViewBTHDetailFinalisationModel model = gson.fromJson(result, ViewBTHDetailFinalisationModel.class);
                // Status is compared as the string "1". Any other value shows StatusMsg and leaves
                // the fields as they were.
                if (model.getStatus().equals("1")) {
                    // Only the first item is shown; an empty list throws
                    // IndexOutOfBoundsException, which the catch only logs.
                    Response r = model.getResponse().get(0);
                    // Stored as text, so the same string is both displayed and sent in the save
                    // body.
                    net_payable = String.valueOf(r.getNetPayableBTH());
                    Object[] values = {r.getThcno(), r.getThcdt(), r.getVehicleno(), r.getVendor(), r.getNetbalamt(),
                            r.getUnloading(), r.getDetentionunloading(), r.getLessLatePODSubmissionPenalty(),
                            r.getLessLateDeliveryPenalty(), r.getLessDEPSDeduction(), r.getLessCashDiscount(),
                            r.getOtherDeduction(), net_payable};
                    // String.valueOf turns each value into text and shows "null" for a null
                    // object.
                    for (int i = 0; i < FIELDS.length; i++) {
                        ((TextView) findViewById(FIELDS[i])).setText(String.valueOf(values[i]));
                    }
                } else {
                    Toast.makeText(this, model.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if (tag.equals("URL_SAVE_BTH_FINALIZE")) {
                SaveAdviceGenerationFinalModel model = gson.fromJson(result, SaveAdviceGenerationFinalModel.class);
                // The message is shown whatever the status. The screen closes only on "1", so a
                // failed save leaves it open for another tap.
                Toast.makeText(this, model.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                if (model.getResponse().get(0).getStatus().equals("1")) {
                    finish();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Other error details show no message.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }
}
