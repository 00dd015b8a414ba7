package unnamed;

/**
 * Stands in for the state under this version's name nr3 that the nk collector fills
 * (CoroutineWorker2's tag 20).
 */
public interface nr3 {
}
