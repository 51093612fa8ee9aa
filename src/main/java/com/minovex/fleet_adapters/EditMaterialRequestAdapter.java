/*
 * Shows material request rows from five parallel string lists: serial number, MRN number,
 * quantity, received quantity and returned quantity. Each row's update button broadcasts that
 * row's values with action "EditOrmActivity". The row count comes from the MRN list. getView
 * reuses rows through a holder kept in the view tag and sets the texts and a fresh listener on
 * every bind. The listener reads the lists at click time through the captured position, so a
 * broadcast carries whatever the lists hold at that index when tapped.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class EditMaterialRequestAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> al_quantity_value = new ArrayList<>();
    ArrayList<String> al_serial_no = new ArrayList<>();
    ArrayList<String> al_mrn_no = new ArrayList<>();
    ArrayList<String> al_received_quantity = new ArrayList<>();
    /**
     * Its name is used as it stands; the constructor parameter of the same name fills it.
     */
    ArrayList<String> al_returned_quanity = new ArrayList<>();

    /**
     * Parameters arrive in the order serial, MRN, quantity, received, returned, which differs from
     * the field order, so callers must pass the lists in parameter order.
     */
    public EditMaterialRequestAdapter(Context context, ArrayList<String> al_serial_no, ArrayList<String> al_mrn_no, ArrayList<String> al_quantity_value, ArrayList<String> al_received_quantity, ArrayList<String> al_returned_quanity) {
        this.context = context;
        this.al_quantity_value = al_quantity_value;
        this.al_serial_no = al_serial_no;
        this.al_mrn_no = al_mrn_no;
        this.al_received_quantity = al_received_quantity;
        this.al_returned_quanity = al_returned_quanity;

    }

    @Override
    public int getCount() {
        // Only the MRN list sets the count; each other list must hold at least as many entries, or
        // get throws for the extra rows.
        return al_mrn_no.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Only a new row is inflated and looked up; a recycled row reads its holder from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_material_request_edit, parent, false);
            holder = new MyHolder();
            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.tv_mrn_no = (TextView) convertView.findViewById(R.id.tv_mrn_no);
            holder.tv_quantity = (TextView) convertView.findViewById(R.id.tv_quantity);
            holder.tv_received_quantity = (TextView) convertView.findViewById(R.id.tv_received_quantity);
            holder.tv_returned_quantity = (TextView) convertView.findViewById(R.id.tv_returned_quantity);
            holder.btn_update = (Button) convertView.findViewById(R.id.btn_edit_material_list);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // An index error while setting the texts is logged and skips the listener step, so a
        // recycled row keeps the listener from its earlier bind.
        try {
            holder.tv_serial_number.setText(al_serial_no.get(position));
            holder.tv_mrn_no.setText(al_mrn_no.get(position));
            holder.tv_quantity.setText(al_quantity_value.get(position));
            holder.tv_received_quantity.setText(al_received_quantity.get(position));
            holder.tv_returned_quantity.setText(al_returned_quanity.get(position));

            try {
                holder.btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action string must match the receiver's filter exactly; position
                        // goes as decimal text, e.g. row 3 sends "3", and each value is sent under
                        // its own extra key.
                        Intent i = new Intent("EditOrmActivity");
                        context.sendBroadcast(i.putExtra("position", "" + position).
                                putExtra("serial_no", al_serial_no.get(position)).
                                putExtra("mrn_no", al_mrn_no.get(position)).
                                putExtra("quantity", al_quantity_value.get(position)).
                                putExtra("received_quantity", al_received_quantity.get(position)).
                                putExtra("returned_quantity", al_returned_quanity.get(position)));
                    }
                });
            } catch (Exception e) {
                Logger.e("Exception e" + e.toString());
            }
        } catch (Exception e) {
            Logger.e("Exception   " + e.toString());
        }
        return convertView;
    }

    class MyHolder {
        TextView tv_serial_number, tv_quantity, tv_mrn_no, tv_received_quantity, tv_returned_quantity;
        Button btn_update;
    }
}
