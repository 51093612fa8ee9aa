/*
 * Builds an ERP navigation drawer whose entries come from a server response, shows ErpHomeFragment
 * in the main container, and opens a screen for each tapped entry. onCreate chooses one of two
 * menu requests from the "role_id" extra and sends it through ApiManager. ApiManager reports back
 * through onAPIRunningState to show or hide the progress dialog, and through onFetchComplete with
 * the same tag string. There the "Response" array is parsed into data1 and bound to the list. A
 * tap looks up the entry's serial number in data1 by list position, and displayView maps it to an
 * activity. onResume refills the header from the session manager.
 */
package com.minovex.erp;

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
import com.minovex.erp.ath_package.AthFinalizeActivity;
import com.minovex.erp.bth_package.BTHAdviceFinaliseActivity;
import com.minovex.erp.bth_package.BthAdviceGenerationActivity;
import com.minovex.fleet.VirtualLoginActivity;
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

public class ErpMenuActivity extends AppCompatActivity implements ApiFetcher, ErpApis {
    ProgressDialog progressDialog;
    TextView txt1,txt2,txt3,virtuallogin;

    Toolbar mToolbar;
    DrawerLayout drawer_layout;
    ListView lv_navigation;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    FragmentManager fragmentManager;
    /**
     * Menu entries in display order. The click listener indexes this list by list position, so it
     * must hold exactly what was given to the adapter. Each successful menu response appends to
     * it.
     */
    List<NavDrawerItem> data1 = new ArrayList<>();

    /**
     * role_id comes from the launching intent and is passed to each ErpHomeFragment; user_code,
     * user_name and brcd are refilled from the session in onResume for the header.
     */
    String role_id="", user_code="", user_name="", brcd="", company_code="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_menu);

        txt1=(TextView)findViewById(R.id.uid);
        txt2=(TextView)findViewById(R.id.wlocation);
        txt3=(TextView)findViewById(R.id.ccode);
        virtuallogin=(TextView)findViewById(R.id.vlogin);

        lv_navigation=(ListView)findViewById(R.id.lv_navigation);
        lv_navigation.setDivider(null);

