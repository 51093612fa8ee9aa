/*
 * Lists the signed-in employee's roles as a two-column grid and opens a KAMFragment for the role
 * the user taps. onCreateView shows the employee code and name from the session and starts the
 * role request through RetrofitManager. The reply comes back either to onSuccess, which sorts the
 * roles and builds the grid, or to onApiException, which only hides the progress spinner. The
 * fragment registers itself as the adapter's click listener, so onClick receives the id of the
 * tapped role.
 */
package com.minovex.kam;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.minovex.kam_adapters.rolseAdapter.GridSpacingItemDecoration;
import com.minovex.kam_adapters.rolseAdapter.OnItemClickListener;
import com.minovex.kam_adapters.rolseAdapter.RolesAdapter;
import com.minovex.kam_models.manager_roles.ManagerRoles;
import com.minovex.kam_models.manager_roles.ResponseItem;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.retrofit.APIError;
import com.minovex.retrofit.RequestListener;
import com.minovex.retrofit.RetrofitManager;
import com.minovex.util.Constants;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RolesMenu extends Fragment implements OnItemClickListener, RequestListener {
    private TextView empCode, empName, mRolesId;
    RolesAdapter rolesAdapter;
    RecyclerView recyclerView;
    private FragmentManager fragmentManager;
    private MinovexSessionManager minovexSessionManager;
    private List<ResponseItem> mManagerRoleResponse;
    private SpinKitView mProgressbar;
    /**
     * These are the grid's column count and the spacing passed to GridSpacingItemDecoration.
     */
    int spanCount = 2;
    int spacing = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_roles_menu, container, false);
        fragmentManager = getActivity().getSupportFragmentManager();
        minovexSessionManager = new MinovexSessionManager(getContext());
        recyclerView = rootview.findViewById(R.id.rolelist);
        mProgressbar = rootview.findViewById(R.id.spin_kit);
        empCode = rootview.findViewById(R.id.epcode);
        empName = rootview.findViewById(R.id.emp_name);
        mRolesId = rootview.findViewById(R.id.Roles);
        empCode.setText(minovexSessionManager.getEmpCode());
        empName.setText(minovexSessionManager.getEmpName());
        managerRoles(minovexSessionManager.getEmpCode());
        return rootview;
    }

    @Override
    public void onClick(View view, String roleId) {
        mRolesId.setText(roleId);
        Fragment fragment = new KAMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RoleId", roleId);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_body, fragment).addToBackStack("Roles").commit();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.kam));
    }


    /**
     * Shows the progress spinner until onSuccess or onApiException hides it. This fragment is
     * passed as the listener, and the API_TYPE tag lets onSuccess recognise the reply.
     */
    public void managerRoles(String empCode) {
        mProgressbar.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().requestManagerRoleResult(this, getActivity(), Constants.API_TYPE.URL_MANAGER_ROLE_MENU, false, empCode);
    }


    @Override
    public void onSuccess(Response<ResponseBody> response, Constants.API_TYPE request_type) {
        try {
            // The body is read once into a string here. An IOException from reading it goes to the
            // catch below and skips every later step.
            String responseData = response.body().string();
            Logger.e("TAG New Msg        " + response);
            Log.e("response_programs", responseData);
            mProgressbar.setVisibility(View.GONE);
            if (request_type == Constants.API_TYPE.URL_MANAGER_ROLE_MENU) {
                Logger.e("TAG New Msg        " + response + responseData.toString());
                Gson gson = new Gson();
                ManagerRoles managerRoles = gson.fromJson(responseData, ManagerRoles.class);
                // Status 1 with at least one role builds the grid, and status 1 with no roles
                // shows a toast. Status 0 and any other value change nothing.
                if (managerRoles.getStatus().equals("1")) {
                    if (managerRoles.getResponse().size() > 0) {
                        mManagerRoleResponse = managerRoles.getResponse();
                        // Sorts by role description with String.compareTo, which is
                        // case-sensitive. For example, Zone sorts before admin because uppercase
                        // letters come first.
                        Collections.sort(mManagerRoleResponse, new Comparator<ResponseItem>() {
                            @Override
                            public int compare(ResponseItem a1, ResponseItem a2) {
                                return a1.getRoleDesc().compareTo(a2.getRoleDesc());
                            }
                        });
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                        rolesAdapter = new RolesAdapter(getContext(), mManagerRoleResponse);
                        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(rolesAdapter);
                        // Registering this fragment routes taps on grid items to onClick above.
                        rolesAdapter.setClickListener(this);
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
                    } else {
                        Toast.makeText(getContext(), "No Record !!", Toast.LENGTH_SHORT).show();
                    }
                } else if (managerRoles.getStatus().equals("0")) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiException(APIError apiError, Response<ResponseBody> response, Constants.API_TYPE request_type) {
        mProgressbar.setVisibility(View.GONE);
    }
}
