/*
 * Stand-in for WorkManager's androidx.work.WorkerFactory: builds the worker for a class name. The
 * default fallback makes the worker through its (Context, WorkerParameters) constructor.
 */
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;

public abstract class WorkerFactory {
    private static final String TAG = "WM-WorkerFactory";

    /** The worker for workerClassName, or null to let the default fallback build it. */
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    public final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker == null) {
            Class<? extends ListenableWorker> clazz;
            try {
                clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            } catch (Throwable t) {
                Log.e(TAG, "Invalid class: " + workerClassName, t);
                return null;
            }
            try {
                Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable t) {
                Log.e(TAG, "Could not instantiate " + workerClassName, t);
                return null;
            }
        }
        // WorkManager throws when the factory returns a worker that was already used; this stub
        // returns it anyway.
        return worker;
    }

    /** The factory that only uses the default fallback. */
    public static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
