/*
 * Stand-in for Fast Android Networking's ANConstants (the library is not served): the error
 * details that ANError.getErrorDetail() gives.
 */
package com.androidnetworking.common;

public final class ANConstants {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";

    private ANConstants() {
    }
}
