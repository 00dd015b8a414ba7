package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's argument checks and number conversions.
 */
public final class Validation {
    private Validation() {
    }

    /** Fails unless the function got exactly count arguments. */
    public static void checkArity(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }

    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The script's ToInt32: NaN and infinities are 0, others are truncated toward zero. */
    public static int toInt(Number value) {
        double d = value.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0) {
            return 0;
        }
        return (int) (long) (Math.signum(d) * Math.floor(Math.abs(d)));
    }
}
