/*
 * Signs an employee in and stores their profile in the session. On start it requests the company
 * list and animates the logo and button, then the input fields, into view. The login button checks
 * that code and password are filled and that a location permission is held, asking for one if
 * needed, before posting code, password and chosen company. onFetchComplete routes each response
 * by its tag: it fills the company spinner, saves the login rows to the session, registers this
 * device's id when the server has none, and opens MainActivity. The unique_id field carries the
 * device id from the login response to the later device-update response.
 */
package com.minovex.logistics;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_models.login.Login;
import com.minovex.logistics_models.updatemobiledeviceid.UpdateMobileDeviceId;
import com.minovex.logistics_models.viewcompanylist.ViewCompanyList;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ApiCallsListener, ApiFetcher {

    EditText edtCode, edtPassword;
    Button btnLogin;
    Spinner spinCompany;
    /**
     * Company codes backing the spinner; cleared and refilled each time a Company response
     * arrives, and the selected entry is sent as CompanyCode at login.
     */
    ArrayList<String> alCompanyCode = new ArrayList<>();
    MinovexSessionManager session;
    ProgressDialog progressDialog;
    ApiManager apiManager;
    ImageView image_hide, image_show;
    LinearLayout ll_password;
    /**
     * Device id read after a successful login, kept in a field so the UpdateMobileDeviceId
     * response handler can store the same value in the session once the server accepts it.
     */
    private String unique_id = "";
    private boolean isForceUpdate = true;

    ImageView iv_minovex_logo;
    TextView tv_forgot_password;
    View view_1, view_2, view_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        session = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        edtCode = (EditText) findViewById(R.id.edtCode);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        spinCompany = (Spinner) findViewById(R.id.spinCompany);
        ll_password = (LinearLayout) findViewById(R.id.ll_pass);
        tv_forgot_password = (TextView) findViewById(R.id.tv_forgot_password);
        view_3 = findViewById(R.id.view_3);
        image_hide = (ImageView) findViewById(R.id.image_hide);
        image_show = (ImageView) findViewById(R.id.image_show);
        iv_minovex_logo = (ImageView) findViewById(R.id.iv_minovex_logo);

        btnLogin.setOnClickListener(LoginActivity.this);
        image_hide.setOnClickListener(LoginActivity.this);
        image_show.setOnClickListener(LoginActivity.this);

        try {
            // Requests the company list as soon as the views are bound; the "Company" tag picks
            // the branch in onFetchComplete that fills spinCompany. An exception while starting
            // the request is swallowed, which leaves the spinner empty.
            apiManager.set_interface_context_get("Company", ServiceUrls.CompanyList);
        } catch (Exception ex) {
        }

        Animation animFromUpToCenter = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.translate_from_up_to_center);
        Animation animFromDownToCenter = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.translate_from_down_to_center);
        final Animation animFadeIn = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.fade);

        // The button slides in from below and the logo from above; only the logo animation has a
        // listener, so its end triggers the next step.
        btnLogin.setAnimation(animFromDownToCenter);
        iv_minovex_logo.setAnimation(animFromUpToCenter);

        animFromUpToCenter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                edtCode.setVisibility(View.VISIBLE);
                ll_password.setVisibility(View.VISIBLE);
                spinCompany.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.VISIBLE);
                tv_forgot_password.setVisibility(View.VISIBLE);

                edtCode.setAnimation(animFadeIn);
                ll_password.setAnimation(animFadeIn);
                spinCompany.setAnimation(animFadeIn);
                view_3.setVisibility(View.VISIBLE);
                tv_forgot_password.setAnimation(animFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        tv_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            }
        });

    }

    @Override
    public void onTaskDone(String result, String serviceType) {
    }

    @Override
    public void onError(String error, String serviceType) {
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:

                // Empty code is checked before empty password, so one tap shows at most one
                // message.
                if (edtCode.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(LoginActivity.this, "Please Enter Employee Code");
                } else if (edtPassword.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(LoginActivity.this, "Please Enter Password");

                } else {
                    // Login goes ahead if either fine or coarse location is granted; only when
                    // both are missing does it ask for both, and the answer returns to
                    // onRequestPermissionsResult under request code 1.
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);


                    } else {
                        callLoginApi();

                    }
                }
                break;

            case R.id.image_hide:
                // Unmasking is refused while the field is empty. Changing the transformation
                // method resets the cursor, so the selection is moved back to the end, and the two
                // eye icons swap so only the one for the next action shows.
                if (edtPassword.getText().toString().equals("")) {
                    MinovexUtils.showToastMessage(LoginActivity.this, "Please Enter Password First");
                } else {
                    edtPassword.setTransformationMethod(new HideReturnsTransformationMethod());
                    edtPassword.setSelection(edtPassword.length());
                    image_show.setVisibility(View.VISIBLE);
                    image_hide.setVisibility(View.GONE);
                }

                break;

            case R.id.image_show:
                // Masks the password again and swaps the icons back, with no empty check.
                edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                edtPassword.setSelection(edtPassword.length());
                image_show.setVisibility(View.GONE);
                image_hide.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the location request made by the login button.
            case 1: {

                // Returns at the first granted location permission, so login is posted once even
                // when both are granted; if neither is granted nothing happens and the user must
                // tap login again.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {

                            callLoginApi();
                            return;
                        }
                    }
                }

            }
        }
    }

    //call api method - Login
    void callLoginApi() {
        try {
            // The seven names pair with the values by position, and C1 to C4 are always sent
            // empty. If the company list has not loaded, getSelectedItem returns null and the
            // toString call throws, which the catch turns into a toast.
            String param[] = {"UserCode", "Password", "CompanyCode", "C1", "C2", "C3", "C4"};
            String value[] = {edtCode.getText().toString(), edtPassword.getText().toString(), spinCompany.getSelectedItem().toString(), "", "", "", ""};
            apiManager.set_interface_context_post(param, value, "Login", ServiceUrls.LoginUrl);

        } catch (Exception e) {
            Toast.makeText(this, "Exception : " + e.toString(), Toast.LENGTH_SHORT).show();
            Logger.e("Exception : " + e.toString());
        }
    }

    //show and hide progress dialog
    @Override
    public void onAPIRunningState(int state, String service) {
        // The progress dialog shows while a request runs and closes on either a normal or an error
        // stop.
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

    //on fetch api data completed
    @Override
    public void onFetchComplete(String data, String tag) {
        try {
            // Removes a fixed 76-character prefix and 9-character suffix before parsing as JSON;
            // for a 200-character response, substring(76, 191) keeps characters 76 to 190, 115 in
            // all. A response shorter than 85 characters makes substring throw, which the catch
            // below reports.
            data = data.substring(76, data.length() - 9);

            Gson gson = new GsonBuilder().create();

            switch (tag) {
                case "Login":

                    Login login = gson.fromJson(data, Login.class);
                    // Any status other than "success" shows the server's message and stays on this
                    // screen.
                    if (login.getStatus().toString().equals("success")) {

                        // get mobile device id
                        if (Build.VERSION.SDK_INT < 23) {
                            TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE));
                            if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                                return;
                            unique_id = telephonyManager.getDeviceId();

                        } else {
                            unique_id = Settings.Secure.getString(LoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);

                        }

                        // If no device id is stored for this employee, register this device
                        if (login.getData().get(0).getMobileDeviceID().equals("")) {
                            // Sends the first row's employee id with unique_id; the reply comes
                            // back under the UpdateMobileDeviceId tag.
                            String param1[] = {"fk_empid", "MobileDeviceID"};
                            String value1[] = {login.getData().get(0).getFkEmpid(), unique_id};
                            apiManager.set_interface_context_post(param1, value1, "UpdateMobileDeviceId", ServiceUrls.UpdateMobileDeviceId);

                        }

                        //save login data in session
                        for (int i = 0; i < login.getData().size(); i++) {
                            if (i == 0) {
                                // Called once, on row 0, before any field is saved.
                                session.createLogin();
                                session.saveLogin(MinovexSessionManager.empId, login.getData().get(i).getFkEmpid());
                                session.saveLogin(MinovexSessionManager.empId1, login.getData().get(i).getEmpId());
                                session.saveLogin(MinovexSessionManager.empCode, login.getData().get(i).getEmpcode());
                                session.saveLogin(MinovexSessionManager.empName, login.getData().get(i).getEmpname());
                                session.saveLogin(MinovexSessionManager.compName, login.getData().get(i).getCompname());
                                session.saveLogin(MinovexSessionManager.address, login.getData().get(i).getAddress1());
                                session.saveLogin(MinovexSessionManager.locName, login.getData().get(i).getLocname());
                                session.saveLogin(MinovexSessionManager.grade, login.getData().get(i).getGrade());
                                session.saveLogin(MinovexSessionManager.department, login.getData().get(i).getDepartment());
                                session.saveLogin(MinovexSessionManager.designation, login.getData().get(i).getDesig());
                                session.saveLogin(MinovexSessionManager.compId, login.getData().get(i).getFkCompanyId());
                                session.saveLogin(MinovexSessionManager.isLocReq, login.getData().get(i).getReqLocation());
                                session.saveLogin(MinovexSessionManager.pInTime, login.getData().get(i).getInTime());
                                session.saveLogin(MinovexSessionManager.pOutTime, login.getData().get(i).getOutTime());
                                session.saveLogin(MinovexSessionManager.cLat, login.getData().get(i).getLat());
                                session.saveLogin(MinovexSessionManager.cLong, login.getData().get(i).getLong());
                                // Stores the server's device id, which is empty when this device
                                // is being registered; a successful UpdateMobileDeviceId reply
                                // later overwrites it with unique_id.
                                session.saveLogin(MinovexSessionManager.mobileDevice, login.getData().get(i).getMobileDeviceID());
                                session.saveLogin(MinovexSessionManager.attendanceSource, login.getData().get(i).getAttendanceSource());
                                session.saveLogin(MinovexSessionManager.department, login.getData().get(i).getDepartment());

                                session.saveLogin(MinovexSessionManager.menuText, login.getData().get(i).getMenuText());
                                session.saveLogin(MinovexSessionManager.subMenuText, login.getData().get(i).getSubMenuText());
                                session.saveLogin(MinovexSessionManager.password, login.getData().get(i).getPassword());
                                session.saveLogin(MinovexSessionManager.companyCode, login.getData().get(i).getCompanyCode());
                                session.saveLogin(MinovexSessionManager.mainbrcd, login.getData().get(i).getCbrcd());
                                session.saveLogin(MinovexSessionManager.cbrcd, login.getData().get(i).getCbrcd());

                                //special punch
                                session.saveLogin(MinovexSessionManager.allowSpecialPunch, login.getData().get(i).getallowSpecialPunch());
                                // Fixed values written on every successful login:
                                // needToLogoutOrLogin becomes "1" and primaryKey is reset to an
                                // empty string.
                                session.saveLogin(MinovexSessionManager.needToLogoutOrLogin, "1");

                                session.saveLogin(MinovexSessionManager.primaryKey, "");

                            } else if (i == 1) {
                                session.saveLogin(MinovexSessionManager.finId, login.getData().get(i).getPkFinid());
                            }
                        }
                        Toast.makeText(this, " Logged in successfully!!", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(this, MainActivity.class));
                        // Finishing removes this screen from the back stack, so Back from
                        // MainActivity does not return to the login form.
                        this.finish();
                    } else {
                        MinovexUtils.showToastMessage(this, login.getMessage());
                    }

                    break;

                case "Company":
                    // Cleared first so a repeated Company response replaces the list instead of
                    // appending duplicates.
                    alCompanyCode.clear();
                    ViewCompanyList viewCompanyList = gson.fromJson(data, ViewCompanyList.class);
                    if (viewCompanyList.getStatus().toString().equals("success")) {
                        for (int i = 0; i < viewCompanyList.getData().size(); i++) {
                            alCompanyCode.add(viewCompanyList.getData().get(i).getCompcode());
                        }

                        // Each row uses the spinner_row_fleet layout, with the company code shown
                        // in its tv_spinner text view.
                        spinCompany.setAdapter(new ArrayAdapter(this, R.layout.spinner_row_fleet, R.id.tv_spinner, alCompanyCode));

                    } else {
                        MinovexUtils.showToastMessage(this, viewCompanyList.getMessage());
                    }
                    break;

                case "UpdateMobileDeviceId":
                    UpdateMobileDeviceId um = gson.fromJson(data, UpdateMobileDeviceId.class);
                    // This endpoint reports success as "Successed", unlike the "success" checked
                    // for Login and Company; only then is unique_id saved as the session's device
                    // id, and in both cases the server message is logged.
                    if (um.getStatus().toString().equals("Successed")) {
                        session.saveLogin(MinovexSessionManager.mobileDevice, unique_id);
                        Logger.e("update        " + um.getMessage());
                    } else {
                        Logger.e("update        " + um.getMessage());
                    }

                    break;
            }
        } catch (Exception e) {
            // Substring errors, parse errors and null status or data fields in any branch end
            // here, shown as a toast with the exception text.
            Toast.makeText(this, "Exception : " + e.toString(), Toast.LENGTH_SHORT).show();
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String TYPE) {
        // Only the connectionError and responseFromServerError details produce a message; other
        // failures show nothing here.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }


}
