package unnamed;

/** Stands in for Kotlin's String.startsWith(prefix, ignoreCase) under this version's name TextMatch. */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
