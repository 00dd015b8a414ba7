package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatchers.Main under the name the frame-clock setup uses; the same dispatcher as
 * {@link MainDispatcher}.
 */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher INSTANCE = MainDispatcher.INSTANCE;

    private MainDispatcherHolder() {
    }
}
