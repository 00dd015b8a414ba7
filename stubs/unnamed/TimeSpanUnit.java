package unnamed;

import kotlin.time.DurationUnit;

/** Stands in for kotlin.time.DurationUnit under this version's name: the units callers name, Kotlin's own. */
public final class TimeSpanUnit {
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private TimeSpanUnit() {
    }
}
