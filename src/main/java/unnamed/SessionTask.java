/*
 * A Runnable for an analytics front end whose action is chosen by kind. Kind 0 stores a new
 * session timeout and logs it. Any other kind performs a full reset of the collected analytics
 * data and records the given value as the reset time. The constructor null-checks the target for
 * every kind except 1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {
    public final byte kind;
    public final long durationMillis;
    public final AnalyticsFrontend target;

    /**
     * Only kind 1 skips the null check on target.
     */
    public SessionTask(AnalyticsFrontend target, long durationMillis, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.durationMillis = durationMillis;
                this.target = target;
                return;

            default:
                this.durationMillis = durationMillis;
                Objects.requireNonNull(target);
                this.target = target;
                return;
        }
    }

    @Override
    public final void run() {
        // Any kind other than 0, including 1, takes the reset branch.
        byte kind = this.kind;
        long durationMillis = this.durationMillis;
        AnalyticsFrontend target = this.target;
        switch (kind) {
            case 0: {
                MeasurementScope scope = (MeasurementScope) target.scope;
                PersistedConfig config = scope.config;
                MeasurementScope.checkConfig(config);
                config.sessionTimeout.set(durationMillis);
                MeasurementLog log = scope.log;
                MeasurementScope.checkLog(log);
                log.verbose.logWithValue(durationMillis, "Session timeout duration set");
                return;
            }
            default: {
                // The thread and initialization checks run before any persisted state is changed.
                target.checkOnWorkerThread();
                target.checkInitialized();
                MeasurementScope scope = (MeasurementScope) target.scope;
                MeasurementLog log = scope.log;
                MeasurementScope.checkLog(log);
                log.verbose.log("Resetting analytics data (FE)");
                SessionTracker tracker = scope.sessionTracker;
                MeasurementScope.checkComponent(tracker);
                tracker.checkOnWorkerThread();
                EngagementTimer timer = tracker.timer;
                timer.scheduler.cancel();
                // Cancels the pending engagement timing, then restarts both timestamps at the
                // current elapsed realtime, so engagement is measured again from the reset.
                timer.lastTime = timer.startTime = ((MeasurementScope) timer.scope).clock.elapsedRealtime();
                scope.database().clearData();
                // The enabled state is read before the config is cleared, so it can be written
                // back afterwards and stored in resetWhileDisabled.
                boolean disabled = !scope.isEnabled();
                PersistedConfig config = scope.config;
                MeasurementScope.checkConfig(config);
                config.resetTime.set(durationMillis);
                MeasurementScope configScope = (MeasurementScope) config.scope;
                PersistedConfig currentConfig = configScope.config;
                MeasurementScope.checkConfig(currentConfig);
                // The instance id is cleared only when one is stored.
                if (!TextUtils.isEmpty(currentConfig.instanceId.get())) {
                    config.instanceId.set(null);
                }
                config.engagementTime.set(0L);
                config.pauseTime.set(0L);
                // When the settings defer the reset, the measurement-enabled flag is left as it
                // was.
                if (!configScope.settings.isResetDeferred()) {
                    config.setMeasurementEnabled(!disabled);
                }
                config.consentState.set(null);
                config.consentTime.set(0L);
                config.storedParams.store(null);
                ServiceClient client = scope.serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // The app info is built before the local data store is cleared, and is then handed
                // to the queued ResetTask.
                AppInfo appInfo = client.buildAppInfo(false);
                client.prepareReset();
                ((MeasurementScope) client.scope).dataStore().clearAll();
                client.runOrQueue(new ResetTask(client, appInfo, (byte) 0));
                MeasurementScope.checkComponent(tracker);
                tracker.engagement.resetState();
                target.resetWhileDisabled = disabled;
                scope.serviceClient().requestData(new AtomicReference<>());
                return;
            }
        }
    }
}
