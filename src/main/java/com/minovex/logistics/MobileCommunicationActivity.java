/*
 * Lists the messages sent to the logged-in employee and shows one in a dialog when its row is
 * tapped. onCreate sets up the toolbar and a progress dialog the user cannot cancel, then posts
 * the employee id from the session under the URL_GET_COMMUNICATION tag. onFetchComplete trims the
 * fixed wrapper from the response, parses it into the model field and hands that model to
 * MobileAdapter. The item click handler reads the title and message from the same field by row
 * position.
 */
package com.minovex.logistics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_adapter.MobileAdapter;
import com.minovex.logistics_models.Mobile_Communication_Model.MobileCommunicationModel;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.Apis;

public class MobileCommunicationActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lst_mobile_communication;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * Set by onFetchComplete and read by the item click handler; the list has rows only after this
     * is set.
     */
    MobileCommunicationModel mobileCommunicationModel;
    String emp_id = "";
    Dialog dialogformobilecommunication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_communication);


        // Use the toolbar as the action bar

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mobile Communication");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        lst_mobile_communication = (ListView) findViewById(R.id.lst_mobile_communication);
        lst_mobile_communication.setDivider(null);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // The user cannot dismiss the dialog; only onAPIRunningState closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        // LoginActivity saves this value from the fk_empid field of the first login row.
        emp_id = minovexSessionManager.getEmpId();

        String para[] = {"fk_empId"};
        String val[] = {emp_id};
        apiManager.set_interface_context_post(para, val, "URL_GET_COMMUNICATION", "https://hrms.example/WebService/MobileCommunication.asmx/ViewCommunication");

        lst_mobile_communication.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Row position i is used directly as the index into the stored model's data list.
                customDilaogForMobileCommunication(mobileCommunicationModel.getData().get(i).getTitle(), mobileCommunicationModel.getData().get(i).getMessage());

            }
        });

    }

    public void customDilaogForMobileCommunication(String title, String message) {
        // A new dialog is built on every tap, using the platform light alert theme with its title
        // bar removed, so the layout's own title view shows the heading.
        dialogformobilecommunication = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialogformobilecommunication.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogformobilecommunication.setContentView(R.layout.dialogformobilecommunication);

        try {
            // A failure to set the resize mode is ignored and the dialog still opens.
            dialogformobilecommunication.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {

        }

        TextView tv_title = (TextView) dialogformobilecommunication.findViewById(R.id.tv_title_dialog);
        TextView tv_message = (TextView) dialogformobilecommunication.findViewById(R.id.tv_message_dialog);

        tv_message.setText(message);
        tv_title.setText(title);

        dialogformobilecommunication.show();
    }

    @Override
    public void onAPIRunningState(int state, String TYPE) {

        // The dialog shows while the request runs and closes on either a normal or an error stop.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String data, String TYPE) {
        try {
            // Same fixed trimming as at login: 76 characters come off the front and 9 off the end,
            // so a 100-character response keeps characters 76 to 90.
            data = data.substring(76, data.length() - 9);
            Gson gson = new GsonBuilder().create();

            if (TYPE.equals("URL_GET_COMMUNICATION")) {
                mobileCommunicationModel = gson.fromJson(data, MobileCommunicationModel.class);
                if (mobileCommunicationModel.getStatus().toString().equals("success")) {
                    MobileAdapter mobileAdapter = new MobileAdapter(MobileCommunicationActivity.this, mobileCommunicationModel);
                    lst_mobile_communication.setAdapter(mobileAdapter);
                } else {
                    // A non-success status shows the server's message and leaves the list empty.
                    Toast.makeText(this, "" + mobileCommunicationModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Errors are only logged, with no toast, so the screen simply stays empty.
            Logger.e("Exception   " + e.toString());

        }
    }

    @Override
    public void onFetchFailed(ANError anError, String TYPE) {
        // Only these two error details show a toast; any other failure shows nothing.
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
