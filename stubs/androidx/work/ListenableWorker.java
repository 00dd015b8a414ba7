/*
 * Stand-in for WorkManager's androidx.work.ListenableWorker: the base of every worker the
 * in-process WorkManager stand-in runs. startWork hands back a CompletableFuture in place of
 * Guava's ListenableFuture.
 */
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context appContext;
    public final WorkerParameters workerParams;
    /**
     * The stopped flag has no public getter here, unlike AndroidX's isStopped(), so a worker
     * cannot poll it to notice that it was cancelled.
     */
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public Executor getBackgroundExecutor() {
        return workerParams.getBackgroundExecutor();
    }

    /** Starts the work; the future completes with its Result. */
    public abstract CompletableFuture<Result> startWork();

    /** Called once when the work is cancelled or replaced while running. */
    public void onStopped() {
    }

    /** WorkManager stops a running worker: it is marked stopped, then told so. */
    final void stop() {
        if (!stopped) {
            stopped = true;
            onStopped();
        }
    }

    /** The outcome of one run: success, failure or a request to retry later. */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public abstract Data getOutputData();

        public static class Success extends Result {
            private final Data outputData;

            public Success() {
                this(Data.EMPTY);
            }

            public Success(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Success && outputData.equals(((Success) o).outputData);
            }

            @Override
            public int hashCode() {
                return 31 * Success.class.getName().hashCode() + outputData.hashCode();
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + outputData + '}';
            }
        }

        public static class Failure extends Result {
            private final Data outputData;

            public Failure() {
                this(Data.EMPTY);
            }

            public Failure(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Failure && outputData.equals(((Failure) o).outputData);
            }

            @Override
            public int hashCode() {
                return 31 * Failure.class.getName().hashCode() + outputData.hashCode();
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + outputData + '}';
            }
        }

        public static class Retry extends Result {
            public Retry() {
            }

            @Override
            public Data getOutputData() {
                return Data.EMPTY;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Retry;
            }

            @Override
            public int hashCode() {
                return Retry.class.getName().hashCode();
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
