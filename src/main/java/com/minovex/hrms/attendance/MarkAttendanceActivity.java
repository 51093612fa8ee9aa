/*
 * Drives the screen where an employee punches in and out of work, gated by distance from a
 * server-supplied office location and by scheduled in and out times. At start-up the stored
 * credentials are posted for validation. That response stores the office coordinates and shift
 * times, checks device location settings so the fused location client can connect, and loads the
 * punch history, which decides whether the next tap punches in or out. A tap reads the last known
 * fix, measures the distance into results[0], and walks through confirmation dialogs that call
 * submitData only when the distance is within allowedDistanceMetres; a successful punch reloads
 * the history. A separate leave path validates a leave day, posts an XML leave application and
 * then submits the punch with the chosen remark, all through shared fields written by callbacks
 * and read by later dialogs.
 */
package com.minovex.hrms.attendance;

import android.Manifest;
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
import com.minovex.hrms_models.viewpunchdetail.Datum;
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
 * Implements the fetch callbacks for ApiManager requests, the connection callbacks for
 * mGoogleApiClient and the fused LocationListener; all of these callbacks write into the fields
 * declared below.
 */
public class MarkAttendanceActivity extends AppCompatActivity implements ApiFetcher,
												  GoogleApiClient.ConnectionCallbacks,
												  GoogleApiClient.OnConnectionFailedListener,
												  LocationListener {

	/**
	 * Office coordinates (latitude_api, longitude_api) and scheduled times (p_in_time, p_out_time)
	 * start empty and are filled only by the URL_LOGIN_FOR_VALIDATION response; until then
	 * getDistance reports no saved location and the time comparisons throw inside their try
	 * blocks. punch_type is set by submitData and read when the punch response arrives.
	 */
	String selected_remark_punch_in = "", selected_remark_punch_out = "", punch_type =
			"", latitude_api = "", longitude_api = "", emp_id = "",
			   emp_code = "", p_in_time = "", p_out_time =
			"", company_code = "", password = "";
	TextView tv_punch_in, tv_punch_out, tv_time, tv_distance, tv_no_record;
	ImageView iv_punch;
	ListView lv_punch_in_out;
	GoogleApiClient mGoogleApiClient;
	LocationRequest locationRequest;
	/**
	 * Request code passed to startResolutionForResult in turnOnGPS and matched in
	 * onActivityResult.
	 */
	protected static final int REQUEST_CHECK_SETTINGS = 1;
	/**
	 * Device position used for the distance check and sent with each punch; both stay 0.0 until a
	 * fix is stored, which onLocationChanged relies on.
	 */
	double latitude, longitude;
	ProgressDialog progressDialog;
	MinovexSessionManager session;
	ApiManager apiManager;
	ViewAttendanceMobileAdapter viewAttendanceMobileAdapter;
	List<Address> addresses;
	Geocoder geocoder;
	/**
	 * True when the next tap should punch in; set from the punch history and set false after a
	 * successful punch in.
	 */
	boolean punchIn = true;
	/**
	 * Output buffer for Location.distanceBetween; index 0 holds the metres from the office, kept
	 * from the last getDistance or getDistanceSecond call and read later by the dialogs and by
	 * ApplyLeaveResult.
	 */
	float[] results = new float[1];
	/**
	 * Parallel lists filled row by row from the punch history, so index i in each belongs to the
	 * same history row.
	 */
	ArrayList<String> alPunchDate = new ArrayList<>(), alPunchInTime = new ArrayList<>(),
			alPunchOutTime = new ArrayList<>(), al_p_in_address = new ArrayList<>(), al_p_in_city
			= new ArrayList<>(), al_p_out_address = new ArrayList<>();

	/**
	 * Static, so leave days parsed by ValidateLeaveResult outlive this activity instance;
	 * makeApplyLeaveXML reads them to build detail elements.
	 */
	public static ArrayList<CalculateDaysModel> list = new ArrayList<>();
	/**
	 * Today as dd-MMM-yy without periods; every date sent to the server is derived from this
	 * value.
	 */
	String currentDate = "";
	private List<Datum> stdata;
	/**
	 * Rows handed to ViewAttendanceMobileAdapter, rebuilt on each history response.
	 */
	ArrayList<AnotheModel> st;
	AnotheModel md;
	SendHourlyLocationManager sendHourlyLocationManager;
	private List<Result> officeRadiusRows;
	/**
	 * Radius in metres within which a punch counts as in range; it is 15 until
	 * getDistanceDynamic's response replaces it, so a punch made before that response arrives is
	 * judged against 15.
	 */
	private int allowedDistanceMetres=15;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mark_attendance);

		Toolbar toolbar_mark_attendance =  findViewById(R.id.tb_common);
		setSupportActionBar(toolbar_mark_attendance);
		// Non-null here because a toolbar was set as the action bar on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.mark_attendance));
		st = new ArrayList<>();
		md = new AnotheModel();
		toolbar_mark_attendance.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.string_please_wait));
		progressDialog.setCancelable(false);
		// Computed once here; later date conversions parse this value, so a screen left open past
		// midnight keeps the old day until validateLeaveRequest rewrites it.
		currentDate = getCurrentDateIs();

		// Asks for location permission when neither fine nor coarse is granted; the request is
		// asynchronous, so the code below runs before the user answers and each later location
		// call repeats the check.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission
				.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
				.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED){
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
					.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
		}

		session = new MinovexSessionManager(this);
		sendHourlyLocationManager= new SendHourlyLocationManager(this);
		apiManager = new ApiManager(this);
		// Starts the asynchronous radius lookup early; it writes only allowedDistanceMetres, so
		// the views need not exist yet.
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
				try{
					if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest
							.permission.ACCESS_FINE_LOCATION) != PackageManager
							.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission
							(getApplicationContext(), Manifest.permission
									.ACCESS_COARSE_LOCATION) != PackageManager
							.PERMISSION_GRANTED){
						// Without either location permission the tap does nothing and shows no
						// message.
						return;
					}
					// Uses the last cached fix rather than waiting for a fresh one; the stored
					// latitude and longitude are overwritten on every tap that gets a fix.
					Location location = LocationServices.FusedLocationApi.getLastLocation
							(mGoogleApiClient);
					Logger.e("location setOnClickListener " + location);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						Logger.e("lat setOnClickListener " + latitude + "\nlong " +
								"setOnClickListener " + longitude);
						// punchIn is true until the history response says otherwise, so a tap
						// before that response takes the punch-in path.
						if (punchIn) {
							getDistance();
						} else {
							// Index 0 is the first history row; punchIn is false only when that
							// row is dated today, so these are today's times.
							String p_out_dialog = alPunchOutTime.get(0);
							String p_in_dialog = alPunchInTime.get(0);
							// Both times parse onto the same base day, so the difference is time
							// of day only. Example: in-time 09:00:00 and now 09:05:30 give 330000
							// ms, under 600000, so the toast shows; an evening punch in checked
							// after midnight gives a negative value and is refused too.
							SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
							String strDate = dateFormat.format(new Date()).toString();
							Date d1 = dateFormat.parse(p_in_dialog);
							Date c1 = dateFormat.parse(strDate);
							long duration = c1.getTime() - d1.getTime();
							// An empty out time means no punch out has been recorded for that row
							// yet.
							if(p_out_dialog.equals("")) {
								if (duration < 10 * 60 * 1000) {
									Toast.makeText(MarkAttendanceActivity.this,
											"Punch out can be done only after 10 minutes of Punch In", Toast.LENGTH_SHORT)
											.show();
								} else {
									getDistance();
								}
							}else{
								Toast.makeText(MarkAttendanceActivity.this, "You have already punch out!!", Toast.LENGTH_SHORT)
										.show();
							}
						}
					} else{
						// No cached fix, so nothing is measured or submitted.
						Toast.makeText(MarkAttendanceActivity.this, "GPS Off, attendance not " +
								"captured. Keep GPS on to mark attendance..!", Toast
								.LENGTH_SHORT).show();
					}
				} catch (Exception e){
					// Time parse errors and an empty history list end here with only a log line.
					Logger.e("Exception             " + e.toString());
				}
			}
		});

		//-------------------------------API CALL------------------------------
		emp_code = session.getEmpCode();
		// emp_code read above is also reused in every punch and history request made by this
		// screen.
		password = session.getPassword();
		company_code = session.getCompanyCode();
		String[] keys_motion = {"UserCode", "Password", "CompanyCode", "C1", "C2", "C3", "C4"};
		String[] values_motion = {emp_code, password, company_code, "", "", "", ""};
		// First network call of the screen; its response under URL_LOGIN_FOR_VALIDATION in
		// onFetchComplete loads the office location and shift times, starts the location settings
		// check and requests the history. A non-success status leads to a forced logout.
		apiManager.set_interface_context_post(keys_motion, values_motion,
											  "URL_LOGIN_FOR_VALIDATION",
											  ServiceUrls.URL_LOGIN_FOR_VALIDATION);
	}

	/**
	 * Confirms a punch in, then chooses the early or late arrival dialog by comparing the current
	 * time with p_in_time.
	 */
	public void punchInDialog() {
		AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
		builder2.setTitle
				(Html.fromHtml("<font color='#1F927A'>Punch In</font>"));
		builder2.setMessage(Html
									.fromHtml("<font color='#0A0909'>Do you want to continue?</font>"));
		builder2.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener
				() {
			public void onClick(DialogInterface dialog, int id) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
				String strDate = dateFormat.format(new Date()).toString();
				SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
				try {
					// Both parse to the same base day. Example: p_in_time 09:30:00 and now
					// 09:10:00 give a negative difference and the early dialog; a difference of
					// exactly 0 counts as late.
					Date d1 = format.parse(strDate);
					Date d2 = format.parse(p_in_time);
					long diff = d1.getTime() - d2.getTime();
					if (diff < 0) {
						earlyArrivalDialog();
					} else {
						lateArrivalDialog();
					}
				} catch (Exception e) {
					// An empty or malformed p_in_time lands here, and no follow-up dialog appears.
					Logger.e("Exception             " + e.toString());
				}
			}
		}).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder2.show();
	}

	/**
	 * Second confirmation for a punch in before the scheduled time; it submits only if results[0]
	 * is within the radius, otherwise it shows the out-of-range notice instead.
	 */
	public void earlyArrivalDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Early Arrival</font>"));
		builder.setMessage(Html.fromHtml(
				"<font color='#0A0909'>You have arrived early. Do you still wish to continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				// Fallback used only if currentDate cannot be parsed below.
				String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
						.toString();
				SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
				SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
				try {
					// Reformats currentDate from a two-digit to a four-digit year and removes
					// periods that some locales put in abbreviated month names, giving the
					// dd-MMM-yyyy form the server receives.
					Date date6 = formatter6.parse(currentDate);
					formattedDate = formatter7.format(date6);
					formattedDate = formattedDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				String strDate = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
				// results[0] is the distance from the last getDistance call. Example with the
				// default radius 15: 14.8 m passes and is sent as 14; 15.4 m fails even though the
				// label showed 15m.
				if(results[0]<=allowedDistanceMetres) {
					// I_TYPE 1 marks a punch in; the remark is empty on this direct path.
					submitData(emp_code, formattedDate, strDate, "1", String.valueOf((int)
									results[0]),
							   String.valueOf(latitude), String.valueOf(longitude), "", "In");
				} else{
					dialog.cancel();
					CommanDialogForOutOfOfficeRange();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Lets the user pick a reason from a spinner into selected_remark_punch_in, then starts the
	 * leave path through validateLeaveRequest.
	 */
	public void earlyArrivalRemarkDialog() {
		ArrayList<String> remarks = new ArrayList<>();
		// Index 0 is a placeholder that the OK button refuses.
		remarks.add("Please Select");
		remarks.add("Sent To a Different Client Side");
		remarks.add("Sent To Client Office");
		remarks.add("Sent To a Zenith Office");
		remarks.add("Sent For Attending Accident/Sale Tax Truck");

		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.spinner_late, null);
		Spinner spinnerCompany = (Spinner) v.findViewById(R.id.spinner);
		ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(this, R.layout
				.spinner_row, R.id.tv_spinner, remarks);
		spinnerCompany.setAdapter(companyAdapter);
		spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// Stores the text of the chosen row; ApplyLeaveResult later sends it as the
				// punch-in remark.
				selected_remark_punch_in = parent.getItemAtPosition(position).toString();
				Logger.e("selected_remark_punch_in         " + selected_remark_punch_in);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(v);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Early Arrive Remark</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The toast shows but the dialog still closes, since an AlertDialog positive
				// button dismisses its dialog.
				if (selected_remark_punch_in.equals("Please Select")) {
					Toast.makeText(MarkAttendanceActivity.this, "Please Select Reason",
								   Toast.LENGTH_LONG).show();
				} else {
					validateLeaveRequest();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Same as earlyArrivalDialog for a punch at or after p_in_time; an out-of-range distance leads
	 * to LateForOutOfOfficeRange.
	 */
	public void lateArrivalDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
		builder.setMessage(Html.fromHtml(
				"<font color='#0A0909'>You have arrived late. Do you still wish to continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
						.toString();
				SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
				SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
				try {
					Date date6 = formatter6.parse(currentDate);
					formattedDate = formatter7.format(date6);
					formattedDate = formattedDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				String strDate = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
				if(results[0]<=allowedDistanceMetres) {
					submitData(emp_code, formattedDate, strDate, "1", String.valueOf((int)
									results[0]),
							   String.valueOf(latitude), String.valueOf(longitude), "", "In");
				} else{
					dialog.cancel();
					LateForOutOfOfficeRange();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Same flow as earlyArrivalRemarkDialog, writing the choice into the same
	 * selected_remark_punch_in field.
	 */
	public void lateArrivalRemarkDialog() {
		ArrayList<String> remarks = new ArrayList<>();
		remarks.add("Please Select");
		remarks.add("Sent to different client site");
		remarks.add("Sent to Client office");
		remarks.add("Sent to Zenith office");
		remarks.add("Sent for attending Accident/Sales Tax Truck");

		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.spinner_late, null);
		Spinner spinnerCompany = (Spinner) v.findViewById(R.id.spinner);
		ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(this, R.layout
				.spinner_row, R.id.tv_spinner, remarks);
		spinnerCompany.setAdapter(companyAdapter);
		spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				selected_remark_punch_in = parent.getItemAtPosition(position).toString();
				Logger.e("selected_remark_punch_in         " + selected_remark_punch_in);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(v);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival Remarks</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (selected_remark_punch_in.equals("Please Select")) {
					Toast.makeText(MarkAttendanceActivity.this, "Please Select Reason",
								   Toast.LENGTH_LONG).show();
				} else {
					validateLeaveRequest();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Confirms a punch out; after p_out_time it submits directly when in range, otherwise it asks
	 * again through earlyDepartureDialog.
	 */
	public void punchOutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Punch Out</font>"));
		builder.setMessage(Html
								   .fromHtml("<font color='#0A0909'>Do you want to continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
						.toString();
				SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
				SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
				try {
					Date date6 = formatter6.parse(currentDate);
					formattedDate = formatter7.format(date6);
					formattedDate = formattedDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				String strDate = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
				SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
				try {
					Date d1 = format.parse(strDate);
					// Example: p_out_time 18:00:00 and now 18:00:05 give 5000 ms, so the range
					// check runs; now exactly 18:00:00 gives 0 and counts as early departure.
					Date d2 = format.parse(p_out_time);
					long diff = d1.getTime() - d2.getTime();
					if (diff > 0) {
						if(results[0]<=allowedDistanceMetres) {
							// I_TYPE 0 marks a punch out.
							submitData(emp_code, formattedDate, strDate, "0", String.valueOf((int)
											results[0]), String
									.valueOf(latitude), String.valueOf(longitude), "", "Out");
						} else{
							dialog.cancel();
							PunchOutForOutOfOfficeRange();
						}
					} else {
						// On early departure the range check is made inside that dialog.
						earlyDepartureDialog();
					}
				} catch (Exception e) {
					Logger.e("Exception             " + e.toString());
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Second confirmation for a punch out before p_out_time; it submits a punch out when in range,
	 * otherwise it shows PunchOutForOutOfOfficeRange.
	 */
	public void earlyDepartureDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Early Departure</font>"));
		builder.setMessage(Html.fromHtml(
				"<font color='#0A0909'>Your departure is early. Do you still wish to continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
						.toString();
				SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
				SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
				try {
					Date date6 = formatter6.parse(currentDate);
					formattedDate = formatter7.format(date6);
					formattedDate = formattedDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				String strDate = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
				if(results[0]<=allowedDistanceMetres) {
					submitData(emp_code, formattedDate, strDate, "0", String.valueOf((int)
									results[0]),
							   String.valueOf(latitude), String.valueOf(longitude), "", "Out");
				} else{
					dialog.cancel();
					PunchOutForOutOfOfficeRange();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Collects an early departure reason into selected_remark_punch_out, which ApplyLeaveResult
	 * sends with a punch out; it uses its own layout and spinner id.
	 */
	public void earlyDepartureRemarkDialog() {
		ArrayList<String> remarks = new ArrayList<>();
		remarks.add("Please Select");
		remarks.add("Sent to different client site");
		remarks.add("Sent to Client office");
		remarks.add("Sent to Zenith office");
		remarks.add("Sent for attending Accident/Sales Tax Truck");

		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.spinner_early, null);
		Spinner spinnerCompany = (Spinner) v.findViewById(R.id.spinnerearly);
		ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(this, R.layout
				.spinner_row, R.id.tv_spinner, remarks);
		spinnerCompany.setAdapter(companyAdapter);
		spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				selected_remark_punch_out = parent.getItemAtPosition(position).toString();
				Logger.e("selected_remark_punch_out         " + selected_remark_punch_out);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(v);
		builder.setTitle
				(Html.fromHtml("<font color='#1F927A'>Early Departure Remarks</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (selected_remark_punch_out.equals("Please Select")) {
					Toast.makeText(MarkAttendanceActivity.this, "Please Select Reason",
								   Toast.LENGTH_LONG).show();
				} else {
					validateLeaveRequest();
				}
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	// -----------------------get distance ------------------------------
	void getDistance() {
		// Measures from the office coordinates to the stored device position, updates the distance
		// and time labels, then opens the punch in or punch out dialog. Both range branches open
		// the same dialog and differ only in the label; the dialogs repeat the range check
		// themselves.
		try {
			String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
			// Empty, "0" and "0.0" office coordinates count as not configured; in that case only
			// the label and a toast appear and no dialog opens.
			if (!latitude_api.equals("") && !longitude_api.equals("") && !latitude_api.equals
					("0") && !longitude_api.equals("0") && !latitude_api.equals("0.0") &&
					!longitude_api.equals("0.0")) {
				Log.d("TAG", "latitude: " + latitude + "  " + longitude);
				// distanceBetween writes the metres into results[0]; a non-numeric office
				// coordinate throws NumberFormatException here, caught at the end of the method.
				Location.distanceBetween(Double.parseDouble(latitude_api), Double
												 .parseDouble(longitude_api), latitude, longitude,
										 results);
				if (results[0]>allowedDistanceMetres) {
					// The label truncates to whole metres, so 15.4 m reads 15m yet counts as out
					// of range with a radius of 15.
					tv_distance.setText("Out Of Office Range (" + (int) results[0] + "m)");
					tv_distance.setTextColor(Color.RED);
					setTimeText(time);
					if (punchIn) {
						punchInDialog();
					} else {
						punchOutDialog();
					}
				} else {
					tv_distance.setText("Within Office Range (" + (int) results[0] + "m)");
					tv_distance.setTextColor(Color.parseColor("#006400"));
					setTimeText(time);
					if (punchIn) {
						punchInDialog();
					} else {
						punchOutDialog();
					}
				}
			} else {
				tv_distance.setText("Lat Long are not saved for this location");
				tv_distance.setTextColor(Color.RED);
				setTimeText(time);
				Toast.makeText(this, "You are not mapped to Customer Location", Toast
						.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Logger.e("Exception     " + e.toString());
		}
	}

	void getDistanceSecond() {
		// Same measurement and labels as getDistance but opens no dialog; the location callbacks
		// use it to refresh the display.
		try {
			String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
			if (!latitude_api.equals("") && !longitude_api.equals("") && !latitude_api.equals
					("0") && !longitude_api.equals("0") && !latitude_api.equals("0.0") &&
					!longitude_api.equals("0.0")) {
				Log.d("TAG1", "latitude: " + latitude + "  " + longitude);
				Location.distanceBetween(Double.parseDouble(latitude_api), Double
												 .parseDouble(longitude_api), latitude, longitude,
										 results);
				if (results[0]>allowedDistanceMetres) {
					tv_distance.setText("Out Of Office Range (" + (int) results[0] + "m)");
					tv_distance.setTextColor(Color.RED);
					setTimeText(time);
				} else {
					tv_distance.setText("Within Office Range (" + (int) results[0] + "m)");
					tv_distance.setTextColor(Color.parseColor("#006400"));
					setTimeText(time);
				}
			} else {
				tv_distance.setText("Lat Long are not saved for this location");
				tv_distance.setTextColor(Color.RED);
				setTimeText(time);
			}
		} catch (Exception e) {
			Logger.e("Exception     " + e.toString());
		}
	}

	public void setTimeText(String time) {
		// Colours the current time red when it is after p_in_time and green otherwise, including
		// the exact same second. The text is set inside the try, so while p_in_time is empty the
		// parse throws and the label is left unchanged.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		try {
			if (sdf.parse(time).after(sdf.parse(p_in_time))) {
				tv_time.setText(time);
				tv_time.setTextColor(Color.RED);
			} else {
				tv_time.setText(time);
				tv_time.setTextColor(Color.parseColor("#006400"));
			}
		} catch (Exception e) {
			Logger.e("Exception     " + e.toString());
		}
	}

	private void validateLeaveRequest() {

		// Re-runs the settings check, then, given a cached fix, asks the server to calculate leave
		// days for today under the ValidateLeave tag.
		try {
			// On success turnOnGPS replaces mGoogleApiClient asynchronously, so the
			// getLastLocation below still uses the current client.
			turnOnGPS();
			if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest
					.permission.ACCESS_FINE_LOCATION) != PackageManager
					.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission
					(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED){
				return;
			}

			Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
			Logger.e("location setOnClickListener " + location);
			if(location != null){
				// Maps the company id to a leave id; any id other than the three listed yields an
				// empty leaveId parameter.
				String lid = session.getCompId().trim().toString();
				String leaveid;
				if (lid.equals("GU-1")) {
					leaveid = "27";
				} else if (lid.equals("GU-2")) {
					leaveid = "37";
				} else if (lid.equals("GU-3")) {
					leaveid = "45";
				} else {
					leaveid = "";
				}

				SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);
				int day = c.get(Calendar.DAY_OF_MONTH);

				String da = "";
				String mon = "";
				// Zero-pads day and month so the rebuilt string parses with dd-MM-yyyy;
				// Calendar.MONTH is zero-based, hence month + 1.
				if (day < 10) {
					da = "0" + day;
				} else {
					da = "" + day;
				}
				if ((month + 1) < 10) {
					mon = "0" + (month + 1);
				} else {
					mon = "" + (month + 1);
				}
				Date date = new Date();
				Log.d("TAG", "xx:  " + date.toString());
				Log.d("TAG", "xx:  " + year + " " + mon + " " + day);
				Log.d("TAG", "xx: " + formatter.format(date));
				// Overwritten below by the period-free value; if that reparse fails this
				// unstripped form remains.
				currentDate = formatter.format(date);

				//--------------------------------- Checking again ----------------------------
				String x = da + "-" + mon + "-" + year;
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				try {
					Date d = sdf.parse(x);
					Log.d("TAG", "Date :" + formatter.format(d));
					currentDate = formatter.format(d);
					currentDate = currentDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Asks for a single day, with currentDate as both ends of the range; C1 to C4 are
				// sent empty.
				String calculate_days = ServiceUrls.CalculateDays + "EmpID=" + session.getEmpId
						() + "&leaveId=" + leaveid + "&fromadte=" + currentDate + "&todate=" +
										currentDate + "&C1=&C2=&C3=&C4=";
				new WebServiceManager(this, calculate_days, apiCallsListener, "ValidateLeave")
						.execute();
			} else {
				Toast.makeText(this, "GPS Off, attendance not captured. Keep GPS on to mark " +
						"attendance..!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception vv) {
			vv.printStackTrace();
		}
	}

	@Override
	public void onAPIRunningState(int state, String requestTag) {
		// Shows the blocking progress dialog while an ApiManager request runs and dismisses it
		// when the request stops, with or without an error.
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

	// ---------------------------------Parsing Region------------------------------
	@Override
	public void onFetchComplete(String responseObtained, String requestTag) {

		try {
			// Each ApiManager response has its first 76 and last 9 characters removed before JSON
			// parsing; a response shorter than 85 characters throws here and the outer catch only
			// logs it.
			String stringStartingFromIndex = responseObtained.substring(76, responseObtained.length
					() - 9);
			Gson gson;
			GsonBuilder gsonb = new GsonBuilder();
			gson = gsonb.create();
			// History response: rebuilds the row lists and the adapter, then decides punchIn.
			if (requestTag.equals("ViewPunchDetail")) {

				ViewPunchDetail viewPunchDetail = gson.fromJson(stringStartingFromIndex,
																ViewPunchDetail.class);
				// Clearing every list first keeps the parallel lists aligned with this response's
				// rows.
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

						// Addresses are looked up per row with the device locale through
						// synchronous Geocoder calls.
						geocoder = new Geocoder(MarkAttendanceActivity.this, Locale.getDefault
								());
						// An empty coordinate, or one equal to "0.0", gives an empty address
						// instead of a lookup.
						if (!viewPunchDetail.getData().get(i).getInLat().equals("") && !viewPunchDetail
								.getData().get(i).getInLong().equals("")) {
							if (viewPunchDetail.getData().get(i).getInLat().equals("0.0") ||
									viewPunchDetail.getData().get(i).getInLong().equals
											("0.0")) {
								al_p_in_address.add("");
							} else {
								try {
									double lat = Double.parseDouble(viewPunchDetail.getData()
																			.get(i).getInLat
											());
									double lon = Double.parseDouble(viewPunchDetail.getData()
																			.get(i).getInLong
											());
									addresses = geocoder.getFromLocation(lat, lon, 1);
									// When the geocoder finds nothing, no entry is added for this
									// row.
									if (addresses.size() != 0) {
										al_p_in_address.add(addresses.get(0).getAddressLine(0)
																	+ ", " + addresses.get(0)
																			.getLocality());
									}
									Logger.e("al_p_in_address " + al_p_in_address);
								} catch (Exception e) {
									// Lookup or parse failures still add an empty entry, keeping
									// the list in step with the others.
									al_p_in_address.add("");
									Logger.e("Exception in in address       " + e.toString());
								}
							}
						} else {
							al_p_in_address.add("");
						}

						if (viewPunchDetail.getData().get(i).getOutLat().equals("") ||
								viewPunchDetail.getData().get(i).getOutLong().equals("")) {
							al_p_out_address.add("");
						} else {
							if (viewPunchDetail.getData().get(i).getOutLat().equals("0.0") ||
									viewPunchDetail.getData().get(i).getOutLong().equals
											("0.0")) {
								al_p_out_address.add("");
							} else {
								try {
									double out_lat = Double.parseDouble(viewPunchDetail
																				.getData()
																				.get(i)
																				.getOutLat());
									double out_lon = Double.parseDouble(viewPunchDetail
																				.getData()
																				.get(i)
																				.getOutLong());
									addresses = geocoder.getFromLocation(out_lat, out_lon, 1);
									if (addresses.size() != 0) {
										al_p_out_address.add(addresses.get(0).getAddressLine(0)
																	 + ", " + addresses.get(0)
																			 .getLocality());
									}
									Logger.e("al_p_out_address " + al_p_out_address);
								} catch (Exception e) {
									al_p_out_address.add("");
									Logger.e("Exception in out address       " + e.toString());
								}
							}
						}

						// A fresh model per row; each loop below ends on its list's last element,
						// which is row i's value whenever that list gained an entry in this pass.
						md = new AnotheModel();
						for (int j = 0; j < alPunchDate.size(); j++) {
							md.setdATEIN(alPunchDate.get(j));
						}
						for (int j = 0; j < alPunchInTime.size(); j++) {
							md.settIMEIN(alPunchInTime.get(j));
						}
						for (int j = 0; j < al_p_in_address.size(); j++) {
							md.setmInaddress(al_p_in_address.get(j));
						}
						for (int j = 0; j < alPunchOutTime.size(); j++) {
							md.settIMEOUT(alPunchOutTime.get(j));
						}
						for (int j = 0; j < al_p_out_address.size(); j++) {
							md.setmOutAddress(al_p_out_address.get(j));
						}

						st.add(md);
					}
					tv_no_record.setVisibility(View.GONE);
					lv_punch_in_out.setVisibility(View.VISIBLE);
					// The adapter is recreated rather than refreshed on each history response.
					viewAttendanceMobileAdapter = new ViewAttendanceMobileAdapter(this, st);
					lv_punch_in_out.setAdapter(viewAttendanceMobileAdapter);

					// Today in the history's date form, dd MMM yyyy, derived from currentDate when
					// it parses.
					String str = new SimpleDateFormat("dd MMM yyyy").format(new Date()).toString();
					SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
					SimpleDateFormat formatter7 = new SimpleDateFormat("dd MMM yyyy");
					try {
						Date date6 = formatter6.parse(currentDate);
						str = formatter7.format(date6);
						str = str.replace(".", "");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Only the first row is compared: if it is dated today the next tap is a punch
					// out. A success status with an empty Data list throws at get(0), and punchIn
					// keeps its previous value.
					if (alPunchDate.get(0).toString().trim().equals(str)) {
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
			} else if (requestTag.equals("Ws_Insert_VIL_Punches")) {
				// Punch response: an empty body after trimming is ignored.
				if (stringStartingFromIndex.length()>0) {
					try {
						JSONObject jsonObject = new JSONObject(stringStartingFromIndex);
						String status = jsonObject.optString("status");
						String Message = jsonObject.getString("Message");
						// This endpoint is checked for "Success" with a capital S, and equals is
						// case-sensitive, unlike the lowercase checks elsewhere; a missing Message
						// key throws and skips everything below.
						if (status.equals("Success")) {
							// punch_type was set by submitData just before the request. After a
							// punch out punchIn stays false, so the tap handler then reports an
							// existing punch out.
							if (punch_type.equals("In")) {

								punchIn = false;
								tv_punch_in.setVisibility(View.GONE);
								tv_punch_out.setVisibility(View.VISIBLE);
								Toast.makeText(this, "Punch In Successfully!!", Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(this, "Punch Out Successfully!!", Toast
										.LENGTH_SHORT).show();
							}

							// ---------------------------Getting Punch data-------------------------------
							//-------------------------Get date for Api-----------------------
							String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new
									Date()).toString();
							SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
							SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
							try {
								Date date6 = formatter6.parse(currentDate);
								formattedDate = formatter7.format(date6);
								formattedDate = formattedDate.replace(".", "");
							} catch (Exception e) {
								e.printStackTrace();
							}

							// Reloads today's history so the list and punchIn reflect the new
							// punch.
							String[] keys_login = {"Empcode", "DATE"};
							String[] values_login = {emp_code, formattedDate};
							apiManager.set_interface_context_post(keys_login, values_login,
																  "ViewPunchDetail",
																  ServiceUrls.ViewPunchDetail);
						} else {
							Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						Logger.e("Exception     " + e.toString());
					}
				}
			} else if (requestTag.equals("URL_LOGIN_FOR_VALIDATION")) {
				// Validation response: takes the office coordinates and shift times from the first
				// Data row.
				Login login = gson.fromJson(stringStartingFromIndex, Login.class);
				if (login.getStatus().toString().equals("success")) {
					// Whitespace is stripped so the equality checks and parseDouble in getDistance
					// see a bare number.
					latitude_api = login.getData().get(0).getLat().replaceAll("\\s+", "").trim();
					longitude_api = login.getData().get(0).getLong().replaceAll("\\s+", "");
					p_in_time = login.getData().get(0).getInTime();
					p_out_time = login.getData().get(0).getOutTime();

					Logger.e("latitude_api          " + latitude_api);
					Logger.e("longitude_api          " + longitude_api);
					Logger.e("p_in_time          " + p_in_time);
					Logger.e("p_out_time          " + p_out_time);

					// Starts the settings check that connects mGoogleApiClient; the history
					// request below does not wait for it.
					turnOnGPS();
					//-------------------------Get date for Api-----------------------
					String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
							.toString();
					SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
					SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
					try {
						Date date6 = formatter6.parse(currentDate);
						formattedDate = formatter7.format(date6);
						formattedDate = formattedDate.replace(".", "");
					} catch (Exception e) {
						e.printStackTrace();
					}

					String[] keys_login = {"Empcode", "DATE"};
					String[] values_login = {emp_code, formattedDate};
					apiManager.set_interface_context_post(keys_login, values_login,
														  "ViewPunchDetail",
														  ServiceUrls.ViewPunchDetail);
				} else{
					// Any status other than success is treated as an expired password and forces a
					// logout.
					dialogForLogin();
				}
			}
		} catch (Exception e) {
			Logger.e("Exception             " + e.toString());
		}
	}

	/**
	 * Callback for WebServiceManager requests; it acts only on the ApplyLeave tag, so results
	 * under any other tag are dropped here.
	 */
	ApiCallsListener apiCallsListener = new ApiCallsListener() {

		@Override
		public void onTaskDone(String result2, String requestTag) {

			if (requestTag.equals("ApplyLeave")) {
				ApplyLeaveResult(result2);
			}
		}

		@Override
		public void onError(String errorMessage, String requestTag) {
			if (requestTag.equals("ApplyLeave")) {
				// A failed leave application shows a toast, and no punch is sent.
				Toast.makeText(MarkAttendanceActivity.this, "Server Error", Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	@Override
	public void onFetchFailed(ANError anError, String requestTag) {
		// Only the connectionError and responseFromServerError details produce a message; other
		// failures stay silent apart from the progress dialog handled in onAPIRunningState.
		if (anError.getErrorDetail().equals("connectionError")) {
			Toast.makeText(this, "Internet Problem", Toast.LENGTH_SHORT).show();
		} else if (anError.getErrorDetail().equals("responseFromServerError")) {
			Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
		}
	}

	public void ValidateLeaveResult(String result) {
		// Parses calculated leave days into the static list and, given a cached fix, posts the
		// leave application built by makeApplyLeaveXML under the ApplyLeave tag.
		try {
			JSONObject jsonObject = new JSONObject(result);
			String status = jsonObject.optString("status");
			String message = jsonObject.optString("Message");
			if (status.equals("success")) {
				// Data is read as a string and re-parsed as an array; a missing Data key yields an
				// empty string, whose JSONException is caught at the end.
				JSONArray jsonArray = new JSONArray(jsonObject.optString("Data"));
				// An empty Data array does nothing and leaves list with its previous contents.
				if (jsonArray.length()>0) {
					list.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject object = jsonArray.getJSONObject(i);
						CalculateDaysModel calculateDaysModel = new CalculateDaysModel();
						calculateDaysModel.setCid(object.optString("CID"));
						calculateDaysModel.setLeaveDate(object.optString("dates"));
						// ishalfday "1" becomes "true"; any other value, including a missing one,
						// becomes "false".
						if (object.optString("ishalfday").equals("1")) {
							calculateDaysModel.setHalfDay("true");
						} else {
							calculateDaysModel.setHalfDay("false");
						}
						calculateDaysModel.setHalfDayType(object.optString(""));
						calculateDaysModel.setHalfDayClub(object.optString(""));
						calculateDaysModel.setHalfTypePosition("0");
						calculateDaysModel.setHalfClubTypePosition("0");
						calculateDaysModel.setRemarks("");
						calculateDaysModel.setLeaveType(object.optString("leaveid"));
						calculateDaysModel.setLeaveWithoutpay(object.optString("lwp"));
						list.add(calculateDaysModel);
					}

					try {
						if (ActivityCompat.checkSelfPermission(getApplicationContext(),
															   Manifest.permission
																	   .ACCESS_FINE_LOCATION)
								!= PackageManager.PERMISSION_GRANTED && ActivityCompat
								.checkSelfPermission(getApplicationContext(), Manifest
										.permission.ACCESS_COARSE_LOCATION)
								!= PackageManager.PERMISSION_GRANTED){
							return;
						}
						Location location = LocationServices.FusedLocationApi.getLastLocation
								(mGoogleApiClient);
						Logger.e("location setOnClickListener " + location);
						if(location != null){
							String url = ServiceUrls.InsertLeaveRequest;
							Logger.e("xml           " + makeApplyLeaveXML());
							// The XML is URL-encoded as UTF-8 into one form field;
							// makeApplyLeaveXML runs twice, once for the log line above and once
							// here.
							String params =
									"xml=" + URLEncoder.encode(makeApplyLeaveXML(), "UTF-8") + "&C1=&C2=&C3=&C4=";

							new WebServiceManager(MarkAttendanceActivity.this, url, apiCallsListener,
												  "ApplyLeave", "POST", params).execute();
						} else {
							Toast.makeText(this, "GPS Off, attendance not captured. Keep GPS on to " +
									"mark attendance..!", Toast.LENGTH_SHORT).show();
						}
					} catch (Exception vv) {
						Logger.e("Exception          " + vv.toString());
					}
				}
			} else {
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			Logger.e("JSONException     " + e.toString());
		}
	}

	public void ApplyLeaveResult(String result) {
		// After a successful leave application, submits the pending punch with the reason chosen
		// in the remark dialog, taking the direction from punchIn and the distance and position
		// from the last measurement.
		try {
			JSONObject jsonObject = new JSONObject(result);
			String status = jsonObject.optString("status");
			String message = jsonObject.optString("Message");
			// Compared with a capital S, while the calculate-days result is checked for lowercase
			// success.
			if (status.equals("Success")) {
				//-------------------------Get date for Api-----------------------
				String formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
						.toString();
				SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
				SimpleDateFormat formatter7 = new SimpleDateFormat("dd-MMM-yyyy");
				try {
					Date date6 = formatter6.parse(currentDate);
					formattedDate = formatter7.format(date6);
					formattedDate = formattedDate.replace(".", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				String strDate = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
				if (punchIn) {
					submitData(emp_code, formattedDate, strDate, "1",
							   String.valueOf((int) results[0]),
							   String.valueOf(latitude), String.valueOf(longitude),
							   selected_remark_punch_in, "In");
				} else {
					submitData(emp_code, formattedDate, strDate, "0",
							   String.valueOf((int) results[0]),
							   String.valueOf(latitude), String.valueOf(longitude),
							   selected_remark_punch_out, "Out");
				}
			} else {
				Toast.makeText(MarkAttendanceActivity.this, message, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			Logger.e("JSONException     " + e.toString());
			Toast.makeText(MarkAttendanceActivity.this, "JSONException: " + e.toString(), Toast
					.LENGTH_SHORT).show();
		}
	}

	public String makeApplyLeaveXML() {
		// Builds one leave application dated currentDate in yyyy/MM/dd form, with a fixed leave id
		// of 27, one day and a +05:30 offset on each date, followed by one detail element per
		// entry in list.
		String leaveDate = new SimpleDateFormat("yyyy/MM/dd").format(new Date()).toString();
		SimpleDateFormat formatter6 = new SimpleDateFormat("dd-MMM-yy");
		SimpleDateFormat formatter7 = new SimpleDateFormat("yyyy/MM/dd");
		try {
			Date date6 = formatter6.parse(currentDate);
			leaveDate = formatter7.format(date6);
			leaveDate = leaveDate.replace(".", "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		String xml = "<NewDataSet><SAL_Leave_Apply>\n    <pk_leaveappid>0</pk_leaveappid>\n    <fk_empid>"
				+ session.getEmpId() + "</fk_empid>\n    <fk_finid>" + session.getFinId()
				+ "</fk_finid>\n    <fk_leaveid>27</fk_leaveid>\n    <dated>" + leaveDate
				+ "T00:00:00+05:30</dated>\n    <fromdate>" + leaveDate + "T00:00:00+05:30</fromdate>\n    <todate>" + leaveDate
				+ "T00:00:00+05:30</todate>\n    <totdays>1</totdays>\n    <contactno></contactno>\n    <contactduringleave></contactduringleave>\n    <status>P</status>\n    <remarks></remarks>\n    <costhead />\n    <eligibility />\n    <DepartTktClass />\n    <FromLoc />\n    <ToLoc />\n    <ReturnTktClass />\n    <FromLoc1 />\n    <ToLoc1 />\n    <eligible>true</eligible>\n    <advance>0</advance>\n    <remarks1 />\n    <otherdetails />\n  </SAL_Leave_Apply>";

		// one detail entry per calculated leave day
		for (int i = 0; i < list.size(); i++) {
			Calendar calendar = Calendar.getInstance();
			// Each leave date string goes through the Date(String) constructor; an unparseable
			// value throws IllegalArgumentException out of this method.
			calendar.setTime(new Date(list.get(i).getLeaveDate()));
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			int month = calendar.get(Calendar.MONTH) + 1;
			int year = calendar.get(Calendar.YEAR);
			Logger.e("cal time day" + day);
			Logger.e("cal time month" + month);
			Logger.e("cal time year" + year);
			// Example: month 3 and day 7 become the year followed by "/03/07".
			String dated = year + "/" + (month < 10 ? "0" + month : "" + month) + "/"
					+ (day < 10 ? "0" + day : "" + day);
			// Leave type "0" is sent as 16; any other type passes through unchanged.
			String leaveType = list.get(i).getLeaveType().equals("0") ? "16" : list.get(i).getLeaveType();
			// fk_leaveappid carries the zero-based index and sno the one-based one, so the first
			// entry gets 0 and 1.
			int sno = i + 1;
			xml = xml + "<SAL_Leave_Apply_Details>\n    <fk_leaveappid>" + i + "</fk_leaveappid>\n    <sno>" + sno
					+ "</sno>\n    <fk_leaveid>" + leaveType + "</fk_leaveid>\n    <dated>" + dated
					+ "T00:00:00+05:30</dated>\n    <clubcase>N</clubcase>\n    <covercase>N</covercase>\n    <ishalfday>"
					+ list.get(i).getHalfDay()
					+ "</ishalfday>\n    <halfdaystatus>0</halfdaystatus>\n    <remarks />\n    <halfdayclub>0</halfdayclub>\n  </SAL_Leave_Apply_Details>\n";
			Log.d("Leave XMl " + i, xml);
		}
		// Closes the root element opened at the start of the header string.
		String completeXml = xml + "</NewDataSet>";
		Log.d("Leave XMl ", "</NewDataSet>");
		return completeXml;
	}

	@Override
	public void onFetchProgress(int totalBytes) {

	}

	@Override
	public void onConnected(Bundle bundle) {
		// Runs once mGoogleApiClient connects: refreshes the distance label from the cached fix
		// without opening a dialog, then subscribes to location updates.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
				PackageManager.PERMISSION_GRANTED && ActivityCompat
				.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED){
			return;
		}
		Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
		Logger.e("location onConnected     " + location);
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			Logger.e("lat onConnected           " + latitude + "\nlong " +
					"onConnected           " + longitude);
			getDistanceSecond();
		}
		locationRequest = new LocationRequest();
		// Updates every 5 s, at most every 3 s, at balanced power; they arrive in
		// onLocationChanged.
		locationRequest.setInterval(5000);
		locationRequest.setFastestInterval(3000);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
				PackageManager.PERMISSION_GRANTED && ActivityCompat
				.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED){
			return;
		}
		LocationServices.FusedLocationApi
				.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
	}

	@Override
	public void onConnectionSuspended(int i) {
		// Only logged; no reconnect is attempted here.
		Logger.e("onConnectionSuspended     " + i);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Logger.e("onConnectionFailed     " + connectionResult);
	}

	@Override
	public void onLocationChanged(Location location) {
		// Takes a fix only while both stored coordinates are still 0.0, so after the first stored
		// fix further updates are ignored and taps rely on getLastLocation.
		if (location != null && latitude == 0.0 && longitude == 0.0) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			Logger.e("lat onLocationChanged             " + latitude + "\nlong " +
					"onLocationChanged             " + longitude);
			getDistanceSecond();
		}
	}

	/**
	 * Checks that device location settings meet a high-accuracy request through a short-lived
	 * client. On success it replaces mGoogleApiClient with a new connected client; when settings
	 * must change it shows the system dialog, whose answer arrives in onActivityResult.
	 */
	public void turnOnGPS() {
		//GPS
		final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi
				(LocationServices.API).build();
		googleApiClient.connect();
		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10 * 1000);
		locationRequest.setFastestInterval(5 * 1000);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest
				(locationRequest);
		builder.setAlwaysShow(true);
		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final Status status = result.getStatus();
				// The temporary client serves only this check and is disconnected before the
				// result is acted on.
				googleApiClient.disconnect();
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.SUCCESS:
						Logger.e("SUCCESS       Location settings are satisfied.");
						// The old client is released first so its updates stop before the new
						// client registers its own in onConnected.
						releaseLocationClient();
						mGoogleApiClient = new GoogleApiClient.Builder
								(MarkAttendanceActivity.this).addConnectionCallbacks
								(MarkAttendanceActivity.this).addOnConnectionFailedListener
								(MarkAttendanceActivity.this).addApi(LocationServices
																			 .API).build();
						mGoogleApiClient.connect();

						break;
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						Logger.e("RESOLUTION_REQUIRED       Location settings are not satisfied. " +
								"Show the user a dialog to upgrade location settings ");
						try {
							// Show the dialog by calling startResolutionForResult(), and check the result
							// in onActivityResult().
							status.startResolutionForResult(MarkAttendanceActivity.this, REQUEST_CHECK_SETTINGS);
						} catch (IntentSender.SendIntentException e) {
							Logger.e("Exception         PendingIntent unable to execute request.");
						}
						break;
					// Settings cannot be changed from here, so mGoogleApiClient is left as it was.
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						Logger.e("SETTINGS_CHANGE_UNAVAILABLE       Location settings are " +
								"inadequate, and cannot be fixed here. Dialog not created.");
						break;
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Check for the integer request code originally supplied to startResolutionForResult().
		switch (requestCode) {
			// Answer from the settings dialog: acceptance rebuilds and connects mGoogleApiClient
			// as turnOnGPS does, and refusal closes the screen.
			case REQUEST_CHECK_SETTINGS:
				switch (resultCode) {
					case Activity.RESULT_OK:
						Logger.e("RESULT_OK       User agreed to make required location settings " +
								"changes.");
						releaseLocationClient();
						mGoogleApiClient = new GoogleApiClient.Builder
								(MarkAttendanceActivity.this).addConnectionCallbacks
								(MarkAttendanceActivity.this).addOnConnectionFailedListener
								(MarkAttendanceActivity.this).addApi(LocationServices
																			 .API).build();
						mGoogleApiClient.connect();
						break;
					case Activity.RESULT_CANCELED:
						Logger.e("RESULT_CANCELED       User choose not to make required location " +
								"settings changes.");
						finish();
						break;
				}
				break;
		}
	}

	private void releaseLocationClient() {
		// Does nothing before any client exists; removing updates needs a connected client, while
		// disconnect is called either way.
		if (mGoogleApiClient != null) {
			if (mGoogleApiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
			}
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops location updates and disconnects before the activity is destroyed.
		releaseLocationClient();
		super.onDestroy();
	}

	public void submitData(String empcode, String datein, String timein, String itype, String
			distance, String lat, String lon, String remarks, String punchType) {
		// Stored before the request so the Ws_Insert_VIL_Punches response can tell a punch in from
		// a punch out.
		punch_type = punchType;
		// Keys and values are matched by position, so both arrays must keep the same order.
		String[] keys_login = {"Empcode", "DATEIN", "TimeIn_Out", "I_TYPE", "Distance", "Lat",
							   "Long", "Remarks"};
		String[] values_login = {empcode, datein, timein, itype, distance, lat, lon, remarks};
		apiManager.set_interface_context_post(keys_login, values_login,
											  "Ws_Insert_VIL_Punches",
											  ServiceUrls.Ws_Insert_VIL_Punches);
		// Passes the first letter of punchType, "I" or "O" for the callers here, right after
		// queuing the request and whatever its outcome; an empty punchType would throw.
		sendHourlyLocationManager.updateHourlyLocationNew(punchType.substring(0, 1));
	}

	private void dialogForLogin() {
		// Non-cancelable notice that clears the session, opens LoginActivity and finishes both
		// this screen and the activity held in MainActivity.mainActivity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Password Expired!!");
		builder.setMessage("Your HRMS Password has been expired. Please login again.");
		builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				session.createLogout();
				startActivity(new Intent(getApplicationContext(), LoginActivity.class));
				MarkAttendanceActivity.this.finish();
				MainActivity.mainActivity.finish();
			}
		});
		builder.create().show();
	}

	String getCurrentDateIs() {
		// Builds today as dd-MM-yyyy from Calendar fields, parses it and reformats it as dd-MMM-yy
		// with periods removed; if that parse fails, the direct dd-MMM-yy format of now is
		// returned with periods kept. Example: day 7 of the third month becomes "07-03-" plus the
		// year, then "07-Mar-" plus its last two digits in an English locale.
		String x = "";
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		String da = "";
		String mon = "";
		if (day < 10) {
			da = "0" + day;
		} else {
			da = "" + day;
		}
		if ((month + 1) < 10) {
			mon = "0" + (month + 1);
		} else {
			mon = "" + (month + 1);
		}
		Date date = new Date();
		Log.d("TAG", "date: " + formatter.format(date));
		x = formatter.format(date);

		//--------------------------------- Checking again ----------------------------
		String x2 = da + "-" + mon + "-" + year;
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		try {
			Date d = sdf.parse(x2);
			Log.d("TAG", "Date :" + formatter.format(d));
			x = formatter.format(d);
			x = x.replace(".", "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return x;
	}

	//------------------------MR-DISTANCE RADIO----------------------------
	private void getDistanceDynamic() {
		// Fetches the office radius asynchronously with Retrofit; on a status of "1" with at least
		// one result, the first result's distance becomes allowedDistanceMetres, otherwise the
		// value stays as it was.
		Retrofit retrofit_content_type = new Retrofit.Builder().baseUrl("http://hrmsdistance.example/")
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		ApiInterface retrofitInterface = retrofit_content_type.create(ApiInterface.class);
		Call<ResponseBody> responseCall = retrofitInterface.getDistanceGpsInformation(15,2066);

		responseCall.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					// An error status or empty body leaves the radius unchanged and shows no
					// message.
					if (!response.isSuccessful() || response.body() == null) {
						return;
					}
					String rr = response.body().string();
					Gson gson = new Gson();
					Distance d = gson.fromJson(rr, Distance.class);
					String msg = d.getMsg().get(0).getStatus();
					if (msg.equals("1")) {
						officeRadiusRows = d.getResults();
						if (officeRadiusRows != null && !officeRadiusRows.isEmpty()) {
							allowedDistanceMetres = officeRadiusRows.get(0).getDistance();
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				// A network failure only shows the exception message, and the current radius
				// remains.
				Toast.makeText(getApplicationContext(), throwable.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	//--------------------------------Dynamic Dialog--------------------------------

	//EarlyArrival
	public void CommanDialogForOutOfOfficeRange()
	{
		// Shown instead of submitting when an early punch in is out of range; both buttons only
		// close it, so no punch is recorded.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
		builder.setMessage(Html.fromHtml("<font color='#0A0909'>You have arrived early.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	//LateArrival
	public void LateForOutOfOfficeRange()
	{
		// Shown instead of submitting when a late punch in is out of range; both buttons only
		// close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
		builder.setMessage(Html.fromHtml("<font color='#0A0909'>You have Late Arrival.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	//PunchOut
	public void PunchOutForOutOfOfficeRange()
	{
		// Shown when a punch out, early or on time, is out of range; both buttons only close it,
		// so no punch out is recorded.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#1F927A'>Late Arrival</font>"));
		builder.setMessage(Html.fromHtml("<font color='#0A0909'>You have departure is early.Please Apply OD Manually from Applied Leave.Please continue?</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}
}
