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

    /**
     * The argument as a throwable to throw: a throwable is rethrown here as it is (checked ones
     * too), anything else becomes an IllegalStateException naming it.
     */
    public static RuntimeException asThrowable(Object value) {
        if (value instanceof Throwable) {
            throw RuntimeHelpers.<RuntimeException>sneaky((Throwable) value);
        }
        return new IllegalStateException("Not a throwable: " + value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
