/*
 * Lets the user pick a branch and a status filter, fetch the PRQ records for that branch dated
 * today, and open ViewPrqActivity with the filtered rows. onCreateView builds the UI, stamps
 * today's date and requests the branch list. ApiManager reports back through the ApiFetcher
 * callbacks, which show or hide the progress dialog and route each response by its tag. The branch
 * response fills the branch spinner and its parallel code list, and the spinner listeners store
 * status_value and branch_code. The Next button posts both with the date, and the PRQ response is
 * filtered by status into parallel lists passed as extras.
 */
package com.minovex.fleet.assign_vehicle_to_prq;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_models.get_fleet_branch_model.GetFleetBranchModel;
import com.minovex.fleet_models.view_prq_model.ViewPrqModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ErpApis;

import java.util.ArrayList;
import java.util.Calendar;

public class PrqFragment extends Fragment implements ApiFetcher,ErpApis {
    Button btn_next;
    Spinner sp_status,sp_branch;
    TextView tv_date;

    ProgressDialog progressDialog;
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    public PrqFragment() {
        // Required empty public constructor
    }
    /**
     * prq_date is set once in onCreateView as dd/MM/yyyy and sent both to the server and to the
     * next screen. branch_code stays empty until a branch is picked, which is what blocks the Next
     * button.
     */
    String prq_date="",status_value="",branch_code="";
    int mDay,mMonth,mYear;

    /**
     * These lists are filled in parallel from the branch response: the spinner shows
     * al_branch_name, while a selected position is looked up in al_branch_code. Both must keep the
     * same order and length.
     */
    ArrayList<String> al_branch_code    =new ArrayList<>();
    ArrayList<String> al_branch_name    =new ArrayList<>();

    /**
     * One list per PRQ column, index-aligned so that position i in each describes the same
     * request. They are cleared and refilled on every PRQ response before being handed to
     * ViewPrqActivity.
     */
    ArrayList<String> al_prq_number=new ArrayList<>();
    ArrayList<String> al_prq_date=new ArrayList<>();
    ArrayList<String> al_branch=new ArrayList<>();
    ArrayList<String> al_party_name=new ArrayList<>();
    ArrayList<String> al_pickup_location=new ArrayList<>();
    ArrayList<String> al_destination_location=new ArrayList<>();
    ArrayList<String> al_vehicle_type=new ArrayList<>();
    ArrayList<String> al_lane_category=new ArrayList<>();
    ArrayList<String> al_target=new ArrayList<>();
    ArrayList<String> al_assigned_vehicle=new ArrayList<>();
    ArrayList<String> al_prq_ftl_types = new ArrayList<>();
    ArrayList<String> al_selected = new ArrayList<>();
    ArrayList<String> al_remarks = new ArrayList<>();





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_prq, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Assign Vehicle to Prq");
        // Passing this registers the fragment as the receiver of the onAPIRunningState,
        // onFetchComplete and onFetchFailed callbacks for requests made through this manager.
        apiManager = new ApiManager(this);
        // The dialog cannot be dismissed by back or by touching outside, so the user waits until
        // onAPIRunningState closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        minovexSessionManager = new MinovexSessionManager(getContext());
        tv_date    =view.findViewById(R.id.tv_date);
        sp_status    =view.findViewById(R.id.sp_status);
        sp_branch    =view.findViewById(R.id.sp_branch);
        btn_next    =view.findViewById(R.id.btn_next);
        try {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, hence the +1. Day and month get a leading zero
            // below ten, so day 5 in month index 2 becomes "05/03/" followed by the four-digit
            // year.
            mMonth = c.get(Calendar.MONTH) + 1;
            String months = mMonth + "";
            if (mMonth < 10) {
                months = "0" + mMonth;
            }
            mDay = c.get(Calendar.DAY_OF_MONTH);
            String days = mDay + "";
            if (mDay < 10) {
                days = "0" + mDay;
            }
            mMonth = + mMonth + 1;
            prq_date = days + "/" + months + "/" + mYear;
            tv_date.setText(prq_date);
        } catch (Exception e) {
            Logger.e("Exception         "+e.toString());
        }

