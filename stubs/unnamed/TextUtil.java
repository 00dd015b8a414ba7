package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's {@code kotlin.text.StringsKt} as this version names it: the string
 * functions callers use, handed on to the Kotlin standard library. Where a caller passes Kotlin's
 * default-argument mask, the defaulted arguments take their defaults.
 */
public final class TextUtil {
    /** Kotlin's CharSequence.indexOf(String, startIndex, ignoreCase). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return text.toString().indexOf(other, Math.max(startIndex, 0));
        }
        // Lowercasing the whole string can change its length, for example for U+0130, so an index
        // here may differ from Kotlin's char-by-char ignoreCase search.
        String lower = text.toString().toLowerCase(java.util.Locale.ROOT);
        return lower.indexOf(other.toLowerCase(java.util.Locale.ROOT), Math.max(startIndex, 0));
    }

    private TextUtil() {
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The check split makes of its limit. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** One step of a generated hashCode: (hash + text.hashCode()) * multiplier. */
    public static int combineHash(int hash, String text, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char, startIndex) (ignoreCase left at false by the mask). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(string) from the end (start index and ignoreCase defaulted by the mask). */
    public static int lastIndexOf(CharSequence text, int mask, String other) {
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    /** toBooleanStrict: "true" or "false", anything else fails. */
    public static boolean parseBoolean(String text) {
        return StringsKt.toBooleanStrict(text);
    }

    /** single(): the only character; fails when there is not exactly one. */
    public static char singleChar(CharSequence text) {
        return StringsKt.single(text);
    }

    /** split(delimiters) (ignoreCase false, no limit, as the mask defaults them). */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }
}
