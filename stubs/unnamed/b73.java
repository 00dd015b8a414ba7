package unnamed;

/**
 * Stands in for a library entry under this version's name b73: a value, a flag and its kind.
 */
public final class b73 {
    public final Object a;
    public final boolean b;
    public final g93 c;

    public b73(Object a, boolean b, g93 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
