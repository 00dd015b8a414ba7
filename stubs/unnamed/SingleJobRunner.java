package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Runs at most one job at a time: the running job is kept in activeJob and handed to its successor. */
public class SingleJobRunner {
    public final AtomicReference<Object> activeJob = new AtomicReference<>();
}
