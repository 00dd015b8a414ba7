package unnamed;

import android.window.OnBackInvokedDispatcher;

/** The dispatcher input registered at overlay priority (1000000), ahead of the window's own callbacks. */
public final class PriorityBackDispatcherCallback extends BackDispatcherCallback {
    public PriorityBackDispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
