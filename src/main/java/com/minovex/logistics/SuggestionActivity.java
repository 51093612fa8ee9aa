/*
 * Sets up a suggestion screen. It loads the activity_suggestion layout, installs the shared
 * toolbar as the action bar with the title Suggestion and an up arrow, and finds the location
 * spinner, suggestion text box and submit button. It also builds an ApiManager that is given this
 * activity, which implements the ApiFetcher callbacks itself. Finally it prepares a please-wait
 * progress dialog for later use.
 */
package com.minovex.logistics;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.manager.ApiManager;
import com.minovex.urls.Apis;

public class SuggestionActivity extends AppCompatActivity implements Apis, ApiFetcher {

    Spinner sp_location;
    EditText edt_suggestion;
    Button btn_submit;
    ApiManager apiManager;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // The toolbar must be installed with setSupportActionBar before getSupportActionBar is
        // called, or that call returns null and the next lines throw.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Suggestion");

        // Tapping the up arrow just finishes the activity, returning to whatever screen lies below
        // it in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        apiManager = new ApiManager(this);
        // The dialog cannot be dismissed by touching outside it or by the back key, so it stays up
        // until code dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("" + getString(R.string.string_please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        sp_location = (Spinner) findViewById(R.id.sp_location);
        edt_suggestion = (EditText) findViewById(R.id.edt_suggestion);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    @Override
    public void onFetchComplete(String json, String serviceCode) {

    }

    @Override
    public void onFetchFailed(ANError anError, String serviceCode) {

    }

    @Override
    public void onAPIRunningState(int state, String serviceCode) {

    }

    @Override
    public void onFetchProgress(int progress) {

    }
}
