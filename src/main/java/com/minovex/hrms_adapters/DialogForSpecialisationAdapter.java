/*
 * Shows specialisations from ViewSpecialisationModel with a checkbox each, and mirrors the ticks
 * into the caller's al_selected_spec flags and two static per-row lists of ids and descriptions.
 * The full constructor reseeds the static lists, and getView binds each checkbox and updates all
 * three lists when it changes. A separate instance holding only a SendListToActivityMrf passes the
 * static lists on through sendDataToActivity under the tag "specialised". That call sees whatever
 * the most recent full instance and its ticks left behind, so the dialog must be built before the
 * data is sent.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.minovex.hrms_models.ViewSpecialisation.ViewSpecialisationModel;
import com.minovex.interfaces.SendListToActivityMrf;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class DialogForSpecialisationAdapter extends BaseAdapter {
    Context context;
    ViewSpecialisationModel viewSpecialisationModel;
    /**
     * The caller's flag list, changed in place, so the caller keeps the ticks once the dialog is
     * gone.
     */
    ArrayList<String> al_selected_spec;
    SendListToActivityMrf sendListToActivityFromAdapter;
    /**
     * Static, so the listener-only instance reads what the full instance wrote. Slot i holds row
     * i's specialisation id or an empty string.
     */
    static ArrayList<String> al_specialised_selection = new ArrayList<>();
    static ArrayList<String> al_specialised_selection_desc = new ArrayList<>();

    public DialogForSpecialisationAdapter(Context context, ViewSpecialisationModel viewSpecialisationModel, ArrayList<String> al_selected_spec) {
        this.context = context;
        this.viewSpecialisationModel = viewSpecialisationModel;
        this.al_selected_spec = al_selected_spec;
        Logger.e("al_selected_spec          " + al_selected_spec);
        // Both lists are emptied before reseeding, so their length matches this data set and does
        // not grow from one dialog to the next.
        al_specialised_selection_desc.clear();
        al_specialised_selection.clear();
        // One slot per row, filled for rows already checked, keeps set(i, ...) in range;
        // al_selected_spec must match the data size.
        for (int i = 0; i < al_selected_spec.size(); i++) {
            // For flags ["true", "false", "true"], the id list becomes [id of row 0, "", id of row
            // 2], with matching descriptions.
            boolean checked = Boolean.parseBoolean(al_selected_spec.get(i));
            al_specialised_selection.add(checked ? viewSpecialisationModel.getData().get(i).getPkSpecializationId() : "");
            al_specialised_selection_desc.add(checked ? viewSpecialisationModel.getData().get(i).getDescription() : "");
        }

    }

    /**
     * This instance has no model or context; use it only to call sendDataToActivity().
     */
    public DialogForSpecialisationAdapter(SendListToActivityMrf sendListToActivity) {
        this.sendListToActivityFromAdapter = sendListToActivity;
    }

    /**
     * Sends every slot, empty ones too, so the receiver can match entries to rows by index. Only
     * the listener-only instance has a listener to call.
     */
    public void sendDataToActivity() {
        Logger.e("al_specialised_selection          " + al_specialised_selection);
        sendListToActivityFromAdapter.onSendData(al_specialised_selection, al_specialised_selection_desc, "specialised");
    }

    @Override
    public int getCount() {
        return viewSpecialisationModel.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Replaced by the tagged holder whenever a recycled view is passed in.
        MyHolder holder = new MyHolder();
        try {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.list_dialog_for_specialisation, viewGroup, false);
                holder = new MyHolder();
                holder.tv_specialisation = (TextView) view.findViewById(R.id.tv_specialisation);
                holder.cb_specialisation = (CheckBox) view.findViewById(R.id.cb_specialisation);

                view.setTag(holder);
            } else {
                holder = (MyHolder) view.getTag();
                // Detaching first stops setChecked below from triggering the listener left over
                // from this view's previous row.
                holder.cb_specialisation.setOnCheckedChangeListener(null);
            }

            holder.tv_specialisation.setText(viewSpecialisationModel.getData().get(i).getDescription());
            holder.cb_specialisation.setFocusable(false);
            // The stored flag, not the recycled checkbox, decides the tick, so rows come back as
            // the user left them after scrolling.
            holder.cb_specialisation.setChecked(Boolean.parseBoolean(al_selected_spec.get(i)));
            // Writes go to index i as captured at bind time. Unchecking resets the slot to an
            // empty string, so the list sizes stay the same.
            holder.cb_specialisation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        al_selected_spec.set(i, "true");
                        al_specialised_selection.set(i, viewSpecialisationModel.getData().get(i).getPkSpecializationId());
                        al_specialised_selection_desc.set(i, viewSpecialisationModel.getData().get(i).getDescription());
                        Logger.e("al_specialised_selection          " + i + " " + al_specialised_selection);
                    } else {
                        al_selected_spec.set(i, "false");
                        al_specialised_selection.set(i, "");
                        al_specialised_selection_desc.set(i, "");
                        Logger.e("al_specialised_selection          " + i + " " + al_specialised_selection);
                    }

                }
            });
        } catch (Exception e) {
            // A binding error is only logged, and the view is returned as far as it got.
            Log.e("tag", "adapter pura chlra h");
        }
        return view;
    }

    class MyHolder {
        TextView tv_specialisation;
        CheckBox cb_specialisation;
    }
}
