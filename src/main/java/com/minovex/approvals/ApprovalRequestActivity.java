/*
 * Lists pending requests, loads one request when its row is tapped, and sends the decision back,
 * all through RetrofitManager with this activity as the one listener. Every answer arrives in
 * onSuccess, which picks its branch by the API type passed with the call, so the type given at
 * each request site decides how its answer is handled. The pending list fills mRequests, a row tap
 * loads mRequest, and approve or reject reads mRequest, so a decision carries the fields of the
 * request shown last. A successful decision hides the panel and reloads the pending list.
 */
package com.minovex.approvals;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.logistics.R;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Pending empty-vehicle movement requests of transporters: one request's detail, approved or
 * rejected with the fields the ERP's ApproveRequestEmpty takes.
 */
public class ApprovalRequestActivity extends AppCompatActivity implements RequestListener {

    ListView lvRequests;
    TextView noRecord, detail;
    View approvalPanel;
    /**
     * Holds the pending rows in list order, so a ListView position indexes straight into it.
     */
    private final List<JSONObject> mRequests = new ArrayList<>();
    /**
     * The request whose detail is shown; set only by a successful single-request answer that has
     * at least one row.
     */
    private JSONObject mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_request);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Approval Requests");
        toolbar.setNavigationOnClickListener(v -> finish());
        lvRequests = findViewById(R.id.lv_requests);
        noRecord = findViewById(R.id.no_record);
        detail = findViewById(R.id.tv_detail);
        approvalPanel = findViewById(R.id.approval_panel);
        // The row position picks the request's "id" from mRequests, which works because titles and
        // mRequests are appended together in the same loop.
        lvRequests.setOnItemClickListener((parent, row, position, id) -> RetrofitManager.getInstance().fetchsinglerequests(this, this,
                Constants.API_TYPE.URL_BIND_SINGLE, true, mRequests.get(position).optString("id")));
        // "A" approves and "R" rejects; both go through decide and send the same fields.
        findViewById(R.id.approve).setOnClickListener(v -> decide("A"));
        findViewById(R.id.reject).setOnClickListener(v -> decide("R"));
        RetrofitManager.getInstance().fetchpendingrequests(this, this, Constants.API_TYPE.URL_BIND_PENDING, true);
    }

    /**
     * Sends the fields of mRequest plus the flag; optString gives an empty string for any field
     * the answer left out.
     */
    private void decide(String flag) {
        RetrofitManager.getInstance().sendApproveRejectRequest(this, this, Constants.API_TYPE.URL_Approve, true, mRequest.optString("fcity"),
                mRequest.optString("tCity"), mRequest.optString("movtype"), mRequest.optString("vehno"), mRequest.optString("validfrm"),
                mRequest.optString("validto"), mRequest.optString("reqby"), flag, mRequest.optString("id"));
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE apiType) {
        try {
            // The ERP's answers: {"Status": "1", "StatusMsg": "...", "Response": [ ... ]}
            JSONObject answer = new JSONObject(response.body().string());
            JSONArray rows = answer.optJSONArray("Response");
            // Status is compared as a string, so only "1" counts as success; a missing Status
            // gives "" and counts as failure.
            boolean ok = answer.optString("Status").equals("1");
            if (apiType == Constants.API_TYPE.URL_BIND_PENDING) {
                // Cleared first so a reload after a decision does not keep rows that are no longer
                // pending.
                mRequests.clear();
                List<String> titles = new ArrayList<>();
                // A failed status or a missing Response array leaves the list empty, which shows
                // the no-record view.
                for (int i = 0; ok && rows != null && i < rows.length(); i++) {
                    JSONObject request = rows.getJSONObject(i);
                    mRequests.add(request);
                    // For example, vehno "MH12AB1234", fcity "Pune" and tCity "Nashik" give the
                    // row "MH12AB1234  Pune - Nashik".
                    titles.add(request.optString("vehno") + "  " + request.optString("fcity") + " - " + request.optString("tCity"));
                }
                lvRequests.setAdapter(new ArrayAdapter<>(this, R.layout.my_spinner, R.id.text1, titles));
                noRecord.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (apiType == Constants.API_TYPE.URL_BIND_SINGLE && ok && rows != null && rows.length() > 0) {
                mRequest = rows.getJSONObject(0);
                detail.setText("Vehicle: " + mRequest.optString("vehno") + "\nFrom: " + mRequest.optString("fcity") + "\nTo: " + mRequest.optString("tCity")
                        + "\nMovement: " + mRequest.optString("movtype") + "\nValid: " + mRequest.optString("validfrm") + " to " + mRequest.optString("validto")
                        + "\nRequested by: " + mRequest.optString("reqby"));
                approvalPanel.setVisibility(View.VISIBLE);
            } else if (apiType == Constants.API_TYPE.URL_Approve) {
                Toast.makeText(this, answer.optString("StatusMsg"), Toast.LENGTH_LONG).show();
                // On failure the panel stays visible, so the same request can be decided again.
                if (ok) {
                    approvalPanel.setVisibility(View.GONE);
                    RetrofitManager.getInstance().fetchpendingrequests(this, this, Constants.API_TYPE.URL_BIND_PENDING, true);
                }
            } else {
                Toast.makeText(this, answer.optString("StatusMsg"), Toast.LENGTH_LONG).show();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError error, Response<ResponseBody> response, Constants.API_TYPE apiType) {
        // RetrofitManager has already shown the failure's message.
    }
}
