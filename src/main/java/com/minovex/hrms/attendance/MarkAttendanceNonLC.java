/*
 * Runs an attendance screen where an employee punches in and out against a shift window and an
 * office distance limit. On creation it fetches the allowed radius, then re-validates the stored
 * credentials. The login reply supplies the shift start and end times, starts a location-settings
 * check and loads today's punch history. A tap on the punch image reads the last known location
 * and, depending on the punchIn flag set by the history load, walks through confirmation dialogs
 * that compare the current time with the shift times and the distance limit before posting a
 * punch. A successful punch reloads the history, and a separate leave path posts a leave request
 * first and submits the punch only after the server accepts it.
 */
package com.minovex.hrms.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.AnotheModel;
import com.minovex.hrms.attendance.Interface.ApiInterface;
import com.minovex.hrms_adapters.attendance_adapter.ViewAttendanceMobileAdapter;
import com.minovex.hrms_models.CalculateDaysModel;
import com.minovex.hrms_models.viewpunchdetail.ViewPunchDetail;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.LoginActivity;
import com.minovex.logistics.MainActivity;
import com.minovex.logistics.R;
import com.minovex.logistics_models.login.Login;
import com.minovex.manager.ApiManager;
import com.minovex.manager.SendHourlyLocationManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.manager.WebServiceManager;
import com.minovex.model.Distance;
import com.minovex.model.Result;
import com.minovex.urls.ServiceUrls;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class is its own callback target for three channels: ApiFetcher replies from ApiManager,
 * Play services connection events for mGoogleApiClient, and fused location updates. The
 * apiCallsListener field adds a fourth channel for the WebServiceManager leave calls.
 */
