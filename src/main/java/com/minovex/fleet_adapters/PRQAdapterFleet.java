/*
 * Backs an Android list of PRQ rows in which the user picks a vehicle for each row from an
 * autocomplete field and may type remarks, then turns the assignments into a JSON request for the
 * hosting component. Row data lives in parallel string lists indexed by row. Each visible list has
 * a *_search twin that holds every row; filterByPickupLocationFromAdapter() rebuilds the visible
 * lists from the twins, and findOriginalPosition() maps a visible row back to its twin index by
 * PRQ number. Vehicle availability is kept in al_flag beside al_vehicle_number, and
 * al_position_flag records which vehicle index each row holds so it can be released when replaced.
 * Listeners in getView() update both list sets, and sendDataToActivity() reads only the twins and
 * a construction-time snapshot of the assignments.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.interfaces.SendJsonFromAdapterToActivity;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row views are built with a view holder, and the row index is stored as the id of each row's
 * vehicle and remarks fields so the listeners can tell which row fired.
 */
public class PRQAdapterFleet extends BaseAdapter {

    /**
     * Static, so the context from the latest construction is the one every instance uses for
     * toasts, input-method lookups and dropdown adapters.
     */
    static Context context;
    View focusedView;
    ArrayAdapter<String> adapter;
    /**
     * These and the other static lists below are shared by all instances; the constructor points
     * them at the caller's lists, so a later construction replaces them for earlier adapters too.
     */
    static ArrayList<String> al_prq_number = new ArrayList<>(), al_prq_date = new ArrayList<>();
    private ArrayList<String> al_pickup_location = new ArrayList<>();
    private ArrayList<String> al_destination_location = new ArrayList<>();
    private ArrayList<String> al_vehicle_type = new ArrayList<>();
    private ArrayList<String> al_lane_category = new ArrayList<>();
    private ArrayList<String> al_target = new ArrayList<>();
    private ArrayList<String> al_prq_ftl_types = new ArrayList<>();
    /**
     * Per visible row, "0" hides the remarks box and "1" shows it; a row gets "1" when its current
     * vehicle differs from the one it had at construction.
     */
    private ArrayList<String> al_selected = new ArrayList<>();
    private ArrayList<String> al_vehicle_number = new ArrayList<>();
    /**
     * Parallel to al_vehicle_number: "N" marks a vehicle as taken and keeps it out of the
     * dropdowns, and "Y" puts it back.
     */
    private ArrayList<String> al_flag = new ArrayList<>();
    private ArrayList<String> al_ftl_type = new ArrayList<>();
    /**
     * Rebuilt on every getView() call from the vehicles whose flag is not "N".
     */
    private ArrayList<String> al_show_vehicle_number = new ArrayList<>();
    /**
     * Filled once in the constructor with entries made of the PRQ number, an underscore and the
     * row index, e.g. "X_3". Filtering never rebuilds it, so it always maps to indices of the
     * *_search lists.
     */
    private ArrayList<String> al_original_position = new ArrayList<>();
    /**
     * Per visible row, holds as a string the index into al_vehicle_number of the vehicle the row
     * holds, or "" for none. It is used to set that vehicle's flag back to "Y" when the row's
     * assignment changes.
     */
    private ArrayList<String> al_position_flag = new ArrayList<>();

    static ArrayList<String> al_branch = new ArrayList<>();
    static ArrayList<String> al_party_name = new ArrayList<>();
    static ArrayList<String> al_assigned_vehicle = new ArrayList<>();
    static ArrayList<String> al_remarks = new ArrayList<>();

    /**
     * Assignments as passed to the constructor, indexed like the *_search lists;
     * sendDataToActivity() and the listeners compare current assignments against it.
     */
    static ArrayList<String> al_assigned_vehicle_for_validation1=new ArrayList<>();


    /**
     * Scratch values for the FTL comparison in the item-click listener.
     */
    private String prq_ftl_type = "";
    private String ftl_type = "";

    /**
     * Row indices, read from the id of the last focused vehicle field and of the last remarks
     * field that lost focus.
     */
    int pos_view, pos_edittext;

    static String branch_code = "", dated = "", user_code = "";
    /**
     * Set to true on any focus change of a vehicle field and to false by an item click; onDismiss
     * resets the row only while it is still true.
     */
    boolean flag = true;
    /**
     * Output of findOriginalPosition(); it keeps its previous value when no PRQ number matches.
     */
    int original_position;
    /**
     * Result of the remarks rule in sendDataToActivity(), where 0 blocks sending. It starts at 0
     * and changes only inside that loop.
     */
    int check;

    /**
     * Parallel lists rebuilt on each sendDataToActivity() call; entry i of each list describes the
     * same outgoing row.
     */
    ArrayList<String> al_vehicle_send = new ArrayList<>(), al_prq_send = new ArrayList<>(), al_customer_send = new ArrayList<>()
            , al_location_send = new ArrayList<>(), al_pickup_date_send = new ArrayList<>(), al_remark_send = new ArrayList<>();

