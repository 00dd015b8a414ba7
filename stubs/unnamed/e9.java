package unnamed;

import android.os.Trace;

/** Stands in for the API 29 helpers (Api29Impl) under this version's name e9. */
public final class e9 {
    private e9() {
    }

    /** Trace.setCounter: records value under the counter name in the system trace. */
    public static void i(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
