/*
 * Shows a list of tyres, each row with a serial label and tyre number, and opens the tyre history
 * screen for a tapped row. The constructor stores fifteen parallel string lists by reference.
 * getCount sizes the list from the tyre-number list, and getView reads the serial, tyre-number and
 * tyre-id lists at the same index. Tapping a row's tyre-number layout starts TyreHistoryActivity
 * with that row's tyre id as the "Tyre_id" extra, so the id list must line up index by index with
 * the tyre-number list.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minovex.fleet.vehicle_repair_history.TyreHistoryActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class TyreDetailsAdapter extends BaseAdapter {
    /**
     * Each list starts empty and is replaced by the constructor's argument, so the adapter shares
     * the caller's lists and sees later changes made through the caller's references.
     */
    ArrayList<String> al_tyre_no=new ArrayList<>();
    ArrayList<String> al_tyre_id=new ArrayList<>();
    ArrayList<String> al_serial_no=new ArrayList<>();
    ArrayList<String> al_TyreOEM=new ArrayList<>();
    ArrayList<String> al_TyreRate=new ArrayList<>();
    ArrayList<String> al_tyreLocation=new ArrayList<>();
    ArrayList<String> al_tyreIssueDate=new ArrayList<>();
    ArrayList<String> al_ProductionMonth=new ArrayList<>();
    ArrayList<String> al_tyreWeight=new ArrayList<>();
    ArrayList<String> al_outerDimension=new ArrayList<>();
    ArrayList<String> al_treadDepth=new ArrayList<>();
    ArrayList<String> al_total_km_run=new ArrayList<>();
    ArrayList<String> al_tyre_category=new ArrayList<>();
    ArrayList<String> al_distance_covered=new ArrayList<>();
    ArrayList<String> al_cost_per_km=new ArrayList<>();
    Context context;
    /**
     * Arguments are positional and all share one type, so swapping two lists at the call site
     * compiles silently and puts the wrong values in rows.
     */
    public TyreDetailsAdapter(Context context, ArrayList<String> al_serial_no, ArrayList<String> al_tyre_id,
                              ArrayList<String> al_tyre_no, ArrayList<String> al_TyreOEM,
                              ArrayList<String> al_TyreRate, ArrayList<String> al_tyreLocation,
                              ArrayList<String> al_tyreIssueDate, ArrayList<String> al_ProductionMonth,
                              ArrayList<String> al_tyreWeight, ArrayList<String> al_outerDimension,
                              ArrayList<String> al_treadDepth, ArrayList<String> al_total_km_run,
                              ArrayList<String> al_tyre_category, ArrayList<String> al_distance_covered,
                              ArrayList<String> al_cost_per_km) {
        this.context=context;
        this.al_tyre_no=al_tyre_no;
        this.al_serial_no=al_serial_no;
        this.al_TyreOEM=al_TyreOEM;
        this.al_TyreRate=al_TyreRate;
        this.al_tyreLocation=al_tyreLocation;
        this.al_tyreIssueDate=al_tyreIssueDate;
        this.al_ProductionMonth=al_ProductionMonth;
        this.al_tyreWeight=al_tyreWeight;
        this.al_outerDimension=al_outerDimension;
        this.al_total_km_run=al_total_km_run;
        this.al_tyre_category=al_tyre_category;
        this.al_distance_covered=al_distance_covered;
        this.al_cost_per_km=al_cost_per_km;
        this.al_treadDepth=al_treadDepth;
        this.al_tyre_id=al_tyre_id;

    }

    @Override
    public int getCount() {
        // Row count comes only from the tyre-number list; the serial and id lists must hold at
        // least as many entries, or get(position) throws.
        return al_tyre_no.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 regardless of position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The whole binding, including inflation, sits in one try; an exception is logged and
        // convertView is returned as it stands.
        try {
            MyHolder myHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.lst_tyre_details_adapter, parent, false);
                myHolder = new MyHolder();
                myHolder.tv_tyre_no = convertView.findViewById(R.id.tv_tyre_no);
                myHolder.tv_serial_no = convertView.findViewById(R.id.tv_serial_no);
                myHolder.ll_tyre_no=convertView.findViewById(R.id.ll_tyre_no);

                convertView.setTag(myHolder);
            } else {

                myHolder = (MyHolder) convertView.getTag();
            }
            myHolder.tv_serial_no.setText(al_serial_no.get(position));
            myHolder.tv_tyre_no.setText(al_tyre_no.get(position));
            // The listener is set again on each bind, not only at inflation, because a recycled
            // row now shows a different position; the new listener captures the current final
            // position so the tap opens the tyre shown.
            myHolder.ll_tyre_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                    // The id is read at tap time, not bind time, so it reflects the id list's
                    // contents when the user taps.
                    Intent intent=new Intent(context,TyreHistoryActivity.class)
                    .putExtra("Tyre_id",(al_tyre_id.get(position)));
                    context.startActivity(intent);
                    }catch (Exception e){
                        Logger.e("Exception"+e.toString());
                    }
                }
            });
        }catch (Exception e){
            Logger.e("Exception"+"   "+e.toString());
        }
        return convertView;
    }
    class MyHolder{
        TextView tv_tyre_no,tv_serial_no;
        LinearLayout ll_tyre_no;
    }
}
