package unnamed;

/** String helpers of this version. */
public final class StringFormat {
    private StringFormat() {
    }

    /** The prefix followed by the number, e.g. withPrefix(3, "code: ") gives "code: 3". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
