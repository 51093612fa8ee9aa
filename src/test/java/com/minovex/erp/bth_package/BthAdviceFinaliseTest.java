/*
 * Runs the BTH finalisation flow. A vendor-and-date search opens the list of advices, and a tapped
 * row opens the finalisation screen, which loads that THC's detail and saves it. Tests set Backend
 * replies before each triggering click and check both the request fields and the amounts shown.
 * pickDate takes months counted from zero, so month 11 yields the 10 Dec 2026 Todate. Failures of
 * the detail and save calls are expected as toasts, with the screen left open.
 */
package com.minovex.erp.bth_package;

import static com.minovex.erp.ErpSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BthAdviceFinaliseTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void listsTheAdvicesToFinaliseAndFinalisesOne() throws Exception {
        signIn("DEL");
        backend.answer("MVTHC/GetAttachedVendor", "{\"Status\":\"1\",\"Response\":[{\"vendorname\":\"Raj Transport ~ V1\"}]}");
        BTHAdviceFinaliseActivity search = Robolectric.buildActivity(BTHAdviceFinaliseActivity.class).setup().get();
        AutoCompleteTextView vendor = search.findViewById(R.id.tv_vendor_code);
        // The vendor suggestions come from GetAttachedVendor after setup, hence the wait on the
        // adapter before picking.
        waitFor(() -> vendor.getAdapter() != null);
        pickVendor(vendor);
        pickDate(search.findViewById(R.id.tv_from_date), 2026, 11, 1);
        pickDate(search.findViewById(R.id.tv_to_date), 2026, 11, 10);
        backend.answer("MVTHC/GetBTHFinalize", "{\"Status\":\"1\",\"Response\":[{\"docno\":\"THC1\",\"manualthcno\":\"M1\",\"thcdt\":\"01 Dec 2026\","
                + "\"vendor\":\"Raj Transport\",\"vehicle\":\"DL01AB1234\",\"fromcity\":\"Delhi\",\"tocity\":\"Pune\",\"netbalamt\":5000.0,\"unloading\":300.0,"
                + "\"Detention_Unloading\":0.0,\"POD_submission_Penalty\":0.0,\"Delivery_Penalty\":0.0,\"Less_DEPS_Deduction\":0.0,"
                + "\"Less_Cash_discount\":0.0,\"Other_Deduction\":0.0,\"netpayamt\":5300.0}]}");
        search.findViewById(R.id.btn_show).performClick();

        BTHListFinalizeActivity list = next(search, BTHListFinalizeActivity.class);
        // The picked entry reads "Raj Transport ~ V1", and the request carries only V1, the code
        // after the tilde.
        assertEquals("V1", backend.form("GetBTHFinalize").get("Vendorcode"));
        assertEquals("10 Dec 2026", backend.form("GetBTHFinalize").get("Todate"));
        ListView rows = list.findViewById(R.id.lst_bth_finalize);
        // The list shows netpayamt 5300.0, which here is netbalamt 5000.0 plus unloading 300.0.
        assertEquals("5300.0", rowText(rows, 0, R.id.tv_net_payable_bth));
        backend.answer("MVTHC/GetBTHFinalizeDetail", "{\"Status\":\"1\",\"Response\":[{\"thcno\":\"THC1\",\"thcdt\":\"01 Dec 2026\","
                + "\"vehicleno\":\"DL01AB1234\",\"vendor\":\"Raj Transport\",\"netbalamt\":5000,\"unloading\":300.0,\"Net_Payable_BTH\":5300}]}");
        rows.performItemClick(null, 0, 0);

        BthFinalizationActivity finalisation = next(list, BthFinalizationActivity.class);
        TextView payable = finalisation.findViewById(R.id.tv_net_payable_bth);
        // The detail arrives after the screen opens, so the test waits for a non-empty payable
        // rather than reading it too early.
        waitFor(() -> payable.getText().length() > 0);
        assertEquals("THC1", backend.form("GetBTHFinalizeDetail").get("thcno"));
        // The integer 5300 in Net_Payable_BTH is shown as "5300" with no decimal, unlike the
        // list's 5300.0, and the save sends that same text.
        assertEquals("5300", payable.getText().toString());
        assertEquals("Raj Transport", ((TextView) finalisation.findViewById(R.id.tv_vendor)).getText().toString());
        backend.answer("MVTHC/SaveBTHFinalize", "{\"Response\":[{\"Status\":\"1\",\"StatusMsg\":\"BTH finalised\"}]}");
        finalisation.findViewById(R.id.btn_finalize_bth).performClick();
        waitFor(finalisation::isFinishing);
        assertEquals("BTH finalised", toast());
        JSONObject sent = new JSONObject(backend.body("SaveBTHFinalize"));
        assertEquals("THC1", sent.getString("THCNO"));
        assertEquals("5300", sent.getString("NetPayableBTH"));
        assertEquals("EMP9", sent.getString("EntryBy"));
    }

    @Test
    public void aRefreshShowsEachRowsOwnDeductions() throws Exception {
        // This test runs without signIn and types the vendor instead of picking it from the
        // suggestions.
        BTHAdviceFinaliseActivity search = Robolectric.buildActivity(BTHAdviceFinaliseActivity.class).setup().get();
        pickDate(search.findViewById(R.id.tv_from_date), 2026, 11, 1);
        pickDate(search.findViewById(R.id.tv_to_date), 2026, 11, 10);
        ((AutoCompleteTextView) search.findViewById(R.id.tv_vendor_code)).setText("Raj Transport ~ V1");
        String row = "{\"docno\":\"THC1\",\"manualthcno\":\"M1\",\"thcdt\":\"01 Dec 2026\",\"vendor\":\"Raj Transport\",\"vehicle\":\"DL01AB1234\","
                + "\"fromcity\":\"Delhi\",\"tocity\":\"Pune\",\"netbalamt\":5000.0,\"unloading\":300.0,\"Detention_Unloading\":0.0,\"POD_submission_Penalty\":0.0,"
                + "\"Delivery_Penalty\":0.0,\"Less_DEPS_Deduction\":10.0,\"Less_Cash_discount\":0.0,\"Other_Deduction\":20.0,\"netpayamt\":5270.0}";
        backend.answer("MVTHC/GetBTHFinalize", "{\"Status\":\"1\",\"Response\":[" + row + "]}");
        search.findViewById(R.id.btn_show).performClick();
        BTHListFinalizeActivity list = next(search, BTHListFinalizeActivity.class);
        // The copy differs in THC number and Other_Deduction. "20.0" occurs only in that field, so
        // the second row carries 40.0.
        backend.answer("MVTHC/GetBTHFinalize", "{\"Status\":\"1\",\"Response\":[" + row + "," + row.replace("THC1", "THC2").replace("20.0", "40.0") + "]}");
        list.onRefresh();
        ListView rows = list.findViewById(R.id.lst_bth_finalize);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // After a refresh, each row must show its own deductions, not the first row's values
        // repeated.
        assertEquals("10.0", rowText(rows, 0, R.id.tv_deps_deduction));
        assertEquals("20.0", rowText(rows, 0, R.id.tv_other_deductions));
        assertEquals("40.0", rowText(rows, 1, R.id.tv_other_deductions));

        backend.answer("MVTHC/GetBTHFinalize", "{\"Status\":\"1\",\"Response\":[]}"); // none left: a search finds no old row
        // The old adapter is kept so that the wait ends only when the refresh has put in a new one
        // for the empty reply.
        Object shown = rows.getAdapter();
        list.onRefresh();
        waitFor(() -> rows.getAdapter() != shown);
        ((TextView) list.findViewById(R.id.edt_thc_manual_thc)).setText("THC");
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void theSearchNeedsBothDatesAndSendsTheTypedVendor() throws Exception {
        BTHAdviceFinaliseActivity search = Robolectric.buildActivity(BTHAdviceFinaliseActivity.class).setup().get();
        // With no dates the search stops at a toast. With only the from date it shows one more
        // toast and still sends no request.
        search.findViewById(R.id.btn_show).performClick();
        assertEquals("Please select from date and to date", toast());
        pickDate(search.findViewById(R.id.tv_from_date), 2026, 11, 1);
        int shown = ShadowToast.shownToastCount();
        search.findViewById(R.id.btn_show).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertTrue(backend.requests("GetBTHFinalize").isEmpty());
        pickDate(search.findViewById(R.id.tv_to_date), 2026, 11, 10);
        ((AutoCompleteTextView) search.findViewById(R.id.tv_vendor_code)).setText("Sharma Roadways ~ V7");
        search.findViewById(R.id.btn_show).performClick();
        waitFor(() -> !backend.requests("GetBTHFinalize").isEmpty());
        assertEquals("V7", backend.form("GetBTHFinalize").get("Vendorcode"));
    }

    @Test
    public void anUnknownTHCAndAFailedFinalisationAreReported() throws Exception {
        // Both replies are set before the screen is built, because it asks for the detail during
        // setup using the thcno extra.
        backend.answer("MVTHC/GetBTHFinalizeDetail", "{\"Status\":\"0\",\"StatusMsg\":\"THC not found\",\"Response\":[]}");
        backend.status("MVTHC/SaveBTHFinalize", 500);
        BthFinalizationActivity screen = Robolectric.buildActivity(BthFinalizationActivity.class,
                new Intent().putExtra("thcno", "THC9")).setup().get();
        waitFor(() -> "THC not found".equals(toast()));
        assertEquals("THC not found", toast());
        screen.findViewById(R.id.btn_finalize_bth).performClick();
        waitFor(() -> "Server Error".equals(toast()));
        assertEquals("Server Error", toast());
        // A failed save leaves the screen open, unlike a successful one, which finishes.
        assertTrue(!screen.isFinishing());
    }
}
