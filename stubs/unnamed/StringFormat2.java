package unnamed;

/**
 * Stands in for the compiler's outlined helpers under this version's name: toString endings,
 * string joins, a data class's hash step, the exception for a missing value, and the helpers of
 * an enum the compiler turned into ints (value = ordinal + 1, 0 for null).
 */
public final class StringFormat2 {
    /** The builder with both parts appended, as text. */
    public static String buildString(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** The prefix followed by the number. */
    public static String withValue(long value, String prefix) {
        return prefix + value;
    }

    private StringFormat2() {
    }

    public static String finishWith(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The three parts joined, as an outlined string template builds them. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix followed by the value's text. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The exception a caller throws when a required value is missing. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** One step of a generated hashCode: the flag's hash added to the running total, then scaled. */
    public static int hashStep(int total, boolean flag, int multiplier) {
        return (total + Boolean.hashCode(flag)) * multiplier;
    }

    /** The ordinal of an int-backed enum value; 0 stands for null and has none. */
    public static int statusOrdinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The values of an int-backed enum of the given size, in ordinal order: 1 to count. */
    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
