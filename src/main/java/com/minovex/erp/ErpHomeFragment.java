/*
 * Builds a transport menu from the server. onCreateView sends either the employee-code request or
 * the role request, and ApiManager answers through the ApiFetcher callbacks. onAPIRunningState
 * shows or hides the progress dialog, onFetchComplete parses the Response array into NavDrawerItem
 * entries in data1 and sets the list adapter, and onFetchFailed shows a toast. A tap reads that
 * entry's serial number from data1, and displayView opens the matching activity. The tag sent with
 * each request decides which JSON key holds the serial number.
 */
package com.minovex.erp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.minovex.erp.ath_package.AthFinalizeActivity;
import com.minovex.erp.bth_package.BTHAdviceFinaliseActivity;
import com.minovex.erp.bth_package.BthAdviceGenerationActivity;
import com.minovex.fleet_adapters.MenuAdapter;
import com.minovex.fleet_models.NavDrawerItem;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ERP (Transport) menu of a role, shown by ErpMenuActivity with the "role_id" argument
 * ("nothing": the employee's own menu). Each entry opens the screen of its serial number.
 */
public class ErpHomeFragment extends Fragment implements ApiFetcher, ErpApis {

    /**
     * Filled by onFetchComplete and indexed by list position in the click listener. Both rely on
     * the adapter showing this same list in the same order.
     */
    List<NavDrawerItem> data1 = new ArrayList<>();
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ListView lv_menu;
    ProgressDialog progressDialog;
    /**
     * Both start empty; role_id is replaced from the arguments and user_code from the session
     * before either is sent.
     */
    String role_id = "", user_code = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_erp_home, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Transport");

        lv_menu = (ListView) view.findViewById(R.id.lv_menu);
        lv_menu.setDivider(null);

        minovexSessionManager = new MinovexSessionManager(getContext());
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");

        user_code = minovexSessionManager.getEmpCode();

        // With no arguments bundle or no "role_id" key, the lookup or the equals call throws a
        // NullPointerException. The catch only logs it, so no request goes out and the list stays
        // empty.
        try {
            role_id = getArguments().getString("role_id");

            if (role_id.equals("nothing")) {
                // The tag string comes back with the answer and tells onFetchComplete to read the
                // serial number from "srno".
                apiManager.set_interface_context_post_get(new String[]{"empcode"}, new String[]{user_code},
                        "URL_MOBILE_MENU", URL_MOBILE_MENU);
            } else {
                apiManager.set_interface_context_post_get(new String[]{"RoleId"}, new String[]{role_id},
                        "URL_ROLE_MENU", URL_ROLE_MENU);
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equals the index in data1 because the adapter was built from data1.
                displayView(data1.get(position).getSrno());
            }
        });

        return view;
    }

    /** The serial numbers are those of ErpMenuActivity's drawer; 30 is the hub geo-fencing. */
    public void displayView(int menuSrno) {
        // Only serial numbers 27 to 30 open a screen; every other value falls to default and the
        // tap does nothing.
        switch (menuSrno) {
            case 27:
                startActivity(new Intent(getContext(), BthAdviceGenerationActivity.class));
                break;
            case 28:
                startActivity(new Intent(getContext(), BTHAdviceFinaliseActivity.class));
                break;
            case 29:
                startActivity(new Intent(getContext(), AthFinalizeActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), GeoFencingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAPIRunningState(int state, String TAG) {
        // Any state value other than KEY_API_IS_RUNNING dismisses the dialog.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int percentage) {
    }

    @Override
    public void onFetchComplete(String result, String TAG) {
        try {
            // The answer must be an object with a "Response" array. Bad JSON, a missing key, or an
            // item without MenuName or the expected serial key throws, and the catch only logs it.
            // Items parsed before the failure stay in data1, but no adapter is set.
            JSONArray array = new JSONObject(result).getJSONArray("Response");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                NavDrawerItem item = new NavDrawerItem();
                item.setMenuName(obj.getString("MenuName"));
                // the employee menu names the number "srno", the role menu "Srno"
                item.setSrno(obj.getInt(TAG.equals("URL_MOBILE_MENU") ? "srno" : "Srno"));
                // Items are appended to whatever data1 already holds.
                data1.add(item);
            }
            // The adapter is set only after the whole array is read, so the list appears all at
            // once.
            lv_menu.setAdapter(new MenuAdapter(getContext(), data1));
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String TAG) {
        // Error details other than these two strings produce no message.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }
}
