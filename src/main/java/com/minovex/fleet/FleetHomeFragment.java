/*
 * Shows the fleet module's menu as a list inside the host activity's container_body and sends each
 * tap to the matching screen. onCreateView reads role_id from the fragment arguments and asks
 * ApiManager for either the employee's menu or the role's menu. onFetchComplete parses the reply
 * into data1 and binds it with MenuAdapter. A tap takes the tapped row's serial number from data1
 * and passes it to displayView, which either swaps this fragment for PrqFragment on the back stack
 * or starts an activity. onAPIRunningState shows and hides the progress dialog while a request
 * runs.
 */
package com.minovex.fleet;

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
import androidx.fragment.app.FragmentManager;

import com.androidnetworking.error.ANError;
import com.minovex.fleet.RepairConsume.RepairConsumeActivity;
import com.minovex.fleet.assign_vehicle_to_prq.PrqFragment;
import com.minovex.fleet.battery_history.BatteryNumberActivity;
import com.minovex.fleet.job_order_operation.ViewJobsheetCreationActivity;
import com.minovex.fleet.job_order_operation.jobsheet_creation.JobOrderCreationActivity;
import com.minovex.fleet.material_request_approval.MaterialRequestApprovalListActivity;
import com.minovex.fleet.orm.CreateORMEntryActivity;
import com.minovex.fleet.orm.ViewOrmActivity;
import com.minovex.fleet.store_management.StoreManagementActivity;
import com.minovex.fleet.tyre_history.TyreNumbersActivity;
import com.minovex.fleet.vehicle_repair_history.FleetMaintenanceActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

public class FleetHomeFragment extends Fragment implements ApiFetcher, ErpApis {

    /**
     * Menu rows in the order the server returned them. A list position from the adapter indexes
     * straight into this list, so it must stay in step with what the adapter shows.
     */
    List<NavDrawerItem> data1 = new ArrayList<>();
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    ListView lv_menu;

    String role_id = "", user_code = "", user_name = "", brcd = "", company_code = "";

    ProgressDialog progressDialog;
    FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fleet_home, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Fleet");

        lv_menu = (ListView) view.findViewById(R.id.lv_menu);
        // Set List Divider
        lv_menu.setDivider(null);
        // The fetch below appends to data1 rather than replacing it. This clears rows left from an
        // earlier view of the same fragment instance, such as when it comes back from the back
        // stack.
        data1.clear();

        minovexSessionManager = new MinovexSessionManager(getContext());
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");

        // The activity's manager is used, not the child manager, because displayView replaces this
        // fragment itself in the activity's container_body.
        fragmentManager = getActivity().getSupportFragmentManager();

        // The employee code must be read before the request is built, because the employee menu
        // request sends it as "empcode".
        user_code = minovexSessionManager.getEmpCode();

        // If getArguments returns null, or the bundle has no role_id, the equals call below
        // throws. The catch logs the exception, no request is sent, and the list stays empty.
        try {
            Bundle bundle = getArguments();
            role_id = bundle.getString("role_id");

            // The value "nothing" means the menu is requested by employee code. Any other value is
            // sent as RoleId. The tag string passed here is what onFetchComplete compares to pick
            // its parsing branch.
            if (role_id.equals("nothing")) {
                String[] key = {"empcode"};
                String[] value = {user_code};
                apiManager.set_interface_context_post_get(key, value, "URL_MOBILE_MENU",
                        "https://uat.erpapi.example/MobileApp/MobileMenu");
            } else {
                String[] key = {"RoleId"};
                String[] value = {role_id};
                apiManager.set_interface_context_post_get(key, value, "URL_ROLE_MENU",
                        "https://uat.erpapi.example/MobileApp/getMenuRoleWise");
            }
        } catch (Exception e) {
            Logger.e("Exception    " +e.toString());
        }

