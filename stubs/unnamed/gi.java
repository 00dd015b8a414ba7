package unnamed;

/** Stands in for Compose's AnnotatedString.Range under this version's name gi: the item a over [b, c). */
public final class gi {
    public final Object a;
    public final int b;
    public final int c;

    public gi(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
