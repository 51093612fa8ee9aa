/*
 * Feeds customer suggestions from ResponseItem records into an auto-complete text view, keeping
 * those whose name starts with the typed text, ignoring case. Two copies of the given list are
 * made: mDepartmentsAll is the unchanging search source, and mDepartments is the visible list read
 * by getCount, getItem and getView and replaced on each filter pass. performFiltering collects
 * matches, publishResults swaps them in, and convertResultToString returns the chosen customer
 * name as the text to insert.
 */
package com.minovex.kam_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.minovex.kam_models.view_customer_model.new_customer.ResponseItem;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class CustomeAutotextAdapterNew extends ArrayAdapter<ResponseItem> {
    private final Context mContext;
    private final List<ResponseItem> mDepartments;
    private final List<ResponseItem> mDepartmentsAll;
    private final int mLayoutResourceId;

    public CustomeAutotextAdapterNew(Context context, int resource, List<ResponseItem> departments) {
        super(context, resource, departments);
        this.mContext = context;
        this.mLayoutResourceId = resource;
        // Copies are taken, so the filter can clear the visible list without losing the full set,
        // and the caller's list is not touched.
        this.mDepartments = new ArrayList<>(departments);
        this.mDepartmentsAll = new ArrayList<>(departments);
    }

    public int getCount() {
        return mDepartments.size();
    }

    public ResponseItem getItem(int position) {
        return mDepartments.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (view == null) {
                // Inflation casts the context to Activity; with any other context the exception is
                // caught and printed.
                view = ((Activity) mContext).getLayoutInflater().inflate(mLayoutResourceId, parent, false);
            }

            ResponseItem department = getItem(position);

            TextView name = (TextView) view.findViewById(R.id.text1);
            if(department!=null){
                // Only the customer name is displayed; when the item is null, a recycled row keeps
                // its old text.
                name.setText(department.getCustnm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                String str = ((ResponseItem) resultValue).getCustnm();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence keyword) {

                FilterResults filterResults = new FilterResults();
                List<ResponseItem> suggestions = new ArrayList<>();
                // Clearing the text passes a null keyword, which returns count 0 with no values so
                // publishResults falls back to the full list.
                if (keyword != null) {
                    for (ResponseItem department : mDepartmentsAll) {
                        // Match is a lower-case prefix test: "ab" keeps "Abcd" and drops "Xabc".
                        if (department.getCustnm().toLowerCase()
                                .startsWith(keyword.toString().toLowerCase())) {
                            suggestions.add(department);
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {


                // The visible list is emptied first; it is refilled with matches, refilled with
                // everything for a null query, or left empty when a typed query matches nothing.
                mDepartments.clear();
                if (filterResults != null && filterResults.count > 0) {
                    @SuppressWarnings("unchecked") List<ResponseItem> filteredList = (List<ResponseItem>) filterResults.values;
                    for (Object object : filteredList) {
                        if (object instanceof ResponseItem) {
                            mDepartments.add((ResponseItem) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (charSequence == null) {
                    mDepartments.addAll(mDepartmentsAll);
                    notifyDataSetInvalidated();
                }
            }
        };
    }


}
