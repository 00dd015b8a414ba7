package unnamed;

/**
 * Stands in for OkHttp's TaskQueue as this version names it: a named queue of tasks; the name shows
 * in the task runner's log.
 */
public final class WorkQueue {
    public final String name;

    public WorkQueue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
