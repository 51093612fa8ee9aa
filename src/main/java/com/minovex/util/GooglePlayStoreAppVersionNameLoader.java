package com.minovex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the Play Store's page of this app for the published version name, and tells the listener
 * true when it is newer than the installed one. When the store can't be reached, or its page
 * names no version, it tells false.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<Void, Void, Boolean> {

    /**
     * Group 1 is a dotted number inside three opening brackets and a quote. For example,
     * [[["2.4.1"]] gives "2.4.1". Only the first match on the page is used.
     */
    private static final Pattern VERSION = Pattern.compile("\\[\\[\\[\"(\\d+(?:\\.\\d+)*)\"\\]\\]");

    private final Context context;
    private final WSCallerVersionListener listener;

    public GooglePlayStoreAppVersionNameLoader(Context context, WSCallerVersionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
            Request request = new Request.Builder()
                    .url("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                // A missing body is matched as empty, which finds no version and so gives false.
                Matcher matcher = VERSION.matcher(response.body() == null ? "" : response.body().string());
                // The status is checked before the match is used, so a version on an error page is
                // ignored.
                return response.isSuccessful() && matcher.find() && isNewer(matcher.group(1), installed);
            }
        } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean newer) {
        // Runs on the main thread, so the listener may touch views.
        listener.onGetResponse(newer);
    }

    /** True when the dotted version a is higher than b. */
    static boolean isNewer(String a, String b) {
        // A null installed name counts as all zeros, so any published version with a nonzero part
        // is newer.
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            // Missing parts on either side count as 0, as do installed parts that are not plain
            // digits. "1.2" against "1.2.0" is not newer, while "1.10" against "1.9" is newer (10
            // > 9).
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
