package unnamed;

/**
 * Stands in for kotlinx.coroutines' Duration.toDelayMillis: a kotlin.time.Duration (in its raw
 * form: the value shifted left once, the low bit 0 for nanoseconds, 1 for milliseconds) as whole
 * milliseconds, rounded up; a positive duration below one millisecond counts as one.
 */
public final class DelayUtil {
    private DelayUtil() {
    }

    public static long toDelayMillis(long rawDuration) {
        long value = rawDuration >> 1;
        boolean millis = (rawDuration & 1L) == 1L;
        if (value <= 0L) return 0L;
        // Duration.INFINITE gives Long.MAX_VALUE / 2 here, where kotlinx.coroutines gives
        // Long.MAX_VALUE.
        if (millis) return value;
        // Nanoseconds, rounded up to whole milliseconds.
        return (value + 999_999L) / 1_000_000L;
    }
}
