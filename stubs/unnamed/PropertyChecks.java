package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's lateinit check (Intrinsics) as this version names it, and hands on to it. */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    /** Throws UninitializedPropertyAccessException naming the lateinit property read before being set. */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
