package unnamed;

/** Stands in for Compose's TextUnit.equals-impl0: two packed text units are equal when their values are. */
public final class TextUnitEquals {
    private TextUnitEquals() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
