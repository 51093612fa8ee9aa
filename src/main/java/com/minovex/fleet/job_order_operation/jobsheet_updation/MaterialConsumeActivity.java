/*
 * Shows the approved material-requirement rows of one job order and lets the user enter consumed
 * quantities for them. onCreate reads the job order number and a SendJsonArray callback from the
 * intent extras, then starts a fetch tagged URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL.
 * onFetchComplete parses the reply, copies each approved row into parallel lists and binds them to
 * the list view. The update button builds a second adapter over al_mrn_no, and onSendData checks
 * the per-row quantities it receives; only if every row passes does it send one JSON array to the
 * stored callback and close the screen.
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
import com.minovex.fleet_models.get_material_requirement_model.GetMaterialRequirementModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.interfaces.SendListToActivityFromUpdateAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ApiFetcher for the fetch, and as the SendJsonArray and
 * SendListToActivityFromUpdateAdapter receiver that the update adapter is built with.
 */
public class MaterialConsumeActivity extends AppCompatActivity implements FleetApis,ApiFetcher,SendJsonArray,SendListToActivityFromUpdateAdapter
{
    ListView lv_material_consume;
    TextView tv_no_record;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    Button btn_update;
    /**
     * The first adapter backs the visible list; the second is created afresh on each update click
     * with this activity and al_mrn_no, and is not attached to any view.
     */
    UpdateSparePartsAdapter updateSparePartsAdapter,updateSparePartsAdapter2;

    /**
     * Parallel lists, filled only in onFetchComplete: index i in each list describes the same
     * approved row, so adding to one list without the others shifts every later row out of step.
     */
    ArrayList<String> al_selected_store_name =new ArrayList<>();
    ArrayList<String>al_selected_store_value=new ArrayList<>();
    ArrayList<String>al_consume_quantity=new ArrayList<>();
    /**
     * Material request numbers of the approved rows; onSendData keys each JSON payload entry by
     * this list, and it is the only list handed to the update adapter.
     */
    ArrayList<String>al_mrn_no=new ArrayList<>();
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
    ArrayList<String>al_approved_quantity=new ArrayList<>();
    ArrayList<String>al_issued_quantity=new ArrayList<>();
    ArrayList<String>al_received_quantity=new ArrayList<>();
    /**
     * Every row on this screen gets the same flag constant, set in onFetchComplete.
     */
    ArrayList<String>al_flag=new ArrayList<>();
    ArrayList<String> al_approval_status=new ArrayList<>();
    ArrayList<String> al_is_approved = new ArrayList<>();

    String job_order_no;

