package unnamed;

/** Stands in for Crashlytics' Settings: the answer of the settings endpoint. */
public final class AppSettings {
    public final long expiresAtMillis;

    public AppSettings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
