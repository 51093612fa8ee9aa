/*
 * Stand-in for Fast Android Networking's HttpLoggingInterceptor (the library is not served): an
 * OkHttp interceptor that logs each request and its answer, as much as its level asks for.
 */
package com.androidnetworking.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final String TAG = "HttpLogging";
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sent = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            sent.append('\n').append(request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sent.append(buffer.readUtf8());
        }
        Log.d(TAG, sent.toString());
        Response response = chain.proceed(request);
        StringBuilder got = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            got.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            got.append(response.peekBody(Long.MAX_VALUE).string());
        }
        Log.d(TAG, got.toString());
        return response;
    }
}
