/*
 * Shows the signed-in employee's suspect follow-ups as a date-filtered, searchable list, with a
 * history card that slides over it for one suspect. On creation, and when the add screen returns
 * "other", it posts the employee id to the follow-up list service if a network is present. A
 * successful reply replaces every row in SuspectDatabase, and the list is then rebuilt from that
 * table. Without a network the list is built straight from the stored rows. Menu items filter the
 * adapter by today, tomorrow or all dates, and the search box filters it by text. Broadcasts
 * received while the screen is started either open the add screen or fetch a suspect's history,
 * whose reply fills the second ListView and sizes the card before it animates in.
 */
package com.minovex.crm.suspect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm.models.SuspectFollowUpAdapter2;
import com.minovex.crm.models.SuspectFollowupModel;
import com.minovex.crm_adapters.SuspectFollowUpHistoryAdapter;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_models.viewsuspectfollowuphistorylist.ViewSuspectFollowupHistoryList;
import com.minovex.crm_models.viewsuspectfollowuplist.ViewSuspectFollowUpList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements ApiFetcher so that ApiManager calls back into onAPIRunningState, onFetchComplete and
 * onFetchFailed. Each request is told apart by the tag string passed when it is posted.
 */
public class ViewSuspectFollowUpActivity2 extends AppCompatActivity implements Apis, ApiFetcher {

    // widgets
    ListView lv_view_suspect_follow_up, lv_view_suspect_follow_up_history;
    TextView tv_no_record;
    /**
     * fl_dialog is the full-screen layer behind card_view; a tap on it closes the history card.
     */
    FrameLayout fl_dialog;
    CardView card_view;
    /**
     * ll_search holds the search bar: the search menu item slides it in and ll_back slides it out.
     */
    LinearLayout ll_search, ll_back;
    EditText edt_search;

    // objects
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    SuspectDatabase suspectDatabase;

    // variables
    private SuspectFollowupModel mDatamodel;
    /**
     * Rows given to the current adapter. They are cleared and refilled from SuspectDatabase on
     * every load, and this same list instance is handed to each new adapter.
     */
    ArrayList<SuspectFollowupModel> mListData;
    SuspectFollowUpAdapter2 suspectFollowUpAdapter;

