/*
 * Shows one BTH payment for a THC, lets the user edit its charges and deductions, recomputes the
 * net payable after every edit, and posts the figures as JSON through ApiManager. The figures
 * shown come from the launching intent's extras. Each of three reason spinners can open a dialog
 * that starts the camera, and each of three upload buttons opens a PDF picker; both routes end in
 * SendFileToServer, which passes the file to that reason's upload class on a background thread.
 * The shared field reason decides which list, file name and uploader an incoming file belongs to,
 * so a spinner, the dialog or a button must set it before onActivityResult runs. ApiManager
 * reports back through the ApiFetcher callbacks, which drive the shared progress dialog and close
 * the screen on a status of 1.
 */
package com.minovex.erp.bth_package;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.minovex.erp_models.Save_Advice_Generation_Final_Model.SaveAdviceGenerationFinalModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiFetcher so ApiManager can deliver running-state, result and failure callbacks to
 * this screen. The KEY_API_IS_* constants compared in onAPIRunningState are reached through these
 * two interfaces.
 */
public class BthCalculationActivity extends AppCompatActivity implements ApiFetcher,ErpApis {
    /**
     * Display-only views filled from intent extras. tv_Less_Late_Delivery_Penalty_bth is a
     * TextView, not an EditText, yet its text is still part of the net-payable sum and the
     * submitted body.
     */
    TextView tv_agreed_tat_bth,tv_to_city_bth,tv_final_amended_amount,tv_amended_status,tv_operationally_closed_status,
            tv_advance_paid_bth,tv_bth_amount_bth,tv_diesel_amount_bth,tv_spot_claim_amount,tv_bth_hold_reason, tv_from_city_bth, tv_lr_no_bth, tv_thc_number, tv_contract_amount_bth,
            tv_Less_Late_Delivery_Penalty_bth;
    /**
     * Editable amounts, each with a Watcher attached, so any keystroke recomputes the net payable
     * from the current text of all of them.
     */
    EditText edt_unloading_charges, edt_Detention_Unloading_Point_bth, edt_Less_cash_discount, edt_other_deductions, edt_Less_Late_POD_Submission_Penalty_bth,edt_Less_Deps_Deduction;
    TextView tv_net_payable_bth,tv_vehicle_type_bth;
    Button  btn_submit_bth,btn_add_more_deps,btn_add_more_delivery,btn_add_more_pod;

    /**
     * Each spinner holds two entries: a placeholder at position 0 and one reason label at position
     * 1.
     */
    Spinner spin_deps_approval_reason, spin_late_delivery_reason, spin_late_pod_submission_reason;

    /**
     * Working copies of the amount fields. onCreate overwrites these defaults with the fields'
     * text, and every submit reads them again, so the request carries the typed text and not
     * "0.0".
     */
    String str_Unloading_charges = "0.0", str_Detention_Unloading_Point_bth = "0.0", str_Less_Late_POD_Submission_Penalty_bth = "0.0",
            str_Less_Late_Delivery_Penalty_bth = "0.0", str_Less_Deps_Deduction = "0.0",path_deps = "",path_delivery = "",path_pod = "";

    /**
     * Values copied from the launching intent. netbalamt is the base of the net-payable sum in
     * Watcher, and thc_number also goes into the request and into PDF file names. A missing extra
     * key leaves the field null, not "".
     */
    String thc_number = "", dockno = "", fromcity = "", tocity = "", netPayableBTH = "", lessLatePODSubmissionPenalty = "",
            vehicle_type = "", agreedTAT = "", holdReason = "", advamt = "", contract_amount = "", netbalamt = "", diesel = "",
            unloading = "", detentionunloading = "", lessDEPSDeduction = "", less_deilvery_penalty = "",
            less_cash_discount = "", other_deductions = "", str_Less_cash_discount = "0.0", str_other_deductions = "0.0",
            selected_approval_reason = "", selected_pod_submission_reason = "",claim_settled_amend="";

    /**
     * Label and id of each spinner's current choice. reason is the single selector that
     * onActivityResult and SendFileToServer compare against the three reason labels.
     */
    String bth_hold_reason = "",deps_approval_reason = "",deps_approval_value = "",late_delivery_reason = "", reason = "",late_delivery_reason_value = "",
            late_pod_submission_reason = "",late_pod_submision_reason_value = "",operationally_closed_status="",support_amt="",amended_status="";

    ImageView iv_late_pod_screenshot, iv_deps_screenshot, iv_late_delivery_screenshot;

    Bitmap bitmap_deps,bitmap_delivery,bitmap_pod;

    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;

    Button btn_upload_file_deps, btn_upload_file_delivery, btn_upload_file_pod;

    /**
     * Last computed net payable. It is only shown in tv_net_payable_bth and is not part of the
     * submitted JSON.
     */
    double net_payable_bth = 0.0;

    /**
     * For each reason, a list of file paths and a list of file names. The camera branch of
     * onActivityResult appends to both together, so index n in each list describes the same file.
     * The path lists go to ViewDepsApprovalActivity, and the name lists fill the ObjFile array on
     * submit.
     */
    ArrayList<String>
            al_deps_approval = new ArrayList<>(),
            al_deps_approval_id = new ArrayList<>(),
            al_late_delivery_reason = new ArrayList<>(),
            al_late_delivery_reason_id = new ArrayList<>(),
            al_late_pod_submission_reason = new ArrayList<>(),
            al_late_pod_submission_reason_id = new ArrayList<>(),
            al_deps_approval_email = new ArrayList<>(),
            al_deps_approval_email_name = new ArrayList<>(),
            al_delivery_approval_email = new ArrayList<>(),
            al_delivery_approval_email_name = new ArrayList<>(),
            al_pod_approval_email = new ArrayList<>(),
            al_pod_approval_email_name = new ArrayList<>();

    // For Upload EMail FTP Purpose
    private static int RESULT_IMAGE_CLICK = 1;
    /**
     * Request codes passed to startActivityForResult: RESULT_IMAGE_CLICK for a camera capture and
     * RESULT_IMAGE_UPLOAD for a PDF pick. onActivityResult branches on them.
     */
    private static int RESULT_IMAGE_UPLOAD = 2;
    Bitmap myBitmap;

