package unnamed;

import org.json.JSONObject;

/** Crashlytics' parsed settings: when they expire, and the JSON they came from. */
public final class SettingsData {
    public final long expiresAtMillis;
    public final JSONObject json;

    public SettingsData(long expiresAtMillis, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.json = json;
    }
}
