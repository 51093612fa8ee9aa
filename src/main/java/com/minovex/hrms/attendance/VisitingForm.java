/*
 * Shows the visiting form layout under a toolbar whose title comes from resources and whose back
 * arrow closes the screen; it loads no data and keeps no state.
 */
package com.minovex.hrms.attendance;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.logistics.R;

public class VisitingForm extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visiting_form);

        Toolbar tb_toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(tb_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_visit));
        // The navigation arrow calls finish directly, so it closes this screen without going
        // through onBackPressed.
        tb_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
