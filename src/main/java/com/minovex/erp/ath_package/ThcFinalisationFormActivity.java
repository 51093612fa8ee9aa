/*
 * Shows a truck hire challan's fixed data and editable deductions, computes the advance payable
 * (ATH) and the balance (BTH), and saves them. Launch extras fill the screen. Choosing Owner or
 * Broker fetches bank details, and onFetchComplete then opens a confirm dialog that can lead to a
 * cheque photo, an upload and a bank-details post. Submit sends everything to the save endpoint.
 * The shared fields netadvtamt, bth and the str_account_* values carry results between the
 * watcher, the spinner, the server callbacks and submit, and the progress dialog is shared by the
 * API calls and the upload task.
 */
package com.minovex.erp.ath_package;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_models.create_broker_details.CreateBrokerDetailsModel;
import com.minovex.erp_models.create_canceled_cheque.CreateCancelChequeModel;
import com.minovex.erp_models.submit_thc_generation_model.SubmitThcGenerationModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Receives every server callback through ApiFetcher, with the tag passed to ApiManager telling the
 * responses apart; ErpApis supplies the KEY_API_* state constants used in onAPIRunningState.
 */
public class ThcFinalisationFormActivity extends AppCompatActivity implements ApiFetcher, ErpApis {

    TextView thc_no, thc_date, vehicle_no, vendor, account_holder_name, account_no, ifsc_code, thc_contract_amount, tv_Ath, tv_Bth, tv_TDS, Bth_Payable_at;
    EditText edt_loading_point_detention, edt_loading_charges, edt_diesel_amount, edt_munsiana, ifsc_code_dialog, edt_diesel_card_no;
    Button btn_submit_thc_form, btn_ok, btn_cancel;
    Spinner spin_payable_to;

    /**
     * Request code for the camera intent; onActivityResult only handles a returned photo when the
     * code matches this value.
     */
    private static int RESULT_IMAGE_CLICK = 1;
    /**
     * netadvtamt and bth hold the latest unrounded ATH and BTH from onCreate or Watcher, and
     * submit sends these fields rather than the rounded text on screen; tot is 85% of the contract
     * amount and is the cap on the advance.
     */
    double netadvtamt = 0.0, tot = 0.0, bth = 0.0;


    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;


    /**
     * The str_account_*, str_ifsc_code, str_vendorcode and str_owner_pan_no values are filled only
     * by the bank-detail response and stay empty until one arrives.
     */
    String id = "", thc_number = "", str_thc_dt = "", str_vehicle_no = "", str_vendor = "", str_thc_contract_name = "", str_loading_point_detection = "", str_loading_charges = "", str_diesel_amount = "", str_munsiana = "", str_tds = "", str_Ath_amount = "", str_bth_payable_at = "", str_cancel_cheque_path = "",
            str_ifsc_code = "", str_account_no = "", str_account_name = "", str_vendorcode = "", str_owner_pan_no = "", str_broker_pan = "";


    Dialog dialogAccount, dialogAccountAccess;

    EditText account_holder_name_dialog, account_number_dialog;
    /**
     * Static, so the static getOutputMediaFileUri can read it; it is set on each camera click and
     * reused in the upload name, which ties the saved file and imageName to the same timestamp.
     */
    static long seconds;

    Uri cameraImageUri;

    /**
     * imageName stays empty until a photo comes back, and the account dialog's submit refuses to
     * go on while it is empty.
     */
    String imagePath = "", imageName = "", extension = "";

    ImageView iv_cheque;
    String broker_owner = "", str_bth = "", broker_owner_value = "";

    /**
     * Spinner entries; the listener maps them to "" for Select, "O" for Owner and "B" for Broker.
     */
    ArrayList<String> al_select_account = new ArrayList<>();
    /**
     * Branch code sent as ThcBranch on save, taken from the session value in onCreate.
     */
    String brcd = "";

    String str_edt_loading_point_detention = "", str_edt_loading_charges = "", str_edt_diesel_amount = "", str_edt_munsiana = "", str_edt_diesel_card_no = "", str_employee_code = "";

