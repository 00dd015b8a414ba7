package unnamed;

/**
 * Stands in for the network-request constraint controller under this version's name tu3
 * (WorkManager's NetworkRequestConstraintController; CoroutineWorker2's tag 15).
 */
public interface tu3 {
}
