/*
 * Stand-in for WorkManager's androidx.work.WorkManager: runs enqueued work in this process. Each
 * request waits out its initial delay and its network constraint, then its worker is built
 * through the WorkerFactory of the app's Configuration (the Application's
 * Configuration.Provider, else the default factory) and started. A Retry result runs the work
 * again after an exponential backoff (30 s doubling, at most 5 h) with the attempt count raised.
 * Nothing is persisted: work does not outlive the process.
 */
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static final long INITIAL_BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    /** How often work that waits for its network looks again. */
    private static final long CONSTRAINT_RECHECK_MILLIS = 30_000L;

    private static WorkManager instance;

    private final Context appContext;
    private final Configuration configuration;
    private final ScheduledExecutorService scheduler;
    private final ExecutorService backgroundExecutor;
    private final Map<String, WorkEntry> uniqueWork = new HashMap<>();

    private WorkManager(Context appContext, Configuration configuration) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.scheduler = Executors.newSingleThreadScheduledExecutor(threads("WM-scheduler"));
        this.backgroundExecutor = Executors.newCachedThreadPool(threads("WM-worker"));
    }

    /**
     * The WorkManager of the context's Application. A process has one Application; when a host
     * (a test run) makes a new one, the old manager's threads are stopped and a new one is built.
     */
    public static WorkManager getInstance(Context context) {
        synchronized (WorkManager.class) {
            Context app = context.getApplicationContext();
            if (app == null) {
                app = context;
            }
            // WorkManager itself keeps one instance per process; replacing it for a new
            // Application is this stub's own.
            if (instance != null && instance.appContext != app) {
                instance.scheduler.shutdownNow();
                instance.backgroundExecutor.shutdownNow();
                instance = null;
            }
            if (instance == null) {
                Configuration configuration = app instanceof Configuration.Provider
                        ? ((Configuration.Provider) app).getWorkManagerConfiguration()
                        : new Configuration.Builder().build();
                instance = new WorkManager(app, configuration);
            }
            return instance;
        }
    }

    /**
     * Enqueues request under uniqueWorkName. REPLACE cancels unfinished work of that name first;
     * KEEP drops the request when unfinished work of that name is there.
     */
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest request) {
        synchronized (uniqueWork) {
            WorkEntry existing = uniqueWork.get(uniqueWorkName);
            if (existing != null && !existing.isFinished()) {
                if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
                    Log.d(TAG, "KEEP: " + uniqueWorkName + " is still pending, " + request + " dropped");
                    return;
                }
                cancel(existing);
            }
            WorkEntry entry = new WorkEntry(uniqueWorkName, request);
            uniqueWork.put(uniqueWorkName, entry);
            schedule(entry, request.getInitialDelayMillis());
        }
    }

    /** Cancels the pending or running work of that name, if any. */
    public void cancelUniqueWork(String uniqueWorkName) {
        synchronized (uniqueWork) {
            WorkEntry existing = uniqueWork.get(uniqueWorkName);
            if (existing != null && !existing.isFinished()) {
                cancel(existing);
            }
        }
    }

    /**
     * The initial delay of the pending work of that name is over: it runs now (what
     * work-testing's TestDriver.setInitialDelayMet does, by the work's unique name).
     */
    public void setInitialDelayMet(String uniqueWorkName) {
        synchronized (uniqueWork) {
            WorkEntry entry = uniqueWork.get(uniqueWorkName);
            if (entry == null || entry.state != State.ENQUEUED) {
                throw new IllegalStateException("no pending work " + uniqueWorkName);
            }
            entry.pending.cancel(false);
            schedule(entry, 0L);
        }
    }

    private void cancel(WorkEntry entry) {
        ListenableWorker running;
        synchronized (entry) {
            entry.state = State.CANCELLED;
            if (entry.pending != null) {
                entry.pending.cancel(false);
            }
            running = entry.worker;
        }
        Log.d(TAG, "cancelled " + entry.name);
        if (running != null) {
            running.stop();
        }
    }

    private void schedule(WorkEntry entry, long delayMillis) {
        synchronized (entry) {
            if (entry.state == State.CANCELLED) {
                return;
            }
            entry.state = State.ENQUEUED;
            try {
                entry.pending = scheduler.schedule(() -> run(entry), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // This manager was replaced by the one of a newer Application; its work ends here.
                entry.state = State.CANCELLED;
            }
        }
    }

    private void run(WorkEntry entry) {
        OneTimeWorkRequest request = entry.request;
        // Unmet constraints are polled every 30 s here; WorkManager instead reacts to network
        // changes.
        if (!constraintsMet(request.getConstraints())) {
            Log.d(TAG, entry.name + " waits for " + request.getConstraints());
            schedule(entry, CONSTRAINT_RECHECK_MILLIS);
            return;
        }
        WorkerParameters params = new WorkerParameters(request.getId(), request.getInputData(), request.getTags(), entry.runAttemptCount, backgroundExecutor);
        ListenableWorker worker;
        try {
            worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(appContext, request.getWorkerClassName(), params);
        } catch (Throwable t) {
            Log.e(TAG, "Could not create worker " + request.getWorkerClassName(), t);
            worker = null;
        }
        if (worker == null) {
            finish(entry, State.FAILED);
            return;
        }
        synchronized (entry) {
            if (entry.state == State.CANCELLED) {
                return;
            }
            entry.state = State.RUNNING;
            entry.worker = worker;
        }
        Log.d(TAG, "running " + entry.name + " (" + request.getWorkerClassName() + ", attempt " + entry.runAttemptCount + ")");
        try {
            // startWork runs on the scheduler thread here; WorkManager calls it on the main
            // thread.
            worker.startWork().whenComplete((result, error) -> onFinished(entry, result, error));
        } catch (Throwable t) {
            onFinished(entry, null, t);
        }
    }

    private void onFinished(WorkEntry entry, ListenableWorker.Result result, Throwable error) {
        synchronized (entry) {
            entry.worker = null;
            if (entry.state == State.CANCELLED) {
                return;
            }
        }
        if (error != null || result == null) {
            Log.e(TAG, entry.name + " failed", error);
            finish(entry, State.FAILED);
        } else if (result instanceof ListenableWorker.Result.Retry) {
            entry.runAttemptCount++;
            long backoff = Math.min(MAX_BACKOFF_MILLIS, INITIAL_BACKOFF_MILLIS << Math.min(entry.runAttemptCount - 1, 20));
            Log.d(TAG, entry.name + " asks to retry; next attempt in " + backoff + " ms");
            schedule(entry, backoff);
        } else {
            // Output data is dropped here; WorkManager keeps it in the work's WorkInfo.
            finish(entry, result instanceof ListenableWorker.Result.Success ? State.SUCCEEDED : State.FAILED);
        }
    }

    private void finish(WorkEntry entry, State state) {
        synchronized (entry) {
            if (entry.state != State.CANCELLED) {
                entry.state = state;
            }
        }
        Log.d(TAG, entry.name + " " + entry.state);
    }

    /** Whether the active network is of the kind the constraints ask for. */
    private boolean constraintsMet(Constraints constraints) {
        NetworkType required = constraints.getRequiredNetworkType();
        if (required == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return false;
            }
            switch (required) {
                case UNMETERED:
                    return !cm.isActiveNetworkMetered();
                case METERED:
                    return cm.isActiveNetworkMetered();
                case NOT_ROAMING:
                    return !info.isRoaming();
                case TEMPORARILY_UNMETERED:
                    if (!cm.isActiveNetworkMetered()) {
                        return true;
                    }
                    if (Build.VERSION.SDK_INT >= 30) {
                        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED);
                    }
                    return false;
                default:
                    return true;
            }
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the network cannot be checked; the work runs.
            return true;
        }
    }

    private static ThreadFactory threads(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    private enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        CANCELLED
    }

    /** One unique work: its request, where it stands, and the worker while it runs. */
    private static final class WorkEntry {
        final String name;
        final OneTimeWorkRequest request;
        State state = State.ENQUEUED;
        int runAttemptCount;
        ScheduledFuture<?> pending;
        ListenableWorker worker;

        WorkEntry(String name, OneTimeWorkRequest request) {
            this.name = name;
            this.request = request;
        }

        synchronized boolean isFinished() {
            return state == State.SUCCEEDED || state == State.FAILED || state == State.CANCELLED;
        }
    }
}
