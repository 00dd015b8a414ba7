package unnamed;

import android.util.Log;

/**
 * Stands in for Firebase Analytics' internal logger (zzgo): channels by level, each writing to
 * Logcat under the "FA" tag.
 */
public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);

    /** One level of the logger. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logPair(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ", " + first + ", " + second + ", " + third);
        }
    }
}
