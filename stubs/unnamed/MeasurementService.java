package unnamed;

/** Firebase Analytics' remote measurement service interface (zzgb); the stand-in has no calls. */
public interface MeasurementService {
    /** The runtime's checks that a component was created, as some frames call them. */
    static void checkComponent(Object component) {
        MeasurementRuntime.checkInitialized(component);
    }

    static void checkLogger(Object logger) {
        MeasurementRuntime.checkInitialized(logger);
    }

    static void checkPrefs(Object prefs) {
        MeasurementRuntime.checkInitialized(prefs);
    }
}
