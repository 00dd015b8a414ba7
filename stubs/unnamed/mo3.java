package unnamed;

/**
 * Stands in for the target under this version's name mo3 of the ac collector (CoroutineWorker2's tag 14).
 */
public interface mo3 {
}
