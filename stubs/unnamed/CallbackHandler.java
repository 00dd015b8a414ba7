package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the owner of a suspending handle() under this version's name: CallbackContinuation
 * resumes it with itself as the continuation.
 */
public interface CallbackHandler {
    Object handle(Continuation<?> continuation);
}
