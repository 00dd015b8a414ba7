package unnamed;

/**
 * The same throw helpers as ErrorUtil, under the name some callers use.
 */
public final class ErrorUtils extends ErrorUtil {

    /**
     * Private: only the inherited static helpers are used, never an instance.
     */
    private ErrorUtils() {
    }
}
