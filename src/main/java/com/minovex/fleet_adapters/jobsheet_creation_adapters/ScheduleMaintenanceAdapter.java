/*
 * Lists scheduled preventive maintenance items, each with a done/not-done radio pair and a remarks
 * field, and later sends every item as a JSON array through a SendJsonArray callback. The display
 * constructor copies the model array into parallel static lists and reads the employee code from
 * the session manager. getView shows each row and writes taps and typed remarks back into those
 * lists. The instance built with only the callback reads the same lists in
 * scheduleMaintenanceAdapterMethod, so the display adapter must exist, and edits must be done,
 * before sending.
 */
package com.minovex.fleet_adapters.jobsheet_creation_adapters;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minovex.fleet_models.get_schedule_maintenance_model.GetScheduleMaintenanceModel;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleMaintenanceAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    Context context;

    // Static so the instance built with SendJsonArray can send the rows entered here
    static ArrayList<String> al_work_group = new ArrayList<>();
    static ArrayList<String> al_work_group_id = new ArrayList<>();
    static ArrayList<String> al_pm_name = new ArrayList<>();
    static ArrayList<String> al_first_schedule = new ArrayList<>();
    static ArrayList<String> al_next_schedule = new ArrayList<>();
    /**
     * Holds "1" for done and "0" for not done; the constructor and radio taps write only these two
     * strings.
     */
    static ArrayList<String> al_done_not_done = new ArrayList<>();
    static ArrayList<String> al_overdue_status_km = new ArrayList<>();
    static ArrayList<String> al_pm_id = new ArrayList<>();
    static ArrayList<String> al_remarks = new ArrayList<>();

    /**
     * Static so the sender instance can send the employee code read by the display constructor.
     */
    static String user_code = "";
    String flag = "4";
    SendJsonArray sendJsonArray;
    GetScheduleMaintenanceModel[] getScheduleMaintenanceModel;
    JSONObject  jsonObject;
    JSONArray jsonArray = new JSONArray();
    MinovexSessionManager minovexSessionManager;

    
    /**
     * Each model item becomes one entry in each static list, in array order. Every field goes
     * through toString, so a null field throws here.
     */
    public ScheduleMaintenanceAdapter(Context context, GetScheduleMaintenanceModel[] getScheduleMaintenanceModel) {
        this.context = context;
        this.getScheduleMaintenanceModel = getScheduleMaintenanceModel;
        minovexSessionManager = new MinovexSessionManager(context);
        user_code = minovexSessionManager.getEmpCode();
        // Cleared first, so a new model replaces, rather than appends to, the rows a later send
        // uses.
        al_work_group.clear();
        al_pm_name.clear();
        al_first_schedule.clear();
        al_next_schedule.clear();
        al_done_not_done.clear();
        al_pm_id.clear();
        al_remarks.clear();
        al_work_group_id.clear();
        al_overdue_status_km.clear();


        for (int i=0; i<getScheduleMaintenanceModel.length; i++){
            // The done state is kept as a string: an isDone of true becomes "1" and false becomes
            // "0".
            if (getScheduleMaintenanceModel[i].getIsDone ().toString ().equals ("true")){
                al_done_not_done.add ("1");
            }else if (getScheduleMaintenanceModel[i].getIsDone ().toString ().equals ("false")){
                al_done_not_done.add ("0");
            }
            al_work_group.add (getScheduleMaintenanceModel[i].getWorkGroupDescription().toString());
            al_pm_name.add (getScheduleMaintenanceModel[i].getPMName().toString());
            al_first_schedule.add (getScheduleMaintenanceModel[i].getFirstSchedule().toString());
            al_next_schedule.add (getScheduleMaintenanceModel[i].getNextSchedule().toString());
            al_pm_id.add (getScheduleMaintenanceModel[i].getPMId().toString());
            al_remarks.add (getScheduleMaintenanceModel[i].getRemark().toString());
            al_work_group_id.add (getScheduleMaintenanceModel[i].getWorkGroupCode ().toString ());
            al_overdue_status_km.add (getScheduleMaintenanceModel[i].getOverDueStatusKM ().toString ());
        }
    }

    /**
     * Sender-only instance: context and the model stay null, and no list is filled here.
     */
    public ScheduleMaintenanceAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Needs an instance from the SendJsonArray constructor, since only that one has the callback.
     * It walks rows by al_work_group and reads the same index from every other list, so all nine
     * lists must be the same length.
     */
    public void scheduleMaintenanceAdapterMethod () {

        try {

            for (int i = 0; i < al_work_group.size(); i++) {

                jsonObject = new JSONObject();
                // WorkGroup sends the code, while the list shows the description for the same row.
                jsonObject.put ("WorkGroup", al_work_group_id.get (i));
                jsonObject.put ("WorkItem", al_pm_name.get (i));
                jsonObject.put ("PMId", al_pm_id.get (i));
                jsonObject.put ("FirstSchedule", al_first_schedule.get (i));
                jsonObject.put ("NextSchedule", al_next_schedule.get (i));
                // IsDone goes out as a number: "1" becomes 1 and "0" becomes 0. parseInt throws
                // NumberFormatException for any other string, and the JSONException catch does not
                // handle that.
                jsonObject.put ("IsDone", Integer.parseInt (al_done_not_done.get (i)));
                jsonObject.put ("Remark", al_remarks.get (i));
                jsonObject.put ("EntryBy", user_code);
                jsonObject.put ("OverDueStatusKM", al_overdue_status_km.get (i));
                jsonArray.put (jsonObject);
            }
            Logger.e("jsonarray schedule    " + jsonArray);
            // If a put throws JSONException, this call is skipped and the error is only logged.
            sendJsonArray.onSendJson(jsonArray, flag);
        } catch (JSONException je) {
            Logger.e("Exception    " + je.toString());
        }
    }

    @Override
    public int getCount() {
        // The row count follows al_work_group, which the constructor fills one entry per model
        // item.
        return al_work_group.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        MyHolder holder = null;
        // Child views are looked up only for a newly inflated view; a recycled view reuses the
        // holder from its tag.
        if (view==null){
            Logger.e ("You are here ");
            view = LayoutInflater.from(context).inflate (R.layout.list_preventive_mainteneance, viewGroup, false);
            holder = new MyHolder();

            holder.tv_work_group = view.findViewById (R.id.tv_work_group);
            holder.tv_pm_name = view.findViewById (R.id.tv_pm_name);
            holder.tv_first_schedule = view.findViewById (R.id.tv_first_schedule);
            holder.tv_next_schedule = view.findViewById (R.id.tv_next_schedule);
            holder.radio_group = view.findViewById (R.id.radio_group);
            holder.rb_yes = view.findViewById (R.id.rb_yes);
            holder.rb_no = view.findViewById (R.id.rb_no);
            holder.edt_remarks = view.findViewById (R.id.edt_remarks);

            view.setTag (holder);
        }else {
            holder = (MyHolder) view.getTag();
        }
        // The listener and the position tag are set before the radios are checked below, so a
        // state change made during binding reaches onCheckedChanged with this row's position.
        holder.rb_yes.setOnCheckedChangeListener(this);
        holder.rb_no.setOnCheckedChangeListener(this);
        holder.rb_yes.setTag(position);
        holder.rb_no.setTag(position);
        try {
            // A recycled view's previous watcher was built for the position it was last bound to.
            // Detaching it before setText keeps this row's text from being stored at that older
            // row.
            if (holder.remarks_watcher != null) holder.edt_remarks.removeTextChangedListener(holder.remarks_watcher);
            holder.tv_work_group.setText(al_work_group.get(position));
            holder.tv_pm_name.setText(al_pm_name.get(position));
            holder.tv_first_schedule.setText(al_first_schedule.get(position));
            holder.tv_next_schedule.setText(al_next_schedule.get(position));
            holder.edt_remarks.setText(al_remarks.get(position));

            Logger.e ("al done or not done "+al_done_not_done);

            // Example: "1" or "true" checks the done radio; "0" or any other value checks not
            // done.
            if (al_done_not_done.get (position).equals ("1") || al_done_not_done.get (position).equals ("true")){
                holder.rb_yes.setChecked (true);
                holder.rb_no.setChecked (false);
            }else {
                holder.rb_no.setChecked(true);
                holder.rb_yes.setChecked(false);
            }

            // Remarks are written back as they change and again on focus loss.
            View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    try {
                        // Only losing focus stores the text, at the position captured for this
                        // bind.
                        if (!b){
                            Logger.e ("!hasFocus");
                            EditText et = (EditText) view;
                            al_remarks.set (position, et.getText().toString());
                            Logger.e ("al_remarks onFocusChange           " + al_remarks.size () + ", " + al_remarks);


                        }else{
                            Logger.e ("hasFocus");

                        }


                    } catch (Exception e) {
                        Logger.e ("Exception    " + e.toString ());
                    }


                }
            };


            holder.edt_remarks.setOnFocusChangeListener(onFocusChangeListener);
            // storeTyped receives this row's position and the shared remarks list. Keeping the
            // returned watcher in the holder lets the next bind detach it.
            holder.remarks_watcher = MinovexUtils.storeTyped(position, al_remarks);
            holder.edt_remarks.addTextChangedListener(holder.remarks_watcher);
        } catch (Exception e) {
            // A failure while binding is logged and the view is still returned.
            Logger.e ("Exception   " + e.toString ());
        }


        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        RadioButton radioButton = (RadioButton) compoundButton;
        int position = (int) compoundButton.getTag();
        switch (compoundButton.getId()) {
            case R.id.rb_yes:
                if (b ) {
                    al_done_not_done.set(position, "1");
                }
                unCheckedAnotherRadioButton(compoundButton);
                break;

            case R.id.rb_no:
                if (b ) {
                    al_done_not_done.set(position, "0");
                }
                unCheckedAnotherRadioButton(compoundButton);
                break;
        }
    }

    void unCheckedAnotherRadioButton(CompoundButton compoundButton) {
        RadioGroup radioGroup = (RadioGroup) compoundButton.getParent();
        radioGroup.clearCheck();
    }

    /**
     * Caches the row's views; remarks_watcher remembers the watcher on edt_remarks so the next
     * bind can detach it.
     */
    class MyHolder {
        TextView tv_work_group;
        TextView tv_pm_name;
        TextView tv_first_schedule;
        TextView tv_next_schedule;
        TextView tv_done_notdone;
        EditText edt_remarks;
        TextWatcher remarks_watcher;
        RadioButton rb_yes;
        RadioButton rb_no;
        RadioGroup radio_group;
    }
}
