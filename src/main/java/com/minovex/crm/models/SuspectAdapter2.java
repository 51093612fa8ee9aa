/*
 * Binds a list of suspect records to list-view rows, with a company-name filter and a popup menu
 * on each row. getView fills a recycled holder from the filtered list, underlines the mobile
 * number so a tap on it places a call, and wires the row's menu icon to onPopupButtonClick. That
 * method picks which menu items to show from the row's convert-to-prospect flag. A chosen item
 * then starts an activity, sends a broadcast, or opens a status dialog. The filter replaces
 * filteredList, the list that getCount and getItem read, and then notifies the view.
 */
package com.minovex.crm.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.crm.prospect.ConvertSuspectToProspectActivity;
import com.minovex.crm.suspect.AddSuspectFollowUpActivity;
import com.minovex.crm_adapters.SuspectStatusAdapter;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.SuspectStatusModel;
import com.minovex.interfaces.SendStringToActivityFromAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import io.realm.RealmResults;

import java.util.ArrayList;

public class SuspectAdapter2 extends BaseAdapter implements SendStringToActivityFromAdapter, Filterable {

    Context context;


    /**
     * Full unfiltered list; every filter pass searches this one, so it must keep holding all
     * suspects.
     */
    ArrayList<SuspectModels> mListData;

    /**
     * The list currently shown. It starts as the same object as mListData and is replaced by each
     * published filter result.
     */
    private ArrayList<SuspectModels> filteredList;
    private FriendFilter friendFilter;

    /**
     * Built with this adapter passed in. The status dialog's submit button calls
     * sendDataToActivity on this instance.
     */
    private SuspectStatusAdapter suspectStatusAdapter;


    public SuspectAdapter2(Context ctx, ArrayList<SuspectModels> list) {
        this.context = ctx;
        this.mListData = list;
        filteredList = list;
        // Creates the filter at once, so every later getFilter call returns this same instance.
        getFilter();
        suspectStatusAdapter = new SuspectStatusAdapter(SuspectAdapter2.this);

    }

    @Override
    public int getCount() {
        return filteredList.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id names a row of the current filtered list, not a
        // record; after filtering, the same id can point to another suspect.
        return i;
    }

    /**
     * Shared by getView and onPopupButtonClick and overwritten by each, so it holds whichever row
     * was bound or opened last. Listeners copy what they need into locals instead of reading this
     * later.
     */
    private SuspectModels mModelDat;


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {


        final MyHolder holder;

        mModelDat = (SuspectModels) getItem(position);

        // A new row view is inflated only when there is none to recycle; its child lookups are
        // cached in a MyHolder tag, and recycled views reuse that holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_suspect, viewGroup, false);
            holder = new MyHolder();

            holder.tv_serial_number = (TextView) view.findViewById(R.id.tv_serial_number);
            holder.tv_suspect_code = (TextView) view.findViewById(R.id.tv_suspect_code);
            holder.tv_prospect_code = (TextView) view.findViewById(R.id.tv_prospect_code);
            holder.tv_suspect_name = (TextView) view.findViewById(R.id.tv_suspect_name);
            holder.tv_customer_name = (TextView) view.findViewById(R.id.tv_customer_name);
            holder.tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            holder.tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
            holder.tv_email_id = (TextView) view.findViewById(R.id.tv_email_id);
            holder.tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            holder.tv_last_follow_up_remarks = (TextView) view.findViewById(R.id.tv_last_follow_up_remarks);
            holder.tv_next_follow_up_date = (TextView) view.findViewById(R.id.tv_next_follow_up_date);
            holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            holder.tv_assigned_to = (TextView) view.findViewById(R.id.tv_assigned_to);
            holder.iv_menu_adapter = (ImageView) view.findViewById(R.id.iv_menu_adapter);
            view.setTag(holder);
        }
        else {
            holder = (MyHolder) view.getTag();
        }

