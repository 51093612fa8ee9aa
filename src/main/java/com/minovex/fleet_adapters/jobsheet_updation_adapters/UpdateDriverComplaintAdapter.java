/*
 * Backs a list of driver complaints on a job sheet update screen. Each row shows a complaint's
 * date, work group, text and remarks, and has editable completion remarks and done-by fields. The
 * data constructor copies the per-row lists into static lists shared by every instance, and edits
 * in either field are written into both the row list and that static copy. An instance built with
 * only a SendJsonArray callback can then call complaintEntryAdapterMethod, which turns the static
 * lists into a JSON array and hands it to the callback. Choices in a row's popup menu are
 * broadcast together with the row position.
 */
package com.minovex.fleet_adapters.jobsheet_updation_adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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

public class UpdateDriverComplaintAdapter extends BaseAdapter {

    ArrayList<String> al_complaint_date = new ArrayList<>();
    ArrayList<String> al_complaint = new ArrayList<>();
    ArrayList<String> al_work_group_value = new ArrayList<>();
    ArrayList<String> al_work_group_name = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();
    /**
     * The constructor points these fields at the caller's own lists, so edits written here through
     * set() also change the caller's lists.
     */
    ArrayList<String> al_completion_remarks = new ArrayList<>();
    /**
     * Per-row flag read by the popup menu: "1" hides the update item and "2" shows both items.
     */
    ArrayList<String> al_flag = new ArrayList<>();
    /**
     * Static, so every instance shares whichever list the last data constructor assigned.
     */
    static ArrayList<String> al_done_by = new ArrayList<>();
    JSONObject jsonObject;
    JSONArray jsonArray = new JSONArray();
    /**
     * Sent alongside the JSON array to the callback.
     */
    String flag = "2";

    /**
     * Static copies shared across instances, so an instance built with only a callback still sees
     * the rows the last data constructor loaded, plus any later edits.
     */
    static ArrayList<String> al_final_complaint_date = new ArrayList<>();
    static ArrayList<String> al_final_complaint = new ArrayList<>();
    static ArrayList<String> al_final_work_group_value = new ArrayList<>();
    static ArrayList<String> al_final_remarks = new ArrayList<>();
    static ArrayList<String> al_final_completion_remarks = new ArrayList<>();
    static ArrayList<String> al_final_done_by = new ArrayList<>();


    Context context;
    SendJsonArray sendJsonArray1;

    /**
     * Only stores the callback; this instance's own lists stay empty and its context stays null.
     * Its getCount returns 0, but complaintEntryAdapterMethod still works because it reads only
     * the static lists.
     */
    public UpdateDriverComplaintAdapter(SendJsonArray sendJsonArray) {
        sendJsonArray1 = sendJsonArray;
    }

    public UpdateDriverComplaintAdapter(Context context, ArrayList al_complaint_date, ArrayList al_work_group_name,
                                        ArrayList al_work_group_value, ArrayList al_complaint, ArrayList al_remarks,
                                        ArrayList<String> al_completion_remarks,ArrayList<String> al_flag,ArrayList<String> al_done_by) {
        this.context = context;
        this.al_complaint_date = al_complaint_date;
        this.al_complaint = al_complaint;
        this.al_work_group_value = al_work_group_value;
        this.al_work_group_name = al_work_group_name;
        this.al_remarks = al_remarks;
        this.al_completion_remarks = al_completion_remarks;
        this.al_flag = al_flag;
        this.al_done_by = al_done_by;

        // Clearing first stops a new data set from being appended to the rows left by an earlier
        // instance.
        al_final_complaint_date.clear();
        al_final_complaint.clear();
        al_final_work_group_value.clear();
        al_final_remarks.clear();
        al_final_completion_remarks.clear();
        al_final_done_by.clear();

        // The loop is bounded by the complaint date list, so every other copied list needs at
        // least that many entries. Work group names are not copied because the JSON carries only
        // the code.
        for (int i = 0; i < al_complaint_date.size(); i++) {
            al_final_complaint_date.add(al_complaint_date.get(i).toString());
            al_final_complaint.add(al_complaint.get(i).toString());
            al_final_work_group_value.add(al_work_group_value.get(i).toString());
            al_final_remarks.add(al_remarks.get(i).toString());
            al_final_completion_remarks.add(al_completion_remarks.get(i).toString());
            al_final_done_by.add(al_done_by.get(i).toString());
        }

    }


