/*
 * Lets an employee file an advance request. On creation it posts the employee id to fetch purpose
 * types, which fill the spinner. Picking a purpose shows or hides the debit-card, ledger-balance
 * and fuel-card fields, and for ids other than "1" and "7" it also fetches the ledger balance.
 * Every server reply comes back through onFetchComplete, which routes it by the tag string given
 * to set_interface_context_post. ApplyAdvance validates the form and posts the XML built by
 * makeXML, and a successful insert closes the screen. The need date is picked in a nested dialog
 * fragment that writes back through static fields.
 */
package com.minovex.hrms.staff_imprest;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_models.get_advance_purpose_type_model.Datum;
import com.minovex.hrms_models.get_advance_purpose_type_model.GetAdvancePurposeTypeModel;
import com.minovex.hrms_models.getledgerbalancedetailmodel.GetLedgerBalanceDetailModel;
import com.minovex.hrms_models.insert_advance_request_model.InsertAdvanceRequestModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * ApiManager is built with this activity, and the ApiFetcher callbacks below tell apart the three
 * requests sent here only by their tag strings.
 */
public class ApplyAdvanceActivity extends AppCompatActivity implements ApiFetcher
{
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;

    Spinner spinPurpose;
    EditText edtAmount,edt_fuel_card,edtDebitCard;
    EditText edtRemarks,edtRequestDate;
    TextView txtDebitCard, tv_ledger_balance,tv_ledger_balance_detail,tv_fuel_card;
    /**
     * Static so that the static nested date fragment can set it; it refers to the view bound by
     * the most recent onCreate.
     */
    static TextView tv_need_date;
    /**
     * Starts empty and is set by the spinner listener; it decides which card fields show, which
     * checks ApplyAdvance runs and which card number makeXML sends.
     */
    String advance_type_id = "";
    String advance_type_name = "";
    String card_number = "";
    /**
     * Written by NeedDatePickerFragment.onDateSet just before it copies the value into
     * tv_need_date.
     */
    static String needDate = "";
    static String requestDate = "";
    View v_1,v_2,v_3;

