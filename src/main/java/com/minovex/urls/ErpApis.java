package com.minovex.urls;

/**
 * The ERP screens' URL constants (issue 15 fills it); the fleet menu and PRQ screens implement it
 * and use none of its members.
 */
public interface ErpApis {
}
