// Stand-in for Volley's ServerError: the server answered with an error code.
package com.android.volley;

import unnamed.ResponsePayload;

public class ServerError extends VolleyError {
    public ServerError() {
    }

    public ServerError(ResponsePayload response) {
        super(response);
    }
}
