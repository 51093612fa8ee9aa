/*
 * Shows a list of role entries, one inflated roles_items row per entry: it writes each role
 * description into a text view and forwards taps on the row layout to an optional listener with
 * that entry's role id.
 */
package com.minovex.kam_adapters.rolseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.manager_roles.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class RolesAdapter extends RecyclerView.Adapter<RolesAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied, and its size drives getItemCount, so changes to it appear
     * only after the adapter is notified; it must not be null.
     */
    List<ResponseItem> mDetailsList;
    /**
     * Read when a tap happens, not when rows bind, so setting it after binding still works; while
     * it is null, taps are ignored.
     */
    private OnItemClickListener clickListener;

    public RolesAdapter(Context context, List<ResponseItem> mDetailsList) {
        this.context = context;
        this.mDetailsList = mDetailsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roles_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entry is captured at bind time, so a tap reports the role id of the entry this row
        // last showed.
        final ResponseItem mGetsDetails = mDetailsList.get(position);
        holder.rolesname.setText(mGetsDetails.getRoleDesc());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, mGetsDetails.getRoleid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView rolesname;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rolesname = itemView.findViewById(R.id.roles_name);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }

    }

}
