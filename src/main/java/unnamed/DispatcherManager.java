/*
 * Resolves, once per process, the dispatcher pools used to launch coroutines, with double-checked
 * locking on a volatile field. The chooser runs under poolLock. If it throws, a lazy
 * DispatcherManager2 carrying a warning is used instead, and the first choice is recorded in
 * StartupTimeline. Outside the lock, the result is written to logcat. Warnings are either stored
 * in bootstrapResult or, once bootstrapFallback is true, sent through the logging facility.
 * launchOnIo and launchOnDefault launch blocks on the chosen scopes, and prewarm stores the
 * application context and starts prewarming at most once unless it fails.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import kotlinx.coroutines.Job;

public final class DispatcherManager {
    public static final DispatcherManager INSTANCE = new DispatcherManager();
    /**
     * Per-thread marker set while logWarning runs, so a warning raised during logging goes to
     * logcat instead of re-entering the logging facility.
     */
    public static final ThreadLocal reentrancyGuard = new ThreadLocal();
    public static final Object poolLock = new Object();
    public static final Object fallbackLock = new Object();
    public static final Object prewarmLock = new Object();
    /**
     * Volatile so that the unlocked fast-path read in getDispatchers sees a fully published value.
     */
    public static volatile DispatcherPools dispatcherPools;
    public static boolean bootstrapFallback;
    public static PoolChoice bootstrapResult;
    public static volatile boolean prewarmed;

    private DispatcherManager() {
    }

    public static DispatcherPools getDispatchers() {
        DispatcherPools cached = dispatcherPools;
        if (cached == null) {
            PoolChoice bootstrap;
            DispatcherPools resolved;
            synchronized (poolLock) {
                DispatcherPools existing = dispatcherPools;
                if (existing != null) {
                    return existing;
                }
                PoolRequest request = new PoolRequest(DispatcherAppContext.INSTANCE);
                try {
                    DispatcherConfig.INSTANCE.getClass();
                    bootstrap = PoolSelector.choose(request);
                } catch (Throwable failure) {
                    bootstrap = new PoolChoice(new DispatcherManager2(), "off, choice failed", true, failure);
                }
                // Re-read after the chooser runs. If pools were published by then, the new choice
                // is shut down and the published set wins.
                resolved = dispatcherPools;
                if (resolved != null) {
                    bootstrap.pools.shutdown();
                } else {
                    StartupTimeline timeline = StartupTimeline.INSTANCE;
                    String mode = bootstrap.pools instanceof DispatcherManager2 ? "lazy" : "bootstrap";
                    String message = bootstrap.summary;
                    timeline.getClass();
                    message.getClass();
                    // The compareAndSet from -1 records the time, mode and summary only for the
                    // first choice ever made.
                    if (StartupTimeline.poolsChosenMs.compareAndSet(-1L, StartupTimeline.nowMillis())) {
                        StartupTimeline.poolsName = mode;
                        StartupTimeline.choice = message;
                    }
                    dispatcherPools = bootstrap.pools;
                }
            }
            // False only when this call is nested inside an outer call that still holds poolLock;
            // logging is then skipped here.
            if (!Thread.holdsLock(poolLock)) {
                logMessage(new StringBuilder().append(bootstrap.summary).append("; pools=")
                        .append((bootstrap.pools instanceof DispatcherManager2) ? "lazy" : "bootstrap").toString(),
                        bootstrap.error, bootstrap.isWarning);
                // A warning is stored in bootstrapResult while bootstrapFallback is false, and is
                // logged right away only when it is true.
                if (bootstrap.isWarning) {
                    boolean fallback;
                    synchronized (fallbackLock) {
                        fallback = bootstrapFallback;
                        DispatcherConfig.INSTANCE.getClass();
                        if (!fallback) {
                            bootstrapResult = bootstrap;
                        }
                    }
                    if (fallback) {
                        try {
                            String text = "OneSignalDispatchers: sdk_dispatcher_bootstrap "
                                    .concat(new StringBuilder().append(bootstrap.summary).append("; pools=")
                                            .append((bootstrap.pools instanceof DispatcherManager2) ? "lazy" : "bootstrap").toString());
                            Throwable throwable = bootstrap.error;
                            Logging logger = Logging.INSTANCE;
                            Logging.log(LogLevel.WARN, text, throwable);
                        } catch (RuntimeException exception) {
                        }
                    }
                }
            }
            // resolved is non-null only when another set was already published; that set is
            // returned in place of the discarded choice.
            return resolved == null ? bootstrap.pools : resolved;
        } else {
            return cached;
        }
    }

    public static Job launchOnIo(Function3 block) {
        return ButtonSpecs.launch(getDispatchers().getIoScope(), null, null, new IoLaunchBody(block, null), 3);
    }

    public static Job launchOnDefault(Function3 block) {
        return ButtonSpecs.launch(getDispatchers().getDefaultScope(), null, null, new DefaultLaunchBody(block, null), 3);
    }

    /**
     * Sends a warning through the logging facility. It falls back to logcat if the facility throws
     * or if the call is re-entrant on the same thread.
     */
    public static void logWarning(String message, Throwable throwable) {
        ThreadLocal guard = reentrancyGuard;
        Object current = guard.get();
        Boolean enabled = Boolean.TRUE;
        // A nested call while already logging goes straight to logcat.
        if (Objects2.areEqual(current, enabled)) {
            logMessage(message, throwable, true);
            return;
        }
        guard.set(enabled);
        try {
            String text = "OneSignalDispatchers: ".concat(message);
            Logging logger = Logging.INSTANCE;
            Logging.log(LogLevel.WARN, text, throwable);
        } catch (RuntimeException exception) {
            logMessage(message, throwable, true);
        } finally {
            // remove rather than set false, so the thread-local holds nothing after each call.
            guard.remove();
        }
    }

    /**
     * Writes straight to Android logcat, gated by the logging level. Warnings carry the throwable,
     * info lines drop it, and any runtime failure is swallowed.
     */
    public static void logMessage(String message, Throwable throwable, boolean warn) {
        String text = "sdk_dispatcher_bootstrap: ".concat(message);
        try {
            if (Logging.isLoggable(warn ? LogLevel.WARN : LogLevel.INFO)) {
                if (warn) {
                    Log.w("OneSignal", text, throwable);
                    return;
                }
                Log.i("OneSignal", text);
            }
        } catch (RuntimeException exception) {
        }
    }

    /**
     * Stores the application context on the first non-null context, keeping null if
     * getApplicationContext throws, then starts prewarming the pools only once.
     */
    public static void prewarm(Context context) {
        if (context != null) {
            DispatcherAppContext.INSTANCE.getClass();
            if (DispatcherAppContext.context == null) {
                Context appContext = null;
                try {
                    appContext = context.getApplicationContext();
                } catch (Throwable ignored) {
                }
                DispatcherAppContext.context = appContext;
            }
        }
        if (prewarmed) {
            return;
        }
        synchronized (prewarmLock) {
            if (prewarmed) {
                return;
            }
            // The flag is raised before prewarming so that concurrent callers return at once; a
            // failure below lowers it again so a later call can retry.
            prewarmed = true;
        }
        try {
            getDispatchers().startPrewarm();
        } catch (Throwable failure) {
            synchronized (prewarmLock) {
                prewarmed = false;
            }
            logWarning("prewarm failed", failure);
        }
    }
}
