/*
 * Shows the approved material-requirement rows of one job order and lets the user record received
 * quantities for them. onCreate reads the job order number and a SendJsonArray callback from the
 * intent extras and starts a fetch tagged URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL.
 * onFetchComplete parses the reply, copies each approved row into parallel lists and binds them to
 * the list view. The update button builds a second adapter over al_mrn_no; onSendData then checks
 * the per-row quantities it receives and, only when every row passes, sends one JSON array of
 * request numbers and received quantities to the callback and closes the screen.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_updation_adapters.UpdateSparePartsAdapter;
import com.minovex.fleet_models.get_material_receive_details_package.MaterialReceiveDeatilsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.interfaces.SendListToActivityFromUpdateAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own ApiFetcher for the fetch, and as the SendJsonArray and
 * SendListToActivityFromUpdateAdapter receiver that the update adapter is built with.
 */
public class MaterialReceiveActivity extends AppCompatActivity implements ApiFetcher,FleetApis,SendJsonArray, Serializable,SendListToActivityFromUpdateAdapter
{
    ListView lv_material_receive;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    UpdateSparePartsAdapter updateSparePartsAdapter;
    /**
     * Created afresh on every update click with this activity and al_mrn_no; unlike the first
     * adapter it is never attached to the list view.
     */
    UpdateSparePartsAdapter updateSparePartsAdapter2;
    TextView tv_no_record;
    Button btn_update;
    String job_order_no="";

    /**
     * Request numbers of the approved rows; onSendData reads this list by row index to key each
     * payload entry, and it is the only list handed to the update adapter.
     */
    ArrayList<String> al_mrn_no=new ArrayList<>();
    ArrayList<String> al_selected_store_name =new ArrayList<>();
    /**
     * Parallel lists, filled only in onFetchComplete: index i in each list describes the same
     * approved row.
     */
    ArrayList<String>al_selected_store_value=new ArrayList<>();
    ArrayList<String> al_selected_spare_group_name=new ArrayList<>();
    ArrayList<String>al_selected_spare_group_value=new ArrayList<>();
    ArrayList<String> al_selected_item_code_name=new ArrayList<>();
    ArrayList<String>al_selected_item_code_value=new ArrayList<>();

    ArrayList<String> al_selected_material_type_name=new ArrayList<>();
    ArrayList<String>al_selected_material_type_value=new ArrayList<>();

    ArrayList<String>al_selected_fleet_hub_value=new ArrayList<>();
    ArrayList<String>al_selected_fleet_hub_name=new ArrayList<>();

    ArrayList<String> al_name=new ArrayList<>();
    ArrayList<String>al_model=new ArrayList<>();
    ArrayList<String> al_unit_of_measurement =new ArrayList<>();
    ArrayList<String>al_remarks=new ArrayList<>();
    ArrayList<String>al_quantity=new ArrayList<>();
    ArrayList<String>al_approved_quantity =new ArrayList<>();
    ArrayList<String>al_issued_quantity =new ArrayList<>();
    ArrayList<String>al_received_quantity =new ArrayList<>();
    /**
     * Every row on this screen gets the same flag constant, set in onFetchComplete.
     */
    ArrayList<String>al_flag=new ArrayList<>();
    ArrayList<String> al_approval_status=new ArrayList<>();
    ArrayList<String> al_is_approved = new ArrayList<>();
    ArrayList<String>al_consume_quantity=new ArrayList<>();
    /**
     * Callback recovered from the "object_value" binder extra; the received-quantity payload goes
     * to it.
     */
    SendJsonArray sendJsonArray;

