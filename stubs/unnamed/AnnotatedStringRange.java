package unnamed;

/** Stands in for Compose's AnnotatedString.Range: the item a over [b, c). */
public final class AnnotatedStringRange {
    public final Object a;
    public final int b;
    public final int c;

    public AnnotatedStringRange(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
