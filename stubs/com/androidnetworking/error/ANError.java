/*
 * Stand-in for Fast Android Networking's ANError (the library is not served): the failure that
 * com.minovex.manager.ApiManager hands to ApiFetcher.onFetchFailed. Only what the app calls.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorDetail;

    public ANError(String errorDetail, String message, Throwable cause) {
        super(message, cause);
        this.errorDetail = errorDetail;
    }

    /** One of ANConstants.CONNECTION_ERROR or ANConstants.RESPONSE_FROM_SERVER_ERROR. */
    public String getErrorDetail() {
        return errorDetail;
    }
}
