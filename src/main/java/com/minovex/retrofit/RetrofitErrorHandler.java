/*
 * Shows Toast messages for failed Retrofit and OkHttp calls. Overloads cover a Retrofit error
 * response parsed through ErrorUtils, a raw OkHttp response that uses its status message, a bare
 * status code mapped to string resources, and a thrown failure sorted by exception type. Each
 * overload that receives a response also logs its status code.
 */
package com.minovex.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.minovex.logistics.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public class RetrofitErrorHandler {

    /**
     * This context is used only by the instance overload to show its toast.
     */
    Context context;

    public RetrofitErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Shows the parsed server message when isShowToast is true. Because the flag is unboxed,
     * callers pass a non-null Boolean, and a null message appears as the text "null".
     */
    public void responseOnError(retrofit2.Response<?> response, Boolean isShowToast, String toastMessage) {
        APIError error = ErrorUtils.parseError(response);
        int resCode = response.code();
        Log.e("error message", error.getMessage() + " resCode: " + resCode);
        if(isShowToast){
            Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Codes 401 and 500 get fixed localized texts, and every other code shows the server's parsed
     * message. For example, a 404 shows whatever message APIError carries.
     */
    public static void responseOnError(Context context, retrofit2.Response<?> response) {
        APIError error = ErrorUtils.parseError(response);
        int resCode = response.code();
        Log.e("error message", error.getMessage() + " resCode: " + resCode);
        switch (resCode) {
            case 401:
                Toast.makeText(context, context.getResources().getString(R.string.unauthorized_user), Toast.LENGTH_SHORT).show();
                break;
            case 500:
                Toast.makeText(context, context.getResources().getString(R.string.internal_server_error), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads no body and uses OkHttp's status reason phrase. For example, a 404 shows the message
     * the server sent on its status line.
     */
    public static void responseOnError(Context context, okhttp3.Response response) {
        String message = response.message();
        int resCode = response.code();
        Log.e("error message", message + " resCode: " + resCode);

        switch (resCode) {
            case 401:
                Toast.makeText(context, context.getResources().getString(R.string.unauthorized_user), Toast.LENGTH_SHORT).show();
                break;

            case 500:
                Toast.makeText(context, context.getResources().getString(R.string.internal_server_error), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * response on different status code
     *
     * @param ResCode-Response status code
     * @param context
     */
    public static void responseOnError(int ResCode, Context context) {
        // Maps known codes to string resources, and only 403 uses the long duration. Codes 404 and
        // 503 share one text, and any unlisted code, such as 502, gets the generic
        // toastServerFailedRespond message.
        switch (ResCode) {
            case 400:
                Toast.makeText(context, context.getResources().getString(R.string.an_error_occured),
                        Toast.LENGTH_SHORT).show();
                break;
            case 401:
                Toast.makeText(context, context.getResources().getString(R.string.unauthorized_user),
                        Toast.LENGTH_SHORT).show();
                break;
            case 403:
                Toast.makeText(context, context.getResources().getString(R.string.forbidden),
                        Toast.LENGTH_LONG).show();
                break;
            case 404:
                Toast.makeText(context,
                        context.getResources().getString(R.string.server_unable_to_process),
                        Toast.LENGTH_SHORT).show();
                break;
            case 408:
                Toast.makeText(context,
                        context.getResources().getString(R.string.toastResponseTimeout),
                        Toast.LENGTH_SHORT).show();
                break;
            case 409:
                Toast.makeText(context,
                        context.getResources().getString(R.string.toastResponseRegister),
                        Toast.LENGTH_SHORT).show();
                break;
            case 500:
                Toast.makeText(context,
                        context.getResources().getString(R.string.internal_server_error),
                        Toast.LENGTH_SHORT).show();
                break;
            case 503:
                Toast.makeText(context,
                        context.getResources().getString(R.string.server_unable_to_process),
                        Toast.LENGTH_SHORT).show();
                break;
            case 600:
                Toast.makeText(context,
                        context.getResources().getString(R.string.toastHostError),
                        Toast.LENGTH_SHORT).show();
                break;
            case 601:
                Toast.makeText(context,
                        context.getResources().getString(R.string.toastConnectionFailed),
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context,
                        context.getResources().getString(R.string.toastServerFailedRespond),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handle network error or unexpected
     *
     * @param context
     * @param throwable
     */
    public static void responseOnFailure(Context context, Throwable throwable) {
        // Logs "---" when there is no message, so a null throwable is logged safely and falls
        // through to the unexpected-error toast.
        Log.d("Error", "Retrofit Exception -> "
                + ((throwable != null && throwable.getMessage() != null) ? throwable.getMessage() : "---")
                + " cause: " + (throwable != null ? throwable.getCause() : null));
        // SocketTimeoutException and ConnectException both extend IOException, so this branch
        // catches any IOException, including NoConnectivityException. Only a socket timeout shows
        // unexpected_error here, and other I/O failures show server_unable_to_process.
        if (throwable != null && (throwable instanceof IOException || throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException)) {
            // Network error
            if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                Toast.makeText(context,
                        context.getResources().getString(R.string.unexpected_error),
                        Toast.LENGTH_SHORT).show();
            } else {
                // for other failure error
                Toast.makeText(context,
                        context.getResources().getString(R.string.server_unable_to_process),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // for unexpected failure error
            Toast.makeText(context,
                    context.getResources().getString(R.string.unexpected_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
