package unnamed;

/**
 * Stands in for kotlinx-coroutines' CompletableDeferred as a permission request keeps it: the
 * caller waits on it and the result callback completes it.
 */
public interface CoroutineScope2 extends kotlinx.coroutines.CompletableDeferred<Object>, CompletableResult {
}
