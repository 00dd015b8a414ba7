package unnamed;

/** Stands in for Compose's Color.equals-impl0: two packed colors are equal when their values are. */
public final class ColorEquals {
    private ColorEquals() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
