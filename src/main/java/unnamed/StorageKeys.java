package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The preferences that record which code each package was given: a key per code whose value is the
 * set of packages with it, the count of packages recorded and the package recorded last. The two
 * keys' stored names are not part of this source; these are this build's.
 */
public final class StorageKeys {
    public static final PreferenceKey countKey = new PreferenceKey("recorded_package_count");
    public static final PreferenceKey lastKey = new PreferenceKey("last_recorded_package");

    private StorageKeys() {
    }

    /** The key of the code set holding the package, or null when none holds it. */
    public static PreferenceKey findKey(KeyedValueSource store, String packageName) {
        for (Object o : store.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Only set-valued entries count; the instanceof check skips the count and last-package
            // values.
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(packageName)) {
                // The first match wins; if several sets hold the package, the map's iteration
                // order decides which.
                return (PreferenceKey) entry.getKey();
            }
        }
        return null;
    }

    /** Takes the package out of every code set holding it. */
    public static void removeKey(KeyedValueSource store, String packageName) {
        Iterator iterator = store.asMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(packageName)) {
                // A copy is changed, not the set read from asMap, and then stored under the same
                // key.
                java.util.HashSet remaining = new java.util.HashSet((Set) entry.getValue());
                remaining.remove(packageName);
                // A set left empty is stored as empty, not removed.
                store.set((PreferenceKey) entry.getKey(), remaining);
            }
        }
    }
}
