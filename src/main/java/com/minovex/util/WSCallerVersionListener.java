/*
 * Callback that receives whether a web-service call succeeded as one boolean.
 */
package com.minovex.util;

public interface WSCallerVersionListener {
    void onGetResponse(boolean isSuccess);
}
