/*
 * Browses a three-level FAQ held in FaqDatabase: level 0 lists groups, level 1 a group's
 * sub-groups, and level 2 a sub-group's questions with their answers. show rebuilds the list for a
 * level and records it in level, while al_ids keeps the id behind each row of levels 0 and 1 so a
 * tap can go one level down. Back and the toolbar go up one level until level 0, where they close
 * the screen. The stored copy is shown first, then a successful server answer replaces it
 * wholesale and the view returns to level 0.
 */
package com.minovex.crm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_database.db_tables.FaqDatabase;
import com.minovex.crm_database.models.faq_model.FaqModel;
import com.minovex.crm_models.getfaqmodel.Datum;
import com.minovex.crm_models.getfaqmodel.GetFaqModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

/**
 * The CRM FAQ, kept in the local store: groups, a group's sub-groups, a sub-group's questions with
 * their answers (back goes up a level). The store is shown at once and refreshed from the server.
 */
public class FaqActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_faq;
    ProgressDialog progressDialog;
    FaqDatabase faqDatabase;
    /**
     * Ids behind the rows of the current level, in row order; filled only at levels 0 and 1.
     */
    ArrayList<String> al_ids = new ArrayList<>();
    /**
     * 0 shows groups, 1 sub-groups, 2 questions.
     */
    int level = 0;
    /**
     * Group last opened, kept so that back from level 2 can rebuild that group's sub-group list.
     */
    String group_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.faq));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lv_faq = findViewById(R.id.lv_faq);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        faqDatabase = new FaqDatabase(this);
        lv_faq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Question rows are the last level, so taps on them do nothing.
                if (level < 2) {
                    show(level + 1, al_ids.get(position));
                }
            }
        });
        // Shows whatever the store holds before the network answer arrives.
        show(0, "");
        new ApiManager(this).set_interface_context_get("URL_GET_FAQ_GROUP_LIST", URL_GET_FAQ_GROUP_LIST);
    }

    void show(int level, String id) {
        this.level = level;
        // Only level 1 takes a group id; at level 2 the id is a sub-group id, and group_id must
        // keep its value.
        if (level == 1) {
            group_id = id;
        }
        ArrayList<String> rows = new ArrayList<>();
        al_ids.clear();
        // Each query returns one row per FAQ entry, so groups and sub-groups repeat and are
        // reduced below to one row per id.
        for (FaqModel faq : level == 0 ? faqDatabase.viewFaq() : level == 1 ? faqDatabase.viewSubGroupByGroupId(id) : faqDatabase.viewQuestionsBySubGroupId(id)) {
            String key = level == 0 ? faq.getFk_groupId() : faq.getFk_subGroupId();
            if (level == 2) {
                rows.add(faq.getQuestion() + "\n" + faq.getAnswer());
            } else if (!al_ids.contains(key)) {
                al_ids.add(key);
                rows.add(level == 0 ? faq.getGroup_description() : faq.getSub_Group_description());
            }
        }
        lv_faq.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onBackPressed() {
        if (level == 0) {
            finish();
        } else {
            // From level 2 this reopens level 1 with the saved group; from level 1 the id is
            // ignored because level 0 lists every group.
            show(level - 1, group_id);
        }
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
            // Drops the first 76 and the last 9 characters of the reply before parsing; a reply
            // shorter than 85 characters throws and is only logged.
            GetFaqModel faqs = new Gson().fromJson(response.substring(76, response.length() - 9), GetFaqModel.class);
            if (faqs.getStatus().equals("success")) {
                // The store is emptied only on success, so a failed answer keeps the old FAQ.
                faqDatabase.clearFaq();
                for (Datum f : faqs.getData()) {
                    faqDatabase.addFaq(f.getPk_faqid(), f.getQuestion(), f.getAnswer(), f.getFkGroupId(), f.getGroup_description(),
                            f.getFk_subGroupId(), f.getSub_Group_description());
                }
                // Returns to level 0 because the ids held in al_ids may no longer exist in the
                // refreshed store.
                show(0, "");
            } else {
                MinovexUtils.showToastMessage(this, faqs.getMessage());
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Error details other than these two show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
