package unnamed;

/**
 * Stands in for the target under this version's name a32 of the vn lambda (CoroutineWorker2's tag 25).
 */
public interface a32 {
}
