package unnamed;

import android.os.Trace;

/** Stands in for the API 29 helpers (Api29Impl). */
public final class TraceApi29Impl {
    private TraceApi29Impl() {
    }

    /** Trace.setCounter: records value under the counter name in the system trace. */
    public static void i(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
