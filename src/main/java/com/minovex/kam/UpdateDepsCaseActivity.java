/*
 * Lets the user record a follow-up on one DEPS case. It shows the docket and vehicle numbers
 * passed in by the caller, loads the master user list into two staff spinners, collects a
 * follow-up date and comments, and posts them. Requests go through ApiManager, which calls back
 * into the ApiFetcher methods here; the tag given with each request comes back as the message
 * argument and decides which model the reply is parsed into. Each exit sets RESULT_OK with a
 * "from" extra: "back" when leaving without saving, "other" after a successful update.
 */
package com.minovex.kam;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam_models.ddl_get_master_user_detail_model.DdlGetMasterUserDetailModel;
import com.minovex.kam_models.update_deps_case_model.UpdateDepsCaseModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.KamApis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UpdateDepsCaseActivity extends AppCompatActivity implements ApiFetcher, KamApis {
    TextView tv_lr_number,tv_vehicle_number,tv_next_follow_up_date;
    EditText edt_working_comments;
    Spinner sp_contract_staff_at_origin,sp_contract_staff_at_destination;
    Button btn_submit;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    /**
     * Every string starts as "" rather than null, so the submit checks can call equals directly;
     * the ids come from the spinners and the date from the picker.
     */
    String deps_case_id="",origin_id="",origin_name="",destination_id="",destination_name="",working_comments="",docket_date="",docket_number="",next_follow_up_date="",vehicle_number="";


    /**
     * Parallel lists: index i of al_emp_id is the id of the name at index i of al_emp_name. Both
     * are rebuilt together from the user detail reply and back both spinners, so one spinner
     * position indexes both.
     */
    ArrayList<String> al_emp_id=new ArrayList<>();
    ArrayList<String> al_emp_name=new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_deps_case);

        Toolbar toolbar=(Toolbar)findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Update DEPS Case");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Up arrow leaves without saving; "back" lets the caller tell this apart from a
                // completed update, which sends "other".
                Intent intent = new Intent();
                intent.putExtra("from","back");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        tv_lr_number=findViewById(R.id.tv_lr_number);
        tv_vehicle_number=findViewById(R.id.tv_vehicle_number);
        tv_next_follow_up_date=findViewById(R.id.tv_next_follow_up_date);
        edt_working_comments=findViewById(R.id.edt_working_comments);
        sp_contract_staff_at_origin=findViewById(R.id.sp_contract_staff_at_origin);
        sp_contract_staff_at_destination=findViewById(R.id.sp_contract_staff_at_destination);
        btn_submit=findViewById(R.id.btn_submit);

        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(UpdateDepsCaseActivity.this);
        progressDialog.setMessage("Loading...");

        minovexSessionManager=new MinovexSessionManager(this);

        // The caller must put these extras, since getExtras() returns null when the Intent has
        // none and the chained getString would throw. Docket number and date are sent back
        // unchanged on submit.
        deps_case_id=getIntent().getExtras().getString("deps_case_id");
        docket_number=getIntent().getExtras().getString("docket_number");
        docket_date=getIntent().getExtras().getString("docket_date");
        vehicle_number=getIntent().getExtras().getString("vehicle_number");



        tv_lr_number.setText(docket_number);
        tv_vehicle_number.setText(vehicle_number);


        // The staff list starts loading as soon as the screen is built; its reply reaches
        // onFetchComplete under this tag and fills both spinners.
        apiManager.set_interface_context_get("URL_GET_MASTER_USER_DETAIL",URL_GET_MASTER_USER_DETAIL);

        sp_contract_staff_at_origin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid for the id list because the adapter is built on
                // al_emp_name, which always has the same length. A Spinner reports its first
                // selection once an adapter is set, so the first employee is normally picked
                // without a tap.
                origin_id=al_emp_id.get(position);
                origin_name=al_emp_name.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_contract_staff_at_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as the origin spinner, writing the destination fields from the
                // shared lists.
                destination_id=al_emp_id.get(position);
                destination_name=al_emp_name.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tv_next_follow_up_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    Calendar cal = Calendar.getInstance();

                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);

                    final  DatePickerDialog mDatePicker = new DatePickerDialog(UpdateDepsCaseActivity.this, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                            // Month is zero-based, hence the +1, and nothing is zero-padded: day 5
                            // with monthOfYear 2 gives "5/3/" followed by the four-digit year.
                            next_follow_up_date=dayOfMonth+"/"+(monthOfYear+1)+"/"+year;
                            tv_next_follow_up_date.setText(next_follow_up_date);


                        }
                    }, year, month, day);
                    // The minimum is ten seconds before now, so today stays selectable while
                    // earlier days are disabled.
                    mDatePicker.getDatePicker().setMinDate(new Date().getTime()-10000);
                    mDatePicker.setTitle(null);
                    mDatePicker.show();


                }
                catch (Exception e){
                    Logger.e("Exception         "+e.toString());
                }

            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first missing value is reported. The staff
                // ids stay empty until a spinner reports a selection, which needs a loaded,
                // non-empty list.
                working_comments=edt_working_comments.getText().toString();

                if(next_follow_up_date.equals("")){
                    Toast.makeText(UpdateDepsCaseActivity.this, "Please Select Next Follow Up Date", Toast.LENGTH_SHORT).show();
                }else if(working_comments.equals("")){
                    Toast.makeText(UpdateDepsCaseActivity.this, "Please enter working comments", Toast.LENGTH_SHORT).show();
                }else if(origin_id.equals("")){
                    Toast.makeText(UpdateDepsCaseActivity.this, "Please select contract staff at origin", Toast.LENGTH_SHORT).show();
                }else if(destination_id.equals("")){
                    Toast.makeText(UpdateDepsCaseActivity.this, "Please select contract staff at destination", Toast.LENGTH_SHORT).show();
                }else{
                    // Names and values pair up by index, so both arrays must keep the same length
                    // and order. ClaimbyCust is always sent as "0.00". The reply returns to
                    // onFetchComplete tagged URL_UPDATE_DEPS_CASE.
                    String api_name[]={"emp_code","CaseId","Dockno","Docketdate","WorkingCommets","NextFolloupDate","OriginStaff","DestinationStaff","ClaimbyCust"};
                    String api_value[]={minovexSessionManager.getEmpCode(),deps_case_id,docket_number,docket_date,working_comments,next_follow_up_date,origin_id,destination_id,"0.00"};
                    apiManager.set_interface_context_post_get(api_name,api_value,"URL_UPDATE_DEPS_CASE",URL_UPDATE_DEPS_CASE);

                }


            }
        });





    }
    /**
     * Same result as the toolbar back arrow: RESULT_OK, with "from"="back" telling the caller no
     * update was made.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("from","back");
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void onAPIRunningState(int state, String message) {

        // One dialog serves both requests: it is shown while a request runs and dismissed when it
        // stops, with or without error.
        if(state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }

        if(state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String message) {

        // Any exception while trimming or parsing is caught and only logged, leaving the screen as
        // it was; a reply shorter than 85 characters ends here, because the substring bounds
        // cross.
        try {
            Gson gson = new GsonBuilder().create();

            // Drops the first 76 and the last 9 characters before parsing. For a 100-character
            // reply this keeps indexes 76 to 90, 15 characters.
            String sub_response=response.substring(76, response.length() - 9);

            if(message.equals("URL_GET_MASTER_USER_DETAIL")){
                DdlGetMasterUserDetailModel response_model=gson.fromJson(sub_response,DdlGetMasterUserDetailModel.class);
                // equals is case-sensitive, so this reply must report exactly "success", while the
                // update reply below is checked for "Success".
                if(response_model.getStatus().toString().equals("success")){

                    // Cleared first so a repeated load replaces the lists rather than appending,
                    // which keeps ids and names aligned.
                    al_emp_id.clear();
                    al_emp_name.clear();
                    for(int i=0;i<response_model.getData().size();i++){
                        al_emp_id.add(response_model.getData().get(i).getEmpid());
                        al_emp_name.add(response_model.getData().get(i).getName());
                    }

                    // Both spinners share the one name list, which is why a position from either
                    // one indexes al_emp_id.
                    sp_contract_staff_at_origin.setAdapter(new ArrayAdapter(UpdateDepsCaseActivity.this, R.layout.spinner_row,R.id.tv_spinner,al_emp_name));
                    sp_contract_staff_at_destination.setAdapter(new ArrayAdapter(UpdateDepsCaseActivity.this, R.layout.spinner_row,R.id.tv_spinner,al_emp_name));

                }
            }

            if(message.equals("URL_UPDATE_DEPS_CASE")){
                UpdateDepsCaseModel response_model=gson.fromJson(sub_response,UpdateDepsCaseModel.class);
                // On success the server message is shown and the screen closes with "other"; on
                // any other status the message is shown and the form stays open for another try.
                if(response_model.getStatus().toString().equals("Success")){
                    Toast.makeText(UpdateDepsCaseActivity.this, ""+response_model.getMessage(), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.putExtra("from", "other");
                    setResult(RESULT_OK, intent);
                    finish();

                }else{
                    Toast.makeText(UpdateDepsCaseActivity.this, ""+response_model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            Logger.e("Exception         "+e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String message) {
        // Only these two error details produce a message; other failures show nothing here.
        if(anError.getErrorDetail().equals("connectionError")){
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }else if(anError.getErrorDetail().equals("responseFromServerError")){
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }
}
