package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics' failures as this version names them.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /** A lateinit property read before it was set. */
    public static void throwNullSubfield(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
