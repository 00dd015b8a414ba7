package unnamed;

/**
 * Stands in for the extra argument of CoroutineWorker2's tag 1 constructor, which is never stored.
 */
public interface UnusedWorkerArg {
}
