package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Kotlin's {@code kotlin.time.Duration} arithmetic on its raw long value, as this
 * version's files keep durations: the value shifted left by one, bit 0 clear for nanoseconds and
 * set for milliseconds. INFINITE and NEG_INFINITE are the largest millisecond values; INVALID is
 * what a lenient parse returns for malformed text.
 */
public final class DurationFormatter {
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    static final long MAX_NANOS = MAX_MILLIS / 1_000_000L * 1_000_000L - 1;
    static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / 1_000_000L;

    public static final long INFINITE = (MAX_MILLIS << 1) + 1;
    public static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;
    public static final long INVALID = Long.MIN_VALUE;

    private DurationFormatter() {
    }

    private static long nanos(long value) {
        return value << 1;
    }

    private static long millis(long value) {
        return (value << 1) + 1;
    }

    private static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static long negate(long raw) {
        return ((-(raw >> 1)) << 1) + (raw & 1);
    }

    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            if (!isInfinite(b) || (a ^ b) >= 0) {
                return a;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(b)) {
            return b;
        }
        long va = a >> 1;
        long vb = b >> 1;
        if ((a & 1) == (b & 1)) {
            long sum = va + vb;
            if ((a & 1) == 0) {
                return -MAX_NANOS <= sum && sum <= MAX_NANOS ? nanos(sum) : millis(sum / 1_000_000L);
            }
            return -MAX_NANOS_IN_MILLIS <= sum && sum <= MAX_NANOS_IN_MILLIS ? nanos(sum * 1_000_000L)
                    : millis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, sum)));
        }
        return (a & 1) == 1 ? addMixed(va, vb) : addMixed(vb, va);
    }

    private static long addMixed(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / 1_000_000L;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            return nanos(resultMillis * 1_000_000L + (otherNanos - otherMillis * 1_000_000L));
        }
        return millis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    public static long inWholeMilliseconds(long raw) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return (raw & 1) == 1 ? raw >> 1 : (raw >> 1) / 1_000_000L;
    }

    /** A non-negative amount of unit as whole milliseconds, at most the largest duration. */
    public static long toMillis(long amount, TimeUnitEnum unit) {
        return Math.min(TimeUnit.MILLISECONDS.convert(amount, unit.timeUnit), MAX_MILLIS);
    }

    /**
     * The duration as text, in whole days, hours, minutes and seconds, the parts the options show
     * and that are not zero, e.g. "1d 2h 5m 3s"; a duration under a second is "0s" and infinite
     * ones are "Infinity" and "-Infinity". Numbers are written in the locale's digits.
     */
    public static String format(long raw, DataSize width, Locale locale, FormatOptions options) {
        if (raw == INFINITE) {
            return "Infinity";
        }
        if (raw == NEG_INFINITE) {
            return "-Infinity";
        }
        long millis = inWholeMilliseconds(raw);
        StringBuilder text = new StringBuilder();
        if (millis < 0) {
            text.append('-');
            millis = -millis;
        }
        long seconds = millis / 1000L;
        long[] amounts = {seconds / 86400L, seconds / 3600L % 24L, seconds / 60L % 60L, seconds % 60L};
        int[] parts = {FormatOptions.DAYS, FormatOptions.HOURS, FormatOptions.MINUTES, FormatOptions.SECONDS};
        String[] units = {"d", "h", "m", "s"};
        // A part not shown adds its amount to the next smaller part that is.
        long carry = 0;
        int written = 0;
        for (int i = 0; i < 4; i++) {
            long amount = amounts[i] + carry;
            if (!options.shows(parts[i])) {
                carry = i < 3 ? amount * (i == 0 ? 24L : 60L) : 0;
                continue;
            }
            carry = 0;
            if (amount == 0) {
                continue;
            }
            if (written++ > 0) {
                text.append(' ');
            }
            text.append(String.format(locale, "%d", amount)).append(units[i]);
        }
        if (written == 0) {
            text.append(String.format(locale, "%d", 0)).append('s');
        }
        return text.toString();
    }
}
