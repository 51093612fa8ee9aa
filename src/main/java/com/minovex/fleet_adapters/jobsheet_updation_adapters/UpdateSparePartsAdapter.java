/*
 * Shows the spare-part rows of a job sheet in a list and gathers the quantities the user types
 * into shared lists for export. The long constructor takes parallel per-row lists and copies their
 * values into static lists. Every instance of the adapter shares those static lists, so an
 * instance built only with callbacks can still export what the list-building instance holds.
 * getView binds each row from the per-row lists, shows or hides fields by the row's flag code, and
 * wires the received and consume edit boxes to write into both the per-row and the static lists.
 * Data leaves as a JSON array through one callback or as the static lists through another, and row
 * menu choices go out as broadcasts.
 */
package com.minovex.fleet_adapters.jobsheet_updation_adapters;

import android.content.Context;
import android.content.Intent;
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
import com.minovex.interfaces.SendListToActivityFromUpdateAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.others.MinovexUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every list here is indexed by row position, so a row's values line up only when the lists passed
 * in have entries at the same index for that row.
 */
public class UpdateSparePartsAdapter extends BaseAdapter {

    static int count;

    /**
     * These lists are static, so all instances share them and they outlive any single adapter. The
     * long constructor clears and refills the ones it copies into, so the export methods always
     * see the rows of the most recently built long-form adapter.
     */
    static ArrayList<String> al_final_store_value = new ArrayList<String>();
    static ArrayList<String> al_final_spare_group_value = new ArrayList<String>();
    static ArrayList<String> al_final_material_type_value = new ArrayList<String>();
    static ArrayList<String> al_final_item_code_value = new ArrayList<String>();
    static ArrayList<String> al_final_name = new ArrayList<String>();
    static ArrayList<String> al_final_model = new ArrayList<String>();
    static ArrayList<String> al_final_unit_of_measurement = new ArrayList<String>();
    static ArrayList<String> al_final_remarks = new ArrayList<String>();
    static ArrayList<String> al_final_quantity = new ArrayList<String>();
    static ArrayList<String> al_final_fleet_hub_value = new ArrayList<String>();

    /**
     * These hold the values that the user can edit or that export fills in. The receive and
     * consume methods hand these lists out by reference, so the receiver sees changes made after
     * the call.
     */
    static ArrayList<String> al_final_received_quantity = new ArrayList<String>();
    static ArrayList<String> al_final_issued_quantity = new ArrayList<String>();
    static ArrayList<String> al_final_approved_quantity = new ArrayList<String>();
    static ArrayList<String> al_final_requested_quantity = new ArrayList<String>();
    static ArrayList<String> al_final_is_approved = new ArrayList<String>();
    static ArrayList<String> al_final_consume_quantity = new ArrayList<String>();


    /**
     * The long constructor replaces these with the caller's own list objects, not copies. When the
     * received and consume boxes write into them, the caller's lists change as well.
     */
    ArrayList<String> al_selected_store_name = new ArrayList<String>();
    ArrayList<String> al_selected_store_value = new ArrayList<String>();
    ArrayList<String> al_selected_spare_group_name = new ArrayList<String>();
    ArrayList<String> al_selected_spare_group_value = new ArrayList<String>();
    ArrayList<String> al_selected_item_code_name = new ArrayList<String>();
    ArrayList<String> al_selected_item_code_value = new ArrayList<String>();
    ArrayList<String> al_selected_material_type_name = new ArrayList<String>();
    ArrayList<String> al_selected_material_type_value = new ArrayList<String>();
    ArrayList<String> al_selected_fleet_hub_value = new ArrayList<String>();
    ArrayList<String> al_selected_fleet_hub_name = new ArrayList<String>();
    ArrayList<String> al_mrn_no = new ArrayList<String>();
    ArrayList<String> al_name = new ArrayList<String>();
    ArrayList<String> al_model = new ArrayList<String>();
    ArrayList<String> al_unit_of_measurement = new ArrayList<String>();
    ArrayList<String> al_remarks = new ArrayList<String>();
    ArrayList<String> al_quantity = new ArrayList<String>();
    ArrayList<String> al_approved_quantity = new ArrayList<String>();
    ArrayList<String> al_issued_quantity = new ArrayList<String>();
    ArrayList<String> al_received_quantity = new ArrayList<String>();
    ArrayList<String> al_approval_status = new ArrayList<String>();
    ArrayList<String> al_is_approved = new ArrayList<String>();
    ArrayList<String> al_flag = new ArrayList<String>();
    ArrayList<String> al_consume_quantity = new ArrayList<String>();

