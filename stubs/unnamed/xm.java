package unnamed;

/**
 * Stands in for the deep link under this version's name xm that CoroutineWorker2's tag 13 resolves.
 */
public interface xm {
}
