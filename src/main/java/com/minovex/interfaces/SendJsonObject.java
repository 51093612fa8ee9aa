/*
 * Callback delivering a JSONObject together with an action string.
 */
package com.minovex.interfaces;

import org.json.JSONObject;

public interface SendJsonObject {
    void onSendJson(JSONObject jsonObject, String action);
}
