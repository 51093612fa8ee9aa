/*
 * Lists the contact persons of one customer from the data list inside a ViewCustomerDetail. Each
 * row shows the name, the role, the email, the stakeholder value in the analysis column, and an
 * underlined phone number. Tapping the phone starts a direct call to the number held in the data.
 * Views are recycled through a holder kept in each row's tag.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.crm_models.viewcustomerdetail.ViewCustomerDetail;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class CustomerDetailAdapter extends BaseAdapter {
    ViewCustomerDetail viewCustomerDetail;
    Context context;

    /**
     * Keeps a reference to the response object; rows are read from its data list on each call.
     */
    public CustomerDetailAdapter(Context context, ViewCustomerDetail viewCustomerDetail) {
        this.context = context;
        this.viewCustomerDetail = viewCustomerDetail;
    }

    @Override
    public int getCount() {
        // One row per contact in the data list.
        return viewCustomerDetail.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
       MyHolder myHolder;
        // A new row is inflated and its child views cached only when none is supplied for reuse.
        if(view==null)
        {
            view= LayoutInflater.from(context).inflate(R.layout.adapter_view_customer_detail,viewGroup,false);
            myHolder=new MyHolder();
            myHolder.tv_contact_name=(TextView) view.findViewById(R.id.tv_contact_name);
            myHolder.tv_contact_role=(TextView) view.findViewById(R.id.tv_contact_role);
            myHolder.tv_contact_phone=(TextView) view.findViewById(R.id.tv_contact_phone);
            myHolder.tv_contact_email=(TextView) view.findViewById(R.id.tv_contact_email);
            myHolder.tv_contact_analysis=(TextView) view.findViewById(R.id.tv_contact_analysis);
            view.setTag(myHolder);
        }
        else
        {
            myHolder=(MyHolder) view.getTag();
        }
        myHolder.tv_contact_name.setText(viewCustomerDetail.getData().get(position).getContactName());
        myHolder.tv_contact_role.setText(viewCustomerDetail.getData().get(position).getContactRole());
        myHolder.tv_contact_email.setText(viewCustomerDetail.getData().get(position).getContactEmailId());
        // The analysis column is filled from getStakeholder.
        myHolder.tv_contact_analysis.setText(viewCustomerDetail.getData().get(position).getStakeholder());
        try
        {
            // A null phone is shown as empty text, so a reused row does not keep the previous
            // row's phone text.
            String phone = viewCustomerDetail.getData().get(position).getContactPhone();
            SpannableString mobileno = new SpannableString(phone == null ? "" : phone);
            mobileno.setSpan(new UnderlineSpan(), 0, mobileno.length(), 0);
            myHolder.tv_contact_phone.setText(mobileno);
        }
        catch (Exception e){Logger.e("Exception         "+e.toString());}

        try
        {
            myHolder.tv_contact_phone.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // ACTION_CALL dials straight away and needs the CALL_PHONE permission; without
                    // it, the tap shows the error instead.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is read from the data at tap time, so a null phone yields the
                    // text "tel:null" here even though the row shows it as empty.
                    intent.setData(Uri.parse("tel:"+viewCustomerDetail.getData().get(position).getContactPhone()));
                    try {
                        context.startActivity(intent);
                    } catch (SecurityException ex) {
                        Logger.e("Exception         " + ex.toString());
                        Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e)
        {
            Logger.e("Exception         "+e.toString());
            Toast.makeText(context,""+e.toString(),Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    /**
     * Caches the five text views of a row for reuse when the row is recycled.
     */
    class MyHolder
    {
        TextView tv_contact_name,tv_contact_role,tv_contact_phone,tv_contact_email,tv_contact_analysis;
    }
}
