package unnamed;

/**
 * Stands in for the helpers that compare and hash an enum kept as its number (r8's enum
 * unboxing) under this version's name; 0 stands for none.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static boolean valuesEqual(int first, int second) {
        return first == second;
    }

    public static int valueHash(int value) {
        return Integer.hashCode(value);
    }
}