    /**
     * Builds one object with six keys per row from the static lists. For example, two loaded rows
     * give an array of two objects, sent with flag "2". If a JSONException is thrown, it is logged
     * and the callback is not called.
     */
    public void complaintEntryAdapterMethod() {
       try{
        for (int i = 0; i < al_final_complaint_date.size(); i++) {
            jsonObject = new JSONObject();
            jsonObject.put("DriverComplaintDateTime", al_final_complaint_date.get(i));
            jsonObject.put("WorkGroupCode", al_final_work_group_value.get(i));
            jsonObject.put("Complaint", al_final_complaint.get(i));
            jsonObject.put("DCRemarks", al_final_remarks.get(i));
            jsonObject.put("CompletionRemark", al_final_completion_remarks.get(i));
            jsonObject.put("DoneBy", al_final_done_by.get(i));
            jsonArray.put(jsonObject);
        }
            sendJsonArray1.onSendJson(jsonArray, flag);
        }catch (JSONException e){
           Logger.e("Exception    "+e.toString());
       }
    }

    @Override
    public int getCount() {
        // Row count follows the complaint date list, which the other row lists must match in
        // length.
        return al_complaint_date.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than a row value.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder myholder;

        // A view is inflated only when none is offered for reuse, and its holder is kept in the
        // tag for later binds.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_update_driver_complaint, viewGroup, false);
            myholder = new MyHolder();

            myholder.tv_complaint_date = (TextView) view.findViewById(R.id.tv_driver_complaint_date);
            myholder.tv_work_group = (TextView) view.findViewById(R.id.tv_workgroup);
            myholder.tv_driver_complaint = (TextView) view.findViewById(R.id.tv_driver_complaint);
            myholder.tv_remarks = (TextView) view.findViewById(R.id.tv_remarks);
            myholder.edt_done_by = (EditText) view.findViewById(R.id.edt_done_by);
            myholder.edt_completion_remarks = (EditText) view.findViewById(R.id.edt_completion_remarks);
            myholder.ll_menu = (LinearLayout) view.findViewById(R.id.ll_menu);
            myholder.tv_s_number=view.findViewById(R.id.tv_s_number);
            view.setTag(myholder);
        } else {
            myholder = (MyHolder) view.getTag();
        }

        // Serial numbers are 1-based, so position 0 shows "1".
        myholder.tv_s_number.setText(""+(i+1));
        myholder.tv_complaint_date.setText(al_complaint_date.get(i));
        myholder.tv_work_group.setText(al_work_group_name.get(i));
        myholder.tv_driver_complaint.setText(al_complaint.get(i));
        myholder.tv_remarks.setText(al_remarks.get(i));
        // Old watchers must come off before setText. Otherwise setText would fire the previous
        // row's watcher, which would write this row's text into the previous row's slot. The
        // holder's watcher field is null only on a freshly inflated view.
        if (myholder.tw_completion_remarks != null) {
            myholder.edt_completion_remarks.removeTextChangedListener(myholder.tw_completion_remarks);
            myholder.edt_done_by.removeTextChangedListener(myholder.tw_done_by);
        }
        myholder.edt_completion_remarks.setText(al_completion_remarks.get(i));
        myholder.edt_done_by.setText(al_done_by.get(i));
        // New watchers capture the current position, so typing updates this row's entries.
        myholder.tw_completion_remarks = rowWatcher(i, al_final_completion_remarks, al_completion_remarks);
        myholder.tw_done_by = rowWatcher(i, al_final_done_by, al_done_by);
        myholder.edt_completion_remarks.addTextChangedListener(myholder.tw_completion_remarks);
        myholder.edt_done_by.addTextChangedListener(myholder.tw_done_by);

