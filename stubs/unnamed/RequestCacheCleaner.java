package unnamed;

import java.util.Map;

/** Holds the entries of a request cache to be cleaned; clean empties the map. */
public final class RequestCacheCleaner {
    public final Map<?, ?> entries;

    public RequestCacheCleaner(Map<?, ?> entries) {
        this.entries = entries;
    }

    public void clean() {
        entries.clear();
    }
}
