package unnamed;

/**
 * Stands in for Volley's Request: a JSON request with its cache entry, its delivery state and the
 * listener that gets the response body, plus the event markers Volley logs.
 */
public class Request2 extends JsonRequest {
    public final Object lock = new Object();
    public CachedEntry cacheEntry;
    public boolean delivered;
    public boolean canceled;
    public UnaryCallback listener;

    public Request2(String url, String body, UnaryCallback listener) {
        super(url, body);
        this.listener = listener;
    }

    public void addMarker(String marker) {
        if (NetLog.DEBUG) {
            NetLog.debug("%s %s", marker, url);
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public void cancel() {
        synchronized (lock) {
            canceled = true;
        }
    }

    /** Hands the response body to the listener. */
    public void deliverResponse(ResponsePayload response) {
        UnaryCallback target = listener;
        if (target != null) {
            target.invoke(response);
        }
    }

    public void finish(String tag) {
        addMarker(tag);
        listener = null;
    }

    @Override
    public String toString() {
        return (isCanceled() ? "[X] " : "[ ] ") + url;
    }
}
