package unnamed;

/**
 * Stands in for the flow under this version's name b16 that CoroutineWorker2's tag 14 collects.
 */
public interface b16 extends eq1 {
}
