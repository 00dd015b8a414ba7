package unnamed;

/**
 * Stands in for the item type CoroutineWorker2's tag 2 hands to an ItemCollector.
 */
public interface CollectedItem {
}
