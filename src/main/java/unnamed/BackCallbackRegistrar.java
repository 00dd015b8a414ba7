/*
 * Holds a fallback Runnable and a BackCallbackRegistry that lazyRegistry yields when getRegistry
 * is called; registerCallbacks adds two callbacks bound to one OnBackInvokedDispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public final Runnable fallbackCallback;
    public final LazyValue lazyRegistry;

    public BackCallbackRegistrar(Runnable runnable) {
        this.fallbackCallback = runnable;
        // ViewRunnable receives this registrar with kind 13, and nothing is built until
        // getRegistry first reads lazyRegistry.
        this.lazyRegistry = new LazyValue(new ViewRunnable(this, (byte) 13));
    }

    public final BackCallbackRegistry getRegistry() {
        return (BackCallbackRegistry) this.lazyRegistry.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getRegistry().dispatchers.register(new BackDispatcherCallback(onBackInvokedDispatcher, 0), 1);
        getRegistry().dispatchers.register(new PriorityBackDispatcherCallback(onBackInvokedDispatcher, 1000000), 0);
    }
}
