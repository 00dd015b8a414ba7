package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' MainCoroutineDispatcher as this version reads it: the main
 * dispatcher and its immediate form.
 */
public final class MainDispatcherBase {
    public final MainCoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher immediate;

    public MainDispatcherBase(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = dispatcher.getImmediate();
    }
}
