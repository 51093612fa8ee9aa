/*
 * Shows opportunity follow-up rows in a ListView built from eleven parallel string lists, where
 * index i in every list describes the same row. The constructor keeps the caller's lists as the
 * live display data and also copies them as the full record set. filter and filterByCompanyName
 * clear the live lists and refill them from those copies, so the caller's own lists change as
 * well. getView binds row i from the live lists and links its menu icon to onPopupButtonClick,
 * which reports the chosen action by broadcast. filter also switches between the list and a
 * no-record message.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpportunityFollowUpAdapter extends BaseAdapter {
    Context context;
    /**
     * Live display lists. The constructor replaces these initial empty lists with the caller's.
     * Every list must hold the same number of entries, because getCount uses al_dated while
     * getView reads all of them at the same index.
     */
    ArrayList<String> al_dated = new ArrayList<>();
    ArrayList<String> al_opportunity_code = new ArrayList<>();
    ArrayList<String> al_opportunity_name = new ArrayList<>();
    ArrayList<String> al_opportunity_id = new ArrayList<>();
    ArrayList<String> al_company_name = new ArrayList<>();
    ArrayList<String> al_product_name = new ArrayList<>();
    /**
     * Has no initializer, so it stays null until the constructor assigns the caller's status list.
     */
    ArrayList<String> al_status;
    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    ArrayList<String> al_next_follow_up_date = new ArrayList<>();
    ArrayList<String> al_last_follow_up_date = new ArrayList<>();
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ListView lv_opportunity_follow_up;
    TextView tv_no_record;
    /**
     * Snapshots of the constructor arguments. Nothing changes them after construction, and both
     * filters rebuild the live lists from them.
     */
    List<String> al_status_search, al_next_follow_up_date_search, al_company_name_search, al_dated_search,
            al_opportunity_id_search, al_opportunity_name_search, al_product_name_search, al_opportunity_code_search,
            al_assigned_to_search, al_last_follow_up_date_search, al_last_follow_up_remarks_search;
    /**
     * Scratch dates for filter: item_date holds a row's next follow-up date and text_date holds
     * the date typed into the search.
     */
    Date text_date, item_date;

    /**
     * Arguments arrive as id, code, name, company, dated, product, last date, remarks, next date,
     * assigned, list view, no-record view, status. Passing two lists in swapped places would show
     * values under the wrong column labels.
     */
    public OpportunityFollowUpAdapter(Context context, ArrayList<String> al_opportunity_id, ArrayList<String> al_opportunity_code,
                                      ArrayList<String> al_opportunity_name, ArrayList<String> al_company_name, ArrayList<String> al_dated,
                                      ArrayList<String> al_product_name, ArrayList<String> al_last_follow_up_date, ArrayList<String> al_last_follow_up_remarks,
                                      ArrayList<String> al_next_follow_up_date, ArrayList<String> al_assigned_to, ListView lv_opportunity_follow_up,
                                      TextView tv_no_record, ArrayList<String> al_status) {
        this.context = context;
        this.al_dated = al_dated;
        this.al_opportunity_code = al_opportunity_code;
        this.al_opportunity_name = al_opportunity_name;
        this.al_opportunity_id = al_opportunity_id;
        this.al_company_name = al_company_name;
        this.al_product_name = al_product_name;
        this.al_last_follow_up_remarks = al_last_follow_up_remarks;
        this.al_next_follow_up_date = al_next_follow_up_date;
        this.al_last_follow_up_date = al_last_follow_up_date;
        this.al_assigned_to = al_assigned_to;
        this.lv_opportunity_follow_up = lv_opportunity_follow_up;
        this.tv_no_record = tv_no_record;
        this.al_status = al_status;
        // Copies are taken here. Rows added to the caller's lists after construction are dropped
        // at the next filter call, which rebuilds only from these copies.
        al_dated_search = new ArrayList<>(al_dated);
        al_opportunity_id_search = new ArrayList<>(al_opportunity_id);
        al_opportunity_code_search = new ArrayList<>(al_opportunity_code);
        al_company_name_search = new ArrayList<>(al_company_name);
        al_opportunity_name_search = new ArrayList<>(al_opportunity_name);
        al_product_name_search = new ArrayList<>(al_product_name);
        al_last_follow_up_remarks_search = new ArrayList<>(al_last_follow_up_remarks);
        al_last_follow_up_date_search = new ArrayList<>(al_last_follow_up_date);
        al_dated_search = new ArrayList<>(al_dated);
        al_next_follow_up_date_search = new ArrayList<>(al_next_follow_up_date);
        al_assigned_to_search = new ArrayList<>(al_assigned_to);
        al_status_search = new ArrayList<>(al_status);
    }

    @Override
    public int getCount() {
        // Row count follows al_dated. For example, 5 dated entries with only 4 statuses makes
        // getView fail when it binds position 4.
        return al_dated.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a record, so callers must look up row data in
        // the lists by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder myHolder;
        // Inflates and looks up child views only for a new row. A recycled row carries its
        // MyHolder in the tag set below, so the lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_opportunity_follow_up, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            myHolder.tv_dated = convertView.findViewById(R.id.tv_dated);
            myHolder.tv_product_name = convertView.findViewById(R.id.tv_product_name);
            myHolder.tv_opportunity_code = convertView.findViewById(R.id.tv_opportunity_code);
            myHolder.tv_opportunity_name = convertView.findViewById(R.id.tv_opportunity_name);
            myHolder.tv_company_name = convertView.findViewById(R.id.tv_company_name);
            myHolder.tv_last_follow_up_date = convertView.findViewById(R.id.tv_last_follow_up_date);
            myHolder.tv_last_follow_up_remarks = convertView.findViewById(R.id.tv_last_follow_up_remarks);
            myHolder.tv_next_follow_up_date = convertView.findViewById(R.id.tv_next_follow_up_date);
            myHolder.tv_assigned_to = convertView.findViewById(R.id.tv_assigned_to);
            myHolder.iv_menu_adapter = convertView.findViewById(R.id.iv_menu_adapter);
            myHolder.status = convertView.findViewById(R.id.status);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Serial number is display position plus one. After filtering, rows are renumbered 1, 2, 3
        // instead of keeping their original numbers.
        myHolder.tv_serial_number.setText((position + 1) + "");
        myHolder.tv_dated.setText(al_dated.get(position));
        myHolder.tv_opportunity_code.setText(al_opportunity_code.get(position));
        myHolder.tv_product_name.setText(al_product_name.get(position));
        myHolder.tv_opportunity_name.setText(al_opportunity_name.get(position));
        myHolder.tv_company_name.setText(al_company_name.get(position));
        myHolder.tv_last_follow_up_date.setText(al_last_follow_up_date.get(position));
        myHolder.tv_last_follow_up_remarks.setText(al_last_follow_up_remarks.get(position));
        myHolder.tv_next_follow_up_date.setText(al_next_follow_up_date.get(position));
        myHolder.tv_assigned_to.setText(al_assigned_to.get(position));
        myHolder.status.setText(al_status.get(position));
        // The listener is replaced on every bind, so a recycled view always opens the menu for the
        // position it currently shows.
        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, position);
            }
        });
        return convertView;
    }

    /**
     * Builds a popup anchored at the tapped icon. Both handled items send an ALERT_CHANGE
     * broadcast carrying the row's opportunity id and a purpose of add or history; the adapter
     * opens no screen itself. The id is read from the live list at click time, so it matches the
     * row as shown after the latest filter.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_opportunity_follow_up_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add_follow_up:
                        context.sendBroadcast(new Intent("ALERT_CHANGE")
                                .putExtra("opportunity_id", al_opportunity_id.get(position))
                                .putExtra("purpose", "add"));
                        break;

                    case R.id.menu_follow_up_history:
                        context.sendBroadcast(new Intent("ALERT_CHANGE")
                                .putExtra("opportunity_id", al_opportunity_id.get(position))
                                .putExtra("purpose", "history"));
                        break;
                }
                // Returns true for every item, including unmatched ones, which marks the click as
                // handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Keeps every row whose next follow-up date is on or before the date in searchText. Both dates
     * are read as day, three-letter English month and four-digit year, and row order is kept.
     * Example: if the next dates at positions 0, 1 and 2 are before, after and equal to the search
     * date, rows 0 and 2 remain and show as serial numbers 1 and 2. purpose only picks the
     * empty-result message.
     */
    public void filter(String searchText, String purpose) {
        // Clears every live list together, then refills them with the same indexes so they stay
        // parallel.
        al_next_follow_up_date.clear();
        al_company_name.clear();
        al_dated.clear();
        al_opportunity_id.clear();
        al_opportunity_name.clear();
        al_opportunity_code.clear();
        al_last_follow_up_date.clear();
        al_last_follow_up_remarks.clear();
        al_product_name.clear();
        al_assigned_to.clear();
        al_status.clear();

        // An empty search restores every record in original order and shows the list, whatever
        // purpose is.
        if (searchText.isEmpty()) {
            al_next_follow_up_date.addAll(al_next_follow_up_date_search);
            al_company_name.addAll(al_company_name_search);
            al_dated.addAll(al_dated_search);
            al_opportunity_code.addAll(al_opportunity_code_search);
            al_opportunity_id.addAll(al_opportunity_id_search);
            al_opportunity_name.addAll(al_opportunity_name_search);
            al_last_follow_up_date.addAll(al_last_follow_up_date_search);
            al_last_follow_up_remarks.addAll(al_last_follow_up_remarks_search);
            al_product_name.addAll(al_product_name_search);
            al_assigned_to.addAll(al_assigned_to_search);
            al_status.addAll(al_status_search);
            tv_no_record.setVisibility(View.GONE);
            lv_opportunity_follow_up.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < al_next_follow_up_date_search.size(); i++) {
                String next_follow_up_date = al_next_follow_up_date_search.get(i);
                // Locale.ENGLISH makes month abbreviations parse the same way regardless of the
                // device language.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                try {
                    // If parsing fails the row is skipped rather than compared with a stale date.
                    item_date = sdf.parse(next_follow_up_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                try {
                    // searchText does not change inside the loop, so each row is compared against
                    // the same parsed date.
                    text_date = sdf.parse(searchText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // after-or-equals means the row's date is on or before the search date. equals
                // compares exact millisecond values, which match when both strings name the same
                // day because the pattern carries no time.
                if (text_date.after(item_date) || text_date.equals(item_date)) {
                    al_next_follow_up_date.add(next_follow_up_date);
                    al_last_follow_up_date.add(al_last_follow_up_date_search.get(i));
                    al_opportunity_name.add(al_opportunity_name_search.get(i));
                    al_opportunity_id.add(al_opportunity_id_search.get(i));
                    al_company_name.add(al_company_name_search.get(i));
                    al_last_follow_up_remarks.add(al_last_follow_up_remarks_search.get(i));
                    al_opportunity_code.add(al_opportunity_code_search.get(i));
                    al_dated.add(al_dated_search.get(i));
                    al_product_name.add(al_product_name_search.get(i));
                    al_assigned_to.add(al_assigned_to_search.get(i));
                    al_status.add(al_status_search.get(i));
                }
            }
            // Only a non-empty search reaches here. For a purpose other than Today, Tomorrow or
            // All, the no-record view is shown but its earlier text stays in place.
            if (al_next_follow_up_date.isEmpty()) {
                tv_no_record.setVisibility(View.VISIBLE);
                lv_opportunity_follow_up.setVisibility(View.GONE);
                if (purpose.equals("Today")) {
                    tv_no_record.setText("No Follow Up for Today!!");
                } else if (purpose.equals("Tomorrow")) {
                    tv_no_record.setText("No Follow Up for Tomorrow!!");
                } else if (purpose.equals("All")) {
                    tv_no_record.setText("No Follow Up Found!!");
                }
            } else {
                tv_no_record.setVisibility(View.GONE);
                lv_opportunity_follow_up.setVisibility(View.VISIBLE);
            }
        }
        // Makes the ListView re-read getCount and rebind its rows from the refilled lists.
        notifyDataSetChanged();
    }

    /**
     * Matches searchText as a case-insensitive substring of the company
     * name. spinner_text is only logged, and the no-record view and list visibility are not
     * touched here.
     */
    public void filterByCompanyName(String searchText, String spinner_text) {
        Logger.e(searchText + ", " + spinner_text);

        // Uses the same clear-then-refill scheme as filter, so all live lists keep equal lengths.
        al_next_follow_up_date.clear();
        al_company_name.clear();
        al_dated.clear();
        al_opportunity_id.clear();
        al_opportunity_name.clear();
        al_opportunity_code.clear();
        al_last_follow_up_date.clear();
        al_last_follow_up_remarks.clear();
        al_product_name.clear();
        al_assigned_to.clear();
        al_status.clear();

        if (searchText.isEmpty()) {
            al_next_follow_up_date.addAll(al_next_follow_up_date_search);
            al_company_name.addAll(al_company_name_search);
            al_dated.addAll(al_dated_search);
            al_opportunity_code.addAll(al_opportunity_code_search);
            al_opportunity_id.addAll(al_opportunity_id_search);
            al_opportunity_name.addAll(al_opportunity_name_search);
            al_last_follow_up_date.addAll(al_last_follow_up_date_search);
            al_last_follow_up_remarks.addAll(al_last_follow_up_remarks_search);
            al_product_name.addAll(al_product_name_search);
            al_assigned_to.addAll(al_assigned_to_search);
            al_status.addAll(al_status_search);
        } else {
            // Walks the company snapshot. Both sides are lowercased, so a search of abc matches a
            // company named xABCy.
            for (int i = 0; i < al_company_name_search.size(); i++) {
                String company_name = al_company_name_search.get(i);
                if (company_name.toLowerCase().contains(searchText.toLowerCase())) {
                    al_next_follow_up_date.add(al_next_follow_up_date_search.get(i));
                    al_last_follow_up_date.add(al_last_follow_up_date_search.get(i));
                    al_opportunity_name.add(al_opportunity_name_search.get(i));
                    al_opportunity_id.add(al_opportunity_id_search.get(i));
                    al_company_name.add(company_name);
                    al_last_follow_up_remarks.add(al_last_follow_up_remarks_search.get(i));
                    al_opportunity_code.add(al_opportunity_code_search.get(i));
                    al_dated.add(al_dated_search.get(i));
                    al_product_name.add(al_product_name_search.get(i));
                    al_assigned_to.add(al_assigned_to_search.get(i));
                    al_status.add(al_status_search.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one row's child views so a recycled row can be rebound without finding them again.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_opportunity_code, tv_opportunity_name, tv_company_name,
                tv_product_name, tv_last_follow_up_date, tv_last_follow_up_remarks, tv_next_follow_up_date, tv_assigned_to, status;
        ImageView iv_menu_adapter;
    }

}
