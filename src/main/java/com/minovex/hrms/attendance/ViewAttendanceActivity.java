/*
 * Shows an employee's daily attendance rows for a chosen month and year. onCreate builds the views
 * and then asks the server for the year list, and yearResult fills the year spinner and preselects
 * the current year. Every selection change on either spinner clears the list and calls
 * makeAttendanceRequest, which builds its query from the session's employee id and both spinner
 * values. Both web calls reply through apiCallsListener, which routes by task tag to yearResult or
 * AttendanceResult, and AttendanceResult refills the shared list that the adapter displays.
 */
package com.minovex.hrms.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minovex.hrms_adapters.attendance_adapter.ViewAttendanceAdapter;
import com.minovex.hrms_models.ViewAttendanceModel;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
Class to show attendance activity screen
 1. View attendance response from server json   {attendance details}
 2. Populate attendance details in list according to selected month and year
 */
@SuppressWarnings("ALL")
public class ViewAttendanceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    ListView lv_attendance;
    MinovexSessionManager minovexSessionManager;
    /**
     * Year ids from the server, used directly as the year spinner's items and sent as the Year
     * parameter; null until a non-empty year list arrives.
     */
    String[] yearId;
    /**
     * Backing rows for mAdapter; it is cleared and refilled in place so the adapter keeps the same
     * list instance.
     */
    ArrayList<ViewAttendanceModel> list = new ArrayList<>();
    ViewAttendanceAdapter mAdapter;
    Spinner spinMonth, spinYear;
    /**
     * Current calendar year as text, compared against the yearId entries to preselect the matching
     * year.
     */
    String current_year = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attendance);

        Toolbar tb_toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(tb_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.view_attendance));
        tb_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        minovexSessionManager = new MinovexSessionManager(this);

        // Views and listeners must exist before the year request, since its reply sets the year
        // spinner's adapter and selection.
        intializedViews();


        makeYearListRequest();

    }

    private void intializedViews() {
        spinMonth = (Spinner) findViewById(R.id.spinMonth);
        spinYear = (Spinner) findViewById(R.id.spinYear);
        lv_attendance = (ListView) findViewById(R.id.lv_view_attendance);
        lv_attendance.setDivider(null);
        mAdapter = new ViewAttendanceAdapter(list);
        lv_attendance.setAdapter(mAdapter);
        try {
            Calendar calendar = Calendar.getInstance();
            int yr = calendar.get(Calendar.YEAR);
            current_year = yr + "";
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());

        }

        // onItemSelected tells the two spinners apart by these ids, so each spinner must keep its
        // own resource id.
        spinMonth.setId(R.id.spinMonth);
        spinYear.setId(R.id.spinYear);

        spinMonth.setOnItemSelectedListener(this);
        spinYear.setOnItemSelectedListener(this);

        try {
            // Preselects the month at the position returned by MinovexUtils.getCurrentMonth(); a
            // selection change reaches onItemSelected, which requests attendance.
            spinMonth.setSelection(MinovexUtils.getCurrentMonth());

        } catch (Exception e) {
            e.printStackTrace();
        }



    }


    // to get Year List Request
    private void makeYearListRequest() {

        // The "YearList" tag is what apiCallsListener matches to send the reply to yearResult.
        String URL = ServiceUrls.GetYearList;
        WebServiceManager mWM = new WebServiceManager(ViewAttendanceActivity.this, URL, apiCallsListener, "YearList");
        mWM.execute();
    }

    // to make Attendance Request
    private void makeAttendanceRequest() {

        // Needs a selected item in both spinners. For example, month "Mar" is sent as MonthId=3,
        // the year item is sent unchanged as Year, and C1 to C4 are always sent empty.
        String URL = ServiceUrls.ViewAttendence + "EmpID=" + minovexSessionManager.getEmpId() + "&MonthId=" + getMonthNumber(spinMonth.getSelectedItem().toString()) + "&Year=" + spinYear.getSelectedItem().toString() + "&C1=&C2=&C3=&C4=";
        WebServiceManager mWM = new WebServiceManager(ViewAttendanceActivity.this, URL, apiCallsListener, "Attendance");
        mWM.execute();
    }

    // function to get year list from server response json
    private void yearResult(String aResult) {
        try {
            JSONObject jsonObject = new JSONObject(aResult);

            // Only a status of exactly "success" is handled; any other reply leaves the year
            // spinner untouched.
            if (jsonObject.optString("status").equals("success")) {

                // Data is read as text and parsed again, so it may arrive either as a JSON array
                // or as a string that contains one.
                JSONArray jsonArray = new JSONArray(jsonObject.optString("Data"));

                if (jsonArray.length() > 0) {
                    // An empty Data array leaves yearId as it was, so no new adapter is set.
                    yearId = new String[jsonArray.length()];

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);
                        yearId[i] = jobj.optString("pk_yearID");
                    }
                }
                if (yearId != null) {
                    spinYear.setAdapter(new ArrayAdapter<>
                            (ViewAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, yearId));
                }


                try {
                    // For example, if the current year is the third entry, position 2 is selected;
                    // setting the adapter or the selection fires onItemSelected for the year
                    // spinner, which requests attendance again.
                    for (int i = 0; i < yearId.length; i++) {
                        if (yearId[i].equals(current_year)) {
                            spinYear.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    Logger.e("Exception         " + e.toString());
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // parse attendance details from the server response json
    private void AttendanceResult(String aResult) {

        try {
            JSONObject jsonObject = new JSONObject(aResult);

            if (jsonObject.optString("status").equals("success")) {

                // Old rows are dropped only on a success reply; any other status keeps whatever is
                // already shown.
                list.clear();
                JSONArray jsonArray = new JSONArray(jsonObject.optString("Data"));

                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // jsonObject is reused for each row, so the top-level response object is
                        // no longer reachable after this point.
                        jsonObject = jsonArray.getJSONObject(i);

                        ViewAttendanceModel mAttndmodel = new ViewAttendanceModel();

                        mAttndmodel.setDate(jsonObject.optString("dated"));
                        mAttndmodel.setInTime(jsonObject.optString("intime"));
                        mAttndmodel.setOutTime(jsonObject.optString("outtime"));
                        mAttndmodel.setWorkHour(jsonObject.optString("workhour"));
                        mAttndmodel.setDayStatus(jsonObject.optString("daystatus"));
                        mAttndmodel.setLateComing(jsonObject.optString("LateComing"));
                        mAttndmodel.setShortAttendance(jsonObject.optString("Short"));
                        // The latecount field is stored as the row's day description.
                        mAttndmodel.setDayDescription(jsonObject.optString("latecount"));

                        list.add(mAttndmodel);
                    }
                }

                // Called even when Data is empty, so the list view goes blank for a month that has
                // no rows.
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }

    }


    //fetch month number
    String getMonthNumber(String aMonth) {
        if (aMonth.equals("Jan")) {
            return "1";
        } else if (aMonth.equals("Feb")) {
            return "2";
        } else if (aMonth.equals("Mar")) {
            return "3";
        } else if (aMonth.equals("Apr")) {
            return "4";
        } else if (aMonth.equals("May")) {
            return "5";
        } else if (aMonth.equals("Jun")) {
            return "6";
        } else if (aMonth.equals("Jul")) {
            return "7";
        } else if (aMonth.equals("Aug")) {
            return "8";
        } else if (aMonth.equals("Sep")) {
            return "9";
        } else if (aMonth.equals("Oct")) {
            return "10";
        } else if (aMonth.equals("Nov")) {
            return "11";
        } else if (aMonth.equals("Dec")) {
            return "12";
        }
        return "";
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Both branches do the same work: empty the visible list at once, then request data for
        // the new month and year pair. Any exception, such as one from a spinner that has no
        // selected item yet, is logged and the request is skipped.
        try {
            Spinner sp = (Spinner) adapterView;
            if (sp.getId() == R.id.spinMonth) {
                list.clear();

                mAdapter.notifyDataSetChanged();

                makeAttendanceRequest();
            } else if (sp.getId() == R.id.spinYear) {
                list.clear();

                mAdapter.notifyDataSetChanged();

                makeAttendanceRequest();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    //api fetcher service
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String responseData, String taskType) {
            // Tags must match the ones given to WebServiceManager in makeYearListRequest and
            // makeAttendanceRequest; an unknown tag is ignored.
            if (taskType.equals("Attendance")) {
                AttendanceResult(responseData);
            } else if (taskType.equals("YearList")) {
                yearResult(responseData);
            }
        }

        @Override
        public void onError(String error, String taskType) {
            // Only attendance failures show a toast; a failed year-list call is silent and leaves
            // the year spinner empty.
            if (taskType.equals("Attendance")) {
                Toast toast = Toast.makeText(ViewAttendanceActivity.this, "Error",
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    };

}
