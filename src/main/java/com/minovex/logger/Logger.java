/*
 * Static facade that forwards every call to one LoggerPrinter held in a class constant, so all
 * callers share that printer and its settings. init hands back the printer's Settings for a given
 * or default tag, the t overloads return a Printer bound to a tag and method count, and the level,
 * json and xml methods delegate unchanged.
 */
package com.minovex.logger;

public final class Logger {

    private static final String DEFAULT_TAG = "PRETTYLOGGER";
    private static final Printer printer = new LoggerPrinter();

    private Logger() {
        //no instance
    }

    public static Settings init() {
        // Falls back to the fixed PRETTYLOGGER tag when the caller supplies none.
        return printer.init(DEFAULT_TAG);
    }

    public static Settings init(String tag) {
        return printer.init(tag);
    }

    public static Printer t(String tag) {
        // Changes only the tag and reuses the method count from the printer's current settings.
        return printer.t(tag, printer.getSettings().getMethodCount());
    }

    public static Printer t(int methodCount) {
        // Changes only the method count and passes a null tag.
        return printer.t(null, methodCount);
    }

    public static Printer t(String tag, int methodCount) {
        return printer.t(tag, methodCount);
    }

    public static void d(String message, Object... args) {
        printer.d(message, args);
    }

    public static void e(String message, Object... args) {
        // The leading null makes this call resolve to Printer's Throwable overload, so the message
        // is logged with no throwable.
        printer.e(null, message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        printer.e(throwable, message, args);
    }

    public static void i(String message, Object... args) {
        printer.i(message, args);
    }

    public static void v(String message, Object... args) {
        printer.v(message, args);
    }

    public static void w(String message, Object... args) {
        printer.w(message, args);
    }

    public static void wtf(String message, Object... args) {
        printer.wtf(message, args);
    }

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    public static void json(String json) {
        printer.json(json);
    }

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    public static void xml(String xml) {
        printer.xml(xml);
    }

}
