/*
 * Checks the role's customer list, the customer details screen and the customer outstanding screen
 * against stubbed ManagerApp endpoints. Each test registers JSON answers and launches a screen
 * with a RoleId extra through Kam.launch. It then polls for visible texts with shows. The
 * 2000dp-tall qualifier gives lists room to lay out every row, so the tests can reach rows through
 * getChildAt.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Customers of the role and their details; a customer's outstanding, shared as a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomerReportsTest {
    @Rule public final Backend backend = new Backend();

    /**
     * Customer answer: an All entry first, then C1 and C2. C1's PAN ends in a space, and only the
     * two real customers carry contact and validity fields.
     */
    static final String CUSTOMERS = "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":["
            + "{\"custcd\":\"All\",\"custnm\":\"All\",\"panno\":\"\"},"
            + "{\"custcd\":\"C1\",\"custnm\":\"Acme Ltd\",\"panno\":\"PAN1 \",\"contactpersion\":\"Ravi\",\"todt\":\"31-Mar-2025\"},"
            + "{\"custcd\":\"C2\",\"custnm\":\"Birla Co\",\"panno\":\"PAN2\",\"contactpersion\":\"Meena\",\"todt\":\"30-Jun-2025\"}]}";

    @Test
    public void listsTheRolesCustomersAndOpensOnesDetails() throws Exception {
        // Adds a third customer C3 with only code and name, and gives C2 a from date, before the
        // screen loads.
        backend.answer("ManagerApp/Getuserwisecustomer", CUSTOMERS.replace("]}", ",{\"custcd\":\"C3\",\"custnm\":\"Cipla\"}]}")
                .replace("\"todt\":\"30-Jun", "\"fromdt\":\"01-Jul-2024\",\"todt\":\"30-Jun"));
        CustomerActivity screen = launch(CustomerActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "Birla Co") && shows(screen, "Cipla"));
        // The customer request sends the RoleId extra as roleid along with the user.
        assertEquals("7", backend.form("Getuserwisecustomer").get("roleid"));
        assertEquals("E1", backend.form("Getuserwisecustomer").get("user"));
        // All is not listed as a customer, and at start only the first real customer's contact,
        // Ravi, is shown.
        assertFalse(shows(screen, "All"));
        assertTrue(shows(screen, "Ravi"));
        assertFalse(shows(screen, "Meena"));
        // Tapping Birla Co expands it and collapses Acme, so only one customer's details show at a
        // time.
        Kam.shown(screen.getWindow().getDecorView(), "Birla Co").performClick();
        waitFor(() -> shows(screen, "Meena"));
        assertTrue(shows(screen, "PAN2"));
        assertFalse(shows(screen, "Ravi"));

        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.imageView).performClick();
        // With All left out, child 1 is Birla Co's row; its icon starts CustomerDetails, built
        // here from that intent.
        CustomerDetails details = Robolectric.buildActivity(CustomerDetails.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(shows(details, "Birla Co") && shows(details, "C2") && shows(details, "Meena") && shows(details, "PAN2"));
        // Valid till shows todt exactly as answered. The GST number is blank because the record
        // has none.
        assertEquals("30-Jun-2025", ((TextView) details.findViewById(R.id.valid_till)).getText().toString());
        assertEquals("", ((TextView) details.findViewById(R.id.gst_no)).getText().toString());
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.imageView).performClick();
        // Child 2, Cipla, opens its details even though its record carries only code and name.
        assertTrue(shows(Robolectric.buildActivity(CustomerDetails.class, shadowOf(screen).getNextStartedActivity()).setup().get(), "Cipla"));
    }

    /**
     * One customer block holding one row with a 30-day amount of 1500 and a 90-day amount of 700.
     */
    static final String OUTSTANDING = "{\"Status\":\"1\",\"Data\":[{\"CustomerCode\":\"C2\",\"CustomerName\":\"Birla Co\","
            + "\"Response\":[{\"CustomerCode\":\"C2\",\"CustomerName\":\"Birla Co\",\"_30Amount\":\"1500\",\"_90Amount\":\"700\"}]}]}";

    @Test
    public void showsAPickedCustomersOutstandingAndSharesItAsAScreenshot() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CUSTOMERS);
        backend.answer("ManagerApp/GetCustomerOutstanding", OUTSTANDING);
        CustomerOutstandingActivity screen = launch(CustomerOutstandingActivity.class, "RoleId", "7");
        // On start the screen fetches customers once and loads outstanding for All, so 1500 shows
        // before any search.
        waitFor(() -> shows(screen, "1500") && backend.requests("Getuserwisecustomer").size() == 1);
        assertEquals("All", backend.form("GetCustomerOutstanding").get("custcd"));
        screen.findViewById(R.id.search).performClick();
        // The answer lists All, C1, C2, so position 2 of the customer spinner is C2, as the next
        // request confirms.
        Kam.pick(screen, R.id.customers_id, 2);
        screen.findViewById(R.id.ivSearc).performClick();
        // The search click sends a second outstanding request with the picked code.
        waitFor(() -> backend.requests("GetCustomerOutstanding").size() == 2);
        assertEquals("C2", backend.form("GetCustomerOutstanding").get("custcd"));
        waitFor(() -> shows(screen, "Birla Co") && shows(screen, "700"));

        // Sharing starts a chooser that wraps a send intent; its stream points at the saved
        // full-page screenshot file.
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("screenshotFullpage.jpg"));
    }

    @Test
    public void anEmptyOutstandingShowsTheServersMessage() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CUSTOMERS);
        // Status 0 means no data: StatusMsg is toasted and the list shows its empty note.
        backend.answer("ManagerApp/GetCustomerOutstanding", "{\"Status\":\"0\",\"StatusMsg\":\"No outstanding\"}");
        CustomerOutstandingActivity screen = launch(CustomerOutstandingActivity.class, "RoleId", "7");
        waitFor(() -> ShadowToast.showedToast("No outstanding"));
        assertTrue(shows(screen, "No record found"));
    }
}
