package com.minovex.testsupport;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.rules.ExternalResource;

/**
 * The backend stand-in (stubs/standin/BackendStandIn) for tests: {@code @Rule public final Backend backend = new Backend();}
 * starts it once per JVM and empties it before each test. A path is the URL's path or any tail of it
 * ("EmployeeService.asmx/EmployeeLogin"). Robolectric loads test classes in sandbox class loaders, so every
 * call goes to the system class loader's copy of the stand-in: one server, whichever sandbox asks.
 */
public final class Backend extends ExternalResource {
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
    protected void before() {
        call("start", dataFolder);
        call("reset");
        // Retrofit picks its platform once, from the JVM's name: on "Dalvik" it answers on the main looper
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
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

    private static Object call(String name, Object... args) {
        try {
            if (standIn == null) standIn = Class.forName("standin.BackendStandIn", true, ClassLoader.getSystemClassLoader());
            for (Method m : standIn.getMethods()) if (m.getName().equals(name)) return m.invoke(null, args);
            throw new NoSuchMethodException(name);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: " + name, e);
        }
    }
}
