/*
 * Binds opportunity rows to a list view from twelve parallel string lists, where index i in every
 * list describes the same opportunity. The constructor keeps the caller's lists as the live data
 * and copies each one into a matching _search snapshot. getView reads the live lists by position,
 * and filterByCompanyName rebuilds the live lists from the snapshots. Each row has a menu icon
 * whose popup opens follow-up, checklist or RFP screens, or broadcasts a follow-up history
 * request, all keyed by the row's entry in the live id list.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.crm.opportunity.AddOpportunityFollowUpActivity;
import com.minovex.crm.opportunity.ViewOpportunityChecklistActivity;
import com.minovex.crm.opportunity.ViewOpportunityRFPActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, build popup menus, start activities and send broadcasts.
     */
    Context context;

    /**
     * The live lists (no suffix) drive getCount and getView. The constructor replaces these
     * initial empty ArrayLists with the caller's own list objects, so filtering clears and refills
     * the caller's lists as well.
     */
    ArrayList<String> al_dated = new ArrayList<>();
    /**
     * The snapshot lists (_search suffix) are separate copies made once in the constructor.
     * Filtering reads only from them, so later changes to the caller's lists never reach them.
     */
    List<String> al_dated_search;

    ArrayList<String> al_opportunity_code = new ArrayList<>();
    List<String> al_opportunity_code_search;

    ArrayList<String> al_opportunity_name = new ArrayList<>();
    List<String> al_opportunity_name_search;

    ArrayList<String> al_product_name = new ArrayList<>();
    List<String> al_product_name_search;

    ArrayList<String> al_company_name = new ArrayList<>();
    List<String> al_company_name_search;

    ArrayList<String> al_stage = new ArrayList<>();
    List<String> al_stage_search;

    ArrayList<String> al_status = new ArrayList<>();
    List<String> al_status_search;

    ArrayList<String> al_assigned_to = new ArrayList<>();
    List<String> al_assigned_to_search;

    ArrayList<String> al_last_follow_up_date = new ArrayList<>();
    List<String> al_last_follow_up_date_search;

    ArrayList<String> al_last_follow_up_remarks = new ArrayList<>();
    List<String> al_last_follow_up_remarks_search;

    ArrayList<String> al_next_follow_up_date = new ArrayList<>();
    List<String> al_next_follow_up_date_search;

    /**
     * Has no initializer because the constructor always assigns it, and its snapshot is copied
     * there before any filter can run.
     */
    ArrayList<String> al_opportunity_id;
    List<String> al_opportunity_id_search;


    //  Constructor of this class
    public OpportunityAdapter(Context context,
                              ArrayList<String> al_dated,
                              ArrayList<String> al_assigned_to,
                              ArrayList<String> al_opportunity_code,
                              ArrayList<String> al_product_name,
                              ArrayList<String> al_opportunity_name,
                              ArrayList<String> al_stage,
                              ArrayList<String> al_company_name,
                              ArrayList<String> al_status,
                              ArrayList<String> al_next_follow_up_date,
                              ArrayList<String> al_last_follow_up_remarks,
                              ArrayList<String> al_last_follow_up_date,

                              ArrayList<String> al_opportunity_id) {

        // The parameter order differs from the field order: assigned_to comes second, company name
        // seventh and id last. Callers must pass the lists in the signature's order. All lists
        // should have the same length, because getCount uses only al_dated and getView indexes
        // every list by the same position.
        this.context = context;
        this.al_dated = al_dated;
        this.al_opportunity_name = al_opportunity_name;
        this.al_opportunity_code = al_opportunity_code;
        this.al_stage = al_stage;
        this.al_company_name = al_company_name;
        this.al_status = al_status;
        this.al_product_name = al_product_name;
        this.al_assigned_to = al_assigned_to;
        this.al_last_follow_up_date = al_last_follow_up_date;
        this.al_next_follow_up_date = al_next_follow_up_date;
        this.al_last_follow_up_remarks = al_last_follow_up_remarks;

        this.al_opportunity_id = al_opportunity_id;

        // Unfiltered copies used to restore the lists when filtering
        al_opportunity_code_search = new ArrayList<>(al_opportunity_code);
        al_company_name_search = new ArrayList<>(al_company_name);
        al_opportunity_name_search = new ArrayList<>(al_opportunity_name);
        al_opportunity_id_search = new ArrayList<>(al_opportunity_id);
        al_product_name_search = new ArrayList<>(al_product_name);
        al_last_follow_up_remarks_search = new ArrayList<>(al_last_follow_up_remarks);
        al_next_follow_up_date_search = new ArrayList<>(al_next_follow_up_date);
        al_last_follow_up_date_search = new ArrayList<>(al_last_follow_up_date);
        al_dated_search = new ArrayList<>(al_dated);
        al_assigned_to_search = new ArrayList<>(al_assigned_to);
        al_stage_search = new ArrayList<>(al_stage);
        al_status_search = new ArrayList<>(al_status);
    }

    @Override
    public int getCount() {
        // The row count comes from al_dated alone. If another live list is shorter, getView throws
        // IndexOutOfBoundsException for rows past its end.
        return al_dated.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer rather than row data, so callers must read
        // values from the lists by position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so a given opportunity's id changes whenever filtering
        // moves its row.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder = null;
        // The layout is inflated and its child views looked up only when no recycled view is
        // offered. The holder stored as the view's tag lets recycled rows skip findViewById.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_opportunity, viewGroup, false);
            holder = new MyHolder();

            holder.tv_serial_number = view.findViewById(R.id.tv_serial_number);
            holder.tv_dated = view.findViewById(R.id.tv_dated);
            holder.tv_opportunity_code = view.findViewById(R.id.tv_opportunity_code);
            holder.tv_opportunity_name = view.findViewById(R.id.tv_opportunity_name);
            holder.tv_assigned_to = view.findViewById(R.id.tv_assigned_to);
            holder.tv_next_follow_up_date = view.findViewById(R.id.tv_next_follow_up_date);
            holder.tv_company_name = view.findViewById(R.id.tv_company_name);
            holder.tv_product_name = view.findViewById(R.id.tv_product_name);
            holder.tv_last_follow_up_date = view.findViewById(R.id.tv_last_follow_up_date);
            holder.tv_last_follow_up_remarks = view.findViewById(R.id.tv_last_follow_up_remarks);
            holder.tv_stage = view.findViewById(R.id.tv_stage);
            holder.tv_status = view.findViewById(R.id.tv_status);
            holder.iv_menu_adapter = view.findViewById(R.id.iv_menu_adapter);

            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        // Serial numbers are 1-based and follow the current, possibly filtered, order: position 0
        // shows "1", so a filtered list restarts its numbering at 1.
        holder.tv_serial_number.setText("" + (position + 1));
        holder.tv_dated.setText(al_dated.get(position));
        holder.tv_assigned_to.setText(al_assigned_to.get(position));
        holder.tv_opportunity_name.setText(al_opportunity_name.get(position));
        holder.tv_opportunity_code.setText(al_opportunity_code.get(position));
        holder.tv_next_follow_up_date.setText(al_next_follow_up_date.get(position));
        holder.tv_company_name.setText(al_company_name.get(position));
        holder.tv_product_name.setText(al_product_name.get(position));
        holder.tv_last_follow_up_date.setText(al_last_follow_up_date.get(position));
        holder.tv_last_follow_up_remarks.setText(al_last_follow_up_remarks.get(position));
        holder.tv_status.setText(al_status.get(position));
        holder.tv_stage.setText(al_stage.get(position));

        // The listener is replaced on every bind. Otherwise a recycled view would keep the
        // position of the row it last showed and open the wrong opportunity.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });

        return view;
    }


    /**
     * Caches the row's child views so each inflated row looks them up only once.
     */
    class MyHolder {
        TextView tv_serial_number,
                tv_dated,
                tv_opportunity_code,
                tv_opportunity_name,
                tv_assigned_to,
                tv_next_follow_up_date,
                tv_company_name,
                tv_product_name,
                tv_last_follow_up_date,
                tv_last_follow_up_remarks,
                tv_stage,
                tv_status;

        ImageView iv_menu_adapter;
    }

    /**
     * Builds a popup anchored to the tapped menu icon. Each action reads the opportunity id from
     * al_opportunity_id at the position captured when the row was bound, which indexes the live,
     * possibly filtered, lists.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_opportunity_item, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Three items start activities that carry the id under "opportunity_id". Follow-up
                // history instead sends a broadcast with action "ViewOpportunityActivity", so it
                // has an effect only while a receiver registered for that action is active.
                switch (item.getItemId()) {
                    case R.id.menu_add_follow_up:

                        context.startActivity(new Intent(context, AddOpportunityFollowUpActivity.class)
                                .putExtra("opportunity_id", al_opportunity_id.get(position)));

                        break;

                    case R.id.menu_checklist:

                        context.startActivity(new Intent(context, ViewOpportunityChecklistActivity.class)
                                .putExtra("opportunity_id", al_opportunity_id.get(position)));

                        break;

                    case R.id.menu_follow_up_history:

                        context.sendBroadcast(new Intent("ViewOpportunityActivity")
                                .putExtra("opportunity_id", al_opportunity_id.get(position)));

                        break;

                    case R.id.menu_rfp_milestone:

                        context.startActivity(new Intent(context, ViewOpportunityRFPActivity.class)
                                .putExtra("opportunity_id", al_opportunity_id.get(position)));

                        break;
                }
                // Returns true for every item, including ids not matched above, so the click is
                // always reported as handled.
                return true;
            }
        });

        popup.show();
    }


    /**
     * Matches on company name only, using a case-insensitive substring test. For example, with
     * snapshot names "Acme Ltd" and "Zenith", the text "ACME" keeps index 0 and drops index 1.
     * Empty text restores every row from the snapshots in their original order. A null searchText
     * throws NullPointerException at isEmpty.
     */
    public void filterByCompanyName(final String searchText, final String assigned_to_id) {

        Logger.e(searchText + ", " + assigned_to_id);

        // All twelve live lists are emptied before refilling so they stay the same length.
        // Clearing only some of them would misalign rows across the lists.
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
        al_stage.clear();
        al_status.clear();


        if (searchText.isEmpty()) {

            // Restores the rows in snapshot order, which is the order the constructor received.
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
            al_stage.addAll(al_stage_search);
            al_status.addAll(al_status_search);

        } else {
            // Iterate in the original List and add it to filter list...
            for (int i = 0; i < al_company_name_search.size(); i++) {
                // The company name is read from the snapshot, so the match always runs against the
                // full original set rather than the result of an earlier filter.
                String company_name = al_company_name_search.get(i);

                boolean companyNameExist = company_name.toLowerCase().contains(searchText.toLowerCase());

                if (companyNameExist) {

                    // Every list is filled from the same index i, so a matched opportunity keeps
                    // all its fields together at its new position.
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
                    al_stage.add(al_stage_search.get(i));
                    al_status.add(al_status_search.get(i));

                }
            }
        }

        // Notify the List that the DataSet has changed...
        notifyDataSetChanged();

    }

}
