/*
 * Here settings starts null and nothing fills it, unlike Crashlytics, which starts it with default
 * settings.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

/**
 * Crashlytics' SettingsController: the settings in use, the task completed when fresh settings
 * arrive, and where they are cached.
 */
public final class SettingsController {
    public final Object context;
    public final Object appInfo;
    public final Object settingsParser;
    public final Object cacheFile;
    public final AtomicReference<Object> settings = new AtomicReference<>();
    public final AtomicReference<Object> settingsTask = new AtomicReference<>();

    public SettingsController(Context context, Object appInfo, SettingsHolder settingsParser, CacheFile cacheFile) {
        this.context = context;
        this.appInfo = appInfo;
        this.settingsParser = settingsParser;
        this.cacheFile = cacheFile;
        this.settingsTask.set(new TaskCompletionHolder());
    }

    public static void logSettings(String prefix, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", prefix + json.toString());
        }
    }
}
