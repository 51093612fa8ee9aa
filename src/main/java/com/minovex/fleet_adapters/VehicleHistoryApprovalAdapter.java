/*
 * Shows one editable row per material issue item so an approver can enter an approved quantity,
 * remarks and an Approved or Reject choice, then hands those columns to a callback. The first
 * constructor copies each item's fields into parallel static lists, one index per item, and seeds
 * the three editable columns with empty strings. getView binds those lists to recycled rows and
 * writes edits back into them. Because the lists are static, an instance built with only the
 * callback reads, in sendDataToActivity, the lists filled and edited through the latest instance
 * built from item data.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.fleet_models.material_issue_item_details.MaterialIssueItemDetail;
import com.minovex.interfaces.SendListToActivityFromAdapterThird;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class VehicleHistoryApprovalAdapter extends BaseAdapter {
    /**
     * Static, so every instance shares these columns; index i in each list describes the same
     * item, and the first constructor clears and refills all of them together.
     */
    static ArrayList<String> al_approved_item_name=new ArrayList<>();
    static ArrayList<String> al_approved_model=new ArrayList<>();
    static ArrayList<String> al_approved_store=new ArrayList<>();
    static ArrayList<String> al_approved_available_quantity=new ArrayList<>();
    /**
     * The approved quantity, remarks and approval choice columns start as "" for each item and are
     * overwritten by the row's focus and selection listeners.
     */
    static ArrayList<String> al_quantity_approved=new ArrayList<>();
    static ArrayList<String> al_requested_quantity=new ArrayList<>();
    static ArrayList<String> al_remarks=new ArrayList<>();
    static ArrayList<String> al_select_approval=new ArrayList<>();

    /**
     * Values shown in each row but not passed on by sendDataToActivity.
     */
    static ArrayList<String> al_job_order_no=new ArrayList<>();
    static ArrayList<String> al_vehicle_number=new ArrayList<>();
    static ArrayList<String> al_mrn=new ArrayList<>();
    static ArrayList<String> al_entry_by=new ArrayList<>();

    /**
     * Labels offered by every row's spinner, in order: index 0 "- Select -", 1 "Approved", 2
     * "Reject"; getView looks up the stored choice here to pick the selection.
     */
    ArrayList<String> al_spin_approval=new ArrayList<>();
    /**
     * Set only by the callback constructor; it stays null on instances built from item data.
     */
    SendListToActivityFromAdapterThird sendListToActivityFromAdapter;

    Context context;
    MaterialIssueItemDetail[] materialIssueItemDetails;
    public VehicleHistoryApprovalAdapter(Context context, MaterialIssueItemDetail[]materialIssueItemDetails){
        this.context=context;
        this.materialIssueItemDetails=materialIssueItemDetails;

        // Clearing first keeps every column the same length as the new item array; otherwise
        // entries left by an earlier instance would sit in front of the new items and shift every
        // index.
        al_approved_item_name.clear();
        al_approved_model.clear();
        al_approved_store.clear();
        al_approved_available_quantity.clear();
        al_quantity_approved.clear();
        al_select_approval.clear();
        al_remarks.clear();

        al_job_order_no.clear();
        al_vehicle_number.clear();
        al_mrn.clear();
        al_entry_by.clear();
        al_requested_quantity.clear();

        for(int i=0;i<materialIssueItemDetails.length;i++){
            al_approved_item_name.add(materialIssueItemDetails[i].getItemName());
            al_approved_model.add(materialIssueItemDetails[i].getModel());
            al_approved_store.add(materialIssueItemDetails[i].getStore().toString());
            al_approved_available_quantity.add(materialIssueItemDetails[i].getAvailableQty());
            al_requested_quantity.add(materialIssueItemDetails[i].getRequestedQty().toString());
    // A new item has no approval yet, so its editable columns start empty and its spinner shows
    // index 0.
    al_quantity_approved.add("");
    al_select_approval.add("");
    al_remarks.add("");

            al_job_order_no.add(materialIssueItemDetails[i].getJobOrderNo().toString());
            al_vehicle_number.add(materialIssueItemDetails[i].getVehicleNo().toString());
            al_mrn.add(materialIssueItemDetails[i].getMaterialRequestNo().toString());
            al_entry_by.add(materialIssueItemDetails[i].getEntryby().toString());
        }

        al_spin_approval.clear();
        al_spin_approval.add("- Select -");
        al_spin_approval.add("Approved");
        al_spin_approval.add("Reject");
        // One adapter is shared by all rows; getView compares against it so a recycled spinner is
        // only given it once.
        adapter=new ArrayAdapter<String>(context, R.layout.spinner_row_fleet,R.id.tv_spinner, al_spin_approval);
    }
