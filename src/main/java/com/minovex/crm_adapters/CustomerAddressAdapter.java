/*
 * Lists the addresses of one customer from the data list inside a ViewCustomerAddressDetail. Each
 * row shows the contact name, the first address line, the email and an underlined phone number;
 * tapping the phone starts a call. getData() is read on every call, so the count and the rows
 * follow the current contents of that list.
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

import com.minovex.crm_models.viewcustomeraddressdetail.ViewCustomerAddressDetail;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class CustomerAddressAdapter extends BaseAdapter {
    ViewCustomerAddressDetail viewCustomerAddressDetail;
    Context context;

    /**
     * Keeps a reference to the response object; its list is not copied.
     */
    public CustomerAddressAdapter(Context context, ViewCustomerAddressDetail viewCustomerAddressDetail) {
        this.context = context;
        this.viewCustomerAddressDetail = viewCustomerAddressDetail;
    }

    @Override
    public int getCount() {
        // One row per entry in the data list.
        return viewCustomerAddressDetail.getData().size();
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
        // Inflates and caches the child views only when no recycled row is supplied.
        if(view==null)
        {
            view= LayoutInflater.from(context).inflate(R.layout.adapter_view_customer_address,viewGroup,false);
            myHolder=new MyHolder();
            myHolder.tv_contact_name=(TextView) view.findViewById(R.id.tv_contact_name);
            myHolder.tv_contact_address=(TextView) view.findViewById(R.id.tv_contact_address);
            myHolder.tv_contact_phone=(TextView) view.findViewById(R.id.tv_contact_phone);
            myHolder.tv_contact_email=(TextView) view.findViewById(R.id.tv_contact_email);
            view.setTag(myHolder);
        }
        else
        {
            myHolder=(MyHolder) view.getTag();
        }
        myHolder.tv_contact_name.setText(viewCustomerAddressDetail.getData().get(position).getContactName());
        // Only the first address line is shown.
        myHolder.tv_contact_address.setText(viewCustomerAddressDetail.getData().get(position).getAddressLine1());
        myHolder.tv_contact_email.setText(viewCustomerAddressDetail.getData().get(position).getContactEmail());
        try{
            // A null phone makes SpannableString throw; this is logged, and the row's phone text
            // is cleared.
            SpannableString contactno = new SpannableString(viewCustomerAddressDetail.getData().get(position).getContactPhone());
            contactno.setSpan(new UnderlineSpan(), 0, contactno.length(), 0);
            myHolder.tv_contact_phone.setText(contactno);
        }catch (Exception e){
            Logger.e("Exception         "+e.toString());
            myHolder.tv_contact_phone.setText("");
        }

        // The outer catch only covers registering the listener, which it logs and shows as a
        // toast.
        try
        {
            // Registered again on each bind; the phone number is read from the data when tapped,
            // not from the displayed text.
            myHolder.tv_contact_phone.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // ACTION_CALL places the call at once and needs the CALL_PHONE permission; a
                    // SecurityException is logged and shown to the user.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+viewCustomerAddressDetail.getData().get(position).getContactPhone()));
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
     * Holds the four text views for reuse across recycled rows.
     */
    class MyHolder{
        TextView tv_contact_name,tv_contact_address,tv_contact_phone,tv_contact_email;
    }
}
