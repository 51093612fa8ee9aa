package com.minovex.kam_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.kam_models.enroute_model.ResponseItem;
import com.minovex.kam.EnroutMapActivity;
import com.minovex.logistics.R;

import java.util.List;

/**
 * Lists enroute shipments: LR number, status, vehicle, current location, route, remaining
 * distance, EDD and ETA.
 */
public class EnroutViewAdapter extends RecyclerView.Adapter<EnroutViewAdapter.ViewHolder> {
    private ResponseItem mGetsDetails;
    private Context context;
    List<ResponseItem> mDetailsList;

    /**
     * The list is referenced, not copied; the caller owns it and must notify after changing it.
     */
    public EnroutViewAdapter(Context context, List<ResponseItem> detailsList) {
        this.context = context;
        this.mDetailsList = detailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_view_enrout, parent, false);

        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        mGetsDetails = mDetailsList.get(position);

        holder.lrno.setText(mGetsDetails.getLrno());
        holder.Vstatus.setText(mGetsDetails.getCurrentStatus());
        holder.mvehicle.setText(mGetsDetails.getVehicleno());
        holder.Currentloc.setText(mGetsDetails.getCurrentLocation());
        holder.origne.setText(mGetsDetails.getOrigin());
        holder.destination.setText(mGetsDetails.getToLoc());
        // Remaining distance is turned into text by String.valueOf so it is not read as a resource
        // id.
        holder.distance.setText(String.valueOf(mGetsDetails.getRemaningDistance()));
        // EDD and ETA are shown as the model gives them, with no formatting.
        holder.edd.setText(mGetsDetails.getEdd());
        holder.eta.setText(mGetsDetails.getEta());
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, EnroutMapActivity.class).putExtra("al_latitude", mDetailsList.get(position).getCurlat())
                .putExtra("al_longitude", mDetailsList.get(position).getCurlong()).putExtra("al_vehicle_number", mDetailsList.get(position).getVehicleno())));

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

    /**
     * Holds the nine lookups so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView origne, destination, lrno, mvehicle, Vstatus, Currentloc, eta, edd, distance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            origne = itemView.findViewById(R.id.origne);
            destination = itemView.findViewById(R.id.destination);
            lrno = itemView.findViewById(R.id.lrno);
            mvehicle = itemView.findViewById(R.id.mvehicle);
            Vstatus = itemView.findViewById(R.id.Vstatus);
            Currentloc = itemView.findViewById(R.id.Currentloc);
            eta = itemView.findViewById(R.id.eta);
            edd = itemView.findViewById(R.id.edd);
            distance = itemView.findViewById(R.id.distance);
        }
    }
}
