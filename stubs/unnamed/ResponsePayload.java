package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Two library holders under this version's one name. A network response (Volley's
 * NetworkResponse): the body, whether the server answered 304, and the headers. Kind 2 is the
 * frame metrics aggregator's state (AndroidX FrameMetricsAggregator): the activities it listens
 * to, held weakly, and the listener that counts their frame durations.
 */
public final class ResponsePayload {
    public final byte kind;
    public final byte[] data;
    public final boolean notModified;
    public final List headers;
    public final Object listeners;
    public final Object frameListener;

    public ResponsePayload(byte kind) {
        this.kind = kind;
        this.data = null;
        this.notModified = false;
        this.headers = null;
        this.listeners = new ArrayList();
        this.frameListener = new FrameStatsListener();
    }

    public ResponsePayload(byte[] data, boolean notModified, List headers) {
        this.kind = 0;
        this.data = data;
        this.notModified = notModified;
        this.headers = headers;
        this.listeners = null;
        this.frameListener = null;
    }
}
