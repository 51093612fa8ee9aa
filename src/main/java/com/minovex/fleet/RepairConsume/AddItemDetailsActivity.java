/*
 * Screen that builds a list of repair-consume line items one entry at a time and hands the list to
 * a viewer screen. Choosing an item type sends a request for matching items, and the reply fills
 * the item-code spinner; choosing a code sends a details request, and the reply fills the unit,
 * tax rate, warranty and fitment fields. Both replies come back through onFetchComplete, told
 * apart by the API name given with each request. Typing quantity and rate recomputes the amount
 * through a text watcher, Add appends the current values as one entry across twenty parallel
 * lists, and Back returns the payable amount to the caller.
 */
package com.minovex.fleet.RepairConsume;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.ViewListAdapter;
import com.minovex.fleet_models.item_list_model.ItemListModel;
import com.minovex.fleet_models.items_model.ItemsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;

import java.util.ArrayList;

public class AddItemDetailsActivity extends AppCompatActivity implements ApiFetcher
{
    Spinner spin_item_type, spin_item_code;
    Button btn_choose_file, btn_add,btn_delete;
    ImageView iv_list;
    ProgressDialog progressDialog;
          TextView tv_gst,tv_gst_rate,tv_sgst,tv_sgst_rate,tv_cgst,tv_cgst_rate,tv_igst,tv_igst_rate,tv_Amount,tv_uom,tv_fitment_position, tv_warranty_km, tv_warranty_days,tv_total_amount,tv_tds_amount;
    EditText edt_quantity,edt_rate,edt_remarks;
    ViewListAdapter viewListAdapter;

    /**
     * Running figures for the item being entered; amount and amount_payable are written by the
     * text watcher and read by Add and by Back.
     */
    int amount=0,amount_payable=0,total_amount=0, gst=0,igst=0,sgst=0,gst_rt=0,sgst_rt=0,cgst=0,igst_rt=0,cgst_rt=0;
    /**
     * Values of the selected item; the details reply overwrites them, and Add copies them into the
     * lists, so they hold whatever the last reply or watcher run left.
     */
    String item_id="",item_type="", UOM="", igst_rate="",cgst_rate="",item_code="",item_code_id="",fitment_position="",fitment_code="", discount="",warranty_day="", warranty_km="",sgst_rate="";
    String GSTRate="", TDSRate="";

    /**
     * The twenty lists filled by Add grow together, so index i in each one describes the same
     * added entry; any new column must be appended in Add and passed on in the list-icon intent to
     * keep them aligned.
     */
    ArrayList<String> al_item_type= new ArrayList<>();
    ArrayList<String> al_item_code= new ArrayList<>();
    /**
     * Index-aligned with al_item__type_value: position 0 "--Select--" maps to "", Inventory to
     * "I", Non Inventory to "N".
     */
    ArrayList<String> al_item__type_id= new ArrayList<>();
    ArrayList<String> al_uom= new ArrayList<>();
    ArrayList<String> al_fitment_position= new ArrayList<>();
    ArrayList<String> al_warranty_km= new ArrayList<>();
    ArrayList<String> al_warranty_days= new ArrayList<>();
    ArrayList<String> al_quantity= new ArrayList<>();
    ArrayList<String> al_rate= new ArrayList<>();
    ArrayList<String> al_amount= new ArrayList<>();
    ArrayList<String> al_gst = new ArrayList<>();
    ArrayList<String> al_gst_rate = new ArrayList<>();
    ArrayList<String> al_sgst = new ArrayList<>();
    ArrayList<String> al_sgst_rate = new ArrayList<>();
    ArrayList<String> al_cgst= new ArrayList<>();
    ArrayList<String> al_cgst_rate= new ArrayList<>();
    ArrayList<String> al_igst= new ArrayList<>();
    ArrayList<String> al_igst_rate= new ArrayList<>();
    ArrayList<String> al_total_amount= new ArrayList<>();
    ArrayList<String> al_tds_amount = new ArrayList<>();
    ArrayList<String> al_remarks= new ArrayList<>();
    ArrayList<String> al_item__type_value = new ArrayList<>();
    /**
     * Code spinner data from the item-list reply: al_item_value holds the shown labels and
     * al_item_id the ids at the same index, both starting with the "--Select--" / "0" pair.
     */
    ArrayList<String> al_item_value = new ArrayList<>();
    ArrayList<String> al_item_id = new ArrayList<>();

    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Repair Consume");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The activity passes itself in, and replies come back through the ApiFetcher callbacks
        // below.
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        spin_item_type =  findViewById(R.id.spin_item_type);
        spin_item_code=  findViewById(R.id.spin_item_code);
        btn_choose_file =  findViewById(R.id.btn_choose_file);
        btn_add =  findViewById(R.id.btn_add);
        iv_list =  findViewById(R.id.iv_list);
        tv_gst=  findViewById(R.id.tv_gst);
        tv_gst_rate=  findViewById(R.id.tv_gst_rate);
        tv_sgst=  findViewById(R.id.tv_sgst);
        tv_sgst_rate=  findViewById(R.id.tv_sgst_rate);
        tv_cgst=  findViewById(R.id.tv_cgst);
        tv_cgst_rate=  findViewById(R.id.tv_cgst_rate);
        tv_igst=  findViewById(R.id.tv_igst);
        tv_igst_rate=  findViewById(R.id.tv_igst_rate);
        tv_Amount=  findViewById(R.id.tv_Amount);
        tv_uom=  findViewById(R.id.tv_uom);
        tv_fitment_position=  findViewById(R.id.tv_fitment_position);
        tv_warranty_km=  findViewById(R.id.tv_warranty_km);
        tv_warranty_days=  findViewById(R.id.tv_warranty_days);
        tv_total_amount=  findViewById(R.id.tv_total_rate);
        tv_tds_amount=  findViewById(R.id.tv_tds_amount);
        edt_quantity=  findViewById(R.id.edt_quantity);
        edt_rate=  findViewById(R.id.edt_rate);
        edt_remarks=  findViewById(R.id.edt_remarks);

