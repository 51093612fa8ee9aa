/*
 * Backs a ListView of suspect follow-up rows. The caller's full list stays in mListData, and the
 * rows shown come from whatever list filteredList currently points to. Two independent paths
 * replace filteredList: filter() keeps rows whose next follow-up date falls on or before a chosen
 * date and switches the screen between the list and an empty-state message, while the FriendFilter
 * returned by getFilter() matches company names. Both start from the full list, so whichever runs
 * last decides what is shown. getView binds each row and wires a direct call on the mobile number
 * and a popup menu whose items broadcast add or history requests, open prospect conversion, or
 * show a status dialog filled from the local database.
 */
package com.minovex.crm.models;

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
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.crm.prospect.ConvertSuspectToProspectActivity;
import com.minovex.crm_adapters.SuspectStatusAdapter;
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
import java.util.Locale;

/**
 * Rows come from filteredList, but both filters always read mListData, so filtering never narrows
 * an already filtered result.
 */
public class SuspectFollowUpAdapter2 extends BaseAdapter implements Filterable {

    Context context;
    /**
     * Hold the most recent parse results from filter(); they are fields, so their values persist
     * between calls.
     */
    Date text_date, item_date;
    /**
     * Both views belong to the hosting Activity's layout, not to the rows; filter() shows exactly
     * one of them at a time.
     */
    ListView lv_view_suspect_follow_up;
    TextView tv_no_record;
    /**
     * Full list as passed in; neither filter adds to or removes from it.
     */
    ArrayList<SuspectFollowupModel> mListData;
    /**
     * The list that getCount, getItem and getView read.
     */
    private ArrayList<SuspectFollowupModel> filteredList;
    private FriendFilter friendFilter;
    /**
     * Overwritten by every getView bind and every menu open, so it holds whichever row was touched
     * last.
     */
    private SuspectFollowupModel mModelDat;

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException here,
     * and both views must exist in that Activity's current layout. Calling getFilter() only
     * creates the FriendFilter; no filtering runs yet.
     */
    public SuspectFollowUpAdapter2(Context context, ArrayList<SuspectFollowupModel> mListData) {
        this.context = context;
        this.mListData = mListData;
        // Same object as the caller's list, not a copy, so rows added to it show up after
        // notifyDataSetChanged until a filter assigns a new list.
        this.filteredList = mListData;
        this.lv_view_suspect_follow_up = ((android.app.Activity) context).findViewById(R.id.lv_view_suspect_follow_up);
        this.tv_no_record = ((android.app.Activity) context).findViewById(R.id.tv_no_record);
        getFilter();
    }

    @Override
    public int getCount() {
        return filteredList.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so the same suspect gets a different id
        // whenever a filter changes the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        mModelDat = (SuspectFollowupModel) getItem(position);

        // Rows are recycled: child views are looked up only when a row is first inflated, and
        // later binds reuse the holder kept in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_suspect_follow_up, parent, false);
            holder = new MyHolder();
            //findviewbyid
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
            holder.tv_dated = convertView.findViewById(R.id.tv_dated);
            holder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
//  settext
        holder.tv_serial_number.setText("" +
                (position + 1));
        // The serial number set just above counts from 1 within the current filtered list:
        // position 0 shows 1, and the numbering restarts after each filter rather than following
        // the full list.
        holder.tv_dated.setText(mModelDat.getDated());
        holder.tv_suspect_code.setText(mModelDat.getSuspectCode());
        holder.tv_suspect_name.setText(mModelDat.getSuspectName());
        holder.tv_product_name.setText(mModelDat.getProductName());
        holder.tv_assigned_to.setText(mModelDat.getEmpname());
        holder.tv_company_name.setText(mModelDat.getCompanyName());
        holder.tv_last_follow_up_remarks.setText(mModelDat.getCurrentFollowUpRemarks());
        holder.tv_next_follow_up_date.setText(mModelDat.getNextFollowUpDate());
        holder.tv_email_id.setText(mModelDat.getEmailID());
        holder.tv_status.setText(mModelDat.getStatusDes());
        // underline the mobile number
        try {
            // If building the span throws, the error is logged and the mobile text is cleared.
            SpannableString content = new SpannableString(mModelDat.getMobileNo());
            // The span runs from 0 to the text length, so the whole number is underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            holder.tv_mobile.setText(content);
        } catch (Exception e) {
            holder.tv_mobile.setText("");
            Logger.e("Exception         " + e.toString());
        }

// onClick
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position; onPopupButtonClick looks the row up again when
                // the menu opens.
                onPopupButtonClick(v, position);
            }
        });

        try {
            holder.tv_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL places the call directly instead of opening the dialer and needs
                    // the call-phone permission. Without it, startActivity throws
                    // SecurityException, which is logged and shown as a toast.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The row is read from filteredList at click time, not from mModelDat, which
                    // later binds overwrite.
                    callIntent.setData(Uri.parse("tel:" + ((SuspectFollowupModel) getItem(position)).getMobileNo()));
                    try {
                        context.startActivity(callIntent);
                    } catch (SecurityException ex) {
                        Logger.e("Exception         " + ex.toString());
                        Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            Logger.e("Exception         " + e.toString());
        }

        return convertView;
    }

    // In this Custom Adapter we create a method that Override method of Filterable
