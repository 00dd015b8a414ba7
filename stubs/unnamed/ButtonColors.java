package unnamed;

/**
 * Stands in for Material 3's ButtonColors, as packed colors: a the
 * container and b the content color when enabled, c and d the same when disabled.
 */
public final class ButtonColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ButtonColors(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
