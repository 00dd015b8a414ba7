package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Dagger's MapBuilder and kotlin's collections MapBuilder (what buildMap fills): a
 * map filled in order, then handed out by build. build(true) hands out a read-only view, as
 * Dagger's does. Keys and values are untyped, as its callers fill it.
 */
public final class MapBuilder extends LinkedHashMap<Object, Object> {

    public MapBuilder() {
        super();
    }

    /** Room for expectedSize entries without growing. */
    public MapBuilder(int expectedSize) {
        super(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public Map<Object, Object> build() {
        return build(true);
    }

    public Map<Object, Object> build(boolean readOnly) {
        // Copies here; Dagger's build wraps its map uncopied.
        Map<Object, Object> copy = new LinkedHashMap<>(this);
        return readOnly ? Collections.unmodifiableMap(copy) : copy;
    }
}