    /**
     * Unfiltered copies taken at construction. The listeners write edits into them at the original
     * index, so edits survive filtering.
     */
    static List<String> al_prq_number_search;
    static List<String> al_prq_date_search;
    static List<String> al_branch_search;
    static List<String> al_party_name_search;
    List<String> al_pickup_location_search;
    List<String> al_destination_location_search;
    List<String> al_vehicle_type_search;
    List<String> al_lane_category_search;
    List<String> al_target_search;
    static List<String> al_assigned_vehicle_search;
    List<String> al_prq_ftl_types_search;
    List<String> al_selected_search;
    static List<String> al_remarks_search;
    List<String> al_position_flag_search;


    /**
     * Receives the built JSON; only the single-argument constructor sets it.
     */
    SendJsonFromAdapterToActivity sendJsonFromAdapterToActivity;

    /**
     * Assigns the visible lists by reference, so the adapter and the caller share the same list
     * objects and filtering clears and refills the caller's lists. Every column list must be at
     * least as long as col_assigned_vehicle, and col_flag no longer than col_vehicle_number, or
     * the index loops below throw. col_flag is modified in place.
     */
    public PRQAdapterFleet(Context context, ArrayList<String> col_prq_number, ArrayList<String> col_prq_date,
                           ArrayList<String> col_branch, ArrayList<String> col_party_name, ArrayList<String> col_pickup_loc
            , ArrayList<String> col_destination_loc, ArrayList<String> col_vehicle_type, ArrayList<String> col_lane_category,
                           ArrayList<String> col_target, ArrayList<String> col_assigned_vehicle, ArrayList<String> col_prq_ftl_types,
                           ArrayList<String> col_vehicle_number, ArrayList<String> col_ftl_type, ArrayList<String> col_flag
            , String branch_cd, String dated, String user_code, ArrayList<String> col_selected, ArrayList<String> col_remarks) {

        this.context = context;
        this.al_prq_number = col_prq_number;
        this.al_prq_date = col_prq_date;
        this.al_branch = col_branch;
        this.al_party_name = col_party_name;
        this.al_assigned_vehicle = col_assigned_vehicle;
        this.al_pickup_location = col_pickup_loc;
        this.al_destination_location = col_destination_loc;
        this.al_vehicle_type = col_vehicle_type;
        this.al_lane_category = col_lane_category;
        this.al_target = col_target;
        this.al_prq_ftl_types = col_prq_ftl_types;
        this.al_selected = col_selected;
        this.al_remarks = col_remarks;

        // A copy of the assignments as they were at construction, kept apart from the live list.
        // sendDataToActivity() compares against it to spot rows whose vehicle was changed or cleared.
        al_assigned_vehicle_for_validation1.clear();
        for (int i = 0; i < al_assigned_vehicle.size(); i++) {
            al_assigned_vehicle_for_validation1.add(al_assigned_vehicle.get(i));
        }


        this.al_vehicle_number = col_vehicle_number;
        this.al_ftl_type = col_ftl_type;
        this.al_flag = col_flag;
        this.branch_code = branch_cd;
        this.dated = dated;
        this.user_code = user_code;

        // Records each row's PRQ number with its index. For rows that already have a vehicle, it
        // also records the index of that vehicle in col_vehicle_number.
        for (int i = 0; i < col_assigned_vehicle.size(); i++) {
            al_original_position.add(al_prq_number.get(i) + "_" + i);

            if (col_assigned_vehicle.get(i).equals("")) {
                al_position_flag.add("");
            } else {
                String match = "";
                // Matches on the text before the first colon of both values, and the last matching
                // index wins. Example: an assigned "V1" and col_vehicle_number[2] "V1:Delhi" give
                // "2"; no match leaves "".
                for (int j = 0; j < col_flag.size(); j++) {
                    if (col_assigned_vehicle.get(i).split(":")[0]
                            .equals(col_vehicle_number.get(j).split(":")[0])) {
                        match = j + "";
                    }
                }
                al_position_flag.add(match);
            }

        }


        // Marks vehicles already assigned to some row as taken, so the dropdown leaves them out.
        for (int i = 0; i < col_vehicle_number.size(); i++) {
            for (int j = 0; j < col_assigned_vehicle.size(); j++) {
                if (!col_assigned_vehicle.get(j).equals("")) {
                    // Here the whole assigned value is compared with the vehicle's text before the
                    // colon. Example: an assigned "V1" marks "V1:Delhi" as "N", but an assigned
                    // "V1:Delhi" does not.
                    if (col_vehicle_number.get(i).split(":")[0]
                            .equals(col_assigned_vehicle.get(j))) {
                        col_flag.set(i, "N");
                    }
                }
            }
        }



        // The twins are new lists copied from the current values, so later clear() calls on the
        // visible lists leave them intact.
        al_prq_number_search = new ArrayList<>(al_prq_number);
        this.al_prq_date_search = new ArrayList<>(al_prq_date);
        this.al_branch_search = new ArrayList<>(al_branch);
        this.al_party_name_search = new ArrayList<>(al_party_name);

        this.al_pickup_location_search = new ArrayList<>(al_pickup_location);
        this.al_destination_location_search = new ArrayList<>(al_destination_location);
        this.al_vehicle_type_search = new ArrayList<>(al_vehicle_type);
        this.al_lane_category_search = new ArrayList<>(al_lane_category);
        this.al_target_search = new ArrayList<>(al_target);
        this.al_assigned_vehicle_search = new ArrayList<>(al_assigned_vehicle);
        this.al_prq_ftl_types_search = new ArrayList<>(al_prq_ftl_types);
        this.al_selected_search = new ArrayList<>(al_selected);
        this.al_position_flag_search = new ArrayList<>(al_position_flag);
        this.al_remarks_search = new ArrayList<>(al_remarks);

    }

