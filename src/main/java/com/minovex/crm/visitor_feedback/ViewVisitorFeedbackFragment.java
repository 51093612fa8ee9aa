/*
 * Lists the current employee's visitor feedback: on every onResume it posts fk_empid to the survey
 * response detail service, and the reply, trimmed and parsed, either fills the list through
 * VisitorFeedbackAdapter or hides the list and shows the server's message in tv_no_record.
 * onCreateView sets up the views and ApiManager and runs before onResume, so those fields are
 * ready when the request is sent.
 */
package com.minovex.crm.visitor_feedback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_adapters.VisitorFeedbackAdapter;
import com.minovex.crm_models.viewsurvayresponsedetail.ViewSurvayResponseDetailModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

/**
 * The view tab: the employee's visitor feedback (VisitorFeedbackAdapter), asked for on each resume.
 */
public class ViewVisitorFeedbackFragment extends Fragment implements ApiFetcher, Apis {

    ListView lv_view_visitor_feedback;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_visitor_feedback, container, false);
        lv_view_visitor_feedback = view.findViewById(R.id.lv_view_visitor_feedback);
        tv_no_record = view.findViewById(R.id.tv_no_record);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());
        return view;
    }

    @Override
    public void onResume() {
        // Fetching here rather than in onCreateView reloads the list each time the fragment
        // resumes, e.g. on return from another screen.
        super.onResume();
        String[] keys = {"fk_empid"};
        String[] values = {minovexSessionManager.getEmpId()};
        apiManager.set_interface_context_post(keys, values, "URL_GET_SURVEY_RESPONSE_DETAIL", URL_GET_SURVEY_RESPONSE_DETAIL);
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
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
            // Fixed cut of 76 leading and 9 trailing characters before parsing; a failure is
            // logged and leaves the list and message as they were.
            ViewSurvayResponseDetailModel feedback = new Gson().fromJson(response.substring(76, response.length() - 9), ViewSurvayResponseDetailModel.class);
            if (feedback.getStatus().equals("success")) {
                // A new adapter per reply replaces whatever the list showed before.
                lv_view_visitor_feedback.setAdapter(new VisitorFeedbackAdapter(getContext(), feedback));
                lv_view_visitor_feedback.setVisibility(View.VISIBLE);
                tv_no_record.setVisibility(View.GONE);
            } else {
                lv_view_visitor_feedback.setVisibility(View.GONE);
                tv_no_record.setVisibility(View.VISIBLE);
                tv_no_record.setText(feedback.getMessage());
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
