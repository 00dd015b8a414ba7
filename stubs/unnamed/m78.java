package unnamed;

/**
 * Stands in for a library helper under this version's name m78.v: the stored form of a g93 kind.
 */
public final class m78 {
    private m78() {
    }

    /** The text a kind is stored as. */
    public static String v(g93 kind) {
        return String.valueOf(kind);
    }
}
