package com.onesignal.common.exceptions;

/**
 * Stands in for the OneSignal push SDK's BackendException: a backend call answered with a failing
 * HTTP status, with the status code and the response body.
 */
public class BackendException extends Exception {
    private final int statusCode;
    private final String response;

    public BackendException(int statusCode, String response) {
        super("Backend call failed with status " + statusCode);
        this.statusCode = statusCode;
        this.response = response;
    }

    public BackendException(int statusCode) {
        this(statusCode, null);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponse() {
        return response;
    }
}
