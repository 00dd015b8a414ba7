package unnamed;

import android.content.SharedPreferences;
import java.util.Set;

/**
 * DataStore's SharedPreferencesView: the legacy preferences a migration reads, limited to the keys
 * being migrated (an empty key set allows every key).
 */
public final class PreferencesSource {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferencesSource(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }

    /** Fails when key is not one of the keys being migrated. */
    public String requireKey(String key) {
        if (keys != null && !keys.isEmpty() && !keys.contains(key)) {
            throw new IllegalStateException("Can't access key outside migration: " + key);
        }
        return key;
    }
}