    /**
     * Created once per instance and only appended to. Each call to sparePartsJobAdapterMethod adds
     * every row again after the entries from earlier calls.
     */
    JSONArray jsonArray = new JSONArray();
    JSONObject jsonObject;
    Context context;
    SendJsonArray sendJsonArray;
    SendListToActivityFromUpdateAdapter sendListToActivityFromUpdateAdapter;

    /**
     * Passed together with the JSON array by sparePartsJobAdapterMethod. It is separate from the
     * per-row codes in al_flag that getView checks.
     */
    String flag = "5";
    String received_quantity = "";
    String quantity_received = "";
    String quantity_approved = "";
    String quantity_requested = "";
    String quantity_issued = "";
    String flag_consume = "9";
    String quantity_consumed = "";

    /**
     * Builds an instance with no rows: getCount is zero and context stays null.
     * sparePartsJobAdapterMethod still works because it reads the static lists filled by the long
     * constructor.
     */
    public UpdateSparePartsAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Like the one-callback constructor, this leaves the rows empty. It also stores the list
     * callback that the material receive and consume methods call, plus a context.
     */
    public UpdateSparePartsAdapter(SendJsonArray sendJsonArray, SendListToActivityFromUpdateAdapter sendListToActivityFromUpdateAdapter, Context context, ArrayList<String> al_mrn_no) {
        this.sendJsonArray = sendJsonArray;
        this.context = context;
        this.al_mrn_no = al_mrn_no;
        this.sendListToActivityFromUpdateAdapter = sendListToActivityFromUpdateAdapter;
    }

