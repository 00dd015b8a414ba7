/*
 * Starts measurement sessions from the worker thread, which each public method checks first.
 * maybeStartSession refreshes activity tracking, marks a new session as due when the previous one
 * timed out, records the activity time, and starts a session if the due flag is set.
 * checkForegroundSession marks a session as due on timeout and starts it at once only when the
 * process is in the foreground. startSession records the session id as a user property and in
 * preferences, clears the due flag and logs the start events.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.Clock;

public final class SessionTracker extends MeasurementComponent {
    public final void startSession(long ts, long elapsed) {
        checkOnWorker();
        MeasurementService service = (MeasurementService) this.runtime;
        // When the service is disabled, nothing is written or logged.
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.checkPrefs(prefs);
            prefs.lastActivityTime.set(ts);
            long elapsedRealtime = service.clock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.checkLogger(logger);
            logger.debug.logValue(elapsedRealtime, "Session started, time");
            // The session id is the start time in whole seconds: ts 12345 ms gives id 12.
            long sessionId = ts / 1000L;
            Long sessionIdValue = sessionId;
            EventLogger events = service.events;
            MeasurementService.checkComponent(events);
            events.setUserProperty(ts, sessionIdValue, "auto", "_sid");
            MeasurementService.checkPrefs(prefs);
            prefs.sessionId.set(sessionId);
            // Clearing the flag keeps later maybeStartSession calls from starting another session
            // until a timeout sets it again.
            prefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.checkComponent(events);
            events.logEvent(ts, elapsed, bundle, "auto", "_s");
            String prefString = prefs.referrer.read();
            // The extra _ssr event is logged only for a non-empty stored referrer; null counts as
            // empty.
            if (!TextUtils.isEmpty(prefString)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", prefString);
                MeasurementService.checkComponent(events);
                events.logEvent(ts, elapsed, bundle2, "auto", "_ssr");
            }
        }
    }

    public final void checkForegroundSession() {
        checkOnWorker();
        MeasurementService service = (MeasurementService) this.runtime;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        Clock clock = service.clock;
        if (prefs.isSessionTimedOut(clock.currentTimeMillis())) {
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.checkPrefs(prefs2);
            prefs2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a background
            // process only gets the due flag set.
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                startSession(clock.currentTimeMillis(), clock.elapsedRealtime());
            }
        }
    }

    public final void maybeStartSession(long ts, long elapsed) {
        checkOnWorker();
        MeasurementService service = (MeasurementService) this.runtime;
        ActivityTracker tracker = service.activityTracker;
        MeasurementService.checkComponent(tracker);
        tracker.refresh();
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        // The timeout check uses ts before lastActivityTime is overwritten with it below.
        if (prefs.isSessionTimedOut(ts)) {
            MeasurementService.checkPrefs(prefs);
            prefs.startNewSession.set(true);
            service.identity().resetId();
        }
        MeasurementService.checkPrefs(prefs);
        prefs.lastActivityTime.set(ts);
        BooleanPref flag = prefs.startNewSession;
        // The flag is read from shared preferences, with its default, only on first access, and is
        // cached in value after that.
        if (!flag.loaded) {
            flag.loaded = true;
            MeasurementPrefs store = flag.owner;
            String keyName = flag.key;
            boolean defaultValue = flag.defaultValue;
            flag.value = store.sharedPreferences().getBoolean(keyName, defaultValue);
        }
        if (flag.value) {
            startSession(ts, elapsed);
        }
    }

    public SessionTracker(MeasurementService service) {
        super(service);
    }
}
