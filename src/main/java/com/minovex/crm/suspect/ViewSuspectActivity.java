/*
 * Lists the CRM suspects of the signed-in employee, filtered by a status picked from a spinner.
 * With a connection it first uploads suspects that were saved on the device and not yet sent, one
 * XML request each. It fetches the list from the web service only when none are pending, caches
 * the rows in SuspectDatabase and rebuilds the screen from that cache. Without a connection it
 * builds the list from the cache alone, with pending rows shown first. Every request runs through
 * ApiManager, and its result comes back to onFetchComplete under the tag string given when it was
 * sent. Broadcasts received while the screen is started ask for a suspect's follow-up history,
 * shown in a sliding card, or its contact details, shown in a dialog; back closes those before
 * leaving the screen.
 */
package com.minovex.crm.suspect;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_adapters.CustomerDetailAdapter;
import com.minovex.crm_adapters.SuspectAdapter;
import com.minovex.crm_adapters.SuspectFollowUpHistoryAdapter;
import com.minovex.crm_adapters.SuspectStatusAdapter;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.suspect_models.SuspectLocalModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.commonstatuslistmodel.StatusList;
import com.minovex.crm_models.viewcustomerdetail.ViewCustomerDetail;
import com.minovex.crm_models.viewsuspectfollowuphistorylist.ViewSuspectFollowupHistoryList;
import com.minovex.crm_models.viewsuspectlist.ViewSuspectList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ApiManager reports to this activity through the ApiFetcher callbacks: running state, completion
 * and failure, each carrying the tag passed as the third argument of set_interface_context_post.
 */
public class ViewSuspectActivity extends AppCompatActivity implements Apis, ApiFetcher {
    ListView lv_view_suspect;
    FloatingActionButton fab_add_suspect;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    TextView pleaseWait, tv_no_record;
    ProgressDialog progressDialog;
    SuspectStatusAdapter suspectStatusAdapter;
    LinearLayout llBack, llSearch;
    EditText edtSearch;
    SuspectAdapter suspectAdapter;
    Dialog dialog;
    SwipeRefreshLayout swiprefresh;
    Spinner spinner;
    PopulateDatabase populateDatabase;
    SuspectDatabase suspectDatabase;
    /**
     * Suspects saved on the device but not yet accepted by the server; makeInsertSuspectRequestXML
     * reads it by index, so it must be reloaded from SuspectDatabase before each upload pass.
     */
    RealmResults<SuspectLocalModel> al_suspect_local;
    FrameLayout fl_dialog;
    CardView card_view;
    ListView lv_view_suspect_follow_up_history;
    ScrollView scrollView;
    /**
     * open is true while the follow-up history card is showing and dialog_open while the contact
     * dialog is up; onBackPressed reads both to decide what to close first.
     */
    boolean open = false, dialog_open = false;
    private ArrayAdapter<String> myAdapter;
    ViewCustomerDetail viewCustomerDetail;
    LinearLayout ll_contact_detail;
    /**
     * Id from the latest broadcast; the contact dialog's add button later passes it on to
     * AddContactDetailSuspectActivity.
     */
    String suspect_id = "";
    /**
     * These fourteen lists are parallel columns: index i in every list describes the same suspect.
     * They are cleared and refilled together, then handed to a new SuspectAdapter, so all of them
     * must gain exactly one entry per row or the columns drift apart.
     */
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_suspect_code = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_prospect_code = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_email_id = new ArrayList<>();
    ArrayList<String> al_mobile_number = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    ArrayList<String> al_next_follow_up_date = new ArrayList<>();
    ArrayList<String> al_status = new ArrayList<>();
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_is_convert_to_prospect = new ArrayList<>();
    /**
     * type is sent with every search filter call; nothing in this class assigns it, so it stays
     * empty. mStatus is the status sent with every list request: it starts as "Open", the spinner
     * changes it, and swipe refresh resets it.
     */
    private String type = "", mStatus = "Open";


