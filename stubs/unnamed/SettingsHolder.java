package unnamed;

import org.json.JSONObject;

/**
 * Crashlytics' settings parser: the settings expire at "expires_at" when present, else after
 * "cache_duration" seconds (one hour by default) from now.
 */
public final class SettingsHolder {
    private final com.google.android.gms.common.util.Clock clock;

    public SettingsHolder(com.google.android.gms.common.util.Clock clock) {
        this.clock = clock;
    }

    public SettingsData parse(JSONObject json) {
        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = clock.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        }
        return new SettingsData(expiresAt, json);
    }
}
