// Stand-in for Volley's ClientError: the server answered with a 4xx code.
package com.android.volley;

import unnamed.ResponsePayload;

public class ClientError extends ServerError {
    public ClientError() {
    }

    public ClientError(ResponsePayload response) {
        super(response);
    }
}
