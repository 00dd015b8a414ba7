package unnamed;

/**
 * Stands in for a library helper under this version's name hl7.q: the storage key of a b73 entry.
 */
public final class hl7 {
    private hl7() {
    }

    /** The key an entry is stored under: its value's text. */
    public static String q(b73 entry) {
        return String.valueOf(entry.a);
    }
}
