/*
 * Helpers for durations kept as raw long values: an equality check and text formatting.
 */
package unnamed;

import java.util.Locale;

public abstract class Duration implements Comparable {
    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static String format(long value) {
        Locale language = Locale.getDefault();
        // A fresh options object is built on each call; the flag byte is passed through unchanged.
        FormatOptions engine = new FormatOptions((byte) 15);

        // Uses the device's default locale, so the output can differ between devices.
        return DurationFormatter.format(value, DataSize.DEFAULT, language, engine);
    }
}
