package unnamed;

/**
 * The value a default-value provider gives for a kind it has no default of its own for; kind tells
 * which.
 */
public final class DefaultSlot {
    public final int kind;

    public DefaultSlot(int kind) {
        this.kind = kind;
    }
}
