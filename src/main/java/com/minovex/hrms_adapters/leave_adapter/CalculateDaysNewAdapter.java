/*
 * Shows one row per date of a leave request, with a serial number, the date, a locked leave-type
 * spinner, a half-day checkbox, half-day type and session spinners and a remarks box. Each bind
 * reads its row from mDataset, while every user edit is written to the same index of
 * ApplyLeaveNewActivity.list, so the two lists are used in parallel by position. The half-day
 * choice of each row is also kept in al_selected, so it survives view recycling. Ticking or
 * clearing the checkbox calls the registered MyClickListener and then checkForSunday, which may
 * change the leave type of an adjacent row whose weekOff is "17" and rebind that row.
 */
package com.minovex.hrms_adapters.leave_adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.hrms.leave.ApplyLeaveNewActivity;
import com.minovex.hrms_models.CalculateDaysModel;
import com.minovex.interfaces.MyClickListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CalculateDaysNewAdapter extends RecyclerView.Adapter<CalculateDaysNewAdapter.DataObjectHolder> {

    /**
     * Spinner labels and ids; checkForSunday looks up an id in leaveTypeId to get a spinner index,
     * so leaveTypeId is read in the same order as the leaveType labels.
     */
    String[] leaveType, leaveTypeId, HalfDayType, HalfDayClub;
    /**
     * Built once in the constructor and shared by every row's spinner, so no row owns its adapter.
     */
    private final ArrayAdapter<String> leaveTypeadapter;
    private final ArrayAdapter<String> halfadapter;
    private final ArrayAdapter<String> clubadapter;

    private ArrayList<CalculateDaysModel> mDataset;
    /**
     * One entry per row, "1" for half day and "0" otherwise, sized from mDataset in the
     * constructor; a row added later has no entry, its lookup in onBindViewHolder throws and is
     * logged, and that row keeps the state set from getHalfDayNew.
     */
    private ArrayList<String> al_selected=new ArrayList<>();
    /**
     * Holds the row bound last; it is overwritten on every bind and the listeners do not read it.
     */
    CalculateDaysModel model;

    Context context;

    public CalculateDaysNewAdapter(Context context, ArrayList<CalculateDaysModel> arrayList, String[] leaveType,
                                   String[] HalfDayType, String[] HalfDayClub, String[] leaveTypeId) {
        this.context = context;
        mDataset = arrayList;
        this.leaveType = leaveType;
        this.leaveTypeId = leaveTypeId;
        this.HalfDayType = HalfDayType;
        this.HalfDayClub = HalfDayClub;

        // A row starts as "1" only when getHalfDayNew is exactly "true"; any other string counts
        // as "0", and a null flag throws out of the constructor.
        for(int r = 0; r< mDataset.size(); r++)
        {
            if(mDataset.get(r).getHalfDayNew().equals("true"))
            {
                al_selected.add("1");
            }
            else {
                al_selected.add("0");
            }

        }

        Logger.e("al_selected           "+al_selected);
        Logger.e("leaveTypeId           "+String.valueOf(Arrays.asList(leaveTypeId)));



        // Each adapter shows its array in the given order, which is the order the stored position
        // strings index into.
        leaveTypeadapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, leaveType);
        halfadapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, HalfDayType);
        clubadapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, HalfDayClub);

    }

    /**
     * Stays null until setOnItemClickListener is called; the checkbox handler wraps the call in
     * try, so a missing listener is only logged.
     */
    MyClickListener myClickListener;

    /**
     * Caches the row's views; whole-row taps are registered but do nothing, so all interaction
     * goes through the checkbox, the spinners and the remarks box.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtSNo, txtLeaveDate;
        Spinner spinLeaveType, spinHalfDayType, spinHalfDayClub;
        CheckBox chkIsHalfDay;
        EditText edtRemarks;

        public DataObjectHolder(View itemView) {
            super(itemView);

            txtSNo = itemView.findViewById(R.id.txtSNo);
            txtLeaveDate = itemView.findViewById(R.id.txtLeaveDate);
            spinLeaveType = itemView.findViewById(R.id.spinLeaveType);
            spinHalfDayType = itemView.findViewById(R.id.spinHalfDayType);
            spinHalfDayClub = itemView.findViewById(R.id.spinHalfDayClub);
            chkIsHalfDay = itemView.findViewById(R.id.chkIsHalfDay);
            edtRemarks = itemView.findViewById(R.id.edtRemarks);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_view_calculate_days, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;

    }


    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        try {

            // Every step below is inside one try, so a bad row, such as a null field or a
            // non-numeric position string, is logged and leaves its remaining views as the
            // recycled holder had them.
            model = mDataset.get(position);

            holder.txtSNo.setText(model.getCid());
            holder.txtLeaveDate.setText(model.getLeaveDate());



            // Only rows whose weekOff is "0" may be toggled; any other value locks the checkbox.
            if (model.getWeekOff().equals("0"))
            {
                holder.chkIsHalfDay.setEnabled(true);
            }
            else {
                holder.chkIsHalfDay.setEnabled(false);
            }

            // A row already flagged half day in the source data is shown ticked and locked, so it
            // cannot be cleared here, with both half-day spinners open.
            if(model.getHalfDayNew().equals("true"))
            {
                holder.chkIsHalfDay.setChecked(true);
                holder.chkIsHalfDay.setEnabled(false);
                holder.spinHalfDayClub.setEnabled(true);
                holder.spinHalfDayType.setEnabled(true);
            }
            else {
                holder.chkIsHalfDay.setChecked(false);
                holder.spinHalfDayClub.setEnabled(false);
                holder.spinHalfDayType.setEnabled(false);
            }

            try {

                // al_selected then overrides the tick and the spinner enablement with the latest
                // choice, so recycled rows redraw what was ticked; it leaves the checkbox's
                // enabled state from the steps above, and a value other than "0" or "1" changes
                // nothing.
                if(al_selected.get(position).equals("0"))
                {
                    holder.chkIsHalfDay.setChecked(false);
                    holder.spinHalfDayClub.setEnabled(false);
                    holder.spinHalfDayType.setEnabled(false);
                }

                else
                {
                    if (al_selected.get(position).equals("1"))
                    {

                        holder.chkIsHalfDay.setChecked(true);
                        holder.spinHalfDayClub.setEnabled(true);
                        holder.spinHalfDayType.setEnabled(true);
                    }

                }

            }

            catch (Exception e)
            {
                Logger.e("Exception         "+e.toString());
            }


            // Leave type is display only here; it changes only through checkForSunday.
            holder.spinLeaveType.setEnabled(false);


            // A recycled holder already carries the shared adapter, so the adapter is attached
            // only while the spinner is empty; with an empty label array the count stays 0 and it
            // is set again on each bind.
            if (holder.spinLeaveType.getCount() == 0)
            {


                holder.spinLeaveType.setAdapter(leaveTypeadapter);
            }

            // Stored positions are strings, for example "2" selects the third label; a non-numeric
            // string throws NumberFormatException into the outer catch, which skips every later
            // step for this row, listeners included.
            holder.spinLeaveType.setSelection(Integer.valueOf(model.getLeaveTypePosition()));

            if (holder.spinHalfDayType.getCount() == 0) {
                holder.spinHalfDayType.setAdapter(halfadapter);
            }

            holder.spinHalfDayType.setSelection(Integer.valueOf(model.getHalfTypePosition()));

            if (holder.spinHalfDayClub.getCount() == 0) {
                holder.spinHalfDayClub.setAdapter(clubadapter);
            }

            holder.spinHalfDayClub.setSelection(Integer.valueOf(model.getHalfClubTypePosition()));




            // The listener keeps the position passed to this bind and writes to
            // ApplyLeaveNewActivity.list, not to mDataset.
            holder.chkIsHalfDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    CheckBox cb = (CheckBox) view;

                    // The click has already toggled the box, so isChecked is the new state.
                    if (cb.isChecked()) {
                        ApplyLeaveNewActivity.list.get(position).setHalfDay("true");
                        holder.spinHalfDayClub.setEnabled(true);
                        holder.spinHalfDayType.setEnabled(true);
                        al_selected.set(position,"1");
                    }
                    else {
                        ApplyLeaveNewActivity.list.get(position).setHalfDay("false");
                        holder.spinHalfDayClub.setEnabled(false);
                        holder.spinHalfDayType.setEnabled(false);
                        al_selected.set(position,"0");
                    }

                    // The callback gets the row index and a null view; it runs before
                    // checkForSunday, so it sees the half-day change but not any update to a
                    // neighbour.
                    try {
                        myClickListener.onItemClick(position, null);
                    }
                    catch (Exception e)
                    {
                        Logger.e("Exception     "+e.toString());
                    }

                    try {

                        // checkForSunday reads getHalfDay from mDataset, not from the entry just
                        // set in ApplyLeaveNewActivity.list.
                        checkForSunday(position);
                    }
                    catch (Exception e)
                    {
                        Logger.e("Exception     "+e.toString());
                    }

                }
            });


            // Positions are stored as strings such as "1" so the next bind can restore them with
            // Integer.valueOf; the spinner can also report its first selection after layout, which
            // writes the current index back unchanged.
            holder.spinHalfDayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {

                    ApplyLeaveNewActivity.list.get(position).setHalfTypePosition(pos + "");

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });






            holder.spinHalfDayClub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {

                    ApplyLeaveNewActivity.list.get(position).setHalfClubTypePosition(pos + "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });



            // Each edit stores the whole current text as the row's remarks; the text box is not
            // filled from the model on bind.
            holder.edtRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    ApplyLeaveNewActivity.list.get(position).setRemarks(s.toString());
                }
            });

        } catch (Exception e) {
            Logger.e("Exception         "+e.toString());
        }
    }

    // Updates the leave type of a neighbouring week-off day (weekOff "17") after the half-day flag of a date changes
    private void checkForSunday(int position)
    {

        try {

            // Two mirrored halves: when the row is half day, a neighbour with weekOff "17" is
            // switched to the leave type whose id is "17"; when it is "false", that neighbour gets
            // back the leave type from its own getLeaveTypeNew, and any other value does nothing.
            // A single-row list is left alone because it has no neighbour.
            if(mDataset.get(position).getHalfDay().equals("true"))
            {

                if (mDataset.size() != 1)
                {

                    // The first row has no row before it, so only the next row is checked.
                    // A missing row at index position + 2 counts as not half day.
                    if (position == 0)
                    {

                        // Example: with rows 0 to 2, ticking row 0 while row 1 has weekOff "17"
                        // and row 2 is not half day sets row 1 to the index of "17" in
                        // leaveTypeId; if row 2 is half day, row 1 stays as it is.
                        if (mDataset.get(position + 1).getWeekOff().equals("17"))
                        {
                            Logger.e("if 1");
                            if (position + 2 < mDataset.size() && mDataset.get(position + 2).getHalfDay().equals("true"))
                            {
                                return;
                            }

                            else
                            {

                                // indexOf gives -1 when "17" is not among the ids; mDataset keeps
                                // the spinner index for the redraw that notifyItemChanged
                                // triggers, while ApplyLeaveNewActivity.list gets the id itself.
                                mDataset.get(position+1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("17"));
                                notifyItemChanged(position+1);
                                ApplyLeaveNewActivity.list.get(position+1).setLeaveType("17");
                                return;
                            }
                        }
                    }

                    // Whenever this is reached with position 0 it holds, since the "17" case has
                    // already returned, so the else branch handles only positions above 0.
                    if ((position == 0) && (!mDataset.get(position + 1).getWeekOff().equals("17"))) {
                        Logger.e("if 2");
                    }

                    else
                    {

                        // Last row: only the previous row can be the neighbour, and the guard
                        // position - 2 >= 0 treats a missing row as not half day.
                        if (position == mDataset.size() - 1)
                        {

                            if (mDataset.get(position - 1).getWeekOff().equals("17")) {
                                Logger.e("if 3");
                                if (position - 2 >= 0 && mDataset.get(position - 2).getHalfDay().equals("true")) {
                                    return;
                                } else {

                                    mDataset.get(position-1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("17"));
                                    notifyItemChanged(position-1);
                                    ApplyLeaveNewActivity.list.get(position-1).setLeaveType("17");
                                    return;
                                }
                            }
                        }

                        // As with position 0, this holds whenever the last row gets here, so the
                        // else branch covers only rows strictly between the first and the last.
                        if((position == mDataset.size() -1) && (!mDataset.get(position - 1).getWeekOff().equals("17")) )
                        {
                            Logger.e("if 4");
                        }

                        else
                        {


                            // Middle row: the previous row is checked first and the next row only
                            // when the previous is not "17", so at most one neighbour changes per
                            // click. Example: with rows 0 to 3, ticking row 2 while row 1 is "17"
                            // and row 0 is half day changes nothing.
                            if (mDataset.get(position - 1).getWeekOff().equals("17")) {
                                Logger.e("if 5");
                                if (position - 2 >= 0 && mDataset.get(position - 2).getHalfDay().equals("true")) {

                                } else {

                                    mDataset.get(position-1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("17"));
                                    notifyItemChanged(position-1);
                                    ApplyLeaveNewActivity.list.get(position-1).setLeaveType("17");
                                }
                            }
                            else
                            {
                                if (mDataset.get(position + 1).getWeekOff().equals("17")) {
                                    Logger.e("if 6");
                                    if (position + 2 < mDataset.size() && mDataset.get(position + 2).getHalfDay().equals("true")) {

                                    } else {

                                        mDataset.get(position+1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("17"));
                                        notifyItemChanged(position+1);
                                        ApplyLeaveNewActivity.list.get(position+1).setLeaveType("17");
                                    }
                                }
                                else
                                {
                                    Logger.e("if 7");
                                }
                            }

                        }
                    }
                }
            }

            else
            {

                // Clearing half day runs the same search but restores the neighbour's leave type
                // from getLeaveTypeNew, as an index in leaveTypeId for mDataset and as the id for
                // ApplyLeaveNewActivity.list.
                if ((mDataset.get(position).getHalfDay().equals("false")))
                {

                    if (mDataset.size() != 1)
                    {

                        if (position == 0)
                        {

                            if (mDataset.get(position + 1).getWeekOff().equals("17"))
                            {
                                Logger.e("else 1");
                                if (position + 2 < mDataset.size() && mDataset.get(position + 2).getHalfDay().equals("true"))
                                {
                                    return;
                                } else {

                                    mDataset.get(position+1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("" + mDataset.get(position + 1).getLeaveTypeNew()));
                                    notifyItemChanged(position+1);
                                    ApplyLeaveNewActivity.list.get(position+1).setLeaveType("" + mDataset.get(position + 1).getLeaveTypeNew());
                                    return;
                                }
                            }
                        }

                        if ((position == 0) && (!mDataset.get(position + 1).getWeekOff().equals("17")))
                        {
                            Logger.e("else 2" );
                        }

                        else
                        {

                            if (position == mDataset.size() - 1)
                            {

                                if (mDataset.get(position - 1).getWeekOff().equals("17"))
                                {
                                    Logger.e("else 3");
                                    if (position - 2 >= 0 && mDataset.get(position - 2).getHalfDay().equals("true"))
                                    {
                                        return;
                                    }

                                    else
                                    {

                                        mDataset.get(position-1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("" + mDataset.get(position - 1).getLeaveTypeNew()));
                                        notifyItemChanged(position-1);
                                        ApplyLeaveNewActivity.list.get(position-1).setLeaveType("" + mDataset.get(position - 1).getLeaveTypeNew());
                                        return;
                                    }
                                }
                            }

                            if((position == mDataset.size() -1) && (!mDataset.get(position - 1).getWeekOff().equals("17")) )
                            {
                                Logger.e("else 4");
                            }

                            else
                            {
                                // Same order as in the half-day branch: the previous neighbour
                                // first, then the next.
                                if (mDataset.get(position - 1).getWeekOff().equals("17")) {
                                    Logger.e("else 5");
                                    if (position - 2 >= 0 && mDataset.get(position - 2).getHalfDay().equals("true"))
                                    {

                                    }

                                    else
                                    {
                                        mDataset.get(position-1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("" + mDataset.get(position - 1).getLeaveTypeNew()));
                                        notifyItemChanged(position-1);
                                        ApplyLeaveNewActivity.list.get(position-1).setLeaveType("" + mDataset.get(position - 1).getLeaveTypeNew());
                                    }
                                }
                                else
                                {
                                    if (mDataset.get(position + 1).getWeekOff().equals("17"))
                                    {
                                        Logger.e("else 6");
                                        if (position + 2 < mDataset.size() && mDataset.get(position + 2).getHalfDay().equals("true"))
                                        {

                                        }

                                        else
                                        {

                                            mDataset.get(position+1).setLeaveTypePosition("" + Arrays.asList(leaveTypeId).indexOf("" + mDataset.get(position + 1).getLeaveTypeNew()));
                                            notifyItemChanged(position+1);
                                            ApplyLeaveNewActivity.list.get(position+1).setLeaveType("" + mDataset.get(position + 1).getLeaveTypeNew());
                                        }
                                    }
                                    else
                                    {
                                        Logger.e("else 7");
                                    }
                                }

                            }
                        }

                    }
                }
            }

        }
        catch (Exception e)
        {
            // Any exception, such as a null flag, is logged and ends the search; changes already
            // applied stay.
            Logger.e("Exception             "+e.toString());
        }
    }


    @Override
    public int getItemCount() {
        // The count follows mDataset, the list passed in, so changes made to that list show only
        // after a notify call.
        return mDataset.size();
    }


    /**
     * Replaces any earlier listener; the checkbox handler reads this field at click time.
     */
    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }



}
