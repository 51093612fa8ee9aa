/*
 * Loads one survey's questions, lists them, and posts the answers back. onCreate posts the survey
 * and participant ids from the intent, and onFetchComplete, switching on the request tag, parses
 * the questions and builds the adapter from per-column arrays. Submit asks an adapter for the
 * typed answers, which arrive in onSendData. That method pairs them with the questions by index
 * and posts them as XML, and a successful save reply closes the screen.
 */
package com.minovex.hrms.feedback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.hrms_adapters.feedback_adapter.FeedbackQuestionAdapter;
import com.minovex.hrms_models.feedbackquestionlist.Datum;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendListToActivityFromAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import org.json.JSONObject;

import java.util.List;

/**
 * The questions of one survey picked in FeedbackActivity (its extras name the survey); the answers
 * go back in one XML document.
 */
public class FeedbackQuestionActivity extends AppCompatActivity implements ApiFetcher, Apis, SendListToActivityFromAdapter {

    ListView lv_feedback_question;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    FeedbackQuestionAdapter adapter;
    /**
     * Null until the question list reply is parsed. onSendData indexes it in step with the adapter
     * rows, so it must match what the adapter was built from.
     */
    Datum[] questions;
    /**
     * Both come from the launching intent's extras and stay null if the caller left them out;
     * resHdrId is also written into every answer row.
     */
    String resHdrId, partId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_question);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("FeedName"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_feedback_question = findViewById(R.id.lv_feedback_question);
        Button btn_submit = findViewById(R.id.btn_submit);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        resHdrId = getIntent().getStringExtra("ResHdrId");
        partId = getIntent().getStringExtra("partId");

        String[] keys = {"ResHdr_Id", "Participant_Id"};
        String[] values = {resHdrId, partId};
        apiManager.set_interface_context_post(keys, values, "URL_FEEdBACK_QUESTION_LIST", URL_FEEdBACK_QUESTION_LIST);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping submit before the question list arrives does nothing, since adapter is
                // still null then.
                if (adapter != null) {
                    // the typed answers come back through onSendData
                    new FeedbackQuestionAdapter(FeedbackQuestionActivity.this).sendDataToActivity();
                }
            }
        });
    }

    /**
     * Builds one SurResponse_Dtl element per question, in question order. Type "2" answers come
     * from the adapter by index. Every other type takes the typed string up to its first
     * underscore, so "Good_3" sends "Good" and text without an underscore is sent whole. typed
     * must hold at least as many entries as questions, or get(i) throws.
     */
    @Override
    public void onSendData(List<String> typed) {
        StringBuilder xml = new StringBuilder("<NewDataSet>");
        for (int i = 0; i < questions.length; i++) {
            String answer = questions[i].getSurQuestionType().equals("2") ? adapter.getSingleAnswer(i) : typed.get(i).split("_")[0];
            // htmlEncode escapes characters such as <, > and & in the answer so they don't break
            // the surrounding XML; the ids are appended as they are.
            xml.append("<SurResponse_Dtl><ResDtl_Id>").append(questions[i].getResDtlId()).append("</ResDtl_Id><ResHdr_Id>")
                    .append(resHdrId).append("</ResHdr_Id><SurResponse>").append(TextUtils.htmlEncode(answer))
                    .append("</SurResponse></SurResponse_Dtl>");
        }
        xml.append("</NewDataSet>");
        String[] keys = {"xmldoc"};
        String[] values = {xml.toString()};
        apiManager.set_interface_context_post(keys, values, "URL_FEEdBACK_SAVE_DATA", URL_FEEdBACK_SAVE_DATA);
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Drops the first 76 and the last 9 characters before parsing. A reply shorter than 85
            // characters makes substring throw, and the catch below only logs it.
            JSONObject json = new JSONObject(response.substring(76, response.length() - 9));
            // Any status other than "success", a missing one included, shows the server's Message
            // and skips both tag branches.
            if (!json.optString("status").equals("success")) {
                Toast.makeText(this, json.optString("Message"), Toast.LENGTH_SHORT).show();
            } else if (tag.equals("URL_FEEdBACK_QUESTION_LIST")) {
                questions = new Gson().fromJson(json.optString("Data"), Datum[].class);
                int n = questions.length;
                // Transposes the rows into ten column arrays of length n, the shape the adapter
                // constructor takes; for n = 3, columns[2] holds the three question texts. Null
                // fields become empty strings, so the adapter gets no null entries.
                String[][] columns = new String[10][n];
                for (int i = 0; i < n; i++) {
                    Datum q = questions[i];
                    String[] row = {q.getResDtlId(), q.getSurSectionName(), q.getSurQuestion(), q.getSurQuestionType(), q.getSurOptionA(),
                            q.getSurOptionB(), q.getSurOptionC(), q.getSurOptionD(), q.getSurOptionE(), q.getSurOptionF()};
                    for (int c = 0; c < 10; c++)
                        columns[c][i] = row[c] == null ? "" : row[c];
                }
                adapter = new FeedbackQuestionAdapter(this, columns[0], columns[1], columns[2], columns[3], columns[4], columns[5],
                        columns[6], columns[7], columns[8], columns[9]);
                lv_feedback_question.setAdapter(adapter);
            } else if (tag.equals("URL_FEEdBACK_SAVE_DATA")) {
                Toast.makeText(this, json.optString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /**
     * Only the two error details checked here show a message; any other failure passes silently.
     */
    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError"))
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        else if (anError.getErrorDetail().equals("responseFromServerError"))
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
    }
}
