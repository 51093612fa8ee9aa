/*
 * Lists the employee's opportunity follow-ups, filtered by the adapter with today's date and
 * "Today", and pops up a card with one opportunity's follow-up history. On each resume it either
 * posts the employee id to fetch the list or, with no network, rebuilds the list from the local
 * OpportunityDatabase. An online success first replaces the database rows and then rebuilds from
 * the database as well, so both paths feed the adapter the same way. An "ALERT_CHANGE" broadcast,
 * listened for between onStart and onStop, carries an opportunity id that triggers the history
 * request, and a successful history response sizes the card and animates it in. A backdrop tap or
 * close() animates it out, with open tracking whether it shows.
 */
package com.minovex.crm.reminders;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_adapters.OpportunityFollowUpAdapter;
import com.minovex.crm_adapters.OpportunityFollowUpHistoryAdapter;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_models.viewopportunityfollowuphistory.ViewOpportunityFollowUpHistory;
import com.minovex.crm_models.viewopportunityfollowuplist.ViewOpportunityFollowUpList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OpportunityFollowUpFragment extends Fragment implements ApiFetcher, Apis {

    ListView lv_opportunity_follow_up;
    ListView lv_view_opportunity_follow_up_history;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    TextView tv_no_record;
    String type = "";
    OpportunityFollowUpAdapter opportunityFollowUpAdapter;
    MinovexSessionManager minovexSessionManager;
    /**
     * The eleven al_ lists are parallel: index i in each holds one field of the same follow-up
     * row, so they are always cleared together and filled in one loop.
     */
    ArrayList<String> al_dated = new ArrayList<>();
    ArrayList<String> al_opportunity_code = new ArrayList<>();
    ArrayList<String> al_opportunity_name = new ArrayList<>();
    ArrayList<String> al_opportunity_id = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    ArrayList<String> al_next_follow_up_date = new ArrayList<>();
    ArrayList<String> al_last_follow_up_date = new ArrayList<>();
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_status = new ArrayList<>();
    /**
     * Holds the last successful server list, which the offline branch of onResume reads back.
     */
    OpportunityDatabase opportunityDatabase;
    /**
     * fl_dialog is the backdrop whose tap dismisses the history card; card_view's parent must be a
     * FrameLayout, as the casts in setListViewHeightBasedOnChildren require.
     */
    FrameLayout fl_dialog;
    CardView card_view;
    /**
     * True only while the history card is showing: set by a successful history response, cleared
     * by the backdrop tap or close().
     */
    boolean open = false;
    private String mStatus = "Open";


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_opportunity_follow_up, container, false);

        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));
        minovexSessionManager = new MinovexSessionManager(getContext());
        opportunityDatabase = new OpportunityDatabase(getContext());
        tv_no_record = view.findViewById(R.id.tv_no_record);

        lv_opportunity_follow_up = view.findViewById(R.id.lv_opportunity_follow_up);
        lv_opportunity_follow_up.setDivider(null);
        lv_view_opportunity_follow_up_history = view.findViewById(R.id.lv_view_opportunity_follow_up_history);
        lv_view_opportunity_follow_up_history.setDivider(null);

        fl_dialog = view.findViewById(R.id.fl_dialog);
        card_view = view.findViewById(R.id.card_view);
        // The card is hidden at once, but the backdrop is hidden only when the slide-down
        // animation ends, so it stays on screen until the card's exit finishes.
        fl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                open = false;
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.center_to_down);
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

        try {
            // setNestedScrollingEnabled exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                lv_opportunity_follow_up.setNestedScrollingEnabled(true);
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        return view;
    }

    /**
     * Runs on every resume, not just the first creation, so coming back to this screen always
     * refreshes the list. Online, the result arrives later in onFetchComplete; offline, the list
     * is rebuilt here synchronously.
     */
    public void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(getContext())) {
            String[] keys = {"fk_empid"};
            String[] values = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_FOLLOW_UP_LISTT",
                    "http://crm.example/WebService/CRM_Webservice.asmx/GetOpportunityFollowupList");
        } else {
            // Clearing first keeps rows from an earlier resume from being appended a second time.
            al_opportunity_code.clear();
            al_opportunity_id.clear();
            al_company_name.clear();
            al_opportunity_name.clear();
            al_last_follow_up_date.clear();
            al_next_follow_up_date.clear();
            al_last_follow_up_remarks.clear();
            al_product_name.clear();
            al_dated.clear();
            al_assigned_to.clear();
            al_status.clear();

            // Row i of the stored follow-ups fills index i of every list; an empty table skips the
            // loop and the adapter gets eleven empty lists.
            for (int i = 0; i < opportunityDatabase.getOpportunityFollowUpCount(); i++) {
                al_opportunity_id.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getPk_opportunityId()));
                al_opportunity_code.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getOpportunitycode()));
                al_opportunity_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getProspectName()));
                al_company_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCompanyName()));
                al_last_follow_up_date.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCurrentFollowUpDate()));
                al_last_follow_up_remarks.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCurrentFollowUpRemarks()));
                al_next_follow_up_date.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getNextFollowUpDate()));
                al_dated.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getDated()));
                al_product_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getProductName()));
                al_assigned_to.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getEmpname()));
                al_status.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getStatus()));
            }
            // The adapter also receives the list view and the no-record text view alongside the
            // eleven lists.
            opportunityFollowUpAdapter = new OpportunityFollowUpAdapter(getContext(), al_opportunity_id, al_opportunity_code, al_opportunity_name, al_company_name,
                    al_dated, al_product_name, al_last_follow_up_date, al_last_follow_up_remarks, al_next_follow_up_date,
                    al_assigned_to, lv_opportunity_follow_up, tv_no_record, al_status);
            lv_opportunity_follow_up.setAdapter(opportunityFollowUpAdapter);
            // "dd MMM yyyy" gives a two-digit day, the month abbreviation in the default locale
            // and a four-digit year. That string and "Today" go to the adapter's filter, which
            // alone decides which rows appear.
            String curentDateTime = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
            opportunityFollowUpAdapter.filter(curentDateTime, "Today");
        }
    }

    @Override
    public void onAPIRunningState(int state, String tagOfRequest) {

        // Both stop states dismiss the dialog; other state values leave it unchanged.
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
    public void onFetchProgress(int percentage) {

    }

    @Override
    public void onFetchComplete(String result, String tagOfRequest) {

        try {
            // strip the fixed-length wrapper around the JSON payload
            String res = result.substring(76, result.length() - 9);
            final Gson gson = new GsonBuilder().create();
            // The two tags are checked by independent ifs, and a response matches at most one of
            // them.
            if (tagOfRequest.equals("URL_GET_OPPORTUNITY_FOLLOW_UP_LISTT")) {
                final ViewOpportunityFollowUpList viewOpportunityFollowUpList = gson.fromJson(res, ViewOpportunityFollowUpList.class);
                if (viewOpportunityFollowUpList.getStatus().toString().equals("success")) {
                    // Clearing before inserting makes the table hold exactly the latest server
                    // list, which the offline branch of onResume relies on.
                    opportunityDatabase.clearOpportunityFollowUp();
                    for (int i = 0; i < viewOpportunityFollowUpList.getData().size(); i++) {
                        // Fifteen values per row are passed positionally, so their order must
                        // match addOpportunityFollowUp's parameters. Prospect id, address, mobile
                        // number and territory are stored but not read back into the lists below.
                        opportunityDatabase.addOpportunityFollowUp(viewOpportunityFollowUpList.getData().get(i).getPkOpportunityId(),
                                viewOpportunityFollowUpList.getData().get(i).getPkProspectId(),
                                viewOpportunityFollowUpList.getData().get(i).getProspectName(),
                                viewOpportunityFollowUpList.getData().get(i).getCompanyName(),
                                viewOpportunityFollowUpList.getData().get(i).getAddress(),
                                viewOpportunityFollowUpList.getData().get(i).getMobileNo(),
                                viewOpportunityFollowUpList.getData().get(i).getDated(),
                                viewOpportunityFollowUpList.getData().get(i).getTerritoryName(),
                                viewOpportunityFollowUpList.getData().get(i).getProductName(),
                                viewOpportunityFollowUpList.getData().get(i).getEmpname(),
                                viewOpportunityFollowUpList.getData().get(i).getCurrentFollowUpDate(),
                                viewOpportunityFollowUpList.getData().get(i).getNextFollowUpDate(),
                                viewOpportunityFollowUpList.getData().get(i).getCurrentFollowUpRemarks(),
                                viewOpportunityFollowUpList.getData().get(i).getOpportunitycode(),
                                viewOpportunityFollowUpList.getData().get(i).getStatus());
                    }

                    // As in onResume, all eleven lists are emptied together to keep their indexes
                    // aligned.
                    al_opportunity_code.clear();
                    al_opportunity_id.clear();
                    al_company_name.clear();
                    al_opportunity_name.clear();
                    al_last_follow_up_date.clear();
                    al_next_follow_up_date.clear();
                    al_last_follow_up_remarks.clear();
                    al_product_name.clear();
                    al_dated.clear();
                    al_status.clear();
                    al_assigned_to.clear();

                    // The lists are rebuilt from the database just written, not from the response,
                    // so online and offline rows reach the adapter in the same form.
                    for (int i = 0; i < opportunityDatabase.getOpportunityFollowUpCount(); i++) {
                        al_opportunity_id.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getPk_opportunityId()));
                        al_opportunity_code.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getOpportunitycode()));
                        al_opportunity_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getProspectName()));
                        al_company_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCompanyName()));
                        al_last_follow_up_date.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCurrentFollowUpDate()));
                        al_last_follow_up_remarks.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getCurrentFollowUpRemarks()));
                        al_next_follow_up_date.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getNextFollowUpDate()));
                        al_dated.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getDated()));
                        al_product_name.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getProductName()));
                        al_assigned_to.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getEmpname()));
                        al_status.add((opportunityDatabase.viewOpportunityFollowUp().get(i).getStatus()));
                    }

                    opportunityFollowUpAdapter = new OpportunityFollowUpAdapter(getContext(), al_opportunity_id, al_opportunity_code, al_opportunity_name, al_company_name,
                            al_dated, al_product_name, al_last_follow_up_date, al_last_follow_up_remarks, al_next_follow_up_date,
                            al_assigned_to, lv_opportunity_follow_up, tv_no_record, al_status);
                    lv_opportunity_follow_up.setAdapter(opportunityFollowUpAdapter);
                    // The same today-plus-"Today" filter as the offline path, so both show the
                    // same subset.
                    String curentDateTime = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
                    opportunityFollowUpAdapter.filter(curentDateTime, "Today");

                } else {
                    // The empty-string concatenation turns a null message into the text "null"
                    // instead of throwing.
                    Toast.makeText(getContext(), viewOpportunityFollowUpList.getMessage() + "", Toast.LENGTH_SHORT).show();
                }

            }
            // History responses open the card only on success; any other status shows nothing.
            if (tagOfRequest.equals("URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST")) {
                final ViewOpportunityFollowUpHistory viewOpportunityFollowUpHistory = gson.fromJson(res, ViewOpportunityFollowUpHistory.class);

                if (viewOpportunityFollowUpHistory.getStatus().toString().equals("success")) {
                    // The adapter is set before measuring, because
                    // setListViewHeightBasedOnChildren returns early when the list has no adapter.
                    OpportunityFollowUpHistoryAdapter opportunityFollowUpHistoryAdapter = new OpportunityFollowUpHistoryAdapter(getContext(), viewOpportunityFollowUpHistory);
                    lv_view_opportunity_follow_up_history.setAdapter(opportunityFollowUpHistoryAdapter);
                    setListViewHeightBasedOnChildren(lv_view_opportunity_follow_up_history);
                    // Backdrop and card are made visible before the slide-up animation starts.
                    // open is set last, so close() will dismiss the card from here on.
                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_to_center);
                    card_view.startAnimation(animation);
                    open = true;
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tagOfRequest) {
        // A failure that comes back after the user has left the screen has no screen to tell.
        if (!isAdded()) return;

        // Only these two error details produce a toast; any other failure shows nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));

        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));

        }
    }

    /**
     * Listens for "ALERT_CHANGE" broadcasts that carry an opportunity id. The intent must carry an
     * extras bundle, because getExtras() returns null otherwise and the call throws.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String opportunity_id = intent.getExtras().getString("opportunity_id");
            Logger.e("opportunity_id        " + opportunity_id);
            // The id is posted as pk_opportunityId; with no network only a toast is shown and the
            // card stays closed.
            if (MinovexUtils.isNetwork(getContext())) {
                String[] keys = {"pk_opportunityId"};
                String values[] = {opportunity_id};
                apiManager.set_interface_context_post(keys, values, "URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST",
                        "http://crm.example/WebService/CRM_Webservice.asmx/GetOpportunityFollowupHistory");
            } else {
                MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered as not exported, so only broadcasts from within the app reach it.
        // Registration in onStart pairs with unregistration in onStop, so the receiver listens
        // only while the fragment is started; the pair must stay balanced, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("ALERT_CHANGE"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Sets the list's height to the sum of its measured rows plus dividers, so the list needs no
     * scrolling of its own. It then sizes the history card: at most three quarters of the screen
     * height, otherwise wrapping its content.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        View view = null;
        // One row view is passed back in as the convert view each time, so rows are measured
        // without inflating a new view for each.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            // Height is measured UNSPECIFIED, so each row reports its full natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(((int) (300 * listView.getResources().getDisplayMetrics().density)), desiredWidth), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Logger.e("view height         " + view.getMeasuredHeight());
            totalHeight += view.getMeasuredHeight();
        }
        Logger.e("totalHeight         " + totalHeight);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Logger.e("divider height        " + listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // n rows have n - 1 dividers between them: for example, 4 rows of 120 px with 2 px
        // dividers give 480 + 3 × 2 = 486 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

        Logger.e("params.height         " + params.height);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // cap the history card at three quarters of the screen height
        int height_new = displaymetrics.heightPixels * (3) / 4;
        Logger.e("height_new         " + height_new);
        // A list at least as tall as the cap pins the card to the cap height; a shorter list lets
        // the card wrap its content.
        if (params.height >= height_new)
        {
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
     * Dismisses the history card the same way as the backdrop tap when it is showing and returns
     * true. When nothing is open it does nothing and returns false, so a caller can tell whether
     * the call was consumed.
     */
    public boolean close() {

        Logger.e("aaaaaaaaaa                " + open);

        if (open) {
            open = false;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.center_to_down);
            card_view.startAnimation(animation);
            // The backdrop is hidden only when the exit animation ends, matching the backdrop-tap
            // path.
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
            return true;
        }
        return false;
    }
}
