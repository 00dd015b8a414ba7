package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under this version's name: equality and
 * the throws the compiler emits.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A when over a sealed type met a value none of its branches covers. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
