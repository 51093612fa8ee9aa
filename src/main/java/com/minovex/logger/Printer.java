/*
 * Contract for a logger back end: init takes a tag and returns Settings, t yields a Printer for a
 * tag and method count, and the remaining methods print messages, JSON or XML.
 */
package com.minovex.logger;

public interface Printer {
    Settings init(String tag);

    Settings getSettings();

    Printer t(String tag, int methodCount);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    void json(String json);

    void xml(String xml);
}
