/*
 * Supplies customer suggestions to an auto-complete text view, matching names that start with the
 * typed text, ignoring case. The constructor takes two copies of the given list: mDepartmentsAll
 * stays full and is what the filter searches, while mDepartments is the visible list that
 * getCount, getItem and getView read and that the filter rewrites. The filter builds matches in
 * performFiltering and swaps them into the visible list in publishResults; when an entry is
 * picked, convertResultToString puts the customer name into the text box.
 */
package com.minovex.kam_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class CustomeAutotextAdapter extends ArrayAdapter<CustomerDetailsResponse> {
    private final Context mContext;
    private final List<CustomerDetailsResponse> mDepartments;
    private final List<CustomerDetailsResponse> mDepartmentsAll;
    private final int mLayoutResourceId;

    public CustomeAutotextAdapter(Context context, int resource, List<CustomerDetailsResponse> departments) {
        super(context, resource, departments);
        this.mContext = context;
        this.mLayoutResourceId = resource;
        // Separate copies, so clearing the visible list during filtering never loses the full set,
        // and later changes to the caller's list have no effect here.
        this.mDepartments = new ArrayList<>(departments);
        this.mDepartmentsAll = new ArrayList<>(departments);
    }

    public int getCount() {
        return mDepartments.size();
    }

    public CustomerDetailsResponse getItem(int position) {
        return mDepartments.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (view == null) {
                // The context must be an Activity for this cast; any other context throws, and the
                // exception is only printed.
                view = ((Activity) mContext).getLayoutInflater().inflate(mLayoutResourceId, parent, false);
            }

            CustomerDetailsResponse department = getItem(position);

            TextView name = (TextView) view.findViewById(R.id.text1);
            if(department!=null){
                // Only the customer name is shown; a row for a null item keeps whatever text the
                // recycled view had.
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
                String str = ((CustomerDetailsResponse) resultValue).getCustnm();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence keyword) {

                FilterResults filterResults = new FilterResults();
                List<CustomerDetailsResponse> suggestions = new ArrayList<>();
                // A null keyword, sent when the text is cleared, yields count 0 and no values;
                // publishResults then restores the full list.
                if (keyword != null) {
                    for (CustomerDetailsResponse department : mDepartmentsAll) {
                        // Only the start of the name is compared, in lower case: typing "ab"
                        // matches "Abcd" but not "Xabc".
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


                // The visible list is always emptied first. Matches refill it and redraw; a null
                // query restores the full list; a query with no matches leaves it empty, so no
                // suggestions show.
                mDepartments.clear();
                if (filterResults != null && filterResults.count > 0) {
                    @SuppressWarnings("unchecked") List<CustomerDetailsResponse> filteredList = (List<CustomerDetailsResponse>) filterResults.values;
                    for (Object object : filteredList) {
                        if (object instanceof CustomerDetailsResponse) {
                            mDepartments.add((CustomerDetailsResponse) object);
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
