/*
 * Reads typed settings from LoggerBase properties. The log level may be given either as a LogLevel
 * or as the name of one. When the enabled flag is absent, DefaultFalse supplies the fallback.
 */
package unnamed;

public final class LoggerConfig extends LoggerBase
{
    public LoggerConfig(final LoggerBase loggerBase, final String s) {
        super(loggerBase, s);
    }
    
    public final LogLevel getLogLevel() {
        // A missing property gives a null log level.
        final Object value = this.getProperty("logLevel", null);
        LogLevel logLevel = null;
        search: {
            if (value != null) {
                if (value instanceof LogLevel) {
                    logLevel = (LogLevel)value;
                    break search;
                }
                // A string is compared with each constant's name, so "DEBUG" gives LogLevel.DEBUG.
                // A string that matches no constant gives null.
                if (value instanceof String) {
                    final Enum[] values = LogLevel.values();
                    for (int length = values.length, i = 0; i < length; ++i) {
                        final LogLevel candidate = (LogLevel)values[i];
                        if (Objects2.equal(candidate.name(), value)) {
                            logLevel = candidate;
                            break search;
                        }
                    }
                    logLevel = null;
                }
                else {
                    logLevel = (LogLevel)value;
                }
            }
        }
        return (LogLevel)logLevel;
    }
    
    public final boolean isEnabled() {
        return this.getBoolean("isEnabled", DefaultFalse.INSTANCE);
    }
}
