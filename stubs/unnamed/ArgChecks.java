package unnamed;

import java.util.List;

/** Argument checks: counts of a function's arguments and non-negative sizes. */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** At least min arguments for the named function. */
    public static void checkMin(String name, int min, List args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " parameters found " + args.size());
        }
    }

    /** At most max arguments for the named function. */
    public static void checkMax(int max, String name, List args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " requires at most " + max + " parameters found " + args.size());
        }
    }

    /** Guava's checkNonnegative: the named value may not be negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
