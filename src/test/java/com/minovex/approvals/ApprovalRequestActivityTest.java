/*
 * Drives ApprovalRequestActivity against canned server answers. openRequest loads the pending
 * list, opens request 5 and checks its detail text. Each test then approves or rejects the request
 * and checks the form sent and whether the list is fetched again.
 */
package com.minovex.approvals;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.minovex.kam.Kam;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Pending transporter requests: one request's detail, approved or rejected; a server failure's message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ApprovalRequestActivityTest {
    @Rule public final Backend backend = new Backend();

    /**
     * Shared opening for both tests. The list row joins the vehicle number, two spaces, then the
     * from and to cities. The detail text is built line by line from the FillDetailsforApproval
     * fields.
     */
    ApprovalRequestActivity openRequest() throws Exception {
        backend.answer("mobileapp/BindEmptyRequest", "{\"Status\":\"1\",\"Response\":[{\"id\":\"5\",\"vehno\":\"MH12AB1234\",\"fcity\":\"Pune\",\"tCity\":\"Delhi\"}]}");
        backend.answer("mobileapp/FillDetailsforApproval", "{\"Status\":\"1\",\"Response\":[{\"id\":\"5\",\"vehno\":\"MH12AB1234\",\"fcity\":\"Pune\",\"tCity\":\"Delhi\","
                + "\"movtype\":\"Empty\",\"validfrm\":\"01-Mar-2024\",\"validto\":\"05-Mar-2024\",\"reqby\":\"T77\"}]}");
        ApprovalRequestActivity screen = Kam.launch(ApprovalRequestActivity.class);
        waitFor(() -> Kam.shows(screen, "MH12AB1234  Pune - Delhi"));
        ListView requests = screen.findViewById(R.id.lv_requests);
        // Clicks row 0 by position, so the detail call must carry that row's id, 5.
        requests.performItemClick(requests.getChildAt(0), 0, 0);
        waitFor(() -> Kam.shows(screen, "Approve"));
        assertEquals("5", backend.form("FillDetailsforApproval").get("id"));
        assertEquals("Vehicle: MH12AB1234\nFrom: Pune\nTo: Delhi\nMovement: Empty\nValid: 01-Mar-2024 to 05-Mar-2024\nRequested by: T77",
                ((android.widget.TextView) screen.findViewById(R.id.tv_detail)).getText().toString());
        return screen;
    }

    @Test
    public void approvesAPendingRequest() throws Exception {
        backend.answer("mobileapp/ApproveRequestEmpty", "{\"Status\":\"1\",\"StatusMsg\":\"Request approved\"}");
        ApprovalRequestActivity screen = openRequest();
        screen.findViewById(R.id.approve).performClick();
        // Approval shows the server's StatusMsg and reloads the list, so BindEmptyRequest is seen
        // twice: once for the opening load and once for the reload.
        waitFor(() -> ShadowToast.showedToast("Request approved") && backend.requests("BindEmptyRequest").size() == 2);
        Map<String, String> sent = backend.form("ApproveRequestEmpty");
        // The approve form echoes every detail field, then flag A and the request id.
        assertEquals("Pune Delhi Empty MH12AB1234 01-Mar-2024 05-Mar-2024 T77 A 5", String.join(" ", sent.get("fcity"), sent.get("tCity"),
                sent.get("movtype"), sent.get("vehno"), sent.get("validfrm"), sent.get("validto"), sent.get("reqby"), sent.get("flag"), sent.get("id")));
        assertEquals("POST", backend.requests("ApproveRequestEmpty").get(0)[0]);
    }

    @Test
    public void aServerFailureShowsItsMessage() throws Exception {
        // Only the approve endpoint fails, and reject posts to that same endpoint, with flag R.
        backend.status("mobileapp/ApproveRequestEmpty", 500);
        ApprovalRequestActivity screen = openRequest();
        screen.findViewById(R.id.reject).performClick();
        waitFor(() -> ShadowToast.showedToast("Internal server error"));
        assertEquals("R", backend.form("ApproveRequestEmpty").get("flag"));
        // After a failed answer the list is not fetched again, so the opening load stays the only
        // one.
        assertEquals(1, backend.requests("BindEmptyRequest").size());
    }
}
