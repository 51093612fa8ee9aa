/*
 * Shows the items picked on the previous screen for one purchase group and sub-group, and submits
 * them as a single item request. onCreate reads four parallel lists and the group ids and names
 * from the intent, fills the list view, and sums the quantities into total. The submit button
 * builds an XML document from that state and posts it under the tag URL_INSERT_ITEM_REQUEST.
 * Running-state callbacks show and hide a blocking progress dialog, and a successful reply closes
 * both this screen and the AddItemRequestActivity instance behind it.
 */
package com.minovex.hrms.procurement;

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
import com.minovex.hrms_adapters.procurement_adapter.SaveItemRequestAdapter;
import com.minovex.hrms_models.saveItemRequest.SaveItemRequest;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SaveItemRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_add_item_request;
    Button btn_submit;
    /**
     * Parallel lists where index i of each describes the same item; all four are replaced by the
     * intent extras in onCreate.
     */
    ArrayList<String> alQuantity = new ArrayList<>();
    ArrayList<String> alRemarks = new ArrayList<>();
    ArrayList<String> alItemAddedId = new ArrayList<>();
    ArrayList<String> alItemAddedDescription = new ArrayList<>();
    /**
     * Session ids from MinovexSessionManager and group ids from the intent, all copied verbatim
     * into the request XML.
     */
    String com_id = "", fin_id = "", fk_emp_id = "", purchase_group_id = "", purchase_sub_group_id = "";
    TextView tv_group_name, tv_sub_group_name;
    String purchase_group_name = "", purchase_sub_group_name = "";
    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    /**
     * Sum of all quantities, sent as totalQty; computed once in onCreate.
     */
    int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_item_request);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.string_added_items));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The dialog cannot be closed by back or by an outside touch, so the screen stays blocked
        // until onAPIRunningState dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        fk_emp_id = minovexSessionManager.getEmpId();
        com_id = minovexSessionManager.getCompId();
        fin_id = minovexSessionManager.getFinId();

        btn_submit = findViewById(R.id.btn_submit);
        tv_group_name = findViewById(R.id.tv_group_name);
        tv_sub_group_name = findViewById(R.id.tv_sub_group_name);
        lv_add_item_request = findViewById(R.id.lv_add_item_request);
        lv_add_item_request.setDivider(null);

        // The four lists must have the same length, because makeInsertItemRequestXML indexes the
        // others by the size of alItemAddedDescription.
        alQuantity = getIntent().getStringArrayListExtra("alQuantity");
        alRemarks = getIntent().getStringArrayListExtra("alRemarks");
        alItemAddedDescription = getIntent().getStringArrayListExtra("alItemAddedDescription");
        alItemAddedId = getIntent().getStringArrayListExtra("alItemAddedId");
        purchase_group_id = getIntent().getExtras().getString("purchase_group_id");
        purchase_group_name = getIntent().getExtras().getString("purchase_group_name");
        purchase_sub_group_id = getIntent().getExtras().getString("purchase_sub_group_id");
        purchase_sub_group_name = getIntent().getExtras().getString("purchase_sub_group_name");

        tv_group_name.setText(purchase_group_name);
        tv_sub_group_name.setText(purchase_sub_group_name);

        lv_add_item_request.setAdapter(new SaveItemRequestAdapter(this, alItemAddedDescription, alQuantity, alRemarks));

        // If a quantity is not an integer, parseInt throws and total keeps the sum of the entries
        // before it, e.g. ["2","x","4"] gives 2, while ["2","3"] gives 5.
        try {
            for (int i = 0; i < alQuantity.size(); i++) {
                String quantity = alQuantity.get(i);
                total = total + Integer.parseInt(quantity);
            }
            Logger.e("total     " + total);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception while building the XML, such as a parallel list that is
                    // shorter, is logged here and no request is posted.
                    String xml = makeInsertItemRequestXML();
                    String key[] = {"xmldoc"};
                    String value[] = {xml};
                    // onFetchComplete compares this tag string to decide how to handle the reply.
                    apiManager.set_interface_context_post(key, value, "URL_INSERT_ITEM_REQUEST",
                            "http://hrms.portal.example/WebService/Procurement_Webservice.asmx/InsertItemRequest");
                } catch (Exception e) {
                    Logger.e("Exception     " + e.toString());
                }
            }
        });
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onAPIRunningState(int state, String Api) {
        // Shows the dialog while a request runs and dismisses it on a normal stop or an error
        // stop; any other state value is ignored.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String Api) {
        try {
            // Keeps only the characters from index 76 up to nine before the end and parses them as
            // JSON; a reply shorter than 85 characters throws, and the exception is logged below.
            String responsed = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (Api.equals("URL_INSERT_ITEM_REQUEST")) {
                SaveItemRequest saveItemRequest = gson.fromJson(responsed, SaveItemRequest.class);
                // Success is the exact literal Successed; any other status only shows the server
                // message and leaves the screen open so the user can submit again.
                if (saveItemRequest.getStatus().toString().equals("Successed")) {
                    Toast.makeText(SaveItemRequestActivity.this, "" + saveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    // Also closes the item-selection screen through its static instance, so the
                    // user goes back past both screens.
                    AddItemRequestActivity.addItemRequestActivity.finish();
                } else {
                    Toast.makeText(SaveItemRequestActivity.this, "" + saveItemRequest.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String Api) {
        // Only these two error details produce a message; any other failure is silent.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * Builds one INV_ItemRequest_Mst header followed by one INV_ItemRequest_Trn row per item, all
     * wrapped in NewDataSet. The header and row keys are 0, and each row's pk_itemreqtrnId is its
     * index (0, 1, ...). Unit is always Each, issuedQty is 0 and balanceQty equals reqQty. Only
     * the description and the remarks pass through escapeXml.
     */
    public String makeInsertItemRequestXML() {
        // Date and time are formatted separately and joined with T plus a fixed +05:30 offset,
        // whatever the device time zone.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
        String xml = "<NewDataSet>" +
                "<INV_ItemRequest_Mst>" +
                "<pk_itemreqId>0</pk_itemreqId>" +
                "<fk_empid>" + fk_emp_id + "</fk_empid>" +
                "<fk_companyId>" + com_id + "</fk_companyId>" +
                "<fk_categoryId>" + purchase_group_id + "</fk_categoryId>" +
                "<fk_itemtypeId>" + purchase_sub_group_id + "</fk_itemtypeId>" +
                "<fk_finId>" + fin_id + "</fk_finId>" +
                "<fk_warehouseId>1</fk_warehouseId>" +
                "<dated>" + currentDate + "T" + currentTime + "+05:30" + "</dated>" +
                "<totalQty>" + total + "</totalQty>" +
                "<status>1</status>" +
                "<remarks/>" +
                "<isApproved>false</isApproved>" +
                "<isPartialIssued>false</isPartialIssued>" +
                "<isCompleted>false</isCompleted>" +
                "</INV_ItemRequest_Mst>";
        for (int i = 0; i < alItemAddedDescription.size(); i++) {
            xml = xml + "<INV_ItemRequest_Trn>" +
                    "<pk_itemreqtrnId>" + i + "</pk_itemreqtrnId>" +
                    "<fk_itemreqId>0</fk_itemreqId>" +
                    "<fk_itemId>" + alItemAddedId.get(i) + "</fk_itemId>" +
                    "<description>" + escapeXml(alItemAddedDescription.get(i)) + "</description>" +
                    "<unit>Each</unit>" +
                    "<reqQty>" + alQuantity.get(i) + "</reqQty>" +
                    "<issuedQty>0</issuedQty>" +
                    "<balanceQty>" + alQuantity.get(i) + "</balanceQty>" +
                    "<remarks>" + escapeXml(alRemarks.get(i)) + "</remarks>" +
                    "<isClosed>false</isClosed>" +
                    "</INV_ItemRequest_Trn>";
        }
        xml = xml + "</NewDataSet>";
        return xml;
    }

    // Escapes free text placed inside an XML element
    private static String escapeXml(String text) {
        // A null text becomes the literal word null, the same result plain string concatenation
        // would give.
        if (text == null) {
            return "null";
        }
        // The & is replaced first so that the & in the &lt; and &gt; entities added afterwards is
        // not escaped again, e.g. a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
