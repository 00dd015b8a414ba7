package unnamed;

/**
 * Stands in for the downstream collector that the collectors of CoroutineWorker2's tags 3, 18, 26
 * and 27 (ForwardingCollector and ForwardingCollector2 to 4) forward to.
 */
public interface DownstreamCollector {
}
