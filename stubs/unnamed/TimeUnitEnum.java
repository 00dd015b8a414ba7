package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for Kotlin's kotlin.time.DurationUnit under this version's name: the units from
 * nanoseconds to days, in that order, each with its java.util.concurrent unit.
 */
public enum TimeUnitEnum {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitEnum(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