    /**
     * imagePath and imageName describe the newest file. They are fields, not arguments, and
     * SendFileToServer reads them only when its background work runs. extension is the text after
     * the last dot of imagePath.
     */
    String imagePath = "", extension = "", imageName = "",pdf_path_for_deps = "",
            pdf_path_for_late_delivery = "",pdf_path_for_pod = "";

    /**
     * File URI handed to the camera as EXTRA_OUTPUT. It is kept here because onActivityResult
     * finds the photo at this location and not in the result intent.
     */
    Uri cameraImageUri;
    /**
     * pos holds the index of the last dot in imagePath. file becomes "pdf" once a picked document
     * resolves to a path, and nothing in this class resets it.
     */
    int pos = 0;
    String file = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bth_calculation);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("BTH Payment");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tv_thc_number = findViewById(R.id.thc_number_bth);
        tv_lr_no_bth = findViewById(R.id.lr_no_bth);
        tv_from_city_bth = findViewById(R.id.from_date_bth);
        tv_to_city_bth = findViewById(R.id.to_date_bth);
        tv_vehicle_type_bth = findViewById(R.id.Vehicle_type_bth);
        tv_agreed_tat_bth = findViewById(R.id.agreed_tat_bth);
        tv_contract_amount_bth = findViewById(R.id.contract_amount_bth);
        tv_advance_paid_bth = findViewById(R.id.advance_paid_bth);
        tv_bth_amount_bth = findViewById(R.id.bth_amount_bth);
        tv_diesel_amount_bth = findViewById(R.id.diesel_amount_bth);

        edt_unloading_charges = findViewById(R.id.edt_unloading_charges);
        edt_Detention_Unloading_Point_bth = findViewById(R.id.edt_Detention_Unloading_Point_bth);
        edt_Less_Late_POD_Submission_Penalty_bth = findViewById(R.id.edt_Less_Late_POD_Submission_Penalty_bth);
        tv_Less_Late_Delivery_Penalty_bth = findViewById(R.id.tv_Less_Late_Delivery_Penalty_bth);
        edt_Less_Deps_Deduction = findViewById(R.id.edt_Less_Deps_Deduction);
        edt_Less_cash_discount = findViewById(R.id.edt_Less_cash_discount);
        edt_other_deductions = findViewById(R.id.edt_other_deductions);

        btn_submit_bth = findViewById(R.id.btn_submit_bth);
        tv_net_payable_bth = findViewById(R.id.tv_net_payable_bth);
        tv_bth_hold_reason = findViewById(R.id.tv_bth_hold_reason);
        tv_spot_claim_amount = findViewById(R.id.tv_spot_claim_amount);
        tv_final_amended_amount = findViewById(R.id.tv_final_amended_amount);
        tv_amended_status = findViewById(R.id.tv_amended_status);
        tv_operationally_closed_status = findViewById(R.id.tv_operationally_closed_status);

        spin_deps_approval_reason = findViewById(R.id.spin_deps_approval_reason);
        spin_late_delivery_reason = findViewById(R.id.spin_late_delivery_reason);
        spin_late_pod_submission_reason = findViewById(R.id.spin_late_pod_submission_reason);

        iv_deps_screenshot = findViewById(R.id.iv_deps_screenshot);
        iv_late_delivery_screenshot = findViewById(R.id.iv_late_delivery_screenshot);
        iv_late_pod_screenshot = findViewById(R.id.iv_late_pod_screenshot);

        btn_upload_file_deps = findViewById(R.id.btn_upload_file_deps);
        btn_upload_file_delivery = findViewById(R.id.btn_upload_file_delivery);
        btn_upload_file_pod = findViewById(R.id.btn_upload_file_pod);

        btn_add_more_deps = findViewById(R.id.btn_add_more_deps);
        btn_add_more_delivery = findViewById(R.id.btn_add_more_delivery);
        btn_add_more_pod = findViewById(R.id.btn_add_more_pod);

        // Label and id lists run in parallel, so onItemSelected maps a position straight to an id.
        // The placeholder has the id "", which is what the request carries when no reason is
        // chosen.
        al_deps_approval.add("--Select--");
        al_deps_approval.add("Deps Approval Reason");

        al_deps_approval_id.add("");
        al_deps_approval_id.add("1");

        // Raw ArrayAdapter that shows each string in the tv_spinner view of the spinner_row
        // layout.
        ArrayAdapter apt_deps_approval = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_deps_approval);
        spin_deps_approval_reason.setAdapter(apt_deps_approval);

        al_late_delivery_reason.add("--Select--");
        al_late_delivery_reason.add("Late Delivery Reason");

        al_late_delivery_reason_id.add("");
        al_late_delivery_reason_id.add("1");

        ArrayAdapter apt_late_delivery_reason = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_late_delivery_reason);
        spin_late_delivery_reason.setAdapter(apt_late_delivery_reason);

        al_late_pod_submission_reason.add("--Select--");
        al_late_pod_submission_reason.add("Late POD Submission Reason");

        al_late_pod_submission_reason_id.add("");
        al_late_pod_submission_reason_id.add("1");

        ArrayAdapter apt_late_pod_submission_reason = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_late_pod_submission_reason);
        spin_late_pod_submission_reason.setAdapter(apt_late_pod_submission_reason);

        try {
            // These reads happen before the extras are applied, so they capture only the layout's
            // initial text. The submit handler reads the fields again before using them.
            str_Unloading_charges = edt_unloading_charges.getText().toString();
            str_Less_Late_POD_Submission_Penalty_bth = edt_Less_Late_POD_Submission_Penalty_bth.getText().toString();
            str_Less_Late_Delivery_Penalty_bth = tv_Less_Late_Delivery_Penalty_bth.getText().toString();
            str_Less_Deps_Deduction = edt_Less_Deps_Deduction.getText().toString();
            str_Detention_Unloading_Point_bth = edt_Detention_Unloading_Point_bth.getText().toString();
            str_Less_cash_discount = edt_Less_cash_discount.getText().toString();
            str_other_deductions = edt_other_deductions.getText().toString();

            // Attached before the setText calls further down, so each value set from the extras
            // fires afterTextChanged. Once netbalamt and all guarded fields are non-empty, the
            // total appears without any user edit.
            edt_unloading_charges.addTextChangedListener(new Watcher());
            edt_Detention_Unloading_Point_bth.addTextChangedListener(new Watcher());
            edt_Less_cash_discount.addTextChangedListener(new Watcher());
            edt_other_deductions.addTextChangedListener(new Watcher());
            edt_Less_Late_POD_Submission_Penalty_bth.addTextChangedListener(new Watcher());
            edt_Less_Deps_Deduction.addTextChangedListener(new Watcher());

            // Each thumbnail opens ViewDepsApprovalActivity with its own reason's path list, name
            // list and label. The extra keys differ per reason, for example al_image_deps against
            // al_image_delivery.
            iv_deps_screenshot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BthCalculationActivity.this,ViewDepsApprovalActivity.class)
                            .putStringArrayListExtra("al_image_deps",al_deps_approval_email)
                            .putStringArrayListExtra("al_image_deps_name",al_deps_approval_email_name)
                            .putExtra("reason",deps_approval_reason);
                    startActivity(intent);
                }
            });

            iv_late_delivery_screenshot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BthCalculationActivity.this,ViewDepsApprovalActivity.class)
                            .putStringArrayListExtra("al_image_delivery",al_delivery_approval_email)
                            .putStringArrayListExtra("al_image_delivery_name",al_delivery_approval_email_name)
                            .putExtra("reason",late_delivery_reason);
                    startActivity(intent);
                }
            });

            iv_late_pod_screenshot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(BthCalculationActivity.this,ViewDepsApprovalActivity.class)
                                .putExtra("reason",late_pod_submission_reason)
                                .putStringArrayListExtra("al_image_pod",al_pod_approval_email)
                                .putStringArrayListExtra("al_image_pod_name",al_pod_approval_email_name);
                        startActivity(intent);
                    }
                    catch (Exception e){
                        Logger.e("Exception e"+e.toString());
                    }
                }
            });

            // One listener serves all three buttons and works out the reason from which view was
            // clicked.
            btn_upload_file_deps.setOnClickListener(fileClick);
            btn_upload_file_delivery.setOnClickListener(fileClick);
            btn_upload_file_pod.setOnClickListener(fileClick);

            // Hide the keyboard unless the field is focused and still empty
            edt_unloading_charges.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_unloading_charges.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_unloading_charges.getWindowToken(), 0);
                    }
                }
            });

            edt_Detention_Unloading_Point_bth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_Detention_Unloading_Point_bth.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_Detention_Unloading_Point_bth.getWindowToken(), 0);
                    }
                }
            });

            edt_Less_cash_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_Less_cash_discount.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_Less_cash_discount.getWindowToken(), 0);
                    }
                }
            });

            edt_Less_Deps_Deduction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_Less_Deps_Deduction.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_Less_Deps_Deduction.getWindowToken(), 0);
                    }
                }
            });

            edt_Less_Late_POD_Submission_Penalty_bth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_Less_Late_POD_Submission_Penalty_bth.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_Less_Late_POD_Submission_Penalty_bth.getWindowToken(), 0);
                    }
                }
            });

            edt_other_deductions.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (!hasFocus || !edt_other_deductions.getText().toString().equals(""))
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_other_deductions.getWindowToken(), 0);
                    }
                }
            });

            // Folders for captured approval images
            createFolder();

            // ApiManager is given this activity as its context. Results come back through
            // onFetchComplete and onFetchFailed, keyed by the request tag passed when sending.
            apiManager = new ApiManager(this);
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait....");
            minovexSessionManager = new MinovexSessionManager(this);

            try {
                // If getExtras() returns null, the next call throws and the catch below logs it.
                // Fields read before that point keep their values, and the rest stay at their
                // initial "".
                thc_number = getIntent().getExtras().getString("thc_number");
                dockno = getIntent().getExtras().getString("dockno");
                fromcity = getIntent().getExtras().getString("fromcity");
                tocity = getIntent().getExtras().getString("tocity");
                vehicle_type = getIntent().getExtras().getString("vehicle_type");
                agreedTAT = getIntent().getExtras().getString("agreedTAT");
                advamt = getIntent().getExtras().getString("advamt");
                netbalamt = getIntent().getExtras().getString("netbalamt");
                netPayableBTH = getIntent().getExtras().getString("netPayableBTH");
                contract_amount = getIntent().getExtras().getString("contract_amount");
                diesel = getIntent().getExtras().getString("diesel");
                bth_hold_reason = getIntent().getExtras().getString("hold_reason");

                unloading = getIntent().getExtras().getString("unloading");
                detentionunloading = getIntent().getExtras().getString("detentionunloading");
                lessLatePODSubmissionPenalty = getIntent().getExtras().getString("lessLatePODSubmissionPenalty");
                lessDEPSDeduction = getIntent().getExtras().getString("lessDEPSDeduction");
                less_deilvery_penalty = getIntent().getExtras().getString("less_deilvery_penalty");
                less_cash_discount = getIntent().getExtras().getString("less_cash_discount");
                other_deductions = getIntent().getExtras().getString("other_deductions");
                claim_settled_amend = getIntent().getExtras().getString("claim_settled_amend");
                operationally_closed_status = getIntent().getExtras().getString("operationally_closed_status");
                support_amt = getIntent().getExtras().getString("support_amt");
                amended_status = getIntent().getExtras().getString("amended_status");

                tv_thc_number.setText(thc_number);
                tv_lr_no_bth.setText(dockno);
                tv_from_city_bth.setText(fromcity);
                tv_to_city_bth.setText(tocity);
                tv_vehicle_type_bth.setText(vehicle_type);
                tv_agreed_tat_bth.setText(agreedTAT);
                tv_contract_amount_bth.setText(contract_amount);
                tv_advance_paid_bth.setText(advamt);
                tv_bth_amount_bth.setText(netbalamt);
                tv_diesel_amount_bth.setText(diesel);

                // The editable fields get the stored amounts so the user changes existing figures
                // rather than starting from blank. Each setText here fires the Watcher.
                edt_unloading_charges.setText(unloading);
                edt_Detention_Unloading_Point_bth.setText(detentionunloading);
                edt_Less_Late_POD_Submission_Penalty_bth.setText(lessLatePODSubmissionPenalty);
                edt_Less_Deps_Deduction.setText(lessDEPSDeduction);
                tv_Less_Late_Delivery_Penalty_bth.setText(less_deilvery_penalty);
                edt_Less_cash_discount.setText(less_cash_discount);
                edt_other_deductions.setText(other_deductions);

                tv_bth_hold_reason.setText(bth_hold_reason);
                tv_operationally_closed_status.setText(operationally_closed_status);
                tv_spot_claim_amount.setText(claim_settled_amend);
                tv_amended_status.setText(amended_status);
            }
            catch (Exception e){
                Logger.e("Exception"+e.toString());
            }

            // The add-more buttons reopen the camera dialog for their reason. Each accepted
            // capture appends another path and name, so one reason can hold several images.
            btn_add_more_deps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.e("you are here and reason is :"+deps_approval_reason);
                    customApprovalDialog(deps_approval_reason);
                }
            });

            btn_add_more_delivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.e("you are here and reason is :"+late_delivery_reason);
                    customApprovalDialog(late_delivery_reason);
                }
            });

            btn_add_more_pod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.e("you are here and reason is :"+late_pod_submission_reason);
                    customApprovalDialog(late_pod_submission_reason);
                }
            });

            // Android normally reports the initial position 0 once the spinner is laid out. That
            // lands in the else branch and hides the thumbnail.
            spin_deps_approval_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    deps_approval_reason = adapterView.getItemAtPosition(position).toString();
                    deps_approval_value = al_deps_approval_id.get(position);

                    // reason follows the most recent spinner change. The dialog's OK button and
                    // fileClick also set it, just before the file request they start.
                    reason = deps_approval_reason;

                    Logger.e("deps_approval_reason: "+deps_approval_reason);
                    Logger.e("deps_approval_value: "+deps_approval_value);

                    // The choice is recognised by comparing label text. The labels added above
                    // must therefore match exactly the strings tested in onActivityResult and
                    // SendFileToServer, or files are neither listed nor uploaded.
                    if (deps_approval_reason.equals("Deps Approval Reason")){
                        btn_upload_file_deps.setEnabled(true);
                        btn_add_more_deps.setVisibility(View.VISIBLE);
                        customApprovalDialog(deps_approval_reason);
                    }else{
                        iv_deps_screenshot.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spin_late_delivery_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    late_delivery_reason = adapterView.getItemAtPosition(position).toString();
                    late_delivery_reason_value =al_late_delivery_reason_id.get(position);

                    reason = late_delivery_reason;

                    Logger.e("late_delivery_reason: "+late_delivery_reason);
                    Logger.e("late_delivery_reason_value: "+late_delivery_reason_value);

                    if (late_delivery_reason.equals("Late Delivery Reason")){
                        btn_upload_file_delivery.setEnabled(true);
                        customApprovalDialog(late_delivery_reason);
                        btn_add_more_delivery.setVisibility(View.VISIBLE);
                    }else{
                        iv_late_delivery_screenshot.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spin_late_pod_submission_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    late_pod_submission_reason = adapterView.getItemAtPosition(position).toString();
                    late_pod_submision_reason_value = al_late_pod_submission_reason_id.get(position);

                    reason = late_pod_submission_reason;

                    Logger.e("late_pod_submission_reason: "+late_pod_submission_reason);
                    Logger.e("late_pod_submision_reason_value: "+late_pod_submision_reason_value);

                    if (late_pod_submission_reason.equals("Late POD Submission Reason")){
                        btn_upload_file_pod.setEnabled(true);
                        customApprovalDialog(late_pod_submission_reason);
                        btn_add_more_pod.setVisibility(View.VISIBLE);
                    }else{
                        iv_late_pod_screenshot.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Reads every amount field again, then checks them in a fixed order. The first empty
            // one shows its toast and nothing is sent. Only when all seven hold text is the body
            // built.
            btn_submit_bth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    str_Unloading_charges = edt_unloading_charges.getText().toString();
                    str_Detention_Unloading_Point_bth = edt_Detention_Unloading_Point_bth.getText().toString();
                    str_Less_Late_POD_Submission_Penalty_bth = edt_Less_Late_POD_Submission_Penalty_bth.getText().toString();
                    str_Less_Late_Delivery_Penalty_bth = tv_Less_Late_Delivery_Penalty_bth.getText().toString();
                    str_Less_Deps_Deduction = edt_Less_Deps_Deduction.getText().toString();
                    str_Less_cash_discount = edt_Less_cash_discount.getText().toString();
                    str_other_deductions = edt_other_deductions.getText().toString();

                    if (str_Unloading_charges.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Unloading Charges", Toast.LENGTH_SHORT).show();
                    } else if (str_Less_Late_POD_Submission_Penalty_bth.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Late POD submission penalty", Toast.LENGTH_SHORT).show();
                    } else if (str_Less_Late_Delivery_Penalty_bth.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Late Delivery penalty", Toast.LENGTH_SHORT).show();
                    } else if (str_Less_Deps_Deduction.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Late Deps Deduction", Toast.LENGTH_SHORT).show();
                    } else if (str_Detention_Unloading_Point_bth.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Detention unloading point", Toast.LENGTH_SHORT).show();
                    } else if (str_other_deductions.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter other deductions", Toast.LENGTH_SHORT).show();
                    } else if (str_Less_cash_discount.equals("")) {
                        Toast.makeText(BthCalculationActivity.this, "Please Enter Less cash discount", Toast.LENGTH_SHORT).show();
                    } else {
                        // Obj carries the amounts as typed strings plus the three reason ids. An
                        // id is "" when its spinner still shows the placeholder.
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        try {
                            jsonObject.put("THCNO", thc_number);
                            jsonObject.put("Unloading", str_Unloading_charges);
                            jsonObject.put("Detentionunloadingpoint", str_Detention_Unloading_Point_bth);
                            // Reads the POD penalty field directly; it has the same text as
                            // str_Less_Late_POD_Submission_Penalty_bth, which was read just above.
                            jsonObject.put("Lesspodsubmission", edt_Less_Late_POD_Submission_Penalty_bth.getText().toString());
                            jsonObject.put("Lessdeliverypanalty", str_Less_Late_Delivery_Penalty_bth);
                            jsonObject.put("Depsdeduction", str_Less_Deps_Deduction);
                            jsonObject.put("Lessdiscount", str_Less_cash_discount);
                            jsonObject.put("otherdeduction", str_other_deductions);
                            jsonObject.put("Depsapprovalreasonid", deps_approval_value);
                            jsonObject.put("late_delivery_reason", late_delivery_reason_value);
                            jsonObject.put("late_pod_submission_reason", late_pod_submision_reason_value);

                            Logger.e("jsonbody "+jsonObject);

                            // Worked example: with 2 deps names, 1 delivery name and 0 POD names,
                            // the first pass stores deps name 1 and delivery name 0, and the
                            // second pass stores deps name 0 alone. That gives two entries, so the
                            // array length is the size of the longest list.
                            int g = al_deps_approval_email_name.size();
                            int h = al_delivery_approval_email_name.size();
                            int i = al_pod_approval_email_name.size();

                            JSONObject jsonArrayObj = null;

                            // One array entry per document index, taken from the end of each list
                            do {

                                jsonArrayObj = new JSONObject();

                                if(g > 0)
                                {
                                    String imagepath =al_deps_approval_email_name.get(--g);
                                    Logger.e("imagepath "+imagepath);
                                    try {

                                        jsonArrayObj.put("DepsApprovalReasonDcoumentName", imagepath);

                                    } catch (JSONException e) {
                                        e.printStackTrace();

                                    }

                                }
                                if(h > 0)
                                {
                                    String imagepath = al_delivery_approval_email_name.get(--h);

                                    try {

                                        jsonArrayObj.put("LateDeliveryReasonDcoumentName", imagepath);

                                    } catch (JSONException e) {
                                        e.printStackTrace();

                                    }
                                }
                                if(i > 0)
                                {
                                    String imagepath =  al_pod_approval_email_name.get(--i);

                                    try {

                                        jsonArrayObj.put("LatePODsubmissionReasonDcoumentName", imagepath);


                                    } catch (JSONException e) {
                                        e.printStackTrace();


                                    }
                                }

                                // The do-while runs at least once, so ObjFile always holds at
                                // least one entry. That entry is an empty object when no files
                                // were captured.
                                jsonArray.put(jsonArrayObj);

                            } while (!((g == 0) && (h == 0) && (i == 0)));

                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Envelope for the request: Obj holds the amounts and ObjFile holds the
                        // document names.
                        JSONObject json=new JSONObject();
                        try {
                            json.put("Obj",jsonObject);
                            json.put("ObjFile",jsonArray);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logger.e("jasonobj : " + json);
                        // The tag URL_SAVE_BTH_ADVICE_GENERATION is what onFetchComplete matches
                        // to parse the reply. The progress dialog is shown and hidden through
                        // onAPIRunningState while the request runs.
                        apiManager.set_interface_context_send_json(json,"URL_SAVE_BTH_ADVICE_GENERATION","http://uat.erpapi.example/MVTHC/SaveBTHAdviceGeneration");

                    }
                }
            });

        }
        catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }
    }

    @Override
    public void onAPIRunningState(int state, String requestedApi) {
        if (state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        else if (state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        else if (state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String responseString,String requestTag) {

        Gson gson=new GsonBuilder().create();

        if (requestTag.equals("URL_SAVE_BTH_ADVICE_GENERATION")) {
            try {
                SaveAdviceGenerationFinalModel finalModel = gson.fromJson(responseString, SaveAdviceGenerationFinalModel.class);
                // A null or empty Response list throws here. The catch only logs it, so the user
                // sees no message.
                if (finalModel.getResponse().get(0).getStatus().toString().equals("1")){
                    finish();
                    Toast.makeText(BthCalculationActivity.this, finalModel.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(BthCalculationActivity.this, finalModel.getResponse().get(0).getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e){
                Logger.e("Exception e"+e.toString());
            }
        }
    }

    @Override
    public void onFetchFailed(ANError anError,String requestTag) {

        if (anError.getErrorDetail().equals("connectionError")){
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFetchProgress(int bytesUploaded) {

    }

    /**
     * The parameter reason shadows the field of the same name. The OK button copies it into the
     * field so the capture is routed to the right list when onActivityResult runs.
     */
    public void customApprovalDialog(String reason){
        final Dialog dialogAccessApproval = new Dialog(BthCalculationActivity.this);
        dialogAccessApproval.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAccessApproval.setContentView(R.layout.dialog_for_approval);

        Button  button_ok = dialogAccessApproval.findViewById(R.id.button_ok);
        Button  button_cancel = dialogAccessApproval.findViewById(R.id.button_cancel);

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    BthCalculationActivity.this.reason = reason;
                    // Shared static timestamp. getOutputMediaFileUri and the camera branch of
                    // onActivityResult both read it, so the stored photo's file name and the
                    // uploaded imageName carry the same number.
                    BthFinalizationActivity.seconds = System.currentTimeMillis();

                    // Default VM policy so the file:// camera output URI is allowed
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Intent a_intent_take_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraImageUri = getOutputMediaFileUri();
                    a_intent_take_photo.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    // The camera is started only if some app can handle the intent. The dialog is
                    // dismissed either way, so on a device without one, OK simply closes the
                    // dialog.
                    if (a_intent_take_photo.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(a_intent_take_photo, RESULT_IMAGE_CLICK);
                    }
                    dialogAccessApproval.dismiss();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAccessApproval.dismiss();
            }
        });

        try {
            // Lets the dialog resize for the keyboard. A failure here, for example a null window,
            // is ignored and the dialog still shows.
            dialogAccessApproval.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        catch (Exception e) {

        }
        dialogAccessApproval.show();
    }

    /**
     * Works out the reason from the clicked button; any view other than the deps or delivery
     * button counts as late POD. It then asks for a document of MIME type application/pdf and
     * handles the result under RESULT_IMAGE_UPLOAD.
     */
    View.OnClickListener fileClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            reason = view == btn_upload_file_deps ? deps_approval_reason : view == btn_upload_file_delivery ? late_delivery_reason : late_pod_submission_reason;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            startActivityForResult(intent, RESULT_IMAGE_UPLOAD);

        }
    };

    /**
     * Creates Pictures and then Pictures/Email_Approval under external storage. mkdir makes only
     * one level, so the parent must be created first. The result of mkdir is not checked, and
     * getOutputMediaFileUri relies on the inner folder existing.
     */
    private void createFolder() {
        File direct = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES);
        if (!direct.exists())
        {
            direct.mkdir();
        }
        else
        {
            direct.exists();
        }

        File direct_folder_download = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + "Email_Approval");
        if (!direct_folder_download.exists())
        {
            direct_folder_download.mkdir();
        }
        else
        {
            direct_folder_download.exists();
        }
    }

    /**
     * Each of these four checks compares a URI's authority with a fixed provider name.
     * onActivityResult uses them to decide how to turn a picked document into a file path.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Queries only the _data column and returns its value from the first row. It returns null when
     * there is no cursor or no row, and the cursor is closed in every case.
     */
    public String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = { column };
        try {
            cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        try
        {
            if (resultCode == RESULT_OK)
            {

                if (requestCode == RESULT_IMAGE_CLICK)
                {
                    // The camera wrote its photo to cameraImageUri. compressImage writes a smaller
                    // JPEG elsewhere, and from here on imagePath points to that copy, not to the
                    // camera file.
                    String imgPath = ""+cameraImageUri;
                    String compressed = compressImage(imgPath);
                    imagePath = compressed;

                    Logger.e("compressed "+compressed);

                    // The copy's name ends in .jpg, so extension becomes "jpg". If there is no dot
                    // after position 0, extension keeps its previous value.
                    pos = imagePath.lastIndexOf(".");

                    if (pos > 0) {
                        extension = imagePath.substring(pos + 1);
                    }

                    String format = new SimpleDateFormat("dd-MM-yyyy").format(
                            new Date()).toString();

                    imageName = "Email_Approval_"+format+"_"+BthFinalizationActivity.seconds+"."+extension;

                    Logger.e("imagePath         "+imagePath);
                    Logger.e("extension           "+extension);


                    try
                    {
                        myBitmap = BitmapFactory.decodeFile(cameraImageUri.getPath());

                        // imageName always has the Email_Approval_ prefix here, so this branch
                        // always runs. If reason matches none of the three labels, nothing is
                        // added to the lists but the upload is still started.
                        if (!imageName.equals(""))
                        {

                                if (reason.equals("Deps Approval Reason")){
                                    iv_deps_screenshot.setVisibility(View.VISIBLE);
                                    bitmap_deps = BitmapFactory.decodeFile(imagePath);
                                    al_deps_approval_email.add(imagePath);
                                    al_deps_approval_email_name.add(imageName);
                                    Logger.e("imageName         "+imageName);
                                }else
                                    if (reason.equals("Late Delivery Reason")){
                                    iv_late_delivery_screenshot.setVisibility(View.VISIBLE);
                                    bitmap_delivery = BitmapFactory.decodeFile(imagePath);
                                    al_delivery_approval_email.add(imagePath);
                                    al_delivery_approval_email_name.add(imageName);
                                    Logger.e("imageName         "+imageName);
                                }else
                                        if (reason.equals("Late POD Submission Reason")){
                                    iv_late_pod_screenshot.setVisibility(View.VISIBLE);
                                    bitmap_pod = BitmapFactory.decodeFile(imagePath);
                                    al_pod_approval_email.add(imagePath);
                                    al_pod_approval_email_name.add(imageName);
                                    Logger.e("imageName         "+imageName);
                                }

                                    Logger.e("you are here");
                                    new SendFileToServer(reason).execute();

                        }

                    }
                    catch (Exception e)
                    {

                        Logger.e("Exception at image file "+e.toString());

                    }
                }

                else if (requestCode == RESULT_IMAGE_UPLOAD)
                {
                    try{
                        if (data != null) {

                            // Resolves the picked document to a file path. The branches handle, in
                            // turn, external-storage documents, downloads, media documents, other
                            // content URIs and file URIs.
                            if (isExternalStorageDocument(data.getData()))
                            {
                                Log.e("URI","+++ External Document URI");
                                final String docId = DocumentsContract.getDocumentId(data.getData());
                                final String[] split = docId.split(":");
                                // Example: the document id "primary:Download/a.pdf" splits into
                                // the type "primary" and a relative path, giving the external
                                // storage root plus "/Download/a.pdf". Volumes other than primary
                                // set no path and leave file unchanged.
                                final String type = split[0];

                                if ("primary".equalsIgnoreCase(type))
                                {
                                    Log.e("URI","+++ Primary External Document URI");
                                    String path_from_source = Environment.getExternalStorageDirectory() + "/" + split[1];

                                    pdf_path_for_deps = path_from_source;
                                    Logger.e("path from primary source :"+pdf_path_for_deps);

                                    file = "pdf";
                                    imagePath = path_from_source;
                                }

                            }
                            else if (isDownloadsDocument(data.getData()))
                            {
                                Log.e("URI","+++ Downloads External Document URI");

                                final String id1 = DocumentsContract.getDocumentId(data.getData());
                                // Newer systems name a download by its path ("raw:") or by its
                                // media store id ("msf:") instead of a download number.
                                if (id1.startsWith("raw:"))
                                {
                                    // The prefixes "raw:" and "msf:" are both four characters
                                    // long, so substring(4) strips either one. A raw: id already
                                    // holds the file path.
                                    imagePath = id1.substring(4);
                                    pdf_path_for_deps = imagePath;
                                }
                                else
                                {
                                    // A msf: id is a MediaStore Downloads row id. Any other id is
                                    // treated as a public-downloads number. A non-numeric id makes
                                    // Long.valueOf throw, which the catch below logs, and no
                                    // upload starts.
                                    final Uri contentUri = id1.startsWith("msf:") ? ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, Long.valueOf(id1.substring(4)))
                                            : ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id1));

                                    imagePath = getDataColumn(contentUri, null, null);
                                    pdf_path_for_deps = getDataColumn(contentUri, null, null);
                                }
                                file = "pdf";

                                Logger.e("path from downloads source :"+pdf_path_for_deps);

                            }
                            else if (isMediaDocument(data.getData()))
                            {
                                Log.e("URI","+++ Media Document URI");
                                final String docId = DocumentsContract.getDocumentId(data.getData());
                                final String[] split = docId.split(":");
                                final String type = split[0];

                                Uri contentUri = null;
                                // The part of the document id before the colon picks the media
                                // collection, and the part after it, split[1], is matched against
                                // that collection's _id column.
                                if ("image".equals(type)){
                                    Log.e("URI","+++ Image Media Document URI");

                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                }else if ("video".equals(type)){
                                    Log.e("URI","+++ Video Media Document URI");

                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                }else if ("audio".equals(type)){
                                    Log.e("URI","+++ Audio Media Document URI");

                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }
                                final String selection = "_id=?";
                                final String[] selectionArgs = new String[] {
                                        split[1]
                                };

                                imagePath = getDataColumn(contentUri, selection, selectionArgs);
                                pdf_path_for_deps = getDataColumn(contentUri, selection, selectionArgs);
                                file = "pdf";
                                Logger.e("path from media source :"+pdf_path_for_deps);
                            }
                            else if ("content".equalsIgnoreCase(data.getData().getScheme()))
                            {
                                Log.e("URI","+++ No DOCUMENT URI :: CONTENT ");
                                String path_from_source = "";

                                if (isGooglePhotosUri(data.getData()))
                                {
                                    path_from_source = data.getData().getLastPathSegment();
                                }
                                path_from_source = getDataColumn(data.getData(), null, null);
                                imagePath = path_from_source;
                                file = "pdf";

                                Logger.e("path from downloads source :"+getDataColumn(data.getData(), null, null));
                            }
                            else if ("file".equalsIgnoreCase(data.getData().getScheme()))
                            {
                                Log.e("uri","+++ No DOCUMENT URI :: FILE ");
                                String path_from_source = data.getData().getPath();
                                imagePath = path_from_source;
                                file = "pdf";                    }

                            // Takes the extension from the resolved path, so a picked "/.../a.pdf"
                            // gives "pdf".
                            pos = imagePath.lastIndexOf(".");

                            if (pos > 0) {
                                extension = imagePath.substring(pos + 1);
                            }

                            Logger.e("image path :"+imagePath);

                            String format = new SimpleDateFormat("dd-MM-yyyy").format(
                                    new Date()).toString();

                            // Example: with thc_number "T1", extension "pdf" and the late POD
                            // reason, the name is "Late_POD_T1.pdf". A second pick for the same
                            // reason and THC produces the same name.
                            if (file.equals("pdf"))
                            {
                                if (reason.equals("Deps Approval Reason")){
                                    imageName = "Deps_"+thc_number+"."+extension;
                                }else
                                if (reason.equals("Late Delivery Reason")){
                                    imageName = "Late_Delivery_"+thc_number+"."+extension;
                                }else
                                if (reason.equals("Late POD Submission Reason")){
                                    imageName = "Late_POD_"+thc_number+"."+extension;
                                }

                            }
                            else
                            {
                                imageName = "Email_Approval_"+format+"_"+BthFinalizationActivity.seconds+"."+extension;
                            }
                            Logger.e("imageName :"+imageName);
                        }

                        // Starts whether or not data was null. It uploads whatever imagePath and
                        // imageName hold at the time the background work runs.
                        new SendFileToServer(reason).execute();
                    }
                    catch (Exception e)
                    {
                        Logger.e("Exception e"+e.toString());
                    }

                }
            }

            else if (resultCode == RESULT_CANCELED)
            {

                Logger.e("you are here");

                Toast.makeText(BthCalculationActivity.this, "Cancelled", Toast.LENGTH_SHORT).show();

            }

        }
        catch (Exception e)
        {
            Logger.e("Exception         "+e.toString());
        }
    }

    /**
     * Builds a file URI in Pictures/Email_Approval whose name joins the dd-MM-yyyy date with
     * BthFinalizationActivity.seconds. It does not create the folder; createFolder in onCreate
     * does.
     */
    private static Uri getOutputMediaFileUri()
    {
        String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + "Email_Approval");
        return Uri.fromFile(new File(mediaStorageDir.getPath() + File.separator + "Email_Approval" + format + BthFinalizationActivity.seconds + ".jpg"));
    }

    /**
     * Uploads one file off the main thread. It keeps only the reason given at construction and
     * reads imageName and imagePath from the activity when doInBackground runs.
     */
    public class SendFileToServer extends AsyncTask<String, Void, String> {

        String result = "",selected_reason = "";

        public SendFileToServer(String selected_reason){
            this.selected_reason = selected_reason;
            Logger.e("selected reason :"+selected_reason);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Logger.e("imageName :"+imageName);
                Logger.e("imagepath :"+imagePath);

                // The reason label picks the upload class. If no label matches, or the upload
                // throws, result keeps its initial "".
                if (selected_reason.equals("Deps Approval Reason")){
                    result = new DepsApprovalMailUpload().depsAprrovalupload(imageName, imagePath);
                }else if (selected_reason.equals("Late Delivery Reason")){
                    result = new LateDeliveryMailUpload().lateDeliveryMailUpload(imageName, imagePath);
                }else if (selected_reason.equals("Late POD Submission Reason")){
                    result = new LatePODSubmissionMailUpload().latePODSubmissionMailUpload(imageName, imagePath);
                }

            } catch (Exception e) {
                Logger.e("Exception in Ftp class        "+e.toString());
            }
            return result;
        }

        @Override
        protected void onPostExecute(String values) {
            super.onPostExecute(values);
            Logger.e("result        "+values);

            progressDialog.dismiss();
            // The two known failure strings each show their own toast. Any other returned string
            // is treated as success.
            if (values.equals("FTP Connection Error"))
            {
                Toast.makeText(BthCalculationActivity.this, "FTP Not Connected", Toast.LENGTH_SHORT).show();
            }
            else if (values.equals("Upload Not Successfully"))
            {
                Toast.makeText(BthCalculationActivity.this, "File Uploading Not Successful", Toast.LENGTH_SHORT).show();
            }
            else
                {
                    try
                    {
                        Toast.makeText(BthCalculationActivity.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e){
                        Logger.e("Exception e"+e.toString());
                    }
            }
        }
    }

