/*
 * Turns a ViewPendingPo model into list rows, one for each entry of its getData() list, with the
 * row index used as the key into that list everywhere. getView inflates a row or reuses a recycled
 * one, caches the row's child views in a MyHolder tag, and copies the order's fields into them as
 * text. Tapping a row's menu icon calls onPopupButtonClick, which builds a popup for that row.
 * Choosing approve broadcasts the order's id. Choosing view items opens ViewApprovePoItemsActivity
 * with the same id. The model is held by reference, so every call reads its current contents.
 */
package com.minovex.hrms_adapters.procurement_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.hrms.procurement.ViewApprovePoItemsActivity;
import com.minovex.hrms_models.viewpendingpo.ViewPendingPo;
import com.minovex.logistics.R;

public class ViewPendingPoAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to build the popup menus, and to send the broadcast or start the items
     * activity.
     */
    Context context;
    /**
     * Every method here indexes getData() by row position, so position n always means the n-th
     * entry of this list.
     */
    ViewPendingPo viewPendingPo;

    public ViewPendingPoAdapter(Context context, ViewPendingPo viewPendingPo) {
        this.context = context;
        this.viewPendingPo = viewPendingPo;
    }

    @Override
    public int getCount() {
        // An empty data list gives zero rows, so getView is not called.
        return viewPendingPo.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself boxed as an Integer, not the order record; callers that need
        // data must index getData() themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes if entries are inserted or removed ahead of a
        // row.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyHolder myHolder;

        // A null convertView means no recycled row is available, so one is inflated against parent
        // with attachToRoot false; the list view attaches it itself.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.adapter_view_pending_po, parent, false);
            myHolder = new MyHolder();
            myHolder.tv_sr_no = (TextView) convertView.findViewById(R.id.tv_sr_no);
            myHolder.tv_dated = (TextView) convertView.findViewById(R.id.tv_dated);
            myHolder.tv_vendor_name = (TextView) convertView.findViewById(R.id.tv_vendor_name);
            myHolder.tv_po_date = (TextView) convertView.findViewById(R.id.tv_po_date);
            myHolder.tv_po_id = (TextView) convertView.findViewById(R.id.tv_po_id);
            myHolder.tv_total_quantity = (TextView) convertView.findViewById(R.id.tv_total_quantity);
            myHolder.tv_total_amount = (TextView) convertView.findViewById(R.id.tv_total_amount);
            myHolder.tv_created_by = (TextView) convertView.findViewById(R.id.tv_created_by);
            myHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            myHolder.tv_vendor_address = (TextView) convertView.findViewById(R.id.tv_vendor_address);
            myHolder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            myHolder.tv_kind_attention = (TextView) convertView.findViewById(R.id.tv_kind_attention);
            myHolder.tv_delivery_charges = (TextView) convertView.findViewById(R.id.tv_delivery_charges);
            myHolder.tv_advance_amount = (TextView) convertView.findViewById(R.id.tv_advance_amount);
            myHolder.tv_net_payable = (TextView) convertView.findViewById(R.id.tv_net_payable);
            myHolder.iv_menu_adapter = (ImageView) convertView.findViewById(R.id.iv_menu_adapter);
            // Storing the holder as the tag lets a recycled row skip all the findViewById lookups
            // above.
            convertView.setTag(myHolder);

        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // Evaluation runs left to right, so position 0 becomes 0 + 1 = 1 and then "1"; written as
        // "" + position + 1 it would give "01".
        myHolder.tv_sr_no.setText(position + 1 + "");
        myHolder.tv_dated.setText(viewPendingPo.getData().get(position).getDated());
        // Shows the vendor as name, then " | ", then code, in a single view.
        myHolder.tv_vendor_name.setText(viewPendingPo.getData().get(position).getVendorName() + " | " + viewPendingPo.getData().get(position).getVenCode());
        myHolder.tv_po_date.setText(viewPendingPo.getData().get(position).getPoDate());
        myHolder.tv_po_id.setText(viewPendingPo.getData().get(position).getPoreferenceNo());
        myHolder.tv_total_quantity.setText(viewPendingPo.getData().get(position).getTotalQty());
        myHolder.tv_total_amount.setText(viewPendingPo.getData().get(position).getSubTotal());
        myHolder.tv_created_by.setText(viewPendingPo.getData().get(position).getEmpname());
        myHolder.tv_status.setText(viewPendingPo.getData().get(position).getStatusDes());
        myHolder.tv_delivery_charges.setText(viewPendingPo.getData().get(position).getDeliveryChrg());
        myHolder.tv_advance_amount.setText(viewPendingPo.getData().get(position).getAdvanceAmt());
        myHolder.tv_net_payable.setText(viewPendingPo.getData().get(position).getTotalAmount());

        // Any exception while binding these three fields is caught and dropped, so the menu
        // listener below is still attached. Those three views then keep whatever text they already
        // held.
        try {
            myHolder.tv_vendor_address.setText(viewPendingPo.getData().get(position).getAddress());
            myHolder.tv_store_name.setText(viewPendingPo.getData().get(position).getStoreName());
            myHolder.tv_kind_attention.setText(viewPendingPo.getData().get(position).getKindAttention());
        } catch (Exception e) {
            //ignored
        }

        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row acts on its current position; position must be final for the
        // anonymous class to capture it.
        myHolder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v, position);
            }
        });

        return convertView;
    }

    /**
     * po is the row index; the order id is read from the model only when a menu item is chosen,
     * not when the popup is built.
     */
    public void onPopupButtonClick(View button, final int po) {
        PopupMenu popup = new PopupMenu(context, button);

        popup.getMenuInflater().inflate(R.menu.menu_approve_po, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Only the two known ids do anything; any other item falls through but is still
                // reported as handled by returning true.
                switch (item.getItemId()) {
                    case R.id.menu_approve_po:
                        // The adapter does not approve the order itself; it broadcasts the action
                        // "ViewPendingPo" with the order id under the key fk_purchaseorderId for
                        // whatever receiver listens for it.
                        context.sendBroadcast(new Intent("ViewPendingPo").putExtra("fk_purchaseorderId", viewPendingPo.getData().get(po).getPkPurchaseorderId()));
                        break;
                    case R.id.menu_view_items:
                        // Passes the same order id, but under the key purchase_order_id rather
                        // than the broadcast's key.
                        context.startActivity(new Intent(context, ViewApprovePoItemsActivity.class).putExtra("purchase_order_id", viewPendingPo.getData().get(po).getPkPurchaseorderId()));
                        break;
                }
                return true;
            }
        });

        popup.show();
    }

    /**
     * Caches the child views of one row so each bind only sets text.
     */
    class MyHolder {
        TextView tv_sr_no, tv_dated, tv_vendor_name, tv_po_date, tv_po_id,
                tv_total_quantity, tv_total_amount, tv_created_by, tv_status,
                tv_vendor_address, tv_store_name, tv_kind_attention,
                tv_delivery_charges, tv_advance_amount, tv_net_payable;
        ImageView iv_menu_adapter;
    }
}
