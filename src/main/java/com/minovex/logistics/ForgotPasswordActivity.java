/*
 * Screen for requesting a password reset: on creation it sends two GET requests that fill a
 * company spinner and a verification-method spinner, then the user types an employee code and a
 * verification value whose input widget depends on the chosen method. Selection listeners copy the
 * chosen entries into company_code, verify_id and verify_name, and the date picker or the text box
 * supplies verify_value. On submit, checks run in order and the first failure shows a toast;
 * otherwise a POST with four key/value pairs is sent. onFetchComplete routes each response by the
 * tag string passed with its request.
 */
package com.minovex.logistics;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_models.forgot_password_model.ForgotPasswordModel;
import com.minovex.logistics_models.get_company_list_model.GetCompanyListModel;
import com.minovex.logistics_models.get_password_verify_list_model.GetPasswordVerifyListModel;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.Apis;

import java.util.ArrayList;
import java.util.Calendar;

public class ForgotPasswordActivity extends AppCompatActivity implements ApiFetcher, Apis
{
    Spinner sp_company_code,sp_select_verify;
    Button btn_submit;
    /**
     * Backing list for the company spinner; after a successful load, index 0 holds the "-- Select
     * Company --" placeholder, so a spinner position indexes this list directly.
     */
    ArrayList<String> al_company_code=new ArrayList<>();
    /**
     * al_verify_id and al_verify_name are parallel lists filled together, so the same index gives
     * a method's code and its display name; only the names feed the spinner.
     */
    ArrayList<String> al_verify_id=new ArrayList<>();
    ArrayList<String> al_verify_name=new ArrayList<>();

    ApiManager apiManager;
    ProgressDialog progressDialog;
    EditText edt_emp_code,edt_change_label;
    TextView tv_change_label,tv_change_date;
    /**
     * State shared between the listeners and the submit handler; verify_value is what gets sent,
     * while verify_value_date only mirrors a picked date for display.
     */
    String company_code="",verify_id="",verify_name="",verify_value="",verify_value_date="";

    MinovexSessionManager minovexSessionManager;

    View view_1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        final Toolbar toolbar=findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Forgot Password");
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sp_company_code=findViewById(R.id.sp_company_code);
        sp_select_verify=findViewById(R.id.sp_select_verify);
        btn_submit=findViewById(R.id.btn_submit);
        edt_emp_code=findViewById(R.id.edt_emp_code);
        edt_change_label=findViewById(R.id.edt_change_label);
        tv_change_label=findViewById(R.id.tv_change_label);
        tv_change_date=findViewById(R.id.tv_change_date);
        // view_1 is shown and hidden together with the verification label.
        view_1=findViewById(R.id.view);

        apiManager=new ApiManager(this);
        minovexSessionManager=new MinovexSessionManager(this);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        // Both lists are requested as soon as the screen opens; each response is handled by its
        // own tag, so neither depends on the other.
        apiManager.set_interface_context_get("URL_GET_COMPANY_LIST",
                "https://hrms.company.example/WebService/EmployeeService.asmx/GetCompanyList");
        apiManager.set_interface_context_get("URL_GET_PASSWORD_VERIFY_LIST",
                "https://hrms.company.example/WebService/EmployeeService.asmx/GetPasswordVerifyList");

        sp_company_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Picking the placeholder at position 0 stores its text here, which the submit
                // check rejects.
                company_code=al_company_code.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        sp_select_verify.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Reads both parallel lists at the same position, so the id and name always
                // describe the same method.
                verify_id=al_verify_id.get(position);
                verify_name=al_verify_name.get(position);

                Logger.e("verify_id   "+verify_id);
                Logger.e("verify_name   "+verify_name);

