package unnamed;

import javax.inject.Provider;

/**
 * Stands in for OneSignal's notification-permission controller as UpdateFetchIntervalAction sees it:
 * the provider of the current app config and the background-fetch interval it polls the permission at.
 */
public class BackgroundFetchState {
    public final Provider<?> configProvider;
    public long backgroundFetchInterval;

    public BackgroundFetchState(Provider<?> configProvider) {
        this.configProvider = configProvider;
    }
}
