package unnamed;

/** Stands in for Crashlytics' CrashlyticsCore: holds the controller that writes and sends reports. */
public final class CrashCore {
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
