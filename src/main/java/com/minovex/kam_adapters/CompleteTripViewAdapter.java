/*
 * Binds a list of completed-trip records to list rows, one record per row, showing LR number,
 * vehicle number, package weight, arrival date and delivery date.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.kam_models.CompleteTripModel;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class CompleteTripViewAdapter extends BaseAdapter {
    List<CompleteTripModel> al_complete_trip=new ArrayList<>();
    Context context;
    /**
     * Keeps the caller's list itself rather than a copy, so getCount and getView always read its
     * current contents.
     */
    public CompleteTripViewAdapter(List<CompleteTripModel> al_complete_trip,Context context) {
        this.al_complete_trip = al_complete_trip;
        this.context = context;
    }

    @Override
    public int getCount() {
        return al_complete_trip.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // A row is inflated only when there is no view to recycle; the holder stored in the view's
        // tag caches the five TextViews, so reused rows skip the lookups.
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_view_complete_trip,viewGroup,false);
            myHolder=new MyHolder();
            myHolder.Lrno=view.findViewById(R.id.lrno);
            myHolder.VehicleNo=view.findViewById(R.id.vehicleNo);
            myHolder.PkgWeight=view.findViewById(R.id.pkg_Weight);
            myHolder.ArvDate=view.findViewById(R.id.avdate);
            myHolder.DlvDate=view.findViewById(R.id.dlvdate);
            view.setTag(myHolder);
        }else {
            myHolder = (MyHolder) view.getTag();
        }

        // All five fields are set on every call, because a recycled row still shows the previous
        // record's text.
        myHolder.Lrno.setText(al_complete_trip.get(i).getLRNO());
        myHolder.VehicleNo.setText(al_complete_trip.get(i).getVehicleno());
        myHolder.PkgWeight.setText(al_complete_trip.get(i).getPKG_WEIGHT());
        myHolder.ArvDate.setText(al_complete_trip.get(i).getArrivalDt());
        myHolder.DlvDate.setText(al_complete_trip.get(i).getDeliveryDt());


        return view;
    }
    /**
     * Caches one row's TextViews; one instance is created per inflated row.
     */
    class MyHolder{
        public TextView Lrno,PkgWeight,VehicleNo,ArvDate,DlvDate;

        }
}
