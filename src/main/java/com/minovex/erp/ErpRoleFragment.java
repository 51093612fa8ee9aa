/*
 * Shows the employee's roles, fetched from the server, and opens the menu screen for the role that
 * is tapped. onCreateView wires the list to an adapter over the shared list field, sets the click
 * handlers, then posts the employee code tagged "URL_ROLE". ApiManager reports back through the
 * callback methods below: onFetchComplete refills that same list and refreshes the adapter,
 * onFetchFailed shows a toast, and onAPIRunningState shows or hides the progress dialog.
 */
package com.minovex.erp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.minovex.fleet_adapters.RoleMasterAdapter;
import com.minovex.fleet_models.RoleHolderModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErpRoleFragment extends Fragment implements ApiFetcher, ErpApis {
    Button btnhome;
    ListView lv_role_master;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    String user_code ="";
    RoleMasterAdapter roleMasterAdapter;
    /**
     * The adapter and the item click listener both use this one instance, so it is changed in
     * place with clear and add rather than replaced, keeping rows and positions in step.
     */
    ArrayList<RoleHolderModel> list = new ArrayList<>();

    public ErpRoleFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_erp_role, container, false);

        // Created before the request at the end of this method is sent, since onAPIRunningState
        // shows this dialog once the call is running.
        progressDialog=new ProgressDialog(getContext() );
        progressDialog.setMessage("Loading...");

        minovexSessionManager=new MinovexSessionManager(getContext());
        // Passing this fragment as the ApiFetcher routes results to the callbacks below, which
        // match them by the tag given with each request.
        apiManager=new ApiManager(this);
        btnhome=(Button)view.findViewById(R.id.ButtonNext);

        lv_role_master=(ListView)view.findViewById(R.id.lv_role_master);
        lv_role_master.setDivider(null);

        roleMasterAdapter = new RoleMasterAdapter(getContext(), list);
        lv_role_master.setAdapter(roleMasterAdapter);

        lv_role_master.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                Intent intent=new Intent(getContext(),ErpMenuActivity.class);
                // The position indexes list directly because the adapter was built on the same
                // list.
                intent.putExtra("role_id",list.get(position).geRoleid());

                startActivity(intent);
            }
        });

        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getContext(),ErpMenuActivity.class);
                // Opens the same menu screen as a role tap, but sends the literal "nothing" in
                // place of a server role id.
                intent.putExtra("role_id", "nothing");
                startActivity(intent);
            }
        });

        user_code=minovexSessionManager.getEmpCode();
        // Keys and values are paired by index, so the employee code is sent under "userid".
        String[] param_keys={"userid"};
        String[] param_values={user_code};
        // The "URL_ROLE" tag is the one onFetchComplete checks, and the request is sent each time
        // the view is created.
        apiManager.set_interface_context_post_get(param_keys,param_values,"URL_ROLE","https://uat.erpapi.example/MobileApp/getrole");

        return view;
    }

    @Override
    public void onFetchComplete(String response, String tag) {

        try {

            if (tag.equals("URL_ROLE")) {

                JSONObject jsonObject;
                jsonObject = new JSONObject(response);

                // The expected shape is a "resultdata" array whose first object holds Status and
                // StatusMsg, plus a "Response" array of roles. A missing key or an empty array
                // throws, and the catch below only logs it.
                JSONArray jsonArrayResultData = jsonObject.getJSONArray("resultdata");
                JSONObject object = jsonArrayResultData.getJSONObject(0);
                String strResponse = object.getString("Status");
                String msg = object.getString("StatusMsg");

                // Status is compared as the string "1". Any other value logs StatusMsg and leaves
                // the roles already shown.
                if (strResponse.equals("1")) {

                    JSONArray jsonArray = jsonObject.getJSONArray("Response");

                    // Cleared before refilling so repeated fetches do not duplicate rows.
                    list.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                        RoleHolderModel roleHolderModel = new RoleHolderModel();

                        roleHolderModel.setRoleid(jsonObject2.getString("roleid"));
                        roleHolderModel.setRoledesc(jsonObject2.getString("roledesc"));
                        // The JSON key "roleiconpath" is stored through setRoleimagepath.
                        roleHolderModel.setRoleimagepath(jsonObject2.getString("roleiconpath"));

                        list.add(roleHolderModel);
                    }

                    roleMasterAdapter.notifyDataSetChanged();
                } else {

                    Logger.e("msg         "+msg);
                }
            }

        } catch (Exception e) {

            Logger.e("Exception     "+e);
        }

    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        // Only these two error detail strings give a toast. Any other failure shows nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {

            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {

            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // The three checks are separate ifs, and both stopped states dismiss the dialog.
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

}
