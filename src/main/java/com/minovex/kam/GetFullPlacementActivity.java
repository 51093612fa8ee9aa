/*
 * Shows one placed PRQ record received as a PlacementModel under the "Custcd" Intent extra.
 * onCreate binds nine text views and writes one trimmed model field into each; nothing is fetched
 * or refreshed later.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.kam_models.PlacementModel;
import com.minovex.logistics.R;

public class GetFullPlacementActivity extends AppCompatActivity {
    /**
     * Each field is bound in onCreate and written exactly once.
     */
    TextView indentno,indentdate,originaddress,destinationaddress,vehicletype,placementdate,noofvehicle,vehiclestatus,distancekm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_full_placement);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("PRQ Placed Detail");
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
        vehicletype=findViewById(R.id.vehtypep);
        placementdate=findViewById(R.id.pdate);
        noofvehicle=findViewById(R.id.novehicle);
        vehiclestatus=findViewById(R.id.pstatus);
        distancekm=findViewById(R.id.pdistance);

        // The extra must be a PlacementModel whose nine read fields are all non-null, since each
        // is converted with toString().
        PlacementModel placement =(PlacementModel) getIntent().getSerializableExtra("Custcd");
        indentno.setText(placement.getIndentNo().toString().trim());
        indentdate.setText(placement.getIndentDt().toString().trim());
        originaddress.setText(placement.getOriginaddress().toString().trim());
        destinationaddress.setText(placement.getDestinationAddress().toString().trim());
        vehicletype.setText(placement.getVehicleType().toString().trim());
        placementdate.setText(placement.getPlacementdt().toString().trim());
        // The noofvehicle view is filled from getVehicleno, not from a count field.
        noofvehicle.setText(placement.getVehicleno().toString().trim());
        vehiclestatus.setText(placement.getCurrentStatus().toString().trim());
        distancekm.setText(placement.getDistance().toString().trim());

    }
}
