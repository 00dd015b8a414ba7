package unnamed;

/**
 * Stands in for the receiver of a library flow body under this version's name sy0 (the scope
 * CoroutineWorker2's tag 0 runs in): a collector the body emits to.
 */
public interface sy0 extends rz0 {
}
