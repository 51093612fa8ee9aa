/*
 * Shows one list row per consumed item, built from twenty parallel string lists that share an
 * index, so entry i of every list belongs to row i. The constructor keeps the caller's lists and
 * also flattens them row by row into one list, which is written to the log. getView inflates the
 * row layout only when no recycled view is offered. It caches the twenty text fields and a cancel
 * image in a holder stored as the view's tag, then copies entry i of each list into them. The row
 * count comes from the item-type list alone.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class ViewListAdapter extends BaseAdapter {

    /**
     * Used only to obtain the LayoutInflater when a new row view is needed.
     */
    Context context;
    /**
     * The empty lists created here are replaced by the constructor's arguments, so each field
     * refers to the caller's own list. Later changes the caller makes to those lists appear on the
     * next getView call.
     */
    ArrayList<String> al_item_type = new ArrayList<>();
    ArrayList<String> al_item_code = new ArrayList<>();
    ArrayList<String> al_uom = new ArrayList<>();
    ArrayList<String> al_fitment_position = new ArrayList<>();
    ArrayList<String> al_warranty_km = new ArrayList<>();
    ArrayList<String> al_warranty_days = new ArrayList<>();
    ArrayList<String> al_quantity = new ArrayList<>();
    ArrayList<String> al_rate = new ArrayList<>();
    ArrayList<String> al_amount = new ArrayList<>();
    ArrayList<String> al_gst = new ArrayList<>();
    ArrayList<String> al_gst_rate = new ArrayList<>();
    ArrayList<String> al_sgst = new ArrayList<>();
    ArrayList<String> al_sgst_rate = new ArrayList<>();
    ArrayList<String> al_cgst = new ArrayList<>();
    ArrayList<String> al_cgst_rate = new ArrayList<>();
    ArrayList<String> al_igst = new ArrayList<>();
    ArrayList<String> al_igst_rate = new ArrayList<>();
    ArrayList<String> al_total_amount = new ArrayList<>();
    ArrayList<String> al_tds_amount = new ArrayList<>();
    ArrayList<String> al_remarks;
    /**
     * Flattened copy holding twenty strings per row in a fixed order, so three rows give sixty
     * entries.
     */
    List<String> al_list ;




    /**
     * Every list must have at least as many entries as al_item_type, and none may be null.
     * Otherwise the flattening loop throws an IndexOutOfBoundsException or a NullPointerException
     * out of the constructor, because that loop has no catch.
     */
    public ViewListAdapter(Context context, ArrayList<String> al_item_type, ArrayList<String> al_item_code, ArrayList<String> al_uom,
                           ArrayList<String> al_fitment_position, ArrayList<String> al_warranty_km, ArrayList<String> al_warranty_days,
                           ArrayList<String> al_quantity, ArrayList<String> al_rate, ArrayList<String> al_amount, ArrayList<String> al_gst,
                           ArrayList<String> al_gst_rate, ArrayList<String> al_sgst, ArrayList<String> al_sgst_rate, ArrayList<String> al_cgst,
                           ArrayList<String> al_cgst_rate, ArrayList<String> al_igst, ArrayList<String> al_igst_rate, ArrayList<String> al_total_amount,
                           ArrayList<String> al_tds_amount, ArrayList<String> al_remarks) {
        al_list = new ArrayList<>();

        this.context = context;
        this.al_item_type = al_item_type;
        this.al_item_code = al_item_code;
        this.al_uom = al_uom;
        this.al_fitment_position = al_fitment_position;
        this.al_warranty_km = al_warranty_km;
        this.al_warranty_days = al_warranty_days;
        this.al_quantity = al_quantity;
        this.al_rate = al_rate;
        this.al_amount = al_amount;
        this.al_gst = al_gst;
        this.al_gst_rate = al_gst_rate;
        this.al_sgst = al_sgst;
        this.al_sgst_rate = al_sgst_rate;
        this.al_cgst = al_cgst;
        this.al_cgst_rate = al_cgst_rate;
        this.al_igst_rate = al_igst_rate;
        this.al_igst = al_igst;
        this.al_total_amount = al_total_amount;
        this.al_tds_amount = al_tds_amount;
        this.al_remarks = al_remarks;


        // Row index selects entry index from each list, and all twenty are appended before the
        // next row. Row 0 fills slots 0 to 19 and row 1 fills slots 20 to 39. Within each block
        // the IGST rate is added before the IGST value.
        for (int index = 0 ; index < al_item_type.size() ; index++)
        {
            al_list.add(al_item_type.get(index));
            al_list.add(al_item_code.get(index));
            al_list.add(al_uom.get(index));
            al_list.add(al_fitment_position.get(index));
            al_list.add(al_warranty_km.get(index));
            al_list.add(al_warranty_days.get(index));
            al_list.add(al_quantity.get(index));
            al_list.add(al_rate.get(index));
            al_list.add(al_amount.get(index));
            al_list.add(al_gst.get(index));
            al_list.add(al_gst_rate.get(index));
            al_list.add(al_sgst.get(index));
            al_list.add(al_sgst_rate.get(index));
            al_list.add(al_cgst.get(index));
            al_list.add(al_cgst_rate.get(index));
            al_list.add(al_igst_rate.get(index));
            al_list.add(al_igst.get(index));
            al_list.add(al_total_amount.get(index));
            al_list.add(al_tds_amount.get(index));
            al_list.add(al_remarks.get(index));


        }
        // The string is built from List.toString, which prints every row's values in one
        // bracketed, comma-separated line.
        Logger.e("al list: "+al_list);

    }

    /**
     * Only the item-type list decides how many rows are requested. A shorter companion list makes
     * getView fail for the extra positions, and that failure is caught there.
     */
    @Override
    public int getCount() {
        return al_item_type.size();
    }

    /**
     * Returns a boxed Integer 0 for every position, so callers cannot get row data through this
     * method.
     */
    @Override
    public Object getItem(int i) {
        return 0;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Binds row i. A recycled view reuses its tagged holder; otherwise the layout is inflated and
     * its children are looked up once.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        try{
            if (view == null)
            {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // The parent is passed so the row gets the right layout parameters. attachToRoot
                // is false because the list view adds the row itself.
                view = layoutInflater.inflate(R.layout.lst_repair_consume, viewGroup, false);
                myHolder = new MyHolder();

                myHolder.tv_item_type = (TextView) view.findViewById(R.id.tv_item_type);
                myHolder.tv_item_code = (TextView) view.findViewById(R.id.tv_item_code);
                myHolder.tv_uom = (TextView) view.findViewById(R.id.tv_uom);
                myHolder.tv_fitment_position = (TextView) view.findViewById(R.id.tv_fitment_position);
                myHolder.tv_warranty_km = (TextView) view.findViewById(R.id.tv_warranty_km);
                myHolder.tv_warranty_days = (TextView) view.findViewById(R.id.tv_warranty_days);
                myHolder.tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
                myHolder.tv_rate = (TextView) view.findViewById(R.id.tv_rate);
                myHolder.tv_Amount = (TextView) view.findViewById(R.id.tv_Amount);
                myHolder.tv_gst = (TextView) view.findViewById(R.id.tv_gst);
                myHolder.tv_gst_rate = (TextView) view.findViewById(R.id.tv_gst_rate);
                myHolder.tv_sgst = (TextView) view.findViewById(R.id.tv_sgst);
                myHolder.tv_sgst_rate = (TextView) view.findViewById(R.id.tv_sgst_rate);
                myHolder.tv_cgst = (TextView) view.findViewById(R.id.tv_cgst);
                myHolder.tv_cgst_rate = (TextView) view.findViewById(R.id.tv_cgst_rate);
                myHolder.tv_igst = (TextView) view.findViewById(R.id.tv_igst);
                myHolder.tv_igst_rate = (TextView) view.findViewById(R.id.tv_igst_rate);
                myHolder.tv_total_amount = (TextView) view.findViewById(R.id.tv_total_amount);
                myHolder.tv_tds_amount = (TextView) view.findViewById(R.id.tv_tds_amount);
                myHolder.tv_remarks = (TextView) view.findViewById(R.id.tv_remarks);
                myHolder.iv_cancel  = (ImageView) view.findViewById(R.id.iv_cancel);


                // Storing the holder on the view lets later calls with this recycled view skip
                // every findViewById.
                view.setTag(myHolder);
            }
            else{
                // Assumes the recycled view was inflated by this adapter, so its tag is a
                // MyHolder.
                myHolder=(MyHolder)view.getTag();
            }

            // Every field is set on every call. A recycled view would otherwise keep the text of
            // the row it last showed.
            myHolder.tv_item_type.setText(al_item_type.get(i));
            myHolder.tv_item_code.setText(al_item_code.get(i));
            myHolder.tv_uom.setText(al_uom.get(i));
            myHolder.tv_fitment_position.setText(al_fitment_position.get(i));
            myHolder.tv_warranty_km.setText(al_warranty_km.get(i));
            myHolder.tv_warranty_days.setText(al_warranty_days.get(i));
            myHolder.tv_quantity.setText(al_quantity.get(i));
            myHolder.tv_rate.setText(al_rate.get(i));
            myHolder.tv_Amount.setText(al_amount.get(i));
            myHolder.tv_gst.setText(al_gst.get(i));
            myHolder.tv_gst_rate.setText(al_gst_rate.get(i));
            myHolder.tv_sgst.setText(al_sgst.get(i));
            myHolder.tv_sgst_rate.setText(al_sgst_rate.get(i));
            myHolder.tv_cgst.setText(al_cgst.get(i));
            myHolder.tv_cgst_rate.setText(al_cgst_rate.get(i));
            myHolder.tv_igst.setText(al_igst.get(i));
            myHolder.tv_igst_rate.setText(al_igst_rate.get(i));
            myHolder.tv_total_amount.setText(al_total_amount.get(i));
            myHolder.tv_tds_amount.setText(al_tds_amount.get(i));
            myHolder.tv_remarks.setText(al_remarks.get(i));


            // A new listener replaces the previous one each time the row is bound. Its click
            // handler has an empty body, so tapping the image does nothing.
            myHolder.iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
        catch (Exception ex)
        {
            // An exception during inflation or binding is logged and swallowed. The view is
            // returned with whatever fields were already set, or as null if inflation itself
            // failed.
            Logger.e("Exception   "+ex.toString());
        }

        return view;
    }


    /**
     * One holder exists per inflated row view and lives as that view's tag, so its references stay
     * tied to that view through recycling.
     */
    class MyHolder
     {
         TextView tv_item_type;
         TextView tv_item_code;
         TextView tv_uom;
         TextView tv_fitment_position;
         TextView tv_warranty_km;
         TextView tv_warranty_days;
         TextView tv_quantity;
         TextView tv_rate;
         TextView tv_Amount;
         TextView tv_gst;
         TextView tv_gst_rate;
         TextView tv_sgst;
         TextView tv_sgst_rate;
         TextView tv_cgst;
         TextView tv_cgst_rate;
         TextView tv_igst;
         TextView tv_igst_rate;
         TextView tv_total_amount;
         TextView tv_tds_amount;
         TextView tv_remarks;
         ImageView iv_cancel;


    }
}
