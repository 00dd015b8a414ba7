package unnamed;

/**
 * Stands in for Kotlin's string helpers as this version names them: replace of every occurrence,
 * and the string templates the compiler builds from pieces.
 */
public final class Strings {
    private Strings() {
    }

    /** Whether the two strings are equal, ignoring case when asked (StringsKt.equals); two nulls are equal. */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    /** Every occurrence of oldValue replaced by newValue (StringsKt.replace). */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** The template "prefix + first + middle + second + suffix". */
    public static String concat(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