    String value="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_material_receive);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the action bar on the line above, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Material Receive");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_material_receive=(ListView)findViewById(R.id.lv_material_receive);
        btn_update=(Button)findViewById(R.id.btn_update);
        tv_no_record=(TextView)findViewById(R.id.tv_no_record);

        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        minovexSessionManager=new MinovexSessionManager(this);

        // Precondition: the launching intent must carry extras, or getExtras() returns null and
        // this line throws.
        job_order_no=getIntent().getExtras().getString("job_sheet_number");

        // The callback object arrives inside a wrapper stored as a binder extra; its getData
        // result is cast to SendJsonArray, so a wrapper holding any other type throws
        // ClassCastException here.
        UpdateSparePartsFragment.ObjectWrapperForBinder holder = (UpdateSparePartsFragment.ObjectWrapperForBinder)getIntent().getExtras().getBinder("object_value");
        sendJsonArray= (SendJsonArray) holder.getData();

        Logger.e("sendJsonArray "+sendJsonArray);

        // Keys and values are matched by position; the single key carries the job order number
        // read above.
        String[] keys={"JobOrderNo"};
        String[] values={job_order_no};

        // The tag string given here is the one onFetchComplete compares against, so the two must
        // stay identical or the reply is never parsed.
        apiManager.set_interface_context_post_get(keys,values,"URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL","https://fleet.example/api/MasterApi/GetJobOrderMaterialRequiirementDetails");

        // The button is made visible here; it is disabled again only when the fetch returns no
        // rows.
        btn_update.setVisibility(View.VISIBLE);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // addSparePartsMethod already catches its own exceptions, so this outer catch is
                // reached only by an error outside that method's try block.
                try
                {
                    addSparePartsMethod();
                }
                catch (Exception e)
                {
                    Logger.e("Exception e"+e.toString());
                }
            }
        });
    }

    /**
     * State 1 shows the progress dialog; states 2 and 3 both dismiss it.
     */
    @Override
    public void onAPIRunningState(int state, String tag) {
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {

            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }

    }
    /**
     * Passes this activity in three argument positions with al_mrn_no, then lets the adapter run
     * its receive routine; errors are logged and the screen stays as it was.
     */
    public void addSparePartsMethod()
    {
        try {
            updateSparePartsAdapter2=new UpdateSparePartsAdapter(MaterialReceiveActivity.this,MaterialReceiveActivity.this,MaterialReceiveActivity.this,al_mrn_no);
            updateSparePartsAdapter2.materialReceiveAdapterMethod();
        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }
    }

    @Override
    public void onFetchComplete(String response, String tag)
    {

        String cleanedResponse=response;
        try
        {
            // Turn null values into empty strings before parsing
            cleanedResponse = MinovexUtils.blankJsonNulls(response);
            // The cleaned reply is logged only when the cleanup call succeeds.
            Logger.e("new response     "+cleanedResponse);
        }
        catch (Exception e)
        {
            Logger.e("Exception    "+e.toString());
        }
        // Any failure in parsing or row copying lands in the catch below and is only logged, so
        // the list keeps whatever it showed before.
        try
        {
            Gson gson = new GsonBuilder().create();

             // Replies with any other tag are ignored.
             if(tag.equals("URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL"))
            {
                MaterialReceiveDeatilsModel[] models = gson.fromJson(cleanedResponse , MaterialReceiveDeatilsModel[].class);

                // An empty array shows the no-record text and disables the update button; a
                // non-empty array with no approved rows still builds an adapter, with zero rows.
                if(models.length==0)
                {
                    tv_no_record.setVisibility(View.VISIBLE);
                    btn_update.setEnabled(false);
                }
                else
                {
                    // These lists start empty for this reply, so a repeated fetch does not stack a
                    // second copy of their rows.
                    al_selected_store_value.clear();
                    al_selected_spare_group_value.clear();
                    al_selected_item_code_value.clear();
                    al_name.clear();
                    al_model.clear();
                    al_unit_of_measurement.clear();
                    al_selected_material_type_value.clear();
                    al_quantity.clear();
                    al_remarks.clear();

                    al_approved_quantity.clear();
                    al_issued_quantity.clear();
                    al_received_quantity.clear();
                    al_flag.clear();
                    al_selected_material_type_name.clear();
                    al_selected_store_name.clear();
                    al_selected_spare_group_name.clear();
                    al_selected_item_code_name.clear();

                    for(int i=0;i<models.length;i++)
                    {
                        // Only an IsApproved whose string form is exactly "True" keeps the row;
                        // "False" or "true" are skipped, and a null IsApproved throws and abandons
                        // the loop for the catch.
                        if(models[i].getIsApproved().toString().equals("True"))
                        {
                            al_selected_store_value.add(models[i].getStore());
                            al_selected_spare_group_value.add(models[i].getSpareGroup());
                            al_selected_item_code_value.add(models[i].getItemCode());
                            al_name.add(models[i].getItemName());
                            al_model.add(models[i].getModel());
                            al_unit_of_measurement.add(models[i].getUnitOfMeasurement());
                            al_selected_material_type_value.add(models[i].getMaterialType());
                            al_quantity.add(models[i].getRequestedQty());
                            al_remarks.add(models[i].getRemarks());
                            al_mrn_no.add(models[i].getMaterialRequestNo().toString());
                            al_selected_fleet_hub_name.add(models[i].getFleetHubName());
                            al_selected_fleet_hub_value.add(models[i].getFleetHub());
                            al_consume_quantity.add(models[i].getCosumeQyt().toString());
                            al_approved_quantity.add(models[i].getApprovedQty().toString());
                            al_issued_quantity.add(models[i].getIssueQty().toString());
                            // The received quantity goes through toString here, so a null value
                            // throws and stops the loop at this row.
                            al_received_quantity.add(models[i].getRecievedQty().toString());
                            al_selected_material_type_name.add(models[i].getMaterialTypeName());
                            al_selected_store_name.add(models[i].getStoreName());
                            al_selected_spare_group_name.add(models[i].getSpareGroupDesc());
                            al_selected_item_code_name.add(models[i].getItemCodeName());
                            al_is_approved.add(models[i].getIsApproved().toString());
                            // Each kept row gets the same flag constant and the status "Approved".
                            al_flag.add("4");
                            al_approval_status.add("Approved");
                        }

                    }

                    // The adapter takes the lists by position, so this argument order has to match
                    // its constructor exactly.
                    updateSparePartsAdapter = new UpdateSparePartsAdapter(MaterialReceiveActivity.this,al_selected_store_value,al_selected_spare_group_value,al_selected_item_code_value,al_name,al_model,al_unit_of_measurement,al_selected_material_type_value,al_quantity,al_remarks,al_selected_store_name,al_selected_spare_group_name,al_selected_item_code_name,al_selected_material_type_name,al_approved_quantity,al_issued_quantity,al_received_quantity,al_flag,al_selected_fleet_hub_value,al_selected_fleet_hub_name,al_approval_status,al_is_approved,al_consume_quantity);

                    lv_material_receive.setVisibility(View.VISIBLE);
                    lv_material_receive.setAdapter(updateSparePartsAdapter);
                }
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError error, String tag) {

        // Only these two error details show a toast; any other failure passes silently.
        if (error.getErrorDetail().equals("connectionError")) {
            Toast.makeText(MaterialReceiveActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else if (error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(MaterialReceiveActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetch progress is not shown on this screen.
     */
    @Override
    public void onFetchProgress(int status) {

    }
    @Override
    public void onSendJson(JSONArray updated_json, String type) {
        try
        {
            if(sendJsonArray!=null)
                sendJsonArray.onSendJson(updated_json,type);
        }
        catch (Exception e)
        {
            Logger.e("Exception e"+e.toString());
        }

    }

    @Override
    public void onSendData(ArrayList<String> combined_al_received_qty, ArrayList<String> combined_al_requested_qty, ArrayList<String> combined_al_approved_qty, ArrayList<String> combined_al_issued_qty, ArrayList<String> combined_al_consume_qty) {

        // Every row is validated first; only when all rows pass is the payload for all rows sent
        // once and the screen finished.
        for(int i=0;i<combined_al_received_qty.size();i++)
        {
            // For example, an approved value of "0" stops the check at that row with a toast, and
            // nothing is sent; a non-numeric value throws NumberFormatException here, which this
            // method does not catch.
            if(Double.parseDouble(combined_al_approved_qty.get(i))==0)
            { Toast.makeText(MaterialReceiveActivity.this,"Need Approval before receiving quantity",Toast.LENGTH_SHORT).show(); return; }
            else if(Double.parseDouble(combined_al_approved_qty.get(i))>Double.parseDouble(combined_al_requested_qty.get(i)))
            { Toast.makeText(MaterialReceiveActivity.this,"Approved Quantity cannot be greater than requested quantity",Toast.LENGTH_SHORT).show(); return; }

            else if(Double.parseDouble(combined_al_received_qty.get(i)) > Double.parseDouble(combined_al_approved_qty.get(i)))
            { Toast.makeText(MaterialReceiveActivity.this,"Received Quantity cannot be greater than approved quantity",Toast.LENGTH_SHORT).show(); return; }
            else if(i==combined_al_received_qty.size()-1)
            {
                // With three rows, rows 0 and 1 just pass, and only row 2 builds and sends the
                // payload; an empty list never enters the loop, so nothing is sent.
                try
                {
                    JSONArray updated_json_array = new JSONArray();

                    // The payload length follows the received list and reads al_mrn_no at the same
                    // index, so al_mrn_no must be at least as long; otherwise the catch below logs
                    // the error and nothing is sent.
                    for(int j=0;j<combined_al_received_qty.size();j++)
                    {
                        JSONObject updated_json=new JSONObject();
                        updated_json.put("MaterialRequestNo",al_mrn_no.get(j));
                        // Each entry pairs a request number with the received quantity string
                        // exactly as entered.
                        updated_json.put("RecievedQty",combined_al_received_qty.get(j));

                        updated_json_array.put(updated_json);
                    }
                    // The payload goes straight to the stored callback with type "8", not through
                    // this activity's onSendJson.
                    sendJsonArray.onSendJson(updated_json_array, "8");
                    Toast.makeText(MaterialReceiveActivity.this," Successfully Updated!! ",Toast.LENGTH_SHORT).show();
                    // Reached only after the send; an exception while building or sending skips
                    // both the toast and finish, leaving the screen open.
                    finish();
                }
                catch (Exception e)
                {
                    Logger.e("Exception e"+e.toString());
                }
            }

        }
    }
}
