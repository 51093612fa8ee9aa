/*
 * Declares the Retrofit HTTP endpoints the app calls. Every method returns Call<ResponseBody>, so
 * the raw body reaches callers, who parse it themselves and route errors through ErrorUtils. Each
 * path starts with a slash, so Retrofit resolves it against the base URL's host root and drops any
 * path in the base URL. GET methods pass arguments as @Query parameters; Retrofit leaves out any
 * whose value is null. Form POSTs send @Field values, and one multipart POST uploads a JSON array.
 */
package com.minovex.retrofit;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit supplies the implementation at runtime, and each returned Call can run only once
 * through execute or enqueue, so it must be cloned to be sent again. getLoadingUnloadingDetails
 * and getSuspectList are overloaded, and Java picks the variant by argument count: the
 * six-argument getLoadingUnloadingDetails calls GetStandLoadingUnloading, and the two-argument one
 * calls GetVehicleInfo. getEnrouteResult and getIndentVsPlaceResult share gethomedashbord and
 * differ only by the datatype value and the extra veh parameter. saveVendorCodeDataOnServer sends
 * Prqnumber in the query and the String as a JSON-typed body.
 */
public interface RetroService {

    //for customer details
    @GET("/vilMobile/ManagerApp/Getuserwisecustomer")
    Call<ResponseBody> getCustomersDetails(@Query("roleid") String roleid, @Query("user") String user,
                                           @Query("custcode") String customercode);

    //for customer details new
    @GET("/vilMobile/ManagerApp/Getuserwisecustomernew")
    Call<ResponseBody> getNewCustomersDetails(@Query("roleid") String roleid, @Query("user") String user);

    //for customer outstanding details
    @GET("/vilMobile/ManagerApp/GetCustomerOutstanding")
    Call<ResponseBody> getCustomerOutStandingDetails(@Query("custcd") String customercode);

    //for customer month wise details
    @GET("/vilMobile/ManagerApp/GetCustomersalesdataMonthwise")
    Call<ResponseBody> getCustomermonthWiseDetails(@Query("custcd") String customercode, @Query("fromdate") String fromdate,
                                                   @Query("todate") String todate, @Query("userid") String userid);

    //for manager role
    @GET("/vilMobile/ManagerApp/SwitchRole")
    Call<ResponseBody> getManagerRole(@Query("userid") String userid);

    //for enroute data
    @GET("/vilMobile/ManagerApp/gethomedashbord")
    Call<ResponseBody> getEnrouteResult(@Query("datatype") String datatype, @Query("customer") String customer, @Query("from") String from,
                                        @Query("to") String to, @Query("loc") String loc, @Query("veh") String veh);

    //for indent & placement data
    @GET("/vilMobile/ManagerApp/gethomedashbord")
    Call<ResponseBody> getIndentVsPlaceResult(@Query("datatype") String datatype, @Query("customer") String customer,
                                              @Query("from") String from, @Query("to") String to, @Query("loc") String loc);

    //for loading-unloading load count details
    @GET("/vilMobile/ManagerApp/GetStandLoadingUnloading")
    Call<ResponseBody> getLoadingUnloadingDetails(@Query("type") String type, @Query("fromdate") String fromdate, @Query("todate") String todate,
                                                  @Query("fromlocation") String fromlocation, @Query("tolocation") String tolocation,
                                                  @Query("custcode") String custcd);

    //for loading-unloading LVD UVD details
    @GET("/vilMobile/ManagerApp/GetLVDUVDLocationwise")
    Call<ResponseBody> getLvdUvdDetails(@Query("custcode") String custcode, @Query("fromdt") String fromdt, @Query("todate") String todate,
                                        @Query("type") String type, @Query("loc") String loc, @Query("Roleid") String roleid,
                                        @Query("userid") String userid);

    //for pending transporter requests for approval
    @GET("/vilMobile/mobileapp/BindEmptyRequest")
    Call<ResponseBody> fetchPendingRequests();

    //for single transporter request
    @GET("/vilMobile/mobileapp/FillDetailsforApproval")
    Call<ResponseBody> fetchSingleRequests(@Query("id") String id);

    //for sending approval/rejection request
    @FormUrlEncoded
    @POST("/vilMobile/mobileapp/ApproveRequestEmpty")
    Call<ResponseBody> sendApproveRejectRequest(@Field("fcity") String fcity, @Field("tCity") String tCity, @Field("movtype") String movtype,
                                                @Field("vehno") String vehno, @Field("validfrm") String validfrm,
                                                @Field("validto") String validto, @Field("reqby") String reqby, @Field("flag") String flag,
                                                @Field("id") String id);

    //for ON Hold
    @GET("/vilMobile/ManagerApp/GetZonalVehicleonHold")
    Call<ResponseBody> getOnHoldHehicleDetails(@Query("userid") String userid);

    //for missed TAT details
    @GET("/vilMobile/ManagerApp/GetZonalMissedTat")
    Call<ResponseBody> getMissedTatDetails(@Query("userid") String userid, @Query("fromcity") String fromcity, @Query("tocity") String tocity);

