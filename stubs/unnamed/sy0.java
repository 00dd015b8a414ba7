package unnamed;

/**
 * Stands in for the receiver of a library flow body under this version's name sy0 (the scope
 * CoroutineWorker2's tag 0 runs in); callers only pass it on.
 */
public interface sy0 {
}