ArrayAdapter<String>adapter;
    /**
     * Context, the item array and the spinner adapter stay null here; sendDataToActivity needs
     * none of them, since it reads the static lists.
     */
    public VehicleHistoryApprovalAdapter(SendListToActivityFromAdapterThird sendListToActivityFromAdapter) {
        this.sendListToActivityFromAdapter=sendListToActivityFromAdapter;
    }


    /**
     * Passes item name, model, store, available quantity, approved quantity, approval choice,
     * remarks and requested quantity, in that order. A null receiver, as on an instance from the
     * first constructor, throws NullPointerException, which is caught and logged.
     */
    public void sendDataToActivity(){
      try {
          sendListToActivityFromAdapter.onSendData(al_approved_item_name,al_approved_model,al_approved_store,al_approved_available_quantity,al_quantity_approved,al_select_approval,al_remarks,al_requested_quantity);
      }catch (Exception e){
          Logger.e("Exception e"+e.toString());
      }
    }

    @Override
    public int getCount() {
        // Every column is filled in step, so the item name list size equals the number of items.
        return al_approved_item_name.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View viewOld, ViewGroup parent) {
        MyHolder holder;

        if (viewOld == null) {
            // Views are inflated and looked up only for a new row; a recycled row reuses the
            // holder stored in its tag.
            viewOld = LayoutInflater.from(context).inflate(R.layout.list_vehicle_history_approval, parent, false);
            holder = new MyHolder();
            holder.Name_of_item = (TextView) viewOld.findViewById(R.id.tv_name_of_item);
            holder.model = (TextView) viewOld.findViewById(R.id.tv_model);
            holder.store = (TextView) viewOld.findViewById(R.id.tv_store);
            holder.available_quantity = (TextView) viewOld.findViewById(R.id.tv_available_quantity);
            holder.requested_quantity = (TextView) viewOld.findViewById(R.id.tv_requested_quantity);
            holder.edt_approved_quantity = (EditText) viewOld.findViewById(R.id.edt_approved_quantity);
            holder.edt_remarks = (EditText) viewOld.findViewById(R.id.edt_remarks);
            holder.spin_approval = (Spinner) viewOld.findViewById(R.id.spin_approval);

            holder.tv_job_order_no = (TextView) viewOld.findViewById(R.id.tv_job_order_no);
            holder.tv_vehicle_no = (TextView) viewOld.findViewById(R.id.tv_vehicle_no);
            holder.tv_material_request_no = (TextView) viewOld.findViewById(R.id.tv_material_request_no);
            holder.tv_entry_by = (TextView) viewOld.findViewById(R.id.tv_entry_by);


            viewOld.setTag(holder);
        } else {
            holder = (MyHolder) viewOld.getTag();
        }
        // The row index is kept as the view id so the focus listeners know which entry to update
        holder.edt_remarks.setId(position);
        holder.edt_approved_quantity.setId(position);

        // Every field, including the editable ones, is reset from the lists on each bind, so a
        // recycled row never shows another item's entries.
        holder.Name_of_item.setText(al_approved_item_name.get(position));
        holder.model.setText(al_approved_model.get(position));
        holder.store.setText(al_approved_store.get(position));
        holder.available_quantity.setText(al_approved_available_quantity.get(position));
        holder.requested_quantity.setText(al_requested_quantity.get(position));
        holder.edt_remarks.setText(al_remarks.get(position));
        holder.edt_approved_quantity.setText(al_quantity_approved.get(position));

        holder.tv_job_order_no.setText(al_job_order_no.get(position));
        holder.tv_vehicle_no.setText(al_vehicle_number.get(position));
        holder.tv_material_request_no.setText(al_mrn.get(position));
        holder.tv_entry_by.setText(al_entry_by.get(position));



        // Every spinner is given the shared adapter, and the selection is then moved to the stored
        // choice. Setting the adapter fires onItemSelected with index 0, which stores "- Select -" and not "".
        if(holder.spin_approval.getAdapter()!=adapter){
            holder.spin_approval.setAdapter(adapter);
        }
        // An empty choice and "- Select -" both map to index 0.
        if(al_select_approval.get(position).equals("")||al_select_approval.get(position).equals("- Select -")){
            holder.spin_approval.setSelection(0);
        }else if(al_select_approval.get(position).equals("Approved")){

            // Searches the label list for the choice's index, e.g. "Approved" is found at index 1
            // and "Reject" at index 2, so the stored label picks the matching spinner entry.
            for(int i=0;i<al_spin_approval.size();i++){
                if(al_spin_approval.get(i).equals("Approved")) {
                    try {
                        holder.spin_approval.setSelection(i);
                    }catch (Exception e){
                        Logger.e("Exception at selection 1"+e.toString());
                    }
                }
            }

        }else if(al_select_approval.get(position).equals("Reject")){

            for(int i=0;i<al_spin_approval.size();i++){
                if(al_spin_approval.get(i).equals("Reject")) {
                    try {
                        holder.spin_approval.setSelection(i);
                    }catch (Exception e){
                        Logger.e("Exception at selection 2"+e.toString());
                    }

                }
            }
        }


        // Captures this bind's position and replaces any listener from an earlier bind of a
        // recycled row, so a selection is written only to the item now shown.
        holder.spin_approval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // Stores the label text, so once the spinner has reported a selection this entry
                // holds "- Select -", "Approved" or "Reject".
                al_select_approval.set(position,parent.getItemAtPosition(selectedIndex).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.edt_remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {  if(!hasFocus){
                // Reads the row index from the view id set in getView rather than the captured
                // position; text is saved only when the field loses focus, so a value still being
                // typed is not yet in al_remarks.
                final int position = v.getId();
                EditText Caption = (EditText) v;
                al_remarks.set(position,Caption.getText().toString());
            }


            }
        });



        holder.edt_approved_quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){
                    final int position = v.getId();
                    EditText Caption = (EditText) v;
                    // Kept as entered text with no numeric check; e.g. typing 5 and moving focus
                    // away stores "5" at this row's index.
                    al_quantity_approved.set(position,Caption.getText().toString());
                }

            }
        });

        return viewOld;
    }

    /**
     * Caches the row's views in the row's tag so recycled rows skip findViewById.
     */
    class MyHolder {
        TextView Name_of_item;
        TextView model;
        TextView store;
        TextView available_quantity;
        TextView requested_quantity;
        EditText edt_approved_quantity;
        EditText edt_remarks;
        Spinner spin_approval;


        TextView tv_job_order_no;
        TextView tv_vehicle_no;
        TextView tv_material_request_no;
        TextView tv_entry_by;

    }




}
