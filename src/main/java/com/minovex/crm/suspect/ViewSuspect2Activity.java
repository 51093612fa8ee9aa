/*
 * Shows the signed-in employee's suspects in a list and keeps that list in step with a web service
 * through ApiManager, which reports back through onAPIRunningState, onFetchComplete and
 * onFetchFailed. Each request carries a text tag, and onFetchComplete picks its branch by that
 * tag. With a network, onResume and the refresh item first upload any suspects saved locally (one
 * XML request each) and fetch the server list only once none are left, caching it in
 * SuspectDatabase before showing it through SuspectAdapter2. Without a network, the list is built
 * from the locally saved and the cached server suspects. Broadcasts received while the activity is
 * started request a suspect's follow-up history, shown in a sliding card, or its contacts, shown
 * in a dialog; Back closes these before leaving.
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
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm.models.SuspectAdapter2;
import com.minovex.crm.models.SuspectModels;
import com.minovex.crm_adapters.CustomerDetailAdapter;
import com.minovex.crm_adapters.SuspectAdapter;
import com.minovex.crm_adapters.SuspectFollowUpHistoryAdapter;
import com.minovex.crm_adapters.SuspectStatusAdapter;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.suspect_models.SuspectLocalModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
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

/**
 * Request results come back through the ApiFetcher callbacks below; the request tag given to
 * ApiManager is the api_name they receive.
 */
public class ViewSuspect2Activity extends AppCompatActivity implements Apis, ApiFetcher {
    LinearLayout llBack;

    EditText edtSearch;

    LinearLayout llSearch;

    ListView lv_view_suspect, lv_view_suspect_follow_up_history;

    FloatingActionButton fab_add_suspect;

    MinovexSessionManager minovexSessionManager;

    ProgressDialog progressDialog;

    ApiManager apiManager;

    /**
     * True while the follow-up history card is shown; onBackPressed closes that card first when
     * this is set.
     */
    boolean open = false;

    /**
     * True while the contact detail dialog is shown; onBackPressed checks it only after the
     * history card flag.
     */
    boolean dialog_open = false;

    TextView tv_no_record;

    FrameLayout fl_dialog;

    CardView card_view;

    /**
     * Id from the last received broadcast, kept so the add button in the contact dialog can pass
     * it to AddContactDetailSuspectActivity.
     */
    String suspect_id = "";

    LinearLayout ll_contact_detail;

    ScrollView scrollView;

    ViewCustomerDetail viewCustomerDetail;

    Dialog dialog;

    /**
     * Suspects saved on the device and not yet sent; makeInsertSuspectRequestXML reads from this
     * by index, so it must be loaded before building any upload XML.
     */
    RealmResults<SuspectLocalModel> al_suspect_local;

    SuspectAdapter suspectAdapter;

    SuspectStatusAdapter suspectStatusAdapter;

    private SuspectAdapter2 suspectAdapter2;

    private SuspectModels mDatamodel;

    /**
     * Rows handed to SuspectAdapter2; cleared and refilled on every rebuild, then wrapped in a new
     * adapter.
     */
    ArrayList<SuspectModels> mListData;

    PopulateDatabase populateDatabase;

    SuspectDatabase suspectDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views, database helpers, session and ApiManager are created here once; onResume and the
        // callbacks below use them all, so this must run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suspect_management);

