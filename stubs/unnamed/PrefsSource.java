package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

/**
 * Produces the SharedPreferences a migration reads (the produceSharedPreferences lambda of
 * SharedPreferencesMigration). The kinds 3 to 5 name the app's legacy preference files; the names
 * of those files are not in this version's source, so each reads the app's default preferences
 * file (package name + "_preferences"), where the legacy keys lived.
 */
public final class PrefsSource implements Function0<SharedPreferences> {
    private final Context context;
    public final byte kind;

    public PrefsSource(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public SharedPreferences invoke() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
