package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stands in for androidx.activity's OnBackInvokedDispatcher input: while attached it has one
 * platform back callback registered on the dispatcher at its priority, which runs the given action.
 */
public class BackDispatcherCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    private OnBackInvokedCallback callback;

    public BackDispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    /** Registers onBack with the platform dispatcher; a second attach while attached does nothing. */
    public final void attach(Runnable onBack) {
        if (this.callback == null) {
            OnBackInvokedCallback platformCallback = onBack::run;
            this.dispatcher.registerOnBackInvokedCallback(this.priority, platformCallback);
            this.callback = platformCallback;
        }
    }

    public final void detach() {
        OnBackInvokedCallback platformCallback = this.callback;
        if (platformCallback != null) {
            this.dispatcher.unregisterOnBackInvokedCallback(platformCallback);
            this.callback = null;
        }
    }

    public final boolean isAttached() {
        return this.callback != null;
    }
}
