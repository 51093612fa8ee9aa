/*
 * Shows vehicle checklist items, each with a Yes/No radio pair and a remarks field, records the
 * user's answers into static lists, and later sends those lists as a JSON array through a
 * SendJsonArray callback. The display constructor fills the static lists from the checklist model
 * and reads the employee code from the session manager. getView binds each row and writes taps and
 * typed remarks back into the same lists. A second instance built with only the callback reads
 * those lists in jobCompletionChecklistAdapterMethod, so the display adapter must exist, and edits
 * must be made, before sending.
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

import com.minovex.fleet_models.get_checklist_model.GetChecklistModel;
import com.minovex.fleet_models.get_checklist_model.LsCheckListVehicledetail;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobCompletionChecklistAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    Context context;
    GetChecklistModel getChecklistModel;

    String flag = "7";
    SendJsonArray sendJsonArray;
    JSONObject  jsonObject;
    JSONArray jsonArray = new JSONArray();

    // Static so the instance built with SendJsonArray can send the rows entered here
    static String user_code = "";
    static String vehicle_number = "";
    static ArrayList<String> al_active_flags = new ArrayList<>();
    static ArrayList<String> al_flags = new ArrayList<>();
    static ArrayList<String> al_remarks = new ArrayList<>();
    static ArrayList<String> al_checklist_item = new ArrayList<>();
    static ArrayList<String> al_serial_number = new ArrayList<>();
    MinovexSessionManager minovexSessionManager;

    /**
     * vehicle_number is static, so assigning it through this sets it for every instance. Both flag
     * lists start from the model's active flag: al_active_flags decides which radio is shown, and
     * al_flags is what gets sent. A null Srno throws on toString.
     */
    public JobCompletionChecklistAdapter(Context context, GetChecklistModel getChecklistModel, String vehicle_number) {
        this.context = context;
        this.getChecklistModel = getChecklistModel;
        this.vehicle_number = vehicle_number;
        minovexSessionManager = new MinovexSessionManager(context);
        user_code = minovexSessionManager.getEmpCode();

        // Cleared before refilling so only the newest model's rows are kept; all five lists then
        // hold one entry per checklist row.
        al_active_flags.clear();
        al_remarks.clear();
        al_serial_number.clear();
        al_checklist_item.clear();
        al_flags.clear();

        for (int i = 0; i < getChecklistModel.getLsCheckListVehicledetail().size(); i++) {

            al_active_flags.add(getChecklistModel.getLsCheckListVehicledetail().get(i).getActiveFlag());
            al_remarks.add(getChecklistModel.getLsCheckListVehicledetail().get(i).getRemarks());
            al_serial_number.add(getChecklistModel.getLsCheckListVehicledetail().get(i).getSrno().toString());
            al_checklist_item.add(getChecklistModel.getLsCheckListVehicledetail().get(i).getCheckListItem());
            al_flags.add(getChecklistModel.getLsCheckListVehicledetail().get(i).getActiveFlag());
        }
    }

    /**
     * Sender-only instance: context and model stay null, and no list is filled here.
     */
    public JobCompletionChecklistAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;

    }

    /**
     * Only al_flags is sent as CheckYesNo, so the value is the "Y"/"N" form a tap stores or
     * the flag the model supplied. The array field is not cleared between calls.
     */
    public void jobCompletionChecklistAdapterMethod () {

        try {

            for (int i = 0; i < al_checklist_item.size(); i++) {

                jsonObject = new JSONObject();
                jsonObject.put ("Srno", al_serial_number.get (i));
                jsonObject.put ("CheckListItem", al_checklist_item.get (i));
                jsonObject.put ("CheckYesNo", al_flags.get (i));
                jsonObject.put ("Remarks", al_remarks.get (i));
                // Every row carries the employee code that was read when the display adapter was
                // built.
                jsonObject.put ("EntryBy", user_code);
                jsonArray.put (jsonObject);
            }
            sendJsonArray.onSendJson(jsonArray, flag);
        } catch (JSONException je) {
            Logger.e("Exception    " + je.toString());
        }
    }

    @Override
    public int getCount() {
        // One entry per checklist row, kept the same length as the other static lists by the
        // constructor.
        return al_serial_number.size();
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate (R.layout.list_jobcompletion_check_list, viewGroup, false);
            holder = new MyHolder();

            holder.tv_serial_number = view.findViewById (R.id.tv_serial_number);
            holder.tv_check_list_items = view.findViewById (R.id.tv_check_list_items);
            holder.edt_remarks = view.findViewById (R.id.edt_remarks);
            holder.radio_group = view.findViewById (R.id.radio_group);
            holder.rb_yes = view.findViewById (R.id.rb_yes);
            holder.rb_no = view.findViewById (R.id.rb_no);

            view.setTag (holder);
        } else {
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
            holder.tv_check_list_items.setText(al_checklist_item.get(position));
            holder.tv_serial_number.setText(al_serial_number.get(position));
            holder.edt_remarks.setText(al_remarks.get(position));

            // Example: a stored flag of Y or Yes checks the Yes radio; N, No or any other value
            // checks No.
            if (al_active_flags.get(position).equals("Yes") || al_active_flags.get(position).equals("Y")){
                holder.rb_yes.setChecked (true);
                holder.rb_no.setChecked (false);
            }else {
                holder.rb_no.setChecked(true);
                holder.rb_yes.setChecked(false);
            }

            // Remarks are stored as they change and again when the field loses focus.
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
                    al_active_flags.set(position, "Yes");
                    al_flags.set(position, "Y");
                }
                unCheckedAnotherRadioButton(compoundButton);
                break;

            case R.id.rb_no:
                if (b ) {
                    al_active_flags.set(position, "No");
                    al_flags.set(position, "N");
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
     * remarks_watcher is the only field not found in the layout; it remembers the watcher
     * currently attached to edt_remarks.
     */
    class MyHolder {
        TextView tv_serial_number;
        TextView tv_check_list_items;
        EditText edt_remarks;
        TextWatcher remarks_watcher;
        RadioButton rb_yes;
        RadioButton rb_no;
        RadioGroup radio_group;
    }
}
