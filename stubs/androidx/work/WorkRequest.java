/*
 * Stand-in for WorkManager's androidx.work.WorkRequest: one request to run a worker class, with
 * its input, constraints, initial delay and tags.
 */
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    /**
     * The stub keeps each value in its own field, while WorkManager's WorkRequest keeps them in a
     * WorkSpec reached through getWorkSpec().
     */
    private final UUID id;
    private final String workerClassName;
    private final Data inputData;
    private final Constraints constraints;
    private final long initialDelayMillis;
    private final Set<String> tags;

    WorkRequest(Builder<?, ?> builder) {
        this.id = builder.id;
        this.workerClassName = builder.workerClass.getName();
        this.inputData = builder.inputData;
        this.constraints = builder.constraints;
        this.initialDelayMillis = builder.initialDelayMillis;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
    }

    public UUID getId() {
        return id;
    }

    public String getWorkerClassName() {
        return workerClassName;
    }

    public Data getInputData() {
        return inputData;
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public long getInitialDelayMillis() {
        return initialDelayMillis;
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "WorkRequest{" + id + ", " + workerClassName + '}';
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        final Set<String> tags = new LinkedHashSet<>();
        UUID id = UUID.randomUUID();
        Data inputData = Data.EMPTY;
        Constraints constraints = Constraints.NONE;
        long initialDelayMillis;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            // Like WorkManager, every request is tagged with its worker's class name.
            tags.add(workerClass.getName());
        }

        abstract B getThisObject();

        abstract W buildInternal();

        public final B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return getThisObject();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return getThisObject();
        }

        public final B addTag(String tag) {
            tags.add(tag);
            return getThisObject();
        }

        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            this.initialDelayMillis = timeUnit.toMillis(duration);
            return getThisObject();
        }

        /** Builds the request; the builder gets a fresh id so it can build another. */
        public final W build() {
            W request = buildInternal();
            id = UUID.randomUUID();
            return request;
        }
    }
}
