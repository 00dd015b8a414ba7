// Stand-in for Volley's AuthFailureError: the server answered 401 or 403.
package com.android.volley;

import unnamed.ResponsePayload;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(ResponsePayload response) {
        super(response);
    }
}
