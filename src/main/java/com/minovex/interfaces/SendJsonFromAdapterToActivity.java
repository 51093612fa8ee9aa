/*
 * Callback that delivers a single JSONObject to its implementer.
 */
package com.minovex.interfaces;

import org.json.JSONObject;

public interface SendJsonFromAdapterToActivity {
    void onSendJson(JSONObject callBackObject);
}
