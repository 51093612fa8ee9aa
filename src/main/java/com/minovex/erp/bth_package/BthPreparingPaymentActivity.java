/*
 * Shows a list of THC rows that the launching screen passes in, and lets the user filter it by
 * typed text, reload it from the server with a swipe, or open one row in BthCalculationActivity.
 * Tapping a row sends a request tagged "URL_GET_BTH_ADVICE_DETAIL" with that row's THC number.
 * onFetchComplete parses the first record of the reply and forwards its fields as string extras. A
 * swipe sends a "GET_BTH_ADVICE" request built from the filter values received in onCreate, and
 * that reply refills the shared parallel lists and installs a new adapter. The ApiFetcher
 * callbacks show and hide one shared progress dialog while a request runs.
 */
package com.minovex.erp.bth_package;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.erp_adapters.BthDetailsAdapter;
import com.minovex.erp_models.BTH_Generation_Model.BTHGenerationModel;
import com.minovex.erp_models.View_BTH_Details_Model.ViewBTHDetailsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

public class BthPreparingPaymentActivity extends AppCompatActivity implements ApiFetcher, ErpApis, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Detail fields are filled from the first record of the advice-detail reply and forwarded to
     * the calculation screen.
     */
    String thc_number="",dockno="",fromcity="",tocity="",vehicle_type="",agreedTAT="";
    String holdReason="",advamt="",contract_amount="",netbalamt="",netPayableBTH="",diesel="",unloading="";
    String detentionunloading="" ,lessLatePODSubmissionPenalty="";
    String less_deilvery_penalty="" ;
    String lessDEPSDeduction="" ,less_cash_discount="";
    String other_deductions="";
    ListView lst_bth_preparing_payment_details;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
   SwipeRefreshLayout swipeRefreshLayout;
    BthDetailsAdapter adapter;
    /**
     * Search filters come from the launching intent, and onRefresh resends them unchanged as
     * request parameters.
     */
    String current_date="",current_date1="",vendor_auto1="",THC_no="",Manual_THC_no="",brcd="";
    String thc_manual_thc="";
    /**
     * Parallel lists: index i in each list holds one field of the same THC row, so every list must
     * keep the same length and order.
     */
    ArrayList<String> al_thc_no=new ArrayList<>();
