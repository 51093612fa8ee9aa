/*
 * Feeds a list view with one row per mobile communication entry, showing each entry's title,
 * message and date. Both the count and the row contents come from the model's data list, read at
 * the row's position each time a row is drawn. Views are recycled through a holder stored in each
 * row's tag.
 */
package com.minovex.logistics_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.logistics_models.Mobile_Communication_Model.Datum;
import com.minovex.logistics_models.Mobile_Communication_Model.MobileCommunicationModel;

public class MobileAdapter extends BaseAdapter {

    Context context;
    MobileCommunicationModel mobileCommunicationModel;

    public MobileAdapter(Context context, MobileCommunicationModel mobileCommunicationModel) {
        this.context = context;
        this.mobileCommunicationModel = mobileCommunicationModel;
    }

    @Override
    public int getCount() {
        return mobileCommunicationModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the Datum, so the entry must be read from the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.lst_mobile_adapter, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            myHolder.tv_message = (TextView) convertView.findViewById(R.id.tv_message);
            myHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // The dated text is set as given, with no parsing or formatting.
        myHolder.tv_title.setText(mobileCommunicationModel.getData().get(position).getTitle());
        myHolder.tv_message.setText(mobileCommunicationModel.getData().get(position).getMessage());
        myHolder.tv_date.setText(mobileCommunicationModel.getData().get(position).getDated());
        return convertView;
    }

    /**
     * Caches the three text views found in a row so that recycled rows skip findViewById.
     */
    class MyHolder {
        TextView tv_date;
        TextView tv_message;
        TextView tv_title;

        MyHolder() {
        }
    }
}
