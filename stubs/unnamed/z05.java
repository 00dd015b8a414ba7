package unnamed;

/**
 * Stands in for a library marker object under this version's name z05 (CoroutineWorker2's tag 24).
 */
public final class z05 {
}
