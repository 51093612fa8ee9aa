/*
 * Lets an employee choose a month and year and then open that month's salary slip. onCreate starts
 * two GET calls through ApiManager, one for years and one for months. Their replies come back to
 * onFetchComplete, which tells them apart by tag and fills a parallel id list and label list for
 * each spinner. Spinner listeners copy the chosen id into year_id or mnth_id, and the button posts
 * the company, employee, month and year ids with the GET_SALARY_SLIP tag. A successful slip reply
 * carries a path that is opened with a view intent, while onAPIRunningState shows and hides the
 * progress dialog around each call.
 */
package com.minovex.hrms.bills;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.hrms_models.Month_Model.MonthModel;
import com.minovex.hrms_models.Salary_Slip_Model.SalarySlipModel;
import com.minovex.hrms_models.create_yearlist.CreateYearlistModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;

/**
 ACTIVITY TO SHOW SALARY SLIP API RESPONSE;
 1. LOADING YEAR AND MONTH LISTS INTO SPINNERS
 2. CALLING SALARY SLIP API FOR THE SELECTED MONTH AND YEAR
 3. OPENING THE RETURNED SLIP PATH IN A VIEWER
 */
public class SalarySlipActivity extends AppCompatActivity implements ApiFetcher, Apis {
    Spinner spin_year, spin_month;
    Button View_in_pdf;
    /**
     * Selected ids; an empty string means no valid choice yet, and the button checks for that
     * before posting.
     */
    String year_id = "";
    String mnth_id = "";
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;

    /**
     * Read once from the session in onCreate and sent with every slip request.
     */
    String company_id = "", employee_id = "";


    /**
     * Parallel to al_month_name: the label at position i has the id at position i, and the month
     * listener relies on this.
     */
    ArrayList<String> al_month_id = new ArrayList<String>();
    ArrayList<String> al_month_name = new ArrayList<String>();


    /**
     * Parallel to al_year_id; position 0 is a "-- Select Year --" placeholder whose id is empty.
     */
    ArrayList<String> al_year_desc = new ArrayList<String>();
    ArrayList<String> al_year_id = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_slip);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.salary_slip));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        spin_month = (Spinner) findViewById(R.id.sp_for_month);
        spin_year = (Spinner) findViewById(R.id.sp_for_Year);

        apiManager = new ApiManager(SalarySlipActivity.this);
        View_in_pdf = (Button) findViewById(R.id.btn_view_in_pdf);
        progressDialog = new ProgressDialog(SalarySlipActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));


        minovexSessionManager = new MinovexSessionManager(this);


        company_id = minovexSessionManager.getCompId();
        employee_id = minovexSessionManager.getEmpId();
        Logger.e("company_id" + company_id);


        // Both lists load at the same time, and each reply is matched by its tag string in
        // onFetchComplete, so these tags must stay identical to the ones checked there.
        apiManager.set_interface_context_get("VIEW_YEARLIST", ServiceUrls.VIEW_YEARLIST);
        apiManager.set_interface_context_get("VIEW_MONTH_LIST", ServiceUrls.VIEW_MONTH_LIST);


        View_in_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month is checked first, so when neither is chosen only the month message
                // appears.
                if (mnth_id.equals("")) {
                    Toast.makeText(SalarySlipActivity.this, "Select Month!!", Toast.LENGTH_SHORT).show();
                } else if (year_id.equals("")) {
                    Toast.makeText(SalarySlipActivity.this, "Select Year!!", Toast.LENGTH_SHORT).show();
                } else {
                    String[] paramskey = {"fk_companyId", "fk_empId", "fk_monthId", "fk_yearId"};
                    String[] paramsval = {company_id, employee_id, mnth_id, year_id};
                    apiManager.set_interface_context_post(paramskey, paramsval, "GET_SALARY_SLIP", ServiceUrls.GET_SALARY_SLIP);

                }
            }
        });


        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the placeholder at position 0 sets year_id back to "", so the button
                // refuses to post until a real year is chosen.
                year_id = al_year_id.get(i);
                Logger.d("id spin_year" + year_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The month list has no placeholder, so setting its adapter selects the first
                // month and fills mnth_id without any user action.
                mnth_id = al_month_id.get(i);
                Logger.d("id spin_month" + mnth_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // state 1: request started, 2: finished, 3: failed
    @Override
    public void onAPIRunningState(int state, String responseTag) {
        // Each state is checked on its own, and both stop states dismiss the dialog.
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
    public void onFetchComplete(String data, String tag) {
        try {
            // Drops a fixed 76-character prefix and a 9-character suffix around the JSON before
            // parsing. For example, a 200-character reply yields characters 76 to 190. A reply
            // shorter than 85 characters throws, and the catch at the end only logs it.
            String result = data.substring(76, data.length() - 9);

            Gson gson = new GsonBuilder().create();
            if (tag.equals("VIEW_YEARLIST")) {
                        CreateYearlistModel yeared =gson.fromJson(result, CreateYearlistModel.class);
                        // Status must be exactly "success" in lower case here; otherwise the year
                        // spinner keeps its old list.
                        if (yeared.getStatus().equals("success")) {
                            // Lists are cleared before refilling so that a repeated reply does not
                            // add duplicate entries.
                            al_year_desc.clear();
                            al_year_id.clear();

                            al_year_id.add("");
                            al_year_desc.add("-- Select Year --");
                            for (int j = 0; j < yeared.getData().size(); j++) {
                                String yearDescription = yeared.getData().get(j).getDescription();
                                String year_id = yeared.getData().get(j).getPkYearID();

                                al_year_desc.add(yearDescription);
                                al_year_id.add(year_id);
                            }

                            Logger.e("al_year_desc:" + al_year_desc);
                            // Setting the adapter selects position 0, the placeholder, which
                            // clears year_id.
                            spin_year.setAdapter(new ArrayAdapter<String>(SalarySlipActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_year_desc));

                        }
            } else if (tag.equals("VIEW_MONTH_LIST")) {

                        MonthModel monthied =gson.fromJson(result, MonthModel.class);
                        if (monthied.getStatus().equals("success")) {

                            al_month_id.clear();
                            al_month_name.clear();

                            if (al_month_id.size() == 0 && al_month_name.size() == 0) {
                                for (int j = 0; j < monthied.getData().size(); j++) {
                                    String month_name = monthied.getData().get(j).getMonthname();
                                    String month_id = monthied.getData().get(j).getPkMonthid();

                                    al_month_name.add(month_name);
                                    al_month_id.add(month_id);
                                }
                            }

                            Logger.e("al_month_name:" + al_month_name);

                            spin_month.setAdapter(new ArrayAdapter<String>(SalarySlipActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_month_name));

                        }
                    }
                else if (tag.equals("GET_SALARY_SLIP")) {


                SalarySlipModel salarySlipModel =gson.fromJson(result, SalarySlipModel.class);
                        // The slip reply is compared with "Success" capitalised, unlike the
                        // lower-case checks above.
                        if (salarySlipModel.getStatus().equals("Success")) {

                            // On success the message field carries the slip's location, which is
                            // opened by whatever app handles a view intent for that URI; if no app
                            // can, the exception is caught and logged by the outer catch.
                            String jsonpath=salarySlipModel.getMessage().toString();

                           Logger.e("Path"+jsonpath);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonpath));
                            startActivity(intent);

                        } else {
                            // On any other status the server's message is shown as it is.
                            Toast.makeText(this, salarySlipModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                }




        } catch (Exception e) {
            Logger.e("exception " + e);
        }

    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other failure is silent.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(SalarySlipActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(SalarySlipActivity.this, getString(R.string.server_error));
        }
    }
}
