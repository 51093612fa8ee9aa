/*
 * Shows per-date LVD/UVD values for the customer, year and month passed in the launching Intent.
 * onCreate posts one request through ApiManager with this activity as the callback target.
 * ApiManager reports request state to onAPIRunningState, which shows or hides a blocking progress
 * dialog, sends the body to onFetchComplete, routed by the "URL_LvdUvd" flag, and sends errors to
 * onFetchFailed. The response rows are split into three index-aligned lists that feed
 * LvdUvdByDateAdapter.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_adapters.LvdUvdByDateAdapter;
import com.minovex.kam_models.viewlvduvdbDatemodel.ViewLvdUvdByDateModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;

public class LvdUvdByDateActivity extends AppCompatActivity implements ApiFetcher, KamApis {
    ProgressDialog progressDialog;
    ApiManager apiManager;
    ListView lv_lvd_uvd_by_date;
    TextView tv_no_record_found;
    /**
     * Entry i of al_date, al_clvd and al_cuvd belongs to the same response row, so the three lists
     * must always grow and clear together.
     */
    ArrayList<String> al_date = new ArrayList<String>();
    ArrayList<String> al_clvd = new ArrayList<String>();
    ArrayList<String> al_cuvd = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvd_uvd_by_date);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("LVD/UVD By Date");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(LvdUvdByDateActivity.this);
        progressDialog.setMessage("Loading...");
        // The dialog cannot be dismissed by the user, so it blocks the screen until a stopped
        // state arrives.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        apiManager= new ApiManager(LvdUvdByDateActivity.this);

        tv_no_record_found = (TextView) findViewById(R.id.tv_no_record_found);
        lv_lvd_uvd_by_date = (ListView) findViewById(R.id.lv_lvd_uvd_by_date);
        lv_lvd_uvd_by_date.setDivider(null);

        // getExtras() returns null when the Intent has no extras, so this screen must be launched
        // with customer_code, year and month set.
        String customer_code = getIntent().getExtras().getString("customer_code");
        Logger.e("code              "+customer_code);
        String year = getIntent().getExtras().getString("year");
        String month = getIntent().getExtras().getString("month");
        // key and value are paired by index; "dated" is sent empty and "basedon" as "d".
        String[] key={"customer","year","month","dated","basedon"};
        String[] value={customer_code, year, month, "", "d"};
        // The "URL_LvdUvd" flag comes back with the result and selects the branch in
        // onFetchComplete.
        apiManager.set_interface_context_post(key,value,"URL_LvdUvd","http://uat.erpapi.logistics.example/MobileApp/ClvdCuvd");

    }

    @Override
    public void onAPIRunningState(int state, String msg) {
        if(state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }
        // Both a normal stop and a stop with an error close the dialog.
        if(state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String result, String flag) {
        Gson gson = new GsonBuilder().create();
        if(flag.equals("URL_LvdUvd")){
            ViewLvdUvdByDateModel responseModel=gson.fromJson(result, ViewLvdUvdByDateModel.class);
            // Status "1" means rows came back; any other status shows the server's message in
            // place of the list.
            if(responseModel.getStatus().toString().equals("1")){
                lv_lvd_uvd_by_date.setVisibility(View.VISIBLE);
                tv_no_record_found.setVisibility(View.GONE);
                // Clearing first keeps a repeated response from appending to the old rows.
                al_date.clear();
                al_clvd.clear();
                al_cuvd.clear();
                for(int i=0;i<responseModel.getResponse().size();i++)
                {
                    // Each value is trimmed before it is stored, so the adapter receives no
                    // padding.
                    al_date.add(responseModel.getResponse().get(i).getDated().trim());
                    al_clvd.add(responseModel.getResponse().get(i).getInTotAvg().trim());
                    al_cuvd.add(responseModel.getResponse().get(i).getOutTotAvg().trim());
                }
                LvdUvdByDateAdapter lvdUvdByDateAdapter = new LvdUvdByDateAdapter(LvdUvdByDateActivity.this,al_date,al_clvd,al_cuvd);
                lv_lvd_uvd_by_date.setAdapter(lvdUvdByDateAdapter);
            }
            else{
                lv_lvd_uvd_by_date.setVisibility(View.GONE);
                tv_no_record_found.setVisibility(View.VISIBLE);
                tv_no_record_found.setText(responseModel.getStatusMsg().toString());
            }
        }
    }

    @Override
    public void onFetchFailed(ANError error, String flag) {
         // Only these two error details produce a toast; any other failure shows nothing.
         if(error.getErrorDetail().equals("connectionError")){
            Toast.makeText(LvdUvdByDateActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }else if(error.getErrorDetail().equals("responseFromServerError")){
            Toast.makeText(LvdUvdByDateActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }
}
