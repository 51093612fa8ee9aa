/*
 * Tests for the two punch screens, MarkAttendanceActivity and MarkAttendanceNonLC. open serves the
 * office position and shift times through EmployeeLogin and one punch through ViewPunchDetail,
 * builds the screen and waits for that punch row. It then places the device: first through the
 * screen's listener, which sets the shown distance, then through deviceAt, which sets what the
 * punch button reads. A punch dated today makes the screen offer punch out; an older one makes it
 * offer punch in. The shift times decide whether an early or late dialog follows. Each ok call
 * confirms one dialog in the chain, so the order of ok calls must match the order the screen
 * raises them.
 */
package com.minovex.hrms.attendance;

import static com.minovex.hrms.HrmsSupport.row;
import static com.minovex.hrms.HrmsSupport.toast;
import static com.minovex.testsupport.Backend.waitFor;
import static com.minovex.testsupport.FusedLocationStandIn.deviceAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.location.LocationListener;
import com.minovex.hrms.HrmsSupport;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Mark attendance, both screens. The device is at the given spot (FusedLocationStandIn answers the punch
 * button's last location); Play services' client never connects under Robolectric, so the location update that
 * shows the distance comes in through the screen's LocationListener as the real callback would.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Written in the same form as DATEIN in the punch answer, with any dot in the month name
     * removed, so a punch given this date counts as today's.
     */
    private final String today = new SimpleDateFormat("dd MMM yyyy").format(new Date()).replace(".", "");

    @Before
    public void setUp() {
        HrmsSupport.login();
        // Permission is granted for every test so the screens may read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        backend.answer("DistanceGPSInformation", "{\"msg\":[{\"status\":\"0\"}],\"results\":[]}");
    }

    /** Opens the screen with office 28.6/77.2, its in/out times, one punch on the given date and time, at the given spot. */
    private <T extends Activity> T open(Class<T> screen, String inTime, String outTime, String punchDate, String punchTime, double lat) throws Exception {
        // The office is at 28.6, 77.2.
        backend.answer("EmployeeService.asmx/EmployeeLogin", "{\"status\":\"success\",\"Data\":[{\"lat\":\"28.6\",\"long\":\"77.2\",\"inTime\":\""
                + inTime + "\",\"outTime\":\"" + outTime + "\"}]}");
        backend.answer("ViewPunchDetail", "{\"status\":\"success\",\"Data\":[{\"DATEIN\":\"" + punchDate
                + "\",\"TIMEIN\":\"" + punchTime + "\",\"TIMEOUT\":\"\",\"InLat\":\"0.0\",\"InLong\":\"0.0\",\"OutLat\":\"\",\"OutLong\":\"\"}]}");
        T s = Robolectric.buildActivity(screen).setup().get();
        ListView rows = s.findViewById(R.id.lv_punch_in_out);
        waitFor(() -> rows.getCount() == 1);
        // Both setup calls must have gone out with the logged-in code E101 before the location is
        // set.
        assertEquals(punchTime, row(rows, 0, R.id.tv_in_time));
        assertEquals("E101", backend.form("EmployeeLogin").get("UserCode"));
        assertEquals("E101", backend.form("ViewPunchDetail").get("Empcode"));
        Location here = new Location("gps");
        here.setLatitude(lat);
        here.setLongitude(77.2);
        ((LocationListener) s).onLocationChanged(here);
        // The punch button reads this spot, so it is kept the same as the one just given to the
        // listener.
        deviceAt(lat, 77.2);
        return s;
    }

    private static String text(Activity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    /** Checks the latest dialog's title (or message) and presses OK. */
    private static void ok(String shows) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are joined, so one substring check matches a dialog whichever of the
        // two holds the text.
        String said = shadowOf(d).getTitle() + " " + shadowOf(d).getMessage();
        assertTrue(said, said.contains(shows));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the press run its work and raise the next dialog before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void punchInSendsThePunchWithTheLocation() throws Exception {
        backend.answer("Ws_Insert_VIL_Punches", "{\"status\":\"Success\",\"Message\":\"Saved\"}");
        // A full-day shift and a punch from 2020, so the button offers punch in.
        MarkAttendanceActivity s = open(MarkAttendanceActivity.class, "00:00:00", "23:59:59", "01 Jan 2020", "09:01:00", 28.6);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_punch_in).getVisibility());
        assertEquals("Within Office Range (0m)", text(s, R.id.tv_distance));
        s.findViewById(R.id.iv_punch).performClick();
        ok("Punch In");
        // The answer is replaced before the last confirmation, so the refresh after the punch
        // finds a punch dated today and switches the button to punch out.
        backend.answer("ViewPunchDetail", "{\"status\":\"success\",\"Data\":[{\"DATEIN\":\"" + today
                + "\",\"TIMEIN\":\"09:01:00\",\"TIMEOUT\":\"\",\"InLat\":\"\",\"InLong\":\"\",\"OutLat\":\"\",\"OutLong\":\"\"}]}");
        // With an in-time of 00:00:00, any time of day counts as a late arrival.
        ok("Late Arrival");
        // The second ViewPunchDetail request is the refresh after a successful punch.
        waitFor(() -> "Punch In Successfully!!".equals(toast()) && backend.requests("ViewPunchDetail").size() == 2
                && s.findViewById(R.id.tv_punch_out).getVisibility() == View.VISIBLE);
        Map<String, String> sent = backend.form("Ws_Insert_VIL_Punches");
        assertEquals("E101", sent.get("Empcode"));
        // I_TYPE "1" is a punch in; the punch out in the last test sends "0".
        assertEquals("1", sent.get("I_TYPE"));
        assertEquals("28.6", sent.get("Lat"));
        assertEquals("77.2", sent.get("Long"));
        assertEquals("0", sent.get("Distance"));
    }

    @Test
    public void punchOutWaitsTenMinutesAndOutOfRangeEarlyDepartureIsSentToApplyOd() throws Exception {
        // The punch time is the current time, so fewer than ten minutes have passed and punch out
        // is refused.
        String now = new SimpleDateFormat("HH:mm:ss").format(new Date());
        MarkAttendanceActivity s = open(MarkAttendanceActivity.class, "00:00:00", "23:59:59", today, now, 28.7);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_punch_out).getVisibility());
        // 0.1° of latitude from the office gives 11083 m, which is out of range.
        assertEquals("Out Of Office Range (11083m)", text(s, R.id.tv_distance));
        s.findViewById(R.id.iv_punch).performClick();
        assertEquals("Punch out can be done only after 10 minutes of Punch In", toast());
        s.getDistance(); // what the button goes on to once ten minutes have passed
        ok("Punch Out");
        // With an out-time of 23:59:59, leaving now is early.
        ok("Early Departure");
        ok("departure is early.Please Apply OD Manually");
        // Because the device is out of range, the screen tells the user to apply OD and sends no
        // punch.
        assertEquals(null, backend.body("Ws_Insert_VIL_Punches"));

        // An out-time of 00:00:00 means leaving is not early, so no Early Departure dialog
        // appears; the spot is still out of range.
        s = open(MarkAttendanceActivity.class, "00:00:00", "00:00:00", today, now, 28.7);
        s.getDistance(); // past the out time, still out of range
        ok("Punch Out");
        ok("departure is early.Please Apply OD Manually");
        assertEquals(null, backend.body("Ws_Insert_VIL_Punches"));
    }

    @Test
    public void refusedPunchShowsTheServersMessage() throws Exception {
        backend.answer("Ws_Insert_VIL_Punches", "{\"status\":\"Fail\",\"Message\":\"Already marked\"}");
        // An in-time of 23:59:59 makes the punch an early arrival; the server's "Fail" is answered
        // with its Message shown as a toast.
        MarkAttendanceActivity s = open(MarkAttendanceActivity.class, "23:59:59", "23:59:59", "01 Jan 2020", "09:01:00", 28.6);
        s.findViewById(R.id.iv_punch).performClick();
        ok("Punch In");
        ok("Early Arrival");
        waitFor(() -> "Already marked".equals(toast()));
    }

    @Test
    public void nonLcScreenSendsAnEarlyPunchInAndALatePunchOutWithTheirLocation() throws Exception {
        backend.answer("Ws_Insert_VIL_Punches", "{\"status\":\"Success\",\"Message\":\"Saved\"}");
        MarkAttendanceNonLC s = open(MarkAttendanceNonLC.class, "23:59:59", "23:59:59", "01 Jan 2020", "09:01:00", 28.7);
        // At 28.7, which the other screen reports as 11083 m out of range, this screen shows it is
        // within range at 0 m, and the punch is sent.
        assertEquals("Within Office Range (0m)", text(s, R.id.tv_distance));
        s.findViewById(R.id.iv_punch).performClick();
        ok("Punch In");
        ok("Early Arrival");
        waitFor(() -> "Punch In Successfully!!".equals(toast()));
        Map<String, String> sent = backend.form("Ws_Insert_VIL_Punches");
        // Lat is the device's 28.7, not the office's 28.6.
        assertEquals("E101 1 28.7 77.2", sent.get("Empcode") + " " + sent.get("I_TYPE") + " " + sent.get("Lat") + " " + sent.get("Long"));

        // Out-time 00:00:00 and a spot inside the range mean only the Punch Out confirmation comes
        // up.
        s = open(MarkAttendanceNonLC.class, "00:00:00", "00:00:00", today, "09:01:00", 28.6);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_punch_out).getVisibility());
        s.getDistance(); // what the button goes on to ten minutes after the punch in
        ok("Punch Out");
        waitFor(() -> "Punch Out Successfully!!".equals(toast()));
        sent = backend.form("Ws_Insert_VIL_Punches");
        // I_TYPE "0" marks a punch out, sent with the device's position.
        assertEquals("0 28.6 77.2", sent.get("I_TYPE") + " " + sent.get("Lat") + " " + sent.get("Long"));
    }
}