    /**
     * The store value list sets the row count. Every list read in the copy loop must be at least
     * that long, or get throws IndexOutOfBoundsException out of the constructor. The name lists,
     * flag list and approval status list are read only later, in getView.
     */
    public UpdateSparePartsAdapter(Context context, ArrayList<String> al_selected_store_value, ArrayList<String> al_selected_spare_group_value, ArrayList<String> al_selected_item_code_value, ArrayList<String> al_name, ArrayList<String> al_model, ArrayList<String> al_unit_of_measurement, ArrayList<String> al_selected_material_type_value, ArrayList<String> al_quantity, ArrayList<String> al_remarks, ArrayList<String> al_selected_store_name, ArrayList<String> al_selected_spare_group_name, ArrayList<String> al_selected_item_code_name, ArrayList<String> al_selected_material_type_name, ArrayList<String> al_approved_quantity, ArrayList<String> al_issued_quantity, ArrayList<String> al_received_quantity, ArrayList<String> al_flag, ArrayList<String> al_selected_fleet_hub_value, ArrayList<String> al_selected_fleet_hub_name, ArrayList<String> al_approval_status, ArrayList<String> al_is_approved, ArrayList<String> al_consume_quantity) {
        this.context = context;
        this.al_selected_store_value = al_selected_store_value;
        this.al_selected_spare_group_value = al_selected_spare_group_value;
        this.al_selected_item_code_value = al_selected_item_code_value;
        this.al_name = al_name;
        this.al_model = al_model;
        this.al_unit_of_measurement = al_unit_of_measurement;
        this.al_selected_material_type_value = al_selected_material_type_value;
        this.al_quantity = al_quantity;
        this.al_remarks = al_remarks;
        this.al_flag = al_flag;
        this.al_consume_quantity = al_consume_quantity;
        this.al_mrn_no = al_mrn_no;
        this.al_approved_quantity = al_approved_quantity;
        this.al_issued_quantity = al_issued_quantity;
        this.al_received_quantity = al_received_quantity;
        this.al_approval_status = al_approval_status;
        this.al_is_approved = al_is_approved;
        this.al_selected_store_name = al_selected_store_name;
        this.al_selected_spare_group_name = al_selected_spare_group_name;
        this.al_selected_item_code_name = al_selected_item_code_name;
        this.al_selected_material_type_name = al_selected_material_type_name;
        this.al_selected_fleet_hub_name = al_selected_fleet_hub_name;
        this.al_selected_fleet_hub_value = al_selected_fleet_hub_value;

        // Clearing first makes the static lists hold exactly this adapter's rows. Without it, a
        // second adapter would append its rows after the first one's, and indexes would stop
        // matching positions.
        al_final_store_value.clear();
        al_final_spare_group_value.clear();
        al_final_material_type_value.clear();
        al_final_item_code_value.clear();
        al_final_name.clear();
        al_final_model.clear();
        al_final_unit_of_measurement.clear();
        al_final_remarks.clear();
        al_final_quantity.clear();
        al_final_fleet_hub_value.clear();

        al_final_received_quantity.clear();
        al_final_is_approved.clear();
        al_final_consume_quantity.clear();
        al_final_approved_quantity.clear();
        al_final_issued_quantity.clear();

        // Copies the strings rather than sharing the lists. For example, with two store values the
        // loop runs for i = 0 and 1 and reads those indexes from each list. A null entry fails at
        // toString with a NullPointerException.
        for (int i = 0; i < al_selected_store_value.size(); i++) {
            al_final_store_value.add(al_selected_store_value.get(i).toString());
            al_final_spare_group_value.add(al_selected_spare_group_value.get(i).toString());
            al_final_material_type_value.add(al_selected_material_type_value.get(i).toString());
            al_final_item_code_value.add(al_selected_item_code_value.get(i).toString());
            al_final_name.add(al_name.get(i).toString());
            al_final_model.add(al_model.get(i).toString());
            al_final_unit_of_measurement.add(al_unit_of_measurement.get(i).toString());
            al_final_remarks.add(al_remarks.get(i).toString());
            al_final_quantity.add(al_quantity.get(i).toString());
            al_final_fleet_hub_value.add(al_selected_fleet_hub_value.get(i).toString());
            al_final_received_quantity.add(al_received_quantity.get(i).toString());
            al_final_is_approved.add(al_is_approved.get(i).toString());
            al_final_approved_quantity.add(al_approved_quantity.get(i).toString());
            al_final_issued_quantity.add(al_issued_quantity.get(i).toString());
            al_final_consume_quantity.add(al_consume_quantity.get(i).toString());


        }


    }


    /**
     * Builds one JSON object per row from the static lists and passes the whole array, with flag
     * "5", to the SendJsonArray callback.
     */
    public void sparePartsJobAdapterMethod() {
        try {
            for (int i = 0; i < al_final_store_value.size(); i++) {
                // Before export, a blank received quantity becomes "0" and a blank approval
                // becomes "false". The defaults are written back into the static lists, so the
                // receive and consume callbacks see them too. For example, a row with "" for both
                // exports "RecievedQty":"0" and "IsApproved":"false".
                if (al_final_received_quantity.get(i).equals("")) {
                    al_final_received_quantity.set(i, "0");
                }
                if (al_final_is_approved.get(i).equals("")) {
                    al_final_is_approved.set(i, "false");
                }

                // A new object is needed for each row because put stores the object itself in the
                // array. Reusing one object would make every entry show the last row's values.
                jsonObject = new JSONObject();
                jsonObject.put("FleetHub", al_final_fleet_hub_value.get(i));
                jsonObject.put("Store", al_final_store_value.get(i));
                jsonObject.put("SpareGroup", al_final_spare_group_value.get(i));
                jsonObject.put("ItemCode", al_final_item_code_value.get(i));
                jsonObject.put("ItemName", al_final_name.get(i));
                jsonObject.put("Model", al_final_model.get(i));
                jsonObject.put("UnitOfMeasurement", al_final_unit_of_measurement.get(i));
                jsonObject.put("RequestedQty", al_final_quantity.get(i));
                jsonObject.put("Remarks", al_final_remarks.get(i));
                jsonObject.put("MaterialType", al_final_material_type_value.get(i));
                jsonObject.put("RecievedQty", al_final_received_quantity.get(i));
                jsonObject.put("IsApproved", al_final_is_approved.get(i));
                jsonArray.put(jsonObject);

            }

            // The whole array is logged, including rows appended by earlier calls on this
            // instance.
            Logger.e("json array 5" + jsonArray);
            sendJsonArray.onSendJson(jsonArray, flag);

        } catch (JSONException e) {

            // A JSONException ends the loop before onSendJson, so nothing is sent. Rows already
            // appended stay in jsonArray.
            Logger.e("Exception    " + e.toString());
        }

    }

