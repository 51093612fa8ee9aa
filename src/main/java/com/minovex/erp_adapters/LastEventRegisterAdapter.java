/*
 * Shows a register of the last event per vehicle: each row fills fourteen text views from fourteen
 * parallel string lists at the same index. The constructor keeps the caller's lists by reference,
 * getCount sizes the list by the vehicle numbers, and getView binds a recycled or new row through
 * a tag holder. All lists are read at the same position, so they must stay aligned index for
 * index.
 */
package com.minovex.erp_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class LastEventRegisterAdapter extends BaseAdapter {

    Context context;
    /**
     * The only list with no initializer, so it holds just what the constructor is given.
     */
    ArrayList<String> al_days_kept_in_hold;

    /**
     * The arguments arrive in the reverse order of the field declarations below; each list is kept
     * as passed, not copied, so later edits by the caller appear on the next bind.
     */
    public LastEventRegisterAdapter(Context context, ArrayList<String> al_days_kept_in_hold, ArrayList<String> al_no_of_hours_held, ArrayList<String> al_days_to_held, ArrayList<String> al_first_event_date, ArrayList<String> al_location, ArrayList<String> al_Current_event_id, ArrayList<String> al_thc_arr_date, ArrayList<String> al_Thc_to, ArrayList<String> al_Thc_from, ArrayList<String> al_thc_date, ArrayList<String> al_Thc_No, ArrayList<String> al_to_location, ArrayList<String> al_from_location, ArrayList<String> al_vehicle_no) {
        this.context = context;
        this.al_days_kept_in_hold = al_days_kept_in_hold;
        this.al_no_of_hours_held = al_no_of_hours_held;
        this.al_days_to_held = al_days_to_held;
        this.al_first_event_date = al_first_event_date;
        this.al_location = al_location;
        this.al_Current_event_id = al_Current_event_id;
        this.al_thc_arr_date = al_thc_arr_date;
        this.al_Thc_to = al_Thc_to;
        this.al_Thc_from = al_Thc_from;
        this.al_thc_date = al_thc_date;
        this.al_Thc_No = al_Thc_No;
        this.al_to_location = al_to_location;
        this.al_from_location = al_from_location;
        this.al_vehicle_no = al_vehicle_no;
    }

    /**
     * These initialisers run before the constructor body, so the constructor's assignments replace
     * them.
     */
    ArrayList<String> al_vehicle_no = new ArrayList<>();
    ArrayList<String> al_from_location = new ArrayList<>();
    ArrayList<String> al_to_location = new ArrayList<>();
    ArrayList<String> al_Thc_No = new ArrayList<>();
    ArrayList<String> al_thc_date = new ArrayList<>();
    ArrayList<String> al_Thc_from = new ArrayList<>();
    ArrayList<String> al_Thc_to = new ArrayList<>();
    ArrayList<String> al_thc_arr_date = new ArrayList<>();
    ArrayList<String> al_Current_event_id = new ArrayList<>();
    ArrayList<String> al_location = new ArrayList<>();
    ArrayList<String> al_first_event_date = new ArrayList<>();
    ArrayList<String> al_days_to_held = new ArrayList<>();
    ArrayList<String> al_no_of_hours_held = new ArrayList<>();


    @Override
    public int getCount() {
        // Only the vehicle list sets the row count; each other list must hold at least as many
        // entries or binding stops partway.
        return al_vehicle_no.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not any row data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Keeps the fourteen looked-up views on the row so recycled rows skip findViewById.
     */
    class MyHolder {
        TextView tv_vehicle_no;
        TextView tv_From_Location;
        TextView tv_To_Location;
        TextView tv_Thc_No;
        TextView tv_Thc_date;
        TextView tv_Thc_from;
        TextView tv_Thc_to;
        TextView tv_Thc_Arr_date;
        TextView tv_Current_event_id;
        TextView tv_location;
        TextView tv_first_event_date;
        TextView tv_days_to_held;
        TextView tv_no_of_hours_held;
        TextView tv_days_kept_in_hold;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final LastEventRegisterAdapter.MyHolder holder;
        // Views are looked up only when a row is first inflated; a recycled view reuses the holder
        // from its tag.
        if (view == null) {
            holder = new LastEventRegisterAdapter.MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_last_event_register, viewGroup, false);

            // Some layout ids differ in spelling or case from the fields, such as tv_no_hours_held
            // and tv_THC_Arr_Date, so both must change together.
            holder.tv_no_of_hours_held = (TextView) view.findViewById(R.id.tv_no_hours_held);
            holder.tv_days_to_held = (TextView) view.findViewById(R.id.tv_days_to_held);
            holder.tv_first_event_date = (TextView) view.findViewById(R.id.tv_first_event_date);
            holder.tv_location = (TextView) view.findViewById(R.id.tv_location);
            holder.tv_Current_event_id = (TextView) view.findViewById(R.id.tv_current_event_id);
            holder.tv_Thc_Arr_date = (TextView) view.findViewById(R.id.tv_THC_Arr_Date);
            holder.tv_Thc_to = (TextView) view.findViewById(R.id.tv_THC_To);
            holder.tv_Thc_from = (TextView) view.findViewById(R.id.tv_THC_From);
            holder.tv_Thc_date = (TextView) view.findViewById(R.id.tv_THC_Date);
            holder.tv_Thc_No = (TextView) view.findViewById(R.id.tv_THC_No);
            holder.tv_To_Location = (TextView) view.findViewById(R.id.tv_to_location);
            holder.tv_From_Location = (TextView) view.findViewById(R.id.tv_from_location);
            holder.tv_vehicle_no = (TextView) view.findViewById(R.id.tv_vehicle_no);
            holder.tv_days_kept_in_hold = (TextView) view.findViewById(R.id.tv_days_kept_in_hold);

            view.setTag(holder);
        } else {
            holder = (LastEventRegisterAdapter.MyHolder) view.getTag();
        }

        // The fields are set in this order and the first failing get ends the block. For example,
        // with three vehicles but two locations, row 2 sets the first nine fields and then throws
        // at the location list, so location and the four fields after it keep whatever a recycled
        // view last showed.
        try {
            holder.tv_From_Location.setText(al_from_location.get(i));
            holder.tv_To_Location.setText(al_to_location.get(i));
            holder.tv_Thc_No.setText(al_Thc_No.get(i));
            holder.tv_Thc_date.setText(al_thc_date.get(i));
            holder.tv_Thc_from.setText(al_Thc_from.get(i));
            holder.tv_Thc_to.setText(al_Thc_to.get(i));
            holder.tv_Thc_Arr_date.setText(al_thc_arr_date.get(i));
            holder.tv_vehicle_no.setText(al_vehicle_no.get(i));
            holder.tv_Current_event_id.setText(al_Current_event_id.get(i));
            holder.tv_location.setText(al_location.get(i));
            holder.tv_first_event_date.setText(al_first_event_date.get(i));
            holder.tv_days_to_held.setText(al_days_to_held.get(i));
            holder.tv_no_of_hours_held.setText(al_no_of_hours_held.get(i));
            holder.tv_days_kept_in_hold.setText(al_days_kept_in_hold.get(i));

        } catch (Exception e) {
            // A short list is only logged; the view is still returned partly filled.
            Logger.e("Exception  " + e.toString());
        }


        return view;
    }
}
