package unnamed;

/**
 * Stands in for the collector under this version's name dc of CoroutineWorker2's tag 10.
 */
public interface dc {
}
