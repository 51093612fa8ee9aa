/*
 * Feeds a Spinner with items, showing each item's code description in one text view. The same row
 * layout serves the closed spinner and its dropdown list. Rows are recycled through a tag holding
 * the text view, so a row view is inflated only when none is offered for reuse.
 */
package com.minovex.kam_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minovex.kam_models.view_deps_type_category_lists.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class DepsTypeSpinnerCustomeAdapter extends ArrayAdapter<ResponseItem> {
    List<ResponseItem> mListData;
    LayoutInflater flater;

    /**
     * The list goes to ArrayAdapter, and getItem reads from it; the text view id given here plays
     * no part in how rowview fills the row.
     */
    public DepsTypeSpinnerCustomeAdapter(Activity context, int Resouceid, int textviewId, List<ResponseItem> listnamearray) {
        super(context, Resouceid, textviewId, listnamearray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return rowview(convertView, position);

    }

    private View rowview(View convertview, int position) {

        ResponseItem rowItem = getItem(position);
        viewHolder holder;
        View rowview = convertview;
        if (rowview == null) {

            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout_ attributes on the layout's root are ignored.
            rowview = flater.inflate(R.layout.deps_type_items_layout, null, false);

            holder.txtTitle = (TextView) rowview.findViewById(R.id.st);

            rowview.setTag(holder);
        } else {
            holder = (viewHolder) rowview.getTag();
        }
        holder.txtTitle.setText(rowItem.getCodeDesc());
        return rowview;
    }

    private class viewHolder {
        TextView txtTitle;
    }
}
