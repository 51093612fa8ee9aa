package com.minovex.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The backend stand-in (stubs/standin/BackendStandIn) for tests: {@code @Rule public final Backend backend = new Backend();}
 * creates the manifest's content providers, starts it once per JVM and empties it before each test. A path is
 * the URL's path or any tail of it ("EmployeeService.asmx/EmployeeLogin"). Robolectric loads test classes in
 * sandbox class loaders, so every call goes to the system class loader's copy of the stand-in: one server,
 * whichever sandbox asks.
 */
public final class Backend extends ExternalResource {
    /**
     * Looked up on the first call and kept for every later one.
     */
    private static Class<?> standIn;
    private final String dataFolder;

    public Backend() {
        this(null);
    }

    /** With a data folder answering what the test does not (the start command's). */
    public Backend(String dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    protected void before() throws Exception {
        // Robolectric creates none of the manifest's content providers: create them as a device does (Picasso.get() needs one)
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Every provider the manifest names must be on the test classpath, or Class.forName fails
        // the test.
        if (providers != null) for (ProviderInfo p : providers) Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class));
        // start comes before reset, so the server exists before the previous test's answers and
        // requests are cleared.
        call("start", dataFolder);
        call("reset");
        // Retrofit picks its platform once, from the JVM's name: on "Dalvik" it answers on the main looper
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Creating a Builder is what makes Retrofit pick its platform, so it must happen while the
        // name reads Dalvik; the real name goes back at once.
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    /** The answer to a path (.asmx answers get the ASMX envelope). */
    public void answer(String path, String body) {
        call("answer", path, body);
    }

    /** The HTTP status a path answers with (the body: its answer if set, else none); 0 drops the connection unanswered. */
    public void status(String path, int code) {
        call("status", path, code);
    }

    /** The requests to a path, oldest first: {method, url, content type, body}. */
    @SuppressWarnings("unchecked")
    public List<String[]> requests(String path) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : (List<String[]>) call("requests")) {
            // The leading slash makes only whole segments match: "EmployeeLogin" matches
            // ".../EmployeeService.asmx/EmployeeLogin" but not ".../MyEmployeeLogin".
            if (URI.create(r[1]).getRawPath().endsWith(path.startsWith("/") ? path : "/" + path)) found.add(r);
        }
        return found;
    }

    /** The body of the last request to a path, null if none came. */
    public String body(String path) {
        List<String[]> r = requests(path);
        return r.isEmpty() ? null : r.get(r.size() - 1)[3];
    }

    /** The query and url-encoded form fields of the last request to a path, null if none came. */
    public Map<String, String> form(String path) {
        List<String[]> found = requests(path);
        if (found.isEmpty()) return null;
        String[] r = found.get(found.size() - 1);
        String query = URI.create(r[1]).getRawQuery();
        // Query and body are joined with "&". A body field overwrites a query field of the same
        // name, and a field with no "=" maps to "": "?a=1" plus body "a=2&b" gives {a=2, b=}.
        String fields = (query == null ? "" : query) + "&"
                + (r[2] != null && r[2].contains("x-www-form-urlencoded") ? r[3] : "");
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : fields.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return form;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file received over FTP, by its path from the FTP home ("AppFiles/UploadedImages/LateDeliveryReason/x.jpg"). */
    public File ftpFile(String path) {
        return new File((File) call("ftpRoot"), path);
    }

    /**
     * Idles the main looper until the condition holds (answers come from other threads), at most about 6 s; a condition
     * that throws a RuntimeException does not hold yet (the screen has not built that part).
     */
    public static void waitFor(BooleanSupplier condition) {
        // 300 rounds of 20 ms looper time plus a 20 ms sleep give the limit of about 6 s.
        for (int i = 0; !holds(condition); i++) {
            if (i == 300) throw new AssertionError("the screen never showed it; latest toast: " + ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Once the condition holds, 100 ms more lets work posted by the answer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    private static Object call(String name, Object... args) {
        try {
            // The system class loader's copy, so every Robolectric sandbox reaches the same
            // server.
            if (standIn == null) standIn = Class.forName("standin.BackendStandIn", true, ClassLoader.getSystemClassLoader());
            // The first public method with that name is used, so overloads are not told apart;
            // arguments pass unchanged.
            for (Method m : standIn.getMethods()) if (m.getName().equals(name)) return m.invoke(null, args);
            throw new NoSuchMethodException(name);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: " + name, e);
        }
    }
}
