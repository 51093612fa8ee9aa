/*
 * Posts a new contact person for one record to a web service: the form fields and a stakeholder
 * chosen from the locally stored stakeholder list go as a single XML document under the key
 * "xmldoc". onCreate reads the record id from the extra named by id_extra, fills the spinner, and
 * wires the submit button, which validates the form and hands the request to ApiManager. Results
 * come back through the ApiFetcher methods, which show or hide the progress dialog, report the
 * server message and close the screen on success. A subclass's instance initializer runs during
 * construction, so its table, key and URL values are already in place when onCreate and the XML
 * builder read them.
 */
package com.minovex.crm.suspect;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.StakeholderAnalysisModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.others.ShowDialogRefreshMasterDataCRM;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Adds a contact person to the suspect named by the extra "suspect_id" (the contact list dialog of
 * the suspect screens starts it); the prospect screen's twin only changes what the contact joins.
 */
public class AddContactDetailSuspectActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, ApiFetcher, Apis {

    EditText edt_contact_name, edt_mobile_number, edt_email_id, edt_designation, edt_role;
    Spinner sp_stakeholder;
    Button btn_submit;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Stakeholder rows from the local database; spinner position i shows the description of row i,
     * so onItemSelected can index straight into this list.
     */
    RealmResults<StakeholderAnalysisModel> viewStakeholder;

    // the extra naming the record, its table and key in the request, and the service call
    protected String id_extra = "suspect_id", table = "CRM_Suspect_Contact_Dtl", id_key = "fk_suspectId",
            url_tag = "URL_INSERT_CONTACT_DETAIL_SUSPECT", url = URL_INSERT_CONTACT_DETAIL_SUSPECT;
    /**
     * stakeholder_id stays empty until the spinner reports a selection; when the stakeholder list
     * is empty no adapter is set, so submit stops at "Select Stakeholder".
     */
    String id = "", stakeholder_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact_detail);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.crm_add_contact_detail));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edt_contact_name = findViewById(R.id.edt_contact_name);
        edt_mobile_number = findViewById(R.id.edt_mobile_number);
        edt_email_id = findViewById(R.id.edt_email_id);
        edt_designation = findViewById(R.id.edt_designation);
        edt_role = findViewById(R.id.edt_role);
        sp_stakeholder = findViewById(R.id.sp_stakeholder);
        btn_submit = findViewById(R.id.btn_submit);
        sp_stakeholder.setOnItemSelectedListener(this);

        // getExtras() must be non-null, so the starting intent has to carry extras; a missing key
        // leaves id null, which the XML builder's concatenation writes as the text "null".
        id = getIntent().getExtras().getString(id_extra);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Not cancelable, so the user cannot dismiss it while a request runs; onAPIRunningState is
        // the only place that dismisses it.
        progressDialog.setCancelable(false);

        viewStakeholder = new PopulateDatabase(this).viewStakeholderAnalysis();
        // When the stakeholder table is empty the user is offered a master-data refresh instead,
        // and the spinner stays without items.
        if (viewStakeholder.isEmpty()) {
            new ShowDialogRefreshMasterDataCRM(this, this).getRefreshDialog().show();
        } else {
            ArrayList<String> al_stakeholder = new ArrayList<>();
            for (int i = 0; i < viewStakeholder.size(); i++) {
                al_stakeholder.add(viewStakeholder.get(i).getDescription());
            }
            sp_stakeholder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, al_stakeholder));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and the first failing one stops submission; only
                // exactly empty text fails, so a name of spaces passes. Email, designation and
                // role are optional.
                if (edt_contact_name.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(AddContactDetailSuspectActivity.this, "Enter Contact Name");
                    edt_contact_name.requestFocus();
                } else if (edt_mobile_number.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(AddContactDetailSuspectActivity.this, "Enter Mobile Number");
                    edt_mobile_number.requestFocus();
                } else if (stakeholder_id.equals("")) {
                    MinovexUtils.showToastMessage(AddContactDetailSuspectActivity.this, "Select Stakeholder");
                } else if (MinovexUtils.isNetwork(AddContactDetailSuspectActivity.this)) {
                    // The whole contact travels as one XML string under a single "xmldoc" key.
                    String[] keys = {"xmldoc"};
                    String[] values = {makeInsertContactRequestXML()};
                    // url_tag and url come from fields, so the prospect subclass sends to its own
                    // service through this same call.
                    apiManager.set_interface_context_post(keys, values, url_tag, url);
                } else {
                    MinovexUtils.showToastMessage(AddContactDetailSuspectActivity.this, getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Builds the insert document by string concatenation: pk_contactId 0 and isActive true are
     * fixed, and the record key element is named by id_key. Typed text is escaped with
     * TextUtils.htmlEncode so markup characters cannot break the XML, e.g. a name "A&B" becomes
     * "A&amp;B"; id, employee id and stakeholder id go in unescaped. With the defaults the
     * document starts
     * <NewDataSet><CRM_Suspect_Contact_Dtl><pk_contactId>0</pk_contactId><fk_suspectId>.
     */
    public String makeInsertContactRequestXML() {
        return "<NewDataSet><" + table + "><pk_contactId>0</pk_contactId><" + id_key + ">" + id + "</" + id_key + ">"
                + "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>"
                + "<contactName>" + TextUtils.htmlEncode(edt_contact_name.getText().toString()) + "</contactName>"
                + "<ContactPhone>" + TextUtils.htmlEncode(edt_mobile_number.getText().toString()) + "</ContactPhone>"
                + "<ContactEmailId>" + TextUtils.htmlEncode(edt_email_id.getText().toString()) + "</ContactEmailId>"
                + "<ContactDesignation>" + TextUtils.htmlEncode(edt_designation.getText().toString()) + "</ContactDesignation>"
                + "<ContactRole>" + TextUtils.htmlEncode(edt_role.getText().toString()) + "</ContactRole>"
                + "<fk_stakeholderAnalysisId>" + stakeholder_id + "</fk_stakeholderAnalysisId>"
                + "<isActive>true</isActive></" + table + "></NewDataSet>";
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // position is a row index into viewStakeholder, valid because the spinner's items were
        // built from it in the same order.
        stakeholder_id = viewStakeholder.get(position).getPk_stakeholderAnalysisId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Shown while the request runs and dismissed for any other reported state.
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
    public void onFetchComplete(String data, String tag) {
        try {
            // The response is cut by a fixed 76 characters at the start and 9 at the end before
            // parsing as JSON; a shorter response or a parse failure throws, and the catch below
            // only logs it without telling the user.
            AddSuspect addSuspect = new Gson().fromJson(data.substring(76, data.length() - 9), AddSuspect.class);
            MinovexUtils.showToastMessage(this, addSuspect.getMessage());
            // Only an exact "Successed" status closes the screen; any other status leaves the form
            // filled so the user can retry, after the message has been shown.
            if (addSuspect.getStatus().equals("Successed")) {
                finish();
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
