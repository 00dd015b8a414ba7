package unnamed;

/**
 * Stands in for kotlinx-coroutines' internal NULL symbol as NullSymbol.f.
 */
public final class NullSymbol {
    /** Marks a held null, so that an empty slot (null) and a held null differ. */
    public static final Object f = new Object();

    private NullSymbol() {
    }
}
