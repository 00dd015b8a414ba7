package unnamed;

/** A handle on deferred work: whether it is still active. */
public interface DeferredHandle {
    boolean isActive();
}
