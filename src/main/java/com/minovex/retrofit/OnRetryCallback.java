/*
 * Callback reporting whether the user chose to retry.
 */
package com.minovex.retrofit;

public interface OnRetryCallback {

    void OnRetry(boolean retry);
}
