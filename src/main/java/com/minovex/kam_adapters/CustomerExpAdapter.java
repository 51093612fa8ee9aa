/*
 * Shows customers in a RecyclerView, each row with name, code, contact person, mobile, email, PAN
 * and contract date, and one row at a time shows its detail section. Tapping a name makes that row
 * the expanded one, replaces the customer stored in CustomerDatabase with the tapped customer's
 * code and name, and rebinds every row. Tapping the image opens CustomerDetails with the whole
 * item as JSON. The expanded row is tracked by a static index, so every instance of this adapter
 * shares it.
 */
package com.minovex.kam_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minovex.kam.CustomerActivity;
import com.minovex.kam.CustomerDetails;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.logistics.R;

import java.util.List;

public class CustomerExpAdapter extends RecyclerView.Adapter<CustomerExpAdapter.CustomerViewHolder>{
    private List<CustomerDetailsResponse> mCustomerList;
    /**
     * Overwritten on each bind, so it holds the last bound item, not any particular row; the click
     * listeners below read the list by position instead.
     */
    private CustomerDetailsResponse mCustomDetails;
    private Context context;
    /**
     * Index of the row whose details are shown. Being static, it starts at 0, so the first row is
     * expanded until a name is tapped, and it keeps its value when a new adapter is created.
     */
    private static int currentPosition;

    class CustomerViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName, custCode, concatPerson, mobileNo, emailId, contractValid, PANNo, gstNo;
        ImageView imageView;
        LinearLayout linearLayout;

        CustomerViewHolder(View view) {
            super(view);
            textViewName = view.findViewById(R.id.textViewName);
            imageView = view.findViewById(R.id.imageView);
            custCode = view.findViewById(R.id.cust_code);
            concatPerson = view.findViewById(R.id.concat_person);
            mobileNo = view.findViewById(R.id.mobile_no);
            emailId = view.findViewById(R.id.email_id);
            contractValid = view.findViewById(R.id.contract_valid);
            PANNo = view.findViewById(R.id.PAN_No);
            gstNo = view.findViewById(R.id.gst_no);

            linearLayout = view.findViewById(R.id.linearLayout);


        }

    }

    /**
     * Keeps the caller's list itself, not a copy, and uses the activity as the context for
     * animations, intents and the database.
     */
    public CustomerExpAdapter(CustomerActivity customerActivity, List<CustomerDetailsResponse> customerResponse) {

        this.mCustomerList = customerResponse;
        this.context = customerActivity;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_layout_customer_with_details, parent, false);


        return new CustomerViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final CustomerViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        mCustomDetails = mCustomerList.get(position);
        holder.textViewName.setText(mCustomDetails.getCustnm());
        holder.concatPerson.setText(mCustomDetails.getContactpersion());
        holder.emailId.setText(mCustomDetails.getEmail());
        holder.custCode.setText(mCustomDetails.getCustcd());
        holder.mobileNo.setText(mCustomDetails.getMobileno());
        holder.gstNo.setText("");
        // trim() is only called on a present PAN value; a missing one is shown as empty, like the
        // other fields.
        holder.PANNo.setText(mCustomDetails.getPanno() == null ? "" : mCustomDetails.getPanno().trim());
        holder.contractValid.setText(mCustomDetails.getTodt());
        // Collapse first, because a recycled holder may still be expanded from another row; only
        // the current row is reopened below, and it plays the slide animation on each of its
        // binds.
        holder.linearLayout.setVisibility(View.GONE);

        if (currentPosition == position) {
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.recycler_anim);
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.linearLayout.startAnimation(slideDown);

        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity gets the item as a Gson JSON string, not as an object,
                // under the key CustomerDetails.
                context.startActivity(new Intent(context, CustomerDetails.class)
                        .putExtra("CustomerDetails", new Gson().toJson(mCustomerList.get(position))));
            }
        });
        holder.textViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured at bind time. notifyDataSetChanged below rebinds all rows,
                // so the old expanded row collapses and this one opens. Clearing before adding
                // leaves the database holding only the tapped customer.
                currentPosition = position;
                holder.linearLayout.setVisibility(View.GONE);
                CustomerDatabase customerDatabase = new CustomerDatabase(context);
                customerDatabase.clearCustomer();
                customerDatabase.addCustomer(mCustomerList.get(position).getCustcd(), mCustomerList.get(position).getCustnm());


                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerList.size();
    }
}