    String advance = "",bth_am="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thc_finalisation_form);
        Toolbar tb_common = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(tb_common);
        getSupportActionBar().setTitle("ATH Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tb_common.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            thc_no = (TextView) findViewById(R.id.tv_thc_no);
            thc_date = (TextView) findViewById(R.id.tv_thc_date);
            vehicle_no = (TextView) findViewById(R.id.tv_vehicle_no);
            vendor = (TextView) findViewById(R.id.tv_vendor);
            account_holder_name = (TextView) findViewById(R.id.tv_account_holder_name);
            account_no = (TextView) findViewById(R.id.tv_account_no);
            ifsc_code = (TextView) findViewById(R.id.tv_ifsc_code);
            thc_contract_amount = (TextView) findViewById(R.id.tv_thc_contract_amount);

            edt_loading_point_detention = (EditText) findViewById(R.id.edt_loading_point_detention);
            edt_loading_charges = (EditText) findViewById(R.id.edt_loading_charges);
            edt_diesel_amount = (EditText) findViewById(R.id.edt_diesel_amount);
            edt_munsiana = (EditText) findViewById(R.id.edt_munsiana);

            tv_TDS = (TextView) findViewById(R.id.tv_TDS);
            tv_Ath = (TextView) findViewById(R.id.tv_Ath);
            tv_Bth = (TextView) findViewById(R.id.tv_Bth);
            Bth_Payable_at = (TextView) findViewById(R.id.tv_Bth_Payable_at);
            edt_diesel_card_no = (EditText) findViewById(R.id.edt_diesel_card_no);
            btn_submit_thc_form = (Button) findViewById(R.id.btn_submit_thc_finalization);

            spin_payable_to = (Spinner) findViewById(R.id.spin_payable_at);

            minovexSessionManager = new MinovexSessionManager(this);
            str_employee_code = minovexSessionManager.getEmpCode();


        } catch (Exception e) {
            Log.e("Exception        ", e.toString());
        }