        // The branch list is requested each time the view is created. The tag URL_VIEW_BRANCH_LIST
        // is what onFetchComplete uses to recognise the reply.
        apiManager.set_interface_context_get("URL_VIEW_BRANCH_LIST","http://uat.erpapi.fleet-erp.example/MobileApp/listofbranchfleet");
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label is stored as-is and later compared against "All", "Assigned"
                // and "Un-Assigned" when the PRQ response arrives, so the spinner entries must
                // match those strings exactly.
                status_value = sp_status.getSelectedItem().toString();
                Logger.e("status_value          "+status_value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position chosen in the name spinner indexes the code list, which relies on
                // both lists being filled together in the branch response handler.
                branch_code = al_branch_code.get(position);
                Logger.e("branch_code           "+branch_code);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty branch_code means the branch list has not loaded or no selection has
                // fired yet, so the request is not sent.
                if (branch_code.equals("")) {
                    Toast.makeText(getContext(), "Please Select Branch", Toast.LENGTH_SHORT).show();
                } else {
                    // The request sends the branch code as "branch" and the formatted date string
                    // as "dated"; keys and values are matched by array position.
                    String key[] = {"branch", "dated"};
                    String value[] = {branch_code, prq_date};
                    apiManager.set_interface_context_post_get(key, value, "URL_VIEW_PRQ_LIST", "http://uat.erpapi.fleet-erp.example/MobileApp/getprqdetails");
                }
            }
        });




        return view;
    }

    @Override
    public void onAPIRunningState(int state, String s) {
        // The dialog is shown while a request runs and dismissed when it ends, whether or not it
        // ended with an error.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED ) {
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
    public void onFetchComplete(String s, String s1) {
        try {
            Gson gson= new GsonBuilder().create();
            // s holds the response body and s1 the tag given when the request was made. The tag
            // decides which model Gson parses into.
            if (s1.equals("URL_VIEW_PRQ_LIST")) {
                ViewPrqModel object = gson.fromJson(s,ViewPrqModel.class);
                // Only status "1" is treated as success. Any other status shows the server's
                // message and does not open the next screen.
                if (object.getStatus().toString().equals("1")) {

                    // Clearing first keeps rows from an earlier Next press from piling up in these
                    // fields.
                    al_prq_number.clear();
                    al_prq_date.clear();
                    al_branch.clear();
                    al_pickup_location.clear();
                    al_destination_location.clear();
                    al_party_name.clear();
                    al_lane_category.clear();
                    al_vehicle_type.clear();
                    al_target.clear();
                    al_assigned_vehicle.clear();
                    al_prq_ftl_types.clear();
                    al_selected.clear();
                    al_remarks.clear();


                    // Rows are kept by vehicle number: "All" keeps every row, "Assigned" keeps
                    // rows with a non-empty vehicle number, and "Un-Assigned" keeps rows with an
                    // empty one. With vehicle numbers [X, ""], the lists get both rows, the first,
                    // or the second respectively. Any other status_value leaves every list empty,
                    // yet the next screen still opens.
                    if (status_value.equals("All")) {
                        for (int i = 0; i < object.getResponse().size(); i++) {
                            al_prq_number.add(object.getResponse().get(i).getOrderid());
                            al_prq_date.add(object.getResponse().get(i).getOrderdt());
                            al_branch.add(object.getResponse().get(i).getLocname());
                            al_pickup_location.add(object.getResponse().get(i).getFromLoc());
                            al_destination_location.add(object.getResponse().get(i).getToLoc());
                            al_party_name.add(object.getResponse().get(i).getParty());
                            al_lane_category.add(object.getResponse().get(i).getLanecategory());
                            al_vehicle_type.add(object.getResponse().get(i).getFtlType());
                            // The monthly target is turned into a string by concatenation so it
                            // fits the string list.
                            al_target.add(""+object.getResponse().get(i).getMonthtarget());
                            al_assigned_vehicle.add(object.getResponse().get(i).getVehicleNo());
                            al_prq_ftl_types.add(object.getResponse().get(i).getFtlTypes());
                            // Every row starts with "0" in al_selected and an empty remark; these
                            // initial values are passed along to the next screen.
                            al_selected.add("0");
                            al_remarks.add("");

                        }
                    } else if (status_value.equals("Assigned")) {
                        for (int i = 0; i < object.getResponse().size(); i++) {
                            if (!object.getResponse().get(i).getVehicleNo().equals("")) {
                                al_prq_number.add(object.getResponse().get(i).getOrderid());
                                al_prq_date.add(object.getResponse().get(i).getOrderdt());
                                al_branch.add(object.getResponse().get(i).getLocname());
                                al_pickup_location.add(object.getResponse().get(i).getFromLoc());
                                al_destination_location.add(object.getResponse().get(i).getToLoc());
                                al_party_name.add(object.getResponse().get(i).getParty());
                                al_lane_category.add(object.getResponse().get(i).getLanecategory());
                                al_vehicle_type.add(object.getResponse().get(i).getFtlType());
                                al_target.add(""+object.getResponse().get(i).getMonthtarget());
                                al_assigned_vehicle.add(object.getResponse().get(i).getVehicleNo());
                                al_prq_ftl_types.add(object.getResponse().get(i).getFtlTypes());
                                al_selected.add("0");
                                al_remarks.add("");
                            }

                        }
                    } else if (status_value.equals("Un-Assigned")) {
                        for (int i = 0; i < object.getResponse().size(); i++) {
                            if (object.getResponse().get(i).getVehicleNo().equals("")) {
                                al_prq_number.add(object.getResponse().get(i).getOrderid());
                                al_prq_date.add(object.getResponse().get(i).getOrderdt());
                                al_branch.add(object.getResponse().get(i).getLocname());
                                al_pickup_location.add(object.getResponse().get(i).getFromLoc());
                                al_destination_location.add(object.getResponse().get(i).getToLoc());
                                al_party_name.add(object.getResponse().get(i).getParty());
                                al_lane_category.add(object.getResponse().get(i).getLanecategory());
                                al_vehicle_type.add(object.getResponse().get(i).getFtlType());
                                al_target.add(""+object.getResponse().get(i).getMonthtarget());
                                al_assigned_vehicle.add(object.getResponse().get(i).getVehicleNo());
                                al_prq_ftl_types.add(object.getResponse().get(i).getFtlTypes());
                                al_selected.add("0");
                                al_remarks.add("");
                            }

                        }
                    }

                    // All lists go out under keys equal to their field names, together with the
                    // branch code and date that were used for the query.
                    Intent in = new Intent(getContext(),ViewPrqActivity.class);
                    in.putStringArrayListExtra("al_prq_number",al_prq_number);
                    in.putStringArrayListExtra("al_prq_date",al_prq_date);
                    in.putStringArrayListExtra("al_branch",al_branch);
                    in.putStringArrayListExtra("al_destination_location",al_destination_location);
                    in.putStringArrayListExtra("al_pickup_location",al_pickup_location);
                    in.putStringArrayListExtra("al_party_name",al_party_name);
                    in.putStringArrayListExtra("al_lane_category",al_lane_category);
                    in.putStringArrayListExtra("al_target",al_target);
                    in.putStringArrayListExtra("al_vehicle_type",al_vehicle_type);
                    in.putStringArrayListExtra("al_assigned_vehicle",al_assigned_vehicle);
                    in.putStringArrayListExtra("al_prq_ftl_types",al_prq_ftl_types);
                    in.putStringArrayListExtra("al_selected",al_selected);
                    in.putStringArrayListExtra("al_remarks",al_remarks);
                    in.putExtra("branch_code",branch_code);
                    in.putExtra("prq_date",prq_date);
                    startActivity(in);

                } else {
                    Toast.makeText(getContext(), ""+object.getStatusMsg()  , Toast.LENGTH_SHORT).show();
                }
            } else if (s1.equals("URL_VIEW_BRANCH_LIST")) {
                GetFleetBranchModel object = gson.fromJson(s,GetFleetBranchModel.class);
                // The branch lists are rebuilt from scratch and then bound to a fresh adapter,
                // which shows names only.
                if (object.getStatus().toString().equals("1")) {

                    al_branch_name.clear();
                    al_branch_code.clear();
                    for (int i = 0; i < object.getResponse().size(); i++) {
                        al_branch_code.add(object.getResponse().get(i).getLocCode());
                        al_branch_name.add(object.getResponse().get(i).getLocName());

                    }
                    sp_branch.setAdapter(new ArrayAdapter(getActivity(),R.layout.spinner_row,R.id.tv_spinner,al_branch_name));

                } else {
                    Toast.makeText(getContext(), ""+object.getStatusMsg()  , Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or building the screen is logged and shown as a toast.
            // The inner catch stops a failure of the toast itself, such as when the fragment has
            // no context, from escaping.
            try {
                Logger.e("Exception     " +e);
                Toast.makeText(getContext(), e.toString() , Toast.LENGTH_SHORT).show();
            }catch (Exception e2) {

            }

        }
    }

    @Override
    public void onFetchFailed(ANError anError, String s) {

        // Only the connectionError and responseFromServerError details produce a message; other
        // failures show nothing here.
        if (anError.getErrorDetail().equals("connectionError")){
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();

        }else if (anError.getErrorDetail().equals("responseFromServerError")){
            Toast.makeText(getContext(), "Server Error", Toast.LENGTH_SHORT).show();

        }
    }
}
