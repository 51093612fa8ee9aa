/*
 * Reads the msg and nav_ID values of each data message, then either broadcasts them or posts a
 * notification. The broadcast, with a ringtone, runs only when the session is logged in and
 * Constants.MAIN_ACTIVITY is true. In every other case sendNotification builds a notification. A
 * tap opens MainActivity with the navigation extra, or LoginActivity if logged out.
 * onMessageReceived stores the message values and the session manager in fields that
 * sendNotification reads, so it must run first.
 */
package com.minovex.fcmclasses;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.karumi.dexter.R;
import com.minovex.logger.Logger;
import com.minovex.logistics.LoginActivity;
import com.minovex.logistics.MainActivity;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.util.Constants;

/**
 * Shows incoming data messages either as a broadcast to an open MainActivity or as a system
 * notification. Firebase hands messages and new tokens to the one service the manifest registers,
 * this one, so it extends MyFirebaseInstanceIDService, which sends new tokens to the server.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {

    /**
     * Channel id used on Oreo and later. Creating a channel whose id already exists does not reset
     * importance or vibration settings the user has changed.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    private NotificationCompat.Builder mBuilder;
    /**
     * This field hides the parent's field of the same name. onNewToken sets the parent's copy, and
     * only onMessageReceived sets this one.
     */
    MinovexSessionManager minovexSessionManager;
    Intent intent;
    /**
     * Both fields are empty strings until the first message arrives. A data message without msg or
     * nav_ID sets them to null, since Map.get returns null for an absent key.
     */
    String pn_message = "";
    String pn_navigation = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {

            pn_message = remoteMessage.getData().get("msg");
            pn_navigation = remoteMessage.getData().get("nav_ID");

            Logger.e("pn_message       " + pn_message);
            Logger.e("pn_navigation       " + pn_navigation);

            minovexSessionManager = new MinovexSessionManager(this);

            if (minovexSessionManager.isLoggedIn()) {
                Logger.e("onMessageReceived if");
                // When this flag is true, no notification is posted. The navigation id goes out
                // only in the broadcast, and the default notification sound is played instead.
                if (Constants.MAIN_ACTIVITY) {
                    Logger.e("onMessageReceived if if");
                    sendBroadcast(new Intent("BroadCast_To_MainActivity").putExtra("pn_navigation", pn_navigation));
                    // The ringtone has its own catch, so a sound failure comes after the broadcast
                    // is already sent and does not reach the outer handler.
                    try {
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone r = RingtoneManager.getRingtone(this, notification);
                        r.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.e("onMessageReceived if else");
                    sendNotification();
                }
            } else {
                Logger.e("onMessageReceived else");
                sendNotification();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    void sendNotification() {

        try {
            // If this check throws, intent keeps the value from an earlier call, or stays null on
            // the first one. A null intent then makes addFlags throw into the outer catch, and
            // nothing is shown.
            if (minovexSessionManager.isLoggedIn()) {
                intent = new Intent(this, MainActivity.class).putExtra("pn_navigation", pn_navigation);
            } else {
                intent = new Intent(this, LoginActivity.class);
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }

        try {

            // With CLEAR_TOP and SINGLE_TOP, a target activity already at the top of its task is
            // reused and receives the intent through onNewIntent, instead of a new copy being
            // stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, so older taps carry the latest extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The shared flag records whether getActivity returned a PendingIntent.
            Constants.NOTIFICATION_CHECK = pendingIntent != null;

            // The first value is the delay before vibrating, and the rest alternate on and off,
            // each 500 ms. On Oreo and later the channel's own pattern applies instead.
            long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500};

            mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(com.minovex.logistics.R.drawable.icon_app_notification_new)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.minovex.logistics.R.drawable.logo_minovex_100_new))
                    .setColor(Color.parseColor("#3F51B5"))
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(pn_message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText("" + pn_message))
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(pattern)
                    .setContentIntent(pendingIntent);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // Channel setup has its own catch, so an error here is logged and the notify call
                // below is still reached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Logger.e("version is greater or equal to oreo");
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                    mNotificationManager.createNotificationChannel(notificationChannel);
                }
            } catch (Exception e) {
                Logger.e("Exception         " + e);
            }

            // Every notification uses id 0, so each new message replaces the one still showing
            // rather than adding another.
            mNotificationManager.notify(0, mBuilder.build());

        } catch (Exception e) {
            Logger.e("Exception         " + e);
        }
    }
}
