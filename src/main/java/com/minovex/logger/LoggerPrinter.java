/*
 * Every level method funnels into one synchronized log method, which takes the one-shot tag and
 * method count that t() left on the calling thread, clears them, and drops the message when the
 * level is NONE. Messages go through String.format only when arguments are given, a throwable's
 * stack trace is appended, and json and xml pretty-print their input before logging it at debug
 * level. The caller frames that follow the message are found by skipping frames of this package,
 * java.lang.Thread and dalvik.
 */
package com.minovex.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Writes Logger's messages to Android's log under its tag, each followed by the calling methods
 * that its settings' method count asks for. A tag or method count given with t() holds for the
 * next message only.
 */
final class LoggerPrinter implements Printer {

    /**
     * Spaces per nesting level when json() re-serializes an object or array.
     */
    private static final int JSON_INDENT = 4;

    private String tag;
    private Settings settings = new Settings();
    /**
     * Per-thread overrides, so a t() on one thread never changes the tag or frame count of a
     * message logged on another.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final ThreadLocal<Integer> localMethodCount = new ThreadLocal<>();

    LoggerPrinter() {
        // Every new printer starts with this default tag and fresh settings, passing the same
        // checks as a later init.
        init("PRETTYLOGGER");
    }

    @Override
    public Settings init(String tag) {
        // A blank tag such as three spaces is rejected just like null or empty.
        if (tag == null || tag.trim().length() == 0) {
            throw new IllegalArgumentException("tag may not be null or empty");
        }
        this.tag = tag;
        // Each init replaces the settings with a fresh instance, so changes made to a Settings
        // returned earlier no longer apply.
        this.settings = new Settings();
        return settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Printer t(String tag, int methodCount) {
        // A null tag keeps the default tag, but the method count is stored either way.
        if (tag != null) {
            localTag.set(tag);
        }
        localMethodCount.set(methodCount);
        return this;
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        // Delegates with a null throwable, so the message goes out at ERROR without a stack trace.
        e(null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        // Logs at ASSERT priority through Log.println rather than through Log.wtf.
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        if (json == null || json.trim().length() == 0) {
            d("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                // toString with JSON_INDENT re-indents at four spaces per level, and the result
                // goes through d(), so it logs at DEBUG.
                d(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                d(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                // Input that starts with anything but { or [ after trimming, a bare number for
                // example, is reported at ERROR without parsing.
                e("Invalid Json");
            }
        } catch (JSONException e) {
            // With a cause, its message is followed by the raw input; without one, only the
            // exception's own message is logged.
            e(e.getCause() == null ? e.getMessage() : e.getCause().getMessage() + "\n" + json);
        }
    }

    @Override
    public void xml(String xml) {
        if (xml == null || xml.trim().length() == 0) {
            d("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Turns indentation on and sets the transformer's indent-amount output property to two
            // spaces.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            // Inserts a line break after the first > of the transformed output before logging at
            // DEBUG.
            d(xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (TransformerException e) {
            e(e.getCause() == null ? e.getMessage() : e.getCause().getMessage() + "\n" + xml);
        }
    }

    private synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        // Both overrides are read before they are removed, and removal comes before the level
        // check, so a t() is used up even when nothing is printed.
        String tag = localTag.get() != null ? localTag.get() : this.tag;
        int methodCount = localMethodCount.get() != null ? localMethodCount.get() : settings.getMethodCount();
        localTag.remove();
        localMethodCount.remove();
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        // With no arguments the message is left as is, so a % sign in it prints literally instead
        // of acting as a format.
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(message, args));
        if (throwable != null) {
            text += " : " + Log.getStackTraceString(throwable);
        }
        StringBuilder builder = new StringBuilder(text);
        // The trace is taken inside log, so it starts with the frames of Thread.getStackTrace and
        // of this package, which firstCallerIndex skips.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = firstCallerIndex(trace);
        // With a method count of 2 and the caller at index 5, frames 5 and 6 are appended; a count
        // of 0 appends none, and the trace length caps the loop.
        for (int i = first; i < first + methodCount && i < trace.length; i++) {
            builder.append("\n    at ").append(trace[i]);
        }
        Log.println(priority, tag, builder.toString());
    }

    /** The first stack frame outside this package's classes, that is, the caller of Logger. */
    private static int firstCallerIndex(StackTraceElement[] trace) {
        // Starts at 1 and skips frames whose class begins with this package's name,
        // java.lang.Thread or dalvik.; if every frame is skipped it returns trace.length, so log
        // appends no frames.
        for (int i = 1; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (!name.startsWith(Logger.class.getPackage().getName()) && !name.startsWith("java.lang.Thread")
                    && !name.startsWith("dalvik.")) {
                return i;
            }
        }
        return trace.length;
    }
}
