package com.minovex.retrofit;

/**
 * An error answer of the ERP API, as ErrorUtils converts it; the screens only pass it on.
 */
public class APIError {
}
