package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for Kotlin's empty map where callers name it Headers: EMPTY is the map of no response headers.
 * Also OkHttp's Headers as its header reader builds them (namesAndValues).
 */
public final class Headers {
    public static final Map<String, String> EMPTY = Collections.emptyMap();

    /** As OkHttp's Headers (what its header reader builds): the names and values, alternating. */
    public String[] namesAndValues = new String[0];

    private Headers() {
    }

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
