/*
 * Stand-in for Hilt's androidx.hilt.work.WorkerAssistedFactory: builds one worker class from the
 * run's context and parameters, its other dependencies coming from the component.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
