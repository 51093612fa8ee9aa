package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.kam_models.EnroutModel;
import com.minovex.logistics.R;

/**
 * Read-only view of an en-route trip taken from an EnroutModel passed under "Custcd".
 */
public class GetFullEnroutActivity extends AppCompatActivity {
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


        // Unlike the DEPS screen there is no try/catch: a missing extra or any null getter below
        // throws and onCreate fails.
        EnroutModel myPlasementList = (EnroutModel) getIntent().getSerializableExtra("Custcd");
        indentno.setText(myPlasementList.getIndentNo().toString().trim());
        indentdate.setText(myPlasementList.getIndentDt().toString().trim());
        originaddress.setText(myPlasementList.getOriginaddress().toString().trim());
        destinationaddress.setText(myPlasementList.getDestinationAddress().toString().trim());
        vehicleNo.setText(myPlasementList.getVehicleno().toString().trim());
        currentLoc.setText(myPlasementList.getCurrentLocation().toString().trim());
        lrNo.setText(myPlasementList.getLrno().toString().trim());
        vehiclestatus.setText(myPlasementList.getCurrentStatus().toString().trim());
        LrDate.setText(myPlasementList.getLrdt().toString().trim());
        Pkg.setText(myPlasementList.getPkg().toString().trim());
        // Weight comes from getPkgweidht and the OBD number from getOBD; these getter names must
        // match the model as written.
        PkgWgt.setText(myPlasementList.getPkgweidht().toString().trim());
        Edd.setText(myPlasementList.getEdd().toString().trim());
        Eta.setText(myPlasementList.getEta().toString().trim());
        consignor.setText(myPlasementList.getConsignor().toString().trim());
        consignee.setText(myPlasementList.getConsignee().toString().trim());
        distancekm.setText(myPlasementList.getDistance().toString().trim());
        obdNo.setText(myPlasementList.getOBD().toString().trim());
    }
}
