/*
 * Lists job orders with vehicle, kilometre readings, dates, type and status, lets the user narrow
 * the list by an exact job number or vehicle number, and sends a broadcast when a row's menu picks
 * History or Update. The constructor copies each model's fields into parallel display lists and
 * snapshots them into matching _search lists. filterJobOrder rebuilds the display lists from the
 * snapshots and calls notifyDataSetChanged. getView and the popup menu always index the display
 * lists, so positions refer to the current filtered rows.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.fleet_models.get_job_order_list_model.GetJobOrderListModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ViewJobSheetAdapter extends BaseAdapter {
    /**
     * Display columns; index i in each list describes the same job order, and these are what
     * getView, getCount and the popup read.
     */
    ArrayList<String> al_job_number = new ArrayList<>();
    ArrayList<String> al_vehicle_number = new ArrayList<>();
    ArrayList<String> al_km_reading = new ArrayList<>();
    ArrayList<String> al_km_run = new ArrayList<>();
    ArrayList<String> al_job_entry_date = new ArrayList<>();
    ArrayList<String> al_job_type = new ArrayList<>();
    ArrayList<String> al_job_update_date = new ArrayList<>();
    ArrayList<String> al_current_status = new ArrayList<>();

    /**
     * Snapshot of the full data, copied once in the constructor and not changed afterwards, so
     * filterJobOrder can rebuild the display lists from it.
     */
    ArrayList<String> al_job_number_search;
    ArrayList<String> al_vehicle_number_search;
    ArrayList<String> al_km_reading_search;
    ArrayList<String> al_km_run_search;
    ArrayList<String> al_job_entry_date_search;
    ArrayList<String> al_job_type_search;
    ArrayList<String> al_job_update_date_search;
    ArrayList<String> al_current_status_search;

    Context context;
    GetJobOrderListModel[] getJobOrderListModels;

    public ViewJobSheetAdapter(Context context, GetJobOrderListModel[] getJobOrderListModels) {
        this.context = context;
        this.getJobOrderListModels = getJobOrderListModels;
        al_job_number.clear();
        al_vehicle_number.clear();
        al_km_reading.clear();
        al_km_run.clear();
        al_job_entry_date.clear();
        al_job_type.clear();
        al_job_update_date.clear();
        al_current_status.clear();

        for (int i = 0; i < getJobOrderListModels.length; i++) {
            al_job_number.add(getJobOrderListModels[i].getJobOrderNo());
            al_vehicle_number.add(getJobOrderListModels[i].getVehicleNo());
            // Kilometre reading and run are turned into text here so every column can be shown
            // with setText.
            al_km_reading.add(getJobOrderListModels[i].getKilometerReading().toString());
            al_km_run.add(getJobOrderListModels[i].getKilometerRun().toString());
            al_job_entry_date.add(getJobOrderListModels[i].getJobOrderDateTime());
            al_job_type.add(getJobOrderListModels[i].getJobOrderType());
            al_job_update_date.add(getJobOrderListModels[i].getUpdatedDate());
            al_current_status.add(getJobOrderListModels[i].getCurrentStatus());
        }
        // Copies, not shared references: filterJobOrder clears the display lists, and with shared
        // references it would clear the snapshot too.
        al_job_number_search=new ArrayList<>(al_job_number);
        al_vehicle_number_search=new ArrayList<>(al_vehicle_number);
        al_km_reading_search=new ArrayList<>(al_km_reading);
        al_km_run_search=new ArrayList<>(al_km_run);
        al_job_entry_date_search=new ArrayList<>(al_job_entry_date);
        al_job_type_search=new ArrayList<>(al_job_type);
        al_job_update_date_search=new ArrayList<>(al_job_update_date);
        al_current_status_search=new ArrayList<>(al_current_status);

    }

    @Override
    public int getCount() {
        // Follows the display list, so after a filter it counts only matching rows.
        return al_job_number.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View viewOld, ViewGroup parent) {
        MyHolder holder;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (viewOld == null) {
            holder = new MyHolder();
            viewOld = LayoutInflater.from(context).inflate(R.layout.list_view_jobsheet_created, parent, false);
            holder.tv_joborder_number = (TextView) viewOld.findViewById(R.id.tv_joborder_number);
            holder.tv_vehicle_number = (TextView) viewOld.findViewById(R.id.tv_vehicle_number);
            holder.tv_joborder_entry_date = (TextView) viewOld.findViewById(R.id.tv_joborder_entry_date);
            holder.tv_joborder_type = (TextView) viewOld.findViewById(R.id.tv_joborder_type);
            holder.tv_joborder_update_date = (TextView) viewOld.findViewById(R.id.tv_joborder_update_date);
            holder.tv_current_status = (TextView) viewOld.findViewById(R.id.tv_current_status);
            holder.tv_km_reading = (TextView) viewOld.findViewById(R.id.tv_km_reading);
            holder.tv_kilometer_run = (TextView) viewOld.findViewById(R.id.tv_kilometer_run);
            holder.ll_menu = (LinearLayout) viewOld.findViewById(R.id.ll_menu);
            viewOld.setTag(holder);
        } else {
            holder = (MyHolder) viewOld.getTag();
        }
        // A failure while binding, such as an index past the end of a list, is logged and the row
        // is returned with whatever text it already held.
        try {
            holder.tv_joborder_number.setText(al_job_number.get(position));
            holder.tv_vehicle_number.setText(al_vehicle_number.get(position));
            holder.tv_joborder_entry_date.setText(al_job_entry_date.get(position));
            holder.tv_joborder_type.setText(al_job_type.get(position));
            holder.tv_joborder_update_date.setText(al_job_update_date.get(position));
            holder.tv_current_status.setText(al_current_status.get(position));
            holder.tv_km_reading.setText(al_km_reading.get(position));
            holder.tv_kilometer_run.setText(al_km_run.get(position));

            // Set on every bind so a recycled row's menu uses the position it now shows.
            holder.ll_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupButtonClick(v, position);
                }
            });
        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }
        return viewOld;
    }

    /**
     * Opens the row's menu anchored at the clicked view; the listener reads the display lists when
     * an entry is picked, not when the menu opens.
     */
    public void onPopupButtonClick(View v, final int position) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_job_sheet_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                switch (itemId) {
                    // Both entries broadcast the same action with the row's job number, vehicle
                    // number, the type "History" or "Update" and the position as a string, e.g.
                    // "3"; after filtering, that position is the index in the display list, which
                    // can differ from the index in the full data.
                    case R.id.menu_history: {
                        context.sendBroadcast(new Intent("ViewJobsheetCreationActivity").putExtra("job_sheet_number", al_job_number.get(position)).putExtra("get_vehicle_number", al_vehicle_number.get(position)).putExtra("type", "History").putExtra("position", "" + position));
                    }
                    break;
                    case R.id.menu_update: {
                        context.sendBroadcast(new Intent("ViewJobsheetCreationActivity").putExtra("job_sheet_number", al_job_number.get(position)).putExtra("get_vehicle_number", al_vehicle_number.get(position)).putExtra("type", "Update").putExtra("position", "" + position));
                    }
                    break;
                }
                // The click is reported as handled for any item, including ids not in this switch.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Caches the row's views in its tag.
     */
    class MyHolder {
        TextView tv_joborder_number;
        TextView tv_vehicle_number;
        TextView tv_joborder_entry_date;
        TextView tv_joborder_type;
        TextView tv_joborder_update_date;
        TextView tv_current_status;
        TextView tv_km_reading;
        TextView tv_kilometer_run;

        LinearLayout ll_menu;

    }

    /**
     * Matching is exact and case-sensitive against either the job number or the vehicle number at
     * each snapshot index; e.g. with job numbers J1, J2 and vehicles V1, V2, value V2 leaves only
     * the second job order. An empty value restores every row, and a null value throws
     * NullPointerException at equals.
     */
    public void filterJobOrder(String value) {
        // Display lists are cleared first so each call starts from the snapshot rather than
        // narrowing the previous result.
        al_job_number.clear();
        al_vehicle_number.clear();
        al_km_reading.clear();
        al_km_run.clear();
        al_job_entry_date.clear();
        al_job_type.clear();
        al_job_update_date.clear();
        al_current_status.clear();

        if(!value.equals("")) {
            for (int i=0;i<al_job_number_search.size();i++) {
                // Both keys come from the same snapshot index, so the columns copied below stay
                // aligned.
                String joborderno = al_job_number_search.get(i);
                String vehicle_number = al_vehicle_number_search.get(i);
                if(value.equals(joborderno)){
                    al_job_number.add(al_job_number_search.get(i));
                    al_vehicle_number.add(al_vehicle_number_search.get(i));
                    al_km_reading.add(al_km_reading_search.get(i));
                    al_km_run.add(al_km_run_search.get(i));
                    al_job_entry_date.add(al_job_entry_date_search.get(i));
                    al_job_type.add(al_job_type_search.get(i));
                    al_job_update_date.add(al_job_update_date_search.get(i));
                    al_current_status.add(al_current_status_search.get(i));
                }
                if(value.equals(vehicle_number)){
                    al_job_number.add(al_job_number_search.get(i));
                    al_vehicle_number.add(al_vehicle_number_search.get(i));
                    al_km_reading.add(al_km_reading_search.get(i));
                    al_km_run.add(al_km_run_search.get(i));
                    al_job_entry_date.add(al_job_entry_date_search.get(i));
                    al_job_type.add(al_job_type_search.get(i));
                    al_job_update_date.add(al_job_update_date_search.get(i));
                    al_current_status.add(al_current_status_search.get(i));
                }
            }
        }else{
            al_job_number.addAll(al_job_number_search);
            al_vehicle_number.addAll(al_vehicle_number_search);
            al_km_reading.addAll(al_km_reading_search);
            al_km_run.addAll(al_km_run_search);
            al_job_entry_date.addAll(al_job_entry_date_search);
            al_job_type.addAll(al_job_type_search);
            al_job_update_date.addAll(al_job_update_date_search);
            al_current_status.addAll(al_current_status_search);
        }
        // Makes the list view call getCount and getView again with the rebuilt lists.
        notifyDataSetChanged();
    }
}
