/*
 * Shows the signed-in employee's meeting-minutes records in a list. When the view is created it
 * reads the employee id from the session and posts it as the only form field. The ApiManager
 * callbacks then drive the screen: running-state changes show or hide the progress dialog, and a
 * completed response is parsed with Gson into a ViewCustomerMomsModel. That model is either bound
 * to the list or replaced by a no-record message, and failures become toasts.
 */
package com.minovex.crm.reminders;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_adapters.CustomerMomsAdapter;
import com.minovex.crm_models.viewcustomermomsmodel.ViewCustomerMomsModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class CustomerMomsFragment extends Fragment implements ApiFetcher, Apis
{
    ListView lv_view_customer_moms;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    /**
     * Stays empty until onCreateView copies the id from the session.
     */
    String emp_id = "";
    TextView tv_no_record;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.fragment_customer_moms,container,false);

        minovexSessionManager=new MinovexSessionManager(getContext());
        apiManager=new ApiManager(this);
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));

        tv_no_record=view.findViewById(R.id.tv_no_record);
        lv_view_customer_moms=view.findViewById(R.id.lv_view_customer_moms);
        lv_view_customer_moms.setDivider(null);

        // The request goes out on every onCreateView, so recreating the view fetches again. Keys
        // and values pair by index, and the tag string given here is the one onFetchComplete
        // compares against.
        emp_id=minovexSessionManager.getEmpId();
        String[] keys={"fk_empid"};
        String[] values={emp_id};
        apiManager.set_interface_context_post(keys,values,"URL_GET_CUSTOMER_MOMS",
                "https://crm.example/WebService/CRM_Webservice.asmx/m_view_meeting_minutes_Detail_by_id");
        try
        {
            // setNestedScrollingEnabled exists only from API 21, so older devices skip the call.
            if (Build.VERSION.SDK_INT >= 21)
            {
                lv_view_customer_moms.setNestedScrollingEnabled(true);
            }
        }
        catch(Exception e)
        {
            Logger.e("Exception         "+e.toString());
        }
        return view;
    }

    @Override
    public void onAPIRunningState(int state, String tagOfRequest)
    {
        // Both stop states dismiss the dialog; any other state value leaves it as it is.
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int percentage) {

    }

    @Override
    public void onFetchComplete(String result, String tagOfRequest)
    {
        try
        {
            // strip the fixed-length wrapper around the JSON payload
            String res = result.substring(76, result.length() - 9);
            final Gson gson = new GsonBuilder().create();
            // Only this tag is handled; a response under any other tag is parsed and then ignored.
            if (tagOfRequest.equals("URL_GET_CUSTOMER_MOMS"))
            {
                final ViewCustomerMomsModel viewCustomerMomsModel = gson.fromJson(res, ViewCustomerMomsModel.class);
                // Anything but the exact lowercase "success" is treated as no records, and the
                // server's message is shown in place of the list.
                if (viewCustomerMomsModel.getStatus().toString().equals("success"))
                {
                    lv_view_customer_moms.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // A new adapter per response replaces the rows rather than appending to them.
                    CustomerMomsAdapter customerMomsAdapter=new CustomerMomsAdapter(getContext(),viewCustomerMomsModel);
                    lv_view_customer_moms.setAdapter(customerMomsAdapter);
                }
                else {
                    lv_view_customer_moms.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(viewCustomerMomsModel.getMessage().toString());
                }
            }
        }
        catch(Exception e)
        {
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tagOfRequest)
    {
        // A failure that comes back after the user has left the screen has no screen to tell.
        if (!isAdded()) return;

        // Only these two error details produce a toast; any other failure shows nothing here.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));

        } else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));

        }
    }
}
