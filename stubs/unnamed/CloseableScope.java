package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for AndroidX Lifecycle's CloseableCoroutineScope (the viewModelScope): a coroutine
 * scope that the view model closes when it is cleared, which cancels its job.
 */
public final class CloseableScope extends CoroutineScopeRef implements Closeable, CoroutineScopeHandle {
    public CloseableScope(CoroutineContext context) {
        super(context);
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
