package unnamed;

import java.io.IOException;

/**
 * Stands in for OkHttp's RealCall: one request bound to the client that runs it. This build has no
 * network stack behind the client, so execute fails with an IOException the callers already
 * handle as a failed request.
 */
public class HttpCall {
    public final Object client;
    public final Object request;
    public volatile boolean canceled;

    public HttpCall(Object client, Object request) {
        this.client = client;
        this.request = request;
    }

    /**
     * A second execute is not rejected here, unlike OkHttp.
     */
    public CallResponse execute() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        throw new IOException("No HTTP transport in this build for " + request);
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