    /**
     * True while the history card is shown. A history reply sets it, and a tap on fl_dialog or
     * Back clears it. onBackPressed reads it to choose between closing the card and leaving the
     * screen.
     */
    boolean open = false;
    /**
     * Label of the last date filter chosen: Today, Tomorrow or All.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_suspect_follow_up);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.suspect_follow_up));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls finish directly rather than going through onBackPressed, so the up arrow
                // leaves the screen even while the history card is open.
                finish();
            }
        });

        // marquee-scroll the toolbar title
        try
        {
            // Reads the toolbar's private title TextView by reflection; the title was set just
            // above, so the view exists by now. If the field is not found, the exception is logged
            // and the title keeps its normal truncation.
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            TextView textView = (TextView) f.get(toolbar);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // Marquee text only scrolls while the view is selected, and a repeat limit of -1 keeps
            // it scrolling without end.
            textView.setSelected(true);
            textView.setSingleLine(true);
            textView.setMarqueeRepeatLimit(-1);
        }
        catch (Exception exc)
        {
            Logger.e("Exception         " + exc.toString());
        }

        // widgets
        tv_no_record = findViewById(R.id.tv_no_record);
        lv_view_suspect_follow_up = findViewById(R.id.lv_view_suspect_follow_up);
        lv_view_suspect_follow_up.setDivider(null);
        lv_view_suspect_follow_up_history = findViewById(R.id.lv_view_suspect_follow_up_history);
        // With a null divider the ListView's divider height is 0, so the divider term added in
        // setListViewHeightBasedOnChildren comes to nothing for the history list.
        lv_view_suspect_follow_up_history.setDivider(null);
        fl_dialog = findViewById(R.id.fl_dialog);
        card_view = findViewById(R.id.card_view);
        ll_search = findViewById(R.id.ll_search);
        ll_back = findViewById(R.id.ll_back);
        edt_search = findViewById(R.id.edt_search);

        // objects
        suspectDatabase = new SuspectDatabase(ViewSuspectFollowUpActivity2.this);
        minovexSessionManager = new MinovexSessionManager(ViewSuspectFollowUpActivity2.this);
        apiManager = new ApiManager(ViewSuspectFollowUpActivity2.this);

        progressDialog = new ProgressDialog(ViewSuspectFollowUpActivity2.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // lists
        mListData = new ArrayList<>();
        // Placeholder only; each load replaces it before any row is added.
        mDatamodel = new SuspectFollowupModel();

        fl_dialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Mirrors the Back handling in onBackPressed: the card is hidden at once while its
                // slide-down animation plays, and the dim layer is only hidden when the animation
                // ends.
                open = false;
                final Animation animationUp = AnimationUtils.loadAnimation(ViewSuspectFollowUpActivity2.this, R.anim.center_to_down);
                card_view.startAnimation(animationUp);
                card_view.setVisibility(View.GONE);

                animationUp.setAnimationListener(new Animation.AnimationListener() {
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

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the bar leaves the text in edt_search and the adapter's current text
                // filter as they are.
                ll_search.setVisibility(View.GONE);

                Animation animation = AnimationUtils.loadAnimation(ViewSuspectFollowUpActivity2.this, R.anim.translate_from_center_to_right);
                ll_search.startAnimation(animation);
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try
                {
                    // Until a list has loaded, suspectFollowUpAdapter is still null, so this
                    // throws into the catch below, which only logs the exception.
                    suspectFollowUpAdapter.getFilter().filter(s);
                }
                catch(Exception e)
                {
                    Logger.e("Exception     "+e.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last, after every view and helper above has been assigned, because both the offline
        // path and the reply handler use them.
        callingWebService();
    }

    private void callingWebService()
    {
        // With a network the list arrives later, through onFetchComplete. Without one it is built
        // at once from whatever the last successful fetch stored.
        if (MinovexUtils.isNetwork(ViewSuspectFollowUpActivity2.this))
        {
            // The employee id from the session is the only parameter. The tag string must match
            // the one onFetchComplete compares against, or the reply is ignored.
            String[] stringsName = {"fk_empid"};
            String[] stringsValue = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(stringsName,stringsValue,
                    "URL_GET_SUSPECT_FOLLOW_UP_LIST",
                    "https://crm-host.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupListAsPerStatus");
        }
        else
        {
            mListData.clear();

            // Walks the stored rows by index. An empty table gives an empty list and an adapter
            // with no rows.
            for (int i = 0; i < suspectDatabase.getSuspectFollowUpCount(); i++)
            {
                // A new object per row; reusing one instance would make every entry point at the
                // values of the last row.
                mDatamodel = new SuspectFollowupModel();

                mDatamodel.setSuspectName(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectName());
                mDatamodel.setSuspectCode(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectCode());
                mDatamodel.setProductName(suspectDatabase.viewSuspectFollowUp().get(i).getProductName());
                mDatamodel.setMobileNo(suspectDatabase.viewSuspectFollowUp().get(i).getMobileNo());
                mDatamodel.setEmailID(suspectDatabase.viewSuspectFollowUp().get(i).getEmailID());
                mDatamodel.setCompanyName(suspectDatabase.viewSuspectFollowUp().get(i).getCompanyName());
                mDatamodel.setCustomerName(suspectDatabase.viewSuspectFollowUp().get(i).getCustomerName());
                mDatamodel.setCurrentFollowUpRemarks(suspectDatabase.viewSuspectFollowUp().get(i).getCurrentFollowUpRemarks());
                mDatamodel.setNextFollowUpDate(suspectDatabase.viewSuspectFollowUp().get(i).getNextFollowUpDate());
                mDatamodel.setPkSuspectId(suspectDatabase.viewSuspectFollowUp().get(i).getPk_suspectId());
                mDatamodel.setDated(suspectDatabase.viewSuspectFollowUp().get(i).getDated());
                mDatamodel.setStatusDes(suspectDatabase.viewSuspectFollowUp().get(i).getStatusDes());
                mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspectFollowUp().get(i).getIsConverttoProspect());
                mDatamodel.setEmpname(suspectDatabase.viewSuspectFollowUp().get(i).getEmpname());

                mListData.add(mDatamodel);
            }

            // A new adapter is built on each load instead of updating the old one, so any text
            // still in the search box is not applied until it changes again.
            suspectFollowUpAdapter =  new SuspectFollowUpAdapter2(ViewSuspectFollowUpActivity2.this, mListData);
            lv_view_suspect_follow_up.setAdapter(suspectFollowUpAdapter);

            // Formats the current day in the default locale as a two-digit day, short month name
            // and four-digit year. This string is what the adapter's filter receives.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            String todayDate = simpleDateFormat.format(new Date()).toString();

            type = "Today";

            // Each load starts with only today's follow-ups shown, whatever filter was chosen
            // before.
            suspectFollowUpAdapter.filter(todayDate, "Today");
        }
    }

    @Override
    public void onAPIRunningState(int state, String url) {
        // The running state shows the shared dialog, and both the stopped and stopped-with-error
        // states dismiss it.
        if(state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String data, String tag) {

        // The whole reply handling sits in one try: a short reply, a parse failure or a null
        // status is only logged, and nothing on screen changes.
        try
        {
            // Drops the first 76 and the last 9 characters before parsing. For example, a
            // 100-character reply keeps characters 76 to 90, which is 15 characters. Any reply
            // shorter than 85 characters throws StringIndexOutOfBoundsException into the catch.
            String result = data.substring(76, data.length() - 9);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            // The two tags are checked in separate ifs, and each reply matches at most one of
            // them.
            if (tag.equals("URL_GET_SUSPECT_FOLLOW_UP_LIST"))
            {
                ViewSuspectFollowUpList viewSuspectFollowUpList = gson.fromJson(result, ViewSuspectFollowUpList.class);

                if (viewSuspectFollowUpList.getStatus().toString().equals("success"))
                {
                    // Clears the table before inserting, so it then holds only the rows of this
                    // reply.
                    suspectDatabase.clearSuspectFollowUp();

                    for (int i = 0; i < viewSuspectFollowUpList.getData().size(); i++)
                    {
                        Log.e("TotalListSize", "Testing" + i);

                        // Maps each reply row onto the table's columns in the order
                        // addSuspectFollowUp takes them; the last two columns are stored as empty
                        // strings.
                        suspectDatabase.addSuspectFollowUp(viewSuspectFollowUpList.getData().get(i).getPkSuspectId(),
                                viewSuspectFollowUpList.getData().get(i).getSuspectCode(),
                                viewSuspectFollowUpList.getData().get(i).getSuspectName(),
                                viewSuspectFollowUpList.getData().get(i).getCompanyName(),
                                viewSuspectFollowUpList.getData().get(i).getAddress(),
                                viewSuspectFollowUpList.getData().get(i).getMobileNo(),
                                viewSuspectFollowUpList.getData().get(i).getDated(),
                                viewSuspectFollowUpList.getData().get(i).getEmailID(),
                                viewSuspectFollowUpList.getData().get(i).getTerritoryName(),
                                viewSuspectFollowUpList.getData().get(i).getProductName(),
                                viewSuspectFollowUpList.getData().get(i).getEmpname(),
                                viewSuspectFollowUpList.getData().get(i).getCurrentFollowUpRemarks(),
                                viewSuspectFollowUpList.getData().get(i).getNextFollowUpDate(), "", "");
                    }

                    // Rebuilds the list from the table rather than from the reply, in the same way
                    // as the offline path, so both paths fill the same model fields.
                    mListData.clear();

                    for (int i = 0; i < suspectDatabase.getSuspectFollowUpCount(); i++)
                    {
                        mDatamodel = new SuspectFollowupModel();

                        mDatamodel.setSuspectName(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectName());
                        mDatamodel.setSuspectCode(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectCode());
                        mDatamodel.setProductName(suspectDatabase.viewSuspectFollowUp().get(i).getProductName());
                        mDatamodel.setMobileNo(suspectDatabase.viewSuspectFollowUp().get(i).getMobileNo());
                        mDatamodel.setEmailID(suspectDatabase.viewSuspectFollowUp().get(i).getEmailID());
                        mDatamodel.setCompanyName(suspectDatabase.viewSuspectFollowUp().get(i).getCompanyName());
                        mDatamodel.setCustomerName(suspectDatabase.viewSuspectFollowUp().get(i).getCustomerName());
                        mDatamodel.setCurrentFollowUpRemarks(suspectDatabase.viewSuspectFollowUp().get(i).getCurrentFollowUpRemarks());
                        mDatamodel.setNextFollowUpDate(suspectDatabase.viewSuspectFollowUp().get(i).getNextFollowUpDate());
                        mDatamodel.setPkSuspectId(suspectDatabase.viewSuspectFollowUp().get(i).getPk_suspectId());
                        mDatamodel.setDated(suspectDatabase.viewSuspectFollowUp().get(i).getDated());
                        mDatamodel.setStatusDes(suspectDatabase.viewSuspectFollowUp().get(i).getStatusDes());
                        mDatamodel.setIsConverttoProspect(suspectDatabase.viewSuspectFollowUp().get(i).getIsConverttoProspect());
                        mDatamodel.setEmpname(suspectDatabase.viewSuspectFollowUp().get(i).getEmpname());

                        mListData.add(mDatamodel);
                    }

                    suspectFollowUpAdapter =  new SuspectFollowUpAdapter2(ViewSuspectFollowUpActivity2.this, mListData);
                    lv_view_suspect_follow_up.setAdapter(suspectFollowUpAdapter);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
                    String todayDate = simpleDateFormat.format(new Date()).toString();
                    // Resets the view to today's follow-ups after every successful refresh.
                    suspectFollowUpAdapter.filter(todayDate, "Today");
                }
                else
                {
                    // On a non-success status the list is hidden and the server's message is
                    // shown. Concatenating it with an empty string turns a null message into the
                    // text "null" instead of throwing.
                    lv_view_suspect_follow_up.setVisibility(View.GONE);

                    Toast.makeText(ViewSuspectFollowUpActivity2.this, ""+viewSuspectFollowUpList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            if(tag.equals("URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST"))
            {
                ViewSuspectFollowupHistoryList viewSuspectFollowupHistoryList = gson.fromJson(result, ViewSuspectFollowupHistoryList.class);

                // On any other status no history card appears and no message is shown.
                if (viewSuspectFollowupHistoryList.getStatus().toString().equals("success"))
                {
                    // The adapter receives the whole parsed reply, not a list pulled out of it.
                    lv_view_suspect_follow_up_history.setAdapter(new SuspectFollowUpHistoryAdapter
                            (ViewSuspectFollowUpActivity2.this, viewSuspectFollowupHistoryList));

                    // Must run after setAdapter, because the sizing reads the rows back through
                    // listView.getAdapter().
                    setListViewHeightBasedOnChildren(lv_view_suspect_follow_up_history);

                    // Shows the dim layer and the card, starts the slide-up animation and marks
                    // the card open for Back handling.
                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);

                    final Animation animationUp = AnimationUtils.loadAnimation(ViewSuspectFollowUpActivity2.this, R.anim.down_to_center);
                    card_view.startAnimation(animationUp);

                    open = true;
                }
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {

        // Only these two error details produce a toast; any other failure ends silently once
        // onAPIRunningState has dismissed the dialog.
        if(anError.getErrorDetail().equals("connectionError"))
        {
            MinovexUtils.showToastMessage(ViewSuspectFollowUpActivity2.this,getString(R.string.no_internet_connection));
        }
        else if(anError.getErrorDetail().equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(ViewSuspectFollowUpActivity2.this,getString(R.string.server_error));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_suspect_follow_up, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Opens the search bar; the filtering itself happens in the TextWatcher on edt_search.
        if(id == R.id.menu_search)
        {
            ll_search.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(ViewSuspectFollowUpActivity2.this, R.anim.translate_from_right_to_center);
            ll_search.startAnimation(animation);

            return true;
        }
        else if(id == R.id.menu_refresh_list)
        {
            // Unlike callingWebService, there is no offline fallback here: without a network only
            // a toast appears, and the current list stays as it is.
            if (MinovexUtils.isNetwork(ViewSuspectFollowUpActivity2.this))
            {
                String[] stringsName = {"fk_empid"};
                String[] stringsValue = {minovexSessionManager.getEmpId()};
                apiManager.set_interface_context_post(stringsName,stringsValue,
                        "URL_GET_SUSPECT_FOLLOW_UP_LIST",
                        "https://crm-host.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupListAsPerStatus");
            }
            else
            {
                MinovexUtils.showToastMessage(ViewSuspectFollowUpActivity2.this,
                        getString(R.string.no_internet_connection));
            }

            return true;
        }
        else if(id == R.id.menu_today_follow_up)
        {
            try
            {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
                String todayDate = simpleDateFormat.format(new Date()).toString();

                type = "Today";

                // Before any list has loaded, the adapter is null; the exception is caught and
                // logged.
                suspectFollowUpAdapter.filter(todayDate, "Today");
            }
            catch(Exception e)
            {
                Logger.e("Exception         "+e);
            }

            return true;
        }
        else if(id == R.id.menu_tomorrow_follow_up)
        {
            try
            {
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.add rolls over month and year ends, so on the last day of a month this
                // gives the first day of the next one.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = calendar.getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
                String tomorrowDate = simpleDateFormat.format(date).toString();

                type = "Tomorrow";

                suspectFollowUpAdapter.filter(tomorrowDate, "Tomorrow");
            }
            catch(Exception e)
            {
                Logger.e("Exception         "+e);

            }

            return true;
        }
        else if(id == R.id.menu_all_follow_up)
        {
            try
            {
                type = "All";

                // The All filter passes an empty date string along with its label.
                suspectFollowUpAdapter.filter("", "All");
            }
            catch(Exception e)
            {
                Logger.e("Exception         "+e);

            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects the extras suspect_id and purpose. "add" opens the add screen and "history" fetches
     * that suspect's history; any other purpose is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {

            String suspect_id = intent.getExtras().getString("suspect_id");

            String purpose = intent.getExtras().getString("purpose");

            if(purpose.equals("add"))
            {
                // Request code 101 is the one onActivityResult checks before reloading the list.
                startActivityForResult(new Intent(context, AddSuspectFollowUpActivity.class)
                        .putExtra("suspect_id", suspect_id), 101);
            }
            else if(purpose.equals("history"))
            {
                if (MinovexUtils.isNetwork(ViewSuspectFollowUpActivity2.this))
                {
                    // The history service is keyed by the suspect's id; its reply is handled under
                    // the history tag in onFetchComplete.
                    String[] stringsName = {"pk_suspectId"};
                    String[] stringsValue = {suspect_id};
                    apiManager.set_interface_context_post(stringsName,stringsValue,
                            "URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST",
                            "http://crm-host.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupHistory");
                }
                else
                {
                    MinovexUtils.showToastMessage(ViewSuspectFollowUpActivity2.this,
                            getString(R.string.no_internet_connection));
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so broadcasts are only handled while
        // the screen is started. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from
        // reaching it.
        ContextCompat.registerReceiver(ViewSuspectFollowUpActivity2.this, broadcastReceiver,
                new IntentFilter("ViewSuspectFollowUpFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();

        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Sizes a ListView to the sum of its rows and then caps the history card at three quarters of
     * the screen height. It does nothing if the list has no adapter yet.
     */
    public void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        // get listview height
        int totalHeight = 0;
        View view = null;
        int listWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // Passes the previous row view back in as the convert view, so a single view can be
            // reused for every measurement.
            view = listAdapter.getView(i, view, listView);

