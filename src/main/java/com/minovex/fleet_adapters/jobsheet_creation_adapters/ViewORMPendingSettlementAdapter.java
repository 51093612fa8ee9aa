/*
 * Lists pending ORM entries for display and sends them as a JSON array. The list constructor
 * stores the entries in a static array and copies the session employee code into a static field.
 * getView shows the descriptive text of each entry. An instance built with only a SendJsonArray
 * then calls viewORMPendingSettlementAdapterMethod, which reads the same static state and hands
 * the array to onSendJson with flag "3". The displayed text comes from the *Desc getters, while
 * the JSON carries the entries' own type, nature, place and status values.
 */
package com.minovex.fleet_adapters.jobsheet_creation_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.get_job_orm_detail.GetJobOrmDetail;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewORMPendingSettlementAdapter extends BaseAdapter {
    /**
     * Static, so the sending instance sees the entries set by the list instance; each new list
     * instance replaces them.
     */
    static GetJobOrmDetail[] getJobOrmDetails;
    JSONObject jsonObject;
    JSONArray jsonArray = new JSONArray();
    SendJsonArray sendJsonArray;
    /**
     * Passed with the array so the receiver can tell this payload apart.
     */
    String flag = "3";
    Context context;
    /**
     * Static and overwritten by each list constructor with the current session's employee code; it
     * is written into each object's EntryBy field.
     */
    static String user_code = "";
    MinovexSessionManager minovexSessionManager;

    /**
     * Sets only the callback, and relies on the static fields that a list-building instance has
     * already filled.
     */
    public ViewORMPendingSettlementAdapter(SendJsonArray sendJsonArray) {
        this.sendJsonArray = sendJsonArray;
    }

    /**
     * Stores the entries in the shared static field and reads the employee code from the session
     * manager built on this context.
     */
    public ViewORMPendingSettlementAdapter(Context context, GetJobOrmDetail[] getJobOrmDetails) {
        this.context = context;
        ViewORMPendingSettlementAdapter.getJobOrmDetails = getJobOrmDetails;
        this.minovexSessionManager = new MinovexSessionManager(context);
        user_code = minovexSessionManager.getEmpCode();
    }

    /**
     * Builds one object per ORM entry, stamping each with the session employee code as EntryBy. It
     * fails with a NullPointerException if no list adapter has set getJobOrmDetails yet. jsonArray
     * is rebuilt on each call, so repeated calls send each entry only once.
     */
    public void viewORMPendingSettlementAdapterMethod() {
        try {
            jsonArray = new JSONArray();
            for (int i = 0; i < getJobOrmDetails.length; i++) {
                jsonObject = new JSONObject();
                jsonObject.put("ORMNO", getJobOrmDetails[i].getORMNO());
                jsonObject.put("OnRoadMaintenanceType", getJobOrmDetails[i].getOnRoadMaintenanceType());
                jsonObject.put("OnRoadMaintenanceNature", getJobOrmDetails[i].getOnRoadMaintenanceNature());
                jsonObject.put("OnRoadMaintenanceDateTime", getJobOrmDetails[i].getOnRoadMaintenanceDateTime());
                jsonObject.put("OnRoadMaintenancePlace", getJobOrmDetails[i].getOnRoadMaintenancePlace());
                jsonObject.put("OnRoadMaintenanceStatus", getJobOrmDetails[i].getOnRoadMaintenanceStatus());
                jsonObject.put("ApproximateAmount", getJobOrmDetails[i].getApproximateAmount());
                jsonObject.put("Comments", getJobOrmDetails[i].getComments());
                jsonObject.put("VerificationDate", getJobOrmDetails[i].getVerificationDate());
                jsonObject.put("VerificationBy", getJobOrmDetails[i].getVerificationBy());
                jsonObject.put("VerificationRemarks", getJobOrmDetails[i].getVerificationRemarks());
                jsonObject.put("EntryBy", user_code);
                jsonArray.put(jsonObject);

            }
            sendJsonArray.onSendJson(jsonArray, flag);
        } catch (JSONException e) {
            Logger.e("Exception    " + e.toString());
        }
    }


    @Override
    public int getCount() {

        // Counts entries from the static array, so the count follows the most recent list
        // constructor.
        return getJobOrmDetails.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the entry.
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final MyHolder holder;

        // A new row view gets its child views looked up once and cached in a holder; a recycled
        // view reuses the holder from its tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_orm_pending_settlement, viewGroup, false);
            holder = new MyHolder();

            // set control reference....
            holder.tv_serial_number = view.findViewById(R.id.tv_serial_number);
            holder.tv_orm_nature = view.findViewById(R.id.tv_orm_nature);
            holder.tv_orm_date = view.findViewById(R.id.tv_orm_date);
            holder.tv_orm_type = view.findViewById(R.id.tv_orm_type);
            holder.tv_orm_place = view.findViewById(R.id.tv_orm_place);
            holder.tv_orm_status = view.findViewById(R.id.tv_orm_status);
            holder.tv_approx_amount = view.findViewById(R.id.tv_approx_amount);
            holder.tv_remarks = view.findViewById(R.id.tv_Remarks);
            holder.tv_verification_date = view.findViewById(R.id.tv_verification_date);
            holder.tv_verification_by = view.findViewById(R.id.tv_verification_by);
            holder.tv_verification_remarks = view.findViewById(R.id.tv_verification_remarks);
            holder.tv_comments = view.findViewById(R.id.tv_comments);

            view.setTag(holder);
        } else {

            holder = (MyHolder) view.getTag();

        }

        try {
            // The serial-number column shows the entry's ORMNO, not a running row number.
            holder.tv_serial_number.setText(getJobOrmDetails[i].getORMNO());
            holder.tv_orm_nature.setText(getJobOrmDetails[i].getOnRoadMaintenanceNatureDesc());
            holder.tv_orm_date.setText(getJobOrmDetails[i].getOnRoadMaintenanceDateTime());
            holder.tv_orm_type.setText(getJobOrmDetails[i].getOnRoadMaintenanceTypeDesc());
            holder.tv_orm_place.setText(getJobOrmDetails[i].getOnRoadMaintenancePlaceDesc());
            holder.tv_orm_status.setText(getJobOrmDetails[i].getOnRoadMaintenanceStatusDesc());
            // The amount is converted with toString, because it is not held as a String.
            holder.tv_approx_amount.setText(getJobOrmDetails[i].getApproximateAmount().toString());
            // Remarks are shown here but are not part of the JSON sent by
            // viewORMPendingSettlementAdapterMethod.
            holder.tv_remarks.setText(getJobOrmDetails[i].getRemarks());
            holder.tv_comments.setText(getJobOrmDetails[i].getComments());
            holder.tv_verification_date.setText(getJobOrmDetails[i].getVerificationDate());
            holder.tv_verification_by.setText(getJobOrmDetails[i].getVerificationBy());
            holder.tv_verification_remarks.setText(getJobOrmDetails[i].getVerificationRemarks());


        } catch (Exception e) {
            // A binding failure is logged, and the row keeps whatever text was set before the
            // failure.
            Logger.e("Exception   " + e.toString());
        }
        return view;
    }

    /**
     * Caches the text views of one row so a recycled view needs no further lookups.
     */
    class MyHolder {

        TextView tv_serial_number;
        TextView tv_orm_nature;
        TextView tv_orm_date;
        TextView tv_orm_type;
        TextView tv_orm_place;
        TextView tv_orm_status;
        TextView tv_approx_amount;
        TextView tv_remarks;
        TextView tv_verification_date;
        TextView tv_verification_by;
        TextView tv_verification_remarks;
        TextView tv_comments;
    }
}
