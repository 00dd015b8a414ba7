package unnamed;

import java.util.LinkedHashMap;

/** A keyed store of values; the kind tells its owner's use. */
public final class TaggedStore {
    public final byte kind;
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public TaggedStore(byte kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void put(Object key, Object value) {
        values.put(key, value);
    }
}
