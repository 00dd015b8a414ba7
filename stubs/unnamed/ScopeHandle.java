package unnamed;

/**
 * A coroutine scope's handle: whether the scope is still active.
 */
public interface ScopeHandle {
    boolean isActive();
}
