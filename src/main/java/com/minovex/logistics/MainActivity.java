/*
 * Hosts the main screen and routes options-menu choices to the account screens or to logout.
 * onCreate places HomeFragment in container_body only on a fresh start, and restores the app name
 * in the action bar whenever the back stack empties. Between onResume and onPause it raises
 * Constants.MAIN_ACTIVITY and listens for the in-app push broadcast. A push can arrive as the
 * launch intent, as a new intent to the running activity, or as that broadcast, and each route
 * ends in showPushNavigation, which logs the navigation id.
 */
package com.minovex.logistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.minovex.logger.Logger;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.util.Constants;

/**
 * The main screen: HomeFragment's tiles in container_body under the action bar, and the options
 * menu for the account screens and logout. While it shows, push messages reach it as the
 * "BroadCast_To_MainActivity" broadcast instead of a notification.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static handle to the latest instance, assigned in onCreate; nothing in this class resets it.
     */
    public static MainActivity mainActivity;

    /**
     * The same receiver object is registered in onResume and unregistered in onPause, so the two
     * calls must stay paired; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPushNavigation(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.container_body, new HomeFragment()).commit();
        }
        // HomeFragment sets the section's title by hand; back on the tiles, the app's name returns.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Zero entries means the user is back on HomeFragment's tiles.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    getSupportActionBar().setTitle(R.string.app_name);
                }
            }
        });
        // Covers a push that launched the activity, since getIntent() is the launching intent.
        showPushNavigation(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is brought forward, the new intent arrives here instead of
        // through onCreate, and getIntent() still returns the old one.
        showPushNavigation(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is raised only while resumed, matching the lifetime of the receiver
        // registration.
        Constants.MAIN_ACTIVITY = true;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, pushReceiver, new IntentFilter("BroadCast_To_MainActivity"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Constants.MAIN_ACTIVITY = false;
        unregisterReceiver(pushReceiver);
    }

    /** The push message's navigation id, from a notification's intent or the broadcast. */
    private void showPushNavigation(Intent intent) {
        // Null when the intent carries no push, as on an ordinary launch, so nothing is logged.
        String navigation = intent.getStringExtra("pn_navigation");
        if (navigation != null) {
            Logger.e("pn_navigation       " + navigation);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_change_password) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.action_suggestion) {
            startActivity(new Intent(this, SuggestionActivity.class));
        } else if (id == R.id.action_mobile_communication) {
            startActivity(new Intent(this, MobileCommunicationActivity.class));
        } else if (id == R.id.action_logout) {
            // createLogout runs before LoginActivity opens, and finish() keeps this screen from
            // staying behind the login on the back stack.
            new MinovexSessionManager(this).createLogout();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // Unhandled ids go to the superclass and its result is returned; each handled branch
            // reaches the final return true, which marks the item consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
