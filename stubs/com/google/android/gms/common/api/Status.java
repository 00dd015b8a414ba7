/*
 * Carries a status code, an optional message and a connection result, with three shared constants.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/** Stands in for Play services' Status: a status code, its message and the connection result behind it. */
public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null);
    public static final Status RESULT_CANCELED = new Status(16, null);

    private final int statusCode;
    private final String statusMessage;
    private final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        // Always prints resolution=null, because this stub keeps no resolution PendingIntent,
        // unlike Play services' Status.
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage + "}";
    }
}
