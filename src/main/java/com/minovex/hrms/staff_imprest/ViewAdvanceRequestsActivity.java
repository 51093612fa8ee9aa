/*
 * Shows the signed-in employee's advance requests in a list. onCreate binds an adapter to an empty
 * list and posts the employee id. The reply comes back through onFetchComplete under the tag
 * GetEmployeeAlladvanceRequestWithStatus. There it is trimmed and parsed, and each Data entry
 * becomes an AdvanceRequestsModel that is appended to the shared list before the adapter is told
 * to redraw. A progress dialog the user cannot cancel covers the call, and connection or server
 * failures show a toast.
 */
package com.minovex.hrms.staff_imprest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.minovex.hrms_adapters.staff_imprest_adapter.AdvanceRequestsAdapter;
import com.minovex.hrms_models.AdvanceRequestsModel;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAdvanceRequestsActivity extends AppCompatActivity implements ApiFetcher
{
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    ListView lv_view_advance_request;
    /**
     * This list is shared with the adapter, so rows added here appear in the ListView once
     * notifyDataSetChanged is called.
     */
    ArrayList<AdvanceRequestsModel>list = new ArrayList<>();
    AdvanceRequestsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_advance_requests);
        minovexSessionManager = new MinovexSessionManager(ViewAdvanceRequestsActivity.this);
        apiManager = new ApiManager(ViewAdvanceRequestsActivity.this);
        progressDialog = new ProgressDialog(ViewAdvanceRequestsActivity.this);
        progressDialog.setMessage("Please wait...");
        // The dialog cannot be closed by touch or back, so only onAPIRunningState can dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        Toolbar toolbar =findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.advance_request));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        lv_view_advance_request  = findViewById(R.id.lv_view_advance_request);
        lv_view_advance_request.setDivider(null);
        mAdapter = new AdvanceRequestsAdapter(list);
        lv_view_advance_request.setAdapter(mAdapter);
        // Runs on every onCreate, so a recreated activity asks for the list again.
        makeAdvanceRequestsRequest();

    }
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String result, String tag)
        {
            if (tag.equals("AdvanceRequests"))
                advanceRequestsResult(result);
        }

        @Override
        public void onError(String error, String tag)
        {

        }
    };
    private void makeAdvanceRequestsRequest()
    {
        // Without a network the request is not sent, a toast is shown and the list stays empty.
        if (MinovexUtils.isNetwork(ViewAdvanceRequestsActivity.this))
        {
            String paramNames[] = {"Emp_Id"};
            String paramValues[] = {minovexSessionManager.getEmpId()};
            apiManager.set_interface_context_post(paramNames,paramValues,"GetEmployeeAlladvanceRequestWithStatus", ServiceUrls.GetEmployeeAlladvanceRequestWithStatus);
        }
        else{
            MinovexUtils.showToastMessage(ViewAdvanceRequestsActivity.this,"Please Check your Internet");
        }
    }
    private void advanceRequestsResult(String result)
    {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("Message");
            JSONArray jsonDataArray = new JSONArray();
            if (status.equals("success"))
            {
                jsonDataArray = new JSONArray(jsonObject.optString("Data"));
                if (jsonDataArray.length() > 0)
                {
                    for (int i=0;i<jsonDataArray.length();i++)
                    {
                        JSONObject resultJsonObject = jsonDataArray.getJSONObject(i);
                        AdvanceRequestsModel model = new AdvanceRequestsModel();
                        model.setRequestId(resultJsonObject.optString("Request_Id"));
                        model.setEmpId(resultJsonObject.optString("Emp_Id"));
                        model.setEmpCode(resultJsonObject.optString("Emp_Code"));
                        model.setStatus(resultJsonObject.optString("NeedStatus"));
                        model.setEmpRemarks(resultJsonObject.optString("Emp_Remarks"));
                        model.setRmRemarks(resultJsonObject.optString("RM_Remarks"));
                        model.setRequestDate(resultJsonObject.optString("Advance_Request_Date"));
                        model.setAdvancePurpose(resultJsonObject.optString("Advance_Purpose"));
                        model.setNeedDate(resultJsonObject.optString("Advance_Need_Date"));
                        model.setAmount(resultJsonObject.optString("AdvanceAmount"));

                        list.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                else{
                    Toast.makeText(ViewAdvanceRequestsActivity.this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                }

            }
            else{
                Toast.makeText(ViewAdvanceRequestsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e)

        {
            e.printStackTrace();
        }
    }

    @Override
    public void onAPIRunningState(int state,String tag)
    {
        if (state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }
        else if (state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }
        else if (state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchComplete(String result, String tag)
    {
        try
        {
            // Drops the first 76 and the last 9 characters before parsing; a shorter response
            // makes substring throw, and the outer catch logs it.
            String resultJson = result.substring(76, result.length()-9);

            if (tag.equals("GetEmployeeAlladvanceRequestWithStatus"))
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("Message");
                    // Replaced by the parsed Data array only when the status is "success".
                    JSONArray jsonDataArray = new JSONArray();
                    if (status.equals("success"))
                    {
                        // Data is read as text and then parsed. If the key is missing, optString
                        // gives "", which fails to parse and ends in the JSONException catch.
                        jsonDataArray = new JSONArray(jsonObject.optString("Data"));
                        if (jsonDataArray.length() > 0)
                        {
                            // Each entry becomes one model; any missing key becomes an empty
                            // string through optString.
                            for (int i=0;i<jsonDataArray.length();i++)
                            {
                                JSONObject resultJsonObject = jsonDataArray.getJSONObject(i);
                                AdvanceRequestsModel model = new AdvanceRequestsModel();
                                model.setRequestId(resultJsonObject.optString("Request_Id"));
                                model.setEmpId(resultJsonObject.optString("Emp_Id"));
                                model.setEmpCode(resultJsonObject.optString("Emp_Code"));
                                // The row's status is taken from NeedStatus, the field that
                                // makeXML fills with "Pending" when a request is created.
                                model.setStatus(resultJsonObject.optString("NeedStatus"));
                                model.setEmpRemarks(resultJsonObject.optString("Emp_Remarks"));
                                model.setRmRemarks(resultJsonObject.optString("RM_Remarks"));
                                model.setRequestDate(resultJsonObject.optString("Advance_Request_Date"));
                                model.setAdvancePurpose(resultJsonObject.optString("Advance_Purpose"));
                                model.setNeedDate(resultJsonObject.optString("Advance_Need_Date"));
                                model.setAmount(resultJsonObject.optString("AdvanceAmount"));

                                // Rows are appended without clearing, so a second reply would add
                                // its rows after the existing ones.
                                list.add(model);
                            }
                            // Called once, after all rows are added, so the list redraws a single
                            // time.
                            mAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            Toast.makeText(ViewAdvanceRequestsActivity.this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                    {
                        Toast.makeText(ViewAdvanceRequestsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e)

                {
                    e.printStackTrace();
                }

            }
        }
        catch (Exception e)
        {
            Logger.e("Exception   "+e.toString());
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String tag)
    {
        // Only these two error details produce a toast; other failures show nothing beyond the
        // dismissed dialog.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(ViewAdvanceRequestsActivity.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(ViewAdvanceRequestsActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}
