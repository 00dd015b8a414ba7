package unnamed;

/**
 * Stands in for Play services' Tasks.forException as the review client calls it: a task already
 * failed with the exception.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static PlayTask failed(Exception e) {
        TaskSource source = new TaskSource();
        source.trySetException(e);
        return source.task;
    }
}
