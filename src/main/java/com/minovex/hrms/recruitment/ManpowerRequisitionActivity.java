/*
 * Shows the requisitions tied to the session's employee id and has a button that opens
 * CreateJobRequisitionActivity. onCreate builds the toolbar, views, managers and dialog, then
 * sends one request under the tag URL_VIEW_MRF. That request needs the session manager and
 * ApiManager, which are created just before it. The ApiFetcher callbacks toggle the progress
 * dialog and parse the reply into ViewMRFModel. They then either bind the model through
 * ManpowerRequisitionAdapter or show the server message in the no-record text. Connection and
 * server errors become toasts.
 */
package com.minovex.hrms.recruitment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.recruitment_adapter.ManpowerRequisitionAdapter;
import com.minovex.hrms_models.ViewMRF.ViewMRFModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

public class ManpowerRequisitionActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_manpower_requisition;
    Button btn_create_requisition;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ArrayList<ViewMRFModel> array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manpower_requisition);

        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.manpower_requisition));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });

        lv_manpower_requisition=findViewById(R.id.lv_manpower_requisition);
        lv_manpower_requisition.setDivider(null);
        tv_no_record=findViewById(R.id.tv_no_record);

        minovexSessionManager=new MinovexSessionManager(this);
        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        btn_create_requisition=findViewById(R.id.btn_create);

        // Values pair with names by position: pageindex is 0, pagesize is 1000, and fk_empid comes
        // from the session.
        String[] parameter_name ={"pageindex","pagesize","fk_empid"};
        String[] parameter_value ={"0","1000",minovexSessionManager.getEmpId()};
        // The request is sent only from onCreate, so it runs once per activity instance. Returning
        // here from the create screen does not reload the list.
        apiManager.set_interface_context_post(parameter_name,parameter_value, "URL_VIEW_MRF","https://hrms.example/WebService/REC_Webservice.asmx/ViewMRF");



        btn_create_requisition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen opens on top of this one, and this activity stays on the back
                // stack.
                Intent intent=new Intent(ManpowerRequisitionActivity.this,CreateJobRequisitionActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String apiTag) {
        // The dialog is shown while the request runs and dismissed on either kind of stop. Because
        // cancelability is left at its default, back can also close it.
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

            // Only URL_VIEW_MRF, the single tag this activity sends, is handled.
            if (apiTag.equals("URL_VIEW_MRF")){
                ViewMRFModel gsonandroid=gson.fromJson(replaceString_1,ViewMRFModel.class);
                // A success status shows the list and gives the adapter the whole model without
                // checking whether it has rows.
                if (gsonandroid.getStatus().toString().equals("success")){
                    lv_manpower_requisition.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    ManpowerRequisitionAdapter approveRequisitionAdapter=new ManpowerRequisitionAdapter(this,gsonandroid);
                    lv_manpower_requisition.setAdapter(approveRequisitionAdapter);

                }
                else {
                    // Any non-success status hides the list and shows the server message in place
                    // of the list.
                    lv_manpower_requisition.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(gsonandroid.getMessage());
                }

            }
        } catch (Exception e) {
            // Every failure in parsing or binding stops here with only a log entry, so the list
            // keeps whatever it showed before.
            Logger.e("Exception     "+ e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String apiTag) {
        // Only connection and server-response errors are reported to the user, and any other error
        // detail shows nothing.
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
}
