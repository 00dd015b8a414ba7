/*
 * Stand-in for WorkManager's androidx.work.Constraints under this version's name, with its full
 * constructor. WorkRequestBuilder hands the network type on to the androidx.work stand-in, which
 * waits for it; the in-process WorkManager does not wait for charging, idle, battery, storage or
 * content-URI conditions.
 */
package unnamed;

import java.util.Set;

public final class JobConstraints {
    public final NetworkRequestHolder requiredNetworkRequest;
    public final NetworkKind requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<ContentUri> contentUriTriggers;

    public JobConstraints(NetworkRequestHolder requiredNetworkRequest, NetworkKind requiredNetworkType,
                          boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                          boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
                          long contentTriggerMaxDelayMillis, Set<ContentUri> contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
