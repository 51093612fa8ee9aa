/*
 * Fills each list row with one store transaction record from an array of models given at
 * construction. getCount sizes the list from that array. getView inflates the row layout only when
 * no recycled view is offered, caches eleven text fields in a MyHolder stored as the view's tag,
 * and then writes a one-based serial number plus ten model fields into them. Recycled rows skip
 * inflation and reuse the cached holder, so scrolling only rewrites text.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.fleet_models.store_transaction_historyy.StoreTransactionHistoryModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class StoreHistoryAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, so the list shows whatever the array holds when getView runs;
     * it must be non-null because getCount reads its length.
     */
    StoreTransactionHistoryModel[] storeTransactionHistoryModels;
    public StoreHistoryAdapter(Context context, StoreTransactionHistoryModel[] storeTransactionHistoryModel){
        this.context=context;
        this.storeTransactionHistoryModels=storeTransactionHistoryModel;
    }
    @Override
    public int getCount() {
        return storeTransactionHistoryModels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the model, so a caller wanting the record
        // must index the array itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids run from 0 to getCount()-1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means no recycled row is available; only then is the layout inflated
        // and each child looked up, and the holder is attached as the tag so later reuse avoids
        // repeated findViewById calls.
        if(convertView==null){
            myHolder=new MyHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.list_store_history,parent,false);
            myHolder.tv_item_code=convertView.findViewById(R.id.tv_item_code);
            myHolder.tv_serial_number=convertView.findViewById(R.id.tv_serial);
            myHolder.tv_store=convertView.findViewById(R.id.tv_store);
            myHolder.tv_location=convertView.findViewById(R.id.tv_location);
            myHolder.tv_item_status=convertView.findViewById(R.id.tv_item_status);
            myHolder.tv_transaction_type=convertView.findViewById(R.id.tv_transaction_type);
            myHolder.tv_transaction_description=convertView.findViewById(R.id.tv_transaction_description);
            myHolder.tv_document=convertView.findViewById(R.id.tv_document);
            myHolder.tv_transaction_quantity=convertView.findViewById(R.id.tv_transaction_quantity);
            myHolder.tv_transaction_by=convertView.findViewById(R.id.tv_transaction_by);
            myHolder.tv_transaction_date=convertView.findViewById(R.id.tv_transaction_date);
            convertView.setTag(myHolder);
        }else{
            // The cast assumes every recycled view came from this adapter's own inflation path and
            // so carries a MyHolder tag.
            myHolder=(MyHolder)convertView.getTag();
        }
        // Any exception while binding is logged and swallowed; fields set before the failure show
        // the new record, and later ones keep text from the view's previous use.
        try{

            // Serial numbers are one-based from position, so position 0 shows "1" and position 9
            // shows "10".
            myHolder.tv_serial_number.setText(String.valueOf(position+1));
            myHolder.tv_item_code.setText(storeTransactionHistoryModels[position].getItemCode());
            myHolder.tv_store.setText(storeTransactionHistoryModels[position].getStoreName());
            myHolder.tv_location.setText(storeTransactionHistoryModels[position].getLocationName());
            myHolder.tv_item_status.setText(storeTransactionHistoryModels[position].getStatus());
            myHolder.tv_transaction_type.setText(storeTransactionHistoryModels[position].getTransactionType());
            myHolder.tv_transaction_description.setText(storeTransactionHistoryModels[position].getTransactionDescription());
            myHolder.tv_document.setText(storeTransactionHistoryModels[position].getDocument());
            myHolder.tv_transaction_quantity.setText(storeTransactionHistoryModels[position].getQuantity());
            myHolder.tv_transaction_by.setText(storeTransactionHistoryModels[position].getCreatedBy());
            myHolder.tv_transaction_date.setText(storeTransactionHistoryModels[position].getCreatedDate());
        }catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }
        return convertView;
    }
    class MyHolder{
        TextView tv_serial_number,tv_item_code,tv_store,tv_location,tv_item_status,tv_transaction_type
                ,tv_transaction_description,tv_document,tv_transaction_quantity,tv_transaction_by,tv_transaction_date;
    }
}
