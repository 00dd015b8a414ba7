package unnamed;

/**
 * Stands in for the state value under this version's name kx6 that CoroutineWorker2's tag 7 maps with c.
 */
public interface kx6 {
    Object c();
}
