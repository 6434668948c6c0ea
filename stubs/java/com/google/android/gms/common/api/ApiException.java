package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an API failure with its status code.
 */
public class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode) {
        super("API failure " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
