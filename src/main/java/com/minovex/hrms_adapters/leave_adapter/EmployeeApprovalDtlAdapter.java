/*
 * Lists employee leave applications for approval as read-only cards, one per EmployeeDtlModel,
 * showing code, date, status, location, department, designation with grade, leave type, date
 * range, total days, contact and remarks. Tapping a card passes its position and view to one click
 * listener, which is static and so shared by every instance of this adapter.
 */
package com.minovex.hrms_adapters.leave_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.hrms_models.EmployeeDtlModel;
import com.minovex.interfaces.MyClickListener;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class EmployeeApprovalDtlAdapter extends RecyclerView.Adapter<EmployeeApprovalDtlAdapter.DataObjectHolder> {

    private ArrayList<EmployeeDtlModel> mDataset;

    public EmployeeApprovalDtlAdapter(ArrayList<EmployeeDtlModel> myDataset) {
        mDataset = myDataset;
    }

    /**
     * Static, so the last call to setOnItemClickListener on any instance replaces the listener for
     * all instances; it must be set before any card is tapped, because onClick calls it without a
     * null check.
     */
    private static MyClickListener myClickListener;

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtEmpCode, txtDated, txtLeaveStatus, txtLocation, txtDepartment, txtDesigGrade, txtLeaveType, txtFromDate,
                txtToDate, txtTotalDays, txtContact, txtRemarks;

        public DataObjectHolder(View itemView) {
            super(itemView);


            txtEmpCode = itemView.findViewById(R.id.txtEmpCode);
            txtDated = itemView.findViewById(R.id.txtDated);
            txtLeaveStatus = itemView.findViewById(R.id.txtLeaveStatus);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtDepartment = itemView.findViewById(R.id.txtDepartment);
            txtDesigGrade = itemView.findViewById(R.id.txtDesigGrade);
            txtLeaveType = itemView.findViewById(R.id.txtLeaveType);
            txtFromDate = itemView.findViewById(R.id.txtFromDate);
            txtToDate = itemView.findViewById(R.id.txtToDate);
            txtTotalDays = itemView.findViewById(R.id.txtTotalDays);
            txtContact = itemView.findViewById(R.id.txtContact);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read from the holder when the tap happens rather than kept from bind
            // time.
            myClickListener.onItemClick(getPosition(), v);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_view_employee_approval_dtl, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {


        // Each view gets its model field as is, with no formatting or null handling beyond what
        // setText does.
        holder.txtEmpCode.setText(mDataset.get(position).getEmpCode());
        holder.txtDated.setText(mDataset.get(position).getLeaveDated());
        holder.txtLeaveStatus.setText(mDataset.get(position).getLeaveStatus());
        holder.txtLocation.setText(mDataset.get(position).getLocation());
        holder.txtDepartment.setText(mDataset.get(position).getDepartment());
        // Designation and grade share one view, e.g. "Engineer" and "G3" show as "Engineer / G3".
        holder.txtDesigGrade.setText(mDataset.get(position).getDesignation() + " / "+ mDataset.get(position).getGrade());
        holder.txtLeaveType.setText(mDataset.get(position).getLeaveType());

        holder.txtFromDate.setText(mDataset.get(position).getFromDate());
        holder.txtToDate.setText(mDataset.get(position).getToDate());
        holder.txtTotalDays.setText(mDataset.get(position).getTotalDatys());
        holder.txtContact.setText(mDataset.get(position).getContact());
        holder.txtRemarks.setText(mDataset.get(position).getRemarks());



    }

    @Override
    public int getItemCount() {
        // One card per element of the list passed to the constructor.
        return mDataset.size();
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        EmployeeApprovalDtlAdapter.myClickListener = myClickListener;
    }
}
