package com.minovex.logistics;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;

import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login: the company list, the code's own checks, a good login and a refused one. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String LOGIN = "EmployeeService.asmx/EmployeeLogin";

    @Rule
    public final Backend backend = new Backend();

    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // ANDROID_ID is fixed so the good-login test can check that the MobileDeviceID sent to
        // UpdateMobileDeviceID is exactly "a1b2c3".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Registered before the activity is built, because the list is requested during setup and
        // the answer must be ready when that request arrives.
        backend.answer("EmployeeService.asmx/GetCompanyList",
                "{\"status\":\"success\",\"Message\":\"\",\"Data\":[{\"fk_companyId\":\"1\",\"compcode\":\"MINOVEX\"},{\"fk_companyId\":\"2\",\"compcode\":\"MINOVEX-FLEET\"}]}");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner companies = login.findViewById(R.id.spinCompany);
        // The answer lands on another thread, so waitFor idles the main looper until the adapter
        // has filled the spinner with both entries.
        waitFor(() -> companies.getCount() == 2);
        // Index 1 is "MINOVEX-FLEET"; the good-login test expects that as CompanyCode, which
        // proves the selected item, not the first one, is what gets sent.
        companies.setSelection(1);
    }

    private void submit(String code, String password) {
        ((EditText) login.findViewById(R.id.edtCode)).setText(code);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        // The click runs the screen's own field checks at once, while any request goes out on
        // another thread, so the callers wait with waitFor.
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void emptyCodeOrPasswordIsRefusedBeforeAnythingIsSent() {
        submit("", "secret");
        assertEquals("Please Enter Employee Code", ShadowToast.getTextOfLatestToast());
        submit("E101", "");
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may reach the login endpoint; the path tail matches any URL that
        // ends in it.
        assertTrue(backend.requests(LOGIN).isEmpty());
    }

    @Test
    public void aGoodLoginKeepsTheSessionRegistersTheDeviceAndOpensTheMainScreen() throws Exception {
        // Data holds the employee object followed by a second object carrying pk_finid; the
        // session is expected to take empId "101" from fk_empid (not "E101" from empId) and finId
        // "7" from the second element.
        backend.answer(LOGIN, "{\"status\":\"success\",\"Message\":\"\",\"Data\":[{\"fk_empid\":\"101\",\"empId\":\"E101\","
                + "\"empcode\":\"E101\",\"empname\":\"Asha Rao\",\"MobileDeviceID\":\"\",\"MenuText\":\"25\",\"cbrcd\":\"PNQ\","
                + "\"companyCode\":\"MINOVEX\",\"password\":\"secret\"},{\"pk_finid\":\"7\"}]}");
        backend.answer("SalaryHeadBillUpload.asmx/UpdateMobileDeviceID", "{\"status\":\"Successed\",\"Message\":\"\"}");
        submit("E101", "secret");
        // Stops waiting at either sign of leaving the screen; the asserts below then require
        // finishing.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        assertEquals("MINOVEX-FLEET", backend.form(LOGIN).get("CompanyCode"));
        assertEquals("E101", backend.form(LOGIN).get("UserCode"));
        assertTrue(login.isFinishing());
        // A fresh manager over the same context reads what the activity stored, so this checks
        // persisted session state.
        MinovexSessionManager session = new MinovexSessionManager(login);
        assertTrue(session.isLoggedIn());
        assertEquals("101", session.getEmpId());
        assertEquals("7", session.getFinId());
        // Device registration can arrive after the screen has moved on, so it gets its own wait;
        // the short tail "UpdateMobileDeviceID" matches the full path.
        waitFor(() -> backend.form("UpdateMobileDeviceID") != null);
        assertEquals("101", backend.form("UpdateMobileDeviceID").get("fk_empid"));
        assertEquals("a1b2c3", backend.form("UpdateMobileDeviceID").get("MobileDeviceID"));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() throws Exception {
        backend.answer(LOGIN, "{\"status\":\"fail\",\"Message\":\"Invalid employee code or password\",\"Data\":[]}");
        submit("E101", "wrong");
        // The toast must carry the server's Message verbatim.
        waitFor(() -> "Invalid employee code or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new MinovexSessionManager(login).isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
