package unnamed;

/**
 * Stands in for Compose's IntOffset (a boxed packed long).
 */
public final class IntOffset {
    /** Two ints packed in one long. */
    public final long a;

    public IntOffset(long a) {
        this.a = a;
    }
}
