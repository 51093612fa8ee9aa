/*
 * Supplies location suggestions to an auto-complete text view, matching location names that start
 * with the typed text, ignoring case. The constructor copies the given list twice: mDepartmentsAll
 * is the full source searched by the filter, and mDepartments is the visible list that getCount,
 * getItem and getView use and that publishResults rewrites. Display, matching and the text
 * inserted on selection all use getLocName, so they stay consistent.
 */
package com.minovex.kam_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.minovex.kam_models.location_city_wise.ResponseItem;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class CustomeLocationcityWiseAutotextAdapter extends ArrayAdapter<ResponseItem> {
    private final Context mContext;
    private final List<ResponseItem> mDepartments;
    private final List<ResponseItem> mDepartmentsAll;
    private final int mLayoutResourceId;

    public CustomeLocationcityWiseAutotextAdapter(Context context, int resource, List<ResponseItem> departments) {
        super(context, resource, departments);
        this.mContext = context;
        this.mLayoutResourceId = resource;
        // Separate copies let the filter empty the visible list without losing the full set; the
        // caller's list is left alone.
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
                // The row layout is inflated through an Activity cast, so the context must be an
                // Activity; failures are caught and printed.
                view = ((Activity) mContext).getLayoutInflater().inflate(mLayoutResourceId, parent, false);
            }

            ResponseItem department = getItem(position);

            TextView name = (TextView) view.findViewById(R.id.text1);
            if(department!=null){
                // Only the location name is shown; a null item leaves a recycled row's previous
                // text in place.
                name.setText(department.getLocName());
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
                String str = ((ResponseItem) resultValue).getLocName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence keyword) {

                FilterResults filterResults = new FilterResults();
                List<ResponseItem> suggestions = new ArrayList<>();
                // A null keyword, which comes from clearing the text, returns count 0 and no
                // values, making publishResults restore every location.
                if (keyword != null) {
                    for (ResponseItem department : mDepartmentsAll) {
                        // Lower-case prefix test on the location name: "ab" matches "Abcd" but not
                        // "Xabc".
                        if (department.getLocName().toLowerCase()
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


                // The visible list is cleared before each publish; it then holds the matches, the
                // full list for a null query, or nothing when a typed query has no match.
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
