/*
 * Runs a splash screen that gets runtime permissions, checks the network and asks the server for
 * the current app version and expiry. It then either demands an update or sends the user to the
 * main or login screen. onCreate requests missing permissions and then calls checkNetworkStatus,
 * either directly or from onRequestPermissionsResult; it also reads the installed version code and
 * applies the saved language. The version reply arrives through the ApiFetcher callbacks.
 * onFetchComplete then compares versions and dates to show an optional or forced update dialog, or
 * calls demoFunction, which checks the stored session and opens the next screen.
 */
package com.minovex.logistics;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.androidnetworking.error.ANError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_database.LanguageDatabase;
import com.minovex.logistics_database.LanguageModel;
import com.minovex.logistics_models.app_version_model.AppVersionModel;
import com.minovex.logistics_models.app_version_model.Datum;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.ServiceUrls;

import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SplashScreenActivity extends AppCompatActivity implements ApiFetcher
{
    /**
     * Set to the current instance in each onCreate and never reset in this class.
     */
    public static Activity splashScreenActivity;
    CoordinatorLayout cl_splash;
    ProgressBar progressBar;
    /**
     * The expiry and current-date strings come from the server reply; newVer keeps the server's
     * version code as text for the final equality test against version_code.
     */
    String expiry_date_string="", android_id, newVer;
    MinovexSessionManager session;
    /**
     * Parsed from the two server date strings in onFetchComplete; both stay null when the expiry
     * string is empty or a parse fails.
     */
    Date expiry_date, current_date;
    String current_date_string = "";
    /**
     * Installed versionCode read in onCreate; it stays 0 if the package lookup fails, and then the
     * "installed at or below server" test in onFetchComplete holds for any server code of 0 or
     * more.
     */
    int current_version_code;
    ApiManager apiManager;
    /**
     * version_code is compared as a string with the server's version code only when the installed
     * build is newer than the server's.
     */
    String uu_id, version_code = "48";
    LanguageDatabase languageDatabase;
    RealmResults<LanguageModel> viewlanguage;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    static final int ALL_PERMISSIONS_RESULT = 107;
    /**
     * Every permission wanted at launch; findPermissionsToRequestAgain copies the ones not yet
     * granted into al_permissions_to_request, and only that list is requested.
     */
    ArrayList<String> al_permissions_all = new ArrayList<>();
    ArrayList al_permissions_to_request = new ArrayList();
    ArrayList al_permissions_rejected = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        splashScreenActivity = SplashScreenActivity.this;

        cl_splash=(CoordinatorLayout)findViewById(R.id.cl_splash);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        session = new MinovexSessionManager(SplashScreenActivity.this);
        apiManager = new ApiManager(this);
        languageDatabase=new LanguageDatabase(this);

        al_permissions_all.add(Manifest.permission.ACCESS_FINE_LOCATION);
        al_permissions_all.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        al_permissions_all.add(Manifest.permission.CAMERA);
        al_permissions_all.add(Manifest.permission.READ_PHONE_STATE);
        al_permissions_all.add(Manifest.permission.CALL_PHONE);

        // From Android 6.0 dangerous permissions are granted at run time, so any missing ones are
        // requested first and the network check waits for the result callback. On older versions
        // they are granted at install, so the check runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            findPermissionsToRequestAgain(al_permissions_all);

            if (al_permissions_to_request.size() > 0)
            {
                // The raw list is converted to a String array of its exact size, as the platform
                // call requires.
                requestPermissions((String[]) al_permissions_to_request.toArray(new String[al_permissions_to_request.size()]), ALL_PERMISSIONS_RESULT);
            }
            else
            {
                checkNetworkStatus();
            }
        }
        else
        {
            checkNetworkStatus();
        }


        // Stores the installed version code for the comparison in onFetchComplete; a lookup
        // failure is only logged.
        try
        {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            current_version_code=versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Logger.e("Exception     "+e.toString());
        }

        // Language row 1 holds the chosen language code. On first launch it is seeded with "en"
        // and the device default stays for this run; otherwise that code is applied to the app
        // resources so later screens load strings in that language.
        try {
        viewlanguage=languageDatabase.viewLanguageById(1);
        if (viewlanguage.isEmpty())
        {
            languageDatabase.addLanguage(1, "en");
        }
        else
        {
            String language=viewlanguage.get(0).getLanguage();
            Logger.e("language     "+language);
            Locale locale = new Locale(language);
            Resources  resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // Setting the locale field and calling updateConfiguration change this app's resources
            // in place, so layouts inflated and strings read afterwards use the new language.
            config.locale = locale;
            resources.updateConfiguration(config, dm);

        }
        }
        catch (Exception e)
        {
            Logger.e("Exception     "+e.toString());
        }

    }

    public void checkNetworkStatus()
    {
        // With a connection, the version request is sent under the name "URL_APP_VERSION", which
        // onFetchComplete matches to pick its parser.
        if (MinovexUtils.isNetwork(SplashScreenActivity.this))
        {
            apiManager.set_interface_context_get("URL_APP_VERSION",ServiceUrls.URL_APP_VERSION);
        }
        else
        {
            // Without a connection, the snackbar stays up until the user taps RETRY, which repeats
            // this whole check; setDuration replaces the LENGTH_LONG passed to make.
            Snackbar snackbar = Snackbar.make(cl_splash, ""+getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG)
                    .setDuration(Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction("RETRY", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            checkNetworkStatus();
                        }
                    });
            View sbView = snackbar.getView();
            // The snackbar's message text is set to white, while its RETRY action text is red.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /************************ Functions for request permissions ************************/

    public void findPermissionsToRequestAgain(ArrayList<String> wanted)
    {
        // Appends to al_permissions_to_request without clearing it first, so each call adds the
        // permissions still missing at that moment.
        for (String perm : wanted)
        {
            if (!hasPermission(perm))
            {
                al_permissions_to_request.add(perm);
            }
        }
    }

    private boolean hasPermission(String permission)
    {
        // checkSelfPermission exists only from API 23; below that this returns true for every
        // permission, since they were accepted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        else
        {
            Logger.e("hasPermissions        Version is less than M");
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The network check runs whatever the user chose, because grantResults is not inspected,
        // so a denied permission does not stop the launch.
        switch (requestCode)
        {

            case ALL_PERMISSIONS_RESULT:
                checkNetworkStatus();
                break;
        }
    }

    /************************ Functions for request permissions ************************/

    public void demoFunction()
    {
        // Runs off the main thread so the two-second pause does not block the UI, and the next
        // screen opens from this worker thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    Thread.sleep(2000);

                    // A logged-in session is accepted only if every stored field is non-empty and
                    // differs from its default text, such as "empId1" or "MenuText", and
                    // needToLogoutOrLogin is also not "2". Any failed check clears the session
                    // with createLogout and opens LoginActivity.
                    if (session.isLoggedIn())
                    {
                        if (!session.getEmpId1().equals("empId1") && !session.getEmpId1().equals(""))
                        {
                            if (!session.getMenuText().equals("") && !session.getMenuText().equals("MenuText"))
                            {
                                if (!session.getSubMenuText().equals("") && !session.getSubMenuText().equals("SubMenuText"))
                                {
                                    if (!session.getPassword().equals("") && !session.getPassword().equals("password"))
                                    {
                                        if (!session.getCompanyCode().equals("") && !session.getCompanyCode().equals("companyCode"))
                                        {
                                            if (!session.getCbrcd().equals("") && !session.getCbrcd().equals("cbrcd"))
                                            {
                                                if (!session.getNeedToLogoutOrLogin().equals("") && !session.getNeedToLogoutOrLogin().equals("needToLogoutOrLogin") && !session.getNeedToLogoutOrLogin().equals("2"))
                                                {
                                                    if (!session.getMainbrcd().equals("") && !session.getMainbrcd().equals("mainbrcd"))
                                                    {
                                                        // All eight field checks passed, so the main screen
                                                        // opens and finish removes the splash from the back
                                                        // stack.
                                                        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                    else
                                                    {
                                                        session.createLogout();
                                                        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }
                                                else
                                                {
                                                    session.createLogout();
                                                    Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                            else
                                            {
                                                session.createLogout();
                                                Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                        else
                                        {
                                            session.createLogout();
                                            Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                    else
                                    {
                                        session.createLogout();
                                        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                                else
                                {
                                    session.createLogout();
                                    Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                            else
                            {
                                session.createLogout();
                                Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else
                        {
                            session.createLogout();
                            Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                    else
                    {
                        // Never logged in, so the user goes to login without clearing the session,
                        // with android_id passed as an extra.
                        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class).putExtra("android_id", android_id);
                        startActivity(intent);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    // Any exception, including an interrupted sleep, is only logged, and no next
                    // screen opens.
                    Logger.e("Exception         "+e.toString());
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public void onAPIRunningState(int state, String apiName)
    {
        // The state constants come from ApiFetcher; the bar shows while the request runs and hides
        // on a normal stop or an error stop.
        if (state == KEY_API_IS_RUNNING)
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (state == KEY_API_IS_STOPPED)
        {
            progressBar.setVisibility(View.INVISIBLE);
        }

        if (state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFetchProgress(int progress)
    {

    }

    @Override
    public void onFetchComplete(String data, String apiName)
    {
        String inputString = data;
        // The cut keeps characters from index 76 up to nine before the end. A 120-character reply
        // keeps indices 76 to 110, an 85-character reply leaves an empty string, and anything
        // shorter throws, which the outer catch only logs, so nothing happens next.
        try
        {
            // Strip the wrapper around the JSON payload
            inputString = inputString.substring(76, inputString.length() - 9);

            Gson gson = new GsonBuilder().create();
            switch (apiName)
            {
                case "URL_APP_VERSION":
                {
                    AppVersionModel model = gson.fromJson(inputString, AppVersionModel.class);

                    // Only the first entry of data is read; an empty list throws and the outer
                    // catch logs it.
                    if (model.getStatus().toString().equals("success"))
                    {
                        // The server version code arrives as text and is parsed to an int; a
                        // non-numeric value throws and is logged by the outer catch.
                        int code= Integer.parseInt(((Datum) model.getData().get(0)).getVersionCode());
                        expiry_date_string = ((Datum) model.getData().get(0)).getExpiredDate();
                        current_date_string = ((Datum) model.getData().get(0)).getCurrecntDate();
                        newVer=((Datum) model.getData().get(0)).getVersionCode();

                        try
                        {
                            if (!expiry_date_string.equals(""))
                            {
                                // The pattern needs an English short month name, for example "05
                                // Mar 2024" style text; any other form throws ParseException and
                                // leaves the date unset.
                                expiry_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(expiry_date_string);
                            }
                        }
                        catch (ParseException e)
                        {
                            Logger.e("ParseException         "+e.toString());
                        }
                        try
                        {
                            // The current date is parsed under the same non-empty test on the
                            // expiry string.
                            if (!expiry_date_string.equals(""))
                            {
                                current_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_date_string);
                            }
                        }
                        catch (ParseException e)
                        {
                            Logger.e("ParseException         "+e.toString());
                        }

                        try
                        {
                            // With the installed code at or below the server code, an expiry on or
                            // after the server's current date gives the optional update: installed
                            // 47, server 48 and expiry three days ahead opens dialogForUpdate. The
                            // same codes with the expiry already past open dialogForForceUpdate.
                            // An unset date makes after() throw, which is caught below and leaves
                            // the splash waiting.
                            if ((SplashScreenActivity.this.current_version_code <= code) && (expiry_date.after(current_date) || expiry_date.equals(current_date)))
                            {
                                dialogForUpdate();
                            }
                            else if((SplashScreenActivity.this.current_version_code <= code) && (current_date.after(expiry_date)))
                            {
                                dialogForForceUpdate();
                            }
                            else
                            {
                                // Reached when the installed code is above the server code. For
                                // installed 49 and server 48, newVer "48" equals version_code and
                                // demoFunction runs; any other server code forces an update.
                                Log.d("TAG", "newVer: "+newVer);
                                if(newVer.equals(version_code))
                                {
                                    demoFunction();
                                }
                                else
                                {
                                    dialogForForceUpdate();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            Logger.e("Exception         "+e.toString());
                        }

                    }
                    else
                    {
                        // A non-success status shows the server's message and stops here without
                        // opening any screen.
                        Toast.makeText(SplashScreenActivity.this, ""+model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
        catch (Exception e)
        {
            Logger.e("Exception     "+e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String apiName)
    {
        // Only connection and server-response errors show a toast; any other error detail passes
        // silently. Neither path retries, so the splash stays until the app is restarted.
        if (anError.getErrorDetail().equals("connectionError"))
        {
            MinovexUtils.showToastMessage(SplashScreenActivity.this, getString(R.string.no_internet_connection));
        }
        else if (anError.getErrorDetail().equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(SplashScreenActivity.this, getString(R.string.server_error));
        }
    }

    private void dialogForForceUpdate()
    {
        // The dialog cannot be cancelled and has only an OK button, so the user cannot get past
        // the splash from here; OK opens the store page and dismisses the dialog.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(SplashScreenActivity.this);
        builder1.setTitle("Update!!");
        builder1.setMessage("Please update myMinovex app to the latest version available on Google Playstore!!");
        builder1.setCancelable(false);
        builder1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        final String appPackageName = getPackageName();
                        try {
                            // The market URI opens the store app; if no activity can handle it,
                            // ActivityNotFoundException is thrown and the web store page opens
                            // instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.dismiss();
                    }
                });


        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }

    private void dialogForUpdate()
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(SplashScreenActivity.this);
        builder1.setTitle("Update!!");
        // Html.fromHtml renders the expiry date in bold inside the message.
        builder1.setMessage(Html.fromHtml("Please update myMinovex app to the latest version available on Google Playstore otherwise it will expire on "+"<b>"+expiry_date_string+"</b> "));
        builder1.setCancelable(false);
        builder1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }




                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            // Cancel dismisses the dialog and continues to the session checks, so
                            // this version keeps working until the server date passes the expiry
                            // date.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                demoFunction();
                            }
                        });

        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }
}
