package unnamed;

/**
 * Stands in for Play services' TaskCompletionSource: the producer's side of a task it completes
 * later with a result or an exception.
 */
public final class TaskSource {
    public final PlayTask task = new PlayTask();

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
