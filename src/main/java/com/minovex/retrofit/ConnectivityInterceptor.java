package com.minovex.retrofit;

import android.content.Context;

import com.minovex.others.MinovexUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with NoConnectivityException before it is sent when the device has no network.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Checked on every request before it goes out, so a call made offline fails at once and
        // never reaches the server.
        if (!MinovexUtils.isNetwork(context)) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
