package unnamed;

import org.json.JSONArray;

/**
 * Stands in for the OneSignal push SDK's ConfigModel (under this version's name): the SDK's remote
 * config values, at the SDK's own defaults, as no backend hands out others here.
 */
public class AppConfig2 {
    /** Milliseconds to wait after a create before posting more operations for the same key. */
    public long opRepoPostCreateDelay = 5_000L;
    /** Milliseconds after a create during which a missing record is retried. */
    public long opRepoPostCreateRetryUpTo = 60_000L;
    /** Milliseconds between background checks of the notification permission. */
    public long backgroundFetchNotificationPermissionInterval = 86_400_000L;
    /** The notification channels the dashboard defines; null when none were received. */
    public JSONArray notificationChannels;

    public long getOpRepoPostCreateDelay() {
        return opRepoPostCreateDelay;
    }

    public long getOpRepoPostCreateRetryUpTo() {
        return opRepoPostCreateRetryUpTo;
    }

    public long getBackgroundFetchNotificationPermissionInterval() {
        return backgroundFetchNotificationPermissionInterval;
    }

    public JSONArray getNotificationChannels() {
        return notificationChannels;
    }
}
