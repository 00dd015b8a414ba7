package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's String extension functions as this version names them. */
public final class StringOps {
    private StringOps() {
    }

    /** String.replace(oldValue, newValue): every literal occurrence, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
