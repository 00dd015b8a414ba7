package unnamed;

/**
 * Owns a lock taken by a suspending call; lockSuspend runs (or resumes, through the frame's label)
 * the locked section and returns its result or the suspension marker.
 */
public interface MutexOwner {
    /**
     * Called again with the same frame on resume, and the frame's label picks where the section
     * continues.
     */
    Object lockSuspend(Continuation2 continuation);
}
