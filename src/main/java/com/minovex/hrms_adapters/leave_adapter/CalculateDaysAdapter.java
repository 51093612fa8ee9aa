/*
 * Binds each CalculateDaysModel row to a date line with three spinners and a half-day check box.
 * The three spinner adapters are built once from the arrays passed in and shared by every row, and
 * each row's saved positions pick its entries. User edits go straight into the model objects,
 * through the check box listener and through Selection for the two half-day spinners, so the list
 * itself carries the form's state.
 */
package com.minovex.hrms_adapters.leave_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.hrms_models.CalculateDaysModel;
import com.minovex.interfaces.MyClickListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

/**
 * The per-date rows of ApplyLeaveActivity (CalculateDaysNewAdapter is the new form's): the row's
 * leave type as the server counted it and a half-day check box with its type and club. Changes
 * are written into the rows of the list given, which is ApplyLeaveActivity.list; a
 * half-day toggle is reported to the listener so the screen can recount the days.
 */
public class CalculateDaysAdapter extends RecyclerView.Adapter<CalculateDaysAdapter.DataObjectHolder> {

    private final ArrayList<CalculateDaysModel> mDataset;
    /**
     * One adapter per spinner kind, shared by all rows. The positions stored on the models index
     * into these arrays, so the arrays must keep the order those positions were computed against.
     */
    private final ArrayAdapter<String> leaveTypeAdapter, halfAdapter, clubAdapter;
    private MyClickListener myClickListener;

    public CalculateDaysAdapter(Context context, ArrayList<CalculateDaysModel> arrayList, String[] leaveType,
                                String[] halfDayType, String[] halfDayClub) {
        mDataset = arrayList;
        leaveTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, leaveType);
        halfAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, halfDayType);
        clubAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, halfDayClub);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtSNo, txtLeaveDate;
        Spinner spinLeaveType, spinHalfDayType, spinHalfDayClub;
        CheckBox chkIsHalfDay;

        public DataObjectHolder(View itemView) {
            super(itemView);
            txtSNo = itemView.findViewById(R.id.txtSNo);
            txtLeaveDate = itemView.findViewById(R.id.txtLeaveDate);
            spinLeaveType = itemView.findViewById(R.id.spinLeaveType);
            spinHalfDayType = itemView.findViewById(R.id.spinHalfDayType);
            spinHalfDayClub = itemView.findViewById(R.id.spinHalfDayClub);
            chkIsHalfDay = itemView.findViewById(R.id.chkIsHalfDay);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_calculate_days, parent, false));
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {
        final CalculateDaysModel model = mDataset.get(position);
        holder.txtSNo.setText(model.getCid());
        holder.txtLeaveDate.setText(model.getLeaveDate());
        // The flag is a string, so only the exact lowercase "true" counts as checked; null or
        // "True" read as unchecked.
        boolean half = "true".equals(model.getHalfDay());
        holder.chkIsHalfDay.setChecked(half);
        // Only a working day ("weekoff" 0) can be taken as a half day.
        holder.chkIsHalfDay.setEnabled("0".equals(model.getWeekOff()));
        holder.spinHalfDayType.setEnabled(half);
        holder.spinHalfDayClub.setEnabled(half);
        // The leave type spinner is display only, and nothing here writes a leave type position
        // back.
        holder.spinLeaveType.setEnabled(false);
        holder.spinLeaveType.setAdapter(leaveTypeAdapter);
        holder.spinHalfDayType.setAdapter(halfAdapter);
        holder.spinHalfDayClub.setAdapter(clubAdapter);
        // One try covers all three selections. A bad leave type position such as "" or null throws
        // before the half-day selections run, so those stay as setAdapter left them.
        try {
            holder.spinLeaveType.setSelection(Integer.parseInt(model.getLeaveTypePosition()));
            holder.spinHalfDayType.setSelection(Integer.parseInt(model.getHalfTypePosition()));
            holder.spinHalfDayClub.setSelection(Integer.parseInt(model.getHalfClubTypePosition()));
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
        // A click listener rather than a change listener, so setChecked during binding writes
        // nothing back. Each bind replaces the listener, which ties a recycled view to its current
        // model.
        holder.chkIsHalfDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = holder.chkIsHalfDay.isChecked();
                model.setHalfDay("" + checked);
                holder.spinHalfDayType.setEnabled(checked);
                holder.spinHalfDayClub.setEnabled(checked);
                if (myClickListener != null) {
                    // getAdapterPosition gives the row's current position, which is NO_POSITION
                    // (-1) while the row is being removed.
                    myClickListener.onItemClick(holder.getAdapterPosition(), view);
                }
            }
        });
        // New listeners are set on every bind for the same recycling reason. Spinner also reports
        // its initial selection, which writes that position onto the model.
        holder.spinHalfDayType.setOnItemSelectedListener(new Selection(model, false));
        holder.spinHalfDayClub.setOnItemSelectedListener(new Selection(model, true));
    }

    /** Keeps the picked half-day type or club position on the row. */
    private static class Selection implements AdapterView.OnItemSelectedListener {
        private final CalculateDaysModel model;
        private final boolean club;

        Selection(CalculateDaysModel model, boolean club) {
            this.model = model;
            this.club = club;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // The club flag picks which model field the position goes into; positions are stored
            // as strings, so 2 becomes "2".
            if (club) {
                model.setHalfClubTypePosition(pos + "");
            } else {
                model.setHalfTypePosition(pos + "");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Optional: with no listener set, half-day toggles still update the model, but nothing is told
     * to recount.
     */
    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
}