        // Requires the launching intent to carry extras; without them getExtras() returns null and
        // onCreate throws, since this line is outside any try.
        discount = getIntent().getExtras().getString("discount");

        try {
            al_item__type_value.add("--Select--");
            al_item__type_value.add("Inventory");
            al_item__type_value.add("Non Inventory");

            al_item__type_id.add("");
            al_item__type_id.add("I");
            al_item__type_id.add("N");

            ArrayAdapter adapter4 = new ArrayAdapter(AddItemDetailsActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_item__type_value);
            spin_item_type.setAdapter(adapter4);
            spin_item_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
              // Android calls this once on first layout with position 0, so a request with
              // ItemType "" is sent before the user picks anything.
              item_type = parent.getItemAtPosition(pos).toString();
              item_id = al_item__type_id.get(pos);

                String key[] = new String[]{"SearchText", "ItemType"};
                String value[] = new String[]{"%%", item_id};

                // "%%" is sent as the search text together with the type code; the reply is
                // handled in onFetchComplete under the name URL_GET_REPAIR_CONSUME_ITEM_LIST.
                apiManager.set_interface_context_post_get(key,value, "URL_GET_REPAIR_CONSUME_ITEM_LIST", "http://fleet.example/api/MasterApi/GetRepairConsumeItemList");
              }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
            });


        }
        catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }


        btn_choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chooseFile;
                chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                // Request code 7 is the one onActivityResult checks for.
                startActivityForResult(chooseFile, 7);
            }
        });

        // One watcher serves both fields, so editing either recomputes quantity times rate.
        edt_rate.addTextChangedListener(new Watcher());
        edt_quantity.addTextChangedListener(new Watcher());
        edt_quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Keep the keyboard only while an empty quantity field is focused
                if (!hasFocus || !edt_quantity.getText().toString().equals("")){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edt_quantity.getWindowToken(), 0);
                }
            }
        });

        // Opens the viewer with all twenty lists as string-list extras; the keys match the field
        // names.
        iv_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.e("alitemtype size "+al_item_type.size());


                Intent intent = new Intent(AddItemDetailsActivity.this, ViewRepairConsumeActivity.class)
                        .putStringArrayListExtra("al_item_type", al_item_type)
                        .putStringArrayListExtra("al_item_code", al_item_code)
                        .putStringArrayListExtra("al_quantity", al_quantity)
                        .putStringArrayListExtra("al_amount", al_amount)
                        .putStringArrayListExtra("al_remarks", al_remarks)
                        .putStringArrayListExtra("al_uom", al_uom)
                        .putStringArrayListExtra("al_fitment_position", al_fitment_position)
                        .putStringArrayListExtra("al_warranty_km", al_warranty_km)
                        .putStringArrayListExtra("al_warranty_days", al_warranty_days)
                        .putStringArrayListExtra("al_rate", al_rate)
                        .putStringArrayListExtra("al_gst", al_gst)
                        .putStringArrayListExtra("al_igst", al_igst)
                        .putStringArrayListExtra("al_sgst", al_sgst)
                        .putStringArrayListExtra("al_gst_rate", al_gst_rate)
                        .putStringArrayListExtra("al_igst_rate", al_igst_rate)
                        .putStringArrayListExtra("al_sgst_rate", al_sgst_rate)
                        .putStringArrayListExtra("al_cgst", al_cgst)
                        .putStringArrayListExtra("al_cgst_rate", al_cgst_rate)
                        .putStringArrayListExtra("al_total_amount", al_total_amount)
                        .putStringArrayListExtra("al_tds_amount", al_tds_amount);

                startActivity(intent);
            }
        });



        spin_item_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                item_code = parent.getItemAtPosition(pos).toString();

                try {
                    // Maps the shown label back to its id by position, e.g. the third label gives
                    // the third id; "--Select--" gives "0", and an unknown label makes indexOf
                    // return -1 so get throws, leaving item_code_id at its previous value.
                    int leg_pos=al_item_value.indexOf(item_code);
                    item_code_id=al_item_id.get(leg_pos);
                }
                catch (Exception e){
                    Logger.e("Exception e"+e.toString());
                }

                // The code label is sent as ItemCode and its id under the key "GST"; the reply is
                // handled under URL_GET_ITEM_LIST.
                String key[] = new String[]{"ItemCode", "GST"};
                String value[] = new String[]{item_code, item_code_id};
                apiManager.set_interface_context_post_get(key,value, "URL_GET_ITEM_LIST", "http://fleet.example/api/MasterApi/GetItemDetails");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Adding requires quantity, rate and remarks to be non-empty; item type and
                    // code are not checked, so an entry can be stored with the "--Select--"
                    // labels.
                    if (edt_quantity.getText().toString().equals("") || edt_rate.getText().toString().equals("") || edt_remarks.getText().toString().equals("")){
                        Toast.makeText(AddItemDetailsActivity.this, "First fill details", Toast.LENGTH_SHORT).show();
                    }
                    else {

                        // One value goes to each list in a fixed order so that all twenty lists
                        // grow by exactly one and stay index-aligned.
                        al_item_type.add(item_type);
                        al_item_code.add(item_code);
                        al_quantity.add(edt_quantity.getText().toString());
                        // amount is the last value the watcher computed; if parsing failed it is
                        // the earlier result, or 0 if none.
                        al_amount.add(amount + "");
                        al_remarks.add(edt_remarks.getText().toString());
                        al_uom.add(UOM);
                        al_fitment_position.add(fitment_position);
                        al_warranty_km.add(warranty_km);
                        al_warranty_days.add(warranty_day);
                        al_rate.add(edt_rate.getText().toString());
                        al_gst.add(gst + "");
                        al_igst.add(igst + "");
                        al_sgst.add(sgst + "");
                        al_gst_rate.add(GSTRate + "");
                        al_igst_rate.add(igst_rate + "");
                        al_sgst_rate.add(sgst_rate + "");
                        al_cgst.add(cgst + "");
                        al_cgst_rate.add(cgst_rate + "");
                        al_total_amount.add(total_amount + "");
                        al_tds_amount.add(TDSRate + "");

                        Toast.makeText(AddItemDetailsActivity.this, "Added", Toast.LENGTH_SHORT).show();

                        // The list icon is shown only after the first successful add.
                        iv_list.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e){
                    Logger.e("Exception e" + e.toString());
                }
            }
        });
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        switch ( requestCode ) {
            case 7:
                if ( resultCode == RESULT_OK ) {
                        try {
                            // Shows the chosen file's path only; nothing keeps it. A null result
                            // intent throws here and is caught.
                            Toast.makeText(AddItemDetailsActivity.this, (data.getData()).getPath(), Toast.LENGTH_LONG).show();
                        }
                        catch (Exception e){
                            Logger.e("Exception e"+e.toString());
                        }
                }
                break;
        }
    }


    private class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit of quantity or rate runs this, after the text has changed.
            Logger.e("discount "+discount);

            try {
                // An empty or "0.0" discount is set to "0" and nothing is computed on that edit;
                // from the next edit on, "0" takes the else branch, so the amount shows only after
                // a second keystroke. A null discount throws here and is caught.
                if (discount.equals("") || discount.equals("0.0")){
                    discount="0";
                }

                else {
                    // Both fields must hold whole numbers: e.g. quantity 3 and rate 250 give 750,
                    // while an empty field or "2.5" throws NumberFormatException, which is caught,
                    // leaving amount and the labels as they were.
                    amount = (Integer.parseInt(edt_quantity.getText().toString())) * ((Integer.parseInt(edt_rate.getText().toString())));
                    // With discount "100", 750 gives a payable amount of 650; a discount with a
                    // decimal point, such as "12.5", throws here after amount is already set.
                    amount_payable = amount - Integer.parseInt(discount);

                    Logger.e("amount "+amount);
                    Logger.e("discount "+discount);
                    Logger.e("amount_payable "+amount_payable);
                    tv_Amount.setText("" + amount);
                    // Both labels show the gross amount, not amount_payable.
                    tv_total_amount.setText("" + amount);

                }

            }
            catch (Exception e){
                Logger.e("Exception         "+e.toString());
            }

        }
    }


    @Override
    public void onFetchComplete(String data, String apiName) {

        try {
            // If this conversion throws, the raw reply text is parsed unchanged.
            data = MinovexUtils.blankJsonNulls(data);
        }
        catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }

        Gson gson = new GsonBuilder().create();

        if (apiName.equals("URL_GET_REPAIR_CONSUME_ITEM_LIST")) {

            // The item-list reply is parsed as a JSON array; an empty array leaves the code
            // spinner and its lists as they were.
            ItemListModel[] itemListModel = gson.fromJson(data, ItemListModel[].class);

            if (itemListModel.length != 0) {

                // Both lists are cleared together and rebuilt with the "--Select--" / "0" pair
                // first, keeping label and id at the same index; setting a new adapter selects
                // position 0 and sends a details request for "--Select--".
                al_item_id.clear();
                al_item_value.clear();

                al_item_value.add("--Select--");
                al_item_id.add("0");

                for (int i = 0; i < itemListModel.length; i++) {

                    al_item_id.add(itemListModel[i].getName());
                    al_item_value.add(itemListModel[i].getValue());

                }

                ArrayAdapter adapter4 = new ArrayAdapter(AddItemDetailsActivity.this, R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_value);
                spin_item_code.setAdapter(adapter4);

            }
        }


        else if (apiName.equals("URL_GET_ITEM_LIST")) {

            ItemsModel itemsModel = gson.fromJson(data, ItemsModel.class);

            // An empty detail list blanks the labels but not the fields such as UOM or sgst_rate,
            // so Add then stores the previous item's values.
            if (itemsModel.getLsRepairConsumeItemdetail().size() == 0) {

                tv_uom.setText("");
                tv_tds_amount.setText("0");
                tv_gst_rate.setText("0");
                tv_sgst_rate.setText("0");
                tv_warranty_days.setText("");
                tv_warranty_km.setText("");
                tv_fitment_position.setText("");

            }

            else {

                // Each pass overwrites the same fields, so with several detail rows only the last
                // one's values are kept and shown.
                for (int i = 0; i < itemsModel.getLsRepairConsumeItemdetail().size(); i++) {

                    fitment_code = itemsModel.getLsRepairConsumeItemdetail().get(i).getFitmentCode();
                     fitment_position = itemsModel.getLsRepairConsumeItemdetail().get(i).getFitmentPosition().toString();
                     warranty_day = itemsModel.getLsRepairConsumeItemdetail().get(i).getWarranyDay().toString();
                     warranty_km = itemsModel.getLsRepairConsumeItemdetail().get(i).getWarranyKM().toString();
                    sgst_rate = itemsModel.getLsRepairConsumeItemdetail().get(i).getSGSTRate().toString();
                    GSTRate = itemsModel.getLsRepairConsumeItemdetail().get(i).getGSTRate().toString();
                    TDSRate = itemsModel.getLsRepairConsumeItemdetail().get(i).getTDSRate().toString();
                    UOM = itemsModel.getLsRepairConsumeItemdetail().get(i).getUOM().toString();
                }

                tv_uom.setText(UOM);
                tv_tds_amount.setText(TDSRate);
                tv_gst_rate.setText(GSTRate);
                tv_sgst_rate.setText(sgst_rate);
                tv_warranty_days.setText(warranty_day);
                tv_warranty_km.setText(warranty_km);
                tv_fitment_position.setText(fitment_position);
            }
        }

    }

    /**
     * Running-state and progress callbacks are ignored, and the progress dialog is never shown.
     */
    @Override
    public void onAPIRunningState(int state, String apiNAme) {

    }




    @Override
    public void onFetchProgress(int progress) {

    }

    /**
     * Left empty, so a failed request changes nothing on screen and no message is shown.
     */
    @Override
    public void onFetchFailed(ANError error, String apiName) {

    }

    /**
     * Sends back amount_payable as text under "total_amount", e.g. "650", with RESULT_CANCELED, so
     * the caller has to read the extra without relying on RESULT_OK; it is "0" if the watcher
     * never computed a value.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        try
        {
            intent.putExtra("total_amount", "" + amount_payable);

            setResult(RESULT_CANCELED, intent);
            finish();
        }
        catch (Exception e){
            Logger.e("Exception e"+e.toString());
        }

    }
}