/**
 * Takes the camera file's URI string and reads the real path. It decodes the image at a reduced
 * sample size, scales it onto a canvas no bigger than 612x816, applies the EXIF rotation, and
 * writes it as an 80-quality JPEG. It returns the new file's path.
 */
public String compressImage(String imageUri) {

        String filePath = getRealPathFromURI(imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        // This decode only fills options.outWidth and options.outHeight. bmp is reassigned by the
        // full decode further down.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

//      max Height and width values of the compressed image is taken as 816x612

        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        // The ratio uses integer division. A 4000-wide by 3000-high photo gives 4000/3000 = 1,
        // compared with a maxRatio of 612/816 = 0.75.
        float imgRatio = actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Tracing that photo: 1 > 0.75, so imgRatio = 612/4000 = 0.153, the height becomes
            // (int)(0.153 * 3000) = 459 and the width becomes 612. The target size is 612x459.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

//      setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
//          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, options.outWidth and options.outHeight hold the sampled bitmap's
        // size. These ratios therefore stretch the sampled bitmap exactly to the target size.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        // The bitmap is drawn centred on the target, and the scale matrix, pivoting on the centre,
        // enlarges or shrinks it to fill the canvas.
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // Uses the standard EXIF orientation values: 6, 3 and 8 rotate by 90, 180 and 270
            // degrees. A missing tag reads as 0 and leaves an identity matrix, so the bitmap is
            // only copied.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // A 90 or 270 degree rotation swaps width and height, so a 612x459 image comes out
            // 459x612.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        // The returned path is the planned output file. It is returned even when opening the
        // stream failed and nothing was written.
        String filename = getFilename();
        try {
            out = new FileOutputStream(filename);


//          write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return filename;
    }

    /**
     * Makes MyFolder/Images under external storage, creating parents with mkdirs. It returns a
     * path named after the current time in milliseconds with a .jpg ending.
     */
    public String getFilename() {
    File file = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
    if (!file.exists()) {
        file.mkdirs();
    }
    String uriSting = (file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
    return uriSting;
}

    /**
     * When the content resolver gives no cursor, as it can for a file URI, the URI's own path is
     * returned. Otherwise the path comes from the image DATA column of the first row.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    /**
     * Returns the decoder sample size for the dimensions recorded in options. It starts from the
     * smaller of the two rounded size ratios, then raises the value one step at a time until the
     * sampled pixel count is at most twice the requested pixel count.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
//**********  This calculates the closest inSampleSize that will result in the final decoded bitmap having a width and
//**********  height equal to or larger than the requested width and height. This implementation does not ensure a power
//**********  of 2 is returned for inSampleSize which can be faster when decoding but results in a larger bitmap which
//**********  isn't as useful for caching purposes.

    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // The cap example above: 612 * 459 * 2 = 561,816 pixels. A sample size of 7 brings
        // 12,000,000 pixels down to about 244,898, so the loop does not run.
        float totalPixels = width * height;

//      anything more than 2x the requested pixels we'll sample down further
        float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Shared by all six amount fields. Only afterTextChanged does anything; it recomputes the
     * total from the current text of every field rather than from the edited one.
     */
    private class Watcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
               // Example: a balance of 10000, unloading 500 and detention 200, less discount 100,
               // other 50, POD 300, deps 0 and delivery 250, gives 10000.0. The guard skips other
               // deductions and the POD penalty. If either is empty, parseDouble throws, the catch
               // logs it, and the shown total keeps its last value.
               if (!netbalamt.toString().equals("") && !edt_unloading_charges.getText().toString().equals("") && !edt_Detention_Unloading_Point_bth.getText().toString().equals("")
                        && !edt_Less_Deps_Deduction.getText().toString().equals("") && !tv_Less_Late_Delivery_Penalty_bth.getText().toString().equals("") && !edt_Less_cash_discount.getText().toString().equals("")){

                    net_payable_bth = Double.parseDouble(netbalamt) + Double.parseDouble(edt_unloading_charges.getText().toString()) + Double.parseDouble(edt_Detention_Unloading_Point_bth.getText().toString())
                            - Double.parseDouble(edt_Less_cash_discount.getText().toString()) - Double.parseDouble(edt_other_deductions.getText().toString())
                            - Double.parseDouble(edt_Less_Late_POD_Submission_Penalty_bth.getText().toString()) - Double.parseDouble(edt_Less_Deps_Deduction.getText().toString())
                            - Double.parseDouble(tv_Less_Late_Delivery_Penalty_bth.getText().toString());
                    tv_net_payable_bth.setText(""+net_payable_bth);
                }
            }
            catch (Exception e){
                Logger.e("Exception         "+e.toString());
            }

        }
    }
}
