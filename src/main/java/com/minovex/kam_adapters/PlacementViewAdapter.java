/*
 * Shows placement records as list rows, each with vehicle type, distance, origin, destination,
 * vehicle number, current status and placement date from one PlacementModel. Each row also has a
 * tappable area that opens PlacementMapActivity. getView inflates the row layout only when no
 * recycled view is supplied and keeps the looked-up views in a MyHolder tag. On every call it
 * refills the text and replaces the map click listener, which passes the row's origin and current
 * coordinates, origin name and vehicle number to the map screen as intent extras.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minovex.kam.PlacementMapActivity;
import com.minovex.kam_models.PlacementModel;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class PlacementViewAdapter extends BaseAdapter
{

    Context context;
    /**
     * The empty list created here is replaced by the constructor argument, so getCount and getView
     * read the caller's list.
     */
    List<PlacementModel> al_placement=new ArrayList<PlacementModel>();

    public PlacementViewAdapter(List<PlacementModel> al_placement, Context context)
    {
        this.al_placement=al_placement;
        this.context=context;
    }

    @Override
    public int getCount()
    {
        return al_placement.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Every position yields null here and getItemId yields 0; getView reads al_placement by
        // index itself.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup)
    {

        final MyHolder holder;
        if(view==null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_placement, viewGroup, false);
            holder=new MyHolder();
            holder.shipmentno=(TextView)view.findViewById(R.id.isnop);
            holder.vehicletype=(TextView)view.findViewById(R.id.vtypep);
            holder.distance=(TextView)view.findViewById(R.id.distance);
            holder.destination=(TextView)view.findViewById(R.id.destination);
            holder.vehicleno=(TextView)view.findViewById(R.id.originaddplacement);
            holder.vehicleStatus=(TextView)view.findViewById(R.id.Vstatus);
            holder.placementdate=(TextView)view.findViewById(R.id.placementdate);
            holder.origin=(TextView)view.findViewById(R.id.originlist);
            holder.ll_show_map=(LinearLayout)view.findViewById(R.id.ll_show_map);
            view.setTag(holder);

        }
        else
        {
            holder=(MyHolder)view.getTag();
        }

        holder.vehicletype.setText(al_placement.get(i).getVehicleType());
        holder.distance.setText(al_placement.get(i).getDistance());
        holder.destination.setText(al_placement.get(i).getDestination());
        holder.vehicleno.setText(al_placement.get(i).getVehicleno());
        holder.vehicleStatus.setText(al_placement.get(i).getCurrentStatus());
        holder.placementdate.setText(al_placement.get(i).getPlacementdt());
        holder.origin.setText(al_placement.get(i).getOrigin());
        // A new listener is set on each call so that a recycled row's tap uses its current
        // position i instead of the position it showed before.
        holder.ll_show_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are fetched from al_placement when the tap happens, not when the row was
                // bound, so they reflect the model at index i at that moment.
                context.startActivity(new Intent(context, PlacementMapActivity.class)
                        .putExtra("al_origin_latitude", al_placement.get(i).getOriginLat())
                        .putExtra("al_origin_longitude",al_placement.get(i).getOriginLong())
                        .putExtra("al_current_latitude", al_placement.get(i).getCurrentLat())
                        .putExtra("al_current_longitude",al_placement.get(i).getCurrentLong())
                        .putExtra("al_origin", al_placement.get(i).getOrigin())
                        .putExtra("al_vehicle_number",al_placement.get(i).getVehicleno()));
            }
        });

        return view;
    }

    class MyHolder
    {
        public TextView shipmentno,vehicletype,distance,destination,vehicleno,vehicleStatus,origin,placementdate;
        LinearLayout ll_show_map;
    }
}