    /**
     * Callback recovered from the "object_value" binder extra; the final consumed-quantity payload
     * goes to it.
     */
    SendJsonArray sendJsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_material_consume);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the action bar on the line above, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Consume Quantity");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_material_consume=(ListView)findViewById(R.id.lv_material_consume);
        tv_no_record=(TextView)findViewById(R.id.tv_no_record);
        btn_update=(Button)findViewById(R.id.btn_update);

        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait!!");

        // Precondition: the launching intent must carry extras, or getExtras() returns null and
        // this line throws before any view is filled.
        job_order_no=getIntent().getExtras().getString("job_sheet_number");

       // The callback object arrives inside a wrapper stored as a binder extra; its getData result
       // is cast to SendJsonArray, so a wrapper holding any other type throws ClassCastException
       // here.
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

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSparePartsMethod();
            }
        });
    }

    /**
     * State 1 shows the progress dialog; states 2 and 3 both dismiss it, so any other value leaves
     * the dialog as it is.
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
     * Passes this activity in three argument positions together with al_mrn_no, then lets the
     * adapter run its consume routine; any exception from either call is only logged, so a failed
     * update leaves the screen unchanged.
     */
    public void addSparePartsMethod()
    {
        try {
            updateSparePartsAdapter2 = new UpdateSparePartsAdapter(MaterialConsumeActivity.this,MaterialConsumeActivity.this,MaterialConsumeActivity.this,al_mrn_no);
            updateSparePartsAdapter2.materialConsumeAdapterMethod();

        }
        catch (Exception e)
        {
            Logger.e("Exception    "+e.toString());
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        // If the replace below throws, for example when response is null, the raw text is still
        // parsed.
        String cleanedResponse=response;
        try
        {
            // Turn null values into empty strings before parsing
            cleanedResponse = MinovexUtils.blankJsonNulls(response);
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
                GetMaterialRequirementModel[] models = gson.fromJson(cleanedResponse , GetMaterialRequirementModel[].class);

                // An empty array shows the no-record text and disables the update button; a
                // non-empty array whose rows are all unapproved still builds an adapter, with zero
                // rows.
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
                    al_mrn_no.clear();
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
                        // Only an IsApproved whose string form is exactly "True" keeps the row:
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
                            // These getters are converted with toString, so a null value in any of
                            // them throws and stops the loop at that row.
                            al_mrn_no.add(models[i].getMaterialRequestNo().toString());
                            al_selected_fleet_hub_name.add(models[i].getFleetHubName());
                            al_selected_fleet_hub_value.add(models[i].getFleetHub());
                            al_consume_quantity.add(models[i].getCosumeQyt().toString());
                            al_approved_quantity.add(models[i].getApprovedQty().toString());
                            al_issued_quantity.add(models[i].getIssueQty().toString());
                            al_received_quantity.add(models[i].getRecievedQty());
                            al_selected_material_type_name.add(models[i].getMaterialTypeName());
                            al_selected_store_name.add(models[i].getStoreName());
                            al_selected_spare_group_name.add(models[i].getSpareGroupDesc());
                            al_selected_item_code_name.add(models[i].getItemCodeName());
                            al_is_approved.add(models[i].getIsApproved().toString());

                            // Each kept row gets the same flag constant and the status "Approved".
                            al_flag.add("5");
                            al_approval_status.add("Approved");
                        }

                    }
                    // The adapter takes the lists by position, so this argument order has to match
                    // its constructor exactly.
                    updateSparePartsAdapter = new UpdateSparePartsAdapter(MaterialConsumeActivity.this,al_selected_store_value,al_selected_spare_group_value,al_selected_item_code_value,al_name,al_model,al_unit_of_measurement,al_selected_material_type_value,al_quantity,al_remarks,al_selected_store_name,al_selected_spare_group_name,al_selected_item_code_name,al_selected_material_type_name,al_approved_quantity,al_issued_quantity,al_received_quantity,al_flag,al_selected_fleet_hub_value,al_selected_fleet_hub_name,al_approval_status,al_is_approved,al_consume_quantity);
                    lv_material_consume.setVisibility(View.VISIBLE);
                    lv_material_consume.setAdapter(updateSparePartsAdapter);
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
            Toast.makeText(MaterialConsumeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else if (error.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(MaterialConsumeActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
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
        try {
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

        Logger.e("received Quantity "+combined_al_received_qty);
        Logger.e("final requested quantity "+combined_al_requested_qty);
        Logger.e("approved quantity "+combined_al_approved_qty);
        Logger.e("issued quantity "+combined_al_issued_qty);
        Logger.e("consume quantity"+combined_al_consume_qty);

        // Each row is checked in turn; the first failing row stops the check, and the payload for
        // every row is sent once, after the last row passes. Any non-numeric value
        // makes parseDouble throw.
        for(int i=0;i<combined_al_received_qty.size();i++)
        {
            // For example, an approved value of "0" or "0.0" stops the check at that row with a
            // toast, and nothing is sent.
            if(Double.parseDouble(combined_al_approved_qty.get(i))==0)
            {
                Toast.makeText(MaterialConsumeActivity.this,"Need Approval before receiving quantity",Toast.LENGTH_SHORT).show();
                return;
            }
            else if(Double.parseDouble(combined_al_approved_qty.get(i))>Double.parseDouble(combined_al_requested_qty.get(i)))
            {
                // For example, approved 5 against requested 3 fails here.
                Toast.makeText(MaterialConsumeActivity.this,"Approved Quantity cannot be greater than requested quantity",Toast.LENGTH_SHORT).show();
                return;
            }
            else if(Double.parseDouble(combined_al_consume_qty.get(i))>Double.parseDouble(combined_al_received_qty.get(i)))
            {
                // For example, consume 4 against received 2 fails here; consume equal to received
                // passes.
                Toast.makeText(MaterialConsumeActivity.this,"Consume Quantity cannot be greater than received quantity",Toast.LENGTH_SHORT).show();
                return;
            }

            else
            {
                // With three rows, rows 0 and 1 continue once they pass, and only row 2 builds and
                // sends the payload; an empty list never enters the loop, so nothing is sent and
                // the screen stays open.
                if(i<combined_al_received_qty.size()-1)
                {
                    continue;
                }
                try
                {
                    JSONArray updated_json_array = new JSONArray();

                    // The payload length follows al_mrn_no, reading the consume value at the same
                    // index, so the incoming consume list must hold at least as many entries as
                    // al_mrn_no.
                    for(int j=0;j<al_mrn_no.size();j++)
                    {
                        JSONObject updated_json=new JSONObject();
                        // Each entry pairs a request number with the consumed quantity string
                        // exactly as entered.
                        updated_json.put("MaterialRequestNo",al_mrn_no.get(j));
                        updated_json.put("ConsumedQty",combined_al_consume_qty.get(j));

                        updated_json_array.put(updated_json);
                    }
                    // The payload goes straight to the stored callback with type "9", not through
                    // this activity's onSendJson.
                    sendJsonArray.onSendJson(updated_json_array,"9");
                    Toast.makeText(MaterialConsumeActivity.this,"Successfully Updated!! ",Toast.LENGTH_SHORT).show();
                    // Reached only after the send; a JSONException skips both the toast and
                    // finish, leaving the screen open.
                    finish();
                }
                catch (JSONException e)
                {
                    Logger.e("Exception    "+e.toString());
                }
            }
        }
    }
}
