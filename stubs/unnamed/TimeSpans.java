package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Stands in for kotlin.time.DurationKt under this version's name; hands on to Kotlin's own. */
public final class TimeSpans {
    private TimeSpans() {
    }

    /** The span of value units as Kotlin's packed Duration long (Int.toDuration). */
    public static long toTimeSpan(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
