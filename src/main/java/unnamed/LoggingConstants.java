/*
 * Class initialization sets DEFAULT_FLAGS to zero and creates a Logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggingConstants {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
