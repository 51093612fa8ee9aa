/*
 * Checks ViewCustomerActivity. The customer list is fetched for the signed-in employee. Each row's
 * menu opens a contact dialog and an address dialog, each filled from its own call for that
 * customer's id. A server error ends in a toast.
 */
package com.minovex.crm;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewCustomerActivityTest {
    @Rule public final Backend backend = new Backend();

    /**
     * Every test starts with an empty store and employee E7 signed in; E7 is the id the list
     * request must send.
     */
    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void listsCustomersAndShowsAContactsAndAddresses() throws Exception {
        backend.answer("GetCustomerList", "{\"status\":\"success\",\"data\":[{\"pk_customerId\":\"11\",\"code\":\"CU-11\","
                + "\"name\":\"Acme Ltd\",\"contactPerson\":\"Ravi\",\"mobile\":\"9810000000\"}]}");
        backend.answer("GetCustomerContactDetailList", "{\"status\":\"success\",\"data\":[{\"contactName\":\"Meena\","
                + "\"ContactRole\":\"Buyer\",\"ContactPhone\":\"9820000000\"}]}");
        backend.answer("GetCustomerAddressList", "{\"status\":\"success\",\"data\":[{\"contactName\":\"Stores\","
                + "\"addressLine1\":\"12 MG Road\",\"ContactPhone\":\"0201234\"}]}");
        ViewCustomerActivity screen = Robolectric.buildActivity(ViewCustomerActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_customer);
        waitFor(() -> list.getAdapter() != null);
        // fk_empid comes from the session that reset saved.
        assertEquals("E7", backend.form("GetCustomerList").get("fk_empid"));
        assertEquals("Acme Ltd", rowText(list, 0, R.id.tv_customer_name));
        assertEquals("Ravi", rowText(list, 0, R.id.tv_contact_person));

        // pickRowMenu clicks the row's menu icon and runs the chosen item's listener. The contact
        // call must then carry the row's pk_customerId, 11.
        pickRowMenu(list, 0, R.id.menu_contact_detail);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView contacts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("11", backend.form("GetCustomerContactDetailList").get("pk_customerId"));
        assertEquals("Meena", rowText(contacts, 0, R.id.tv_contact_name));

        // Remembering the contacts dialog lets the wait below tell a new dialog from the old one.
        Dialog shown = ShadowDialog.getLatestDialog();
        pickRowMenu(list, 0, R.id.menu_address);
        // A progress dialog can be the latest one while the address call runs. The wait therefore
        // skips it and stops only at the dialog built from the answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != shown && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("11", backend.form("GetCustomerAddressList").get("pk_customerId"));
        assertEquals("12 MG Road", rowText(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0, R.id.tv_contact_address));
    }

    @Test
    public void aServerFailureIsReported() throws Exception {
        backend.status("GetCustomerList", 500);
        Robolectric.buildActivity(ViewCustomerActivity.class).setup();
        // A 500 answer on the list call shows the screen's generic server-error text, not the
        // body.
        waitFor(() -> toast() != null);
        assertEquals("Server error, please try again later", toast());
    }
}
