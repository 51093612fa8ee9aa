/*
 * Fetches the signed-in employee's uploaded bills from a web service and shows them in a list.
 * Tapping a row opens an image screen with that bill's file path. onCreate binds the adapter to
 * the shared list field and then calls makeUploadedBillsRequest. WebServiceManager reports back
 * through apiCallsListener, which passes the body to uploadedBillsResult. That method parses the
 * JSON into ViewUploadBillModel objects, appends them to the same list and refreshes the adapter.
 * The adapter must be bound to list before the request starts, because results are added to that
 * list in place.
 */
package com.minovex.hrms.bills;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.hrms_adapters.bill_adapter.ViewUploadBillAdapter;
import com.minovex.hrms_models.ViewUploadBillModel;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewUploadBillActivity extends AppCompatActivity {
    MinovexSessionManager session;
    ListView lv_view_uploaded_bills;

    /**
     * Shared by the adapter and the row click handler, so a list view position is also an index
     * into this list.
     */
    ArrayList<ViewUploadBillModel> list = new ArrayList<>();
    ViewUploadBillAdapter mAdapter;


    /**
     * onError is empty, so a failed request leaves the list empty and shows no message.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String data, String requestType) {
            // The tag must match the one passed to WebServiceManager in makeUploadedBillsRequest,
            // or the response is ignored.
            if(requestType.equals("UploadBillActivity")){
                uploadedBillsResult(data);
            }
        }

        @Override
        public void onError(String errorMsg, String requestType) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_upload_bill);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.uploaded_bills));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_view_uploaded_bills = (ListView) findViewById(R.id.lv_view_uploaded_bills);
        lv_view_uploaded_bills.setDivider(null);
        session = new MinovexSessionManager(ViewUploadBillActivity.this);
        mAdapter = new ViewUploadBillAdapter(ViewUploadBillActivity.this, list);
        lv_view_uploaded_bills.setAdapter(mAdapter);
        lv_view_uploaded_bills.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list.get(position) lines up with the tapped row only because the adapter was
                // built on this same list.
                startActivity(new Intent(ViewUploadBillActivity.this, ShowImageOfUploadBillsActivity.class).putExtra("url", list.get(position).getFilePath()));
            }
        });
        makeUploadedBillsRequest();
    }

    private void makeUploadedBillsRequest() {
        if (MinovexUtils.isNetwork(this)) {
            // The two parameters are appended straight after the base URL, and no separator is
            // added here.
            String url = ServiceUrls.Viewuploadbill + "fk_empid=" + session.getEmpId() + "&fk_companyId=" + session.getCompId();
            new WebServiceManager(this, url, apiCallsListener, "UploadBillActivity").execute();
        } else {
            // When offline, no request is made and the list stays empty.
            MinovexUtils.showToastMessage(this, "Please Check your Internet");
        }
    }

    private void uploadedBillsResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            String Message = jsonObject.optString("Message");
            JSONArray mJsonArray = new JSONArray();
            // The check is an exact, case-sensitive match on "success". For any other status, the
            // server's Message is shown as a toast.
            if (status.equals("success")) {

                // Data is read as a string and parsed again. If the key is missing, optString
                // gives "", new JSONArray("") throws JSONException, and the catch below handles
                // it.
                mJsonArray = new JSONArray(jsonObject.optString("Data"));
                if (mJsonArray.length() > 0) {
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject bill = mJsonArray.getJSONObject(i);
                        ViewUploadBillModel model = new ViewUploadBillModel();
                        // optString returns "" for absent keys, so missing fields become empty
                        // strings rather than null.
                        model.setPk_flexibillId(bill.optString("pk_flexibillId"));
                        model.setBillDate(bill.optString("billDate"));
                        model.setDated(bill.optString("dated"));
                        model.setDescription(bill.optString("description"));
                        model.setAmount(bill.optString("amount"));
                        model.setRemarks(bill.optString("remarks"));
                        model.setFilename(bill.optString("filename"));
                        model.setIsEnabled(bill.optString("isEnabled"));
                        model.setFilePath(bill.optString("FilePath"));
                        model.setStatus(bill.optString("status"));


                        // Rows are appended without clearing first, so each handled response adds
                        // to the rows already shown.
                        list.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ViewUploadBillActivity.this, "No Data Found!!", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(ViewUploadBillActivity.this, Message, Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            // Malformed JSON is only printed, and the list keeps whatever it already held.
            e.printStackTrace();
        }

    }
}
