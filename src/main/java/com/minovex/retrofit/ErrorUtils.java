/*
 * Turns Retrofit error responses into APIError objects using the shared RetrofitManager.retrofit
 * converter. One variant first peeks at the raw body and returns null when its JSON reports status
 * true.
 */
package com.minovex.retrofit;

import android.util.Log;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<ResponseBody> response, RetrofitManager retrofitManager) throws IOException {
        // Requesting Long.MAX_VALUE forces the whole body into the source's buffer. Reading from a
        // clone leaves the original bytes in place for the converter below.
        BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE); // request the entire body.
        Buffer buffer = source.buffer();
// clone buffer before reading from it
        String responseBODY = buffer.clone().readString(Charset.forName("UTF-8"));
        buffer.close();
        // For example, {"status":true} returns null, while {"status":false}, a body without
        // status, or non-JSON text is converted. A conversion IOException yields an empty
        // APIError.
        if (!checkStatusSeparate(responseBODY)) {
            Converter<ResponseBody, APIError> converter =
                    RetrofitManager.retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
            APIError error;
            try {
                error = converter.convert(response.body());
                return error;
            } catch (IOException e) {
                return new APIError();
            }
        }
        return null;
    }

    /**
     * Reads errorBody() rather than body(), so it suits non-2xx responses. On a conversion failure
     * it logs the error and returns an empty APIError.
     */
    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter =
                RetrofitManager.retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            Log.e("APIError", e.getMessage() + "");
            return new APIError();
        }
        return error;
    }

    /**
     * Returns true only for a JSON object whose status optBoolean reads as true. A parse failure
     * or a missing key gives false.
     */
    private static boolean checkStatusSeparate(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (jObj.has("status"))
                return jObj.optBoolean("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
