/*
 * Feeds a list view with one row per record, where each column lives in its own parallel string
 * list and index i across all sixteen lists forms row i. The constructor keeps the caller's lists
 * as the shown data and copies them element by element into the _search snapshot. getView reads
 * the shown lists at a position through a cached holder. filterThc empties the shown lists and
 * refills them from the snapshot, either with exact matches on the THC or manual THC number or,
 * for an empty filter, with every row. Because the shown lists are the caller's own objects,
 * filtering also changes the lists the caller passed in.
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

public class BTHFinalaizeAdapter extends BaseAdapter
{
    Context context;
    /**
     * Shown lists: getCount takes its size from al_thc_no alone, so every other list here must
     * have at least as many entries or getView throws when it reads that position.
     */
    ArrayList<String> al_thc_no = new ArrayList<String>();
    ArrayList<String> al_manual_thc_no = new ArrayList<String>();
    ArrayList<String> al_thc_date = new ArrayList<String>();
    ArrayList<String> al_vendor = new ArrayList<String>();
    ArrayList<String> al_vehicle_no = new ArrayList<String>();
    ArrayList<String> al_from_city = new ArrayList<String>();
    ArrayList<String> al_to_city = new ArrayList<String>();
    ArrayList<String> al_unloading_charges = new ArrayList<String>();
    ArrayList<String> al_detention_unloading_point = new ArrayList<String>();
    ArrayList<String> al_late_pod_submission_penalty = new ArrayList<String>();
    ArrayList<String> al_late_delivery_penalty = new ArrayList<String>();
    ArrayList<String> al_bth_amount = new ArrayList<String>();
    ArrayList<String> al_cash_discount = new ArrayList<String>();
    ArrayList<String> al_other_deduction = new ArrayList<String>();
    ArrayList<String> al_deps_deduction = new ArrayList<String>();
    ArrayList<String> al_net_payable_bth = new ArrayList<String>();


    // Unfiltered copies, used by filterThc to rebuild the shown lists
    ArrayList<String> al_thc_no_search = new ArrayList<String>();
    ArrayList<String> al_manual_thc_no_search = new ArrayList<String>();
    ArrayList<String> al_thc_date_search = new ArrayList<String>();
    ArrayList<String> al_vendor_search = new ArrayList<String>();
    ArrayList<String> al_vehicle_no_search = new ArrayList<String>();
    ArrayList<String> al_from_city_search = new ArrayList<String>();
    ArrayList<String> al_to_city_search = new ArrayList<String>();
    ArrayList<String> al_unloading_charges_search = new ArrayList<String>();
    ArrayList<String> al_detention_unloading_point_search = new ArrayList<String>();
    ArrayList<String> al_late_pod_submission_penalty_search = new ArrayList<String>();
    ArrayList<String> al_late_delivery_penalty_search = new ArrayList<String>();
    ArrayList<String> al_bth_amount_search = new ArrayList<String>();
    ArrayList<String> al_cash_discount_search = new ArrayList<String>();
    ArrayList<String> al_other_deduction_search = new ArrayList<String>();
    ArrayList<String> al_deps_deduction_search = new ArrayList<String>();
    ArrayList<String> al_net_payable_bth_search = new ArrayList<String>();



    /**
     * Parameter order differs from field order: al_deps_deduction comes before al_other_deduction,
     * and the last argument fills al_net_payable_bth, so callers must pass them in this order to
     * keep columns straight. The list references are stored as given, so the adapter and the
     * caller share the same list objects.
     */
    public BTHFinalaizeAdapter(Context context, ArrayList<String> al_thc_no, ArrayList<String> al_manual_thc_no, ArrayList<String> al_thc_date, ArrayList<String> al_vendor, ArrayList<String> al_vehicle_no,
                               ArrayList<String> al_from_city, ArrayList<String> al_to_city, ArrayList<String> al_unloading_charges, ArrayList<String> al_detention_unloading_point, ArrayList<String> al_late_pod_submission_penalty,
                               ArrayList<String> al_late_delivery_penalty, ArrayList<String> al_bth_amount , ArrayList<String> al_cash_discount, ArrayList<String> al_deps_deduction ,ArrayList<String> al_other_deduction ,ArrayList<String> al_net_payable)
    {
        this.context = context;
        this.al_thc_no = al_thc_no;
        this.al_manual_thc_no = al_manual_thc_no;
        this.al_thc_date = al_thc_date;
        this.al_vendor = al_vendor;
        this.al_vehicle_no = al_vehicle_no;
        this.al_from_city = al_from_city;
        this.al_to_city = al_to_city;
        this.al_unloading_charges = al_unloading_charges;
        this.al_detention_unloading_point = al_detention_unloading_point;
        this.al_late_pod_submission_penalty = al_late_pod_submission_penalty;
        this.al_late_delivery_penalty = al_late_delivery_penalty;
        this.al_bth_amount = al_bth_amount;
        this.al_cash_discount = al_cash_discount;
        this.al_other_deduction =al_other_deduction;
        this.al_deps_deduction = al_deps_deduction;
        this.al_net_payable_bth = al_net_payable;

        al_thc_no_search.clear();
        al_manual_thc_no_search.clear();
        al_thc_date_search.clear();
        al_vendor_search.clear();
        al_vehicle_no_search.clear();
        al_from_city_search.clear();
        al_to_city_search.clear();
        al_unloading_charges_search.clear();
        al_detention_unloading_point_search.clear();
        al_late_pod_submission_penalty_search.clear();
        al_late_delivery_penalty_search.clear();
        al_bth_amount_search.clear();
        al_cash_discount_search.clear();
        al_other_deduction_search.clear();
        al_deps_deduction_search.clear();
        al_net_payable_bth_search.clear();


        // Copies row by row, using al_thc_no's size as the row count; if any other list is
        // shorter, get(i) throws IndexOutOfBoundsException out of the constructor, since nothing
        // here catches it. Copying into separate lists is what lets filterThc clear the shown
        // lists without losing data. The snapshot holds only the rows present now: rows the caller
        // adds to its lists later show until the next filterThc, which rebuilds only from this
        // snapshot.
        for (int i = 0; i < al_thc_no.size(); i++)
        {
            this.al_thc_no_search.add(al_thc_no.get(i));
            this.al_manual_thc_no_search.add(al_manual_thc_no.get(i));
            this.al_thc_date_search.add(al_thc_date.get(i));
            this.al_vendor_search.add(al_vendor.get(i));
            this.al_vehicle_no_search.add(al_vehicle_no.get(i));
            this.al_from_city_search.add(al_from_city.get(i));
            this.al_to_city_search.add(al_to_city.get(i));
            this.al_bth_amount_search.add(al_bth_amount.get(i));
            this.al_unloading_charges_search.add(al_unloading_charges.get(i));
            this.al_detention_unloading_point_search.add(al_detention_unloading_point.get(i));
            this.al_late_pod_submission_penalty_search.add(al_late_pod_submission_penalty.get(i));
            this.al_late_delivery_penalty_search.add(al_late_delivery_penalty.get(i));
            this.al_cash_discount_search.add(al_cash_discount.get(i));
            this.al_other_deduction_search.add(al_other_deduction.get(i));
            this.al_deps_deduction_search.add(al_deps_deduction.get(i));
            this.al_net_payable_bth_search.add(al_net_payable_bth.get(i));
        }
    }

    @Override
    public int getCount()
    {
        // Row count comes from the THC number list only; after filterThc this is the number of
        // matches, which can count one record twice (see filterThc).
        return al_thc_no.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Returns the position as a boxed Integer rather than row data; callers needing the row
        // must index the lists with it.
        return i;
    }

    @Override
    public long getItemId(int i)
    {
        // The id is the position, so ids are not stable across filterThc calls: the same record
        // gets a different id when filtering moves it to another place.
        return i;
    }

    @Override
    public View getView(int i, View myView, ViewGroup parent)
    {
        MyHolder mHolder;
        // A null view means nothing to recycle, so inflate the row layout once and cache its
        // sixteen TextViews in a MyHolder stored as the view's tag; later calls for recycled rows
        // skip the findViewById lookups.
        if (myView == null)
        {
            myView = LayoutInflater.from(context).inflate(R.layout.lst_bth_finalise_adapter, parent, false);
            mHolder = new MyHolder();
            mHolder.tv_thc_number = (TextView) myView.findViewById(R.id.tv_thc_number);
            mHolder.tv_manual_thc_no = (TextView) myView.findViewById(R.id.tv_manual_thc_no);
            mHolder.tv_thc_date = (TextView) myView.findViewById(R.id.tv_thc_date);
            mHolder.tv_vendor = (TextView) myView.findViewById(R.id.tv_vendor);
            mHolder.tv_bth_amount = (TextView) myView.findViewById(R.id.tv_bth_amount);
            mHolder.tv_vehicle_no = (TextView) myView.findViewById(R.id.tv_vehicle_no);
            mHolder.tv_from_city = (TextView) myView.findViewById(R.id.tv_from_city);
            mHolder.tv_to_city = (TextView) myView.findViewById(R.id.tv_to_city);
            mHolder.tv_unloading_charges = (TextView) myView.findViewById(R.id.tv_unloading_charges);
            mHolder.tv_detention_unloading_point = (TextView) myView.findViewById(R.id.tv_detention_unloading_point);
            mHolder.tv_late_pod_submission_penalty = (TextView) myView.findViewById(R.id.tv_late_pod_submission_penalty);
            mHolder.tv_late_delivery_penalty = (TextView) myView.findViewById(R.id.tv_late_delivery_penalty);
            mHolder.tv_cash_discount = (TextView) myView.findViewById(R.id.tv_cash_discount);
            mHolder.tv_deps_deduction = (TextView) myView.findViewById(R.id.tv_deps_deduction);
            mHolder.tv_other_deductions = (TextView) myView.findViewById(R.id.tv_other_deductions);
            mHolder.tv_net_payable_amount_bth = (TextView) myView.findViewById(R.id.tv_net_payable_bth);

            myView.setTag(mHolder);
        }
        else
        {
            // A recycled row carries the MyHolder set when it was inflated above.
            mHolder = (MyHolder) myView.getTag();
        }
        Logger.e("i " + i);
        // Each setText reads position i from a shown list; a list shorter than al_thc_no throws
        // here and the exception leaves getView, except for the deps deduction below.
        mHolder.tv_thc_number.setText(al_thc_no.get(i));
        mHolder.tv_manual_thc_no.setText(al_manual_thc_no.get(i));
        mHolder.tv_thc_date.setText(al_thc_date.get(i));
        mHolder.tv_vendor.setText(al_vendor.get(i));
        mHolder.tv_vehicle_no.setText(al_vehicle_no.get(i));
        mHolder.tv_from_city.setText(al_from_city.get(i));
        mHolder.tv_to_city.setText(al_to_city.get(i));
        mHolder.tv_bth_amount.setText(al_bth_amount.get(i));
        mHolder.tv_unloading_charges.setText(al_unloading_charges.get(i));
        mHolder.tv_detention_unloading_point.setText(al_detention_unloading_point.get(i));
        mHolder.tv_late_pod_submission_penalty.setText(al_late_pod_submission_penalty.get(i));
        mHolder.tv_late_delivery_penalty.setText(al_late_delivery_penalty.get(i));
        mHolder.tv_cash_discount.setText(al_cash_discount.get(i));
        mHolder.tv_net_payable_amount_bth.setText(al_net_payable_bth.get(i));
        mHolder.tv_other_deductions.setText(al_other_deduction.get(i));
        // Only this lookup is guarded: if al_deps_deduction lacks position i, the exception is
        // logged and the TextView keeps whatever text it had, which on a recycled row is the value
        // from the row it last showed.
        try {
            mHolder.tv_deps_deduction.setText(al_deps_deduction.get(i));
        }catch (Exception e)
        {
            Logger.e("Exception   "+e.toString());
        }

        return myView;
    }
    /**
     * Rebuilds the shown lists from the snapshot. A non-empty filter keeps rows whose THC number
     * or manual THC number equals it exactly (case-sensitive, no trimming, no partial match), in
     * snapshot order; an empty string restores every row. A null filter throws inside the try
     * after the shown lists are already cleared, so the exception is logged, notifyDataSetChanged
     * is skipped and the lists stay empty.
     */
    public void filterThc(String thc_search_filter)
    {
        try {
            al_thc_no.clear();
            al_manual_thc_no.clear();
            al_thc_date.clear();
            al_vendor.clear();
            al_vehicle_no.clear();
            al_from_city.clear();
            al_to_city.clear();
            al_unloading_charges.clear();
            al_detention_unloading_point.clear();
            al_late_pod_submission_penalty.clear();
            al_late_delivery_penalty.clear();
            al_bth_amount.clear();
            al_cash_discount.clear();
            al_deps_deduction.clear();
            al_other_deduction.clear();
            al_net_payable_bth.clear();
            if (!thc_search_filter.equals("")) {
                for (int i = 0; i < al_thc_no_search.size(); i++) {
                    String temp_thc_name = al_thc_no_search.get(i);
                    String temp_manual_thc_no = al_manual_thc_no_search.get(i);
                    // The two checks are independent, so a row matching both is added twice in a
                    // row: with filter "T1", a record whose THC number and manual THC number are
                    // both "T1" shows up as two identical rows.
                    if (thc_search_filter.equals(temp_thc_name))
                    {
                        // Every shown list gets the value at the same index i so the columns stay
                        // aligned; adding to only some of them would shift the columns of every
                        // later row.
                        al_thc_no.add(al_thc_no_search.get(i));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(i));
                        al_thc_date.add(al_thc_date_search.get(i));
                        al_vendor.add(al_vendor_search.get(i));
                        al_vehicle_no.add(al_vehicle_no_search.get(i));
                        al_from_city.add(al_from_city_search.get(i));
                        al_to_city.add(al_to_city_search.get(i));
                        al_unloading_charges.add(al_unloading_charges_search.get(i));
                        al_detention_unloading_point.add(al_detention_unloading_point_search.get(i));
                        al_late_pod_submission_penalty.add(al_late_pod_submission_penalty_search.get(i));
                        al_late_delivery_penalty.add(al_late_delivery_penalty_search.get(i));
                        al_bth_amount.add(al_bth_amount_search.get(i));
                        al_deps_deduction.add(al_deps_deduction_search.get(i));
                        al_cash_discount.add(al_cash_discount_search.get(i));
                        al_other_deduction.add(al_other_deduction_search.get(i));
                        al_net_payable_bth.add(al_net_payable_bth_search.get(i));
                    }
                    if (thc_search_filter.equals(temp_manual_thc_no))
                    {
                        al_thc_no.add(al_thc_no_search.get(i));
                        al_manual_thc_no.add(al_manual_thc_no_search.get(i));
                        al_thc_date.add(al_thc_date_search.get(i));
                        al_vendor.add(al_vendor_search.get(i));
                        al_vehicle_no.add(al_vehicle_no_search.get(i));
                        al_from_city.add(al_from_city_search.get(i));
                        al_to_city.add(al_to_city_search.get(i));
                        al_unloading_charges.add(al_unloading_charges_search.get(i));
                        al_detention_unloading_point.add(al_detention_unloading_point_search.get(i));
                        al_late_pod_submission_penalty.add(al_late_pod_submission_penalty_search.get(i));
                        al_late_delivery_penalty.add(al_late_delivery_penalty_search.get(i));
                        al_bth_amount.add(al_bth_amount_search.get(i));
                        al_cash_discount.add(al_cash_discount_search.get(i));
                        al_deps_deduction.add(al_deps_deduction_search.get(i));
                        al_other_deduction.add(al_other_deduction_search.get(i));
                        al_net_payable_bth.add(al_net_payable_bth_search.get(i));
                    }
                }
            }
            else
            {
                // Empty filter: addAll on the just-cleared lists copies the whole snapshot back in
                // its original row order.
                al_thc_no.addAll(al_thc_no_search);
                al_manual_thc_no.addAll(al_manual_thc_no_search);
                al_thc_date.addAll(al_thc_date_search);
                al_vendor.addAll(al_vendor_search);
                al_vehicle_no.addAll(al_vehicle_no_search);
                al_from_city.addAll(al_from_city_search);
                al_to_city.addAll(al_to_city_search);
                al_unloading_charges.addAll(al_unloading_charges_search);
                al_detention_unloading_point.addAll(al_detention_unloading_point_search);
                al_late_pod_submission_penalty.addAll(al_late_pod_submission_penalty_search);
                al_late_delivery_penalty.addAll(al_late_delivery_penalty_search);
                al_bth_amount.addAll(al_bth_amount_search);
                al_cash_discount.addAll(al_cash_discount_search);
                al_other_deduction.addAll(al_other_deduction_search);
                al_deps_deduction.addAll(al_deps_deduction_search);
                al_net_payable_bth.addAll(al_net_payable_bth_search);
            }
            // Tells the attached list view that the data changed so it calls getCount and getView
            // again; without it the view would keep showing the old rows.
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }
    }
    /**
     * Caches one row's TextViews; getView stores it as the row view's tag so recycled rows reuse
     * the lookups.
     */
    class MyHolder
    {
        TextView tv_thc_number, tv_manual_thc_no, tv_thc_date, tv_vendor, tv_vehicle_no, tv_from_city, tv_to_city, tv_unloading_charges, tv_detention_unloading_point, tv_late_pod_submission_penalty, tv_late_delivery_penalty, tv_bth_amount, tv_cash_discount, tv_other_deductions, tv_deps_deduction, tv_net_payable_amount_bth;
    }

}
