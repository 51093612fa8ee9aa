/*
 * Shows one editable row per fitted tyre in a list and packs the edited rows into JSON for a
 * callback. The full constructor copies each model's fields into static, index-aligned string
 * lists. getView binds a recycled row view from those lists and writes the user's edits (pressure
 * and tread text, spinner choice, picked date) back into the same lists at the row's index.
 * sendTyreRows later reads every list at each index and hands the resulting array to the
 * SendJsonArray callback. Because the lists are static, an adapter built with only the callback
 * sends the rows loaded by whichever full constructor ran last.
 */
package com.minovex.fleet_adapters.jobsheet_updation_adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.fleet.job_order_operation.TyreHistoryDetailActivity;
import com.minovex.fleet_models.get_tyre_fitment_model.GetTyreFitmentModel;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.others.MinovexUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List adapter whose row data lives in parallel lists; index i in every list describes the same
 * tyre, so all of them must keep the same length and order.
 */
public class UpdateTyreScheduleListAdapter extends BaseAdapter {
    Context context;
    /**
     * These lists are static, so they are shared by every instance: the full constructor clears
     * and refills them, getView reads and writes them, and sendTyreRows serialises them.
     */
    static ArrayList<String> al_tyre_id = new ArrayList<>();
    static ArrayList<String> al_tyre_model_id = new ArrayList<>();
    static ArrayList<String> al_stepney = new ArrayList<>();
    static ArrayList<String> al_old = new ArrayList<>();
    static ArrayList<String> al_life = new ArrayList<>();
    static ArrayList<String> al_last_psi = new ArrayList<>();
    static ArrayList<String> al_last_wp_date = new ArrayList<>();
    static ArrayList<String> al_last_nsd = new ArrayList<>();
    static ArrayList<String> al_last_wp = new ArrayList<>();
    static ArrayList<String> al_tyre_number = new ArrayList<>();
    static ArrayList<String> al_tyre_model_number = new ArrayList<>();
    static ArrayList<String> al_on_date = new ArrayList<>();
    static ArrayList<String> al_current_wp = new ArrayList<>();
    static ArrayList<String> al_current_wp_date = new ArrayList<>();
    static ArrayList<String> al_current_psi = new ArrayList<>();
    static ArrayList<String> al_current_nsd = new ArrayList<>();
    static ArrayList<String> al_previous_km_run = new ArrayList<>();
    static ArrayList<String> al_total_km_run = new ArrayList<>();
    /**
     * Spinner adapter over the position names; one instance is shared by the spinner in every row.
     */
    ArrayAdapter<String> adapter;
    GetTyreFitmentModel[] getTyreFitmentModels;
    ArrayList<String> al_position_name = new ArrayList<>();
    ArrayList<String> al_position_value = new ArrayList<>();
    JSONObject jsonObject;
    /**
     * Created once per adapter and never cleared, so each call to sendTyreRows on the same
     * instance appends its rows after any rows already added.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Passed unchanged to the callback together with the array.
     */
    String flag = "6";
    /**
     * Taken when the adapter is created and never updated, so the date picker always opens on that
     * day, not on the row's stored date.
     */
    Calendar calendar = Calendar.getInstance();
    SendJsonArray sendJsonArray;
    /**
     * This constructor only stores the callback and leaves context and models unset, while
     * sendTyreRows reads the static lists, so it sends whatever rows the last full
     * constructor loaded.
     */
    public UpdateTyreScheduleListAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Today's date as dd-MMM-yyyy, shared by all rows as their on-date.
     */
    String formattedDate = "", current_km_reading;
    /**
     * al_position_value and al_position_name must match index by index: the spinner shows names,
     * while the selection stores the value at the same index.
     */
    public UpdateTyreScheduleListAdapter(Context context, GetTyreFitmentModel[] getTyreFitmentModels, String current_km_reading, ArrayList<String> al_position_value, ArrayList<String> al_position_name) {
        this.context = context;
        this.getTyreFitmentModels = getTyreFitmentModels;
        // Change the date to current formate
        Date curDate = Calendar.getInstance().getTime();
        final SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        formattedDate = format.format(curDate);
        this.current_km_reading = current_km_reading;
        this.al_position_value = al_position_value;
        this.al_position_name = al_position_name;
        // The static lists are cleared first so rows from an earlier adapter do not stay ahead of
        // the new ones and shift every index.
        al_tyre_id.clear(); 
        al_tyre_model_id.clear();
        al_stepney.clear();
        al_old.clear();
        al_life.clear();
        al_last_psi.clear();
        al_last_wp_date.clear();
        al_last_nsd.clear();
        al_last_wp.clear();
        al_tyre_number.clear();
        al_tyre_model_number.clear();
        al_on_date.clear();
        al_current_wp.clear();
        al_current_wp_date.clear();
        al_current_psi.clear();
        al_current_nsd.clear();
        al_previous_km_run.clear();
        al_total_km_run.clear();

        // Adds one entry per model to every list, so each list ends with exactly
        // getTyreFitmentModels.length entries; an empty array gives an empty list view.
        for (int i = 0; i < getTyreFitmentModels.length; i++) {
            al_tyre_id.add(getTyreFitmentModels[i].getTyreId());
            al_tyre_model_id.add(getTyreFitmentModels[i].getTyreModelId());
            al_stepney.add(getTyreFitmentModels[i].getStepney());
            al_old.add(getTyreFitmentModels[i].getOld());
            al_life.add(getTyreFitmentModels[i].getLife());
            al_last_psi.add(getTyreFitmentModels[i].getLastPSI());
            al_last_wp_date.add(getTyreFitmentModels[i].getLastWPDate());
            al_last_nsd.add(getTyreFitmentModels[i].getLastNSD());
            al_last_wp.add(getTyreFitmentModels[i].getLastWP());
            al_tyre_number.add(getTyreFitmentModels[i].getTyreDesc());
            al_tyre_model_number.add(getTyreFitmentModels[i].getTyreModelDesc());
            // Each row gets the same value, the date this adapter was built, which is later sent
            // as TyrechangeDate.
            al_on_date.add(formattedDate);
            al_current_wp.add(getTyreFitmentModels[i].getCurrentWP());
            al_current_wp_date.add(getTyreFitmentModels[i].getCurrentWPDate());
            al_current_psi.add(getTyreFitmentModels[i].getCurrentPSI());
            al_current_nsd.add(getTyreFitmentModels[i].getCurrentNSD());
            al_previous_km_run.add(getTyreFitmentModels[i].getPreviousKMRun());
            al_total_km_run.add(getTyreFitmentModels[i].getTotalKMRun());
        }
        // Uses the caller's name list as given, so later changes to that list show in the spinners
        // once the adapter is told about them.
        adapter = new ArrayAdapter<>(context, R.layout.spinner_row_new, R.id.tv_spinner, al_position_name);
    }

