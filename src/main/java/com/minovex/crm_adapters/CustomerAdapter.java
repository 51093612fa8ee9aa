/*
 * Shows a list of customers held in five parallel string lists, entry i of each list belonging to
 * row i, and filters the rows by customer name. The constructor keeps the caller's lists as the
 * displayed lists and copies them into the *_search lists. filter clears the displayed lists and
 * refills them from those copies, so the caller's own lists change as well. Tapping a row's mobile
 * number starts a phone call. The menu icon opens a popup that broadcasts the row's customer id
 * with a type for another screen to handle.
 */
package com.minovex.crm_adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomerAdapter extends BaseAdapter {
    ArrayList<String> al_code=new ArrayList<String>();
    ArrayList<String> al_name=new ArrayList<String>();
    ArrayList<String> al_contact_person=new ArrayList<String>();
    ArrayList<String> al_mobile=new ArrayList<String>();
    /**
     * All five displayed lists must have the same length and stay aligned by index; every bind and
     * filter relies on that.
     */
    ArrayList<String>  al_customer_id;
    Context context;
    List<String> al_code_search= new ArrayList<String>();
    List<String> al_name_search= new ArrayList<String>();
    List<String> al_contact_person_search= new ArrayList<String>();
    List<String> al_mobile_search= new ArrayList<String>();
    /**
     * Snapshots taken once at construction; filter reads them but never changes them, so items
     * added to the caller's lists later never come back after filtering.
     */
    List<String>  al_customer_id_search;
    public CustomerAdapter(Context context, ArrayList<String> al_code, ArrayList<String> al_name, ArrayList<String> al_contact_person, ArrayList<String> al_mobile, ArrayList<String> al_customer_id) {
        this.context = context;
        this.al_code = al_code;
        this.al_name = al_name;
        this.al_contact_person = al_contact_person;
        this.al_mobile = al_mobile;
        this.al_customer_id = al_customer_id;
        // keep full copies of all items for filtering
        this.al_code_search = new ArrayList<String>(al_code);
        this.al_name_search = new ArrayList<String>(al_name);
        this.al_contact_person_search = new ArrayList<String>(al_contact_person);
        this.al_mobile_search = new ArrayList<String>(al_mobile);
        this.al_customer_id_search = new ArrayList<String>(al_customer_id);
    }

    @Override
    public int getCount() {
        // The row count comes from the contact person list alone, so it must match the sizes of
        // the other four lists.
        return al_contact_person.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than a customer value.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        if(view==null)
        {
            view= LayoutInflater.from(context).inflate(R.layout.adapter_view_customer,viewGroup,false);
            myHolder=new MyHolder();

            myHolder.tv_serial_number=(TextView) view.findViewById(R.id.tv_serial_number);
            myHolder.tv_customer_code=(TextView) view.findViewById(R.id.tv_customer_code);
            myHolder.tv_customer_name=(TextView) view.findViewById(R.id.tv_customer_name);
            myHolder.tv_contact_person=(TextView) view.findViewById(R.id.tv_contact_person);
            myHolder.tv_mobile=(TextView) view.findViewById(R.id.tv_mobile);
            myHolder.tv_pan_number=(TextView) view.findViewById(R.id.tv_pan_number);
            myHolder.tv_gst_number=(TextView) view.findViewById(R.id.tv_gst_number);
            myHolder.iv_menu_adapter=(ImageView) view.findViewById(R.id.iv_menu_adapter);
            view.setTag(myHolder);
        }
        else
        {
            myHolder=(MyHolder) view.getTag();
        }
        // The serial number is the 1-based position within the current, possibly filtered, list.
        myHolder.tv_serial_number.setText((position + 1) + "");
        myHolder.tv_customer_code.setText(al_code.get(position));
        myHolder.tv_customer_name.setText(al_name.get(position));
        myHolder.tv_contact_person.setText(al_contact_person.get(position));

        try{
            SpannableString mobileno = new SpannableString(al_mobile.get(position));
            // Underlines the number to mark it as tappable; a null number makes SpannableString
            // throw, which is logged and leaves the number on the row empty.
            mobileno.setSpan(new UnderlineSpan(), 0, mobileno.length(), 0);
            myHolder.tv_mobile.setText(mobileno);
        }catch (Exception e){
            myHolder.tv_mobile.setText("");
            Logger.e("Exception         "+e.toString());
        }



        // Registered on every bind so a recycled row's button always uses the position it now
        // shows.
        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });

        try
        {
            myHolder.tv_mobile.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
                    // the SecurityException is caught and shown as a toast. The number is read
                    // from al_mobile when the row is tapped.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+al_mobile.get(position)));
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
     * Each menu option sends a broadcast with action "ViewCustomerActivity", the customer id at
     * this position and a type of "contact_detail" or "address"; returning true marks every click
     * as handled.
     */
    public void onPopupButtonClick(View v, final int position) {
        final PopupMenu pm = new PopupMenu(context, v);
        pm.getMenuInflater().inflate(R.menu.menu_customer_item, pm.getMenu());
        pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_contact_detail:
                        context.sendBroadcast(new Intent("ViewCustomerActivity").putExtra("customer_id",al_customer_id.get(position)).putExtra("type","contact_detail"));
                        break;
                    case R.id.menu_address:
                        context.sendBroadcast(new Intent("ViewCustomerActivity").putExtra("customer_id",((al_customer_id.get(position)))).putExtra("type","address"));
                        break;
                }
                return true;
            }
        });
        pm.show();
    }

    // Filter the rows by customer name
    public void filter(String charText) {
        // Both the query and each name are lowercased with the default locale, so matching ignores
        // case: "ram" matches "Ramesh" and "Sriram".
        charText = charText.toLowerCase(Locale.getDefault());
        // These are the caller's lists, so clearing and refilling them also changes what the
        // caller holds.
        al_contact_person.clear();
        al_mobile.clear();
        al_code.clear();
        al_name.clear();
        al_customer_id.clear();
        // An empty query restores every row in its original order.
        if (charText.isEmpty()) {
            al_contact_person.addAll(al_contact_person_search);
            al_mobile.addAll(al_mobile_search);
            al_code.addAll(al_code_search);
            al_name.addAll(al_name_search);
            al_customer_id.addAll(al_customer_id_search);
        } else {
            // A match at snapshot index i copies entry i of every snapshot list, which keeps the
            // five displayed lists aligned.
            for (int i=0;i<al_name_search.size();i++) {
                String soc_mem_name= al_name_search.get(i);
                if (soc_mem_name.toLowerCase().contains(charText)) {
                    al_name.add(soc_mem_name);
                    al_code.add(al_code_search.get(i));
                    al_contact_person.add(al_contact_person_search.get(i));
                    al_customer_id.add(al_customer_id_search.get(i));
                    al_mobile.add(al_mobile_search.get(i));
                }
            }
        }
        // Tells the list view to redraw with the new counts and row contents.
        notifyDataSetChanged();
    }



    /**
     * Caches the row's child views; a recycled row is rebound without new lookups.
     */
    class MyHolder
    {
        TextView tv_serial_number,tv_customer_code,tv_customer_name,tv_contact_person,tv_pan_number,tv_gst_number,tv_active,tv_mobile;
        ImageView iv_menu_adapter;

    }
}
