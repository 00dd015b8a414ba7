package unnamed;

/** Stands in for Compose's TextUnit.equals-impl0 under this version's name gd6: two packed text units are equal when their values are. */
public final class gd6 {
    private gd6() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
