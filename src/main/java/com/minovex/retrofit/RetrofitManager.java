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
    private static String BASE_URL = Constants.BASE_URL_LIVE; // Live

    public static RetrofitManager retrofitManager;
    public static RetroService retroService;
    public static Retrofit retrofit;
    private final String format = "json";
    AppCompatActivity activity = null;
    public static AlertDialog dialog;

    private Call<ResponseBody> call = null;
    private Callback<ResponseBody> mCallback = null;
    private String TAG = "RetrofitManager";

    /**
     * Builds the single Retrofit client and RetroService for the app. Both are stored in static
     * fields, so every caller shares one HTTP client, one base URL and one set of timeouts.
     */
    private RetrofitManager() {
        OkHttpClient.Builder okHttpClint = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Each of the three timeouts is 2000 seconds, which is about 33 minutes. The
        // SocketTimeoutException branch in onFailure is only reached after that long a wait.
        okHttpClint.readTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.writeTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.connectTimeout(2000, TimeUnit.SECONDS);
        okHttpClint.addInterceptor(httpLoggingInterceptor);
        // This runs after the logging interceptor in the chain. The ConnectivityInterceptor is
        // what raises the NoConnectivityException that onFailure checks for.
        okHttpClint.addInterceptor(new ConnectivityInterceptor(MyApplication.get()));
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClint.build())
                .build();
        retroService = retrofit.create(RetroService.class);
    }

    //RetrofitManager instance
    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }

    /**
     * Shows the optional progress dialog and then enqueues the call stored by the request method.
     * Callbacks run on the main thread on Android, which is why dialogs are touched in them
     * directly.
     */
    public void performCallback(final RequestListener mRequestListener, final Context mContext, final Constants.API_TYPE mApiType,
                                boolean showProgress) {

        // The cast assumes every caller passes an AppCompatActivity. Any other Context, such as
        // the application context, throws ClassCastException here before the request is sent.
        activity = (AppCompatActivity) mContext;
        if (showProgress)
            Dialogs.showProgressDialog(activity, "Please wait..");
        mCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress dialog is hidden before either branch runs, so a listener that
                // opens its own dialog will not be hidden along with it.
                Dialogs.hideProgressDialog(mContext);
                if (response.isSuccessful()) {
                    mRequestListener.onSuccess(response, mApiType);
                } else {
                    // Non-2xx HTTP responses come here. The shared error handler reacts to the
                    // status code first, and then the caller gets the raw response so it can run
                    // its own handling.
                    RetrofitErrorHandler.responseOnError(response.code(), activity);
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
                                if (showProgress) {
                                    Dialogs.showProgressDialog((AppCompatActivity) mContext, "Please wait..");
                                    failedCall.clone().enqueue(failedCallback);
                                }
                            }
                        });
                    } else if (e instanceof NoConnectivityException) {
                        // The static dialog is only assigned and never cleared in this class.
                        // After the first offline failure, later offline failures show no new
                        // alert for the life of the process, because dialog is no longer null.
                        if (dialog == null)
                            dialog = Dialogs.showAlert(mContext, mContext.getString(R.string.ERROR_INTERNET));
                    } else if (e instanceof NetworkErrorException) {
                        Dialogs.showAlert(mContext, e.getMessage());
                    }
                    // The progress dialog is hidden after the alert is chosen. An exception thrown
                    // while building an alert skips this line, so the spinner can stay on screen.
                    Dialogs.hideProgressDialog(mContext);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The listener is told about every transport failure with both the error and the
                // response passed as null. A timeout therefore reaches the caller as a failure
                // even though the user is also offered a retry.
                mRequestListener.onApiException(null, null, mApiType);
            }
        };
        // Sends whichever Call the calling request method last stored in the shared call field.
        // Calling performCallback directly, with no request method first, throws
        // NullPointerException on the first use because call starts null. The instance is a
        // singleton, so two requests started back to back share call and mCallback, and the later
        // one replaces the earlier one in both.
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
    public void requestGetCustomerData(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String branchlocation, String startdate, String enddate) {
        call = retroService.getCustomersDetails(branchlocation, startdate, enddate);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetNewCustomerData(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String branchlocation, String startdate) {
        call = retroService.getNewCustomersDetails(branchlocation, startdate);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetIndentVsPlaceResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate, String role, String department) {
        call = retroService.getIndentVsPlaceResult(id, startdate, enddate, role, department);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetEnrouteResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate, String role, String city, String status) {
        call = retroService.getEnrouteResult(id, startdate, enddate, role, city, status);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetLvdUvdResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate, String role, String city, String status, String depsMaster) {
        call = retroService.getLvdUvdDetails(id, startdate, enddate, role, city, status, depsMaster);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestMissIndentResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate, String role) {
        call = retroService.getMissIndentdata(id, startdate, enddate, role);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestCustomerOutStanding(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id) {
        call = retroService.getCustomerOutStandingDetails(id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestLrTracking(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String type, String lrAdvno) {
        call = retroService.getLrTrackingDetails(id, type, lrAdvno);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestDepsType(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress) {
        call = retroService.getDepsType();
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestDepsDetails(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String gbnccode, String startdate, String enddate, String place, String branchLocation, String vehicleNumber, String loadingSlip, String depsType) {
        call = retroService.getDepsDetails(gbnccode, startdate, enddate, place, branchLocation, vehicleNumber, loadingSlip, depsType);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestLoadingUnloadingDetails(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String gbnccode, String startdate, String enddate, String category, String branchLocation, String place) {
        call = retroService.getLoadingUnloadingDetails(gbnccode, startdate, enddate, category, branchLocation, place);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requetDeptsCase(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate, String role) {
        call = retroService.getDeptsCase(id, startdate, enddate, role);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetCustomerMonthWiseResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String branchLocation, String startdate, String customerCode, String type) {
        call = retroService.getCustomermonthWiseDetails(branchLocation, startdate, customerCode, type);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestOnHoldVehicleResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id) {
        call = retroService.getOnHoldHehicleDetails(id);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetMissIndentZonalResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate) {
        call = retroService.getMissIndentZonalDetails(id, startdate);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void requestGetMissedTatZonalResult(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String id, String startdate, String enddate) {
        call = retroService.getMissedTatDetails(id, startdate, enddate);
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

    public void requestExcel(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, JSONArray jsonArray) {
        call = retroService.getExcelSheet(jsonArray);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void fetchpendingrequests(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress) {
        call = retroService.fetchPendingRequests();
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void fetchsinglerequests(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String requestId) {
        call = retroService.fetchSingleRequests(requestId);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }

    public void sendApproveRejectRequest(RequestListener mRequestListener, final Context mContext, Constants.API_TYPE mApiType, boolean showProgress, String requestId, String status, String amount, String paymentterms, String tds, String age, String remarks, String userId, String type) {
        call = retroService.sendApproveRejectRequest(requestId, status, amount, paymentterms, tds, age, remarks, userId, type);
        performCallback(mRequestListener, mContext, mApiType, showProgress);
    }
}