    /**
     * Passes the static lists themselves, not copies, so later edits in the row fields, saved as
     * they change and again when focus leaves, show up in what the receiver holds. The final
     * argument is the approval list.
     */
    public void materialReceiveAdapterMethod() {

        sendListToActivityFromUpdateAdapter.onSendData(al_final_received_quantity, al_final_quantity, al_final_approved_quantity, al_final_issued_quantity, al_final_is_approved);

    }

    /**
     * Same as the receive call, but the final argument is the consume list.
     */
    public void materialConsumeAdapterMethod() {

        sendListToActivityFromUpdateAdapter.onSendData(al_final_received_quantity, al_final_quantity, al_final_approved_quantity, al_final_issued_quantity, al_final_consume_quantity);

    }


    @Override
    public int getCount() {
        // The row count comes from the per-row store value list, not the static lists. Adapters
        // built with the two short constructors therefore show no rows.
        return al_selected_store_value.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, boxed as an Integer, rather than row data; row values are read
        // from the lists at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a part.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final MyHolder myHolder;

        // Inflation and view lookups happen only for a new row. A recycled row reuses the holder
        // stored in its tag, which is also why the holder keeps the watchers attached last time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_update_spare_parts, parent, false);
            myHolder = new MyHolder();


            myHolder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            myHolder.tv_spare_group = (TextView) convertView.findViewById(R.id.tv_spare_group);
            myHolder.tv_item_code = (TextView) convertView.findViewById(R.id.tv_item_code);
            myHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            myHolder.tv_model = (TextView) convertView.findViewById(R.id.tv_model);
            myHolder.tv_unit_of_measurement = (TextView) convertView.findViewById(R.id.tv_unit_of_measurement);
            myHolder.tv_material_type = (TextView) convertView.findViewById(R.id.tv_material_type);
            myHolder.tv_requested_quantity = (TextView) convertView.findViewById(R.id.tv_requested_quantity);
            myHolder.tv_received_quantity = (TextView) convertView.findViewById(R.id.tv_received_quantity);
            myHolder.tv_approved_quantity = (TextView) convertView.findViewById(R.id.tv_approved_quantity);
            myHolder.tv_issued_quantity = (TextView) convertView.findViewById(R.id.tv_issued_quantity);
            myHolder.edt_consume_quantity = (EditText) convertView.findViewById(R.id.edt_consume_quantity);
            myHolder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            myHolder.edt_received_quantity = (EditText) convertView.findViewById(R.id.edt_received_quantity);
            myHolder.tv_approval_status = (TextView) convertView.findViewById(R.id.tv_approval_status);

            myHolder.ll_menu_spare_parts_item = (LinearLayout) convertView.findViewById(R.id.ll_menu_spare_parts_item);
            myHolder.ll_approved_quantity = (LinearLayout) convertView.findViewById(R.id.ll_approved_quantity);
            myHolder.ll_issued_quantity = (LinearLayout) convertView.findViewById(R.id.ll_issued_quantity);
            myHolder.ll_received_quantity = (LinearLayout) convertView.findViewById(R.id.ll_received_quantity);
            myHolder.ll_received_quantity1 = (LinearLayout) convertView.findViewById(R.id.ll_received_quantity1);

            myHolder.ll_consume_quantity = (LinearLayout) convertView.findViewById(R.id.ll_consume_quantity);
            myHolder.ll_approval_status = (LinearLayout) convertView.findViewById(R.id.ll_approval_status);
            myHolder.view_approved_quantity = convertView.findViewById(R.id.view_approved_quantity);
            myHolder.view_issued_quantity = convertView.findViewById(R.id.view_issued_quantity);
            myHolder.view_received_quantity = convertView.findViewById(R.id.view_received_quantity);
            myHolder.view_received_quantity1 = convertView.findViewById(R.id.view_received_quantity1);
            myHolder.view_consume_quantity = convertView.findViewById(R.id.view_consume_quantity);
            myHolder.view_approval_status = convertView.findViewById(R.id.view_approval_status);
            myHolder.tv_s_number = (TextView) convertView.findViewById(R.id.tv_s_number);


            convertView.setTag(myHolder);


        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        try {
            // The old watchers are removed before any setText, because setText calls attached
            // TextWatchers. A watcher still tied to the position this view showed before would
            // otherwise receive this row's text.
            if (myHolder.received_watcher != null) myHolder.edt_received_quantity.removeTextChangedListener(myHolder.received_watcher);
            if (myHolder.consume_watcher != null) myHolder.edt_consume_quantity.removeTextChangedListener(myHolder.consume_watcher);
            // The serial number is one-based: position 0 shows "1".
            myHolder.tv_s_number.setText((position + 1) + "");
            // These reads have no catch of their own. If a list is shorter than the position, the
            // throw jumps to the outer catch, which skips the rest of the binding, including the
            // listeners, and returns a partly filled view.
            myHolder.tv_store_name.setText(al_selected_store_name.get(position));
            myHolder.tv_spare_group.setText(al_selected_spare_group_name.get(position));
            myHolder.tv_item_code.setText(al_selected_item_code_name.get(position));
            myHolder.tv_item_name.setText(al_name.get(position));
            myHolder.tv_model.setText(al_model.get(position));
            myHolder.tv_unit_of_measurement.setText(al_unit_of_measurement.get(position));
            myHolder.tv_material_type.setText(al_selected_material_type_name.get(position));

            myHolder.tv_requested_quantity.setText(al_quantity.get(position));
            myHolder.tv_remarks.setText(al_remarks.get(position));


            // Each optional list is read under its own catch. A missing entry, such as an approved
            // list shorter than the rows, only logs and leaves that field with the text it already
            // had.
            try {
                myHolder.tv_approved_quantity.setText(al_approved_quantity.get(position));
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                myHolder.tv_issued_quantity.setText(al_issued_quantity.get(position));

            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                // The received value goes into both the edit box and the plain text view, so
                // whichever one the flag leaves visible shows the same number.
                myHolder.edt_received_quantity.setText(al_received_quantity.get(position));
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                myHolder.tv_received_quantity.setText(al_received_quantity.get(position));
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                myHolder.tv_approval_status.setText(al_approval_status.get(position));
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                // The consume box is filled before its new watcher is attached, so this setText
                // does not write back into the lists.
                myHolder.edt_consume_quantity.setText(al_consume_quantity.get(position));
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                quantity_issued = al_issued_quantity.get(position);
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
            try {
                quantity_approved = al_approved_quantity.get(position);
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }


            //Hide fields based on condition
            if (al_flag.get(position).equals("2")) {
                // Flag "2" hides the approved, issued, received and approval status fields along
                // with their divider views; the menu button is shown further down.
                myHolder.ll_approved_quantity.setVisibility(View.GONE);
                myHolder.ll_issued_quantity.setVisibility(View.GONE);
                myHolder.ll_received_quantity.setVisibility(View.GONE);
                myHolder.ll_approval_status.setVisibility(View.GONE);
                myHolder.view_approved_quantity.setVisibility(View.GONE);
                myHolder.view_issued_quantity.setVisibility(View.GONE);
                myHolder.view_received_quantity.setVisibility(View.GONE);
                myHolder.view_approval_status.setVisibility(View.GONE);
            } else if (al_flag.get(position).equals("1")) {
                // Flag "1" shows the approved, issued and approval status fields. The received
                // field is shown only when there is an issued quantity.
                myHolder.ll_approved_quantity.setVisibility(View.VISIBLE);
                myHolder.ll_issued_quantity.setVisibility(View.VISIBLE);
                myHolder.ll_approval_status.setVisibility(View.VISIBLE);
                myHolder.view_approved_quantity.setVisibility(View.VISIBLE);
                myHolder.view_issued_quantity.setVisibility(View.VISIBLE);
                myHolder.view_approval_status.setVisibility(View.VISIBLE);

                // The test compares strings, not numbers: "0.00", "0" and "" hide the received
                // field, while "0.0" would show it. A missing issued entry throws into the outer
                // catch.
                if (al_issued_quantity.get(position).equals("0.00") || al_issued_quantity.get(position).equals("0") || al_issued_quantity.get(position).equals("")) {

                    myHolder.ll_received_quantity.setVisibility(View.GONE);
                    myHolder.view_received_quantity.setVisibility(View.GONE);

                } else {
                    myHolder.ll_received_quantity.setVisibility(View.VISIBLE);
                    myHolder.view_received_quantity.setVisibility(View.VISIBLE);
                    myHolder.ll_issued_quantity.setVisibility(View.VISIBLE);
                    myHolder.view_issued_quantity.setVisibility(View.VISIBLE);

                }


            } else if (al_flag.get(position).equals("4")) {
                // Flags "4" and "5" hide the menu button. Views a branch does not set keep either
                // the layout default, on a new row, or whatever state the recycled view last had.
                myHolder.ll_approval_status.setVisibility(View.GONE);
                myHolder.view_approval_status.setVisibility(View.GONE);
                myHolder.ll_menu_spare_parts_item.setVisibility(View.GONE);

            } else if (al_flag.get(position).equals("5")) {
                myHolder.ll_approval_status.setVisibility(View.GONE);
                myHolder.view_approval_status.setVisibility(View.GONE);
                myHolder.ll_menu_spare_parts_item.setVisibility(View.GONE);
                myHolder.ll_received_quantity.setVisibility(View.GONE);

                // For flag "5" the plain received field is hidden, and the second received field
                // and the consume field are shown instead.
                myHolder.ll_received_quantity1.setVisibility(View.VISIBLE);
                myHolder.ll_consume_quantity.setVisibility(View.VISIBLE);
                myHolder.view_consume_quantity.setVisibility(View.VISIBLE);
                myHolder.view_received_quantity1.setVisibility(View.VISIBLE);

            }

            //Show or hide the row's popup menu button
            if (al_flag.get(position).equals("2")) {
                // This runs after the flag branches. It sets the button only for "2" and "1"; "4"
                // and "5" already hid it above, and any other code leaves it as it was.
                myHolder.ll_menu_spare_parts_item.setVisibility(View.VISIBLE);
            } else if (al_flag.get(position).equals("1")) {
                myHolder.ll_menu_spare_parts_item.setVisibility(View.GONE);
            }


            //Binding edt

            View.OnFocusChangeListener mRecevievedQuantityListner = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    try {
                        // On focus loss, the box text is saved at this row's position into both
                        // the per-row list and the static list. That keeps what getView redraws
                        // and what the export methods send the same. The cast holds because this
                        // listener is set only on EditText boxes.
                        if (!hasFocus) {
                            Logger.e("!hasFocus");
                            EditText textView = (EditText) view;
                            al_received_quantity.set(position, textView.getText().toString());
                            // Setting the static list too is what lets an instance built with a
                            // short constructor export this edit.
                            al_final_received_quantity.set(position, textView.getText().toString());

                        } else {
                            Logger.e("hasFocus");

                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            };

            View.OnFocusChangeListener mConsumeListner = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    try {
                        // Works the same way as the received box, but for the consume quantity
                        // lists.
                        if (!hasFocus) {
                            Logger.e("!hasFocus");
                            EditText textView = (EditText) view;
                            al_consume_quantity.set(position, textView.getText().toString());
                            al_final_consume_quantity.set(position, textView.getText().toString());

                        } else {
                            Logger.e("hasFocus");

                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            };


            // Listeners are set again on every bind, so a recycled box saves to its current
            // position. A new focus listener replaces the old one, but text watchers accumulate,
            // which is why the old watchers were removed at the top of this method.
            myHolder.edt_received_quantity.setOnFocusChangeListener(mRecevievedQuantityListner);
            myHolder.edt_consume_quantity.setOnFocusChangeListener(mConsumeListner);
            // The returned watchers are kept in the holder so the next bind of this view can
            // detach them before setting text.
            myHolder.received_watcher = MinovexUtils.storeTyped(position, al_received_quantity, al_final_received_quantity);
            myHolder.edt_received_quantity.addTextChangedListener(myHolder.received_watcher);
            myHolder.consume_watcher = MinovexUtils.storeTyped(position, al_consume_quantity, al_final_consume_quantity);
            myHolder.edt_consume_quantity.addTextChangedListener(myHolder.consume_watcher);


            //Popupmenu click
            myHolder.ll_menu_spare_parts_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.e("You are here ");
                    // Passes this bind's position, so the popup acts on the row shown now even in
                    // a recycled view.
                    onPopupButtonClick(v, position);
                }
            });


        } catch (Exception e) {
            // Any failure while binding is logged and the view is still returned, so the list
            // keeps drawing its other rows.
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }


    /**
     * Shows the row menu anchored at the tapped button. Which entries appear depends on the row's
     * flag, and the choice is sent out as a broadcast.
     */
    public void onPopupButtonClick(View button, final int position) {
        PopupMenu popup = new PopupMenu(context, button);
        popup.getMenuInflater().inflate(R.menu.menu_spare_parts, popup.getMenu());
        MenuItem update_menu = popup.getMenu().findItem(R.id.menu_update);
        MenuItem delete_menu = popup.getMenu().findItem(R.id.menu_delete);
        // Flag "1" offers only delete, and flag "2" offers both entries. Any other code keeps the
        // visibility set in the menu resource.
        if (al_flag.get(position).equals("1")) {
            update_menu.setVisible(false);
            delete_menu.setVisible(true);

        } else if (al_flag.get(position).equals("2")) {
            update_menu.setVisible(true);
            delete_menu.setVisible(true);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    int id = item.getItemId();
                    Logger.e("id " + id);
                    switch (id) {

                        case R.id.menu_update:
                            // The broadcast carries action "UpdateSparePartsFragment", a purpose
                            // of "Update" or "Delete", and the row position. This adapter does not
                            // change its own lists here; any receiver registered for that action
                            // handles it.
                            context.sendBroadcast(new Intent("UpdateSparePartsFragment").putExtra("purpose", "Update").putExtra("position", position));
                            break;
                        case R.id.menu_delete:
                            context.sendBroadcast(new Intent("UpdateSparePartsFragment").putExtra("purpose", "Delete").putExtra("position", position));
                            break;
                    }

                    // Returns true, marking the click handled, even for ids the switch does not
                    // match. False is returned only after an exception.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        popup.show();

    }

    /**
     * Caches a row's views so a recycled row skips findViewById. It also keeps the two watchers
     * attached last, so getView can detach them before rebinding.
     */
    class MyHolder {
        TextView tv_store_name;
        TextView tv_spare_group;
        TextView tv_item_code;
        TextView tv_item_name;
        TextView tv_model;
        TextView tv_unit_of_measurement;
        TextView tv_material_type;
        TextView tv_requested_quantity;
        TextView tv_received_quantity;
        TextView tv_approved_quantity;
        TextView tv_issued_quantity;
        TextView tv_approval_status;
        TextView tv_remarks;
        EditText edt_received_quantity;

        EditText edt_consume_quantity;
        TextWatcher received_watcher, consume_watcher;
        TextView tv_s_number;
        LinearLayout ll_menu_spare_parts_item;
        LinearLayout ll_approved_quantity;
        LinearLayout ll_issued_quantity;
        LinearLayout ll_received_quantity;
        LinearLayout ll_received_quantity1;
        LinearLayout ll_consume_quantity;
        LinearLayout ll_approval_status;
        View view_approved_quantity;
        View view_issued_quantity;
        View view_received_quantity;

        View view_received_quantity1;
        View view_consume_quantity;
        View view_approval_status;

    }

}
