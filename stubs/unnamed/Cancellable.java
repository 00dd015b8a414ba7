package unnamed;

/**
 * Stands in for a cancellable handle (kotlinx.coroutines' Cancellable/DisposableHandle as this
 * version names it): cancel stops the work it stands for.
 */
public interface Cancellable {
    void cancel();
}
