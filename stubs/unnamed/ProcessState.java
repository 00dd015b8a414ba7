package unnamed;

import java.util.concurrent.ExecutorService;

/** The executors a Crashlytics component runs its work on. */
public final class ProcessState {
    public final ExecutorService executor;

    public ProcessState(ExecutorService executor) {
        this.executor = executor;
    }
}
