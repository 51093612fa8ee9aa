/*
 * Declares one Retrofit GET call to the DistanceGPSInformation endpoint, sending codeid and SrNo
 * as query parameters and returning the raw response body.
 */
package com.minovex.hrms.attendance.Interface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * interface to hold api service calls data
 */
public interface ApiInterface {


    @GET("DistanceGPSInformation?")
    Call<ResponseBody> getDistanceGpsInformation(
            @Query("codeid") int codeid,
            @Query("SrNo") int srno
    );
}
