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

    /** kotlinx.coroutines' Job() under the name some callers use: a new active job without a parent. */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** Compose's Composer.materializeModifier: no composed modifiers are kept here, so the modifier as it is. */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        // Compose would run composed {} factories here, but this stub leaves them unexpanded.
        return modifier;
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
