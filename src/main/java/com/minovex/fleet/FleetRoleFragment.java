/*
 * Shows the roles the logged-in employee may open and launches FleetMenuActivity for the chosen
 * one. onCreateView builds the list, wires the clicks and posts the employee code to the role
 * service under the tag "URL_ROLE". The answer comes back through the ApiFetcher callbacks:
 * onAPIRunningState shows or hides the progress dialog, onFetchComplete parses the roles into the
 * shared list that backs the adapter, and onFetchFailed shows a toast. Only roles that pass
 * isRoleAllowed are kept.
 */
package com.minovex.fleet;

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

public class FleetRoleFragment extends Fragment implements ApiFetcher, ErpApis {
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    Button btnhome;
    ListView lv_role_master;
    RoleMasterAdapter roleMasterAdapter;
    /**
     * Set from the session's employee code in onCreateView before the request is sent, then read
     * by isRoleAllowed and the filtering in onFetchComplete.
     */
    String user_code = "";

    /**
     * The same list object backs the adapter, the item click lookup and the parsed response, so
     * the list position equals the row position.
     */
    ArrayList<RoleHolderModel> list = new ArrayList<>();

    public FleetRoleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fleet_role, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        minovexSessionManager = new MinovexSessionManager(getContext());
        apiManager = new ApiManager(this);
        btnhome = view.findViewById(R.id.ButtonNext);

        lv_role_master = view.findViewById(R.id.lv_role_master);
        // A null divider removes the separator lines between rows.
        lv_role_master.setDivider(null);

        // The list is a field that outlives the view, so it is emptied before a new adapter is
        // built; otherwise a rebuilt view would show the earlier entries again ahead of the fresh
        // fetch.
        list.clear();
        roleMasterAdapter = new RoleMasterAdapter(getContext(), list);
        lv_role_master.setAdapter(roleMasterAdapter);

        lv_role_master.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), FleetMenuActivity.class);
                // The position i indexes the list directly because the adapter was given this same
                // list.
                intent.putExtra("role_id", list.get(i).geRoleid());
                startActivity(intent);
            }
        });

        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FleetMenuActivity.class);
                // The literal "nothing" is sent in place of a real role id when the button is used
                // instead of a row.
                intent.putExtra("role_id", "nothing");
                startActivity(intent);
            }
        });

        String emp_code = minovexSessionManager.getEmpCode();
        user_code = emp_code;
        String[] key_role = {"userid"};
        String[] val_role = {emp_code};
        // Sends userid set to the employee code; the reply reaches onFetchComplete with the tag
        // "URL_ROLE", which is how it is told apart there.
        apiManager.set_interface_context_post_get(key_role, val_role, "URL_ROLE", "https://uat.erpapi.example/MobileApp/getrole");


        return view;
    }

    /**
     * Passes when roleid is one of twelve fixed ids, or when user_code is one of eight fixed
     * codes, in which case every role passes. For example, roleid "5" fails for an unlisted user
     * but passes for a listed one.
     */
    private boolean isRoleAllowed(String roleid) {
        return roleid.equals("10") || roleid.equals("33") || roleid.equals("74") || roleid.equals("84") || roleid.equals("163") || roleid.equals("170") || roleid.equals("143") || roleid.equals("95") || roleid.equals("133") || roleid.equals("137") || roleid.equals("152") || roleid.equals("146")
                || user_code.equals("00002503") || user_code.equals("00003189") || user_code.equals("00003337") || user_code.equals("00000623") || user_code.equals("00002827") || user_code.equals("00002821") || user_code.equals("00003320") || user_code.equals("00003273");
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // The three states are checked separately, so a stopped state and an error state both
        // dismiss the dialog.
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
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String serviceTag) {

        try {
            if(serviceTag.equals("URL_ROLE")) {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray_datarray = jsonObject.getJSONArray("resultdata");
                // Only the first element of "resultdata" is read, and it carries the status and
                // message for the whole reply.
                JSONObject jsonObject_data = jsonArray_datarray.getJSONObject(0);
                String status = jsonObject_data.getString("Status");
                String msg = jsonObject_data.getString("StatusMsg");
                Logger.e("status = "+jsonObject_data.getString("Status"));
                Logger.e("msg = "+jsonObject_data.getString("StatusMsg"));

                if(status.equals("1")) {
                    // The roles themselves come from the separate top-level "Response" array,
                    // which is read only when the status is "1".
                    JSONArray jsonArray_resp = jsonObject.getJSONArray("Response");

                    for (int i = 0; i < jsonArray_resp.length(); i++) {
                        JSONObject json = jsonArray_resp.getJSONObject(i);
                        RoleHolderModel roleHolderModel = new RoleHolderModel();
                        roleHolderModel.setRoleid(json.getString("roleid"));
                        roleHolderModel.setRoledesc(json.getString("roledesc"));
                        roleHolderModel.setRoleimagepath(json.getString("roleiconpath"));
                        // Rows that fail the check are still logged below but are not added, so
                        // the list and the adapter only ever hold allowed roles.
                        if (isRoleAllowed(roleHolderModel.geRoleid())) {
                            list.add(roleHolderModel);
                        }
                        Logger.e("roleid = "+json.getString("roleid"));
                        Logger.e("roledesc = "+json.getString("roledesc"));
                    }

                    // Every entry in the list has already passed isRoleAllowed, so one of these
                    // two branches matches each time and the adapter is notified once per entry.
                    // If no role was kept, it is not notified at all.
                    for (int j=0; j<list.size(); j++) {
                        if (list.get(j).geRoleid().equals("10") || list.get(j).geRoleid().equals("33") || list.get(j).geRoleid().equals("74") || list.get(j).geRoleid().equals("84") || list.get(j).geRoleid().equals("163") || list.get(j).geRoleid().equals("170") || list.get(j).geRoleid().equals("143") || list.get(j).geRoleid().equals("95") || list.get(j).geRoleid().equals("133") || list.get(j).geRoleid().equals("137") || list.get(j).geRoleid().equals("152") || list.get(j).geRoleid().equals("146")) {
                            roleMasterAdapter.notifyDataSetChanged();
                        } //if end
                        else {
                            Logger.e("usercode = "+user_code);
                            if (user_code.equals("00002503") || user_code.equals("00003189") || user_code.equals("00003337") || user_code.equals("00000623") || user_code.equals("00002827")|| user_code.equals("00002821")|| user_code.equals("00003320")|| user_code.equals("00003273")) {
                                roleMasterAdapter.notifyDataSetChanged();
                            } //if end

                        } //else end
                    } //for end
                }
                else {
                    Logger.e("msg         "+msg);
                }



            }
        }
        catch (Exception e) {
            // Any parse error, such as a missing key or an empty "resultdata", ends up here and is
            // only logged.
            Logger.e("Exception     "+e);
        }

    }

    @Override
    public void onFetchFailed(ANError anError, String serviceTag) {

        // Only these two error details produce a toast; any other failure passes without a
        // message.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }

    }
}
