/*
 * Tests the KAM customer sales screens in three cases. One shows monthly sales for a customer and
 * date range, and one refuses a range longer than 30 days. The third shows CRM customer sales
 * reached from the KAM menu, where a row opens sales by date for its month. Screens start through
 * Kam.launch so that a login is saved first, and tests wait on visible text or request counts
 * because answers arrive asynchronously. In the last test a customer must be chosen on
 * CustomerActivity before the menu opens the sales screen, so its steps must run in the order
 * given.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import io.realm.Realm;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sales by month for a customer and period; customer sales (from the KAM menu, for the customer selected) from the CRM; a sale's month by date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomerSalesTest {
    /**
     * The h2000dp qualifier gives a tall screen, so list rows are laid out and visible; the
     * visible-text checks and the getChildAt(0) clicks depend on that.
     */
    @Rule public final Backend backend = new Backend();

    /**
     * A single month's row, whose total 9000, vehicle count 3 and origin Pune are what the tests
     * look for on screen.
     */
    static final String MONTH_WISE = "{\"Status\":\"1\",\"Response\":[{\"amount\":\"5000\",\"NoofVehicle\":\"3\",\"TotalMount\":\"9000\","
            + "\"CustomerCode\":\"C1\",\"CustomerName\":\"Acme Ltd\",\"from_loc\":\"Pune\"}]}";

    @Test
    public void salesByMonthOfAPickedCustomer() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/GetCustomersalesdataMonthwise", MONTH_WISE);
        CustomerSalesByMonthActivity screen = launch(CustomerSalesByMonthActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "9000") && shows(screen, "Pune"));
        // The first load, before any customer is picked, asks for all customers.
        assertEquals("All", backend.form("GetCustomersalesdataMonthwise").get("custcd"));
        screen.findViewById(R.id.search).performClick();
        // Position 1 of the customer spinner is the customer with code C1.
        Kam.pick(screen, R.id.customers_id, 1);
        screen.findViewById(R.id.ivSearc).performClick();
        // Waiting for the second request makes backend.form read the search's request rather than
        // the first load's.
        waitFor(() -> backend.requests("GetCustomersalesdataMonthwise").size() == 2);
        assertEquals("C1", backend.form("GetCustomersalesdataMonthwise").get("custcd"));
        // The to date is sent exactly as the field shows it, and the user id is the E1 saved by
        // launch.
        assertEquals(((EditText) screen.findViewById(R.id.to_date)).getText().toString(), backend.form("GetCustomersalesdataMonthwise").get("todate"));
        assertEquals("E1", backend.form("GetCustomersalesdataMonthwise").get("userid"));
        assertTrue(shows(screen, "3") && shows(screen, "Acme Ltd"));
    }

    @Test
    public void aToDateMoreThan30DaysOnIsRefusedAndTheSearchWantsOne() throws Exception {
        backend.answer("ManagerApp/GetCustomersalesdataMonthwise", MONTH_WISE);
        CustomerSalesByMonthActivity screen = launch(CustomerSalesByMonthActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "9000"));
        screen.findViewById(R.id.search).performClick();
        screen.findViewById(R.id.from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 is March, so the from date reads 05-Mar-2024.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Kam.idle();
        assertEquals("05-Mar-2024", ((EditText) screen.findViewById(R.id.from_date)).getText().toString());
        screen.findViewById(R.id.to_date).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 20 April 2024 is 46 days after 5 March (26 days to the end of March plus 20), which is
        // over the 30-day limit.
        picker.updateDate(2024, 3, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Kam.idle();
        // The refusal appears in a dialog and is found by exact text among that dialog's visible
        // views.
        assertTrue(Kam.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please choose a range of 30 days at most") != null);
        // The refused to date is cleared, so the search then asks for one.
        assertEquals("", ((EditText) screen.findViewById(R.id.to_date)).getText().toString());
        screen.findViewById(R.id.ivSearc).performClick();
        assertEquals("Please select To date", ShadowToast.getTextOfLatestToast());
        // The refused search made no call, leaving only the initial load on record.
        assertEquals(1, backend.requests("GetCustomersalesdataMonthwise").size());
    }

    @Test
    public void customerSalesFromTheCrmAndASalesMonthByDate() throws Exception {
        // Deleting the Realm file removes any stored customer, so the sales screen opens without
        // one.
        Realm.deleteRealmFile(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(CustomerSalesActivity.class).setup(); // no customer picked yet: it opens and asks for the list
        waitFor(() -> !backend.requests("GetCustomerList").isEmpty());
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        // Clicking the customer's shown name here makes C1 the customer that the sales screen
        // later asks for.
        CustomerActivity select = launch(CustomerActivity.class, "RoleId", "7");
        waitFor(() -> shows(select, "Birla Co"));
        Kam.shown(select.getWindow().getDecorView(), "Acme Ltd").performClick();
        backend.answer("CRM_Webservice.asmx/GetCustomerList", "{\"status\":\"success\",\"Data\":[{\"code\":\"C0\",\"name\":\"Zen\"},{\"code\":\"C1\",\"name\":\"Acme Ltd\"}]}");
        backend.answer("CRM_Webservice.asmx/view_crm_sales_data_By_Code", "{\"status\":\"success\",\"Message\":\"\",\"Data\":["
                + "{\"branch_code\":\"PNQ\",\"zone\":\"West\",\"amount\":\"1200\",\"product\":\"FTL\",\"sale_date\":\"05 Mar 2024\",\"party_name\":\"Acme Ltd\"},"
                + "{\"branch_code\":\"PNQ\",\"zone\":\"West\",\"amount\":\"800\",\"product\":\"FTL\",\"sale_date\":\"05 Mar 2024\",\"party_name\":\"Acme Ltd\"},"
                + "{\"branch_code\":\"DEL\",\"zone\":\"North\",\"amount\":\"300\",\"product\":\"PTL\",\"sale_date\":\"07 Apr 2024\",\"party_name\":\"Acme Ltd\"}]}");
        backend.answer("ManagerApp/GetManagerMenu", "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":[{\"Roleid\":\"7\",\"Menuname\":\"Customer Sales\",\"Menuid\":\"1190\"}]}");
        backend.answer("ManagerApp/SwitchRole", KamMenuTripsTest.ROLES);
        // host("Zonal") comes from the menu-trips tests; its menu here holds only the Customer
        // Sales entry.
        AppCompatActivity main = KamMenuTripsTest.host("Zonal");
        waitFor(() -> shows(main, "Customer Sales"));
        ListView menu = main.findViewById(R.id.lv_kam_list);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // The menu click starts the sales screen, which is then built from that started intent.
        CustomerSalesActivity screen = Robolectric.buildActivity(CustomerSalesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(screen, "1200"));
        // Sales are requested by the customer picked earlier, code C1, and the customer list is
        // requested with a page size of 500.
        assertEquals("C1", backend.form("view_crm_sales_data_By_Code").get("party_code"));
        assertEquals("500", backend.form("GetCustomerList").get("PageSize"));
        assertTrue(shows(screen, "North") && shows(screen, "Acme Ltd"));

        ListView sales = screen.findViewById(R.id.lv_view_indent);
        // The first row is a 05 Mar 2024 sale, so the by-date screen receives that row's month and
        // year as separate extras.
        sales.performItemClick(sales.getChildAt(0), 0, 0);
        Intent byDate = shadowOf(screen).getNextStartedActivity();
        assertEquals("C1", byDate.getStringExtra("custCode"));
        assertEquals("Mar", byDate.getStringExtra("month"));
        assertEquals("2024", byDate.getStringExtra("year"));
        CustomerSalesByDateActivity days = Robolectric.buildActivity(CustomerSalesByDateActivity.class, byDate).setup().get();
        waitFor(() -> shows(days, "05 Mar 2024"));
        // Two sales fall on 05 Mar 2024, and 1200 + 800 = 2000, which the screen shows in
        // Indian-English currency format.
        assertTrue(shows(days, NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(2000)));
    }
}
