/*
 * Stand-in for WorkManager's androidx.work.WorkerParameters: what one run of a worker is handed
 * by the in-process WorkManager stand-in (id, input, tags, attempt count, background executor).
 */
package androidx.work;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final Executor backgroundExecutor;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount, Executor backgroundExecutor) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Collections.unmodifiableSet(new HashSet<>(tags));
        this.runAttemptCount = runAttemptCount;
        this.backgroundExecutor = backgroundExecutor;
    }

    /** The id of the work request this run belongs to. */
    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    /** 0 on the first run; one more for each retry the worker asked for. */
    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    /** The executor synchronous workers run their doWork on. */
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
