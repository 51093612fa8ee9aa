/*
 * Callback receiving either a raw successful response or a parsed APIError, each tagged with its
 * API_TYPE.
 */
package com.minovex.retrofit;

import com.minovex.util.Constants;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface RequestListener {

    void onApiException(APIError error, Response<ResponseBody> rawResponse, Constants.API_TYPE api_type);

    void onSuccess(Response<ResponseBody> response, Constants.API_TYPE api_type);

}
