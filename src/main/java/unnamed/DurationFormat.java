package unnamed;

import java.util.Locale;

/** The connection timer's text: whole seconds as hours, minutes and seconds ("01:02:05"). */
public final class DurationFormat {
    private DurationFormat() {
    }

    /** E.g. 120 gives "00:02:00"; hours go past 99 as needed. */
    public static String format(long totalSeconds) {
        // A negative count is clamped, so it shows 00:00:00 and never minus signs.
        long seconds = Math.max(0L, totalSeconds);
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
    }
}
