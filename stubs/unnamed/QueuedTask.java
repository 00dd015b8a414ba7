package unnamed;

/**
 * Stands in for OkHttp's concurrent Task as this version names it: a named unit of work that a
 * task queue runs; the name shows in the task runner's log.
 */
public abstract class QueuedTask {
    public final String name;

    protected QueuedTask(String name) {
        this.name = name;
    }

    /** Runs the task; the delay in nanoseconds before it runs again, or -1 to not repeat. */
    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
