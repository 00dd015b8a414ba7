package unnamed;

/** Stands in for kotlin.time.Duration's helpers as the animation and permission frames call them. */
public final class Duration2 {
    public static final Duration2 COMPANION = new Duration2();

    private Duration2() {
    }

    /** A position key without its sign bit, so equal positions share a key. */
    public static long normalize(long value) {
        return value & Long.MAX_VALUE;
    }

    /** Kotlin's Duration.Companion, as the speed-test and limit texts reach it. */
    public static final DurationCompanionHelper Companion = new DurationCompanionHelper();

    /** The companion as a CompatHelper that is also a DurationCompanion, as the tunnel monitor's frames name it. */
    public static final class DurationCompanionHelper extends CompatHelper implements DurationCompanion {
        DurationCompanionHelper() {
            super((byte) 0);
        }
    }

    /** Whether two raw durations are the same duration. */
    public static boolean isEqual(long first, long second) {
        return DurationFormatter.isEqual(first, second);
    }

    /**
     * A raw duration as Kotlin's Duration.toString writes it: "1h 2m 3.5s" from a second up,
     * "250ms", "1.5ms", "20us" or "7ns" below one, "0s" for zero and "Infinity" for the infinite ones.
     */
    public static String format(long raw) {
        if (raw == DurationFormatter.INFINITE) {
            return "Infinity";
        }
        if (raw == DurationFormatter.NEG_INFINITE) {
            return "-Infinity";
        }
        boolean millisUnit = (raw & 1L) == 1L;
        long value = raw >> 1;
        if (value == 0L) {
            return "0s";
        }
        StringBuilder text = new StringBuilder();
        if (value < 0L) {
            text.append('-');
            value = -value;
        }
        long nanos = millisUnit ? (value <= Long.MAX_VALUE / 1_000_000L ? value * 1_000_000L : -1L) : value;
        long millis = millisUnit ? value : value / 1_000_000L;
        if (millis >= 1000L) {
            long seconds = millis / 1000L;
            long[] amounts = {seconds / 86400L, seconds / 3600L % 24L, seconds / 60L % 60L};
            String[] units = {"d", "h", "m"};
            for (int i = 0; i < amounts.length; i++) {
                // Zero day, hour and minute parts are skipped and a negative value gets no
                // parentheses, unlike Kotlin's Duration.toString, which writes "1h 0m 5s" and
                // "-(1h 5m)".
                if (amounts[i] != 0L) {
                    text.append(amounts[i]).append(units[i]).append(' ');
                }
            }
            long secondPart = seconds % 60L;
            long fraction = millis % 1000L;
            if (secondPart != 0L || fraction != 0L) {
                text.append(decimal(secondPart * 1000L + fraction, 1000L)).append('s');
            } else {
                text.setLength(text.length() - 1);
            }
            return text.toString();
        }
        if (nanos < 0L || nanos >= 1_000_000L) {
            return text.append(nanos < 0L ? Long.toString(millis) : decimal(nanos, 1_000_000L)).append("ms").toString();
        }
        if (nanos >= 1_000L) {
            return text.append(decimal(nanos, 1_000L)).append("us").toString();
        }
        return text.append(nanos).append("ns").toString();
    }

    /** amount / scale with at most three decimals and no trailing zeros. */
    private static String decimal(long amount, long scale) {
        return java.math.BigDecimal.valueOf(amount).divide(java.math.BigDecimal.valueOf(scale))
                .setScale(3, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
