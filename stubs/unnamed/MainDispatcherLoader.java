package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines' MainDispatcherLoader: the loaded main dispatcher (Android's, from kotlinx-coroutines-android). */
public final class MainDispatcherLoader {
    public static final MainDispatcherBase dispatcher = new MainDispatcherBase(Dispatchers.getMain());

    private MainDispatcherLoader() {
    }
}
