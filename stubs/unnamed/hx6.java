package unnamed;

/**
 * Stands in for the type CoroutineWorker2's tag 7 first casts the controller's field b to.
 */
public interface hx6 {
}
