/*
 * Lists the requisitions returned for the employee id in the session. onCreate prepares the
 * toolbar, views, managers and a progress dialog. On every resume, onResume posts fk_empid under
 * the tag URL_VIEW_APPROVE_REQUISITION without first checking the network. Through its ApiFetcher
 * callbacks the activity toggles the dialog and parses the reply into ViewApprovedMRFModel. It
 * then hands the whole model to ApproveRequisitionAdapter or shows the server message where the
 * list would be.
 */
package com.minovex.hrms.recruitment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.ApproveRequisitionAdapter;
import com.minovex.hrms_models.ViewApprovedMRF.ViewApprovedMRFModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ApproveRequisitionActivity extends AppCompatActivity implements ApiFetcher, Apis {
    ListView lv_approve_requisition;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_requisition);

        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.approve_requisition));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_approve_requisition=findViewById(R.id.lv_approve_requisition);
        lv_approve_requisition.setDivider(null);
        tv_no_record=findViewById(R.id.tv_no_record);

        minovexSessionManager=new MinovexSessionManager(this);
        apiManager=new ApiManager(this);
        // Only the message is set, so the dialog keeps the default cancelable setting and back can
        // close it while a request is running.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, so coming back from another screen reloads the
        // list. It needs the managers that onCreate creates.
        String[] parameter_name ={"fk_empid"};
        String[] parameter_value ={minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(parameter_name,parameter_value,"URL_VIEW_APPROVE_REQUISITION","https://hrms.example/WebService/REC_Webservice.asmx/ViewPenindMRF");


    }

    @Override
    public void onAPIRunningState(int state, String apiTag) {
        // Both stopped states dismiss the dialog in the same way. Any other state value does
        // nothing.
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

            if (apiTag.equals("URL_VIEW_APPROVE_REQUISITION")){
                ViewApprovedMRFModel gsonandroid=gson.fromJson(replaceString_1,ViewApprovedMRFModel.class);
                // A success status always shows the list, even when the model has no rows, because
                // emptiness is not checked here.
                if (gsonandroid.getStatus().toString().equals("success")){
                    lv_approve_requisition.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    ApproveRequisitionAdapter approveRequisitionAdapter=new ApproveRequisitionAdapter(this,gsonandroid);
                    lv_approve_requisition.setAdapter(approveRequisitionAdapter);

                }
                else {
                    // Any other status hides the list and reuses the no-record view to display the
                    // server message.
                    lv_approve_requisition.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(gsonandroid.getMessage());
                }

            }
        } catch (Exception e) {
            // Parse failures, a missing status and a reply that is too short all end here. They
            // are only logged, and the views are left unchanged.
            Logger.e("Exception     "+ e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String apiTag) {
        // Error details other than these two strings give the user no message.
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
