/*
 * Feeds a list view with one row per entry built from nine parallel string lists, where index i
 * across all of them is row i. The constructor keeps the caller's lists as the shown data and
 * copies them into the _search snapshot. getView fills a cached row from the shown lists, and
 * filterThc empties the shown lists and refills them from the snapshot. As the shown lists are the
 * caller's objects, filtering changes them too. Unlike BTHFinalaizeAdapter, the copy loop and the
 * row filling are each wrapped in one try that logs any exception.
 */
package com.minovex.erp_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class BthDetailsAdapter extends BaseAdapter
{
    Context context;
    ArrayList<String> al_thc_no = new ArrayList<String>();
    ArrayList<String> al_manual_thc_no = new ArrayList<String>();
    ArrayList<String> al_thc_date = new ArrayList<String>();
    ArrayList<String> al_customer = new ArrayList<String>();
    ArrayList<String> al_net_balance_amount = new ArrayList<String>();
    ArrayList<String> al_balance_loc = new ArrayList<String>();
    ArrayList<String> al_vendor_code = new ArrayList<String>();
    ArrayList<String> al_pod = new ArrayList<String>();
    ArrayList<String> al_delivery_date = new ArrayList<String>();


    // Unfiltered copies, used by filterThc to rebuild the shown lists
    ArrayList<String> al_thc_no_search = new ArrayList<String>();
    ArrayList<String> al_manual_thc_no_search = new ArrayList<String>();
    ArrayList<String> al_thc_date_search = new ArrayList<String>();
    ArrayList<String> al_customer_search = new ArrayList<String>();
    ArrayList<String> al_net_balance_amount_search = new ArrayList<String>();
    ArrayList<String> al_balance_loc_search = new ArrayList<String>();
    ArrayList<String> al_vendor_code_search = new ArrayList<String>();
    ArrayList<String> al_pod_search = new ArrayList<String>();
    ArrayList<String> al_delivery_date_search = new ArrayList<String>();


    /**
     * The fourth argument is the vendor code list and the fifth the customer list, an order that
     * differs from the field declarations, so callers must match it. References are stored as
     * given, not copied.
     */
    public BthDetailsAdapter(Context context, ArrayList<String> al_thc_no, ArrayList<String> al_manual_thc_no, ArrayList<String> al_thc_date, ArrayList<String> al_vendor_code, ArrayList<String> al_customer,
                             ArrayList<String> al_net_balance_amount, ArrayList<String> al_balance_loc, ArrayList<String> al_pod, ArrayList<String> al_delivery_date)
    {
        this.context = context;
        this.al_thc_no = al_thc_no;
        this.al_manual_thc_no = al_manual_thc_no;
        this.al_thc_date = al_thc_date;
        this.al_customer = al_customer;
        this.al_net_balance_amount = al_net_balance_amount;
        this.al_balance_loc = al_balance_loc;
        this.al_pod = al_pod;
        this.al_delivery_date = al_delivery_date;
        this.al_vendor_code = al_vendor_code;
        // The row count comes from al_thc_no. If another list is shorter, get(i) throws partway
        // through a row; the catch logs it and the constructor still finishes, with the snapshot
        // holding only the values copied before the failure.
        try {
            for (int i = 0; i < al_thc_no.size(); i++) {
                this.al_thc_no_search.add(al_thc_no.get(i));
                this.al_manual_thc_no_search.add(al_manual_thc_no.get(i));
                this.al_thc_date_search.add(al_thc_date.get(i));
                this.al_customer_search.add(al_customer.get(i));
                this.al_net_balance_amount_search.add(al_net_balance_amount.get(i));
                this.al_balance_loc_search.add(al_balance_loc.get(i));
                this.al_vendor_code_search.add(al_vendor_code.get(i));
                this.al_pod_search.add(al_pod.get(i));
                this.al_delivery_date_search.add(al_delivery_date.get(i));
            }
        }catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }
    }

    @Override
    public int getCount()
    {
        // Size of the THC number list alone; after filtering it counts matches, and a row matching
        // on both numbers counts twice.
        return al_thc_no.size();
    }

    @Override
    public Object getItem(int i)
    {
        // The position itself is returned as the item, boxed to Integer, not the row's data.
        return i;
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the id, so ids shift whenever filterThc changes which rows are
        // shown.
        return i;
    }

    @Override
    public View getView(int i, View myView, ViewGroup parent)
    {
        MyHolder mHolder;
        // Inflate the layout and look up the nine TextViews once per new row view, caching them in
        // a MyHolder tag so recycled rows skip findViewById.
        if (myView== null)
        {
            myView= LayoutInflater.from(context).inflate(R.layout.lst_bth_preparing_payment, parent, false);
            mHolder= new MyHolder();
            mHolder.thc_no =(TextView) myView.findViewById(R.id.thc_no);
            mHolder.manual_thc_no =(TextView) myView.findViewById(R.id.manual_thc_no);
            mHolder.vendor_code =(TextView) myView.findViewById(R.id.vendor_code);
            mHolder.date =(TextView) myView.findViewById(R.id.thc_date);
            mHolder.customer =(TextView) myView.findViewById(R.id.customer);
            mHolder.net_balance_payment =(TextView) myView.findViewById(R.id.net_balance_amount);
            mHolder.Balance_Loc =(TextView) myView.findViewById(R.id.Balance_Loc);
            mHolder.POD =(TextView) myView.findViewById(R.id.POD);
            mHolder.Delivery_date =(TextView) myView.findViewById(R.id.Delivery_Date);

            myView.setTag(mHolder);
        }
        else
        {
            mHolder = (MyHolder) myView.getTag();
        }
        // One try covers all nine setText calls: if any list lacks position i, the calls after it
        // are skipped and those TextViews keep the text of the row that a recycled view last
        // showed.
        try {
            mHolder.thc_no.setText(al_thc_no.get(i));
            mHolder.manual_thc_no.setText(al_manual_thc_no.get(i));
            mHolder.date.setText(al_thc_date.get(i));
            mHolder.customer.setText(al_customer.get(i));
            mHolder.vendor_code.setText(al_vendor_code.get(i));
            mHolder.net_balance_payment.setText(al_net_balance_amount.get(i));
            mHolder.Balance_Loc.setText(al_balance_loc.get(i));
            mHolder.POD.setText(al_pod.get(i));
            mHolder.Delivery_date.setText(al_delivery_date.get(i));
        }catch (Exception e)
        {
            Logger.e("Exception   "+e.toString());
        }
        return myView;
    }

    /**
     * Same filtering as BTHFinalaizeAdapter.filterThc. A non-empty filter keeps exact,
     * case-sensitive matches on the THC number or manual THC number, and an empty string restores
     * all rows. For a null filter the exception is logged after the shown lists were cleared,
     * leaving them empty with no notifyDataSetChanged.
     */
    public void filterThc(String thc_search_filter)
    {
        try {
            al_thc_no.clear();
            al_manual_thc_no.clear();
            al_thc_date.clear();
            al_customer.clear();
            al_net_balance_amount.clear();
            al_balance_loc.clear();
            al_vendor_code.clear();
            al_pod.clear();
            al_delivery_date.clear();
            if (!thc_search_filter.equals("")) {
                for (int i = 0; i < al_thc_no_search.size(); i++) {
                    String temp_thc_name = al_thc_no_search.get(i);
                    String temp_manual_thc_no = al_manual_thc_no_search.get(i);
                    // A row whose two numbers both equal the filter passes both checks and is
                    // added twice, e.g. filter "A7" against THC number "A7" and manual THC number
                    // "A7".
                    if (thc_search_filter.equals(temp_thc_name)) {
                        al_thc_no.add(al_thc_no_search.get(i));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(i));
                        al_thc_date.add(al_thc_date_search.get(i));
                        al_customer.add(al_customer_search.get(i));
                        al_net_balance_amount.add(al_net_balance_amount_search.get(i));
                        al_balance_loc.add(al_balance_loc_search.get(i));
                        al_vendor_code.add(al_vendor_code_search.get(i));
                        al_pod.add(al_pod_search.get(i));
                        al_delivery_date.add(al_delivery_date_search.get(i));
                    }
                    if (thc_search_filter.equals(temp_manual_thc_no)) {
                        al_thc_no.add(al_thc_no_search.get(i));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(i));
                        al_thc_date.add(al_thc_date_search.get(i));
                        al_customer.add(al_customer_search.get(i));
                        al_net_balance_amount.add(al_net_balance_amount_search.get(i));
                        al_balance_loc.add(al_balance_loc_search.get(i));
                        al_vendor_code.add(al_vendor_code_search.get(i));
                        al_pod.add(al_pod_search.get(i));
                        al_delivery_date.add(al_delivery_date_search.get(i));
                    }
                }
            } else {
                al_thc_no.addAll(al_thc_no_search);
                al_manual_thc_no.addAll(al_manual_thc_no_search);
                al_thc_date.addAll(al_thc_date_search);
                al_customer.addAll(al_customer_search);
                al_net_balance_amount.addAll(al_net_balance_amount_search);
                al_balance_loc.addAll(al_balance_loc_search);
                al_vendor_code.addAll(al_vendor_code_search);
                al_pod.addAll(al_pod_search);
                al_delivery_date.addAll(al_delivery_date_search);
            }
            // Makes the list view re-read getCount and getView for the rebuilt lists.
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }
    }
    /**
     * Holds one row's TextViews, reused through the view tag set in getView.
     */
    class MyHolder
    {
        TextView thc_no, manual_thc_no, date, customer, net_balance_payment,POD,Delivery_date, Balance_Loc, vendor_code;
    }
}
