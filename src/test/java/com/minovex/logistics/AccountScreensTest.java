/*
 * Tests the account and help screens in Robolectric against a scripted backend. Forgot and change
 * password are driven through their field checks in order, each toast being asserted before the
 * next field is filled, and then submitted, with the posted form checked. Help search is checked
 * for a result list with a detail dialog, for a no-match message, for HTTP errors, and for a
 * refused connection made by routing the shared OkHttp client through a proxy port with nothing
 * listening. Messages and the suggestion form are checked for their list, dialog and visible
 * fields.
 */
package com.minovex.logistics;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account and help screens: forgot/change password, help search, messages, suggestion. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * JUnit builds a new Backend for each test method.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void forgotPasswordLoadsItsListsChecksTheFormAndSendsIt() throws Exception {
        backend.answer("EmployeeService.asmx/GetCompanyList", "{\"status\":\"success\",\"Data\":[{\"compcode\":\"MINOVEX\"}]}");
        backend.answer("EmployeeService.asmx/GetPasswordVerifyList", "{\"status\":\"success\",\"Data\":"
                + "[{\"pk_id\":\"\",\"description\":\"-- Select --\"},{\"pk_id\":\"E\",\"description\":\"Email Id\"}]}");
        backend.answer("EmployeeService.asmx/ForgotPassword", "{\"status\":\"Success\",\"Message\":\"Password sent to your email\"}");
        Activity a = Robolectric.setupActivity(ForgotPasswordActivity.class);
        Spinner company = a.findViewById(R.id.sp_company_code), verify = a.findViewById(R.id.sp_select_verify);
        waitFor(() -> company.getAdapter() != null && verify.getAdapter() != null);
        // The answer holds one company, yet the spinner counts two, so MINOVEX is at index 1.
        assertEquals(2, company.getAdapter().getCount());
        company.setSelection(1);
        verify.setSelection(1);
        // Spinner selections are handled through the main looper, so it has to run before the
        // label changes to the chosen verify type.
        idle();
        assertEquals("Email Id", ((TextView) a.findViewById(R.id.tv_change_label)).getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        // The employee code is checked first, then the value for the chosen verify type.
        assertEquals("Enter Employee Code", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_emp_code, "E101");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Enter Email Id", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_change_label, "asha@mail.example");
        a.findViewById(R.id.btn_submit).performClick();
        // The screen finishes on success, and only then is the toast checked.
        waitFor(a::isFinishing);
        assertEquals("Password sent to your email", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = backend.form("EmployeeService.asmx/ForgotPassword");
        // The verify type is sent by its pk_id E, not by its description.
        assertEquals("MINOVEX|E101|E|asha@mail.example", form.get("Compcode") + "|" + form.get("empcode") + "|"
                + form.get("fk_VerifyId") + "|" + form.get("fk_VerifyValue"));
    }

    @Test
    public void changePasswordChecksTheFieldsAndSendsThemForTheEmployee() throws Exception {
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId, "101");
        // The first answer fails, so the screen stays open for the retry below.
        backend.answer("EmployeeService.asmx/ResetPassword", "{\"status\":\"Failed\",\"Message\":\"Old password is wrong\"}");
        Activity a = Robolectric.setupActivity(ChangePasswordActivity.class);
        a.findViewById(R.id.btn_update).performClick();
        assertEquals("Please Enter Old Password", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_old_password, "old1");
        type(a, R.id.edt_new_password, "new2");
        type(a, R.id.edt_confirm_password, "new3");
        a.findViewById(R.id.btn_update).performClick();
        // Any mismatch between new and confirm password is refused before a request is sent.
        assertEquals("New Password and Confirm Password does not match", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_confirm_password, "new2");
        a.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> form = backend.form("EmployeeService.asmx/ResetPassword");
        // The employee id 101 comes from the saved login.
        assertEquals("101|old1|new2", form.get("fk_empid") + "|" + form.get("oldPassword") + "|" + form.get("newPassword"));
        // Replacing the answer with Success lets the same click finish the screen with RESULT_OK.
        backend.answer("EmployeeService.asmx/ResetPassword", "{\"status\":\"Success\",\"Message\":\"Changed\"}");
        a.findViewById(R.id.btn_update).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void helpSearchListsTheErrorLogAndOpensProblemAndSolution() throws Exception {
        backend.answer("KEDBWebService.asmx/SearchErrorLogLists", "{\"ErrorCode\":\"0\",\"Data\":[{\"ERRORDETAILID\":\"EL-7\","
                + "\"APPLICATION_NAME\":\"HRMS\",\"MODULE_NAME\":\"Leave\",\"ERROR_DESC\":\"Leave not saved\","
                + "\"ERROR_SOLUTION\":\"Pick the dates again\"}]}");
        Activity a = Robolectric.setupActivity(HelpActivity.class);
        a.findViewById(R.id.ll_search).performClick();
        // An empty search is refused on the click, without a request.
        assertEquals("Please enter input first!!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_search, "leave");
        a.findViewById(R.id.ll_search).performClick();
        ListView list = a.findViewById(R.id.lv_help);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("leave", backend.form("KEDBWebService.asmx/SearchErrorLogLists").get("errorDesc"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Leave not saved", ((TextView) row.findViewById(R.id.tv_error_description)).getText().toString());
        list.performItemClick(row, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's heading joins application and module names with " > ".
        assertEquals("HRMS > Leave", text(d, R.id.tv_upper_text));
        // Problem, solution and log number each follow a label, so only their endings are
        // compared.
        assertTrue(text(d, R.id.tv_problem).endsWith("Leave not saved"));
        assertTrue(text(d, R.id.tv_solution).endsWith("Pick the dates again"));
        assertTrue(text(d, R.id.tv_error_log_number).endsWith("EL-7"));
    }

    @Test
    public void helpShowsNoMatchServerErrorsAndARefusedConnection() throws Exception {
        String path = "KEDBWebService.asmx/SearchErrorLogLists";
        // ErrorCode 1 is a no-match answer: its ErrorDesc is shown in tv_result, not in a toast.
        backend.answer(path, "{\"ErrorCode\":\"1\",\"ErrorDesc\":\"No record found\"}");
        Activity a = Robolectric.setupActivity(HelpActivity.class);
        type(a, R.id.edt_search, "xyz");
        a.findViewById(R.id.ll_search).performClick();
        waitFor(() -> "No record found".equals(((TextView) a.findViewById(R.id.tv_result)).getText().toString()));
        String serverError = a.getString(R.string.server_error), noInternet = a.getString(R.string.no_internet_connection);
        backend.status(path, 500);
        searchAndWaitForToast(a, serverError);
        backend.status(path, 404);
        // HTTP 500 and 404 end in the same server_error toast.
        searchAndWaitForToast(a, serverError);
        // nothing listens on port 1: the proxy connection is refused as the server's would be
        Field client = ApiManager.class.getDeclaredField("client");
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        // The JVM's default proxy selector reads these properties for https requests.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        try {
            searchAndWaitForToast(a, noInternet);
        } finally {
            // Cleared even on failure, so later tests connect directly again.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void mobileCommunicationListsTheMessagesAndOpensOne() throws Exception {
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId, "101");
        backend.answer("MobileCommunication.asmx/ViewCommunication", "{\"status\":\"success\",\"Data\":["
                + "{\"title\":\"Holiday\",\"message\":\"Office closed on Friday\",\"dated\":\"10 Dec 2026\"},"
                + "{\"title\":\"Salary\",\"message\":\"Slips are out\",\"dated\":\"01 Dec 2026\"}]}");
        Activity a = Robolectric.setupActivity(MobileCommunicationActivity.class);
        ListView list = a.findViewById(R.id.lst_mobile_communication);
        waitFor(() -> list.getAdapter() != null);
        // The employee id 101 from the saved login is sent as fk_empId.
        assertEquals("101", backend.form("MobileCommunication.asmx/ViewCommunication").get("fk_empId"));
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the second message, Salary; its dialog shows that same title and message.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Salary", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        list.performItemClick(row, 1, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Salary|Slips are out", text(d, R.id.tv_title_dialog) + "|" + text(d, R.id.tv_message_dialog));
    }

    @Test
    public void suggestionOpensWithItsForm() {
        SuggestionActivity a = Robolectric.setupActivity(SuggestionActivity.class);
        assertEquals("Suggestion", a.getSupportActionBar().getTitle().toString());
        // The location spinner, suggestion field and submit button must all be visible on opening.
        for (int id : new int[]{R.id.sp_location, R.id.edt_suggestion, R.id.btn_submit}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    private void searchAndWaitForToast(Activity a, String toast) {
        // Clears earlier toasts, so an identical toast left by the previous search cannot end the
        // wait early.
        ShadowToast.reset();
        a.findViewById(R.id.ll_search).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which includes spinner selection callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