    /**
     * Holds the purpose list from the last successful type response; the spinner listener indexes
     * its data by position, so it must be the same list the adapter names were built from.
     */
    GetAdvancePurposeTypeModel getAdvancePurposeTypeModel;
    /**
     * Filled in step from the same data list, so index i of the ids and the names refers to the
     * same purpose.
     */
    ArrayList<String> al_advance_type_id = new ArrayList<>();
    ArrayList<String> al_advance_type_name = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_advance);

        Toolbar toolbar =findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.apply_advance));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        minovexSessionManager = new MinovexSessionManager(ApplyAdvanceActivity.this);
        progressDialog =new ProgressDialog(ApplyAdvanceActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        apiManager = new ApiManager(this);
        spinPurpose = findViewById(R.id.spinPurpose);
        edtAmount = findViewById(R.id.edtAmount);
        edtRemarks = findViewById(R.id.edtRemarks);
        edtRequestDate = findViewById(R.id.edtRequestDate);
        edt_fuel_card = findViewById(R.id.edt_fuel_card);
        edtDebitCard = findViewById(R.id.edtDebitCard);
        txtDebitCard = findViewById(R.id.txtDebitCard);
        tv_ledger_balance = findViewById(R.id.tv_ledger_balance);
        tv_ledger_balance_detail = findViewById(R.id.tv_ledger_balance_detail);
        tv_fuel_card = findViewById(R.id.tv_fuel_card);
        tv_need_date = findViewById(R.id.tv_need_date);
        v_2 = findViewById(R.id.v_2);
        v_1 = findViewById(R.id.v_1);
        v_3 = findViewById(R.id.v_3);
        // Today's date as dd/MM/yyyy; makeXML sends this text as it stands, with a time appended.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date()).toString();
        edtRequestDate.setText(date);
        tv_need_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DialogFragment fromDate = new NeedDatePickerFragment();
                fromDate.show(getSupportFragmentManager(), "NeedDatePickerFragment");
            }
        });

        String paramsNames[] = {"fk_empid"};
        String paramsValues[] = {minovexSessionManager.getEmpId()};
        // The spinner stays empty until this reply reaches onFetchComplete under the tag
        // URL_GET_ADVANCE_TYPE.
        apiManager.set_interface_context_post(paramsNames, paramsValues,"URL_GET_ADVANCE_TYPE", ServiceUrls.URL_GET_ADVANCE_TYPE);

        spinPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // The position matches an index in getData() because the adapter names were added
                // in that list's order.
                advance_type_id = getAdvancePurposeTypeModel.getData().get(position).getPkId();
                advance_type_name = getAdvancePurposeTypeModel.getData().get(position).getDescription();
                // Id "1" hides the debit card, ledger and fuel card groups. Id "7" shows only the
                // fuel card group. Any other id shows the debit card and ledger groups and asks
                // for the balance.
                if (advance_type_id.equals("1"))
                {
                    txtDebitCard.setVisibility(View.GONE);
                    edtDebitCard.setVisibility(View.GONE);
                    v_2.setVisibility(View.GONE);
                    tv_ledger_balance.setVisibility(View.GONE);
                    tv_ledger_balance_detail.setVisibility(View.GONE);
                    v_1.setVisibility(View.GONE);
                    edt_fuel_card.setVisibility(View.GONE);
                    tv_fuel_card.setVisibility(View.GONE);
                    v_3.setVisibility(View.GONE);

                }
                else if (advance_type_id.equals("7"))
                {
                    txtDebitCard.setVisibility(View.GONE);
                    edtDebitCard.setVisibility(View.GONE);
                    v_2.setVisibility(View.GONE);
                    tv_ledger_balance.setVisibility(View.GONE);
                    tv_ledger_balance_detail.setVisibility(View.GONE);
                    v_1.setVisibility(View.GONE);
                    edt_fuel_card.setVisibility(View.VISIBLE);
                    tv_fuel_card.setVisibility(View.VISIBLE);
                    v_3.setVisibility(View.VISIBLE);

                }
                else
                {
                    txtDebitCard.setVisibility(View.VISIBLE);
                    edtDebitCard.setVisibility(View.VISIBLE);
                    v_2.setVisibility(View.VISIBLE);
                    tv_ledger_balance.setVisibility(View.VISIBLE);
                    tv_ledger_balance_detail.setVisibility(View.VISIBLE);
                    v_1.setVisibility(View.VISIBLE);
                    edt_fuel_card.setVisibility(View.GONE);
                    tv_fuel_card.setVisibility(View.GONE);
                    v_3.setVisibility(View.GONE);
                    String paramsNames[] = {"fk_empid"};
                    String paramsValues[] = {minovexSessionManager.getEmpId()};
                    // This runs on every selection of such a purpose; the reply fills
                    // tv_ledger_balance_detail, and makeXML sends that text as Emp_Advance_Limit.
                    apiManager.set_interface_context_post(paramsNames, paramsValues,"URL_GET_LEDGER_BALANCE", ServiceUrls.URL_GET_LEDGER_BALANCE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String tag)
    {
        // Both stopped states dismiss the dialog, so it closes whether the call ends normally or
        // with an error.
        if (state == KEY_API_IS_RUNNING)
            progressDialog.show();
        if (state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        if (state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int i)
    {
    }

    @Override
    public void onFetchComplete(String result, String tag)
    {
        try
        {
            // Drops the first 76 and the last 9 characters of the raw response before parsing it
            // as JSON; a response shorter than that makes substring throw, and the catch below
            // only logs it.
            String jsonResult = result.substring(76,result.length()-9);
            Gson gson = new GsonBuilder().create();
            if (tag.equals("URL_GET_ADVANCE_TYPE"))
            {
                getAdvancePurposeTypeModel = gson.fromJson(jsonResult,GetAdvancePurposeTypeModel.class);
                if (getAdvancePurposeTypeModel.getStatus().equals("success"))
                {

                    // Cleared first so that a repeated type response replaces the entries rather
                    // than adding them a second time.
                    al_advance_type_name.clear();
                    al_advance_type_id.clear();
                    for (int i =0 ; i<getAdvancePurposeTypeModel.getData().size();i++)
                    {
                        al_advance_type_id.add(getAdvancePurposeTypeModel.getData().get(i).getPkId());
                        al_advance_type_name.add(getAdvancePurposeTypeModel.getData().get(i).getDescription());

                    }

                    spinPurpose.setAdapter(new ArrayAdapter(this,R.layout.spinner_row,R.id.tv_spinner,al_advance_type_name));
                }
                else
                    Toast.makeText(ApplyAdvanceActivity.this, ""+getAdvancePurposeTypeModel.getMessage(), Toast.LENGTH_SHORT).show();

            }
            else if (tag.equals("URL_GET_LEDGER_BALANCE"))
            {
                GetLedgerBalanceDetailModel getLedgerBalanceDetailModel = gson.fromJson(jsonResult,GetLedgerBalanceDetailModel.class);
                // Any status other than exactly "success" shows the server's message instead of a
                // balance.
                if (getLedgerBalanceDetailModel.getStatus().toString().equals("success"))
                {
                    // Only the first entry's balance is shown; an empty data list throws here, and
                    // the exception is logged by the outer catch.
                    tv_ledger_balance_detail.setText(getLedgerBalanceDetailModel.getData().get(0).getLedgerBalance());
                }
                else
                {
                    Toast.makeText(ApplyAdvanceActivity.this, ""+getLedgerBalanceDetailModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            else if (tag.equals("InsertAdvanceRequest"))
            {
                InsertAdvanceRequestModel insertAdvanceRequestModel = gson.fromJson(jsonResult,InsertAdvanceRequestModel.class);
                // The insert counts as done only when the status is exactly "Success"; the screen
                // then shows the message and finishes.
                if (insertAdvanceRequestModel.getStatus().toString().equals("Success"))
                {
                    Toast.makeText(ApplyAdvanceActivity.this, ""+insertAdvanceRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                {
                    Toast.makeText(ApplyAdvanceActivity.this, ""+insertAdvanceRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

        }
        catch (Exception e)
        {
            Logger.e("Exception     "+e);
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String tag)
    {
        // Only these two error details produce a message; any other failure shows nothing here.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            MinovexUtils.showToastMessage(ApplyAdvanceActivity.this, getString(R.string.no_internet_connection));
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(ApplyAdvanceActivity.this, getString(R.string.server_error));
        }
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and stops. For example, with
     * id "7" and an empty fuel card field, the debit card check is skipped because the id is "7",
     * and the fuel card toast appears.
     */
    public void ApplyAdvance(View view)
    {
        if (advance_type_id.equals("0"))
        {
            Toast.makeText(this, "Please Select Purpose!!", Toast.LENGTH_SHORT).show();
        }
        else if (edtDebitCard.getText().toString().length() == 0 && !advance_type_id.equals("1") && !advance_type_id.equals("7"))
        {
            Toast.makeText(this, "Debit card cannot be empty", Toast.LENGTH_SHORT).show();
        }
        else if (edt_fuel_card.getText().toString().equals("") && advance_type_id.equals("7"))
        {
            Toast.makeText(this, "Please enter fuel card number", Toast.LENGTH_SHORT).show();
        }
        else if (tv_need_date.getText().toString().equals(""))
        {
            Toast.makeText(this, "Need Date cannot be empty", Toast.LENGTH_SHORT).show();
        }
        else if (edtAmount.getText().toString().length() == 0)
        {
            Toast.makeText(this, "Amount cannot be empty", Toast.LENGTH_SHORT).show();
        }
        else if (edtRemarks.getText().length() == 0)
        {
            Toast.makeText(this, "Remarks cannot be empty", Toast.LENGTH_SHORT).show();
        }
        else if(MinovexUtils.isNetwork(ApplyAdvanceActivity.this))
        {
            String xml = makeXML();
            Logger.e("xml      "+ xml);
            String paramsName[] = {"Doc"};
            String paramsValues[] = {xml};
            apiManager.set_interface_context_post(paramsName,paramsValues,"InsertAdvanceRequest", ServiceUrls.InsertAdvanceRequest);

        }
        else
        {
            MinovexUtils.showToastMessage(ApplyAdvanceActivity.this,"Please Check your Internet");
        }
    }

    // Escapes characters that would break the XML document built from user input
    private static String escapeXml(String value)
    {
        // The ampersand is replaced first so that the ampersands in the entities added by the
        // later replacements are not escaped again.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public  String makeXML()
    {
        // The time is taken once, so the request date and the need date carry the same time of
        // day.
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        // The card number follows the visible field. Id "7" takes the fuel card text, id "1" sends
        // an empty string, and any other id takes the debit card text.
        if (advance_type_id.equals("7"))
        {
            card_number = edt_fuel_card.getText().toString();
        }
        else if (!advance_type_id.equals("1"))
        {
            card_number =  edtDebitCard.getText().toString();
        }
        else
        {
            card_number ="";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("<NewDataSet>");
        builder.append("<VIL_Emp_Advance_Request>");
            // Request_Id and the status fields below are the same fixed values for every request
            // built here.
            builder.append("<Request_Id>").append("0").append("</Request_Id>");
            builder.append("<Emp_Id>").append(minovexSessionManager.getEmpId()).append("</Emp_Id>");
            builder.append("<Emp_Code>").append(minovexSessionManager.getEmpCode()).append("</Emp_Code>");
            // Gives text shaped like dd/MM/yyyyTHH:mm:ss+05:30.
            builder.append("<Advance_Request_Date>").append(edtRequestDate.getText().toString()).append("T").append(time).append("+05:30").append("</Advance_Request_Date>");
            builder.append("<Advance_Purpose>").append(advance_type_name).append("</Advance_Purpose>");
            builder.append("<fk_AdvancePurposeId>").append(advance_type_id).append("</fk_AdvancePurposeId>");
            builder.append("<AdvanceAmount>").append(escapeXml(edtAmount.getText().toString())).append("</AdvanceAmount>");
            // The need date comes from the picker label's dd/MM/yyyy text and gets the same time
            // and suffix as the request date.
            builder.append("<Advance_Need_Date>").append(tv_need_date.getText().toString()).append("T").append(time).append("+05:30").append("</Advance_Need_Date>");
            // Sends whatever text the ledger label holds when the request is built, which is the
            // last fetched balance if one arrived.
            builder.append("<Emp_Advance_Limit>").append(tv_ledger_balance_detail.getText().toString()).append("</Emp_Advance_Limit>");
            builder.append("<Emp_Remarks>").append(escapeXml(edtRemarks.getText().toString())).append("</Emp_Remarks>");
            builder.append("<CradNo>").append(escapeXml(card_number)).append("</CradNo>");
            builder.append("<NeedStatus>").append("Pending").append("</NeedStatus>");
            builder.append("<status>").append("1").append("</status>");
            builder.append("<isApproved>").append("false").append("</isApproved>");
            builder.append("<isRejected>").append("false").append("</isRejected>");
        builder.append("</VIL_Emp_Advance_Request>");
        builder.append("</NewDataSet>");




        String xml = builder.toString();

        return xml;

    }

    /**
     * Static so the fragment can be recreated without an activity instance; it reaches the screen
     * only through the static needDate and tv_need_date.
     */
    public static class NeedDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog DpD = new DatePickerDialog(getActivity(), this, year, month, day);
            // The minimum is the current moment, so days before today cannot be picked.
            DpD.getDatePicker().setMinDate(c.getTime().getTime());
            return DpD;


        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day)
        {
            String date = (day < 10 ? "0"+day : ""+day);
            // DatePicker months start at zero, so one is added; day 5 and month 2 become "05" and
            // "03".
            String monthOfYear = (month+1) < 10 ? "0"+(month+1) : ""+(month+1);
            needDate = date+"/"+monthOfYear+"/"+year;
            Logger.e("needDate   "+needDate);

            tv_need_date.setText(needDate);
        }
    }

}
