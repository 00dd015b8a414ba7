package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Firebase Analytics' config (zzai): which flags are on, optionally for one app id. All are off by default. */
public final class MeasurementConfig {
    private final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }

    public void enable(String flag) {
        enabled.add(flag);
    }

    /** An int flag's value for the app (appId may be null); the flag's default, as no remote config comes. */
    public int getInt(String appId, ConfigFlags flag) {
        return ((Number) flag.get(null)).intValue();
    }
}