        llBack = findViewById(R.id.ll_back);
        edtSearch = findViewById(R.id.edt_search);
        llSearch = findViewById(R.id.ll_search);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.suspect));
        // The toolbar's up arrow closes the activity instead of navigating to a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_view_suspect = findViewById(R.id.lv_view_suspect);
        // Removing the divider also makes the list's divider height zero, which keeps the divider
        // term in the height helpers below at zero.
        lv_view_suspect.setDivider(null);
        lv_view_suspect_follow_up_history = findViewById(R.id.lv_view_suspect_follow_up_history);
        lv_view_suspect_follow_up_history.setDivider(null);
        fab_add_suspect = (FloatingActionButton) findViewById(R.id.fab_add_suspect);
        fl_dialog = findViewById(R.id.fl_dialog);
        card_view = findViewById(R.id.card_view);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        populateDatabase = new PopulateDatabase(ViewSuspect2Activity.this);
        suspectDatabase = new SuspectDatabase(ViewSuspect2Activity.this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        mListData = new ArrayList<>();
        mDatamodel = new SuspectModels();

        fab_add_suspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ViewSuspect2Activity.this, AddSuspectActivity.class));
            }
        });

        // Hides the search bar with a slide-out animation; the bar is shown again from the search
        // menu item.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSearch.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.translate_from_center_to_right);
                llSearch.startAnimation(animation);
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each keystroke filters the current SuspectAdapter2; before any list has been built
            // the adapter is null, and the resulting exception is caught and only logged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    suspectAdapter2.getFilter().filter(s);
                } catch (Exception e) {
                    Logger.e("Exception     " + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the dimmed area around the history card closes it; the overlay frame is hidden
        // only when the slide-down animation ends, so the card is seen leaving.
        fl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open = false;
                Animation slideUpAnim = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.center_to_down);
                card_view.startAnimation(slideUpAnim);
                card_view.setVisibility(View.GONE);
                slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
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
     * Runs on every return to the screen, including after AddSuspectActivity, so newly saved local
     * suspects are sent or shown here.
     */
    @Override
    public void onResume() {
        super.onResume();
        lv_view_suspect.setVisibility(View.VISIBLE);
        if (MinovexUtils.isNetwork(ViewSuspect2Activity.this)) {
            // Unsent local suspects are uploaded before any list fetch; the list is fetched only
            // from onFetchComplete after the last one is accepted, so the server list includes
            // them.
            al_suspect_local = suspectDatabase.viewSuspectLocal();
            if (al_suspect_local.isEmpty()) {
                MinovexUtils.printLogger("al_suspect_local", "is empty");
                String keys[] = {"fk_empid"};
                String values[] = {minovexSessionManager.getEmpId()};
                apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST", "http://crm.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
            } else {
                // One request per local suspect, each tagged with the fixed prefix plus its local
                // id, e.g. local id 5 gives "URL_INSERT_SUSPECT_REQUEST_5"; onFetchComplete parses
                // that suffix to delete the right row.
                for (int i = 0; i < al_suspect_local.size(); i++) {
                    String suspect_xml = makeInsertSuspectRequestXML(i);
                    String key[] = {"xmldoc"};
                    String value[] = {suspect_xml};
                    apiManager.set_interface_context_post(key, value, "URL_INSERT_SUSPECT_REQUEST_" + al_suspect_local.get(i).getSuspect_id_local(), "http://crm.example/WebService/CRM_Webservice.asmx/InsertSuspectRequest");
                }
            }
        } else {
            // Offline, the list is built from the device tables only; nothing is sent.
            al_suspect_local = suspectDatabase.viewSuspectLocal();
            mListData.clear();
            if (al_suspect_local.isEmpty()) {
                // No unsent suspects, so every row comes from the cached server list filled by the
                // last successful fetch.
                for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                    mDatamodel = new SuspectModels();
                    mDatamodel.setPkSuspectId(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                    mDatamodel.setSuspectCode(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                    mDatamodel.setSuspectName(suspectDatabase.viewSuspect().get(i).getSuspectName());
                    mDatamodel.setCompanyName(suspectDatabase.viewSuspect().get(i).getCompanyName());
                    mDatamodel.setAddress(suspectDatabase.viewSuspect().get(i).getAddress());
                    mDatamodel.setMobileNo(suspectDatabase.viewSuspect().get(i).getMobileNo());
                    mDatamodel.setDated(suspectDatabase.viewSuspect().get(i).getDated());
                    mDatamodel.setEmailID(suspectDatabase.viewSuspect().get(i).getEmailID());
                    mDatamodel.setTerritoryName(suspectDatabase.viewSuspect().get(i).getTerritoryName());
                    mDatamodel.setProductName(suspectDatabase.viewSuspect().get(i).getProductName());
                    mDatamodel.setEmployeeName(suspectDatabase.viewSuspect().get(i).getEmpname());
                    mDatamodel.setCurrentFollowUpRemarks(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                    mDatamodel.setNextFollowUpDate(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                    mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                    mDatamodel.setStatusDes(suspectDatabase.viewSuspect().get(i).getStatusDes());
                    mDatamodel.setCustomerName(suspectDatabase.viewSuspect().get(i).getCustomerName());
                    mDatamodel.setProspectCode(suspectDatabase.viewSuspect().get(i).getProspectCode());
                    mListData.add(mDatamodel);
                }
                suspectAdapter2 = new SuspectAdapter2(ViewSuspect2Activity.this, mListData);
                lv_view_suspect.setAdapter(suspectAdapter2);
            } else {
                // Unsent suspects are listed first, ahead of the cached server ones; their local
                // id stands in as the suspect id and fields the server would fill, such as code,
                // date, remarks and prospect code, are left empty.
                for (int i = 0; i < suspectDatabase.getSuspectLocalCount(); i++) {
                    mDatamodel = new SuspectModels();
                    mDatamodel.setPkSuspectId(suspectDatabase.viewSuspectLocal().get(i).getSuspect_id_local() + "");
                    mDatamodel.setSuspectCode("");
                    mDatamodel.setSuspectName(suspectDatabase.viewSuspectLocal().get(i).getSuspectName());
                    mDatamodel.setCompanyName(suspectDatabase.viewSuspectLocal().get(i).getCompanyName());
                    mDatamodel.setAddress(suspectDatabase.viewSuspectLocal().get(i).getAddress());
                    mDatamodel.setMobileNo(suspectDatabase.viewSuspectLocal().get(i).getMobileNo());
                    mDatamodel.setDated("");
                    mDatamodel.setEmailID(suspectDatabase.viewSuspectLocal().get(i).getEmailID());
                    mDatamodel.setTerritoryName(suspectDatabase.viewSuspectLocal().get(i).getTerritoryName());
                    mDatamodel.setProductName(suspectDatabase.viewSuspectLocal().get(i).getProductName());
                    mDatamodel.setEmployeeName(suspectDatabase.viewSuspectLocal().get(i).getAssigned_to_name());
                    mDatamodel.setCurrentFollowUpRemarks("");
                    mDatamodel.setNextFollowUpDate("");
                    mDatamodel.setIsConverttoProspect("");
                    mDatamodel.setStatusDes(suspectDatabase.viewSuspectLocal().get(i).getStatusDes());
                    mDatamodel.setCustomerName(suspectDatabase.viewSuspectLocal().get(i).getCustomerName());
                    mDatamodel.setProspectCode("");
                    mDatamodel.setIsConverttoProspect("");
                    mListData.add(mDatamodel);
                }
                // Cached server suspects follow the local ones in the same list.
                for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                    mDatamodel = new SuspectModels();
                    mDatamodel.setPkSuspectId(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                    mDatamodel.setSuspectCode(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                    mDatamodel.setSuspectName(suspectDatabase.viewSuspect().get(i).getSuspectName());
                    mDatamodel.setCompanyName(suspectDatabase.viewSuspect().get(i).getCompanyName());
                    mDatamodel.setAddress(suspectDatabase.viewSuspect().get(i).getAddress());
                    mDatamodel.setMobileNo(suspectDatabase.viewSuspect().get(i).getMobileNo());
                    mDatamodel.setDated(suspectDatabase.viewSuspect().get(i).getDated());
                    mDatamodel.setEmailID(suspectDatabase.viewSuspect().get(i).getEmailID());
                    mDatamodel.setTerritoryName(suspectDatabase.viewSuspect().get(i).getTerritoryName());
                    mDatamodel.setProductName(suspectDatabase.viewSuspect().get(i).getProductName());
                    mDatamodel.setEmployeeName(suspectDatabase.viewSuspect().get(i).getEmpname());
                    mDatamodel.setCurrentFollowUpRemarks(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                    mDatamodel.setNextFollowUpDate(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                    mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                    mDatamodel.setStatusDes(suspectDatabase.viewSuspect().get(i).getStatusDes());
                    mDatamodel.setCustomerName(suspectDatabase.viewSuspect().get(i).getCustomerName());
                    mDatamodel.setProspectCode(suspectDatabase.viewSuspect().get(i).getProspectCode());
                    mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                    mListData.add(mDatamodel);
                }
                suspectAdapter2 = new SuspectAdapter2(ViewSuspect2Activity.this, mListData);
                lv_view_suspect.setAdapter(suspectAdapter2);
            }
        }

    }


    /**
     * Shows the shared progress dialog while any request runs and dismisses it when one stops,
     * with or without error.
     */
    @Override
    public void onAPIRunningState(int state, String api_name) {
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
    public void onFetchProgress(int progress) {

    }

    /**
     * Every response goes through here; the tag decides which branch parses it, and any exception,
     * including a parse failure or a response too short to cut, is caught and only logged.
     */
    @Override
    public void onFetchComplete(String dataModel, String api_name) {
        try {
            // The first 76 and last 9 characters are dropped and the rest is parsed as JSON; a
            // response of fewer than 85 characters makes substring throw, and that is caught
            // below.
            String json = dataModel.substring(76, dataModel.length() - 9);
            // Lenient parsing lets Gson accept JSON that strict mode would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            if (api_name.equals("URL_GET_SUSPECT_LIST")) {
                ViewSuspectList viewSuspectList = gson.fromJson(json.trim(), ViewSuspectList.class);
                // On success the cache is replaced wholesale: cleared, refilled from the response,
                // then read back to build the list, so the shown order is the table's order.
                if (viewSuspectList.getStatus().equals("success")) {
                    suspectDatabase.clearSuspect();
                    for (int i = 0; i < viewSuspectList.getData().size(); i++) {
                        suspectDatabase.addSuspect(viewSuspectList.getData().get(i).getPkSuspectId(),
                                viewSuspectList.getData().get(i).getSuspectCode(),
                                viewSuspectList.getData().get(i).getSuspectName(),
                                viewSuspectList.getData().get(i).getCompanyName(),
                                viewSuspectList.getData().get(i).getAddress(),
                                viewSuspectList.getData().get(i).getMobileNo(),
                                viewSuspectList.getData().get(i).getDated(),
                                viewSuspectList.getData().get(i).getEmailID(),
                                viewSuspectList.getData().get(i).getTerritoryName(),
                                viewSuspectList.getData().get(i).getProductName(),
                                viewSuspectList.getData().get(i).getEmpname(),
                                viewSuspectList.getData().get(i).getCurrentFollowUpRemarks(),
                                viewSuspectList.getData().get(i).getNextFollowUpDate(),
                                viewSuspectList.getData().get(i).getIsConverttoProspect(),
                                viewSuspectList.getData().get(i).getStatusDes(),
                                viewSuspectList.getData().get(i).getCustomerName(),
                                viewSuspectList.getData().get(i).getProspectCode());
                    }
                    mListData.clear();
                    for (int i = 0; i < suspectDatabase.getSuspectCount(); i++) {
                        mDatamodel = new SuspectModels();
                        mDatamodel.setPkSuspectId(suspectDatabase.viewSuspect().get(i).getPk_suspectId());
                        mDatamodel.setSuspectCode(suspectDatabase.viewSuspect().get(i).getSuspectCode());
                        mDatamodel.setSuspectName(suspectDatabase.viewSuspect().get(i).getSuspectName());
                        mDatamodel.setCompanyName(suspectDatabase.viewSuspect().get(i).getCompanyName());
                        mDatamodel.setAddress(suspectDatabase.viewSuspect().get(i).getAddress());
                        mDatamodel.setMobileNo(suspectDatabase.viewSuspect().get(i).getMobileNo());
                        mDatamodel.setDated(suspectDatabase.viewSuspect().get(i).getDated());
                        mDatamodel.setEmailID(suspectDatabase.viewSuspect().get(i).getEmailID());
                        mDatamodel.setTerritoryName(suspectDatabase.viewSuspect().get(i).getTerritoryName());
                        mDatamodel.setProductName(suspectDatabase.viewSuspect().get(i).getProductName());
                        mDatamodel.setEmployeeName(suspectDatabase.viewSuspect().get(i).getEmpname());
                        mDatamodel.setCurrentFollowUpRemarks(suspectDatabase.viewSuspect().get(i).getCurrentFollowUpRemarks());
                        mDatamodel.setNextFollowUpDate(suspectDatabase.viewSuspect().get(i).getNextFollowUpDate());
                        mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                        mDatamodel.setStatusDes(suspectDatabase.viewSuspect().get(i).getStatusDes());
                        mDatamodel.setCustomerName(suspectDatabase.viewSuspect().get(i).getCustomerName());
                        mDatamodel.setProspectCode(suspectDatabase.viewSuspect().get(i).getProspectCode());
                        mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspect().get(i).getIsConverttoProspect());
                        mListData.add(mDatamodel);
                    }
                    suspectAdapter2 = new SuspectAdapter2(ViewSuspect2Activity.this, mListData);
                    lv_view_suspect.setAdapter(suspectAdapter2);
                    lv_view_suspect.setVisibility(View.VISIBLE);
                } else {
                    // Any other status leaves the cache and list as they were and shows the server
                    // message.
                    Toast.makeText(ViewSuspect2Activity.this, "" + viewSuspectList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            if (api_name.startsWith("URL_INSERT_SUSPECT_REQUEST_")) {
                AddSuspect addSuspect = gson.fromJson(json, AddSuspect.class);
                // Insert responses are compared with "Successed", while the list, history and
                // contact responses are compared with "success".
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    // The tag ends with the local id of the suspect sent, so only that one leaves the
                    // local table; the list is fetched once no local suspect is left.
                    suspectDatabase.deleteSuspectLocal(Integer.parseInt(api_name.substring("URL_INSERT_SUSPECT_REQUEST_".length())));
                    if (suspectDatabase.getSuspectLocalCount() == 0) {
                        String keys[] = {"fk_empid"};
                        String values[] = {minovexSessionManager.getEmpId()};
                        apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST", "http://crm.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                    }
                } else {
                    // A rejected upload hides the whole list and keeps the local row, so it is
                    // sent again on the next resume or refresh.
                    lv_view_suspect.setVisibility(View.GONE);
                    Toast.makeText(this, "" + addSuspect.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // History results fill the card's list, size it, then slide the card up over a visible
            // overlay; a non-success status shows nothing.
            if (api_name.equals("URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST")) {
                ViewSuspectFollowupHistoryList viewSuspectFollowupHistoryList = gson.fromJson(json, ViewSuspectFollowupHistoryList.class);
                if (viewSuspectFollowupHistoryList.getStatus().toString().equals("success")) {
                    lv_view_suspect_follow_up_history.setAdapter(new SuspectFollowUpHistoryAdapter(this, viewSuspectFollowupHistoryList));
                    // Sizing runs after the adapter is set, because the helper measures the
                    // adapter's rows and returns early when there is none.
                    setListViewHeightBasedOnChildren(lv_view_suspect_follow_up_history);
                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);
                    Animation bottomUp = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.down_to_center);
                    card_view.startAnimation(bottomUp);
                    open = true;
                }
            }

            // Both statuses open the contact dialog; dialogViewContactDetail checks the stored
            // status again to choose between the contact list and the no-record text.
            if (api_name.equals("URL_GET_CONTACT_DETAIL_LIST_SUSPECT")) {
                viewCustomerDetail = gson.fromJson(json, ViewCustomerDetail.class);
                if (viewCustomerDetail.getStatus().toString().equals("success")) {
                    dialogViewContactDetail();
                    dialog_open = true;
                } else {
                    dialogViewContactDetail();
                    dialog_open = true;
                }
            }

        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /**
     * Only connection errors and server response errors produce a toast; any other error detail is
     * dropped silently, while the progress dialog is handled by onAPIRunningState.
     */
    @Override
    public void onFetchFailed(ANError anError, String api_name) {
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(ViewSuspect2Activity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(ViewSuspect2Activity.this, getString(R.string.server_error));
        }
    }

    // Escapes a value for use as XML element text; null becomes "null" as before.
    private static String escapeXml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Builds the upload XML for the local suspect at index i of al_suspect_local; text fields are
     * escaped, while id fields are inserted as returned, so a null id appears as the text "null".
     */
    public String makeInsertSuspectRequestXML(int i) {
        // The date and time come from the device clock at build time, not from when the suspect
        // was saved.
        String asondate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String asontime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
        String xml = "";

        // The suspect id and suspect code are sent as 0, and zone, area, state and country are
        // sent as empty elements.
        xml = "<NewDataSet><CRM_Suspect_Mst><pk_suspectId>0</pk_suspectId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<fk_productId>" + al_suspect_local.get(i).getPk_productId() + "</fk_productId>" +
                "<fk_assignempid>" + al_suspect_local.get(i).getFk_assignempid() + "</fk_assignempid>" +
                "<suspectCode>0</suspectCode><suspectCodeMax>0</suspectCodeMax>" +
                "<suspectName>" + escapeXml(al_suspect_local.get(i).getSuspectName()) + "</suspectName>" +
                "<companyName>" + escapeXml(al_suspect_local.get(i).getCompanyName()) + "</companyName>" +
                "<dated>" + asondate + "T" + asontime + "+05:30</dated>" +
                "<emailID>" + escapeXml(al_suspect_local.get(i).getEmailID()) + "</emailID>" +
                "<mobileNo>" + escapeXml(al_suspect_local.get(i).getMobileNo()) + "</mobileNo>" +
                "<alternateNo>" + escapeXml(al_suspect_local.get(i).getAlternate_number()) + "</alternateNo>" +
                "<address>" + escapeXml(al_suspect_local.get(i).getAddress()) + "</address>" +
                "<remarks>" + escapeXml(al_suspect_local.get(i).getRemarks()) + "</remarks>" +
                "<status>" + al_suspect_local.get(i).getStatus_id() + "</status>" +
                "<fk_zoneId/><fk_areaId/>" +
                "<fk_locId>" + al_suspect_local.get(i).getFk_locId() + "</fk_locId>" +
                "<fk_stateId/><fk_cityId>" + al_suspect_local.get(i).getFk_cityId() + "</fk_cityId>" +
                "<fk_countryId/><fk_customerId>" + al_suspect_local.get(i).getFk_customerId() + "</fk_customerId>" +
                "<isActive>true</isActive></CRM_Suspect_Mst></NewDataSet>";


        return xml;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    /**
     * Each handled item returns true so the event is not passed on; unknown items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh follows the same upload-first rule as onResume, but offline it only shows a
        // toast and leaves the current list in place.
        if (id == R.id.menu_refresh) {
            if (MinovexUtils.isNetwork(ViewSuspect2Activity.this)) {
                al_suspect_local = suspectDatabase.viewSuspectLocal();
                if (al_suspect_local.isEmpty()) {
                    String keys[] = {"fk_empid"};
                    String values[] = {minovexSessionManager.getEmpId()};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_LIST", "http://crm.example/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus");
                } else if (!al_suspect_local.isEmpty()) {
                    for (int i = 0; i < al_suspect_local.size(); i++) {
                        String suspect_xml = makeInsertSuspectRequestXML(i);
                        String keys[] = {"xmldoc"};
                        String values[] = {suspect_xml};
                        // Tagged with the local id just as in onResume, so each accepted response
                        // deletes exactly its own row.
                        apiManager.set_interface_context_post(keys, values, "URL_INSERT_SUSPECT_REQUEST_" + al_suspect_local.get(i).getSuspect_id_local(), "http://crm.example/WebService/CRM_Webservice.asmx/InsertSuspectRequest");
                    }
                }
            } else {
                MinovexUtils.showToastMessage(ViewSuspect2Activity.this, getString(R.string.no_internet_connection));
            }
            return true;
        }

        if (id == R.id.menu_add) {
            startActivity(new Intent(ViewSuspect2Activity.this, AddSuspectActivity.class));
            return true;
        }

        if (id == R.id.menu_search) {
            llSearch.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.translate_from_right_to_center);
            llSearch.startAnimation(animation);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Listens for the "ViewSuspectFragment" action; the extras must hold "suspect_id" and
     * "purpose", and a missing "purpose" throws on the equals call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            suspect_id = intent.getExtras().getString("suspect_id");
            String purpose = intent.getExtras().getString("purpose");
            if (MinovexUtils.isNetwork(ViewSuspect2Activity.this)) {
                // "history" fetches follow-up history for the suspect; of the other values, only
                // "add_contact" sends a request, and "update_status" or anything else does nothing
                // here.
                if (purpose.equals("history")) {
                    String keys[] = {"pk_suspectId"};
                    String values[] = {suspect_id};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST", "http://crm.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupHistory");
                } else if (!purpose.equals("update_status") && purpose.equals("add_contact")) {
                    String keys[] = {"pk_suspectId"};
                    String values[] = {suspect_id};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_CONTACT_DETAIL_LIST_SUSPECT", "http://crm.example/WebService/CRM_Webservice.asmx/GetsuspectContactDetailList");
                }
            } else {
                MinovexUtils.showToastMessage(ViewSuspect2Activity.this, getString(R.string.no_internet_connection));
            }
        }
    };

    /**
     * Registered here and unregistered in onStop, so broadcasts arrive only while the activity is
     * started; not exported means only broadcasts from this app are delivered.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("ViewSuspectFragment");
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Makes the history list tall enough to show every row without its own scrolling, then caps
     * the history card at three quarters of the screen height.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        View child = null;
        // Each row is built from the adapter and measured with a width spec built from 300 dp and
        // an unbounded height; the measured heights are summed, e.g. three rows of 120 px give
        // 360.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            child = listAdapter.getView(i, child, listView);
            DisplayMetrics displayMetrics = listView.getResources().getDisplayMetrics();
            float pixels = 300 * displayMetrics.density;
            child.measure(View.MeasureSpec.makeMeasureSpec((int) pixels, desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Logger.e("view height         " + child.getMeasuredHeight());
            totalHeight += child.getMeasuredHeight();
        }
        Logger.e("totalHeight         " + totalHeight);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        " + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));
        // Adds one divider per gap between rows; this list has no divider, so the term is zero and
        // the height is the sum alone.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        Logger.e("params.height         " + params.height);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cap is three quarters of the display height in pixels, e.g. 1920 px gives 1920 * 3 /
        // 4 = 1440.
        int height = displayMetrics.heightPixels;
        height = height * 3;
        int height_new = height / 4;
        Logger.e("height_new         " + height_new);

        // A list at or above the cap gives the card a fixed height of the cap, so the list scrolls
        // inside it; below the cap the card wraps its content.
        if (params.height >= height_new) {
            // The cast requires the card's parent to be a FrameLayout, otherwise this throws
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
     * Same measuring and cap as setListViewHeightBasedOnChildren, but the cap is applied to the
     * given layout, which must sit in a FrameLayout for the cast below to work.
     */
    public void setListViewHeightBasedOnChildrenDialog(ListView listView, LinearLayout ll) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        View child = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            child = listAdapter.getView(i, child, listView);
            DisplayMetrics displayMetrics = listView.getResources().getDisplayMetrics();
            float pixels = 300 * displayMetrics.density;
            child.measure(View.MeasureSpec.makeMeasureSpec((int) pixels, desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Logger.e("view height         " + child.getMeasuredHeight());
            totalHeight += child.getMeasuredHeight();
        }
        Logger.e("totalHeight         " + totalHeight);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        " + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        Logger.e("params.height         " + params.height);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        height = height * 3;
        int height_new = height / 4;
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
     * Back closes the history card first, then the contact dialog, and leaves the activity only
     * when neither is open.
     */
    @Override
    public void onBackPressed() {
        if (open == true) {
            open = false;
            Animation slideUpAnim = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.center_to_down);
            card_view.startAnimation(slideUpAnim);
            card_view.setVisibility(View.GONE);
            slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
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
        } else if (dialog_open == true) {
            dialog_open = false;
            Animation slideUpAnim = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.center_to_down);
            // ll_contact_detail is set only in dialogViewContactDetail; dialog_open is set only
            // after that method runs, so the view exists here.
            ll_contact_detail.startAnimation(slideUpAnim);
            ll_contact_detail.setVisibility(View.GONE);
            slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The dialog is dismissed only once the slide-down animation ends, so the
                    // panel is seen leaving.
                    dialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Builds a new full-screen dialog on each call and keeps it in the dialog field, so
     * onBackPressed dismisses the latest one; viewCustomerDetail must already hold the parsed
     * response.
     */
    private void dialogViewContactDetail() {
        dialog = new Dialog(ViewSuspect2Activity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        // Color.alpha(07) is 0, so the window gets a fully transparent background and the
        // translucent theme shows through.
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(07)));
        dialog.setContentView(R.layout.dialog_for_contact_detail);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView ivAdd = (ImageView) dialog.findViewById(R.id.iv_add);
        TextView tv_no_record = (TextView) dialog.findViewById(R.id.tv_no_record_1);
        ll_contact_detail = (LinearLayout) dialog.findViewById(R.id.ll_contact_detail);
        ListView ls_view_customer_contact = (ListView) dialog.findViewById(R.id.lv_view_customer_contact);
        ls_view_customer_contact.setDivider(null);

        // On success the contacts are listed and the panel is sized to them; on any other status
        // the list is hidden and the no-record text shown, and the panel slides up in both cases.
        if (viewCustomerDetail.getStatus().toString().equals("success")) {
            ls_view_customer_contact.setVisibility(View.VISIBLE);
            tv_no_record.setVisibility(View.GONE);
            ls_view_customer_contact.setAdapter(new CustomerDetailAdapter(this, viewCustomerDetail));
            setListViewHeightBasedOnChildrenDialog(ls_view_customer_contact, ll_contact_detail);

            ll_contact_detail.setVisibility(View.VISIBLE);
            Animation bottomUp = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(bottomUp);
        } else {
            ls_view_customer_contact.setVisibility(View.GONE);
            tv_no_record.setVisibility(View.VISIBLE);

            ll_contact_detail.setVisibility(View.VISIBLE);
            Animation bottomUp = AnimationUtils.loadAnimation(ViewSuspect2Activity.this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(bottomUp);
        }
        // The add button opens the contact form for the suspect id from the last broadcast.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ViewSuspect2Activity.this, AddContactDetailSuspectActivity.class).putExtra("suspect_id", suspect_id));
            }
        });
        dialog.show();
    }
}
