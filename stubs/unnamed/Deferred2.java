package unnamed;

/**
 * Stands in for kotlinx-coroutines' Job/Deferred as some files name it: work that can be cancelled.
 */
public interface Deferred2 extends kotlinx.coroutines.Job {
    /** Whether the work has finished, by completing, failing or being cancelled. */
    default boolean isDone() {
        return isCompleted();
    }

    /** The value of finished deferred work (Deferred.getCompleted); work that is no Deferred has none. */
    default Object completedValue() {
        return this instanceof kotlinx.coroutines.Deferred ? ((kotlinx.coroutines.Deferred<?>) this).getCompleted() : null;
    }
}