        // The watchers are attached before the extras are written into these fields, so each
        // setText below already runs Watcher; tv_TDS is only filled after them, and the explicit
        // computation further down is what sets the first ATH and BTH.
        edt_diesel_amount.addTextChangedListener(new Watcher());
        edt_munsiana.addTextChangedListener(new Watcher());
        edt_loading_charges.addTextChangedListener(new Watcher());
        edt_loading_point_detention.addTextChangedListener(new Watcher());
        try {
            // Every value comes from the launching screen's extras; if anything here throws, the
            // catch only logs it and the screen keeps whatever was set before the failure.
            Bundle extras = getIntent().getExtras();

            thc_number = extras.getString("thc_number");
            str_thc_dt = extras.getString("al_thc_date");
            Logger.e("str_thc_date" + str_thc_dt);
            str_vehicle_no = extras.getString("al_vehicle_no");
            str_thc_contract_name = extras.getString("al_Thc_Amount");
            str_vendor = extras.getString("al_vendor");
            str_loading_point_detection = extras.getString("al_loading_point_detection");
            str_loading_charges = extras.getString("al_loading_charges");
            str_diesel_amount = extras.getString("al_diesel_amount");
            str_munsiana = extras.getString("al_munsiana");
            str_tds = extras.getString("al_tds");
            str_Ath_amount = extras.getString("al_Ath_Amount");
            str_bth_payable_at = extras.getString("al_bth_payable_at");
            advance=extras.getString("al_advance");
            bth_am=extras.getString("al_bth");

            thc_no.setText(thc_number);
            thc_date.setText(str_thc_dt);
            vehicle_no.setText(str_vehicle_no);
            vendor.setText(str_vendor);
            thc_contract_amount.setText(str_thc_contract_name);
            tv_Bth.setText(bth_am);

            edt_loading_point_detention.setText(str_loading_point_detection);
            edt_loading_charges.setText(str_loading_charges);
            edt_diesel_amount.setText(str_diesel_amount);
            edt_munsiana.setText(str_munsiana);
            tv_TDS.setText(str_tds);
            tv_Ath.setText(advance);
            // With any of the five inputs empty the figures are left as passed in, tv_Ath showing
            // the raw advance and tv_Bth the passed BTH.
            if(thc_contract_amount.getText().toString().equals("") || edt_diesel_amount.getText().toString().equals("") || edt_munsiana.getText().toString().equals("") || edt_loading_charges.getText().toString().equals("") || edt_loading_point_detention.getText().toString().equals("")) {

            }
            else {
                // tot is the 85% ceiling on the advance. For example, a contract of 10000 gives a
                // tot of 8500.
                tot = (Double.parseDouble(thc_contract_amount.getText().toString())) * 0.85;
                // A zero advance and an advance below tot use the same formula. Only an advance at
                // or above tot is replaced by tot itself.
                if (Double.parseDouble(advance) == 0.00) {
                    netadvtamt = Double.parseDouble(advance) + Double.parseDouble(edt_loading_charges.getText().toString()) + Double.parseDouble(edt_loading_point_detention.getText().toString()) - Double.parseDouble(edt_munsiana.getText().toString()) - Double.parseDouble(edt_diesel_amount.getText().toString()) - Double.parseDouble(tv_TDS.getText().toString());
                    // For example, with contract 10000, advance 5000, loading charges 200,
                    // detention 100, munsiana 50, diesel 1000 and TDS 100: ATH = 5000 + 200 + 100
                    // - 50 - 1000 - 100 = 4150 and BTH = 10000 - 5000 = 5000.
                    bth = Double.parseDouble(thc_contract_amount.getText().toString()) - (Double.parseDouble(advance));

                    // "##.##" keeps at most two decimals, and parsing that back through
                    // Double.toString shows 4150 as "4150.0".
                    String Ast = new DecimalFormat("##.##").format(netadvtamt);

                    String Bstr = new DecimalFormat("##.##").format(bth);

                    tv_Ath.setText(Double.toString(Double.parseDouble(Ast)));
                    tv_Bth.setText(Double.toString(Double.parseDouble(Bstr)));

                } else if (Double.parseDouble(advance) < tot) {
                    // Same formula as the zero-advance case; the advance is used as given because
                    // it is under the 85% ceiling.
                    netadvtamt = Double.parseDouble(advance) + Double.parseDouble(edt_loading_charges.getText().toString()) + Double.parseDouble(edt_loading_point_detention.getText().toString()) - Double.parseDouble(edt_munsiana.getText().toString()) - Double.parseDouble(edt_diesel_amount.getText().toString()) - Double.parseDouble(tv_TDS.getText().toString());
                    bth = Double.parseDouble(thc_contract_amount.getText().toString()) - (Double.parseDouble(advance));

                    String Ast = new DecimalFormat("##.##").format(netadvtamt);

                    String Bstr = new DecimalFormat("##.##").format(bth);

                    tv_Ath.setText(Double.toString(Double.parseDouble(Ast)));
                    tv_Bth.setText(Double.toString(Double.parseDouble(Bstr)));

                } else {
                    // advance of at least 85% of the contract amount is capped at 85%
                    tot = (Double.parseDouble(thc_contract_amount.getText().toString())) * 0.85;
                    netadvtamt = tot + Double.parseDouble(edt_loading_charges.getText().toString()) + Double.parseDouble(edt_loading_point_detention.getText().toString()) - Double.parseDouble(edt_munsiana.getText().toString()) - Double.parseDouble(edt_diesel_amount.getText().toString()) - Double.parseDouble(tv_TDS.getText().toString());
                    // For example, contract 10000 with advance 9000: tot is 8500, ATH = 8500 + 200
                    // + 100 - 50 - 1000 - 100 = 7650 and BTH = 10000 - 8500 = 1500.
                    bth = Double.parseDouble(thc_contract_amount.getText().toString()) - (tot);

                    String Ast = new DecimalFormat("##.##").format(netadvtamt);

                    String Bstr = new DecimalFormat("##.##").format(bth);

                    tv_Ath.setText(Double.toString(Double.parseDouble(Ast)));
                    tv_Bth.setText(Double.toString(Double.parseDouble(Bstr)));

                }


            }

            Bth_Payable_at.setText(str_bth_payable_at);


        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        // Creates the picture folders now so the camera later has a directory to write the cheque
        // photo into.
        createFolder();

        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait.....");
        minovexSessionManager = new MinovexSessionManager(this);
        String cbrcd = minovexSessionManager.getCbrcd();

        // Keeps only the part before the first colon. For example, "BR01:Main" gives "BR01". A
        // colon at index 0 fails the > 0 test, so the whole value is trimmed instead.
        if (cbrcd.indexOf(":") > 0) {
            String spl[] = cbrcd.split(":");
            brcd = spl[0];
        } else {
            brcd = cbrcd.toString().trim();

        }
        // The order must match the string checks in the listener below, since the selected
        // position is looked up in this list.
        al_select_account.add("Select");
        al_select_account.add("Owner");
        al_select_account.add("Broker");

        Logger.e("al_select_account  " + al_select_account);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_select_account);
        spin_payable_to.setAdapter(arrayAdapter);

