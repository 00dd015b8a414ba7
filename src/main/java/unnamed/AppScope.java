package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application's coroutine scope (the component's cacheStore binding): work that outlives
 * any screen runs here, under the context the graph gives it (a supervisor job on the IO
 * dispatcher whose failures are logged).
 */
public final class AppScope implements CoroutineScope {
    private final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "AppScope(coroutineContext=" + context + ")";
    }
}
