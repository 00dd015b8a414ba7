package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Volley's Request: its cache key, the markers of its way through the queue, and the
 * waiting-list owner that releases the next request with the same key when it finishes.
 */
public class NetworkRequest implements Comparable<NetworkRequest> {
    public final String cacheKey;
    public final Object lock = new Object();
    public RequestBuilder requestBuilder;
    public final List<String> markers = new ArrayList<>();
    /**
     * Defaults to 0 until it is assigned.
     */
    public int sequence;

    public NetworkRequest(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public int compareTo(NetworkRequest other) {
        // Ordered by sequence alone, ascending; two requests with the same sequence compare equal.
        return Integer.compare(sequence, other.sequence);
    }
}
