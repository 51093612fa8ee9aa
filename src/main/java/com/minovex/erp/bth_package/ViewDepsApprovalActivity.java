/*
 * Shows in a grid one of three image sets passed in the launching intent, picking the set by the
 * "reason" extra. Each set is an image list with a matching name list, and both go to a
 * DepsApprovalEmailAdapter.
 */
package com.minovex.erp.bth_package;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.erp_adapters.DepsApprovalEmailAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class ViewDepsApprovalActivity extends AppCompatActivity {
    GridView grid_deps;
    /**
     * Each image list has a companion name list, and the two are always handed to the adapter
     * together.
     */
    ArrayList<String> al_deps_email_images=new ArrayList<>();
    ArrayList<String> al_deps_email_images_name=new ArrayList<>();
    ArrayList<String> al_delivery_email_images=new ArrayList<>();
    ArrayList<String> al_delivery_email_images_name=new ArrayList<>();
    ArrayList<String> al_pod_email_images=new ArrayList<>();
    ArrayList<String> al_pod_email_images_name=new ArrayList<>();
    String reason="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_deps_approval);
        grid_deps=findViewById(R.id.grid_deps);

        // If any read throws, the catch only logs it; when that happens before reason is set,
        // reason stays "" and no branch below sets an adapter.
        try {

            al_deps_email_images=getIntent().getStringArrayListExtra("al_image_deps");
            al_deps_email_images_name=getIntent().getStringArrayListExtra("al_image_deps_name");
            al_delivery_email_images=getIntent().getStringArrayListExtra("al_image_delivery");
            al_delivery_email_images_name=getIntent().getStringArrayListExtra("al_image_delivery_name");
            al_pod_email_images=getIntent().getStringArrayListExtra("al_image_pod");
            al_pod_email_images_name=getIntent().getStringArrayListExtra("al_image_pod_name");
            // getExtras returns null when the intent carries no extras, and the call then throws
            // into the catch.
            reason=getIntent().getExtras().getString("reason");
        }catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }
        // reason must equal one of these three exact strings; any other value leaves the grid with
        // no adapter, so it shows nothing.
        if (reason.equals("Deps Approval Reason"))
        {
            DepsApprovalEmailAdapter deps_adapter=new DepsApprovalEmailAdapter(this,al_deps_email_images,al_deps_email_images_name);
            grid_deps.setAdapter(deps_adapter);

        }
        else if (reason.equals("Late Delivery Reason"))
        {
            DepsApprovalEmailAdapter deps_adapter=new DepsApprovalEmailAdapter(this,al_delivery_email_images,al_delivery_email_images_name);
            grid_deps.setAdapter(deps_adapter);
        }
        else if (reason.equals("Late POD Submission Reason"))
        {
            DepsApprovalEmailAdapter deps_adapter=new DepsApprovalEmailAdapter(this,al_pod_email_images,al_pod_email_images_name);
            grid_deps.setAdapter(deps_adapter);
        }
    }
}
