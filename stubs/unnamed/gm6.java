package unnamed;

/** Stands in for Compose's Color.equals-impl0 under this version's name gm6: two packed colors are equal when their values are. */
public final class gm6 {
    private gm6() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
