/*
 * Shows prospect records in an Android list, where each record is spread across ten parallel
 * string lists that share one index. The constructor keeps the caller's lists as the live data
 * that getView reads, and takes snapshot copies of them for searching. getView fills a recycled
 * row from the live lists at its position and wires two click paths: an underlined link that opens
 * ViewOpportunityActivity, and an overflow menu that sends a broadcast. filterByCompanyName
 * rebuilds the live lists from the snapshots and then tells the list to redraw.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.crm.opportunity.ViewOpportunityActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every live list must hold the same number of entries in the same row order, because getCount
 * uses only al_dated while getView reads all ten lists at the same index; a shorter list throws
 * IndexOutOfBoundsException when that row is drawn.
 */
public class ProspectAdapter extends BaseAdapter {
    Context context;
    /**
     * These fields hold the lists passed to the constructor, not copies, so filtering clears and
     * refills the caller's own lists.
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
     * Copies of the full data taken once at construction; every filter rebuilds the live lists
     * from these, so entries added to the live lists later are dropped by the next filter.
     */
    List<String> al_dated_search, al_prospect_code_search, al_suspect_code_search, al_customer_name_search, al_company_name_search, al_prospect_name_search,
            al_product_name_search, al_territory_name_search, al_prospect_id_search, al_status_search;

    /**
     * The parameter order differs from the field order (suspect code comes before prospect code,
     * and product before prospect name), so callers must pass lists in parameter order.
     */
    public ProspectAdapter(Context context, ArrayList<String> al_dated, ArrayList<String> al_suspect_code, ArrayList<String> al_prospect_code,
                           ArrayList<String> al_product_name, ArrayList<String> al_prospect_name, ArrayList<String> al_territory_name,
                           ArrayList<String> al_company_name, ArrayList<String> al_customer_name, ArrayList<String> al_prospect_id, ArrayList<String> al_status) {
        this.context = context;
        this.al_dated = al_dated;
        this.al_prospect_code = al_prospect_code;
        this.al_suspect_code = al_suspect_code;
        this.al_customer_name = al_customer_name;
        this.al_company_name = al_company_name;
        this.al_prospect_name = al_prospect_name;
        this.al_product_name = al_product_name;
        this.al_territory_name = al_territory_name;
        this.al_prospect_id = al_prospect_id;
        this.al_status=al_status;


        // These copies must be taken before any filtering, because filtering clears the live lists
        // that the copies are made from.
        al_prospect_id_search = new ArrayList<>(al_prospect_id);
        al_company_name_search = new ArrayList<>(al_company_name);
        al_territory_name_search = new ArrayList<>(al_territory_name);
        al_prospect_name_search = new ArrayList<>(al_prospect_name);
        al_product_name_search = new ArrayList<>(al_product_name);
        al_customer_name_search = new ArrayList<>(al_customer_name);
        al_suspect_code_search = new ArrayList<>(al_suspect_code);
        al_prospect_code_search = new ArrayList<>(al_prospect_code);
        al_dated_search = new ArrayList<>(al_dated);
        al_status_search=new ArrayList<>(al_status);
    }

    @Override
    public int getCount() {
        // The row count follows the live, possibly filtered, lists, so it changes after each
        // filter.
        return al_dated.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a record; callers read the fields from the lists
        // by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // The view-holder lookups run only when a new row is inflated; a recycled row reuses the
        // views stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_prospect, viewGroup, false);
            myHolder = new MyHolder();

            myHolder.tv_serial_number = (TextView) view.findViewById(R.id.tv_serial_number);
            myHolder.tv_dated = (TextView) view.findViewById(R.id.tv_dated);
            myHolder.tv_suspect_code = (TextView) view.findViewById(R.id.tv_suspect_code);
            myHolder.tv_customer_name = (TextView) view.findViewById(R.id.tv_customer_name);
            myHolder.tv_prospect_code = (TextView) view.findViewById(R.id.tv_prospect_code);
            myHolder.tv_prospect_name = (TextView) view.findViewById(R.id.tv_prospect_name);
            myHolder.tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            myHolder.tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            myHolder.tv_territory_name = (TextView) view.findViewById(R.id.tv_territory_name);
            myHolder.tv_view_opportunity = (TextView) view.findViewById(R.id.tv_view_opportunity);
            myHolder.iv_menu_adapter = (ImageView) view.findViewById(R.id.iv_menu_adapter);
            myHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }

        // The underlined label is set on every bind, so a recycled row always shows it.
        SpannableString content = new SpannableString("View Opportunity");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        myHolder.tv_view_opportunity.setText(content);

