/*
 * Builds a list of requested procurement items from three cascading spinners: a purchase group,
 * then a sub-group, then an item, each added with a quantity and remarks. Every list is fetched by
 * a POST through ApiManager under a string tag. The reply comes back to onFetchComplete, which
 * uses that tag to fill the matching pair of parallel id and description lists and the spinner's
 * adapter. Choosing a group requests its sub-groups, and choosing a sub-group requests its items,
 * so the spinners fill in that order. Added items collect in four parallel lists that are handed
 * to SaveItemRequestActivity as intent extras.
 */
package com.minovex.hrms.procurement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_models.viewitemlist.ViewItemList;
import com.minovex.hrms_models.viewpurchasegrouplist.ViewPurchaseGroupList;
import com.minovex.hrms_models.viewpurchasesubgrouplist.ViewPurchaseSubGroupList;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

public class AddItemRequestActivity extends AppCompatActivity implements ApiFetcher, Apis {
    EditText edt_quantity, edt_remarks;
    Spinner sp_purchase_group, sp_purchase_sub_group, sp_item;
    ApiManager apiManager;
    /**
     * Selection state, where an empty string means nothing is chosen yet; the add button tests
     * these for emptiness before accepting an item.
     */
    String fk_companyId = "", purchase_group_id = "", purchase_sub_group_id = "", item_id = "", item_name = "", purchase_group_name = "", purchase_sub_group_name = "";
    /**
     * Parallel lists: index i of an id list and of its description list describe the same row, and
     * the description list is what the matching spinner shows, so a spinner position indexes both.
     */
    ArrayList<String> alCategoryId = new ArrayList<>();
    ArrayList<String> alCategoryDescription = new ArrayList<>();
    ArrayList<String> alSubCategoryId = new ArrayList<>();
    ArrayList<String> alSubCategoryDescription = new ArrayList<>();
    ArrayList<String> alItemId = new ArrayList<>();
    ArrayList<String> alItemDescription = new ArrayList<>();
    /**
     * Items added so far, again parallel: entry i of each of these four lists belongs to the same
     * added item. They are cleared whenever the group or sub-group changes, so one request only
     * holds items of a single group and sub-group pair.
     */
    ArrayList<String> alItemAddedId = new ArrayList<>();
    ArrayList<String> alItemAddedDescription = new ArrayList<>();
    ArrayList<String> alQuantity = new ArrayList<>();
    ArrayList<String> alRemarks = new ArrayList<>();
    Button btn_add_item, btn_reset, btn_view_item;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * Points to the most recently created instance of this screen; assigned in onCreate.
     */
    public static Activity addItemRequestActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_request);
        addItemRequestActivity = this;
        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_item));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);
        // Company id read from the session, sent with the purchase group request and with every
        // item list request.
        fk_companyId = minovexSessionManager.getCompId();
        Logger.e("fk_companyId    " + "      " + fk_companyId);
        edt_quantity = findViewById(R.id.edt_quantity);
        edt_remarks = findViewById(R.id.edt_remarks);
        sp_purchase_group = findViewById(R.id.sp_purchase_group);
        sp_purchase_sub_group = findViewById(R.id.sp_purchase_sub_group);
        sp_item = findViewById(R.id.sp_item);
        btn_add_item = findViewById(R.id.btn_add_item);
        btn_reset = findViewById(R.id.btn_reset);
        btn_view_item = findViewById(R.id.btn_view_item);
        String[] paramArr = {"fk_companyId"};
        String[] valArr = {fk_companyId};
        // First step of the cascade; the reply, tagged URL_GET_PURCHASE_GROUP_LIST, fills
        // sp_purchase_group in onFetchComplete.
        apiManager.set_interface_context_post(paramArr, valArr, "URL_GET_PURCHASE_GROUP_LIST", "http://hrms.example/WebService/Procurement_Webservice.asmx/GetPurchaseGroupList");
        sp_purchase_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the lists filled from the group reply. Changing the group
                // discards any items already added and clears the inputs, then asks for this
                // group's sub-groups, whose reply refills sp_purchase_sub_group.
                purchase_group_id = alCategoryId.get(position);
                purchase_group_name = alCategoryDescription.get(position);
                Logger.e("purchase_group_id          " + purchase_group_id);
                Logger.e("purchase_group_name          " + purchase_group_name);
                edt_remarks.setText("");
                edt_quantity.setText("");
                alItemAddedId.clear();
                alItemAddedDescription.clear();
                alQuantity.clear();
                alRemarks.clear();
                String[] paramArr = {"fk_purchaseGroupId"};
                String[] valArr = {purchase_group_id};
                apiManager.set_interface_context_post(paramArr, valArr, "URL_GET_PURCHASE_SUB_GROUP_LIST", "http://hrms.example/WebService/Procurement_Webservice.asmx/GetPurchaseSubGroupList");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_purchase_sub_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern one level down: the added items are dropped, and the item request
                // carries both chosen ids plus the company id, so its reply holds items of this
                // group and sub-group only.
                purchase_sub_group_id = alSubCategoryId.get(position);
                purchase_sub_group_name = alSubCategoryDescription.get(position);
                Logger.e("purchase_sub_group_id          " + purchase_sub_group_id);
                Logger.e("purchase_sub_group_name          " + purchase_sub_group_name);
                edt_remarks.setText("");
                edt_quantity.setText("");
                alItemAddedId.clear();
                alItemAddedDescription.clear();
                alQuantity.clear();
                alRemarks.clear();
                String[] paramArr = {"fk_purchaseGroupId", "fk_purchaseSubGroupId", "fk_companyId"};
                String[] valArr = {purchase_group_id, purchase_sub_group_id, fk_companyId};
                apiManager.set_interface_context_post(paramArr, valArr, "URL_GET_ITEM_LIST", "http://hrms.example/WebService/Procurement_Webservice.asmx/GetItemList");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; nothing is fetched and the added lists are kept, so
                // several items of one sub-group can be added one after another.
                item_id = alItemId.get(position);
                item_name = alItemDescription.get(position);
                Logger.e("item_id          " + item_id);
                Logger.e("item_name          " + item_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, so a single toast shows.
                // A duplicate is judged by item id alone: adding the same item again with a
                // different quantity is refused and the typed values are cleared.
                if (purchase_group_id.equals("")) {
                    Toast.makeText(AddItemRequestActivity.this, "Please Select purchase group", Toast.LENGTH_SHORT).show();

                } else if (purchase_sub_group_id.equals("")) {
                    Toast.makeText(AddItemRequestActivity.this, "Please Select purchase sub group", Toast.LENGTH_SHORT).show();

                } else if (item_id.equals("")) {
                    Toast.makeText(AddItemRequestActivity.this, "Please Select item", Toast.LENGTH_SHORT).show();

                } else if (edt_quantity.getText().toString().equals("")) {
                    Toast.makeText(AddItemRequestActivity.this, "Please Enter Quantity", Toast.LENGTH_SHORT).show();

                } else if (edt_remarks.getText().toString().equals("")) {
                    Toast.makeText(AddItemRequestActivity.this, "Please Enter Remarks", Toast.LENGTH_SHORT).show();

                } else if (alItemAddedId.contains(item_id)) {
                    edt_quantity.setText("");
                    edt_remarks.setText("");
                    Toast.makeText(AddItemRequestActivity.this, "Item Already Added!!", Toast.LENGTH_SHORT).show();

                } else {
                    // All four lists grow together here, which keeps their indexes aligned as rows
                    // for the next screen.
                    alItemAddedId.add(item_id);
                    alItemAddedDescription.add(item_name);
                    alQuantity.add(edt_quantity.getText().toString());
                    alRemarks.add(edt_remarks.getText().toString());
                    edt_quantity.setText("");
                    edt_remarks.setText("");
                    MinovexUtils.showToastMessage(AddItemRequestActivity.this, "Item Added Successfully!!");
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the current item choice and the inputs, then reloads the item list
                // for the same group and sub-group; items already added stay in the lists.
                item_id = "";
                item_name = "";
                edt_quantity.setText("");
                edt_remarks.setText("");
                String[] paramArr = {"fk_purchaseGroupId", "fk_purchaseSubGroupId", "fk_companyId"};
                String[] valArr = {purchase_group_id, purchase_sub_group_id, fk_companyId};
                apiManager.set_interface_context_post(paramArr, valArr, "URL_GET_ITEM_LIST", "http://hrms.example/WebService/Procurement_Webservice.asmx/GetItemList");
            }
        });
        btn_view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists only ever grow together in the add handler and are cleared together,
                // so these checks agree; an empty list means nothing has been added yet.
                if (alRemarks.isEmpty() || alQuantity.isEmpty() || alItemAddedId.isEmpty()) {
                    MinovexUtils.showToastMessage(AddItemRequestActivity.this, "Please Add Items First");

                } else {
                    // Sends the four parallel lists and the ids and names of the current group and
                    // sub-group under the keys shown.
                    startActivity(new Intent(AddItemRequestActivity.this, SaveItemRequestActivity.class)
                            .putStringArrayListExtra("alQuantity", alQuantity)
                            .putStringArrayListExtra("alRemarks", alRemarks)
                            .putStringArrayListExtra("alItemAddedId", alItemAddedId)
                            .putStringArrayListExtra("alItemAddedDescription", alItemAddedDescription)
                            .putExtra("purchase_group_id", purchase_group_id)
                            .putExtra("purchase_group_name", purchase_group_name)
                            .putExtra("purchase_sub_group_id", purchase_sub_group_id)
                            .putExtra("purchase_sub_group_name", purchase_sub_group_name)
                    );
                }
            }
        });
    }


    /**
     * The running-state and progress callbacks of ApiFetcher are left empty; this screen reacts
     * only to finished and failed fetches.
     */
    @Override
    public void onAPIRunningState(int state, String apiTag) {

    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String s, String apiTag) {
        // Any exception while parsing, including a reply too short for the substring, is caught at
        // the end and only logged, leaving the spinners as they were apart from lists already
        // cleared or partly filled.
        try {
            // Strip the fixed-length wrapper around the JSON payload
            s = s.substring(76, s.length() - 9);
            Gson gson = new GsonBuilder().create();
            // Each reply is routed by the tag given when its request was sent; the three tags
            // differ, so at most one branch runs.
            if (apiTag.equals("URL_GET_PURCHASE_GROUP_LIST")) {
                // Cleared before parsing, so a new reply replaces the old rows instead of
                // appending to them.
                alCategoryId.clear();
                alCategoryDescription.clear();
                ViewPurchaseGroupList viewPurchaseGroupList = gson.fromJson(s, ViewPurchaseGroupList.class);
                // On a non-success status the lists stay empty and only the server message is
                // shown; the spinner keeps its previous adapter.
                if (viewPurchaseGroupList.getStatus().toString().equals("success")) {
                    for (int i = 0; i < viewPurchaseGroupList.getData().size(); i++) {
                        alCategoryId.add(viewPurchaseGroupList.getData().get(i).getPkCategoryId());
                        // A description holding a pipe is shown by its second part only, so
                        // "PG01|Office &amp; Stationery" becomes "Office & Stationery" once
                        // Html.fromHtml decodes the entity; text after a second pipe is dropped.
                        // The id list is not split, so the positions of both lists still match.
                        String arr = viewPurchaseGroupList.getData().get(i).getDescription().trim();
                        if (arr.contains("|")) {
                            String[] strTok = (arr.split("\\|"));
                            alCategoryDescription.add(Html.fromHtml(strTok[1]).toString());
                        } else {
                            alCategoryDescription.add(Html.fromHtml(viewPurchaseGroupList.getData().get(i).getDescription()).toString());
                        }
                    }
                    // Replacing the adapter lets the spinner report its first row as selected,
                    // which runs the group listener and so requests the sub-groups without any
                    // tap.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, alCategoryDescription);
                    sp_purchase_group.setAdapter(arrayAdapter);
                } else {
                    Toast.makeText(this, "" + viewPurchaseGroupList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            if (apiTag.equals("URL_GET_PURCHASE_SUB_GROUP_LIST")) {
                alSubCategoryId.clear();
                alSubCategoryDescription.clear();
                // Parsed the same way as the groups, but the id comes from getPkItemtypeId, and
                // the pipe rule is applied to the sub-group descriptions too.
                ViewPurchaseSubGroupList viewPurchaseSubGroupList = gson.fromJson(s, ViewPurchaseSubGroupList.class);
                if (viewPurchaseSubGroupList.getStatus().toString().equals("success")) {
                    for (int i = 0; i < viewPurchaseSubGroupList.getData().size(); i++) {
                        alSubCategoryId.add(viewPurchaseSubGroupList.getData().get(i).getPkItemtypeId());
                        String arr = viewPurchaseSubGroupList.getData().get(i).getDescription().trim();
                        if (arr.contains("|")) {
                            String[] strTok = (arr.split("\\|"));
                            alSubCategoryDescription.add(Html.fromHtml(strTok[1]).toString());
                        } else {
                            alSubCategoryDescription.add(Html.fromHtml(viewPurchaseSubGroupList.getData().get(i).getDescription()).toString());
                        }
                    }
                    // As with the groups, the new adapter's first row is reported as selected,
                    // which triggers the item request for that sub-group.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, alSubCategoryDescription);
                    sp_purchase_sub_group.setAdapter(arrayAdapter);
                } else {
                    Toast.makeText(this, "" + viewPurchaseSubGroupList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            if (apiTag.equals("URL_GET_ITEM_LIST")) {
                alItemId.clear();
                alItemDescription.clear();
                ViewItemList viewItemList = gson.fromJson(s, ViewItemList.class);
                if (viewItemList.getStatus().toString().equals("success")) {
                    for (int i = 0; i < viewItemList.getData().size(); i++) {
                        alItemId.add(viewItemList.getData().get(i).getPkItemId());
                        // Item descriptions are only HTML-decoded; unlike groups and sub-groups,
                        // no pipe splitting is done.
                        alItemDescription.add(Html.fromHtml(viewItemList.getData().get(i).getDescription()).toString());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, alItemDescription);
                    sp_item.setAdapter(arrayAdapter);
                } else {
                    Toast.makeText(this, "" + viewItemList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception             " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String apiTag) {
        // Only these two error details produce a message; any other failure passes silently, and
        // the spinners keep their current contents.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(AddItemRequestActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(AddItemRequestActivity.this, getString(R.string.server_error));
        }
    }
}
