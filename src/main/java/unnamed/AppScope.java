package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application's coroutine scope (the component's cacheStore binding, AppCoroutineScope): work
 * that outlives any screen runs here, under the context the graph gives it (a supervisor job on
 * the IO dispatcher whose failures are logged). The view-model component reads the binding as this.
 */
public interface AppScope extends CoroutineScope {
}
