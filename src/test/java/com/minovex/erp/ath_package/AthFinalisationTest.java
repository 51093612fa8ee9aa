/*
 * Runs the ATH finalisation flow under Robolectric against the Backend rule. A location search
 * leads to a THC list, a tapped row opens the finalisation form, and the form uploads a cancelled
 * cheque and then saves. Each test sets the reply for a path before the click that triggers the
 * call. It then checks the recorded form fields, JSON bodies and FTP files alongside what the
 * screens show. Tests that only need the form skip the search and build it from the extras the
 * list would pass.
 */
package com.minovex.erp.ath_package;

import static com.minovex.erp.ErpSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AthFinalisationTest {
    /**
     * Each test gets its own Backend. A later answer for a path replaces the earlier one, which is
     * how the refresh test changes the list between two loads.
     */
    @Rule public final Backend backend = new Backend();

    /**
     * The amounts here match the ATH checked later: Advance 5000 plus LoadingDetention 100 and
     * LoadingCharges 200, less Munsiana 50 and TDS_Amt 100, is 5150.0.
     */
    static final String THC = "{\"Status\":\"1\",\"Response\":[{\"THCNo\":\"THC1\",\"ManualTHCNO\":\"M1\",\"fromcity\":\"Delhi\","
            + "\"Vendorcode\":\"V1\",\"THCAmount\":10000.0,\"THCDate\":\"01 Dec 2026\",\"VehicleNo\":\"DL01AB1234\",\"LoadingDetention\":100.0,"
            + "\"LoadingCharges\":200.0,\"DieselAmount\":0.0,\"Munsiana\":50.0,\"TDS_Amt\":100.0,\"BTHBranch\":\"DEL\",\"Advance\":5000.0,\"BTH\":5000}]}";

    /**
     * Both hierarchy replies must be in place before setup, because the screen asks for them as it
     * opens. The LO list is filled only after the first reply, hence the wait on the LO spinner's
     * adapter.
     */
    private AthFinalizeActivity search() throws Exception {
        signIn("HQTR:Head Office");
        backend.answer("MVTHC/GetLocationHirarchy", "{\"Status\":\"1\",\"Response\":[{\"loccode\":\"RO1\",\"locname\":\"North RO\"}]}");
        backend.answer("MVTHC/GetHirarchyLocationList", "{\"Status\":\"1\",\"Response\":[{\"loccode\":\"LO1\",\"locname\":\"Delhi\"}]}");
        AthFinalizeActivity screen = Robolectric.buildActivity(AthFinalizeActivity.class).setup().get();
        Spinner lo = screen.findViewById(R.id.spin_location_lo);
        waitFor(() -> lo.getAdapter() != null);
        assertEquals("Delhi", lo.getSelectedItem());
        return screen;
    }

    @Test
    public void findsATHCAndFinalisesItWithACancelledChequeUploaded() throws Exception {
        AthFinalizeActivity search = search();
        // The second call carries RO1, the loccode from the first reply, so the two calls must run
        // in this order.
        assertEquals("HQTR", backend.form("GetLocationHirarchy").get("BranchCode"));
        assertEquals("RO1", backend.form("GetHirarchyLocationList").get("loccode"));
        backend.answer("MVTHC/GetMVTHC", THC);
        search.findViewById(R.id.rb_thc).performClick();
        ((EditText) search.findViewById(R.id.edt_thc_no)).setText("THC1");
        search.findViewById(R.id.btn_show).performClick();

        ThcdetailsActivity list = next(search, ThcdetailsActivity.class);
        // Choosing the THC-number radio makes the search send selectiontype 2 and the LO picked on
        // the search screen.
        assertEquals("2", backend.form("GetMVTHC").get("selectiontype"));
        assertEquals("LO1", backend.form("GetMVTHC").get("Lo"));
        for (String path : new String[] {"GetLocationHirarchy", "GetHirarchyLocationList", "GetMVTHC"})
            assertTrue(path, backend.requests(path).get(0)[1].startsWith("https://"));
        ListView rows = list.findViewById(R.id.lst_bth_preparing_payment_details);
        assertEquals("M1", rowText(rows, 0, R.id.manual_thc_no));
        rows.performItemClick(null, 0, 0);

        ThcFinalisationFormActivity form = next(list, ThcFinalisationFormActivity.class);
        // 5150.0 is the Advance adjusted as worked at THC. The BTH shows the row's BTH of 5000
        // unchanged.
        assertEquals("5150.0", text(form, R.id.tv_Ath));
        assertEquals("5000.0", text(form, R.id.tv_Bth));
        // The account lookup is answered before the payable-at pick, since that pick leads to the
        // confirm dialog whose OK sends the lookup with BrokerOwner O.
        backend.answer("MVTHC/GetBrokerOwneraccountdetail", "{\"Status\":\"0\",\"Response\":[{\"BrokerCode\":\"B1\",\"OwnerPanNo\":\"PAN1\"}]}");
        ((Spinner) form.findViewById(R.id.spin_payable_at)).setSelection(1);
        dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        assertEquals("O", backend.form("GetBrokerOwneraccountdetail").get("BrokerOwner"));

        // After the lookup, a second dialog asks for the account details and the cheque photo, and
        // it stays open until the upload is saved.
        Dialog account = dialogWith(R.id.btn_upload_cheque);
        ((EditText) account.findViewById(R.id.account_holder_name)).setText("Raj Transport");
        ((EditText) account.findViewById(R.id.edt_account_number)).setText("12345");
        ((EditText) account.findViewById(R.id.ifsc_code)).setText("IFSC0001");
        account.findViewById(R.id.btn_upload_cheque).performClick();
        File cheque = takePhoto(form);
        backend.answer("MVTHC/uplaodcancelcheque", "{\"Response\":[{\"Status\":\"1\",\"StatusMsg\":\"Saved\"}]}");
        account.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> !account.isShowing());
        // The save body names the file by CancelChequeName. The first file in the FTP folder must
        // carry that name and the photo's exact bytes.
        JSONObject sent = new JSONObject(backend.body("uplaodcancelcheque"));
        assertEquals("12345", sent.getString("accountno"));
        assertEquals("B1", sent.getString("BrokerCode"));
        File[] uploaded = backend.ftpFile("CompanyDocs/GUI/Operations/FM/FMDocuments/OwnerBrokerCancelChequeDtl").listFiles();
        assertEquals(sent.getString("CancelChequeName"), uploaded[0].getName());
        assertArrayEquals(Files.readAllBytes(cheque.toPath()), Files.readAllBytes(uploaded[0].toPath()));
        // On a successful upload, the form shows the holder name typed in the dialog.
        assertEquals("Raj Transport", text(form, R.id.tv_account_holder_name));

        backend.answer("MVTHC/SaveMVTHC", "{\"Response\":[{\"Status\":\"1\",\"StatusMsg\":\"ATH finalised\"}]}");
        form.findViewById(R.id.btn_submit_thc_finalization).performClick();
        waitFor(form::isFinishing);
        assertEquals("ATH finalised", toast());
        sent = new JSONObject(backend.body("SaveMVTHC"));
        assertEquals("THC1", sent.getString("thcno"));
        assertEquals("5150.0", sent.getString("ath"));
        assertEquals("EMP9", sent.getString("EntryBy"));
        // ThcBranch is HQTR, the branch the session signed in with, not the LO picked in the
        // search.
        assertEquals("HQTR", sent.getString("ThcBranch"));
    }

    @Test
    public void aRefreshedOrSearchedListOpensTheTappedTHCWithItsOwnAmounts() throws Exception {
        AthFinalizeActivity search = search();
        backend.answer("MVTHC/GetMVTHC", THC);
        search.findViewById(R.id.rb_thc).performClick();
        ((EditText) search.findViewById(R.id.edt_thc_no)).setText("THC1");
        search.findViewById(R.id.btn_show).performClick();
        ThcdetailsActivity list = next(search, ThcdetailsActivity.class);
        // Cuts out the single row object between the outer brackets, so it can be copied with
        // changes.
        String row = THC.substring(THC.indexOf('[') + 1, THC.lastIndexOf(']'));
        // Two rows that differ in THC number and Advance: THC1 with 4000 and THC2 with 2000. Their
        // ATHs work out as 4150.0 and 2150.0 by the same net 150 of charges.
        backend.answer("MVTHC/GetMVTHC", "{\"Status\":\"1\",\"Response\":[" + row.replace("Advance\":5000", "Advance\":4000") + ","
                + row.replace("THC1", "THC2").replace("Advance\":5000", "Advance\":2000") + "]}");
        list.onRefresh();
        ListView rows = list.findViewById(R.id.lst_bth_preparing_payment_details);
        // The refresh reloads asynchronously, so the test waits for two rows before tapping.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Position 1 is THC2, so the form must show THC2's own amounts, not those of the first
        // load.
        rows.performItemClick(null, 1, 0);
        ThcFinalisationFormActivity form = next(list, ThcFinalisationFormActivity.class);
        assertEquals("THC2", text(form, R.id.tv_thc_no));
        assertEquals("2150.0", text(form, R.id.tv_Ath));
        rows.performItemClick(null, 0, 0);
        assertEquals("4150.0", text(next(list, ThcFinalisationFormActivity.class), R.id.tv_Ath));
        ((EditText) list.findViewById(R.id.edt_thc_manual_thc)).setText("THC2"); // the search box keeps THC2's row alone
        // With the filter on, position 0 now means THC2, so the tap must resolve against the
        // filtered rows and give 2150.0 rather than THC1's 4150.0.
        rows.performItemClick(null, 0, 0);
        assertEquals("2150.0", text(next(list, ThcFinalisationFormActivity.class), R.id.tv_Ath));
    }

    @Test
    public void theSearchNeedsAChoiceAndItsValue() throws Exception {
        AthFinalizeActivity screen = search();
        // With no radio chosen the search stops at a toast. With a radio chosen but its box empty
        // it stops again, and neither case sends GetMVTHC.
        screen.findViewById(R.id.btn_show).performClick();
        assertEquals("Please Choose One", toast());
        screen.findViewById(R.id.rb_manual_thc).performClick();
        screen.findViewById(R.id.btn_show).performClick();
        assertEquals("Please enter Manual THC Number", toast());
        assertTrue(backend.requests("GetMVTHC").isEmpty());
    }

    @Test
    public void aTHCNotFoundOrAServerFailureIsReported() throws Exception {
        AthFinalizeActivity screen = search();
        backend.answer("MVTHC/GetMVTHC", "{\"Status\":\"0\",\"StatusMsg\":\"No THC found\",\"Response\":[]}");
        screen.findViewById(R.id.rb_thc).performClick();
        ((EditText) screen.findViewById(R.id.edt_thc_no)).setText("THC9");
        screen.findViewById(R.id.btn_show).performClick();
        waitFor(() -> "No THC found".equals(toast()));
        assertEquals("No THC found", toast());
        // A 500 status on the same path turns the next search into the fixed Server Error toast.
        backend.status("MVTHC/GetMVTHC", 500);
        screen.findViewById(R.id.btn_show).performClick();
        waitFor(() -> "Server Error".equals(toast()));
        assertEquals("Server Error", toast());
    }

    /** The form as ThcdetailsActivity opens it for THC1. */
    private static ThcFinalisationFormActivity form() {
        android.content.Intent intent = new android.content.Intent().putExtra("thc_number", "THC1").putExtra("al_Thc_Amount", "10000.0")
                .putExtra("al_advance", "0.0").putExtra("al_bth", "0");
        return Robolectric.buildActivity(ThcFinalisationFormActivity.class, intent).setup().get();
    }

    @Test
    public void aChequeTheServerRefusesIsReported() throws Exception {
        ThcFinalisationFormActivity form = form();
        backend.answer("MVTHC/GetBrokerOwneraccountdetail", "{\"Status\":\"0\",\"Response\":[{\"BrokerCode\":\"B1\",\"OwnerPanNo\":\"PAN1\"}]}");
        ((Spinner) form.findViewById(R.id.spin_payable_at)).setSelection(1);
        dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        Dialog account = dialogWith(R.id.btn_upload_cheque);
        for (int id : new int[] {R.id.account_holder_name, R.id.edt_account_number, R.id.ifsc_code}) ((EditText) account.findViewById(id)).setText("1");
        account.findViewById(R.id.btn_upload_cheque).performClick();
        File photo = takePhoto(form);
        // The captured prefix gets an underscore appended, and the rest of the photo's name
        // follows unchanged.
        String name = photo.getName().replaceFirst("^(Cancel_Check_..-..-....)", "$1_"); // the name the upload gets
        backend.ftpFile("CompanyDocs/GUI/Operations/FM/FMDocuments/OwnerBrokerCancelChequeDtl/" + name).mkdirs(); // STOR fails
        // The failed store ends the submit with a toast and no uplaodcancelcheque request, so a
        // file that did not upload never reaches the save call.
        account.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> toast() != null);
        assertEquals("File Uploading Not Successful", toast());
        assertTrue(backend.requests("uplaodcancelcheque").isEmpty());
        photo.delete(); // an upload that fails before the server answers is no success either
        // The expected text is the same as before, so waiting on the text alone would pass at
        // once; the test counts toasts instead.
        int shown = ShadowToast.shownToastCount();
        account.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("File Uploading Not Successful", toast());
        assertTrue(backend.requests("uplaodcancelcheque").isEmpty());
    }

    @Test
    public void theFormNeedsWhomToPay() throws Exception {
        ThcFinalisationFormActivity form = form();
        form.findViewById(R.id.btn_submit_thc_finalization).performClick();
        assertEquals("Please Select Payable To", toast());
        assertTrue(backend.requests("SaveMVTHC").isEmpty());
    }

    /**
     * A package-private helper, so other tests in this package can read a TextView's text by id.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
