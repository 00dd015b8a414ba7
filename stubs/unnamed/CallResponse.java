package unnamed;

import java.io.Closeable;

/** Stands in for OkHttp's Response as a call returns it: its code, whether it succeeded, closeable. */
public class CallResponse implements Closeable {
    public final int code;
    public final boolean successful;

    public CallResponse(int code) {
        this.code = code;
        this.successful = code >= 200 && code < 300;
    }

    /**
     * Does nothing in this stub; OkHttp's Response.close closes the response body.
     */
    @Override
    public void close() {
    }
}
