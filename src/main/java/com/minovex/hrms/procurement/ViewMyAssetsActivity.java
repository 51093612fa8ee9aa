/*
 * Shows the assets for the employee id held in the session as a list. onCreate wires the toolbar,
 * views, ApiManager, session manager and a progress dialog that cannot be cancelled. Each onResume
 * then posts the request under the tag URL_GET_MY_ASSETS, but only if MinovexUtils reports a
 * network. The activity implements ApiFetcher: onAPIRunningState shows or hides the dialog,
 * onFetchComplete parses the reply into ViewMyAssets and fills either the list or the no-record
 * text, and onFetchFailed turns two known error details into toasts.
 */
package com.minovex.hrms.procurement;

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
import com.minovex.hrms_adapters.procurement_adapter.ViewMyAssetsAdapter;
import com.minovex.hrms_models.viewmyassets.ViewMyAssets;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewMyAssetsActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_my_assets;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_my_assets);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_assets));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_view_my_assets=findViewById(R.id.lv_view_my_assets);
        lv_view_my_assets.setDivider(null);
        tv_no_record=findViewById(R.id.tv_no_record);

        // Both managers are given this activity and must exist before onResume runs, because
        // onResume reads the employee id and sends the request.
        apiManager=new ApiManager(this);
        minovexSessionManager=new MinovexSessionManager(this);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Back and outside touches cannot close the dialog, so it stays up until onAPIRunningState
        // receives one of the two stopped states.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


    }

    @Override
    public void onAPIRunningState(int state, String apiTag) {

        // Each state is checked on its own, and both stopped states only dismiss the dialog. Any
        // other value leaves the dialog as it is.
        if (state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onFetchComplete(String response, String apiTag) {

        try {

            // Strip the XML wrapper around the JSON payload
            String replaceString_1 = response.substring(76, response.length() - 9);


            Gson gson = new GsonBuilder().create();

                // Only the tag sent from onResume is handled, and replies under any other tag are
                // ignored.
                if (apiTag.equals("URL_GET_MY_ASSETS")) {
                    ViewMyAssets gsonandroid = gson.fromJson(replaceString_1, ViewMyAssets.class);
                    if (gsonandroid.getStatus().toString().equals("success")) {
                        // On success, an empty data list swaps the list for the no-record text,
                        // and no adapter is set.
                        if (gsonandroid.getData().isEmpty()) {
                            lv_view_my_assets.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        } else {
                            lv_view_my_assets.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.GONE);
                            lv_view_my_assets.setAdapter(new ViewMyAssetsAdapter(ViewMyAssetsActivity.this, gsonandroid));
                        }
                    } else {
                        // A non-success status only shows the server message as a toast and leaves
                        // the visibility of the list and text unchanged.
                        Toast.makeText(this, "" + gsonandroid.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
        } catch (Exception e) {
            Logger.e("Exception             "+ e.toString());
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String apiTag) {
        // Only these two error details produce a toast, and any other detail shows nothing here.
        if(anError.getErrorDetail().equals("connectionError")){
            MinovexUtils.showToastMessage(this,getString(R.string.no_internet_connection));
        }
        else  if(anError.getErrorDetail().equals("responseFromServerError")){
            MinovexUtils.showToastMessage(this,getString(R.string.server_error));
        }

    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent from onResume, so the list is fetched again each time the screen
        // returns to the foreground.
        if (MinovexUtils.isNetwork(this))
        {
            // Names and values pair by position. Only the fifth pair, fk_empid, gets a value,
            // which comes from the session.
            String[] parameter_name = {"fk_categoryId", "fk_itemtypeId", "ItemCode", "ItemName", "fk_empid"};
            String[] parameter_value = {"", "", "", "", minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(parameter_name,parameter_value,"URL_GET_MY_ASSETS","https://hrms.example/WebService/Procurement_Webservice.asmx/GetMyAsset");

        }
        else {
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }




    }
}
