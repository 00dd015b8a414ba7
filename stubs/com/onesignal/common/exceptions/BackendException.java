package com.onesignal.common.exceptions;

/**
 * Stands in for the OneSignal push SDK's BackendException: a backend call answered with a failing
 * HTTP status, with the status code, the response body and the delay the backend asked for before
 * a retry (seconds, null when it named none). a and c are the SDK's obfuscated names of the status
 * and the retry delay.
 */
public class BackendException extends Exception {
    private final int statusCode;
    private final String response;
    public final int a;
    public final Integer c;

    public BackendException(int statusCode, String response, Integer retryAfterSeconds) {
        super("Backend call failed with status " + statusCode);
        this.statusCode = statusCode;
        this.response = response;
        this.a = statusCode;
        this.c = retryAfterSeconds;
    }

    public BackendException(int statusCode, String response) {
        this(statusCode, response, null);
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
