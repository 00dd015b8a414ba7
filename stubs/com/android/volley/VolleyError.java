// Stand-in for Volley's com.android.volley.VolleyError (Volley is not on Maven Central): a failed
// request, with the network response when one was read (unnamed.ResponsePayload here).
package com.android.volley;

import unnamed.ResponsePayload;

public class VolleyError extends Exception {
    public final ResponsePayload networkResponse;

    public VolleyError() {
        this.networkResponse = null;
    }

    public VolleyError(ResponsePayload response) {
        this.networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
