package unnamed;

import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DataStore's SharedPreferencesMigration: when any of the keys is still in the legacy preferences,
 * the migrate function copies them into the store's data; afterwards the migrated keys are
 * removed from the legacy file.
 */
public final class PreferenceFilter implements Rule {
    private final PrefsSource source;
    private final Set<String> keys;
    private final CallContext migrate;

    public PreferenceFilter(PrefsSource source, Set<String> keys, CallContext migrate) {
        this.source = source;
        this.keys = keys;
        this.migrate = migrate;
    }

    @Override
    public Object shouldMigrate(Object currentData, Continuation<? super Boolean> completion) {
        SharedPreferences preferences = source.invoke();
        if (keys.isEmpty()) {
            return !preferences.getAll().isEmpty();
        }
        for (String key : keys) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object migrate(Object currentData, Continuation<? super Object> completion) {
        return migrate.invoke(new PreferencesSource(source.invoke(), keys), currentData, completion);
    }

    @Override
    public Object cleanUp(Continuation<? super Unit> completion) {
        SharedPreferences preferences = source.invoke();
        SharedPreferences.Editor editor = preferences.edit();
        if (keys.isEmpty()) {
            editor.clear();
        } else {
            for (String key : keys) {
                editor.remove(key);
            }
        }
        // A failed commit throws IllegalStateException here, where DataStore throws IOException,
        // and this stub never deletes the emptied legacy file, which DataStore does.
        if (!editor.commit()) {
            throw new IllegalStateException("Unable to delete migrated keys from SharedPreferences.");
        }
        return Unit.INSTANCE;
    }
}
