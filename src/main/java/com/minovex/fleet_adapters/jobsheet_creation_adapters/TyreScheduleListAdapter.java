/*
 * Shows a vehicle's tyres as an editable list and later turns the edited rows into JSON. The
 * list-building constructor copies each GetJobTyreDetailModel into parallel static string lists,
 * one index per tyre, and fills the current-reading columns with starting values. getView binds a
 * row from those lists and attaches listeners that write the spinner choice, the picked date and
 * the typed values back at that row's index. A second instance, built with only a SendJsonArray,
 * then calls sendTyreRows to read the same lists and pass the resulting array with flag "6" to
 * onSendJson. Every list gets exactly one entry per tyre, so index i means the same tyre in all of
 * them.
 */
package com.minovex.fleet_adapters.jobsheet_creation_adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.text.TextWatcher;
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
import com.minovex.fleet_models.get_job_tyre_detail_model.GetJobTyreDetailModel;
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
 * Two constructors share the static row lists below. The list-building constructor fills them, and
 * the one taking only SendJsonArray reads them later through sendTyreRows. That only
 * works because the lists are static, so they outlive the instance that filled them.
 */
public class TyreScheduleListAdapter extends BaseAdapter {
    /**
     * Kept from the constructor, but rows are read from the static lists and not from this array.
     */
    GetJobTyreDetailModel[] getJobTyreDetailModels;
    /**
     * Values copied unchanged from each model, in model order; the listeners never write to this
     * group.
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

    /**
     * Display values and the current-reading columns; the row listeners overwrite the current WP,
     * WP date, PSI and NSD at the row's index.
     */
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
     * Names fill the spinner and values are what gets stored, so entry j of one must match entry j
     * of the other and both lists need the same length.
     */
    ArrayList<String> al_position_name = new ArrayList<>();
    ArrayList<String> al_position_value = new ArrayList<>();

    JSONObject jsonObject;
    /**
     * Created once per instance, and sendTyreRows appends to it.
     */
    JSONArray jsonArray = new JSONArray();

    /**
     * Passed with the array to onSendJson so the receiver can tell this payload from others.
     */
    String flag = "6";
    SendJsonArray sendJsonArray;
    Context context;
    String formattedDate = "";
    /**
     * Taken when the instance is created; the date picker always opens on this date, not on the
     * date last chosen.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Built once and shared by every row's spinner.
     */
    ArrayAdapter<String> adapter;
    String current_km_reading;

