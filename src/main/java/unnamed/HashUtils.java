package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of generated hashCode and toString methods. The hash steps fold one more field into a
 * running hash: (hash + hash of the field) * multiplier, as a data class does with 31.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashString(int hash, String value, int multiplier) {
        // A null string adds 0. Example: hashString(0, "a", 31) is (0 + 97) * 31 = 3007. Overflow
        // wraps around.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The value comes first here, unlike in the other steps; a swapped call still compiles.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * The argument order here is hash, multiplier, value. Long.hashCode folds the high and low
     * halves together with xor.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, boolean value, int multiplier) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /*
     * The same boolean step under the other names callers use for it.
     */
    public static int addBoolean(int hash, boolean value, int multiplier) {
        return hashBoolean(hash, value, multiplier);
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return hashBoolean(hash, value, multiplier);
    }

    public static int mix(int hash, boolean value, int multiplier) {
        return hashBoolean(hash, value, multiplier);
    }

    public static int combine(int hash, boolean value, int multiplier) {
        return hashBoolean(hash, value, multiplier);
    }

    /** The three parts in order as one string. */
    public static String concat(String first, Object second, Object third) {
        // A null part is appended as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** The three parts in order (concat under its other name). */
    public static String concat3(String first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** The three parts in order, built in a builder of the given capacity. */
    public static String concatSized(int capacity, String first, String second, String third) {
        // The capacity only presizes the builder; the text is the same for any value.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        // Unlike append, the StringBuilder constructor throws NullPointerException on a null first
        // part.
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the last field value and the closing text, and returns the whole string. */
    public static String buildString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /*
     * The same final step under the other names callers use for it.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String closing) {
        return buildString(builder, value, closing);
    }

    public static String wrapWith(StringBuilder builder, Object value, String closing) {
        return buildString(builder, value, closing);
    }

    /** Three strings joined (a null one as "null"), as Kotlin's string templates build them. */
    public static String concat3(String first, String second, String third) {
        // A call with three String arguments picks this overload over the Object one; the text is
        // the same.
        return first + second + third;
    }

    public static String join(StringBuilder builder, Object value, String closing) {
        return buildString(builder, value, closing);
    }

    /**
     * This is buildString with a single closing character.
     */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends a field's label, its value and the closing text, and returns the whole string. */
    public static String appendFieldAndClose(StringBuilder builder, String label, Object value, String closing) {
        builder.append(label);
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** A new map holding the one annotation under its type. */
    public static HashMap annotationMap(Class type, Object annotation) {
        // The result is a plain mutable HashMap the caller may add to.
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    /** A read-only copy of the map. */
    public static Map unmodifiableMap(Map map) {
        // The map is copied first, so later changes to the given map don't show through; the copy
        // itself refuses changes.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