    /**
     * Sets only the callback. On an instance built this way, the static lists and the context hold
     * whatever the last full construction stored, while the non-static lists stay empty.
     */
    public PRQAdapterFleet(SendJsonFromAdapterToActivity sendJsonFromAdapterToActivity) {
        this.sendJsonFromAdapterToActivity = sendJsonFromAdapterToActivity;
    }

    /**
     * Caches the views of one row layout so that recycled rows skip findViewById.
     */
    public class MyHolder {
        TextView tv_prq_number, tv_prq_date, tv_branch, tv_party_name
                , tv_from_loc, tv_to_loc
                , tv_vehicle_type, tv_lane_category, tv_target;
        AutoCompleteTextView actv_vehicle;
        EditText edt_remarks;
        LinearLayout ll_remarks;
    }

    /**
     * Maps a row of the filtered lists back to its index in the unfiltered *_search lists by PRQ
     * number and stores it in original_position. If several entries match, the last match wins.
     */
    private void findOriginalPosition(int pos) {
        // Example: visible row 0 has PRQ "A" and an entry "A_3" exists, so original_position
        // becomes 3.
        for (int k = 0; k < al_original_position.size(); k++) {
            if (al_prq_number.get(pos).equals(al_original_position.get(k).split("_")[0])) {
                original_position = Integer.parseInt(al_original_position.get(k).split("_")[1]);
                Logger.e("original_position         " + original_position);
            }
        }
    }

    @Override
    public int getCount() {
        return al_prq_number.size();
    }

