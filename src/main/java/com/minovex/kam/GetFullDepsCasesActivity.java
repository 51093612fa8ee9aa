/*
 * Displays one DEPS case whose values arrive as separate string extras on the launching Intent
 * rather than as a model object. onCreate binds nineteen text views, reads every extra by its key,
 * and only then writes each value into its view. There is no network call or later state; the
 * screen is filled once and the Up arrow simply finishes it. The extra keys, including spellings
 * such as "getConsingee" and "getcASEFINALCLOEARCOMMENTS", must match the sender character for
 * character.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class GetFullDepsCasesActivity extends AppCompatActivity {
    /**
     * One view per displayed value, each bound in onCreate to the layout id of the same name.
     */
    TextView tv_case_id, tv_case_date, tv_vehicle_number, tv_from_city, tv_to_city, tv_consignee,
            tv_issue_type, tv_cause_of_deps, tv_claim_amount, tv_claim_settle, tv_close_yes_no,
            tv_case_opened_by, tv_case_closed_by, tv_next_follow_up_date, tv_case_close_date,
            tv_doc_number, tv_key_account_manager_name, tv_locations, tv_case_final_closer_comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_full_deps_cases);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("DEPS Case Detail");
        // Up navigation just finishes, returning to whatever screen launched this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_case_id = findViewById(R.id.tv_case_id);
        tv_case_date = findViewById(R.id.tv_case_date);
        tv_vehicle_number = findViewById(R.id.tv_vehicle_number);
        tv_from_city = findViewById(R.id.tv_from_city);
        tv_to_city = findViewById(R.id.tv_to_city);
        tv_consignee = findViewById(R.id.tv_consignee);
        tv_issue_type = findViewById(R.id.tv_issue_type);
        tv_cause_of_deps = findViewById(R.id.tv_cause_of_deps);
        tv_claim_amount = findViewById(R.id.tv_claim_amount);
        tv_claim_settle = findViewById(R.id.tv_claim_settle);
        tv_close_yes_no = findViewById(R.id.tv_close_yes_no);
        tv_case_opened_by = findViewById(R.id.tv_case_opened_by);
        tv_case_closed_by = findViewById(R.id.tv_case_closed_by);
        tv_next_follow_up_date = findViewById(R.id.tv_next_follow_up_date);
        tv_case_close_date = findViewById(R.id.tv_case_close_date);
        tv_doc_number = findViewById(R.id.tv_doc_number);
        tv_key_account_manager_name = findViewById(R.id.tv_key_account_manager_name);
        tv_locations = findViewById(R.id.tv_locations);
        tv_case_final_closer_comments = findViewById(R.id.tv_case_final_closer_comments);

        // If the Intent carries no extras at all, getExtras() returns null and the first read
        // throws. The catch only logs, so every view keeps its layout text.
        try {
            // A missing key makes getString return null, and setText(null) shows empty text. One
            // absent value therefore blanks only its own view.
            String case_id = getIntent().getExtras().getString("getCaseId");
            String case_date = getIntent().getExtras().getString("getCaseDate");
            String vehicle_number = getIntent().getExtras().getString("getVehicleNo");
            String from_city = getIntent().getExtras().getString("getFromCity");
            String to_city = getIntent().getExtras().getString("getToCity");
            // The key is spelled "getConsingee" here; a sender using any other spelling leaves the
            // consignee blank.
            String consingee_name = getIntent().getExtras().getString("getConsingee");
            String issue_type = getIntent().getExtras().getString("getISSUETYPE");
            String cause_of_depse = getIntent().getExtras().getString("getCauseOfDepse");
            String claim_amount = getIntent().getExtras().getString("getClaimAmt");
            String claim_settle = getIntent().getExtras().getString("getClaimSettle");
            String close_y_n = getIntent().getExtras().getString("getCloseYN");
            String case_opened_by = getIntent().getExtras().getString("getCASEOPENEDBY");
            String case_closed_by_staff = getIntent().getExtras().getString("getCASECLOSEBYSTAFF");
            String next_followup_date = getIntent().getExtras().getString("getNextFolloupDate");
            String case_close_date = getIntent().getExtras().getString("getCaseCloseDate");
            String doc_no = getIntent().getExtras().getString("getDockno");
            String key_acc_manager_nm = getIntent().getExtras().getString("getKeyAccountManagerNm");
            String locations = getIntent().getExtras().getString("getLocations");
            String case_final_closer_comments = getIntent().getExtras().getString("getcASEFINALCLOEARCOMMENTS");

            // All reads finish before any view is written. A failure while reading therefore
            // leaves the screen untouched rather than half filled.
            tv_case_id.setText(case_id);
            tv_case_date.setText(case_date);
            tv_vehicle_number.setText(vehicle_number);
            tv_from_city.setText(from_city);
            tv_to_city.setText(to_city);
            tv_consignee.setText(consingee_name);
            tv_issue_type.setText(issue_type);
            tv_cause_of_deps.setText(cause_of_depse);
            tv_claim_amount.setText(claim_amount);
            tv_claim_settle.setText(claim_settle);
            tv_close_yes_no.setText(close_y_n);
            tv_case_opened_by.setText(case_opened_by);
            tv_case_closed_by.setText(case_closed_by_staff);
            tv_next_follow_up_date.setText(next_followup_date);
            tv_case_close_date.setText(case_close_date);
            tv_doc_number.setText(doc_no);
            tv_key_account_manager_name.setText(key_acc_manager_nm);
            tv_locations.setText(locations);
            tv_case_final_closer_comments.setText(case_final_closer_comments);
        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());
        }

    }

}
