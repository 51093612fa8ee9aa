/*
 * Binds business target records from a Realm query result to list rows. Each row shows a 1-based
 * serial number and text fields read from the model at that position. Views are recycled through a
 * holder stored in the row's tag, so the child lookups happen only when a row is first inflated.
 * Count and row contents are read from the results on every call, never from a copy.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.crm_database.models.business_target_model.BusinessTargetModel;
import com.minovex.logistics.R;

import io.realm.RealmResults;

public class BusinessTargetAdapter extends BaseAdapter {
    /**
     * Live Realm results; the list length and the row texts come straight from this collection on
     * each call.
     */
    RealmResults<BusinessTargetModel> viewBusinessTargett;
    Context context;
    public BusinessTargetAdapter(Context context, RealmResults<BusinessTargetModel> viewBusinessTargetModel) {
        this.context = context;
        viewBusinessTargett = viewBusinessTargetModel;
    }

    @Override
    public int getCount() {
        return viewBusinessTargett.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as an Integer, not the model, so callers must look the record up
        // themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // A null view means no row is available for reuse; the layout is inflated and its child
        // lookups are cached in a new holder.
        if(view==null)
        {
            view= LayoutInflater.from(context).inflate(R.layout.adapter_view_business_target,viewGroup,false);
            myHolder=new MyHolder();

            myHolder.tv_serial_number=(TextView) view.findViewById(R.id.tv_serial_number);
            myHolder.tv_dated=(TextView) view.findViewById(R.id.tv_dated);
            myHolder.tv_territory_name=(TextView) view.findViewById(R.id.tv_territory_name);
            myHolder.tv_target_type=(TextView) view.findViewById(R.id.tv_target_type);
            myHolder.tv_description=(TextView) view.findViewById(R.id.tv_description);
            myHolder.tv_month=(TextView) view.findViewById(R.id.tv_month);
            myHolder.tv_year=(TextView) view.findViewById(R.id.tv_year);


            view.setTag(myHolder);
        }
        else
        {
            myHolder=(MyHolder) view.getTag();
        }
        // Serial numbers are 1-based: position 0 shows "1".
        myHolder.tv_serial_number.setText((i + 1) + "");
        myHolder.tv_dated.setText(viewBusinessTargett.get(i).getDated());
        myHolder.tv_territory_name.setText(viewBusinessTargett.get(i).getTerritoryName());
        // The target type column is filled from getTargetcost.
        myHolder.tv_target_type.setText(viewBusinessTargett.get(i).getTargetcost());
        myHolder.tv_description.setText(viewBusinessTargett.get(i).getDescription());
        myHolder.tv_month.setText(viewBusinessTargett.get(i).getMonthDes());
        myHolder.tv_year.setText(viewBusinessTargett.get(i).getYearDes());

        return view;
    }

    /**
     * Holds the row's text views so a recycled row can be rebound without repeating findViewById.
     */
    class MyHolder
    {
        TextView tv_serial_number,tv_dated,tv_territory_name,tv_target_type,tv_description,tv_year,tv_month;
    }
}
