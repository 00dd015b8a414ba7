package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines' Dispatchers object under this version's name. */
public final class DispatcherGroup {
    public final CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    public final CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }
}
