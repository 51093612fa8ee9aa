/*
 * IOException signalling no network, with a fixed message.
 */
package com.minovex.retrofit;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