ArrayList<String> al_Manual_thc_no=new ArrayList<>();
    ArrayList<String> al_thc_date=new ArrayList<>();
    ArrayList<String> al_vendor=new ArrayList<>();
    ArrayList<String> al_vendor_code=new ArrayList<>();
    ArrayList<String> al_net_balance_amount=new ArrayList<>();
    ArrayList<String> al_balance_loc=new ArrayList<>();
    ArrayList<String> al_POD=new ArrayList<>();
    ArrayList<String> al_delivery_date=new ArrayList<>();

    /**
     * These lists are filled only by a GET_BTH_ADVICE reload, and after a reload they take the
     * place of the manual THC and date lists the intent supplied.
     */
    ArrayList<String> al_thc_dt=new ArrayList<>();
    ArrayList<String> al_manual_thc=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bth_preparing_payment);
        Toolbar toolbar=findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bth Payment");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lst_bth_preparing_payment_details=findViewById(R.id.lst_bth_preparing_payment);
        EditText edt_thc_manual_thc=findViewById(R.id.edt_thc_manual_thc);

        al_thc_no.clear();
        al_Manual_thc_no.clear();
        al_thc_date.clear();
        al_vendor.clear();
        al_net_balance_amount.clear();
        al_balance_loc.clear();
        al_POD.clear();
        al_delivery_date.clear();

        //API MANAGER
        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        //MINOVEX SESSION MANAGER
        minovexSessionManager=new MinovexSessionManager(this);
        swipeRefreshLayout=findViewById(R.id.swipe);

        //getarrayList from previous activity
        al_thc_no=getIntent().getStringArrayListExtra("al_thc_no");
        al_Manual_thc_no=getIntent().getStringArrayListExtra("al_manual_thc");
        al_thc_date=getIntent().getStringArrayListExtra("al_thc_dt");
        al_vendor=getIntent().getStringArrayListExtra("al_vendor");
        al_net_balance_amount=getIntent().getStringArrayListExtra("al_net_balance_amount");
        al_balance_loc=getIntent().getStringArrayListExtra("al_balance_loc");
        al_POD=getIntent().getStringArrayListExtra("al_POD");
        al_delivery_date=getIntent().getStringArrayListExtra("al_delivery_date");
        al_vendor_code=getIntent().getStringArrayListExtra("al_vendor_code");
        // These filter values are kept only so onRefresh can repeat the search.
        current_date=getIntent().getStringExtra("current_date");
        current_date1=getIntent().getStringExtra("current_date1");
        vendor_auto1=getIntent().getStringExtra("vendor_auto1");
        THC_no=getIntent().getStringExtra("THC_no");
        Manual_THC_no=getIntent().getStringExtra("Manual_THC_no");
        brcd=getIntent().getStringExtra("brcd");
        // Each edit reruns the adapter filter with the whole current text; any exception is only
        // logged, so typing never ends the activity.
        edt_thc_manual_thc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    thc_manual_thc=edt_thc_manual_thc.getText().toString();
                    filterText(thc_manual_thc);
                }catch (Exception e)
                {
                    Logger.e("Exception e"+e.toString());
                }
            }
        });
        try {
            //Set the adapter with the details
             adapter = new BthDetailsAdapter(BthPreparingPaymentActivity.this,al_thc_no,al_Manual_thc_no,al_thc_date,al_vendor_code,al_vendor,al_net_balance_amount,al_balance_loc,al_POD,al_delivery_date);
            lst_bth_preparing_payment_details.setAdapter(adapter);
            lst_bth_preparing_payment_details.setDivider(null);
        }catch (Exception e)
        {
            Logger.e("Exception   "+e.toString());
        }
        swipeRefreshLayout.setOnRefreshListener(this);

        lst_bth_preparing_payment_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // position is used directly as an index into al_thc_no to pick the THC number sent
                // as "thcno".
                String[] KEYS_NAMES = new String[]{"thcno"};
                String[] VALUES_NAMES = new String[]{al_thc_no.get(position)};
                // The reply arrives later in onFetchComplete, where this tag routes it to the
                // detail branch.
                apiManager.set_interface_context_post_get(KEYS_NAMES, VALUES_NAMES, "URL_GET_BTH_ADVICE_DETAIL", "http://api.example/MVTHC/GetBTHAdviceDetail");
            }
        });
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Both stop states dismiss the dialog, so it closes whether the call ended normally or
        // with an error.
        if(state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }else if(state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }else if(state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag) {
        // Each reply goes through blankJsonNulls before parsing, and the tag given when the
        // request was sent picks the model it is parsed into.
        String newResponse=MinovexUtils.blankJsonNulls(response);
        Logger.e("response changed "+newResponse);
        Gson gson=new GsonBuilder().create();
       if (tag.equals("URL_GET_BTH_ADVICE_DETAIL"))
       {
           try{
               // Only element 0 of the response list is read; an empty list or a null numeric
               // field throws here, the catch logs it, and no screen opens.
               ViewBTHDetailsModel viewBTHDetailsModel=gson.fromJson(newResponse,ViewBTHDetailsModel.class);
               // Only status "1" opens the next screen; any other status does nothing for this
               // tag.
               if (viewBTHDetailsModel.getStatus().equals("1"))
               {
                   thc_number=viewBTHDetailsModel.getResponse().get(0).getThcno();
                   dockno=viewBTHDetailsModel.getResponse().get(0).getDockno();
                   fromcity=viewBTHDetailsModel.getResponse().get(0).getFromcity();
                   tocity=viewBTHDetailsModel.getResponse().get(0).getTocity();
                   vehicle_type=viewBTHDetailsModel.getResponse().get(0).getCodedesc();
                   agreedTAT=viewBTHDetailsModel.getResponse().get(0).getAgreedTAT();
                   holdReason=viewBTHDetailsModel.getResponse().get(0).getHoldReason();
                   advamt=viewBTHDetailsModel.getResponse().get(0).getAdvamt().toString();
                   contract_amount=viewBTHDetailsModel.getResponse().get(0).getContractamount().toString();
                   netbalamt=viewBTHDetailsModel.getResponse().get(0).getNetbalamt().toString();
                   netPayableBTH=viewBTHDetailsModel.getResponse().get(0).getNetPayableBTH().toString();
                   diesel=viewBTHDetailsModel.getResponse().get(0).getDiesel().toString();
                   unloading=viewBTHDetailsModel.getResponse().get(0).getUnloading().toString();
                   detentionunloading=viewBTHDetailsModel.getResponse().get(0).getDetentionunloading().toString();
                   lessLatePODSubmissionPenalty=viewBTHDetailsModel.getResponse().get(0).getLessLatePODSubmissionPenalty().toString();
                   lessDEPSDeduction=viewBTHDetailsModel.getResponse().get(0).getLessDEPSDeduction().toString();
                   less_deilvery_penalty=viewBTHDetailsModel.getResponse().get(0).getLessLateDeliveryPenalty().toString();
                   less_cash_discount=viewBTHDetailsModel.getResponse().get(0).getLessCashDiscount().toString();
                   other_deductions=viewBTHDetailsModel.getResponse().get(0).getOtherDeduction().toString();
                   // These values stay local because they are only needed as extras.
                   String operationally_closed_status=viewBTHDetailsModel.getResponse().get(0).getCloseYN().toString();
                   String support_amt=viewBTHDetailsModel.getResponse().get(0).getSupport_amt().toString();
                   String amended_status=viewBTHDetailsModel.getResponse().get(0).getAmendmentStatus().toString();
                   String claim_settled_amend=viewBTHDetailsModel.getResponse().get(0).getClaimSettle_Amend().toString();
                   String hold_reason=viewBTHDetailsModel.getResponse().get(0).getHoldReason().toString();


                   //Start intent to next page
                   Intent intent=new Intent(this,BthCalculationActivity.class).putExtra("thc_number",thc_number).putExtra("dockno",dockno).putExtra("fromcity",fromcity).putExtra("tocity",tocity).putExtra("vehicle_type",vehicle_type).putExtra("agreedTAT",agreedTAT).putExtra("advamt",advamt).putExtra("contract_amount",contract_amount).putExtra("netbalamt",netbalamt).putExtra("unloading",unloading).putExtra("diesel",diesel).putExtra("hold_reason",hold_reason).putExtra("netPayableBTH",netPayableBTH).putExtra("detentionunloading",detentionunloading).putExtra("lessLatePODSubmissionPenalty",lessLatePODSubmissionPenalty).putExtra("lessDEPSDeduction",lessDEPSDeduction).putExtra("less_cash_discount",less_cash_discount).putExtra("operationally_closed_status",operationally_closed_status).putExtra("other_deductions",other_deductions).putExtra("support_amt",support_amt).putExtra("amended_status",amended_status).putExtra("claim_settled_amend",claim_settled_amend).putExtra("less_deilvery_penalty",less_deilvery_penalty);
                   startActivity(intent);
               }
           }catch (Exception e)
           {
               Logger.e("Exception e"+e.toString());
           }
       }
       else if (tag.equals("GET_BTH_ADVICE"))
       {
           BTHGenerationModel bthGenerationModel=gson.fromJson(newResponse,BTHGenerationModel.class);
           if (bthGenerationModel.getStatus().equals("1"))
           {
               // Clearing first keeps rows from the intent or an earlier reload from lingering;
               // the new adapter reads al_manual_thc and al_thc_dt, so those two are cleared in
               // place of al_Manual_thc_no and al_thc_date.
               al_thc_no.clear();
               al_POD.clear();
               al_manual_thc.clear();
               al_thc_dt.clear();
               al_delivery_date.clear();
               al_vendor.clear();
               al_net_balance_amount.clear();
               al_vendor_code.clear();
               al_balance_loc.clear();
               Logger.e("You are here at the adapter ");
               // Each record adds one value to every list, which keeps the indexes aligned: three
               // records give each list three entries, and the third row's THC number is
               // al_thc_no.get(2).
               for (int i=0;i<bthGenerationModel.getResponse().size();i++)
               {
                   al_thc_no.add(bthGenerationModel.getResponse().get(i).getDocno());
                   al_manual_thc.add(bthGenerationModel.getResponse().get(i).getManualthcno());
                   al_thc_dt.add(bthGenerationModel.getResponse().get(i).getThcdt());
                   al_delivery_date.add(bthGenerationModel.getResponse().get(i).getDelyDate());
                   al_POD.add(bthGenerationModel.getResponse().get(i).getDocumentName());
                   al_vendor.add(bthGenerationModel.getResponse().get(i).getVendorName());
                   al_vendor_code.add(bthGenerationModel.getResponse().get(i).getVendorCode());
                   al_balance_loc.add(bthGenerationModel.getResponse().get(i).getBalLocation());
                   al_net_balance_amount.add(bthGenerationModel.getResponse().get(i).getNetbalamt().toString());


               }
               adapter.notifyDataSetChanged();
               // A fresh adapter over the refilled lists replaces the old one, so filtering held
               // by the previous adapter stops applying until the text changes again.
               adapter = new BthDetailsAdapter(BthPreparingPaymentActivity.this,al_thc_no,al_manual_thc,al_thc_dt,al_vendor_code,al_vendor,al_net_balance_amount,al_balance_loc,al_POD,al_delivery_date);
               lst_bth_preparing_payment_details.setAdapter(adapter);
           }
           else {
               // For any status other than "1" the server's message is shown, and the lists
               // already shown stay as they are.
               Toast.makeText(this, bthGenerationModel.getStatusMsg(), Toast.LENGTH_SHORT).show();
           }
       }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other failure passes silently here.
        if (anError.getErrorDetail().equals("connectionError")){
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }else if (anError.getErrorDetail().equals("responseFromServerError")){
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        //Stop the refresh indicator and reload the list
        swipeRefreshLayout.setRefreshing(false);

        // Keys and values pair up by index, so both arrays must keep the same order.
        final String[] KEYS_NAMES = new String[]{"Fromdate","Todate","Vendorcode","Dockno","ManualDockNo","BRCD"};
        final String[] VALUES_NAMES = new String[]{current_date,current_date1,vendor_auto1,THC_no,Manual_THC_no,brcd};
        apiManager.set_interface_context_post_get(KEYS_NAMES,VALUES_NAMES,"GET_BTH_ADVICE","http://api.example/MVTHC/GetBTHAdvice");
    }


    /**
     * Called with the full field text after every edit, so clearing the field passes an empty
     * string to filterThc.
     */
    public void filterText(String text)
    {
        adapter.filterThc(text);
    }
}