    //for prq release list data
    @GET("/MarketBidRelease/GetPrqReleaseData")
    Call<ResponseBody> getReleaseResult(@Query("BranchCode") String BranchCode, @Query("FromDate") String FromDate);

    //for vendor code details
    @GET("/MarketBidRelease/GetVendorDataUsingPrqNo")
    Call<ResponseBody> getVendorCode(@Query("BranchCode") String BranchCode, @Query("OrderId") String OrderId);

    //for zonal miss indent details
    @GET("/vilMobile/ManagerApp/GetZonalMissedIndent")
    Call<ResponseBody> getMissIndentZonalDetails(@Query("userid") String userid, @Query("customer") String customer);

    //for miss indent details
    @GET("/vilMobile/ManagerApp/GetMissedIndent")
    Call<ResponseBody> getMissIndentdata(@Query("fromdate") String fromdate, @Query("todate") String todate,
                                         @Query("customer") String customer, @Query("fromcity") String fromcity);

    //for checking lr tracking details
    @GET("/vilMobile/ManagerApp/GetRltracking")
    Call<ResponseBody> getLrTrackingDetails(@Query("dockno") String dockno, @Query("fromdate") String fromdate,
                                            @Query("todate") String todate);

    //for dep type
    @GET("/vilMobile/ManagerApp/GetDepsType")
    Call<ResponseBody> getDepsType();

    //for deps details
    @GET("/vilMobile/ManagerApp/GetDesp")
    Call<ResponseBody> getDepsDetails(@Query("custcd") String custcd, @Query("Depstype") String Depstype, @Query("Fromlocation") String Fromlocation,
                                      @Query("Tolocation") String Tolocation, @Query("fromdate") String fromdate, @Query("todate") String todate,
                                      @Query("Amendmentstatus") String Amendmentstatus, @Query("Operationalstatus") String Operationalstatus);

    //for City
    @GET("/vilMobile/ManagerApp/Location")
    Call<ResponseBody> getLocatinCityWise();

    //for loading/unloading/LVD/UVD details
    @GET("/LoadingUnloadingPoint/GetVehicleInfo")
    Call<ResponseBody> getLoadingUnloadingDetails(@Query("branch") String branch, @Query("vehicleno") String vehicleno);

    //for lorry no
    @GET("/LoadingUnloadingPoint/GetVehicle")
    Call<ResponseBody> getLoryNo(@Query("branch") String branch);

    //for loading detail on unloading time
    @GET("/LoadingUnloadingPoint/GetLoadingdata?")
    Call<ResponseBody> getLoadingDataOnUnloadingTime(@Query("vehicleno") String vehicleno, @Query("branch") String branch,
                                                     @Query("status") String status);

    //for status
    @GET("/LoadingUnloadingPoint/GetVehicleStatusEvent")
    Call<ResponseBody> getStatus(@Query("vehicleno") String vehicleno);

    //for loading/unloading/LVD/UVD case id
    @GET("/LoadingUnloadingPoint/GetDepscaseid?")
    Call<ResponseBody> getDeptsCase(@Query("vehicleno") String vehicleno, @Query("Lrno") String Lrno, @Query("userid") String userid,
                                    @Query("branch") String branch);

    /**
     * Sends the array as a single multipart part named file_excel. The Retrofit instance must have
     * a request-body converter that accepts JSONArray, or building this call fails with
     * IllegalArgumentException.
     */
    @POST("/vilMobile/api/Document/JsonToCsv")
    @Multipart
    Call<ResponseBody> getExcelSheet(@Part("file_excel") JSONArray jsonObject);

    //for getting crm suspect list
    @GET("/WebService/CRM_Webservice.asmx/GetSuspectList")
    Call<ResponseBody> getSuspectList(@Query("fk_empid") String fk_empid);

    //    get suspect status list
    @FormUrlEncoded
    @POST("/WebService/CRM_Webservice.asmx/GetSuspectStatusList")
    Call<ResponseBody> getSuspectStatusList(@Field("type") String type);

    //    for get suspect list as per status
    @GET("/WebService/CRM_Webservice.asmx/GetSuspectListAsPerStatus")
    Call<ResponseBody> getSuspectList(@Query("fk_empid") String fk_empid, @Query("Status") String Status);

    //    get BTH document list data
    @GET("/THCDocumentTypeUpload/DocumentTypeUploadMaster_ver1")
    Call<ResponseBody> getBTHDocList(@Query("Modulename") String Modulename);

    //    for save the vendor code data
    @Headers("Content-Type: application/json")
    @POST("/MarketBidRelease/SaveReleaseData")
    Call<ResponseBody> saveVendorCodeDataOnServer(@Query("Prqnumber") String Prqnumber,
                                                  @Body String jsonBody);

    //    get crm listing items
    @GET("/THCDocumentTypeUpload/DocumentTypeUploadMaster")
    Call<ResponseBody> getListingItems();
}
