/*
 * Binds enroute shipment rows and, through ApiManager, fetches a customer's trip list when an LR
 * number is tapped. The tap stores that LR number in mLrno and posts the row's party code.
 * onFetchComplete then scans the returned trips for that LR number and copies each match into an
 * EnroutModel for GetFullEnroutActivity. A failure shows a toast only for a connection or server
 * error. Tapping elsewhere on the row opens EnroutMapActivity with the vehicle's current
 * coordinates and number.
 */
package com.minovex.kam_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.kam.GetFullEnroutActivity;
import com.minovex.kam_models.EnroutModel;
import com.minovex.kam_models.enroute_model.ResponseItem;
import com.minovex.kam.EnroutMapActivity;
import com.minovex.kam_models.view_enroute_model.ViewEnrouteModel;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.urls.KamApis;

import java.util.List;

/**
 * Lists enroute shipments: LR number, status, vehicle, current location, route, remaining
 * distance, EDD and ETA. A row opens its vehicle's map; its LR number opens the trip's full
 * details, asked from URL_ENROUT for the row's customer.
 */
public class EnroutViewAdapter extends RecyclerView.Adapter<EnroutViewAdapter.ViewHolder> implements ApiFetcher, KamApis {
    private ResponseItem mGetsDetails;
    /**
     * LR number of the latest tapped row, read when the answer arrives. A second tap before the
     * first answer replaces it, and both answers are then matched against the newer number.
     */
    private String mLrno;
    private Context context;
    List<ResponseItem> mDetailsList;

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
        // The field holds the last bound item; the listeners below read the list by position
        // instead.
        mGetsDetails = mDetailsList.get(position);

        holder.lrno.setText(mGetsDetails.getLrno());
        holder.Vstatus.setText(mGetsDetails.getCurrentStatus());
        holder.mvehicle.setText(mGetsDetails.getVehicleno());
        holder.Currentloc.setText(mGetsDetails.getCurrentLocation());
        holder.origne.setText(mGetsDetails.getOrigin());
        holder.destination.setText(mGetsDetails.getToLoc());
        // String.valueOf makes text of the remaining distance, so setText does not take a number
        // as a resource id.
        holder.distance.setText(String.valueOf(mGetsDetails.getRemaningDistance()));
        holder.edd.setText(mGetsDetails.getEdd());
        holder.eta.setText(mGetsDetails.getEta());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates and vehicle number are read from the list at click time, using the
                // position captured at bind.
                context.startActivity(new Intent(context, EnroutMapActivity.class).putExtra("al_latitude", mDetailsList.get(position).getCurlat())
                        .putExtra("al_longitude", mDetailsList.get(position).getCurlong()).putExtra("al_vehicle_number", mDetailsList.get(position).getVehicleno()));
            }
        });
        // The LR number view has its own listener, so a tap on it takes this path and does not
        // open the map.
        holder.lrno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLrno = mDetailsList.get(position).getLrno();
                // Posts the single key CustCd with the row's party code to URL_ENROUT, passing
                // this adapter as the ApiFetcher. mLrno is set first so it is ready for the match.
                new ApiManager(EnroutViewAdapter.this).set_interface_context_post(new String[]{"CustCd"}, new String[]{mDetailsList.get(position).getPartyCode()}, "URL_ENROUT", URL_ENROUT);
            }
        });

    }

    /**
     * The answer lists the customer's trips; the one with the tapped LR number opens.
     */
    @Override
    public void onFetchComplete(String data, String urlName) {
        // A response that is not a JSON array of trips makes Gson throw here. Each trip whose LRNO
        // equals mLrno starts its own activity, so two matches open two screens and no match opens
        // nothing.
        for (ViewEnrouteModel trip : new Gson().fromJson(data, ViewEnrouteModel[].class)) {
            if (trip.getLRNO().equals(mLrno)) {
                EnroutModel enroutModel = new EnroutModel();
                enroutModel.setIndentNo(trip.getIndentNo());
                enroutModel.setIndentDt(trip.getIndentdt());
                enroutModel.setOriginaddress(trip.getOriginaddress());
                enroutModel.setDestinationAddress(trip.getDestinationAddress());
                enroutModel.setVehicleno(trip.getVEHICLENO());
                enroutModel.setCurrentLocation(trip.getCurrentLocation());
                enroutModel.setLrno(trip.getLRNO());
                enroutModel.setCurrentStatus(trip.getCurrentStatus());
                enroutModel.setLrdt(trip.getLRDT());
                // Package count, weight, ETA and distance go through String.valueOf, so
                // EnroutModel stores them as text.
                enroutModel.setPkg(String.valueOf(trip.getPKG()));
                enroutModel.setPkgweidht(String.valueOf(trip.getPKGWEIGHT()));
                enroutModel.setEdd(trip.getEDD());
                enroutModel.setEta(String.valueOf(trip.getETA()));
                enroutModel.setConsignor(trip.getConsignor());
                enroutModel.setConsignee(trip.getConsignee());
                enroutModel.setDistance(String.valueOf(trip.getDistance()));
                enroutModel.setOBD(trip.getOBD());
                // The whole model travels under the key Custcd, so EnroutModel must be
                // Serializable or Parcelable for this putExtra call to compile.
                context.startActivity(new Intent(context, GetFullEnroutActivity.class).putExtra("Custcd", enroutModel));
            }
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String urlName) {
        // Only these two error details produce a message; any other failure passes silently.
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(context, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress and running-state callbacks are required by ApiFetcher and do nothing here.
     */
    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onAPIRunningState(int state, String urlName) {

    }

    @Override
    public int getItemCount() {
        return mDetailsList.size();
    }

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
