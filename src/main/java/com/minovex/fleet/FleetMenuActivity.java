/*
 * Hosts the fleet module: a toolbar and a navigation drawer whose list holds the same
 * server-supplied menu as FleetHomeFragment, which it places in container_body as the home screen.
 * onCreate reads role_id from the launching intent, requests the employee menu or the role menu
 * through ApiManager, and adds the home fragment with the same role_id. onFetchComplete fills
 * data1 and binds it to the drawer list. Picking a drawer row runs displayView, which opens a
 * screen and then closes the drawer. onResume refreshes the header from the session.
 * onBackPressed, in order of priority, closes the drawer, returns to a fresh home fragment, or
 * finishes the activity.
 */
package com.minovex.fleet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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

public class FleetMenuActivity extends AppCompatActivity implements ApiFetcher, ErpApis {

    // Declare navigation_drawer / side menu items
    List<NavDrawerItem> data1 = new ArrayList<>();

    String role_id = "", user_code = "", user_name = "", brcd = "", company_code = "";

    Toolbar mToolbar;
    DrawerLayout drawer_layout;
    ListView lv_navigation;
    TextView txt1, txt2, txt3, virtuallogin;

    FragmentManager fragmentManager;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_menu);

        // uid, wlocation and ccode are text fields in the drawer header. onResume fills the first
        // two from the session.
        txt1 = (TextView) this.findViewById(R.id.uid);
        txt2 = (TextView) this.findViewById(R.id.wlocation);
        txt3 = (TextView) this.findViewById(R.id.ccode);
        virtuallogin = (TextView) this.findViewById(R.id.vlogin);

        lv_navigation = (ListView) findViewById(R.id.lv_navigation);
        // Set List Divider
        lv_navigation.setDivider(null);

        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The overrides only add a toolbar fade in onDrawerSlide. Opening and closing keep the
        // base toggle's behaviour.
        ActionBarDrawerToggle action = new ActionBarDrawerToggle(this, drawer_layout, mToolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View slideView) {
                super.onDrawerOpened(slideView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerSlide(View drawerView, float offset) {
                super.onDrawerSlide(drawerView, offset);
                // offset runs from 0 when the drawer is closed to 1 when it is open, so the
                // toolbar fades from alpha 1 down to 0.5. For example, half open gives 1 - 0.5 / 2
                // = 0.75.
                mToolbar.setAlpha(1 - offset / 2);
            }
        };

        // Set the toggle to the drawer
        drawer_layout.addDrawerListener(action);
        // Sync the toggle indicator with the drawer state
        action.syncState();

        // Make the drawer width upto 3/4 of the screen width
        try {
            // The drawer width is three quarters of the display width in whole pixels. On a screen
            // 1080 px wide, (1080 * 3) / 4 = 810. The width is written into the view's existing
            // LayoutParams before the first layout pass. If the drawer view is missing, the
            // resulting exception is caught and logged, and the layout's own width stays.
            DisplayMetrics dm = new DisplayMetrics();
            FleetMenuActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            int navigation_drawer_width = ((width * 3) / 4);
            View fragment_navigation_drawer = findViewById(R.id.fragment_navigation_drawer);
            ViewGroup.LayoutParams params = fragment_navigation_drawer.getLayoutParams();
            params.width = navigation_drawer_width;
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        // position indexes data1 directly, so the drawer rows must come from data1 in the same
        // order.
        lv_navigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Call the Display View Method
                displayView(data1.get(position).getSrno());
            }
        });

        virtuallogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity((new Intent(getApplicationContext(), VirtualLoginActivity.class)));
            }
        });

        // One manager is shared by onCreate, displayView and onBackPressed, so all of them act on
        // the same container_body and back stack.
        fragmentManager = getSupportFragmentManager();

        // The launching intent must carry a role_id extra. Null extras or a missing key throw
        // here, and unlike the fragment, no try surrounds this line.
        role_id = FleetMenuActivity.super.getIntent().getExtras().getString("role_id");
        user_code = minovexSessionManager.getEmpCode();

        // Same choice as in FleetHomeFragment: "nothing" requests the menu by employee code and
        // any other value by RoleId. The tag string chooses the branch in onFetchComplete.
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

        try {
            // The home fragment receives the same role_id and makes its own menu request from it,
            // so the drawer and the home list fill independently.
            Bundle homefrag_bundle = new Bundle();
            homefrag_bundle.putString("role_id", role_id);

            FleetHomeFragment homeFragment = new FleetHomeFragment();
            homeFragment.setArguments(homefrag_bundle);

            // The fragment is added only on first creation; after recreation the restored one is kept.
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction().add(R.id.container_body, homeFragment, "FleetHomeFragment").commit();
            }

        } catch (Exception e) {
            Logger.e("Exception    "+e.toString());
        }

    }

    /**
     * Both stop states dismiss the dialog. The dialog is shared by the drawer-menu request made in
     * onCreate.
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

    @Override
    public void onFetchProgress(int percentage) {

    }

    /**
     * Same parsing as in FleetHomeFragment: the "Response" array is read with "srno" for the
     * employee menu and "Srno" for the role menu, and rows are appended to data1 before a
     * MenuAdapter is set over the drawer list. A parse error is logged, and rows added before it
     * stay without an adapter.
     */
    @Override
    public void onFetchComplete(String result, String TAG) {
        try {
            if (TAG.equals("URL_MOBILE_MENU")) {
                JSONObject object = new JSONObject(result);

                JSONArray array = object.getJSONArray("Response");

                // An empty employee menu only logs and leaves the drawer list without an adapter.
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
                    lv_navigation.setAdapter(new MenuAdapter(this, data1));
                }
            } else if (TAG.equals("URL_ROLE_MENU")) {
                // A JSONException in the role branch is caught here. Other exceptions reach the
                // outer catch.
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
                    lv_navigation.setAdapter(new MenuAdapter(this, data1));

                } catch (JSONException e) {
                    Logger.e("Exception             " + e);
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String TAG) {

        // Only the library's "connectionError" and "responseFromServerError" details produce a
        // toast. Other failures show nothing.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * Runs after onCreate and again on every return to this activity, so the header shows the
     * session's current employee code, name and branch. Only the header is refreshed; the menu is
     * not requested again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        user_code = minovexSessionManager.getEmpCode();
        user_name = minovexSessionManager.getEmpName();
        brcd = minovexSessionManager.getCbrcd();

        txt1.setText(user_code + " : " + user_name);
        txt2.setText(brcd);
    }

    /**
     * Same serial-to-screen mapping as FleetHomeFragment.displayView. Here serial 34 is started
     * without a try, and the fallback in serial 35 is not guarded itself. When no exception
     * escapes, the drawer is closed at the end for any serial, including ones with no case.
     */
    public void displayView(int menuSrno) {
        switch (menuSrno) {

            // The back stack entry makes onBackPressed see a count above zero, so Back brings the
            // menu back instead of finishing.
            case 18:
                try {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container_body, new PrqFragment(),"PrqFragment")
                            .addToBackStack("FleetHomeFragment")
                            .commit();

                    // commit only schedules the transaction, so the logged count may not yet
                    // include this entry.
                    Logger.e("getBackStackEntryCount FleetHomeFragment : " + fragmentManager.getBackStackEntryCount());
                    for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                        String frag = fragmentManager.getBackStackEntryAt(i).getName();
                        Logger.e("Fragment Name FleetHomeFragment : "+frag);
                    }
                }catch (Exception e) {
                    Logger.e("Exception     "+e.toString());
                }

                break;

            case 19:
                Intent i20 = new Intent(this, FleetMaintenanceActivity.class);
                startActivity(i20);
                break;

            case 22:
                Intent newActivity2 = new Intent(this, MaterialRequestApprovalListActivity.class);
                startActivity(newActivity2);
                break;
            case 23:
                startActivity(new Intent(this, CreateORMEntryActivity.class));
                break;
            case 24:
                startActivity(new Intent(this, ViewOrmActivity.class));
                break;
            case 25:
                startActivity(new Intent(this, JobOrderCreationActivity.class));
                break;
            case 26:
                startActivity(new Intent(this, ViewJobsheetCreationActivity.class));
                break;
            case 31:
                Intent i = new Intent(this, TyreNumbersActivity.class);
                startActivity(i);
                break;
            case 33:
                startActivity(new Intent(this, BatteryNumberActivity.class));
                break;
            case 34:
                startActivity((new Intent(this, RepairConsumeActivity.class)));
                break;
            // If starting the store management screen throws, the repair consume screen is started
            // instead. An exception from that second start is not caught here.
            case 35:
                try {
                    startActivity(new Intent(this, StoreManagementActivity.class));
                } catch (Exception e) {
                    Logger.e("Exception " + e.toString());
                    // Falls back to the repair consume screen
                    startActivity((new Intent(this, RepairConsumeActivity.class)));
                }
                break;
            default:
                break;

        }
        // Gravity.LEFT targets the drawer on the left edge, the same one onBackPressed checks
        // through GravityCompat.START in left-to-right layouts.
        drawer_layout.closeDrawer(Gravity.LEFT);
    }

    /**
     * An open drawer takes priority: Back only closes it and leaves the fragments alone.
     */
    @Override
    public void onBackPressed() {
        // If navigation drawer is open then close it and return because no need to manage fragment at backpress
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            try {
                // Pop the top entry and show a fresh home fragment
                fragmentManager.popBackStack();

                Bundle homefrag_bundle = new Bundle();
                homefrag_bundle.putString("role_id", role_id);

                FleetHomeFragment homeFragment = new FleetHomeFragment();
                homeFragment.setArguments(homefrag_bundle);

                fragmentManager.beginTransaction().replace(R.id.container_body, homeFragment, "FleetHomeFragment").commit();
            } catch (Exception e) {
                Logger.e("Exception    " + e.toString());
            }
        } else {
            // With the drawer closed and an empty back stack, Back ends this activity.
            finish();
        }
    }

    // Handling Activity Lifecycle
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Default restoration only. The fragment manager restores the home fragment itself, which is
     * why onCreate adds one only when savedInstanceState is null.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
