package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for Kotlin's empty map where callers name it Headers: EMPTY is the map of no response headers. */
public final class Headers {
    public static final Map<String, String> EMPTY = Collections.emptyMap();

    private Headers() {
    }
}
