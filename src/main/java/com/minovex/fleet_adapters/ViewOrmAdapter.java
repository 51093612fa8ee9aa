/*
 * Lists on-road maintenance records from an array of GetAllOrmListModel, one row each, showing
 * number, vehicle, date, type and place next to a menu button. Tapping the button opens a popup
 * menu. Choosing view or edit sends a broadcast with action "ViewOrmActivity", limited to this
 * app's package and carrying record fields and the row position as a string. The array is held by
 * reference, and position indexes it both when binding and later when a menu item is chosen.
 */
package com.minovex.fleet_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.fleet_models.all_orm_list.GetAllOrmListModel;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class ViewOrmAdapter extends BaseAdapter {

    Context context;
    /**
     * Its length is the row count, so a null array makes getCount throw.
     */
    GetAllOrmListModel[] getAllOrmListModels;

    public ViewOrmAdapter(Context context, GetAllOrmListModel[] getAllOrmListModels)
    {
        this.context = context;
        this.getAllOrmListModels = getAllOrmListModels;
    }

    @Override
    public int getCount() {
        return getAllOrmListModels.length;
    }

    /**
     * No item object is exposed; getItemId simply returns the position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        MyHolder holder;

        // A row view is inflated and its children are looked up only when no recycled view is
        // offered. This happens outside the try, so failures here propagate to the caller.
        if (view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.layout_lst_view_orm_adapter,viewGroup,false);
            holder = new MyHolder();

            holder.tv_Orm_number = (TextView)view.findViewById(R.id.tv_orm_number);
            holder.tv_vehicle_number = (TextView)view.findViewById(R.id.tv_vehicle_number);
            holder.tv_ORM_Date = (TextView)view.findViewById(R.id.tv_ORM_Date);
            holder.tv_orm_type = (TextView)view.findViewById(R.id.tv_orm_type);
            holder.tv_orm_place = (TextView)view.findViewById(R.id.tv_orm_place);
            holder.tv_orm_place = (TextView)view.findViewById(R.id.tv_orm_place);
            holder.btn_menu_adapter = (Button) view.findViewById(R.id.btn_menu_adapter);

            view.setTag(holder);
        }
        else
        {
            holder = (MyHolder)view.getTag();
        }

        // A bad position or a failing getter is logged and leaves the row partly filled instead of
        // failing the list.
        try{

            holder.tv_Orm_number.setText(getAllOrmListModels[position].getORMNO());
            holder.tv_vehicle_number.setText(getAllOrmListModels[position].getVehicleNo());
            holder.tv_ORM_Date.setText(getAllOrmListModels[position].getORMDate());
            holder.tv_orm_type.setText(getAllOrmListModels[position].getOnRoadMaintenanceTypeDesc());
            holder.tv_orm_place.setText(getAllOrmListModels[position].getOnRoadMaintenancePlaceDesc());

            // The listener captures the position of this bind. Because a recycled view is rebound
            // with a fresh listener, the button always refers to the row it currently shows.
            holder.btn_menu_adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenuMethod(view,position);
                }
            });

        }
        catch (Exception e)
        {
            Logger.e("Exception   "+e.toString());
        }

        return view;
    }
    class MyHolder
    {
        TextView tv_Orm_number;
        TextView tv_vehicle_number;
        TextView tv_ORM_Date;
        TextView tv_orm_type;
        TextView tv_orm_place;
        Button btn_menu_adapter;
    }

    /**
     * Builds a popup menu anchored to the tapped button from R.menu.view_menu. position is final
     * because the inner listener captures it.
     */
    public void PopupMenuMethod(View view , final int position)
    {
        PopupMenu popupMenu = new PopupMenu(context,view);
        popupMenu.getMenuInflater().inflate(R.menu.view_menu,popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int itemId = item.getItemId();
                // For view, toString is called on the verified-by and approximate-amount values
                // when present; a null value is sent as a null extra.
                if (itemId == R.id.view_orm)
                {
                        // setPackage restricts delivery to receivers inside this app. Fields are
                        // read from the array at click time, not at bind time. Position is sent as
                        // text, so row 4 becomes "4", and purpose "view" tells the receiver which
                        // action was chosen.
                        context.sendBroadcast(new Intent("ViewOrmActivity").setPackage(context.getPackageName())
                                .putExtra("orm_number",getAllOrmListModels[position].getORMNO())
                                .putExtra("orm_date",getAllOrmListModels[position].getORMDate())
                                .putExtra("vehicle_number",getAllOrmListModels[position].getVehicleNo())
                                .putExtra("orm_type",getAllOrmListModels[position].getOnRoadMaintenanceTypeDesc())
                                .putExtra("orm_place",getAllOrmListModels[position].getOnRoadMaintenancePlaceDesc())
                                .putExtra("orm_nature",getAllOrmListModels[position].getOnRoadMaintenanceNatureDesc())
                                .putExtra("remarks",getAllOrmListModels[position].getRemarks())
                                .putExtra("Verification_remarks",getAllOrmListModels[position].getVerificationRemarks())
                                .putExtra("verification_date",getAllOrmListModels[position].getVerificationDate())
                                .putExtra("verified_by",getAllOrmListModels[position].getVerificationBy() == null ? null : getAllOrmListModels[position].getVerificationBy().toString())
                                .putExtra("on_road_date",getAllOrmListModels[position].getOnRoadMaintenanceDateTime())
                                .putExtra("approximate_amount",getAllOrmListModels[position].getApproximateAmount() == null ? null : getAllOrmListModels[position].getApproximateAmount().toString())
                                .putExtra("orm_status",getAllOrmListModels[position].getOnRoadMaintenanceStatusDesc())
                                .putExtra("purpose","view")
                                .putExtra("position",""+position));
                }
                else if (itemId == R.id.edit_orm)
                {
                        // Edit sends only the record number, purpose and position, so the receiver
                        // must find the other fields itself.
                        context.sendBroadcast(new Intent("ViewOrmActivity").setPackage(context.getPackageName())
                                .putExtra("orm_number",getAllOrmListModels[position].getORMNO())
                                .putExtra("purpose","edit")
                                .putExtra("position",""+position));
                }
                // Returns true for every item, including ids other than view and edit, which marks
                // the click as handled.
                return true;
            }
        });

        // The menu appears only after its listener is attached, so no selection can be missed.
        popupMenu.show();
    }

}
