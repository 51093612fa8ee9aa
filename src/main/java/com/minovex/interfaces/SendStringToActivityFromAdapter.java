/*
 * Callback delivering a single string to its implementer.
 */
package com.minovex.interfaces;

public interface SendStringToActivityFromAdapter {
    void onSendData(String callBackString);
}
