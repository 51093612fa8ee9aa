/*
 * Callback delivering two string lists plus an ID string in one call.
 */
package com.minovex.interfaces;

import java.util.ArrayList;

public interface SendListToActivityMrf {
    void onSendData(ArrayList<String> callbackStrings, ArrayList<String> photoStrings, String ID);
}
