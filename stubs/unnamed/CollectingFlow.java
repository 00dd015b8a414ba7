package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for a kotlinx.coroutines Flow under this version's name that emits its items one by one
 * (CollectContinuation2 keeps the iterator across suspensions).
 */
public interface CollectingFlow extends Flow<Object> {
}
