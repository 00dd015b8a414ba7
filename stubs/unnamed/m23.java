package unnamed;

/**
 * Stands in for the shared flow under this version's name m23 that CoroutineWorker2's tag 10 collects.
 */
public interface m23 extends eq1 {
}
