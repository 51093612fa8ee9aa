/*
 * Shows a read-only list of repair consume line items that the starting intent hands over as
 * twenty parallel string lists. Each list is one column, such as item code, quantity, rate, tax
 * parts or remarks. onCreate sets up the toolbar and replaces each field with the intent extra of
 * the same name. It then binds all the lists to one ViewListAdapter on the list view.
 */
package com.minovex.fleet.RepairConsume;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.fleet_adapters.ViewListAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ViewRepairConsumeActivity extends AppCompatActivity {
    ListView lv_list_of_repair_consume;
    ViewListAdapter viewListAdapter;

    /**
     * Each list holds one column, and index i across all of them describes the same line item. The
     * sender must therefore pass lists of equal length in the same row order. The empty lists here
     * are only placeholders until onCreate swaps in the intent's lists.
     */
    ArrayList<String> al_item_type          = new ArrayList<>();

    ArrayList<String> al_item_code          = new ArrayList<>();
    ArrayList<String> al_uom                = new ArrayList<>();
    ArrayList<String> al_fitment_position   = new ArrayList<>();
    ArrayList<String> al_warranty_km        = new ArrayList<>();
    ArrayList<String> al_warranty_days      = new ArrayList<>();
    ArrayList<String> al_quantity           = new ArrayList<>();
    ArrayList<String> al_rate               = new ArrayList<>();
    ArrayList<String> al_amount             = new ArrayList<>();
    ArrayList<String> al_gst                = new ArrayList<>();
    ArrayList<String> al_gst_rate           = new ArrayList<>();
    ArrayList<String> al_sgst               = new ArrayList<>();
    ArrayList<String> al_sgst_rate          = new ArrayList<>();
    ArrayList<String> al_cgst               = new ArrayList<>();
    ArrayList<String> al_cgst_rate          = new ArrayList<>();
    ArrayList<String> al_igst               = new ArrayList<>();
    ArrayList<String> al_igst_rate          = new ArrayList<>();
    ArrayList<String> al_total_amount       = new ArrayList<>();
    ArrayList<String> al_tds_amount         = new ArrayList<>();
    ArrayList<String> al_remarks            = new ArrayList<>();





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_repair_consume);

        lv_list_of_repair_consume = findViewById(R.id.lv_list_of_repair_consume);


        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Repair Consume");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow acts like the system back button and returns to the screen that
        // started this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    // Extras are read by keys equal to the field names. getStringArrayListExtra yields null for a
    // key the intent does not carry, so every key is expected to be present.
    al_item_type        =getIntent().getStringArrayListExtra("al_item_type");

    al_item_code        =getIntent().getStringArrayListExtra("al_item_code");
    al_quantity         =getIntent().getStringArrayListExtra("al_quantity");
    al_amount           =getIntent().getStringArrayListExtra("al_amount");
    al_remarks          =getIntent().getStringArrayListExtra("al_remarks");

    al_uom              =getIntent().getStringArrayListExtra("al_uom");
    al_fitment_position =getIntent().getStringArrayListExtra("al_fitment_position");
    al_warranty_km      =getIntent().getStringArrayListExtra("al_warranty_km");
    al_warranty_days    =getIntent().getStringArrayListExtra("al_warranty_days");
    al_rate             =getIntent().getStringArrayListExtra("al_rate");
    al_gst              =getIntent().getStringArrayListExtra("al_gst");
    al_igst             =getIntent().getStringArrayListExtra("al_igst");
    al_sgst             =getIntent().getStringArrayListExtra("al_sgst");
    al_gst_rate         =getIntent().getStringArrayListExtra("al_gst_rate");
    al_igst_rate        =getIntent().getStringArrayListExtra("al_igst_rate");
    al_sgst_rate        =getIntent().getStringArrayListExtra("al_sgst_rate");
    al_cgst             =getIntent().getStringArrayListExtra("al_cgst");
    al_cgst_rate        =getIntent().getStringArrayListExtra("al_cgst_rate");
    al_total_amount     =getIntent().getStringArrayListExtra("al_total_amount");
    al_tds_amount       =getIntent().getStringArrayListExtra("al_tds_amount");


    Logger.e("al_item_type "+al_item_type);
    // The adapter is built and attached once for each row whose item type is not the placeholder
    // "--Select--", each time with the full lists. So the lists are bound if at least one item
    // type is real, and nothing is bound when the list is empty or every entry is "--Select--".
    // For example, types [--Select--, Tyre] bind the adapter once, with both rows.
    for (int i = 0; i < al_item_type.size(); i++) {
        if (!al_item_type.get(i).equals("--Select--")) {
            viewListAdapter = new ViewListAdapter(ViewRepairConsumeActivity.this, al_item_type, al_item_code, al_uom, al_fitment_position, al_warranty_km, al_warranty_days,
                    al_quantity, al_rate, al_amount, al_gst, al_gst_rate, al_sgst, al_sgst_rate, al_cgst, al_cgst_rate, al_igst, al_igst_rate, al_total_amount,
                    al_tds_amount, al_remarks);
            lv_list_of_repair_consume.setAdapter(viewListAdapter);
        }

    }
    }
}
