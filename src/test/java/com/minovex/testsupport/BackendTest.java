package com.minovex.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's HTTP library and FTP client reach the backend stand-in from inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void httpHttpsAndFtpReachTheStandIn() throws Exception {
        backend.answer("EmployeeService.asmx/GetCompanyList", "[]");
        backend.answer("api/Login", "{}");
        backend.status("api/Broken", 500);
        OkHttpClient client = new OkHttpClient();
        String asmx = client.newCall(new Request.Builder().url("http://hrms.example/WebService/EmployeeService.asmx/GetCompanyList?a=1").build()).execute().body().string();
        assertEquals("[]", asmx.substring(76, asmx.length() - 9));
        FormBody form = new FormBody.Builder().add("UserCode", "E 1").build();
        assertEquals("{}", client.newCall(new Request.Builder().url("https://uat.erpapi.example/api/Login").post(form).build()).execute().body().string());
        assertEquals("E 1", backend.form("api/Login").get("UserCode"));
        assertEquals(500, client.newCall(new Request.Builder().url("https://uat.erpapi.example/api/Broken").build()).execute().code());
        assertEquals(404, client.newCall(new Request.Builder().url("http://fleet.example/none").build()).execute().code());

        FTPClient ftp = new FTPClient();
        ftp.connect("files.example");
        assertTrue(ftp.login("YOUR_FTP_USER", "YOUR_FTP_PASSWORD"));
        ftp.enterLocalPassiveMode();
        ftp.cwd("AppFiles/UploadedImages/LateDeliveryReason");
        assertTrue(ftp.storeFile("a.jpg", new ByteArrayInputStream(new byte[]{1, 2})));
        assertEquals(2, backend.ftpFile("AppFiles/UploadedImages/LateDeliveryReason/a.jpg").length());
    }
}
