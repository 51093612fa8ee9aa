/*
 * Callback delivering a JSONArray and an action string; extending Serializable lets implementers
 * be Serializable extras.
 */
package com.minovex.interfaces;

import java.io.Serializable;

import org.json.JSONArray;

public interface SendJsonArray extends Serializable{
    void onSendJson( JSONArray jsonarray,String action);
}