        // Serial numbers start at one, so position 0 shows "1"; after a filter they count the
        // matching rows, not the original ones.
        myHolder.tv_serial_number.setText("" + (i + 1));
        myHolder.tv_dated.setText(al_dated.get(i));
        myHolder.tv_suspect_code.setText(al_suspect_code.get(i));
        myHolder.tv_customer_name.setText(al_customer_name.get(i));
        myHolder.tv_prospect_code.setText(al_prospect_code.get(i));
        myHolder.tv_prospect_name.setText(al_prospect_name.get(i));
        myHolder.tv_company_name.setText(al_company_name.get(i));
        myHolder.tv_product_name.setText(al_product_name.get(i));
        myHolder.tv_territory_name.setText(al_territory_name.get(i));
        myHolder.tv_status.setText(al_status.get(i));

        // Listeners are set again on every bind so that a recycled row acts on its current
        // position instead of the one it first showed.
        myHolder.tv_view_opportunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prospect id is read when the click happens, from the live list at the
                // captured index, so it matches the filtered row on screen.
                context.startActivity(new Intent(context, ViewOpportunityActivity.class)
                        .putExtra("prospect_id", al_prospect_id.get(i))
                        .putExtra("coming_from", "adapter")
                );
            }
        });

        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, i);
            }
        });

        return view;
    }


    /**
     * Builds a fresh popup anchored to the tapped icon each time, with the clicked row's position
     * captured for the menu handler.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_prospect_follow_up_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_view_contact_detail:
                        // Sends a broadcast with the action "ViewProspectActivity" instead of
                        // starting an activity; a receiver registered for that action handles the
                        // "add_contact" purpose for this prospect.
                        context.sendBroadcast(new Intent("ViewProspectActivity")
                                .putExtra("prospect_id", al_prospect_id.get(position))
                                .putExtra("purpose", "add_contact"));
                        break;
                }
                // Every item click is reported as consumed, including items that no case handles.
                return true;
            }
        });

        popup.show();
    }


    // Filters the rows by company name; an empty filter restores the full list.
    public void filterByCompanyName(String searchText, String assigned_to_id) {
        Logger.e(searchText + ", " + assigned_to_id);
        // All ten live lists are emptied together so they stay aligned when they are refilled
        // below.
        al_prospect_id.clear();
        al_company_name.clear();
        al_territory_name.clear();
        al_prospect_name.clear();
        al_product_name.clear();
        al_customer_name.clear();
        al_suspect_code.clear();
        al_prospect_code.clear();
        al_dated.clear();
        al_status.clear();

        // searchText must not be null, since isEmpty is called on it directly; an empty string
        // restores every row in snapshot order.
        if (searchText.isEmpty()) {
            al_prospect_id.addAll(al_prospect_id_search);
            al_company_name.addAll(al_company_name_search);
            al_dated.addAll(al_dated_search);
            al_territory_name.addAll(al_territory_name_search);
            al_prospect_name.addAll(al_prospect_name_search);
            al_customer_name.addAll(al_customer_name_search);
            al_suspect_code.addAll(al_suspect_code_search);
            al_prospect_code.addAll(al_prospect_code_search);
            al_product_name.addAll(al_product_name_search);
            al_status.addAll(al_status_search);
        } else {
            // Only company name is matched; assigned_to_id is logged and
            // not used for matching. Matching is a case-insensitive substring test, e.g. "acm"
            // matches "Acme Ltd".
            for (int i = 0; i < al_company_name_search.size(); i++) {
                if (al_company_name_search.get(i).toLowerCase().contains(searchText.toLowerCase())) {
                    // Each match copies index i from all ten snapshots, so, for example, if
                    // snapshot rows 2 and 5 match, they become live rows 0 and 1 and keep their
                    // fields together.
                    al_prospect_id.add(al_prospect_id_search.get(i));
                    al_territory_name.add(al_territory_name_search.get(i));
                    al_prospect_name.add(al_prospect_name_search.get(i));
                    al_customer_name.add(al_customer_name_search.get(i));
                    al_company_name.add(al_company_name_search.get(i));
                    al_suspect_code.add(al_suspect_code_search.get(i));
                    al_prospect_code.add(al_prospect_code_search.get(i));
                    al_dated.add(al_dated_search.get(i));
                    al_product_name.add(al_product_name_search.get(i));
                    al_status.add(al_status_search.get(i));
                }
            }
        }
        // Needed after the lists change so the list view asks for getCount and getView again;
        // without it the screen keeps showing stale rows.
        notifyDataSetChanged();
    }


    /**
     * Holds the views found in a row layout, stored as the row's tag so that recycling skips
     * findViewById.
     */
    class MyHolder {
        TextView tv_serial_number, tv_dated, tv_suspect_code, tv_customer_name, tv_prospect_code, tv_prospect_name, tv_company_name, tv_product_name, tv_territory_name, tv_view_opportunity,tv_status;
        ImageView iv_menu_adapter;
    }
}
