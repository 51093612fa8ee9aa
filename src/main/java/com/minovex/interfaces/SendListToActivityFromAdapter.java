/*
 * Callback delivering one list of strings to its implementer.
 */
package com.minovex.interfaces;

import java.util.List;

public interface SendListToActivityFromAdapter {
    void onSendData(List<String> callBackStrings);
}
