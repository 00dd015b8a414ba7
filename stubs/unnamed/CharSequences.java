package unnamed;

/**
 * Stands in for Kotlin's CharSequence.contains(other, ignoreCase).
 */
public final class CharSequences {
    private CharSequences() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (ignoreCase) {
            // Lowercases whole strings here, where Kotlin compares char by char.
            return text.toString().toLowerCase(java.util.Locale.ROOT).contains(other.toString().toLowerCase(java.util.Locale.ROOT));
        }
        return text.toString().contains(other);
    }
}
