package unnamed;

/**
 * Stands in for Compose's Shadow under this version's name gp5: a the color, b the offset (x in
 * the high 32 bits, y in the low, as float bits), c the blur radius.
 */
public final class gp5 {
    public final long a;
    public final long b;
    public final float c;

    public gp5(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