    /**
     * Builds the views and wires the listeners, then asks for the status list that fills the
     * spinner. The suspect list itself is loaded in onResume, which runs after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suspect_management);
        llBack = findViewById(R.id.ll_back);
        edtSearch = findViewById(R.id.edt_search);
        llSearch = findViewById(R.id.ll_search);
        spinner = findViewById(R.id.spinner);
        swiprefresh = findViewById(R.id.swiprefresh);
        pleaseWait = findViewById(R.id.please_wait);
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.suspect));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lv_view_suspect = findViewById(R.id.lv_view_suspect);
        // With the divider set to null the divider height is zero, so the divider term added by
        // the height fitting method adds nothing.
        lv_view_suspect.setDivider(null);
        lv_view_suspect_follow_up_history = findViewById(R.id.lv_view_suspect_follow_up_history);
        lv_view_suspect_follow_up_history.setDivider(null);
        fab_add_suspect = findViewById(R.id.fab_add_suspect);
        fl_dialog = findViewById(R.id.fl_dialog);
        card_view = findViewById(R.id.card_view);
        scrollView = findViewById(R.id.scrollView);
        populateDatabase = new PopulateDatabase(this);
        suspectDatabase = new SuspectDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        // ApiManager gets this activity as its context, and results come back through the
        // ApiFetcher methods below; it must exist before StatusList is called a few lines down.
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Not cancelable, so the user cannot dismiss it while a request runs; onAPIRunningState
        // shows and hides it.
        progressDialog.setCancelable(false);
        StatusList();
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh reloads the spinner choices and goes back to the "Open" status.
                // mStatus is reset before the values array is built, so the request carries the
                // new value. Unlike onResume, this path does not upload pending local suspects
                // first.
                StatusList();
                mStatus = "Open";
                String[] keys = {"fk_empid", "Status"};
                String[] values = {minovexSessionManager.getEmpId(), mStatus};
                apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST",
                        "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                // The request runs asynchronously, so the indicator is cleared at once;
                // onFetchComplete also clears it when any answer arrives.
                swiprefresh.setRefreshing(false);
            }
        });
        fab_add_suspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the user returns from the add screen, onResume runs again, which uploads
                // the new pending suspect or rebuilds the list.
                startActivity(new Intent(ViewSuspectActivity.this, AddSuspectActivity.class));
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the search bar; text already typed stays in the field, and so does
                // the filter it applied.
                llSearch.setVisibility(View.GONE);
                llSearch.startAnimation(AnimationUtils.loadAnimation(ViewSuspectActivity.this, R.anim.translate_from_center_to_right));
            }
        });
        //add Text change listener to edtsearch
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // suspectAdapter stays null until a list has been built, so typing before then
                    // throws a NullPointerException that is caught and logged here.
                    suspectAdapter.filterByCompanyName(s + "", type);
                } catch (Exception e) {
                    Logger.e("Exception     " + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder prompt that the status handler inserts at index 0.
                // Setting a new adapter selects position 0, so that selection sends no request.
                // Any other choice sends its description text as the Status value.
                if (position > 0) {
                    mStatus = spinner.getSelectedItem().toString();
                    String[] keys = {"fk_empid", "Status"};
                    String[] values = {minovexSessionManager.getEmpId(), mStatus};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST",
                            "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        fl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dim backdrop closes the history card the same way back does. The
                // card is hidden at once while its slide-out animation plays, and the backdrop is
                // hidden only when the animation ends.
                open = false;
                Animation animation = AnimationUtils.loadAnimation(ViewSuspectActivity.this, R.anim.center_to_down);
                card_view.startAnimation(animation);
                card_view.setVisibility(View.GONE);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fl_dialog.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * With a connection, pending local suspects take priority: each one is uploaded, and the list
     * fetch waits until onFetchComplete sees no pending rows left. Without a connection, the list
     * is rebuilt from the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(this)) {
            al_suspect_local = suspectDatabase.viewSuspectLocal();
            // An empty pending table means nothing needs uploading, so the list is fetched
            // directly for the current mStatus.
            if (al_suspect_local.isEmpty()) {
                MinovexUtils.printLogger("al_suspect_local", "is empty");
                String[] keys = {"fk_empid", "Status"};
                String[] values = {minovexSessionManager.getEmpId(), mStatus};
                apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST",
                        "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
            } else {
                // One request per pending row, all sent without waiting for each other. The tag
                // ends with the row's local id, so a row with local id 5 gets the tag
                // "URL_INSERT_SUSPECT_REQUEST_5" and its answer can be matched back to it.
                for (int i = 0; i < al_suspect_local.size(); i++) {
                    String xml_request = makeInsertSuspectRequestXML(i);
                    String[] keys = {"xmldoc"};
                    String[] values = {xml_request};
                    apiManager.set_interface_context_post(keys, values, "URL_INSERT_SUSPECT_REQUEST_" + al_suspect_local.get(i).getSuspect_id_local(),
                            "http://hrms.example/WebService/CRM_Webservice.asmx/InsertSuspectRequest");
                }
            }
        } else {
            // onResume runs on every return to the screen, so the columns are emptied first to
            // keep rows from piling up.
            al_suspect_name.clear();
            al_suspect_code.clear();
            al_company_name.clear();
            al_customer_name.clear();
            al_email_id.clear();
            al_mobile_number.clear();
            al_next_follow_up_date.clear();
            al_last_follow_up_remarks.clear();
            al_product_name.clear();
            al_prospect_code.clear();
            al_status.clear();
            al_assigned_to.clear();
            al_suspect_id.clear();
            al_is_convert_to_prospect.clear();
            al_suspect_local = suspectDatabase.viewSuspectLocal();
            if (al_suspect_local.isEmpty()) {
                // Each viewSuspect() call fetches the results again, and the loop bound comes from
                // getSuspectCount, so the two must agree or get(i) goes out of range.
                for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                    al_suspect_name.add(suspectDatabase.viewSuspect().get(i).getSuspectName());
                    al_suspect_code.add(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                    al_prospect_code.add(suspectDatabase.viewSuspect().get(i).getProspectCode());
                    al_product_name.add(suspectDatabase.viewSuspect().get(i).getProductName());
                    al_mobile_number.add(suspectDatabase.viewSuspect().get(i).getMobileNo());
                    al_email_id.add(suspectDatabase.viewSuspect().get(i).getEmailID());
                    al_company_name.add(suspectDatabase.viewSuspect().get(i).getCompanyName());
                    al_customer_name.add(suspectDatabase.viewSuspect().get(i).getCustomerName());
                    al_last_follow_up_remarks.add(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                    al_next_follow_up_date.add(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                    al_status.add(suspectDatabase.viewSuspect().get(i).getStatusDes());
                    al_assigned_to.add(suspectDatabase.viewSuspect().get(i).getEmpname());
                    al_suspect_id.add(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                    al_is_convert_to_prospect.add(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                }
                suspectAdapter = new SuspectAdapter(ViewSuspectActivity.this, al_suspect_name,
                        al_suspect_code, al_prospect_code, al_product_name, al_mobile_number, al_email_id,
                        al_company_name, al_customer_name, al_last_follow_up_remarks, al_next_follow_up_date,
                        al_status, al_assigned_to, al_suspect_id, al_is_convert_to_prospect);
                lv_view_suspect.setAdapter(suspectAdapter);
                lv_view_suspect.setVisibility(View.VISIBLE);
            } else {
                // Pending rows come first, then cached server rows. For example, 2 pending and 3
                // cached suspects give 5 rows, with the pending ones at indexes 0 and 1.
                for (int i = 0; i < suspectDatabase.getSuspectLocalCount(); i++) {
                    al_suspect_name.add(suspectDatabase.viewSuspectLocal().get(i).getSuspectName());
                    // Rows not yet on the server have no suspect code, prospect code, follow-up or
                    // conversion data, so empty strings hold their place and keep every column the
                    // same length.
                    al_suspect_code.add("");
                    al_prospect_code.add("");
                    al_product_name.add(suspectDatabase.viewSuspectLocal().get(i).getProductName());
                    al_mobile_number.add(suspectDatabase.viewSuspectLocal().get(i).getMobileNo());
                    al_email_id.add(suspectDatabase.viewSuspectLocal().get(i).getEmailID());
                    al_company_name.add(suspectDatabase.viewSuspectLocal().get(i).getCompanyName());
                    al_customer_name.add(suspectDatabase.viewSuspectLocal().get(i).getCustomerName());
                    al_last_follow_up_remarks.add("");
                    al_next_follow_up_date.add("");
                    al_status.add(suspectDatabase.viewSuspectLocal().get(i).getStatusDes());
                    al_assigned_to.add(suspectDatabase.viewSuspectLocal().get(i).getAssigned_to_name());
                    // The numeric local id is turned into a string to share the id column with
                    // server ids.
                    al_suspect_id.add(suspectDatabase.viewSuspectLocal().get(i).getSuspect_id_local() + "");
                    al_is_convert_to_prospect.add("");
                }
                for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                    al_suspect_name.add(suspectDatabase.viewSuspect().get(i).getSuspectName());
                    al_suspect_code.add(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                    al_prospect_code.add(suspectDatabase.viewSuspect().get(i).getProspectCode());
                    al_product_name.add(suspectDatabase.viewSuspect().get(i).getProductName());
                    al_mobile_number.add(suspectDatabase.viewSuspect().get(i).getMobileNo());
                    al_email_id.add(suspectDatabase.viewSuspect().get(i).getEmailID());
                    al_company_name.add(suspectDatabase.viewSuspect().get(i).getCompanyName());
                    al_customer_name.add(suspectDatabase.viewSuspect().get(i).getCustomerName());
                    al_last_follow_up_remarks.add(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                    al_next_follow_up_date.add(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                    al_status.add(suspectDatabase.viewSuspect().get(i).getStatusDes());
                    al_assigned_to.add(suspectDatabase.viewSuspect().get(i).getEmpname());
                    al_suspect_id.add(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                    al_is_convert_to_prospect.add(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                }
                suspectAdapter = new SuspectAdapter(ViewSuspectActivity.this, al_suspect_name,
                        al_suspect_code, al_prospect_code, al_product_name, al_mobile_number, al_email_id,
                        al_company_name, al_customer_name, al_last_follow_up_remarks, al_next_follow_up_date,
                        al_status, al_assigned_to, al_suspect_id, al_is_convert_to_prospect);
                lv_view_suspect.setAdapter(suspectAdapter);
                lv_view_suspect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the blocking progress dialog while a request runs and dismisses it when the request
     * stops, with or without an error; the API tag is not looked at.
     */
    @Override
    public void onAPIRunningState(int state, String API) {
        Handler mainHandler = new Handler();
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int percent) {

    }