// Instantiating CustomFilter First time
    @Override
    public Filter getFilter() {
        // Created once and reused, so every caller shares one filter instance.
        if (friendFilter == null) {
            friendFilter = new FriendFilter();
        }
        return friendFilter;
    }

    /**
     * Invoked from a row's menu icon with that row's position in the filtered list.
     */
    public void onPopupButtonClick(View button, final int position) {
        // The menu handlers below use the row captured when the menu opens.
        mModelDat = (SuspectFollowupModel) getItem(position);
        final SuspectFollowupModel rowModel = mModelDat;
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_suspect_follow_up_item, popup.getMenu());
        MenuItem item_add_follow_up = popup.getMenu().findItem(R.id.menu_add_follow_up);
        MenuItem item_edit = popup.getMenu().findItem(R.id.menu_edit_suspect);
        MenuItem item_convert_to_prospect = popup.getMenu().findItem(R.id.menu_convert_to_prospect);

        // The comparison is exact and case-sensitive. "True" shows add and convert; "False" hides
        // all three; any other non-null value, "true" included, shows add only. Edit is hidden in
        // every branch, and the history item is never touched, so it keeps the visibility set in
        // the menu resource.
        if (mModelDat.getIsConverttoProspect().equals("True")) {
            item_add_follow_up.setVisible(true);
            item_edit.setVisible(false);
            item_convert_to_prospect.setVisible(true);
        } else if (mModelDat.getIsConverttoProspect().equals("False")) {
            item_add_follow_up.setVisible(false);
            item_edit.setVisible(false);
            item_convert_to_prospect.setVisible(false);
        } else {
            item_add_follow_up.setVisible(true);
            item_edit.setVisible(false);
            item_convert_to_prospect.setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.menu_add_follow_up:
                        // Both follow-up items send the same broadcast action with the suspect id;
                        // the "purpose" extra, "add" or "history", tells a receiver registered for
                        // that action which screen to show.
                        context.sendBroadcast(new Intent("ViewSuspectFollowUpFragment").putExtra("suspect_id", rowModel.getPkSuspectId()).putExtra("purpose", "add"));
                        break;

                    case R.id.menu_follow_up_history:
                        context.sendBroadcast(new Intent("ViewSuspectFollowUpFragment").putExtra("suspect_id", rowModel.getPkSuspectId()).putExtra("purpose", "history"));
                        break;
                    case R.id.menu_edit_suspect:
                        dialogUpdateSuspectStatus();
                        break;
                    case R.id.menu_convert_to_prospect:
                        // Conversion opens its activity directly rather than by broadcast, passing
                        // only the suspect id.
                        context.startActivity(new Intent(context, ConvertSuspectToProspectActivity.class).putExtra("suspect_id", rowModel.getPkSuspectId()));
                        break;

                }
                // Returns true for every item, which marks the click as handled even for ids the
                // switch does not list.
                return true;
            }
        });

        popup.show();
    }

    /**
     * Builds the status dialog from local database data only; it reads no field of the selected
     * row.
     */
    private void dialogUpdateSuspectStatus() {
        final Dialog dialog;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        window.setGravity(Gravity.CENTER);
        // Color.alpha(7) takes the top byte of 7, which is 0, so the window background is fully
        // transparent.
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(7)));
        dialog.setContentView(R.layout.dialog_for_suspect_status);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final ListView lv_suspect_status = dialog.findViewById(R.id.lv_suspect_status);
        final LinearLayout ll_submit = dialog.findViewById(R.id.ll_submit);
        final LinearLayout ll_cancel = dialog.findViewById(R.id.ll_cancel);

        final ArrayList<String> status_des = new ArrayList<>();
        final ArrayList<String> codes = new ArrayList<>();
        final ArrayList<String> qtys = new ArrayList<>();

        // The three lists are filled in step, so index i in codes, status_des and qtys all
        // describe result i, and every quantity starts as "0".
        RealmResults<SuspectStatusModel> results = new PopulateDatabase(context).viewSuspectStatus();
        status_des.clear();
        codes.clear();
        qtys.clear();
        for (int i = 0; i < results.size(); i++) {

            codes.add(results.get(i).getCode());
            status_des.add(results.get(i).getDescription());
            qtys.add("0");

        }

