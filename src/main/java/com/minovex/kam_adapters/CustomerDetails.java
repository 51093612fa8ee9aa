/*
 * Shows the customer details layout under the shared toolbar, titled "Customer Details" with the
 * home and up arrow displayed.
 */
package com.minovex.kam_adapters;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.logistics.R;

public class CustomerDetails extends AppCompatActivity {
    Toolbar tbCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        tbCommon = findViewById(R.id.tb_common);
        setSupportActionBar(tbCommon);
        // Non-null because the toolbar was installed as the action bar on the line above.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Customer Details");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
