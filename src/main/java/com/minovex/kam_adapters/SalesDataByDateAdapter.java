package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists per-period totals, labelling each row with its entry from al_day followed by the shared
 * month and year.
 */
public class SalesDataByDateAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> al_day = new ArrayList<>();
    ArrayList<String> al_total_amount = new ArrayList<>();
    String year, month;

    public SalesDataByDateAdapter(Context context, ArrayList<String> al_day, ArrayList<String> al_total_amount, String month, String year) {
        this.context = context;
        this.al_day = al_day;
        this.al_total_amount = al_total_amount;
        this.year = year;
        this.month = month;
    }

    @Override
    public int getCount() {
        // Row count follows al_total_amount, so al_day must hold at least as many entries or
        // al_day.get throws.
        return al_total_amount.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.adapter_view_sales_by_month, parent, false);
            holder = new MyHolder();
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);

            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();


        }
        // For example "12" with month "March" and year "2020" shows "12 March 2020".
        holder.tv_month.setText(al_day.get(position) + " " + month + " " + year);
        String moneyString = al_total_amount.get(position);
        try {
            // The amount must parse as an int; text such as "1500.50" or a value past
            // Integer.MAX_VALUE throws and the catch below shows the unformatted amount text instead.
            String formatted= NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(Integer.parseInt(moneyString));

            // Splits the formatted currency at the decimal point and joins it back, so the result
            // equals the formatted text when it holds exactly one point; with no point, parts[1]
            // throws and lands in the catch.
            String[] parts = formatted.split("\\.");
            String part1 = parts[0];
            String part2 = parts[1];

            holder.tv_amount.setText(part1 + "." + part2);

        }catch (Exception e)
        {
            Logger.e("exception         "+e);
            holder.tv_amount.setText(moneyString);
        }

        return convertView;
    }

    public class MyHolder {
        TextView tv_month, tv_amount;
    }
}