    /**
     * Returns the position itself, not the row data.
     */
    @Override
    public Object getItem(int pos) {
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Binds the row at pos and attaches listeners that capture pos and the holder. A recycled view
     * gets new listeners on each bind, so its closures refer to the row it was last bound to. Any
     * exception during binding is logged, and the view is returned as far as it was filled.
     */
    @Override
    public View getView(final int pos, View v, ViewGroup p) {

        final MyHolder holder;

        try {

            // Inflates a new row only when no recycled view is given; otherwise it reuses the
            // holder saved in the tag.
            if (v == null) {
                v = LayoutInflater.from(p.getContext()).inflate(R.layout.adapter_view_prq_fleet, p, false);
                holder = new MyHolder();
                holder.tv_prq_number = (TextView) v.findViewById(R.id.tv_prq_number);
                holder.tv_prq_date = (TextView) v.findViewById(R.id.tv_prq_date);
                holder.tv_from_loc = (TextView) v.findViewById(R.id.tv_from_loc);
                holder.tv_to_loc = (TextView) v.findViewById(R.id.tv_to_loc);
                holder.tv_branch = (TextView) v.findViewById(R.id.tv_branch);
                holder.tv_party_name = (TextView) v.findViewById(R.id.tv_party_name);
                holder.tv_vehicle_type = (TextView) v.findViewById(R.id.tv_vehicle_type);
                holder.tv_lane_category = (TextView) v.findViewById(R.id.tv_lane_category);
                holder.tv_target = (TextView) v.findViewById(R.id.tv_target);
                holder.actv_vehicle = (AutoCompleteTextView) v.findViewById(R.id.actv_vehicle);
                holder.edt_remarks = (EditText) v.findViewById(R.id.edt_remarks);
                holder.ll_remarks = (LinearLayout) v.findViewById(R.id.ll_remarks);
                v.setTag(holder);
            } else
                holder = (MyHolder) v.getTag();

            holder.actv_vehicle.setTag(pos);
            holder.edt_remarks.setTag(pos);

            holder.tv_prq_number.setText(al_prq_number.get(pos));
            holder.tv_prq_date.setText(al_prq_date.get(pos));
            holder.tv_from_loc.setText(al_pickup_location.get(pos));
            holder.tv_to_loc.setText(al_destination_location.get(pos));
            holder.tv_branch.setText(al_branch.get(pos));
            holder.tv_vehicle_type.setText(al_vehicle_type.get(pos));
            holder.tv_lane_category.setText(al_lane_category.get(pos));
            holder.tv_target.setText(al_target.get(pos));
            holder.tv_party_name.setText(al_party_name.get(pos));
            holder.actv_vehicle.setText(al_assigned_vehicle.get(pos));
            holder.edt_remarks.setText(al_remarks.get(pos));

            // The row index is stored as the view id, and the focus listeners read it back with
            // getId() to find which row's list entry to update.
            holder.actv_vehicle.setId(pos);
            holder.edt_remarks.setId(pos);

            try {
                // Offers only vehicles not flagged "N". The filter runs on every bind, so a
                // vehicle that is taken or released shows up in the dropdowns after the next
                // notifyDataSetChanged().
                al_show_vehicle_number.clear();
                for (int i = 0; i < al_vehicle_number.size(); i++) {
                    if (!al_flag.get(i).equals("N")) {
                        al_show_vehicle_number.add(al_vehicle_number.get(i));
                    }
                }

                // Each bind creates a new ArrayAdapter over the shared al_show_vehicle_number
                // list.
                adapter = new ArrayAdapter<String>(context, R.layout.spinner_row, R.id.tv_spinner, al_show_vehicle_number);
                // A threshold of 1 opens the suggestions after the first typed character.
                holder.actv_vehicle.setThreshold(1);
                holder.actv_vehicle.setAdapter(adapter);
            } catch (Exception e) {
                Logger.e("Exception         "+e.toString());
            }


            try {
                // Values other than "0" and "1" leave the visibility as the recycled view had it.
                if (al_selected.get(pos).equals("0")) {
                    holder.ll_remarks.setVisibility(View.GONE);
                } else if (al_selected.get(pos).equals("1")) {
                    holder.ll_remarks.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.e("Exception         "+e.toString());
            }

            final MyHolder myHolder = holder;

            // Fires on both gaining and losing focus. It re-arms flag and points focusedView and
            // pos_view at this field.
            holder.actv_vehicle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                    flag = true;
                    focusedView = view;
                    // pos_view is captured on every focus change, so it names the row that
                    // currently holds or last held focus.
                    pos_view = view.getId();
                }
            });

            // Runs whenever the dropdown closes. If flag is still true, no vehicle was picked
            // since the last focus change, so the row's assignment is cleared and its held vehicle
            // released. The adapter is refreshed in every case.
            holder.actv_vehicle.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (flag) {

                        // The field is cleared before it is read below, so when focusedView is
                        // this same field the stored assignment is the empty string.
                        myHolder.actv_vehicle.setText("");
                        try {
                            AutoCompleteTextView act = (AutoCompleteTextView) focusedView;
                            // Writes by pos_view, while the steps below use pos; both name the
                            // same row when the dismissed field is the focused one.
                            al_assigned_vehicle.set(pos_view, act.getText().toString());

                            findOriginalPosition(pos_view);
                            al_assigned_vehicle_search.set(original_position, ((AutoCompleteTextView) focusedView).getText().toString());
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }

                        try {

                            // Gives the vehicle this row held back to the pool by flagging its
                            // index "Y", then records that the row holds nothing.
                            if (!al_position_flag.get(pos).equals("")) {
                                int a = Integer.parseInt(al_position_flag.get(pos));
                                al_flag.set(a, "Y");
                            }
                            al_position_flag.set(pos, "");
                            al_position_flag_search.set(original_position,"");
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }

                        try {
                            // Toggles the soft keyboard after the reset; the same call follows
                            // every pick or rejection below.
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }

                        try {
                            // Compares with the construction-time value. A row that started empty
                            // hides its remarks; a row that started with a vehicle shows them,
                            // because its original vehicle has now been removed.
                            if(al_assigned_vehicle_for_validation1.get(original_position).equals("")){
                                al_selected.set(pos, "0");
                                al_selected_search.set(original_position,"0");
                            } else {
                                al_selected.set(pos, "1");
                                al_selected_search.set(original_position,"1");
                            }
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }

                        // Shown on every dismissal while flag is true, whatever closed the
                        // dropdown.
                        Toast.makeText(context, "Choose Correct Vehicle!!", Toast.LENGTH_SHORT).show();
                    }
                    notifyDataSetChanged();
                }
            });


            // Checks a picked vehicle against the row before storing it. Entries are expected as
            // text, a colon, then the vehicle's location. An entry without a colon makes
            // split(":")[1] throw, which the outer catch only logs, so the picked text stays in
            // the field but is not stored.
            holder.actv_vehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Cleared first so that the dismissal following the pick does not reset the
                    // row.
                    flag = false;

                    try {
                        String vehicle = adapterView.getItemAtPosition(i).toString();

                        String temp_check = vehicle.split(":")[1];
                        // The comparison ignores case: "V1:delhi" passes for pickup location
                        // "Delhi". On a mismatch the field is cleared and nothing is stored.
                        if (temp_check.equalsIgnoreCase(al_pickup_location.get(pos))) {

                        } else {
                            myHolder.actv_vehicle.setText("");

                            try {
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }
                            Toast.makeText(context, "Vehicle Location and Pickup Location does not match!!", Toast.LENGTH_SHORT).show();

                            return;
                        }

                        //for lkr and chd
                        if (al_prq_number.get(pos).split("/")[1].equalsIgnoreCase("LKR") ||
                                al_prq_number.get(pos).split("/")[1].equalsIgnoreCase("CHD")) {

                            // Applies when the second slash-separated part of the PRQ number is
                            // LKR or CHD, e.g. "X/LKR/9". Such rows skip the FTL type check and
                            // are assigned as soon as the location matches. A PRQ number without a
                            // slash throws here, and the outer catch only logs it.
                            int photo_position = -1;
                            try {
                                for (int k = 0; k < al_vehicle_number.size(); k++) {
                                    if (al_vehicle_number.get(k).equals(vehicle)) {
                                        photo_position = k;
                                    }
                                }
                                // photo_position is the last index whose full text equals the
                                // picked entry. If none matches it stays -1, set(-1) throws, and
                                // the exception is only logged, so the steps below still run.
                                al_flag.set(photo_position, "N");
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }

                            try {
                                // Stores the full picked text, e.g. "V1:Delhi", in both the
                                // visible list and its twin at the row's original index.
                                AutoCompleteTextView act = (AutoCompleteTextView) focusedView;
                                al_assigned_vehicle.set(pos_view, act.getText().toString());
                                findOriginalPosition(pos_view);
                                al_assigned_vehicle_search.set(original_position, act.getText().toString());
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }

                            try {

                                // Releases the vehicle the row held before, then records the new
                                // vehicle's index so it can be released in turn.
                                if (!al_position_flag.get(pos).equals("")) {
                                    int a = Integer.parseInt(al_position_flag.get(pos));
                                    al_flag.set(a, "Y");
                                }
                                al_position_flag.set(pos, photo_position + "");
                                al_position_flag_search.set(original_position, photo_position + "");
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }

                            try {
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }
                            try {

                                // Remarks are required only when the row started with a vehicle
                                // and the picked number differs from it. Example: original "V1"
                                // with pick "V2:Delhi" gives "1", and pick "V1:Delhi" gives "0".
                                if(al_assigned_vehicle_for_validation1.get(original_position).equals("")){
                                    al_selected.set(pos, "0");
                                    al_selected_search.set(original_position, "0");
                                }
                                else if(vehicle.split(":")[0].equals(al_assigned_vehicle_for_validation1.get(original_position))){
                                    al_selected.set(pos, "0");
                                    al_selected_search.set(original_position, "0");
                                } else if(!vehicle.split(":")[0].equals(al_assigned_vehicle_for_validation1.get(original_position))){
                                    al_selected.set(pos, "1");
                                    al_selected_search.set(original_position, "1");
                                }

                                Logger.e("al_selected            "+al_selected.size()+", "+al_selected);
                                Logger.e("al_selected_search            "+al_selected_search.size()+", "+al_selected_search);
                            } catch (Exception e) {
                                Logger.e("Exception         "+e.toString());
                            }


                            // Refreshes all rows so the other dropdowns drop the vehicle just
                            // taken; the return skips the FTL path below.
                            notifyDataSetChanged();

                            return;
                        }


                        // Same lookup as above, for the FTL path. A missing vehicle leaves -1, and
                        // the get(-1) below throws, which is only logged.
                        int photo_position = -1;

                        try {
                            for (int k = 0; k < al_vehicle_number.size(); k++) {
                                if (al_vehicle_number.get(k).equals(vehicle)) {
                                    photo_position = k;
                                }
                            }
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }

                        try {
                            // The FTL type of the row, and the FTL type of the vehicle read from
                            // al_ftl_type at the vehicle's index.
                            prq_ftl_type = al_prq_ftl_types.get(pos);
                            ftl_type = al_ftl_type.get(photo_position);

                            // Types "24" and "27" are treated as one class, so a "24" row accepts
                            // a "27" vehicle and the reverse; other values must match exactly.
                            if (ftl_type.equals("27") || ftl_type.equals("24")) {
                                ftl_type = "27";
                            }

                            if (prq_ftl_type.equals("27") || prq_ftl_type.equals("24")) {
                                prq_ftl_type = "27";
                            }

                            // On a match the vehicle is taken and stored exactly as in the LKR/CHD
                            // path.
                            if (prq_ftl_type.equals(ftl_type)) {
                                al_flag.set(photo_position, "N");

                                try {
                                    AutoCompleteTextView act = (AutoCompleteTextView) focusedView;
                                    al_assigned_vehicle.set(pos_view, act.getText().toString());
                                    findOriginalPosition(pos_view);
                                    al_assigned_vehicle_search.set(original_position, act.getText().toString());
                                    Logger.e("al_assigned_vehicle           " + al_assigned_vehicle.size() + ", " + al_assigned_vehicle);
                                    Logger.e("al_assigned_vehicle_search            "+al_assigned_vehicle_search.size()+", "+al_assigned_vehicle_search);
                                } catch (Exception e) {
                                    Logger.e("Exception         "+e.toString());
                                }

                                try {

                                    if (!al_position_flag.get(pos).equals("")) {
                                        int a = Integer.parseInt(al_position_flag.get(pos));
                                        al_flag.set(a, "Y");
                                    }
                                    al_position_flag.set(pos, photo_position + "");
                                    al_position_flag_search.set(original_position, photo_position + "");
                                    Logger.e("al_flag            "+al_flag.size()+", "+al_flag);
                                    Logger.e("al_position_flag            "+al_position_flag.size()+", "+al_position_flag);
                                    Logger.e("al_position_flag_search            "+al_position_flag_search.size()+", "+al_position_flag_search);
                                } catch (Exception e) {
                                    Logger.e("Exception         "+e.toString());
                                }

                                try {
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                } catch (Exception e) {
                                    Logger.e("Exception         "+e.toString());
                                }

                                try {

                                    // Same remarks rule as in the LKR/CHD path, using the number
                                    // before the colon of the pick.
                                    if(al_assigned_vehicle_for_validation1.get(original_position).equals("")){
                                        al_selected.set(pos, "0");
                                        al_selected_search.set(original_position, "0");
                                    } else if(vehicle.split(":")[0].equals(al_assigned_vehicle_for_validation1.get(original_position))){
                                        al_selected.set(pos, "0");
                                        al_selected_search.set(original_position, "0");
                                    } else if(!vehicle.split(":")[0].equals(al_assigned_vehicle_for_validation1.get(original_position))){
                                        al_selected.set(pos, "1");
                                        al_selected_search.set(original_position, "1");
                                    }

                                    Logger.e("al_selected            "+al_selected.size()+", "+al_selected);
                                    Logger.e("al_selected_search            "+al_selected_search.size()+", "+al_selected_search);
                                } catch (Exception e) {
                                    Logger.e("Exception         "+e.toString());
                                }

                                notifyDataSetChanged();
                            } else {
                                // On an FTL mismatch the field is cleared and no list changes; the
                                // adapter is not refreshed here.
                                myHolder.actv_vehicle.setText("");

                                try {
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                } catch (Exception e) {
                                    Logger.e("Exception         "+e.toString());
                                }
                                Toast.makeText(context, "FTL Types does not match!!", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            Logger.e("Exception         "+e.toString());
                        }
                    } catch (Exception e) {
                        Logger.e("Exception         "+e.toString());
                    }


                }
            });

            // Saves the typed remarks into the row's lists when the field loses focus; gaining
            // focus only logs.
            holder.edt_remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                    if(!b){
                        Logger.e("!hasFocus");
                        // Remarks are saved only when the field loses focus. Text still being
                        // edited when sendDataToActivity() runs has not been stored yet.
                        pos_edittext = view.getId();
                        findOriginalPosition(pos_edittext);
                        Logger.e("pos_edittext          "+pos_edittext);
                        EditText edt_remarks = (EditText) view;
                        al_remarks.set(pos_edittext,edt_remarks.getText().toString());
                        // An empty remark is written to the visible list but not to its twin.
                        // Clearing a remark therefore leaves the twin's previous text in place,
                        // and filtering brings that text back.
                        if (!edt_remarks.getText().toString().equals("")){
                            al_remarks_search.set(original_position,edt_remarks.getText().toString());
                        }
                        Logger.e("al_remarks onFocusChange           " + al_remarks.size() + ", " + al_remarks);
                        Logger.e("al_remarks_search onFocusChange           " + al_remarks_search.size() + ", " + al_remarks_search);

                    } else {
                        Logger.e("hasFocus");
                    }

                }
            });



        } catch (Exception e) {
            Logger.e("Exception         "+e.toString());
        }


        return v;
    }

    /** Adds row i of the unfiltered lists to the submit lists. */
    private void addRowToSend(int i) {
        al_pickup_date_send.add(al_prq_date_search.get(i));
        // Customer and vehicle are sent as the text before the first colon; an empty assignment
        // yields an empty vehicle number.
        al_customer_send.add(al_party_name_search.get(i).split(":")[0]);
        al_vehicle_send.add(al_assigned_vehicle_search.get(i).split(":")[0]);
        al_prq_send.add(al_prq_number_search.get(i));
        al_location_send.add(al_branch_search.get(i));
        al_remark_send.add(al_remarks_search.get(i));
    }

    /**
     * Builds and hands over the JSON only if at least one row is to be sent and every row whose
     * vehicle changed has remarks; otherwise a toast names the rule that failed. It reads only the
     * unfiltered lists, so rows hidden by a filter are included.
     */
    public void sendDataToActivity() {
        try {

            try {
                // Cleared so that repeated calls do not accumulate rows.
                al_pickup_date_send.clear();
                al_customer_send.clear();
                al_vehicle_send.clear();
                al_prq_send.clear();
                al_location_send.clear();
                al_remark_send.clear();

                try {
                    // First collects rows that had a vehicle at construction and now have none, so
                    // each is sent with an empty vehicle number. All of them come before the
                    // assigned rows.
                    for (int i = 0; i < al_assigned_vehicle_for_validation1.size(); i++) {
                        if(!al_assigned_vehicle_for_validation1.get(i).equals("") && al_assigned_vehicle_search.get(i).equals("")) {
                            addRowToSend(i);
                        }
                    }
                } catch (Exception e) {
                    Logger.e("Exception         "+e.toString());
                }

                // Every row with an assignment in the unfiltered data is then added, including
                // rows hidden by the current filter.
                for (int i = 0; i < al_assigned_vehicle_search.size(); i++) {
                    if (!al_assigned_vehicle_search.get(i).equals("")) {
                        addRowToSend(i);
                    }
                }



                Logger.e("al_pickup_date_send          "+al_pickup_date_send);
                Logger.e("al_customer_send          "+al_customer_send);
                Logger.e("al_vehicle_send          "+al_vehicle_send);
                Logger.e("al_prq_send          "+al_prq_send);
                Logger.e("al_location_send          "+al_location_send);
                Logger.e("al_remarks_send          "+al_remark_send);
            } catch (Exception e) {
                Logger.e("Exception         "+e.toString());
            }

            Logger.e("al_assigned_vehicle_search          "+al_assigned_vehicle_search.size()+", "+al_assigned_vehicle_search);
            Logger.e("al_assigned_vehicle_for_validation1          "+al_assigned_vehicle_for_validation1.size()+", "+al_assigned_vehicle_for_validation1);
            Logger.e("al_remarks_search          "+al_remarks_search.size()+", "+al_remarks_search);

            try {

                // Decides check row by row. Rows that started empty, or that still hold their
                // original number, pass. A row whose number changed, including one now cleared,
                // passes only with non-empty remarks. The first failing row sets 0 and stops the
                // loop. Example: original ["V1", ""], current ["V2:Delhi", "V3:Delhi"] and remarks
                // ["", ""] stop at row 0 with 0.
                for (int i = 0; i < al_assigned_vehicle_for_validation1.size(); i++) {
                    if(al_assigned_vehicle_for_validation1.get(i).equals("")){
                        check = 1;
                    } else if(!al_assigned_vehicle_for_validation1.get(i).equals("")){
                        if(al_assigned_vehicle_search.get(i).split(":")[0].equals(al_assigned_vehicle_for_validation1.get(i))){
                            check = 1;
                            Logger.e("check if        "+check);
                        } else if(!al_assigned_vehicle_search.get(i).split(":")[0].equals(al_assigned_vehicle_for_validation1.get(i))){
                            if(al_remarks_search.get(i).equals("")) {
                                check = 0;
                                Logger.e("check  else if      "+check);
                                break;
                            } else {
                                check = 1;
                                Logger.e("check  else       "+check);
                            }
                        }
                    }
                }

                Logger.e("check         "+check);
            } catch (Exception e) {
                Logger.e("Exception         "+e.toString());
            }

            // Checked before the remarks rule, so when there is nothing to send the remarks
            // message never shows.
            if (al_vehicle_send.size() == 0) {
                Logger.e("if chal gya          ");
                Toast.makeText(context, "You did not assign any vehicle yet!!", Toast.LENGTH_SHORT).show();
            }

            else if(check ==0){
                // Reached when some changed row has empty remarks in the unfiltered list.
                Toast.makeText(context, "Please Enter remarks because you edit the vehicle", Toast.LENGTH_SHORT).show();
            }


            else {

                // Header object carrying the branch code and date passed to the constructor.
                JSONObject jsonObject1 = null;

                try {
                    jsonObject1 = new JSONObject();
                    jsonObject1.put("branchcode", branch_code);
                    jsonObject1.put("dated", dated);
                    Logger.e("jsonObject1          "+jsonObject1);

                } catch (JSONException e) {
                    Logger.e("JSONException         "+e.toString());
                }

                // One object per entry in the send lists, in their order; every entry carries the
                // same date and user code.
                JSONArray jsonArray1 = new JSONArray();

                try {
                    for (int i = 0; i < al_vehicle_send.size(); i++) {
                        JSONObject jsonObject2 = new JSONObject();

                        jsonObject2.put("dated", dated);
                        jsonObject2.put("vehicleno", al_vehicle_send.get(i));
                        jsonObject2.put("prqno", al_prq_send.get(i));
                        jsonObject2.put("pickeupdate", al_pickup_date_send.get(i));
                        jsonObject2.put("location", al_location_send.get(i));
                        jsonObject2.put("customer", al_customer_send.get(i));
                        jsonObject2.put("EntryBy", user_code);
                        jsonObject2.put("changevehicleremarks", al_remark_send.get(i));

                        jsonArray1.put(jsonObject2);
                    }
                    Logger.e("jsonArray1          "+jsonArray1);
                } catch (JSONException e) {
                    Logger.e("JSONException         "+e.toString());
                }


                // Wraps the row array under "ObjBus" and the header under "Objdtl".
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("ObjBus", jsonArray1);
                    jsonObject.put("Objdtl", jsonObject1);
                } catch (Exception e) {
                    Logger.e("JSONException         "+e.toString());
                }

                // Hands the finished object to the callback, the only output of this method
                // besides toasts.
                sendJsonFromAdapterToActivity.onSendJson(jsonObject);
            }

        } catch (Exception e) {
            Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show();
            Logger.e("Exception         "+e.toString());
        }
    }

    /**
     * Rebuilds the visible lists from the unfiltered twins. It keeps rows whose pickup location
     * equals the argument ignoring case, or all rows for the sentinel "Select Pickup Location".
     * Because the visible lists are the caller's list objects, the caller sees the filtered
     * contents too. Vehicle flags and al_original_position are left as they are, so vehicle
     * availability stays global.
     */
    public void filterByPickupLocationFromAdapter(String pickuplocationfilt) {

        // Cleared first; the twins are separate copies, so no data is lost.
        al_prq_number.clear();
        al_prq_date.clear();
        al_branch.clear();
        al_party_name.clear();
        al_pickup_location.clear();
        al_destination_location.clear();
        al_vehicle_type.clear();
        al_lane_category.clear();
        al_target.clear();
        al_assigned_vehicle.clear();
        al_prq_ftl_types.clear();
        al_selected.clear();
        al_position_flag.clear();
        al_remarks.clear();

        if (pickuplocationfilt.equals("Select Pickup Location")) {

            al_prq_number.addAll(al_prq_number_search);
            al_prq_date.addAll(al_prq_date_search);
            al_branch.addAll(al_branch_search);
            al_party_name.addAll(al_party_name_search);

            al_pickup_location.addAll(al_pickup_location_search);
            al_destination_location.addAll(al_destination_location_search);
            al_vehicle_type.addAll(al_vehicle_type_search);
            al_lane_category.addAll(al_lane_category_search);
            al_target.addAll(al_target_search);
            al_assigned_vehicle.addAll(al_assigned_vehicle_search);
            al_prq_ftl_types.addAll(al_prq_ftl_types_search);
            al_selected.addAll(al_selected_search);
            al_position_flag.addAll(al_position_flag_search);
            al_remarks.addAll(al_remarks_search);

        } else {

            // Keeps the twins' order, and findOriginalPosition() maps a visible row back by PRQ
            // number. Example: twins with locations ["Delhi", "Pune", "delhi"] and filter "DELHI"
            // give visible rows from twin indices 0 and 2.
            for (int i = 0; i < al_pickup_location_search.size(); i++) {

                String pickup_location = al_pickup_location_search.get(i);

                if (pickup_location.equalsIgnoreCase(pickuplocationfilt)) {

                    al_prq_number.add(al_prq_number_search.get(i));
                    al_prq_date.add(al_prq_date_search.get(i));
                    al_branch.add(al_branch_search.get(i));
                    al_party_name.add(al_party_name_search.get(i));

                    al_pickup_location.add(pickup_location);
                    al_destination_location.add(al_destination_location_search.get(i));
                    al_vehicle_type.add(al_vehicle_type_search.get(i));
                    al_lane_category.add(al_lane_category_search.get(i));
                    al_target.add(al_target_search.get(i));
                    al_assigned_vehicle.add(al_assigned_vehicle_search.get(i));
                    al_prq_ftl_types.add(al_prq_ftl_types_search.get(i));
                    al_selected.add(al_selected_search.get(i));
                    al_position_flag.add(al_position_flag_search.get(i));
                    al_remarks.add(al_remarks_search.get(i));
                }
            }
        }

        // Redraws the list with the new rows.
        notifyDataSetChanged();
    }
}