public class MarkAttendanceNonLC extends AppCompatActivity implements ApiFetcher,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * This list is static, so it is shared by every instance of the screen. ValidateLeaveResult
     * clears and refills it, and makeApplyLeaveXML reads it to emit one detail element per entry.
     * It must be filled before the XML is built.
     */
    public static ArrayList<CalculateDaysModel> list = new ArrayList<>();
    /**
     * Both remarks start empty and are set only by the spinner listeners in the remark dialogs.
     * ApplyLeaveResult sends the punch-in remark with an "In" punch and the punch-out remark with
     * an "Out" punch.
     */
    String selected_remark_punch_in = "";
    String selected_remark_punch_out = "";
    ProgressDialog progressDialog;
    MinovexSessionManager session;
    ApiManager apiManager;
    SendHourlyLocationManager sendHourlyLocationManager;
    ImageView iv_punch;
    TextView tv_no_record, tv_punch_in, tv_punch_out, tv_time, tv_distance;
    /**
     * Both coordinates start at 0.0. onLocationChanged treats 0.0/0.0 as "no fix yet", and the
     * click handler, onConnected and onLocationChanged overwrite the pair.
     */
    double latitude, longitude;
    ListView lv_punch_in_out;
    ViewAttendanceMobileAdapter viewAttendanceMobileAdapter;
    /**
     * submitData sets this before it posts a punch. The Ws_Insert_VIL_Punches reply reads it later
     * to decide whether the punch was an in or an out.
     */
    String punch_type = "";
    GoogleApiClient mGoogleApiClient;
    LocationRequest locationRequest;
    /**
     * Request code passed to startResolutionForResult in turnOnGPS and matched again in
     * onActivityResult.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    String latitude_api = "", longitude_api = "";
    /**
     * p_in_time and p_out_time stay empty until the login validation reply arrives. Until then,
     * parsing them in the dialogs or in setTimeText throws, the catch only logs, and no follow-up
     * dialog appears.
     */
    String emp_id = "", emp_code = "", p_in_time = "", p_out_time = "", company_code = "", password = "";
    private ArrayList<AnotheModel> st;
    /**
     * When true, the next tap on the punch image starts the punch-in path; when false, it starts
     * the punch-out path. The history load sets it from whether the first row is dated today, and
     * a successful "In" insert sets it to false.
     */
    boolean punchIn = true;
    List<Address> addresses;
    Geocoder geocoder;
    /**
     * Single-slot array whose first element is compared with allowedDistanceMetres and sent as the
     * punch distance after an (int) cast. The cast truncates, so a value of 12.7 would be sent as
     * "12".
     */
    float[] results = new float[1];

    /**
     * These lists run in parallel: index i in each holds a field of history row i. The history
     * branch of onFetchComplete clears and rebuilds all of them together so the indexes stay
     * aligned.
     */
    ArrayList<String> alPunchDate = new ArrayList<>();
    ArrayList<String> alPunchInTime = new ArrayList<>();
    ArrayList<String> alPunchOutTime = new ArrayList<>();
    ArrayList<String> al_p_in_address = new ArrayList<>();
    ArrayList<String> al_p_in_city = new ArrayList<>();
    ArrayList<String> al_p_out_address = new ArrayList<>();

    private AnotheModel md;
    private List<Result> officeRadiusRows;
    /**
     * Starts at 15 metres and is replaced by the first row's distance once the radius request in
     * getDistanceDynamic succeeds. A punch made before that reply compares against 15.
     */
    private int allowedDistanceMetres=15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_attendance);

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.mark_attendance));
        st = new ArrayList<>();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCancelable(false);

        // Permissions are requested only when both fine and coarse location are missing. Either
        // one on its own lets the later checks pass.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,}, 1);
        }

        session = new MinovexSessionManager(this);
        sendHourlyLocationManager = new SendHourlyLocationManager(this);
        apiManager = new ApiManager(this);

        // The radius request is asynchronous and does not block the rest of onCreate, so the login
        // validation below may finish first.
        getDistanceDynamic();

        tv_punch_in = findViewById(R.id.tv_punch_in);
        tv_punch_out = findViewById(R.id.tv_punch_out);
        tv_time = findViewById(R.id.tv_time);
        tv_distance = findViewById(R.id.tv_distance);
        tv_no_record = findViewById(R.id.tv_no_record);
        iv_punch = findViewById(R.id.iv_punch);
        lv_punch_in_out = findViewById(R.id.lv_punch_in_out);
        lv_punch_in_out.setDivider(null);

        iv_punch.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                // If neither location permission is granted, the tap
                                                // does nothing, with no message.
                                                if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                    return;
                                                }
                                                // mGoogleApiClient is built only after the settings
                                                // check in turnOnGPS succeeds or the user accepts
                                                // its resolution dialog. A null location leaves the
                                                // tap without effect.
                                                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                                Logger.e("location setOnClickListener " + location);
                                                if (location != null) {
                                                    latitude = location.getLatitude();
                                                    longitude = location.getLongitude();
                                                    Logger.e("lat setOnClickListener " + latitude + "\nlong setOnClickListener " + longitude);

                                                    if (punchIn) {
                                                        getDistance();
                                                    } else {
                                                        // Only the first history row is used. If the history
                                                        // list is empty, get(0) throws and the outer catch
                                                        // just logs the exception.
                                                        String punchoutTimeNew = alPunchOutTime.get(0);
                                                        String punchinTimeNew = alPunchInTime.get(0);

                                                        // Both times are parsed with only hours, minutes and
                                                        // seconds, so they fall on the same base day and
                                                        // subtract cleanly. For example, an in-time of
                                                        // 09:00:00 and a current time of 09:07:30 give
                                                        // 450000 ms, which is below 600000 (10 minutes), so
                                                        // the toast is shown instead of getDistance.
                                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                                                        String currentTime = formatter.format(new Date()).toString();
                                                        Date date1 = formatter.parse(punchinTimeNew);
                                                        Date date2 = formatter.parse(currentTime);
                                                        long difference = date2.getTime() - date1.getTime();
                                                        // An empty out-time on the first row means no
                                                        // punch-out is recorded yet. Any other value blocks
                                                        // a second punch-out.
                                                        if (punchoutTimeNew.equals("")) {
                                                            if (difference < 600000) {
                                                                Toast.makeText(MarkAttendanceNonLC.this, "Punch out can be done only after 10 minutes of Punch In", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                getDistance();
                                                            }
                                                        } else {
                                                            Toast.makeText(MarkAttendanceNonLC.this, "You have already punch out!!", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Logger.e("Exception " + e.toString());
                                            }
                                        }
                                    }
        );

        emp_code = session.getEmpCode();
        password = session.getPassword();
        company_code = session.getCompanyCode();

        // The keys and values arrays are matched by index. C1 to C4 are sent empty.
        String keys[] = new String[]{"UserCode", "Password", "CompanyCode", "C1", "C2", "C3", "C4"};
        String values[] = new String[]{emp_code, password, company_code, "", "", "", ""};
        // The service code passed here is the tag onFetchComplete uses to route the reply to the
        // login branch. That branch loads the shift times and starts the GPS setup.
        apiManager.set_interface_context_post(keys, values, "URL_LOGIN_FOR_VALIDATION", ServiceUrls.URL_LOGIN_FOR_VALIDATION);
    }

    /**
     * Loads the allowed office radius from a separate Retrofit service, using the fixed arguments
     * below.
     */
    private void getDistanceDynamic() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://hrmsdistance.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface api = retrofit.create(ApiInterface.class);
        Call<ResponseBody> call = api.getDistanceGpsInformation(15, 2066);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // Retrofit leaves the body null for unsuccessful HTTP responses, so those
                    // leave allowedDistanceMetres at its current value.
                    if (response.body() == null) {
                        return;
                    }
                    // string() consumes the body, so it can be read only once. The JSON is then
                    // mapped onto Distance with Gson.
                    String json = response.body().string();
                  Distance distan = new Gson().fromJson(json, Distance.class);
                  // Only a msg of "1" is accepted. Of the returned rows, only the first one's
                  // distance is used.
                  if(distan.getMsg().equals("1")) {
                      officeRadiusRows = distan.getResults();

                      if (officeRadiusRows != null && !officeRadiusRows.isEmpty()) {
                          allowedDistanceMetres = officeRadiusRows.get(0).getDistance();
                      }
                  }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures only show the throwable's message; the default radius stays in
                // place.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * First confirmation of the punch-in path. OK chooses between the early and late dialogs by
     * comparing the current time with the shift start time p_in_time.
     */
    public void punchInDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Punch In</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>Do you want to continue?</font>"));

        // The dialog cannot be dismissed by back or outside touch, so the user must choose OK or
        // CANCEL.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date d, d1;
                try {
                    d = formatter.parse(currentTime);
                    d1 = formatter.parse(p_in_time);
                    // A negative difference means the current time is before the shift start. For
                    // example, a shift start of 09:30:00 and a current time of 09:15:00 give
                    // -900000, which opens earlyArrivalDialog. A difference of exactly 0 counts as
                    // late.
                    long diff = d.getTime() - d1.getTime();
                    if (diff < 0) {
                        earlyArrivalDialog();
                    } else {
                        lateArrivalDialog();
                    }
                } catch (Exception e) {
                    Logger.e("Exception             " + e.toString());
                }
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // show alert
        alertDialog.show();
    }

    // When Punch In time is lesser than In Time than this method will show
    public void earlyArrivalDialog() {

        // Confirms an early punch-in and then applies the distance limit. Out of range, it shows
        // the out-of-range dialog and submits nothing.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Early Arrival</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>You have arrived early. Do you still wish to continue?</font>"));

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The date goes out as dd-MMM-yyyy with any periods the locale puts in the month
                // abbreviation removed, matching the format the other requests in this class send.
                String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                String date = dateStr.replace(".", "");
                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

                // Within the limit, the punch is sent with type "1" and an empty remark. For
                // example, a distance of 12 metres against a limit of 15 passes.
                if (results[0]<= allowedDistanceMetres) {
                    submitData(emp_code, date, currentTime, "1", String.valueOf((int) results[0]), String.valueOf(latitude), String.valueOf(longitude), "","In");
                } else {
                    dialog.cancel();
                    CommanDialogForOutOfOfficeRange();

                }

            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // show alert
        alertDialog.show();
    }

    /**
     * Collects a reason for an early arrival with a spinner. OK continues to the leave request
     * only when a real reason is chosen.
     */
    public void earlyArrivalRemarkDialog() {

        ArrayList<String> spinnerList = new ArrayList<>();
        // Index 0 is a placeholder that the OK handler rejects, so real reasons start at index 1.
        spinnerList.add("Please Select");
        spinnerList.add("Sent To a Different Client Side");
        spinnerList.add("Sent To Client Office");
        spinnerList.add("Sent To a VIL Office");
        spinnerList.add("Sent For Attending Accident/Sale Tax Truck");

        View promptView = LayoutInflater.from(this).inflate(R.layout.spinner_late, null);
        Spinner spinner = (Spinner) promptView.findViewById(R.id.spinner);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_row, R.id.tv_spinner, spinnerList);

        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,  long id) {
                // Stores the displayed text of the chosen row, not its position. This text is what
                // ApplyLeaveResult later sends as the punch-in remark.
                selected_remark_punch_in = parent.getItemAtPosition(position).toString();
                Logger.e("selected_remark_punch_in         " + selected_remark_punch_in);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setView(promptView);

        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Early Arrive Remark</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Choosing the placeholder only shows a toast. The dialog still closes, so the
                // user has to reopen the flow.
                if (selected_remark_punch_in.equals("Please Select")) {
                    Toast.makeText(MarkAttendanceNonLC.this, "Please Select Reason", Toast.LENGTH_LONG).show();
                } else {
                    validateLeaveRequest();
                }
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }//Late Arrival Dialog

    /**
     * Reached from punchInDialog when the current time is at or after the shift start. It applies
     * the same distance rule as earlyArrivalDialog.
     */
    public void lateArrivalDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>You have arrived late. Do you still wish to continue?</font>"));

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                String date = dateStr.replace(".", "");
                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

                // In range, it sends a type "1" punch without a remark. Otherwise it opens
                // LateForOutOfOfficeRange, where both buttons only dismiss.
                if (results[0]<= allowedDistanceMetres)
                {
                    submitData(emp_code, date, currentTime, "1", String.valueOf((int) results[0]), String.valueOf(latitude), String.valueOf(longitude),"","In");
                }
                else
                {
                    dialog.cancel();
                    LateForOutOfOfficeRange();
                }
            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as earlyArrivalRemarkDialog, with a sixth "OD" option and a different title. It
     * also writes to selected_remark_punch_in.
     */
    public void lateArrivalRemarkDialog() {

        ArrayList<String> spinnerList = new ArrayList<>();
        spinnerList.add("Please Select");
        spinnerList.add("Sent to different client site");
        spinnerList.add("Sent to Client office");
        spinnerList.add("Sent to VIL office");
        spinnerList.add("Sent for attending Accident/Sales Tax Truck");
        spinnerList.add("OD");

        View promptView = LayoutInflater.from(this).inflate(R.layout.spinner_late, null);
        Spinner spinner = (Spinner) promptView.findViewById(R.id.spinner);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_row, R.id.tv_spinner, spinnerList);

        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,  long id) {
                selected_remark_punch_in = parent.getItemAtPosition(position).toString();
                Logger.e("selected_remark_punch_in         " + selected_remark_punch_in);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setView(promptView);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival Remarks</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (selected_remark_punch_in.equals("Please Select")) {
                    Toast.makeText(MarkAttendanceNonLC.this, "Please Select Reason", Toast.LENGTH_LONG).show();
                } else {
                    validateLeaveRequest();

                }
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Punch-out confirmation. It compares the current time with the shift end time p_out_time
     * loaded by the login validation.
     */
    public void punchOutDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Punch Out</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>Do you want to continue?</font>"));

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                String date = dateStr.replace(".", "");
                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date d, d1;
                try {
                    d = formatter.parse(currentTime);
                    d1 = formatter.parse(p_out_time);
                    long diff = d.getTime() - d1.getTime();
                    // Only a current time strictly after the shift end posts directly, with type
                    // "0" and distance "0", and no distance check. For example, an end time of
                    // 18:00:00 and a current time of 17:45:00 give -900000, which opens
                    // earlyDepartureDialog; an exact match does too.
                    if (diff > 0) {
                        submitData(emp_code, date, currentTime, "0", "0", String.valueOf(latitude), String.valueOf(longitude), "","Out");
                    } else {
                        earlyDepartureDialog();
                    }
                } catch (Exception e) {
                    Logger.e("Exception             " + e.toString());
                }
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }//Punch Out Dialog

    /**
     * Confirms an early punch-out. Only a punch within allowedDistanceMetres is posted; otherwise
     * PunchOutForOutOfOfficeRange is shown.
     */
    public void earlyDepartureDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Early Departure</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>Your departure is early. Do you still wish to continue?</font>"));

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                String date = dateStr.replace(".", "");
                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

                if (results[0]<= allowedDistanceMetres)
                {
                    // Unlike the direct path in punchOutDialog, this sends the truncated distance
                    // instead of "0".
                    submitData(emp_code, date, currentTime, "0", String.valueOf((int) results[0]), String.valueOf(latitude), String.valueOf(longitude),"","Out");
                }
                else
                {
                    dialog.cancel();
                    PunchOutForOutOfOfficeRange();
                }
            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Reason picker for an early departure. It uses a separate layout and spinner id and writes to
     * selected_remark_punch_out, which ApplyLeaveResult sends with an "Out" punch.
     */
    public void earlyDepartureRemarkDialog() {

        ArrayList<String> spinnerList = new ArrayList<>();
        spinnerList.add("Please Select");
        spinnerList.add("Sent to different client site");
        spinnerList.add("Sent to Client office");
        spinnerList.add("Sent to VIL office");
        spinnerList.add("Sent for attending Accident/Sales Tax Truck");
        spinnerList.add("OD");

        View promptView = LayoutInflater.from(this).inflate(R.layout.spinner_early, null);
        Spinner spinner = (Spinner) promptView.findViewById(R.id.spinnerearly);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_row, R.id.tv_spinner, spinnerList);

        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,  long id) {
                selected_remark_punch_out = parent.getItemAtPosition(position).toString();
                Logger.e("selected_remark_punch_out         " + selected_remark_punch_out);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setView(promptView);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Early Departure Remarks</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (selected_remark_punch_out.equals("Please Select")) {
                    Toast.makeText(MarkAttendanceNonLC.this, "Please Select Reason", Toast.LENGTH_LONG).show();
                } else {
                    validateLeaveRequest();
                }
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Entry point after a fresh location is read on tap. It recolours the distance label, updates
     * the time label, then opens the punch-in or punch-out dialog according to punchIn.
     */
    void getDistance() {
        Logger.e("HERE 01");
        try {
            String current_time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

            tv_distance.setTextColor(Color.parseColor("#006400"));
            // Calling setTimeText before the dialogs keeps the shown time in step with the time
            // the dialogs compare. Any parse failure there is caught inside setTimeText and does
            // not stop the dialog.
            setTimeText(current_time);


            if (punchIn) {

                punchInDialog();

            } else {
                punchOutDialog();
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());

        }
    }

    /**
     * Runs on the first location fix from onConnected or onLocationChanged. It only refreshes the
     * distance and time labels and starts no punch.
     */
    void getDistanceSecond() {

        Logger.e("HERE 02");
        try {

            String current_time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
            // The label shows results[0] truncated to whole metres.
            tv_distance.setText("Within Office Range (" + (int) results[0] + "m)");
            tv_distance.setTextColor(Color.parseColor("#006400"));

            setTimeText(current_time);

        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());
        }
    }


    /**
     * Colours the current time red only when it is strictly after the shift start, and green
     * otherwise, including an exact match.
     */
    public void setTimeText(String current_time) {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

        try {
            Date startTime = formatter.parse(current_time);
            Date endTime = formatter.parse(p_in_time);

            if (startTime.after(endTime)) {

                tv_time.setText(current_time);
                tv_time.setTextColor(Color.RED);

            } else {
                tv_time.setText(current_time);
                tv_time.setTextColor(Color.parseColor("#006400"));

            }
        } catch (Exception e) {
            Logger.e("Exception     " + e.toString());
        }
    }

    /**
     * Asks the leave service to calculate days for today. A company id outside the three matched
     * values leaves the leave id empty in the query.
     */
    private void validateLeaveRequest() {

        try {
            String IDLeave = "";
            String COMP_ID = session.getCompId().trim().toString();
            if (COMP_ID.equals("GU-1")) {
                IDLeave = "27";
            } else if (COMP_ID.equals("GU-2")) {
                IDLeave = "37";
            } else if (COMP_ID.equals("GU-3")) {
                IDLeave = "45";
            }

            Date c = Calendar.getInstance().getTime();
            // Uses the two-digit year pattern dd-MMM-yy, unlike the dd-MMM-yyyy used for punches,
            // and removes any periods from the month abbreviation. The same value is sent as both
            // the start and end date.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
            String formattedDate = df.format(c);
            formattedDate = formattedDate.replace(".", "");

            String url = ServiceUrls.CalculateDays + "EmpID=" + session.getEmpId() + "&leaveId=" + IDLeave + "&fromadte=" + formattedDate + "&todate=" + formattedDate + "&C1=&C2=&C3=&C4=";
            // The reply reaches apiCallsListener with the tag "ValidateLeave".
            new WebServiceManager(
                    this, url,
                    apiCallsListener, "ValidateLeave").execute();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the day calculation. Only the lowercase status "success" with a non-empty Data array
     * refills the shared list and posts the leave XML. An empty array does nothing, and any other
     * status shows the server message.
     */
    public void ValidateLeaveResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("Message");
            if (status.equals("success")) {
                JSONArray newJson = new JSONArray(jsonObject.optString("Data"));
                if (newJson.length() > 0) {
                    // The shared list is cleared only once the reply has rows, so a failed or
                    // empty reply leaves the previous contents in place.
                    list.clear();
                    for (int i = 0; i < newJson.length(); i++) {

                        JSONObject object = newJson.getJSONObject(i);
                        CalculateDaysModel model = new CalculateDaysModel();
                        model.setCid(object.optString("CID"));
                        model.setLeaveDate(object.optString("dates"));

                        // The flag "1" becomes the string "true" and anything else becomes
                        // "false". That string goes straight into the ishalfday element of the
                        // XML.
                        if (object.optString("ishalfday").equals("1")) {
                            model.setHalfDay("true");
                        } else {
                            model.setHalfDay("false");
                        }
                        model.setHalfDayType(object.optString(""));
                        model.setHalfDayClub(object.optString(""));
                        model.setHalfTypePosition("0");
                        model.setHalfClubTypePosition("0");
                        model.setRemarks("");
                        // The server's leave id is stored as is. makeApplyLeaveXML later maps an
                        // id of "0" to "16".
                        model.setLeaveType(object.optString("leaveid"));
                        model.setLeaveWithoutpay(object.optString("lwp"));

                        list.add(model);
                    }//for

                    try {
                        String INSERT_LEAVE_URL = ServiceUrls.InsertLeaveRequest;
                        String xml = makeApplyLeaveXML();
                        Logger.e("xml           " + xml);
                        // The XML is URL-encoded in UTF-8 and sent as the xml form field with
                        // empty C1 to C4. The reply is tagged "ApplyLeave" and routed through
                        // apiCallsListener.
                        String encoded_xml = "xml=" + URLEncoder.encode(xml, "UTF-8") + "&C1=&C2=&C3=&C4=";
                        new WebServiceManager(MarkAttendanceNonLC.this, INSERT_LEAVE_URL,
                                apiCallsListener, "ApplyLeave", "POST", encoded_xml).execute();

                    } catch (Exception e) {
                        Logger.e("Exception          " + e.toString());
                    }
                }
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Logger.e("JSONException     " + e.toString());
        }
    }

    /**
     * Routes WebServiceManager replies by tag. Both callbacks act only on "ApplyLeave": success
     * goes to ApplyLeaveResult, and errors show a generic toast.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String result, String tag) {

            if (tag.equals("ApplyLeave")) {
                ApplyLeaveResult(result);
            }
        }

        @Override
        public void onError(String result, String tag) {

            if (tag.equals("ApplyLeave")) {
                Toast.makeText(MarkAttendanceNonLC.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Completes the leave-backed punch. Only a status of exactly "Success", with a capital S,
     * submits the punch, carrying the selected remark and the type chosen by punchIn.
     */
    public void ApplyLeaveResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("Message");
            if (status.equals("Success")) {

                String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                String date = dateStr.replace(".", "");
                String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

                // The punchIn flag decides the punch type here: "1" with the punch-in remark, or
                // "0" with the punch-out remark.
                if (punchIn) {
                    submitData(emp_code, date, currentTime, "1", String.valueOf((int) results[0]), String.valueOf(latitude), String.valueOf(longitude),selected_remark_punch_in,"In");

                } else {
                    submitData(emp_code, date, currentTime, "0", String.valueOf((int) results[0]), String.valueOf(latitude), String.valueOf(longitude),selected_remark_punch_out,"Out");

                }

            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {

            Logger.e("JSONException     " + e.toString());
            Toast.makeText(this, "JSONException: " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the leave request document. A fixed one-day header for today is followed by one
     * detail element per entry in the shared list, and the closing tag is appended at the end.
     */
    public String makeApplyLeaveXML() {
        String xml;
        String fDate, date;

        // Dates use yyyy/MM/dd followed by a fixed midnight time with a +05:30 offset, both in the
        // header and in each detail.
        SimpleDateFormat date_formatter = new SimpleDateFormat("yyyy/MM/dd");
        date = date_formatter.format(new Date()).toString();

        fDate = date;

        // The header always carries leave id 27, one total day and status P, whichever company id
        // validateLeaveRequest matched.
        xml = "<NewDataSet><SAL_Leave_Apply>\n" +
                "    <pk_leaveappid>0</pk_leaveappid>\n" +
                "    <fk_empid>" + session.getEmpId() + "</fk_empid>\n" +
                "    <fk_finid>" + session.getFinId() + "</fk_finid>\n" +
                "    <fk_leaveid>27</fk_leaveid>\n" +
                "    <dated>" + fDate + "T00:00:00+05:30</dated>\n" +
                "    <fromdate>" + fDate + "T00:00:00+05:30</fromdate>\n" +
                "    <todate>" + fDate + "T00:00:00+05:30</todate>\n" +
                "    <totdays>1</totdays>\n" +
                "    <contactno></contactno>\n" +
                "    <contactduringleave></contactduringleave>\n" +
                "    <status>P</status>\n" +
                "    <remarks></remarks>\n" +
                "    <costhead />\n" +
                "    <eligibility />\n" +
                "    <DepartTktClass />\n" +
                "    <FromLoc />\n" +
                "    <ToLoc />\n" +
                "    <ReturnTktClass />\n" +
                "    <FromLoc1 />\n" +
                "    <ToLoc1 />\n" +
                "    <eligible>true</eligible>\n" +
                "    <advance>0</advance>\n" +
                "    <remarks1 />\n" +
                "    <otherdetails />\n" +
                "  </SAL_Leave_Apply>";

        for (int i = 0; i < list.size(); i++) {

            Calendar cal1 = Calendar.getInstance();
            // The leave date string is parsed with the Date(String) constructor. A format it
            // cannot read throws IllegalArgumentException, which the catch in ValidateLeaveResult
            // logs, and the leave is then not posted.
            cal1.setTime(new Date(list.get(i).getLeaveDate()));
            // Calendar.MONTH is zero-based, hence the +1. For example, MONTH 2 and day 5 become
            // the month and day parts "03" and "05".
            int month1 = cal1.get(Calendar.MONTH) + 1;
            int day1 = cal1.get(Calendar.DAY_OF_MONTH);
            int year1 = cal1.get(Calendar.YEAR);

            Logger.e("cal time day" + day1);
            Logger.e("cal time month" + month1);
            Logger.e("cal time year" + year1);

            // Single-digit months and days are zero-padded so the date matches the yyyy/MM/dd
            // layout of the header.
            String fromdate = year1 + "/" + (month1 < 10 ? ("0" + month1) : ("" + month1)) +
                    "/" + (day1 < 10 ? ("0" + day1) : ("" + day1));

            String unpaidLeaveId = "";
            if (list.get(i).getLeaveType().equals("0")) {
                unpaidLeaveId = "16";
            } else {
                unpaidLeaveId = list.get(i).getLeaveType();
            }

            // Each detail gets a zero-based link index i and a one-based sequence number i+1. For
            // example, the first entry gets 0 and 1.
            xml = xml + "<SAL_Leave_Apply_Details>\n" +
                    "    <fk_leaveappid>" + i + "</fk_leaveappid>\n" +
                    "    <sno>" + (i + 1) + "</sno>\n" +
                    "    <fk_leaveid>" + unpaidLeaveId + "</fk_leaveid>\n" +
                    "    <dated>" + fromdate + "T00:00:00+05:30</dated>\n" +
                    "    <clubcase>N</clubcase>\n" +
                    "    <covercase>N</covercase>\n" +
                    "    <ishalfday>" + list.get(i).getHalfDay() + "</ishalfday>\n" +
                    "    <halfdaystatus>0</halfdaystatus>\n" +
                    "    <remarks />\n" +
                    "    <halfdayclub>0</halfdayclub>\n" +
                    "  </SAL_Leave_Apply_Details>\n";
            Log.d("Leave XMl " + i, xml);
        }

        xml = xml + "</NewDataSet>";
        Log.d("Leave XMl ", "</NewDataSet>");

        return xml;
    }


    /**
     * Shows the progress dialog while an ApiManager call runs and dismisses it when the call
     * stops, with or without an error.
     */
    @Override
    public void onAPIRunningState(int state, String msg) {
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
    public void onFetchComplete(String result, String serviceCode) {

        // Each branch below reads result1, the payload with a fixed number of leading and trailing
        // characters cut off. A reply shorter than 85 characters makes substring throw, and the
        // outer catch only logs it.
        try {
            // strip the fixed-length wrapper around the JSON payload
            String result1 = result.substring(76, result.length() - 9);
            Gson gson = new GsonBuilder().create();


            // Rebuilds today's punch history and the punch-in or punch-out state from the
            // ViewPunchDetail reply.
            if (serviceCode.equals("ViewPunchDetail")) {
                ViewPunchDetail viewPunchDetail = gson.fromJson(result1, ViewPunchDetail.class);

                // All lists are cleared together so that one append per row keeps the same index
                // across them.
                al_p_in_address.clear();
                al_p_out_address.clear();
                alPunchDate.clear();
                alPunchInTime.clear();
                alPunchOutTime.clear();
                st.clear();

                if (viewPunchDetail.getStatus().toString().equals("success")) {

                    for (int i = 0; i < viewPunchDetail.getData().size(); i++) {

                        alPunchDate.add(viewPunchDetail.getData().get(i).getDATEIN());
                        alPunchInTime.add(viewPunchDetail.getData().get(i).getTIMEIN());
                        alPunchOutTime.add(viewPunchDetail.getData().get(i).getTIMEOUT());

                        // getting address from lat long
                        geocoder = new Geocoder(this, Locale.getDefault());

                        // Missing or "0.0" coordinates add an empty address instead of skipping
                        // the row, which keeps the address lists aligned with the time lists.
                        if (viewPunchDetail.getData().get(i).getInLat().equals("") || viewPunchDetail.getData().get(i).getInLong().equals("")) {
                            al_p_in_address.add("");
                        } else if (viewPunchDetail.getData().get(i).getInLat().equals("0.0") || viewPunchDetail.getData().get(i).getInLong().equals("0.0")) {
                            al_p_in_address.add("");
                        } else {

                            try {
                                // At most one address is requested. The shown text joins the first
                                // address line and the locality with a comma.
                                addresses = geocoder.getFromLocation(Double.parseDouble(viewPunchDetail.getData().get(i).getInLat()), Double.parseDouble((viewPunchDetail.getData().get(i).getInLong())), 1);
                                if (addresses.size() != 0) {
                                    String address = addresses.get(0).getAddressLine(0);
                                    String city = addresses.get(0).getLocality();
                                    al_p_in_address.add(address + ", " + city);
                                } else {
                                    al_p_in_address.add("");
                                }
                                Logger.e("al_p_in_address " + al_p_in_address);
                            } catch (Exception e) {
                                al_p_in_address.add("");
                                Logger.e("Exception in in address       " + e.toString());
                            }
                        }

                        if (viewPunchDetail.getData().get(i).getOutLat().equals("") || viewPunchDetail.getData().get(i).getOutLong().equals("")) {
                            al_p_out_address.add("");
                        } else if (viewPunchDetail.getData().get(i).getOutLat().equals("0.0") || viewPunchDetail.getData().get(i).getOutLong().equals("0.0")) {
                            al_p_out_address.add("");
                        } else {

                            try {
                                addresses = geocoder.getFromLocation(Double.parseDouble(viewPunchDetail.getData().get(i).getOutLat()), Double.parseDouble((viewPunchDetail.getData().get(i).getOutLong())), 1);
                                if (addresses.size() != 0) {
                                    String address_out = addresses.get(0).getAddressLine(0);
                                    String city_out = addresses.get(0).getLocality();
                                    al_p_out_address.add(address_out + ", " + city_out);
                                } else {
                                    al_p_out_address.add("");
                                }
                                Logger.e("al_p_out_address " + al_p_out_address);
                            } catch (Exception e) {
                                al_p_out_address.add("");
                                Logger.e("Exception in out address       " + e.toString());
                            }
                        }

                        // Each inner loop overwrites the same setter and leaves the last element
                        // of its list. Since the lists were just appended for row i, md ends up
                        // holding row i, and st gets exactly one model per row.
                        md = new AnotheModel();
                        for(int j = 0; j<alPunchDate.size(); j++){
                            md.setdATEIN(alPunchDate.get(j));
                        }

                        for (int k = 0; k<alPunchInTime.size(); k++){
                            md.settIMEIN(alPunchInTime.get(k));
                        }
                        for (int l = 0; l<al_p_in_address.size(); l++){
                            md.setmInaddress(al_p_in_address.get(l));
                        }
                        for (int n = 0; n<alPunchOutTime.size(); n++){
                            md.settIMEOUT(alPunchOutTime.get(n));
                        }
                        for (int m = 0; m<al_p_out_address.size(); m++){
                            md.setmOutAddress(al_p_out_address.get(m));
                        }
                        st.add(md);
                    }

                    tv_no_record.setVisibility(View.GONE);
                    lv_punch_in_out.setVisibility(View.VISIBLE);
                    // A new adapter is built on every reload, so the list always reflects the
                    // latest reply.
                    viewAttendanceMobileAdapter = new ViewAttendanceMobileAdapter(this, st);
                    lv_punch_in_out.setAdapter(viewAttendanceMobileAdapter);

                    // This check uses "dd MMM yyyy" with spaces, not the dashed form used in the
                    // requests, because it compares against the first row's DATEIN text after
                    // trimming.
                    String dateStr = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
                    String date = dateStr.replace(".", "");
                    // If the first row is today, the next tap is a punch-out. Otherwise, punch-in
                    // is shown. An empty success list makes get(0) throw, and the outer catch logs
                    // it.
                    if (alPunchDate.get(0).toString().trim().equals(date)) {

                        tv_punch_in.setVisibility(View.GONE);
                        tv_punch_out.setVisibility(View.VISIBLE);
                        punchIn = false;

                    } else {
                        tv_punch_in.setVisibility(View.VISIBLE);
                        tv_punch_out.setVisibility(View.GONE);
                        punchIn = true;
                    }


                } else if (viewPunchDetail.getStatus().toString().equals("Fail")) {
                    tv_punch_in.setVisibility(View.VISIBLE);
                    tv_punch_out.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    lv_punch_in_out.setVisibility(View.GONE);
                    punchIn = true;
                }
            }
            // Handles the punch insert reply. An empty result1 is ignored.
            if (serviceCode.equals("Ws_Insert_VIL_Punches")) {

                if (result1.length() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(result1);
                        String status = jsonObject.optString("status");
                        // getString throws if Message is missing, unlike optString. The inner
                        // catch then logs it and no toast is shown.
                        String message = jsonObject.getString("Message");

                        if (status.equals("Success")) {
                            // Only an "In" punch flips the flag and the labels here. An "Out"
                            // punch leaves that to the history reload below.
                            if (punch_type.equals("In")) {

                                punchIn = false;
                                tv_punch_in.setVisibility(View.GONE);
                                tv_punch_out.setVisibility(View.VISIBLE);
                                Toast.makeText(MarkAttendanceNonLC.this, "Punch In Successfully!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MarkAttendanceNonLC.this, "Punch Out Successfully!!", Toast.LENGTH_SHORT).show();
                            }

                            String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                            String date1 = dateStr.replace(".", "");
                            // After any successful punch, the history is requested again for
                            // today. Its reply recomputes punchIn and refreshes the list.
                            String keys[] = new String[]{"Empcode", "DATE"};
                            String values[] = new String[]{emp_code, date1};
                            apiManager.set_interface_context_post(keys, values, "ViewPunchDetail", ServiceUrls.ViewPunchDetail);

                        } else {
                            Toast.makeText(MarkAttendanceNonLC.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Logger.e("Exception     " + e.toString());
                    }

                }
            }

            // Handles the credential validation sent from onCreate. On success it stores the first
            // row's coordinates and shift times.
            if (serviceCode.equals("URL_LOGIN_FOR_VALIDATION")) {
                Login login = gson.fromJson(result1, Login.class);

                String date;

                if (login.getStatus().toString().equals("success")) {

                    latitude_api = login.getData().get(0).getLat();
                    longitude_api = login.getData().get(0).getLong();
                    p_in_time = login.getData().get(0).getInTime();
                    p_out_time = login.getData().get(0).getOutTime();
                    Logger.e("latitude_api          " + latitude_api);
                    Logger.e("longitude_api          " + longitude_api);
                    Logger.e("p_in_time          " + p_in_time);
                    Logger.e("p_out_time          " + p_out_time);

                    // The GPS setup starts here, only after the shift times are known. The history
                    // request follows right after.
                    turnOnGPS();
                    String dateStr = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
                    date = dateStr.replace(".", "");

                    String keys[] = new String[]{"Empcode", "DATE"};
                    String values[] = new String[]{emp_code, date};
                    apiManager.set_interface_context_post(keys, values, "ViewPunchDetail", ServiceUrls.ViewPunchDetail);
                } else {

                    // Any status other than "success" forces a logout through the password-expired
                    // dialog.
                    dialogForLogin();

                }
            }
        } catch (Exception e) {

            Logger.e("Exception             " + e.toString());
        }

    }


    /**
     * Only two error details produce a toast; any other failure is silent. The progress dialog is
     * handled separately by onAPIRunningState.
     */
    @Override
    public void onFetchFailed(ANError anError, String serviceCode) {
        if (anError.getErrorDetail().equals("connectionError")) {
            Toast.makeText(MarkAttendanceNonLC.this, "Internet Problem", Toast.LENGTH_SHORT).show();
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            Toast.makeText(MarkAttendanceNonLC.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFetchProgress(int bytesDownloaded) {

    }

    /**
     * Called once mGoogleApiClient connects. It takes an immediate last-known fix, if any, then
     * subscribes this activity to periodic updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        Logger.e("location onConnected     " + location);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Logger.e("lat onConnected           " + latitude + "\nlong onConnected           " + longitude);
            getDistanceSecond();
        }

        // Updates are requested every 5 s, no faster than every 3 s, at balanced power accuracy.
        // This request is separate from the high-accuracy one used only for the settings check.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
    }

    @Override
    protected void onDestroy() {
        // Updates are removed and the client disconnected only when it exists and is connected.
        // The client created inside turnOnGPS is not touched here.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.e("onConnectionSuspended     " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.e("onConnectionFailed     " + connectionResult);
    }

    /**
     * Accepts a fix only while both coordinates are still 0.0, so in practice only the first
     * update is used. Later taps refresh the coordinates through getLastLocation instead.
     */
    @Override
    public void onLocationChanged(Location location) {
      if (location != null && latitude == 0.0 && longitude == 0.0) {
          latitude = location.getLatitude();
          longitude = location.getLongitude();
          Logger.e("lat onLocationChanged             " + latitude + "\nlong onLocationChanged             " + longitude);

          getDistanceSecond();
      }
    }

    /**
     * Checks whether the device location settings meet a high-accuracy request. Depending on the
     * status, it builds the real location client, asks the user to change the settings, or only
     * logs.
     */
    public void turnOnGPS() {

        // This short-lived client serves only the settings check. mGoogleApiClient is built
        // separately in the callback.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // setAlwaysShow(true) asks Play services to show the settings dialog without a "never"
        // option.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        Logger.e("SUCCESS       Location settings are satisfied.");

                        // On success the real client is built with this activity as its connection
                        // callbacks, and connecting it leads to onConnected.
                        mGoogleApiClient = new GoogleApiClient.Builder(MarkAttendanceNonLC.this)
                                .addConnectionCallbacks(MarkAttendanceNonLC.this)
                                .addOnConnectionFailedListener(MarkAttendanceNonLC.this)
                                .addApi(LocationServices.API).build();
                        mGoogleApiClient.connect();

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Logger.e("RESOLUTION_REQUIRED       Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(MarkAttendanceNonLC.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Logger.e("Exception         PendingIntent unable to execute request.");
                        }
                        break;
                    // No location client is built on this path, so mGoogleApiClient keeps whatever
                    // value it had.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Logger.e("SETTINGS_CHANGE_UNAVAILABLE       Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });

    }

    /**
     * Handles the result of the settings dialog started in turnOnGPS. Accepting it builds and
     * connects the location client, while declining closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        Logger.e("RESULT_OK       User agreed to make required location settings changes.");
                        mGoogleApiClient = new GoogleApiClient.Builder(MarkAttendanceNonLC.this)
                                .addConnectionCallbacks(MarkAttendanceNonLC.this)
                                .addOnConnectionFailedListener(MarkAttendanceNonLC.this)
                                .addApi(LocationServices.API).build();
                        mGoogleApiClient.connect();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        Logger.e("RESULT_CANCELED       User choose not to make required location settings changes.");
                        // Without location settings the screen cannot mark attendance, so it
                        // finishes.
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Posts a punch, but only if a last-known location is available at this moment. Otherwise it
     * shows a GPS warning and sends nothing.
     */
    public void submitData(String empCode, String date, String currentTime, String type, String distance, String lat, String lng,String remarks,String punch_type) {
        // Stored before posting so the asynchronous insert reply can tell an "In" punch from an
        // "Out" punch.
        this.punch_type = punch_type;
        String keys[] = new String[]{"Empcode", "DATEIN", "TimeIn_Out", "I_TYPE", "Distance", "Lat", "Long","Remarks"};
        String values[] = new String[]{empCode, date, currentTime, type, distance, lat, lng,remarks};

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // This location is only checked for null. The lat and lng sent are the values the caller
        // passed in.
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        Logger.e("location setOnClickListener " + location);
        if (location != null) {

        apiManager.set_interface_context_post(keys, values, "Ws_Insert_VIL_Punches", ServiceUrls.Ws_Insert_VIL_Punches);

        // The first letter of the punch type, "I" or "O", is passed to the hourly location manager
        // right after the punch request is queued.
        sendHourlyLocationManager.updateHourlyLocationNew(punch_type.substring(0, 1));
        } else {
            Toast.makeText(MarkAttendanceNonLC.this, "GPS Off, attendance not captured. Keep GPS on to mark attendance...!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Non-cancelable prompt. OK clears the session, opens the login screen, and finishes both this
     * activity and the activity held in MainActivity.mainActivity.
     */
    private void dialogForLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Password Expired!!");
        builder.setMessage("Your HRMS Password has been expired. Please login again.");
        builder.setCancelable(false).
                setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        session.createLogout();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        finish();
                        MainActivity.mainActivity.finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when an early punch-in is outside allowedDistanceMetres. Both buttons only dismiss, so
     * no punch or leave request is sent.
     */
    public void CommanDialogForOutOfOfficeRange() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>You have arrived early.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Out-of-range notice for a late punch-in. Both buttons only dismiss, and nothing is
     * submitted.
     */
    public void LateForOutOfOfficeRange() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>You have Late Arrival.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Out-of-range notice for an early punch-out. Both buttons only dismiss, and nothing is
     * submitted.
     */
    public void PunchOutForOutOfOfficeRange() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarkAttendanceNonLC.this);
        alertDialog.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
        alertDialog.setMessage(Html.fromHtml("<font color='#0A0909'>You have departure is early.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

}
