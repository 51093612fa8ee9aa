package com.minovex.logger;

/**
 * What the printer prints: its method count (how many stack lines go with each message) and
 * its level (NONE silences it).
 */
public final class Settings {

    /**
     * Defaults: two stack lines per message, and every level printed.
     */
    private int methodCount = 2;
    private LogLevel logLevel = LogLevel.FULL;

    public Settings methodCount(int methodCount) {
        // Negative counts become 0, which means no stack lines.
        this.methodCount = Math.max(methodCount, 0);
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
