package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Stands in for Firebase Analytics' measurement service as its upload batch and its health
 * monitor's preferences reach it: its clock and its config (the app's runtime is MeasurementRuntime).
 */
public final class MeasurementHost {
    public final Clock clock;
    private final MeasurementConfig config = new MeasurementConfig();

    public MeasurementHost() {
        this(DefaultClock.getInstance());
    }

    public MeasurementHost(Clock clock) {
        this.clock = clock;
    }

    public MeasurementConfig config() {
        return config;
    }
}
