package unnamed;

/**
 * Stands in for Material 3's ButtonColors under this version's name v80, as packed colors: a the
 * container and b the content color when enabled, c and d the same when disabled.
 */
public final class v80 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public v80(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
