/*
 * Shows driver complaint rows in a list and later turns the same rows into a JSON array for a
 * SendJsonArray callback. The display constructor keeps the caller's lists for the list view and
 * copies every row, except the work group name, into static lists. An instance built from the
 * second constructor reads those static lists in complaintEntryAdapterMethod, so the display
 * adapter has to be built before sending. Each row's menu changes no data itself; it broadcasts an
 * Update or Delete request carrying the row position.
 */
package com.minovex.fleet_adapters.jobsheet_creation_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintEntryAdapter extends BaseAdapter {

    Context context;

    ArrayList<String> al_complaint_date = new ArrayList<>();
    ArrayList<String> al_complaint = new ArrayList<>();
    ArrayList<String> al_work_group_value = new ArrayList<>();
    ArrayList<String> al_work_group_name = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();
    ArrayList<String> al_done_by = new ArrayList<>();
    SendJsonArray sendJsonArray1;
    String usercode = "";
    /**
     * All six lists are indexed together by row, so each must hold at least as many items as
     * al_complaint_date. Each copied item goes through toString, so a null item throws here.
     */
    public ComplaintEntryAdapter(Context context, ArrayList al_complaint_date, ArrayList al_work_group_name, ArrayList al_work_group_value, ArrayList al_complaint, ArrayList al_remarks, ArrayList al_done_by) {
        this.context = context;
        this.al_complaint_date = al_complaint_date;
        this.al_complaint = al_complaint;
        this.al_work_group_value= al_work_group_value;
        this.al_work_group_name= al_work_group_name;
        this.al_remarks = al_remarks;
        this.al_done_by = al_done_by;

        // Clearing first means the static lists hold only the rows of the most recently built
        // display adapter. The work group name is not copied because the JSON carries only the
        // work group value.
        al_final_complaint_date.clear();
        al_final_complaint.clear();
        al_final_work_group_value.clear();
        al_final_remarks.clear();
        al_final_done_by.clear();
        for (int i = 0; i< al_complaint_date.size(); i++){
            al_final_complaint_date.add (al_complaint_date.get(i).toString());
            al_final_complaint.add (al_complaint.get(i).toString());
            al_final_work_group_value.add (al_work_group_value.get(i).toString());
            al_final_remarks.add (al_remarks.get(i).toString());
            al_final_done_by.add (al_done_by.get(i).toString());
        }
    }

    JSONObject  jsonObject;
    // Static so the instance built with SendJsonArray can send the rows entered here
    static ArrayList<String> al_final_complaint_date = new ArrayList<>();
    static ArrayList<String> al_final_complaint = new ArrayList<>();
    static ArrayList<String> al_final_work_group_value = new ArrayList<>();
    static ArrayList<String> al_final_remarks = new ArrayList<>();
    static ArrayList<String> al_final_done_by = new ArrayList<>();
    JSONArray jsonArray = new JSONArray();
    String flag = "2";
    /**
     * Builds a sender only: context stays null and the instance lists stay empty, so as an adapter
     * it shows no rows.
     */
    public ComplaintEntryAdapter(SendJsonArray sendJsonArray1) {
        this.sendJsonArray1 = sendJsonArray1;
    }

    /**
     * Needs an instance from the SendJsonArray constructor, or sendJsonArray1 is null. Builds one
     * object per row from the static lists. If a put throws JSONException, the callback is skipped
     * and the error is only logged.
     */
    public void complaintEntryAdapterMethod () {

        try {

            for (int i = 0; i < al_final_complaint_date.size(); i++) {

                jsonObject = new JSONObject();
                jsonObject.put("DriverComplaintDateTime", al_final_complaint_date.get(i));
                jsonObject.put ("WorkGroupCode", al_final_work_group_value.get (i));
                jsonObject.put("Complaint", al_final_complaint.get(i));
                jsonObject.put ("DCRemarks", al_final_remarks.get (i));
                jsonObject.put ("DoneBy", al_final_done_by.get (i));
                jsonArray.put (jsonObject);
            }

            Logger.e("json diver complaint " + jsonArray);

            sendJsonArray1.onSendJson(jsonArray, flag);
        } catch (JSONException je) {
            Logger.e("Exception    " + je.toString());
        }
    }



    @Override
    public int getCount() {
        // The row count comes from the date list, so the other display lists must be at least that
        // long.
        return al_complaint_date.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than row data; getItemId does the same.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder holder = null;
        // Child views are looked up only when a new view is inflated; a recycled view reuses the
        // holder stored in its tag.
        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.list_complaint_entry, viewGroup, false);
            holder = new MyHolder();
            holder.tv_complaint_date = (TextView) view.findViewById(R.id.tv_driver_complaint_date);
            holder.tv_work_group = (TextView) view.findViewById(R.id.tv_workgroup);
            holder.tv_driver_complaint = (TextView) view.findViewById(R.id.tv_driver_complaint);
            holder.tv_remarks = (TextView) view.findViewById(R.id.tv_remarks);
            holder.tv_s_number = view.findViewById(R.id.tv_s_number);
            holder.ll_menu= view.findViewById(R.id.ll_menu);
            holder.tv_done_by = view.findViewById(R.id.tv_done_by);

            view.setTag (holder);
        }else {
            holder = (MyHolder) view.getTag();
        }
        // Serial numbers are one-based: position 0 shows 1.
        holder.tv_s_number.setText("" + (i+1));
        holder.tv_complaint_date.setText(al_complaint_date.get(i));
        // The list shows the work group name, while the JSON sent later carries the work group
        // value for the same row.
        holder.tv_work_group.setText(al_work_group_name.get (i));
        holder.tv_driver_complaint.setText(al_complaint.get(i));
        holder.tv_remarks.setText(al_remarks.get(i));
        holder.tv_done_by.setText(al_done_by.get(i));

        // The listener is replaced on every bind, so a recycled view reports its current position
        // rather than the one it was first built for.
        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view, i);
            }
        });

        return view;
    }

    class MyHolder {
        TextView tv_complaint_date;
        TextView tv_work_group;
        TextView tv_driver_complaint;
        TextView tv_remarks;
        TextView tv_s_number;
        LinearLayout ll_menu;
        TextView tv_done_by;
    }

    /**
     * The broadcast carries the purpose and the zero-based position; this adapter changes no list,
     * and acting on it is left to whatever receives that action.
     */
    public void onPopupButtonClick(View button, final int i) {
        PopupMenu poup_menu = new PopupMenu(context, button);
        poup_menu.getMenuInflater().inflate(R.menu.menu_driver_complaints, poup_menu.getMenu());
        poup_menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_update:
                        context.sendBroadcast(new Intent("AddDriverComplaintsFragment").putExtra("purpose", "Update").putExtra("position",  i));
                        break;
                    case R.id.menu_delete:
                        context.sendBroadcast(new Intent("AddDriverComplaintsFragment").putExtra("purpose", "Delete").putExtra("position",  i));
                        break;
                }
                // Returns true for every item, marking the click handled even for ids not matched
                // above.
                return true;
            }
        });
        poup_menu.show();
    }
}
