package unnamed;

/** Firebase Analytics' remote measurement service interface (zzgb); the stand-in has no calls. */
public interface MeasurementService {
    static void checkLogger(Object logger) {
        MeasurementRuntime.checkInitialized(logger);
    }
}