//      call adapter
        lv_suspect_status.setDivider(null);
        // Argument order is descriptions, quantities, codes, matching the adapter's parameter
        // order.
        lv_suspect_status.setAdapter(new SuspectStatusAdapter(context, status_des, qtys, codes));

// onClick
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ll_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dialog.show();
    }

    /**
     * Expects non-null arguments. Empty text restores the full list and shows it. Otherwise text
     * must read like "dd MMM yyyy" with an English month abbreviation, and a row is kept when its
     * next follow-up date is on or before that date.
     */
    public void filter(String text, String filter_type) {
        filteredList = new ArrayList<>();
        if (text.isEmpty()) {
            filteredList.addAll(mListData);
            tv_no_record.setVisibility(View.GONE);
            lv_view_suspect_follow_up.setVisibility(View.VISIBLE);
        } else {
            DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            // Rows whose date does not parse are skipped by continue, so they never appear in a
            // date-filtered list.
            for (int i = 0; i < mListData.size(); i++) {
                String item = mListData.get(i).getNextFollowUpDate();
                try {
                    item_date = format.parse(item);
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                try {
                    // Parsed again on every loop pass, but the text is the same each time, so each
                    // pass gives the same date.
                    text_date = format.parse(text);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Dates have no time part, so both parse to midnight and same-day dates compare
                // equal. A row due one day before the chosen date passes after(); a row due that
                // day passes equals(); a row due a day later is dropped.
                if (text_date.after(item_date)) {
                    filteredList.add(mListData.get(i));
                } else {
                    if (text_date.equals(item_date)) {
                        filteredList.add(mListData.get(i));
                    }
                }
            }

            if (filteredList.isEmpty()) {
                tv_no_record.setVisibility(View.VISIBLE);
                lv_view_suspect_follow_up.setVisibility(View.GONE);
                // The message matches filter_type exactly; any other value leaves the previous
                // message text in place.
                if (filter_type.equals("Today")) {
                    tv_no_record.setText("No Follow Up for Today!!");
                } else if (filter_type.equals("Tomorrow")) {
                    tv_no_record.setText("No Follow Up for Tomorrow!!");
                } else if (filter_type.equals("All")) {
                    tv_no_record.setText("No Follow Up Found!!");
                }
            } else {
                tv_no_record.setVisibility(View.GONE);
                lv_view_suspect_follow_up.setVisibility(View.VISIBLE);

            }
        }
        // Runs on both branches so the list redraws from the new filteredList.
        notifyDataSetChanged();
    }

    // Filter Class
    private class FriendFilter extends Filter {
        /**
         * Case-insensitive substring match on company name; rows with a null company name never
         * match. A null or empty constraint returns mListData itself, not a copy.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            //if the constraint is not empty, filter by company name
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toLowerCase();
                ArrayList<SuspectFollowupModel> filterList = new ArrayList();

                for (SuspectFollowupModel mW : mListData) {
                    if (mW.getCompanyName() != null && mW.getCompanyName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(mW);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mListData.size();
                results.values = mListData;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

//   set the filter List as our expected filtered data list
            filteredList = (ArrayList<SuspectFollowupModel>) results.values;
            //refresh the list with filtered data
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's child views so recycled rows skip repeated lookups.
     */
    class MyHolder {
        TextView tv_serial_number;
        TextView tv_status;
        TextView tv_suspect_code;
        TextView tv_suspect_name;
        TextView tv_company_name;
        TextView tv_mobile;
        TextView tv_email_id;
        TextView tv_product_name;
        TextView tv_assigned_to;
        TextView tv_last_follow_up_remarks;
        TextView tv_next_follow_up_date;
        TextView tv_dated;
        ImageView iv_menu_adapter;
    }


}
