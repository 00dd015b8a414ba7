package unnamed;

/** Stand-in for Jetpack Compose's {@code RowKt.rowMeasurePolicy}. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(Spacing arrangement, Object alignment, Composer composer, int changed) {
        // A new policy is built on every call, while Compose remembers one per arrangement and
        // alignment.
        return new RowPolicy(arrangement, alignment);
    }
}