        // Edited text is stored back into the lists as it changes and again once the field loses focus
        myholder.edt_completion_remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {

                    // On losing focus, the field's full text is saved into both lists again, as a
                    // second save alongside the watcher. An exception, such as an out-of-range
                    // position, is only logged.
                    if (!hasFocus) {
                        Logger.e("!hasFocus");
                        EditText tv_completion_remarks = ((EditText) v);

                        al_final_completion_remarks.set(i, tv_completion_remarks.getText().toString());
                        al_completion_remarks.set(i, tv_completion_remarks.getText().toString());
                        Logger.e("al_final_completion_remarks onFocusChange           " + al_final_completion_remarks.size() + ", " + al_final_completion_remarks);
                    } else {
                        Logger.e("hasFocus");
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });

        // Same save-on-blur logic as for completion remarks, applied to the done-by field and its
        // two lists.
        myholder.edt_done_by.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {

                    if (!hasFocus) {
                        Logger.e("!hasFocus");
                        EditText et_done_by = ((EditText) v);

                        al_final_done_by.set(i, et_done_by.getText().toString());
                        al_done_by.set(i, et_done_by.getText().toString());
                        Logger.e("al_final_done_by onFocusChange           " + al_final_done_by.size() + ", " + al_final_done_by);
                    } else {
                        Logger.e("hasFocus");
                    }
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        });

        // The listener is replaced on every bind so that the popup receives the position of the
        // row now shown.
        myholder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopupButtonClick(view,i);
            }
        });

        return view;
    }

    /**
     * Only afterTextChanged acts. It puts the field's whole current text at index i of both lists,
     * so after typing "ok" into row 1, both lists hold "ok" at index 1.
     */
    private TextWatcher rowWatcher(final int i, final ArrayList<String> finalList, final ArrayList<String> rowList) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    finalList.set(i, s.toString());
                    rowList.set(i, s.toString());
                } catch (Exception e) {
                    Logger.e("Exception    " + e.toString());
                }
            }
        };
    }

    /**
     * Shows the row's menu, with items chosen by its flag, and reports the picked action by
     * broadcast.
     */
    public void onPopupButtonClick(View view, final int position) {
        PopupMenu popup = new PopupMenu(context, view);

        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.menu_driver_complaints, popup.getMenu());

        MenuItem mi_edt = popup.getMenu().findItem(R.id.menu_update);
        MenuItem mi_delete = popup.getMenu().findItem(R.id.menu_delete);

        // Any flag other than "1" or "2" leaves both items as the menu resource defines them.
        if (al_flag.get(position).equals("1")) {
            mi_edt.setVisible(false);
            mi_delete.setVisible(true);
        }else if(al_flag.get(position).equals("2")){
            mi_edt.setVisible(true);
            mi_delete.setVisible(true);
        }
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // The broadcast action is "UpdateDriverComplaintFragment". The "purpose"
                        // extra names the action, and the "position" extra carries the row index
                        // as an int.
                        context.sendBroadcast(new Intent("UpdateDriverComplaintFragment").putExtra("purpose", "Delete").putExtra("position", position));
                        break;
                    case R.id.menu_update:
                        context.sendBroadcast(new Intent("UpdateDriverComplaintFragment").putExtra("purpose", "Update").putExtra("position", position));
                        break;
                }
                // Returns true for every item, so the click counts as handled even for items with
                // no case.
                return true;
            }
        });
        //displaying the popup
        popup.show();
    }

    /**
     * Caches row views, plus the watchers currently attached, so that a reused row can detach them
     * before rebinding.
     */
    class MyHolder {
        TextView tv_complaint_date, tv_work_group, tv_driver_complaint, tv_remarks, tv_s_number;
        EditText edt_completion_remarks, edt_done_by;
        TextWatcher tw_completion_remarks, tw_done_by;
        LinearLayout ll_menu;
    }
}
