package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for Firebase Analytics' preferences component (zzgw) as its health monitor reaches it:
 * the service host that owns it and the measurement's own preferences file.
 */
public final class HealthMonitorStore {
    public final Object owner;
    private final Context context;
    private SharedPreferences preferences;

    public HealthMonitorStore(Context context, MeasurementHost owner) {
        this.context = context;
        this.owner = owner;
    }

    /** Fails when the component was not set up (it has no context to read its preferences from). */
    public void ensureInitialized() {
        if (context == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
