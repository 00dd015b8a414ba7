package unnamed;

/** Kotlin's Intrinsics.areEqual under the name some screens give it; see {@link Intrinsics}. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
