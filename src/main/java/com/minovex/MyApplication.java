/*
 * Application subclass that, when the process starts, obtains the Firebase Analytics instance and
 * then publishes itself through a static field, so other code can reach the application object or
 * its Context without holding a reference.
 */
package com.minovex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends Application {


    private FirebaseAnalytics mFirebaseAnalytics;
    private static MyApplication singleton;

    public MyApplication getInstance(){
        return singleton;

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Until this assignment runs, get(), getContext() and getInstance() all return null.
        singleton = this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    public static MyApplication get() {
        return singleton;
    }

    public static Context getContext() {
        return singleton;
    }

}
