/*
 * Shows an employee's suspect follow-ups as a list filtered to today, and a pop-up card with one
 * suspect's follow-up history. On resume it either posts a list request with the employee id
 * through the API manager or, when offline, rebuilds the list from the local suspect table. A
 * successful online reply first replaces that table's rows and is then read back the same way, so
 * both paths feed fourteen parallel lists into a new adapter. A broadcast carrying a suspect id,
 * received between onStart and onStop, asks for that suspect's history; its reply fills the second
 * list, sizes the card and slides it in. Tapping the overlay or calling close() hides the card
 * again.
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
import com.minovex.crm_adapters.SuspectFollowUpAdapter;
import com.minovex.crm_adapters.SuspectFollowUpHistoryAdapter;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel;
import com.minovex.crm_models.viewsuspectfollowuphistorylist.ViewSuspectFollowupHistoryList;
import com.minovex.crm_models.viewsuspectfollowuplist.Datum;
import com.minovex.crm_models.viewsuspectfollowuplist.ViewSuspectFollowUpList;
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

public class SuspectFollowUpFragment extends Fragment implements Apis, ApiFetcher {

    public SuspectFollowUpFragment() {
        // Required empty public constructor
    }

    /**
     * Handed to the adapter along with the main list, so the adapter can show this text when a
     * filter leaves no rows.
     */
    TextView tv_no_record;
    ListView lv_view_suspect_follow_up, lv_view_suspect_follow_up_history;
    SuspectDatabase suspectDatabase;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    SuspectFollowUpAdapter suspectFollowUpAdapter;
    /**
     * Full-screen overlay behind the history card; a tap on it dismisses the card.
     */
    FrameLayout fl_dialog;
    CardView card_view;
    /**
     * True only while the history card is showing. It is set when a history reply is shown and
     * cleared by an overlay tap or by close(), so close() knows whether there is anything to hide.
     */
    boolean open = false;
    /**
     * Set to "Today" only on the offline path, matching the filter applied there.
     */
    String type = "";
    private String mStatus = "Open";

    /**
     * The fourteen lists are parallel: index i in each holds one field of the same follow-up row.
     * They are always cleared together and refilled in the same loop, so they stay the same
     * length. The adapter is given these same list objects, so they must not be cleared while it
     * is showing them.
     */
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_suspect_code = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_email_id = new ArrayList<>();
    ArrayList<String> al_mobile_number = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    ArrayList<String> al_next_follow_up_date= new ArrayList<>();
    ArrayList<String> al_dated= new ArrayList<>();
    ArrayList<String> al_status= new ArrayList<>();
    ArrayList<String> al_assigned_to= new ArrayList<>();
    ArrayList<String> al_is_convert_to_prospect= new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_suspect_follow_up, container, false);
        tv_no_record = view.findViewById(R.id.tv_no_record);
        lv_view_suspect_follow_up = view.findViewById(R.id.lv_view_suspect_follow_up);
        // Setting a null divider removes the line drawn between rows, in this list and in the
        // history list below.
        lv_view_suspect_follow_up.setDivider(null);
        lv_view_suspect_follow_up_history = view.findViewById(R.id.lv_view_suspect_follow_up_history);
        lv_view_suspect_follow_up_history.setDivider(null);
        fl_dialog = view.findViewById(R.id.fl_dialog);
        card_view = view.findViewById(R.id.card_view);

        suspectDatabase = new SuspectDatabase(getContext());
        minovexSessionManager = new MinovexSessionManager(getContext());
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));

        // Dismissal hides the card right away and starts its slide-down animation. The overlay is
        // hidden only once that animation ends, so taps on it are still caught while the card
        // moves out.
        fl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a later close() call does not run the same hide sequence a
                // second time.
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

        // setNestedScrollingEnabled exists only from API 21, hence the version check; any
        // exception is logged and view creation goes on.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                lv_view_suspect_follow_up.setNestedScrollingEnabled(true);
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        return view;
    }

    /**
     * Runs on every resume, so returning to the screen reloads the list. The online reply arrives
     * later in onFetchComplete under the keyword passed here, and that keyword must match the one
     * checked there.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MinovexUtils.isNetwork(getContext())) {

            String[] keys = new String[]{"fk_empid"};
            String[] values = new String[]{minovexSessionManager.getEmpId()};

            // The request sends a single key, the session employee id, by POST.
            apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_FOLLOW_UP_LISTT", "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupList");
        } else {
            // Offline: show the follow-ups cached in the local database
            al_suspect_name.clear();
            al_suspect_code.clear();
            al_company_name.clear();
            al_customer_name.clear();
            al_email_id.clear();
            al_mobile_number.clear();
            al_next_follow_up_date.clear();
            al_last_follow_up_remarks.clear();
            al_product_name.clear();
            al_suspect_id.clear();
            al_dated.clear();
            al_status.clear();
            al_is_convert_to_prospect.clear();
            al_assigned_to.clear();

            // Reads the cached rows back by index up to the stored count. Each field is fetched
            // with a fresh viewSuspectFollowUp() call, so the count and the fetched list come from
            // the same table. An empty table leaves every list empty.
            for (int i = 0; i < suspectDatabase.getSuspectFollowUpCount(); i++) {
                al_suspect_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectName());
                al_suspect_code.add(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectCode());
                al_product_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getProductName());
                al_mobile_number.add(suspectDatabase.viewSuspectFollowUp().get(i).getMobileNo());
                al_email_id.add(suspectDatabase.viewSuspectFollowUp().get(i).getEmailID());
                al_company_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getCompanyName());
                al_customer_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getCustomerName());
                al_last_follow_up_remarks.add(suspectDatabase.viewSuspectFollowUp().get(i).getCurrentFollowUpRemarks());
                al_next_follow_up_date.add(suspectDatabase.viewSuspectFollowUp().get(i).getNextFollowUpDate());
                al_suspect_id.add(suspectDatabase.viewSuspectFollowUp().get(i).getPk_suspectId());
                al_dated.add(suspectDatabase.viewSuspectFollowUp().get(i).getDated());
                al_status.add(suspectDatabase.viewSuspectFollowUp().get(i).getStatusDes());
                al_is_convert_to_prospect.add(suspectDatabase.viewSuspectFollowUp().get(i).getIsConverttoProspect());
                al_assigned_to.add(suspectDatabase.viewSuspectFollowUp().get(i).getEmpname());
            }

            // A new adapter is built on each load rather than updating the old one; the argument
            // order must match the adapter's constructor.
            suspectFollowUpAdapter = new SuspectFollowUpAdapter(getContext(), al_suspect_name, al_suspect_code, al_product_name, al_mobile_number, al_email_id, al_company_name, al_customer_name, al_last_follow_up_remarks, al_next_follow_up_date, al_suspect_id, al_dated,
                    al_status, al_is_convert_to_prospect, al_assigned_to, lv_view_suspect_follow_up, tv_no_record);
            lv_view_suspect_follow_up.setAdapter(suspectFollowUpAdapter);

            // The filter key is today's date as a two-digit day, short month name and four-digit
            // year in the default locale, so it can only match stored dates written in that same
            // pattern.
            String todaysDate = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
            type = "Today";
            suspectFollowUpAdapter.filter(todaysDate, "Today");
        }
    }

    /**
     * Shows the shared progress dialog while a request runs and dismisses it whether the request
     * stops normally or with an error.
     */
    @Override
    public void onAPIRunningState(int state, String keyword) {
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

    /**
     * Handles both the list reply and the history reply, which are told apart by keyword. Any
     * exception here, such as a reply shorter than the stripped prefix and suffix, unparseable
     * JSON or a null status, is caught and only logged, so the user sees no change.
     */
    @Override
    public void onFetchComplete(String data, String keyword) {
        try {
            // Strip the wrapper around the JSON payload
            String json = data.substring(76, data.length() - 9);
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            if (keyword.equals("URL_GET_SUSPECT_FOLLOW_UP_LISTT")) {
                ViewSuspectFollowUpList viewSuspectFollowUpList = gson.fromJson(json, ViewSuspectFollowUpList.class);
                // Only the exact string "success" counts as success; any other status hides the
                // list and shows the server's message.
                if (viewSuspectFollowUpList.getStatus().toString().equals("success")) {
                    // The cached table is wiped before inserting, so after a successful reply it
                    // holds exactly the rows of that reply and nothing older.
                    suspectDatabase.clearSuspectFollowUp();
                    for (int i = 0; i < viewSuspectFollowUpList.getData().size(); i++) {
                        // The last two stored values are passed as empty strings. Status,
                        // conversion flag and customer name are not taken from the reply here; the
                        // display lists get them from the table read below.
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
                                viewSuspectFollowUpList.getData().get(i).getNextFollowUpDate(),
                                "",
                                "");
                    }

                    // Same rebuild as the offline path, so the display always comes from the table
                    // the reply was just written into.
                    al_suspect_name.clear();
                    al_suspect_code.clear();
                    al_company_name.clear();
                    al_customer_name.clear();
                    al_email_id.clear();
                    al_mobile_number.clear();
                    al_next_follow_up_date.clear();
                    al_last_follow_up_remarks.clear();
                    al_product_name.clear();
                    al_suspect_id.clear();
                    al_dated.clear();
                    al_status.clear();
                    al_is_convert_to_prospect.clear();
                    al_assigned_to.clear();

                    for (int i = 0; i < suspectDatabase.getSuspectFollowUpCount(); i++) {
                        al_suspect_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectName());
                        al_suspect_code.add(suspectDatabase.viewSuspectFollowUp().get(i).getSuspectCode());
                        al_product_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getProductName());
                        al_mobile_number.add(suspectDatabase.viewSuspectFollowUp().get(i).getMobileNo());
                        al_email_id.add(suspectDatabase.viewSuspectFollowUp().get(i).getEmailID());
                        al_company_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getCompanyName());
                        al_customer_name.add(suspectDatabase.viewSuspectFollowUp().get(i).getCustomerName());
                        al_last_follow_up_remarks.add(suspectDatabase.viewSuspectFollowUp().get(i).getCurrentFollowUpRemarks());
                        al_next_follow_up_date.add(suspectDatabase.viewSuspectFollowUp().get(i).getNextFollowUpDate());
                        al_suspect_id.add(suspectDatabase.viewSuspectFollowUp().get(i).getPk_suspectId());
                        al_dated.add(suspectDatabase.viewSuspectFollowUp().get(i).getDated());
                        al_status.add(suspectDatabase.viewSuspectFollowUp().get(i).getStatusDes());
                        al_is_convert_to_prospect.add(suspectDatabase.viewSuspectFollowUp().get(i).getIsConverttoProspect());
                        al_assigned_to.add(suspectDatabase.viewSuspectFollowUp().get(i).getEmpname());
                    }

                    suspectFollowUpAdapter = new SuspectFollowUpAdapter(getContext(), al_suspect_name, al_suspect_code, al_product_name, al_mobile_number, al_email_id, al_company_name, al_customer_name, al_last_follow_up_remarks, al_next_follow_up_date, al_suspect_id, al_dated,
                            al_status, al_is_convert_to_prospect, al_assigned_to, lv_view_suspect_follow_up, tv_no_record);
                    lv_view_suspect_follow_up.setAdapter(suspectFollowUpAdapter);

                    String todaysDate = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
                    suspectFollowUpAdapter.filter(todaysDate, "Today");
                } else {
                    // The list is hidden here; no code in this method makes it visible again when
                    // a later reply succeeds.
                    lv_view_suspect_follow_up.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "" + viewSuspectFollowUpList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            if (keyword.equals("URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST")) {
                ViewSuspectFollowupHistoryList viewSuspectFollowupHistoryList = gson.fromJson(json, ViewSuspectFollowupHistoryList.class);

                // On a non-success history reply nothing happens: the card stays closed and no
                // message is shown.
                if (viewSuspectFollowupHistoryList.getStatus().toString().equals("success")) {
                    lv_view_suspect_follow_up_history.setAdapter(new SuspectFollowUpHistoryAdapter(getContext(), viewSuspectFollowupHistoryList));
                    // The history list is sized before the card is shown, so the card's height is
                    // already set when it slides in.
                    setListViewHeightBasedOnChildren(lv_view_suspect_follow_up_history);

                    fl_dialog.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_to_center);
                    card_view.startAnimation(animation);
                    open = true;
                    Logger.e("bbbbbbbbbbb           " + open);
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /**
     * Only two error details produce a message, a connection error and a server error; any other
     * failure is dropped silently.
     */
    @Override
    public void onFetchFailed(ANError anError, String keyword) {
        // A failure that comes back after the user has left the screen has no screen to tell.
        if (!isAdded()) return;
        if(anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        }
        else if(anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }

    @Override
    public void onFetchProgress(int APIProgress) {

    }

    /**
     * The receiver is registered as not exported, so only broadcasts from within the app with this
     * action reach it. It is registered in onStart and unregistered in onStop, so history requests
     * are handled only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("ViewSuspectFollowUpFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Assumes the intent carries extras; the suspect id is sent as the only key of the
            // history request.
            String suspect_id = intent.getExtras().getString("suspect_id");
            Logger.e("suspect_id        " + suspect_id);

            if (MinovexUtils.isNetwork(getContext())) {
                String[] keys = new String[]{"pk_suspectId"};
                String[] values = new String[]{suspect_id};

                // The reply is handled in onFetchComplete, which opens the card only if the status
                // is success.
                apiManager.set_interface_context_post(keys, values, "URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST", "http://hrms.example/WebService/CRM_Webservice.asmx/GetSuspectFollowupHistory");

            } else {
                MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
            }
        }
    };

    /**
     * Gives the list a fixed height equal to the sum of its rows' heights, then caps the card that
     * holds it at three quarters of the screen height. Returns early with no change if no adapter
     * is set.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        View view = null;

        float density = listView.getResources().getDisplayMetrics().density;
        // Converts 300 dp to pixels; at a density of 2.0 this gives 600 px.
        int widthSpecPx = (int) (300 * density);
        int totalHeight = 0;
        // A single row view is reused for every position, and each row is measured with unbounded
        // height so its full content height is counted.
        for (int i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, view, listView);
            view.measure(View.MeasureSpec.makeMeasureSpec(widthSpecPx, desiredWidth), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Row heights plus one divider between each pair of rows. For example, four rows of 120 px
        // with a divider of d px give 480 + 3d.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // On a screen 1920 px tall the cap is 1920 * 3 / 4 = 1440 px.
        int max_height = displayMetrics.heightPixels * 3 / 4;

        // When the list reaches the cap, the card is fixed at the cap height; otherwise the card
        // wraps its content. Both branches reset the height, so a tall history followed by a short
        // one does not leave the card stuck at the cap.
        if (layoutParams.height >= max_height) {
            //Balance card content to scroll
            FrameLayout.LayoutParams lpp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lpp.height = max_height;
            card_view.setLayoutParams(lpp);
        } else {
            //Maintain card wrap content
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            Logger.e("lp.height else        " + lp.height);
            card_view.setLayoutParams(lp);
        }
    }

    /**
     * Runs the same hide sequence as an overlay tap. Returns true only when it actually closed an
     * open card, and false when nothing was showing, so the caller can tell whether the call had
     * any effect.
     */
    public boolean close() {
        if (open) {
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
            return true;
        }
        return false;
    }
}
