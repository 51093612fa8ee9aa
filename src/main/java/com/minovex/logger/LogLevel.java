/*
 * Declares two logging levels, FULL and NONE, as plain constants.
 */
package com.minovex.logger;

public enum LogLevel {
    FULL,
    NONE;
}