    /**
     * Leaves context and the spinner adapter unset, so this instance is only used to call
     * sendTyreRows over lists that a list-building instance has already filled.
     */
    public TyreScheduleListAdapter(SendJsonArray sendJsonArray) {

        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Clears every static column before appending, so rows from an earlier list don't remain; with
     * 4 models, each list ends at size 4 and getCount returns 4.
     */
    public TyreScheduleListAdapter(Context context, GetJobTyreDetailModel[] getJobTyreDetailModels, String current_km_reading, ArrayList<String> al_position_value, ArrayList<String> al_position_name) {
        this.context = context;
        this.getJobTyreDetailModels = getJobTyreDetailModels;
        // The date is formatted as dd-MMM-yyyy, so the month appears as a short name in the
        // default locale.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        formattedDate = df.format(c);
        this.current_km_reading = current_km_reading;
        this.al_position_value = al_position_value;
        this.al_position_name = al_position_name;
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
        // Each row starts with today's date as its change date, WP "0", PSI and NSD "0.00", and a
        // total km equal to the reading passed in.
        for (int i = 0; i < getJobTyreDetailModels.length; i++) {
            al_tyre_id.add(getJobTyreDetailModels[i].getTyreId());
            al_tyre_model_id.add(getJobTyreDetailModels[i].getTyreModelId());
            al_stepney.add(getJobTyreDetailModels[i].getStepney());
            al_old.add(getJobTyreDetailModels[i].getOld());
            al_life.add(getJobTyreDetailModels[i].getLife());
            al_last_psi.add(getJobTyreDetailModels[i].getLastPSI());
            al_last_wp_date.add(getJobTyreDetailModels[i].getLastWPDate());
            al_last_nsd.add(getJobTyreDetailModels[i].getLastNSD());
            al_last_wp.add(getJobTyreDetailModels[i].getLastWP());
            al_tyre_number.add(getJobTyreDetailModels[i].getTyreNumber());
            al_tyre_model_number.add(getJobTyreDetailModels[i].getTyreModelNo());
            al_on_date.add(formattedDate);
            al_current_wp.add("0");
            al_current_wp_date.add(getJobTyreDetailModels[i].getCurrentDate());
            al_current_psi.add("0.00");
            al_current_nsd.add("0.00");
            al_previous_km_run.add(getJobTyreDetailModels[i].getMANUAL_MOUNT_KM_RUN());
            al_total_km_run.add(current_km_reading);
        }
        // The spinner shows al_position_name, so a selected position maps straight to the same
        // index in al_position_value.
        adapter = new ArrayAdapter<String>(context, R.layout.spinner_row_new, R.id.tv_spinner, al_position_name);
    }

    /**
     * Builds one object per tyre index from the lists. Values typed into a row count only after
     * its listeners have written them to the lists.
     */
    public void sendTyreRows() {
        try {
            for (int i = 0; i < al_tyre_id.size(); i++) {
                //----------Json object of items....
                jsonObject = new JSONObject();
                Logger.e("al tyre model id " + al_tyre_model_id);
                Logger.e("al tyre psi " + al_current_psi);
                jsonObject.put("TyreId", al_tyre_id.get(i));
                // TyreModelId is sent as a number; getView rewrites blank model ids to "0.00",
                // which parses to 0.0.
                jsonObject.put("TyreModelId", Double.parseDouble(al_tyre_model_id.get(i)));
                jsonObject.put("Stepney", al_stepney.get(i));
                jsonObject.put("Old", al_old.get(i));
                jsonObject.put("Life", al_life.get(i));
                jsonObject.put("LastWP", al_last_wp.get(i));
                jsonObject.put("LastPSI", al_last_psi.get(i));
                jsonObject.put("LastWPDate", al_last_wp_date.get(i));
                jsonObject.put("LastNSD", al_last_nsd.get(i));
                jsonObject.put("TyrechangeDate", al_on_date.get(i));
                jsonObject.put("CurrentWP", al_current_wp.get(i));
                // CurrentPSI is sent as a number parsed from the typed text, e.g. "32.5" becomes
                // 32.5, while CurrentNSD stays a string.
                jsonObject.put("CurrentPSI", Double.parseDouble(al_current_psi.get(i)));
                jsonObject.put("CurrentWPDate", al_current_wp_date.get(i));
                jsonObject.put("CurrentNSD", al_current_nsd.get(i));
                jsonObject.put("PreviousKMRun", al_previous_km_run.get(i));
                jsonObject.put("TotalKMRun", al_total_km_run.get(i));
                jsonArray.put(jsonObject);
            }
            // Sent once, after all rows are added.
            sendJsonArray.onSendJson(jsonArray, flag);
            Logger.e("jso tyre " + jsonArray);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public int getCount() {
        // The count comes from the static list, so it matches the last list-building constructor's
        // model count.
        return al_tyre_id.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyHolder holder;
        // A new row view gets its child views looked up once and cached in a holder; a recycled
        // view reuses the holder stored in its tag.
        if (view == null) {
            holder = new MyHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_tyre_schedule, viewGroup, false);
            holder.tv_s_number = view.findViewById(R.id.tv_s_number);
            holder.tv_tyre_number = view.findViewById(R.id.tv_tyre_number);
            holder.tv_on_date = view.findViewById(R.id.tv_on_date);
            holder.tv_tyre_model = view.findViewById(R.id.tv_tyre_model);
            holder.tv_stepeny = view.findViewById(R.id.tv_tyre_stepeny);
            holder.tv_old = view.findViewById(R.id.tv_tyre_old);
            holder.tv_life = view.findViewById(R.id.tv_tyre_life);
            holder.tv_last_psi = view.findViewById(R.id.tv_last_psi);
            holder.tv_last_wp_date = view.findViewById(R.id.tv_last_wp_date);
            holder.tv_last_nsd = view.findViewById(R.id.tv_last_nsd);
            holder.tv_last_wp = view.findViewById(R.id.tv_last_wp);
            holder.sp_wp = view.findViewById(R.id.sp_wp);
            holder.tv_current_psi = view.findViewById(R.id.edt_current_psi);
            holder.tv_current_wp_date = view.findViewById(R.id.tv_current_wp_date);
            holder.tv_current_nsd = view.findViewById(R.id.edt_current_nsd);
            holder.tv_previous_km_run = view.findViewById(R.id.tv_previous_km_run);
            holder.tv_total_km_run = view.findViewById(R.id.tv_total_km_run);
            holder.btn_history = view.findViewById(R.id.btn_history);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        try {
            // A recycled view still has the earlier row's watchers. They are removed before
            // setText so that the text for this row is not recorded against the earlier row's
            // index.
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
            holder.tv_current_psi.setText(al_current_psi.get(i));
            holder.tv_current_wp_date.setText(al_current_wp_date.get(i));
            holder.tv_current_nsd.setText(al_current_nsd.get(i));
            holder.tv_previous_km_run.setText(al_previous_km_run.get(i));
            holder.tv_total_km_run.setText(al_total_km_run.get(i));
            holder.sp_wp.setAdapter(adapter);
            // Selects the spinner position whose value equals this row's stored WP. With values
            // ["0","1","2"] and a stored "0", position 0 is selected; if nothing matches, the
            // spinner keeps its current position.
            for (int j = 0; j < al_position_value.size(); j++) {

                if (al_current_wp.get(i).equals(al_position_value.get(j))) {
                    holder.sp_wp.setSelection(j);
                }
                // Replaces empty tyre model ids with "0.00" in every row so that sendTyreRows can
                // parse them; the pass repeats once per position value.
                for (int k = 0; k < al_tyre_id.size(); k++) {
                    if (al_tyre_model_id.get(k).equals("")) {
                        al_tyre_model_id.set(k, "0.00");
                    }
                }
            }
            final MyHolder finalHolder = holder;
            // Opens a date picker; the chosen date is shown in the row and saved at this row's
            // index.
            holder.tv_current_wp_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            // The month from the picker counts from 0, hence +1. Day 5 with month
                            // index 2 becomes "5/3/" plus the year, is parsed as dd/MM/yyyy and is
                            // reformatted to a zero-padded day and a short month name.
                            String date = dayOfMonth + "/" + (month + 1) + "/" + year;
                            SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
                            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");
                            String newDateStr = "";
                            try {
                                Date dateObj = curFormater.parse(date);
                                newDateStr = postFormater.format(dateObj);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // If parsing fails, newDateStr stays empty and that empty text is
                            // shown and stored.
                            finalHolder.tv_current_wp_date.setText(newDateStr);
                            al_current_wp_date.set(i, newDateStr);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH)).show();
                }
            });

            holder.tv_current_nsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    try {
                        // The typed NSD is saved as it changes and again when the field loses focus.
                        if (!b) {
                            Logger.e("!hasFocus");
                            EditText edt = (EditText) view;
                            al_current_nsd.set(i, edt.getText().toString());
                        } else {
                            Logger.e("hasFocus");
                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            });

            // Like the NSD field, the PSI text is saved to its row when the field loses focus.
            holder.tv_current_psi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    try {
                        if (!b) {
                            Logger.e("!hasFocus");
                            EditText edt = (EditText) view;
                            al_current_psi.set(i, edt.getText().toString());
                        } else {
                            Logger.e("hasFocus");
                        }
                    } catch (Exception e) {
                        Logger.e("Exception    " + e.toString());
                    }
                }
            });
            // The new watchers are kept on the holder so the next bind of this view can detach
            // them.
            holder.psi_watcher = MinovexUtils.storeTyped(i, al_current_psi);
            holder.tv_current_psi.addTextChangedListener(holder.psi_watcher);
            holder.nsd_watcher = MinovexUtils.storeTyped(i, al_current_nsd);
            holder.tv_current_nsd.addTextChangedListener(holder.nsd_watcher);
            // A spinner selection is stored as the value at the same position, not as the
            // displayed name.
            holder.sp_wp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    al_current_wp.set(i, al_position_value.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Opens the tyre history screen for this row's tyre id.
            holder.btn_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, TyreHistoryDetailActivity.class)
                            .putExtra("tyre_id", al_tyre_id.get(i)));
                }
            });
        } catch (Exception e) {
            // Any failure while binding is logged, and the row is returned with whatever was set
            // before the failure.
            Logger.e("Exception " + e.toString());
        }
        return view;
    }

    /**
     * Caches a row's child views along with the two text watchers currently attached to its edit
     * fields.
     */
    class MyHolder {
        TextView tv_s_number;
        TextView tv_tyre_number;
        TextView tv_tyre_model;
        TextView tv_stepeny;
        TextView tv_old;
        TextView tv_life;
        TextView tv_on_date;
        TextView tv_last_psi;
        TextView tv_last_wp_date;
        TextView tv_last_nsd;
        TextView tv_last_wp;
        TextView tv_current_wp_date;
        TextView tv_previous_km_run;
        TextView tv_total_km_run;
        Spinner sp_wp;
        EditText tv_current_psi;
        EditText tv_current_nsd;
        TextWatcher psi_watcher, nsd_watcher;
        Button btn_history;
    }
}
