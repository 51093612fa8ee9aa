package com.minovex.manager;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiFetcher;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a screen's requests and hands the answers back to it on the main thread. Each request
 * carries a tag that comes back with its answer, so one screen tells its requests apart by tag.
 * The screen first hears onAPIRunningState(KEY_API_IS_RUNNING), then either
 * onAPIRunningState(KEY_API_IS_STOPPED) and onFetchComplete with the body, or
 * onAPIRunningState(KEY_API_IS_STOPPED_WITH_ERROR) and onFetchFailed.
 */
public class ApiManager {

    /**
     * The body type used by set_interface_context_send_json.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by every ApiManager so that connections are pooled. Connect, read and
     * write each time out after 60 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private final ApiFetcher apiFetcher;
    /**
     * OkHttp calls back on its own threads, so every answer and failure is posted through this
     * main-looper handler before the screen sees it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiManager(ApiFetcher apiFetcher) {
        this.apiFetcher = apiFetcher;
    }

    /** A plain GET of the url. */
    public void set_interface_context_get(String tag, String url) {
        send(tag, url, null);
    }

    /** A form POST of the names and values, pairing them by index. */
    public void set_interface_context_post(String[] names, String[] values, String tag, String url) {
        FormBody.Builder form = new FormBody.Builder();
        // values must be at least as long as names, or this throws before any running state is
        // sent.
        for (int i = 0; i < names.length; i++) {
            form.add(names[i], values[i]);
        }
        send(tag, url, form.build());
    }

    /** A GET with the names and values, paired by index, in the query string. */
    public void set_interface_context_post_get(String[] names, String[] values, String tag, String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // An unparseable url is passed on unchanged. Request.Builder then rejects it, and the
        // screen gets onFetchFailed instead of a crash.
        if (parsed == null) {
            send(tag, url, null);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (int i = 0; i < names.length; i++) {
            builder.addQueryParameter(names[i], values[i]);
        }
        send(tag, builder.build().toString(), null);
    }

    /** A POST of the JSON object as the body. */
    public void set_interface_context_send_json(JSONObject json, String tag, String url) {
        send(tag, url, RequestBody.create(JSON, json.toString()));
    }

    private void send(final String tag, String url, RequestBody body) {
        // This runs synchronously on the caller's thread, so it always comes before the posted
        // stop and the answer.
        apiFetcher.onAPIRunningState(ApiFetcher.KEY_API_IS_RUNNING, tag);
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            request = (body == null ? builder.get() : builder.post(body)).build();
        } catch (IllegalArgumentException e) {
            fail(tag, new ANError(ANConstants.CONNECTION_ERROR, e.getMessage(), e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(tag, new ANError(ANConstants.CONNECTION_ERROR, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read here, off the main thread; string() can be consumed only
                    // once. A missing body counts as "".
                    final String text = response.body() == null ? "" : response.body().string();
                    // A non-2xx answer fails with the code and the body, for example "500 <body
                    // text>".
                    if (!response.isSuccessful()) {
                        fail(tag, new ANError(ANConstants.RESPONSE_FROM_SERVER_ERROR,
                                response.code() + " " + text, null));
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            apiFetcher.onAPIRunningState(ApiFetcher.KEY_API_IS_STOPPED, tag);
                            apiFetcher.onFetchComplete(text, tag);
                        }
                    });
                } catch (IOException e) {
                    fail(tag, new ANError(ANConstants.CONNECTION_ERROR, e.getMessage(), e));
                } finally {
                    // The response is closed in every path, a read error included, so the
                    // connection is freed.
                    response.close();
                }
            }
        });
    }

    private void fail(final String tag, final ANError error) {
        // The failure is posted, so the screen hears STOPPED_WITH_ERROR and then onFetchFailed on
        // the main thread, even when send calls this from its own thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                apiFetcher.onAPIRunningState(ApiFetcher.KEY_API_IS_STOPPED_WITH_ERROR, tag);
                apiFetcher.onFetchFailed(error, tag);
            }
        });
    }
}
