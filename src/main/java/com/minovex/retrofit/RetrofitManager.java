/*
 * Sends the app's API requests through one shared Retrofit client and hands each result back to a
 * caller-supplied RequestListener, tagged with an API type. Each request method first stores a
 * Call built by the RetroService proxy in the call field, then performCallback enqueues it. The
 * callback hides the progress dialog and forwards successes. On non-2xx replies it runs
 * RetrofitErrorHandler; on failures it shows timeout, connectivity or network alerts. The manager,
 * the Retrofit client and the service proxy sit in static fields built on the first getInstance
 * call, while call, mCallback and activity are instance fields that every new request overwrites.
 */
package com.minovex.retrofit;

import android.accounts.NetworkErrorException;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.minovex.MyApplication;
import com.minovex.logistics.R;
import com.minovex.util.Constants;
import com.minovex.util.Dialogs;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    /**
     * Read only when the constructor builds the Retrofit instance, so changing it afterwards has
     * no effect on the client already built.
     */
    private static String BASE_URL = Constants.BASE_URL_LIVE; // Live

    /**
     * Null until the first getInstance call, which creates and stores the single manager.
     */
    public static RetrofitManager retrofitManager;
    /**
     * Proxy created from RetroService by the constructor; every request method builds its Call
     * through it.
     */
    public static RetroService retroService;
    public static Retrofit retrofit;
    private final String format = "json";
    AppCompatActivity activity = null;
    /**
     * Shared by every request and set only for the no-connectivity alert, which is shown only
     * while this is null. Nothing in this class resets it, so later connectivity failures show no
     * new alert from here.
     */
    public static AlertDialog dialog;

    /**
     * The most recently prepared request. performCallback enqueues whatever this holds when it
     * runs.
     */
    private Call<ResponseBody> call = null;
    private Callback<ResponseBody> mCallback = null;
    private String TAG = "RetrofitManager";

    private RetrofitManager() {
        OkHttpClient.Builder okHttpClint = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE the logging interceptor is attached but writes nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Each of the read, write and connect phases may wait up to 2000 seconds before the call
        // fails with a timeout.
        okHttpClint.readTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.writeTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.connectTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.addInterceptor(httpLoggingInterceptor);
        // Built with the application context rather than an activity, so the client does not hold
        // a screen that may be destroyed.
        okHttpClint.addInterceptor(new ConnectivityInterceptor(MyApplication.get()));
        // Retrofit tries converter factories in the order they were added. Scalars is added first,
        // so it handles String and primitive bodies, and Gson converts the other types.
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClint.build())
                .build();
        retroService = retrofit.create(RetroService.class);
    }

    //RetrofitManager instance
    public static RetrofitManager getInstance() {
        // The first call runs the constructor and builds the client; later calls return the stored
        // manager without rebuilding it.
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }

    public void performCallback(final RequestListener mRequestListener, final Context mContext, final Constants.API_TYPE mApiType,
                                boolean showProgress) {

        // mContext must be an AppCompatActivity; any other Context throws ClassCastException here,
        // before the request is sent.
        activity = (AppCompatActivity) mContext;
        if (showProgress)
            Dialogs.showProgressDialog(activity, "Please wait..");
        // A fresh callback for every request, capturing this request's listener, context and API
        // type.
        mCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs whether or not a dialog was shown, so the dialog is gone before the
                // listener sees the response.
                Dialogs.hideProgressDialog(mContext);
                if (response.isSuccessful()) {
                    mRequestListener.onSuccess(response, mApiType);
                } else {
                    // Reads the activity field at response time. If another request ran
                    // performCallback in the meantime, the handler gets that later activity
                    // instead of this request's.
                    RetrofitErrorHandler.responseOnError(response.code(), activity);
                    // The throwable argument is null here; the listener gets the raw unsuccessful
                    // response to inspect its code or body.
                    mRequestListener.onApiException(null, response, mApiType);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                try {
                    // Only a timeout offers a retry. Retrofit refuses to execute a Call object
                    // twice, so the retry resends a clone of the call that failed here, with this
                    // same callback.
                    if (e instanceof SocketTimeoutException) {
                        final Call<ResponseBody> failedCall = call;
                        final Callback<ResponseBody> failedCallback = this;
                        Dialogs.showTryAgainDialog(mContext, mContext.getString(R.string.ERROR_SOCKET), new OnRetryCallback() {
                            @Override
                            public void OnRetry(boolean showProgress) {
                                // If the dialog passes false, nothing is resent and no progress
                                // dialog is shown.
                                if (showProgress) {
                                    Dialogs.showProgressDialog((AppCompatActivity) mContext, "Please wait..");
                                    // The clone reports to the same callback. For example, after
                                    // one timeout and a successful retry, the listener first
                                    // receives onApiException from this failure and later
                                    // onSuccess from the clone.
                                    failedCall.clone().enqueue(failedCallback);
                                }
                            }
                        });
                    } else if (e instanceof NoConnectivityException) {
                        if (dialog == null)
                            dialog = Dialogs.showAlert(mContext, mContext.getString(R.string.ERROR_INTERNET));
                    } else if (e instanceof NetworkErrorException) {
                        // Unlike the connectivity alert, this one is not stored, so every such
                        // failure shows a new dialog.
                        Dialogs.showAlert(mContext, e.getMessage());
                    }
                    // Throwables outside the three handled types show no alert but still reach
                    // this line, so the progress dialog is hidden for every failure that gets this
                    // far.
                    Dialogs.hideProgressDialog(mContext);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Runs after every failure with both the throwable and the response set to null,
                // so the listener cannot tell the cause from its arguments.
                mRequestListener.onApiException(null, null, mApiType);
            }
        };
        // Sends the request asynchronously; the callback runs later. If call was never assigned,
        // this throws NullPointerException.
        call.enqueue(mCallback);
    }


    /**
     * Cancels only the call currently stored in call. A retry clone started from the try-again
     * dialog is not tracked by that field, so this method cannot reach it. Calling this before any
     * request throws NullPointerException.
     */
    public void cancelRequest() {
        call.cancel();
    }

    /**
     * Each request method follows the same pattern: store the new Call, then send it with
     * performCallback. The order matters, because performCallback reads the field.
     */
    public void requestGetCustomerData(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String roleid, String user, String customercode) {
        call = retroService.getCustomersDetails(roleid, user, customercode);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetNewCustomerData(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String roleid, String user) {
        call = retroService.getNewCustomersDetails(roleid, user);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetIndentVsPlaceResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String datatype, String customer, String from, String to, String loc) {
        call = retroService.getIndentVsPlaceResult(datatype, customer, from, to, loc);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetEnrouteResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String datatype, String customer, String from, String to, String loc, String veh) {
        call = retroService.getEnrouteResult(datatype, customer, from, to, loc, veh);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetLvdUvdResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String custcode, String fromdt, String todate, String type, String loc, String roleid, String userid) {
        call = retroService.getLvdUvdDetails(custcode, fromdt, todate, type, loc, roleid, userid);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestMissIndentResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String fromdate, String todate, String customer, String fromcity) {
        call = retroService.getMissIndentdata(fromdate, todate, customer, fromcity);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestCustomerOutStanding(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id) {
        call = retroService.getCustomerOutStandingDetails(id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestLrTracking(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String dockno, String fromdate, String todate) {
        call = retroService.getLrTrackingDetails(dockno, fromdate, todate);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    /**
     * Takes no request parameters but still follows the store-then-send order, replacing whatever
     * call held before.
     */
    public void requestDepsType(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress) {
        call = retroService.getDepsType();
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestDepsDetails(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String custcd, String depstype, String fromlocation, String tolocation, String fromdate, String todate, String amendmentstatus, String operationalstatus) {
        call = retroService.getDepsDetails(custcd, depstype, fromlocation, tolocation, fromdate, todate, amendmentstatus, operationalstatus);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestLoadingUnloadingDetails(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String type, String fromdate, String todate, String fromlocation, String tolocation, String custcd) {
        call = retroService.getLoadingUnloadingDetails(type, fromdate, todate, fromlocation, tolocation, custcd);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requetDeptsCase(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String vehicleno, String lrno, String userid, String branch) {
        call = retroService.getDeptsCase(vehicleno, lrno, userid, branch);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetCustomerMonthWiseResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String customercode, String fromdate, String todate, String userid) {
        call = retroService.getCustomermonthWiseDetails(customercode, fromdate, todate, userid);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestOnHoldVehicleResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id) {
        call = retroService.getOnHoldHehicleDetails(id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetMissIndentZonalResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String userid, String customer) {
        call = retroService.getMissIndentZonalDetails(userid, customer);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetMissedTatZonalResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String userid, String fromcity, String tocity) {
        call = retroService.getMissedTatDetails(userid, fromcity, tocity);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestLocationityWise(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress) {
        call = retroService.getLocatinCityWise();
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestManagerRoleResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id) {
        call = retroService.getManagerRole(id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    /**
     * The JSONArray goes to the service method unchanged. How it becomes a request body depends on
     * the RetroService declaration and on the converter order set in the constructor.
     */
    public void requestExcel(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, JSONArray jsonArray) {
        call = retroService.getExcelSheet(jsonArray);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    /**
     * Same pattern with no parameters; the API type passed in is what lets the listener tell this
     * response apart from the others.
     */
    public void fetchpendingrequests(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress) {
        call = retroService.fetchPendingRequests();
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void fetchsinglerequests(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String requestId) {
        call = retroService.fetchSingleRequests(requestId);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    /**
     * Passes all nine strings to the service in the order received. As with every method here,
     * starting another request before this one's callback runs overwrites call and activity.
     */
    public void sendApproveRejectRequest(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String fcity, String tCity, String movtype, String vehno, String validfrm, String validto, String reqby, String flag, String id) {
        call = retroService.sendApproveRejectRequest(fcity, tCity, movtype, vehno, validfrm, validto, reqby, flag, id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }
}
