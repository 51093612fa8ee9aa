/*
 * Hooks the app into the platform sync framework, which runs onPerformSync on the adapter's own
 * background thread. onPerformSync delegates to syncVehicleNumbers and turns each checked
 * exception that escapes it into a counter on the SyncResult, which the framework reads after the
 * run.
 */
package com.minovex.fleet.database_package.datebase_adapters;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.RemoteException;

import com.minovex.fleet.database_package.database_packages_fleet.DatabaseHelperClass;
import com.minovex.logger.Logger;

import java.io.IOException;

import org.json.JSONException;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    private AccountManager mAccountManager;
    /**
     * Database helper handed in by SyncService; it lives as long as the single adapter that
     * service creates.
     */
    private DatabaseHelperClass my_database;

    public SyncAdapter(Context context, boolean autoInitialize, DatabaseHelperClass database) {
        super(context, autoInitialize);
        mAccountManager = AccountManager.get(context);
        my_database = database;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // Logged under the fleetsync tag with the account name, so separate runs can be told apart
        // by account.
        Logger.e("fleetsync", "onPerformSync for account[" + account.name + "]");

        try {
            syncVehicleNumbers(syncResult);

        } catch (final IOException e) {
            Logger.e("Error synchronizing!", e);
            syncResult.stats.numIoExceptions++;
        } catch (final JSONException e) {
            Logger.e("Error synchronizing!", e);
            syncResult.stats.numParseExceptions++;
        } catch (final RemoteException | OperationApplicationException e) {
            Logger.e("Error synchronizing!", e);
            syncResult.stats.numAuthExceptions++;
        }
    }

    /**
     * Declares the checked exceptions that onPerformSync maps to SyncResult counters.
     */
    private void syncVehicleNumbers(SyncResult syncResult) throws IOException, JSONException, RemoteException, OperationApplicationException {

    }
}