            view.measure
                    (
//                            supply width
                            View.MeasureSpec.makeMeasureSpec
                                    ((int)(listView.getResources().getDisplayMetrics().density * 300), listWidth),
//                            supply height
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    );

            Logger.e("view height         "+view.getMeasuredHeight());

            totalHeight += view.getMeasuredHeight();
        }
        Logger.e("totalHeight         "+totalHeight);

        // Change Listview Height
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        "+listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Adds one divider between each pair of rows. For example, 5 rows of 120 px with a 2 px
        // divider give 600 + 2 × 4 = 608 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        Logger.e("params.height         "+params.height);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplies before dividing so that integer division loses less. For example, 2000 px
        // gives 1500, and 1001 px gives 3003 / 4 = 750.
        int height_new = ((displayMetrics.heightPixels) * 3) / 4;
        Logger.e("height_new         "+height_new);

        // A list at least as tall as the cap fixes the card at the cap, and the ListView scrolls
        // inside it; a shorter list lets the card wrap its content.
        if(params.height >= height_new)
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lp.height = height_new;

            Logger.e("lp.height if        "+lp.height);

            card_view.setLayoutParams(lp);
        }
        else
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;

            Logger.e("lp.height else        "+lp.height);

            card_view.setLayoutParams(lp);
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the history card is open, Back closes it the same way a tap on fl_dialog does
        // instead of leaving the screen.
        if(open)
        {
            open = false;
            final Animation animationUp = AnimationUtils.loadAnimation(ViewSuspectFollowUpActivity2.this, R.anim.center_to_down);
            card_view.startAnimation(animationUp);
            card_view.setVisibility(View.GONE);

            animationUp.setAnimationListener(new Animation.AnimationListener() {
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
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the add screen matters. An extra of "other" reloads the list
        // through callingWebService, and "back" leaves it unchanged.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 101)
            {
                String from = data.getStringExtra("from");

                if(from.equals("back"))
                {
                }
                else if(from.equals("other"))
                {
                    callingWebService();
                }
            }
        }
    }
}
