package unnamed;

/**
 * Stands in for the downstream collector that the collectors of CoroutineWorker2's tags 3, 18, 26
 * and 27 (qf1, di4, kc5, xc5) forward to.
 */
public interface pi1 {
}