        // Serial numbers count from 1 within the filtered list: position 0 shows "1", and
        // numbering restarts after each filter.
        int pos = position + 1;
        holder.tv_serial_number.setText(pos + "");
        holder.tv_suspect_code.setText(mModelDat.getSuspectCode());
        holder.tv_prospect_code.setText(mModelDat.getProspectCode());
        holder.tv_suspect_name.setText(mModelDat.getSuspectName());
        holder.tv_customer_name.setText(mModelDat.getCustomerName());
        holder.tv_mobile.setText(mModelDat.getMobileNo());
        holder.tv_product_name.setText(mModelDat.getProductName());
        holder.tv_company_name.setText(mModelDat.getCompanyName());
        holder.tv_last_follow_up_remarks.setText(mModelDat.getCurrentFollowUpRemarks());
        holder.tv_next_follow_up_date.setText(mModelDat.getNextFollowUpDate());
        holder.tv_email_id.setText(mModelDat.getEmailID());
        holder.tv_status.setText(mModelDat.getStatusDes());
        holder.tv_assigned_to.setText(mModelDat.getEmployeeName());

        // Replaces the plain mobile text with an underlined copy to mark it as tappable. If
        // building the span throws, the error is logged and the plain text set above stays.
        try {
            String mobile = mModelDat.getMobileNo();
            SpannableString content = new SpannableString(mobile);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            holder.tv_mobile.setText(content);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        // Passes the adapter position, which onPopupButtonClick uses to look the row up again
        // rather than trusting mModelDat.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });

        // Number of this row, so a tap calls this row's contact
        final String rowMobileNo = mModelDat.getMobileNo();
        try {
            holder.tv_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_CALL dials directly instead of opening the dialer. If the activity
                    // cannot start, for example because call permission was not granted, the
                    // exception text is shown as a toast.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + rowMobileNo));
                    try {
                        context.startActivity(callIntent);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }


        return view;
    }


    @Override
    public void onSendData(String newStatus) {

        Toast.makeText(context, newStatus, Toast.LENGTH_LONG).show();
    }


    class MyHolder {
        TextView tv_serial_number, tv_suspect_code, tv_prospect_code, tv_suspect_name, tv_customer_name,
                tv_company_name, tv_mobile, tv_email_id, tv_product_name, tv_last_follow_up_remarks,
                tv_next_follow_up_date, tv_status, tv_assigned_to;

        ImageView iv_menu_adapter;

    }


    @Override
    public Filter getFilter() {
        // Lazily creates one filter and reuses it, so repeated filter calls share a single Filter
        // instance.
        if (friendFilter == null) {
            friendFilter = new FriendFilter();
        }
        return friendFilter;
    }

    private class FriendFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // We implement here the filter logic
            FilterResults results = new FilterResults();
            // A null or empty query publishes the full list object itself, not a copy, so the view
            // goes back to showing mListData.
            if (constraint == null || constraint.length() <= 0) {
                // No filter implemented we return all the list
                results.values = mListData;
                results.count = mListData.size();
            } else {
                // We perform filtering operation
                ArrayList<SuspectModels> tempList = new ArrayList<>();
                // Example: the query "acm" keeps "ACME Traders" and "Macmillan", since both
                // lowercased names contain "acm"; matches keep their order from mListData.
                for (SuspectModels p : mListData) {
                    // Case-insensitive substring match on company name only; a suspect with a null
                    // company name does not match.
                    if (p.getCompanyName() != null && p.getCompanyName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(p);
                    }
                }
                results.values = tempList;
                results.count = tempList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Now we have to inform the adapter about the new list filtered
            filteredList = (ArrayList<SuspectModels>) results.values;
            notifyDataSetChanged();
        }
    }


