package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import java.util.Map;

/**
 * Preferences DataStore's Preferences / MutablePreferences under this version's name: a map of
 * preference keys to values, backed by the real androidx MutablePreferences. toPreferences (from
 * Preferences) gives a frozen copy.
 */
public class StateScope extends Preferences {
    private final MutablePreferences values;

    public StateScope() {
        this(PreferencesFactory.createEmpty());
    }

    public StateScope(Preferences source) {
        this.values = source.toMutablePreferences();
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return values.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return values.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return values.asMap();
    }

    /** The keys set here, as the app's own preference keys (by name). */
    public java.util.Set<PreferenceKey> preferenceKeys() {
        java.util.LinkedHashSet<PreferenceKey> keys = new java.util.LinkedHashSet<>();
        for (Preferences.Key<?> key : values.asMap().keySet()) {
            keys.add(new PreferenceKey(key.getName()));
        }
        return keys;
    }

    /** A mutable copy; changes to it do not reach this instance. */
    public StateScope toMutable() {
        return new StateScope(this);
    }

    /**
     * Sets a key's value. A key that is not a DataStore key (a preference key object of the app's
     * own code) stands for the DataStore key of the same name, its toString.
     */
    public void set(Object key, Object value) {
        values.set(keyOf(key), value);
    }

    @SuppressWarnings("unchecked")
    private static Preferences.Key<Object> keyOf(Object key) {
        if (key instanceof Preferences.Key) {
            return (Preferences.Key<Object>) key;
        }
        return new Preferences.Key<>(String.valueOf(key));
    }

    /** The same as set, under the name some callers give it. */
    public void put(Object key, Object value) {
        set(key, value);
    }

    public Object remove(Object key) {
        return values.remove(keyOf(key));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Preferences && asMap().equals(((Preferences) other).asMap());
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
