/*
 * Collects a visitor's company, person, designation, role and comments, plus an optional video,
 * and posts them as seven form keys to the insert service. The record button picks a fresh file
 * name, creates its folder under Minovex/ on external storage, and asks a camera app to write the
 * video there. Only a successful result copies that name into tv_video_name, and that label's
 * text, not fname, is what submit sends as "fname". On a "success" reply the form is cleared and
 * the activity's shared pager is moved to page 1.
 */
package com.minovex.crm.visitor_feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_models.viewinsertquestionmodel.ViewInsertQuestionModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.io.File;

/**
 * The add tab: a visitor's details and comments, with an optional video recorded on the device
 * (kept under Minovex/, where ViewVisitorFeedbackVideoActivity plays it from its name "fname").
 */
public class AddVisitorFeedbackFragment extends Fragment implements ApiFetcher, Apis {

    EditText edt_company_name, edt_person_name, edt_designation, edt_role, edt_comments;
    TextView tv_video_name;
    Button btn_record_video, btn_submit;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Path relative to the Minovex/ folder; it is replaced on every press of the record button,
     * before it is known whether recording succeeds.
     */
    String fname = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_visitor_feedback, container, false);
        edt_company_name = view.findViewById(R.id.edt_company_name);
        edt_person_name = view.findViewById(R.id.edt_person_name);
        edt_designation = view.findViewById(R.id.edt_designation);
        edt_role = view.findViewById(R.id.edt_role);
        edt_comments = view.findViewById(R.id.edt_comments);
        tv_video_name = view.findViewById(R.id.tv_video_name);
        btn_record_video = view.findViewById(R.id.btn_record_video);
        btn_submit = view.findViewById(R.id.btn_submit);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());

        btn_record_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Employee id and the current millisecond make the name differ per press; e.g.
                // employee 42 at 123456 ms gives "Visitor_Feedback/Feedback_42_123456.mp4".
                fname = "Visitor_Feedback/Feedback_" + minovexSessionManager.getEmpId() + "_" + System.currentTimeMillis() + ".mp4";
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Minovex/" + fname);
                // Creates Minovex/Visitor_Feedback if missing so the camera app can write into it;
                // the result of mkdirs is not checked.
                file.getParentFile().mkdirs();
                // lets a file:// uri be handed to the camera app
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // Request code 1; onActivityResult below looks only at the result code.
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)), 1);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_company_name.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Enter Company Name", Toast.LENGTH_SHORT).show();
                } else if (edt_person_name.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Enter Person Name", Toast.LENGTH_SHORT).show();
                } else if (MinovexUtils.isNetwork(getContext())) {
                    String[] keys = {"fk_empid", "CompanyName", "PersonName", "Designation", "Role", "Comments", "fname"};
                    // The last value is the label's text, so it is empty when no recording has
                    // succeeded yet, and keeps the older name when a later recording was
                    // cancelled.
                    String[] values = {minovexSessionManager.getEmpId(), edt_company_name.getText().toString(), edt_person_name.getText().toString(),
                            edt_designation.getText().toString(), edt_role.getText().toString(), edt_comments.getText().toString(),
                            tv_video_name.getText().toString()};
                    apiManager.set_interface_context_post(keys, values, "URL_INSERT_QUESTIONS", URL_INSERT_QUESTIONS);
                } else {
                    Toast.makeText(getContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording leaves the label unchanged even though fname already holds the
        // new, unrecorded file name.
        if (resultCode == Activity.RESULT_OK) {
            tv_video_name.setText(fname);
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Shown while the request runs, dismissed on any other state.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Same fixed cut of 76 leading and 9 trailing characters before JSON parsing; failures
            // are only logged.
            ViewInsertQuestionModel answer = new Gson().fromJson(response.substring(76, response.length() - 9), ViewInsertQuestionModel.class);
            MinovexUtils.showToastMessage(getContext(), answer.getMessage());
            // Status must be exactly "success", lower case; otherwise the form keeps its text and
            // only the message is shown.
            if (answer.getStatus().equals("success")) {
                for (EditText editText : new EditText[]{edt_company_name, edt_person_name, edt_designation, edt_role, edt_comments}) {
                    editText.setText("");
                }
                // Clearing the label also empties what the next submit sends as "fname" until
                // another recording succeeds.
                tv_video_name.setText("");
                // viewPager is a static field of VisitorFeedbackActivity, so that activity must
                // have set it before the reply arrives.
                VisitorFeedbackActivity.viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Other error details show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }
}
