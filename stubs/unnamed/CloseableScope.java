package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for AndroidX Lifecycle's CloseableCoroutineScope (the viewModelScope): a coroutine
 * scope that the view model closes when it is cleared, which cancels its job.
 */
public final class CloseableScope implements CoroutineScope, Closeable {
    public final CoroutineContext context;

    public CloseableScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
