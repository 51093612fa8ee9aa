/*
 * Shows one en-route shipment received as an EnroutModel under the "Custcd" Intent extra. onCreate
 * binds seventeen text views and copies one trimmed model field into each, with no network call or
 * later updates. The Up arrow finishes the activity.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.kam_models.EnroutModel;
import com.minovex.logistics.R;

public class GetFullEnroutActivity extends AppCompatActivity {
    /**
     * Fields are assigned only in onCreate; after that the screen never changes them.
     */
    TextView indentno,indentdate,originaddress,destinationaddress,vehicleNo,currentLoc,lrNo,vehiclestatus,LrDate,Pkg,PkgWgt,Edd,Eta,consignor,consignee,distancekm,obdNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_full_enrout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("Enroute Detail");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        indentno=findViewById(R.id.inpno);
        indentdate=findViewById(R.id.inddatep);
        originaddress=findViewById(R.id.originaddp);
        destinationaddress=findViewById(R.id.destaddp);
        vehicleNo=findViewById(R.id.vehNo);
        currentLoc=findViewById(R.id.Currentloc);
        lrNo=findViewById(R.id.lrno);
        vehiclestatus=findViewById(R.id.pstatus);
        LrDate=findViewById(R.id.lrdate);
        Pkg=findViewById(R.id.pkg);
        PkgWgt=findViewById(R.id.pkg_Weight);
        Edd=findViewById(R.id.edd);
        Eta=findViewById(R.id.eta);
        consignor=findViewById(R.id.consignor);
        consignee=findViewById(R.id.consignee);
        distancekm=findViewById(R.id.pdistance);
        obdNo=findViewById(R.id.obdNo);


        // The extra must be an EnroutModel with every field non-null, since toString() is called
        // on each one. The model stays a local because nothing outside onCreate reads it.
        EnroutModel trip = (EnroutModel) getIntent().getSerializableExtra("Custcd");
        indentno.setText(trip.getIndentNo().toString().trim());
        indentdate.setText(trip.getIndentDt().toString().trim());
        originaddress.setText(trip.getOriginaddress().toString().trim());
        destinationaddress.setText(trip.getDestinationAddress().toString().trim());
        vehicleNo.setText(trip.getVehicleno().toString().trim());
        currentLoc.setText(trip.getCurrentLocation().toString().trim());
        lrNo.setText(trip.getLrno().toString().trim());
        // The status view shows the model's current status, trimmed like every other value.
        vehiclestatus.setText(trip.getCurrentStatus().toString().trim());
        LrDate.setText(trip.getLrdt().toString().trim());
        Pkg.setText(trip.getPkg().toString().trim());
        // The weight comes from getPkgweidht, spelled as the model declares it.
        PkgWgt.setText(trip.getPkgweidht().toString().trim());
        Edd.setText(trip.getEdd().toString().trim());
        Eta.setText(trip.getEta().toString().trim());
        consignor.setText(trip.getConsignor().toString().trim());
        consignee.setText(trip.getConsignee().toString().trim());
        distancekm.setText(trip.getDistance().toString().trim());
        // The OBD value fills the last view.
        obdNo.setText(trip.getOBD().toString().trim());
    }
}
