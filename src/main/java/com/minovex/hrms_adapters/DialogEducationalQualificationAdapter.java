/*
 * Shows education qualifications as a checkbox dialog and turns the ticks into parallel id and
 * description lists for the caller. The full constructor reseeds the two static lists from
 * al_selected, and getView keeps each checkbox, al_selected and both lists in step. A second
 * instance built with only a SendListToActivityMrf later reads the same static lists through
 * sendDataToActivity. Because the lists are static, the full constructor must run before
 * sendDataToActivity, and building another full instance replaces earlier picks.
 */
package com.minovex.hrms_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.minovex.hrms_models.ViewEducationQualification.ViewEducationQualificationModel;
import com.minovex.interfaces.SendListToActivityMrf;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

/**
 * Checkbox list for picking qualifications; selection state lives in al_selected ("true"/"false"
 * per row) plus two static lists that sendDataToActivity() hands back to the caller.
 */
public class DialogEducationalQualificationAdapter extends BaseAdapter {
    Context context;
    ViewEducationQualificationModel viewEducationQualificationModel;
    /**
     * The caller's per-row "true"/"false" flags, changed in place, so the caller's own list
     * reflects the ticks after the dialog closes.
     */
    ArrayList<String> al_selected;
    SendListToActivityMrf sendListToActivityFromAdapter;
    /**
     * Indexed by row: a ticked row holds its qualification id and any other row holds a blank
     * placeholder, so slot i always matches row i.
     */
    static ArrayList<String> al_selected_education = new ArrayList<>();
    static ArrayList<String> al_selected_education_desc = new ArrayList<>();

    public DialogEducationalQualificationAdapter(Context context, ViewEducationQualificationModel viewEducationQualificationModel, ArrayList<String> al_selected) {
        this.context = context;
        this.viewEducationQualificationModel = viewEducationQualificationModel;
        this.al_selected = al_selected;

        // Clearing first drops picks from an earlier dialog, so the lists are rebuilt to this
        // data's length.
        al_selected_education.clear();
        al_selected_education_desc.clear();

        // Seeds one slot per row (filled for rows already marked true, blank otherwise) so
        // set(i, ...) in the listener never goes out of range;
        // al_selected must be as long as the data list.
        for (int i = 0; i < al_selected.size(); i++) {
            // For al_selected ["false", "true"], the lists become ["", id of row 1] and ["",
            // description of row 1]. parseBoolean treats any text other than "true" (in any letter
            // case) as false.
            boolean selected = Boolean.parseBoolean(al_selected.get(i));
            al_selected_education.add(selected ? viewEducationQualificationModel.getData().get(i).getPkQualiId() : "");
            al_selected_education_desc.add(selected ? viewEducationQualificationModel.getData().get(i).getDescription() : "");
        }


    }


    /**
     * Callback-only instance: it has no model or context, so it must call only sendDataToActivity(), never
     * getView or getCount.
     */
    public DialogEducationalQualificationAdapter(SendListToActivityMrf sendListToActivity) {


        this.sendListToActivityFromAdapter = sendListToActivity;
    }

    /**
     * Hands over every slot, blanks included, so entries still line up with rows by index. The
     * instance must come from the listener constructor, because the full one leaves the listener
     * null.
     */
    public void sendDataToActivity() {

        Logger.e("al_selected_education          " + al_selected_education);
        sendListToActivityFromAdapter.onSendData(al_selected_education, al_selected_education_desc, "Qualification");
    }

    @Override
    public int getCount() {
        return viewEducationQualificationModel.getData().size();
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

        // A holder is created on every call but is replaced by the tagged one when the view is
        // recycled.
        MyHolder holder = new MyHolder();
        try {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.list_educational_qualification, viewGroup, false);
                holder.tv_education = (TextView) view.findViewById(R.id.tv_education);

                holder.cb_education = (CheckBox) view.findViewById(R.id.cb_education);

                view.setTag(holder);

            } else {
                holder = (MyHolder) view.getTag();
                // The old listener is removed before setChecked below runs. Otherwise setting the
                // tick for the new row would fire the listener of the row this view last showed
                // and write into that row's slots.
                holder.cb_education.setOnCheckedChangeListener(null);
            }

            holder.tv_education.setText(viewEducationQualificationModel.getData().get(i).getDescription());
            // A focusable checkbox would take focus from the row and stop ListView item clicks
            // from firing.
            holder.cb_education.setFocusable(false);
            // The stored flag decides the tick, not the checkbox's recycled state, so rows
            // scrolled back into view show what the user chose.
            holder.cb_education.setChecked(Boolean.parseBoolean(al_selected.get(i)));
            // The listener captures i, so it writes only to this row's slot. A tick copies the
            // row's id and description into slot i; an untick blanks slot i without shrinking the
            // lists.
            holder.cb_education.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        al_selected.set(i, "true");
                        al_selected_education.set(i, viewEducationQualificationModel.getData().get(i).getPkQualiId());
                        al_selected_education_desc.set(i, viewEducationQualificationModel.getData().get(i).getDescription());
                        Logger.e("al_selected_education          " + i + " " + al_selected_education);
                    } else {
                        al_selected.set(i, "false");
                        al_selected_education.set(i, " ");
                        al_selected_education_desc.set(i, "");
                        Logger.e("al_selected_education          " + i + " " + al_selected_education);
                    }

                }
            });
        } catch (Exception ex) {
            // A binding error is only logged, and the view is returned as far as it was built.
            Logger.e("exception", "" + ex.toString());
        }

        return view;
    }

    class MyHolder {
        TextView tv_education;
        CheckBox cb_education;
    }
}
