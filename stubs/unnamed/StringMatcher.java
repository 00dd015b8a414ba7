package unnamed;

/** Kotlin's CharSequence.contains(other, ignoreCase). */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
