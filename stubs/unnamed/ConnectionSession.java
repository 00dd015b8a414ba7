package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A session over a lazily opened resource: its results, and a failure offered to them when the
 * session ends with one; the resource is closed only if it was opened.
 */
public final class ConnectionSession {
    public final LazyValue resource;
    public final Queue<Object> results = new ConcurrentLinkedQueue<>();

    public ConnectionSession(LazyValue resource) {
        this.resource = resource;
    }
}
