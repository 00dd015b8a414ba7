package unnamed;

/**
 * Stands in for Compose's IntOffset (a boxed packed long) under this version's name u34.
 */
public final class u34 {
    /** Two ints packed in one long. */
    public final long a;

    public u34(long a) {
        this.a = a;
    }
}
