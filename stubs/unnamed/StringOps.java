package unnamed;

/** Stands in for kotlin.text's endsWith and replace with their default arguments. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
