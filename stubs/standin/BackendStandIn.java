/*
 * Stand-in for the company's servers, in-process for the tests and the start command.
 * HTTP on 127.0.0.1:80 and HTTPS on 443 (one handler), FTP on 21; stubs/hosts points every host the app
 * names here and stubs/standin.p12 is the certificate (pom.xml, surefire argLine).
 * It holds no answers of its own. A request's path is answered by, in this order: an answer a test set
 * (key = the path or any tail of it, e.g. "EmployeeService.asmx/EmployeeLogin"), else a file in the data
 * folder named after the path or a tail of it (<dir>/WebService/EmployeeService.asmx/EmployeeLogin answers
 * http://any-host/WebService/EmployeeService.asmx/EmployeeLogin), else 404. The version check and the app
 * store's page (play.google.com, the published version) are answered only from a test's call. *.asmx answers go out in the ASMX envelope. A status set for a path replaces 200
 * (status 0: the connection drops unanswered).
 * Every request is printed and kept: {method, url, content type, body}.
 * Static and plain-JDK typed, so that the one copy in the system class loader serves every sandbox.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public final class BackendStandIn {
    public static final String ENVELOPE_HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://tempuri.org/\">";
    public static final String ENVELOPE_TAIL = "</string>";
    private static final String VERSION_CHECK = "Get_MyMinovex_App_Version_detail";
    private static final String STORE_PAGE = "/store/apps/details";
    // the upload classes' users (CancelChequeUpload; the *MailUpload classes) and the folders they cwd into
    private static final String[][] FTP_USERS = {{"FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER"}, {"YOUR_FTP_USER", "YOUR_FTP_PASSWORD"}};
    private static final String[] FTP_FOLDERS = {"CompanyDocs/GUI/Operations/FM/FMDocuments/OwnerBrokerCancelChequeDtl",
            "AppFiles/UploadedImages/DepsApprovalReason", "AppFiles/UploadedImages/LateDeliveryReason",
            "AppFiles/UploadedImages/LatePODsubmissionReason"};

    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private static final List<String[]> requests = new CopyOnWriteArrayList<>();
    private static volatile File dataDir;
    private static File ftpRoot;

    private BackendStandIn() {
    }

    /** Starts the three servers once per JVM (later calls only change the data folder; null = none). */
    public static synchronized void start(String dataFolder) throws Exception {
        dataDir = dataFolder == null ? null : new File(dataFolder);
        if (ftpRoot != null) return;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", BackendStandIn::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        ftpRoot = Files.createTempDirectory("standin-ftp").toFile();
        reset();
        FtpServerFactory ftp = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(21);
        ftp.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        for (String[] u : FTP_USERS) {
            BaseUser user = new BaseUser();
            user.setName(u[0]);
            user.setPassword(u[1]);
            user.setHomeDirectory(ftpRoot.getPath());
            user.setAuthorities(Collections.singletonList(new WritePermission()));
            userManager.save(user);
        }
        ftp.setUserManager(userManager);
        ftp.createServer().start();
        System.out.println("[stand-in] HTTP :80, HTTPS :443, FTP :21 (files in " + ftpRoot + "), data folder " + dataDir);
    }

    // Robolectric puts Conscrypt first, which breaks the JDK's TLS server: use Conscrypt's when installed
    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore", "stubs/standin.p12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "standin").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext ssl = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    /** Forgets the answers, statuses, requests and FTP files of the last test. */
    public static synchronized void reset() {
        answers.clear();
        statuses.clear();
        requests.clear();
        delete(ftpRoot);
        for (String folder : FTP_FOLDERS) new File(ftpRoot, folder).mkdirs();
    }

    public static void answer(String path, String body) {
        answers.put(key(path), body);
    }

    public static void status(String path, int code) {
        statuses.put(key(path), code);
    }

    /** Every request so far, oldest first: {method, url, content type, body}. */
    public static List<String[]> requests() {
        return requests;
    }

    public static File ftpRoot() {
        return ftpRoot;
    }

    private static String key(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    private static <V> V find(Map<String, V> map, String path) {
        String best = null;
        for (String k : map.keySet()) if (path.endsWith(k) && (best == null || k.length() > best.length())) best = k;
        return best == null ? null : map.get(best);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String url = (ex.getHttpContext().getServer() instanceof HttpsServer ? "https://" : "http://")
                + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
        requests.add(new String[]{ex.getRequestMethod(), url, type, body});
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + url + (body.isEmpty() ? "" : "  " + body));
        String answer = find(answers, path);
        File dir = dataDir;
        for (int i = 0; answer == null && dir != null && i >= 0 && !path.contains(VERSION_CHECK) && !path.equals(STORE_PAGE); i = path.indexOf('/', i + 1)) {
            File f = new File(dir, path.substring(i));
            if (f.isFile()) answer = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        boolean asmx = path.contains(".asmx/");
        if (answer != null && asmx) answer = ENVELOPE_HEAD + answer + ENVELOPE_TAIL;
        Integer status = find(statuses, path);
        if (status != null && status == 0) { // status 0: the connection drops unanswered, as when no server is reached
            ex.close();
            return;
        }
        byte[] out = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (asmx ? "text/xml" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status != null ? status : answer != null ? 200 : 404, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        if (!f.equals(ftpRoot)) f.delete();
    }
}
