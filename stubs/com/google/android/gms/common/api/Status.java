// Stand-in for Play services' com.google.android.gms.common.api.Status: a status code with its
// message and, for connection failures, the connection result.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final ConnectionResult connectionResult;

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
}
