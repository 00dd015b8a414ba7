package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The text formatters lambdas of this version hand out, picked by kind: 16 one line of the tunnel
 * health monitor's threshold table ("STATE -> threshold"), 23 a traffic amount in bytes, 24 a
 * connection time in seconds.
 */
public final class FormatterLambda implements ValueFormatter, Function1<Object, Object> {
    public final byte kind;

    public FormatterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String format(Number value) {
        // The cast holds for every kind, since each branch of invoke returns a String.
        return (String) invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 16: {
                // Kind 16 expects a Map.Entry; any other value fails the cast.
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + " -> " + entry.getValue();
            }
            case 23:
                // This calls this class's own static formatBytes, which returns a String such as
                // "1 MB".
                return formatBytes(((Number) value).longValue());
            case 24:
                return formatSeconds(((Number) value).longValue());
            default:
                throw new IllegalStateException("Unknown formatter kind " + kind);
        }
    }

    /** Bytes in binary units with one decimal above a kilobyte: e.g. 1572864 gives "1.5 MB". */
    public static String formatBytes(long bytes) {
        // A negative count is also below 1024 and is shown as given, e.g. "-5 B".
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double amount = bytes / 1024.0;
        int unit = 0;
        while (amount >= 1024.0 && unit < units.length - 1) {
            amount /= 1024.0;
            unit++;
        }
        // Whole amounts drop the decimal: 1048576 gives "1 MB", not "1.0 MB".
        if (amount == Math.floor(amount)) {
            return String.format(Locale.US, "%d %s", (long) amount, units[unit]);
        }
        // Locale.US keeps the decimal mark a period whatever the device language.
        return String.format(Locale.US, "%.1f %s", amount, units[unit]);
    }

    /** Seconds as minutes, with hours once there is at least one: e.g. 2700 gives "45 min", 5400 "1 h 30 min". */
    public static String formatSeconds(long seconds) {
        // Negative seconds count as 0, and leftover seconds are dropped: 59 gives "0 min".
        long minutes = Math.max(0L, seconds) / 60L;
        if (minutes < 60L) {
            return minutes + " min";
        }
        long hours = minutes / 60L;
        long rest = minutes % 60L;
        // Whole hours have no minute part: 3600 gives "1 h".
        return rest == 0L ? hours + " h" : hours + " h " + rest + " min";
    }
}
