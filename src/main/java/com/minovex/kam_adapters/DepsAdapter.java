/*
 * Lists case rows with client, docket number, operation and amendment status, spot info, claim
 * amount, recovery status and route. A tap opens GetFullDepsCasesActivity with nineteen of the
 * item's fields as separate extras. A long press opens UpdateDepsCaseActivity with the case id,
 * docket number, docket date and vehicle number.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam.GetFullDepsCasesActivity;
import com.minovex.kam.UpdateDepsCaseActivity;
import com.minovex.kam_models.viewdeps_case.ResponseItem;
import com.minovex.logistics.R;

import java.util.List;

public class DepsAdapter extends RecyclerView.Adapter<DepsAdapter.ViewHolder> {
    private ResponseItem mGetsDetails;
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * Keeps the caller's list and context by reference; the context is used to start both
     * activities.
     */
    public DepsAdapter(Context context, List<ResponseItem> detailsList) {
        this.context = context;
        this.mDetailsList = detailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.deps_case_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Reassigned on each bind, so the listeners below must not read this field directly.
        mGetsDetails = mDetailsList.get(position);

        holder.tvClient.setText(mGetsDetails.getCustnm());
        holder.tvLrNo.setText(mGetsDetails.getDockno());
        holder.tvClosed.setText(mGetsDetails.getOperationstatus());
        holder.tvDone.setText(mGetsDetails.getAmendmentStatus());
        holder.tvSpotInfo.setText(mGetsDetails.getSpotInfo());
        // String.valueOf turns the claim amount into text; an int passed straight to setText would
        // be read as a string resource id.
        holder.tvSpotInfoAmount.setText(String.valueOf(mGetsDetails.getClaimAmt()));
        holder.tvStatus.setText(mGetsDetails.getRecoveryCloserStatus());
        holder.tvFromcity.setText(mGetsDetails.getFromCity());
        holder.tvTocity.setText(mGetsDetails.getToCity());
        // Copies the row's item into a final local so both listeners keep this row's data even
        // after later binds overwrite mGetsDetails.
        final ResponseItem d = mGetsDetails;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra key is the getter's name, so the receiving activity must read exactly
                // these strings, including the mixed case of getcASEFINALCLOEARCOMMENTS.
                // getClaimAmt is put with its own type, not as text.
                context.startActivity(new Intent(context, GetFullDepsCasesActivity.class)
                        .putExtra("getCaseId", d.getCaseId()).putExtra("getCaseDate", d.getCaseDate()).putExtra("getVehicleNo", d.getVehicleNo())
                        .putExtra("getFromCity", d.getFromCity()).putExtra("getToCity", d.getToCity()).putExtra("getConsingee", d.getConsingee())
                        .putExtra("getISSUETYPE", d.getISSUETYPE()).putExtra("getCauseOfDepse", d.getCauseOfDepse()).putExtra("getClaimAmt", d.getClaimAmt())
                        .putExtra("getClaimSettle", d.getClaimSettle()).putExtra("getCloseYN", d.getCloseYN()).putExtra("getCASEOPENEDBY", d.getCASEOPENEDBY())
                        .putExtra("getCASECLOSEBYSTAFF", d.getCASECLOSEBYSTAFF()).putExtra("getNextFolloupDate", d.getNextFolloupDate())
                        .putExtra("getCaseCloseDate", d.getCaseCloseDate()).putExtra("getDockno", d.getDockno()).putExtra("getKeyAccountManagerNm", d.getKeyAccountManagerNm())
                        .putExtra("getLocations", d.getLocations()).putExtra("getcASEFINALCLOEARCOMMENTS", d.getCASEFINALCLOEARCOMMENTS()));
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This path uses different keys and carries getDocketdate, which the tap path does
                // not pass.
                context.startActivity(new Intent(context, UpdateDepsCaseActivity.class).putExtra("deps_case_id", d.getCaseId())
                        .putExtra("docket_number", d.getDockno()).putExtra("docket_date", d.getDocketdate()).putExtra("vehicle_number", d.getVehicleNo()));
                // Returning true consumes the long press, so the tap listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvClosed, tvDone, tvClient, tvLrNo, tvSpotInfo, tvSpotInfoAmount, tvStatus, tvFromcity, tvTocity;

        /**
         * Looks up the nine text views once per inflated row; each of them is set on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClosed = itemView.findViewById(R.id.tv_closed);
            tvDone = itemView.findViewById(R.id.tv_done);
            tvClient = itemView.findViewById(R.id.tv_client);
            tvLrNo = itemView.findViewById(R.id.tv_lr_no);
            tvSpotInfo = itemView.findViewById(R.id.tv_spot_info);
            tvSpotInfoAmount = itemView.findViewById(R.id.tv_spot_info_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvFromcity = itemView.findViewById(R.id.tv_fromcity);
            tvTocity = itemView.findViewById(R.id.tv_tocity);
        }
    }
}
