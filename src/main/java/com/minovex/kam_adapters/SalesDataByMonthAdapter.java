/*
 * Shows one row per month, labelled from al_month, with its total from al_total_amount formatted
 * as an Indian-English currency string when the total is a whole number. Rows are recycled through
 * a MyHolder tag. getCount follows al_total_amount, so al_month must hold at least as many entries
 * or al_month.get throws.
 */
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

public class SalesDataByMonthAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> al_month = new ArrayList<>();
    ArrayList<String> al_total_amount = new ArrayList<>();

    public SalesDataByMonthAdapter(Context context, ArrayList<String> al_month, ArrayList<String> al_total_amount) {
        this.context = context;
        this.al_month = al_month;
        this.al_total_amount = al_total_amount;
    }

    @Override
    public int getCount() {
        return al_total_amount.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the month or amount at it.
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
        holder.tv_month.setText(al_month.get(position));

        String moneyString = al_total_amount.get(position);
        try {
            // Amounts must be whole int strings; decimals, blanks or overflowing values throw, are
            // logged, and the amount view shows the raw value instead.
            String formatted = NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(Integer.parseInt(moneyString));

            // The formatted text is split on its decimal point and rejoined with one. With exactly
            // one point this gives back the same string, so a formatted 1500 ending in ".00" comes
            // out unchanged. Text with no point makes parts[1] throw, and the catch then shows the
            // raw amount.
            String[] parts = formatted.split("\\.");
            String part1 = parts[0];
            String part2 = parts[1];

            holder.tv_amount.setText(part1 + "." + part2);

        } catch (Exception e) {
            Logger.e("exception         " + e);
            holder.tv_amount.setText(moneyString);
        }

        return convertView;
    }

    public class MyHolder {
        TextView tv_month, tv_amount;
    }
}
