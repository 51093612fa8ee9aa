/*
 * Lets the user search a remote error log by description text and open one matching entry's
 * problem and solution. A tap on the search area posts the input through ApiManager under a tag,
 * and ApiManager reports back through the ApiFetcher callbacks. Those callbacks show or dismiss a
 * blocking progress dialog, strip and parse the response into the searchErrorLogList field, and
 * fill the list. The item-click handler reads that same field by row position, so the shown list
 * and the parsed data must stay in step.
 */
package com.minovex.logistics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_adapter.HelpAdapter;
import com.minovex.logistics_models.searcherrorloglist.SearchErrorLogList;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class HelpActivity extends AppCompatActivity implements ApiFetcher, Apis {
    EditText edt_search;
    LinearLayout ll_back, ll_search;
    TextView tv_result;
    ListView lv_help;
    ProgressDialog progressDialog;
    Dialog dialog;
    ApiManager apiManager;
    /**
     * Last parsed search result, overwritten on each URL_SEARCH_ERROR_LOG_LIST response; the
     * item-click handler uses the row position as an index into its getData() list.
     */
    SearchErrorLogList searchErrorLogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        apiManager = new ApiManager(this);
        // Back presses and outside touches cannot close it, so the screen stays blocked until
        // onAPIRunningState reports one of the stopped states.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        edt_search = (EditText) findViewById(R.id.edt_search);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        tv_result = (TextView) findViewById(R.id.tv_result);
        lv_help = (ListView) findViewById(R.id.lv_help);
        lv_help.setDivider(null);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edt_input = edt_search.getText().toString();
                // Only the exact empty string is rejected; input made only of spaces is still sent
                // as the errorDesc value.
                if (edt_input.equals("")) {
                    Toast.makeText(HelpActivity.this, "Please enter input first!!", Toast.LENGTH_SHORT).show();
                } else {
                    // The key and value arrays are parallel, pairing wsid, wspwd and errorDesc by
                    // index, so their order must match. The tag string is passed back to
                    // onFetchComplete, which compares it exactly.
                    String[] key = {"wsid", "wspwd", "errorDesc"};
                    String[] value = {"YOUR_WS_ID", "YOUR_WS_PASSWORD", edt_input};
                    apiManager.set_interface_context_post(key, value, "URL_SEARCH_ERROR_LOG_LIST", "https://hrms.example/WebService/KEDBWebService.asmx/SearchErrorLogLists");
                }
            }
        });

        lv_help.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the parsed data directly, which relies on the adapter
                // listing rows in data order. The header joins application and module name, so
                // application A and module M gives "A > M".
                showProblemAndSolutionDialog(searchErrorLogList.getData().get(position).getERRORDESC(),searchErrorLogList.getData().get(position).getERRORSOLUTION(),searchErrorLogList.getData().get(position).getAPPLICATIONNAME()+" > "+searchErrorLogList.getData().get(position).getMODULENAME(),searchErrorLogList.getData().get(position).getERRORDETAILID());
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // The three checks are independent; both stop states dismiss the dialog, and any other
        // state value leaves it unchanged.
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
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchComplete(String response, String tag) {
        try {
            // Strip the XML wrapper around the JSON payload
            String xml_response1 = response.substring(76, response.length() - 9);
            Gson gson = new GsonBuilder().create();
            // A response with any other tag is stripped but otherwise ignored.
            if (tag.equals("URL_SEARCH_ERROR_LOG_LIST")) {
                searchErrorLogList = gson.fromJson(xml_response1, SearchErrorLogList.class);
                // Only error code "0" shows the list; any other code hides it and shows the
                // returned error description instead. A null error code throws here and ends in
                // the catch.
                if (searchErrorLogList.getErrorCode().toString().equals("0")) {
                    lv_help.setVisibility(View.VISIBLE);
                    tv_result.setVisibility(View.GONE);
                    lv_help.setAdapter(new HelpAdapter(this, searchErrorLogList));
                    // The keyboard is hidden only when some view holds focus, because the window
                    // token comes from that view.
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    lv_help.setVisibility(View.GONE);
                    tv_result.setVisibility(View.VISIBLE);
                    tv_result.setText(searchErrorLogList.getErrorDesc().toString());
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        } catch (Exception e) {
            // Any strip, parse or null failure ends here with only a log line; the progress dialog
            // is handled separately by onAPIRunningState.
            Logger.e("Exception     " + e);
        }


    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error-detail strings produce a toast; any other failure shows nothing
        // beyond the running-state callback.
        if(anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(HelpActivity.this,getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")){
            MinovexUtils.showToastMessage(HelpActivity.this,getString(R.string.server_error));
        }
    }

    private void showProblemAndSolutionDialog(String problem, String solution,String upperText,String errorLogNumber) {
        // A new Dialog is built on every item tap and kept in the field that the close button
        // dismisses.
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_problem_and_solution);
        TextView tv_upper_text = (TextView) dialog.findViewById(R.id.tv_upper_text);
        TextView tv_problem = (TextView) dialog.findViewById(R.id.tv_problem);
        TextView tv_solution = (TextView) dialog.findViewById(R.id.tv_solution);
        TextView tv_error_log_number= (TextView) dialog.findViewById(R.id.tv_error_log_number);
        ImageView iv_dialog_cancel = (ImageView) dialog.findViewById(R.id.iv_dialog_cancel);
        // Each field's text from the layout acts as a label and the value is appended to it, so a
        // label reading "Problem: " with problem X shows "Problem: X".
        tv_problem.setText(tv_problem.getText().toString() + problem);
        tv_solution.setText(tv_solution.getText().toString() + solution);
        tv_error_log_number.setText(tv_error_log_number.getText().toString() + errorLogNumber);
        tv_upper_text.setText(upperText);
        iv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
