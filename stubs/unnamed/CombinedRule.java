package unnamed;

import android.content.SharedPreferences;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Copies every entry of two legacy preference sources that the store does not hold yet (the first
 * source wins over the second). The legacy files are left as they are.
 */
public final class CombinedRule implements Rule {
    private final PrefsSource first;
    private final PrefsSource second;

    public CombinedRule(PrefsSource first, PrefsSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object shouldMigrate(Object currentData, Continuation<? super Boolean> completion) {
        return !first.invoke().getAll().isEmpty() || !second.invoke().getAll().isEmpty();
    }

    @Override
    public Object migrate(Object currentData, Continuation<? super Object> completion) {
        MutablePreferences result = ((Preferences) currentData).toMutablePreferences();
        copyMissing(first.invoke(), result);
        copyMissing(second.invoke(), result);
        return result.toPreferences();
    }

    @SuppressWarnings("unchecked")
    private static void copyMissing(SharedPreferences preferences, MutablePreferences target) {
        Set<String> present = new java.util.HashSet<>();
        for (Preferences.Key<?> key : target.asMap().keySet()) {
            present.add(key.getName());
        }
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            if (present.contains(name) || value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                target.set(PreferencesKeys.booleanKey(name), (Boolean) value);
            } else if (value instanceof Float) {
                target.set(PreferencesKeys.floatKey(name), (Float) value);
            } else if (value instanceof Integer) {
                target.set(PreferencesKeys.intKey(name), (Integer) value);
            } else if (value instanceof Long) {
                target.set(PreferencesKeys.longKey(name), (Long) value);
            } else if (value instanceof String) {
                target.set(PreferencesKeys.stringKey(name), (String) value);
            } else if (value instanceof Set) {
                target.set(PreferencesKeys.stringSetKey(name), (Set<String>) value);
            }
        }
    }

    @Override
    public Object cleanUp(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
