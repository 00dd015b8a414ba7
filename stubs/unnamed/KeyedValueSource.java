package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for DataStore's MutablePreferences as the app's preference code names it: preference
 * values by key. A frozen one (what the store hands out) refuses changes.
 */
public final class KeyedValueSource {
    private final Map<PreferenceKey<?>, Object> values = new LinkedHashMap<>();
    private boolean frozen;

    public KeyedValueSource(boolean startFrozen) {
        this.frozen = startFrozen;
    }

    /** The values by key, read-only. */
    public Map<PreferenceKey<?>, Object> values() {
        return Collections.unmodifiableMap(values);
    }

    public Map<PreferenceKey<?>, Object> asMap() {
        return values();
    }

    public Object get(PreferenceKey<?> key) {
        Object value = values.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public void set(PreferenceKey<?> key, Object value) {
        put(key, value);
    }

    /** Stores value under key; a set is kept as a read-only copy and null removes the key. */
    public void put(PreferenceKey<?> key, Object value) {
        checkNotFrozen();
        if (value == null) {
            values.remove(key);
        } else if (value instanceof Set) {
            values.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet<>((Set<?>) value)));
        } else if (value instanceof byte[]) {
            values.put(key, ((byte[]) value).clone());
        } else {
            values.put(key, value);
        }
    }

    public void clear() {
        checkNotFrozen();
        values.clear();
    }

    /** A frozen copy, as the store hands preferences out. */
    public KeyedValueSource toPreferences() {
        KeyedValueSource copy = new KeyedValueSource(false);
        copy.values.putAll(values);
        copy.frozen = true;
        return copy;
    }

    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValueSource && values.equals(((KeyedValueSource) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
