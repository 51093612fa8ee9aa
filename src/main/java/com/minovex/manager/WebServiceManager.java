package com.minovex.manager;

import android.content.Context;
import android.os.AsyncTask;

import com.minovex.interfaces.ApiCallsListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls one web-service method in the background and answers the listener on the main thread
 * with onTaskDone(json, task), or onError(message, task) when the call fails. A GET unless the
 * method is "POST", which sends the given form-encoded text. The services wrap their JSON in an
 * XML string element; the listener gets the JSON inside it.
 */
public class WebServiceManager extends AsyncTask<Void, Void, String> {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * This client is shared by every task, with 60-second connect and read timeouts.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final ApiCallsListener listener;
    private final String task;
    private final String method;
    private final String body;
    /**
     * Set on the background thread and read in onPostExecute, only when the result is null.
     */
    private String error;

    public WebServiceManager(Context context, String url, ApiCallsListener listener, String task) {
        this(context, url, listener, task, "GET", null);
    }

    public WebServiceManager(Context context, String url, ApiCallsListener listener, String task,
                             String method, String body) {
        this.url = url;
        this.listener = listener;
        this.task = task;
        this.method = method;
        this.body = body;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            // Any other method, null included, is sent as a plain GET.
            if ("POST".equalsIgnoreCase(method)) {
                // A null body posts an empty form.
                request.post(RequestBody.create(FORM, body == null ? "" : body));
            }
            // try-with-resources closes the response after the body is read.
            try (Response response = client.newCall(request.build()).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // For example "404 Not Found".
                    error = response.code() + " " + response.message();
                    return null;
                }
                return unwrap(text);
            }
        } catch (IOException | IllegalArgumentException e) {
            // String.valueOf turns a null message into the text "null", so onError never receives
            // null.
            error = String.valueOf(e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            listener.onError(error, task);
        } else {
            listener.onTaskDone(json, task);
        }
    }

    /** The text inside the answer's XML string element, or the answer itself if it has none. */
    private static String unwrap(String text) {
        // For example, <string xmlns="x">{"a":1}</string> gives {"a":1}. If there is no '>' after
        // "<string", start is 0 and the text is returned whole.
        int element = text.indexOf("<string");
        int end = text.lastIndexOf("</string>");
        if (element < 0 || end < 0) {
            return text;
        }
        int start = text.indexOf('>', element) + 1;
        return start > 0 && start <= end ? text.substring(start, end) : text;
    }
}
