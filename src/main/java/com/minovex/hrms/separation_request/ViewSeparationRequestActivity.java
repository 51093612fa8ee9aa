/*
 * Shows the signed-in employee's separation requests in a list and lets the user post a status
 * change for one of them. onCreate posts the employee id through ApiManager, and the result comes
 * back to onFetchComplete, which binds the list or shows the server's message. A broadcast
 * carrying a row position opens a dialog for that row. Its submit button posts a second request,
 * whose reply also lands in onFetchComplete and is told apart by the API name passed with each
 * call. The dialog reads viewSeparationRequestModel, so the list request must succeed before any
 * row can be acted on.
 */
package com.minovex.hrms.separation_request;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.separation_request_adapter.ViewSeparationRequestAdapter;
import com.minovex.hrms_models.insert_separation_request_model.InsertSeparationRequestModel;
import com.minovex.hrms_models.view_separation_request_model.ViewSeparationRequestModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Acts as the ApiFetcher callback target for both requests and takes its running-state constants
 * from Apis.
 */
public class ViewSeparationRequestActivity extends AppCompatActivity implements ApiFetcher,Apis {

    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    ListView lv_view_separation_request;
    TextView tv_no_record;
    ViewSeparationRequestModel viewSeparationRequestModel;
    /**
     * Parallel lists for the dialog spinner: index i of al_status_desc is shown, and index i of
     * al_status_id is sent as the Status value.
     */
    ArrayList<String> al_status_id = new ArrayList<>();
    ArrayList<String> al_status_desc = new ArrayList<>();
    /**
     * Set by the spinner listener and checked on submit; an empty string means no real status has
     * been chosen.
     */
    String status_id = "";
    String date_of_releiving = "";
    /**
     * Index into viewSeparationRequestModel.getData() of the row last chosen by broadcast; submit
     * uses it to pick the request id.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_separation_request);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_separation_request));

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Reads the toolbar's private title view by reflection so a long title scrolls as a
        // marquee; if the field cannot be found, the exception is logged and the title keeps its
        // default look.
        try{
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            TextView title = (TextView)f.get(toolbar);
            title.setEllipsize(TextUtils. TruncateAt. MARQUEE);
            // A marquee only runs on a selected view, and a repeat limit of -1 makes it repeat
            // indefinitely.
            title.setSelected(true);
            title.setSingleLine(true);
            title.setMarqueeRepeatLimit(-1);

        }
        catch(Exception e){
            Logger.e("Exception         "+e.toString());
        }

        lv_view_separation_request = (ListView) findViewById(R.id.lv_view_separation_request);
        lv_view_separation_request.setDivider(null);

        tv_no_record = (TextView) findViewById(R.id.tv_no_record);

        minovexSessionManager = new MinovexSessionManager(ViewSeparationRequestActivity.this);
        apiManager = new ApiManager(ViewSeparationRequestActivity.this);

        progressDialog = new ProgressDialog(ViewSeparationRequestActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // The list request sends a single fk_empid key, and its reply is routed back under the
        // name URL_VIEW_SEPARATION_REQUEST.
        String keys[] = {"fk_empid"};
        String values[] = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys,values,"URL_VIEW_SEPARATION_REQUEST","http://hrms.example/WebService/FFS_WebService.asmx/GetSeparationRequestList");
    }

    @Override
    public void onAPIRunningState(int state, String errorDescription) {
        // 1: request started; 2 and 3: request finished
        if(state == KEY_API_IS_RUNNING)
            progressDialog.show();
        // The normal stop and the error stop both dismiss the dialog, so a failed call never
        // leaves the spinner on screen.
        if(state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int uploadPercent) {

    }

    @Override
    public void onFetchComplete(String response, String APIname) {
        // The substring drops the first 76 and last 9 characters, so a reply shorter than 85
        // characters throws; the throw is caught below and only logged, leaving the screen
        // unchanged.
        try{
            // Strip the XML string wrapper around the JSON payload
            String subStr = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder()
                    .create();
            // The API name given with each post chooses which model the JSON is parsed into.
            if(APIname.equals("URL_VIEW_SEPARATION_REQUEST")){
                viewSeparationRequestModel = gson.fromJson(subStr, ViewSeparationRequestModel.class);
                // The list branch treats only the exact text "success" as success. Any other
                // status hides the list and shows the server's message in its place.
                if(viewSeparationRequestModel.getStatus().toString().equals("success")){
                    lv_view_separation_request.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);

                    ViewSeparationRequestAdapter adapter = new ViewSeparationRequestAdapter(ViewSeparationRequestActivity.this,viewSeparationRequestModel);
                    lv_view_separation_request.setAdapter(adapter);
                }
                else{
                    lv_view_separation_request.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(viewSeparationRequestModel.getMessage());
                }
            }
            else if(APIname.equals("URL_APPROVE_SEPARATION_REQUEST")){
                InsertSeparationRequestModel insertSeparationRequestModel = gson.fromJson(subStr, InsertSeparationRequestModel.class);
                // The approval branch expects the exact text "Successed". On a match it closes the
                // screen after the toast; any other status shows the message and keeps the screen
                // open.
                if(insertSeparationRequestModel.getStatus().toString().equals("Successed")){
                    Toast.makeText(ViewSeparationRequestActivity.this,""+insertSeparationRequestModel.getMessage(),Toast.LENGTH_SHORT).show();
                    finish();
                }
                else {
                    Toast.makeText(ViewSeparationRequestActivity.this,""+insertSeparationRequestModel.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e){
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String APIname) {
        // Only these two error details show a toast; any other failure is ignored without a
        // message.
        if(anError.getErrorDetail().equals("connectionError")){
            MinovexUtils.showToastMessage(ViewSeparationRequestActivity.this, getString(R.string.no_internet_connection));
        }
        else if(anError.getErrorDetail().equals("responseFromServerError")){
            MinovexUtils.showToastMessage(ViewSeparationRequestActivity.this, getString(R.string.server_error));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onStop, so row broadcasts only act
        // while the screen is visible.
        registerReceiver(broadcastReceiver,new IntentFilter("ViewSeparationRequestActivity"));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intent_position = intent.getStringExtra("position");
            // The broadcast is ignored if it has no position or the list has not loaded yet. This
            // stops the dialog from being opened before there is data to act on.
            if(intent_position == null || viewSeparationRequestModel == null || viewSeparationRequestModel.getData() == null){
                return;
            }
            int received_position;
            try{
                received_position = Integer.parseInt(intent_position.trim());
            }
            catch (NumberFormatException e){
                Logger.e("Exception     "+e);
                return;
            }
            // The position must be a valid index. For example, with three rows, "2" opens the
            // third row, while "3", "-1" or "abc" are dropped.
            if(received_position < 0 || received_position >= viewSeparationRequestModel.getData().size()){
                return;
            }
            position = received_position;
            Logger.e("position        "+position);
            showUpdateDialog(viewSeparationRequestModel.getData().get(position).getStatus());
        }
    };

    /**
     * Builds a new dialog on each call, but reuses the activity-level spinner lists and status_id
     * between calls.
     */
    private void showUpdateDialog(String status){
        final Dialog dialog = new Dialog(ViewSeparationRequestActivity.this,android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_approve_separation_request);
        Spinner sp_sr_status = (Spinner) dialog.findViewById(R.id.sp_sr_status);
        final EditText edt_remarks = (EditText) dialog.findViewById(R.id.edt_remarks);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        final LinearLayout ll_date_of_relieving = (LinearLayout) dialog.findViewById(R.id.ll_date_of_relieving);

        // Only a row whose status is "4" rebuilds the choices: a placeholder with an empty id,
        // then id "6". For any other status the lists keep whatever a previous call left in them.
        if(status.equals("4")){
            al_status_id.clear();
            al_status_desc.clear();
            al_status_id.add("");
            al_status_desc.add("-- Select Status --");
            al_status_id.add("6");
            al_status_desc.add("Withdraws Resignation");
        }

        // The relieving-date section is always hidden, and the Date value sent on submit is always
        // empty.
        ll_date_of_relieving.setVisibility(View.GONE);
        date_of_releiving = "";

        ArrayAdapter<String> al_status_desc_adapter = new ArrayAdapter<String>(ViewSeparationRequestActivity.this,R.layout.spinner_row,R.id.tv_spinner,al_status_desc);
        sp_sr_status.setAdapter(al_status_desc_adapter);
        sp_sr_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder at index 0 maps to an empty id, so leaving it selected makes
                // submit refuse the request.
                status_id = al_status_id.get(position);
                Logger.e("status_id         "+status_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks = edt_remarks.getText().toString();
                // Checks run in order: a status must be chosen first, then the remarks must be
                // non-empty.
                if(status_id.equals("")){
                    Toast.makeText(ViewSeparationRequestActivity.this,"Please Select Status",Toast.LENGTH_SHORT).show();
                }
                else if(remarks.equals("")){
                    edt_remarks.requestFocus();
                    Toast.makeText(ViewSeparationRequestActivity.this,"Please Enter Remarks",Toast.LENGTH_SHORT).show();
                }
                else{
                    String keys[] = {"pk_seprequestId","fk_empid","Status","Remarks","Date"};
                    // The request id is taken from the row saved in position. Date is sent empty,
                    // matching the hidden date section.
                    String values[] = {viewSeparationRequestModel.getData().get(position).getPkSeprequestId(),minovexSessionManager.getEmpId(),status_id,remarks,""};
                    apiManager.set_interface_context_post(keys,values,"URL_APPROVE_SEPARATION_REQUEST","http://hrms.example/WebService/FFS_WebService.asmx/ApproveSeparationRequest");
                    dialog.dismiss();
                }
            }
        });

        // The dialog is dismissed only after a valid submit. The approval reply then arrives later
        // in onFetchComplete.
        dialog.show();
    }
}
