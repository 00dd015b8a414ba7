package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Hands out the active service through a suspending call (resumed through FlowResumeContinuation).
 */
public interface ActiveServiceSource {
    /**
     * Returns the service, or the suspension marker when the continuation is resumed later.
     */
    Object getActiveService(Continuation continuation);
}
