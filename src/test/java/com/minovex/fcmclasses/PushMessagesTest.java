/*
 * Each test passes an intent to dispatch, which hands it to Firebase's processor, builds and
 * starts the service that processor asked for, and waits until that service stops itself. The test
 * then checks what the handler left behind: a broadcast, a posted notification's target intent, or
 * the form sent to the token endpoint. The session and the static Constants flags are shared
 * state, so setUp logs out first and the @After method clears MAIN_ACTIVITY. That way every test
 * starts logged out, with the main screen not showing.
 */
package com.minovex.fcmclasses;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.minovex.logistics.LoginActivity;
import com.minovex.logistics.MainActivity;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;
import com.minovex.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages, through Firebase's own dispatch: a broadcast to the main screen while it shows, else a notification; new tokens go to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Serves the token-update answer and records the form sent with it.
     */
    @Rule
    public final Backend backend = new Backend();

    private Application app;
    private MinovexSessionManager session;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        session = new MinovexSessionManager(app);
        // Each test starts logged out; tests that need a session call createLogin themselves.
        session.createLogout();
    }

    @After
    public void leaveMainScreen() {
        // MAIN_ACTIVITY is static, so a test that sets it true would leave it set for later tests
        // unless it is cleared here.
        Constants.MAIN_ACTIVITY = false;
    }

    /** Hands the event to Firebase as its receiver does, runs the service the manifest routes it to, and waits till it is done. */
    private void dispatch(Intent event) throws Exception {
        // Firebase's processor does not run the handler itself; it starts the messaging service
        // named in the manifest, and that start is recorded below.
        new FcmBroadcastProcessor(app).process(event.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        // Robolectric only records a started service, so the test builds the named class and runs
        // onStartCommand itself.
        Service service = Robolectric.buildService(Class.forName(start.getComponent().getClassName()).asSubclass(Service.class), start)
                .create().startCommand(0, 1).get();
        // The service stops itself once the message is handled, so the assertions that follow see
        // its results.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    private void receive() throws Exception {
        // The msg extra becomes the text the user sees, and nav_ID becomes the navigation id
        // passed on as pn_navigation.
        dispatch(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", "Leave approved").putExtra("nav_ID", "12"));
    }

    private Intent notificationTarget() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read at id 0. In the second test the message sent after logout must
        // replace the first one there, or this would return the earlier target.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Leave approved", shadowOf(shown).getContentText().toString());
        // The saved intent of the notification's pending intent is the screen a tap opens.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void whileTheMainScreenShowsAMessageIsBroadcastToIt() throws Exception {
        session.createLogin();
        // Marks the main screen as showing, so the message goes out as a broadcast instead of a
        // notification.
        Constants.MAIN_ACTIVITY = true;
        receive();
        // nav_ID "12" reaches the main screen as pn_navigation.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("BroadCast_To_MainActivity", sent.getAction());
        assertEquals("12", sent.getStringExtra("pn_navigation"));
    }

    @Test
    public void otherwiseANotificationOpensTheMainScreenOrLogin() throws Exception {
        session.createLogin();
        receive();
        Intent target = notificationTarget();
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("12", target.getStringExtra("pn_navigation"));
        // A notification built for a logged-in user also sets the static NOTIFICATION_CHECK flag.
        assertTrue(Constants.NOTIFICATION_CHECK);

        // The same message after logout must lead to the login screen instead.
        session.createLogout();
        receive();
        assertEquals(LoginActivity.class.getName(), notificationTarget().getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsSentForTheLoggedInEmployee() throws Exception {
        // Only the employee id is saved, without a full login, and the token update reads it as
        // fk_empID.
        session.saveLogin(MinovexSessionManager.empId, "101");
        backend.answer("EmployeeService.asmx/Update_MyMinovex_Device_Token", "{\"status\":\"success\",\"Message\":\"\"}");
        dispatch(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"));
        // The token is sent after the service call returns, so the test waits until the form is
        // recorded before reading it.
        waitFor(() -> backend.form("Update_MyMinovex_Device_Token") != null);
        assertEquals("101", backend.form("Update_MyMinovex_Device_Token").get("fk_empID"));
        assertEquals("tok-1", backend.form("Update_MyMinovex_Device_Token").get("DeviceToken"));
    }
}
