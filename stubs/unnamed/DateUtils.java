package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stands in for Kotlin's equality helpers (Intrinsics.areEqual, StringsKt.equals) under this
 * version's name; it hands on to the real ones.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        if (first instanceof String && second instanceof String) {
            return StringsKt.equals((String) first, (String) second, true);
        }
        return StringsKt.contentEquals(first, second, true);
    }
}
