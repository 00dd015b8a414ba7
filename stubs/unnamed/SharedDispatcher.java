/*
 * Stands in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under this version's
 * name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SharedDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private SharedDispatcher() {
    }
}
