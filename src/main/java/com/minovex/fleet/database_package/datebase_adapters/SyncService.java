package com.minovex.fleet.database_package.datebase_adapters;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {

    /**
     * Static, so one adapter instance would serve every binding of this service.
     */
    private static SyncAdapter sSyncAdapter = null;

    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Throws if sSyncAdapter is still null, since onCreate does not set it.
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