        minovexSessionManager=new MinovexSessionManager(this);
        apiManager=new ApiManager(this);


        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        mToolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawer_layout=(DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,drawer_layout, mToolbar, R.string.drawer_open,R.string.drawer_close){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar as the drawer opens. slideOffset runs from 0 when closed to 1
                // when open, so alpha falls from 1 to 0.5; an offset of 0.4 gives 0.8.
                mToolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        drawer_layout.addDrawerListener(mDrawerToggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        mDrawerToggle.syncState();

        //Drawer width will be 3/4 of screen
        try {

            DisplayMetrics displaymetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            Logger.e("Before    " + width + ", " + height);

            // Integer arithmetic that multiplies first to keep precision: a 1080-pixel-wide screen
            // gives 3240 / 4 = 810 pixels.
            width = (width * 3) / 4;

            Logger.e("After    " + width + ", " + height);

            ViewGroup.LayoutParams params = findViewById(R.id.fragment_navigation_drawer).getLayoutParams();
            // Edits the params object in place rather than calling setLayoutParams. Because this
            // runs during onCreate, before the first layout pass, that first layout uses the new
            // width.
            params.width = width;
        }
        catch (Exception ex){
            // Any failure here, such as the drawer view being absent, only logs and leaves the
            // drawer at its layout width.
            Logger.e("Exception    "+ex.toString());
        }

        //---menu built on API response---
        lv_navigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Position indexes data1, and the entry's srno, not its position, decides which
                // screen opens.
                displayView(data1.get(position).getSrno());
            }
        });

        virtuallogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),VirtualLoginActivity.class));
            }
        });

        fragmentManager = getSupportFragmentManager();

        // The launching intent must carry a "role_id" string extra. It selects the menu request
        // below and is handed to every ErpHomeFragment created here.
        role_id = getIntent().getExtras().getString("role_id");

        user_code=minovexSessionManager.getEmpCode();

        // The literal "nothing" asks for the menu by the employee code taken from the session; any
        // other role value asks for that role's menu. The tag string passed with each request is
        // what onFetchComplete matches to pick its parser.
        if(role_id.equals("nothing")){
            String[] param_keys={"empcode"};
            String[] param_values={user_code};
            apiManager.set_interface_context_post_get(param_keys,param_values,"URL_MOBILE_MENU","http://uat.erpapi.example/MobileApp/MobileMenu");
        }else {
            String[] param_keys={"RoleId"};
            String[] param_values={role_id};
            apiManager.set_interface_context_post_get(param_keys,param_values,"URL_ROLE_MENU","http://uat.erpapi.example/MobileApp/getMenuRoleWise");
        }

        try {
            //---passing role_id to fragment through bundle---

            Bundle bundle = new Bundle();
            bundle.putString("role_id", role_id);

            //---set the bundle in fragment---
            ErpHomeFragment fragobj = new ErpHomeFragment();
            fragobj.setArguments(bundle);

            //---add the fragment---
            if (savedInstanceState == null) {
                // Runs only on first creation. After recreation the FragmentManager restores the
                // earlier fragment itself, and adding again would stack a second home fragment in
                // the container.
                fragmentManager.beginTransaction().add(R.id.container_body, fragobj, "ErpHomeFragment").commit();
            }

        }catch (Exception ex){
            Logger.e("Exception    "+ex.toString());
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Running shows the dialog, and both stopped states dismiss it, so a failed call does not
        // leave it on screen.
        if(state == KEY_API_IS_RUNNING){
            progressDialog.show();
        }

        if(state == KEY_API_IS_STOPPED){
            progressDialog.dismiss();
        }

        if(state == KEY_API_IS_STOPPED_WITH_ERROR){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String data, String tag) {

        try {
            if(tag.equals("URL_MOBILE_MENU")) {

                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");

                // An empty employee menu only logs, leaving the list without an adapter.
                if (jsonArray.length() == 0) {

                    Logger.e("Not any item in menu");

                } else {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject o = jsonArray.getJSONObject(i);
                        NavDrawerItem item = new NavDrawerItem();

                        item.setMenuName(o.getString("MenuName"));
                        // This response uses lower-case "srno" while the role menu uses "Srno".
                        // getInt throws JSONException when the key is missing, and the outer catch
                        // logs it. Any earlier rows are already in data1 by then, but the adapter
                        // is never set.
                        item.setSrno(o.getInt("srno"));
                        data1.add(item);
                    }

                    MenuAdapter adapter = new MenuAdapter(this, data1);
                    lv_navigation.setAdapter(adapter);
                }

            }else if(tag.equals("URL_ROLE_MENU")){
                try {

                    JSONObject jsonObject = new JSONObject(data);

                    JSONArray jsonArray = jsonObject.getJSONArray("Response");


                    for(int i=0; i<jsonArray.length(); i++){
                        JSONObject jsonObject2=jsonArray.getJSONObject(i);
                        NavDrawerItem item=new NavDrawerItem();

                        item.setSrno(jsonObject2.getInt("Srno"));
                        item.setMenuName(jsonObject2.getString("MenuName"));

                        data1.add(item);
                    }

                    // Unlike the employee branch, an empty role menu still gets an adapter and
                    // shows an empty list.
                    MenuAdapter adapter=new MenuAdapter(this,data1);
                    lv_navigation.setAdapter(adapter);

                }catch (JSONException e){
                    Logger.e("Exception             "+e);
                }
            }
        }catch (Exception e){
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError error, String tag) {


        // Only these two error details produce a toast; any other failure shows nothing here.
        if (error.getErrorDetail().equals("connectionError")) {

            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (error.getErrorDetail().equals("responseFromServerError")) {

            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again on every resume, so changes made to the session while another screen was in
        // front show up when this one returns.
        user_code=minovexSessionManager.getEmpCode();
        user_name=minovexSessionManager.getEmpName();
        brcd=minovexSessionManager.getCbrcd();

        txt1.setText(user_code+" : "+user_name);
        txt2.setText(brcd);

    }

    public void displayView(int menuSrno){
        // Serial numbers 27 to 30 each start their own activity. Any other value opens nothing,
        // yet the drawer still closes below.
        switch (menuSrno){

            case 27:
                startActivity(new Intent(this, BthAdviceGenerationActivity.class));
                break;

            case 28:
                startActivity(new Intent(this, BTHAdviceFinaliseActivity.class));
                break;

            case 29:
                startActivity(new Intent(this, AthFinalizeActivity.class));
                break;

            case 30:
                startActivity(new Intent(this, GeoFencingActivity.class));
                break;

            default:
                break;
        }
        drawer_layout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, then unwinds fragment history, and finishes the
        // activity only when both are clear.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            try{
                // popBackStack is asynchronous. The replace below then puts a fresh
                // ErpHomeFragment with the same role_id into the container without adding to the
                // back stack, so back from any stacked screen returns to home.
                fragmentManager.popBackStack();

                Bundle bundle = new Bundle();
                bundle.putString("role_id", role_id);

                //---set the bundle in fragment---
                ErpHomeFragment fragobj = new ErpHomeFragment();
                fragobj.setArguments(bundle);

                //---replace the fragment---
                fragmentManager.beginTransaction().replace(R.id.container_body, fragobj, "ErpHomeFragment").commit();

            }catch (Exception ex){
                Logger.e("Exception    "+ex.toString());
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void onFetchProgress(int progress) {

    }


}
