package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collects a list's entries one by one in a suspending call; a resumed call finds its place and
 * locals in the frame (ListCollectContinuation).
 */
public interface ListCollect {
    /**
     * Returns the result, or the coroutine suspension marker when the call suspends.
     */
    Object collect(Continuation continuation);
}