        spin_payable_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports the initial "Select" position, which only clears
                // broker_owner_value; Owner or Broker sends a request whose answer arrives in
                // onFetchComplete under the URL_GET_ACCOUNTDETAIL_BROKER tag.
                broker_owner = al_select_account.get(position);
                if (broker_owner.equals("Select")) {
                    broker_owner_value = "";
                } else if (broker_owner.equals("Broker")) {
                    broker_owner_value = "B";
                    String keys[] = {"THCNo", "BrokerOwner"};
                    String values[] = {thc_number, broker_owner_value};
                    apiManager.set_interface_context_post_get(keys, values, "URL_GET_ACCOUNTDETAIL_BROKER", "http://uat.erpapi.example/MVTHC/GetBrokerOwneraccountdetail");
                } else if (broker_owner.equals("Owner")) {
                    broker_owner_value = "O";
                    String keys[] = {"THCNo", "BrokerOwner"};
                    String values[] = {thc_number, broker_owner_value};
                    apiManager.set_interface_context_post_get(keys, values, "URL_GET_ACCOUNTDETAIL_BROKER", "http://uat.erpapi.example/MVTHC/GetBrokerOwneraccountdetail");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Checks run in order and stop at the first failure with a toast. Only a request that gets
        // through all of them reaches the save endpoint.
        btn_submit_thc_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_edt_loading_point_detention = edt_loading_point_detention.getText().toString();
                str_edt_loading_charges = edt_loading_charges.getText().toString();
                str_edt_diesel_amount = edt_diesel_amount.getText().toString();
                str_edt_munsiana = edt_munsiana.getText().toString();
                str_edt_diesel_card_no = edt_diesel_card_no.getText().toString();
                // Both diesel fields are refreshed from the same input so they hold the same text
                // at submit.
                str_diesel_amount = edt_diesel_amount.getText().toString();
                edt_diesel_card_no.getText().toString();


                // An empty value means no Owner or Broker has been chosen, so no bank details were
                // fetched.
                if (broker_owner_value.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please Select Payable To", Toast.LENGTH_SHORT).show();
                } else if (str_edt_loading_point_detention.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please enter loading point detention", Toast.LENGTH_SHORT).show();
                } else if (str_edt_loading_charges.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please enter loading charges", Toast.LENGTH_SHORT).show();
                } else if (str_edt_munsiana.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please enter Munsiana", Toast.LENGTH_SHORT).show();
                } else if (str_edt_diesel_amount.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please enter Diesel amount", Toast.LENGTH_SHORT).show();
                } else if (!str_edt_diesel_amount.equals("0.0")) {
                    // "0" is rejected outright, so a zero diesel amount is accepted only when
                    // typed as "0.0".
                    if (str_edt_diesel_amount.equals("0")) {
                        Toast.makeText(ThcFinalisationFormActivity.this, "Use decimal format for diesel amount", Toast.LENGTH_SHORT).show();
                    } else if (str_edt_diesel_card_no.equals("")) {
                        Toast.makeText(ThcFinalisationFormActivity.this, "Please enter valid diesel card number of 16 digits ", Toast.LENGTH_SHORT).show();
                    } else {
                        // Bank fields come from the str_account_* values set by the detail fetch,
                        // not from the dialog entries.
                        try {
                            JSONObject jsonBody = new JSONObject();
                            jsonBody.put("thcno", thc_number);
                            jsonBody.put("thcdate", str_thc_dt);
                            jsonBody.put("vehicleno", str_vehicle_no);
                            jsonBody.put("OwnerPanNo", str_owner_pan_no);
                            jsonBody.put("BrokerCode", str_vendorcode);
                            jsonBody.put("Payto", broker_owner_value);
                            jsonBody.put("holdername", str_account_name);
                            jsonBody.put("accountno", str_account_no);
                            jsonBody.put("ifsccode", str_ifsc_code);
                            jsonBody.put("loadingpointdetention", str_edt_loading_point_detention);
                            jsonBody.put("loadingcharges", str_edt_loading_charges);
                            jsonBody.put("dieselamt", str_edt_diesel_amount);
                            jsonBody.put("Munsiana", str_edt_munsiana);
                            // Sent as the raw double text, for example "4150.0"; if no computation
                            // ran, the fields still hold 0.0.
                            jsonBody.put("ath", netadvtamt + "");
                            jsonBody.put("bth", bth + "");
                            jsonBody.put("DieselCardNo", str_edt_diesel_card_no);
                            jsonBody.put("contractamt", str_thc_contract_name);
                            jsonBody.put("EntryBy", str_employee_code);
                            jsonBody.put("ThcBranch", brcd);
                            Logger.e("jsonBody          " + jsonBody.toString());
                            // The reply comes back in onFetchComplete under URL_GET_SAVEMVTHC,
                            // where a status of "1" closes this screen.
                            apiManager.set_interface_context_send_json(jsonBody, "URL_GET_SAVEMVTHC", "http://uat.erpapi.example/MVTHC/SaveMVTHC");
                        } catch (Exception e) {
                            Logger.e("Exception         " + e.toString());
                        }
                    }

                } else {
                    // Builds the same body as the branch above, for a diesel amount of "0.0", with
                    // no diesel card check.
                    try {
                        JSONObject jsonBody = new JSONObject();
                        jsonBody.put("thcno", thc_number);
                        jsonBody.put("thcdate", str_thc_dt);
                        jsonBody.put("vehicleno", str_vehicle_no);
                        jsonBody.put("OwnerPanNo", str_owner_pan_no);
                        jsonBody.put("BrokerCode", str_vendorcode);
                        jsonBody.put("Payto", broker_owner_value);
                        jsonBody.put("holdername", str_account_name);
                        jsonBody.put("accountno", str_account_no);
                        jsonBody.put("ifsccode", str_ifsc_code);
                        jsonBody.put("loadingpointdetention", str_edt_loading_point_detention);
                        jsonBody.put("loadingcharges", str_edt_loading_charges);
                        jsonBody.put("dieselamt", str_edt_diesel_amount);
                        jsonBody.put("Munsiana", str_edt_munsiana);
                        jsonBody.put("ath", netadvtamt + "");
                        jsonBody.put("bth", bth + "");
                        jsonBody.put("DieselCardNo", str_edt_diesel_card_no);
                        jsonBody.put("contractamt", str_thc_contract_name);
                        jsonBody.put("EntryBy", str_employee_code);
                        jsonBody.put("ThcBranch", brcd);
                        Logger.e("jsonBody          " + jsonBody.toString());
                        apiManager.set_interface_context_send_json(jsonBody, "URL_GET_SAVEMVTHC", "http://uat.erpapi.example/MVTHC/SaveMVTHC");
                    } catch (Exception e) {
                        Logger.e("Exception         " + e.toString());
                    }
                }

            }
        });


    }

    /**
     * Uploads the cheque photo off the main thread, then on success posts the account details
     * typed in the dialog. It depends on imageName and imagePath already set by onActivityResult.
     */
    public class SendFileToServerErp extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                CancelChequeUpload cancelChequeUpload = new CancelChequeUpload();
                // result stays empty if the upload throws, and an empty result is not one of the
                // two error strings checked later.
                result = cancelChequeUpload.cancelCheckUpload(imageName, imagePath);

            } catch (Exception e) {
                Logger.e("Exception in Ftp class        " + e.toString());

            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Logger.e("result        " + s);
            progressDialog.dismiss();
            // Only these two strings count as failure; any other result, including an empty one,
            // goes on to post the bank details.
            if (s.equals("FTP Connection Error")) {
                Toast.makeText(ThcFinalisationFormActivity.this, "FTP Not Connected", Toast.LENGTH_SHORT).show();
            } else if (s.equals("Upload Not Successfully")) {
                Toast.makeText(ThcFinalisationFormActivity.this, "File Uploading Not Successful", Toast.LENGTH_SHORT).show();
            } else {
                // Reads the dialog's EditTexts directly, so customDialogForAccountAccessNew must
                // have run to create them before this task executes.
                try {
                    Logger.e("str_vendorcode   " + str_vendorcode);
                    JSONObject jsonBody = new JSONObject();
                    jsonBody.put("OwnerPanNo", str_owner_pan_no);
                    jsonBody.put("BrokerCode", str_vendorcode);
                    jsonBody.put("Payto", broker_owner_value);
                    jsonBody.put("holdername", account_holder_name_dialog.getText().toString());
                    jsonBody.put("accountno", account_number_dialog.getText().toString());
                    jsonBody.put("ifsccode", ifsc_code_dialog.getText().toString());
                    jsonBody.put("CancelChequeName", imageName);
                    jsonBody.put("EntryBy", minovexSessionManager.getEmpCode());
                    Logger.e("jsonBody          " + jsonBody.toString());
                    // The reply is handled in onFetchComplete under URL_GET_CANCELED_CHEQUE, which
                    // closes the dialog on success.
                    apiManager.set_interface_context_send_json(jsonBody, "URL_GET_CANCELED_CHEQUE", "http://uat.erpapi.example/MVTHC/uplaodcancelcheque");
                } catch (Exception e) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
                }


            }
        }
    }


    /**
     * Collects a new holder name, account number, IFSC and cheque photo, which the bank-details
     * post needs. The dialog stays open until the server accepts the upload.
     */
    public void customDialogForAccountAccessNew() {
        dialogAccountAccess = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialogAccountAccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAccountAccess.setContentView(R.layout.dialog_for_account_access);
        try {
            dialogAccountAccess.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {

        }

        Button btn_submit = (Button) dialogAccountAccess.findViewById(R.id.btn_submit);
        iv_cheque = (ImageView) dialogAccountAccess.findViewById(R.id.iv_cancel_cheque);
        Button btn_upload_cheque = (Button) dialogAccountAccess.findViewById(R.id.btn_upload_cheque);
        account_holder_name_dialog = (EditText) dialogAccountAccess.findViewById(R.id.account_holder_name);
        account_number_dialog = (EditText) dialogAccountAccess.findViewById(R.id.edt_account_number);
        ifsc_code_dialog = (EditText) dialogAccountAccess.findViewById(R.id.ifsc_code);


        btn_upload_cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The same timestamp names both the file the camera writes and the later
                    // upload name.
                    seconds = System.currentTimeMillis();
                    // lets a file:// uri be handed to the camera app
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The URI points under Pictures/Cancel_Check, which createFolder made in
                    // onCreate.
                    cameraImageUri = getOutputMediaFileUri();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    // The photo is handled in onActivityResult when the request code matches
                    // RESULT_IMAGE_CLICK.
                    startActivityForResult(cameraIntent, RESULT_IMAGE_CLICK);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Checks holder name, account number, IFSC, then the photo, in that order, toasting at the
        // first gap.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (account_holder_name_dialog.getText().toString().equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please Enter Account Holder Name", Toast.LENGTH_SHORT).show();
                } else if (account_number_dialog.getText().toString().equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please Enter Account Number", Toast.LENGTH_SHORT).show();
                } else if (ifsc_code_dialog.getText().toString().equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please Enter ifsc code", Toast.LENGTH_SHORT).show();
                } else if (imageName.equals("")) {
                    Toast.makeText(ThcFinalisationFormActivity.this, "Please Upload cancel cheque", Toast.LENGTH_SHORT).show();
                } else {
                    // execute returns at once, so the lines below run before the upload finishes;
                    // the dialog entries reach the main screen only in onFetchComplete after the
                    // server accepts them.
                    SendFileToServerErp sendFileToServer = new SendFileToServerErp();
                    sendFileToServer.execute();

                    // Writes the last fetched values, not the dialog entries, back onto the main
                    // screen.
                    account_holder_name.setText(str_account_name);
                    account_no.setText(str_account_no);
                    ifsc_code.setText(str_ifsc_code);
                }
            }
        });

        dialogAccountAccess.show();
    }

    /**
     * Shown after every bank-detail response. OK replaces it with the entry dialog, and Cancel
     * keeps the fetched details.
     */
    public void customDialogForAccount() {
        dialogAccount = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialogAccount.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAccount.setContentView(R.layout.dialog_for_account);
        try {
            dialogAccount.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {

        }

        btn_ok = (Button) dialogAccount.findViewById(R.id.btn_ok);
        btn_cancel = (Button) dialogAccount.findViewById(R.id.btn_cancel);


        // Dismisses first, then opens the entry dialog, so only one of the two dialogs is on
        // screen at a time.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAccount.dismiss();
                customDialogForAccountAccessNew();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAccount.dismiss();
            }
        });
        dialogAccount.show();
    }

    /**
     * Only a successful result with the camera request code sets the image fields. A cancel shows
     * a toast and leaves any earlier photo and name as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == RESULT_IMAGE_CLICK) {

                    imagePath = cameraImageUri.getPath();

                    // If the path has no dot after its first character, extension keeps its
                    // previous value, empty on the first photo.
                    int index = imagePath.lastIndexOf(".");

                    if (index > 0) {
                        extension = imagePath.substring(index + 1);
                    }
                    // The name sent to the server has the form
                    // Cancel_Check_<dd-MM-yyyy>_<seconds>.jpg. The file on disk has no underscore
                    // between date and timestamp, and the upload gets its real path separately.
                    imageName = "Cancel_Check_" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString() + "_" + seconds + "." + extension;
                    Logger.e("imagePath         " + imagePath);
                    Logger.e("extension           " + extension);
                    Logger.e("imageName         " + imageName);
                    iv_cheque.setVisibility(View.VISIBLE);
                    // Decodes the photo from the path the camera wrote and shows it at full size.
                    final Bitmap photo = BitmapFactory.decodeFile(cameraImageUri.getPath());
                    iv_cheque.setImageBitmap(photo);
                }
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }


    /**
     * Builds a file path from the current date and the static seconds, so it must be called after
     * seconds is set on the camera click.
     */
    private static Uri getOutputMediaFileUri() {

        String str_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/Cancel_Check");
        // For example, the file name has the form Cancel_Check_<dd-MM-yyyy><seconds>.jpg inside
        // Pictures/Cancel_Check.
        File mediaImagePath = new File(mediaStorageDir.getPath() + File.separator + "Cancel_Check_" + str_date + seconds + ".jpg");
        return Uri.fromFile(mediaImagePath);
    }

    /**
     * Creates Pictures first and then Cancel_Check under it, because mkdir makes only one
     * directory level at a time.
     */
    private void createFolder() {
        File folder0 = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES);
        if (!folder0.exists()) {
            folder0.mkdir();
        } else {
            folder0.exists();
        }

        File folder00 = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/Cancel_Check");
        if (!folder00.exists()) {
            folder00.mkdir();
        } else {
            folder00.exists();
        }

    }

    /**
     * The one progress dialog is shown while any API call runs and dismissed when it stops, with
     * or without error.
     */
    @Override
    public void onAPIRunningState(int state, String url) {
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    /**
     * Routes each response by the tag given when the request was sent. Any parse or null failure
     * is caught and only logged.
     */
    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Every entry in the response is read, so when several are returned the last one sets
            // the fields.
            if (tag.equals("URL_GET_ACCOUNTDETAIL_BROKER")) {
                CreateBrokerDetailsModel createBrokerDetailsModel = gson.fromJson(response, CreateBrokerDetailsModel.class);
                if (createBrokerDetailsModel.getStatus().toString().equals("1")) {
                    for (int i = 0; i < createBrokerDetailsModel.getResponse().size(); i++) {
                        str_vendorcode = createBrokerDetailsModel.getResponse().get(i).getBrokerCode();
                        str_account_name = createBrokerDetailsModel.getResponse().get(i).getName();
                        str_account_no = createBrokerDetailsModel.getResponse().get(i).getAccountno();
                        str_ifsc_code = createBrokerDetailsModel.getResponse().get(i).getIfsccode();
                        str_cancel_cheque_path = createBrokerDetailsModel.getResponse().get(i).getChacilchequepath();
                        str_owner_pan_no = createBrokerDetailsModel.getResponse().get(i).getOwnerPanNo();
                    }
                    account_holder_name.setText(str_account_name);
                    account_no.setText(str_account_no);
                    ifsc_code.setText(str_ifsc_code);
                    customDialogForAccount();

                } else {
                    // For any non-"1" status the confirm dialog still opens, but only the broker
                    // code and PAN are taken; the account fields keep their earlier values.
                    customDialogForAccount();
                    for (int i = 0; i < createBrokerDetailsModel.getResponse().size(); i++) {
                        str_vendorcode = createBrokerDetailsModel.getResponse().get(i).getBrokerCode();
                        str_owner_pan_no = createBrokerDetailsModel.getResponse().get(i).getOwnerPanNo();
                    }

                }
            } else if (tag.equals("URL_GET_SAVEMVTHC")) {
                SubmitThcGenerationModel submitThcGenerationModel = gson.fromJson(response, SubmitThcGenerationModel.class);
                // Only the first response entry is checked. On success the screen finishes and the
                // server's message is still toasted.
                if (submitThcGenerationModel.getResponse().get(0).getStatus().toString().equals("1")) {
                    finish();
                    Toast.makeText(this, "" + submitThcGenerationModel.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "" + submitThcGenerationModel.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if (tag.equals("URL_GET_CANCELED_CHEQUE")) {
                // On success the dialog entries replace the displayed bank details. The
                // str_account_* fields used by submit are not changed here.
                CreateCancelChequeModel createCancelChequeModel = gson.fromJson(response, CreateCancelChequeModel.class);
                if (createCancelChequeModel.getResponse().get(0).getStatus().toString().equals("1")) {
                    dialogAccountAccess.dismiss();
                    account_holder_name.setText(account_holder_name_dialog.getText().toString());
                    account_no.setText(account_number_dialog.getText().toString());
                    ifsc_code.setText(ifsc_code_dialog.getText().toString());

                } else {
                    Toast.makeText(this, "" + createCancelChequeModel.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("exception" + e.toString());
        }
    }

    /**
     * Only these two error details produce a toast. Any other failure is silent apart from the
     * progress dialog being dismissed in onAPIRunningState.
     */
    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(ThcFinalisationFormActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * Reruns the ATH and BTH computation after an edit to any of the four deduction fields, the
     * same way onCreate does.
     */
    private class Watcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                 // Computes only when the contract amount and all four inputs are non-empty.
                 // Non-numeric text throws and is only logged, so the last shown figures remain.
                 if(!(thc_contract_amount.getText().toString().equals("") || edt_diesel_amount.getText().toString().equals("") || edt_munsiana.getText().toString().equals("") || edt_loading_charges.getText().toString().equals("") ||edt_loading_point_detention.getText().toString().equals(""))){
                     tot = (Double.parseDouble(thc_contract_amount.getText().toString())) * 0.85;
                     // Zero and below-tot advances share one formula. For example, advance 5000 on
                     // contract 10000 with deductions netting -850 gives ATH 4150 and BTH 5000.
                     if(Double.parseDouble(advance)==0.00){
                         netadvtamt = (Double.parseDouble(advance)) + (Double.parseDouble(edt_loading_charges.getText().toString())) + (Double.parseDouble(edt_loading_point_detention.getText().toString())) -(Double.parseDouble(edt_munsiana.getText().toString())) - (Double.parseDouble(edt_diesel_amount.getText().toString())) - (Double.parseDouble(tv_TDS.getText().toString()));
                         bth = (Double.parseDouble((thc_contract_amount.getText().toString()))) - (Double.parseDouble(advance));
                         Logger.e("netadvtamt in case of advance 0 or less than 85% of thc  "+netadvtamt);
                         Logger.e("bth in case of advance 0 or less than 85% of thc  "+bth);
                         tv_Ath.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(netadvtamt))));
                         tv_Bth.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(bth))));
                     } else  if (Double.parseDouble((advance))  < tot) {
                         netadvtamt = (Double.parseDouble(advance)) + (Double.parseDouble(edt_loading_charges.getText().toString())) + (Double.parseDouble(edt_loading_point_detention.getText().toString())) -(Double.parseDouble(edt_munsiana.getText().toString())) - (Double.parseDouble(edt_diesel_amount.getText().toString())) - (Double.parseDouble(tv_TDS.getText().toString()));
                         bth = (Double.parseDouble((thc_contract_amount.getText().toString()))) - (Double.parseDouble(advance));
                         Logger.e("netadvtamt in case of advance 0 or less than 85%  "+netadvtamt);
                         Logger.e("bth in case of advance 0 or less than 85%  "+bth);
                         tv_Ath.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(netadvtamt))));
                         tv_Bth.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(bth))));
                    } else {
                        tot = (Double.parseDouble(thc_contract_amount.getText().toString())) * 0.85;
                        netadvtamt = (tot) + (Double.parseDouble(edt_loading_charges.getText().toString())) + (Double.parseDouble(edt_loading_point_detention.getText().toString())) - (Double.parseDouble(edt_munsiana.getText().toString())) - (Double.parseDouble(edt_diesel_amount.getText().toString())) - (Double.parseDouble(tv_TDS.getText().toString()));
                        Logger.e("netadvtamt   "+netadvtamt);
                        bth = (Double.parseDouble((thc_contract_amount.getText().toString()))) - (tot);
                        Logger.e("bth   "+bth);

                         tv_Ath.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(netadvtamt))));
                       tv_Bth.setText(Double.toString(Double.parseDouble(new DecimalFormat("##.##").format(bth))));

                    }



                }



            } catch (Exception e) {
                Logger.e("Exception         " + e.toString());
            }


        }
    }

}