                // An empty id hides every verification input; like every branch below, it also
                // clears the text box, the date text and verify_value, so a value entered for one
                // method is never sent with another.
                if(verify_id.equals(""))
                {
                    tv_change_date.setVisibility(View.GONE);
                    tv_change_label.setVisibility(View.GONE);
                    edt_change_label.setVisibility(View.GONE);
                    view_1.setVisibility(View.GONE);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("E"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.GONE);
                    edt_change_label.setVisibility(View.VISIBLE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("P"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.GONE);
                    edt_change_label.setVisibility(View.VISIBLE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("D"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.VISIBLE);
                    edt_change_label.setVisibility(View.GONE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("DJ"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.VISIBLE);
                    edt_change_label.setVisibility(View.GONE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("A"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.GONE);
                    edt_change_label.setVisibility(View.VISIBLE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
                else if(verify_id.equals("PS"))
                {
                    tv_change_label.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);

                    tv_change_date.setVisibility(View.GONE);
                    edt_change_label.setVisibility(View.VISIBLE);
                    tv_change_label.setText(verify_name);
                    edt_change_label.setText("");
                    tv_change_date.setText("");
                    tv_change_date.setHint("Select Date");
                    verify_value="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // Opens a date picker that starts on today's date and writes the picked date into
        // verify_value and the date text.
        tv_change_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try {
                    // calender class's instance and get current date , month and year from calender
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                    // date picker dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ForgotPasswordActivity.this,
                            new DatePickerDialog.OnDateSetListener()
                            {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth)
                                {
                                    String day;
                                    // Pads single-digit days with a leading zero, so dayOfMonth 5
                                    // becomes "05".
                                    if(dayOfMonth<10)
                                    {
                                        day="0"+dayOfMonth;
                                    }
                                    else
                                        day=dayOfMonth+"";

                                    String month;
                                    // monthOfYear is zero-based, so 1 is added before padding;
                                    // monthOfYear 2 becomes "03", and together with day 5 this
                                    // gives "05/03/" followed by the year.
                                    if((monthOfYear+1)<10)
                                    {
                                        month="0"+(monthOfYear+1);
                                    }
                                    else
                                        month=(monthOfYear+1)+"";

                                    // The same dd/MM/yyyy string goes into the value that is sent
                                    // and the one that is displayed.
                                    verify_value=day+"/"+month+"/"+year;
                                    verify_value_date=day+"/"+month+"/"+year;
                                    tv_change_date.setText(verify_value_date);
                                }
                            }, mYear, mMonth, mDay);

                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();
                }
                catch (Exception e)
                {
                    Logger.e("Exception         "+e.toString());
                }

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Read at click time without trimming, so spaces alone count as an entry.
                final String emp_code=edt_emp_code.getText().toString();

                // For text-entry methods the value is taken from the box at submit time; for D and
                // DJ it stays as the date picker set it, or empty if none was picked since the
                // method changed.
                if(verify_id.equals("E") || verify_id.equals("P") || verify_id.equals("A") || verify_id.equals("PS"))
                {
                    verify_value=edt_change_label.getText().toString();
                }

                Logger.e("verify_value    "+verify_value);

                // Only the first failing check shows a toast. Example: with verify_id "D" and no
                // date picked, the company, employee code and method checks pass and the user sees
                // "Please Select " followed by the method name.
                if(company_code.equals("-- Select Company --"))
                {
                    Toast.makeText(ForgotPasswordActivity.this, "Select Company", Toast.LENGTH_SHORT).show();
                }
                else if(emp_code.equals(""))
                {
                    Toast.makeText(ForgotPasswordActivity.this, "Enter Employee Code", Toast.LENGTH_SHORT).show();
                }
                else if(verify_id.equals(""))
                {
                    Toast.makeText(ForgotPasswordActivity.this, "Select Verify", Toast.LENGTH_SHORT).show();
                }
                else if((verify_id.equals("D") || verify_id.equals("DJ")) && verify_value.equals(""))
                {
                    Toast.makeText(ForgotPasswordActivity.this, "Please Select "+verify_name, Toast.LENGTH_SHORT).show();
                }
                else if((verify_id.equals("E") || verify_id.equals("P") || verify_id.equals("A") || verify_id.equals("PS")) && verify_value.equals(""))
                {
                    Toast.makeText(ForgotPasswordActivity.this, "Please Enter "+verify_name, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Keys and values are matched by index, so Compcode pairs with company_code
                    // and fk_VerifyValue pairs with verify_value.
                    String keys[]={"Compcode","empcode","fk_VerifyId","fk_VerifyValue"};
                    String values[]={company_code,emp_code,verify_id,verify_value};

                    // The "URL_FORGOT_PASSWORD" tag routes the reply to the last branch of
                    // onFetchComplete.
                    apiManager.set_interface_context_post(keys,values,"URL_FORGOT_PASSWORD",
                            "https://hrms.company.example/WebService/EmployeeService.asmx/ForgotPassword");
                }
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String szdescription) {

        // Both stop states dismiss the shared dialog; any other state value is ignored.
        if(state == KEY_API_IS_RUNNING)
            progressDialog.show();
        else if(state == KEY_API_IS_STOPPED)
            progressDialog.dismiss();
        else if(state == KEY_API_IS_STOPPED_WITH_ERROR)
            progressDialog.dismiss();
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError error, String urlTag)
    {
        // Only these two error details produce a toast; every other failure passes silently.
        if(error.getErrorDetail().equals("connectionError"))
        {
            Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
        }
        else if(error.getErrorDetail().equals("responseFromServerError"))
        {
            Toast.makeText(this, "Server Error",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchComplete(String response, String tag)
    {
        try {

            // strip the XML wrapper around the JSON payload
            String final_response= response.substring(76,response.length()-9);


            GsonBuilder gsonBuilder=new GsonBuilder();
            Gson gson=gsonBuilder.create();

            // Each branch matches the tag given when its request was sent, so the three responses
            // can be handled independently.
            if (tag.equals("URL_GET_COMPANY_LIST"))
            {
                GetCompanyListModel model=gson.fromJson(final_response,GetCompanyListModel.class);

                // The list is cleared before the status check, so a non-success reply leaves it
                // empty.
                al_company_code.clear();

                // This endpoint's status is compared with lowercase "success", while the
                // forgot-password reply below expects "Success"; both comparisons are
                // case-sensitive.
                if (model.getStatus().equals("success"))
                {
                    // The placeholder goes first so that spinner position 0 maps to it and the
                    // submit check can detect it.
                    al_company_code.add("-- Select Company --");

                    for(int i=0;i<model.getData().size();i++)
                    {
                        // Company codes are added in response order after the placeholder and
                        // shown as they are in the spinner.
                        al_company_code.add(model.getData().get(i).getCompcode());
                    }

                    // A new adapter over the refreshed list replaces any earlier one.
                    sp_company_code.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_company_code));
                }
                else
                {
                    Toast.makeText(this, model.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }
            else if (tag.equals("URL_GET_PASSWORD_VERIFY_LIST"))
            {
                GetPasswordVerifyListModel modelVerify=gson.fromJson(final_response,GetPasswordVerifyListModel.class);

                // Both lists are cleared together to keep their indices aligned.
                al_verify_id.clear();
                al_verify_name.clear();

                if (modelVerify.getStatus().toString().equals("success"))
                {
                    // No placeholder is added here, so whichever method the server lists first
                    // becomes the spinner's initial entry.
                    for(int j=0;j<modelVerify.getData().size();j++)
                    {
                        // Id and description are appended in the same pass, so position j in both
                        // lists describes the same method.
                        al_verify_id.add(modelVerify.getData().get(j).getPkId());
                        al_verify_name.add(modelVerify.getData().get(j).getDescription());
                    }

                    sp_select_verify.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_verify_name));
                }
                else
                {
                    Toast.makeText(this, modelVerify.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }
            else if (tag.equals("URL_FORGOT_PASSWORD"))
            {
                // The server message is shown either way; only a status of exactly "Success"
                // closes the screen.
                ForgotPasswordModel forgotPasswordModel=gson.fromJson(final_response,ForgotPasswordModel.class);

                if (forgotPasswordModel.getStatus().equals("Success"))
                {
                    Toast.makeText(this, forgotPasswordModel.getMessage()+"", Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                {
                    Toast.makeText(this, forgotPasswordModel.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // A parse failure, a short response or a missing status is only logged; the spinners
            // and screen keep their current state.
            Logger.e("Exception   "+e.toString());
        }
    }
}
