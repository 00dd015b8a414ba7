package unnamed;

/**
 * Stands in for the network-request constraint controller
 * (WorkManager's NetworkRequestConstraintController; CoroutineWorker2's tag 15).
 */
public interface NetworkRequestConstraintController {
}
