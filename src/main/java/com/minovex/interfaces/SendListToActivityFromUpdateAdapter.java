/*
 * Callback delivering five string lists in one call, named for modified values, column sequence,
 * search flags, order and visibility.
 */
package com.minovex.interfaces;

import java.util.ArrayList;

public interface SendListToActivityFromUpdateAdapter {
    void onSendData(ArrayList<String> alModified, ArrayList<String> alColumnSeq, ArrayList<String> arrColumnSearchFlag, ArrayList<String> arrColumnOrder, ArrayList<String> arrColumnVisibility);
}
