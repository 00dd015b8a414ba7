package unnamed;

/**
 * Stands in for the compiler's outlined string building and hash steps (Kotlin data-class
 * toString and hashCode) under this version's name. A hash step adds a field's hash to the running
 * value, then multiplies.
 */
public final class StringConcat {
    private StringConcat() {
    }

    private static String cat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        return cat(parts);
    }

    public static String concat3(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String join(Object... parts) {
        return cat(parts);
    }

    /** Builds the text in a builder made with the given capacity. */
    public static String concatSized(int capacity, Object... parts) {
        StringBuilder sb = new StringBuilder(capacity);
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder builder(Object... parts) {
        return new StringBuilder(cat(parts));
    }

    public static StringBuilder builderOf(Object... parts) {
        return new StringBuilder(cat(parts));
    }

    public static StringBuilder startBuilder(Object... parts) {
        return new StringBuilder(cat(parts));
    }

    /** Appends the value and the tail and returns the text. */
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, long value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The prefix followed by the value. */
    public static String appendInt(long value, String prefix) {
        return prefix + value;
    }

    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixedInt(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