        // position is the adapter row, so data1.get(position) gives that row's item, and its
        // serial number chooses the screen in displayView.
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                displayView(data1.get(position).getSrno());
            }
        });

        return view;
    }

    /**
     * The switch value is a menu serial number from the server; unknown numbers
     * do nothing.
     */
    public void displayView(int menuSrno) {
        switch (menuSrno) {

            // Serial 18 stays inside this activity: PrqFragment replaces this fragment in
            // container_body. The transaction is recorded on the back stack under the name
            // "FleetHomeFragment", so the host's Back handling sees an entry and returns to the
            // menu.
            case 18:
                try {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container_body, new PrqFragment(),"PrqFragment")
                            .addToBackStack("FleetHomeFragment")
                            .commit();

                    // commit only schedules the transaction, so the count and names logged here
                    // may not yet include the entry just added.
                    Logger.e("getBackStackEntryCount FleetHomeFragment : " + fragmentManager.getBackStackEntryCount());
                    for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                        String frag = fragmentManager.getBackStackEntryAt(i).getName();
                        Logger.e("Fragment Name FleetHomeFragment : "+frag);
                    }
                }catch (Exception e) {
                    Logger.e("Exception     "+e.toString());
                }
                break;

            // Each remaining case starts a separate activity from the fragment's context, and this
            // fragment stays in place underneath it.
            case 19:
                Intent i20 = new Intent(getContext(), FleetMaintenanceActivity.class);
                startActivity(i20);
                break;

            case 22:
                Intent newActivity2 = new Intent(getContext(), MaterialRequestApprovalListActivity.class);
                startActivity(newActivity2);
                break;
            case 23:
                startActivity(new Intent(getContext(), CreateORMEntryActivity.class));
                break;
            case 24:
                startActivity(new Intent(getContext(), ViewOrmActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), JobOrderCreationActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), ViewJobsheetCreationActivity.class));
                break;

            case 31:
                Intent i = new Intent(getContext(), TyreNumbersActivity.class);
                startActivity(i);
                break;
            case 33:
                startActivity(new Intent(getContext(), BatteryNumberActivity.class));
                break;
            case 34:
                // A failure to start the activity, such as ActivityNotFoundException, is logged
                // and the menu stays usable.
                try {
                    startActivity((new Intent(getContext(), RepairConsumeActivity.class)));
                } catch (Exception e) {
                    Logger.e("Exception " + e.toString());
                }
                break;
            case 35:
                // Serial 35 tries the store management screen first. If starting it throws, the
                // repair consume screen is started instead, and a failure there is only logged.
                try {
                    startActivity(new Intent(getContext(), StoreManagementActivity.class));
                } catch (Exception e) {
                    Logger.e("Exception " + e.toString());
                    // Falls back to the repair consume screen
                    try {
                        startActivity((new Intent(getContext(), RepairConsumeActivity.class)));
                    } catch (Exception e1) {
                        Logger.e("Exception " + e1.toString());
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Both stop states dismiss the dialog, so it hides after success or error alike. Any state
     * other than the three constants leaves the dialog as it is.
     */
    @Override
    public void onAPIRunningState(int state, String TAG) {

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

    /**
     * Progress percentages are ignored; only the running-state dialog gives feedback.
     */
    @Override
    public void onFetchProgress(int percentage) {
    }

    /**
     * Both branches expect a JSON object whose "Response" array holds objects with "MenuName" and
     * a serial number. The employee menu reads the key "srno" and the role menu reads "Srno". Rows
     * are appended to data1, then a new MenuAdapter is set over the whole list. If an item fails
     * to parse, the error is logged, the rows already added stay in data1, and no adapter is set.
     */
    @Override
    public void onFetchComplete(String result, String TAG) {
        try {
            if (TAG.equals("URL_MOBILE_MENU")) {
                JSONObject object = new JSONObject(result);

                JSONArray array = object.getJSONArray("Response");

                // An empty employee menu is only logged and the list gets no adapter. The role
                // branch has no such check and sets an adapter even when the array is empty.
                if (array.length() == 0) {
                    Logger.e("Not any item in menu");
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        NavDrawerItem item = new NavDrawerItem();

                        item.setMenuName(obj.getString("MenuName"));
                        item.setSrno(obj.getInt("srno"));

                        data1.add(item);
                    }
                    // Set Adapter over ListView
                    lv_menu.setAdapter(new MenuAdapter(getContext(), data1));
                }
            } else if (TAG.equals("URL_ROLE_MENU")) {
                // JSONException from the role menu is logged here. Any other exception falls
                // through to the outer catch.
                try {
                    // Get RESPONSE Object from whole Body Response
                    JSONObject object = new JSONObject(result);

                    // Get RESPONSE Array from Response Object
                    JSONArray array = object.getJSONArray("Response");

                    // Parse the all items of Response Array to List
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj_array = array.getJSONObject(i);

                        NavDrawerItem item = new NavDrawerItem();

                        item.setSrno(obj_array.getInt("Srno"));
                        item.setMenuName(obj_array.getString("MenuName"));

                        data1.add(item);
                    }
                    // Set Adapter over ListView
                    lv_menu.setAdapter(new MenuAdapter(getContext(), data1));

                } catch (JSONException e) {
                    Logger.e("Exception             " + e);
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     "+e);
        }
    }

    /**
     * Only these two error details, from the networking library's ANError, produce a toast. Any
     * other detail shows nothing to the user.
     */
    @Override
    public void onFetchFailed(ANError anError, String TAG) {

        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }
}
