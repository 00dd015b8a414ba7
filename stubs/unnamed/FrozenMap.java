package unnamed;

/**
 * Stands in for Guava's RegularImmutableMap: a map that cannot be changed, kept as keys and values
 * alternating in one array.
 */
public final class FrozenMap {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public FrozenMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /** The value stored for key, or null when there is none. */
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            if (key.equals(alternatingKeysAndValues[2 * i])) {
                return alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
