/*
 * Sends the device's new Firebase messaging token to the server with the stored employee id, then
 * logs the server's reply. onNewToken creates an ApiManager with this service as its callback and
 * posts the parameter names and values. ApiManager later calls onFetchComplete with the same tag.
 * That method strips a fixed wrapper from the reply and parses the rest with Gson. Incoming
 * messages are only logged here.
 */
package com.minovex.fcmclasses;

import com.androidnetworking.error.ANError;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics_models.update_device_token_model.UpdateDeviceTokenModel;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.urls.ServiceUrls;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService implements ApiFetcher {

    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.e("Message Received: " + remoteMessage.getMessageId());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(this);

        Logger.e("New Token Service: received");

        // Names and values are matched by index, so both arrays must keep the same order and
        // length.
        String[] pns = {"fk_empID", "DeviceToken"};
        String[] pvs = {minovexSessionManager.getEmpId(), token};
        // This tag must equal the string onFetchComplete compares against, or the reply is parsed
        // for nothing and ignored.
        apiManager.set_interface_context_post_get(pns, pvs, "URL_UPDATE_FCM_TOKEN", ServiceUrls.URL_UPDATE_FCM_TOKEN);

    }

    @Override
    public void onFetchComplete(String response, String url_tag) {
        Gson gson;
        // The cut takes 76 characters from the front and 9 from the end, so a reply shorter than
        // 85 characters makes substring throw. That exception, and any Gson parse failure, is
        // caught and logged below.
        try {

            // Cut the fixed-length wrapper around the JSON body
            String jsondata = response.substring(76, response.length() - 9);
            gson = new GsonBuilder().create();

            if (url_tag.equals("URL_UPDATE_FCM_TOKEN")) {
                UpdateDeviceTokenModel responseModel = gson.fromJson(jsondata, UpdateDeviceTokenModel.class);

                // The status must equal "Success" exactly, case included. If the body is empty,
                // fromJson returns null and getStatus throws into the catch.
                if ("Success".equals(responseModel.getStatus())) {
                    Logger.e("Result: " + responseModel.getMessage());
                } else {
                    Logger.e("Result: " + responseModel.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception: " + e);
        }
    }

    /**
     * A failed upload is neither retried nor logged, so the server keeps its old token until the
     * next onNewToken.
     */
    @Override
    public void onFetchFailed(ANError anError_Response, String tag) {

    }

    @Override
    public void onFetchProgress(int percentage) {

    }

    @Override
    public void onAPIRunningState(int state, String message) {

    }
}
