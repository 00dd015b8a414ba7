package unnamed;

/**
 * Stands in for kotlinx-coroutines' internal NULL symbol under this version's name dr2.f.
 */
public final class dr2 {
    /** Marks a held null, so that an empty slot (null) and a held null differ. */
    public static final Object f = new Object();

    private dr2() {
    }
}
