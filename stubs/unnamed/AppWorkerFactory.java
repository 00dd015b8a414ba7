/*
 * Stand-in for Hilt's androidx.hilt.work.HiltWorkerFactory under this version's name: the
 * WorkerFactory that builds a worker through the assisted factory mapped to its class name. A
 * class name not in the map gives null, so WorkManager falls back to its default factory.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class AppWorkerFactory extends WorkerFactory {
    /** Worker class name to the provider of its assisted factory. */
    private final Map workerFactories;

    public AppWorkerFactory(Map workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider factoryProvider = (Provider) workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        return ((WorkerAssistedFactory) factoryProvider.get()).create(appContext, workerParameters);
    }
}
