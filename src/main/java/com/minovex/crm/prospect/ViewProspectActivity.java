/*
 * Shows the employee's prospects in a searchable list that can be filtered by status, syncs them
 * with a CRM web service, and falls back to a local Realm store when offline. Every request goes
 * through ApiManager with a string tag, and onFetchComplete dispatches each reply by that tag. The
 * status reply fills the filter spinner. The prospect-list reply replaces the cached server
 * prospects and rebuilds the adapter. An insert reply triggers a fresh list fetch. On resume or
 * manual refresh, prospects saved locally are first sent one by one as XML together with their
 * first local opportunity. A broadcast whose purpose is add_contact fetches a prospect's contacts
 * and opens them in a dialog, which the back key slides away.
 */
package com.minovex.crm.prospect;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_adapters.CustomerDetailAdapter;
import com.minovex.crm_adapters.ProspectAdapter;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.ProspectDatabase;
import com.minovex.crm_database.models.opportunity_models.OpportunityLocalModel;
import com.minovex.crm_database.models.prospect_models.ProspectLocalModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.crm_models.commonstatuslistmodel.Datum;
import com.minovex.crm_models.commonstatuslistmodel.StatusList;
import com.minovex.crm_models.viewcustomerdetail.ViewCustomerDetail;
import com.minovex.crm_models.viewprospectlist.ViewProspectList;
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
 * Implements ApiFetcher so ApiManager's running-state, completion and failure callbacks arrive
 * here. The KEY_API_* state constants used in onAPIRunningState are referenced unqualified from
 * the implemented interfaces.
 */
public class ViewProspectActivity extends AppCompatActivity implements ApiFetcher, Apis
{
    /**
     * Created in onCreate with this activity as its context; every server call in this class goes
     * through it.
     */
    ApiManager apiManager;

    LinearLayout llBack, llSearch, ll_contact_detail;
    EditText edtSearch;
    ListView lv_view_prospect;
    /**
     * Rebuilt on each status-list reply. Position 0 always holds a placeholder prompt rather than
     * a real status.
     */
    private ArrayAdapter<String> myAdapter;
    Spinner spinner;
    ProgressDialog progressDialog;
    TextView tv_no_record,pleaseWait;
    SwipeRefreshLayout swiprefresh;

    Dialog dialog;
    /**
     * Set true once the contact dialog is built. While true, onBackPressed animates the dialog
     * away instead of closing the activity.
     */
    boolean dialog_open = false;
    /**
     * Holds the last contact-detail reply. dialogViewContactDetail reads its status, so it must be
     * assigned before that method runs.
     */
    ViewCustomerDetail viewCustomerDetail;

    MinovexSessionManager minovexSessionManager;
    ProspectDatabase prospectDatabase;
    OpportunityDatabase opportunityDatabase;
    ProspectAdapter prospectAdapter;

    /**
     * prospect_id_local is the id of the local prospect whose XML is being built. prospect_id is
     * the server id from the latest broadcast, and the add-contact button forwards it later.
     */
    String prospect_id_local = "",prospect_id = "";

    /**
     * al_opportunity_local is reloaded for each local prospect right before
     * makeInsertProspectRequestXML, which reads its first row.
     */
    RealmResults<ProspectLocalModel> al_prospect_local;
    RealmResults<OpportunityLocalModel> al_opportunity_local;

    /**
     * These ten lists are parallel columns: index i in every list describes the same row. They are
     * therefore always cleared and filled together, and handed as a set to ProspectAdapter.
     */
    ArrayList<String> al_dated = new ArrayList<>();
    ArrayList<String> al_prospect_code = new ArrayList<>();
    ArrayList<String> al_suspect_code = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_prospect_name = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_territory_name = new ArrayList<>();
    ArrayList<String> al_prospect_id = new ArrayList<>();
    ArrayList<String> al_status = new ArrayList<>();

