package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' MainCoroutineDispatcher as this version reads it: the main
 * dispatcher and its immediate form. Where no main dispatcher can be loaded (a plain JVM without
 * Android's main looper), the immediate form is the empty context, the fallback the view-model
 * scope takes when reading it fails.
 */
public final class MainDispatcherBase {
    public final MainCoroutineDispatcher dispatcher;
    public final CoroutineContext immediate;

    public MainDispatcherBase(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        CoroutineContext immediateContext;
        try {
            immediateContext = dispatcher.getImmediate();
        } catch (IllegalStateException | UnsupportedOperationException e) {
            immediateContext = EmptyCoroutineContext.INSTANCE;
        }
        this.immediate = immediateContext;
    }
}
