/*
 * Shows detailed tyre history records, one model per list row. getView inflates the row layout
 * only for new views and stores sixteen looked-up text fields in a MyHolder tagged onto the view.
 * Then, on every call, it writes a one-based serial number and fifteen model values, each
 * converted with toString. getCount and getItemId depend only on the array length and the
 * position.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.get_tyre_history_detail_model.GetTyreHistoryDetailModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class TyreHistoryDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference; it must be non-null since getCount reads its length.
     */
    GetTyreHistoryDetailModel[] getTyreHistoryDetailModel;
    public TyreHistoryDetailAdapter(Context context, GetTyreHistoryDetailModel[] getTyreHistoryDetailModel){
        this.context=context;
        this.getTyreHistoryDetailModel=getTyreHistoryDetailModel;
    }
    @Override
    public int getCount() {
        return getTyreHistoryDetailModel.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position instead of a model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // New rows are inflated without attaching to parent (the false argument), because the list
        // view attaches the returned view itself.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.adapter_view_tyre_history_detail,parent,false);
            myHolder=new MyHolder();
            myHolder.tv_serial_number=convertView.findViewById(R.id.tv_serial_number);
            myHolder.tv_tyre_number=convertView.findViewById(R.id.tv_tyre_number);
            myHolder.tv_vehicle_number=convertView.findViewById(R.id.tv_vehicle_number);
            myHolder.tv_tyre_location=convertView.findViewById(R.id.tv_tyre_location);
            myHolder.tv_tyre_status=convertView.findViewById(R.id.tv_tyre_status);
            myHolder.tv_tyre_issue_date=convertView.findViewById(R.id.tv_tyre_issue_date);
            myHolder.tv_remove_date=convertView.findViewById(R.id.tv_remove_date);
            myHolder.tv_tread_depth=convertView.findViewById(R.id.tv_tread_depth);
            myHolder.tv_removal_reason=convertView.findViewById(R.id.tv_removal_reason);
            myHolder.tv_pos_code=convertView.findViewById(R.id.tv_pos_code);
            myHolder.tv_pressure_psi=convertView.findViewById(R.id.tv_pressure_psi);
            myHolder.tv_stepny=convertView.findViewById(R.id.tv_stepny);
            myHolder.tv_old=convertView.findViewById(R.id.tv_old);
            myHolder.tv_life=convertView.findViewById(R.id.tv_life);
            myHolder.tv_receipt_against_issue=convertView.findViewById(R.id.tv_receipt_against_issue);
            myHolder.tv_receipt_against_issue_date=convertView.findViewById(R.id.tv_receipt_against_issue_date);
            convertView.setTag(myHolder);
        }else{
            // Reused rows carry the holder set at inflation, so the cast succeeds only for views
            // this adapter made.
            myHolder=(MyHolder)convertView.getTag();
        }
        try{
            // Evaluated left to right: position+1 is integer addition before the string join, so
            // position 0 shows "1", not "01".
            myHolder.tv_serial_number.setText(position+1+"");
            // Every value passes through toString, so any null field throws a NullPointerException
            // here; the catch logs it, and the fields after that one keep whatever the recycled
            // view last showed.
            myHolder.tv_tyre_number.setText(getTyreHistoryDetailModel[position].getTyreNO().toString());
            myHolder.tv_vehicle_number.setText(getTyreHistoryDetailModel[position].getTyreVehicleNo().toString());
            myHolder.tv_tyre_location.setText(getTyreHistoryDetailModel[position].getTyreLocation().toString());
            myHolder.tv_tyre_status.setText(getTyreHistoryDetailModel[position].getTyreStatus().toString());
            myHolder.tv_tyre_issue_date.setText(getTyreHistoryDetailModel[position].getTyreIssueDate().toString());
            myHolder.tv_remove_date.setText(getTyreHistoryDetailModel[position].getTyreRemoveDate().toString());
            // Tread depth is shown through its own toString, so it is not cut to an integer as
            // TyreHistoryAdapter does.
            myHolder.tv_tread_depth.setText(getTyreHistoryDetailModel[position].getTreadDepth().toString());
            myHolder.tv_removal_reason.setText(getTyreHistoryDetailModel[position].getRemovalReason().toString());
            myHolder.tv_pos_code.setText(getTyreHistoryDetailModel[position].getTYREPOSCODE().toString());
            myHolder.tv_pressure_psi.setText(getTyreHistoryDetailModel[position].getTyrePressurePSI().toString());
            myHolder.tv_stepny.setText(getTyreHistoryDetailModel[position].getStepney().toString());
            myHolder.tv_old.setText(getTyreHistoryDetailModel[position].getOld().toString());
            myHolder.tv_life.setText(getTyreHistoryDetailModel[position].getLife().toString());
            myHolder.tv_receipt_against_issue.setText(getTyreHistoryDetailModel[position].getRecieptAgainstIssue().toString());
            myHolder.tv_receipt_against_issue_date.setText(getTyreHistoryDetailModel[position].getRecieptAgainstIssueDate().toString());
        }catch (Exception e){
            Logger.e("Exception"+"   "+e.toString());
        }
        return convertView;
    }
    class MyHolder{
        TextView tv_serial_number,tv_tyre_number,tv_vehicle_number,tv_tyre_location,tv_tyre_status,tv_tyre_issue_date,tv_remove_date,tv_tread_depth,tv_removal_reason
                ,tv_pos_code,tv_pressure_psi,tv_stepny,tv_old,tv_life,tv_receipt_against_issue,tv_receipt_against_issue_date;
    }
}
