package unnamed;

/**
 * Stands in for the state under this version's name nr3 that the ListCollector fills
 * (CoroutineWorker2's tag 20).
 */
public interface nr3 {
}