    /**
     * Handles every successful response, routing by the tag it was sent with. Any parse error,
     * missing field or null status in any branch ends in the catch below and is only logged.
     */
    @Override
    public void onFetchComplete(String response, String API) {
        try {
            // The first 76 and the last 9 characters are dropped before parsing. A 200-character
            // response keeps indexes 76 to 190, which is 115 characters. A response shorter than
            // 85 characters makes substring throw.
            response = response.substring(76, response.length() - 9);
            // Lenient mode lets Gson accept loosely formed JSON instead of failing on it.
            Gson gson = new GsonBuilder().setLenient().create();
            swiprefresh.setRefreshing(false);
            if (API.equals("URL_GET_SUSPECT_LIST")) {
                ViewSuspectList viewSuspectList = gson.fromJson(response.trim(), ViewSuspectList.class);
                // On "success" the cache is replaced wholesale, and the columns are rebuilt from
                // the database rather than from the response, so the screen shows exactly what is
                // cached. The comparison is case-sensitive.
                if (viewSuspectList.getStatus().equals("success")) {
                    pleaseWait.setVisibility(View.GONE);
                    // Cleared before inserting, so suspects the server no longer returns for this
                    // status drop out of the cache.
                    suspectDatabase.clearSuspect();
                    for (int i = 0; i < viewSuspectList.getData().size(); i++)
                        suspectDatabase.addSuspect(viewSuspectList.getData().get(i).getPkSuspectId(), viewSuspectList.getData().get(i).getSuspectCode(),
                                viewSuspectList.getData().get(i).getSuspectName(), viewSuspectList.getData().get(i).getCompanyName(),
                                viewSuspectList.getData().get(i).getAddress(), viewSuspectList.getData().get(i).getMobileNo(),
                                viewSuspectList.getData().get(i).getDated(), viewSuspectList.getData().get(i).getEmailID(),
                                viewSuspectList.getData().get(i).getTerritoryName(), viewSuspectList.getData().get(i).getProductName(),
                                viewSuspectList.getData().get(i).getEmpname(), viewSuspectList.getData().get(i).getCurrentFollowUpRemarks(),
                                viewSuspectList.getData().get(i).getNextFollowUpDate(), viewSuspectList.getData().get(i).getIsConverttoProspect(),
                                viewSuspectList.getData().get(i).getStatusDes(), viewSuspectList.getData().get(i).getCustomerName(),
                                viewSuspectList.getData().get(i).getProspectCode());

                    al_suspect_name.clear();
                    al_suspect_code.clear();
                    al_company_name.clear();
                    al_customer_name.clear();
                    al_email_id.clear();
                    al_mobile_number.clear();
                    al_next_follow_up_date.clear();
                    al_last_follow_up_remarks.clear();
                    al_product_name.clear();
                    al_prospect_code.clear();
                    al_status.clear();
                    al_assigned_to.clear();
                    al_suspect_id.clear();
                    al_is_convert_to_prospect.clear();
                    // This rebuild reads only the cached server rows; pending local rows are not
                    // added here.
                    for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                        al_suspect_name.add(suspectDatabase.viewSuspect().get(i).getSuspectName());
                        al_suspect_code.add(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                        al_prospect_code.add(suspectDatabase.viewSuspect().get(i).getProspectCode());
                        al_product_name.add(suspectDatabase.viewSuspect().get(i).getProductName());
                        al_mobile_number.add(suspectDatabase.viewSuspect().get(i).getMobileNo());
                        al_email_id.add(suspectDatabase.viewSuspect().get(i).getEmailID());
                        al_company_name.add(suspectDatabase.viewSuspect().get(i).getCompanyName());
                        al_customer_name.add(suspectDatabase.viewSuspect().get(i).getCustomerName());
                        al_last_follow_up_remarks.add(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                        al_next_follow_up_date.add(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                        al_status.add(suspectDatabase.viewSuspect().get(i).getStatusDes());
                        al_assigned_to.add(suspectDatabase.viewSuspect().get(i).getEmpname());
                        al_suspect_id.add(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                        al_is_convert_to_prospect.add(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                    }
                    suspectAdapter = new SuspectAdapter(ViewSuspectActivity.this, al_suspect_name,
                            al_suspect_code, al_prospect_code, al_product_name, al_mobile_number, al_email_id,
                            al_company_name, al_customer_name, al_last_follow_up_remarks, al_next_follow_up_date,
                            al_status, al_assigned_to, al_suspect_id, al_is_convert_to_prospect);
                    lv_view_suspect.setAdapter(suspectAdapter);
                    lv_view_suspect.setVisibility(View.VISIBLE);
                } else {
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of throwing.
                    Toast.makeText(ViewSuspectActivity.this, viewSuspectList.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
            // Matched by prefix because each upload tag carries its own local id. Success here is
            // the word "Successed", not the "success" the other responses use.
            if (API.startsWith("URL_INSERT_SUSPECT_REQUEST_")) {
                AddSuspect addSuspect = gson.fromJson(response, AddSuspect.class);
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    // The tag ends with the local id of the suspect sent, so only that one leaves the
                    // local table; the list is fetched once no local suspect is left.
                    suspectDatabase.deleteSuspectLocal(Integer.parseInt(API.substring("URL_INSERT_SUSPECT_REQUEST_".length())));
                    // The list is fetched only when the last pending upload is accepted. If any
                    // upload fails, its row stays in the local table and the list is not refreshed
                    // until the next resume or menu refresh.
                    if (suspectDatabase.getSuspectLocalCount() == 0) {
                        String[] keys = {"fk_empid", "Status"};
                        String[] values = {minovexSessionManager.getEmpId(), mStatus};
                        apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST",
                                "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                    }
                } else {
                    // A rejected upload hides the whole list and shows the server's message.
                    lv_view_suspect.setVisibility(View.GONE);
                    Toast.makeText(ViewSuspectActivity.this, addSuspect.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
            // On success the history list is filled, sized to its rows, and the card slides in
            // over the backdrop; open is set so back or a backdrop tap closes it. Any other status
            // shows nothing.
            if (API.equals("URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST")) {
                ViewSuspectFollowupHistoryList viewSuspectFollowUpHistoryList = gson.fromJson(response, ViewSuspectFollowupHistoryList.class);
                if (viewSuspectFollowUpHistoryList.getStatus().toString().equals("success")) {
                    SuspectFollowUpHistoryAdapter suspectFollowUpHistoryAdapter = new SuspectFollowUpHistoryAdapter(ViewSuspectActivity.this, viewSuspectFollowUpHistoryList);
                    lv_view_suspect_follow_up_history.setAdapter(suspectFollowUpHistoryAdapter);
                    // Must run after setAdapter, because the fitting method measures the rows the
                    // adapter produces.
                    setListViewHeightBasedOnChildren(lv_view_suspect_follow_up_history);
                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(ViewSuspectActivity.this, R.anim.down_to_center);
                    card_view.startAnimation(animation);
                    open = true;
                }
            }
            if (API.equals("URL_GET_CONTACT_DETAIL_LIST_SUSPECT")) {
                // Kept in a field because dialogViewContactDetail reads its status to pick between
                // the contact list and the "no record" text; the dialog opens in both branches.
                viewCustomerDetail = gson.fromJson(response, ViewCustomerDetail.class);
                if (viewCustomerDetail.getStatus().toString().equals("success")) {
                    dialogViewContactDetail();
                    dialog_open = true;
                } else {
                    dialogViewContactDetail();
                    dialog_open = true;
                }
            }
            if (API.equals("URL_GET_SUSPECT_AND_SUSPECT_FOLLOWUP_LIST")) {
                // Builds the spinner choices: the prompt at index 0, then each status description
                // in server order. The description text itself is what a selection later sends as
                // Status.
                StatusList statusList = gson.fromJson(response, StatusList.class);
                if (statusList.getStatus().equals("success")) {
                    List<com.minovex.crm_models.commonstatuslistmodel.Datum> leads = statusList.getData();
                    List<String> spinnerArray = new ArrayList<>();
                    spinnerArray.add(0, "--Please selct Filter--");
                    for (com.minovex.crm_models.commonstatuslistmodel.Datum lt : leads) {
                        spinnerArray.add(lt.getDescription());
                    }
                    myAdapter = new ArrayAdapter<>(ViewSuspectActivity.this, R.layout.custome_spinner_items, spinnerArray);
                    myAdapter.setDropDownViewResource(R.layout.custome_spinner_items);
                    // A new adapter resets the selection to the prompt, which the selection
                    // listener ignores, so no list request follows.
                    spinner.setAdapter(myAdapter);
                } else
                    Toast.makeText(this, statusList.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String API) {
        // Only these two error details produce a toast; any other failure only leaves the progress
        // dialog to be dismissed through onAPIRunningState.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewSuspectActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewSuspectActivity.this, getString(R.string.server_error));
        }
    }

    // Escapes XML special characters in user-entered text
    private static String escapeXml(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Builds the insert document for pending row i of al_suspect_local, so that list must be
     * loaded and i must be below its size. Server-side ids and codes are sent as 0. Free-text
     * fields go through escapeXml, while ids and the status id are written as they are.
     */
    public String makeInsertSuspectRequestXML(int i) {
        // Uses the device's default time zone; the document then joins date and time with "T" and
        // appends a fixed "+05:30" suffix, giving the form yyyy-MM-ddTHH:mm:ss+05:30.
        String date_string = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time_string = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
        String xml_request = "<NewDataSet>" +
                "<CRM_Suspect_Mst>" +
                "<pk_suspectId>0</pk_suspectId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_productId>" + al_suspect_local.get(i).getPk_productId() + "</fk_productId>" +
                "<fk_assignempid>" + al_suspect_local.get(i).getFk_assignempid() + "</fk_assignempid>" +
                "<suspectCode>0</suspectCode>" +
                "<suspectCodeMax>0</suspectCodeMax>" +
                "<suspectName>" + escapeXml(al_suspect_local.get(i).getSuspectName()) + "</suspectName>" +
                "<companyName>" + escapeXml(al_suspect_local.get(i).getCompanyName()) + "</companyName>" +
                "<dated>" + date_string + "T" + time_string + "+05:30</dated>" +
                "<emailID>" + escapeXml(al_suspect_local.get(i).getEmailID()) + "</emailID>" +
                "<mobileNo>" + escapeXml(al_suspect_local.get(i).getMobileNo()) + "</mobileNo>" +
                "<alternateNo>" + escapeXml(al_suspect_local.get(i).getAlternate_number()) + "</alternateNo>" +
                "<address>" + escapeXml(al_suspect_local.get(i).getAddress()) + "</address>" +
                "<remarks>" + escapeXml(al_suspect_local.get(i).getRemarks()) + "</remarks>" +
                "<status>" + al_suspect_local.get(i).getStatus_id() + "</status>" +
                "<fk_zoneId/>" +
                "<fk_areaId/>" +
                "<fk_locId>" + al_suspect_local.get(i).getFk_locId() + "</fk_locId>" +
                "<fk_stateId/>" +
                "<fk_cityId>" + al_suspect_local.get(i).getFk_cityId() + "</fk_cityId>" +
                "<fk_countryId/>" +
                "<fk_customerId>" + al_suspect_local.get(i).getFk_customerId() + "</fk_customerId>" +
                "<isActive>true</isActive>" +
                "</CRM_Suspect_Mst>" +
                "</NewDataSet>";
        return xml_request;
    }

    /**
     * The inflated menu supplies the refresh, add and search items handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh repeats onResume's online branch: upload pending rows, or fetch the list if none
        // are pending. Offline it only shows a toast and leaves the current list as it is.
        if (id == R.id.menu_refresh) {
            if (MinovexUtils.isNetwork(this)) {
                al_suspect_local = suspectDatabase.viewSuspectLocal();
                if (al_suspect_local.isEmpty()) {
                    String[] keys = {"fk_empid", "Status"};
                    String[] values = {minovexSessionManager.getEmpId(), mStatus};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST",
                            "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                } else {
                    for (int i = 0; i < al_suspect_local.size(); i++) {
                        String xml_request = makeInsertSuspectRequestXML(i);
                        String[] keys = {"xmldoc"};
                        String[] values = {xml_request};
                        apiManager.set_interface_context_post(keys, values, "URL_INSERT_SUSPECT_REQUEST_" + al_suspect_local.get(i).getSuspect_id_local(),
                                "http://hrms.example/WebService/CRM_Webservice.asmx/InsertSuspectRequest");
                    }
                }
            } else {
                MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
            }
            return true;
        }
        if (id == R.id.menu_add) {
            startActivity(new Intent(this, AddSuspectActivity.class));
            return true;
        }
        if (id == R.id.menu_search) {
            // Shows the search bar; typing in it filters the current adapter through the text
            // watcher set in onCreate.
            llSearch.setVisibility(View.VISIBLE);
            llSearch.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_from_right_to_center));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives requests carrying a suspect id and a purpose. "history" fetches follow-ups,
     * "add_contact" fetches contacts, and "update_status" or any other purpose does nothing here.
     * The id is stored before the network check, so it is kept even when offline.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            suspect_id = intent.getExtras().getString("suspect_id");
            String purpose = intent.getExtras().getString("purpose");
            if (MinovexUtils.isNetwork(ViewSuspectActivity.this)) {
                if (purpose.equals("history")) {
                    String[] keys = {"pk_suspectId"};
                    String[] values = {suspect_id};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST",
                            "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupHistory");
                } else if (purpose.equals("update_status")) {

                } else if (purpose.equals("add_contact")) {
                    String[] keys = {"pk_suspectId"};
                    String[] values = {suspect_id};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_CONTACT_DETAIL_LIST_SUSPECT",
                            "http://hrms.example/WebService/CRM_Webservice.asmx/GetsuspectContactDetailList");
                }
            } else {
                MinovexUtils.showToastMessage(ViewSuspectActivity.this, getString(R.string.no_internet_connection));
            }
        }
    };

    /**
     * Registered here and removed in onStop, so broadcasts arrive only while the screen is
     * started. Not exported, so it receives only this app's broadcasts with that action.
     */
    @Override
    public void onStart() {
        super.onStart();
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewSuspectFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must stay paired with the registration in onStart; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Sums the measured heights of all rows and sets the list to that height, so every row shows
     * inside its scroll view. The history card is then capped at three quarters of the screen
     * height, or left to wrap its content when the list is shorter than that.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        View view = null;
        // The previous row view is passed back as the convertView, so an adapter that recycles
        // views builds only one view for the whole measurement.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            // 300 is scaled by screen density, so at a density of 2.0 it becomes 600 pixels.
            int height_ = 300;
            final DisplayMetrics metrics = listView.getResources().getDisplayMetrics();
            height_ = (int) (height_ * metrics.density);
            // The height spec is UNSPECIFIED, so each row reports its natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(height_, desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Logger.e("view height         " + view.getMeasuredHeight());
            totalHeight += view.getMeasuredHeight();
        }
        Logger.e("totalHeight         " + totalHeight);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        " + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));
        // count rows have count-1 gaps; with the divider removed the gap height is zero, and an
        // empty adapter leaves the height at 0.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        Logger.e("params.height         " + params.height);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // Integer math: a screen 1920 pixels tall gives a cap of 1440. Rows totalling 1600 pixels
        // pin the card at 1440, while rows totalling 900 let it wrap.
        int height_new = height * 3 / 4;
        Logger.e("height_new         " + height_new);
        if (params.height >= height_new) {
            // The cast requires the card's parent to be a FrameLayout; any other parent throws
            // ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lp.height = height_new;
            Logger.e("lp.height if        " + lp.height);
            card_view.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            Logger.e("lp.height else        " + lp.height);
            card_view.setLayoutParams(lp);
        }
    }

    /**
     * Same measuring and three-quarter cap as above, applied to the given container instead of the
     * history card; that container's parent must also be a FrameLayout.
     */
    public void setListViewHeightBasedOnChildrenDialog(ListView listView, LinearLayout ll) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            int height_ = 300;
            final DisplayMetrics metrics = listView.getResources().getDisplayMetrics();
            height_ = (int) (height_ * metrics.density);
            view.measure(View.MeasureSpec.makeMeasureSpec(height_, desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Logger.e("view height         " + view.getMeasuredHeight());
            totalHeight += view.getMeasuredHeight();
        }
        Logger.e("totalHeight         " + totalHeight);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        " + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        Logger.e("params.height         " + params.height);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int height_new = height * 3 / 4;
        Logger.e("height_new         " + height_new);
        if (params.height >= height_new) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll.getLayoutParams();
            lp.height = height_new;
            Logger.e("lp.height if        " + lp.height);
            ll.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            Logger.e("lp.height else        " + lp.height);
            ll.setLayoutParams(lp);
        }
    }

    /**
     * Closes overlays one at a time: the history card first, then the contact dialog, and only
     * when neither is open does back leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (open) {
            open = false;
            Animation animation = AnimationUtils.loadAnimation(ViewSuspectActivity.this, R.anim.center_to_down);
            card_view.startAnimation(animation);
            card_view.setVisibility(View.GONE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fl_dialog.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (dialog_open) {
            // The container is hidden at once, and the dialog is dismissed only after the
            // slide-out ends. dialog and ll_contact_detail are set in dialogViewContactDetail,
            // which always runs before dialog_open becomes true.
            dialog_open = false;
            Animation animation = AnimationUtils.loadAnimation(ViewSuspectActivity.this, R.anim.center_to_down);
            ll_contact_detail.startAnimation(animation);
            ll_contact_detail.setVisibility(View.GONE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else
            super.onBackPressed();
    }

    /**
     * Builds a new translucent dialog each time contact details arrive and replaces the field's
     * reference. It shows either the contact list or a "no record" text, depending on the stored
     * response.
     */
    private void dialogViewContactDetail() {
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(7)));
        // The content view has to be set before the findViewById calls on the dialog below, or
        // they find nothing.
        dialog.setContentView(R.layout.dialog_for_contact_detail);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //handling controll initialization n onclick actions
        ImageView iv_add = dialog.findViewById(R.id.iv_add);
        TextView tv_no_record = dialog.findViewById(R.id.tv_no_record_1);
        // Kept in a field so onBackPressed can animate it out.
        ll_contact_detail = dialog.findViewById(R.id.ll_contact_detail);
        ListView lv_view_customer_contact = dialog.findViewById(R.id.lv_view_customer_contact);
        lv_view_customer_contact.setDivider(null);
        if (viewCustomerDetail.getStatus().toString().equals("success")) {
            lv_view_customer_contact.setVisibility(View.VISIBLE);
            tv_no_record.setVisibility(View.GONE);
            CustomerDetailAdapter contactDetailAdapter = new CustomerDetailAdapter(this, viewCustomerDetail);
            lv_view_customer_contact.setAdapter(contactDetailAdapter);

            // Sized after the adapter is set, and the container is capped at three quarters of the
            // screen height.
            setListViewHeightBasedOnChildrenDialog(lv_view_customer_contact, ll_contact_detail);
            ll_contact_detail.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(animation);
        } else {
            lv_view_customer_contact.setVisibility(View.GONE);
            tv_no_record.setVisibility(View.VISIBLE);
            ll_contact_detail.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(animation);
        }
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact form for the suspect named in the latest broadcast.
                startActivity(new Intent(ViewSuspectActivity.this, AddContactDetailSuspectActivity.class)
                        .putExtra("suspect_id", suspect_id));
            }
        });
        // Shown last, once every view inside it has been set up.
        dialog.show();
    }

    /**
     * Asks for the suspect status choices; the answer fills the spinner in onFetchComplete. It is
     * called from onCreate and from swipe refresh.
     */
    public void StatusList() {
        String[] keys = {"type"};
        String[] values = {"suspect"};
        apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_AND_SUSPECT_FOLLOWUP_LIST",
                "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectStatusList");
    }
}
