/*
 * Shows one customer's details on a read-only screen. The caller passes the record as a JSON
 * string in the "CustomerDetails" extra. onCreate parses that string with Gson into a
 * CustomerDetailsResponse and copies its fields into the text views. The toolbar's up arrow closes
 * the activity. If no extras arrive, the views keep their layout defaults.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.minovex.kam_models.view_customer_model.CustomerDetailsResponse;
import com.minovex.logistics.R;

public class CustomerDetails extends AppCompatActivity {

    Toolbar tbCommon;
    TextView contactPerson,validTill,mobileNo,panNo,custcode,cusName,customerEmail,gstNo;
    private String mData;
    private CustomerDetailsResponse mCustomDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        tbCommon=findViewById(R.id.tb_common);
        contactPerson=findViewById(R.id.contact_person);
        validTill=findViewById(R.id.valid_till);
        mobileNo=findViewById(R.id.mobile_no);
        panNo=findViewById(R.id.pan_no);
        custcode=findViewById(R.id.custcode);
        cusName=findViewById(R.id.cus_name);
        gstNo=findViewById(R.id.gst_no);
        customerEmail=findViewById(R.id.customer_email);

        setSupportActionBar(tbCommon);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Customer Details");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        tbCommon.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        Bundle b=getIntent().getExtras();

        if (b!=null)
        {
            mData=b.getString("CustomerDetails");
            // Gson maps the JSON fields onto CustomerDetailsResponse. Any field missing from the
            // JSON parses as null, and TextView.setText(null) shows empty text.
            mCustomDetails = new Gson().fromJson(mData, CustomerDetailsResponse.class);

            cusName.setText(mCustomDetails.getCustnm());
            contactPerson.setText(mCustomDetails.getContactpersion());
            customerEmail.setText(mCustomDetails.getEmail());
            custcode.setText(mCustomDetails.getCustcd());
            mobileNo.setText(mCustomDetails.getMobileno());
            // The GST view is always blanked here and is not filled from the parsed record.
            gstNo.setText("");
            validTill.setText(mCustomDetails.getTodt());
            // Only the PAN is trimmed, and only when present; a missing one is shown as empty, like
            // the other fields.
            panNo.setText(mCustomDetails.getPanno() == null ? "" : mCustomDetails.getPanno().trim());
        }
    }
}
