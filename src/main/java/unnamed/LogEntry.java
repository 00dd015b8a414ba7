package unnamed;

/**
 * One log line: its priority (android.util.Log's levels), text and the error it tells of, if any.
 */
public final class LogEntry {
    public final int priority;
    public final String message;
    public final Throwable error;

    /**
     * priority holds an android.util.Log level; Logger2 passes a null message or a null error when
     * a line has none.
     */
    public LogEntry(int priority, String message, Throwable error) {
        this.priority = priority;
        this.message = message;
        this.error = error;
    }
}
