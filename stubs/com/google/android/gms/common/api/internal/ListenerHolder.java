// Stand-in for Play services' com.google.android.gms.common.api.internal.ListenerHolder as this
// version uses it: only its Notifier, the callback a holder runs for its listener.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private ListenerHolder() {
    }

    /** Tells one listener of an event; onNotifyListenerFailed when the listener is gone. */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }
}
