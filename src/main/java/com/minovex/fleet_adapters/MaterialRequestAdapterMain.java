/*
 * Shows material request approval rows in a list, one row per MaterialRequestApprovalModel, and
 * lets the list be narrowed by status. The constructor unpacks each model into twelve parallel
 * string lists that getView reads by position. It then copies each list into a matching _search
 * list that keeps the full set. filter rebuilds the visible lists from those copies and calls
 * notifyDataSetChanged, so getCount and getView then see only the matching rows. A row's action
 * button broadcasts that row's job order number, request number, status and position for a
 * receiver to act on.
 */
package com.minovex.fleet_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.fleet_models.Material_Request_Approval.MaterialRequestApprovalModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class MaterialRequestAdapterMain extends BaseAdapter {

    Context context;
    /**
     * Visible parallel lists: index i of every list describes the same request. All twelve must
     * stay the same length because getView reads each one at the same position.
     */
    ArrayList<String> al_job_order_number = new ArrayList<>();
    ArrayList<String> al_job_order_date = new ArrayList<>();
    ArrayList<String> al_vehicle_number = new ArrayList<>();
    ArrayList<String> al_material_request_number = new ArrayList<>();
    ArrayList<String> al_material_request_date = new ArrayList<>();
    ArrayList<String> al_store_name = new ArrayList<>();
    ArrayList<String> al_status = new ArrayList<>();
    ArrayList<String> al_item_name = new ArrayList<>();
    ArrayList<String> al_requested_quantity = new ArrayList<>();
    ArrayList<String> al_approved_quantity = new ArrayList<>();
    ArrayList<String> al_disapproved_quantity = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();


    /**
     * Array passed to the constructor; it is kept, but rows are drawn from the string lists, so
     * filtering never changes it.
     */
    MaterialRequestApprovalModel materialRequestApprovalModel[];

    public MaterialRequestAdapterMain(Context context, MaterialRequestApprovalModel[] materialRequestApprovalModel) {
        this.context = context;
        this.materialRequestApprovalModel = materialRequestApprovalModel;


        // Fills the lists in array order, so row i starts as element i of the array; an empty
        // array gives zero rows. The three quantity getters are turned into text with toString, so
        // each must return a non-null value or the constructor throws NullPointerException.
        for (int i = 0; i < materialRequestApprovalModel.length; i++) {

            al_job_order_number.add((materialRequestApprovalModel[i].getJobOrderNo()));
            al_job_order_date.add(materialRequestApprovalModel[i].getJobOrderDate());
            al_vehicle_number.add(materialRequestApprovalModel[i].getVehicleNo());
            al_material_request_number.add(materialRequestApprovalModel[i].getMaterialRequestNo());
            al_material_request_date.add(materialRequestApprovalModel[i].getMaterialRequestDate());
            al_store_name.add(materialRequestApprovalModel[i].getStoreName());
            al_status.add(materialRequestApprovalModel[i].getMStatus());
            al_item_name.add(materialRequestApprovalModel[i].getItemName());
            al_requested_quantity.add(materialRequestApprovalModel[i].getRequestedQty().toString());
            al_approved_quantity.add(materialRequestApprovalModel[i].getApproveQty().toString());
            al_disapproved_quantity.add(materialRequestApprovalModel[i].getDisApprovedQty().toString());
            al_remarks.add(materialRequestApprovalModel[i].getRemarks());
        }
        // Snapshot of the full data taken after the loop: filter clears the visible lists, so
        // these copies are the only place the unfiltered rows survive.
        al_job_order_number_search = new ArrayList<>(al_job_order_number);
        al_job_order_date_search = new ArrayList<>(al_job_order_date);
        al_vehicle_number_search = new ArrayList<>(al_vehicle_number);
        al_material_request_number_search = new ArrayList<>(al_material_request_number);
        al_material_request_date_search = new ArrayList<>(al_material_request_date);
        al_store_name_search = new ArrayList<>(al_store_name);
        al_status_search = new ArrayList<>(al_status);
        al_item_name_search = new ArrayList<>(al_item_name);
        al_requested_quantity_search = new ArrayList<>(al_requested_quantity);
        al_approved_quantity_search = new ArrayList<>(al_approved_quantity);
        al_disapproved_quantity_search = new ArrayList<>(al_disapproved_quantity);
        al_remarks_search = new ArrayList<>(al_remarks);
    }


    @Override
    public int getCount() {
        // Row count follows the job order list, which filter keeps in step with the other eleven
        // visible lists.
        return al_job_order_number.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a model; a row's data comes from the lists, not
        // from this value.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        // A null view means no recycled row is available, so the layout is inflated once and its
        // child views are cached in a MyHolder stored as the tag. A recycled view reuses that
        // holder and skips the findViewById calls.
        if (view == null) {
            holder = new MyHolder();

            view = LayoutInflater.from(context).inflate(R.layout.adapter_material_request_approval_main, viewGroup, false);
            holder.tv_job_order_no = view.findViewById(R.id.tv_job_order_no);
            holder.tv_job_order_date = view.findViewById(R.id.tv_job_order_date);
            holder.tv_vehicle_number = view.findViewById(R.id.tv_vehicle_number);
            holder.tv_material_request_date = view.findViewById(R.id.tv_material_request_date);
            holder.tv_material_request_no = view.findViewById(R.id.tv_material_request_no);
            holder.tv_store = view.findViewById(R.id.tv_store);
            holder.tv_status = view.findViewById(R.id.tv_status);
            holder.btn_action = view.findViewById(R.id.btn_action);
            holder.tv_entry_by = view.findViewById(R.id.tv_entry_by);
            holder.tv_item_name = view.findViewById(R.id.tv_item_name);
            holder.tv_requested_quantity = view.findViewById(R.id.tv_requested_quantity);
            holder.tv_approved_quantity = view.findViewById(R.id.tv_approved_quantity);
            holder.tv_disapproved_quantity = view.findViewById(R.id.tv_disapproved_quantity);
            holder.tv_remarks = view.findViewById(R.id.tv_remarks);
            holder.tv_s_number = view.findViewById(R.id.tv_s_number);


            view.setTag(holder);

        } else {
            holder = (MyHolder) view.getTag();
        }


        // Every text field is set on each call because a recycled view still shows the previous
        // row's values.
        holder.tv_job_order_no.setText(al_job_order_number.get(i));
        holder.tv_job_order_date.setText(al_job_order_date.get(i));
        holder.tv_vehicle_number.setText(al_vehicle_number.get(i));
        holder.tv_material_request_date.setText(al_material_request_date.get(i));
        holder.tv_material_request_no.setText(al_material_request_number.get(i));
        holder.tv_store.setText(al_store_name.get(i));
        holder.tv_status.setText(al_status.get(i));
        holder.tv_item_name.setText(al_item_name.get(i));
        holder.tv_requested_quantity.setText(al_requested_quantity.get(i));
        holder.tv_approved_quantity.setText(al_approved_quantity.get(i));
        holder.tv_disapproved_quantity.setText(al_disapproved_quantity.get(i));
        holder.tv_remarks.setText(al_remarks.get(i));
        // Serial number is one-based and counts visible rows, so after filtering the numbers
        // restart at 1 instead of keeping each request's place in the full list.
        holder.tv_s_number.setText((i + 1) + "");

        // A new listener is set on every bind, replacing the one from the view's previous row, so
        // the button always reports the row currently shown. The captured i is a position in the
        // filtered lists; after a filter, position 0 may be any element of the original array.
        holder.btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends a broadcast with action MaterialRequestApprovalListActivity, so a receiver
                // registered for that action gets these four extras.
                context.sendBroadcast(
                        new Intent("MaterialRequestApprovalListActivity")
                                .putExtra("Job_Order_number", al_job_order_number.get(i))
                                .putExtra("mrn_no", al_material_request_number.get(i))
                                .putExtra("status", al_status.get(i))
                                .putExtra("position", i));


            }
        });



        return view;
    }

    /**
     * Caches the row's child views so recycled rows avoid repeated findViewById lookups.
     */
    class MyHolder {
        TextView tv_job_order_no;
        TextView tv_job_order_date;
        TextView tv_vehicle_number;
        TextView tv_material_request_no;
        TextView tv_material_request_date;
        TextView tv_store;
        TextView tv_status;
        TextView tv_entry_by;
        TextView tv_item_name;
        TextView tv_requested_quantity;
        TextView tv_approved_quantity;
        TextView tv_disapproved_quantity;
        TextView tv_remarks;
        TextView tv_s_number;
        Button btn_action;

    }

    /*Search Fields */
    ArrayList<String> al_job_order_number_search;
    /**
     * These lists have no initializer, so they stay null until the constructor assigns them, and
     * afterwards they are only read by filter.
     */
    ArrayList<String> al_job_order_date_search;
    ArrayList<String> al_vehicle_number_search;
    ArrayList<String> al_material_request_number_search;
    ArrayList<String> al_material_request_date_search;
    ArrayList<String> al_store_name_search;
    ArrayList<String> al_status_search;
    ArrayList<String> al_item_name_search;
    ArrayList<String> al_requested_quantity_search;
    ArrayList<String> al_approved_quantity_search;
    ArrayList<String> al_disapproved_quantity_search;
    ArrayList<String> al_remarks_search;

    /**
     * Rebuilds the visible lists for a status. Any casing of All restores every row; any other
     * text keeps, in original order, the rows whose status equals it ignoring case. For example,
     * statuses Pending, Approved, pending filtered with PENDING keep rows 0 and 2, shown as serial
     * numbers 1 and 2. Text matching no status leaves the list empty, and null text throws
     * NullPointerException at equalsIgnoreCase.
     */
    public void filter(String text) {

        Logger.e("text adapter      "+text);

        // Clearing first means both branches start from empty lists, so calling filter repeatedly
        // never duplicates rows.
        al_job_order_number.clear();
        al_job_order_date.clear();
        al_vehicle_number.clear();
        al_approved_quantity.clear();
        al_disapproved_quantity.clear();
        al_remarks.clear();
        al_status.clear();
        al_store_name.clear();
        al_requested_quantity.clear();
        al_item_name.clear();
        al_material_request_number.clear();
        al_material_request_date.clear();


        if (text.equalsIgnoreCase("All")) {

            al_job_order_number.addAll(al_job_order_number_search);
            al_job_order_date.addAll(al_job_order_date_search);
            al_vehicle_number.addAll(al_vehicle_number_search);
            al_approved_quantity.addAll(al_approved_quantity_search);
            al_disapproved_quantity.addAll(al_disapproved_quantity_search);
            al_remarks.addAll(al_remarks_search);
            al_status.addAll(al_status_search);
            al_store_name.addAll(al_store_name_search);
            al_requested_quantity.addAll(al_requested_quantity_search);
            al_item_name.addAll(al_item_name_search);
            al_material_request_number.addAll(al_material_request_number_search);
            al_material_request_date.addAll(al_material_request_date_search);

        } else {
            // Walks the status snapshot and copies entry i from every snapshot list, which keeps
            // the twelve visible lists aligned.
            for (int i = 0; i < al_status_search.size(); i++) {
                if (al_status_search.get(i).equalsIgnoreCase(text)) {


                    al_job_order_number.add(al_job_order_number_search.get(i));
                    al_job_order_date.add(al_job_order_date_search.get(i));
                    al_vehicle_number.add(al_vehicle_number_search.get(i));
                    al_approved_quantity.add(al_approved_quantity_search.get(i));
                    al_disapproved_quantity.add(al_disapproved_quantity_search.get(i));
                    al_remarks.add(al_remarks_search.get(i));
                    al_status.add(al_status_search.get(i));
                    al_store_name.add(al_store_name_search.get(i));
                    al_requested_quantity.add(al_requested_quantity_search.get(i));
                    al_item_name.add(al_item_name_search.get(i));
                    al_material_request_number.add(al_material_request_number_search.get(i));
                    al_material_request_date.add(al_material_request_date_search.get(i));


                }
            }
        }

        // Makes the attached list query getCount and getView again so the new rows appear.
        notifyDataSetChanged();
    }
}
