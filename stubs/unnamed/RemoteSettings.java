package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Firebase Sessions' RemoteSettings: e is its cache.
 */
public class RemoteSettings {
    /** Stand-in for the settings cache: c stores a config. */
    public interface SettingsCache {
        Object c(SessionConfigs config, Continuation<?> continuation);
    }

    /** The cache duration used when the fetched settings give none: one day in seconds. */
    public static final int g = 86400;

    public SettingsCache e;
}
