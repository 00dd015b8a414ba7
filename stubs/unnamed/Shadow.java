package unnamed;

/**
 * Stands in for Compose's Shadow: a the color, b the offset (x in
 * the high 32 bits, y in the low, as float bits), c the blur radius.
 */
public final class Shadow {
    public final long a;
    public final long b;
    public final float c;

    public Shadow(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
