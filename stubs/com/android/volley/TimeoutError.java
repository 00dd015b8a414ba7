// Stand-in for Volley's TimeoutError: the socket timed out.
package com.android.volley;

public class TimeoutError extends VolleyError {
    public TimeoutError() {
    }
}