    /**
     * type is passed unchanged to the adapter's filter. mStatus is the status sent with every list
     * request; it starts at Open and swipe-to-refresh resets it to Open.
     */
    private String type ="",mStatus="Open";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_prospect);

        llBack              = findViewById(R.id.ll_back);
        edtSearch           = findViewById(R.id.edt_search);
        llSearch            = findViewById(R.id.ll_search);
        spinner             = findViewById(R.id.spinner);
        swiprefresh         = findViewById(R.id.swiprefresh);
        pleaseWait          = findViewById(R.id.please_wait);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);

        // getSupportActionBar is available here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.prospect));
        // The toolbar's up arrow simply finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        lv_view_prospect    = findViewById(R.id.lv_view_prospect);
        tv_no_record        = (TextView) findViewById(R.id.tv_no_record);
        // With no divider, rows sit flush against each other; the contact dialog's height helper
        // also adds divider height into its total.
        lv_view_prospect.setDivider(null);

        // ProspectDatabase serves both the cached server prospects and the locally created ones.
        // OpportunityDatabase is queried for local opportunities by local prospect id.
        opportunityDatabase = new OpportunityDatabase(this);
        prospectDatabase    = new ProspectDatabase(this);
        minovexSessionManager= new MinovexSessionManager(this);
        apiManager          = new ApiManager(this);
        // One shared progress dialog, shown and dismissed by onAPIRunningState for every call.
        progressDialog      = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // Loads the filter choices immediately. The prospect list itself is loaded by onResume,
        // which runs after onCreate.
        StatusList();

        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Refreshes the filter choices and reloads prospects with the status reset to
                // Open. Unlike the menu refresh, it does not upload local prospects first.
                StatusList();

                mStatus = "Open";

                String[] keys                   = {"fk_empid","Status"};
                String[] values                 = {minovexSessionManager.getEmpId(),mStatus};
                // The reply arrives in onFetchComplete under the URL_GET_PROSPECT_LIST tag.
                apiManager.set_interface_context_post(keys, values, "URL_GET_PROSPECT_LIST","http://crm-server.example/WebService/CRM_Webservice.asmx/GetProspectListAsPerStatus");

                // Stops the swipe spinner at once; onFetchComplete also stops it whenever any
                // reply arrives.
                swiprefresh.setRefreshing(false);
            }
        });

        llBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The search bar's back arrow hides the bar with a slide toward the right.
                llSearch.setVisibility(LinearLayout.GONE);
                llSearch.startAnimation(AnimationUtils.loadAnimation(ViewProspectActivity.this,R.anim.translate_from_center_to_right));
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2)
            {
                try
                {
                    // Filters on each keystroke. If no list reply has arrived yet, prospectAdapter
                    // is still null; the resulting exception is caught and logged instead of
                    // crashing the screen.
                    prospectAdapter.filterByCompanyName("" + s,type);
                }
                catch (Exception e)
                {
                    Logger.e("Exception     "+e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position 0 is the placeholder prompt added in onFetchComplete. Selecting it,
                // including the spinner's initial selection, sends no request.
                if(i>0)
                {
                    // The chosen description text itself is the Status value sent to the server.
                    mStatus = spinner.getSelectedItem().toString();

                    String[] keys                   = {"fk_empid","Status"};
                    String[] values                 = {minovexSessionManager.getEmpId(),mStatus};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_PROSPECT_LIST","http://crm-server.example/WebService/CRM_Webservice.asmx/GetProspectListAsPerStatus");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String s)
    {
        // Shows the progress dialog while a call runs and hides it on both a normal stop and an
        // error stop. Any other state value is ignored.
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i)
    {

    }

    @Override
    public void onFetchComplete(String s, String tag)
    {
        try
        {
            // Drops the first 76 and the last 9 characters, then parses the rest as JSON. For
            // example, a 100-character reply keeps indices 76 through 90. A reply shorter than 85
            // characters makes substring throw, and the outer catch logs that.
            String response = s.substring(76, s.length()-9);
            Gson gson       = new GsonBuilder().create();
            // Any reply ends the swipe spinner, whatever tag it carries.
            swiprefresh.setRefreshing(false);

            // Each tag is the string passed to set_interface_context_post with the request. Each
            // block below handles one tag, and they are checked independently.
            if (tag.equals("URL_GET_PROSPECT_LIST"))
            {
                ViewProspectList viewProspectList       = gson.fromJson(response, ViewProspectList.class);

                if (viewProspectList.getStatus().toString().equals("success"))
                {
                    pleaseWait.setVisibility(View.GONE);

                    // The server list replaces the whole set of cached server prospects. Prospects
                    // read through viewProspectLocal are not cleared here, so unsynced entries
                    // survive a list refresh.
                    prospectDatabase.clearProspect();

                    for(int i = 0;i<viewProspectList.getData().size();i++)
                    {
                        // Copies each server row's thirteen fields into the cache, so onResume can
                        // show the same rows when offline.
                        prospectDatabase.addProspect(
                                viewProspectList.getData().get(i).getPkProspectId(),
                                viewProspectList.getData().get(i).getSuspectCode(),
                                viewProspectList.getData().get(i).getProspectName(),
                                viewProspectList.getData().get(i).getCompanyName(),
                                viewProspectList.getData().get(i).getAddress(),
                                viewProspectList.getData().get(i).getMobileNo(),
                                viewProspectList.getData().get(i).getDated(),
                                viewProspectList.getData().get(i).getTerritoryName(),
                                viewProspectList.getData().get(i).getProductName(),
                                viewProspectList.getData().get(i).getEmpname(),
                                viewProspectList.getData().get(i).getStatusDes(),
                                viewProspectList.getData().get(i).getCustomerName(),
                                viewProspectList.getData().get(i).getProspectCode());
                    }

                    // The columns are emptied before refilling; otherwise rows from an earlier
                    // reply would be appended a second time.
                    al_suspect_code.clear();
                    al_company_name.clear();
                    al_customer_name.clear();
                    al_product_name.clear();
                    al_prospect_code.clear();
                    al_dated.clear();
                    al_prospect_name.clear();
                    al_territory_name.clear();
                    al_prospect_id.clear();
                    al_status.clear();

                    // Rows are read back from the cache rather than from the reply, so the online
                    // list matches what offline mode shows.
                    for (int i = 0; i < prospectDatabase.getProspectCount(); i++)
                    {
                        al_suspect_code.add(prospectDatabase.viewProspect().get(i).getSuspect_code());
                        al_prospect_code.add(prospectDatabase.viewProspect().get(i).getProspectCode());
                        al_product_name.add(prospectDatabase.viewProspect().get(i).getProductName());
                        al_company_name.add(prospectDatabase.viewProspect().get(i).getCompanyName());
                        al_customer_name.add(prospectDatabase.viewProspect().get(i).getCustomerName());
                        al_dated.add(prospectDatabase.viewProspect().get(i).getDated());
                        al_prospect_name.add(prospectDatabase.viewProspect().get(i).getProspectName());
                        al_territory_name.add(prospectDatabase.viewProspect().get(i).getTerritoryName());
                        al_prospect_id.add(prospectDatabase.viewProspect().get(i).getPk_prospectId());
                        al_status.add(prospectDatabase.viewProspect().get(i).getStatusDes());
                    }

                    // A new adapter is created for each reply and set on the list. The search box
                    // always filters through whichever adapter is current.
                    prospectAdapter                 = new ProspectAdapter(ViewProspectActivity.this, al_dated, al_suspect_code, al_prospect_code, al_product_name, al_prospect_name, al_territory_name, al_company_name, al_customer_name, al_prospect_id, al_status);
                    lv_view_prospect.setAdapter(prospectAdapter);
                }
                else
                {
                    // On a non-success status the previous list stays on screen and the server's
                    // message is shown.
                    Toast.makeText(ViewProspectActivity.this, ""+viewProspectList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            if (tag.equals("URL_INSERT_PROSPECT_REQUEST"))
            {
                AddSuspect prospectInsert       = gson.fromJson(response, AddSuspect.class);

                // Insert replies are checked against the word Successed, which differs from the
                // success checked for the other tags.
                if(prospectInsert.getStatus().toString().equals("Successed"))
                {
                    // After a successful upload the local prospects are removed and the list is
                    // requested again with the current status filter.
                    prospectDatabase.clearProspectLocal();

                    String[] keys                   = {"fk_empid","Status"};
                    String[] values                 = {minovexSessionManager.getEmpId(),mStatus};
                    apiManager.set_interface_context_post(keys, values, "URL_GET_PROSPECT_LIST","http://crm-server.example/WebService/CRM_Webservice.asmx/GetProspectListAsPerStatus");
                }
                else
                {
                    // On a failed insert the list view is hidden and the server message is shown.
                    // The local prospects remain stored for the next attempt.
                    lv_view_prospect.setVisibility(View.GONE);
                    Toast.makeText(this, ""+prospectInsert.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            if(tag.equals("URL_GET_CONTACT_DETAIL_LIST_PROSPECT"))
            {
                viewCustomerDetail                  = gson.fromJson(response, ViewCustomerDetail.class);
                // Both outcomes open the dialog. dialogViewContactDetail checks the status again
                // to choose between the contact list and the no-record text.
                if(viewCustomerDetail.getStatus().toString().equals("success"))
                {
                    dialogViewContactDetail();
                    dialog_open = true;
                }
                else
                {
                    dialogViewContactDetail();
                    dialog_open = true;
                }
            }

            if(tag.equals("URL_STATUS_LIST"))
            {
                StatusList selectStatus         = gson.fromJson(response, StatusList.class);

                if (selectStatus.getStatus().equals("success"))
                {
                    List<Datum> datumList       = selectStatus.getData();
                    List<String> statues        = new ArrayList<String>();
                    // The placeholder goes in at index 0, so each spinner position above 0 maps to
                    // a status description; onItemSelected relies on this.
                    statues.add(0,"--Please selct Filter--");

                    for (Datum datum : datumList)
                    {
                        statues.add(datum.getDescription());
                    }

                    // The same item layout is used both for the closed spinner and for its
                    // dropdown rows.
                    myAdapter                   = new ArrayAdapter<>(this, R.layout.custome_spinner_items, statues);
                    myAdapter.setDropDownViewResource(R.layout.custome_spinner_items);
                    spinner.setAdapter(myAdapter);
                }
                else
                {
                    Toast.makeText(this, selectStatus.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e)
        {
            // Any parse failure or null value in any branch is only logged; the user sees no
            // message.
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String s)
    {
        // Only these two error details produce a toast; any other failure detail is silent here.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // onResume runs after onCreate and each time the screen returns to the foreground. Every
        // time the activity becomes visible, it either uploads pending local prospects or fetches
        // the list.
        if (MinovexUtils.isNetwork(ViewProspectActivity.this))
        {
            MinovexUtils.printLogger("internet", "present");

            al_prospect_local           = prospectDatabase.viewProspectLocal();
            // With no unsynced local prospects, it simply fetches the list for the current status.
            if(al_prospect_local.isEmpty())
            {
                String[] keys           = {"fk_empid", "Status"};
                String[] values         = {minovexSessionManager.getEmpId(), mStatus};
                apiManager.set_interface_context_post(keys, values, "URL_GET_PROSPECT_LIST", "http://crm-server.example/WebService/CRM_Webservice.asmx/GetProspectListAsPerStatus");
            }
            else
            {
                // Each local prospect becomes one insert request. al_opportunity_local must be
                // loaded for this prospect before the XML is built, because
                // makeInsertProspectRequestXML reads it for the opportunity part.
                for (int i = 0; i < al_prospect_local.size(); i++)
                {
                    prospect_id_local       = al_prospect_local.get(i).getProspect_id_local();

                    al_opportunity_local    = opportunityDatabase.viewOpportunityLocalByProspectId(prospect_id_local);

                    String insert_prospect_xml_request              = makeInsertProspectRequestXML(i);
                    Logger.e("xml Prospect      " + insert_prospect_xml_request);

                    String[] keys                                   = {"xmldoc"};
                    String[] values                                 = {insert_prospect_xml_request};
                    // Each of these replies arrives separately in onFetchComplete under the
                    // URL_INSERT_PROSPECT_REQUEST tag.
                    apiManager.set_interface_context_post(keys, values, "URL_INSERT_PROSPECT_REQUEST", "http://crm-server.example/WebService/CRM_Webservice.asmx/InsertProspectRequest");
                }
            }
        }
        else
        {
            MinovexUtils.printLogger("internet", "not present");

            // Offline, the columns are rebuilt only from the local store and no server call is
            // made.
            al_suspect_code.clear();
            al_company_name.clear();
            al_customer_name.clear();
            al_product_name.clear();
            al_prospect_code.clear();
            al_dated.clear();
            al_prospect_name.clear();
            al_territory_name.clear();
            al_prospect_id.clear();
            al_status.clear();

            al_prospect_local               = prospectDatabase.viewProspectLocal();

            // With no unsynced prospects, only the cached server list is shown.
            if(al_prospect_local.isEmpty())
            {
                for (int i = 0; i < prospectDatabase.getProspectCount(); i++)
                {
                    al_suspect_code.add(prospectDatabase.viewProspect().get(i).getSuspect_code());
                    al_prospect_code.add(prospectDatabase.viewProspect().get(i).getProspectCode());
                    al_product_name.add(prospectDatabase.viewProspect().get(i).getProductName());
                    al_company_name.add(prospectDatabase.viewProspect().get(i).getCompanyName());
                    al_customer_name.add(prospectDatabase.viewProspect().get(i).getCustomerName());
                    al_dated.add(prospectDatabase.viewProspect().get(i).getDated());
                    al_prospect_name.add(prospectDatabase.viewProspect().get(i).getProspectName());
                    al_territory_name.add(prospectDatabase.viewProspect().get(i).getTerritoryName());
                    al_prospect_id.add(prospectDatabase.viewProspect().get(i).getPk_prospectId());
                    al_status.add(prospectDatabase.viewProspect().get(i).getStatusDes());
                }

                prospectAdapter             = new ProspectAdapter(ViewProspectActivity.this, al_dated, al_suspect_code, al_prospect_code, al_product_name, al_prospect_name, al_territory_name, al_company_name, al_customer_name, al_prospect_id, al_status);
                lv_view_prospect.setAdapter(prospectAdapter);
            }
            else
            {
                // Unsynced prospects are listed first. They have no suspect code, prospect code,
                // date or status, so those columns get empty strings to keep all ten lists the
                // same length. Their id column holds the local id rather than a server id.
                for (int i = 0; i < prospectDatabase.getProspectLocalCount(); i++)
                {
                    al_suspect_code.add("");
                    al_prospect_code.add("");
                    al_product_name.add(prospectDatabase.viewProspectLocal().get(i).getProspect_name());
                    al_company_name.add(prospectDatabase.viewProspectLocal().get(i).getCompany_name());
                    al_customer_name.add(prospectDatabase.viewProspectLocal().get(i).getCustomer_name());
                    al_dated.add("");
                    al_prospect_name.add(prospectDatabase.viewProspectLocal().get(i).getProspect_name());
                    al_territory_name.add(prospectDatabase.viewProspectLocal().get(i).getTerritory_name());
                    al_prospect_id.add(prospectDatabase.viewProspectLocal().get(i).getProspect_id_local());
                    al_status.add("");
                }

                // The cached server prospects follow. Example: two local rows and five cached rows
                // give seven rows, with the local ones at positions 0 and 1.
                for (int i = 0; i < prospectDatabase.getProspectCount(); i++)
                {
                    al_suspect_code.add(prospectDatabase.viewProspect().get(i).getSuspect_code());
                    al_prospect_code.add(prospectDatabase.viewProspect().get(i).getProspectCode());
                    al_product_name.add(prospectDatabase.viewProspect().get(i).getProductName());
                    al_company_name.add(prospectDatabase.viewProspect().get(i).getCompanyName());
                    al_customer_name.add(prospectDatabase.viewProspect().get(i).getCustomerName());
                    al_dated.add(prospectDatabase.viewProspect().get(i).getDated());
                    al_prospect_name.add(prospectDatabase.viewProspect().get(i).getProspectName());
                    al_territory_name.add(prospectDatabase.viewProspect().get(i).getTerritoryName());
                    al_prospect_id.add(prospectDatabase.viewProspect().get(i).getPk_prospectId());
                    al_status.add(prospectDatabase.viewProspect().get(i).getStatusDes());
                }

                prospectAdapter             = new ProspectAdapter(ViewProspectActivity.this, al_dated, al_suspect_code, al_prospect_code, al_product_name, al_prospect_name, al_territory_name, al_company_name, al_customer_name, al_prospect_id, al_status);
                lv_view_prospect.setAdapter(prospectAdapter);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning true marks an item as handled; unknown ids go to the superclass.
        switch (item.getItemId())
        {
            case R.id.menu_refresh:
            {
                // The manual refresh makes the same upload-or-fetch choice as onResume, but only
                // when online; offline it just shows a warning.
                if (MinovexUtils.isNetwork(ViewProspectActivity.this))
                {
                    al_prospect_local       = prospectDatabase.viewProspectLocal();
                    if(al_prospect_local.isEmpty())
                    {
                        String[] keys       = {"fk_empid","Status"};
                        String[] values     = {minovexSessionManager.getEmpId(),mStatus};
                        apiManager.set_interface_context_post(keys, values, "URL_GET_PROSPECT_LIST","http://crm-server.example/WebService/CRM_Webservice.asmx/GetProspectListAsPerStatus");
                    }
                    else
                    {
                        for (int i = 0; i < al_prospect_local.size(); i++)
                        {
                            prospect_id_local       = al_prospect_local.get(i).getProspect_id_local();

                            al_opportunity_local    = opportunityDatabase.viewOpportunityLocalByProspectId(prospect_id_local);

                            String insert_prospect_xml_request  = makeInsertProspectRequestXML(i);
                            Logger.e("xml Prospect      "+insert_prospect_xml_request);

                            String[] keys           = {"xmldoc"};
                            String[] values         = {insert_prospect_xml_request};
                            apiManager.set_interface_context_post(keys, values, "URL_INSERT_PROSPECT_REQUEST","http://crm-server.example/WebService/CRM_Webservice.asmx/InsertProspectRequest");
                        }
                    }
                }
                else
                {
                    MinovexUtils.showToastMessage(this,getString(R.string.no_internet_connection));
                }
                break;
            }

            case R.id.menu_add:
            {
                // Opens the prospect form. When the user comes back, onResume refreshes the list.
                startActivity(new Intent(ViewProspectActivity.this,UpdateProspectActivity.class));
                break;
            }

            case R.id.menu_search:
            {
                // Shows the search bar with a slide in from the right.
                llSearch.setVisibility(LinearLayout.VISIBLE);
                llSearch.startAnimation(AnimationUtils.loadAnimation(ViewProspectActivity.this,R.anim.translate_from_right_to_center));
                break;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // Escapes XML markup characters in free-text values; null stays "null" as in plain concatenation.
    private static String escapeXml(Object value)
    {
        if (value == null)
        {
            return "null";
        }
        // & is replaced first, so the & inside the entities added by the later replacements is not
        // escaped again. Example: a<b&c becomes a&lt;b&amp;c. Quotes are left as they are, which
        // XML element text allows.
        return value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Builds the NewDataSet XML for local prospect i. It has one CRM_Prospect_Mst element from
     * al_prospect_local.get(i) and one CRM_Opportunity_Mst element from the first row of
     * al_opportunity_local. That list must hold at least one row and must have been loaded for the
     * same prospect. Free-text fields go through escapeXml. Ids, flags and numbers are
     * concatenated as they are, so a null one appears as the text null.
     */
    public String makeInsertProspectRequestXML(int i)
    {
        // Date and time are formatted separately and joined with T, giving yyyy-MM-ddTHH:mm:ss
        // followed by the fixed text +05:30. The digits come from the device's default time zone.
        String date_format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(date_format);
        String current_date   = sdf.format(new Date()).toString();

        String time_format = "HH:mm:ss";
        sdf = new SimpleDateFormat(time_format);
        String current_time   = sdf.format(new Date()).toString();

        // Primary keys and codes are sent as the literal 0. Both elements share the same timestamp
        // and employee id, and the prospect's status element also takes the opportunity's status
        // id.
        String temp = "<NewDataSet><CRM_Prospect_Mst><pk_prospectId>0</pk_prospectId><fk_suspectId/>"
                + "<fk_productId>"
                + al_opportunity_local.get(0).getProduct_id()
                + "</fk_productId><fk_empid>"
                + minovexSessionManager.getEmpId()
                + "</fk_empid><fk_toempid>"
                + al_opportunity_local.get(0).getAssigned_to_id()
                + "</fk_toempid><fk_prospectSourceId>"
                + al_prospect_local.get(i).getProspect_source_id()
                + "</fk_prospectSourceId><fk_zoneId>"
                + al_prospect_local.get(i).getZone_id()
                + "</fk_zoneId><fk_customerId>"
                + al_prospect_local.get(i).getCustomer_id()
                + "</fk_customerId><fk_areaId>"
                + al_prospect_local.get(i).getArea_id()
                + "</fk_areaId><fk_locId>"
                + al_prospect_local.get(i).getTerritory_id()
                + "</fk_locId><fk_industrysegmentId>"
                + al_prospect_local.get(i).getIndustry_segment_id()
                + "</fk_industrysegmentId><fk_countryId>"
                + al_prospect_local.get(i).getCountry_id()
                + "</fk_countryId><fk_stateId>"
                + al_prospect_local.get(i).getState_id()
                + "</fk_stateId><fk_cityId>"
                + al_prospect_local.get(i).getCity_id()
                + "</fk_cityId><fk_prospecttypeId>"
                + al_prospect_local.get(i).getProspect_type_id()
                + "</fk_prospecttypeId><dated>"
                + current_date
                + "T"
                + current_time
                +"+05:30"
                + "</dated><prospectCodeMax>0</prospectCodeMax><prospectCode>0</prospectCode><prospectName>"
                + escapeXml(al_prospect_local.get(i).getProspect_name())
                + "</prospectName><companyName>"
                + escapeXml(al_prospect_local.get(i).getCompany_name())
                + "</companyName><emailID>"
                + escapeXml(al_prospect_local.get(i).getEmail_id())
                + "</emailID><mobileNo>"
                + escapeXml(al_prospect_local.get(i).getMobile_number())
                + "</mobileNo><alternateNo>"
                + escapeXml(al_prospect_local.get(i).getAlternate_mobile_number())
                + "</alternateNo><referenceBy>"
                + escapeXml(al_prospect_local.get(i).getReference_by())
                + "</referenceBy><address>"
                + escapeXml(al_prospect_local.get(i).getAddress())
                + "</address><remarks>"
                + escapeXml(al_prospect_local.get(i).getRemarks())
                + "</remarks><isSendEmail>"
                + al_prospect_local.get(i).getIs_send_email()
                + "</isSendEmail><isSendSMS>"
                + al_prospect_local.get(i).getIs_send_sms()
                + "</isSendSMS><isActive>"
                + al_prospect_local.get(i).getIs_active()
                + "</isActive><status>"
                + al_opportunity_local.get(0).getStatus_id()
                + "</status></CRM_Prospect_Mst>"
                + "<CRM_Opportunity_Mst>"
                + "<pk_opportunityId>0</pk_opportunityId>"
                + "<fk_prospectId>0</fk_prospectId>"
                + "<opportunitycodeMax> 0 </opportunitycodeMax>"
                + "<opportunitycode> 0 </opportunitycode>"
                + "<fk_productId>"
                + al_opportunity_local.get(0).getProduct_id()
                + " </fk_productId>"
                + "<fk_empid>"
                + minovexSessionManager.getEmpId()
                + "</fk_empid>"
                + "<fk_toempid>"
                + al_opportunity_local.get(0).getAssigned_to_id()
                + "</fk_toempid>"
                + "<dated>"
                + current_date
                + "T"
                + current_time
                +"+05:30"
                + "</dated>"
                + "<opportunityremarks>"
                + escapeXml(al_opportunity_local.get(0).getOpportunity_remarks())
                + "</opportunityremarks>"
                + "<opportunitysize>"
                + al_opportunity_local.get(0).getOpportunity_size()
                + "</opportunitysize>"
                + "<opportunitybudget>"
                + al_opportunity_local.get(0).getBudget()
                + "</opportunitybudget>"
                + "<opportunityexpectedqty>"
                + al_opportunity_local.get(0).getExpected_quantity()
                + "</opportunityexpectedqty>"
                + "<ContactPerson>"
                + escapeXml(al_opportunity_local.get(0).getContact_person())
                + "</ContactPerson>"
                + "<ContactNo>"
                + escapeXml(al_opportunity_local.get(0).getMobile_number())
                + "</ContactNo><Emailid>"
                + escapeXml(al_opportunity_local.get(0).getEmail_id())
                + "</Emailid><Designation>"
                + escapeXml(al_opportunity_local.get(0).getDesignation())
                + "</Designation><role>"
                + escapeXml(al_opportunity_local.get(0).getRole())
                + "</role><fk_priorityId>"
                + al_opportunity_local.get(0).getPriority_id()
                + "</fk_priorityId><fk_probabilityId>"
                + al_opportunity_local.get(0).getProbability_id()
                + "</fk_probabilityId><fk_opportunityStageId>"
                + al_opportunity_local.get(0).getOpportunity_stage_id()
                + "</fk_opportunityStageId>"
                +"<fk_opportunitySourceId>"
                + al_opportunity_local.get(0).getProduct_source_id()
                + "</fk_opportunitySourceId><status>"
                + al_opportunity_local.get(0).getStatus_id()
                + "</status><fk_OpportunitySaleTypeId>"
                + al_opportunity_local.get(0).getSales_type_id()
                + "</fk_OpportunitySaleTypeId>"
                +"<fk_monthId>"
                + al_opportunity_local.get(0).getMonth_id()
                + "</fk_monthId>"
                +"<ExpectedRevinMonths>"
                + al_opportunity_local.get(0).getExpected_revenue_month()
                + "</ExpectedRevinMonths><isActive>true</isActive></CRM_Opportunity_Mst>"
                + "</NewDataSet>";
        return temp;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registered in onStart and removed in onStop, so broadcasts with the action
        // ViewProspectActivity are handled only while the activity is visible.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("ViewProspectActivity"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Paired with the registration in onStart. Unregistering a receiver that is not registered
        // throws, so the two calls must stay matched.
        unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Expects prospect_id and purpose extras. prospect_id is stored in the field because
            // the contact dialog's add button forwards it later.
            prospect_id                         = intent.getExtras().getString("prospect_id");
            String purpose                      = intent.getExtras().getString("purpose");

            if(MinovexUtils.isNetwork(ViewProspectActivity.this))
            {
                // Only the add_contact purpose triggers a request; any other purpose is ignored.
                if(purpose.equals("add_contact"))
                {
                    String[] keys                           = {"pk_prospectId"};
                    String[] values                         = {prospect_id};
                    apiManager.set_interface_context_post(keys,values,"URL_GET_CONTACT_DETAIL_LIST_PROSPECT","http://crm-server.example/WebService/CRM_Webservice.asmx/GetprospectContactDetailList");
                }
            }
            else
            {
                MinovexUtils.showToastMessage(ViewProspectActivity.this,getString(R.string.no_internet_connection));
            }
        }
    };

    /**
     * Builds a fresh dialog on each call, so the dialog field always points to the latest one,
     * which onBackPressed cancels.
     */
    private void dialogViewContactDetail()
    {
        dialog                                      = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        // Color.alpha(7) evaluates to 0, so the window background is a fully transparent color.
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(7)));
        dialog.setContentView(R.layout.dialog_for_contact_detail);
        // The resize mode lets the window shrink when the soft keyboard opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView           iv_add                  = (ImageView)dialog.findViewById(R.id.iv_add);
        TextView            tv_no_record            = (TextView)dialog.findViewById(R.id.tv_no_record_1);
        // Kept in a field because onBackPressed animates this container out.
        ll_contact_detail                           = (LinearLayout)dialog.findViewById(R.id.ll_contact_detail);
        ListView            lv_view_customer        = (ListView)dialog.findViewById(R.id.lv_view_customer_contact);
        lv_view_customer.setDivider(null);

        // On success the contacts list is shown, sized to its rows. Any other status shows the
        // no-record text instead. Both paths slide the container in from below.
        if (viewCustomerDetail.getStatus().toString().equals("success"))
        {
            lv_view_customer.setVisibility(ListView.VISIBLE);
            tv_no_record.setVisibility(Toolbar.GONE);

            lv_view_customer.setAdapter(new CustomerDetailAdapter(this,viewCustomerDetail));

            // Must run after setAdapter, because the helper returns without changes when the list
            // has no adapter.
            setListViewHeightBasedOnChildrenDialog(lv_view_customer,ll_contact_detail);

            ll_contact_detail.setVisibility(LinearLayout.VISIBLE);

            Animation animation                     = AnimationUtils.loadAnimation(this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(animation);
        }
        else
        {
            lv_view_customer.setVisibility(ListView.GONE);
            tv_no_record.setVisibility(Toolbar.VISIBLE);

            ll_contact_detail.setVisibility(LinearLayout.VISIBLE);

            Animation animation                     = AnimationUtils.loadAnimation(this, R.anim.down_to_center);
            ll_contact_detail.startAnimation(animation);
        }

        iv_add.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ViewProspectActivity.this,AddContactDetailProspectActivity.class);
                // Passes on the server prospect id that the broadcast receiver last stored.
                intent.putExtra("prospect_id",prospect_id);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * Sums the measured heights of all rows plus the dividers and sets that as the list's height.
     * It then caps the surrounding container at three quarters of the screen height, and otherwise
     * lets the container wrap its content. The container's layout params are cast to
     * FrameLayout.LayoutParams, so its parent must be a FrameLayout.
     */
    public void setListViewHeightBasedOnChildrenDialog(ListView listView,LinearLayout ll_contact_detail)
    {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            return;
        }

        // If the list has not been laid out yet, getWidth returns 0 here.
        int desiredWidth        = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight         = 0;
        View view               = null;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // Each call passes the previous row view back as the convertView while measuring.
            view = listAdapter.getView(i, view, listView);

            // Measure each row so the list's full height can be summed up
            view.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * listView.getResources().getDisplayMetrics().density), desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            Logger.e("view height         "+view.getMeasuredHeight());
            totalHeight += view.getMeasuredHeight();
        }

        Logger.e("totalHeight         "+totalHeight);
        ViewGroup.LayoutParams params   = listView.getLayoutParams();

        Logger.e("divider height        "+(listView.getDividerHeight() * (listAdapter.getCount() - 1)));
        // Dividers sit only between rows, hence count minus one. Example: three rows of 120 px
        // with divider height d give 360 + 2d.
        params.height                   = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        Logger.e("params.height         "+params.height);

        DisplayMetrics displaymetrics   = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height_old                  = displaymetrics.heightPixels;
        // Example: a display 1920 px tall gives a cap of 1440 px.
        int height_new                  = (height_old*3)/4;
        Logger.e("height_new         "+height_new);

        // A list at or above the cap fixes the container to the cap height; a shorter list lets
        // the container wrap its content.
        if(params.height>=height_new)
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_contact_detail.getLayoutParams();
            lp.height                   = height_new;
            Logger.e("lp.height if        "+lp.height);
            ll_contact_detail.setLayoutParams(lp);
        }
        else
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_contact_detail.getLayoutParams();
            lp.height                   = ViewGroup.LayoutParams.WRAP_CONTENT;
            Logger.e("lp.height else        "+lp.height);
            ll_contact_detail.setLayoutParams(lp);
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the contact dialog is marked open, back slides the container down and cancels the
        // dialog only when the animation ends, so the exit animation stays visible. Otherwise the
        // default back handling runs.
        if(dialog_open)
        {
            // Cleared first, so a second back press during the animation falls through to the
            // default handling.
            dialog_open                         = false;

            ll_contact_detail.setVisibility(LinearLayout.GONE);

            Animation animation                 = AnimationUtils.loadAnimation(this, R.anim.center_to_down);
            ll_contact_detail.startAnimation(animation);

            Logger.e("if k ander a gya");

            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {}
                public void onAnimationRepeat(Animation animation) {}
                public void onAnimationEnd(Animation animation) {
                    dialog.cancel();

                    Logger.e("onAnimationEnd");
                }
            });
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Requests the prospect status choices; the reply fills the filter spinner under the
     * URL_STATUS_LIST tag. It is called from onCreate and on every swipe refresh.
     */
    public void StatusList()
    {
        String[] keys                   = {"type"};
        String[] values                 = {"prospect"};
        apiManager.set_interface_context_post(keys, values, "URL_STATUS_LIST", "http://crm-server.example/WebService/CRM_Webservice.asmx/GetOpportunityStatusList");
    }
}