    public void onPopupButtonClick(View button, final int position) {
        // The menu acts on the row it was opened from
        mModelDat = (SuspectModels) getItem(position);
        final SuspectModels menuModel = mModelDat;
        PopupMenu menu = new PopupMenu(context, button);
        menu.getMenuInflater().inflate(R.menu.menu_suspect_follow_up_item, menu.getMenu());

        final MenuItem add_follow_up = menu.getMenu().findItem(R.id.menu_add_follow_up);
        final MenuItem edit_suspect = menu.getMenu().findItem(R.id.menu_edit_suspect);
        final MenuItem convert_suspect = menu.getMenu().findItem(R.id.menu_convert_to_prospect);


        // "True" shows add follow-up and convert; "False" hides add follow-up, edit and convert;
        // an empty string shows only add follow-up. Any other value leaves the visibilities from
        // the menu resource, and the history and contact-detail items are never changed here.
        if (mModelDat.getIsConverttoProspect().equals("True")) {

            add_follow_up.setVisible(true);
            edit_suspect.setVisible(false);
            convert_suspect.setVisible(true);

        } else if (mModelDat.getIsConverttoProspect().equals("False")) {

            add_follow_up.setVisible(false);
            edit_suspect.setVisible(false);
            convert_suspect.setVisible(false);
        } else if (mModelDat.getIsConverttoProspect().equals("")) {

            add_follow_up.setVisible(true);

            edit_suspect.setVisible(false);
            convert_suspect.setVisible(false);
        }


        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                // Every click returns true, marking it as handled, including ids that match no
                // case.
                switch (item.getItemId()) {
                    case R.id.menu_edit_suspect:
                        dialogUpdateSuspectStatus();
                        break;
                    case R.id.menu_add_follow_up:
                        // The menu listener uses the suspect captured when the menu opened, so it
                        // acts on that row.
                        context.startActivity(new Intent(context, AddSuspectFollowUpActivity.class).putExtra("suspect_id", menuModel.getPkSuspectId()));
                        break;
                    case R.id.menu_follow_up_history:
                        // History and contact detail are not handled in this adapter. They are
                        // broadcast under the action ViewSuspectFragment, with the suspect id and
                        // a purpose string, "history" or "add_contact", for a receiver to act on.
                        context.sendBroadcast(new Intent("ViewSuspectFragment").putExtra("suspect_id", menuModel.getPkSuspectId()).putExtra("purpose", "history"));
                        break;
                    case R.id.menu_convert_to_prospect:
                        context.startActivity(new Intent(context, ConvertSuspectToProspectActivity.class).putExtra("suspect_id", menuModel.getPkSuspectId()));
                        break;
                    case R.id.menu_view_contact_detail:
                        context.sendBroadcast(new Intent("ViewSuspectFragment").putExtra("suspect_id", menuModel.getPkSuspectId()).putExtra("purpose", "add_contact"));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        menu.show();
    }

    private void dialogUpdateSuspectStatus() {

        // Translucent, titleless theme; the window is centred and can be closed by back or by a
        // touch outside it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(7)));

        dialog.setContentView(R.layout.dialog_for_suspect_status);
        // Resizes the dialog when the keyboard appears, so the submit and cancel bars stay
        // reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ListView lv_suspect_status = (ListView) dialog.findViewById(R.id.lv_suspect_status);

        LinearLayout ll_submit = (LinearLayout) dialog.findViewById(R.id.ll_submit);
        LinearLayout ll_cancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);


        ArrayList<String> status_descriptions = new ArrayList<String>();
        ArrayList<String> selected_flags = new ArrayList<String>();
        ArrayList<String> status_codes = new ArrayList<String>();


        // Reads all suspect statuses from the local Realm database each time the dialog opens, so
        // the list reflects the current stored statuses.
        RealmResults<SuspectStatusModel> statuses = new PopulateDatabase(context).viewSuspectStatus();

        status_descriptions.clear();
        status_codes.clear();
        selected_flags.clear();

        // The three lists are parallel: index i holds the code, description and selection flag of
        // status i. They must be appended together and stay the same length for the list adapter.
        for (int i = 0; i < statuses.size(); i++) {

            status_codes.add(statuses.get(i).getCode());
            status_descriptions.add(statuses.get(i).getDescription());
            // Every status starts unselected, "0".
            selected_flags.add("0");

        }

        lv_suspect_status.setDivider(null);
        // A fresh SuspectStatusAdapter is built for the list here; it is a separate object from
        // the one held in suspectStatusAdapter.
        ListAdapter adapter = new SuspectStatusAdapter(context, status_descriptions, selected_flags, status_codes);
        lv_suspect_status.setAdapter(adapter);


        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // Submit goes through the constructor-built suspectStatusAdapter, not the adapter set on
        // the list view above. This handler does not dismiss the dialog; only cancel, back or an
        // outside touch closes it.
        ll_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                suspectStatusAdapter.sendDataToActivity();


            }
        });


        dialog.show();
    }

}
