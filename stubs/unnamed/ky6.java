package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for the holder under this version's name ky6 whose state k CoroutineWorker2's tag 7 reads.
 */
public abstract class ky6 implements hx6 {
    public StateFlow<?> k;
}
