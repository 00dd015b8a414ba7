package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Stands in for the compiler's throw of KotlinNothingValueException under this version's name aq0.f.
 */
public final class aq0 {
    private aq0() {
    }

    /** Reached only after collecting a flow that never completes. */
    public static void f() {
        throw new KotlinNothingValueException();
    }
}
