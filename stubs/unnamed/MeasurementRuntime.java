package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Firebase Analytics' runtime (zzio): its clock, logger, stored flags, config, utilities and event logger. */
public final class MeasurementRuntime {
    public final Clock clock = DefaultClock.getInstance();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final MeasurementScion scion = new MeasurementScion(this);
    private final IdManager idManager;

    public MeasurementRuntime(String appId) {
        this.idManager = new IdManager(appId);
    }

    public IdManager getIdManager() {
        return idManager;
    }

    public static void checkLogger(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureActive(Object component) {
        checkRegistered(component);
    }

    /** The app's ids as the runtime knows them. */
    public static final class IdManager {
        private final String appId;

        IdManager(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
