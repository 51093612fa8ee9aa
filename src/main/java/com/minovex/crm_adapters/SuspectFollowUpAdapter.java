/*
 * Shows a list of suspect follow-up rows built from parallel string lists, and lets the user
 * narrow them by next follow-up date or by company name. The constructor keeps the caller's lists
 * as the live data. It copies each one into a matching _search list, which serves as the fixed
 * full set. filter and filterByCompanyName clear the live lists, refill them from those copies and
 * call notifyDataSetChanged so getView redraws. Each row's menu sends broadcasts, opens the
 * prospect conversion screen or shows a status dialog, and tapping the mobile number starts a
 * phone call.
 */
package com.minovex.crm_adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.crm.prospect.ConvertSuspectToProspectActivity;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.SuspectStatusModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * List adapter over parallel string lists, one list per column, where index i in every list
 * describes the same suspect row. Every list must stay the same length and order; filter and
 * filterByCompanyName rebuild all of them together, and a list that falls behind would show values
 * from the wrong row or throw on get.
 */
public class SuspectFollowUpAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, show toasts, send broadcasts, start activities and build the status
     * dialog.
     */
    Context context;
    /**
     * Live column lists read by getCount and getView. The constructor replaces these initializers
     * with the caller's lists, so they end up as the same objects the caller passed in.
     */
    ArrayList<String> al_suspect_code = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_email_id = new ArrayList<>();
    ArrayList<String> al_mobile_number = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    ArrayList<String> al_next_follow_up_date = new ArrayList<>();
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_dated = new ArrayList<>();
    ArrayList<String> al_status = new ArrayList<>();
    /**
     * Holds "True", "False" or another value per row, which picks the popup items shown in
     * onPopupButtonClick. Unlike the other live lists it has no initializer and is set only by the
     * constructor.
     */
    ArrayList<String> al_is_convert_to_prospect;
    ArrayList<String> al_assigned_to = new ArrayList<>();
    /**
     * Shown in place of the list when filter keeps no row; filter always sets it and
     * lv_view_suspect_follow_up to opposite visibilities.
     */
    TextView tv_no_record;
    ListView lv_view_suspect_follow_up;
    /**
     * Scratch fields for filter: item_date holds the parsed next follow-up date of the row being
     * tested, and text_date holds the parsed selected date.
     */
    Date item_date, text_date;

    /**
     * Full-set snapshots, one per live list, taken once in the constructor. Both filters read only
     * from these, so filters can be applied one after another and an empty query restores every
     * row present at construction.
     */
    List<String> al_suspect_name_search;
    List<String> al_suspect_code_search;
    List<String> al_product_name_search;
    List<String> al_mobile_number_search;
    List<String> al_email_id_search;
    List<String> al_company_name_search;
    List<String> al_customer_name_search;
    List<String> al_last_follow_up_remarks_search;
    List<String> al_next_follow_up_date_search;
    List<String> al_suspect_id_search;
    List<String> al_dated_search;
    List<String> al_status_search;
    List<String> al_assigned_to_search;
    List<String> al_is_convert_to_prospect_search;


    /**
     * The caller's lists are assigned by reference, so the filters' clear and add calls change
     * those same lists and the caller sees the filtered contents too. Parameters arrive in a
     * different order from the field declarations, so swapping two arguments would put values in
     * the wrong column.
     */
    public SuspectFollowUpAdapter(Context c,
                                  ArrayList<String> al_suspect_name,
                                  ArrayList<String> al_suspect_code,
                                  ArrayList<String> al_product_name,
                                  ArrayList<String> al_mobile_number,
                                  ArrayList<String> al_email_id,
                                  ArrayList<String> al_company_name,
                                  ArrayList<String> al_customer_name,
                                  ArrayList<String> al_last_follow_up_remarks,
                                  ArrayList<String> al_next_follow_up_date,
                                  ArrayList<String> al_suspect_id,
                                  ArrayList<String> al_dated,
                                  ArrayList<String> al_status,
                                  ArrayList<String> al_is_convert_to_prospect,
                                  ArrayList<String> al_assigned_to,
                                  ListView lv_view_suspect_follow_up,
                                  TextView tv_no_record) {

        context = c;
        this.al_suspect_name = al_suspect_name;
        this.al_suspect_code = al_suspect_code;
        this.al_customer_name = al_customer_name;
        this.al_company_name = al_company_name;
        this.al_email_id = al_email_id;
        this.al_mobile_number = al_mobile_number;
        this.al_product_name = al_product_name;
        this.al_last_follow_up_remarks = al_last_follow_up_remarks;
        this.al_next_follow_up_date = al_next_follow_up_date;
        this.al_suspect_id = al_suspect_id;
        this.al_dated = al_dated;
        this.al_status = al_status;
        this.al_assigned_to = al_assigned_to;
        this.al_is_convert_to_prospect = al_is_convert_to_prospect;
        this.lv_view_suspect_follow_up = lv_view_suspect_follow_up;
        this.tv_no_record = tv_no_record;

        // These are fresh ArrayLists, so the addAll calls below copy the elements, and later
        // clears of the live lists leave the snapshots intact.
        al_suspect_name_search = new ArrayList<>();
        al_suspect_code_search = new ArrayList<>();
        al_customer_name_search = new ArrayList<>();
        al_company_name_search = new ArrayList<>();
        al_email_id_search = new ArrayList<>();
        al_mobile_number_search = new ArrayList<>();
        al_product_name_search = new ArrayList<>();
        al_last_follow_up_remarks_search = new ArrayList<>();
        al_suspect_id_search = new ArrayList<>();
        al_dated_search = new ArrayList<>();
        al_next_follow_up_date_search = new ArrayList<>();
        al_status_search = new ArrayList<>();
        al_assigned_to_search = new ArrayList<>();
        al_is_convert_to_prospect_search = new ArrayList<>();

        // Adding search elements to arrays.
        al_suspect_name_search.addAll(al_suspect_name);
        al_suspect_code_search.addAll(al_suspect_code);
        al_customer_name_search.addAll(al_customer_name);
        al_company_name_search.addAll(al_company_name);
        al_email_id_search.addAll(al_email_id);
        al_mobile_number_search.addAll(al_mobile_number);
        al_product_name_search.addAll(al_product_name);
        al_last_follow_up_remarks_search.addAll(al_last_follow_up_remarks);
        al_suspect_id_search.addAll(al_suspect_id);
        al_dated_search.addAll(al_dated);
        al_next_follow_up_date_search.addAll(al_next_follow_up_date);
        al_status_search.addAll(al_status);
        al_assigned_to_search.addAll(al_assigned_to);
        al_is_convert_to_prospect_search.addAll(al_is_convert_to_prospect);
    }

    @Override
    public int getCount() {
        // The row count comes from the company name list alone, while getView indexes every other
        // list with the same position, so each list must be at least this long.
        return al_company_name.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a row object; code that needs row data must
        // index the lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("CutPasteId")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final MyHolder holder;
        // Holder pattern: a new row is inflated and its views looked up once, then the holder is
        // stored as the tag so recycled rows skip findViewById.
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.adapter_view_suspect_follow_up, parent, false);

            holder = new MyHolder();
            holder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.tv_suspect_code = convertView.findViewById(R.id.tv_suspect_code);
            holder.tv_suspect_name = convertView.findViewById(R.id.tv_suspect_name);
            holder.tv_company_name = convertView.findViewById(R.id.tv_company_name);
            holder.tv_mobile = convertView.findViewById(R.id.tv_mobile);
            holder.tv_email_id = convertView.findViewById(R.id.tv_email_id);
            holder.tv_product_name = convertView.findViewById(R.id.tv_product_name);
            holder.tv_assigned_to = convertView.findViewById(R.id.tv_assigned_to);
            holder.tv_last_follow_up_remarks = convertView.findViewById(R.id.tv_last_follow_up_remarks);
            holder.tv_next_follow_up_date = convertView.findViewById(R.id.tv_next_follow_up_date);
            holder.tv_statuss = convertView.findViewById(R.id.tv_statuss);
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);
            holder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // Serial numbers are 1-based: position 0 shows 1 and position 4 shows 5. After a filter
        // they count rows in the filtered list, not in the full set.
        int  pos = position + 1;

        holder.tv_serial_number.setText(""+pos);
        holder.tv_dated.setText(al_dated.get(position));
        holder.tv_suspect_code.setText(al_suspect_code.get(position));
        holder.tv_suspect_name.setText(al_suspect_name.get(position));
        holder.tv_product_name.setText(al_product_name.get(position));
        holder.tv_assigned_to.setText(al_assigned_to.get(position));
        holder.tv_company_name.setText(al_company_name.get(position));
        holder.tv_last_follow_up_remarks.setText(al_last_follow_up_remarks.get(position));
        holder.tv_next_follow_up_date.setText(al_next_follow_up_date.get(position));
        holder.tv_email_id.setText(al_email_id.get(position));
        // The same status value goes into both tv_status and tv_statuss.
        holder.tv_status.setText(al_status.get(position));
        holder.tv_statuss.setText(al_status.get(position));
        // Underlines the whole mobile number so it reads as tappable. An exception here is logged,
        // the mobile text is cleared and the row still renders.
        try {
            SpannableString spanned = new SpannableString(al_mobile_number.get(position));
            spanned.setSpan(new UnderlineSpan(), 0, spanned.length(), 0);
            holder.tv_mobile.setText(spanned);
        } catch (Exception e) {
            holder.tv_mobile.setText("");
            Logger.e("Exception         " + e.toString());
        }

        // Listeners are set on every bind, not only when a row is inflated, because a recycled row
        // must point at its new position. The position indexes the live lists as they are at click
        // time.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, position);
            }
        });

        try {
            // The number is read from al_mobile_number when the tap happens, so it follows the
            // live list at that moment. ACTION_CALL dials directly and needs the call phone
            // permission; without it startActivity throws SecurityException, which is logged and
            // shown as a toast.
            holder.tv_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + al_mobile_number.get(position)));
                    try {
                        context.startActivity(intent);
                    } catch (SecurityException ex) {
                        Logger.e("Exception         " + ex.toString());
                        Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // This outer catch covers only the setting of the listener; exceptions raised by the
            // tap itself happen later, inside onClick.
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            Logger.e("Exception         " + e.toString());
        }
        return convertView;
    }


    /**
     * Builds the row's popup from R.menu.menu_suspect_follow_up_item, chooses the visible items
     * from the row's conversion flag, and routes each pick to the action for the suspect at
     * position.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_suspect_follow_up_item, popup.getMenu());
        MenuItem add_follow_up = popup.getMenu().findItem(R.id.menu_add_follow_up);
        MenuItem edit_suspect = popup.getMenu().findItem(R.id.menu_edit_suspect);
        MenuItem convert_to_prospect = popup.getMenu().findItem(R.id.menu_convert_to_prospect);

        // Comparisons are case-sensitive. "True" shows add follow-up and convert to prospect;
        // "False" hides add follow-up, edit and convert; any other value, such as "true", shows
        // add follow-up only. Edit is hidden in all three branches, and items not touched here,
        // such as follow-up history, keep the visibility set in the menu resource.
        if (al_is_convert_to_prospect.get(position).equals("True")) {
            add_follow_up.setVisible(true);
            edit_suspect.setVisible(false);
            convert_to_prospect.setVisible(true);
        } else if (al_is_convert_to_prospect.get(position).equals("False")) {
            add_follow_up.setVisible(false);
            edit_suspect.setVisible(false);
            convert_to_prospect.setVisible(false);
        } else {
            add_follow_up.setVisible(true);
            edit_suspect.setVisible(false);
            convert_to_prospect.setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add_follow_up:
                        // Add and history picks are sent as broadcasts with the action
                        // "ViewSuspectFollowUpFragment", carrying suspect_id and a purpose of
                        // "add" or "history". Only a receiver registered for that action acts on
                        // them.
                        context.sendBroadcast(new Intent("ViewSuspectFollowUpFragment").putExtra("suspect_id", al_suspect_id.get(position)).putExtra("purpose", "add"));
                        break;
                    case R.id.menu_follow_up_history:
                        context.sendBroadcast(new Intent("ViewSuspectFollowUpFragment").putExtra("suspect_id", al_suspect_id.get(position)).putExtra("purpose", "history"));
                        break;
                    case R.id.menu_edit_suspect:
                        dialogUpdateSuspectStatus();
                        break;
                    case R.id.menu_convert_to_prospect:
                        // Conversion opens ConvertSuspectToProspectActivity directly, passing the
                        // suspect_id extra.
                        context.startActivity(new Intent(context, ConvertSuspectToProspectActivity.class).putExtra("suspect_id", al_suspect_id.get(position)));
                        break;
                }
                // Returning true for every item, matched or not, marks the click as consumed.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Shows a translucent, centred dialog listing the suspect statuses loaded through
     * PopulateDatabase.viewSuspectStatus. Touching outside the dialog or pressing cancel dismisses
     * it.
     */
    private void dialogUpdateSuspectStatus() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(7)));
        dialog.setContentView(R.layout.dialog_for_suspect_status);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ListView lv_suspect_status = dialog.findViewById(R.id.lv_suspect_status);
        LinearLayout ll_submit = dialog.findViewById(R.id.ll_submit);
        LinearLayout ll_cancel = dialog.findViewById(R.id.ll_cancel);

        ArrayList<String> descriptionList = new ArrayList<>();
        ArrayList<String> codeList = new ArrayList<>();
        ArrayList<String> numberList = new ArrayList<>();

        PopulateDatabase populateDatabase = new PopulateDatabase(context);
        RealmResults<SuspectStatusModel> realmResults = populateDatabase.viewSuspectStatus();

        descriptionList.clear();
        codeList.clear();
        numberList.clear();

        // Builds three parallel lists in result order: code, description and a count fixed at "0"
        // for each status. SuspectStatusAdapter receives all three together, and with no stored
        // statuses the dialog list is empty.
        for (int i = 0; i < realmResults.size(); i++) {
            codeList.add(realmResults.get(i).getCode());
            descriptionList.add(realmResults.get(i).getDescription());
            numberList.add("0");
        }

        lv_suspect_status.setDivider(null);
        SuspectStatusAdapter suspectStatusAdapter = new SuspectStatusAdapter(context, descriptionList, numberList, codeList);
        lv_suspect_status.setAdapter(suspectStatusAdapter);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ll_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * Keeps the rows whose next follow-up date is on or before dateSend, or restores every row
     * when dateSend is empty; button only chooses the no-record message. The live lists are
     * cleared first and refilled index by index from the snapshots, which keeps every column
     * aligned.
     */
    public void filter(String dateSend, String button) {
        al_next_follow_up_date.clear();
        al_company_name.clear();
        al_dated.clear();
        al_customer_name.clear();
        al_email_id.clear();
        al_mobile_number.clear();
        al_suspect_id.clear();
        al_suspect_code.clear();
        al_suspect_name.clear();
        al_last_follow_up_remarks.clear();
        al_product_name.clear();
        al_status.clear();
        al_is_convert_to_prospect.clear();
        al_assigned_to.clear();

        if (dateSend.isEmpty()) {
            al_next_follow_up_date.addAll(al_next_follow_up_date_search);
            al_company_name.addAll(al_company_name_search);
            al_dated.addAll(al_dated_search);
            al_customer_name.addAll(al_customer_name_search);
            al_email_id.addAll(al_email_id_search);
            al_mobile_number.addAll(al_mobile_number_search);
            al_suspect_id.addAll(al_suspect_id_search);
            al_suspect_code.addAll(al_suspect_code_search);
            al_last_follow_up_remarks.addAll(al_last_follow_up_remarks_search);
            al_suspect_name.addAll(al_suspect_name_search);
            al_product_name.addAll(al_product_name_search);
            al_status.addAll(al_status_search);
            al_assigned_to.addAll(al_assigned_to_search);
            al_is_convert_to_prospect.addAll(al_is_convert_to_prospect_search);
            tv_no_record.setVisibility(View.GONE);
            lv_view_suspect_follow_up.setVisibility(View.VISIBLE);
        } else {
            // Dates must be a two-digit day, an English short month name and a four-digit year,
            // separated by spaces. Locale.ENGLISH makes month names parse the same whatever the
            // device language.
            DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            for (int i = 0; i < al_next_follow_up_date_search.size(); i++) {
                String followUpDate = al_next_follow_up_date_search.get(i);
                try {
                    // If parsing fails, the row is left out of the filtered list.
                    item_date = df.parse(followUpDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    continue;
                }
                try {
                    // The selected date is parsed again for each row, though its value is the same
                    // on every pass.
                    text_date = df.parse(dateSend);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Keep entries whose next follow-up date is on or before the selected date
                if (text_date.after(item_date) || text_date.equals(item_date)) {
                    // Each kept row is appended to every live list in the same step, so indexes
                    // stay aligned. A row due one day after the selected date is dropped, while
                    // one due on that day or any earlier day stays.
                    al_next_follow_up_date.add(followUpDate);
                    al_email_id.add(al_email_id_search.get(i));
                    al_mobile_number.add(al_mobile_number_search.get(i));
                    al_customer_name.add(al_customer_name_search.get(i));
                    al_company_name.add(al_company_name_search.get(i));
                    al_last_follow_up_remarks.add(al_last_follow_up_remarks_search.get(i));
                    al_suspect_id.add(al_suspect_id_search.get(i));
                    al_suspect_code.add(al_suspect_code_search.get(i));
                    al_suspect_name.add(al_suspect_name_search.get(i));
                    al_dated.add(al_dated_search.get(i));
                    al_product_name.add(al_product_name_search.get(i));
                    al_status.add(al_status_search.get(i));
                    al_assigned_to.add(al_assigned_to_search.get(i));
                    al_is_convert_to_prospect.add(al_is_convert_to_prospect_search.get(i));
                }
            }
            // An empty result swaps the list for tv_no_record. Only "Today", "Tomorrow" and "All"
            // set a message, so any other button value leaves the earlier text in place.
            if (al_next_follow_up_date.isEmpty()) {
                tv_no_record.setVisibility(View.VISIBLE);
                lv_view_suspect_follow_up.setVisibility(View.GONE);
                if (button.equals("Today"))
                    tv_no_record.setText("No Follow Up for Today!!");
                else if (button.equals("Tomorrow"))
                    tv_no_record.setText("No Follow Up for Tomorrow!!");
                else if (button.equals("All"))
                    tv_no_record.setText("No Follow Up Found!!");
            } else {
                tv_no_record.setVisibility(View.GONE);
                lv_view_suspect_follow_up.setVisibility(View.VISIBLE);
            }
        }
        // Needed so the ListView re-reads getCount and rebinds its rows after the lists changed in
        // place.
        notifyDataSetChanged();
    }

    /**
     * Matches on company name: a case-insensitive substring test, so "acme"
     * matches "ACME Ltd". It does not change the list or no-record visibility, which may still be
     * left hidden by an earlier empty date filter.
     */
    public void filterByCompanyName(String text, String button) {
        // Logs the query and the button at error level on every call.
        Logger.e(text + ", " + button);

        al_next_follow_up_date.clear();
        al_company_name.clear();
        al_dated.clear();
        al_customer_name.clear();
        al_email_id.clear();
        al_mobile_number.clear();
        al_suspect_id.clear();
        al_suspect_code.clear();
        al_suspect_name.clear();
        al_last_follow_up_remarks.clear();
        al_product_name.clear();
        al_status.clear();
        al_is_convert_to_prospect.clear();
        al_assigned_to.clear();

        if (text.isEmpty()) {
            al_next_follow_up_date.addAll(al_next_follow_up_date_search);
            al_company_name.addAll(al_company_name_search);
            al_dated.addAll(al_dated_search);
            al_customer_name.addAll(al_customer_name_search);
            al_email_id.addAll(al_email_id_search);
            al_mobile_number.addAll(al_mobile_number_search);
            al_suspect_id.addAll(al_suspect_id_search);
            al_suspect_code.addAll(al_suspect_code_search);
            al_last_follow_up_remarks.addAll(al_last_follow_up_remarks_search);
            al_suspect_name.addAll(al_suspect_name_search);
            al_product_name.addAll(al_product_name_search);
            al_status.addAll(al_status_search);
            al_assigned_to.addAll(al_assigned_to_search);
            al_is_convert_to_prospect.addAll(al_is_convert_to_prospect_search);
        } else {
            for (int i = 0; i < al_company_name_search.size(); i++) {
                // Both strings are lowercased with the default locale before contains. An empty
                // query never reaches this loop, since that case restores every row above.
                if (al_company_name_search.get(i).toLowerCase().contains(text.toLowerCase())) {
                    al_next_follow_up_date.add(al_next_follow_up_date_search.get(i));
                    al_email_id.add(al_email_id_search.get(i));
                    al_mobile_number.add(al_mobile_number_search.get(i));
                    al_customer_name.add(al_customer_name_search.get(i));
                    al_company_name.add(al_company_name_search.get(i));
                    al_last_follow_up_remarks.add(al_last_follow_up_remarks_search.get(i));
                    al_suspect_id.add(al_suspect_id_search.get(i));
                    al_suspect_code.add(al_suspect_code_search.get(i));
                    al_suspect_name.add(al_suspect_name_search.get(i));
                    al_dated.add(al_dated_search.get(i));
                    al_product_name.add(al_product_name_search.get(i));
                    al_status.add(al_status_search.get(i));
                    al_assigned_to.add(al_assigned_to_search.get(i));
                    al_is_convert_to_prospect.add(al_is_convert_to_prospect_search.get(i));
                }
            }
        }
        // Redraws after the in-place changes; apart from the log line above, button has no effect
        // in this method.
        notifyDataSetChanged();
    }

    /**
     * Caches a row's views when it is first inflated and is reused through the row's tag.
     */
    class MyHolder {
        TextView tv_serial_number, tv_status, tv_suspect_code,
                tv_suspect_name, tv_company_name, tv_mobile, tv_product_name,
                tv_email_id, tv_last_follow_up_remarks, tv_next_follow_up_date,
                tv_assigned_to, tv_statuss, tv_dated;
        ImageView iv_menu_adapter;
    }
}
