package unnamed;

/**
 * Logging flag keys.
 */
public abstract class LoggingFlags {

    /**
     * When set, messages are kept out of logcat.
     */
    public static final FlagKey doNotLogToLogcat = new FlagKey(
            "do_not_log_to_logcat",
            Boolean.class,
            false,
            false);
}
