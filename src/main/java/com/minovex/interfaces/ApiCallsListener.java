/*
 * Callback pair reporting either response text or error text, each with its url.
 */
package com.minovex.interfaces;

public interface ApiCallsListener {

    void onTaskDone(String response, String url);

    void onError(String error, String url );

}
