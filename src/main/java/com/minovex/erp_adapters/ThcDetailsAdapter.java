/*
 * Lists trip sheet rows, each with a number, manual number, location, customer and amount taken
 * from five parallel lists at the same index. The constructor keeps the caller's lists as the
 * displayed set and copies them into five search lists that hold the full snapshot. filterAth
 * rebuilds the displayed lists from that snapshot by exact match on either number, or restores all
 * rows for an empty query, then refreshes the list.
 */
package com.minovex.erp_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ThcDetailsAdapter extends BaseAdapter {
    Context context;
    /**
     * Displayed rows: after construction these are the caller's own list objects, so filtering
     * empties and refills the caller's lists as well.
     */
    ArrayList<String> al_thc_no = new ArrayList<>();
    ArrayList<String> al_manual_thc_no = new ArrayList<>();
    ArrayList<String> al_location = new ArrayList<>();
    ArrayList<String> al_customer = new ArrayList<>();
    ArrayList<String> al_Thc_Amount = new ArrayList<>();

    /**
     * Full copy taken once in the constructor; it is the only source filterAth can restore rows
     * from, and no other shown code changes it.
     */
    public ArrayList<String> al_thc_no_search = new ArrayList<>();
    ArrayList<String> al_manual_thc_no_search = new ArrayList<>();
    ArrayList<String> al_location_search = new ArrayList<>();
    ArrayList<String> al_customer_search = new ArrayList<>();
    ArrayList<String> al_Thc_Amount_search = new ArrayList<>();


    public ThcDetailsAdapter(Context context, ArrayList<String> al_thc_no, ArrayList<String> al_manual_thc_no, ArrayList<String> al_location, ArrayList<String> al_customer, ArrayList<String> al_Thc_Amount) {
        this.context = context;
        this.al_thc_no = al_thc_no;
        this.al_manual_thc_no = al_manual_thc_no;
        this.al_location = al_location;
        this.al_customer = al_customer;
        this.al_Thc_Amount = al_Thc_Amount;

        // The copy length follows the number list, so each other list must be at least that long
        // or construction throws.
        for (int i = 0; i < al_thc_no.size(); i++) {
            al_thc_no_search.add(al_thc_no.get(i));
            al_manual_thc_no_search.add(al_manual_thc_no.get(i));
            al_location_search.add(al_location.get(i));
            al_customer_search.add(al_customer.get(i));
            al_Thc_Amount_search.add(al_Thc_Amount.get(i));
        }
    }

    @Override
    public int getCount() {
        // Counts the currently displayed rows, which shrinks after a filter.
        return al_thc_no.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyHolder {
        TextView thc_no;
        TextView manual_thc_no;
        TextView location;
        TextView customer;
        TextView Thc_amount;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ThcDetailsAdapter.MyHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lst_thc_details, viewGroup, false);
            holder = new ThcDetailsAdapter.MyHolder();

            holder.thc_no = (TextView) view.findViewById(R.id.thc_no);
            holder.manual_thc_no = (TextView) view.findViewById(R.id.manual_thc_no);
            holder.location = (TextView) view.findViewById(R.id.location);
            holder.customer = (TextView) view.findViewById(R.id.customer);
            holder.Thc_amount = (TextView) view.findViewById(R.id.Ath_amount);

            view.setTag(holder);
        } else {
            holder = (ThcDetailsAdapter.MyHolder) view.getTag();
        }

        // A displayed list shorter than the number list stops the binding at that field and is
        // only logged.
        try {
            holder.thc_no.setText(al_thc_no.get(i));
            holder.manual_thc_no.setText(al_manual_thc_no.get(i));
            holder.location.setText(al_location.get(i));
            holder.customer.setText(al_customer.get(i));
            holder.Thc_amount.setText(al_Thc_Amount.get(i));

        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return view;
    }

    /**
     * Replaces the displayed rows using exact, case-sensitive matches of text against either the
     * number or the manual number of each snapshot row.
     */
    public void filterAth(String text) {
        try {
            // The displayed lists are cleared first, so a null text throws on the equals check
            // below and the lists stay empty without a refresh.
            al_thc_no.clear();
            al_manual_thc_no.clear();
            al_location.clear();
            al_customer.clear();
            al_Thc_Amount.clear();

            Logger.e("text " + text);
            if (!text.equals("")) {
                for (int k = 0; k < al_thc_no_search.size(); k++) {
                    String loop_ath_no = al_thc_no_search.get(k);
                    String loop_string_no = al_manual_thc_no_search.get(k);
                    // The two checks are independent: if a row's number and manual number are both
                    // equal to the text, for example both "A1", that row is added twice.
                    if (text.equals(loop_ath_no)) {

                        al_thc_no.add(al_thc_no_search.get(k));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(k));
                        al_location.add(al_location_search.get(k));
                        al_customer.add(al_customer_search.get(k));
                        al_Thc_Amount.add(al_Thc_Amount_search.get(k));
                    }
                    if (text.equals(loop_string_no)) {

                        al_thc_no.add(al_thc_no_search.get(k));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(k));
                        al_location.add(al_location_search.get(k));
                        al_customer.add(al_customer_search.get(k));
                        al_Thc_Amount.add(al_Thc_Amount_search.get(k));
                    }
                }
            } else {
                // Empty text restores every snapshot row in its original order and shows a short
                // toast.
                Toast.makeText(context, "Refresh ", Toast.LENGTH_SHORT).show();
                al_thc_no.addAll(al_thc_no_search);
                al_manual_thc_no.addAll(al_manual_thc_no_search);
                al_location.addAll(al_location_search);
                al_customer.addAll(al_customer_search);
                al_Thc_Amount.addAll(al_Thc_Amount_search);
            }
            // Runs only if no exception came earlier, so the list redraws with the new rows.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e("Exception e" + e.toString());
        }
    }
}
