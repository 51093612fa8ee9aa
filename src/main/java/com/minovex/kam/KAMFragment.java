/*
 * Shows the employee's menu for a role and opens the screen for whichever entry the user taps.
 * onCreate reads the role id from the fragment arguments. onCreateView shows the session's
 * employee code and name, builds the menu request URL from them and calls getRole. getRole fetches
 * the menu with Volley, parses each entry into a RoleHolderModel, sorts the list by menu name and
 * binds it to the ListView through KAMAdapter. A tap passes the entry's menu id and role id to
 * onItemSelected, whose switch starts the matching activity or opens a web page in a browser.
 */
package com.minovex.kam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.ybq.android.spinkit.SpinKitView;
import com.minovex.approvals.ApprovalRequestActivity;
import com.minovex.fleet_models.RoleHolderModel;
import com.minovex.kam_adapters.KAMAdapter;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class KAMFragment extends Fragment {


    RequestQueue requestQueue;
    KAMAdapter adapter;
    ListView lv_kam_list;
    /**
     * Menu entries from the last reply with status "1". getRole refills it and the click handler
     * reads it by position, so the adapter and this list must stay in the same order.
     */
    ArrayList<RoleHolderModel> list = new ArrayList<>();
    MinovexSessionManager session;
    private ProgressDialog progressDialog;
    /**
     * A second session manager; onItemSelected reads the employee, branch and company codes from
     * it for the browser pages.
     */
    private MinovexSessionManager minovexSessionManager;
    String[] titles = {"Customer", "PRQ", "PRQ Placed", "Enroute", "Completed Trips", "LVD/UVD", "Missed Indent", "Customer OutStanding", "DEPS Cases", "Customer Sales Data", "Indent vs Placed",
    "Stand for Loading", "Stand for Unloading","LR Tracking","KRA"};
    /**
     * Empty until onCreate copies the "RoleId" argument; it stays "" if the argument is absent.
     */
    private String mRoleId = "";
    /**
     * The entry parsed last in getRole; its role id is stored in the session afterwards.
     */
    private RoleHolderModel Model;
    private TextView empCode, empName;
    private SpinKitView mProgressbar;
    /**
     * Shows the tapped entry's menu id and name. onItemSelected has an int parameter with the same
     * name that hides this field.
     */
    private TextView mMenuId;
    TextView noRecord;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kam, container, false);
        session = new MinovexSessionManager(getContext());

        mProgressbar = view.findViewById(R.id.spin_kit);
        empCode = view.findViewById(R.id.epcode);
        empName = view.findViewById(R.id.emp_name);
        mMenuId = view.findViewById(R.id.menu_id);
        empCode.setText(session.getEmpCode());
        empName.setText(session.getEmpName());
        // The spinner shown here is hidden by whichever Volley callback runs.
        mProgressbar.setVisibility(View.VISIBLE);
        // The query carries the session's employee code and mRoleId. mRoleId is already filled
        // because a fragment's onCreate runs before onCreateView.
        String url = "http://uat.erpapi.example/ManagerApp/GetManagerMenu?userid="+session.getEmpCode()+"&roleId="+mRoleId+"";
        minovexSessionManager = new MinovexSessionManager(getContext());
        noRecord = view.findViewById(R.id.noRecord);
        // Volley delivers the reply on the main thread after onCreateView has returned, so
        // lv_kam_list, assigned below, is set by the time the listener uses it.
        getRole(url);



        lv_kam_list = view.findViewById(R.id.lv_kam_list);
        // Removes the separator lines between rows.
        lv_kam_list.setDivider(null);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);

        lv_kam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Both arguments are strings, so MessageFormat inserts them unchanged. For
                // example, menu id "980" and name "Reports" give "980 Reports".
                mMenuId.setText(MessageFormat.format("{0} {1}", list.get(position).getmMenuId(),
                        list.get(position).getRoledesc()));
                // Both ids arrive as strings and are parsed here. A value that is not a plain
                // integer makes Integer.parseInt throw NumberFormatException inside the click
                // handler.
                onItemSelected(Integer.parseInt(list.get(position).getmMenuId()), Integer.parseInt(list.get(position).geRoleid()));
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle; a
        // missing "RoleId" key gives "".
        mRoleId = getArguments().getString("RoleId","");

    }

    /**
     * Opens the screen that belongs to the selected menu id
     * @param mMenuId
     */
    public void onItemSelected(int mMenuId, int mRoleId) {
        // Only the customer case uses this variable; every other case builds its intent inline.
        Intent intent = null;

        // Inside this method mMenuId and mRoleId are the int parameters, not the fields with the
        // same names. A menu id with no case, like 0, starts nothing. Most activity cases forward
        // the role id as the string extra "RoleId". Cases 1287, 981, 979, 1186, 1187, 1188 and
        // 1190 start their screens with no extras.
        switch (mMenuId) {
            case 1287:
                startActivity(new Intent(getContext(), ApprovalRequestActivity.class));
                break;
            case 980:
                startActivity(new Intent(getContext(), GetMissedIndent.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1174:
                startActivity(new Intent(getContext(), EnrouteActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1175:
                startActivity(new Intent(getContext(), LvdUvdByMonthActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1176:
                startActivity(new Intent(getContext(), MissIndentActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 981:
                startActivity(new Intent(getContext(), MissedTat.class));
                break;
            case 979:
                startActivity(new Intent(getContext(), OnHoldVehicle.class));
                break;
            case 1177:
                startActivity(new Intent(getContext(), CustomerOutstandingActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1178:
                startActivity(new Intent(getContext(), DepsCasesActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1179:
                startActivity(new Intent(getContext(), CustomerSalesByMonthActivity.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1173:
                startActivity(new Intent(getContext(), IndentVSPlaced.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1172:
                intent = new Intent(getContext(), CustomerActivity.class);
                intent.putExtra("RoleId",String.valueOf(mRoleId));
                startActivity(intent);
                break;
            case 1181:
                startActivity(new Intent(getContext(), StandForLoading.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1182:
                startActivity(new Intent(getContext(), StandForUnloading.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1180:
                startActivity(new Intent(getContext(), LrTracking.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1183:
                // Logs the same address that the next line opens.
                Log.e("data", "data" + "http://uat.erpapi.example/HighDetention/prqHighDetentionapproval?userid=" + minovexSessionManager.getEmpCode() + "&branchcode=" + minovexSessionManager.getCbrcd() + "&companycode=" + minovexSessionManager.getCompanyCode()+"");
                // ACTION_VIEW with an http Uri hands the page to an app that handles web links.
                // The query carries the employee, branch and company codes from the session, and
                // cases 1184 and 1185 build the same query for other pages.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://uat.erpapi.example/HighDetention/prqHighDetentionapproval?userid=" + minovexSessionManager.getEmpCode() + "&branchcode=" + minovexSessionManager.getCbrcd() + "&companycode=" + minovexSessionManager.getCompanyCode()+"")));
                break;
            case 1184:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://uat.erpapi.example/HighDetention/TwoPointPRQApproval?userid=" + minovexSessionManager.getEmpCode() + "&branchcode=" + minovexSessionManager.getCbrcd() + "&companycode=" + minovexSessionManager.getCompanyCode()+"")));
                break;
            case 1185:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://uat.erpapi.example/HighDetention/LaneCategoryApproval?userid=" + minovexSessionManager.getEmpCode() + "&branchcode=" + minovexSessionManager.getCbrcd() + "&companycode=" + minovexSessionManager.getCompanyCode()+"")));
                break;
            case 1186:
                startActivity(new Intent(getContext(), PrqActivity.class));
                break;
            case 1187:
                startActivity(new Intent(getContext(), PlacementActivity.class));
                break;
            case 1188:
                startActivity(new Intent(getContext(), CompleteTripActivity.class));
                break;
            case 1189:
                startActivity(new Intent(getContext(), PRQApprovalHighDetention.class).putExtra("RoleId", String.valueOf(mRoleId)));
                break;
            case 1190:
                startActivity(new Intent(getContext(), CustomerSalesActivity.class));
                break;
            case 0:
                break;
        }
    }

    /**
     * Fetches the menu from the given URL and refills list on success. The spinner stays visible
     * until one of the two listeners runs.
     */
    public void getRole(String getrole_url) {
        Logger.e("url Role          " + getrole_url);
        StringRequest stringRequest = new StringRequest(getrole_url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        mProgressbar.setVisibility(View.GONE);
                        Logger.e("response Role          " + response);

                        try {
                            // The reply must be an object with "Status", "StatusMsg" and a
                            // "Response" array whose items carry "Roleid", "Menuname" and
                            // "Menuid". A missing key throws JSONException, which the catch below
                            // only logs.
                            JSONObject Response_object = new JSONObject(response);
                            String status = Response_object.getString("Status");
                            String msg = Response_object.getString("StatusMsg");
                            // Status "1" replaces the list; any other value keeps the old entries
                            // and shows the no-record text.
                            if (status.equals("1")) {
                                noRecord.setVisibility(View.GONE);
                                JSONArray jsonArray = Response_object.getJSONArray("Response");
                                // Clearing first stops a repeated call from duplicating entries.
                                list.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Model = new RoleHolderModel();
                                    Model.setRoleid(jsonObject.getString("Roleid"));
                                    Model.setRoledesc(jsonObject.getString("Menuname"));
                                    Model.setmMenuId(jsonObject.getString("Menuid"));
                                    list.add(Model);
                                    // String.compareTo is case-sensitive, so uppercase names sort
                                    // before lowercase ones, for example "Zone" before "enroute".
                                    // The list is sorted and the adapter rebuilt after each added
                                    // entry, so after the loop the view holds the full list in
                                    // name order.
                                    Collections.sort(list, new Comparator<RoleHolderModel>() {
                                        @Override
                                        public int compare(RoleHolderModel lhs, RoleHolderModel rhs) {
                                            return lhs.getRoledesc().compareTo(rhs.getRoledesc());

                                        }
                                    });

                                    adapter = new KAMAdapter(getActivity(), list);
                                    lv_kam_list.setAdapter(adapter);
                                    lv_kam_list.scheduleLayoutAnimation();
                                }
                                // Stores the role id of the entry parsed last, in the reply's
                                // order rather than the sorted order, under the session's RoleWise
                                // key.
                                session.putString(MinovexSessionManager.RoleWise, Model.geRoleid());
                                adapter.notifyDataSetChanged();

                            } else {
                                Logger.e("msg         " + msg);
                                noRecord.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            // Any exception raised while handling the reply is only logged; the
                            // spinner has already been hidden above.
                            Logger.e("Exception         " + e);
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                mProgressbar.setVisibility(View.GONE);
                Logger.e("VolleyError         " + error);

                // getContext() returns null once the fragment is detached, and then the toast is
                // skipped.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A new request queue is created on each call to getRole.
        requestQueue = Volley.newRequestQueue(getContext());
        mProgressbar.setVisibility(View.VISIBLE);

        requestQueue.add(stringRequest);

    }
}
