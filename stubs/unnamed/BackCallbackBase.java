package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in for AndroidX's base of the callbacks it registers on the platform's back dispatcher:
 * the dispatcher and the priority to register at.
 */
public abstract class BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public BackCallbackBase(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
