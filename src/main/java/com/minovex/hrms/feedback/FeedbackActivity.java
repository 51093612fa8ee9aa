/*
 * Loads the surveys an employee takes part in and either opens the only survey directly or lists
 * several for the user to pick. onResume posts the session's employee code and a fixed participant
 * type through ApiManager under the tag "URL_FEEdBACK_LIST". ApiManager calls onAPIRunningState to
 * show or hide the progress dialog, then calls onFetchComplete or onFetchFailed. onFetchComplete
 * trims fixed lengths from both ends of the body and parses it with Gson into feedbackListModel.
 * It then refills three parallel lists for the adapter. Row taps read the chosen entry back out of
 * feedbackListModel, which is assigned before any rows are shown.
 */
package com.minovex.hrms.feedback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_adapters.feedback_adapter.FeedbackListAdapter;
import com.minovex.hrms_models.feedbacklistmodel.FeedbackListModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.Apis;

import java.util.ArrayList;

public class FeedbackActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_feedback_list;
    /**
     * These are parallel lists: index i in each one describes the same survey as
     * feedbackListModel.getData().get(i).
     */
    ArrayList<String> al_name = new ArrayList<>(), al_start_date = new ArrayList<>(), al_end_date = new ArrayList<>();
    ProgressDialog progressDialog;
    TextView tv_no_record;
    FeedbackListModel feedbackListModel;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Sent as the PType value in every request.
     */
    String Ptype = "Employee";
    String custCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.feedback));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_no_record = (TextView) findViewById(R.id.tv_no_record);
        lv_feedback_list = (ListView) findViewById(R.id.lv_feedback_list);
        lv_feedback_list.setDivider(null);
        progressDialog = new ProgressDialog(FeedbackActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        apiManager = new ApiManager(FeedbackActivity.this);
        minovexSessionManager = new MinovexSessionManager(FeedbackActivity.this);
        // Read once here and reused by each onResume request.
        custCode = minovexSessionManager.getEmpCode();

        lv_feedback_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These extras match the ones sent on the single-result path in onFetchComplete,
                // so keep both in step. position indexes getData() because the adapter lists were
                // filled in that order.
                startActivity(new Intent(FeedbackActivity.this, FeedbackQuestionActivity.class)
                        .putExtra("HdrId", feedbackListModel.getData().get(position).getLaunchHdrId())
                        .putExtra("LaunchDate", feedbackListModel.getData().get(position).getSurLaunchDate())
                        .putExtra("EndDate", feedbackListModel.getData().get(position).getSurEndDate())
                        .putExtra("FeedName", feedbackListModel.getData().get(position).getSurveyName())
                        .putExtra("partId", feedbackListModel.getData().get(position).getParticipantId())
                        .putExtra("ResHdrId", feedbackListModel.getData().get(position).getResHdrId())
                        .putExtra("video", feedbackListModel.getData().get(position).getVideo())
                        .putExtra("getIs_Mendet", feedbackListModel.getData().get(position).getIs_Mendet())
                );
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String ResponseModule) {
        // The three checks are independent. The error state dismisses the dialog just as a normal
        // stop does.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String Response, String ResponseModule) {
        try {
            // Drops the first 76 and the last 9 characters before parsing. For example, a
            // 300-character body keeps characters 76 through 290, exclusive. A body shorter than
            // 85 characters throws here, and the catch below only logs it.
            Response = Response.substring(76, Response.length() - 9);
            Gson gson = new GsonBuilder().create();
            // This tag must match the one passed to set_interface_context_post in onResume.
            if (ResponseModule.equals("URL_FEEdBACK_LIST")) {
                feedbackListModel = gson.fromJson(Response, FeedbackListModel.class);
                // The lists are cleared and the adapter detached before branching, so rows from an
                // earlier load never stay on screen.
                al_name.clear();
                al_start_date.clear();
                al_end_date.clear();
                lv_feedback_list.setAdapter(null);
                if (feedbackListModel.getStatus().toString().equals("success")) {
                    // With exactly one survey, the list is skipped. The question screen opens and
                    // this activity finishes, so Back does not return to an empty list.
                    if (feedbackListModel.getData().size() == 1) {
                        startActivity(new Intent(FeedbackActivity.this, FeedbackQuestionActivity.class)
                                .putExtra("HdrId", feedbackListModel.getData().get(0).getLaunchHdrId())
                                .putExtra("LaunchDate", feedbackListModel.getData().get(0).getSurLaunchDate())
                                .putExtra("EndDate", feedbackListModel.getData().get(0).getSurEndDate())
                                .putExtra("FeedName", feedbackListModel.getData().get(0).getSurveyName())
                                .putExtra("partId", feedbackListModel.getData().get(0).getParticipantId())
                                .putExtra("ResHdrId", feedbackListModel.getData().get(0).getResHdrId())
                                .putExtra("video", feedbackListModel.getData().get(0).getVideo())
                                .putExtra("getIs_Mendet", feedbackListModel.getData().get(0).getIs_Mendet())
                        );
                        finish();

                    } else if (feedbackListModel.getData().size() > 1) {
                        for (int i = 0; i < feedbackListModel.getData().size(); i++) {
                            al_name.add(feedbackListModel.getData().get(i).getSurveyName());
                            al_start_date.add(feedbackListModel.getData().get(i).getSurLaunchDate());
                            al_end_date.add(feedbackListModel.getData().get(i).getSurEndDate());
                        }

                        // A new adapter is built each time over the refilled lists.
                        lv_feedback_list.setAdapter(new FeedbackListAdapter(FeedbackActivity.this, al_name, al_start_date, al_end_date));
                        lv_feedback_list.setVisibility(View.VISIBLE);
                        tv_no_record.setVisibility(View.GONE);
                    } else {
                        lv_feedback_list.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Any status other than "success" also shows the no-record text.
                    lv_feedback_list.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                }

            }

        } catch (Exception e) {
            // Any exception is only logged, including a bad trim, a parse failure or a missing
            // status or data. The views keep the state set before the throw.
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError Error, String ResponseModule) {
        // Only these two error details produce a toast, and any other failure stays silent.
        if (Error.getErrorDetail().equals("connectionError")) {
            Toast.makeText(FeedbackActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (Error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(FeedbackActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onFetchProgress(int Progress) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keys and values pair by index: UserCode is custCode and PType is Ptype.
        String key[] = {"UserCode", "PType"};
        String values[] = {custCode, Ptype};

        // Runs on every resume, including the first one after onCreate and each return from the
        // question screen, so the list is fetched again each time.
        apiManager.set_interface_context_post(key, values, "URL_FEEdBACK_LIST",
                "https://hrms.example/WebService/SurveyService.asmx/GetParticipentSurveybyID");
    }
}