    @Override
    public int getCount() {
        // Counts from the shared static list, so the count reflects the last full constructor even
        // for an adapter built with the callback-only constructor.
        return al_tyre_id.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer rather than a row object; callers get the data by
        // using it as an index into the lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's views and the two text watchers now attached to it, so a recycled view can
     * detach watchers that were bound to its earlier position.
     */
    class MyHolder {
        TextView tv_s_number, tv_tyre_number, tv_on_date, tv_tyre_model, tv_stepeny, tv_old, tv_life, tv_last_psi, tv_last_wp_date,
                tv_last_nsd, tv_last_wp, tv_current_wp_date, tv_previous_km_run, tv_total_km_run;
        EditText tv_current_psi, tv_current_nsd;
        TextWatcher psi_watcher, nsd_watcher;
        Spinner sp_wp;
        Button btn_history;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyHolder holder;
        // A new view is inflated and its child views looked up only when there is no recycled
        // view; otherwise the holder saved in the tag is reused.
        if (view == null) {
            holder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_tyre_schedule, viewGroup, false);

            holder.tv_s_number = (TextView) view.findViewById(R.id.tv_s_number);
            holder.tv_tyre_number = (TextView) view.findViewById(R.id.tv_tyre_number);
            holder.tv_on_date = (TextView) view.findViewById(R.id.tv_on_date);
            holder.tv_tyre_model = (TextView) view.findViewById(R.id.tv_tyre_model);
            holder.tv_stepeny = (TextView) view.findViewById(R.id.tv_tyre_stepeny);
            holder.tv_old = (TextView) view.findViewById(R.id.tv_tyre_old);
            holder.tv_life = (TextView) view.findViewById(R.id.tv_tyre_life);
            holder.tv_last_psi = (TextView) view.findViewById(R.id.tv_last_psi);
            holder.tv_last_wp_date = (TextView) view.findViewById(R.id.tv_last_wp_date);
            holder.tv_last_nsd = (TextView) view.findViewById(R.id.tv_last_nsd);
            holder.tv_last_wp = (TextView) view.findViewById(R.id.tv_last_wp);
            holder.sp_wp = (Spinner) view.findViewById(R.id.sp_wp);
            holder.tv_current_psi = (EditText) view.findViewById(R.id.edt_current_psi);
            holder.tv_current_wp_date = (TextView) view.findViewById(R.id.tv_current_wp_date);
            holder.tv_current_nsd = (EditText) view.findViewById(R.id.edt_current_nsd);
            holder.tv_previous_km_run = (TextView) view.findViewById(R.id.tv_previous_km_run);
            holder.tv_total_km_run = (TextView) view.findViewById(R.id.tv_total_km_run);
            holder.btn_history = (Button) view.findViewById(R.id.btn_history);

            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        try {
            // The previous watchers were built for the row this view showed before; removing them
            // before the setText calls below keeps those calls from firing them and writing this
            // row's text into the other row's slot.
            if (holder.psi_watcher != null) holder.tv_current_psi.removeTextChangedListener(holder.psi_watcher);
            if (holder.nsd_watcher != null) holder.tv_current_nsd.removeTextChangedListener(holder.nsd_watcher);
            holder.tv_s_number.setText("" + (i + 1));
            holder.tv_on_date.setText(al_on_date.get(i));
            holder.tv_tyre_number.setText(al_tyre_number.get(i));
            holder.tv_tyre_model.setText(al_tyre_model_number.get(i));
            holder.tv_stepeny.setText(al_stepney.get(i));
            holder.tv_old.setText(al_old.get(i));
            holder.tv_life.setText(al_life.get(i));
            holder.tv_last_psi.setText(al_last_psi.get(i));
            holder.tv_last_wp_date.setText(al_last_wp_date.get(i));
            holder.tv_last_nsd.setText(al_last_nsd.get(i));
            holder.tv_last_wp.setText(al_last_wp.get(i));
            // The edit fields are filled from the lists, so text the user typed survives scrolling
            // only once it has been stored back at index i.
            holder.tv_current_psi.setText(al_current_psi.get(i));
            holder.tv_current_wp_date.setText(al_current_wp_date.get(i));
            holder.tv_current_nsd.setText(al_current_nsd.get(i));
            holder.tv_previous_km_run.setText(al_previous_km_run.get(i));
            holder.tv_total_km_run.setText(al_total_km_run.get(i));

            // Setting the adapter again on each bind resets the spinner, and the loop below then
            // picks the stored value.
            holder.sp_wp.setAdapter(adapter);

            // Compares the row's current value with each position value; if several match, the
            // last match wins, and if none match, the selection set by setAdapter stays.
            for (int j = 0; j < al_position_value.size(); j++) {
                if (al_current_wp.get(i).equals(al_position_value.get(j))) {
                    holder.sp_wp.setSelection(j);
                }
            }

            holder.tv_current_wp_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The month given by the picker counts from zero, hence the +1 below before
                    // the string is parsed.
                    new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Builds d/M/yyyy without zero padding. For example, day 5 with
                            // monthOfYear 2 gives "5/3/" plus the year, which the parse below
                            // accepts as dd/MM/yyyy and which is written out as "05-Mar-" plus the
                            // year, in the default locale's month name.
                            String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                            String newFormat = "";
                            try {
                                Date date1 = dateFormat.parse(date);
                                newFormat = df.format(date1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            holder.tv_current_wp_date.setText(newFormat);
                            // i is the final position captured when this listener was attached, so
                            // the date goes into this row's slot even after the view is recycled,
                            // because rebinding replaces the listener.
                            al_current_wp_date.set(i, newFormat);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            // Typed text is saved as it changes and again when the field loses focus.
            holder.tv_current_nsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            Logger.e("!hasFocus");
                            EditText editText = (EditText) view;
                            String nsd = editText.getText().toString();
                            // Stores the tread text at this row's index when focus leaves; any
                            // exception, such as an index past the list's end, is only logged.
                            al_current_nsd.set(i, nsd);
                        } else {
                            Logger.e("hasFocus");
                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            });

            holder.tv_current_psi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            Logger.e("!hasFocus");
                            EditText editText = (EditText) view;
                            String psi = editText.getText().toString();
                            // Same save-on-blur step as the tread field, for the pressure text.
                            al_current_psi.set(i, psi);
                        } else {
                            Logger.e("hasFocus");
                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            });

            // New watchers are attached only after the fields hold this row's values, and they are
            // kept in the holder so the next bind can remove them.
            holder.psi_watcher = MinovexUtils.storeTyped(i, al_current_psi);
            holder.tv_current_psi.addTextChangedListener(holder.psi_watcher);
            holder.nsd_watcher = MinovexUtils.storeTyped(i, al_current_nsd);
            holder.tv_current_nsd.addTextChangedListener(holder.nsd_watcher);

            holder.sp_wp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the value, not the shown name, at the selected index; the spinner may
                    // also report the selection made above once it lays out, which writes the same
                    // entry back.
                    al_current_wp.set(i, al_position_value.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            holder.btn_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the history screen with this row's tyre id as the "tyre_id" extra.
                    context.startActivity(new Intent(context, TyreHistoryDetailActivity.class).putExtra("tyre_id", al_tyre_id.get(i)));
                }
            });
        } catch (Exception e) {
            Logger.e("Exception " + e.toString());
        }


        return view;
    }

    public void sendTyreRows() {
        try {
            // Walks the shared lists by index, so every list must hold at least as many entries as
            // al_tyre_id.
            for (int i = 0; i < al_tyre_id.size(); i++) {
                jsonObject = new JSONObject();
                jsonObject.put("TyreId", al_tyre_id.get(i));
                jsonObject.put("TyreModelId", al_tyre_model_id.get(i));

                jsonObject.put("Stepney", al_stepney.get(i));
                jsonObject.put("Old", al_old.get(i));
                jsonObject.put("Life", al_life.get(i));
                jsonObject.put("LastWP", al_last_wp.get(i));
                jsonObject.put("LastPSI", al_last_psi.get(i));
                jsonObject.put("LastWPDate", al_last_wp_date.get(i));
                jsonObject.put("LastNSD", al_last_nsd.get(i));
                jsonObject.put("TyrechangeDate", al_on_date.get(i));
                // CurrentWP is the only field sent as a number; a value that is not a whole number
                // throws NumberFormatException, which the JSONException catch below does not
                // handle, so it reaches the caller and the callback is not called.
                jsonObject.put("CurrentWP", Integer.parseInt(al_current_wp.get(i)));
                jsonObject.put("CurrentPSI", al_current_psi.get(i));
                jsonObject.put("CurrentWPDate", al_current_wp_date.get(i));
                jsonObject.put("CurrentNSD", al_current_nsd.get(i));
                jsonObject.put("PreviousKMRun", al_previous_km_run.get(i));
                jsonObject.put("TotalKMRun", al_total_km_run.get(i));

                // All rows go into the instance field array, which keeps rows from earlier calls.
                jsonArray.put(jsonObject);
            }
            Logger.e("json array 6 " + jsonArray);
            // The callback receives the whole array and the flag in a single call after every row
            // is added; a JSONException raised while building rows skips this call.
            sendJsonArray.onSendJson(jsonArray, flag);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
    }
}
