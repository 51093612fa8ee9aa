/*
 * Renders tyre history records, one per list position, from an array of models passed in at
 * construction. getView creates a MyHolder with sixteen text fields and tags it onto the view when
 * a row is first inflated. On every call, including calls for recycled rows, it then fills a
 * one-based serial number and fifteen model fields. Both getCount and getView index the same
 * array, so it must be non-null.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.tyre_history.TyreHistoryModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class TyreHistoryAdapter extends BaseAdapter {
    TyreHistoryModel[] tyreHistoryModels;
    Context context;
    public TyreHistoryAdapter(Context context, TyreHistoryModel[] tyreHistoryModels){
        this.context=context;
        this.tyreHistoryModels=tyreHistoryModels;
    }
    @Override
    public int getCount() {
        return tyreHistoryModels.length;
    }

    @Override
    public Object getItem(int position) {
        // Hands back the boxed position; the model itself is only reachable through the array.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Row id equals position, so ids run from 0 to length-1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The try covers both inflation and binding, so an exception in either is logged and
        // convertView is returned as it stands.
        try{

        MyHolder myHolder;
        if(convertView==null){
            myHolder=new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_tyre_history_management,parent,false);
            myHolder.tv_serial_no=convertView.findViewById(R.id.tv_serial_no);
            myHolder.tv_tyre_no=convertView.findViewById(R.id.tv_tyre_no);
            myHolder.tv_vehicle_no=convertView.findViewById(R.id.tv_vehicle_no);
            myHolder.tv_tyre_location=convertView.findViewById(R.id.tv_tyre_location);
            myHolder.tv_tyre_status=convertView.findViewById(R.id.tv_tyre_status);
            myHolder.tv_tyre_issue_date=convertView.findViewById(R.id.tv_tyre_issue_date);
            myHolder.tv_tyre_remove_date=convertView.findViewById(R.id.tv_tyre_remove_date);
            myHolder.tv_tread_depth=convertView.findViewById(R.id.tv_tread_depth);
            myHolder.tv_removal_reason=convertView.findViewById(R.id.tv_removal_reason);
            myHolder.tv_tyre_pos_code=convertView.findViewById(R.id.tv_tyre_pos_code);
            myHolder.tv_tyre_pressure_psi=convertView.findViewById(R.id.tv_tyre_pressure_psi);
            myHolder.tv_stepeny=convertView.findViewById(R.id.tv_stepeny);
            myHolder.tv_old=convertView.findViewById(R.id.tv_old);
            myHolder.tv_receipt_against_issue=convertView.findViewById(R.id.tv_receipt_against_issue);
            myHolder.tv_receipt_against_issue_date=convertView.findViewById(R.id.tv_receipt_against_issue_date);
            myHolder.tv_life=convertView.findViewById(R.id.tv_life);
            convertView.setTag(myHolder);
        }else{
            myHolder=(MyHolder)convertView.getTag();
        }

            // Serial shows position plus one, so the first row reads "1" and the tenth reads "10".
            myHolder.tv_serial_no.setText(String.valueOf(position+1));
            myHolder.tv_tyre_no.setText(tyreHistoryModels[position].getTyreNO());
            // toString on the vehicle number throws if the model holds null for it; the catch then
            // logs it and the fields below keep the recycled row's previous text.
            myHolder.tv_vehicle_no.setText(tyreHistoryModels[position].getVEHNO().toString());
            myHolder.tv_tyre_location.setText(tyreHistoryModels[position].getTyreLocation());
            myHolder.tv_tyre_status.setText(tyreHistoryModels[position].getTyreStatus());
            myHolder.tv_tyre_issue_date.setText(tyreHistoryModels[position].getTyreIssueDate());
            myHolder.tv_tyre_remove_date.setText(tyreHistoryModels[position].getTyreRemoveDate());
            // If the depth is a fractional type such as Double, intValue drops the fraction before
            // display, so a stored 7.8 appears as "7"; a null depth throws here and leaves the
            // remaining fields unbound.
            myHolder.tv_tread_depth.setText(String.valueOf(tyreHistoryModels[position].getTreadDepth().intValue()));
            myHolder.tv_removal_reason.setText(tyreHistoryModels[position].getRemovalReason());
            myHolder.tv_tyre_pos_code.setText(tyreHistoryModels[position].getTYREPOSCODE());
            myHolder.tv_tyre_pressure_psi.setText(tyreHistoryModels[position].getTYREPRESSUREPSI());
            myHolder.tv_stepeny.setText(tyreHistoryModels[position].getStepney());
            myHolder.tv_old.setText(tyreHistoryModels[position].getOld());
            myHolder.tv_receipt_against_issue.setText(tyreHistoryModels[position].getRecieptAgainstIssue());
            myHolder.tv_receipt_against_issue_date.setText(tyreHistoryModels[position].getRecieptAgainstIssueDate());
            myHolder.tv_life.setText(tyreHistoryModels[position].getLife());
        }
        catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }
        return convertView;
    }
    class MyHolder{
        TextView tv_serial_no,tv_tyre_no,tv_vehicle_no,tv_tyre_location,tv_tyre_status,tv_tyre_issue_date,tv_tyre_remove_date,
                tv_tread_depth,tv_removal_reason,tv_tyre_pos_code,tv_tyre_pressure_psi,tv_stepeny,tv_old,
                tv_receipt_against_issue,tv_receipt_against_issue_date,tv_life;
    }
}
