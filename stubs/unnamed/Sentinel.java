package unnamed;

/**
 * A marker object; empty is Compose's Composer.Empty, what a slot holds when nothing was stored
 * in it.
 */
public final class Sentinel {
    public static final Object empty = Composer.EMPTY;

    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Sentinel(" + kind + ")";
    }
}
