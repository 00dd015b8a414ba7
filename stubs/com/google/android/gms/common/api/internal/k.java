package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for Play services' composite API client state (internal.k, zax's two halves): the
 * lock p guards the results n (this half) and m (the other half); o marks a suspension seen
 * once; e gets a repeated suspension and g the first one; d() re-evaluates the combined state.
 */
public class k {
    public final Lock p = new ReentrantLock();
    public ConnectionResult n;
    public ConnectionResult m;
    public boolean o;
    public final zabu e;
    public final SuspensionCallback g;
    private final Runnable onStateChanged;

    public k(zabu e, SuspensionCallback g, Runnable onStateChanged) {
        this.e = e;
        this.g = g;
        this.onStateChanged = onStateChanged;
    }

    public void d() {
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }

    /** Told once when the connection is suspended. */
    public interface SuspensionCallback {
        void onConnectionSuspended(int cause);
    }
}
