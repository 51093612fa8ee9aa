/*
 * Screen that collects the old, new and confirm passwords, checks them locally and posts a change
 * request through ApiManager along with the employee id from the session. ApiManager reports back
 * through the ApiFetcher callbacks: onAPIRunningState shows or hides a modal progress dialog,
 * onFetchFailed toasts connection or server errors, and onFetchComplete trims the response to JSON
 * and parses it with Gson. The tag string sent with the request is what onFetchComplete matches to
 * choose its handling.
 */
package com.minovex.logistics;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_models.change_password_model.ChangePasswordModel;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.Apis;

public class ChangePasswordActivity extends AppCompatActivity implements ApiFetcher, Apis
{
    Button btn_update;
    EditText edt_new_password,edt_old_password,edt_confirm_password;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Stays empty until onCreate reads it from the session; it is sent as fk_empid.
     */
    String emp_id="";



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        final Toolbar toolbar=findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change Password");
        // Returning RESULT_CANCELED on back navigation lets the caller tell a cancel apart from
        // the RESULT_OK set after a successful change.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent();
                setResult(RESULT_CANCELED,intent);
                finish();
            }
        });

        apiManager=new ApiManager(this);
        minovexSessionManager=new MinovexSessionManager(this);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The dialog cannot be dismissed by the user, so it stays up until onAPIRunningState
        // reports that the request stopped.
        progressDialog.setCancelable(false);

        edt_old_password=findViewById(R.id.edt_old_password);
        edt_new_password=findViewById(R.id.edt_new_password);
        edt_confirm_password=findViewById(R.id.edt_confirm_password);
        btn_update=findViewById(R.id.btn_update);

        emp_id=minovexSessionManager.getEmpId();

        btn_update.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final String old_password=edt_old_password.getText().toString();
                final String new_password=edt_new_password.getText().toString();
                final String confirm_password=edt_confirm_password.getText().toString();

                // Checks run in order and only the first failure shows a toast; input is not
                // trimmed, so whitespace counts as filled. Example: old "abc", new "x", confirm
                // "y" passes the three empty checks and shows the mismatch toast.
                if (old_password.equals(""))
                {
                    Toast.makeText(ChangePasswordActivity.this, "Please Enter Old Password", Toast.LENGTH_SHORT).show();
                }
                else if (new_password.equals(""))
                {
                    Toast.makeText(ChangePasswordActivity.this, "Please Enter New Password", Toast.LENGTH_SHORT).show();
                }
                else if (confirm_password.equals(""))
                {
                    Toast.makeText(ChangePasswordActivity.this, "Please Enter Confirm Password", Toast.LENGTH_SHORT).show();
                }
                else if (!new_password.equals(confirm_password))
                {
                    Toast.makeText(ChangePasswordActivity.this, "New Password and Confirm Password does not match", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Keys and values are parallel arrays matched by index, so fk_empid pairs with
                    // emp_id; the confirm password is only compared locally and never sent.
                    String keys[]={"fk_empid","oldPassword","newPassword"};
                    String values[]={emp_id,old_password,new_password};

                    // The "URL_CHANGE_PASSWORD" tag comes back to onFetchComplete, which handles
                    // only responses carrying it.
                    apiManager.set_interface_context_post(keys,values,"URL_CHANGE_PASSWORD",
                            "https://hrms.company.example/WebService/EmployeeService.asmx/ResetPassword");
                }
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String szdescription)
    {
        // Both stop states dismiss the dialog; any other state value is ignored.
        if(state == KEY_API_IS_RUNNING)
            progressDialog.show();
        else if(state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        else if(state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError error, String urlTag)
    {
        // Only these two error details produce a toast; every other failure passes silently.
        if(error.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if(error.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(this, "Server Error",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {

        try {

            // strip the XML wrapper around the JSON payload
            String final_response= response.substring(76,response.length()-9);


            GsonBuilder gsonBuilder=new GsonBuilder();
            Gson gson=gsonBuilder.create();
            if (tag.equals("URL_CHANGE_PASSWORD"))
            {
                ChangePasswordModel model=gson.fromJson(final_response,ChangePasswordModel.class);

                // The comparison is case-sensitive against "Success"; any other status keeps the
                // screen open and toasts the server message, where appending "" turns a null
                // message into the text "null".
                if (model.getStatus().toString().equals("Success"))
                {
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
                else
                {
                    Toast.makeText(this, model.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }


        } catch (Exception e) {
            // Parse failures, a short response or a missing status are only logged, and the screen
            // stays open with no message to the user.
            Logger.e("Exception   "+e.toString());
        }
    }
}
