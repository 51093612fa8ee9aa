/*
 * Bound service that gives the sync framework the binder of one process-wide SyncAdapter, built on
 * the first onCreate under a lock so that concurrent creations cannot build two.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.minovex.fleet.database_package.database_packages_fleet.DatabaseHelperClass;

public class SyncService extends Service {

    /**
     * Static, so the adapter and its database helper outlive any one service instance within the
     * process.
     */
    private static SyncAdapter sSyncAdapter = null;
    private static final Object sSyncAdapterLock = new Object();

    @Override
    public void onCreate() {
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true, new DatabaseHelperClass(getApplicationContext()));
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Depends on onCreate having already run, which the platform does before onBind.
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
