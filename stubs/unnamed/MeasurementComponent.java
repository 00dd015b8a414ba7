package unnamed;

import android.os.Looper;

/**
 * A part of Firebase Analytics' runtime (zzjc): it keeps the runtime it belongs to, and its work
 * runs on the measurement worker thread, never the main thread.
 */
public abstract class MeasurementComponent {
    public final Object runtime;

    protected MeasurementComponent(Object runtime) {
        this.runtime = runtime;
    }

    /** Fails when called on the main thread (the stand-in has no dedicated worker to compare with). */
    public void checkOnWorker() {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
